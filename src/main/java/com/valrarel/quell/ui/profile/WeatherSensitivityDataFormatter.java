/*
 * Produces the three labelled answers for the weather-sensitivity question: YES, NO and NOT_SURE,
 * in that order. Labels are looked up once in the constructor from the shared yes, no and not-sure
 * strings and kept in an immutable map. options() pairs each key of the fixed order with its
 * label.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WeatherSensitivityDataFormatter {
	private final AppContext appContext;
	private final Map<WeatherSensitivity, String> weatherSensitivityMap;

	@Inject
	public WeatherSensitivityDataFormatter(final AppContext appContext) {
		this.appContext = appContext;
		this.weatherSensitivityMap = makeWeatherSensitivityMap();
	}

	/**
	 * INVALID, which the factors strategy uses for a missing answer, has no entry here and is not
	 * among the ordered keys, so it is never offered as a choice.
	 */
	private Map<WeatherSensitivity, String> makeWeatherSensitivityMap() {
		return ImmutableMap.<WeatherSensitivity, String>builder()
				.put(WeatherSensitivity.YES, appContext.getString(R.string.yes))
				.put(WeatherSensitivity.NO, appContext.getString(R.string.no))
				.put(WeatherSensitivity.NOT_SURE, appContext.getString(R.string.not_sure))
				.build();
	}

	private List<WeatherSensitivity> orderedWeatherSensitivityKeys() {
		return ImmutableList.of(
				WeatherSensitivity.YES,
				WeatherSensitivity.NO,
				WeatherSensitivity.NOT_SURE);
	}

	/**
	 * Returns a copied list, so the lookups run once per call and the result stays the same
	 * however often it is read.
	 */
	public List<Tuple2<WeatherSensitivity, String>> options() {
		return ImmutableList.copyOf(
				Collections2.transform(
						orderedWeatherSensitivityKeys(),
						key -> Tuple2.create(key, weatherSensitivityMap.get(key))));
	}
}
