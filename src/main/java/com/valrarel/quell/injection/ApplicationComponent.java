/*
 * Declares the application-wide Dagger component that assembles ApplicationModule and
 * ProductionModule into one object graph and exposes its bindings through no-argument getter
 * methods. Callers build the component once and then pull shared services from it. Bindings marked
 * @Singleton in the modules are created at most once per component instance, while unscoped ones
 * are built anew on each call. Activity-level graphs are derived from this component through
 * activityComponent, so they can reach every binding listed here.
 */
package com.valrarel.quell.injection;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppBootstrapper;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.updateHandlers.DailyHistoryUpdateBuilder;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.history.DailyHistoryStore;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.help.DynamicHelpViewModel;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.ReferenceTimeCalculator;

import dagger.Component;

import java.util.Locale;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class, ProductionModule.class })
public interface ApplicationComponent {

    // ApplicationModule provides Handler without a scope, so each call returns a new Handler built
    // on the calling thread.
    Handler provideHandler();

    // This and provideContext both resolve to the same Application object that was passed to the
    // ApplicationModule constructor.
    Application application();
    Context provideContext();

    // Built once from the Context binding and then reused for the component's lifetime.
    AppContext appContext();
    AppBootstrapper appBootstraper();
    AppContextBootstrapper appContextBootstrapper();
    AppRecordPersistence appRecordPersistence();
    QuellEnvironment quellEnvironment();
    Clock clock();
    Locale locale();
    LocalRepository webServiceLocalRepository();
    NotificationCenter notificationCenter();
    BackgroundManager backgroundManager();
    QuellApiServer quellApiServer();
    QuellBluetoothManager quellBluetoothManager();
    ShamBluetoothManager shamBluetoothManager();
    ShamProxyDeviceFactory shamProxyDeviceFactory();
    LocalPermissionManager localPermissionManager();
    AccountManager accountManager();
    AmazonS3 amazonS3();
    AppRepository appRepository();
    DynamicHelpViewModel dynamicHelpViewModel();
    SecurePreferencesRepository securePreferencesRepository();
    SecurePreferencesMigrator securePreferencesMigrator();
    DailyHistoryStore dailyHistoryStore();
    DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder();
    AppVersionMigrator appVersionMigrator();
    BluetoothWelder bluetoothWelder();
    FirmwareUpgradeManager firmwareUpgradeManager();
    CharacteristicCodec characteristicCodec();
    ReachabilityManager reachabilityManager();
    ShamQuellDevice shamQuellDevice();
    ShamBluetooth shamBluetooth();
    ShamBluetoothDebug shamBluetoothDebug();
    TimerSignalFactory timerSignalFactory();
    HistoryAuditEntryFactory historyAuditEntryFactory();
    RatingEntryManager ratingEntryManager();
    DeviceSettingsTranslator deviceSettingsTranslator();
    // Returns the sham or the platform-backed implementation depending on the flag given to
    // ApplicationModule; that flag is final, so the choice cannot change for one component
    // instance.
    BluetoothManager provideBluetoothManager();
    LocationManager locationManager();
    PushNotificationService pushNotificationService();
    ReferenceTimeCalculator referenceTimeCalculator();
    HistoryDataUtils historyDataUtils();

    // Because it has a module parameter and returns a component type, Dagger treats this as a
    // subcomponent factory method: each call builds a new ActivityComponent that inherits this
    // graph's bindings and scoped instances, with ActivityModule supplying the activity-level
    // ones.
    ActivityComponent activityComponent(ActivityModule activityModule);
}
