/*
 * Dagger factory that builds a StatusAlertModel from three providers. Each get() asks every
 * provider for an instance and passes them to the model's constructor, so whether the context and
 * detectors are shared depends on how those providers are scoped.
 */
package com.valrarel.quell.monitors.statusalerts;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusAlertModel_Factory implements Factory<StatusAlertModel> {
    private final Provider<AppContext> appContextProvider;
    private final Provider<SkinAlertDetector> skinAlertDetectorProvider;
    private final Provider<TherapyHaltedAlertDetector> therapyHaltedAlertDetectorProvider;

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public StatusAlertModel_Factory(
            Provider<AppContext> appContextProvider,
            Provider<SkinAlertDetector> skinAlertDetectorProvider,
            Provider<TherapyHaltedAlertDetector> therapyHaltedAlertDetectorProvider) {
        this.appContextProvider = appContextProvider;
        this.skinAlertDetectorProvider = skinAlertDetectorProvider;
        this.therapyHaltedAlertDetectorProvider = therapyHaltedAlertDetectorProvider;
    }

    @Override
    public StatusAlertModel get() {
        // Each call makes a new StatusAlertModel, and with it a new combined alert observable.
        return newInstance(
                appContextProvider.get(),
                skinAlertDetectorProvider.get(),
                therapyHaltedAlertDetectorProvider.get());
    }

    /**
     * Unlike the detector factories, this returns a new factory instance on every call instead of
     * a shared one.
     */
    public static StatusAlertModel_Factory create(
            Provider<AppContext> appContextProvider,
            Provider<SkinAlertDetector> skinAlertDetectorProvider,
            Provider<TherapyHaltedAlertDetector> therapyHaltedAlertDetectorProvider) {
        return new StatusAlertModel_Factory(appContextProvider, skinAlertDetectorProvider, therapyHaltedAlertDetectorProvider);
    }

    /**
     * Builds the model directly from the given instances, without going through any provider.
     */
    public static StatusAlertModel newInstance(
            AppContext appContext, SkinAlertDetector skinAlertDetector, TherapyHaltedAlertDetector therapyHaltedAlertDetector) {
        return new StatusAlertModel(appContext, skinAlertDetector, therapyHaltedAlertDetector);
    }
}
