/*
 * Dagger Factory for PermissionManager: it holds providers for the Context, AlertShower and
 * PermissionRequestActivityWrapper and, on each get, asks all three for a value and passes them to
 * the constructor in that order. create wraps the providers in a new factory, and newInstance
 * builds a manager directly from given objects. Nothing is cached here, so each get constructs a
 * new PermissionManager.
 */
package com.valrarel.quell.permissions;

import android.content.Context;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<PermissionRequestActivityWrapper> permissionRequestActivityWrapperProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<PermissionRequestActivityWrapper> permissionRequestActivityWrapperProvider) {
    this.contextProvider = contextProvider;
    this.alertShowerProvider = alertShowerProvider;
    this.permissionRequestActivityWrapperProvider = permissionRequestActivityWrapperProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(contextProvider.get(), alertShowerProvider.get(), permissionRequestActivityWrapperProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<PermissionRequestActivityWrapper> permissionRequestActivityWrapperProvider) {
    // No provider is called here; values are fetched only when get runs.
    return new PermissionManager_Factory(contextProvider, alertShowerProvider, permissionRequestActivityWrapperProvider);
  }

  public static PermissionManager newInstance(Context context, AlertShower alertShower,
      PermissionRequestActivityWrapper permissionRequestActivityWrapper) {
    return new PermissionManager(context, alertShower, permissionRequestActivityWrapper);
  }
}
