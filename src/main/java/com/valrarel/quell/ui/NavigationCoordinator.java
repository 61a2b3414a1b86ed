/*
 * Turns UI events into screen changes. Each public handler returns a cold RxJava Observable that
 * does nothing until subscribed. On subscription it pushes a QuellFragment through
 * QuellFragmentManager, pops the stack, starts an external Intent, or swaps a calibration overlay
 * view. Most handlers go through mainThreadObservable, so their work runs on the Android main
 * thread and the stream completes without emitting items. The target Activity is fetched from
 * NavigationState inside each action rather than stored, so a handler built early still acts on
 * the activity current at subscription. Flows that must work out where the user belongs, such as
 * after pairing, sign-out or some onboarding steps, hand this coordinator to
 * InitialFragmentChooser, which calls back into the navigate methods.
 */
package com.valrarel.quell.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppCommon;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.injection.PerActivity;
import com.valrarel.quell.monitors.statusalerts.StatusAlertType;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.account.AccountCreatedFragment;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment;
import com.valrarel.quell.ui.account.ChangeEmailFragment;
import com.valrarel.quell.ui.account.ChangePasswordFragment;
import com.valrarel.quell.ui.account.CreateAccountFragment;
import com.valrarel.quell.ui.account.PasswordResetFragment;
import com.valrarel.quell.ui.account.PasswordResetSentFragment;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
import com.valrarel.quell.ui.developer.DeveloperFragment;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;
import com.valrarel.quell.ui.help.DynamicHelpFragment;
import com.valrarel.quell.ui.help.HelpScreenType;
import com.valrarel.quell.ui.history.HistoryFragment;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.CalibrationFailureOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOffSkinOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationFailureViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOffSkinViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationSuccessViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationViewModel;
import com.valrarel.quell.ui.painstudy.PainStudyFragment;
import com.valrarel.quell.ui.pairing.LookingScreenFragment;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment;
import com.valrarel.quell.ui.pairing.StartPairingFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment;
import com.valrarel.quell.ui.ratepain.PainRatingViewType;
import com.valrarel.quell.ui.ratepain.RatePainFragment;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;
import com.valrarel.quell.ui.settings.SettingsFragment;
import com.valrarel.quell.ui.settings.SettingsPairingFragment;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment;
import com.valrarel.quell.ui.support.SupportFragment;
import com.valrarel.quell.ui.support.contact.ContactFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachHelpFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment;
import com.valrarel.quell.util.QuellAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import timber.log.Timber;

/**
 * Keeps no navigation state of its own: the back stack and history cache live in
 * QuellFragmentManager and the activity in NavigationState, so handlers can be rebuilt and
 * resubscribed freely.
 */
@PerActivity
public class NavigationCoordinator {

  private String TAG = NavigationCoordinator.class.getSimpleName();

  /**
   * Queried on every navigation for the Activity to act on; never cached in a field here, so a
   * recreated activity is picked up automatically.
   */
  private final NavigationState navigationState;
  /**
   * Decides the first or next screen from an AccountState; it receives this coordinator so it can
   * invoke the navigate methods itself.
   */
  private final InitialFragmentChooser initialFragmentChooser;
  /**
   * Owns the fragment back stack and history cache; every push, pop, stack query and restore in
   * this class goes through it.
   */
  private final QuellFragmentManager quellFragmentManager;
  /**
   * get() is called on each overlay display, so a controller is requested per display instead of
   * one being held between calibrations.
   */
  private final Provider<StartCalibrationOverlayViewController> startCalibrationOverlayViewControllerProvider;
  private final Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider;
  private final Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider;
  private final Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider;
  private final Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider;
  /**
   * Wraps the shared DeviceCalibrationViewModel into the model the in-calibration overlay
   * controller binds to.
   */
  private final DeviceInCalibrationViewModelFactory deviceInCalibrationViewModelFactory;
  /**
   * Used only by handleSettingsCalibrationTapped, which shows calibration through an overlay
   * descriptor instead of binding a controller directly.
   */
  private final FullScreenOverlayShower fullScreenOverlayShower;
  /**
   * Handed only to the success overlay's view model; no other method here reads it.
   */
  private final CharacteristicsReader characteristicsReader;
  /**
   * Receives the named custom events logged throughout, some with an accessedFrom attribute
   * telling entry points apart.
   */
  private final QuellAnalytics quellAnalytics;
  /**
   * Builds the profile category screens, with separate factory methods for the regular and the
   * onboarding variants.
   */
  private final UserProfileFragmentFactory userProfileFragmentFactory;

  /**
   * Each calibration provider has its own generic type, so injection matches them by type even
   * though their parameter order differs from the field order; every assignment below is by name.
   */
  @Inject
  public NavigationCoordinator(
      NavigationState navigationState,
      InitialFragmentChooser initialFragmentChooser,
      QuellFragmentManager quellFragmentManager,
      Provider<StartCalibrationOverlayViewController> startCalibrationOverlayViewControllerProvider,
      Provider<DeviceInCalibrationOverlayViewController> deviceInCalibrationOverlayViewControllerProvider,
      Provider<CalibrationOffSkinOverlayViewController> calibrationOffSkinOverlayViewControllerProvider,
      Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider,
      Provider<CalibrationFailureOverlayViewController> calibrationFailureOverlayViewControllerProvider,
      DeviceInCalibrationViewModelFactory deviceInCalibrationViewModelFactory,
      FullScreenOverlayShower fullScreenOverlayShower,
      CharacteristicsReader characteristicsReader,
      QuellAnalytics quellAnalytics,
      UserProfileFragmentFactory userProfileFragmentFactory
  ) {
    this.navigationState = navigationState;
    this.initialFragmentChooser = initialFragmentChooser;
    this.quellFragmentManager = quellFragmentManager;
    this.startCalibrationOverlayViewControllerProvider = startCalibrationOverlayViewControllerProvider;
    this.deviceInCalibrationOverlayViewControllerProvider = deviceInCalibrationOverlayViewControllerProvider;
    this.calibrationOffSkinOverlayViewControllerProvider = calibrationOffSkinOverlayViewControllerProvider;
    this.calibrationSuccessOverlayViewControllerProvider = calibrationSuccessOverlayViewControllerProvider;
    this.calibrationFailureOverlayViewControllerProvider = calibrationFailureOverlayViewControllerProvider;
    this.deviceInCalibrationViewModelFactory = deviceInCalibrationViewModelFactory;
    this.fullScreenOverlayShower = fullScreenOverlayShower;
    this.characteristicsReader = characteristicsReader;
    this.quellAnalytics = quellAnalytics;
    this.userProfileFragmentFactory = userProfileFragmentFactory;
  }

  // Utility Methods
  private void addFragment(
      Activity activity,
      QuellFragment fragment,
      boolean addToBackStack
  ) {
    // Shortest overload: replaceHistoryCache defaults to false and willSlideOnPush to true.
    addFragment(activity, fragment, addToBackStack, false, true);
  }

  private void addFragment(
      Activity activity,
      QuellFragment fragment,
      boolean addToBackStack,
      boolean replaceHistoryCache
  ) {
    // Keeps the caller's cache flag and defaults willSlideOnPush to true; most onboarding and
    // account steps use this form.
    addFragment(activity, fragment, addToBackStack, replaceHistoryCache, true);
  }

  private void addFragment(
      Activity activity,
      QuellFragment fragment,
      boolean addToBackStack,
      boolean replaceHistoryCache,
      boolean willSlideOnPush
  ) {
    // Every push in this class funnels through here; the three flags are forwarded unchanged and
    // their effect is decided by QuellFragmentManager.
    quellFragmentManager.addFragment(
        activity, fragment, addToBackStack, replaceHistoryCache, willSlideOnPush);
  }

  /**
   * Runs the first-screen load for MainActivity and fires backgroundInitialization once that load
   * has completed.
   */
  public void initialize(MainActivity mainActivity, Action0 backgroundInitialization) {
    // The lambda is passed to restoreFragments, so QuellFragmentManager decides whether the
    // initial load runs. The chain subscribes itself with defaultObserver, so no caller holds a
    // subscription. takeUntil cuts the load short if the activity stops first.
    // backgroundInitialization runs only on the single true that loadInitialFragment emits after
    // the chooser completes, so it is skipped when both attempts fail or the stop signal arrives
    // first.
    quellFragmentManager.restoreFragments(
        mainActivity,
        () -> loadInitialFragment(ImmutableAccountState.builder().build())
            .takeUntil(mainActivity.onStopSignal())
            .doOnNext(ignored -> backgroundInitialization.call())
            .compose(RxUtils.logEvents("Load Initial Fragment Signal", true))
            .doOnError(e -> {
              // This doOnError sits above retry(1), so it reports every failed attempt. retry then
              // resubscribes the whole upstream once, re-running takeUntil, loadInitialFragment
              // and the chooser. For example, a first failure is logged here, and the second
              // attempt either emits true or falls through to the handler below.
              Timber.e(e,"Problem with initial fragment signal");

              FirebaseCrashlytics.getInstance().log("E/NavigationCoordinator Load Initial Fragment problem");
              FirebaseCrashlytics.getInstance().recordException(e);
            })
            .retry(1)
            .doOnError(e -> {
              // Reached only when the retried attempt also fails. The error then ends in
              // RxUtils.defaultObserver and no initial fragment is placed.
              FirebaseCrashlytics.getInstance().log("E/NavigationCoordinator Resulted in a blank screen");
              FirebaseCrashlytics.getInstance().recordException(e);
            })
            .subscribe(RxUtils.defaultObserver())
    );
  }

  public boolean canGoUp() {
    // Delegates to the fragment manager's own stack check; nothing is cached here.
    return quellFragmentManager.canGoUp();
  }

  public void up() {
    // Non-animated pop; several handlers pass this as a method reference when they only need to
    // leave the current screen.
    up(false /* animated */);
  }
  public void up(boolean animated) {
    // Pops on the activity current at call time; behaviour on an empty stack is left to
    // QuellFragmentManager.
    quellFragmentManager.up(navigationState.getActivity(), animated);
  }

  /**
   * Core wrapper used by most handlers. defer postpones the action until subscription, and each
   * new subscription runs it again. subscribeOn moves that run to the main thread, where fragment
   * transactions belong. The result completes without emitting, and if the action throws, defer
   * delivers the exception as onError instead of letting it escape.
   */
  private Observable<Void> mainThreadObservable(
      Action0 action
  ) {
    return Observable.<Void>defer(() -> {
      action.call();
      return Observable.empty();
    })
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Lets callers wait for the chooser to finish without seeing its items. Example: if the chooser
   * emits two items and completes, the subscriber gets exactly one true and then completion. If
   * the chooser errors, no true is emitted and the error passes through, which initialize relies
   * on to skip background initialization.
   */
  public Observable<Boolean> loadInitialFragment(AccountState accountState) {
    return initialFragmentChooser.bootstrapAndNavigateToInitialFragment(this, accountState)
        // Drop the chooser's items and emit a single true once it has completed.
        .ignoreElements()
        .cast(Boolean.class)
        .concatWith(Observable.just(true));
  }

  // Onboarding Navigation Methods
  public Observable<Void> handleWelcomeScreenStartClicked() {
    return mainThreadObservable(() -> {
      final ImportantInformationFragment importantInformationFragment =
          ImportantInformationFragment.newInstance();
      // Onboarding pushes usually pass addToBackStack true and replaceHistoryCache true, so each
      // step can be backed out of while still replacing the cached history.
      addFragment(navigationState.getActivity(), importantInformationFragment, true, true);
    });
  }

  public Observable<Void> handleStartPairingScreenPairButtonClicked() {
    // Pairing runs start pairing, then digit entry, then the looking screen, then success; each
    // step below is a separate handler.
    return mainThreadObservable(() -> {
      final PairingEnterDigitsFragment pairingEnterDigitsFragment =
          PairingEnterDigitsFragment.newInstance();

      addFragment(navigationState.getActivity(), pairingEnterDigitsFragment, true, true);
    });
  }

  public Observable<Void> handlePairingDigitsEntered(String digits) {
    return mainThreadObservable(() -> {
      final LookingScreenFragment lookingScreenFragment =
          LookingScreenFragment.newInstance(digits);
      addFragment(navigationState.getActivity(), lookingScreenFragment, true, true);
    });
  }

  public Observable<Void> handlePairingSuccess() {
    return mainThreadObservable(() -> {
      final PairingSuccessFragment pairingSuccessFragment = PairingSuccessFragment.newInstance();

      // Added with addToBackStack false, unlike the digit and looking steps that precede it.
      addFragment(navigationState.getActivity(), pairingSuccessFragment, false, true);
    });
  }

  public Observable<Void> handlePairingSuccessContinue() {
    // Pairing completion re-runs the initial-screen choice with a freshly built account state and
    // drops the true, so the returned stream only completes or errors.
    return loadInitialFragment(ImmutableAccountState.builder().build())
        .ignoreElements()
        .cast(Void.class);
  }

  public Observable<Void> handlePairingAlertDismissed() {
    // Sends the user back to the start of pairing without a back-stack entry, matching
    // navigateToStartPairingScreen.
    return mainThreadObservable(() -> {
      final StartPairingFragment startPairingFragment = StartPairingFragment.newInstance();

      addFragment(navigationState.getActivity(), startPairingFragment, false, true);
    });
  }

  public Observable<Void> navigateToWelcomeScreen() {
    // Welcome is the root of onboarding, so it is not added to the back stack.
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), WelcomeScreenFragment.newInstance(), false, true)
    );
  }

  public Observable<Void> navigateToDashboard() {
    // Uses the short overload: no back stack, no cache replacement, slide on push. The menu,
    // rate-pain and post-calibration handlers reuse this method.
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), DashboardFragment.newInstance(), false)
    );
  }

  public Observable<Void> navigateToStartPairingScreen() {
    return mainThreadObservable(() -> {
      final StartPairingFragment startPairingFragment = StartPairingFragment.newInstance();

      addFragment(navigationState.getActivity(), startPairingFragment, false, true);
    });
  }

  public Observable<Void> navigateToCreateAccountScreen(boolean showSignIn) {
    // Onboarding variant: isTransient is true here, whereas the account paths reached from
    // settings or the menu pass false.
    return mainThreadObservable(() ->
        addFragment(
            navigationState.getActivity(),
            CreateAccountFragment.newInstance(showSignIn, /* isTransient */ true),
            false,
            true
        ));
  }

  public Observable<Void> handleMenuRowTappedSettings() {
    // Menu destinations are pushed without a back-stack entry, so each acts as a new top-level
    // screen.
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), SettingsFragment.newInstance(), false)
    );
  }

  public Observable<Void> handleMenuRowTappedVideoLibrary() {
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), VideoLibraryFragment.newInstance(), false)
    );
  }

  public Observable<Void> handleMenuRowTappedDashboard() {
    return navigateToDashboard();
  }

  public Observable<Void> handleMenuRowTappedTherapyCoach() {
    // The analytics event is logged inside the main-thread action, so it is recorded only when the
    // stream is subscribed, just before the push.
    return mainThreadObservable(() -> {
      ImmutableMap<String, Object> eventAttributes = ImmutableMap.of(
          "accessedFrom", "Main Menu"
      );
      quellAnalytics.logCustom("Therapy Coach Visited", eventAttributes);
      // Unlike other menu rows, therapy coach is added to the back stack and pushed without the
      // slide animation, so closing it can pop back to the menu origin.
      addFragment(
          navigationState.getActivity(),
          TherapyCoachFragment.newInstance(),
          true /* addToBackStack */,
          false /* replaceHistoryCache */,
          false /* willSlideOnPush */
      );
    });
  }

  public Observable<Void> handleNavigateToProfile() {
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), UserProfileSummaryFragment.newInstance(), false)
    );
  }

  public Observable<Void> handleNavigateToHistory() {
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), HistoryFragment.newInstance(), false)
    );
  }

  public Observable<Void> handleMenuRowTappedDeveloper() {
    return mainThreadObservable(() ->
        addFragment(navigationState.getActivity(), DeveloperFragment.newInstance(), false)
    );
  }

  public Observable<Void> handleDeveloperFirmwareOta() {
    // Developer screens below are stacked on top of the developer menu so up returns to it.
    return mainThreadObservable(() -> {
      final FirmwareUpgradeFragment firmwareUpgradeFragment =
          FirmwareUpgradeFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          firmwareUpgradeFragment,
          true /* addToBackstack */
      );
    });
  }

  public Observable<Void> handleDeveloperFirmwarePickFileTapped() {
    return mainThreadObservable(() -> {
      final PickFirmwareFileFragment pickFirmwareFileFragment =
          PickFirmwareFileFragment.newInstance();
      addFragment(navigationState.getActivity(), pickFirmwareFileFragment, true /* addToBackstack */);
    });
  }

  public Observable<Void> handleSettingsPairingTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsPairingFragment.newInstance();
      // Every settings sub-screen from here to the therapy automation entries uses the
      // three-argument overload with addToBackStack true, so up returns to the screen it was
      // opened from.
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsAutoRestartTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsAutoRestartFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsSleepModeTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsSleepModeFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsSleepPositionTrackingTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SleepPositionTrackingFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsLightsOutTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsLightsOutFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsStimPatternTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsStimulationPatternFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsTherapyDoseTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsTherapyDoseFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsTherapyAutomationTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = TherapyAutomationFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsDeviceButtonTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsDeviceButtonFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  /**
   * Therapy automation sub-screens stack on top of TherapyAutomationFragment the same way.
   */
  public Observable<Void> handleTherapyAutomationCircadianCompensationTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsCircadianCompensationFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleTherapyAutomationBodyPositionAdjustmentTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsNormalizedTherapyFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleTherapyAutomationAutoOnSkinStartTapped() {
    return mainThreadObservable(() -> {
      QuellFragment fragment = SettingsAutomaticOnSkinStartFragment.newInstance();
      addFragment(navigationState.getActivity(), fragment, true);
    });
  }

  public Observable<Void> handleSettingsCalibrationTapped() {
    // Uses plain defer instead of mainThreadObservable, so the analytics call and
    // showAndForgetOverlay run on the subscribing thread. No fragment is pushed; calibration
    // appears as a full-screen overlay.
    return Observable.defer(() -> {
      quellAnalytics.logCustom("Settings Calibration");
      DeviceCalibrationOverlayDescriptor deviceCalibrationOverlayDescriptor =
          new DeviceCalibrationOverlayDescriptor(true);
      // Fire-and-forget: the returned stream completes immediately and does not wait for the
      // overlay to close.
      fullScreenOverlayShower.showAndForgetOverlay(deviceCalibrationOverlayDescriptor);
      return Observable.empty();
    });
  }

  public Observable<Void> handleNavigateToSettingsNotifications() {
    return mainThreadObservable(() -> {
      final SettingsNotificationsFragment settingsNotificationsFragment =
          SettingsNotificationsFragment.newInstance();
      addFragment(navigationState.getActivity(), settingsNotificationsFragment, true /* addToBackstack */);
    });
  }


  public Observable<Void> handleNavigateToSettingsIntensityDisplay() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment =
          SettingsIntensityDisplayFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleSettingsDeviceRegistrationTapped() {
    return mainThreadObservable(() -> {
      final DeviceRegistrationFragment deviceRegistrationFragment =
          DeviceRegistrationFragment.newInstance(/* isTransient */ false);
      addFragment(navigationState.getActivity(), deviceRegistrationFragment, true);
    });
  }


  // Support Navigation Methods
  public Observable<Void> handleMenuRowTappedSupport() {
    return mainThreadObservable(() -> {
      // Support is a top-level menu destination, so it is pushed without a back-stack entry.
      final SupportFragment supportFragment = SupportFragment.newInstance();
      addFragment(navigationState.getActivity(), supportFragment, false);
    });
  }

  /**
   * Opens the online store in an external app rather than pushing a fragment; appContext supplies
   * the URL string and fragmentContext starts the activity.
   */
  public Observable<Void> handleMenuRowTappedOnlineStore(AppContext appContext, Context fragmentContext) {
    return mainThreadObservable(() -> {
      // The store address comes from a string resource and is parsed into the Intent data;
      // ACTION_VIEW lets the system choose the handling app.
      final Intent onlineStoreIntent =
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(appContext.getString(R.string.online_store_url))
          );
      // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context passed in is not
      // an Activity.
      onlineStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      fragmentContext.startActivity(onlineStoreIntent);
    });
  }

  public Observable<Void> handleSupportRowTappedContact() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = ContactFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleSupportRowTappedLegal() {
    return mainThreadObservable(() -> {
      final QuellFragment legalFragment = LegalFragment.newInstance();
      addFragment(navigationState.getActivity(), legalFragment, true);
    });
  }

  public Observable<Void> handleSupportRowTappedDevice() {
    return mainThreadObservable(() -> {
      final QuellFragment deviceFragment = DeviceFragment.newInstance();
      addFragment(navigationState.getActivity(), deviceFragment, true);
    });
  }

  public Observable<Void> handleNavigateToSupportSetupAssistant() {
    return mainThreadObservable(() -> {
      // The support entry to the setup assistant starts at the insert-device step and does not
      // replace the history cache, unlike the onboarding entry through the intro screen.
      final QuellFragment quellFragment = InsertDeviceFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleSupportRowTappedImportantInformation() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = ImportantInformationFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleUnpairEvent() {
    // Unpairing re-runs the initial-screen choice with a default-built account state; subscribeOn
    // puts the chooser's subscription on the main thread.
    return loadInitialFragment(ImmutableAccountState.builder().build())
        .ignoreElements()
        .cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleShowingTermsOfUse() {
    return mainThreadObservable(() -> {
      // WebViewOnlyFragment takes two resource ids, a title string and a URL string, and loads
      // that URL; the same pattern repeats for the other legal and help pages.
      final QuellFragment termsAndConditionsFragment = WebViewOnlyFragment.newInstance(
          R.string.terms_and_conditions_title, R.string.terms_and_conditions_url);
      addFragment(navigationState.getActivity(), termsAndConditionsFragment, true);
    });
  }

  public Observable<Void> handleShowingPrivacyPolicy() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = WebViewOnlyFragment
          .newInstance(R.string.privacy_policy_title, R.string.privacy_policy_url);
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleShowingUserManual(AppContext appContext) {
    // The manual depends on the device model. Each model number the signal emits is mapped by
    // AppCommon.userManualLinkID to a URL resource id, and one web view screen is pushed per
    // emission.
    return appContext.appStateHolder().deviceModelNumberSignal()
        .flatMap(modelNumber -> showUserManual(AppCommon.userManualLinkID(modelNumber)));
  }

  /**
   * The int parameter is a string resource id holding the URL, not the URL text itself.
   */
  private Observable<Void> showUserManual(int url ) {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = WebViewOnlyFragment.newInstance(R.string.help_userManual_linkText,url );
      addFragment(navigationState.getActivity(), quellFragment, /* addToBackStack */ true);
    });
  }


  public Observable<Void> handleShowingElectrodeCareTips() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = WebViewOnlyFragment
          .newInstance(R.string.electrode_care_tips_title, R.string.electrode_care_tips_url);
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleShowingHowToVideos() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = WebViewOnlyFragment
          .newInstance(R.string.how_to_videos_title, R.string.how_to_videos_url);
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }

  public Observable<Void> handleLegalRowTappedAttributions() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = WebViewOnlyFragment
          .newInstance(R.string.attributions_title, R.string.attributions_url);
      addFragment(navigationState.getActivity(), quellFragment, true);
    });
  }


  /**
   * Shared by the info-button handlers below; DynamicHelpFragment chooses its content from the
   * HelpScreenType, and the screen is stacked so up returns to where the button was tapped.
   */
  private Observable<Void> navigateToHelpScreen(HelpScreenType helpScreenType) {
    return mainThreadObservable(() -> {
      final QuellFragment helpFragment = DynamicHelpFragment.newInstance(helpScreenType);
      addFragment(navigationState.getActivity(), helpFragment, true);
    });
  }

  // Help Screen Methods
  public Observable<Void> handleStartPairingInfoButtonClicked() {
    // Each info handler differs only in the HelpScreenType passed; the history variants also log
    // an analytics event.
    return navigateToHelpScreen(HelpScreenType.ONBOARDING_START_PAIRING);
  }

  public Observable<Void> handleLowBatteryInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_LOW_BATTERY);
  }

  public Observable<Void> handleTherapyInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_THERAPY);
  }

  public Observable<Void> handleNextTherapyInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_NEXT_THERAPY);
  }

  public Observable<Void> handleChargingInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_CHARGING);
  }

  public Observable<Void> handleStandbyInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_STANDBY);
  }

  public Observable<Void> handleLookingInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_LOOKING);
  }

  public Observable<Void> handleReadyForTherapyInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_READY_FOR_THERAPY);
  }

  public Observable<Void> handleDynamicSleepModeInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.DASHBOARD_DYNAMIC_SLEEP_MODE);
  }

  public Observable<Void> handleSleepHistoryInfoButtonClicked() {
    // doOnSubscribe logs as soon as the stream is subscribed, before the main-thread push runs, so
    // the event is recorded even if the push later fails.
    return navigateToHelpScreen(HelpScreenType.HISTORY_SLEEP)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Sleep Tracking Help Visited"));
  }

  public Observable<Void> handleTherapyHistoryInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.HISTORY_THERAPY)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Therapy Tracking Help Visited"));
  }

  public Observable<Void> handleSleepPositionTrackingInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.SLEEP_POSITION_TRACKING);
  }

  public Observable<Void> handleCreateAccountInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.ONBOARDING_CREATE_ACCOUNT);
  }

  public Observable<Void> handleSignInInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.ONBOARDING_SIGN_IN);
  }

  public Observable<Void> handleActivityHistoryGaitInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.HISTORY_ACTIVITY_GAIT)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Gait Tracking Help Visited"));
  }

  public Observable<Void> handleActivityHistoryActivityInfoButtonClicked() {
    return navigateToHelpScreen(HelpScreenType.HISTORY_ACTIVITY_ACTIVITY)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Activity Tracking Help Visited"));
  }

  public Observable<Void> handleTherapyCoachInfoButtonClicked() {
    return mainThreadObservable(() -> {
      // Constructed directly rather than through newInstance, and pushed without the slide
      // animation like the therapy coach screen it explains.
      final QuellFragment quellFragment = new TherapyCoachHelpFragment();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          false /* replaceHistoryCache */,
          /* willSlideOnPush */ false);
    }).doOnSubscribe(() -> quellAnalytics.logCustom("Therapy Coach Help Visited"));
  }

  public Observable<Void> handleSleepPositionTrackingStarted() {
    // Leaving sleep position tracking simply pops one screen on the main thread.
    return mainThreadObservable(this::up);
  }

  public Observable<Void> handleUserAccountCreated() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = AccountCreatedFragment.newInstance();
      // Account creation is a one-way step, so the confirmation screen is not added to the back
      // stack but does replace the history cache.
      addFragment(navigationState.getActivity(), quellFragment, false, true);
    });
  }

  public Observable<Void> handleUserNotifiedAboutAccountConfirmation() {
    return mainThreadObservable(() -> {
      // After account confirmation the flow continues to a transient device registration screen,
      // stacked and replacing the cache; the skip and sign-in handlers below do the same.
      final QuellFragment quellFragment = DeviceRegistrationFragment
          .newInstance(/* isTransient */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> handleDeviceRegistrationSuccess(AccountState accountState) {
    // Unlike loadInitialFragment, this passes the caller's account state and returns the chooser's
    // stream unchanged, so its items reach the subscriber. The analytics event is logged on
    // subscription.
    return initialFragmentChooser.bootstrapAndNavigateToInitialFragment(this, accountState)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Device Registration Success"))
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleDeviceRegistrationSkipped(AccountState accountState) {
    // Same as the success path but with a different analytics event; both let the chooser decide
    // the next screen.
    return initialFragmentChooser.bootstrapAndNavigateToInitialFragment(this, accountState)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Device Registration Skipped"))
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleUserIntendsToSkipAccountCreation() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = AccountCreationSkippedFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> handleSettingsRegisteredDevice() {
    // Returning from registered-device settings is a plain one-level pop.
    return handleBackButtonOrCancel();
  }

  public Observable<Void> handleUserCancelsAccountSkip() {
    return handleBackButtonOrCancel();
  }

  private Observable<Void> handleBackButtonOrCancel() {
    // Uses the one-argument up on QuellFragmentManager, not this class's up(boolean), so animation
    // is left to the manager's default.
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleUserNotifiedAboutAccountSkipping() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = DeviceRegistrationFragment
          .newInstance(/* isTransient */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> handleUserSignedIn() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = DeviceRegistrationFragment
          .newInstance(/* isTransient */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> handleUserSignedInFromSettings() {
    return mainThreadObservable(() -> {
      // Pops first, then inspects the new top of the stack. If the user came from the environment
      // settings screen, they stay there. Otherwise the account info screen is pushed, stacked and
      // without cache replacement. The check must follow up(), or it would test the sign-in screen
      // itself.
      quellFragmentManager.up(navigationState.getActivity());
      if (!SettingsEnvironmentFragment.class.equals(quellFragmentManager.topStackItem().fragmentClass())) {
        addFragment(navigationState.getActivity(), SettingsAccountInfoFragment.newInstance(), true, false);
      }
    });
  }

  public Observable<Void> handleDeveloperSignOut(Observable<AccountState> accountStateSignal) {
    // Only the first account state is used, so later changes on the signal do not re-trigger
    // navigation. The initial screen is then chosen for that state on the main thread.
    return accountStateSignal
        .take(1)
        .flatMap(accountState -> loadInitialFragment(accountState)
            .ignoreElements()
            .cast(Void.class)
            .subscribeOn(AndroidSchedulers.mainThread()));
  }

  public Observable<Void> handleForgotPasswordAction(boolean fromSettings) {
    return mainThreadObservable(() -> {
      // isOnboarding is the inverse of fromSettings. For example, fromSettings true gives
      // isOnboarding false, so the reset screen knows which flow it returns to.
      final QuellFragment quellFragment = PasswordResetFragment.newInstance(/* isOnboarding */ !fromSettings);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          true /* addToBackStack */,
          true /* replaceHistoryCache */
      );
    });
  }

  public Observable<Void> handlePasswordResetSent() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = PasswordResetSentFragment.newInstance();
      // The confirmation is not stacked, so the user cannot go back to the reset form from it.
      addFragment(navigationState.getActivity(), quellFragment, false /* addToBackStack */);
    });
  }

  public Observable<Void> handlePasswordResetNotificationAcknowledgedWhileOnboarding() {
    // During onboarding, acknowledging the reset returns to the account screen with sign-in shown.
    return navigateToCreateAccountScreen(/* showSignIn */ true);
  }

  public Observable<Void> handlePasswordResetNotificationAcknowledgedFromSettings() {
    // From settings, acknowledging the reset just pops one screen.
    return mainThreadObservable(this::up);
  }

  public Observable<Void> handleSettingsAccountTapped(Observable<AccountState> accountStateSignal) {
    // Both public entry points share the routing below and differ only in fromSettings.
    return handleNavigateToCreateAccountOrSignIn(
        accountStateSignal,
        /* fromSettings */ true
    );
  }

  public Observable<Void> handleSignInOrCreateAccountFromSignedOutDialog(Observable<AccountState> accountStateSignal) {
    return handleNavigateToCreateAccountOrSignIn(
        accountStateSignal,
        /* fromSettings */ false
    );
  }

  private Observable<Void> handleNavigateToCreateAccountOrSignIn(
      Observable<AccountState> accountStateSignal,
      Boolean fromSettings
  ) {
    // take(1) makes the routing happen once, for the current status. SKIPPED and DELETED lead to
    // account creation, UNCONFIRMED and CONFIRMED to account info, and SIGNED_OUT to sign-in. Any
    // other status is logged and yields an empty stream, so the subscriber simply completes with
    // no navigation.
    return accountStateSignal
        .take(1)
        .switchMap(accountState -> {
          switch (accountState.status()) {
            case SKIPPED:
            case DELETED:
              return handleMainMenuSelectedAccountCreate(fromSettings);
            case UNCONFIRMED:
            case CONFIRMED:
              return handleMainMenuSelectedAccountInfo();
            case SIGNED_OUT:
              return handleMainMenuSelectedAccountSignIn(fromSettings);
            default:
              Timber.e("Unexpected account status %s in handleNavigateToCreateAccountOrSignIn",
                  accountState.status());
              return Observable.empty();
          }
        });
  }

  public Observable<Void> handleAccountInfoAccountDeleted() {
    // Order matters: settings is pushed first without a back-stack entry to make it the base, then
    // the create-account screen is stacked on it so up lands on settings.
    return mainThreadObservable(() -> {
      // reset to settings
      addFragment(
          navigationState.getActivity(),
          SettingsFragment.newInstance(),
          false /* addToBackStack */
      );
      // show account create
      addFragment(
          navigationState.getActivity(),
          CreateAccountFragment.newInstance(/* showSignIn */ false, /* isTransient */ false),
          true /* addToBackStack */,
          false /* replaceHistoryCache */
      );
    });
  }

  private Observable<Void> handleMainMenuSelectedAccountCreate(Boolean fromSettings) {
    // Thin wrappers that fix showSignIn; fromSettings is passed through unchanged.
    return handleMainMenuSelectedAccountSignInOrCreate(/* showSignIn */ false, fromSettings);
  }

  private Observable<Void> handleMainMenuSelectedAccountSignIn(Boolean fromSettings) {
    return handleMainMenuSelectedAccountSignInOrCreate(/* showSignIn */ true, fromSettings);
  }

  /**
   * fromSettings is a boxed Boolean unboxed in the if below; its callers pass true or false, never
   * null.
   */
  private Observable<Void> handleMainMenuSelectedAccountSignInOrCreate(
      boolean showSignIn,
      Boolean fromSettings) {
    return mainThreadObservable(() -> {
      // When coming from settings, settings is re-pushed as the base first, so the create or
      // sign-in screen always has settings beneath it. From the signed-out dialog the screen is
      // stacked on whatever is showing.
      if (fromSettings) {
        addFragment(navigationState.getActivity(), SettingsFragment.newInstance(), false);
      }
      addFragment(
          navigationState.getActivity(),
          CreateAccountFragment.newInstance(showSignIn, /* isTransient */ false),
          true /* addToBackStack */,
          false /* replaceHistoryCache */
      );
    });
  }

  private Observable<Void> handleMainMenuSelectedAccountInfo() {
    // Account info is always shown above a fresh settings screen, whatever the entry point, so up
    // returns to settings.
    return mainThreadObservable(() -> {
      addFragment(navigationState.getActivity(), SettingsFragment.newInstance(), false);
      addFragment(
          navigationState.getActivity(),
          SettingsAccountInfoFragment.newInstance(),
          true /* addToBackStack */,
          false /* replaceHistoryCache */
      );
    });
  }

  public Observable<Void> handleChangeEmailClicked() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = ChangeEmailFragment.newInstance();
      // Email and password changes are stacked on account info; the matching success handlers
      // below pop back to it.
      addFragment(navigationState.getActivity(), quellFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleEmailChangedSuccessfully() {
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleChangePasswordClicked() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = ChangePasswordFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handlePasswordChangedSuccessfully() {
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleMenuRowTappedPainStudy() {
    return mainThreadObservable(() -> {
      // Pain study is a top-level menu destination, pushed without a back-stack entry.
      final QuellFragment ratePainFragment = PainStudyFragment.newInstance();
      addFragment(navigationState.getActivity(), ratePainFragment, false /* addToBackStack */);
    });
  }

  /**
   * The menu, dashboard and notification entries push the same first rating screen and differ only
   * in the accessedFrom value logged.
   */
  public Observable<Void> handleMenuRowTappedPainReporting() {
    return mainThreadObservable(() -> {
      ImmutableMap<String, Object> eventAttributes = ImmutableMap.of(
          "accessedFrom", "Main Menu"
      );
      quellAnalytics.logCustom("Pain Visited", eventAttributes);
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.PAIN, /* showButtons */ true, /* isOnboarding */ false);
      addFragment(navigationState.getActivity(), ratePainFragment, false /* addToBackStack */);
    });
  }

  public Observable<Void> handleDashboardTappedPainReporting() {
    return mainThreadObservable(() -> {
      ImmutableMap<String, Object> eventAttributes = ImmutableMap.of(
          "accessedFrom", "Dashboard"
      );
      quellAnalytics.logCustom("Pain Visited", eventAttributes);
      // The first rating screen is the only one with showButtons true; the interference steps that
      // follow pass false.
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.PAIN, /* showButtons */ true, /* isOnboarding */ false);
      addFragment(navigationState.getActivity(), ratePainFragment, false /* addToBackStack */);
    });
  }

  public Observable<Void> handleDashboardTappedTherapyCoach() {
    return mainThreadObservable(() -> {
      ImmutableMap<String, Object> eventAttributes = ImmutableMap.of(
          "accessedFrom", "Dashboard"
      );
      quellAnalytics.logCustom("Therapy Coach Visited", eventAttributes);
      addFragment(
          navigationState.getActivity(),
          TherapyCoachFragment.newInstance(),
          true /* addToBackStack */,
          false /* replaceHistoryCache */,
          /* willSlideOnPush */ false
      );
    });
  }

  public Observable<Void> handleRatePainFromAnywhere() {
    return mainThreadObservable(() -> {
      ImmutableMap<String, Object> eventAttributes = ImmutableMap.of(
          "accessedFrom", "Notification"
      );
      quellAnalytics.logCustom("Pain Visited", eventAttributes);
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.PAIN, /* showButtons */ true, /* isOnboarding */ false);
      addFragment(navigationState.getActivity(), ratePainFragment, false /* addToBackStack */);
    });
  }

  public Observable<Void> handleRatePainCancelled(boolean onboarding) {
    // Cancelling during onboarding returns to the rate-pain intro; otherwise it goes to the
    // dashboard.
    if (onboarding) {
      return navigateToOnboardingRatePain();
    } else {
      return navigateToDashboard();
    }
  }

  public Observable<Void> handleTherapyCoachClosed() {
    // Closing therapy coach is a one-level pop, matching the back-stack entry it was pushed with.
    return handleBackButtonOrCancel();
  }

  /**
   * Rating runs pain, then sleep interference, then activity level interference, then mood
   * interference. Each next step is stacked, so the matching back handlers below pop exactly one
   * step. The onboarding flag is carried through each step.
   */
  public Observable<Void> handleRatePainNext(boolean onboarding) {
    return mainThreadObservable(() -> {
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.SLEEP_INTERFERENCE, /* showButtons */ false, onboarding);
      addFragment(navigationState.getActivity(), ratePainFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleRateSleepInterferenceBack() {
    // Back from any interference step is a plain one-level pop.
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleRateSleepInterferenceNext(boolean onboarding) {
    return mainThreadObservable(() -> {
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.ACTIVITY_LEVEL_INTERFERENCE, /* showButtons */ false, onboarding);
      addFragment(navigationState.getActivity(), ratePainFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleRateActivityLevelInterferenceBack() {
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleRateActivityLevelInterferenceNext(boolean onboarding) {
    return mainThreadObservable(() -> {
      final QuellFragment ratePainFragment =
          RatePainFragment.newInstance(PainRatingViewType.MOOD_INTERFERENCE, /* showButtons */ false, onboarding);
      addFragment(navigationState.getActivity(), ratePainFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleRateMoodInterferenceBack() {
    return mainThreadObservable(() -> quellFragmentManager.up(navigationState.getActivity()));
  }

  public Observable<Void> handleRatePainSubmitted(boolean onboarding) {
    // Submitting during onboarding moves on through the initial-screen chooser; otherwise it
    // returns to the dashboard.
    if (onboarding) {
      return navigateToNextScreenAfterPainRating();
    } else {
      return navigateToDashboard();
    }
  }

  public Observable<Void> navigateToNextScreenAfterPainRating() {
    // Leaves onboarding rating by re-running the initial-screen choice with a default-built state,
    // dropping its items and subscribing on the main thread.
    return loadInitialFragment(ImmutableAccountState.builder().build()).ignoreElements().cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleShowElectrodeDateReplacedInputScreen() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = SettingsElectrodeFragment.newInstance();
      // The electrode replacement date editor is stacked; handleElectrodeDatePickerClose pops it.
      addFragment(navigationState.getActivity(), quellFragment, true /* addToBackStack */);
    });
  }

  /**
   * Binds a view controller of model type T to a freshly inflated overlay layout and swaps it into
   * overlayHolder. S is the close-trigger item type and is only passed through to
   * ViewControllers.bind.
   */
  private <S, T> void bindOverlayController(
      int layoutResId,
      ActivityViewController<T> viewController,
      T model,
      Activity activity,
      ViewGroup overlayHolder,
      Observable<S> overlayCloseTriggerSignal
  ) {
    // Inflating against overlayHolder with attachToRoot false gives the view the holder's layout
    // params without attaching it, so the swap below controls when it enters the hierarchy.
    LayoutInflater layoutInflater = LayoutInflater.from(activity);
    View overlayView = ViewControllers.bind(
        activity,
        viewController,
        layoutInflater.inflate(layoutResId, overlayHolder, /* attachToRoot */ false),
        model,
        overlayCloseTriggerSignal
    );
    // The old view must be read before addView, because afterwards index 0 holds the new overlay.
    // Example: holder [A] gives overlayToRemove A, then addView makes [N, A], then removal leaves
    // [N]. Only that one old child is removed.
    View overlayToRemove = overlayHolder.getChildAt(0);
    // Insert the new overlay at index 0, then drop the one it replaces
    overlayHolder.addView(overlayView, 0);
    // An empty holder returns null from getChildAt(0), so the first overlay is simply added.
    if (overlayToRemove != null) {
      overlayHolder.removeView(overlayToRemove);
    }
  }

  public <S> Observable<Void> displayStartCalibrationOverlay(
      Activity activity,
      ViewGroup overlayHolder,
      DeviceCalibrationViewModel model,
      Observable<S> overlayCloseTriggerSignal
  ) {
    // Each display method logs its event and binds inside the main-thread action, so calling them
    // in sequence with the same holder replaces one calibration overlay with the next.
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Calibration Start Calibration");
      // Start and in-calibration overlays share the generic single container layout; the other
      // outcomes have their own layouts.
      bindOverlayController(
          R.layout.single_container_layout,
          startCalibrationOverlayViewControllerProvider.get(),
          new StartCalibrationViewModel(model),
          activity,
          overlayHolder,
          overlayCloseTriggerSignal
      );
    });
  }

  public <S> Observable<Void> displayInCalibrationOverlay(
      Activity activity,
      ViewGroup overlayHolder,
      DeviceCalibrationViewModel calibrationViewModel,
      Observable<S> overlayCloseTriggerSignal
  ) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Calibration In Calibration");
      // The in-calibration model comes from the injected factory rather than a constructor, unlike
      // the other overlays.
      bindOverlayController(
          R.layout.single_container_layout,
          deviceInCalibrationOverlayViewControllerProvider.get(),
          deviceInCalibrationViewModelFactory.create(calibrationViewModel),
          activity,
          overlayHolder,
          overlayCloseTriggerSignal
      );
    });
  }

  public <S> Observable<Void> displayCalibrationOffSkinOverlay(
      Activity activity,
      ViewGroup overlayHolder,
      DeviceCalibrationViewModel calibrationViewModel,
      Observable<S> overlayCloseTriggerSignal
  ) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Calibration Off SKin");
      // Each outcome overlay wraps the same shared calibration view model in its own
      // outcome-specific model.
      final DeviceCalibrationOffSkinViewModel viewModel =
          new DeviceCalibrationOffSkinViewModel(calibrationViewModel);
      bindOverlayController(
          R.layout.view_uncalibrated_off_skin,
          calibrationOffSkinOverlayViewControllerProvider.get(),
          viewModel,
          activity,
          overlayHolder,
          overlayCloseTriggerSignal
      );
    });
  }

  public <S> Observable<Void> displayCalibrationSuccessOverlay(
      Activity activity,
      ViewGroup overlayHolder,
      DeviceCalibrationViewModel calibrationViewModel,
      Observable<S> overlayCloseTriggerSignal
  ) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Calibration Success");
      final DeviceCalibrationSuccessViewModel viewModel =
          new DeviceCalibrationSuccessViewModel(calibrationViewModel, characteristicsReader);
      bindOverlayController(
          R.layout.view_calibration_success,
          calibrationSuccessOverlayViewControllerProvider.get(),
          viewModel,
          activity,
          overlayHolder,
          overlayCloseTriggerSignal
      );
    });
  }

  public <S> Observable<Void> displayCalibrationFailureOverlay(
      Activity activity,
      ViewGroup overlayHolder,
      DeviceCalibrationViewModel calibrationViewModel,
      Observable<S> overlayCloseTriggerSignal
  ) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Calibration Failed");
      final DeviceCalibrationFailureViewModel viewModel =
          new DeviceCalibrationFailureViewModel(calibrationViewModel);
      bindOverlayController(
          R.layout.view_calibration_failure,
          calibrationFailureOverlayViewControllerProvider.get(),
          viewModel,
          activity,
          overlayHolder,
          overlayCloseTriggerSignal
      );
    });
  }

  public Observable<Void> handleTherapyStartedAfterCalibration() {
    // Starting therapy after calibration lands on the dashboard like any other dashboard
    // navigation.
    return navigateToDashboard();
  }

  public Observable<Void> handleSelectedFirmwareImage() {
    return mainThreadObservable(() -> {
      // After a firmware file is chosen, the picker is popped so the upgrade screen beneath it is
      // shown again.
      quellFragmentManager.up(navigationState.getActivity());
    });
  }

  public Observable<Void> handlSleepTrackingLightsOut() {
    return mainThreadObservable(() -> {
      // Both sleep tracking actions just pop the screen they were triggered from.
      quellFragmentManager.up(navigationState.getActivity());
    });
  }

  public Observable<Void> handlSleepTrackingWakeUp() {
    return mainThreadObservable(() -> {
      quellFragmentManager.up(navigationState.getActivity());
    });
  }

  public Observable<Void> handlePainHistoryInfoButtonClicked() {
    // Like the other history help handlers, the analytics event is logged on subscription, before
    // the push.
    return navigateToHelpScreen(HelpScreenType.HISTORY_PAIN)
        .doOnSubscribe(() -> quellAnalytics.logCustom("Pain Tracking Help Visited"));
  }

  public Observable<Void> handlePainHistoryShowDetail(
      DateRange dateRange,
      DeviceHistoryPeriodType periodType) {
    // The detail screens receive the date range and period type shown in history, so they open on
    // the same period; each is stacked so up returns to history.
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Pain Insights Visited");
      final QuellFragment detailFragment = HistoryPainDetailFragment.newInstance(dateRange, periodType);
      addFragment(navigationState.getActivity(), detailFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleActivityHistoryShowDetail(
      DateRange dateRange,
      DeviceHistoryPeriodType periodType) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Activity Insights Visited");
      final QuellFragment detailFragment =
          HistoryActivityDetailFragment.newInstance(dateRange, periodType);
      addFragment(navigationState.getActivity(), detailFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleTherapyHistoryShowDetail(
      DateRange dateRange,
      DeviceHistoryPeriodType periodType) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Therapy Insights Visited");
      final QuellFragment detailFragment =
          HistoryTherapyDetailFragment.newInstance(dateRange, periodType);
      addFragment(navigationState.getActivity(), detailFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleSleepHistoryShowDetail(
      DateRange dateRange,
      DeviceHistoryPeriodType periodType) {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Sleep Insights Visited");
      final QuellFragment detailFragment = HistorySleepDetailFragment.newInstance(dateRange, periodType);
      addFragment(navigationState.getActivity(), detailFragment, true /* addToBackStack */);
    });
  }

  public Observable<Void> handleCheckBatteryContinue() {
    // Onboarding order here is warnings, then check battery, then start pairing, each stacked and
    // replacing the history cache.
    return mainThreadObservable(() -> {
      final StartPairingFragment startPairingFragment = StartPairingFragment.newInstance();

      addFragment(navigationState.getActivity(), startPairingFragment, true, true);
    });
  }

  public Observable<Void> handleWarningsContinue() {
    return mainThreadObservable(() -> {
      final CheckBatteryFragment checkBatteryFragment = CheckBatteryFragment.newInstance();

      addFragment(
          navigationState.getActivity(),
          checkBatteryFragment,
          true,
          true
      );
    });
  }

  public Observable<Void> handlePlaceBandOnLegContinueFromOnboarding() {
    // From onboarding, finishing band placement lets the initial-screen chooser pick the next
    // step.
    return loadInitialFragment(ImmutableAccountState.builder().build())
        .ignoreElements()
        .cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handlePlaceBandOnLegContinueFromSupport() {
    // From support, the same step goes straight back to the support screen, without a back-stack
    // entry.
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = SupportFragment.newInstance();
      addFragment(navigationState.getActivity(), quellFragment, false);
    });
  }

  public Observable<Void> navigateToOnboardingRatePain() {
    // The intro is the base of the onboarding rating flow: not stacked, but replacing the history
    // cache.
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = RatePainIntroFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          false /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> navigateToDeviceRegistration() {
    return mainThreadObservable(() -> {
      // Entry into device registration from the chooser is not stacked and replaces the cache, so
      // it becomes the new base screen.
      final QuellFragment quellFragment = DeviceRegistrationFragment
          .newInstance(/* isTransient */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          false /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> navigateToGoals() {
    return mainThreadObservable(() -> {
      // Onboarding variant of goals, placed as a new base that replaces the cache.
      final QuellFragment quellFragment = PrePopulatedGoalsFragment.newInstance(/* isOnboarding */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ false,
          /* replaceHistoryCache */ true
      );
    });
  }

  public Observable<Void> navigateToSetupAssistant() {
    return mainThreadObservable(() -> {
      // The onboarding setup assistant runs intro, then insert device, then attach electrode, then
      // place band on leg. The intro is the base and each later step is stacked with cache
      // replacement.
      final QuellFragment quellFragment = SetupAssistantIntroFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          false /* addToBackStack */,
          true /* replaceHistoryCache */);
    });
  }

  public Observable<Void> handleSetupAssistantIntroContinue() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment =
          InsertDeviceFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true,
          /* replaceHistoryCache */ true);
    });
  }

  public Observable<Void> handleInsertDeviceContinue() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = AttachElectrodeFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true,
          /* replaceHistoryCache */ true);
    });
  }

  public Observable<Void> handleAttachElectrodeContinue() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = PlaceBandOnLegFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true,
          /* replaceHistoryCache */ true);
    });
  }

  public Observable<Void> navigateToUserProfileCategory(UserProfileCategoryType category) {
    return mainThreadObservable(() -> {
      // The factory chooses the fragment class for the category; regular profile screens are
      // stacked without touching the history cache.
      final QuellFragment quellFragment = userProfileFragmentFactory.makeFragmentForCategory(category);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true,
          /* replaceHistoryCache */ false
      );
    });
  }

  public Observable<Void> navigateToOnboardingUserProfileCategory(
      UserProfileCategoryType category,
      boolean addToBackStack
  ) {
    return mainThreadObservable(() -> {
      // During onboarding the caller decides whether the category screen is stacked, while the
      // history cache is always replaced.
      final QuellFragment quellFragment = userProfileFragmentFactory.makeOnboardingFragmentForCategory(category);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          addToBackStack,
          /* replaceHistoryCache */ true
      );
    });
  }

  public Observable<Void> handleOnboardingUserProfileSkipped(AccountState accountState) {
    // Skipping and finishing the profile both continue to the rate-pain intro; only the analytics
    // event differs.
    return navigateToOnboardingRatePain()
        .doOnSubscribe(() -> quellAnalytics.logCustom("Profile Onboarding Skipped"));
  }

  public Observable<Void> handleOnboardingUserProfileFinished(AccountState accountState) {
    return navigateToOnboardingRatePain()
        .doOnSubscribe(() -> quellAnalytics.logCustom("Profile Onboarding Completed"));
  }

  public Observable<Void> handleRatePainIntroContinue() {
    return mainThreadObservable(() -> {
      // Onboarding rating starts with the pain step with buttons shown and isOnboarding true,
      // stacked on the intro.
      final QuellFragment quellFragment = RatePainFragment.newInstance(PainRatingViewType.PAIN, /* showButtons */ true, /* isOnboarding */ true);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true
      );
    });
  }

  public Observable<Void> handleRatePainIntroSkipped() {
    // Skipping the rating intro hands control back to the initial-screen chooser with a
    // default-built state.
    return loadInitialFragment(ImmutableAccountState.builder().build())
        .ignoreElements()
        .cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleSettingsEnvironmentTapped() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = SettingsEnvironmentFragment.newInstance();
      // Environment settings is stacked; handleUserSignedInFromSettings checks for this class on
      // top of the stack after popping.
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true
      );
    });
  }

  public Observable<Void> navigateToSettingsCreateAccountCreateView() {
    return mainThreadObservable(() -> {
      // Non-transient create-account screen with sign-in hidden, stacked on settings.
      final QuellFragment quellFragment = CreateAccountFragment.newInstance(/* showSignIn */ false, false /* isTransient */);
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true);
    });
  }

  public Observable<Void> handleElectrodeDatePickerClose() {
    // Closing the electrode date picker is a plain one-level pop.
    return mainThreadObservable(this::up);
  }

  public Observable<Void> handleAlertBarTapped(final StatusAlertType statusAlertType) {
    return mainThreadObservable(() -> {
      // The alert type is both logged and handed to the detail screen, which chooses its content
      // from it.
      Timber.d("Navigating to alert bar screen for type " + statusAlertType);
      final QuellFragment alertDetailFragment = AlertDetailFragment.newInstance(statusAlertType);
      addFragment(
          navigationState.getActivity(),
          alertDetailFragment,
          /* addToBackStack */ true
      );
    });
  }

  public Observable<Void> handleDeveloperSkipOnboarding(AccountState clearedAccountState) {
    // The caller supplies the account state to use, so the chooser runs on that state rather than
    // on a default-built one.
    return loadInitialFragment(clearedAccountState)
        .ignoreElements()
        .cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handlePrePopulatedGoalsContinueButtonTapped() {
    return mainThreadObservable(() -> {
      // Custom goal is stacked on the pre-populated goals screen; the two pops in
      // handleCustomGoalContinueButtonTapped rely on this.
      final QuellFragment quellFragment = CustomGoalFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true
      );
    });
  }

  public Observable<Void> handleCustomGoalContinueButtonTapped(boolean onboarding) {
    // During onboarding, continuing hands off to the initial-screen chooser. Otherwise two
    // animated pops remove the custom goal screen and the pre-populated goals screen beneath it,
    // returning to where goal editing began.
    if (onboarding) {
      return loadInitialFragment(ImmutableAccountState.builder().build())
          .ignoreElements()
          .cast(Void.class)
          .subscribeOn(AndroidSchedulers.mainThread());
    } else {
      return mainThreadObservable(() -> {
        up(true /* animated */);
        up(true /* animated */);
      });
    }
  }

  public Observable<Void> handleSkipSelectingGoals() {
    // Skipping goals re-runs the initial-screen choice with a default-built state.
    return loadInitialFragment(ImmutableAccountState.builder().build())
        .ignoreElements()
        .cast(Void.class)
        .subscribeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Void> handleViewThirtyDayProgressButtonTapped() {
    return mainThreadObservable(() -> {
      // The analytics event is logged inside the main-thread action, immediately before the
      // stacked push.
      quellAnalytics.logCustom("Thirty Day Progress Visited");
      final QuellFragment progressDetailsFragment = ThirtyDayProgressDetailsFragment.newInstance();
      addFragment(
          navigationState.getActivity(),
          progressDetailsFragment,
          /* addToBackStack */ true
      );
    });
  }

  public Observable<Void> handleNavigateToHistoryFromTherapyCoach() {
    return mainThreadObservable(() -> {
      // Opening history from therapy coach uses no back-stack entry, the same as opening history
      // from the menu.
      addFragment(
          navigationState.getActivity(),
          HistoryFragment.newInstance(),
          /* addToBackStack */ false
      );
    });
  }

  public Observable<Void> handleNavigateToQuellBlog() {
    return mainThreadObservable(() -> {
      // The blog opens in the in-app web view, titled with the dynamic content tips string.
      final QuellFragment legalFragment = WebViewOnlyFragment
          .newInstance(R.string.dynamic_content_tips_title, R.string.quell_blog_url);
      addFragment(navigationState.getActivity(), legalFragment, true);
    });
  }

  /**
   * Tries to open the group in the app with package com.facebook.katana, falling back to the web
   * address. NEW_TASK is set because the given context may not be an Activity.
   */
  public Observable<Void> handleNavigateToQuellFacebook(Context context) {
    return mainThreadObservable(() -> {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      String url = "https://www.facebook.com/groups/sampleforum";
      PackageManager packageManager = context.getPackageManager();
      try {
        // getPackageInfo throws when the package is not installed, which sends control to the
        // catch block and the web address.
        int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
        String appUrl;
        // Installed versions at or above this version code get the facewebmodal form wrapping the
        // web address; older versions get the group scheme.
        if (versionCode >= 3002850) {
          // Open the fb://facewebmodal URI scheme
          appUrl = "fb://facewebmodal/f?href="+url;
        } else {
          // Open the fb://group URI scheme.
          appUrl = "fb://group/000000000000000";
        }
        intent.setData(Uri.parse(appUrl));
        // If no activity can handle the app URI, startActivity throws, and that too ends in the
        // web fallback.
        context.startActivity(intent);
      } catch (Exception e) {
        // Either the Facebook app is not installed or something else went wrong
        intent.setData(Uri.parse(url));
        // The fallback reuses the same intent and flags with only the data replaced by the web
        // address.
        context.startActivity(intent);
      }
    });
  }

  public Observable<Void> handleNavigateToMyAchievementsDetailScreen() {
    return mainThreadObservable(() -> {
      quellAnalytics.logCustom("Achievements Visited");
      // Achievements are stacked without the slide animation, matching the therapy coach screens
      // they are reached from.
      addFragment(
          navigationState.getActivity(),
          MyAchievementsDetailFragment.newInstance(),
          /* addToBackStack */ true,
          /* replaceHistoryCache */ false,
          /* willSlideOnPush */ false);
    });
  }

  public Observable<Void> handleDeveloperCorruptRealmFile() {
    return mainThreadObservable(() -> {
      final QuellFragment quellFragment = CorruptRealmFileFragment.newInstance();
      // Developer-only screen, stacked on the developer menu like the firmware screens.
      addFragment(
          navigationState.getActivity(),
          quellFragment,
          /* addToBackStack */ true
      );
    });
  }
}
