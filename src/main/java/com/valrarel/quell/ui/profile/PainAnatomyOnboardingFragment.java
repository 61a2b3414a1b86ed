/*
 * Shows the pain-anatomy question as one onboarding step, embedding the multi-pick
 * PainAnatomyFragment inside the shared onboarding step layout. Fields are injected in onCreate.
 * The step's view controller is bound to the step view model in onCreateView. The inner fragment
 * is embedded in onViewCreated, after the view exists. The action bar title is read from the view
 * model, so injection must already have run when the base class asks for it.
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

public class PainAnatomyOnboardingFragment extends OnboardingStepFragment {

    /**
     * The qualifier selects the "PainAnatomy" step view model, so the step's title and content
     * come from that binding and not from another onboarding step's.
     */
    @Inject
    @Named("PainAnatomy")
    OnboardingStepViewModel viewModel;

    @Inject
    OnboardingStepViewController viewController;

    public PainAnatomyOnboardingFragment() {
    }

    public static PainAnatomyOnboardingFragment newInstance() {
        PainAnatomyOnboardingFragment fragment = new PainAnatomyOnboardingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after the superclass onCreate. Until it does, viewModel and
        // viewController are null, and both onCreateView and getActionBarTitleId dereference them.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind may return a view other than the one the superclass inflated, so its result
        // replaces view before it is returned. The binding follows lifecycleSignal.
        view = ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, once the step's view exists. The options true, 3
        // and 6 are handed to the base class as they are, unlike the settings screen, which passes
        // only the class name.
        embedInnerFragment(PainAnatomyFragment.class.getName(), true, 3, 6);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_step;
    }

    @Override
    protected int getActionBarTitleId() {
        return viewModel.stepTitleId();
    }

}
