/*
 * Fills the injected fields of DashboardFragment from eight providers stored when the injector is
 * built. For five fields injectMembers calls get() at injection time and stores the resulting
 * instance; for the other three, whose fields are typed Provider, it stores the provider itself so
 * the fragment can call get() later. Each static inject method writes one field directly and can
 * also be called on its own, which works because the fragment's fields are package-private and
 * this class is in the same package.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.permissions.PermissionManager;
import com.valrarel.quell.ui.DashboardViewModel;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  private final Provider<TherapyViewModel> therapyViewModelProvider;

  private final Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider;

  private final Provider<DashboardStatusViewController>
      dashboardStatusViewControllerProvider;

  private final Provider<TherapyIntensityControlViewController>
      therapyIntensityControlViewControllerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(
      Provider<DashboardViewModel> viewModelProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<TherapyViewModel> therapyViewModelProvider,
      Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider,
      Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider,
      Provider<TherapyIntensityControlViewController>
          therapyIntensityControlViewControllerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
    this.therapyViewModelProvider = therapyViewModelProvider;
    this.dashboardStatusViewModelFactoryProvider = dashboardStatusViewModelFactoryProvider;
    this.dashboardStatusViewControllerProvider = dashboardStatusViewControllerProvider;
    this.therapyIntensityControlViewControllerProvider =
        therapyIntensityControlViewControllerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Same argument order as the constructor. The injector is returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardViewModel> viewModelProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<TherapyViewModel> therapyViewModelProvider,
      Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider,
      Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider,
      Provider<TherapyIntensityControlViewController>
          therapyIntensityControlViewControllerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new DashboardFragment_MembersInjector(
        viewModelProvider,
        navigationCoordinatorProvider,
        mainMenuViewModelProvider,
        therapyViewModelProvider,
        dashboardStatusViewModelFactoryProvider,
        dashboardStatusViewControllerProvider,
        therapyIntensityControlViewControllerProvider,
        permissionManagerProvider);
  }

  /**
   * Each call fetches fresh values from the five resolved providers, so injecting the same
   * fragment twice calls their get() methods again. Fields are written in this fixed order.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
    // The provider is handed over unresolved, so the fragment decides when and how often to call
    // get().
    injectTherapyViewModelProvider(instance, therapyViewModelProvider);
    injectDashboardStatusViewModelFactory(instance, dashboardStatusViewModelFactoryProvider.get());
    // Also passed unresolved: the fragment calls get() on it once for each status subview it
    // builds.
    injectDashboardStatusViewControllerProvider(instance, dashboardStatusViewControllerProvider);
    injectTherapyIntensityControlViewControllerProvider(
        instance, therapyIntensityControlViewControllerProvider);
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectViewModel(DashboardFragment instance, DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationCoordinator(
      DashboardFragment instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }

  public static void injectMainMenuViewModel(
      DashboardFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }

  /**
   * Stores the provider, not a TherapyViewModel instance.
   */
  public static void injectTherapyViewModelProvider(
      DashboardFragment instance, Provider<TherapyViewModel> therapyViewModelProvider) {
    instance.therapyViewModelProvider = therapyViewModelProvider;
  }

  public static void injectDashboardStatusViewModelFactory(
      DashboardFragment instance,
      DashboardStatusViewModelFactory dashboardStatusViewModelFactory) {
    instance.dashboardStatusViewModelFactory = dashboardStatusViewModelFactory;
  }

  public static void injectDashboardStatusViewControllerProvider(
      DashboardFragment instance,
      Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider) {
    instance.dashboardStatusViewControllerProvider = dashboardStatusViewControllerProvider;
  }

  public static void injectTherapyIntensityControlViewControllerProvider(
      DashboardFragment instance,
      Provider<TherapyIntensityControlViewController>
          therapyIntensityControlViewControllerProvider) {
    instance.therapyIntensityControlViewControllerProvider =
        therapyIntensityControlViewControllerProvider;
  }

  /**
   * permissionManager is written last, but the fragment reads it only after inject returns in
   * onCreate.
   */
  public static void injectPermissionManager(
      DashboardFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
