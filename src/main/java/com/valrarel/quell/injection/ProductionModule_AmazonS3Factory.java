/*
 * Adapts ProductionModule.amazonS3 to Dagger's Factory. get() resolves an AmazonS3Impl from its
 * provider and returns it through the module method, typed as the AmazonS3 interface.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.AmazonS3Impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_AmazonS3Factory implements Factory<AmazonS3> {
  private final ProductionModule module;

  private final Provider<AmazonS3Impl> realAmazonS3Provider;

  public ProductionModule_AmazonS3Factory(ProductionModule module,
      Provider<AmazonS3Impl> realAmazonS3Provider) {
    this.module = module;
    this.realAmazonS3Provider = realAmazonS3Provider;
  }

  @Override
  public AmazonS3 get() {
    // The implementation is resolved on every get(); reuse of a single instance is not handled by
    // this class.
    return amazonS3(module, realAmazonS3Provider.get());
  }

  public static ProductionModule_AmazonS3Factory create(ProductionModule module,
      Provider<AmazonS3Impl> realAmazonS3Provider) {
    return new ProductionModule_AmazonS3Factory(module, realAmazonS3Provider);
  }

  public static AmazonS3 amazonS3(ProductionModule instance, AmazonS3Impl realAmazonS3) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.amazonS3(realAmazonS3));
  }
}
