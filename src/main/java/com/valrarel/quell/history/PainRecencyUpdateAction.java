/*
 * Records that pain information changed by writing the given time into the app state and raising
 * the pain update nonce by one. The nonce rises on every call, even when the time is the same as
 * before.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.functions.Action2;

import timber.log.Timber;

@Singleton
public class PainRecencyUpdateAction implements Action2<AppStateHolder, DateTime> {

    @Inject
    public PainRecencyUpdateAction() {
    }

    @Override
    public void call(AppStateHolder appStateHolder, DateTime dateTime) {
        appStateHolder.updateState(builder -> {
            // The builder is built first to read the current nonce before it is changed; with
            // nonce 4 the new state holds 5.
            final AppState oldState = builder.build();
            Timber.d("[PAIN] Going to set the pain information updated at (in the AppState) to %s", dateTime);
            builder.painInformationUpdatedAt(dateTime);
            builder.painInformationUpdatedAtNonce(oldState.painInformationUpdatedAtNonce() + 1);
        });
    }
}
