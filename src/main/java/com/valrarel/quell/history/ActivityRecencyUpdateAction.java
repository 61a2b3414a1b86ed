/*
 * Records in the shared AppState that activity data was refreshed, by storing the new timestamp
 * and incrementing a nonce within one state update. Because the nonce rises by one on every call,
 * readers such as the aggregation strategy can tell that an update happened even when the
 * timestamp repeats.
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
public class ActivityRecencyUpdateAction implements Action2<AppStateHolder, DateTime>
{
    @Inject
    public ActivityRecencyUpdateAction()
    {
    }

    @Override
    public void call(AppStateHolder appStateHolder, DateTime newActivityUpdatedAtTime)
    {
        // Reading and writing inside a single updateState call keeps the old nonce and the new
        // values in one step, so the increment is applied to the nonce it was read from.
        appStateHolder.updateState(appStateBuilder -> {
            // A snapshot is built from the builder first so the old timestamp and nonce can be
            // logged before they are overwritten.
            AppState currentAppState = appStateBuilder.build();
            Timber.d("[ACTIVITY] Update the updatedAt timestamp from %s to %s, and the none from %d to %d",
                     currentAppState.activityInformationUpdatedAt(),
                     newActivityUpdatedAtTime,
                     currentAppState.activityInformationUpdatedAtNonce(),
                     currentAppState.activityInformationUpdatedAtNonce() + 1);

            appStateBuilder.activityInformationUpdatedAt(newActivityUpdatedAtTime);
            // The nonce increases on every call, for example from 4 to 5, even if
            // newActivityUpdatedAtTime equals the stored time.
            appStateBuilder.activityInformationUpdatedAtNonce(currentAppState.activityInformationUpdatedAtNonce() + 1);
        });
    }
}
