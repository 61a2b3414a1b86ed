/*
 * Hosts the developer screen that overwrites the Realm file. onCreate injects the view model and
 * view controller. onCreateView then binds them to the base view, passing lifecycleSignal as the
 * unbind signal. The two id overrides give the base class its title and layout.
 */
package com.valrarel.quell.ui.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class CorruptRealmFileFragment extends QuellFragment {

  @Inject CorruptRealmFileViewModel viewModel;
  @Inject CorruptRealmFileViewController viewController;

  @SuppressWarnings("EmptyMethod")
  public CorruptRealmFileFragment() {}

  /**
   * Attaches an empty argument Bundle. Nothing in this class reads from it.
   */
  public static CorruptRealmFileFragment newInstance() {
    CorruptRealmFileFragment fragment = new CorruptRealmFileFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen here, before onCreateView, because the bind call there uses viewModel
    // and viewController.
    getInjectorComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view returned by the base class is the root the controller binds its widgets against.
    View superView = super.onCreateView(inflater, container, savedInstanceState);

    return ViewControllers.bind(
        getActivity(),
        viewController,
        superView,
        viewModel,
        lifecycleSignal()
    );
  }

  @Override
  protected int getActionBarTitleId() {
    return R.string.developer_corrupt_realm_title;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_developer_corrupt_realm;
  }
}
