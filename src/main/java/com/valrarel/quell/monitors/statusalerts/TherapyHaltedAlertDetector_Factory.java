/*
 * Dagger factory for TherapyHaltedAlertDetector: create() returns one lazily made shared factory,
 * and each get() or newInstance() call constructs a new detector.
 */
package com.valrarel.quell.monitors.statusalerts;

import dagger.internal.Factory;

public final class TherapyHaltedAlertDetector_Factory implements Factory<TherapyHaltedAlertDetector> {
    @Override
    public TherapyHaltedAlertDetector get() {
        return newInstance();
    }

    public static TherapyHaltedAlertDetector_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TherapyHaltedAlertDetector newInstance() {
        return new TherapyHaltedAlertDetector();
    }

    /**
     * Class initialization runs on the first create() call, so the shared factory is built exactly
     * once.
     */
    private static final class InstanceHolder {
        private static final TherapyHaltedAlertDetector_Factory INSTANCE = new TherapyHaltedAlertDetector_Factory();
    }
}
