/*
 * Identifies which of four pain catastrophizing questions a picker row belongs to, with INVALID as
 * a value that is no question.
 */
package com.valrarel.quell.ui.profile;

public enum PainCatastrophizingRowType {
    INVALID,
    ITS_TERRIBLE,
    IM_AFRAID,
    KEEP_THINKING,
    WANT_TO_STOP
}
