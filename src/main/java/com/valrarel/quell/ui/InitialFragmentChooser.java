/*
 * Picks the first screen to show at startup and navigates there. It waits for one value from each
 * of eight sources: paired device info, account information loaded or sanitized for the given
 * account state, and six skip flags from the repository. The helper turns those values into a
 * screen choice, then runs the navigation for that choice, and the app context is marked
 * initialized once navigation completes.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.account.AccountInformationLoader;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AccountState;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class InitialFragmentChooser {

  private final AppRepository appRepository;
  private final InitialFragmentChooserHelper initialFragmentChooserHelper;
    private final AppContext appContext;
    private final AccountInformationLoader accountInformationLoader;

  @Inject
  public InitialFragmentChooser(AppRepository appRepository,
                               InitialFragmentChooserHelper initialFragmentChooserHelper,
                               AppContext appContext,
                               AccountInformationLoader accountInformationLoader) {
    this.appRepository = appRepository;
    this.initialFragmentChooserHelper = initialFragmentChooserHelper;
      this.appContext = appContext;
      this.accountInformationLoader = accountInformationLoader;
  }

  /**
   * Nothing runs until subscribed. The zip sources must stay in chooseInitialFragment's parameter
   * order: skipUserProfile feeds skipProfile, and shouldSkipSetupAssistant feeds
   * skipSetupAssistant.
   */
  public Observable<Void> bootstrapAndNavigateToInitialFragment(NavigationCoordinator navigationCoordinator,
                                                                AccountState accountState) {
    // zip emits only after every source has emitted, and take(1) keeps just the first combination,
    // so later repository changes do not start a second navigation.
    return Observable.zip(
        appRepository.pairedDeviceInfo(),
        accountInformationLoader.loadOrSanitize(accountState),
        appRepository.skipWelcomeScreen(),
        appRepository.skipUserProfile(),
        appRepository.skipRatePain(),
        appRepository.shouldSkipSetupAssistant(),
        appRepository.skipDeviceRegistration(),
        appRepository.skipGoals(),
        initialFragmentChooserHelper::chooseInitialFragment
    )
    .take(1)
        .flatMap(type -> initialFragmentChooserHelper.navigateToInitialFragment(type, navigationCoordinator))
        .doOnCompleted(() -> appContext.setInitialized(true));
  }

  /**
   * Declared in the same order as the helper's priority checks, although the helper never relies
   * on ordinal values.
   */
  public enum FragmentType {
    WELCOME, PAIRING, ACCOUNT, DEVICE_REGISTRATION, GOALS, PROFILE, RATE_PAIN, SETUP_ASSISTANT, DASHBOARD
  }

}
