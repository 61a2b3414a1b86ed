/*
 * Backs the mood-interference rating screen by reading and writing the mood score in the shared
 * pain-reporting scores held by the app state holder, and by building the cancel and submit
 * commands for the view. Submit takes one snapshot of the scores, logs how many are present and
 * saves them. It then persists the skip-rate-pain flag as true and navigates according to the
 * latest onboarding flag. Because concat waits for the save stream to complete, the persist and
 * navigate steps only run after the save finishes.
 */
package com.valrarel.quell.ui.ratepain;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RateMoodInterferenceViewModel implements PainRatingViewModel {
   private final AppContext appContext;
   /**
    * Holds the latest onboarding flag; starting at true means take(1) in the submit chain always
    * gets a value straight away, even if setOnboarding was never called.
    */
   private final BehaviorSubject<Boolean> onboardingSubject = BehaviorSubject.create(true);
   private UserCommand<Void> submitButtonCommand;
   private UserCommand<Void> cancelButtonCommand;
   private final QuellAnalytics quellAnalytics;

   @Inject
   public RateMoodInterferenceViewModel(final AppContext appContext,
                                        final NavigationCoordinator navigationCoordinator,
                                        final RatingEntryManager ratingEntryManager,
                                        final ActionHandler actionHandler,
                                        final QuellAnalytics quellAnalytics,
                                        final AppRepository appRepository) {
      this.appContext = appContext;
      // defer postpones calling the navigation coordinator until the command is executed, so
      // nothing navigates when the view model is built.
      cancelButtonCommand = new UserCommand<Void>()
            .command(new RxCommand(Observable.defer(navigationCoordinator::handleRateMoodInterferenceBack)));
      this.quellAnalytics = quellAnalytics;
      final ImmutableProgressDialogContent progressDialogContent = ImmutableProgressDialogContent.builder()
            .titleId(R.string.submitting_pain_score_spinner_text)
            .build();
      // Deferred so the scores snapshot is taken when the submit command runs, not at construction
      // time.
      final Observable<?> setScoresObservable = Observable.defer(() -> {
         //Save and skip rate pain
         return Observable.concat(appContext.appStateHolder().painReportingScoresSignal()
                     .take(1)
                     .flatMap(scores -> {
                        // Counts how many of the four optional scores are present, e.g. pain and
                        // mood set with sleep and activity absent gives 2.
                        int submittedScoreCount = 0;
                        if (scores.pain().isPresent()) submittedScoreCount++;
                        if (scores.sleepInterference().isPresent()) submittedScoreCount++;
                        if (scores.activityLevelInterference().isPresent()) submittedScoreCount++;
                        if (scores.moodInterference().isPresent()) submittedScoreCount++;
                        quellAnalytics.logCustom("Pain Submitted", ImmutableMap.of("submittedScoreCount",
                              submittedScoreCount));
                        // The save uses the single snapshot taken by take(1), so score edits made
                        // after the command starts do not reach this save.
                        return ratingEntryManager.savePainScores(scores, appContext.appStateHolder());
                     }),
               appRepository.persistSkipRatePain(true)
                     .concatWith(isOnboardingSignal().take(1)
                           .flatMap(navigationCoordinator::handleRatePainSubmitted)));
      });
      // Attaches the progress dialog content built above as the spinner content of the submit
      // command.
      submitButtonCommand = new UserCommand<Void>()
            .command(new RxCommand(setScoresObservable))
            .spinnerContentSignal(Observable.just(progressDialogContent));
   }

   @Override
   public Observable<Void> beginSignal() { return Observable.empty(); }

   @Override
   public UserCommand<Void> cancelButtonCommand() { return cancelButtonCommand; }

   @Override
   public UserCommand<Void> submitButtonCommand() { return submitButtonCommand; }

   @Override
   public Observable<Integer> cancelButtonImageIdSignal() { return Observable.just(R.drawable.ic_arrow_back_black); }

   @Override
   public Observable<Integer> submitButtonTextIdSignal() { return Observable.just(R.string.action_bar_item_done); }

   @Override
   public Observable<Integer> promptLabelStringIdSignal() { return Observable.just(R.string.rate_mood_interference_prompt); }

   @Override
   public Observable<Integer> minLabelStringIdSignal() { return Observable.just(R.string.interference_rating_min_description); }

   @Override
   public Observable<Integer> maxLabelStringIdSignal() { return Observable.just(R.string.interference_rating_max_description); }

   @Override
   public void setScore(final Integer score) {
      // Stores the given score in the mood-interference slot of the shared scores; the same scores
      // feed selectedScoreSignal and the submit snapshot.
      appContext.appStateHolder().updatePainReportingScores(builder ->
            builder.moodInterference(score));
   }

   @Override
   public Observable<Integer> selectedScoreSignal() {
      // Maps an absent mood score to null and drops repeats, so the view is only told when the
      // selected mood value changes.
      return appContext.appStateHolder().painReportingScoresSignal()
            .map(scores -> scores.moodInterference().orNull())
            .distinctUntilChanged();
   }

   @Override
   public Observable<String> titleSignal(){ return Observable.empty(); }

   @Override
   public void setOnboarding(boolean onboarding) {
      // Replaces the flag that the submit chain reads, so the most recent call decides the
      // navigation of later submits.
      onboardingSubject.onNext(onboarding);
   }

   private Observable<Boolean> isOnboardingSignal() {
      return onboardingSubject.asObservable();
   }

}
