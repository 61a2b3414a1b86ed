/*
 * Shows the details of one status alert. newInstance stores the alert type in the fragment
 * arguments, and onCreate injects the view model and view controller. onCreateView then pushes the
 * stored type into the view model and binds the controller to the inflated layout for the
 * fragment's lifecycle. Injection in onCreate must happen before onCreateView, because that method
 * reads both injected fields.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.monitors.statusalerts.StatusAlertType;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class AlertDetailFragment extends QuellFragment {
    /**
     * Bundle key under which newInstance stores the alert type and alertType() reads it back.
     */
    private static final String ALERT_TYPE = "alertType";

    @Inject AlertDetailViewController viewController;
    @Inject AlertDetailViewModel viewModel;

    /**
     * Use this instead of the constructor: the alert type lives in the arguments Bundle, so it is
     * still there when Android recreates the fragment.
     */
    public static AlertDetailFragment newInstance(StatusAlertType alertType) {
        AlertDetailFragment fragment = new AlertDetailFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ALERT_TYPE, alertType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Setting the type before binding means the controller's first values describe this alert,
        // not the view model's initial NONE.
        viewModel.setAlertType(alertType());

        return ViewControllers.bind(viewController, view, viewModel, lifecycleSignal());
    }

    /**
     * Depends on newInstance having set the arguments; a fragment built any other way has no
     * arguments to read here.
     */
    private StatusAlertType alertType() {
        return (StatusAlertType) getArguments().getSerializable(ALERT_TYPE);
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_notifications_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_alert_detail;
    }

}
