/*
 * Builds the settings screen holding the automatic on-skin start switch. onCreate fills the view
 * model and view controller fields through the injector component, and onCreateView lets the
 * superclass inflate the shared settings layout, then hands that root view, the view model and the
 * lifecycle signal to ViewControllers.bind. Injection must happen in onCreate, because bind reads
 * both fields.
 */
package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsAutomaticOnSkinStartFragment extends QuellFragment {

    /**
     * The Bundle is empty; this screen takes no arguments.
     */
    public static QuellFragment newInstance() {
        SettingsAutomaticOnSkinStartFragment fragment = new SettingsAutomaticOnSkinStartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("unused") // injected by Dagger
    @Inject
    SettingsAutomaticOnSkinStartViewModel viewModel;

    @SuppressWarnings("unused") // injected by Dagger
    @Inject
    SettingsAutomaticOnSkinStartViewController viewController;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_auto_on_skin_start_title;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment onCreate runs before onCreateView, so both fields are set before binding.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Whatever bind returns becomes the fragment's view.
        return ViewControllers.bind(getActivity(), viewController, rootView, viewModel, lifecycleSignal());
    }
}
