/*
 * Supplies AmazonS3Impl instances to Dagger. Each get() reads the Application from its provider
 * and passes it to the constructor through newInstance; create() wraps a provider in a new
 * factory.
 */
package com.valrarel.quell.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonS3Impl_Factory implements Factory<AmazonS3Impl> {
  private final Provider<Application> applicationProvider;

  public AmazonS3Impl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonS3Impl get() {
    return newInstance(applicationProvider.get());
  }

  public static AmazonS3Impl_Factory create(Provider<Application> applicationProvider) {
    return new AmazonS3Impl_Factory(applicationProvider);
  }

  public static AmazonS3Impl newInstance(Application application) {
    return new AmazonS3Impl(application);
  }
}
