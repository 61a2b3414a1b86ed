/*
 * Fragment hosting the electrode replacement date screen. onCreate injects the date view model and
 * its view controller and turns on the options menu. onCreateView binds the controller and model
 * to the view. onCreateOptionsMenu inflates the save menu and hands it to the same controller,
 * which needs the model already bound in onCreateView.
 */
package com.valrarel.quell.ui.settings.electrode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsElectrodeFragment extends QuellFragment {

   @Inject
   ElectrodeDateReplacedViewModel viewModel;

   @Inject
   SettingsElectrodeViewController viewController;

   public static SettingsElectrodeFragment newInstance() {
      return new SettingsElectrodeFragment();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getInjectorComponent().inject(this);
      // Without this, the system does not call onCreateOptionsMenu, and the save item would never
      // be bound.
      setHasOptionsMenu(true);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.settings_electrode, menu);
      // bindOptionsMenu reads the view model stored by bind, so it relies on onCreateView having
      // run first.
      viewController.bindOptionsMenu(menu, lifecycleSignal());
   }

   @Override
   protected int getActionBarTitleId() {
      return R.string.electrode_title;
   }

   @Override
   protected int getFragmentLayoutId() {
      return R.layout.fragment_settings_electrode;
   }
}
