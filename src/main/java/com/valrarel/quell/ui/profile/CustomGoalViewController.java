/*
 * Wires the custom goal layout to its view model. bind looks up the views, then subscribes each
 * widget to a view model signal or command for as long as lifecycleSignal allows. Saved goals
 * become chips, and the continue button runs the continue command. The progress indicator follows
 * the onboarding visibility, edits flow back into the view model, and the saved goal text fills
 * the field.
 */
package com.valrarel.quell.ui.profile;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.valrarel.quell.R;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.util.GoalChipHelper;

import javax.inject.Inject;

import rx.Observable;

public class CustomGoalViewController implements ActivityViewController<CustomGoalViewModel> {
    @BindView(R.id.custom_goal_edit_text) EditText customGoalEditText;
    @BindView(R.id.flexbox) FlexboxLayout flexBoxView;
    @BindView(R.id.continue_button) Button continueButton;
    @BindView(R.id.progress_indicator) View progressIndicator;

    @Inject
    public CustomGoalViewController() {
    }

    @Override
    public void bind(
            Activity activity,
            View activityLayout,
            CustomGoalViewModel viewModel,
            Observable<?> lifecycleSignal
    ) {
        // Must run first, because every view field below is null until it is looked up here.
        ButterKnife.bind(this, activityLayout);


        RxUtils.bindViewUpdate(viewModel.selectedGoalsSignal(), activityLayout, lifecycleSignal, goals ->  {
            // Cleared before re-adding, so a later emission replaces the chips instead of
            // appending duplicates.
            flexBoxView.removeAllViews();

           for (PrePopulatedGoal goal : goals) {
               Chip goalChip = GoalChipHelper.createChip(goal, true, false, flexBoxView);
               flexBoxView.addView(goalChip);
               FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) goalChip.getLayoutParams();
               // Margins are in pixels; setting the params again afterwards makes the chip request
               // a new layout with them.
               lp.setMargins(16, 16, 16, 16);
               goalChip.setLayoutParams(lp);
           }
        });

        RxUtils.bindCommand(viewModel.continueButtonCommand(), continueButton, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.onboardingComponentVisibilitySignal(), progressIndicator, lifecycleSignal);
        // Typed text goes into the view model, which saves whatever it last received when back or
        // continue runs.
        RxUtils.bindEditText(customGoalEditText, viewModel::setUpdatedCustomGoal, lifecycleSignal);
        RxUtils.bindViewUpdate(viewModel.customGoalTextSignal(), customGoalEditText, lifecycleSignal, customGoal -> customGoalEditText.setText(customGoal));
        customGoalEditText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES); // plain text, capitalizing the first letter of sentences
    }
}
