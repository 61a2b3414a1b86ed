/*
 * Builds everything the important-information screen shows and does, entirely in the constructor.
 * A visibility signal is mapped from the repository's skip-welcome flag. The continue command
 * defers to the navigation coordinator's warnings handler. Three tip texts are each built from a
 * full string and a highlighted string through StringUtils. Each getter returns the same object
 * every time, so the controller only reads them.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

// Graph structure:
//
//   warningsViewController ----------->
//                                      |
//                                      |
//                ---------- warningsViewModel
//                |
//           navigationCoordinator
//

public class ImportantInformationViewModel {

    private final NavigationCoordinator navigationCoordinator;

    // MARK: Data-out

    private Observable<Integer> onboardingComponentsVisibilitySignal;

    /**
     * The signal is a mapping of appRepository.skipWelcomeScreen(), so it emits one visibility
     * value for each flag value the repository sends.
     */
    public Observable<Integer> onboardingComponentsVisibilitySignal() {
        return onboardingComponentsVisibilitySignal;
    }

    private UserCommand<Void> continueUserCommand;

    public UserCommand<Void> continueUserCommand() {
        return continueUserCommand;
    }

    private CharSequence important_information_tip1;

    public CharSequence important_information_tip1() {
        return important_information_tip1;
    }

    private CharSequence important_information_tip2;

    public CharSequence important_information_tip2() {
        return important_information_tip2;
    }

    private CharSequence important_information_tip3;

    public CharSequence important_information_tip3() {
        return important_information_tip3;
    }

    @Inject
    public ImportantInformationViewModel(
            final AppContext appContext,
            final NavigationCoordinator navigationCoordinator,
            final AppRepository appRepository)
    {
        this.navigationCoordinator = navigationCoordinator;

        onboardingComponentsVisibilitySignal = appRepository
                .skipWelcomeScreen()
                .map(skipWelcomeScreen -> {
                    // true maps to View.GONE and false to View.VISIBLE. For example, a repository
                    // emitting false and then true would show the progress indicator and continue
                    // button, then hide both.
                    if (skipWelcomeScreen) {
                        return View.GONE;
                    } else {
                        return View.VISIBLE;
                    }
                });

        // Observable.defer delays the call to handleWarningsContinue until the command subscribes.
        // Nothing navigates at construction, and each run gets a fresh observable.
        continueUserCommand = new UserCommand<Void>()
                .command(new RxCommand<>(Observable.defer(navigationCoordinator::handleWarningsContinue)));

        // Each tip passes a full string resource and its highlighted counterpart to
        // makeSectionOfTextBold. The result is stored, and both strings are resolved only once,
        // here.
        important_information_tip1 = StringUtils.makeSectionOfTextBold(
                appContext.getString(R.string.important_information_tip1),
                appContext.getString(R.string.important_information_tip1_highlighted));
        important_information_tip2 = StringUtils.makeSectionOfTextBold(
                appContext.getString(R.string.important_information_tip2),
                appContext.getString(R.string.important_information_tip2_highlighted));
        important_information_tip3 = StringUtils.makeSectionOfTextBold(
                appContext.getString(R.string.important_information_tip3),
                appContext.getString(R.string.important_information_tip3_highlighted));
    }

}
