/*
 * Fills the three injected fields of VideoLibraryFragment from providers. injectMembers pulls one
 * value from each provider in turn and passes it to a matching static setter, which writes the
 * field directly. Each static setter can also be called alone to set a single field.
 */
package com.valrarel.quell.ui.videolibrary;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLibraryFragment_MembersInjector implements MembersInjector<VideoLibraryFragment> {
  private final Provider<VideoLibraryViewModel> videoLibraryViewModelProvider;
  private final Provider<VideoLibraryViewController> videoLibraryViewControllerProvider;
  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public VideoLibraryFragment_MembersInjector(
      Provider<VideoLibraryViewModel> videoLibraryViewModelProvider,
      Provider<VideoLibraryViewController> videoLibraryViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.videoLibraryViewModelProvider = videoLibraryViewModelProvider;
    this.videoLibraryViewControllerProvider = videoLibraryViewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  public static MembersInjector<VideoLibraryFragment> create(
      Provider<VideoLibraryViewModel> videoLibraryViewModelProvider,
      Provider<VideoLibraryViewController> videoLibraryViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new VideoLibraryFragment_MembersInjector(
        videoLibraryViewModelProvider, videoLibraryViewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(VideoLibraryFragment instance) {
    // Every call asks each provider again, so whether the fragment gets a shared object or a fresh
    // one depends on how that provider is scoped. The order is the view model, then the view
    // controller, then the main menu view model.
    injectVideoLibraryViewModel(instance, videoLibraryViewModelProvider.get());
    injectVideoLibraryViewController(instance, videoLibraryViewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectVideoLibraryViewModel(
      VideoLibraryFragment instance, VideoLibraryViewModel videoLibraryViewModel) {
    // The field is assigned directly, which works only while that fragment field is at least
    // package-visible.
    instance.videoLibraryViewModel = videoLibraryViewModel;
  }

  public static void injectVideoLibraryViewController(
      VideoLibraryFragment instance, VideoLibraryViewController videoLibraryViewController) {
    instance.videoLibraryViewController = videoLibraryViewController;
  }

  public static void injectMainMenuViewModel(
      VideoLibraryFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
