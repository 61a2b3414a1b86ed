/*
 * Builds the dashboard screen: onCreate injects the fragment and then asks for Bluetooth and
 * notification permissions, and onCreateView wires the bound layout to view models. Status
 * subviews arrive one at a time from the dashboard view model's signal; each is inflated, bound to
 * a status view controller (plus the intensity control for a therapy view model) and cross-faded
 * over the previous one. The icon bar and alert bar each get one view model from the factory and
 * are bound once per view creation. Every binding is given the fragment's lifecycle signal, and
 * permission results are forwarded to the permission manager.
 */
package com.valrarel.quell.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valrarel.quell.R;
import com.valrarel.quell.permissions.PermissionManager;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.DashboardViewModel;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewController;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewController;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.util.AnimationTransitioner;

import javax.inject.Inject;
import javax.inject.Provider;

public class DashboardFragment extends QuellFragment {

  private static final String TAG = DashboardFragment.class.getSimpleName();

  /**
   * An empty Bundle is attached so getArguments() returns a bundle instead of null.
   */
  public static DashboardFragment newInstance() {
    DashboardFragment dashboardFragment =  new DashboardFragment();
    dashboardFragment.setArguments(new Bundle());
    return dashboardFragment;
  }

  /**
   * Filled when the layout is bound; statusContainerView holds the current status subview at index
   * 0, and during a fade also the outgoing one at index 1.
   */
  @BindView(R.id.dashboard_status_container)
  ViewGroup statusContainerView;
  @BindView(R.id.dashboard_icon_container)
  ViewGroup iconContainerView;
  @BindView(R.id.dashboard_alert_bar)
  ViewGroup alertBarView;

  @Inject
  NavigationCoordinator navigationCoordinator;
  @Inject
  DashboardViewModel viewModel;
  @Inject
  MainMenuViewModel mainMenuViewModel;
  @Inject
  Provider<TherapyViewModel> therapyViewModelProvider;
  @Inject
  DashboardStatusViewModelFactory dashboardStatusViewModelFactory;
  /**
   * get() is called once for every status subview built in makeStatusSubview.
   */
  @Inject
  Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;
  @Inject
  Provider<TherapyIntensityControlViewController> therapyIntensityControlViewControllerProvider;
  @Inject
  PermissionManager permissionManager;

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // The hosting activity is passed along so the manager can act on the result in its context.
    permissionManager.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first: permissionManager is still null until inject fills it.
    getInjectorComponent().inject(this);

    permissionManager.requestBluetoothPermissions();
    permissionManager.requestNotificationPermissions();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The container fields are read right after this call, so they must already be bound when it
    // returns.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    // Each emission builds a whole new subview. On the first emission the container is empty,
    // oldStatusView is null, and the new view is just added with no fade.
    RxUtils.bindViewUpdate(viewModel.statusSubviewViewModelSignal(), statusContainerView, lifecycleSignal(), statusViewModel -> {
      View newStatusView = makeStatusSubview(inflater, statusViewModel);

      /*
       * Once we've made a new status view, we keep the old one on screen while the new one fades in
       */
      final View oldStatusView = statusContainerView.getChildAt(0);
      /* Add the new view as the first child so that it is drawn under
       * the old status view while that's still on screen */
      statusContainerView.addView(newStatusView, 0);
      /* Fade in the new view and remove the old one */
      if (oldStatusView != null) {
        // Example: with the old view at index 0, addView(new, 0) leaves children [new, old], so
        // the old view draws on top and hides the new one until the animation fades it and removes
        // it.
        AnimationTransitioner.animateAlphaAndRemove(statusContainerView, newStatusView, oldStatusView);
      }
    });
    // Taps on the info menu item run the view model's showInfoCommand until the lifecycle signal
    // ends the binding.
    RxUtils.bindCommand(viewModel.showInfoCommand(), helpMenuItemTappedSignal(), lifecycleSignal());


    // Unlike the status area, the icon bar and alert bar keep one view model each for the life of
    // this view.
    ViewController<DashboardIconViewModel> iconViewController = new DashboardIconViewController();
    final DashboardIconViewModel iconViewModel = dashboardStatusViewModelFactory.makeIconBar();
    ViewControllers.bind(
        iconViewController,
        iconContainerView,
        iconViewModel,
        lifecycleSignal());

    ViewController<StatusAlertViewModel> alertViewController = new StatusAlertViewController();
    final StatusAlertViewModel alertBarViewModel = dashboardStatusViewModelFactory.makeAlertBar();
    ViewControllers.bind(
            alertViewController,
            alertBarView,
            alertBarViewModel,
            lifecycleSignal());

    // Marks the dashboard entry as the selected item in the main menu.
    mainMenuViewModel.selectItem(R.id.drawer_dashboard);

    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so it is not yet in the container; the caller
   * inserts it at index 0.
   */
  private View makeStatusSubview(LayoutInflater inflater, DashboardStatusViewModel statusViewModel) {
    View statusView = ViewControllers.bind(
        getActivity(),
        dashboardStatusViewControllerProvider.get(),
        inflater.inflate(R.layout.view_dashboard_status, statusContainerView, false),
        statusViewModel,
        lifecycleSignal());
    // Only a therapy view model also drives the intensity control found inside the status layout;
    // other status view models get the status controller alone.
    if (statusViewModel instanceof TherapyViewModel) {
      TherapyViewModel therapyViewModel = (TherapyViewModel) statusViewModel;
      ViewControllers.bind(
          getActivity(),
          therapyIntensityControlViewControllerProvider.get(),
          statusView.findViewById(R.id.dashboard_therapy_intensity_control),
          therapyViewModel,
          lifecycleSignal());
    }
    return statusView;
  }

  /**
   * These overrides set up the base fragment: the main menu and info button are shown, and the
   * title and layout come from these resource ids.
   */
  @Override
  protected boolean displayMainMenu() {
    return true;
  }

  @Override
  protected boolean hasInfoButton() {
    return true;
  }

  @Override
  protected int getActionBarTitleId() {
    return R.string.dashboard;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_dashboard;
  }


}
