/*
 * Combines foreground state, connection readiness and Bluetooth state into a should-alert flag.
 * Through two switchMaps it restarts or cancels a 20-second timer on each flag change and shows
 * the unable-to-connect overlay once the timer expires.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class UnableToConnectMonitor
{
    private static final String TAG = UnableToConnectMonitor.class.getSimpleName();

    private final TimerSignalFactory timerSignalFactory;
    private final BackgroundManager backgroundManager;
    private final BluetoothStateMonitor bluetoothStateMonitor;
    private final FullScreenOverlayShower fullScreenOverlayShower;

    @Inject
    public UnableToConnectMonitor( final TimerSignalFactory timerSignalFactory,
                                   final BackgroundManager backgroundManager,
                                   final BluetoothStateMonitor bluetoothStateMonitor,
                                   final FullScreenOverlayShower fullScreenOverlayShower )
    {
        this.timerSignalFactory = timerSignalFactory;
        this.backgroundManager = backgroundManager;
        this.bluetoothStateMonitor = bluetoothStateMonitor;
        this.fullScreenOverlayShower = fullScreenOverlayShower;
    }

   /**
    * Shows the unable-to-connect overlay once the app has been in the foreground with Bluetooth
    * enabled but without a ready connection for 20 seconds.
    *
    * @return Observable&lt;Void&gt; an observable that emits no items.
    */
    public Observable<Void> monitorUnableToConnectStatus( final AppStateHolder appStateHolder )
    {
        // afterDelay fixes its target time only at subscription, so each switchMap subscription
        // starts a fresh 20-second wait.
        final Observable<DateTime> expiryTimerSignal =
                timerSignalFactory.afterDelay(
                        20,
                        TimeUnit.SECONDS,
                        "Unable to Connect Monitor");

        // distinctUntilChanged drops repeated foreground or background states, so they emit no new
        // combination and don't restart the timer.
        final Observable<Boolean> foregroundSignal =
                backgroundManager.stateSignal()
                        .map( state -> state.equals( BackgroundManager.State.FOREGROUND ) )
                        .distinctUntilChanged();

        final Observable<Boolean> bluetoothEnabledSignal = bluetoothStateMonitor.bluetoothEnabledDisabledSignal();

        // Example: foreground true, READY false and Bluetooth on give true and start the timer; if
        // the connection turns READY at 12 seconds the flag becomes false, switchMap drops the
        // timer, and no overlay appears. Nothing is evaluated until all three signals have emitted
        // once.
        return Observable.combineLatest(
                foregroundSignal,
                appStateHolder.connectionStatusSignal()
                        .map( bleStatus -> bleStatus.equals( ConnectionStatus.READY ) )
                        .distinctUntilChanged(),
                bluetoothEnabledSignal,
                (aBoolean, aBoolean2, bluetoothEnabled ) -> aBoolean && bluetoothEnabled && !aBoolean2 )
                .switchMap( shouldAlert ->
                {
                   Timber.d( "Start 'unable to connect' timeout..." );
                   // Emitting false instead of completing makes the second switchMap drop any
                   // overlay observable it was following.
                   return shouldAlert ? expiryTimerSignal.map( s -> true )
                                      : Observable.just( false );
                } )
                .switchMap( alertExpired ->
                {
                   // The timer emits once, so each alerting period shows the overlay at most once.
                   if( alertExpired )
                   {
                      Timber.d( "Connection alert timeout expired - " +
                                "inform the user we're unable to connect" );

                      UnableToConnectOverlayDescriptor descriptor = new UnableToConnectOverlayDescriptor();

                      return fullScreenOverlayShower.showOverlay( descriptor );
                   }

                   return Observable.empty();
                } )
                .doOnUnsubscribe( () -> Timber.d( "Unsubscribed from the UnableToConnect alert showing signal" ) )
                .ignoreElements()
                .cast( Void.class );
    }
}
