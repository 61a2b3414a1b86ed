package com.valrarel.quell.monitors;

import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.Duration;
import com.valrarel.quell.time.ImmutableDuration;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Builds timer Observables driven by the injected Clock, so tests can control time.
 */
@Singleton
public class TimerSignalFactory
{
    private static final String TAG = TimerSignalFactory.class.getSimpleName();

    private Clock clock;

    @Inject
    public TimerSignalFactory( final Clock clock )
    {
        this.clock = clock;
    }

    /**
     * Returns an Observable that emits the current timestamp once per minute.
     */
    public Observable<Calendar> minuteSignal()
    {
       return timerSignal( TimeUnit.MINUTES );
    }

    /**
     * First emission comes one unit after subscribe, not immediately; each tick emits the clock
     * timestamp.
     */
    public Observable<Calendar> timerSignal( final TimeUnit timeUnit )
    {
        return Observable.interval( 1, timeUnit ).map( tick -> clock.getTimestamp() );
    }

    /**
     * Emits the current time once the given duration has passed, polling the clock every 500 milliseconds.
     *
     * @param duration the minimum amount of time before the timer should complete
     * @param caller the name of the caller
     * @return the date time at which the timer completed
     */
    public Observable<DateTime> afterDelay( final Duration duration, final String caller )
    {
       // Default poll for completion every 500ms.
       return afterDelay(
             duration,
             ImmutableDuration.builder()
                   .time( 500 )
                   .units( TimeUnit.MILLISECONDS )
                   .build(),
             caller );
    }

    public Observable<DateTime> afterDelay( final int time,
                                            final TimeUnit timeUnit,
                                            final String caller )
    {
       return afterDelay(
             ImmutableDuration.builder()
                   .time( time )
                   .units( timeUnit )
                   .build(),
             caller );
    }

   /**
    * @param duration period of time before the timer expires
    * @param pollFrequency how often the clock is checked
    * @param caller the name of the caller
    * @return the date time at which the timer completed
    */
   public Observable<DateTime> afterDelay( final Duration duration,
                                           final Duration pollFrequency,
                                           final String caller )
   {
      Timber.d( "TimerSignalFactory#afterDelay called by %s", caller );

      // Use defer to prevent calling clock.now() until the subscription -
      // this goes hand-in-hand with the .interval() to prevent the calculation
      // of target time until the subscription point.
      return Observable.defer( () ->
      {
         // Converts the duration to milliseconds, for example 20 SECONDS gives 20000, then adds it
         // once to now.
         final long timeoutMillis = duration.units().toMillis( duration.time() );
         final DateTime targetTime =
               clock.now()
                     .withDurationAdded( timeoutMillis, 1 );

         Timber.d( String.format( "Timer will expire at %s - caller: %s", targetTime, caller ) );
         // Polls rather than waiting once, so completion follows the Clock, not the scheduler; it
         // can be late by up to one poll period.
         return  Observable.interval( pollFrequency.time(),
                                      pollFrequency.units(),
                                      Schedulers.io() )
               .map( tick -> clock.now() )
               .filter( time -> time.isEqual( targetTime ) || time.isAfter( targetTime ) )
               .take( 1 )
               .doOnNext( completionTime -> Timber.d( String.format( "Timer completed at %s - caller: %s", completionTime, caller) ) );
      } );
   }

   public Observable<Void> completeAfter( final int time, final TimeUnit timeUnit )
   {
      return afterDelay( time, timeUnit, "completeAfter()" )
            .ignoreElements()
            .cast( Void.class );
   }

   public Observable<Void> completeAfter( final Duration duration )
   {
      return completeAfter( duration.time(), duration.units() );
   }

   /**
    * Emits now at once, then every period; the startWith value is read when this method is called,
    * not on subscribe.
    */
   public Observable<DateTime> timeIntervalSourceSignal( final long time, final TimeUnit timeUnit )
   {
      return Observable.interval( time, timeUnit, Schedulers.io() )
            .map( tick -> clock.now() )
            .startWith( clock.now() );
   }

   /**
    * Polls every 50 ms, so it can overshoot by up to 50 ms instead of 500.
    */
   public Observable<Void> preciseCompleteAfter( final Duration duration )
   {
      return afterDelay(
            duration,
            ImmutableDuration.builder()
                  .time( 50 )
                  .units( TimeUnit.MILLISECONDS )
                  .build(),
            "preciseCompleteAfter()" )
            .ignoreElements()
            .cast( Void.class );
   }
}
