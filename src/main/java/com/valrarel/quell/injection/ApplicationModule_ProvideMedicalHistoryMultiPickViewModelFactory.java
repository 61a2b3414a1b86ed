/*
 * Produces a MultiPickViewModel of MedicalCondition items. get fetches a MedicalHistoryStrategy
 * from its provider, then the static provideMedicalHistoryMultiPickViewModel passes it to the
 * stored ApplicationModule and null-checks the result. create and the static provide method let
 * the graph build the factory or the value without calling this class's constructor.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory implements Factory<MultiPickViewModel<MedicalCondition>> {
  private final ApplicationModule module;

  private final Provider<MedicalHistoryStrategy> medicalHistoryStrategyProvider;

  public ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory(ApplicationModule module, Provider<MedicalHistoryStrategy> medicalHistoryStrategyProvider) {
    this.module = module;
    this.medicalHistoryStrategyProvider = medicalHistoryStrategyProvider;
  }

  @Override
  public MultiPickViewModel<MedicalCondition> get() {
    // The strategy is fetched on every get, not at construction, so the view model receives
    // whatever the provider answers at that moment.
    return provideMedicalHistoryMultiPickViewModel(module, medicalHistoryStrategyProvider.get());
  }

  public static ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory create(ApplicationModule module, Provider<MedicalHistoryStrategy> medicalHistoryStrategyProvider) {
    return new ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory(module, medicalHistoryStrategyProvider);
  }

  public static MultiPickViewModel<MedicalCondition> provideMedicalHistoryMultiPickViewModel(ApplicationModule instance, MedicalHistoryStrategy medicalHistoryStrategy) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMedicalHistoryMultiPickViewModel(medicalHistoryStrategy));
  }
}
