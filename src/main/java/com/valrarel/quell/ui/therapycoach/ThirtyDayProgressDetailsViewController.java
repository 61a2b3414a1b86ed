/*
 * Connects the thirty-day progress details layout to its view model. bind first fills the
 * annotated view fields from the root view, then subscribes each view-model signal to a view until
 * lifecycleSignal ends the bindings. The average-sessions text, the title and the therapy tap come
 * straight from single signals. The calendar view is redrawn from the combination of three
 * signals.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.util.Tuple3;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ThirtyDayProgressDetailsViewController implements ActivityViewController<ThirtyDayProgressDetailsViewModel> {

    /**
     * The injector can create this through the empty constructor, but the view fields stay null
     * until bind runs.
     */
    @Inject
    public ThirtyDayProgressDetailsViewController() {}

    @BindView(R.id.avg_daily_sessions_value)
    TextView avgDailySessionsValue;
    @BindView(R.id.avg_daily_sessions_label)
    TextView avgDailySessionsLabel;
    @BindView(R.id.therapy_layout)
    RelativeLayout therapyLayout;
    @BindView(R.id.calendar_title)
    TextView calendarTitleLabel;
    @BindView(R.id.progress_calendar_view)
    ThirtyDayProgressCalendarView thirtyDayProgressCalendarView;

    @Override
    public void bind(
            Activity activity,
            View rootView,
            ThirtyDayProgressDetailsViewModel viewModel,
            Observable<?> lifecycleSignal
    ){
        // Must run before the bindings below, which read the view fields this call fills; without
        // it they would all be null.
        ButterKnife.bind(this, rootView);

        RxUtils.bindTextView(viewModel.avgDailySessionsSignal(), avgDailySessionsValue, lifecycleSignal);
        RxUtils.bindCommand(viewModel.therapyTappedCommand(), therapyLayout, lifecycleSignal);
        RxUtils.bindTextView(viewModel.currentDayOfQuellUsageSignal(),
                calendarTitleLabel, lifecycleSignal);
        // Each new calendar layout switches to a fresh combineLatest of sequences and per-day
        // states and drops the previous one, so every tuple carries the latest grid. Nothing
        // reaches the calendar until both inner signals have emitted at least once.
        RxUtils.bindViewUpdate(viewModel.calendarDaysSignal().switchMap(calendarDays -> Observable.combineLatest(viewModel.therapySequencesSignal(), viewModel.therapyGoalAchievedPerDaySignal(),
                (therapySequences, therapyGoalAchievedPerDay) ->
                        new Tuple3<>(therapySequences, therapyGoalAchievedPerDay, calendarDays))
        ), thirtyDayProgressCalendarView,
                lifecycleSignal,
                tuple -> {
                    List<ProgressSequenceInfo> therapySequences = tuple.first();
                    List<CalendarDayState> therapyGoalAchievedPerDay = tuple.second();
                    List<List<CalendarDayInfo>> calendarDays = tuple.third();
                    // The grid, the sequences and the per-day states arrive together, so init can
                    // redraw the whole calendar from one consistent set on every emission.
                    thirtyDayProgressCalendarView.init(calendarDays, therapySequences, therapyGoalAchievedPerDay);
                });
    }

}
