/*
 * Supplies Dagger with generic card view models. get pulls a schedule and a context from its
 * providers on every call and passes them to the constructor, so each call yields a new view
 * model. create and newInstance are static shortcuts: one builds the factory from providers, the
 * other builds the view model from ready values.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentGenericCardViewModel_Factory
    implements Factory<DynamicContentGenericCardViewModel> {
  private final Provider<DynamicContentSchedule> dynamicContentScheduleProvider;

  private final Provider<Context> androidContextProvider;

  public DynamicContentGenericCardViewModel_Factory(
      Provider<DynamicContentSchedule> dynamicContentScheduleProvider,
      Provider<Context> androidContextProvider) {
    this.dynamicContentScheduleProvider = dynamicContentScheduleProvider;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public DynamicContentGenericCardViewModel get() {
    // Providers are read in constructor argument order: schedule, then context.
    return newInstance(
        dynamicContentScheduleProvider.get(), androidContextProvider.get());
  }

  public static DynamicContentGenericCardViewModel_Factory create(
      Provider<DynamicContentSchedule> dynamicContentScheduleProvider,
      Provider<Context> androidContextProvider) {
    return new DynamicContentGenericCardViewModel_Factory(
        dynamicContentScheduleProvider, androidContextProvider);
  }

  public static DynamicContentGenericCardViewModel newInstance(
      DynamicContentSchedule dynamicContentSchedule, Context androidContext) {
    return new DynamicContentGenericCardViewModel(dynamicContentSchedule, androidContext);
  }
}
