/*
 * Builds a choice-style Material chip for a pre-populated goal, labelled with its display name and
 * tagged with its ID, so getTag() reads the goal back from the chip.
 */
package com.valrarel.quell.ui.util;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.valrarel.quell.R;
import com.valrarel.quell.profile.PrePopulatedGoal;

public class GoalChipHelper {
    public static Chip createChip(PrePopulatedGoal prePopulatedGoal, Boolean checked, Boolean clickable, View view) {
        Chip chip = new Chip(view.getContext(),null, R.attr.CustomChipChoiceStyle);
        chip.setText(prePopulatedGoal.getDisplayName());
        chip.setCheckedIconVisible(false);
        chip.setChecked(checked);
        chip.setTag(prePopulatedGoal.getId());
        // Stroke width and padding values are raw pixels, not scaled for screen density.
        chip.setChipStrokeWidth(8);
        chip.setTextStartPadding(40);
        chip.setTextEndPadding(40);
        chip.setClickable(clickable);
        return chip;
    }
}
