/*
 * Turns a Retrofit instance into a RetrofitService. get takes Retrofit from its provider, and the
 * static provideRetrofitService asks ApplicationModule to build the service from it, rejecting a
 * null result.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.quellwebservice.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ApplicationModule module;

  /**
   * Any Provider<Retrofit> fits here, including a Factory<Retrofit> such as
   * ApplicationModule_ProvideRetrofitFactory, since Dagger's Factory extends Provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRetrofitServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitServiceFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRetrofitServiceFactory(module, retrofitProvider);
  }

  public static RetrofitService provideRetrofitService(ApplicationModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(retrofit));
  }
}
