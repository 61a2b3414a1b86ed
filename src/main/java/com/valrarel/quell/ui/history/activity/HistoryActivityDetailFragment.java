/*
 * Fragment showing activity history details for one date range and period type. newInstance stores
 * both values in the argument bundle. onCreate injects the view model and controller, reads the
 * values back and initializes the view model, and onCreateView then binds the controller to the
 * base layout. Injection must come before init, and init before binding, since each step uses what
 * the previous one set up.
 */
package com.valrarel.quell.ui.history.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class HistoryActivityDetailFragment extends QuellFragment {

    public static HistoryActivityDetailFragment newInstance(
            DateRange dateRange,
            DeviceHistoryPeriodType historyPeriodType
    ) {
        HistoryActivityDetailFragment fragment = new HistoryActivityDetailFragment();
        Bundle arguments = new Bundle();
        // The period type travels as its int value and is restored with valueOf, while the date
        // range is stored as a Serializable.
        arguments.putInt(HISTORY_PERIOD, historyPeriodType.value());
        arguments.putSerializable(DATE_RANGE, dateRange);
        fragment.setArguments(arguments);
        return fragment;
    }

    private static final String HISTORY_PERIOD = "historyPeriod";
    private static final String DATE_RANGE = "dateRange";

    @Inject
    HistoryActivityDetailViewModel viewModel;

    @Inject
    HistoryActivityDetailViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModel and viewController, which stay null until this call.
        getInjectorComponent().inject(this);
        // Arguments are assumed present, so the fragment has to be created through newInstance.
        Bundle args = getArguments();
        DateRange dateRange = (DateRange)args.getSerializable(DATE_RANGE);
        DeviceHistoryPeriodType historyPeriod = DeviceHistoryPeriodType.valueOf(args.getInt(HISTORY_PERIOD));
        viewModel.init(dateRange, historyPeriod);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = super.onCreateView(inflater, container, savedInstanceState);
        // The base view from the superclass is the container the controller inflates into, and
        // lifecycleSignal ends the bindings.
        return ViewControllers.bind(getActivity(), viewController, baseView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.single_container_layout;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.activity_insights;
    }

    @Override
    protected int requestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
