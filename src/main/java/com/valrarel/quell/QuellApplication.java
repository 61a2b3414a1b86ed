/*
 * Starts the app process: it reads the build variant, logs build and device details outside store
 * builds, decides developer mode, builds the Dagger application component, bootstraps through it
 * and then adjusts push notification styling. The component lives in one field that
 * `getApplicationComponent` and `buildActivityComponent` read and that `resetApplicationComponent`
 * replaces. The overload that takes a `TestingModule` swaps in the testing graph instead of the
 * production one. Activity components are derived from whichever application component is current,
 * so the field must be set before any activity asks for one.
 */
package com.valrarel.quell;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;

import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.injection.ActivityModule;
import com.valrarel.quell.injection.ApplicationComponent;
import com.valrarel.quell.injection.ApplicationModule;
import com.valrarel.quell.injection.DaggerApplicationComponent;
import com.valrarel.quell.injection.DaggerTestingApplicationComponent;
import com.valrarel.quell.injection.DependencyInjector;
import com.valrarel.quell.injection.ProductionModule;
import com.valrarel.quell.injection.QuellBuildVariant;
import com.valrarel.quell.injection.TestingModule;
import com.valrarel.quell.ui.MainActivity;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;

import timber.log.Timber;

public class QuellApplication extends Application implements DependencyInjector {

    private static final String TAG = QuellApplication.class.getSimpleName();

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.i("QuellApplication onCreate");

        // `BuildConfig.BUILD_VARIANT` is a compile-time constant, so the variant and every
        // decision below are fixed per build, not per device.
        final QuellBuildVariant quellBuildVariant = QuellBuildVariant.of(BuildConfig.BUILD_VARIANT);
        final boolean buildIsForEmulator = quellBuildVariant == QuellBuildVariant.SIMULATED_BLUETOOTH;

        /* Debug logging */
        if (quellBuildVariant != QuellBuildVariant.APP_STORE) {

            Timber.v("BuildConfig.DEBUG = %s", BuildConfig.DEBUG);
            Timber.v("BuildConfig.APPLICATION_ID = %s", BuildConfig.APPLICATION_ID);
            Timber.v("BuildConfig.BUILD_TYPE = %s", BuildConfig.BUILD_TYPE);
            Timber.v("BuildConfig.BUILD_VARIANT = %s", BuildConfig.BUILD_VARIANT);
            Timber.v("BuildConfig.FLAVOR = %s", BuildConfig.FLAVOR);
            Timber.v("BuildConfig.VERSION_CODE = %s", BuildConfig.VERSION_CODE);
            Timber.v("BuildConfig.VERSION_NAME = %s", BuildConfig.VERSION_NAME);

            Timber.v("Build.BOARD = %s", Build.BOARD);
            Timber.v("Build.BOOTLOADER = %s", Build.BOOTLOADER);
            Timber.v("Build.BRAND = %s", Build.BRAND);
            Timber.v("Build.DEVICE = %s", Build.DEVICE);
            Timber.v("Build.DISPLAY = %s", Build.DISPLAY);
            Timber.v("Build.FINGERPRINT = %s", Build.FINGERPRINT);
            Timber.v("Build.HARDWARE = %s", Build.HARDWARE);
            Timber.v("Build.HOST = %s", Build.HOST);
            Timber.v("Build.ID = %s", Build.ID);

            final Boolean isDebuggable = QuellEnvironment.detectBuildIsDebuggable();
            Timber.v("Build.IS_DEBUGGABLE = %s", isDebuggable);
            final Boolean isEmulator = QuellEnvironment.detectBuildIsEmulator();
            Timber.v("Build.IS_EMULATOR = %s", isEmulator);

            Timber.v("Build.MANUFACTURER = %s", Build.MANUFACTURER);
            Timber.v("Build.MODEL = %s", Build.MODEL);
            Timber.v("Build.PRODUCT = %s", Build.PRODUCT);

            Timber.v("Build.SERIAL = %s", Build.SERIAL);
            Timber.v("Build.TAGS = %s", Build.TAGS);
            Timber.v("Build.TIME = %s", Build.TIME);
            Timber.v("Build.TYPE = %s", Build.TYPE);
            Timber.v("Build.USER = %s", Build.USER);
        }
        // Developer mode needs a non-store variant plus either the simulated-Bluetooth variant or
        // a detected emulator. For example, the developer variant on a physical phone whose
        // manufacturer is neither "unknown" nor the other listed emulator value, and whose
        // `IS_EMULATOR` field is not true, gives false.
        final boolean isDeveloperMode = quellBuildVariant != QuellBuildVariant.APP_STORE && (
                buildIsForEmulator || QuellEnvironment.isEmulator());

        // Must run before the bootstrap calls below, because until this assignment
        // `applicationComponent` is null.
        resetApplicationComponent(isDeveloperMode);

        // System bootstrapping runs before application bootstrapping; both go through the
        // component just built.
        applicationComponent.appBootstraper().bootstrapSystem(this, false);
        applicationComponent.appBootstraper().bootstrapApplication(isDeveloperMode, false);

        // Replaces the library's default notification provider, so each push notification this
        // process builds goes through the override below.
        UAirship.shared().getPushManager().setNotificationProvider(
                new AirshipNotificationProvider(applicationComponent.provideContext(), new AirshipConfigOptions.Builder().build()) {
                    @Override
                    protected NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
                        // Calling super first keeps the default builder setup; only the small icon
                        // and accent color are then overridden.
                        return super.onExtendBuilder(context, builder, arguments)
                                .setSmallIcon(R.drawable.icon_notification)
                                .setColor(QuellApplication.this.getResources().getColor(R.color.primary_dark_gray));
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // `attachBaseContext` runs before `onCreate`, so installing MultiDex here lets classes
        // from secondary dex files load during `onCreate`.
        MultiDex.install(this);
    }

    /* Dagger */

    public static ApplicationComponent buildApplicationComponent(Application application,
            boolean isDeveloperMode
    ) {
        // A null testing module selects the production graph in the overload below.
        return buildApplicationComponent(application, isDeveloperMode, null);
    }

    public static ApplicationComponent buildApplicationComponent(Application application,
            boolean isDeveloperMode,
            TestingModule testingModule
    ) {
        final ApplicationComponent applicationComponent;

        final boolean shouldUseTestingModule = testingModule != null;
        // The third `ApplicationModule` argument is true only on this testing path. The production
        // path instead adds a `ProductionModule` that also receives the developer-mode flag.
        if (shouldUseTestingModule) {
            applicationComponent = DaggerTestingApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(application, isDeveloperMode, true))
                    .testingModule(testingModule)
                    .build();
        }
        else {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(application, isDeveloperMode, false))
                    .productionModule(new ProductionModule(isDeveloperMode))
                    .build();
        }

        // The result is discarded. The call only makes the component obtain the background manager
        // now, as part of building the graph, instead of on first use.
        applicationComponent.backgroundManager();
        return applicationComponent;
    }

    /**
     * Reassigning the field does not affect components that callers already obtained; they keep
     * using the old graph.
     */
    public void resetApplicationComponent(boolean isDeveloperMode) {
        applicationComponent = buildApplicationComponent(this, isDeveloperMode);
    }

    public void resetApplicationComponent(boolean isDeveloperMode, TestingModule testingModule) {
        applicationComponent = buildApplicationComponent(this, isDeveloperMode, testingModule);
    }

    @Override
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public ActivityComponent buildActivityComponent(MainActivity mainActivity) {
        final ActivityModule activityModule = new ActivityModule(mainActivity);
        return applicationComponent.activityComponent(activityModule);
    }
}
