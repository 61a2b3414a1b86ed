/*
 * Holds mutable flags that the server writes and responders share, plus a map of manual-control
 * subjects keyed by upper-cased HTTP method and path without its leading slash.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.valrarel.quell.util.MapUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.Collections;
import java.util.Map;

import rx.subjects.Subject;

public class QuellApiSettings
{
	public boolean slowToRespond = false;

	/**
	 * Defaults to true until QuellApiServer.start() clears it.
	 */
	public boolean serverStopped = true;

	public boolean errorOnNextUserCreate = false;

	public boolean errorOnNextSignInUser = false;

	public boolean errorOnNextRatingEntryUpload = false;

	public boolean errorOnNextCreateConfirmationEmail = false;

	public boolean errorOnNextChangePasswordRequest = false;

	public boolean errorOnNextProfileUpload = false;

	public String nextWeatherNotificationType = "none";

	public int slowResponseDelay = 31;

	/**
	 * Starts as an immutable empty map, and this class only ever reassigns the field and never
	 * changes the map in place.
	 */
	private Map<Tuple2<String, String>, Subject<?,?>> manualControlSubjects =
			Collections.emptyMap();

	public void setManualControlSubject(
				final String httpMethod,
				final String path,
				final Subject<?,?> subject) {
		this.manualControlSubjects = MapUtils.updateMap(
				this.manualControlSubjects,
				makeRequestInfo( httpMethod, path ),
				subject
		);
	}

	public Subject<?,?> manualControlSubject(final String httpMethod, final String path) {
		return this.manualControlSubjects.get( makeRequestInfo( httpMethod, path) );
	}

	public void clearManualControlSubject(final String httpMethod, final String path) {
		final Tuple2<String, String> request = makeRequestInfo( httpMethod, path );
		// Rebuilds the map without the entry for this request, keeping every other entry.
		this.manualControlSubjects = ImmutableMap.copyOf(
				Maps.filterEntries(
					this.manualControlSubjects,
					entry -> !request.equals( entry.getKey() )
				)
		);
	}

	// Method is upper-cased and a leading slash dropped so lookups match regardless of form
	private Tuple2<String, String> makeRequestInfo(final String httpMethod, final String path) {
		// For example, ("get", "/api/users") becomes ("GET", "api/users"); a null method or path
		// throws NullPointerException.
		return Tuple2.create( httpMethod.toUpperCase(), path.replaceFirst( "^/", "" ) );
	}
}
