/*
 * Drives server history sync: new-history notifications, sign-in or confirmation events from
 * AccountStateMonitor, and foreground events are merged, settled, and followed by a cloud-sync
 * delay before DataSyncManager syncs with the server, one sync at a time. In developer builds each
 * account state is also logged with the UAirship channel id, and signed-in users get the UAirship
 * named user set to their email. A second stream sets the download-history permission in the
 * account state on every foreground event.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.history.DataSyncManager;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;
import com.urbanairship.UAirship;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SyncServerHistoryDataMonitor
{
   private final NotificationCenter notificationCenter;
   private final AccountStateMonitor accountStateMonitor;
   private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
   private final TimerSignalFactory timerSignalFactory;
   private final DataSyncManager dataSyncManager;
   private final QuellEnvironment quellEnvironment;

   @Inject
   public SyncServerHistoryDataMonitor( final NotificationCenter notificationCenter,
                                        final AccountStateMonitor accountStateMonitor,
                                        final ForegroundBackgroundMonitor foregroundBackgroundMonitor,
                                        final TimerSignalFactory timerSignalFactory,
                                        final DataSyncManager dataSyncManager,
                                        final QuellEnvironment quellEnvironment )
   {
      this.notificationCenter = notificationCenter;
      this.accountStateMonitor = accountStateMonitor;
      this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
      this.timerSignalFactory = timerSignalFactory;
      this.dataSyncManager = dataSyncManager;
      this.quellEnvironment = quellEnvironment;
   }

   public Observable<Void> syncHistory( final AppStateHolder appStateHolder )
   {
      // Mapped to true only so it can be merged with the other Boolean triggers; the value itself
      // is never read.
      final Observable<Object> latestDataUpdateObservable =
            notificationCenter.notificationSignal( NotificationType.HISTORY_UPDATES_AVAILABLE )
                  .map( a -> true );

      Observable<AccountState> accountStateObservable = appStateHolder.accountStateSignal();

      // The extra logging and named-user update sit inside accountStateObservable, so they run
      // only as it emits to its subscriber in the account state monitor below.
      if( quellEnvironment.isDeveloperBuild() )
      {
         accountStateObservable = accountStateObservable.doOnNext( accountState ->
         {
            Timber.d( "Urban Airship channel id = %s", UAirship.shared().getChannel().getId() );

            if( accountState.status().isSignedInState() )
            {
               UAirship.shared().getNamedUser().setId( accountState.email() );

               Timber.d( "Urban Airship named user = %s", UAirship.shared().getNamedUser().getId() );
            }
         } );
      }

      final Observable<Boolean> userConfirmedObservable =
            accountStateMonitor.userSignedInOrConfirmedMonitor( accountStateObservable );

      final Observable<Boolean> foregroundObservable = foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal();

      // afterDelay fixes its target time only at subscription, so each switchMap re-subscription
      // starts a full new delay.
      final Observable<DateTime> oneMinuteTimerObservable =
            timerSignalFactory.afterDelay( AppConstants.CLOUD_SYNC_DELAY, "Cloud Sync Duration" );

      // Built once; each concatMap step subscribes to this same observable.
      final Observable<Void> serverDataSync = dataSyncManager.syncHistoryDataServer( appStateHolder );

      // The 500 ms debounce collapses near-simultaneous triggers such as sign-in plus
      // foregrounding; concatMap queues a sync requested while another runs, sync errors go to
      // RxUtils::omNomNom, and retry() resubscribes the whole chain on any other error.
      return Observable.merge( latestDataUpdateObservable,
                               userConfirmedObservable,
                               foregroundObservable )
            // When new data is available, the user signs in or the app comes to the foreground,
            // wait for the cloud sync delay (restarted by each new event), then sync with the server.
            .debounce( 500, TimeUnit.MILLISECONDS )
            .doOnNext( it -> Timber.d( "A sync event occurred" ) )
            .switchMap( it -> oneMinuteTimerObservable.map( t -> true ) )
            .doOnNext( it -> Timber.d( "It's time to sync to the server (Already waited)" ) )
            .concatMap( it -> serverDataSync.onErrorResumeNext( RxUtils::omNomNom ) )
            .doOnError( e -> Timber.e( e, "An error occurred in syncServerHistoryDataMonitor" ) )
            .retry();
   }

   /**
    * Sets isAllowedToDownloadHistory to true each time the app is in or enters the foreground.
    */
   public Observable<Void> allowDownloadsEachForegrounding( final AppStateHolder appStateHolder )
   {
      // retry() resubscribes to the foreground signal after any error, including one from
      // updateAccountState, so the permission keeps being set.
      return foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal()
            .doOnNext( it -> appStateHolder.updateAccountState( builder -> builder.isAllowedToDownloadHistory( true ) ) )
            .ignoreElements()
            .cast( Void.class )
            .retry();
   }
}
