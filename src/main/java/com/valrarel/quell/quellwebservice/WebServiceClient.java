/*
 * Sends each web service call through one shared pipeline and returns an Observable of app model
 * objects. Every public method builds its request body or picks its locator path and credentials,
 * then passes the Retrofit observable, request options, the app state holder and a mapping
 * function to executeWebRequest. The root locator paths come from rootLocator(); createUser,
 * createSession, getSession, createPasswordReset, createDeviceRegistration, getQuotes and
 * getCbtInsights need that result, while the other calls read their paths and encoded credentials
 * from a Session. Failures go to WebServiceErrorHandler first and then to SessionCleaner, which
 * receives the same request options and app state holder.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Optional;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.monitors.weather.WeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotificationRequest;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.quellwebservice.models.ImmutableRootLocator;
import com.valrarel.quell.quellwebservice.models.RootLocator;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.quellwebservice.models.User;
import com.valrarel.quell.rating.RatingInfo;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.deviceregistration.QuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Only the three final collaborators are stored, so no state is kept between requests.
 */
@Singleton
public class WebServiceClient {

	private final RetrofitService retrofitService;
	private final SessionCleaner sessionCleaner;
	private final WebServiceErrorHandler webServiceErrorHandler;

	@Inject
	public WebServiceClient(RetrofitService retrofitService, SessionCleaner sessionCleaner, WebServiceErrorHandler webServiceErrorHandler) {
		this.retrofitService = retrofitService;
		this.sessionCleaner = sessionCleaner;
		this.webServiceErrorHandler = webServiceErrorHandler;
	}

	/**
	 * Passes null as the app state holder, so SessionCleaner receives null if this request fails.
	 * The mapper copies the six locator paths into an immutable RootLocator.
	 */
	public Observable<RootLocator> rootLocator() {
		RequestOptions requestOptions = RequestOptionsFactory.defaultOptions();
		return executeWebRequest(
				retrofitService.rootLocator(),
				requestOptions,
				null,
				webRootLocator -> ImmutableRootLocator.builder()
						.passwordsLocatorPath(webRootLocator.passwordsLocatorPath)
						.sessionsLocatorPath(webRootLocator.sessionsLocatorPath)
						.usersLocatorPath(webRootLocator.usersLocatorPath)
						.deviceRegistrationsLocatorPath(webRootLocator.deviceRegistrationsLocatorPath)
                        .quotesLocatorPath(webRootLocator.quotesLocatorPath)
                        .cbtInsightsLocatorPath(webRootLocator.cbtInsightsLocatorPath)
						.build()
		);
	}

	public Observable<Session> createUser(
			String email,
			String hashedPassword,
			RootLocator rootLocator,
			AppStateHolder appStateHolder) {
		RetrofitService.User user = WebServiceTransformer.webUser(email, hashedPassword);
		// Built with false, unlike the defaultOptions that most calls use. SessionCleaner receives
		// these options if the request fails.
		RequestOptions requestOptions = RequestOptionsFactory.optionsToSignOutWhenUnauthorized(false);
		return executeWebRequest(
				Observable.defer(() -> retrofitService.createUser(rootLocator.usersLocatorPath(), user)),
				requestOptions,
				appStateHolder,
				WebServiceTransformer::session
		);
	}

	public Observable<Session> getSession(
			Session session,
			RootLocator rootLocator,
			AppStateHolder appStateHolder) {
		// These options are used twice: toMap() sends them as the query map, and the same object
		// reaches SessionCleaner on failure.
		RequestOptions requestOptions = RequestOptionsFactory.optionsWithFilters(
				RequestFilter.equalsFilter("email", session.email())
		);
		return executeWebRequest(
				Observable.defer(() -> {
					return retrofitService.getSessions(
							rootLocator.sessionsLocatorPath(),
							session.encodedEmail(),
							session.encodedToken(),
							requestOptions.toMap()
					)
							.map(sessions -> sessions.get(0))
							.doOnSubscribe(RxTimber.d("Executing Request - getSession:\n%s\n%s\n%s",
									rootLocator.sessionsLocatorPath(), session.email(), requestOptions.toMap()));
				}),
				requestOptions,
				appStateHolder,
				WebServiceTransformer::session
		);
	}

	public Observable<Session> createSession(
			String email,
			String hashedPassword,
			RootLocator rootLocator,
			AppStateHolder appStateHolder) {
		// The request body is built as soon as the method runs, but the service call is deferred
		// until subscription. The debug log shows the path and email, not the password hash.
		RetrofitService.WebSession webSession = WebServiceTransformer.webSession(email, hashedPassword);
		return executeWebRequest(
			Observable.defer(() -> retrofitService.createSession(rootLocator.sessionsLocatorPath(), webSession)
				.doOnSubscribe(RxTimber.d("Executing Request - createSession:\n%s\n%s",
						rootLocator.sessionsLocatorPath(), webSession.email))
			),
				RequestOptionsFactory.optionsToSignOutWhenUnauthorized(false),
				appStateHolder,
				WebServiceTransformer::session
		);
	}

	public Observable<User> getUser(
			Session session,
			AppStateHolder appStateHolder) {
		return executeWebRequest(
				Observable.defer(() -> {
					// Reads the user path and credentials from the session that was passed in, so
					// a stale session object sends stale credentials.
					return retrofitService.getUser(
							session.userLocatorPath(),
							session.encodedEmail(),
							session.encodedToken()
					);
				}),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::user
		);
	}

	/**
	 * The reply is mapped through unchanged, then ignoreElements drops it, so subscribers see only
	 * completion or an error. The cast changes only the declared type, because no items remain.
	 */
	public Observable<Void> createPasswordReset(
			String email,
			RootLocator rootLocator,
			AppStateHolder appStateHolder) {
		RetrofitService.PasswordReset passwordReset = new RetrofitService.PasswordReset();
		passwordReset.email = email;
		return executeWebRequest(
				retrofitService.createPasswordReset(rootLocator.passwordsLocatorPath(), passwordReset),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				webPasswordReset -> webPasswordReset
		)
				.ignoreElements()
				.cast(Void.class);
	}

	public Observable<HistoryAuditEntry> createHistoryAuditEntry(
			HistoryAuditEntry historyAuditEntry,
			Session session,
			AppStateHolder appStateHolder) {
		RetrofitService.HistoryAuditEntry webHistoryAuditEntry = WebServiceTransformer.webHistoryAuditEntry(historyAuditEntry);
		// The history entry is converted to its web form before the call, and the reply is mapped
		// back through WebServiceTransformer.
		return executeWebRequest(
			retrofitService.createHistoryAuditEntry(
					session.historyAuditEntriesLocatorPath(),
					session.encodedEmail(),
					session.encodedToken(),
					webHistoryAuditEntry
			)
				.doOnSubscribe(RxTimber.d("Executing Request - createHistoryAuditEntry : %s", webHistoryAuditEntry)),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::historyAuditEntry
		);
	}

	public Observable<List<DailyHistoryValue>> getDailyHistoryValues (
			Session session,
			RequestOptions requestOptions,
			AppStateHolder appStateHolder) {
		// The caller's options are sent as query parameters, and SessionCleaner receives the same
		// options on failure.
		return executeWebRequest(
				retrofitService.getDailyHistoryValues(
						session.dailyHistoryValuesLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						requestOptions.toMap()
				),
				requestOptions,
				appStateHolder,
				WebServiceTransformer::dailyHistoryValues
		);
	}

	public Observable<DeviceTraceInformation> createDeviceTraceEntry(
			DeviceTraceInformation deviceTraceInformation,
			DeviceTrace2Information deviceTrace2Information,
			String deviceName,
			DateTime dateTime,
			Session session,
			AppStateHolder appStateHolder) {
		// Combines both trace records, the device name and the time into one request body.
		RetrofitService.DeviceTraceEntry deviceTraceEntry = WebServiceTransformer.webDeviceTraceEntry(
				deviceTraceInformation,
				deviceTrace2Information,
				deviceName,
				dateTime
		);
		return executeWebRequest(
				retrofitService.createDeviceTraceEntry(
						session.deviceTraceEntriesLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						deviceTraceEntry
				)
						.doOnSubscribe(RxTimber.d("Executing Request - createDeviceTraceEntry : %s", deviceTraceEntry)),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::deviceTraceEntry
		);
	}

	public Observable<Void> createConfirmationEmailRequest(
			Session session,
			AppStateHolder appStateHolder) {
		// The body is a newly created request object whose fields are all left unset. The reply is
		// discarded the same way as in createPasswordReset.
		RetrofitService.ConfirmationEmailRequest request = new RetrofitService.ConfirmationEmailRequest();
		return executeWebRequest(
				retrofitService.createConfirmationEmailRequest(
						session.confirmationEmailRequestsLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						request
				)
						.doOnSubscribe(RxTimber.d("Executing Request - createConfirmationEmailRequest")),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				webEmailRequest -> webEmailRequest
		)
				.ignoreElements()
				.cast(Void.class);
	}

	public Observable<User> updateUserWithEmail(
			Session session,
			String email,
			AppStateHolder appStateHolder) {
		// Only the email field is set on the user body that is sent for the update.
		RetrofitService.User user = new RetrofitService.User();
		user.email = email;
		return executeWebRequest(
				retrofitService.updateEmailRequest(
						session.userLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						user
				)
						.doOnSubscribe(RxTimber.d("Executing Request - changeUsersEmail : %s", user)),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::user
		);
	}

	public Observable<Void> deleteUser(
			Session session,
			AppStateHolder appStateHolder) {
		// Each reply item is mapped to a null Void. Unlike the other Void methods, there is no
		// ignoreElements here, so subscribers can receive null items in onNext.
		return executeWebRequest(
				Observable.defer(() -> retrofitService.deleteUser(
						session.userLocatorPath(),
						session.encodedEmail(),
						session.encodedToken()
				)),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				webEmptyResponse -> (Void) null
		);
	}

	public Observable<Void> updatePassword(
			Session session,
			String currentPasswordHash,
			String newPasswordHash,
			AppStateHolder appStateHolder) {
		RetrofitService.Password password = new RetrofitService.Password();
		password.currentPassword = currentPasswordHash;
		password.newPassword = newPasswordHash;
		// The reply maps to null and is then dropped by ignoreElements. No cast is needed because
		// the mapped type is already Void.
		return executeWebRequest(
			retrofitService.changePasswordRequest(
					session.passwordLocatorPath(),
					session.encodedEmail(),
					session.encodedToken(),
					password
			)
				.doOnSubscribe(RxTimber.d("Executing Request - changeUsersPassword")),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				webPasswordUpdate -> (Void) null
		)
				.ignoreElements();
	}

	public Observable<RatingInfo> createRatingEntry(
			RatingInfo ratingInfo,
			String exerciseId,
			String serialNumber,
			Session session,
			AppStateHolder appStateHolder) {
		// The exercise id and serial number are merged into the rating body next to the rating
		// itself.
		RetrofitService.RatingEntry ratingEntry = WebServiceTransformer.webRatingEntry(ratingInfo, exerciseId, serialNumber);
		return executeWebRequest(
				retrofitService.createRatingEntry(
						session.ratingEntriesLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						ratingEntry
				)
						.doOnSubscribe(RxTimber.d("Executing Request - createRatingEntry : %s", ratingEntry)),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::ratingEntry
		);
	}

	public Observable<UserProfile> createUserProfile(
			Session session,
			UserProfile userProfile,
			AppStateHolder appStateHolder
	) {
		RetrofitService.UserProfile webUserProfile = WebServiceTransformer.webUserPofile(userProfile);
		return executeWebRequest(
				retrofitService.createUserProfile(
						session.profilesLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						webUserProfile
				),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::userProfile
		);
	}

	public Observable<List<UserProfile>> getUserProfiles(
			Session session,
			RequestOptions requestOptions,
			AppStateHolder appStateHolder
	) {
		return executeWebRequest(
				retrofitService.getUserProfiles(
						session.profilesLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						requestOptions.toMap()
				),
				requestOptions,
				appStateHolder,
				WebServiceTransformer::userProfiles
		);
	}

	public Observable<WeatherNotification> createWeatherNotification(
			Session session,
			WeatherNotificationRequest weatherNotificationRequest,
			String timestamp,
			String locationName,
			AppStateHolder appStateHolder
	) {
		RetrofitService.WeatherNotification webWeatherNotification = WebServiceTransformer.webWeatherNotification(
				weatherNotificationRequest,
				timestamp,
				locationName
		);
		return executeWebRequest(
				retrofitService.createWeatherNotification(
						session.weatherNotificationsLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						webWeatherNotification
				),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::weatherNotification
		);
	}

	public Observable<QuellWebServiceDeviceRegistration> createDeviceRegistration(
			Optional<Session> sessionOptional,
			QuellWebServiceDeviceRegistration quellWebServiceDeviceRegistration,
			RootLocator rootLocator,
			AppStateHolder appStateHolder
	) {
		// With no session present, both credential values are empty strings, so the registration
		// is still sent with only the root locator path.
		RetrofitService.DeviceRegistration webDeviceRegistration = WebServiceTransformer.webDeviceRegistraiton(
				quellWebServiceDeviceRegistration
		);

		final String encodedEmail;
		final String encodedToken;
		if (sessionOptional.isPresent()) {
			Session session = sessionOptional.get();
			encodedEmail = session.encodedEmail();
			encodedToken = session.encodedToken();
		} else {
			encodedEmail = "";
			encodedToken = "";
		}

		return executeWebRequest(
				retrofitService.createDeviceRegistration(
						rootLocator.deviceRegistrationsLocatorPath(),
						encodedEmail,
						encodedToken,
						webDeviceRegistration
				),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::deviceRegistration
		);
	}

	/**
	 * The order is fixed: run on the io scheduler, log, map with the transformer, then handle
	 * errors. An exception thrown by the transformer becomes an error and goes through the same
	 * handling. WebServiceErrorHandler first converts HTTP and connection failures. Then
	 * onErrorResumeNext hands every remaining error to SessionCleaner, and the observable it
	 * returns replaces the failed stream. SessionCleaner therefore sees the converted exceptions,
	 * not the raw Retrofit ones.
	 */
	private <T, R> Observable<R> executeWebRequest(
			Observable<T> requestObservable,
			RequestOptions requestOptions,
			AppStateHolder appStateHolder,
			Func1<T, R> transformer
	) {
		Observable<R> mappedObservable = requestObservable
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(() -> Timber.d("Subscribed to web request"))
				.doOnNext(response -> Timber.d("Got web response object: %s", response))
				.map(transformer)
				.doOnNext(mappedResponse -> Timber.d("After mapping: %s", mappedResponse))
				.doOnCompleted(() -> Timber.d("Completed web request"));
		return webServiceErrorHandler.handleErrors(mappedObservable)
				.onErrorResumeNext(
						e -> sessionCleaner.handleUnauthorizedError(e, requestOptions, appStateHolder)
				);
	}

	/**
	 * requestOptions is not sent with this request. It only reaches SessionCleaner if the request
	 * fails.
	 */
	public Observable<List<Achievement>> getAchievements(Session session, RequestOptions requestOptions, AppStateHolder appStateHolder) {
		return executeWebRequest(
				retrofitService.getAchievements(
						session.achievementsLocatorPath(),
						session.encodedEmail(),
						session.encodedToken()
				),
				requestOptions,
				appStateHolder,
				WebServiceTransformer::achievements
		);
	}

	public Observable<Achievement> createAchievement(
			Session session,
			Achievement achievement,
			AppStateHolder appStateHolder
	) {
		RetrofitService.Achievement webAchievement = WebServiceTransformer.webAchievement(achievement);
		return executeWebRequest(
				retrofitService.createAchievement(
						session.achievementsLocatorPath(),
						session.encodedEmail(),
						session.encodedToken(),
						webAchievement
				),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::achievement
		);
	}

	/**
	 * No session credentials are sent. Only the root locator's quotes path is used.
	 */
	public Observable<List<Quote>> getQuotes(RootLocator rootLocator, AppStateHolder appStateHolder) {
		return executeWebRequest(
				retrofitService.getQuotes(
						rootLocator.quotesLocatorPath()
				),
				RequestOptionsFactory.defaultOptions(),
				appStateHolder,
				WebServiceTransformer::quotes
		);
	}

    /**
     * Like getQuotes, this uses only the root locator path and no credentials.
     */
    public Observable<List<CbtInsight>> getCbtInsights(RootLocator rootLocator, AppStateHolder appStateHolder) {
        return executeWebRequest(
                retrofitService.getCbtInsights(
                        rootLocator.cbtInsightsLocatorPath()
                ),
				RequestOptionsFactory.defaultOptions(),
                appStateHolder,
                WebServiceTransformer::cbtInsights
        );
    }

}
