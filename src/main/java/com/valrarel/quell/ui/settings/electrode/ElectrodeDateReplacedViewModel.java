/*
 * Holds the state behind the electrode replacement date picker. The stored replacement date, or
 * today when none is stored, is merged with dates picked through selectDateCommand into one
 * replayed date stream. That stream feeds the label text, the calendar selection and the save
 * action. Picks are clamped between a lower bound and today, and those bounds are also exposed as
 * epoch millis for the calendar. Saving writes the latest date through the replacement model, then
 * asks the navigation coordinator to close the picker.
 */
package com.valrarel.quell.ui.settings.electrode;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rx.Observable;

public class ElectrodeDateReplacedViewModel {

   private final RxCommand<LocalDate> setToTodayCommand;
   private final Observable<LocalDate> replacedDateSignal;
   private final Observable<String> replacementDateStringSignal;
   private final RxCommand<Void> saveButtonCommand;
   private final RxInputCommand<LocalDate, LocalDate> selectDateCommand;

   private final Observable<Long> datePickerMinValueSignal;
   private final Observable<Long> datePickerMaxValueSignal;

   @Inject
   public ElectrodeDateReplacedViewModel(
         AppContext appContext,
         Clock clock,
         ElectrodeReplacementModel electrodeReplacementModel,
         NavigationCoordinator navigationCoordinator) {

      AppStateHolder appStateHolder = appContext.appStateHolder();
      // A missing stored date is replaced by clock.today(), so everything downstream sees a
      // non-null date.
      Observable<LocalDate> replacedDateIgnoringMinAndMax = appStateHolder
            .electrodeReplacedDateSignal()
            .map(date -> {
               if (date == null) {
                  return clock.today();
               }
               else {
                  return date;
               }
            });

      // Earliest selectable date: the stored date or 30 days ago, whichever is earlier
      Observable<LocalDate> replacedDateSignal = replacedDateIgnoringMinAndMax.map(date -> {
               // Example: a stored date 40 days ago gives 40 days ago, and a stored date 5 days
               // ago gives 30 days ago. distinctUntilChanged drops repeats of the same bound.
               LocalDate minDate = clock.today().minusDays(30);
               return (date != null && date.isBefore(minDate)) ? date : minDate;
            })
            .distinctUntilChanged();

      // Deferred so each subscription reads the clock afresh instead of fixing today at
      // construction time.
      Observable<LocalDate> todaySignal = Observable
            .defer(() -> Observable.just(clock.today()));

      datePickerMinValueSignal = replacedDateSignal
            .map(date -> date.toDateTimeAtStartOfDay().getMillis());

      // The upper bound is the last second of today in the default time zone, so today itself
      // stays selectable.
      datePickerMaxValueSignal = todaySignal
            .map(date -> date.toDateTime(new LocalTime(23, 59, 59)).getMillis());

      // Clamp the chosen date into the [min, today] range
      selectDateCommand = new RxInputCommand<>(date ->
            Observable.combineLatest(replacedDateSignal, todaySignal, (min, max) -> {
               // Example with min 30 days ago and max today: a pick 45 days ago becomes min, a
               // pick tomorrow becomes today, and a pick 3 days ago passes through unchanged.
               // take(1) makes each execution emit one clamped date and complete.
               LocalDate minDate = date.isBefore(min) ? min : date;
               return date.isAfter(max) ? max : minDate;
            }).take(1));

      // Routes today through the same clamping command so it appears in the merged date stream.
      // This command itself emits nothing.
      setToTodayCommand = new RxCommand<>(() -> {
         selectDateCommand().execute(clock.today());
         return Observable.empty();
      });

      // Each execution of selectDateCommand yields an Observable, which is flattened here so its
      // clamped date joins the stored dates. replay(1).refCount() shares one upstream subscription
      // and hands the latest date to late subscribers, such as the save action.
      this.replacedDateSignal = Observable.merge(replacedDateIgnoringMinAndMax,
            selectDateCommand.executionSignalsSignal().flatMap(signal -> signal))
            .replay(1)
            .refCount();

      replacementDateStringSignal = this.replacedDateSignal.map(date ->
            date.toString("EEEE, MMM d", Locale.getDefault()));

      // True when nothing is stored, or when the shown date differs in value from the stored one;
      // isEqual compares dates, not object identity. This flag is passed to the save command
      // alongside its action.
      Observable<Boolean> replacedDateChangedSignal = Observable.combineLatest(
            appStateHolder.electrodeReplacedDateSignal(),
            this.replacedDateSignal,
            (curr, replaced) -> curr == null || !curr.isEqual(replaced)
      );

      // take(1) saves only the current date, once. ignoreElements drops what the save emits, so
      // only its completion or error matters. concatWith starts the close navigation only after
      // the save completes without error.
      saveButtonCommand = new RxCommand<>(() -> this.replacedDateSignal
            .take(1)
            .flatMap(electrodeReplacementModel::saveElectrodeReplacedDate)
            .ignoreElements()
            .cast(Void.class)
            .concatWith(navigationCoordinator.handleElectrodeDatePickerClose()),
            replacedDateChangedSignal);
   }

   public RxCommand<LocalDate> setToTodayCommand() {
      return setToTodayCommand;
   }

   public Observable<LocalDate> electrodeReplacedDateSignal() {
      return replacedDateSignal;
   }

   public RxInputCommand<LocalDate, LocalDate> selectDateCommand() {
      return selectDateCommand;
   }

   public Observable<String> replacementDateStringSignal() {
      return replacementDateStringSignal;
   }

   public Observable<Long> datePickerMinValueSignal() {
      return datePickerMinValueSignal;
   }

   public Observable<Long> datePickerMaxValueSignal() {
      return datePickerMaxValueSignal;
   }

   public RxCommand<Void> saveButtonCommand() {
      return saveButtonCommand;
   }
}
