/*
 * Dagger factory for the dependency-free controller. create() always returns one shared factory,
 * and each get() builds a new controller.
 */
package com.valrarel.quell.ui.overlay.signedout;

import dagger.internal.Factory;

public final class SignedOutAlertViewController_Factory implements Factory<SignedOutAlertViewController> {
	@Override public SignedOutAlertViewController get() {
		return newInstance();
	}

	public static SignedOutAlertViewController_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static SignedOutAlertViewController newInstance() {
		return new SignedOutAlertViewController();
	}

	/**
	 * The JVM initializes INSTANCE the first time create() touches this holder class, so the
	 * shared factory is built lazily, once.
	 */
	private static final class InstanceHolder {
		static final SignedOutAlertViewController_Factory INSTANCE =
				new SignedOutAlertViewController_Factory();
	}
}
