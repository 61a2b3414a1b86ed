/*
 * Fills the dependency fields of a DeviceCalibrationOverlayDescriptor from eight providers passed
 * in at construction. injectMembers calls get() on seven of the providers at injection time and
 * assigns each result. It stores the view controller provider itself, so the descriptor can ask it
 * for controllers later, once or many times. The static inject methods write the fields directly,
 * so they also serve callers that set single fields, and they depend on those fields being
 * reachable from this package.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, and nothing is resolved until injectMembers runs.
 */
public final class DeviceCalibrationOverlayDescriptor_MembersInjector
    implements MembersInjector<DeviceCalibrationOverlayDescriptor> {
  /**
   * Passed on unresolved, unlike the other seven providers.
   */
  private final Provider<DeviceCalibrationViewController> viewControllerProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceCalibrationOverlayStateMachine>
      deviceCalibrationOverlayStateMachineProvider;

  private final Provider<UnpairingHelper> unpairingHelperProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private final Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

  private final Provider<CalibrationManager> calibrationManagerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  /**
   * Only stores the providers and calls none of them. No null check is made, so a null provider
   * other than the view controller one fails later, when injectMembers calls get() on it.
   */
  public DeviceCalibrationOverlayDescriptor_MembersInjector(
      Provider<DeviceCalibrationViewController> viewControllerProvider,
      Provider<AppContext> appContextProvider,
      Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider,
      Provider<UnpairingHelper> unpairingHelperProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider,
      Provider<CalibrationManager> calibrationManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.appContextProvider = appContextProvider;
    this.deviceCalibrationOverlayStateMachineProvider =
        deviceCalibrationOverlayStateMachineProvider;
    this.unpairingHelperProvider = unpairingHelperProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
    this.calibrationHeartbeatMonitorProvider = calibrationHeartbeatMonitorProvider;
    this.calibrationManagerProvider = calibrationManagerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  /**
   * Static entry point that builds an injector from exactly the constructor's arguments.
   */
  public static MembersInjector<DeviceCalibrationOverlayDescriptor> create(
      Provider<DeviceCalibrationViewController> viewControllerProvider,
      Provider<AppContext> appContextProvider,
      Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider,
      Provider<UnpairingHelper> unpairingHelperProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider,
      Provider<CalibrationManager> calibrationManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new DeviceCalibrationOverlayDescriptor_MembersInjector(
        viewControllerProvider,
        appContextProvider,
        deviceCalibrationOverlayStateMachineProvider,
        unpairingHelperProvider,
        virtualButtonCommanderProvider,
        calibrationHeartbeatMonitorProvider,
        calibrationManagerProvider,
        navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(DeviceCalibrationOverlayDescriptor instance) {
    injectViewControllerProvider(instance, viewControllerProvider);
    injectAppContext(instance, appContextProvider.get());
    injectDeviceCalibrationOverlayStateMachine(
        instance, deviceCalibrationOverlayStateMachineProvider.get());
    injectUnpairingHelper(instance, unpairingHelperProvider.get());
    injectVirtualButtonCommander(instance, virtualButtonCommanderProvider.get());
    injectCalibrationHeartbeatMonitor(instance, calibrationHeartbeatMonitorProvider.get());
    injectCalibrationManager(instance, calibrationManagerProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  /**
   * Stores the provider rather than a controller. Whether each later get() by the descriptor
   * yields a new or a shared controller depends on how the provider is bound.
   */
  public static void injectViewControllerProvider(
      DeviceCalibrationOverlayDescriptor instance,
      Provider<DeviceCalibrationViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Each static setter assigns one field and nothing else. None checks for null, so a null
   * argument leaves the field null.
   */
  public static void injectAppContext(
      DeviceCalibrationOverlayDescriptor instance, AppContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectDeviceCalibrationOverlayStateMachine(
      DeviceCalibrationOverlayDescriptor instance,
      DeviceCalibrationOverlayStateMachine deviceCalibrationOverlayStateMachine) {
    instance.deviceCalibrationOverlayStateMachine = deviceCalibrationOverlayStateMachine;
  }

  public static void injectUnpairingHelper(
      DeviceCalibrationOverlayDescriptor instance, UnpairingHelper unpairingHelper) {
    instance.unpairingHelper = unpairingHelper;
  }

  public static void injectVirtualButtonCommander(
      DeviceCalibrationOverlayDescriptor instance,
      VirtualButtonCommander virtualButtonCommander) {
    instance.virtualButtonCommander = virtualButtonCommander;
  }

  public static void injectCalibrationHeartbeatMonitor(
      DeviceCalibrationOverlayDescriptor instance,
      CalibrationHeartbeatMonitor calibrationHeartbeatMonitor) {
    instance.calibrationHeartbeatMonitor = calibrationHeartbeatMonitor;
  }

  public static void injectCalibrationManager(
      DeviceCalibrationOverlayDescriptor instance, CalibrationManager calibrationManager) {
    instance.calibrationManager = calibrationManager;
  }

  public static void injectNavigationCoordinator(
      DeviceCalibrationOverlayDescriptor instance,
      NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }
}
