/*
 * Shows sleep history detail for one date range and history period. newInstance stores both values
 * in the fragment's arguments bundle. onCreate injects the view model and view controller, reads
 * the two values back and passes them to viewModel.init. onCreateView then binds the controller to
 * the view. Injection and init in onCreate must therefore run before the bind in onCreateView.
 */
package com.valrarel.quell.ui.history.sleep;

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

public class HistorySleepDetailFragment extends QuellFragment {

	/**
	 * Bundle keys written by newInstance and read by onCreate, so both sides must use the same
	 * constants.
	 */
	private static final String HISTORY_PERIOD = "historyPeriod";
	private static final String DATE_RANGE = "dateRange";

	public static HistorySleepDetailFragment newInstance(DateRange dateRange, DeviceHistoryPeriodType historyPeriod) {

		HistorySleepDetailFragment fragment = new HistorySleepDetailFragment();
		Bundle bundle = new Bundle();
		// The period is stored as its int value, and onCreate turns it back into the enum with
		// DeviceHistoryPeriodType.valueOf.
		bundle.putInt(HISTORY_PERIOD, historyPeriod.value());
		// Stored with putSerializable and cast back to DateRange in onCreate, so DateRange must be
		// Serializable.
		bundle.putSerializable(DATE_RANGE, dateRange);
		fragment.setArguments(bundle);
		return fragment;
	}

	@SuppressWarnings("unused")
	@Inject HistorySleepDetailViewModel viewModel;
	@SuppressWarnings("unused")
	@Inject HistorySleepDetailViewController viewController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before viewModel.init below, because the viewModel field stays null until
		// injection sets it.
		getInjectorComponent().inject(this);
		// This expects the fragment to come from newInstance; without arguments, getArguments
		// returns null and the next line fails.
		Bundle arguments = getArguments();
		DateRange dateRange = (DateRange)arguments.getSerializable(DATE_RANGE);
		DeviceHistoryPeriodType historyPeriodType = DeviceHistoryPeriodType.valueOf(arguments.getInt(HISTORY_PERIOD));
		viewModel.init(dateRange, historyPeriodType);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the binding helper becomes the fragment's view, and
        // lifecycleSignal() is the until-event the controller's bindings receive.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

	@Override
	protected int requestedOrientation() {
		// Unspecified lets the system choose the orientation rather than locking it.
		return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_history_sleep_detail;
	}

	@Override
	protected int getActionBarTitleId() {
		return R.string.sleep_insights_title;
	}
}
