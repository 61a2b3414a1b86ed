/*
 * Dagger factory for `QuellTree`: `create` returns one shared factory held in a lazily loaded
 * holder class, while each `get` builds a new tree.
 */
package com.valrarel.quell;

import dagger.internal.Factory;

public final class QuellTree_Factory implements Factory<QuellTree> {
  @Override
  public QuellTree get() {
    return newInstance();
  }

  public static QuellTree_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellTree newInstance() {
    return new QuellTree();
  }

  private static final class InstanceHolder {
    private static final QuellTree_Factory INSTANCE = new QuellTree_Factory();
  }
}
