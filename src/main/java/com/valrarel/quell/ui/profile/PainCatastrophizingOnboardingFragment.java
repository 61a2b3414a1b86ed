/*
 * Shows the pain-catastrophizing screen as one onboarding step, embedding
 * PainCatastrophizingFragment inside the shared onboarding step layout. Injection in onCreate
 * supplies the "PainCatastrophizing" step view model and the step controller. onCreateView then
 * binds them, and onViewCreated embeds the inner fragment. The action bar title is read from the
 * view model, so it depends on injection having run.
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

public class PainCatastrophizingOnboardingFragment extends OnboardingStepFragment {

    /**
     * The qualifier picks the "PainCatastrophizing" step view model, which decides this step's
     * title and data.
     */
    @Inject
    @Named("PainCatastrophizing")
    OnboardingStepViewModel viewModel;

    @Inject
    OnboardingStepViewController viewController;

    public PainCatastrophizingOnboardingFragment() {
    }

    public static PainCatastrophizingOnboardingFragment newInstance() {
        PainCatastrophizingOnboardingFragment fragment = new PainCatastrophizingOnboardingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows the superclass onCreate. Before this, viewModel and viewController are
        // null, and both onCreateView and getActionBarTitleId use them.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind may hand back a different view than the inflated one, so the returned view is what
        // this method returns. The binding is tied to lifecycleSignal.
        view = ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, once the step's view exists. The options true, 3
        // and 10 are passed to the base class as they stand.
        embedInnerFragment(PainCatastrophizingFragment.class.getName(), true, 3, 10);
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
