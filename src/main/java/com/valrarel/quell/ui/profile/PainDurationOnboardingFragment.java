/*
 * Shows the pain-duration pick as one onboarding step. In onCreate the fragment injects a step
 * controller and the step view model named PainDuration, and onCreateView binds both to the view
 * the base class inflates from the onboarding step layout. Once that view exists, onViewCreated
 * embeds PainDurationFragment inside it. Injection in onCreate must finish before onCreateView
 * binds and before the title id is read from the view model.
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

public class PainDurationOnboardingFragment extends OnboardingStepFragment {

    /**
     * Attaches an empty Bundle, so getArguments on this fragment returns a bundle rather than
     * null.
     */
    public static PainDurationOnboardingFragment newInstance() {
        PainDurationOnboardingFragment fragment = new PainDurationOnboardingFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Member Variables

    @Inject OnboardingStepViewController viewController;
    @Inject
    @Named("PainDuration") OnboardingStepViewModel viewModel;

    // Inherited Functions

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base class is set up before its injector component is
        // used. viewController and viewModel stay null until this line.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup containerViewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, containerViewGroup, savedInstanceState);
        // The view that bind returns, not the inflated one, becomes this fragment's view.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inner pick fragment is named by class, and the call comes after super.onViewCreated
        // so the host view is already in place. The remaining arguments are passed as given.
        embedInnerFragment(PainDurationFragment.class.getName(), true, 3, 7);
    }

    // Overridable Functions

    @Override
    protected int getActionBarTitleId() {
        // Reads the title from the injected step view model, so calling this before onCreate has
        // injected would throw a NullPointerException.
        return viewModel.stepTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
