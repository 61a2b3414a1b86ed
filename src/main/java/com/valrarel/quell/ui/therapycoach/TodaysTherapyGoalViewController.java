/*
 * Connects the today's-goal card's widgets to its view model. bind() fills the two annotated
 * fields through ButterKnife. It then feeds per-row completion values into the progress view's
 * init method and the average-sessions text into its text view, both for the lifetime of the view.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class TodaysTherapyGoalViewController implements ActivityViewController<TodaysTherapyGoalViewModel> {

    @BindView(R.id.avg_daily_sessions)
    TextView avgDailySessions;

    @BindView(R.id.therapy_goal_progress_view)
    TherapyGoalProgressView therapyGoalProgressView;

    @Inject
    public TodaysTherapyGoalViewController() {
    }

    @Override
    public void bind(Activity activity, View view, TodaysTherapyGoalViewModel viewModel, Observable<?> viewLifetime) {
        ButterKnife.bind(this, view);
        // Every emission is passed to therapyGoalProgressView.init, so the progress view is set up
        // again on each update instead of being bound as text.
        RxUtils.bindViewUpdate(viewModel.therapiesCompletedPerRowSignal(), therapyGoalProgressView, viewLifetime, therapyGoalProgressView::init);
        RxUtils.bindTextView(viewModel.averageDailySessionsSignal(), avgDailySessions, viewLifetime);
    }

}
