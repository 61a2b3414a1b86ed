/*
 * Fragment for the therapy dose setting screen. In onCreate it receives by injection the
 * single-pick view model qualified as TherapyDoseViewModel, plus the single-pick view controller.
 * In onCreateView it binds both to its view, limited by its lifecycle signal.
 */
package com.valrarel.quell.ui.settings.dosage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsTherapyDoseFragment extends QuellFragment {

   @Inject @Named("TherapyDoseViewModel")
   SinglePickViewModel viewModel;

   @Inject
   SinglePickViewController viewController;

   public static QuellFragment newInstance() {
      SettingsTherapyDoseFragment fragment = new SettingsTherapyDoseFragment();
      // An empty arguments bundle is attached; this class reads nothing from it.
      Bundle bundle = new Bundle();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection has to happen here, after super.onCreate and before onCreateView, because
      // onCreateView passes both injected fields to the binder.
      getInjectorComponent().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      // The view from the superclass is handed to the binder together with the activity and
      // lifecycle signal, and whatever the binder returns becomes the fragment's view.
      return ViewControllers.bind(getActivity(), viewController, view, this.viewModel, lifecycleSignal());
   }

   @Override
   protected int getActionBarTitleId() {
      return R.string.settings_therapy_dose_title;
   }

   @Override
   protected int getFragmentLayoutId() {
      return R.layout.fragment_settings;
   }
}
