/*
 * Builds a Retrofit instance from two inputs, a QuellEnvironment and a ReachabilityManager. get
 * resolves both through their providers, and the static provideRetrofit passes them to
 * ApplicationModule and null-checks the result.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.quellwebservice.ReachabilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  /**
   * Both providers are stored unresolved, and neither is called until get.
   */
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<ReachabilityManager> reachabilityManagerProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<ReachabilityManager> reachabilityManagerProvider) {
    this.module = module;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.reachabilityManagerProvider = reachabilityManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the environment provider is asked before the
    // reachability provider; reordering them changes which dependency is resolved first.
    return provideRetrofit(module, quellEnvironmentProvider.get(), reachabilityManagerProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<ReachabilityManager> reachabilityManagerProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, quellEnvironmentProvider, reachabilityManagerProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, QuellEnvironment quellEnvironment, ReachabilityManager reachabilityManager) {
    // The module's Retrofit goes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(quellEnvironment, reachabilityManager));
  }
}
