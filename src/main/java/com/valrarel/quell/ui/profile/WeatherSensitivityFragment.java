/*
 * Hosts the multi-stage multi-pick screen whose stages are typed by weather sensitivity, weather
 * factors and weather alerts. The view model and view controller are field-injected in onCreate
 * and joined to the inflated layout in onCreateView, so injection must run before any view is
 * built. The action bar title is delegated to the view model.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;

import javax.inject.Inject;

public class WeatherSensitivityFragment extends QuellFragment {
	@Inject
	protected MultiStageMultiPickViewController viewController;
	@Inject
	protected MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> viewModel;

	public static WeatherSensitivityFragment newInstance() {

		final WeatherSensitivityFragment fragment = new WeatherSensitivityFragment();

		// An empty arguments bundle is attached, and no arguments are read in this class.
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ViewControllers.bind receives the lifecycle signal, and the view it returns, rather than
		// the one just inflated, is what the fragment shows.
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
	}

	@Override
	protected int getActionBarTitleId() {
		// Reads viewModel, so it is valid only after onCreate has injected it.
		return viewModel.actionBarTitleId();
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_multi_pick;
	}
}
