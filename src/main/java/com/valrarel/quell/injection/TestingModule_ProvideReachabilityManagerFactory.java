/*
 * Supplies the ReachabilityManager binding: each get pulls a FauxReachabilityManager from its
 * provider and lets TestingModule.provideReachabilityManager turn it into the returned manager.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_ProvideReachabilityManagerFactory implements Factory<ReachabilityManager> {
  private final TestingModule module;

  /**
   * Held as a provider rather than an instance, so the fake is built only when get runs, and its
   * reuse follows that provider's scoping.
   */
  private final Provider<FauxReachabilityManager> fauxReachabilityManagerProvider;

  public TestingModule_ProvideReachabilityManagerFactory(TestingModule module,
      Provider<FauxReachabilityManager> fauxReachabilityManagerProvider) {
    this.module = module;
    this.fauxReachabilityManagerProvider = fauxReachabilityManagerProvider;
  }

  @Override
  public ReachabilityManager get() {
    return provideReachabilityManager(module, fauxReachabilityManagerProvider.get());
  }

  public static TestingModule_ProvideReachabilityManagerFactory create(TestingModule module,
      Provider<FauxReachabilityManager> fauxReachabilityManagerProvider) {
    return new TestingModule_ProvideReachabilityManagerFactory(module, fauxReachabilityManagerProvider);
  }

  public static ReachabilityManager provideReachabilityManager(TestingModule instance,
      FauxReachabilityManager fauxReachabilityManager) {
    // checkNotNullFromProvides throws on a null module result, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReachabilityManager(fauxReachabilityManager));
  }
}
