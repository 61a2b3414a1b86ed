/*
 * Onboarding step that wraps the pain pattern picker. It injects a step controller and a view
 * model qualified as "PainPattern", binds them to the step layout, and once the view exists embeds
 * PainPatternFragment inside it. The step's action bar title comes from that view model.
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

public class PainPatternOnboardingFragment extends OnboardingStepFragment {

    public static PainPatternOnboardingFragment newInstance() {
        PainPatternOnboardingFragment fragment = new PainPatternOnboardingFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    OnboardingStepViewController viewController;

    @Inject
    @Named("PainPattern")
    OnboardingStepViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the step view is in place before the inner fragment is
        // added; the true, 3 and 8 arguments are passed as they stand to embedInnerFragment.
        embedInnerFragment(PainPatternFragment.class.getName(), true, 3, 8);
    }

    @Override
    protected int getActionBarTitleId() {
        return viewModel.stepTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
