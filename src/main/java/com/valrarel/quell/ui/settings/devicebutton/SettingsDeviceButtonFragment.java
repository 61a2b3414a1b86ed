/*
 * Shows the device-button settings screen. onCreate injects the fragment's view model and view
 * controller. onCreateView then hands both, with the inflated layout and the fragment's lifecycle
 * signal, to ViewControllers.bind. That order matters: onCreateView uses both fields, so injection
 * has to happen in onCreate, which runs before it.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsDeviceButtonFragment extends QuellFragment {

    @Inject
    SettingsDeviceButtonViewModel viewModel;

    @Inject
    SettingsDeviceButtonViewController viewController;

    /**
     * The screen takes no parameters, so the fragment is given an empty argument bundle.
     */
    public static QuellFragment newInstance() {
        final SettingsDeviceButtonFragment result = new SettingsDeviceButtonFragment();
        final Bundle arguments = new Bundle();
        result.setArguments(arguments);
        return result;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onCreateView reads viewModel and viewController;
        // otherwise the bind call receives nulls.
        getInjectorComponent().inject(this);
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        // The view the superclass inflated is passed to the binder, and lifecycleSignal() serves
        // as the end signal for every subscription the controller sets up.
        return ViewControllers.bind(
                getActivity(),
                viewController,
                result,
                viewModel,
                lifecycleSignal());
    }

    @Override protected int getActionBarTitleId() {
        return R.string.settings_device_button_title;
    }

    @Override protected int getFragmentLayoutId() {
        // The controller looks up R.id.listview in this layout, so the layout must contain a list
        // with that id.
        return R.layout.fragment_settings;
    }
}
