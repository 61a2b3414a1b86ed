/*
 * Supplies PainStudyFeatureRule through the Dagger Factory interface. The Permissions provider
 * captured by create is queried on each get(), and the value goes through newInstance to the
 * rule's constructor.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.account.Permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainStudyFeatureRule_Factory implements Factory<PainStudyFeatureRule> {
  private final Provider<Permissions> permissionsProvider;

  public PainStudyFeatureRule_Factory(Provider<Permissions> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public PainStudyFeatureRule get() {
    // A new rule is built on each call.
    return newInstance(permissionsProvider.get());
  }

  public static PainStudyFeatureRule_Factory create(Provider<Permissions> permissionsProvider) {
    return new PainStudyFeatureRule_Factory(permissionsProvider);
  }

  public static PainStudyFeatureRule newInstance(Permissions permissions) {
    return new PainStudyFeatureRule(permissions);
  }
}
