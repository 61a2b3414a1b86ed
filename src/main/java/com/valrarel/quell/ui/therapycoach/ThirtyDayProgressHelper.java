package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThirtyDayProgressHelper {

    @Inject
    public ThirtyDayProgressHelper() {
    }

    /**
     * Picks a string resource from five daily session counts, oldest first. Fewer than five
     * entries fall back to the generic description; entries past the fifth are never read. A count
     * of -1 (no data) is not zero, so it never triggers the zero-session labels.
     */
    public int getLabelForPastFiveDaysOfTherapy(List<Integer> pastFiveDaysCounts) {

        if (pastFiveDaysCounts.size() < 5) {
            return R.string.thirty_day_progress_description;
        }

        // These are ordered from least to most recent
        int dayThree = pastFiveDaysCounts.get(2);
        // Index 3 is the day before yesterday and index 4 is yesterday, because the list is
        // ordered oldest to newest.
        int dayTwo = pastFiveDaysCounts.get(3);
        int dayOne = pastFiveDaysCounts.get(4);

        // The order of these branches matters. Five strong days wins first, then the zero-day
        // messages. For example, counts 3,3,0,4,2 give one_or_two_sessions, because the zero on
        // day two does not pair with a count of at least 3 yesterday.
        if (usingQuellRegularly(pastFiveDaysCounts)) {
            return R.string.five_consecutive_days;
        } else if (dayTwo == 0 && dayOne == 0) {
            return R.string.two_consecutive_zero_session_days;
        } else if (dayOne == 0) {
            return R.string.zero_sessions_yesterday;
        } else if (dayTwo == 0 && dayOne >= 3) {
            return R.string.one_day_of_sessions_following_zero_sessions;
        } else if (dayOne > 0 && dayOne < 3) {
            return R.string.one_or_two_sessions;
        } else if (dayThree >= 3 && dayTwo >= 3 && dayOne >= 3) {
            return R.string.three_consecutive_days;
        } else {
            return R.string.thirty_day_progress_description;
        }
    }

    /**
     * Returns true if exactly five of the given days had three or more sessions
     */
    private boolean usingQuellRegularly(List<Integer> pastFiveDaysCounts) {
        int daysWithThreeOrMoreSessions = 0;
        for (int count : pastFiveDaysCounts) {
            if (count >= 3) {
                daysWithThreeOrMoreSessions++;
            }
        }
        return daysWithThreeOrMoreSessions == 5;
    }

    /**
     * This splits up a list of completed, partially completed, and not completed days, into rows that can be displayed
     * on a calendar view
     */
    public List<ProgressSequenceInfo> createProgressSequences(List<CalendarDayState> dayStates) {

        int calendarRowSize;

        if (dayStates.size() <= 30) {
            // Used for the thirty-day progress calendar
            calendarRowSize = 6;
        } else {
            // Used for the monthly progress calendar
            calendarRowSize = 7;
        }

        // Split the states up into sequence rows
        List<ProgressSequenceInfo> result = new ArrayList<>();
        ImmutableProgressSequenceInfo.Builder builder;

        ImmutableProgressSequenceInfo sequence = null;

        for (int index = 0; index < dayStates.size(); index++) {
            if (dayStates.get(index).equals(CalendarDayState.COMPLETED)) {
                // If we reached a completed day, start a new sequence or extend the existing one
                if (sequence != null) {
                    // Only the end column moves. The start column and row stay as they were when
                    // this run began in the current row.
                    sequence = ImmutableProgressSequenceInfo.copyOf(sequence)
                            .withColumnEndIndex(index % calendarRowSize);
                } else {
                    builder = ImmutableProgressSequenceInfo.builder();
                    sequence = builder.columnStartIndex(index % calendarRowSize)
                            .columnEndIndex(index % calendarRowSize)
                            .row(index / calendarRowSize)
                            .endOfSequence(false)
                            .build();
                }
            }

            // If this is the last day in the row, and we have a sequence, end it no matter what (ignoring the row end value)
            boolean endOfRow = (index % calendarRowSize) == (calendarRowSize - 1);

            // If a sequence ends here, in other words if this is the last day with good or partial data
            boolean endOfSequence;

            // A run ends only before NOT_COMPLETED or NO_DATA. Any other following state lets the
            // run carry on, and a run always closes at the last index.
            if (index != (dayStates.size() - 1)) {
                // Not the end of the list of days
                endOfSequence = dayStates.get(index + 1).equals(CalendarDayState.NOT_COMPLETED) ||
                        dayStates.get(index + 1).equals(CalendarDayState.NO_DATA);
            } else {
                // At the end of the list of days
                endOfSequence = true;
            }

            // This check comes after the extension step, so the current day is already counted in
            // the run before it is emitted.
            if (sequence != null) {
                if (endOfSequence) {
                    // Add any ending sequence (but only set the end of sequence property to true here)
                    result.add(ImmutableProgressSequenceInfo.copyOf(sequence).withEndOfSequence(true));
                    sequence = null;
                } else if (endOfRow) {
                    // Add a row that does not end the sequence; it continues on the next calendar row
                    result.add(sequence);
                    // Clearing the sequence here makes the next COMPLETED day start a new entry at
                    // column 0 of the next row.
                    sequence = null;
                }
            }
        }

        return result;
    }

}
