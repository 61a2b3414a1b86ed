/*
 * Shows the same pain-anatomy multi-pick in profile settings. It reuses the onboarding step base
 * class and the "PainAnatomy" step view model, but uses the profile container layout. Injection in
 * onCreate must come before onCreateView, which binds the controller to the view model, and before
 * getActionBarTitleId, which reads the title from that view model. The inner PainAnatomyFragment
 * is embedded in onViewCreated.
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

public class PainAnatomySettingsFragment extends OnboardingStepFragment {
    @Inject
    @Named("PainAnatomy")
    OnboardingStepViewModel viewModel;

    @Inject
    OnboardingStepViewController viewController;

    public PainAnatomySettingsFragment() {
    }

    public static PainAnatomySettingsFragment newInstance() {
        PainAnatomySettingsFragment fragment = new PainAnatomySettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null until this call, so the view binding and the title lookup below both
        // depend on it having run.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by bind replaces the one the superclass inflated. The binding is tied
        // to lifecycleSignal.
        view = ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the class name is passed here, without the true, 3, 6 options the onboarding
        // variant supplies, so the base class decides the rest.
        embedInnerFragment(PainAnatomyFragment.class.getName());
    }

    @Override
    protected int getFragmentLayoutId() {
        // Using the profile container layout instead of the onboarding step layout is the one
        // layout difference from the onboarding variant.
        return R.layout.fragment_profile_container;
    }

    @Override
    protected int getActionBarTitleId() {
        return viewModel.stepTitleId();
    }
}
