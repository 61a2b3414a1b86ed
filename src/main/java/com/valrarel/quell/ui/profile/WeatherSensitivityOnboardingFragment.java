/*
 * Wraps the weather-sensitivity question as one onboarding step. The step's view model, chosen by
 * the WeatherSensitivity name, and its view controller are injected in onCreate and bound to the
 * inflated view in onCreateView. Once the view exists, onViewCreated embeds
 * WeatherSensitivityFragment by class name, which places the multi-pick screen inside the
 * onboarding layout. The step title comes from the view model.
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

public class WeatherSensitivityOnboardingFragment extends OnboardingStepFragment {

	@Inject
	OnboardingStepViewController viewController;

	/**
	 * The qualifier must match the name on the binding that supplies this view model, or injection
	 * will not resolve.
	 */
	@Inject
	@Named("WeatherSensitivity")
	OnboardingStepViewModel viewModel;

	public static WeatherSensitivityOnboardingFragment newInstance() {

		final WeatherSensitivityOnboardingFragment fragment =
				new WeatherSensitivityOnboardingFragment();

		final Bundle arguments = new Bundle();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getInjectorComponent().inject(this);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);

		return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, so the containing view already exists when the inner
		// fragment, named by its class-name string, is embedded.
		embedInnerFragment(WeatherSensitivityFragment.class.getName(), true, 3, 11);
	}

	@Override
	protected int getActionBarTitleId() {
		// Reads the injected view model, so it depends on onCreate having run first.
		return viewModel.stepTitleId();
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_onboarding_step;
	}
}
