/*
 * Adapts ApplicationModule.provideErrorConverter into a Dagger Factory of the error-body
 * converter. get() resolves the Retrofit provider and passes that instance to the module, so the
 * converter is built from the converter factories installed on whatever Retrofit the provider
 * yields. Nothing is cached, so each get() asks Retrofit for a converter again.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.quellwebservice.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApplicationModule_ProvideErrorConverterFactory
    implements Factory<Converter<ResponseBody, List<RetrofitService.Error>>> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideErrorConverterFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, List<RetrofitService.Error>> get() {
    return provideErrorConverter(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideErrorConverterFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideErrorConverterFactory(module, retrofitProvider);
  }

  /**
   * Throws rather than returning a null converter.
   */
  public static Converter<ResponseBody, List<RetrofitService.Error>> provideErrorConverter(
      ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorConverter(retrofit));
  }
}
