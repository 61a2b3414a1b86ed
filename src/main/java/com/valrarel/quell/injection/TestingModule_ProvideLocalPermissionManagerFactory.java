/*
 * Supplies the LocalPermissionManager binding by passing a FakeLocalPermissionManager, taken from
 * its provider, into TestingModule.provideLocalPermissionManager. The provider is asked on every
 * get call, so whether the same fake is reused depends on how that provider is scoped.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_ProvideLocalPermissionManagerFactory implements Factory<LocalPermissionManager> {
  private final TestingModule module;

  private final Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider;

  public TestingModule_ProvideLocalPermissionManagerFactory(TestingModule module,
      Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider) {
    this.module = module;
    this.fakeLocalPermissionManagerProvider = fakeLocalPermissionManagerProvider;
  }

  @Override
  public LocalPermissionManager get() {
    // The fake is resolved here rather than in the constructor, so creating the factory never
    // builds the dependency.
    return provideLocalPermissionManager(module, fakeLocalPermissionManagerProvider.get());
  }

  public static TestingModule_ProvideLocalPermissionManagerFactory create(TestingModule module,
      Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider) {
    return new TestingModule_ProvideLocalPermissionManagerFactory(module, fakeLocalPermissionManagerProvider);
  }

  public static LocalPermissionManager provideLocalPermissionManager(TestingModule instance,
      FakeLocalPermissionManager fakeLocalPermissionManager) {
    // A null return from the module throws instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPermissionManager(fakeLocalPermissionManager));
  }
}
