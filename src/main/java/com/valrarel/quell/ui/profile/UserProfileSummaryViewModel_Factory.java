/*
 * Supplies UserProfileSummaryViewModel instances for injection from five dependency providers. get
 * pulls a fresh value from every provider and passes them to newInstance in constructor order, so
 * each call builds a new view model. Each such view model owns its own replayed profile signal and
 * its own category signal maps. create and the constructor only store the providers, leaving all
 * dependency creation until get runs. newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSummaryViewModel_Factory implements Factory<UserProfileSummaryViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  private final Provider<UserProfileUtils> userProfileUtilsProvider;

  public UserProfileSummaryViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<UserProfileUtils> userProfileUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.notificationCenterProvider = notificationCenterProvider;
    this.userProfileUtilsProvider = userProfileUtilsProvider;
  }

  @Override
  public UserProfileSummaryViewModel get() {
    // Each call yields a separate view model, so two callers get separate profile subscriptions
    // and commands rather than one shared instance.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get(), dateFormatterProvider.get(), notificationCenterProvider.get(), userProfileUtilsProvider.get());
  }

  public static UserProfileSummaryViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<UserProfileUtils> userProfileUtilsProvider) {
    // Static counterpart of the constructor; the providers are stored without being called.
    return new UserProfileSummaryViewModel_Factory(appContextProvider, navigationCoordinatorProvider, dateFormatterProvider, notificationCenterProvider, userProfileUtilsProvider);
  }

  public static UserProfileSummaryViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator, DateFormatter dateFormatter,
      NotificationCenter notificationCenter, UserProfileUtils userProfileUtils) {
    return new UserProfileSummaryViewModel(appContext, navigationCoordinator, dateFormatter, notificationCenter, userProfileUtils);
  }
}
