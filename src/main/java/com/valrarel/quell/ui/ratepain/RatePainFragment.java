/*
 * Hosts one of several pain-rating views. newInstance stores the view type and onboarding flag in
 * the arguments bundle and sets the reset flag directly on the instance. onCreate injects
 * dependencies, asks the injected factory for the view model matching the stored type, and runs
 * its begin signal when a reset was requested. onCreateView then passes the onboarding flag to the
 * view model and binds the view controller to the inflated view for the fragment's lifecycle.
 */
package com.valrarel.quell.ui.ratepain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class RatePainFragment extends QuellFragment {

   @Inject PainRatingViewModelFactory viewModelFactory;
   @Inject RatePainViewController viewController;

   PainRatingViewModel viewModel;

   /**
    * Set by newInstance; when true, onCreate runs the view model's begin signal once.
    */
   private boolean resetPainScores = false;
   private static final String PAIN_RATING_VIEW_TYPE = "painRatingViewType";
   private static final String IS_ONBOARDING = "isOnboarding";

   public static RatePainFragment newInstance(PainRatingViewType painRatingViewType,
                                              boolean resetPainScores,
                                              boolean isOnboarding) {
      final RatePainFragment ratePainFragment = new RatePainFragment();
      final Bundle args = new Bundle();
      // The enum is stored by name and recovered with valueOf in onCreate, so the two must stay in
      // step.
      args.putString(PAIN_RATING_VIEW_TYPE, painRatingViewType.name());
      args.putBoolean(IS_ONBOARDING, isOnboarding);
      ratePainFragment.setArguments(args);
      ratePainFragment.resetPainScores = resetPainScores;
      return ratePainFragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection must come before the factory lookup below, which reads the injected
      // viewModelFactory.
      getInjectorComponent().inject(this);
      final PainRatingViewType painRatingViewType = PainRatingViewType.valueOf(getArguments().getString(PAIN_RATING_VIEW_TYPE));
      viewModel = viewModelFactory.get(painRatingViewType);
      if (resetPainScores) {
         // Subscribed with the default observer only to run the begin work; its items are not
         // used.
         viewModel.beginSignal().subscribe(RxUtils.defaultObserver());
      }
   }

   @Override
   protected int getFragmentLayoutId() { return R.layout.fragment_rate_pain; }

   @Override
   protected boolean shouldDisplayActionBar() { return false; }

   @Override
   protected int getActionBarTitleId() { return R.string.blank; }

   @Override
   protected boolean displayMainMenu() { return false; }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View view = super.onCreateView(inflater, container, savedInstanceState);
      // Set before binding, so the view model has the flag before the view can trigger submit.
      viewModel.setOnboarding(getArguments().getBoolean(IS_ONBOARDING));
      return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
   }


}
