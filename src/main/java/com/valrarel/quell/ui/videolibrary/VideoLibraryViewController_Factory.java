/*
 * Supplies VideoLibraryViewController instances. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new controller on every call.
 */
package com.valrarel.quell.ui.videolibrary;

import dagger.internal.Factory;

public final class VideoLibraryViewController_Factory implements Factory<VideoLibraryViewController> {
  @Override
  public VideoLibraryViewController get() {
    return newInstance();
  }

  public static VideoLibraryViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoLibraryViewController newInstance() {
    return new VideoLibraryViewController();
  }

  private static final class InstanceHolder {
    private static final VideoLibraryViewController_Factory INSTANCE = new VideoLibraryViewController_Factory();
  }
}
