/*
 * Supplies MyAchievementsDetailViewModel instances. get() reads a MyAchievementsProvider from the
 * stored provider and passes it to newInstance, which calls the constructor; create() wraps a
 * provider in a new factory.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementsDetailViewModel_Factory implements Factory<MyAchievementsDetailViewModel> {
  private final Provider<MyAchievementsProvider> myAchievementsProvider;

  public MyAchievementsDetailViewModel_Factory(Provider<MyAchievementsProvider> myAchievementsProvider) {
    this.myAchievementsProvider = myAchievementsProvider;
  }

  @Override
  public MyAchievementsDetailViewModel get() {
    // The view model's constructor calls achievementList() right away, so the provider handed over
    // must already have its registry injected.
    return newInstance(myAchievementsProvider.get());
  }

  public static MyAchievementsDetailViewModel_Factory create(
      Provider<MyAchievementsProvider> myAchievementsProvider) {
    return new MyAchievementsDetailViewModel_Factory(myAchievementsProvider);
  }

  public static MyAchievementsDetailViewModel newInstance(MyAchievementsProvider myAchievementsProvider) {
    return new MyAchievementsDetailViewModel(myAchievementsProvider);
  }
}
