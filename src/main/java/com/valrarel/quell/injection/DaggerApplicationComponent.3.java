package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.dynamiccontent.ActivityHistoryContextBuilder;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.ReadyForTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.featurerules.WeatherNotificationsFeatureRule;
import com.valrarel.quell.monitors.weather.WeatherNotificationManager;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.monitors.weather.WeatherNotificationTriggers;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.quellwebservice.WebServiceClient;
import com.valrarel.quell.quellwebservice.WebServiceErrorHandler;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.help.HelpScreenDefinitionRegistry;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;
import com.valrarel.quell.ui.profile.MedicalHistoryDataFormatter_Factory;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy_Factory;
import com.valrarel.quell.ui.profile.PainAnatomyDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy_Factory;
import com.valrarel.quell.ui.profile.PainDurationDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainDurationStrategy;
import com.valrarel.quell.ui.profile.PainDurationStrategy_Factory;
import com.valrarel.quell.ui.profile.PainFrequencyDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy_Factory;
import com.valrarel.quell.ui.profile.PainPatternDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainPatternStrategy;
import com.valrarel.quell.ui.profile.PainPatternStrategy_Factory;
import com.valrarel.quell.ui.profile.WeatherAlertStrategy;
import com.valrarel.quell.ui.profile.WeatherFactorsDataFormatter_Factory;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy_Factory;
import com.valrarel.quell.ui.profile.WeatherSensitivityDataFormatter_Factory;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy_Factory;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.dosage.DosageStrategy;
import com.valrarel.quell.ui.settings.sleepmode.SleepModeStrategy;
import com.valrarel.quell.ui.settings.stimulationpattern.StimulationPatternStrategy;
import com.valrarel.quell.util.ActionHandler;

import javax.inject.Provider;

/**
 * Wires the application's objects together. Objects reached through the Provider fields come from
 * those providers; every object built by the private methods below is a new instance on each call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AppContext> provideAppContextProvider;

  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private Provider<WeatherNotificationManager> weatherNotificationManagerProvider;

  private Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider;

  private Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider;

  private Provider<TherapyContextBuilder> therapyContextBuilderProvider;

  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider;

  private Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  private Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider;

  private Provider<WebServiceClient> webServiceClientProvider;

  private Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider;

  private final ProductionModule productionModule;

  private final ApplicationModule applicationModule;

  /**
   * Both modules are stored before the initialize steps run. The provider fields are neither final
   * nor set in this body, so all three steps must finish before any method below reads them, or
   * they would still be null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, ProductionModule productionModuleParam) {
    this.productionModule = productionModuleParam;
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam,productionModuleParam);
    initialize2(applicationModuleParam,productionModuleParam);
    initialize3(applicationModuleParam,productionModuleParam);
  }

  /**
   * The builder is the only way to get an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so each help screen registry gets its own instance wrapped around the shared
   * static template builder.
   */
  private ReadyForTherapyContextBuilder readyForTherapyContextBuilder() {
    return new ReadyForTherapyContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  private ActivityHistoryContextBuilder activityHistoryContextBuilder() {
    return new ActivityHistoryContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  private HelpScreenDefinitionRegistry helpScreenDefinitionRegistry() {
    // The argument order must follow the registry's constructor: static, ready-for-therapy,
    // therapy, next-therapy, then activity-history builders.
    return new HelpScreenDefinitionRegistry(staticTemplateContextBuilderProvider.get(), readyForTherapyContextBuilder(), therapyContextBuilderProvider.get(), nextTherapyContextBuilderProvider.get(), activityHistoryContextBuilder());
  }

  // Formatter types are not visible from this package, so they are handled as Object.
  private Object medicalHistoryDataFormatter() {
    return MedicalHistoryDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private MedicalHistoryStrategy medicalHistoryStrategy() {
    // The formatter is built fresh for this strategy and not shared with the other profile
    // strategies.
    return MedicalHistoryStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), medicalHistoryDataFormatter());
  }

  private MultiPickViewModel<MedicalCondition> multiPickViewModelOfMedicalCondition() {
    // Each call builds a new strategy chain, so two view models obtained this way never share
    // selection state through the strategy.
    return ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory.provideMedicalHistoryMultiPickViewModel(applicationModule, medicalHistoryStrategy());
  }

  private Object painAnatomyDataFormatter() {
    return PainAnatomyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainAnatomyStrategy painAnatomyStrategy() {
    // Same shape as the other profile strategies: context, repository, clock, then a formatter
    // built just for this strategy.
    return PainAnatomyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painAnatomyDataFormatter());
  }

  private MultiPickViewModel<PainAnatomy> multiPickViewModelOfPainAnatomy() {
    return ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory.providePainAnatomyMultiPickViewModel(applicationModule, painAnatomyStrategy());
  }

  private Object painDurationDataFormatter() {
    return PainDurationDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainDurationStrategy painDurationStrategy() {
    return PainDurationStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painDurationDataFormatter());
  }

  private MultiPickViewModel<PainDuration> multiPickViewModelOfPainDuration() {
    return ApplicationModule_ProvidePainDurationMultiPickViewModelFactory.providePainDurationMultiPickViewModel(applicationModule, painDurationStrategy());
  }

  private Object painFrequencyDataFormatter() {
    return PainFrequencyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainFrequencyStrategy painFrequencyStrategy() {
    return PainFrequencyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painFrequencyDataFormatter());
  }

  private MultiPickViewModel<PainFrequency> multiPickViewModelOfPainFrequency() {
    return ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory.providePainFrequencyMultiPickViewModel(applicationModule, painFrequencyStrategy());
  }

  private Object painPatternDataFormatter() {
    return PainPatternDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainPatternStrategy painPatternStrategy() {
    return PainPatternStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painPatternDataFormatter());
  }

  private MultiPickViewModel<PainPattern> multiPickViewModelOfPainPattern() {
    return ApplicationModule_ProvidePainPatternMultiPickViewModelFactory.providePainPatternMultiPickViewModel(applicationModule, painPatternStrategy());
  }

  private SleepModeStrategy sleepModeStrategy() {
    return new SleepModeStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  private ActionHandler actionHandler() {
    // A new handler is built for every single-pick view model, so the sleep mode, stimulation
    // pattern and dosage screens never share one.
    return new ActionHandler(timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
  }

  /**
   * Gives the sleep mode view model. The numbered variants below give the stimulation pattern and
   * dosage ones, so the suffix only tells them apart.
   */
  private SinglePickViewModel namedSinglePickViewModel() {
    // The same context instance comes from the provider twice here: once for the view model and
    // once inside the strategy.
    return ApplicationModule_ProvideSleepModeViewModelFactory.provideSleepModeViewModel(applicationModule, provideAppContextProvider.get(), sleepModeStrategy(), actionHandler());
  }

  private StimulationPatternStrategy stimulationPatternStrategy() {
    return new StimulationPatternStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Gives the stimulation pattern view model.
   */
  private SinglePickViewModel namedSinglePickViewModel2() {
    return ApplicationModule_ProvideStimulationPatternViewModelFactory.provideStimulationPatternViewModel(applicationModule, provideAppContextProvider.get(), stimulationPatternStrategy(), actionHandler());
  }

  private DosageStrategy dosageStrategy() {
    return new DosageStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Gives the dosage view model.
   */
  private SinglePickViewModel namedSinglePickViewModel3() {
    return ApplicationModule_ProvideDosageViewModelFactory.provideDosageViewModel(applicationModule, provideAppContextProvider.get(), dosageStrategy(), actionHandler());
  }

  private Object weatherSensitivityDataFormatter() {
    return WeatherSensitivityDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private WeatherSensitivityStrategy weatherSensitivityStrategy() {
    return WeatherSensitivityStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherSensitivityDataFormatter());
  }

  private MultiPickViewModel<WeatherSensitivity> multiPickViewModelOfWeatherSensitivity() {
    return ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory.provideWeatherSensitivityMultiPickViewModel(applicationModule, weatherSensitivityStrategy());
  }

  private Object weatherFactorsDataFormatter() {
    return WeatherFactorsDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private WeatherFactorsStrategy weatherFactorsStrategy() {
    return WeatherFactorsStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherFactorsDataFormatter());
  }

  private MultiPickViewModel<WeatherFactor> multiPickViewModelOfWeatherFactor() {
    return ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory.provideWeatherFactorsMultiPickViewModel(applicationModule, weatherFactorsStrategy());
  }

  /**
   * Unlike the other multi-pick strategies, this one takes no clock and no formatter, only the
   * context and the repository.
   */
  private WeatherAlertStrategy weatherAlertStrategy() {
    return new WeatherAlertStrategy(provideAppContextProvider.get(), appRepositoryProvider.get());
  }

  private MultiPickViewModel<WeatherAlert> multiPickViewModelOfWeatherAlert() {
    return ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory.provideWeatherAlertMultiPickViewModel(applicationModule, weatherAlertStrategy());
  }

  /**
   * The stages are ordered sensitivity, factors, then alerts, matching the type parameters.
   */
  private MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert() {
    // The arguments are positional and must keep the same order as the type parameters. Each
    // stage's view model and strategy is built fresh for this one multi-stage model.
    return ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory.provideWeatherSensitivityDualStageMultiPickViewModel(applicationModule, multiPickViewModelOfWeatherSensitivity(), multiPickViewModelOfWeatherFactor(), multiPickViewModelOfWeatherAlert());
  }
}
