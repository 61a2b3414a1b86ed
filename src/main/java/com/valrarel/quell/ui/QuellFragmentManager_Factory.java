/*
 * Supplies QuellFragmentManager through dagger's Factory. create() returns a single factory
 * instance, made on first use of InstanceHolder, and get() and newInstance() each construct a new
 * manager.
 */
package com.valrarel.quell.ui;

import dagger.internal.Factory;

public final class QuellFragmentManager_Factory implements Factory<QuellFragmentManager> {
  @Override
  public QuellFragmentManager get() {
    return newInstance();
  }

  public static QuellFragmentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellFragmentManager newInstance() {
    return new QuellFragmentManager();
  }

  private static final class InstanceHolder {
    private static final QuellFragmentManager_Factory INSTANCE = new QuellFragmentManager_Factory();
  }
}
