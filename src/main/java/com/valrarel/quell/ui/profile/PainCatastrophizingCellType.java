/*
 * Marks each cell of the pain catastrophizing list as invalid, data or picker.
 */
package com.valrarel.quell.ui.profile;

public enum PainCatastrophizingCellType {
    INVALID,
    DATA,
    PICKER
}
