package com.valrarel.quell.application;

import android.content.res.AssetManager;

import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import java.util.List;

import rx.Observable;

/**
 * App-wide context: resources, the app state and at most one DeviceContext for the current device
 * session.
 */
public interface AppContext {

    String getString(int res);

    /**
     * formatArgs fill the resource's format specifiers in order.
     */
    String getString(int res, Object... formatArgs);

    int getColor(int color);

    /**
     * quantity only selects the plural form. If the text shows the number, it must also be passed
     * in formatArgs.
     */
    String getQuantityString(int id, int quantity, Object... formatArgs);

    AssetManager assetManager();

    // Null when no device context is set.
    DeviceStateHolder deviceStateHolder();

    AppStateHolder appStateHolder();

    DeviceContext deviceContext();

    boolean hasDeviceContext();

    void setDeviceContext(DeviceContext deviceContext);

    // Shuts down the device context and empties the app state on subscription.
    Observable<Void> clearDeviceContext();

    void setMonitorSignal(Observable<Void> signal);

    // Stops the monitor, clears the device context and marks the context uninitialized on subscription.
    Observable<Void> reset();

    void shutdown();

    boolean isInitialized();

    void setInitialized(boolean initialized);

    List<String> getStringsList(int res);
}
