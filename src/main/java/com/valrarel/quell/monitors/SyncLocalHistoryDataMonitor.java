/*
 * Runs a local history sync once at subscription and again after each history-updates-available
 * notification, one run at a time, logging each run and handing its errors to RxUtils::omNomNom.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.history.LocalHistoryDataSyncManager;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SyncLocalHistoryDataMonitor
{
   private final NotificationCenter notificationCenter;
   private final LocalHistoryDataSyncManager localHistoryDataSyncManager;

   @Inject
   public SyncLocalHistoryDataMonitor( final NotificationCenter notificationCenter,
                                       final LocalHistoryDataSyncManager localHistoryDataSyncManager )
   {
      this.notificationCenter = notificationCenter;
      this.localHistoryDataSyncManager = localHistoryDataSyncManager;
   }

   public Observable<Void> syncHistory()
   {
      final Observable<Object> latestDataUpdateObservable =
            notificationCenter.notificationSignal( NotificationType.HISTORY_UPDATES_AVAILABLE );

      // Built once and re-subscribed by each concatMap step; the doOnSubscribe log marks every
      // start, and onErrorResumeNext swaps a failed run for what RxUtils::omNomNom returns.
      final Observable<Void> localSync =
            localHistoryDataSyncManager.syncLocalHistory()
                  .doOnSubscribe( () -> Timber.d( "[SYNC] Start local sync" ) )
                  .doOnCompleted( () -> Timber.d( "[SYNC] Complete local sync" ) )
                  .doOnError( e -> Timber.e( e, "Error during local data sync" ) )
                  .onErrorResumeNext( RxUtils::omNomNom );

      // startWith injects one item so a sync runs at once; concatMap queues notifications arriving
      // mid-sync, so runs never overlap.
      return latestDataUpdateObservable
            .startWith( "foo" )
            .doOnNext( x -> Timber.d( "It's time to sync locally" ) )
            .concatMap( x -> localSync )
            .ignoreElements()
            .cast( Void.class );
   }
}
