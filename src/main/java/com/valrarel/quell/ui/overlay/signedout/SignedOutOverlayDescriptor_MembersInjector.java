/*
 * Dagger members injector that fills the two provider fields of SignedOutOverlayDescriptor.
 * injectMembers sets the view model provider and then the view controller provider, through static
 * helpers that assign the descriptor's package-private fields directly; this works because both
 * classes share a package. The providers themselves are stored rather than values taken from them,
 * so each later create call on the descriptor asks its provider anew. The static helpers also let
 * component code inject a single field without building an injector.
 */
package com.valrarel.quell.ui.overlay.signedout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignedOutOverlayDescriptor_MembersInjector implements MembersInjector<SignedOutOverlayDescriptor> {
	private final Provider<SignedOutAlertViewModel> viewModelProvider;
	private final Provider<SignedOutAlertViewController> viewControllerProvider;

	public SignedOutOverlayDescriptor_MembersInjector(
			Provider<SignedOutAlertViewModel> viewModelProvider,
			Provider<SignedOutAlertViewController> viewControllerProvider) {
		this.viewModelProvider = viewModelProvider;
		this.viewControllerProvider = viewControllerProvider;
	}

	public static MembersInjector<SignedOutOverlayDescriptor> create(
			Provider<SignedOutAlertViewModel> viewModelProvider,
			Provider<SignedOutAlertViewController> viewControllerProvider) {
		return new SignedOutOverlayDescriptor_MembersInjector(viewModelProvider, viewControllerProvider);
	}

	@Override
	public void injectMembers(SignedOutOverlayDescriptor instance) {
		injectViewModelProvider(instance, viewModelProvider);
		injectViewControllerProvider(instance, viewControllerProvider);
	}

	public static void injectViewModelProvider(SignedOutOverlayDescriptor instance,
			Provider<SignedOutAlertViewModel> viewModelProvider) {
		instance.viewModelProvider = viewModelProvider;
	}

	public static void injectViewControllerProvider(SignedOutOverlayDescriptor instance,
			Provider<SignedOutAlertViewController> viewControllerProvider) {
		instance.viewControllerProvider = viewControllerProvider;
	}
}
