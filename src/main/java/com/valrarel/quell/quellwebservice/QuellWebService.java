/*
 * Exposes the app's remote account, history, device, rating, profile, weather, achievement and
 * content calls as RxJava observables. Each call first obtains either a root locator or a session,
 * then flatMaps into the matching WebServiceClient request. Calls that work before sign-in
 * (account creation, sign-in, password reset, dynamic content) start from RootLocatorLoader, while
 * the rest start from SessionLoader. Device registration includes a session only when the account
 * is signed in. Account creation and sign-in persist the returned session through LocalRepository,
 * and only then copy it and its permissions into the AppStateHolder account state.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.monitors.weather.ImmutableWeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotificationRequest;
import com.valrarel.quell.monitors.weather.WeatherNotificationType;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.quellwebservice.models.ImmutableSession;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.quellwebservice.models.User;
import com.valrarel.quell.rating.RatingInfo;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.deviceregistration.QuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Keeps only final collaborators, so all account state it reads or changes lives in the
 * AppStateHolder that each method receives.
 */
@Singleton
public class QuellWebService {

	/**
	 * Supplies the platform name and version sent with rating entries and weather notification
	 * requests.
	 */
	private final QuellEnvironment quellEnvironment;
	private final WebServiceClient webServiceClient;
	/**
	 * Source of the root locator for requests made without a session: account creation, sign-in,
	 * password reset, dynamic content and device registration.
	 */
	private final RootLocatorLoader rootLocatorLoader;
	/**
	 * Used only to persist the session returned by account creation or sign-in.
	 */
	private final LocalRepository localRepository;
	/**
	 * Source of the current session for every authenticated request.
	 */
	private final SessionLoader sessionLoader;

	@Inject
	public QuellWebService(QuellEnvironment quellEnvironment,
					WebServiceClient webServiceClient,
					RootLocatorLoader rootLocatorLoader,
					LocalRepository localRepository,
					SessionLoader sessionLoader)
	{
		this.quellEnvironment = quellEnvironment;
		this.webServiceClient = webServiceClient;
		this.rootLocatorLoader = rootLocatorLoader;
		this.localRepository = localRepository;
		this.sessionLoader = sessionLoader;
	}

	/**
	 * Completes without emitting once the user is created and its session persisted.
	 * ignoreElements drops the session items, so subscribers see only completion or an error, and
	 * the error is logged before it propagates.
	 */
	public Observable<Void> createAccount(String userName,
										  String password,
										  AppStateHolder appStateHolder)
	{
		return rootLocatorLoader.loadRootLocatorSignal(appStateHolder)
				.flatMap(rootLocator -> webServiceClient.createUser(userName, password, rootLocator, appStateHolder))
				.flatMap(session -> {
					Timber.d("Got a session: %s", session);
					return localRepository.persistSession(session)
							.doOnCompleted(() -> {
								// Runs only after persistSession completes, so the account state
								// is not pointed at a session that failed to persist; a
								// persistence error skips this update entirely.
								appStateHolder.updateAccountState(builder -> {
									builder.session(Optional.of(session));
									builder.permissions(session.permissions());
								});
								Timber.v("Account was created successfully! Email: %s", session.email());
							});
				})
				// Add some logging
				.doOnSubscribe(() -> Timber.d("Subscribed to createUser"))
				.doOnUnsubscribe(() -> Timber.d("Unsubscribed to createUser"))
				.doOnError(exception -> Timber.e(exception, "Failed in QuellWebService"))

				.ignoreElements()
				.cast(Void.class);
	}

	/**
	 * Unlike createAccount, this passes through whatever persistSession emits rather than
	 * discarding the items, and it adds no subscribe or unsubscribe logging.
	 */
	public Observable<Void> signIn(String email,
								   String password,
								   AppStateHolder appStateHolder)
	{
		return rootLocatorLoader.loadRootLocatorSignal(appStateHolder)
				.flatMap(rootLocator -> webServiceClient.createSession(
						email,
						password,
						rootLocator,
						appStateHolder
				))
				.flatMap(session -> {
							return localRepository.persistSession(session)
									.doOnCompleted(() -> {
										appStateHolder.updateAccountState(builder -> {
											builder.session(Optional.of(session));
											builder.permissions(session.permissions());
										});
										Timber.v("Successfully signed in! Email: %s", session.email());
									})
									.doOnError(error -> {
										// Reports the persistence failure to Crashlytics.
										// doOnError does not swallow the error, so the subscriber
										// still receives it and the account state stays unchanged.
										FirebaseCrashlytics.getInstance().log("E/QuellWebService Unable to persist session after sign in for " + email);
										FirebaseCrashlytics.getInstance().recordException(error);
									});
						}
				);
	}

	/**
	 * Loads the session for the given user id through a separate loader overload, without take(1),
	 * so every session the loader emits triggers another user fetch.
	 */
	public Observable<User> retrieveUser(String userId,
										 AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(userId, appStateHolder)
				.flatMap(outerSession -> webServiceClient.getUser(outerSession, appStateHolder))
				.doOnNext(user -> Timber.d("Retrieved user: %s", user.email()));
	}

	public Observable<Void> requestPasswordResetFor(String emailOrUsername,
													AppStateHolder appStateHolder) {
		// Only the first root locator is used, so at most one reset request is sent per
		// subscription.
		return rootLocatorLoader.loadRootLocatorSignal(appStateHolder)
				.take(1)
				.flatMap(rootLocator -> {
					return webServiceClient.createPasswordReset(emailOrUsername,
							rootLocator,
							appStateHolder);
				});
	}

	/**
	 * Treats a duplicate upload as success. An exception mapped to RESOURCE_CONFLICT (HTTP 409 in
	 * QuellWebServiceException) becomes an empty completion, while every other error, including
	 * ones of other exception types, is rethrown.
	 */
	public Observable<Void> uploadHistoryAuditEntry(HistoryAuditEntry entry,
													AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createHistoryAuditEntry(entry, currentSession, appStateHolder)
						// Ignore conflict errors
						.onErrorResumeNext(error -> {
							if (error instanceof QuellWebServiceException &&
									((QuellWebServiceException)error).errorType() == QuellWebServiceException.ErrorType.RESOURCE_CONFLICT)
							{
								Timber.d("Safely ignoring conflict error for history audit entry");
								return Observable.empty();
							}

							return Observable.error(error);
						})
						.ignoreElements()
						.cast(Void.class));
	}

	/**
	 * Asks for the daily values of one record type whose ended_on lies within the range, with both
	 * ends inclusive.
	 */
	public Observable<List<DailyHistoryValue>> requestDailyHistoryValues(DateRange dateRange,
																		 HistoryRecordDescriptor historyRecordDescriptor,
																		 AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> {

					// RequestOptions.toMap joins the three filters into one filter parameter; for
					// a type value 2 and a range from S to E, this yields
					// value_type.eq=2,ended_on.gte=S,ended_on.lte=E.
					RequestOptions requestOptions = RequestOptionsFactory.optionsWithFilters(
							RequestFilter.equalsFilter("value_type", String.format(Locale.getDefault(), "%s", historyRecordDescriptor.type().value())),
							RequestFilter.greaterThanOrEqualsFilter("ended_on", dateRange.startDate().toString()),
							RequestFilter.lessThanOrEqualsFilter("ended_on", dateRange.endDate().toString()));
					// The observeOn below affects only what follows it: the subscriber receives
					// the list on an io thread, while the thread of the request itself is left to
					// the client.
					return webServiceClient.getDailyHistoryValues(currentSession, requestOptions, appStateHolder);
				})
				// Background thread
				.observeOn(Schedulers.io());
	}

	/**
	 * Sends both trace summaries and the patient score with its recording time in one request, and
	 * completes without items once the request succeeds.
	 */
	public Observable<Void> uploadDeviceTraceEntry(DeviceTraceInformation deviceTraceSummary,
												   DeviceTrace2Information deviceTrace2Summary,
			 										String patientScore,
													DateTime patientScoreRecordedAt,
													AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createDeviceTraceEntry(
						deviceTraceSummary,
						deviceTrace2Summary,
						patientScore,
						patientScoreRecordedAt,
						currentSession,
						appStateHolder)
						.ignoreElements()
						.cast(Void.class));
	}

	/**
	 * Completes once the client call finishes; any items it emits are discarded.
	 */
	public Observable<Void> requestResendConfirmationEmail(AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createConfirmationEmailRequest(currentSession, appStateHolder)
						.ignoreElements())
				;
	}

	/**
	 * Returns the updated user. As a side effect, it copies the user's email into the stored
	 * session, so later reads of the account state see the new address.
	 */
	public Observable<User> changeEmail(String userId, AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.updateUserWithEmail(currentSession, userId, appStateHolder)
						.doOnNext(user -> {
							appStateHolder.updateAccountState(accountStateBuilder -> {
								// Reads the session from a build of the current builder; when no
								// session is present, the account state is left unchanged.
								Optional<Session> session = accountStateBuilder.build().session();
								if (session.isPresent()) {
									accountStateBuilder.session(ImmutableSession.builder()
											.from(session.get())
											.email(user.email())
											.build());
								}
							});
						}));
	}

	public Observable<Void> deleteUser(AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.deleteUser(currentSession, appStateHolder));
	}

	public Observable<Void> changePassword(String oldPassword, String newPassword, AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.updatePassword(currentSession, oldPassword, newPassword, appStateHolder));
	}

	/**
	 * Attaches the platform name and version from QuellEnvironment to the rating, and completes
	 * without items.
	 */
	public Observable<Void> uploadRatingEntry(RatingInfo ratingInformation,
											  AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createRatingEntry(
						ratingInformation,
						quellEnvironment.platform(),
						quellEnvironment.platformVersion(),
						currentSession,
						appStateHolder)
						.ignoreElements()
						.cast(Void.class));
	}

	public Observable<UserProfile> uploadUserProfile(UserProfile userProfile,
													 AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createUserProfile(currentSession, userProfile, appStateHolder));
	}

	/**
	 * Requests at most one profile and emits it. When the server returns an empty list, it emits
	 * null, so subscribers must handle a null item.
	 */
	public Observable<UserProfile> requestUserProfile(AppStateHolder appStateHolder) {
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.getUserProfiles(
						currentSession,
						RequestOptionsFactory.optionsWithLimit(1),
						appStateHolder)
						.map(userProfiles -> userProfiles.size() > 0 ? userProfiles.get(0) : null));
	}

	/**
	 * A conflict is not treated as an error here. It is replaced by a notification of type NONE,
	 * so the subscriber receives one item instead of onError; other errors pass through.
	 */
	public Observable<WeatherNotification> requestWeatherNotification(WeatherNotificationRequest request,
																	  AppStateHolder appStateHolder)
	{
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createWeatherNotification(
						currentSession,
						request,
						quellEnvironment.platform(),
						quellEnvironment.platformVersion(),
						appStateHolder)
						// Ignore conflict errors
						.onErrorResumeNext(error -> {
							if (error instanceof QuellWebServiceException &&
									((QuellWebServiceException)error).errorType() == QuellWebServiceException.ErrorType.RESOURCE_CONFLICT)
							{
								Timber.d("Safely ignoring conflict error for weather notification");
								return Observable.just(ImmutableWeatherNotification.of(WeatherNotificationType.NONE));
							}

							return Observable.error(error);
						}));
	}

	/**
	 * Works for signed-in and signed-out users alike, sending a session only when one exists.
	 */
	public Observable<QuellWebServiceDeviceRegistration> submitDeviceRegistration(QuellWebServiceDeviceRegistration request,
																				  AppStateHolder appStateHolder)
	{
		// Emits one Optional: the first loaded session when the first account status is signed in,
		// or otherwise absent without consulting the session loader.
		Observable<Optional<Session>> sessionSignal = appStateHolder.accountStatusSignal()
				.take(1)
				.flatMap(accountStateType -> {
					if (accountStateType.isSignedInState()) {
						return sessionLoader.loadSession(appStateHolder)
								.take(1)
								.map(session -> Optional.of(session));
					}

					return Observable.just(Optional.absent());
				});

		// Each source yields at most one item, so the combiner runs at most once, and nothing is
		// emitted if either source completes empty. The combiner's result is itself an Observable,
		// which flatMap subscribes to and flattens, so the subscriber receives the registration
		// result.
		return Observable.combineLatest(
				rootLocatorLoader.loadRootLocatorSignal(appStateHolder).take(1),
				sessionSignal,
				(rootLocator, currentSession) -> webServiceClient.createDeviceRegistration(
						currentSession,
						request,
						rootLocator,
						appStateHolder))
				.flatMap(resultSignal -> resultSignal);
	}

	/**
	 * Uses the default options: no filters, no limit, and signOutWhenUnauthorized left at true.
	 */
	public Observable<List<Achievement>> requestAchievements(AppStateHolder appStateHolder) {
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.getAchievements(
						currentSession,
						RequestOptionsFactory.defaultOptions(),
						appStateHolder));
	}

	public Observable<Achievement> uploadAchievement(Achievement achievement, AppStateHolder appStateHolder) {
		return sessionLoader.loadSession(appStateHolder)
				.take(1)
				.flatMap(currentSession -> webServiceClient.createAchievement(
						currentSession,
						achievement,
						appStateHolder));
	}

	/**
	 * Fetches quotes and CBT insights with the same root locator and pairs them with zip. The
	 * result therefore waits for both lists, and it fails if either call fails.
	 */
	public Observable<Tuple2<List<Quote>, List<CbtInsight>>> requestDynamicContent(AppStateHolder appStateHolder)
	{
		return rootLocatorLoader.loadRootLocatorSignal(appStateHolder)
				.take(1)
				.flatMap(rootLocator -> {
					Observable<List<Quote>> quoteSignal = webServiceClient.getQuotes(rootLocator, appStateHolder);
					Observable<List<CbtInsight>> cbtInsightsSignal = webServiceClient.getCbtInsights(rootLocator,
							appStateHolder);
					return Observable.zip(quoteSignal, cbtInsightsSignal, Tuple2::new);
				});
	}
}
