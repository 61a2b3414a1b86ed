package com.valrarel.quell.ui.therapycoach;

/**
 * Progress sequence information, including start and end points along a progress grid
 */
public abstract class ProgressSequenceInfo {
    /**
     * Row and column indexes locate a sequence on the progress grid.
     */
    abstract Integer row();
    abstract Integer columnStartIndex();
    abstract Integer columnEndIndex();

    abstract Boolean endOfSequence();
}
