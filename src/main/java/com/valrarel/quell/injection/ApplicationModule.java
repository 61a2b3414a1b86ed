/*
 * Supplies the Dagger bindings that depend on runtime inputs: the Application, a flag choosing
 * sham or real Bluetooth, and a flag marking test runs. The network chain is the most involved
 * part. provideQuellEnvironment feeds provideRetrofit, which picks a base URL and builds an OkHttp
 * client with header, test-offline and timeout settings. provideRetrofitService and
 * provideErrorConverter then derive the API interface and the error-body parser from that same
 * Retrofit instance. The remaining providers wire UI view models to their strategies and expose
 * Android system services.
 */
package com.valrarel.quell.injection;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.application.AppContextImpl;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.android.RealBluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.RetrofitService;
import com.valrarel.quell.quellwebservice.WebServiceClient;
import com.valrarel.quell.quellwebservice.jsonapi.JsonApiConverterFactory;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy;
import com.valrarel.quell.ui.profile.PainDurationStrategy;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy;
import com.valrarel.quell.ui.profile.PainPatternStrategy;
import com.valrarel.quell.ui.profile.WeatherAlertStrategy;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.dosage.DosageStrategy;
import com.valrarel.quell.ui.settings.sleepmode.SleepModeStrategy;
import com.valrarel.quell.ui.settings.stimulationpattern.StimulationPatternStrategy;
import com.valrarel.quell.util.ActionHandler;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@Module
public class ApplicationModule {

    /**
     * Returned as both the Context and the Application binding, so every consumer shares this one
     * object.
     */
    private Application application;
    /**
     * Read only by provideBluetoothManager; true selects the sham implementation.
     */
    private final boolean shamBluetoothFlag;
    /**
     * Handed to QuellEnvironment at construction; provideRetrofit later branches on that
     * environment's isRunningTests.
     */
    private final boolean testingFlag;

    public ApplicationModule(Application application, boolean shamBluetoothFlag, boolean testingFlag) {
        this.application = application;
        this.shamBluetoothFlag = shamBluetoothFlag;
        this.testingFlag = testingFlag;
    }

    /**
     * Takes a Provider rather than an adapter, so the sham adapter is created only when
     * shamBluetoothFlag is true; with the flag false, the adapter binding is never requested.
     */
    @Provides @Singleton
    BluetoothManager provideBluetoothManager(Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider) {
        BluetoothManager bluetoothManager;
        if (shamBluetoothFlag) {
            bluetoothManager = new ShamBluetoothManager(shamBluetoothAdapterProvider.get());
        } else {
            // The fully qualified android.bluetooth.BluetoothManager is needed because the simple
            // name BluetoothManager already refers to the app's own interface imported above.
            bluetoothManager = new RealBluetoothManager((android.bluetooth.BluetoothManager)this.application.getSystemService(
                    Context.BLUETOOTH_SERVICE),
                    this.application);
        }
        return bluetoothManager;
    }

    @Provides @Singleton
    AppContext provideAppContext(Context androidContext, WebServiceClient quellWebServiceClient) {
        return new AppContextImpl(androidContext);
    }

    /**
     * The Context and Application bindings both return the constructor's application, so injecting
     * either yields the same object, and the Context is the application-wide one rather than an
     * activity.
     */
    @Provides @Singleton
    Context provideContext() {
        return application;
    }

    @Provides @Singleton
    Application provideApplication() {
        return this.application;
    }

    /**
     * Built from testingFlag and the variant named by the fixed string passed to
     * QuellBuildVariant.of; provideRetrofit reads this environment to choose its base URL.
     */
    @Provides @Singleton
    QuellEnvironment provideQuellEnvironment() {
        QuellBuildVariant variant = QuellBuildVariant.of("app_store");
        return new QuellEnvironment(testingFlag, variant);
    }

    /**
     * Unscoped, so each injection gets a new Handler; the no-argument constructor binds it to the
     * Looper of the injecting thread, which must have one.
     */
    @Provides
    Handler provideHandler() {
        return new Handler();
    }

    /**
     * Retrofit generates the RetrofitService implementation from the annotated interface, reusing
     * the singleton Retrofit so it shares base URL, client and converters with
     * provideErrorConverter.
     */
    @Provides @Singleton
    RetrofitService provideRetrofitService(Retrofit retrofit) {
        return retrofit.create(RetrofitService.class);
    }

    @Provides @Singleton
    Retrofit provideRetrofit(QuellEnvironment quellEnvironment, ReachabilityManager reachabilityManager) {
        // Branches are checked in order and the first match wins. With tests running, the loopback
        // address is used even in an emulator or an app-store build. The debug branch is reached
        // only when the first three fail, and the last address is the fallback when isDebug is
        // false too.
        String baseUrl;
        if (quellEnvironment.isRunningTests()) {
            baseUrl = "http://127.0.0.1:8082/";
        } else if (quellEnvironment.isRunningInEmulator()) {
            // Only the host part comes from the environment; scheme and port are fixed.
            baseUrl = String.format("http://%s:3000/", quellEnvironment.emulatorAddress());
        } else if (quellEnvironment.isAppStoreBuild()) {
            baseUrl = "https://api.vendor.example/";
        } else if (quellEnvironment.isDebug()) {
            baseUrl = "https://dev.api.vendor.example";
        } else {
            baseUrl = "https://staging.api.vendor.example";
        }
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Runs for every request and adds the version 2 JSON:API content-negotiation headers plus
        // API-key and app-version headers; it is registered first, so these headers are present
        // before the reachability check runs.
        builder.addInterceptor(chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Content-Type", "application/vnd.api+json; version=2")
                            .addHeader("Accept", "application/vnd.api+json; version=2")
                            .addHeader("X-Quell-Api-Key", "YOUR_API_KEY")
                            .addHeader("X-Quell-App-Version", "3.1.5")
                            .build()
            );
        });
        // Application interceptors run in the order added. Throwing ConnectException before
        // chain.proceed makes a test run see a connection failure without any network traffic.
        // Outside tests the check is skipped and the request passes through unchanged.
        builder.addInterceptor(chain -> {
            // when running tests, simulate no internet reachability.
            if (quellEnvironment.isRunningTests() && !reachabilityManager.isInternetReachable()) {
                throw new ConnectException("Failed to connect");
            }
            return chain.proceed(chain.request());
        });
        // One shared constant sets the read, write and connect timeouts alike, so changing it
        // changes all three.
        builder.readTimeout(
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.time(),
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.units());
        builder.writeTimeout(
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.time(),
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.units());
        builder.connectTimeout(
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.time(),
                AppConstants.HTTP_READ_WRITE_CONNECT_TIMEOUT.units());
        // JsonApiConverterFactory handles request and response bodies, and
        // RxJavaCallAdapterFactory lets RetrofitService methods return RxJava types instead of
        // plain Call objects.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(JsonApiConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Parses error response bodies with the same converter chain as successful ones. The anonymous
     * TypeToken subclass keeps the generic ArrayList<RetrofitService.Error> type at runtime, which
     * a plain class literal would erase. No annotations are passed, so converter factories that
     * key on annotations see none.
     */
    @Provides @Singleton
    @SuppressWarnings("unchecked")
    Converter<ResponseBody, List<RetrofitService.Error>> provideErrorConverter(Retrofit retrofit) {
        // type token carries the generic list type to the converter
        return retrofit.responseBodyConverter(
                new TypeToken<ArrayList<RetrofitService.Error>>(){}.getType(), new Annotation[0]);
    }

    @Provides
    @Named("StimulationPatternViewModel")
    SinglePickViewModel provideStimulationPatternViewModel(AppContext ctx,
                                                           StimulationPatternStrategy strategy,
                                                           ActionHandler actionHandler) {
        return new SinglePickViewModel(strategy, ctx, actionHandler);
    }

    @Provides
    @Named("SleepModeViewModel")
    SinglePickViewModel provideSleepModeViewModel(AppContext ctx,
                                                  SleepModeStrategy strategy,
                                                  ActionHandler actionHandler) {
        return new SinglePickViewModel(strategy, ctx, actionHandler);
    }

    @Provides
    @Named("TherapyDoseViewModel")
    SinglePickViewModel provideDosageViewModel(AppContext ctx,
                                               DosageStrategy strategy,
                                               ActionHandler actionHandler) {
        return new SinglePickViewModel(strategy, ctx, actionHandler);
    }

    /**
     * Each multi-pick binding is told apart by its type argument, so no qualifier is needed; the
     * view model receives only the strategy for that profile type.
     */
    @Provides
    MultiPickViewModel<MedicalCondition> provideMedicalHistoryMultiPickViewModel(MedicalHistoryStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<PainAnatomy> providePainAnatomyMultiPickViewModel(PainAnatomyStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<PainDuration> providePainDurationMultiPickViewModel(PainDurationStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<PainPattern> providePainPatternMultiPickViewModel(PainPatternStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<PainFrequency> providePainFrequencyMultiPickViewModel(PainFrequencyStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<WeatherSensitivity> provideWeatherSensitivityMultiPickViewModel(WeatherSensitivityStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<WeatherFactor> provideWeatherFactorsMultiPickViewModel(WeatherFactorsStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    @Provides
    MultiPickViewModel<WeatherAlert> provideWeatherAlertMultiPickViewModel(WeatherAlertStrategy strategy) {
        return new MultiPickViewModel<>(strategy);
    }

    /**
     * Composes the three weather stages; because their bindings are unscoped, each multi-stage
     * view model gets its own three fresh stage view models rather than shared ones.
     */
    @Provides
    MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> provideWeatherSensitivityDualStageMultiPickViewModel(
            MultiPickViewModel<WeatherSensitivity> sensitivitySingleStageViewModel,
            MultiPickViewModel<WeatherFactor> factorSingleStageViewModel,
            MultiPickViewModel<WeatherAlert> alertSingleStageViewModel) {
        return new MultiStageMultiPickViewModel<>(sensitivitySingleStageViewModel, factorSingleStageViewModel, alertSingleStageViewModel);
    }

    /**
     * System services are looked up from the application Context on each injection, since these
     * bindings are unscoped.
     */
    @Provides
    AlarmManager provideAlarmManager(Context context) {
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * getInstance hands back the process-wide analytics object, so one shared instance results
     * even though this binding has no scope.
     */
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
