/*
 * Fragment for the developer screen where a firmware file is chosen. It injects its view
 * controller and view model in onCreate, then binds both to the inflated view together with the
 * fragment's lifecycle signal.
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

public class PickFirmwareFileFragment extends QuellFragment {

  @Inject
  PickFirmwareFileViewController viewController;

  @Inject
  PickFirmwareFileViewModel viewModel;

  /**
   * Attaches an empty argument Bundle.
   */
  public static PickFirmwareFileFragment newInstance() {
    final PickFirmwareFileFragment fragment = new PickFirmwareFileFragment();
    final Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to happen here because onCreateView passes both injected fields to
    // ViewControllers.bind.
    getInjectorComponent().inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    final View gotView = super.onCreateView(inflater, container, savedInstanceState);
    // Binding receives lifecycleSignal() so that the binding can follow the fragment's lifecycle.
    return ViewControllers.bind(
        getActivity(),
        viewController,
        gotView,
        viewModel,
        lifecycleSignal());
  }

  @Override
  protected int getActionBarTitleId() {
    return R.string.choose_firmware_file_title;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_pick_firmware_file;
  }
}
