/*
 * Hosts the demographic-data step of onboarding. Dagger injects a step controller and the
 * "DemographicData"-qualified step view model in onCreate. onCreateView binds the base class's
 * inflated layout to them, and onViewCreated embeds DemographicDataFragment inside that layout.
 * The action bar title is also read from the view model, so the view model must be injected before
 * that title is requested.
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

public class DemographicDataOnboardingFragment extends OnboardingStepFragment {
	@Inject OnboardingStepViewController viewController;
	@Inject @Named("DemographicData") OnboardingStepViewModel viewModel;

	public static DemographicDataOnboardingFragment newInstance() {
		final DemographicDataOnboardingFragment fragment = new DemographicDataOnboardingFragment();
		final Bundle arguments = new Bundle();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to happen here, before onCreateView and getActionBarTitleId read
		// viewController and viewModel, which stay null until this call.
		getInjectorComponent().inject(this);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		// The layout inflated by the superclass goes to ViewControllers.bind together with
		// lifecycleSignal(), and whatever bind returns becomes the fragment's view.
		return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs in onViewCreated so the host view produced by onCreateView already exists when
		// the inner fragment is embedded.
		embedInnerFragment(DemographicDataFragment.class.getName(), true, 3, 4);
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
