/*
 * Presents the pain-frequency pick as an onboarding step. In onCreate it injects a step controller
 * and the step view model named PainFrequency, and onCreateView binds them to the view the base
 * class inflates from the onboarding step layout. Once that view exists, onViewCreated embeds
 * PainFrequencyFragment inside it. The title is read from the step view model, so it depends on
 * injection having run.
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

public class PainFrequencyOnboardingFragment extends OnboardingStepFragment {

    /**
     * Gives the fragment an empty Bundle, so getArguments returns a bundle rather than null.
     */
    public static PainFrequencyOnboardingFragment newInstance() {
        PainFrequencyOnboardingFragment fragment = new PainFrequencyOnboardingFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Member Variables

    @Inject OnboardingStepViewController viewController;
    @Inject
    @Named("PainFrequency") OnboardingStepViewModel viewModel;

    // OnboardingStepFragment Inherited Functions

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, and must finish before onCreateView uses viewController and
        // viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup containerViewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, containerViewGroup, savedInstanceState);
        // The bound view returned here becomes the fragment's view.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Embeds the pick fragment by class name after the base view setup. The trailing arguments
        // differ from the pain-duration step only in the last value, and they are passed as given.
        embedInnerFragment(PainFrequencyFragment.class.getName(), true, 3, 9);
    }

    // Overridable Functions

    @Override
    protected int getActionBarTitleId() {
        // Uses the injected step view model, so calling this before injection would throw a
        // NullPointerException.
        return viewModel.stepTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
