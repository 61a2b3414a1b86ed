/*
 * Builds the state for one setup-assistant screen: a styled explanation paragraph, a visibility
 * value for a progress indicator, and a continue command. The visibility and the continue action
 * both read the repository's skip-setup-assistant flag, so one screen serves two flows. When the
 * flag is true, the indicator is hidden and continue hands off to the support navigation. When it
 * is false, the indicator shows, and continue first persists that the setup assistant is complete
 * and then runs the onboarding navigation. All three values are built once in the constructor, and
 * the getters return those same instances.
 */
package com.valrarel.quell.ui.setupassistant;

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

public class PlaceBandOnLegViewModel
{
    private final NavigationCoordinator navigationCoordinator;
    private final AppRepository appRepository;
    private CharSequence sentence2Text;
    private Observable<Integer> progressIndicatorVisibilitySignal;
    private UserCommand<Void> continueUserCommand;

    @Inject
    public PlaceBandOnLegViewModel(AppContext appContext,
                                   NavigationCoordinator navigationCoordinator,
                                   AppRepository appRepository)
    {
        this.navigationCoordinator = navigationCoordinator;
        this.appRepository = appRepository;
        // Combines the explanation string resource with its highlighted resource string through
        // StringUtils, once, at construction time.
        sentence2Text = StringUtils.makeSectionOfTextBold(
                appContext.getString(R.string.place_band_on_leg_explanation2),
                appContext.getString(R.string.place_band_on_leg_explanation2_highlighted));
        // Maps true to View.GONE and false to View.VISIBLE for each value the repository emits, so
        // the visibility follows the flag if it emits more than once.
        progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant()
                .map(shouldSkipSetupAssistant ->
                {
                    if (shouldSkipSetupAssistant)
                    {
                        return View.GONE;
                    }
                    else
                    {
                        return View.VISIBLE;
                    }
                });
        // flatMap chooses the path for each emitted flag.
        continueUserCommand = new UserCommand<Void>()
                .command(new RxCommand(appRepository.shouldSkipSetupAssistant()
                                               .flatMap(shouldSkipSetupAssistant ->
                                                        {
                                                            if (shouldSkipSetupAssistant)
                                                            {
                                                                // Skip path: only the support-side navigation runs,
                                                                // and completion is not persisted.
                                                                return navigationCoordinator.handlePlaceBandOnLegContinueFromSupport();
                                                            }
                                                            else
                                                            {
                                                                // concatWith subscribes to the onboarding navigation
                                                                // only after the persist observable completes. If
                                                                // persisting fails, navigation never starts, and
                                                                // merging the two instead would lose that order.
                                                                return appRepository.persistSetupAssistantCompleted()
                                                                        .concatWith(navigationCoordinator.handlePlaceBandOnLegContinueFromOnboarding());
                                                            }
                                                        })));
    }

    public UserCommand<Void> continueUserCommand()
    {
        return continueUserCommand;
    }

    public Observable<Integer> progressIndicatorVisibilitySignal()
    {
        return progressIndicatorVisibilitySignal;
    }

    public CharSequence sentence2Text()
    {
        return sentence2Text;
    }
}
