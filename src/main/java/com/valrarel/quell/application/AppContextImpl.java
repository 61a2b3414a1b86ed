/*
 * Serves as the app-wide context. It wraps the Android Context for resource and asset lookups,
 * owns one AppStateHolder for the life of this object, and holds at most one DeviceContext at a
 * time. setDeviceContext installs a device context. clearDeviceContext and reset return deferred
 * Observables that do their work only when subscribed: they shut the device context down and put
 * the app state back to an empty build. setMonitorSignal keeps a single live monitor subscription.
 * shutdown runs the same reset directly and also stops the connection-status logging set up in the
 * constructor.
 */
package com.valrarel.quell.application;

import android.content.Context;
import android.content.res.AssetManager;

import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.state.ImmutableAppState;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class AppContextImpl implements AppContext {
    private static final String TAG = AppContextImpl.class.getSimpleName();

    private final Context androidContext;

    /**
     * Starts from an ImmutableAppState built with no fields set, the same empty state that
     * clearDeviceContextImpl copies back in.
     */
    private final AppStateHolder appStateHolder = new AppStateHolder(ImmutableAppState.builder()
        .build());
    /**
     * Logs every connection status change. It is released only by shutdown, so reset leaves the
     * logging running.
     */
    private final Subscription connectionStatusSubscription;

    /**
     * Null means no device is attached; deviceStateHolder() and hasDeviceContext() both read this.
     */
    private DeviceContext deviceContext;

    // Hold onto a reference to the current monitor subscription.
    // This will allow us to unsubscribe from prior signals.
    private Subscription monitorSubscription = null;
    /**
     * Set only by callers through setInitialized; resetImpl puts it back to false.
     */
    private boolean initialized = false;

    @Inject
    public AppContextImpl(Context androidContext) {
        this.androidContext = androidContext;

        connectionStatusSubscription = appStateHolder.connectionStatusSignal()
            .subscribe(connectionStatus -> {
                Timber.d("Connection Status Changed: " + connectionStatus);
            });
    }

    @Override
    public String getString(int res) {
        return androidContext.getResources()
            .getString(res);
    }

    @Override
    public String getString(int res, Object... formatArgs) {
        return androidContext.getResources()
            .getString(res, formatArgs);
    }

    @Override
    public int getColor(int color) {
        return androidContext.getResources()
            .getColor(color);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return androidContext.getResources().getQuantityString(id, quantity, formatArgs);
    }


    @Override
    public AssetManager assetManager() {
        return androidContext.getAssets();
    }

    /**
     * Delegates to the current device context, so callers get null whenever none is set.
     */
    @Override
    public DeviceStateHolder deviceStateHolder() {
        if (deviceContext != null) {
            return deviceContext.deviceStateHolder();
        }
        return null;
    }


    @Override
    public AppStateHolder appStateHolder() {
        return appStateHolder;
    }

    @Override
    public DeviceContext deviceContext() {
        return deviceContext;
    }

    @Override
    public boolean hasDeviceContext() {
        return deviceContext != null;
    }

    @Override
    public void setDeviceContext(DeviceContext deviceContext) {
        this.deviceContext = deviceContext;
    }

    private void clearDeviceContextImpl() {
        // Does nothing when no device context is set. Shutdown comes before the null assignment so
        // the old context's peripheral and monitor subscriptions stop, then the app state is
        // overwritten from an empty build so no device-derived values remain.
        if (hasDeviceContext()) {
            deviceContext.shutdown();
            deviceContext = null;
            appStateHolder.updateState(builder ->
                builder.from(ImmutableAppState.builder()
                    .build()));
        }
    }


    @Override
    public Observable<Void> clearDeviceContext() {
        // defer runs the clear at subscription time, not when the Observable is built, and again
        // for each subscriber; the stream emits nothing and just completes.
        return Observable.defer(() -> {
            clearDeviceContextImpl();
            return Observable.empty();
        });
    }

    @Override
    public void setMonitorSignal(Observable<Void> signal) {
        // Dropping the previous subscription first keeps only one monitor signal running at a
        // time.
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
        }
        monitorSubscription = signal.subscribe(RxUtils.defaultObserver());
    }

    @Override
    public Observable<Void> reset() {
        return Observable.defer(() -> {
            resetImpl();
            return Observable.empty();
        });
    }

    private void resetImpl() {
        Timber.d("Reset this AppContext: %s", this);
        // Nulling the field after unsubscribing stops a later setMonitorSignal from unsubscribing
        // it a second time.
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
            monitorSubscription = null;
        }
        clearDeviceContextImpl();
        initialized = false;
    }

    @Override
    public void shutdown() {
        // Runs the reset synchronously instead of through the deferred reset() Observable.
        resetImpl();

        if (connectionStatusSubscription != null) {
            connectionStatusSubscription.unsubscribe();
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public List<String> getStringsList(int res) {
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(androidContext.getResources().getStringArray(res));
    }

}
