/*
 * Wraps the medical-history picker in an onboarding step. After injection in onCreate,
 * onCreateView binds the step controller and the view model named MedicalHistory to the root view
 * supplied by the superclass. onViewCreated then embeds MedicalHistoryFragment, identified by
 * class name, as an inner fragment. The title comes from the step view model and the layout is the
 * onboarding step layout.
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

public class MedicalHistoryOnboardingFragment extends OnboardingStepFragment {
    @Inject OnboardingStepViewController viewController;

    /**
     * The MedicalHistory qualifier selects that particular step view model rather than any other
     * OnboardingStepViewModel binding. MedicalHistorySettingsFragment injects the same qualifier.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject @Named("MedicalHistory") OnboardingStepViewModel viewModel;

    // Empty public constructor
    public MedicalHistoryOnboardingFragment() { }

    public static MedicalHistoryOnboardingFragment newInstance() {
        final MedicalHistoryOnboardingFragment fragment = new MedicalHistoryOnboardingFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        final View rootView = super.onCreateView(
                inflater,
                container,
                savedInstanceState);
        return ViewControllers.bind(
                this.getActivity(),
                this.viewController,
                rootView,
                this.viewModel,
                this.lifecycleSignal());
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, so the outer view exists before the inner picker is
        // added. The extra arguments go straight to embedInnerFragment; the settings variant calls
        // the single-argument form instead.
        this.embedInnerFragment(
                MedicalHistoryFragment.class.getName(),
                true,
                3,
                5);
    }

    /**
     * Uses the step's title rather than the picker's own action bar title.
     */
    @Override protected int getActionBarTitleId() {
        return this.viewModel.stepTitleId();
    }

    @Override protected int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
