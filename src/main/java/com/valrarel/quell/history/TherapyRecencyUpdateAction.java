/*
 * Records that therapy information was refreshed. Given a state holder and a timestamp, it writes
 * the timestamp into AppState and advances the matching nonce within a single updateState step.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.functions.Action2;

@Singleton
public class TherapyRecencyUpdateAction implements Action2<AppStateHolder, DateTime> {
    @Inject
    public TherapyRecencyUpdateAction() {
    }

    @Override
    public void call(AppStateHolder appStateHolder, DateTime therapyInformationUpdatedAt) {
        appStateHolder.updateState(builder -> {
            // This snapshot, taken before any change, supplies the old nonce: 4 becomes 5, so each
            // call yields a new nonce even when the timestamp is unchanged.
            AppState previousAppState = builder.build();
            builder.therapyInformationUpdatedAt(therapyInformationUpdatedAt);
            builder.therapyInformationUpdatedAtNonce(previousAppState.therapyInformationUpdatedAtNonce() + 1L);
        });
    }
}
