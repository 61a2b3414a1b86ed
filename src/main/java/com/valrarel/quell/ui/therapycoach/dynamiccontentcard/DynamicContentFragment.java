/*
 * Fragment for the general dynamic content card in the therapy coach. newInstance puts a
 * background flag in the arguments, onCreate injects the view model and view controller, and
 * onCreateView inflates the layout through the parent class and binds it. Unlike the contact card,
 * the bind call also receives this fragment, so the controller can reach the fragment itself.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.therapycoach.TherapyCoachCardFragment;

import javax.inject.Inject;

public class DynamicContentFragment extends TherapyCoachCardFragment {
  private static final String TAG = DynamicContentFragment.class.getSimpleName();
  @Inject DynamicContentViewModel viewModel;
  @Inject DynamicContentViewController viewController;

  /**
   * The flag is stored in the arguments bundle under the key hasGradientBackground, and Android
   * keeps that bundle when it recreates the fragment.
   */
  public static DynamicContentFragment newInstance(boolean hasGradientBackground) {
    DynamicContentFragment fragment = new DynamicContentFragment();
    Bundle args = new Bundle();
    args.putBoolean("hasGradientBackground", hasGradientBackground);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before onCreateView, which reads both injected fields.
    getInjectorComponent().inject(this);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Passes this fragment as well as the activity, and the lifecycle signal ties the binding to
    // the fragment's lifecycle.
    return ViewControllers.bind(
        this, getActivity(), viewController, view, viewModel, lifecycleSignal());
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_dynamic_content;
  }

}
