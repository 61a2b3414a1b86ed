/*
 * Builds the intro screen's continue command and explanation text from the stored skip-rate-pain
 * flag. Both take only the first value of that flag. When the flag is true, the text says rating
 * is not required and continue takes the skip route. Otherwise the normal explanation is shown and
 * continue takes the continue route.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class RatePainIntroViewModel {
   private final NavigationCoordinator navigationCoordinator;

   private UserCommand<Void> continueUserCommand;
   private Observable<String> ratePainExplanationSignal;

   @Inject
   public RatePainIntroViewModel(final NavigationCoordinator navigationCoordinator,
                                 final AppContext appContext,
                                 final AppRepository appRepository) {
      this.navigationCoordinator = navigationCoordinator;
      // take(1) makes each run act on one flag value and then complete.
      final Observable<?> continueObservable = appRepository.skipRatePain().take(1)
            .flatMap(skip -> {
               if (skip) {
                  return navigationCoordinator.handleRatePainIntroSkipped();
               } else {
                  return navigationCoordinator.handleRatePainIntroContinue();
               }
            });
      continueUserCommand = new UserCommand<Void>().command(new RxCommand(continueObservable));
      // The string is resolved through appContext, so the view receives text rather than a
      // resource id.
      ratePainExplanationSignal = appRepository.skipRatePain().take(1)
            .map(skip -> appContext.getString(skip ? R.string.rate_pain_intro_not_required : R.string.rate_pain_intro_explanation));
   }

   public UserCommand<Void> continueUserCommand() { return continueUserCommand; }

   public Observable<String> ratePainExplanationSignal() { return ratePainExplanationSignal; }
}
