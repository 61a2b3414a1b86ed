/*
 * Dagger factory for SkinAlertDetector: each get() builds a new detector, while create() hands
 * back one shared factory.
 */
package com.valrarel.quell.monitors.statusalerts;

import dagger.internal.Factory;

public final class SkinAlertDetector_Factory implements Factory<SkinAlertDetector> {
    @Override
    public SkinAlertDetector get() {
        return newInstance();
    }

    public static SkinAlertDetector_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SkinAlertDetector newInstance() {
        return new SkinAlertDetector();
    }

    /**
     * This holder class is initialized only when create() first reads it, so the single factory is
     * made at that point.
     */
    private static final class InstanceHolder {
        private static final SkinAlertDetector_Factory INSTANCE = new SkinAlertDetector_Factory();
    }
}
