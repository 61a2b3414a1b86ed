/*
 * Shows the pain history detail screen for one date range and one history period. newInstance
 * packs both into the fragment arguments, and onCreate injects the view model and view controller,
 * unpacks the arguments and initialises the view model with them. onCreateView then wires the
 * controller to the inflated layout and the view model for the fragment's lifecycle. The screen
 * keeps no fixed orientation and takes its action bar title from a string resource.
 */
package com.valrarel.quell.ui.history.pain;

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

public class HistoryPainDetailFragment extends QuellFragment {

    /**
     * Argument key for the period; it is stored as its int value() and read back through
     * DeviceHistoryPeriodType.valueOf.
     */
    private static final String HISTORY_PERIOD = "historyPeriod";

    /**
     * Argument key for the DateRange, which is stored as a Serializable.
     */
    private static final String DATE_RANGE = "dateRange";

    @Inject
    HistoryPainDetailViewModel viewModel;

    @Inject
    HistoryPainDetailViewController viewController;

    /**
     * Fragments should be created through this method: onCreate reads both keys back and would
     * fail on a fragment with no arguments.
     */
    public static HistoryPainDetailFragment newInstance(DateRange dateRange,
                                                        DeviceHistoryPeriodType historyPeriodType) {
        HistoryPainDetailFragment fragment = new HistoryPainDetailFragment();
        Bundle args = new Bundle();
        args.putInt(HISTORY_PERIOD, historyPeriodType.value());
        args.putSerializable(DATE_RANGE, dateRange);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before viewModel.init below, because the injected fields are null
        // until this call.
        getInjectorComponent().inject(this);

        final Bundle arguments = getArguments();
        DateRange dateRange = (DateRange)arguments.getSerializable(DATE_RANGE);
        // Reverses the int encoding used in newInstance; the int round-trips only if valueOf
        // accepts every value that value() produces.
        DeviceHistoryPeriodType historyPeriodType = DeviceHistoryPeriodType.valueOf(
                                                        arguments.getInt(HISTORY_PERIOD));
        viewModel.init(dateRange, historyPeriodType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that the superclass inflated from getFragmentLayoutId, so the
        // bound ids must exist in fragment_history_pain_detail.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel,
                lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_history_pain_detail;
    }

    @Override
    protected int requestedOrientation() {
        // Unspecified is passed through to the base class as the requested orientation rather than
        // a fixed portrait or landscape value.
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    @Override
    protected int getActionBarTitleId() {
        // String resource used for the action bar title.
        return R.string.pain_insights;
    }

}
