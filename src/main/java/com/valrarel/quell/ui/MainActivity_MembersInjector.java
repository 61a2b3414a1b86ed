/*
 * Fills the ten @Inject fields of MainActivity from Dagger providers. The constructor, or create,
 * only stores one Provider per dependency. injectMembers then calls get() on each provider and
 * assigns the result through a matching static inject method, always in the same fixed order. Each
 * static method writes a package-private field of MainActivity directly, so this class has to stay
 * in MainActivity's package and the field names have to match.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.mainmenu.MainMenuViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so whatever holds it can inject any MainActivity instance
 * through injectMembers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is held unresolved. The dependency is obtained only when injectMembers runs.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<MainMenuViewController> mainMenuViewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  private final Provider<QuellFragmentManager> quellFragmentManagerProvider;

  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<NotificationActionHandler> notificationActionHandlerProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Stores the providers without calling get(), so building this injector creates none of the
   * dependencies.
   */
  public MainActivity_MembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MainMenuViewController> mainMenuViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<QuellFragmentManager> quellFragmentManagerProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<NotificationActionHandler> notificationActionHandlerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.mainMenuViewControllerProvider = mainMenuViewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
    this.quellFragmentManagerProvider = quellFragmentManagerProvider;
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
    this.notificationActionHandlerProvider = notificationActionHandlerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector as the
   * MembersInjector interface type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppContext> appContextProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MainMenuViewController> mainMenuViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<QuellFragmentManager> quellFragmentManagerProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<NotificationActionHandler> notificationActionHandlerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new MainActivity_MembersInjector(
        appContextProvider,
        quellEnvironmentProvider,
        navigationCoordinatorProvider,
        mainMenuViewControllerProvider,
        mainMenuViewModelProvider,
        quellFragmentManagerProvider,
        fullScreenOverlayShowerProvider,
        alertShowerProvider,
        notificationActionHandlerProvider,
        pushNotificationServiceProvider);
  }

  /**
   * Calls get() once per field on every injection. Whether two activities receive the same object
   * depends on each provider's scope, not on this code.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The assignment order starts with appContext and quellEnvironment. Changing it would only
    // matter if a provider's get() had side effects that depend on order.
    injectAppContext(instance, appContextProvider.get());
    injectQuellEnvironment(instance, quellEnvironmentProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectMainMenuViewController(instance, mainMenuViewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
    injectQuellFragmentManager(instance, quellFragmentManagerProvider.get());
    injectFullScreenOverlayShower(instance, fullScreenOverlayShowerProvider.get());
    injectAlertShower(instance, alertShowerProvider.get());
    injectNotificationActionHandler(instance, notificationActionHandlerProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }

  /**
   * Each static inject method sets one field on its own, so a single field can be set without a
   * full injector.
   */
  public static void injectAppContext(MainActivity instance, AppContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectQuellEnvironment(MainActivity instance, QuellEnvironment quellEnvironment) {
    instance.quellEnvironment = quellEnvironment;
  }

  public static void injectNavigationCoordinator(
      MainActivity instance, NavigationCoordinator navigationCoordinator) {
    // Writes the package-private navigationCoordinator field that MainActivity.onCreate calls
    // initialize on.
    instance.navigationCoordinator = navigationCoordinator;
  }

  public static void injectMainMenuViewController(
      MainActivity instance, MainMenuViewController mainMenuViewController) {
    instance.mainMenuViewController = mainMenuViewController;
  }

  public static void injectMainMenuViewModel(MainActivity instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }

  public static void injectQuellFragmentManager(
      MainActivity instance, QuellFragmentManager quellFragmentManager) {
    instance.quellFragmentManager = quellFragmentManager;
  }

  public static void injectFullScreenOverlayShower(
      MainActivity instance, FullScreenOverlayShower fullScreenOverlayShower) {
    instance.fullScreenOverlayShower = fullScreenOverlayShower;
  }

  public static void injectAlertShower(MainActivity instance, AlertShower alertShower) {
    instance.alertShower = alertShower;
  }

  public static void injectNotificationActionHandler(
      MainActivity instance, NotificationActionHandler notificationActionHandler) {
    instance.notificationActionHandler = notificationActionHandler;
  }

  public static void injectPushNotificationService(
      MainActivity instance, PushNotificationService pushNotificationService) {
    // The last of the ten assignments. MainActivity.onCreate uses this service only when not
    // running tests.
    instance.pushNotificationService = pushNotificationService;
  }
}
