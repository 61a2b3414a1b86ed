/*
 * Builds NavigationCoordinator instances for Dagger from thirteen stored providers. get() resolves
 * eight of them at once by calling get(). It passes the five calibration overlay view-controller
 * providers through unresolved, so NavigationCoordinator receives Provider objects and resolving
 * those controllers is left to it. create and the constructor only store providers. newInstance is
 * the one place that calls the NavigationCoordinator constructor, and its parameter order must
 * match that constructor's exactly.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.CalibrationFailureOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOffSkinOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so each call to get() yields a NavigationCoordinator built from the
 * current provider results.
 */
public final class NavigationCoordinator_Factory implements Factory<NavigationCoordinator> {
  /**
   * All thirteen fields are final and set once in the constructor, so one factory always uses the
   * same set of providers.
   */
  private final Provider<NavigationState> navigationStateProvider;

  private final Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private final Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * One of the five providers handed to NavigationCoordinator as a Provider, not as a built
   * controller.
   */
  private final Provider<StartCalibrationOverlayViewController> startCalibrationOverlayControllerProvider;

  private final Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider;

  private final Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider;

  private final Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider;

  private final Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider;

  private final Provider<DeviceInCalibrationViewModelFactory> deviceInCalibrationViewModelFactoryProvider;

  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private final Provider<CharacteristicsReader> characteristicsReaderProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  private final Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  /**
   * Only assigns the fields. No provider is called here, so building the factory creates no
   * dependencies.
   */
  public NavigationCoordinator_Factory(
      Provider<NavigationState> navigationStateProvider,
      Provider<InitialFragmentChooser> initialFragmentChooserProvider,
      Provider<QuellFragmentManager> quellFragmentManagerProvider,
      Provider<StartCalibrationOverlayViewController> startCalibrationOverlayControllerProvider,
      Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider,
      Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider,
      Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider,
      Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider,
      Provider<DeviceInCalibrationViewModelFactory> deviceInCalibrationViewModelFactoryProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider,
      Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider) {
    this.navigationStateProvider = navigationStateProvider;
    this.initialFragmentChooserProvider = initialFragmentChooserProvider;
    this.quellFragmentManagerProvider = quellFragmentManagerProvider;
    this.startCalibrationOverlayControllerProvider = startCalibrationOverlayControllerProvider;
    this.deviceInCalibrationOverlayViewControllerProvider = deviceInCalibrationOverlayViewControllerProvider;
    this.calibrationOffSkinOverlayViewControllerProvider = calibrationOffSkinOverlayViewControllerProvider;
    this.calibrationSuccessOverlayViewControllerProvider = calibrationSuccessOverlayViewControllerProvider;
    this.calibrationFailureOverlayViewControllerProvider = calibrationFailureOverlayViewControllerProvider;
    this.deviceInCalibrationViewModelFactoryProvider = deviceInCalibrationViewModelFactoryProvider;
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.characteristicsReaderProvider = characteristicsReaderProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
    this.userProfileFragmentFactoryProvider = userProfileFragmentFactoryProvider;
  }

  /**
   * Each call builds a new NavigationCoordinator. Whether its eight resolved dependencies are
   * shared with other instances depends on the providers' scopes.
   */
  @Override
  public NavigationCoordinator get() {
    // Arguments one to three and nine to thirteen are resolved with get(). Arguments four to eight
    // are the calibration overlay providers, passed as they are.
    return newInstance(navigationStateProvider.get(), initialFragmentChooserProvider.get(), quellFragmentManagerProvider.get(), startCalibrationOverlayControllerProvider, deviceInCalibrationOverlayViewControllerProvider, calibrationOffSkinOverlayViewControllerProvider, calibrationSuccessOverlayViewControllerProvider, calibrationFailureOverlayViewControllerProvider, deviceInCalibrationViewModelFactoryProvider.get(), fullScreenOverlayShowerProvider.get(), characteristicsReaderProvider.get(), quellAnalyticsProvider.get(), userProfileFragmentFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static NavigationCoordinator_Factory create(
      Provider<NavigationState> navigationStateProvider,
      Provider<InitialFragmentChooser> initialFragmentChooserProvider,
      Provider<QuellFragmentManager> quellFragmentManagerProvider,
      Provider<StartCalibrationOverlayViewController> startCalibrationOverlayControllerProvider,
      Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider,
      Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider,
      Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider,
      Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider,
      Provider<DeviceInCalibrationViewModelFactory> deviceInCalibrationViewModelFactoryProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider,
      Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider) {
    return new NavigationCoordinator_Factory(navigationStateProvider, initialFragmentChooserProvider, quellFragmentManagerProvider, startCalibrationOverlayControllerProvider, deviceInCalibrationOverlayViewControllerProvider, calibrationOffSkinOverlayViewControllerProvider, calibrationSuccessOverlayViewControllerProvider, calibrationFailureOverlayViewControllerProvider, deviceInCalibrationViewModelFactoryProvider, fullScreenOverlayShowerProvider, characteristicsReaderProvider, quellAnalyticsProvider, userProfileFragmentFactoryProvider);
  }

  /**
   * Static, so a NavigationCoordinator can be built from dependencies that have already been
   * resolved, without going through the providers.
   */
  public static NavigationCoordinator newInstance(NavigationState navigationState,
      InitialFragmentChooser initialFragmentChooser, QuellFragmentManager quellFragmentManager,
      Provider<StartCalibrationOverlayViewController> startCalibrationOverlayControllerProvider,
      Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider,
      Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider,
      Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider,
      Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider,
      DeviceInCalibrationViewModelFactory deviceInCalibrationViewModelFactory,
      FullScreenOverlayShower fullScreenOverlayShower, CharacteristicsReader characteristicsReader,
      QuellAnalytics quellAnalytics, UserProfileFragmentFactory userProfileFragmentFactory) {
    // The constructor receives the eight resolved dependencies and the five calibration providers
    // in this order, so any change to the constructor's parameters must be mirrored here.
    return new NavigationCoordinator(navigationState, initialFragmentChooser, quellFragmentManager, startCalibrationOverlayControllerProvider, deviceInCalibrationOverlayViewControllerProvider, calibrationOffSkinOverlayViewControllerProvider, calibrationSuccessOverlayViewControllerProvider, calibrationFailureOverlayViewControllerProvider, deviceInCalibrationViewModelFactory, fullScreenOverlayShower, characteristicsReader, quellAnalytics, userProfileFragmentFactory);
  }
}
