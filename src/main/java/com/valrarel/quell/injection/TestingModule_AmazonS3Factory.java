/*
 * Adapts TestingModule.amazonS3 to Dagger's Factory. get() resolves a PhonyAmazonS3 and returns it
 * through the module as the AmazonS3 interface, so this binding never hands out the real
 * implementation.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.PhonyAmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_AmazonS3Factory implements Factory<AmazonS3> {
  private final TestingModule module;

  private final Provider<PhonyAmazonS3> phonyAmazonS3Provider;

  public TestingModule_AmazonS3Factory(TestingModule module,
      Provider<PhonyAmazonS3> phonyAmazonS3Provider) {
    this.module = module;
    this.phonyAmazonS3Provider = phonyAmazonS3Provider;
  }

  @Override
  public AmazonS3 get() {
    return amazonS3(module, phonyAmazonS3Provider.get());
  }

  public static TestingModule_AmazonS3Factory create(TestingModule module,
      Provider<PhonyAmazonS3> phonyAmazonS3Provider) {
    return new TestingModule_AmazonS3Factory(module, phonyAmazonS3Provider);
  }

  public static AmazonS3 amazonS3(TestingModule instance, PhonyAmazonS3 phonyAmazonS3) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.amazonS3(phonyAmazonS3));
  }
}
