package com.valrarel.quell.state;

import com.google.common.base.Optional;

/**
 * Each score may be absent when the user did not report it.
 */
public interface PainReportingScores {

    /**
     *
     * @return the pain score the user reported
     */
    Optional<Integer> pain();

    /**
     *
     * @return the sleep interference score the user reported
     */
    Optional<Integer> sleepInterference();

    /**
     *
     * @return the daily activity interference score the user reported
     */
    Optional<Integer> activityLevelInterference();

    /**
     *
     * @return the mood interference score the user reported
     */
    Optional<Integer> moodInterference();

}
