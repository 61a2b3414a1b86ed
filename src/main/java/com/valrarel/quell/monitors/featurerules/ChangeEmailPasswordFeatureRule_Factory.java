/*
 * Provides ChangeEmailPasswordFeatureRule for injection. Each get() call resolves Permissions from
 * the provider and builds a new rule around it.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.account.Permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPasswordFeatureRule_Factory implements Factory<ChangeEmailPasswordFeatureRule> {
  /**
   * Kept as a provider rather than a value so Permissions is looked up at each get() call, not
   * when the factory is built.
   */
  private final Provider<Permissions> permissionsProvider;

  public ChangeEmailPasswordFeatureRule_Factory(Provider<Permissions> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public ChangeEmailPasswordFeatureRule get() {
    // Whether repeated calls share one Permissions depends on how that type is bound, not on this
    // factory.
    return newInstance(permissionsProvider.get());
  }

  public static ChangeEmailPasswordFeatureRule_Factory create(Provider<Permissions> permissionsProvider) {
    return new ChangeEmailPasswordFeatureRule_Factory(permissionsProvider);
  }

  public static ChangeEmailPasswordFeatureRule newInstance(Permissions permissions) {
    return new ChangeEmailPasswordFeatureRule(permissions);
  }
}
