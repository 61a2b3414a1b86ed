/*
 * Shows the weather-sensitivity step inside a profile container screen, reusing the onboarding
 * step fragment base. onCreate injects a view controller and the view model qualified
 * "WeatherSensitivity". onCreateView binds both to the view built by the superclass, tied to the
 * fragment's lifecycle signal. onViewCreated then embeds WeatherSensitivityFragment as the inner
 * content. Injection must run in onCreate, before onCreateView and getActionBarTitleId read the
 * fields.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.onboarding.OnboardingStepFragment;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class WeatherSensitivitySettingsFragment extends OnboardingStepFragment {

    /**
     * Sets an empty Bundle so getArguments() returns a non-null bundle later.
     */
    public static WeatherSensitivitySettingsFragment newInstance() {
        WeatherSensitivitySettingsFragment fragment = new WeatherSensitivitySettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    OnboardingStepViewController viewController;

    @Inject
    @Named("WeatherSensitivity")
    OnboardingStepViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; until then viewController and viewModel are null, and every
        // later callback here reads them.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment shows whatever view ViewControllers.bind returns for the superclass view.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        embedInnerFragment(WeatherSensitivityFragment.class.getName());
    }

    @Override
    protected int getActionBarTitleId() {
        // Reads the injected view model, so this holds only once onCreate has injected it.
        return viewModel.stepTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_profile_container;
    }
}
