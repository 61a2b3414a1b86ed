/*
 * Hosts the medical-history picker inside the profile area. Like the onboarding step, it is
 * injected in onCreate and binds the step controller and the MedicalHistory view model to its root
 * view in onCreateView. Once its view exists, it embeds MedicalHistoryFragment by class name. It
 * differs from the onboarding version only in calling the one-argument embed overload and in using
 * the profile container layout.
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

public class MedicalHistorySettingsFragment extends OnboardingStepFragment {
    @Inject OnboardingStepViewController viewController;

    /**
     * Uses the same named binding as MedicalHistoryOnboardingFragment, so both screens take their
     * title from the same step view model binding.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject @Named("MedicalHistory") OnboardingStepViewModel viewModel;

    // Empty public constructor
    public MedicalHistorySettingsFragment() { }

    public static MedicalHistorySettingsFragment newInstance() {
        final MedicalHistorySettingsFragment fragment = new MedicalHistorySettingsFragment();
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

        // Only the class name is given here, which leaves the other embed settings to the
        // superclass overload.
        this.embedInnerFragment(MedicalHistoryFragment.class.getName());
    }

    @Override protected int getActionBarTitleId() {
        return this.viewModel.stepTitleId();
    }

    /**
     * Uses the profile container layout instead of the onboarding step layout used by
     * MedicalHistoryOnboardingFragment.
     */
    @Override protected int getFragmentLayoutId() {
        return R.layout.fragment_profile_container;
    }
}
