/*
 * Fragment for the contact card in the therapy coach. It injects its view model and view
 * controller in onCreate, inflates the layout through its parent class, then hands the view, the
 * view model and the lifecycle signal to ViewControllers.bind. The injection must run before
 * onCreateView, because the bind call reads both injected fields.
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

public class DynamicContentContactCardFragment extends TherapyCoachCardFragment {
  private static final String TAG = DynamicContentContactCardFragment.class.getSimpleName();
  @Inject DynamicContentContactCardViewModel viewModel;
  @Inject DynamicContentContactCardViewController viewController;

  /**
   * The arguments bundle is set but left empty, since this card takes no parameters.
   */
  public static DynamicContentContactCardFragment newInstance() {
    DynamicContentContactCardFragment fragment = new DynamicContentContactCardFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @Inject fields; super.onCreate comes first so the fragment is set up before
    // injection.
    getInjectorComponent().inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent class inflates the layout named by getFragmentLayoutId, and the bind call below
    // receives that view.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Passes the lifecycle signal so the controller's subscriptions can be tied to this fragment's
    // lifecycle.
    return ViewControllers.bind(
        getActivity(), viewController, view, viewModel, lifecycleSignal());
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_dynamic_content_contact;
  }

}
