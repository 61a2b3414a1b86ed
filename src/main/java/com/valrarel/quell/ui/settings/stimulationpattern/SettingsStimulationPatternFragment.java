/*
 * Shows the stimulation pattern settings screen by binding an injected single-pick view controller
 * to the view model bound under the StimulationPatternViewModel name. onCreate fills both fields
 * through the injector component, and onCreateView then hands them to ViewControllers.bind
 * together with the fragment's lifecycle signal, so injection must always come first.
 */
package com.valrarel.quell.ui.settings.stimulationpattern;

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

public class SettingsStimulationPatternFragment extends QuellFragment {

    @Inject SinglePickViewController viewController;
    /**
     * The name qualifier selects the stimulation pattern view model among bindings of the same
     * SinglePickViewModel type.
     */
    @Inject @Named("StimulationPatternViewModel") SinglePickViewModel viewModel;

    public static QuellFragment newInstance() {
        SettingsStimulationPatternFragment fragment = new SettingsStimulationPatternFragment();
        // An empty Bundle makes getArguments return a Bundle instead of null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewController and viewModel; onCreateView reads both, so without this step they
        // would still be null there.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is only the input to bind; the method returns whatever bind
        // produces.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return ViewControllers.bind(
                getActivity(),
                viewController,
                view,
                viewModel,
                lifecycleSignal()
        );

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_stimulation_pattern_title;
    }
}
