/*
 * Turns startup facts into a screen choice, then into navigation. chooseInitialFragment walks a
 * fixed priority list and returns the first screen whose step is still outstanding.
 * navigateToInitialFragment maps that choice to a NavigationCoordinator call and puts an app
 * context bootstrap in front of most account-dependent screens. InitialFragmentChooser calls the
 * two in sequence, feeding the first one's result into the second.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.account.AccountInformation;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.profile.UserProfileCategoryType;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class InitialFragmentChooserHelper {

  private final AppContextBootstrapper appContextBootstrapper;

  @Inject
  public InitialFragmentChooserHelper(AppContextBootstrapper appContextBootstrapper) {
    this.appContextBootstrapper = appContextBootstrapper;
  }

  /**
   * The first unmet condition wins. For example, a user who skipped the welcome screen but whose
   * paired device lacks a serial number lands on PAIRING, whatever the later flags say. DASHBOARD
   * results only when every skip flag is true, the device has both an address and a serial, and
   * the account status is not NONE.
   */
  public InitialFragmentChooser.FragmentType chooseInitialFragment(PairedDeviceInfo pairedDeviceInfo,
                                                                   AccountInformation accountInformation,
                                                                   boolean skipWelcomeScreen,
                                                                   boolean skipProfile,
                                                                   boolean skipRatePain,
                                                                   boolean skipSetupAssistant,
                                                                   boolean skipDeviceRegistration,
                                                                   boolean skipGoals) {
    if (!skipWelcomeScreen) {
      return InitialFragmentChooser.FragmentType.WELCOME;
    } else if (pairedDeviceInfo == null || pairedDeviceInfo.hardwareAddress() == null || pairedDeviceInfo.serialNumber() == null) {
      // A device counts as paired only with both a hardware address and a serial number. A missing
      // info object or either missing field sends the user to pairing.
      return InitialFragmentChooser.FragmentType.PAIRING;
    } else if (accountInformation.status() == AccountStatusType.NONE) {
      return InitialFragmentChooser.FragmentType.ACCOUNT;
    } else if (!skipDeviceRegistration) {
      return InitialFragmentChooser.FragmentType.DEVICE_REGISTRATION;
    } else if (!skipGoals) {
      return InitialFragmentChooser.FragmentType.GOALS;
    } else if (!skipProfile) {
      return InitialFragmentChooser.FragmentType.PROFILE;
    } else if (!skipRatePain) {
      return InitialFragmentChooser.FragmentType.RATE_PAIN;
    } else if (!skipSetupAssistant) {
      return InitialFragmentChooser.FragmentType.SETUP_ASSISTANT;
    } else {
      return InitialFragmentChooser.FragmentType.DASHBOARD;
    }
  }

  /**
   * The returned observable does nothing until subscribed. For account-dependent screens the
   * bootstrap comes first, and concatWith subscribes to the navigation observable only after the
   * bootstrap completes. WELCOME, PAIRING and SETUP_ASSISTANT navigate without any bootstrap, and
   * DASHBOARD uses the full bootstrap rather than the account-only one.
   */
  public Observable<Void> navigateToInitialFragment(InitialFragmentChooser.FragmentType fragmentType,
                                                    NavigationCoordinator navigationCoordinator) {
    switch (fragmentType) {
      case WELCOME: {
        return navigationCoordinator.navigateToWelcomeScreen();
      }
      case PAIRING: {
        return navigationCoordinator.navigateToStartPairingScreen();
      }
      case ACCOUNT: {
        return appContextBootstrapper.bootstrapAppContextAccountOnly()
                .concatWith(navigationCoordinator.navigateToCreateAccountScreen(false));
      }
      case DEVICE_REGISTRATION: {
        return appContextBootstrapper.bootstrapAppContextAccountOnly()
                .concatWith(navigationCoordinator.navigateToDeviceRegistration());
      }
      case GOALS: {
        return appContextBootstrapper.bootstrapAppContextAccountOnly()
                .concatWith(navigationCoordinator.navigateToGoals());
      }
      case PROFILE: {
        // Profile onboarding opens on the DEMOGRAPHIC_DATA category.
        return appContextBootstrapper.bootstrapAppContextAccountOnly()
            .concatWith(navigationCoordinator.navigateToOnboardingUserProfileCategory(
                UserProfileCategoryType.DEMOGRAPHIC_DATA, false));
      }
      case RATE_PAIN: {
        return appContextBootstrapper.bootstrapAppContextAccountOnly()
            .concatWith(navigationCoordinator.navigateToOnboardingRatePain());
      }
      case SETUP_ASSISTANT: {
        return navigationCoordinator.navigateToSetupAssistant();
      }
      case DASHBOARD: {
        return appContextBootstrapper.bootstrapAppContext()
            .concatWith(navigationCoordinator.navigateToDashboard());
      }
      // Reached only by enum constants not listed above. It completes without emitting, so
      // InitialFragmentChooser still runs its completion step.
      default: {
        return Observable.empty();
      }
    }
  }
}
