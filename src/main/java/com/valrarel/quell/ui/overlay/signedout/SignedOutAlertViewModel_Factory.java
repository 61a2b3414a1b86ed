/*
 * Dagger factory that holds providers for the view model's AppContext and NavigationCoordinator.
 * get() reads both providers at call time and passes the values to newInstance, which calls the
 * constructor directly. Each get() therefore yields a new SignedOutAlertViewModel with its own
 * subjects and commands. The static create and newInstance let generated component code build the
 * factory or the model without going through get().
 */
package com.valrarel.quell.ui.overlay.signedout;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignedOutAlertViewModel_Factory implements Factory<SignedOutAlertViewModel> {
	private final Provider<AppContext> appContextProvider;
	private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

	public SignedOutAlertViewModel_Factory(
			Provider<AppContext> appContextProvider,
			Provider<NavigationCoordinator> navigationCoordinatorProvider) {
		this.appContextProvider = appContextProvider;
		this.navigationCoordinatorProvider = navigationCoordinatorProvider;
	}

	@Override public SignedOutAlertViewModel get() {
		// Providers are read in constructor parameter order, AppContext first and then
		// NavigationCoordinator, each returning whatever its binding supplies at that moment.
		return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
	}

	public static SignedOutAlertViewModel_Factory create(
			Provider<AppContext> appContextProvider,
			Provider<NavigationCoordinator> navigationCoordinatorProvider) {
		return new SignedOutAlertViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
	}

	public static SignedOutAlertViewModel newInstance(
			AppContext appContext,
			NavigationCoordinator navigationCoordinator) {
		return new SignedOutAlertViewModel(appContext, navigationCoordinator);
	}
}
