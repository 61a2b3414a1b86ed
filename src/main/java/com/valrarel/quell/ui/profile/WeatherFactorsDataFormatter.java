/*
 * Builds the labelled option list for weather factors. The constructor resolves each factor's
 * localized string once into an immutable map. options() then walks a fixed key order and pairs
 * each factor with its label. Because the map and the order list are kept separately, the display
 * order comes from the list alone.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WeatherFactorsDataFormatter {
	private final AppContext appContext;
	/**
	 * Filled once at construction from the app context's strings, so labels do not follow a locale
	 * change made after this object exists.
	 */
	private final Map<WeatherFactor, String> weatherFactorsMap;

	@Inject
	public WeatherFactorsDataFormatter(final AppContext appContext) {
		this.appContext = appContext;
		this.weatherFactorsMap = makeWeatherFactorsMap();
	}

	private Map<WeatherFactor,String> makeWeatherFactorsMap() {
		return ImmutableMap.<WeatherFactor, String>builder()
				.put(WeatherFactor.PRECIPITATION, appContext.getString(R.string.weather_factor_precipitation))
				.put(WeatherFactor.COLD, appContext.getString(R.string.weather_factor_cold))
				.put(WeatherFactor.HOT, appContext.getString(R.string.weather_factor_hot))
				.put(WeatherFactor.HUMID, appContext.getString(R.string.weather_factor_humid))
				.put(WeatherFactor.WINDY, appContext.getString(R.string.weather_factor_windy))
				.put(WeatherFactor.CLOUDY, appContext.getString(R.string.weather_factor_cloudy))
				.build();
	}

	/**
	 * A factor added here but not to the map would reach Tuple2.create with a null label, since
	 * ImmutableMap.get returns null for a missing key.
	 */
	private List<WeatherFactor> orderedWeatherFactorsKeys() {
		// Order in which the weather factors are presented
		return ImmutableList.of(
				WeatherFactor.PRECIPITATION,
				WeatherFactor.COLD,
				WeatherFactor.HOT,
				WeatherFactor.HUMID,
				WeatherFactor.WINDY,
				WeatherFactor.CLOUDY);
	}

	/**
	 * Copying the lazy Collections2.transform view into an ImmutableList runs the lookups once
	 * here rather than on every later read. The result holds six entries, from PRECIPITATION first
	 * to CLOUDY last.
	 */
	public List<Tuple2<WeatherFactor, String>> options() {
		return ImmutableList.copyOf(
				Collections2.transform(
						orderedWeatherFactorsKeys(),
						key -> Tuple2.create(key, weatherFactorsMap.get(key))));
	}
}
