/*
 * Hosts the therapy history detail screen. newInstance packs a date range and a history period
 * into the arguments bundle. onCreate injects the view model and controller, unpacks those
 * arguments and initializes the view model with them. onCreateView inflates the layout through the
 * base class and binds the controller to that view, the view model and the lifecycle signal.
 * Binding reads signals that only init creates, and Android runs onCreate before onCreateView, so
 * that order holds.
 */
package com.valrarel.quell.ui.history.therapy;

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

public class HistoryTherapyDetailFragment extends QuellFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String DATE_RANGE = "dateRange";
    private static final String HISTORY_PERIOD = "historyPeriod";

    @Inject HistoryTherapyDetailViewModel viewModel;
    @Inject HistoryTherapyDetailViewController viewController;

    public static HistoryTherapyDetailFragment newInstance(DateRange dateRange,
                                                           DeviceHistoryPeriodType historyPeriodType) {
        final HistoryTherapyDetailFragment fragment = new HistoryTherapyDetailFragment();

        final Bundle bundle = new Bundle();
        // The period travels as its int value, and DeviceHistoryPeriodType.valueOf turns it back
        // into the constant in onCreate.
        bundle.putInt(HISTORY_PERIOD, historyPeriodType.value());
        bundle.putSerializable(DATE_RANGE, dateRange);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before viewModel is used on the next lines, since the field is
        // null until then.
        getInjectorComponent().inject(this);
        final Bundle arguments = getArguments();
        final DateRange dateRange = (DateRange) arguments.getSerializable(DATE_RANGE);
        final DeviceHistoryPeriodType historyPeriod =
                DeviceHistoryPeriodType.valueOf(arguments.getInt(HISTORY_PERIOD));
        // Must run before onCreateView, because the view model's signal fields are assigned only
        // inside init.
        viewModel.init(dateRange, historyPeriod);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_history_therapy_detail;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.therapy_insights_title;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The root view returned here is the same one the base class inflated; bind wires the
        // controller's widgets to the view model's signals.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel,
                lifecycleSignal());
    }

    @Override
    protected int requestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
