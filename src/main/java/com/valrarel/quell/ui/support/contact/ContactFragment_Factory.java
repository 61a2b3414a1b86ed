/*
 * Dagger factory for ContactFragment. create() returns one shared factory, made lazily in a holder
 * class; get() builds a new fragment on each call.
 */
package com.valrarel.quell.ui.support.contact;

import dagger.internal.Factory;

public final class ContactFragment_Factory implements Factory<ContactFragment> {
  @Override
  public ContactFragment get() {
    return newInstance();
  }

  public static ContactFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactFragment newInstance() {
    return new ContactFragment();
  }

  private static final class InstanceHolder {
    private static final ContactFragment_Factory INSTANCE = new ContactFragment_Factory();
  }
}
