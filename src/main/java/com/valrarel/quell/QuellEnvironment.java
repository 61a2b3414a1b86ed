/*
 * Answers questions about the running build and device: which variant it is, a version label, and
 * whether it runs in an emulator. Instance methods depend on the test flag and variant injected
 * through the constructor. The static checks read `android.os.Build`, including hidden fields
 * through reflection, so `QuellApplication` can call them before any injection exists.
 */
package com.valrarel.quell;

import android.os.Build;

import com.valrarel.quell.injection.QuellBuildVariant;

import java.lang.reflect.Field;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuellEnvironment {

    // Set when running under automated tests
    private final boolean isRunningTests;
    private final QuellBuildVariant buildVariant;

    @Inject
    public QuellEnvironment(
            boolean isRunningTests,
            QuellBuildVariant buildVariant) {

        this.isRunningTests = isRunningTests;
        this.buildVariant = buildVariant;
    }

    public boolean isRunningTests() {
        return isRunningTests;
    }

    // Internal environment checks

    public boolean isAppStoreBuild() {
        return buildVariant == QuellBuildVariant.APP_STORE;
    }

    public boolean isDeveloperBuild() {
        return buildVariant == QuellBuildVariant.DEVELOPER;
    }

    public boolean isSimulatedBluetoothBuild() {
        return buildVariant == QuellBuildVariant.SIMULATED_BLUETOOTH;
    }

    // Environment information

    public String platform() {
        return "android";
    }

    public String platformVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String versionString() {
        // Joins the version name and the variant suffix with a space, e.g. "3.1.5 dev". The store
        // variant's suffix is empty, so that case yields "3.1.5 " with a trailing space.
        return String.format("%s %s", platformVersion(), buildVariantString());
    }

    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public boolean isRunningInEmulator() {
        return isEmulator();
    }

    // Static environment checks

    public static boolean isEmulator() {
        // A null result from reflection counts as not an emulator, because
        // `Boolean.TRUE.equals(null)` is false. The manufacturer strings then act as fallbacks.
        return Boolean.TRUE.equals(detectBuildIsEmulator())
                || Build.MANUFACTURER.equals("unknown")
                || Build.MANUFACTURER.equals("Genymotion");
    }

    public String emulatorAddress() {
        // Host machine address as seen from inside the emulator, which differs for Genymotion. The
        // setting quell.emulator.address points it elsewhere, e.g. at this machine under a JVM host.
        return System.getProperty("quell.emulator.address",
                Build.MANUFACTURER.equals("Genymotion") ? "10.0.3.2" : "10.0.2.2");
    }

    private String buildVariantString() {
        // A null `buildVariant` makes this switch throw a `NullPointerException`. The default
        // branch is reached only by a variant constant not listed here.
        switch (this.buildVariant) {
            case APP_STORE:
                return "";
            case SIMULATED_BLUETOOTH:
                return "sim";
            case DEVELOPER:
                return "dev";
            default:
                throw new RuntimeException("match failed");
        }
    }

    // Detect hidden OS build constants via reflection; null when unavailable

    public static Boolean detectBuildIsDebuggable() {
        final Boolean isDebuggable;
        try {
            final Class<?> buildConfigClass = Class.forName("android.os.Build");
            // `getField` finds only public fields. `getBoolean(null)` works because the field is
            // static; a missing field or a non-boolean type ends in the catch.
            final Field isDebuggableField = buildConfigClass.getField("IS_DEBUGGABLE");
            isDebuggable = isDebuggableField.getBoolean(null);
        }
        catch (Throwable throwable) {
            return null;
        }
        return isDebuggable;
    }

    public static Boolean detectBuildIsEmulator() {
        final Boolean isEmulator;
        try {
            // Same reflective lookup as `detectBuildIsDebuggable`, applied to the `IS_EMULATOR`
            // field.
            final Class<?> buildConfigClass = Class.forName("android.os.Build");
            final Field isEmulatorField = buildConfigClass.getField("IS_EMULATOR");
            isEmulator = isEmulatorField.getBoolean(null);
        }
        catch (Throwable throwable) {
            return null;
        }
        return isEmulator;
    }
}
