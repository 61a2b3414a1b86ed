package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.dynamiccontent.ActivityHistoryContextBuilder;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.ReadyForTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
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
 * Root object graph for the testing build. It holds the two modules it was built from and wires
 * every object reachable through TestingApplicationComponent.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  private final TestingModule testingModule;

  private final ApplicationModule applicationModule;

  /**
   * The provider fields are non-final and not assigned where they are declared. Every private
   * factory method below reads them, so none of those methods may run before the constructor has
   * finished its initialize steps.
   */
  private Provider<Clock> provideClockProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private Provider<TherapyContextBuilder> therapyContextBuilderProvider;

  private Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider;

  private DaggerTestingApplicationComponent(
      ApplicationModule applicationModuleParam,
      TestingModule testingModuleParam) {
    // The modules are stored before any initialize step runs. Any of those steps can then read the
    // fields as well as the parameters.
    this.testingModule = testingModuleParam;
    this.applicationModule = applicationModuleParam;
    // The three initialize steps run in a fixed order. A step that reads a provider set by an
    // earlier step must stay after it.
    initialize(applicationModuleParam, testingModuleParam);
    initialize2(applicationModuleParam, testingModuleParam);
    initialize3(applicationModuleParam, testingModuleParam);
  }

  /**
   * Each call returns a fresh Builder, so separately built components share no state through this
   * method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here is cached. Each call builds a new instance around whatever the static-template
   * provider returns at that moment.
   */
  private ReadyForTherapyContextBuilder readyForTherapyContextBuilder() {
    return new ReadyForTherapyContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  private ActivityHistoryContextBuilder activityHistoryContextBuilder() {
    return new ActivityHistoryContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  /**
   * Each call builds a new registry with its own ReadyForTherapy and ActivityHistory builders.
   * Only the objects taken from providers can be shared between registries.
   */
  private HelpScreenDefinitionRegistry helpScreenDefinitionRegistry() {
    return new HelpScreenDefinitionRegistry(staticTemplateContextBuilderProvider.get(), readyForTherapyContextBuilder(), therapyContextBuilderProvider.get(), nextTherapyContextBuilderProvider.get(), activityHistoryContextBuilder());
  }

  private Object medicalHistoryDataFormatter() {
    return MedicalHistoryDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private MedicalHistoryStrategy medicalHistoryStrategy() {
    // All the multi-pick strategies take context, repository, clock and formatter in this order.
    // Each call creates a fresh formatter for its own strategy.
    return MedicalHistoryStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), medicalHistoryDataFormatter());
  }

  private MultiPickViewModel<MedicalCondition> multiPickViewModelOfMedicalCondition() {
    return ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory.provideMedicalHistoryMultiPickViewModel(applicationModule, medicalHistoryStrategy());
  }

  private Object painAnatomyDataFormatter() {
    return PainAnatomyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainAnatomyStrategy painAnatomyStrategy() {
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
    return new ActionHandler(timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
  }

  /**
   * Three methods return the same SinglePickViewModel type. Which setting each one serves comes
   * from the module method it calls, not from its name: sleep mode here, then stimulation pattern,
   * then dosage.
   */
  private SinglePickViewModel namedSinglePickViewModel() {
    // Every single-pick view model gets its own new ActionHandler. For example, building all three
    // view models creates three separate handlers.
    return ApplicationModule_ProvideSleepModeViewModelFactory.provideSleepModeViewModel(applicationModule, provideAppContextProvider.get(), sleepModeStrategy(), actionHandler());
  }

  private StimulationPatternStrategy stimulationPatternStrategy() {
    // The sleep mode, stimulation pattern and dosage strategies all take the app context and the
    // device settings updater. None of them uses the repository or the clock.
    return new StimulationPatternStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  private SinglePickViewModel namedSinglePickViewModel2() {
    return ApplicationModule_ProvideStimulationPatternViewModelFactory.provideStimulationPatternViewModel(applicationModule, provideAppContextProvider.get(), stimulationPatternStrategy(), actionHandler());
  }

  private DosageStrategy dosageStrategy() {
    return new DosageStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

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

  private WeatherAlertStrategy weatherAlertStrategy() {
    // Unlike the other weather strategies, this one takes only the context and repository, with no
    // clock or formatter.
    return new WeatherAlertStrategy(provideAppContextProvider.get(), appRepositoryProvider.get());
  }

  private MultiPickViewModel<WeatherAlert> multiPickViewModelOfWeatherAlert() {
    return ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory.provideWeatherAlertMultiPickViewModel(applicationModule, weatherAlertStrategy());
  }

  /**
   * This combines three independently built stages: sensitivity, factors and alerts. Each stage
   * creates its own strategy, so building this once runs three separate strategy constructions
   * against the same providers.
   */
  private MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert(
      ) {
    // The sub view models are evaluated left to right as arguments, so sensitivity is built first,
    // then factors, then alerts. This order matters only if building one of them has side effects
    // through the shared providers.
    return ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory.provideWeatherSensitivityDualStageMultiPickViewModel(applicationModule, multiPickViewModelOfWeatherSensitivity(), multiPickViewModelOfWeatherFactor(), multiPickViewModelOfWeatherAlert());
  }
}
