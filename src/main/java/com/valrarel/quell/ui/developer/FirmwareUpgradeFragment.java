/*
 * A fragment that hosts the firmware upgrade screen. It gets its view model and view controller
 * injected in onCreate, then lets the base class inflate the layout named by getFragmentLayoutId.
 * Finally it binds the controller to the view model for as long as lifecycleSignal allows.
 */
package com.valrarel.quell.ui.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class FirmwareUpgradeFragment extends QuellFragment {

    @Inject
    FirmwareUpgradeViewModel viewModel;

    @Inject
    FirmwareUpgradeViewController viewController;

    /**
     * The arguments bundle is empty but still attached, so getArguments() returns a non-null
     * Bundle.
     */
    public static FirmwareUpgradeFragment newInstance() {
        FirmwareUpgradeFragment fragment = new FirmwareUpgradeFragment();

        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which reads viewModel and viewController.
        getInjectorComponent().inject(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_firmware_upgrade;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.developer_firmware_ota_row;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // lifecycleSignal() is passed as the unbind signal, so the controller's bindings stop when
        // it emits. The returned view is the one the base class inflated.
        return ViewControllers.bind(getActivity(), viewController, rootView, viewModel, lifecycleSignal());
    }
}
