/*
 * Builds the settings screen for the body position adjustment switch. Injection in onCreate fills
 * the view model and view controller fields. onCreateView then passes the base class's inflated
 * root view, both objects and the fragment's lifecycle signal to ViewControllers.bind, which
 * returns the view to show.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsNormalizedTherapyFragment extends QuellFragment {

    /**
     * The arguments bundle is empty; the screen needs no arguments, and all its state comes from
     * the injected view model.
     */
    public static QuellFragment newInstance() {
        final SettingsNormalizedTherapyFragment settingsNormalizedTherapyFragment = new SettingsNormalizedTherapyFragment();
        final Bundle args = new Bundle();
        settingsNormalizedTherapyFragment.setArguments(args);
        return settingsNormalizedTherapyFragment;
    }

    @Inject
    SettingsNormalizedTherapyViewModel viewModel;
    @Inject
    SettingsNormalizedTherapyViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView, because bind reads both injected fields
        // and would get null without it.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, rootView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_body_position_adjustment_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }
}
