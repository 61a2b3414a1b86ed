/*
 * Fills the three @Inject fields of HistoryFragment from providers. injectMembers fetches one
 * value from each provider and assigns it through a static setter per field. The setters write the
 * fields directly, which works because those fields are package-private and this class shares
 * their package. The fragment's onCreateView reads all three fields, so they must be set before it
 * runs.
 */
package com.valrarel.quell.ui.history;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryFragmentViewModel> fragmentViewModelProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  private final Provider<HistoryMainViewFactory> historyMainViewFactoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<HistoryMainViewFactory> historyMainViewFactoryProvider) {
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
    this.historyMainViewFactoryProvider = historyMainViewFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider,
      Provider<HistoryMainViewFactory> historyMainViewFactoryProvider) {
    return new HistoryFragment_MembersInjector(
        fragmentViewModelProvider,
        mainMenuViewModelProvider,
        historyMainViewFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The order is fragment view model, then main menu view model, then view factory. Each
    // provider is asked once per call, so injecting the same fragment again replaces all three
    // fields with whatever the providers return at that time.
    injectFragmentViewModel(instance, fragmentViewModelProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
    injectHistoryMainViewFactory(instance, historyMainViewFactoryProvider.get());
  }

  public static void injectFragmentViewModel(
      HistoryFragment instance, HistoryFragmentViewModel fragmentViewModel) {
    instance.fragmentViewModel = fragmentViewModel;
  }

  public static void injectMainMenuViewModel(
      HistoryFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }

  public static void injectHistoryMainViewFactory(
      HistoryFragment instance, HistoryMainViewFactory historyMainViewFactory) {
    instance.historyMainViewFactory = historyMainViewFactory;
  }
}
