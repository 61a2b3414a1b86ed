/*
 * Dagger Factory that builds a PushNotificationTaggerHelper from clock, version comparator and
 * model-number providers.
 */
package com.valrarel.quell.pushnotifications;

import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTaggerHelper_Factory implements Factory<PushNotificationTaggerHelper> {
  private final Provider<Clock> clockProvider;

  private final Provider<VersionComparator> versionComparatorProvider;

  private final Provider<ModelNumberSleuth> modelNumberSleuthProvider;

  public PushNotificationTaggerHelper_Factory(Provider<Clock> clockProvider,
      Provider<VersionComparator> versionComparatorProvider,
      Provider<ModelNumberSleuth> modelNumberSleuthProvider) {
    this.clockProvider = clockProvider;
    this.versionComparatorProvider = versionComparatorProvider;
    this.modelNumberSleuthProvider = modelNumberSleuthProvider;
  }

  @Override
  public PushNotificationTaggerHelper get() {
    // Every call asks all three providers again and constructs a fresh helper; the factory keeps
    // no instance of its own.
    return newInstance(clockProvider.get(), versionComparatorProvider.get(), modelNumberSleuthProvider.get());
  }

  /**
   * Stores the providers without calling any of them; values are requested only in get.
   */
  public static PushNotificationTaggerHelper_Factory create(Provider<Clock> clockProvider,
      Provider<VersionComparator> versionComparatorProvider,
      Provider<ModelNumberSleuth> modelNumberSleuthProvider) {
    return new PushNotificationTaggerHelper_Factory(clockProvider, versionComparatorProvider, modelNumberSleuthProvider);
  }

  public static PushNotificationTaggerHelper newInstance(Clock clock,
      VersionComparator versionComparator, ModelNumberSleuth modelNumberSleuth) {
    return new PushNotificationTaggerHelper(clock, versionComparator, modelNumberSleuth);
  }
}
