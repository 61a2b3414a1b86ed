/*
 * Binds the goals screen: ButterKnife finds the chip container, buttons and progress indicator in
 * the root view, then each view model signal is tied to a view until destroySignal fires. Every
 * initial goals state rebuilds the chips from scratch, and each chip toggle sends its goal id to
 * the add-or-remove command.
 */
package com.valrarel.quell.ui.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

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

public class PrePopulatedGoalsViewController implements ActivityViewController<PrePopulatedGoalsViewModel> {

    @BindView(R.id.flexbox)
    FlexboxLayout flexBoxView;

    @BindView(R.id.continue_button)
    Button continueButton;

    @BindView(R.id.skip_view_button)
    Button skipButton;

    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @Inject
    PrePopulatedGoalsViewController() {
    }

    @Override
    public void bind(Activity activity, View rootView, PrePopulatedGoalsViewModel viewModel, Observable<?> destroySignal) {
        // Must run first, because every binding below uses the view fields it fills.
        ButterKnife.bind(this, rootView);

        RxUtils.bindViewUpdate(viewModel.initialGoalsStateSignal(), rootView, destroySignal, (initialState -> {
            // Clearing first means a repeated emission replaces the chips instead of appending
            // duplicates.
            flexBoxView.removeAllViews();
            // The map value for each goal gives its chip's starting state; chip order follows the
            // map's key iteration order.
            for (PrePopulatedGoal goal : initialState.keySet()) {
                Chip goalChip = GoalChipHelper.createChip(goal, initialState.get(goal), true, flexBoxView);
                // The checked flag passed to the listener is ignored; each change sends only the
                // goal id, leaving the command to decide between adding and removing.
                goalChip.setOnCheckedChangeListener((compoundButton, b) -> viewModel.addOrRemoveTagCommand().execute(goal.getId()));
                flexBoxView.addView(goalChip);
                FlexboxLayout.LayoutParams chipLayoutParams = (FlexboxLayout.LayoutParams)goalChip.getLayoutParams();
                // Margins are raw pixel values, 16 on every side, and are written back with
                // setLayoutParams so the chip is laid out with them.
                chipLayoutParams.setMargins(16,16,16,16);
                goalChip.setLayoutParams(chipLayoutParams);
            }
        }));

        RxUtils.bindCommand(viewModel.continueButtonCommand(), continueButton, destroySignal);
        // Progress indicator and skip button follow the same visibility signal, so they show and
        // hide together.
        RxUtils.bindVisibility(viewModel.onboardingComponentVisibilitySignal(), progressIndicator, destroySignal);
        RxUtils.bindVisibility(viewModel.onboardingComponentVisibilitySignal(), skipButton, destroySignal);
        RxUtils.bindCommand(viewModel.skipGoalsCommand(), skipButton, destroySignal);
    }

}
