/*
 * Decides when to show the signed-out full-screen overlay, keeping its last-shown time and shown
 * count in the account state held by AppStateHolder. monitorUserSignedOut re-reads the account
 * status whenever the app is in or enters the foreground, waits for it to settle, then branches on
 * it. No-account or skipped statuses are alerted only from the calendar day after the first
 * dashboard visit. Unconfirmed or confirmed statuses reset both counters. A signed-out status is
 * alerted while its local profile is marked unsynced, with at most three alerts spaced more than
 * seven days apart.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class SignedOutMonitor
{
   /**
    * With a stored count of 0, 1 or 2 the overlay may show; at 3 no alert appears until an
    * unconfirmed or confirmed status resets the count to 0.
    */
   private static final Integer SIGNED_OUT_ALERT_MAX_COUNT = 3;

   private final FullScreenOverlayShower fullScreenOverlayShower;
   private final Clock clock;
   private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
   private final AppRepository appRepository;

   @Inject
   public SignedOutMonitor( final FullScreenOverlayShower fullScreenOverlayShower,
                            final Clock clock,
                            final ForegroundBackgroundMonitor foregroundBackgroundMonitor,
                            final AppRepository appRepository )
   {
      this.fullScreenOverlayShower = fullScreenOverlayShower;
      this.clock = clock;
      this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
      this.appRepository = appRepository;
   }

   public Observable<Void> monitorUserSignedOut( final AppStateHolder appStateHolder )
   {
      // The combiner drops the foreground value, so each foreground emission re-delivers the
      // latest status; nothing passes until both signals have emitted at least once.
      final Observable<AccountStatusType> accountStatusTypeObservable =
            Observable.combineLatest(
                  appStateHolder.accountStatusSignal(),
                  foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal(),
                  ( accountStatusType, foreground ) -> accountStatusType );

      // debounce passes a status only after 1 second with no newer one, so quick changes collapse
      // into one evaluation; flatMap leaves earlier inner observables running.
      return accountStatusTypeObservable
            .debounce( 1, TimeUnit.SECONDS )
            .subscribeOn( Schedulers.computation() )
            .flatMap( accountStatusType ->
            {
               switch( accountStatusType )
               {
                  case NONE:
                  case SKIPPED:
                     // The user has not registered, or
                     // The user has skipped creating an account.
                     return showSignedOutAlertDialogAfterFirstUse( appStateHolder );
                  case UNCONFIRMED:
                  case CONFIRMED:
                     // The reset gives a later signed-out status a fresh three-alert budget and no
                     // waiting interval.
                     appStateHolder.updateAccountState( b ->
                     {
                        b.signedOutAlertLastShownAt( null );
                        b.signedOutAlertShownCount( 0 );
                     } );
                     return Observable.empty();
                  case SIGNED_OUT:
                     return Observable.merge(
                           showSignedOutAlertDialogIfTimely( appStateHolder ),
                           markUserProfileAsUnsynced( appStateHolder ) );
                  default:
                     // unmatched enum value addition
                     return Observable.empty();
               }
            } );
   }

   /**
    * Marks the current user profile as unsynced.
    */
   private Observable<Void> markUserProfileAsUnsynced( final AppStateHolder appStateHolder )
   {
      return appStateHolder.userProfileSignal()
            .take( 1 )
            .flatMap( appRepository::markLocalUserProfileAsUnsynced )
            .ignoreElements();
   }

   private Observable<Void> showSignedOutAlertDialogAfterFirstUse( final AppStateHolder appStateHolder )
   {
      // take(1) reads only the stored first-visit date; a null date, or one on today's calendar
      // date, is filtered out and the result completes without an alert.
      return appStateHolder.dashboardInitialVisitDateSignal()
            .take( 1 )
            .filter( dashboardInitialVisitDate -> dashboardInitialVisitDate != null && isNextDayOrLaterSince(
                  dashboardInitialVisitDate ) )
            .switchMap( dashboardInitialVisitDate -> showSignedOutAlertDialogIfTimely( appStateHolder ) );
   }

   private Observable<Void> showSignedOutAlertDialogIfTimely( final AppStateHolder appStateHolder )
   {
      return Observable.switchOnNext(
            Observable.combineLatest(
                  appStateHolder.signedOutAlertLastShownAtSignal().take( 1 ),
                  appStateHolder.signedOutAlertShownCountSignal().take( 1 ),
                  ( accountState, integer ) ->
                  {
                     // Example: count 2, last shown eight days ago passes; now and count 3 are
                     // stored and the overlay shows, and the next evaluation fails on 3 < 3.
                     // take(1) on both signals means the update written here starts no further
                     // evaluation.
                     if( ( accountState == null || alertIntervalExceeded( accountState ) ) && integer < SIGNED_OUT_ALERT_MAX_COUNT )
                     {
                        appStateHolder.updateAccountState( b ->
                        {
                           b.signedOutAlertLastShownAt( clock.now() );
                           b.signedOutAlertShownCount( integer + 1 );
                        } );
                        return showSignedOutAlertDialog( appStateHolder );
                     }

                     return Observable.empty();
                  } ) );
   }

   private Observable<Void> showSignedOutAlertDialog( final AppStateHolder appStateHolder )
   {
      SignedOutOverlayDescriptor descriptor = new SignedOutOverlayDescriptor();

      return fullScreenOverlayShower.showOverlay( descriptor );
   }

   private boolean alertIntervalExceeded( final DateTime dateTime )
   {
      // The interval must be strictly exceeded: an alert shown at 10:00 allows the next only after
      // 10:00 seven days later.
      final DateTime allowed = dateTime.plusDays( 7 );
      return clock.now().isAfter( allowed );
   }

   private boolean isNextDayOrLaterSince( final DateTime dashboardInitialVisitDate )
   {
      // Compares calendar dates, not elapsed hours: a first visit at 23:50 and now at 00:10 the
      // next day give 1 day and pass.
      return Days.daysBetween(
            dashboardInitialVisitDate.toLocalDate(),
            clock.now().toLocalDate() )
            .getDays() >= 1;
   }
}
