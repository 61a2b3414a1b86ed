/*
 * Builds a month-style progress calendar as a vertical stack of ConstraintLayout rows of circular
 * day TextViews. init first creates the text views: a weekday initial row when the first data row
 * has seven days, then one row for each data row that touches the current month. layOutGrid places
 * each row into its own ConstraintLayout spread chain. drawStreak then adds a tinted bar spanning
 * each streak's columns, and updateCalendarWithUsageInfo restyles missed days and today. The steps
 * share calendarRows and depend on running in this order, since each reads what the one before
 * built.
 */
package com.valrarel.quell.ui.therapycoach;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.R;
import com.valrarel.quell.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThirtyDayProgressCalendarView extends LinearLayout {

    /**
     * Rows of circle views in display order, with the weekday row at index 0 when present;
     * replaced on every init.
     */
    private List<List<TextView>> calendarRows;

    public ThirtyDayProgressCalendarView(final Context context) {
        this(context, null);
    }

    public ThirtyDayProgressCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirtyDayProgressCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void init(List<List<CalendarDayInfo>> calendarRowData,
                     List<ProgressSequenceInfo> streaks,
                     List<CalendarDayState> calendarDayStates) {
        this.removeAllViews();
        this.setOrientation(LinearLayout.VERTICAL);
        calendarRows = new ArrayList<>();

        final List<CalendarDayInfo> firstRow = calendarRowData.get(0);
        // A seven-day first row is taken to mean a week grid, which gets a row of weekday initials
        // above it.
        final boolean firstRowIsDaysOfWeek = firstRow.size() == 7;
        if (firstRowIsDaysOfWeek) {
            makeDaysOfWeek();
        }

        for (int j = 0; j < calendarRowData.size(); j++) {
            // makeCalendarDays skips rows with no current-month day at either end, so calendarRows
            // can hold fewer data rows than calendarRowData.
            makeCalendarDays(calendarRowData.get(j));
        }

        // The grid must exist before the streaks are drawn, because drawStreak finds day circles
        // by child index inside each row layout.
        final List<ConstraintLayout> calendarRowConstraintLayouts = layOutGrid();
        addStreakLines(calendarRowConstraintLayouts, streaks,
                calendarRows.get(0).size() == 7);
        updateCalendarWithUsageInfo(calendarDayStates);
    }

    private List<ConstraintLayout> layOutGrid() {
        final List<ConstraintLayout> calendarRowConstraintLayouts = new ArrayList<>();
        for (final List<TextView> calendarRow : calendarRows) {
            final ConstraintLayout calendarRowConstraintLayout = new ConstraintLayout(getContext());
            // ConstraintSet addresses views by id, so each row layout and each day view needs a
            // unique one.
            calendarRowConstraintLayout.setId(generateViewId());
            // The tag uses the row's position, so "Calendar Week 0" is the weekday row when one is
            // shown.
            calendarRowConstraintLayout.setTag("Calendar Week " +
                    Integer.toString(calendarRows.indexOf(calendarRow)));
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            int extraPadding =
                    (int) getResources().getDimension(R.dimen.thirty_day_progress_calendar_margin);
            linearParams.setMargins(0, extraPadding, 0, extraPadding);
            calendarRowConstraintLayout.setLayoutParams(linearParams);
            addView(calendarRowConstraintLayout);

            for (TextView rowTextView : calendarRow) {
                // A view can only have one parent, so a view still attached from an earlier layout
                // is detached first; otherwise addView would throw.
                if (rowTextView.getParent() != null) {
                    ((ConstraintLayout) rowTextView.getParent()).removeView(rowTextView);
                }
                calendarRowConstraintLayout.addView(rowTextView);
            }

            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning after the views are added gives the set entries for every child, so the
            // connections below apply to them.
            constraintSet.clone(calendarRowConstraintLayout);
            TextView previousTextView = null;
            boolean isInLastColumnOfRow = false;

            for (TextView textView : calendarRow) {
                // The value 10 is passed as the margin, in pixels, on the connections to the
                // parent's left and right edges.
                int px10ToDp = 10;
                isInLastColumnOfRow = calendarRow.indexOf(textView) == calendarRow.size() - 1;
                if (previousTextView == null) {
                    constraintSet.connect(textView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                            ConstraintSet.LEFT, px10ToDp);
                } else {
                    constraintSet.connect(textView.getId(), ConstraintSet.LEFT, previousTextView.getId(),
                            ConstraintSet.RIGHT);
                    // Only the last view also gets a right edge to the parent, closing the chain
                    // between both parent edges.
                    if (isInLastColumnOfRow) {
                        constraintSet.connect(textView.getId(), ConstraintSet.RIGHT,
                                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, px10ToDp);
                    }
                }
                previousTextView = textView;
            }

            // A spread chain over the row's view ids, converted to the int array
            // createHorizontalChain takes, spaces the circles evenly across the row.
            constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    ByteUtils.toIntArray(new ArrayList<>(Collections2.transform(calendarRow, View::getId))),
                    null, ConstraintLayout.LayoutParams.CHAIN_SPREAD);

            constraintSet.applyTo(calendarRowConstraintLayout);
            calendarRowConstraintLayouts.add(calendarRowConstraintLayout);
        }

        return calendarRowConstraintLayouts;
    }

    private void addStreakLines(List<ConstraintLayout> calendarRowConstraintLayouts,
                                List<ProgressSequenceInfo> streaks, boolean firstRowIsDaysOfWeek) {
        for (ProgressSequenceInfo streak : streaks) {
            drawStreak(streak, calendarRowConstraintLayouts, firstRowIsDaysOfWeek);
        }
    }

    private void drawStreak(ProgressSequenceInfo streak,
                            List<ConstraintLayout> rowLayouts, boolean firstRowIsDaysOfWeek) {
        View line = new View(getContext());
        line.setId(View.generateViewId());
        line.setBackgroundResource(R.drawable.streak_corner_radius);

        Drawable d = DrawableCompat.wrap(line.getBackground());
        // mutate gives this line its own drawable state, so the tint does not spread to other
        // users of the same background resource.
        DrawableCompat.setTint(d.mutate(), getResources().getColor(R.color.primary_brand_color));

        line.setTag(String.format("Row %s Streak Start %s, End %s",
                streak.row(),
                streak.columnStartIndex(),
                streak.columnEndIndex()));

        // Streak rows count data rows only, so with weekday initials shown, row 0 maps to layout
        // 1.
        ConstraintLayout calendarRowConstraintLayout = firstRowIsDaysOfWeek
                ? rowLayouts.get(streak.row() + 1) : rowLayouts.get(streak.row());
        calendarRowConstraintLayout.addView(line);

        ConstraintSet set = new ConstraintSet();
        set.clone(calendarRowConstraintLayout);

        // Lines are appended after the day views, so child indexes for columns still point at day
        // circles even when a row already holds earlier streak lines.
        View columnStart = calendarRowConstraintLayout.getChildAt(streak.columnStartIndex());
        View columnEnd = calendarRowConstraintLayout.getChildAt(streak.columnEndIndex());
        set.connect(line.getId(), ConstraintSet.LEFT, columnStart.getId(),
                ConstraintSet.LEFT);
        set.connect(line.getId(), ConstraintSet.RIGHT, columnEnd.getId(),
                ConstraintSet.RIGHT);
        set.connect(line.getId(), ConstraintSet.TOP, columnEnd.getId(), ConstraintSet.TOP);
        set.connect(line.getId(), ConstraintSet.BOTTOM, columnEnd.getId(), ConstraintSet.BOTTOM);
        // Zero width and height mean match-constraint, so the bar runs from the start column's
        // left edge to the end column's right edge, at the end circle's height.
        set.constrainHeight(line.getId(), 0);
        set.constrainWidth(line.getId(), 0);
        set.applyTo(calendarRowConstraintLayout);
    }

    private void updateCalendarWithUsageInfo(List<CalendarDayState> calendarDayStates) {
        // rowSize comes from the first built row, and the offset of 1 steps past the weekday row.
        // With seven columns, state index 9 lands in data row 1, column 2, which is calendarRows
        // index 2.
        final int rowSize = calendarRows.get(0).size();
        final int rowOffset = rowSize == 7 ? 1 : 0;

        for(int i = 0; i < calendarDayStates.size(); i++) {
            final CalendarDayState calendarDayState = calendarDayStates.get(i);
            final int calendarRowIndex = i / rowSize;
            final int calendarColumnIndex = i % rowSize;
            final int rowIndex = calendarRowIndex + rowOffset;
            final TextView circle = calendarRows.get(rowIndex).get(calendarColumnIndex);
            // Missed days lose their number and show a gray x, today keeps its number on a teal
            // circle, and any other state keeps the white circle from makeCalendarDays.
            if (calendarDayState.equals(CalendarDayState.NOT_COMPLETED)) {
                circle.setTag("Missed Day Row " + calendarRowIndex + ", Column " + calendarColumnIndex);
                circle.setText("");
                circle.setBackground(getResources().getDrawable(R.drawable.calendar_circle_gray_with_x));
            } else if(calendarDayState.equals(CalendarDayState.TODAY)) {
                circle.setBackground(getResources().getDrawable(R.drawable.calendar_circle_teal));
                circle.setTextColor(getResources().getColor(R.color.secondary_dark_blue));
                // The tag carries the day number, for example "Today Circle 14".
                circle.setTag("Today Circle " + circle.getText());
            }
        }
    }

    private void makeCalendarDays(List<CalendarDayInfo> calDaysInRow) {
        List<TextView> calendarWeek = new ArrayList<>();
        // A row is kept only if its first or last day falls in the current month; otherwise it
        // adds nothing to calendarRows.
        final boolean rowHasDaysInCurrentMonth = calDaysInRow.get(0).isInCurrentMonth()
                || Iterables.getLast(calDaysInRow).isInCurrentMonth();
        if (!rowHasDaysInCurrentMonth) {
            return;
        }
        for (int i = 0; i < calDaysInRow.size(); i ++) {

            CalendarDayInfo calDay = calDaysInRow.get(i);
            TextView calendarDayTextView = new TextView(getContext());
            calendarDayTextView.setId(generateViewId());
            calendarDayTextView.setText(String.format(calDay.dayOfMonth().toString(), Locale.getDefault()));
            calendarDayTextView.setGravity(Gravity.CENTER);
            calendarDayTextView.setTextAppearance(getContext(), R.style.ThirtyDayProgressCalendarFont);
            calendarDayTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quell_font_bold));
            // Days from the current month use a darker gray than days from neighbouring months.
            calendarDayTextView.setTextColor(calDay.isInCurrentMonth()
                    ? getResources().getColor(R.color.primary_medium_gray)
                    : getResources().getColor(R.color.primary_light_gray));

            Drawable circle = DrawableCompat.wrap(getResources()
                    .getDrawable(R.drawable.calendar_circle_white));
            // Each day gets its own mutated drawable, so later background or tint changes on one
            // circle leave the others alone.
            calendarDayTextView.setBackground(circle.mutate());
            calendarWeek.add(calendarDayTextView);
        }

        calendarRows.add(calendarWeek);
    }

    private void makeDaysOfWeek() {
        // Seven initials matching a seven-column week, starting and ending with S.
        List<String> days = ImmutableList.of("S", "M", "T", "W", "T", "F", "S");
        List<TextView> calendarWeek = new ArrayList<>();

        for (String day : days) {

            TextView weekDayTextView = new TextView(getContext());
            weekDayTextView.setId(generateViewId());
            weekDayTextView.setText(day);
            weekDayTextView.setGravity(Gravity.CENTER);
            weekDayTextView.setTextAppearance(getContext(), R.style.ThirtyDayProgressCalendarFont);
            weekDayTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quell_font_bold));
            weekDayTextView.setTextColor(getResources().getColor(R.color.secondary_dark_blue));

            Drawable circle = DrawableCompat.wrap(getResources()
                    .getDrawable(R.drawable.calendar_circle_white));
            weekDayTextView.setBackground(circle.mutate());

            calendarWeek.add(weekDayTextView);
        }

        calendarRows.add(calendarWeek);
    }
}
