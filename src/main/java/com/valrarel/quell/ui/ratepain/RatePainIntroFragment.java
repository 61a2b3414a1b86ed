/*
 * Introduces pain rating to the user. onCreate has Dagger fill in the view model and the view
 * controller. onCreateView binds them to the inflated layout, passing the fragment's lifecycle
 * signal as the binding's destroy signal.
 */
package com.valrarel.quell.ui.ratepain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class RatePainIntroFragment extends QuellFragment {

   @Inject RatePainIntroViewModel viewModel;
   @Inject RatePainIntroViewController viewController;

   public static RatePainIntroFragment newInstance() {
      final RatePainIntroFragment fragment = new RatePainIntroFragment();
      // An empty bundle is attached, so getArguments() returns a bundle rather than null.
      final Bundle args = new Bundle();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before onCreateView, which uses both injected fields.
      getInjectorComponent().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View view = super.onCreateView(inflater, container, savedInstanceState);
      return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
   }

   @Override
   protected int getFragmentLayoutId() { return R.layout.fragment_rate_pain_intro; }

   @Override
   protected int getActionBarTitleId() {
      return R.string.settings_notfications_rate_pain_title;
   }
}
