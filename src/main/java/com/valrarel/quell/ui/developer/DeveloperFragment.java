/*
 * Hosts the developer menu screen. onCreate injects its view model, its view controller and the
 * main menu view model. onCreateView marks the developer entry as selected in the main menu, then
 * binds the controller to the base view, using lifecycleSignal as the unbind signal. The overrides
 * tell the base class to show the main menu and which title and layout to use.
 */
package com.valrarel.quell.ui.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class DeveloperFragment extends QuellFragment {

  @Inject DeveloperViewModel viewModel;
  @Inject DeveloperViewController viewController;
  @Inject MainMenuViewModel mainMenuViewModel;

  @SuppressWarnings("EmptyMethod")
  public DeveloperFragment() {}

  public static DeveloperFragment newInstance() {
    DeveloperFragment fragment = new DeveloperFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onCreateView, which uses all three injected fields.
    getInjectorComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View superView = super.onCreateView(inflater, container, savedInstanceState);

    // Runs each time the view is created, so the developer entry is selected again whenever this
    // screen's view is rebuilt.
    this.mainMenuViewModel.selectItem(R.id.drawer_developer);

    return ViewControllers.bind(
        getActivity(),
        viewController,
        superView,
        viewModel,
        lifecycleSignal()
    );
  }

  @Override
  protected boolean displayMainMenu() {
    return true;
  }

  @Override
  protected int getActionBarTitleId() {
    return R.string.developer_title;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_developer;
  }
}
