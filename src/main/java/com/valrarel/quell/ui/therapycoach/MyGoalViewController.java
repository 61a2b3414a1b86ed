/*
 * Wires the goals card layout to MyGoalViewModel. bind() first attaches the ButterKnife fields to
 * the given view, then uses RxUtils to subscribe each view-model signal to the widget it drives,
 * all tied to the lifecycle signal. Selected preset goals become chips in the flexbox, and boolean
 * signals toggle the custom text, the chips, the prompt and the edit icon. The set-goal button and
 * the edit icon fire one shared command.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MyGoalViewController implements ActivityViewController<MyGoalViewModel> {

    @BindView(R.id.my_goal_explanation)
    TextView explanationView;

    @BindView(R.id.flexbox)
    FlexboxLayout flexBoxView;

    @BindView(R.id.set_goal_button)
    Button setGoalButton;

    @BindView(R.id.edit_icon)
    ImageView editIcon;

    @BindView(R.id.custom_goal)
    TextView customGoalText;

    @Inject
    public MyGoalViewController() { }

    @Override
    public void bind(
            Activity activity, View view, MyGoalViewModel viewModel, Observable<?> lifecycleSignal) {

        // This must come first, because the lambdas below read the bound fields, which stay null
        // until this call.
        ButterKnife.bind(this, view);

        RxUtils.bindViewUpdate(
                viewModel.presetGoalsSignal(),
                view,
                lifecycleSignal,
                goals -> {
                    // Clearing before rebuilding keeps chips from piling up if the goals signal
                    // emits more than once.
                    flexBoxView.removeAllViews();
                    for (PrePopulatedGoal goal : goals) {
                        Chip chip = GoalChipHelper.createChip(
                                goal, true, false, flexBoxView);
                        flexBoxView.addView(chip);
                        FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) chip.getLayoutParams();
                        // setMargins takes raw pixels, so these are not density-scaled; the cast
                        // to FlexboxLayout.LayoutParams holds because addView has just placed the
                        // chip inside flexBoxView.
                        lp.setMargins(16, 16, 16, 16);
                        chip.setLayoutParams(lp);
                    }
                });

        RxUtils.bindTextView(viewModel.customGoalStringSignal(), customGoalText, lifecycleSignal);

        RxUtils.bindUserCommand(
                viewModel.setGoalsCommand(),
                setGoalButton,
                lifecycleSignal);

        // This is the same command as the button, so the edit icon opens the same goals screen.
        RxUtils.bindUserCommand(
                viewModel.setGoalsCommand(),
                editIcon,
                lifecycleSignal);

        RxUtils.bindViewUpdate(
                viewModel.hasCustomGoalSignal(),
                customGoalText,
                lifecycleSignal,
                hasCustomGoal -> customGoalText.setVisibility(hasCustomGoal ? View.VISIBLE : View.GONE));

        RxUtils.bindViewUpdate(
                viewModel.hasSelectedGoalsSignal(),
                flexBoxView,
                lifecycleSignal,
                hasSelectedGoals -> flexBoxView.setVisibility(hasSelectedGoals ? View.VISIBLE : View.GONE));

        // With any goal set, the edit icon shows and the prompt button and explanation are
        // removed; with none, the icon is INVISIBLE rather than GONE, so it still keeps its space
        // in the layout.
        RxUtils.bindViewUpdate(
                viewModel.hasGoalsSignal(),
                view,
                lifecycleSignal,
                hasGoals -> {
                    editIcon.setVisibility(hasGoals ? View.VISIBLE : View.INVISIBLE);
                    setGoalButton.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
                    explanationView.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
                });
    }
}
