package com.valrarel.quell.util;

import dagger.internal.Factory;

/**
 * Hands out QuellTestingTree objects for injection: create returns one shared factory, and every
 * get or newInstance call makes a new tree.
 */
public final class QuellTestingTree_Factory implements Factory<QuellTestingTree> {
  @Override
  public QuellTestingTree get() {
    return newInstance();
  }

  public static QuellTestingTree_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellTestingTree newInstance() {
    return new QuellTestingTree();
  }

  private static final class InstanceHolder {
    private static final QuellTestingTree_Factory INSTANCE = new QuellTestingTree_Factory();
  }
}
