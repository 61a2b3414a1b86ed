/*
 * Hosts the sleep mode settings screen using the shared single-pick view model and controller, not
 * types specific to this screen. Injection in onCreate fills both fields, and onCreateView binds
 * them to the content view with the fragment's lifecycle signal. The layout and title come from
 * the resource-id overrides.
 */
package com.valrarel.quell.ui.settings.sleepmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsSleepModeFragment extends QuellFragment {

    @Inject
    @Named("SleepModeViewModel")
    SinglePickViewModel viewModel;
    @Inject
    SinglePickViewController viewController;

    /**
     * Attaches an empty arguments Bundle so getArguments() is non-null.
     */
    public static SettingsSleepModeFragment newInstance() {
        SettingsSleepModeFragment fragment = new SettingsSleepModeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads both injected fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = super.onCreateView(inflater, container, savedInstanceState);

        return ViewControllers.bind(getActivity(), viewController, contentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        // Uses the shared settings layout, not a sleep-mode-specific one.
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_sleep_mode_title;
    }
}
