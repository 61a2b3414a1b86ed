/*
 * Runs an embedded HTTP server on port 8082 that imitates the Quell web API, sending each matched
 * path to a responder class. Every route gets the same QuellApiStorage and QuellApiSettings as
 * init parameters, so all responders share one in-memory data set and one set of behaviour flags.
 * The other public methods let a caller seed or inspect that storage and change the settings, for
 * example to force an error, slow the replies or drive a reply by hand for a given method and
 * path. start and stop keep settings.serverStopped in step with the server.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.quellwebservice.sham.responders.AchievementsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.CbtInsightsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.ConfirmationEmailRequestsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.DailyHistoryValuesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.DeviceRegistrationsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.DeviceTraceEntriesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.HistoryAuditEntriesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.PasswordsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.ProfilesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.QuotesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.RatingEntriesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.RootResourcesResponder;
import com.valrarel.quell.quellwebservice.sham.responders.SessionsResponder;
import com.valrarel.quell.quellwebservice.sham.responders.UserResponder;
import com.valrarel.quell.quellwebservice.sham.responders.UsersResponder;
import com.valrarel.quell.quellwebservice.sham.responders.WeatherNotificationsResponder;
import com.valrarel.quell.util.MapUtils;

import fi.iki.elonen.router.RouterNanoHTTPD;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import timber.log.Timber;

@Singleton
public class QuellApiServer
		extends RouterNanoHTTPD
{
	/**
	 * Public constant holding the JSON API media type with a version parameter; nothing in this
	 * class reads it.
	 */
	public static final String MIME_TYPE = "application/vnd.api+json; version=2";

	private final QuellApiStorage storage;

	private final QuellApiSettings settings;

	/**
	 * Fixed port given to the superclass and repeated in the start and stop log lines.
	 */
	private static final int PORT = 8082;

	@Inject
	public QuellApiServer()
	{
		super( PORT );

		// Each server builds its own storage and settings, so seeded data and flags last only as
		// long as this instance.
		this.storage = new QuellApiStorage();
		this.settings = new QuellApiSettings();

		// The prioritizer is installed before addMappings because RouterNanoHTTPD keeps registered
		// routes inside the current prioritizer, and replacing it afterwards would drop them.
		setRoutePrioritizer( new InsertionOrderRoutePrioritizer() );
		addMappings();
	}

	@Override
	public void addMappings()
	{
		// The nested /api/users/:id/... paths come before /api/users/:id, and /api comes last, so
		// a prioritizer that follows insertion order tries the most specific patterns first.
		addRoute( "/api/users/:id/rating_entries",
				RatingEntriesResponder.class, storage, settings );
		addRoute( "/api/users/:id/daily_history_values",
				DailyHistoryValuesResponder.class, storage, settings );
		addRoute( "/api/users/:id/history_audit_entries",
				HistoryAuditEntriesResponder.class, storage, settings );
		addRoute( "/api/users/:id/device_trace_entries",
				DeviceTraceEntriesResponder.class, storage, settings );
		addRoute( "/api/users/:id/confirmation_email_requests",
				ConfirmationEmailRequestsResponder.class, storage, settings );
		// PasswordsResponder serves both this per-user path and /api/passwords below, and both
		// routes get the same storage and settings.
		addRoute( "/api/users/:id/password",
				PasswordsResponder.class, storage, settings );
		addRoute( "/api/users/:id/profiles",
				ProfilesResponder.class, storage, settings );
		addRoute( "/api/users/:id/weather_notifications",
				WeatherNotificationsResponder.class, storage, settings );
		addRoute( "/api/users/:id/achievements",
				AchievementsResponder.class, storage, settings );
		addRoute( "/api/users/:id",
				UserResponder.class, storage, settings );
		addRoute( "/api/users",
				UsersResponder.class, storage, settings );
		addRoute( "/api/sessions",
				SessionsResponder.class, storage, settings );
		addRoute( "/api/passwords",
				PasswordsResponder.class, storage, settings );
		addRoute( "/api/device_registrations",
				DeviceRegistrationsResponder.class, storage, settings );
		addRoute( "/api/quotes",
				QuotesResponder.class, storage, settings );
		addRoute( "/api/cbt_insights",
				CbtInsightsResponder.class, storage, settings );
		addRoute( "/api",
				RootResourcesResponder.class, storage, settings );
	}

	@Override
	public void start() throws IOException
	{
		// The log line and the serverStopped change run only after super.start() returns; if
		// binding the port throws IOException, the flag keeps its old value.
		super.start();
		Timber.i( "Starting Sham Quell API Server on port: %d (%s)",
				PORT, System.identityHashCode( this ) );
		this.settings.serverStopped = false;
	}

	@Override
	public void stop()
	{
		Timber.i( "Stopping Sham Quell API Server on port: %d (%s)",
				PORT, System.identityHashCode( this ) );
		super.stop();
		// serverStopped is set only after super.stop() returns, so it still reads false while
		// shutdown is under way.
		this.settings.serverStopped = true;
	}

	/**
	 * Each register method only sets one boolean in the shared settings; nothing in this class
	 * clears it again.
	 */
	public void registerErrorOnNextRatingEntryUpload()
	{
		this.settings.errorOnNextRatingEntryUpload = true;
	}

	public void registerErrorOnNextUserCreate() {
		this.settings.errorOnNextUserCreate = true;
	}

	public void registerErrorOnNextSignIn() {
		this.settings.errorOnNextSignInUser = true;
	}

	public void registerErrorOnNextCreateConfirmationEmailRequest() {
		this.settings.errorOnNextCreateConfirmationEmail = true;
	}

	public void registerErrorOnNextChangePasswordRequest() {
		this.settings.errorOnNextChangePasswordRequest = true;
	}

	/**
	 * Stored as given in place of the default "none", with no check on the value.
	 */
	public void setNextWeatherNotificationType(final String nextWeatherNotificationType) {
		this.settings.nextWeatherNotificationType = nextWeatherNotificationType;
	}

	public int numberOfPasswordResetRequestsForEmail(final String email) {
		return storage.getNumberOfPasswordResetRequests( email );
	}

	public int numberOfDeviceTraceEntriesForUser(final int userId) {
		// Counts by fetching the whole list from storage and taking its size.
		return deviceTraceEntriesForUser( userId ).size();
	}

	public List<QuellApiDeviceHistoryAuditEntry> historyAuditEntriesForUser(final int userId) {
		return storage.getHistoryAuditEntries( userId );
	}

	public List<QuellApiDeviceTraceEntry> deviceTraceEntriesForUser(final int userId) {
		return storage.getDeviceTraceEntries( userId );
	}

	public QuellApiUser injectUser(final String emailAddress,
							final String password,
							final boolean confirmed) {
		return storage.addNewUser( emailAddress, password, confirmed );
	}

	public void injectUserProfile(
					final QuellApiUserProfile profile,
					final int userId) {
		storage.insertUserProfile( profile, userId );
	}

	public QuellApiUserProfile userProfile(final int userId) {
		return storage.getUserProfile( userId );
	}

	/**
	 * The flag and the delay are stored separately, so calling setSlowResponseDelay does not by
	 * itself set slowToRespond.
	 */
	public void setSlowResponse(final boolean slowToRespond) {
		this.settings.slowToRespond = slowToRespond;
	}

	public void setSlowResponseDelay(final int slowResponseDelay) {
		this.settings.slowResponseDelay = slowResponseDelay;
	}

	public QuellApiUser updateUserEmailAddress(
				final String existingEmailAddress,
				final String newEmailAddress) {
		return storage.updateUserEmailAddress( existingEmailAddress, newEmailAddress );
	}

	public void setHasCanCreatePainStudyEntryPermission(final QuellApiUser user,
														final boolean createPainStudy) {
		// Builds a one-key permission map; whether the user's other permission keys are kept or
		// replaced is up to storage.updatePermissionsForUser.
		final ImmutableMap<String, Boolean> permissions =
				ImmutableMap.of( "can_create_pain_study_entry", createPainStudy );
		storage.updatePermissionsForUser( user, permissions );
	}

	public void setCanChangeEmailAndPassword(final QuellApiUser user,
											 final boolean canChangeEmailAndPassword) {
		final ImmutableMap<String, Boolean> permissions =
				ImmutableMap.of( "can_update_email_password", canChangeEmailAndPassword );
		storage.updatePermissionsForUser( user, permissions );
	}

	public void injectDailyHistoryValues(
				final List<QuellApiDailyHistoryValue> dailyHistoryValues,
				final int userId) {
		storage.insertDailyHistoryValues( dailyHistoryValues, userId );
	}

	public int numberOfHistoryAuditEntriesForAllUsers() {
		// Folds every per-user list from historyAuditEntries() into one builder with addAll and
		// counts the result; for example, lists of 2 and 3 entries give 5.
		final ImmutableList<QuellApiDeviceHistoryAuditEntry> allAuditEntries =
				MapUtils.reduceMap(
					ImmutableList.<QuellApiDeviceHistoryAuditEntry>builder(),
					storage.historyAuditEntries(),
					ImmutableList.Builder::addAll
				).build();

		return allAuditEntries.size();
	}

	public QuellApiUser userByEmail(final String emailAddress) {
		return this.storage.userByEmail( emailAddress );
	}

	public QuellApiUser userById(final Integer userId) {
		return this.storage.userById( userId );
	}

	public QuellApiUser confirmUserAccount(final String userId) {
		return this.storage.confirmUserAccount( userId );
	}

	public QuellApiDailyHistoryValue findMatchingDailyHistoryValueForUser(
				final int userId,
				final Predicate<QuellApiDailyHistoryValue> predicate) {
		// Iterables.find with a null default returns the first value, in storage order, that the
		// predicate accepts, or null instead of throwing NoSuchElementException when none matches.
		return Iterables.find(
			storage.dailyHistoryValuesForUser( userId ),
			predicate,
			null
		);
	}

	public Collection<QuellApiRatingEntry> findMatchingRatingEntriesForUser(
				final int userId,
				final Predicate<QuellApiRatingEntry> predicate) {
		final Collection<QuellApiRatingEntry> ratingEntries =
				this.storage.ratingEntriesForUser( userId );
		// A null predicate returns storage's collection unfiltered; otherwise Collections2.filter
		// gives a view, not a copy, so it reflects later changes to that collection and rejects
		// adds that fail the predicate.
		return predicate != null ? Collections2.filter( ratingEntries, predicate ) : ratingEntries;
	}

	public void injectHistoryAuditEntry(final QuellApiDeviceHistoryAuditEntry historyAuditEntry) {
		this.storage.insertHistoryAuditEntry( historyAuditEntry );
	}

	public int countOfHistoryAuditEntriesSubmitted() {
		// Read straight from a public storage field, unlike countOfProfileGets, which calls a
		// storage method.
		return this.storage.countOfHistoryAuditEntriesSubmitted;
	}

	public int countOfDailyHistoryValueGets() {
		return this.storage.countOfDailyHistoryValueGets;
	}

	public <T> Subject<T,T> manualControlForNextRequest(final String httpMethod,
																final String path) {
		// Creating and registering the subject happen under the lock on settings, so they are
		// serialised with any other code that synchronizes on that same object.
		synchronized( this.settings )
		{
			// A BehaviorSubject keeps its latest value and replays it to a later subscriber, so
			// the caller can emit before the matching request arrives.
			final Subject<T, T> subject = BehaviorSubject.create();
			this.settings.setManualControlSubject( httpMethod, path, subject );
			return subject;
		}
	}

	public int countOfProfileGets() {
		return storage.countOfProfileGets();
	}

	public int countOfWeatherNotificationPosts() {
		return storage.countOfWeatherNotificationPosts();
	}

	public List<QuellApiAchievement> achievements(final int userId) {
		return storage.getAchievements(userId);
	}

	public QuellApiAchievement achievement(final int userId,
										   final AchievementType type) {
		// Compares each achievement's type string with type.getValue(); when several achievements
		// share a type, only the first in storage order is returned, and null when none matches.
		final Optional<QuellApiAchievement> listOfOne =
			FluentIterable.from( storage.getAchievements( userId ) )
			.firstMatch(
					achievement -> achievement.achievementType().equals( type.getValue() )
			);

		return listOfOne.isPresent() ? listOfOne.get() : null;
	}

	public void injectAchievement(final QuellApiAchievement achievement,
								  final int userId) {
		storage.insertAchievement( achievement, userId );
	}

	public void setQuotes(final List<QuellApiQuote> quotes) {
		storage.setQuotes(quotes);
	}

	public void setCbtInsights(final List<QuellApiCbtInsight> insights) {
		storage.setCbtInsights(insights);
	}
}
