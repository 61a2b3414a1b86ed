/*
 * Stores a new sleep-information timestamp in app state and raises its nonce by one, both inside a
 * single updateState call.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.functions.Action2;

@Singleton
public class SleepRecencyUpdateAction implements Action2<AppStateHolder,DateTime> {

    @Inject
    public SleepRecencyUpdateAction() {}

    @Override
    public void call(AppStateHolder appStateHolder,
                     DateTime lastUpdatedAt) {
        appStateHolder.updateState(builder -> {
            // Building first captures the nonce as it was before this update (4 becomes 5), so a
            // repeated call with the same timestamp still changes state.
            AppState appState = builder.build();
            builder.sleepInformationUpdatedAt(lastUpdatedAt);
            builder.sleepInformationUpdatedAtNonce(appState.sleepInformationUpdatedAtNonce() + 1);
        });
    }

}
