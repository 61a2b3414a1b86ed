/*
 * Assigns LegalFragment's three @Inject fields from Dagger providers: create wraps the providers,
 * and injectMembers asks each one for a value and writes it through the static per-field helpers,
 * which can also be called on their own.
 */
package com.valrarel.quell.ui.support.legal;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
    /**
     * Providers are kept instead of values, so a value is requested anew on each injectMembers
     * call.
     */
    private final Provider<LegalViewModel> legalViewModelProvider;

    private final Provider<LegalViewController> legalViewControllerProvider;

    private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

    public LegalFragment_MembersInjector(
            Provider<LegalViewModel> legalViewModelProvider,
            Provider<LegalViewController> legalViewControllerProvider,
            Provider<MainMenuViewModel> mainMenuViewModelProvider) {
        this.legalViewModelProvider = legalViewModelProvider;
        this.legalViewControllerProvider = legalViewControllerProvider;
        this.mainMenuViewModelProvider = mainMenuViewModelProvider;
    }

    /**
     * Passes the three providers straight to the constructor in the same order; no injector is
     * cached or shared here.
     */
    public static MembersInjector<LegalFragment> create(
            Provider<LegalViewModel> legalViewModelProvider,
            Provider<LegalViewController> legalViewControllerProvider,
            Provider<MainMenuViewModel> mainMenuViewModelProvider) {
        return new LegalFragment_MembersInjector(
                legalViewModelProvider, legalViewControllerProvider, mainMenuViewModelProvider);
    }

    @Override
    public void injectMembers(LegalFragment instance) {
        // Fields are filled in a fixed order, so a provider that throws leaves the later fields
        // unset.
        injectLegalViewModel(instance, legalViewModelProvider.get());
        injectLegalViewController(instance, legalViewControllerProvider.get());
        injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
    }

    public static void injectLegalViewModel(
            LegalFragment instance, LegalViewModel legalViewModel) {
        // The fields are package-private, so these helpers in the same package write them
        // directly.
        instance.legalViewModel = legalViewModel;
    }

    public static void injectLegalViewController(
            LegalFragment instance, LegalViewController legalViewController) {
        instance.legalViewController = legalViewController;
    }

    public static void injectMainMenuViewModel(
            LegalFragment instance, MainMenuViewModel mainMenuViewModel) {
        instance.mainMenuViewModel = mainMenuViewModel;
    }
}
