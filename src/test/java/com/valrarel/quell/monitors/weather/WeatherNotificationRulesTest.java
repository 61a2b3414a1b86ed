/*
 * Tests the three weather stages one at a time, driving AppStateHolder directly rather than
 * through the UI. WeatherNotificationTriggers emits once per start-up, but only when the location
 * is under 30 seconds old, the device is READY and the account is signed in. A start-up held back
 * by a failing condition still fires once that condition is met. WeatherNotificationStylist turns
 * the dosage setting and the available features into an overlay style. WeatherNotificationShower
 * completes empty for every answer other than increase therapy.
 */
package com.valrarel.quell.monitors.weather;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * When the app may ask for a weather notification, and which overlay style it then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationRulesTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void aStartUpAsksOnlyWithALocationFromTheLast30SecondsAConnectedDeviceAndASignedInUser() throws Exception {
        TestingApplicationComponent c = app.component();
        AppStateHolder state = c.appContext().appStateHolder();
        DateTime now = c.fakeClock().now();
        // A location 31 seconds old is just past the limit, so the first start-up is held back by
        // the location alone.
        state.updateState(b -> b.connectionStatus(ConnectionStatus.READY).lastKnownLocationUpdatedAt(now.minusSeconds(31)));
        state.updateAccountState(b -> b.status(AccountStatusType.CONFIRMED));
        TestSubscriber<RxUnit> triggers = new TestSubscriber<>();
        // NoForegrounding takes away the foreground signal, so each trigger here can only come
        // from a start-up.
        new WeatherNotificationTriggers(new NoForegrounding(), c.clock(), c.notificationCenter())
                .checkWeatherTrigger(state).subscribe(triggers);

        startUp();
        expectTriggers(triggers, 0);
        // No new start-up is posted: the held-back start-up fires as soon as the location becomes
        // fresh, bringing the total to 1.
        state.updateState(b -> b.lastKnownLocationUpdatedAt(now));
        expectTriggers(triggers, 1);

        // SKIPPED does not count as signed in, so this start-up is held back.
        state.updateAccountState(b -> b.status(AccountStatusType.SKIPPED));
        startUp();
        expectTriggers(triggers, 1);
        // UNCONFIRMED does count as signed in, so the start-up held back by SKIPPED now fires.
        state.updateAccountState(b -> b.status(AccountStatusType.UNCONFIRMED));
        expectTriggers(triggers, 2);

        // LOOKING is not a connected device, so this start-up is held back until READY comes back.
        state.updateState(b -> b.connectionStatus(ConnectionStatus.LOOKING));
        startUp();
        expectTriggers(triggers, 2);
        state.updateState(b -> b.connectionStatus(ConnectionStatus.READY));
        expectTriggers(triggers, 3);
    }

    @Test
    public void theIncreaseTherapyOptionNeedsTheDosageOverrideFeatureAndADosageBelowHigh() {
        AppStateHolder state = app.component().appContext().appStateHolder();
        WeatherNotificationStylist stylist = new WeatherNotificationStylist();

        // A REGULAR dosage with the override feature is the only combination in this test that
        // offers the increase option.
        state.updateState(b -> b.deviceDosageSetting(DosageSettingType.REGULAR)
                .availableFeatures(ImmutableSet.of(AvailableFeatureType.TEMPORARY_DOSAGE_OVERRIDE)));
        assertEquals(WeatherNotificationStyleType.WITH_INCREASE_THERAPY_OPTION, style(stylist, state));
        // Only the dosage changes here and the feature stays available, yet HIGH already rules out
        // the option.
        state.updateState(b -> b.deviceDosageSetting(DosageSettingType.HIGH));
        assertEquals(WeatherNotificationStyleType.MESSAGE_ONLY, style(stylist, state));
        // LOW dosage would allow the option, but with the feature set empty the style falls back
        // to message-only.
        state.updateState(b -> b.deviceDosageSetting(DosageSettingType.LOW).availableFeatures(ImmutableSet.of()));
        assertEquals(WeatherNotificationStyleType.MESSAGE_ONLY, style(stylist, state));
    }

    @Test
    public void onlyAnIncreaseTherapyAnswerShowsAnything() {
        // The last two collaborators are null, so these three answer types must complete without
        // ever reaching them.
        WeatherNotificationShower shower = new WeatherNotificationShower(app.component().appContext(),
                new WeatherNotificationStylist(), null, null);
        for (WeatherNotificationType type : new WeatherNotificationType[]{
                WeatherNotificationType.NONE, WeatherNotificationType.HELLO, WeatherNotificationType.INVALID}) {
            TestSubscriber<Void> shown = new TestSubscriber<>();
            // Each answer must finish with no value and no error, which means no overlay is
            // presented.
            shower.presentWeatherNotification(ImmutableWeatherNotification.of(type)).subscribe(shown);
            shown.assertNoValues();
            shown.assertNoErrors();
            shown.assertCompleted();
        }
    }

    /** State reaches its signals on the state holder's own thread: waits, then checks no more came. */
    private static void expectTriggers(TestSubscriber<RxUnit> triggers, int count) throws InterruptedException {
        // A single subscriber lives for the whole test, so count is the running total, not the
        // number of new triggers.
        waitFor(() -> triggers.getValueCount() >= count);
        Thread.sleep(300);
        triggers.assertValueCount(count);
    }

    private void startUp() {
        // Posting the bootstrap-completed notification is the start-up signal the triggers react
        // to; subscribe() starts the post.
        app.component().notificationCenter().postNotification(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED).subscribe();
    }

    private static WeatherNotificationStyleType style(WeatherNotificationStylist stylist, AppStateHolder state) {
        // first() blocks until the stylist emits a style for the current state.
        return stylist.weatherNotificationStyle(state).toBlocking().first();
    }

    /** The app never comes back to the foreground here; only start-ups trigger. */
    private static class NoForegrounding extends ForegroundBackgroundMonitor {
        NoForegrounding() {
            super(null);
        }

        @Override
        public Observable<RxUnit> enteredForegroundSignal() {
            // Observable.never() neither emits nor completes, so foregrounding can never cause a
            // trigger.
            return Observable.never();
        }
    }
}
