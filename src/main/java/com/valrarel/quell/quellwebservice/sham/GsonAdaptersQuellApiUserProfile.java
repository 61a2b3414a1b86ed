/*
 * Converts QuellApiUserProfile values to and from JSON for Gson. A TypeAdapterFactory hands out a
 * private TypeAdapter when Gson asks for QuellApiUserProfile or ImmutableQuellApiUserProfile.
 * Writing walks the profile's accessors in a fixed order and emits snake_case keys: absent
 * optional values are left out unless the writer serializes nulls, and the string lists always
 * appear as arrays. Reading takes keys in any order into an ImmutableQuellApiUserProfile.Builder,
 * routes each key by its first letter to a per-field reader, skips keys it does not know, and
 * builds the result when the object closes. Timestamps go through whatever DateTime adapter the
 * Gson instance resolves, fetched once when the adapter is constructed.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Factory to register with a GsonBuilder; it has no state of its own, so one instance can serve
 * any number of Gson objects, and each call to create builds a fresh adapter bound to the Gson
 * passed in.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"ALL", "Annotator"})
public final class GsonAdaptersQuellApiUserProfile implements TypeAdapterFactory {
  // Gson calls this for every type it needs an adapter for; the result is either a new profile
  // adapter or null for any other type.
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The match is on the raw class only, so a request for either the interface type or the
    // immutable implementation gets the same adapter, and both serialize identically.
    if (QuellApiUserProfileTypeAdapter.adapts(type)) {
      // The unchecked cast holds because adapts has just confirmed that T is one of the two
      // profile classes, both handled by a TypeAdapter<QuellApiUserProfile>.
      return (TypeAdapter<T>) new QuellApiUserProfileTypeAdapter(gson);
    }
    // Returning null is the Gson factory convention for "not mine", letting Gson move on to the
    // next registered factory instead of failing.
    return null;
  }

  // Gives a readable name when the factory shows up in logs or in a debugger listing the factories
  // registered on a Gson instance.
  @Override
  public String toString() {
    return "GsonAdaptersQuellApiUserProfile(QuellApiUserProfile)";
  }

  // Does the field-by-field conversion; besides its DateTime adapters it keeps no state between
  // calls, so one instance can be reused for many reads and writes.
  private static class QuellApiUserProfileTypeAdapter extends TypeAdapter<QuellApiUserProfile> {
    public final DateTime demographicsUpdatedAtTypeSample = null;

    /**
     * Each timestamp field has its own delegate adapter, used both to write and to read that
     * field, so the JSON form of a timestamp is whatever the Gson instance's DateTime adapter
     * produces and expects.
     */
    private final TypeAdapter<DateTime> demographicsUpdatedAtTypeAdapter;

    public final DateTime medicalHistoryUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> medicalHistoryUpdatedAtTypeAdapter;

    public final DateTime painAnatomyUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> painAnatomyUpdatedAtTypeAdapter;

    public final DateTime painDurationUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> painDurationUpdatedAtTypeAdapter;

    public final DateTime painPatternUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> painPatternUpdatedAtTypeAdapter;

    public final DateTime painFrequencyUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> painFrequencyUpdatedAtTypeAdapter;

    public final DateTime weatherSensitivityUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> weatherSensitivityUpdatedAtTypeAdapter;

    public final DateTime painCatastrophizingUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> painCatastrophizingUpdatedAtTypeAdapter;

    public final DateTime selectedGoalsUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> selectedGoalsUpdatedAtTypeAdapter;

    public final DateTime customGoalUpdatedAtTypeSample = null;

    private final TypeAdapter<DateTime> customGoalUpdatedAtTypeAdapter;

    /**
     * Looks up the DateTime adapter once per field here rather than on every call; the Gson
     * instance must already know how to handle DateTime (for example through a registered
     * adapter), because the lookup happens at construction and any failure surfaces when create is
     * called.
     */
    QuellApiUserProfileTypeAdapter(Gson gson) {
      this.demographicsUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.medicalHistoryUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.painAnatomyUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.painDurationUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.painPatternUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.painFrequencyUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.weatherSensitivityUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.painCatastrophizingUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.selectedGoalsUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
      this.customGoalUpdatedAtTypeAdapter = gson.getAdapter(DateTime.class);
    }

    /**
     * Compares Class objects by identity, so a subclass or a different profile type does not match
     * and falls back to Gson's other factories.
     */
    static boolean adapts(TypeToken<?> type) {
      return QuellApiUserProfile.class == type.getRawType()
          || ImmutableQuellApiUserProfile.class == type.getRawType();
    }

    /**
     * Entry point for serialization; a null profile becomes a JSON null literal instead of an
     * object.
     */
    @Override
    public void write(JsonWriter out, QuellApiUserProfile value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeQuellApiUserProfile(out, value);
      }
    }

    /**
     * Entry point for deserialization; peeking first lets a JSON null come back as a null profile,
     * while any other token is handed to the object reader, which expects an object start.
     */
    @Override
    public QuellApiUserProfile read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readQuellApiUserProfile(in);
    }

    /**
     * Emits one JSON object whose key order is the order of the blocks below; readers of this
     * output must not rely on that order, since the reading side here accepts keys in any order.
     */
    private void writeQuellApiUserProfile(JsonWriter out, QuellApiUserProfile instance)
        throws IOException {
      out.beginObject();
      {
        // Every optional field follows this pattern: a present value writes name and value, and an
        // absent one writes the name with a JSON null only when serializeNulls is on for the
        // writer, otherwise the key is left out entirely.
        Optional<Integer> birthYear = instance.birthYear();
        if (birthYear.isPresent()) {
          out.name("birth_year");
          // Unboxing is safe here because isPresent was checked first; an Optional never holds
          // null when present.
          int birthYearValue = birthYear.get();
          out.value(birthYearValue);
        } else if (out.getSerializeNulls()) {
          out.name("birth_year");
          out.nullValue();
        }
      }
      {
        Optional<String> gender = instance.gender();
        if (gender.isPresent()) {
          out.name("gender");
          String genderValue = gender.get();
          out.value(genderValue);
        } else if (out.getSerializeNulls()) {
          out.name("gender");
          out.nullValue();
        }
      }
      {
        // The accessor is heightCM while the JSON key is height_cm, so the names in Java and in
        // JSON differ only in case and separator.
        Optional<Double> heightCm = instance.heightCM();
        if (heightCm.isPresent()) {
          out.name("height_cm");
          double heightCmValue = heightCm.get();
          // Goes through JsonWriter.value(double), which rejects NaN and infinite values unless
          // the writer is lenient, so a non-finite height makes the write fail part way through
          // the object.
          out.value(heightCmValue);
        } else if (out.getSerializeNulls()) {
          out.name("height_cm");
          out.nullValue();
        }
      }
      {
        Optional<Double> weightKg = instance.weightKG();
        if (weightKg.isPresent()) {
          out.name("weight_kg");
          double weightKgValue = weightKg.get();
          out.value(weightKgValue);
        } else if (out.getSerializeNulls()) {
          out.name("weight_kg");
          out.nullValue();
        }
      }
      {
        Optional<String> measurementUnits = instance.measurementUnits();
        if (measurementUnits.isPresent()) {
          out.name("measurement_units");
          String measurementUnitsValue = measurementUnits.get();
          out.value(measurementUnitsValue);
        } else if (out.getSerializeNulls()) {
          out.name("measurement_units");
          out.nullValue();
        }
      }
      {
        // Timestamp fields use the same present-or-null rule as the other optionals, but the value
        // itself goes through the field's DateTime adapter, which may write a string, a number or
        // a nested structure.
        Optional<DateTime> demographicsUpdatedAt = instance.demographicsUpdatedAt();
        if (demographicsUpdatedAt.isPresent()) {
          out.name("demographics_updated_at");
          DateTime demographicsUpdatedAtValue = demographicsUpdatedAt.get();
          demographicsUpdatedAtTypeAdapter.write(out, demographicsUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("demographics_updated_at");
          out.nullValue();
        }
      }
      {
        // List fields have no absent state: the key and an array are always written, so an empty
        // list still produces "medical_history": [] even when serializeNulls is off.
        List<String> medicalHistory = instance.medicalHistory();
        out.name("medical_history");
        out.beginArray();
        // Each element goes out as a JSON string; a null element would be written by JsonWriter as
        // a null literal.
        for (String item : medicalHistory) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<DateTime> medicalHistoryUpdatedAt = instance.medicalHistoryUpdatedAt();
        if (medicalHistoryUpdatedAt.isPresent()) {
          out.name("medical_history_updated_at");
          DateTime medicalHistoryUpdatedAtValue = medicalHistoryUpdatedAt.get();
          medicalHistoryUpdatedAtTypeAdapter.write(out, medicalHistoryUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("medical_history_updated_at");
          out.nullValue();
        }
      }
      {
        List<String> painAnatomy = instance.painAnatomy();
        out.name("pain_anatomy");
        out.beginArray();
        for (String item : painAnatomy) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<DateTime> painAnatomyUpdatedAt = instance.painAnatomyUpdatedAt();
        if (painAnatomyUpdatedAt.isPresent()) {
          out.name("pain_anatomy_updated_at");
          DateTime painAnatomyUpdatedAtValue = painAnatomyUpdatedAt.get();
          painAnatomyUpdatedAtTypeAdapter.write(out, painAnatomyUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_anatomy_updated_at");
          out.nullValue();
        }
      }
      {
        Optional<String> painDuration = instance.painDuration();
        if (painDuration.isPresent()) {
          out.name("pain_duration");
          String painDurationValue = painDuration.get();
          out.value(painDurationValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_duration");
          out.nullValue();
        }
      }
      {
        Optional<DateTime> painDurationUpdatedAt = instance.painDurationUpdatedAt();
        if (painDurationUpdatedAt.isPresent()) {
          out.name("pain_duration_updated_at");
          DateTime painDurationUpdatedAtValue = painDurationUpdatedAt.get();
          painDurationUpdatedAtTypeAdapter.write(out, painDurationUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_duration_updated_at");
          out.nullValue();
        }
      }
      {
        Optional<String> painPattern = instance.painPattern();
        if (painPattern.isPresent()) {
          out.name("pain_pattern");
          String painPatternValue = painPattern.get();
          out.value(painPatternValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_pattern");
          out.nullValue();
        }
      }
      {
        Optional<DateTime> painPatternUpdatedAt = instance.painPatternUpdatedAt();
        if (painPatternUpdatedAt.isPresent()) {
          out.name("pain_pattern_updated_at");
          DateTime painPatternUpdatedAtValue = painPatternUpdatedAt.get();
          painPatternUpdatedAtTypeAdapter.write(out, painPatternUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_pattern_updated_at");
          out.nullValue();
        }
      }
      {
        Optional<String> painFrequency = instance.painFrequency();
        if (painFrequency.isPresent()) {
          out.name("pain_frequency");
          String painFrequencyValue = painFrequency.get();
          out.value(painFrequencyValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_frequency");
          out.nullValue();
        }
      }
      {
        Optional<DateTime> painFrequencyUpdatedAt = instance.painFrequencyUpdatedAt();
        if (painFrequencyUpdatedAt.isPresent()) {
          out.name("pain_frequency_updated_at");
          DateTime painFrequencyUpdatedAtValue = painFrequencyUpdatedAt.get();
          painFrequencyUpdatedAtTypeAdapter.write(out, painFrequencyUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_frequency_updated_at");
          out.nullValue();
        }
      }
      {
        Optional<String> weatherSensitivity = instance.weatherSensitivity();
        if (weatherSensitivity.isPresent()) {
          out.name("weather_sensitivity");
          String weatherSensitivityValue = weatherSensitivity.get();
          out.value(weatherSensitivityValue);
        } else if (out.getSerializeNulls()) {
          out.name("weather_sensitivity");
          out.nullValue();
        }
      }
      {
        // The weather factor list is written between the sensitivity value and its timestamp,
        // while the read side finds all three under the 'w' branch regardless of order.
        List<String> weatherFactor = instance.weatherFactors();
        out.name("weather_factors");
        out.beginArray();
        for (String item : weatherFactor) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<DateTime> weatherSensitivityUpdatedAt = instance.weatherSensitivityUpdatedAt();
        if (weatherSensitivityUpdatedAt.isPresent()) {
          out.name("weather_sensitivity_updated_at");
          DateTime weatherSensitivityUpdatedAtValue = weatherSensitivityUpdatedAt.get();
          weatherSensitivityUpdatedAtTypeAdapter.write(out, weatherSensitivityUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("weather_sensitivity_updated_at");
          out.nullValue();
        }
      }
      {
        // The catastrophizing timestamp is written before the four scores it accompanies; there is
        // no plain pain_catastrophizing key, only this timestamp and the four integer items.
        Optional<DateTime> painCatastrophizingUpdatedAt = instance.painCatastrophizingUpdatedAt();
        if (painCatastrophizingUpdatedAt.isPresent()) {
          out.name("pain_catastrophizing_updated_at");
          DateTime painCatastrophizingUpdatedAtValue = painCatastrophizingUpdatedAt.get();
          painCatastrophizingUpdatedAtTypeAdapter.write(out, painCatastrophizingUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_catastrophizing_updated_at");
          out.nullValue();
        }
      }
      {
        // Each of the four catastrophizing items is an optional integer written as a JSON number,
        // e.g. a present value of 3 gives "pain_catastrophizing_its_terrible": 3.
        Optional<Integer> painCatastrophizingItsTerrible = instance.painCatastrophizingItsTerrible();
        if (painCatastrophizingItsTerrible.isPresent()) {
          out.name("pain_catastrophizing_its_terrible");
          int painCatastrophizingItsTerribleValue = painCatastrophizingItsTerrible.get();
          out.value(painCatastrophizingItsTerribleValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_catastrophizing_its_terrible");
          out.nullValue();
        }
      }
      {
        Optional<Integer> painCatastrophizingImAfraid = instance.painCatastrophizingImAfraid();
        if (painCatastrophizingImAfraid.isPresent()) {
          out.name("pain_catastrophizing_im_afraid");
          int painCatastrophizingImAfraidValue = painCatastrophizingImAfraid.get();
          out.value(painCatastrophizingImAfraidValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_catastrophizing_im_afraid");
          out.nullValue();
        }
      }
      {
        Optional<Integer> painCatastrophizingKeepThinkingAboutIt = instance.painCatastrophizingKeepThinkingAboutIt();
        if (painCatastrophizingKeepThinkingAboutIt.isPresent()) {
          out.name("pain_catastrophizing_keep_thinking_about_it");
          int painCatastrophizingKeepThinkingAboutItValue = painCatastrophizingKeepThinkingAboutIt.get();
          out.value(painCatastrophizingKeepThinkingAboutItValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_catastrophizing_keep_thinking_about_it");
          out.nullValue();
        }
      }
      {
        Optional<Integer> painCatastrophizingWantItToStop = instance.painCatastrophizingWantItToStop();
        if (painCatastrophizingWantItToStop.isPresent()) {
          out.name("pain_catastrophizing_want_it_to_stop");
          int painCatastrophizingWantItToStopValue = painCatastrophizingWantItToStop.get();
          out.value(painCatastrophizingWantItToStopValue);
        } else if (out.getSerializeNulls()) {
          out.name("pain_catastrophizing_want_it_to_stop");
          out.nullValue();
        }
      }
      {
        // Like the other lists, selected goals are always written as an array, empty or not.
        List<String> goal = instance.selectedGoals();
        out.name("selected_goals");
        out.beginArray();
        for (String item : goal) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<DateTime> selectedGoalsUpdatedAt = instance.selectedGoalsUpdatedAt();
        if (selectedGoalsUpdatedAt.isPresent()) {
          out.name("selected_goals_updated_at");
          DateTime selectedGoalsUpdatedAtValue = selectedGoalsUpdatedAt.get();
          selectedGoalsUpdatedAtTypeAdapter.write(out, selectedGoalsUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("selected_goals_updated_at");
          out.nullValue();
        }
      }
      {
        // The free-text goal is a separate optional string with its own timestamp, written right
        // after the selected goals and their timestamp.
        Optional<String> customGoal = instance.customGoal();
        if (customGoal.isPresent()) {
          out.name("custom_goal");
          String customGoalValue = customGoal.get();
          out.value(customGoalValue);
        } else if (out.getSerializeNulls()) {
          out.name("custom_goal");
          out.nullValue();
        }
      }
      {
        Optional<DateTime> customGoalUpdatedAt = instance.customGoalUpdatedAt();
        if (customGoalUpdatedAt.isPresent()) {
          out.name("custom_goal_updated_at");
          DateTime customGoalUpdatedAtValue = customGoalUpdatedAt.get();
          customGoalUpdatedAtTypeAdapter.write(out, customGoalUpdatedAtValue);
        } else if (out.getSerializeNulls()) {
          out.name("custom_goal_updated_at");
          out.nullValue();
        }
      }
      {
        // The accessor quellUsageStartDate is written under the key quell_usage_start_date as a
        // plain string, not through the DateTime adapter, so its format is whatever string the
        // profile holds.
        Optional<String> startDate = instance.quellUsageStartDate();
        if (startDate.isPresent()) {
          out.name("quell_usage_start_date");
          String startDateValue = startDate.get();
          out.value(startDateValue);
        } else if (out.getSerializeNulls()) {
          out.name("quell_usage_start_date");
          out.nullValue();
        }
      }
      // Closing the object here must match the beginObject at the top; every block above writes a
      // complete name/value pair so the writer stays balanced.
      out.endObject();
    }

    /**
     * Consumes one JSON object: starts a fresh builder, feeds it each name/value pair in document
     * order, and builds only after the closing brace; an empty object {} gives a profile built
     * from an untouched builder.
     */
    private QuellApiUserProfile readQuellApiUserProfile(JsonReader in) throws IOException {
      ImmutableQuellApiUserProfile.Builder builder = ImmutableQuellApiUserProfile.builder();
      in.beginObject();
      // hasNext turns false at the closing brace, so every pair, known or not, passes through
      // eachAttribute exactly once.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Validation of the gathered values, if any, belongs to the builder; this method only
      // reports JSON errors raised by the reader.
      return builder.build();
    }

    /**
     * Reads one key and its value, dispatching on the key's first character so that most keys are
     * compared against only the few names sharing that letter.
     */
    private void eachAttribute(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      // The name must be consumed before the value; every path below then consumes exactly one
      // value so the reader stays positioned at the next key.
      String attributeName = in.nextName();
      // Unmatched names fall through the cases and end up skipped by the default branch
      switch (attributeName.charAt(0)) {
        // No case ends with break, so a key whose letter matches but whose full name does not
        // falls into the next case; e.g. "bmi" fails the birth_year check, then checks gender,
        // height_cm, each w and m name and so on, until default skips its value.
        case 'b': {
          if ("birth_year".equals(attributeName)) {
            readInBirthYear(in, builder);
            return;
          }
        }
        case 'g': {
          if ("gender".equals(attributeName)) {
            readInGender(in, builder);
            return;
          }
        }
        case 'h': {
          if ("height_cm".equals(attributeName)) {
            readInHeightCM(in, builder);
            return;
          }
        }
        // Four keys share the letter w; each check either reads the value and returns or leaves
        // the reader untouched for the next check.
        case 'w': {
          if ("weight_kg".equals(attributeName)) {
            readInWeightKG(in, builder);
            return;
          }
          if ("weather_sensitivity".equals(attributeName)) {
            readInWeatherSensitivity(in, builder);
            return;
          }
          if ("weather_factors".equals(attributeName)) {
            readInWeatherFactors(in, builder);
            return;
          }
          if ("weather_sensitivity_updated_at".equals(attributeName)) {
            readInWeatherSensitivityUpdatedAt(in, builder);
            return;
          }
        }
        // Both measurement units and the medical history keys start with m, so this branch holds a
        // string key, a list key and a timestamp key.
        case 'm': {
          if ("measurement_units".equals(attributeName)) {
            readInMeasurementUnits(in, builder);
            return;
          }
          if ("medical_history".equals(attributeName)) {
            readInMedicalHistory(in, builder);
            return;
          }
          if ("medical_history_updated_at".equals(attributeName)) {
            readInMedicalHistoryUpdatedAt(in, builder);
            return;
          }
        }
        case 'd': {
          if ("demographics_updated_at".equals(attributeName)) {
            readInDemographicsUpdatedAt(in, builder);
            return;
          }
        }
        // The largest branch: thirteen keys start with p, covering pain anatomy, duration,
        // pattern, frequency and the catastrophizing timestamp and items.
        case 'p': {
          if ("pain_anatomy".equals(attributeName)) {
            readInPainAnatomy(in, builder);
            return;
          }
          if ("pain_anatomy_updated_at".equals(attributeName)) {
            readInPainAnatomyUpdatedAt(in, builder);
            return;
          }
          if ("pain_duration".equals(attributeName)) {
            readInPainDuration(in, builder);
            return;
          }
          if ("pain_duration_updated_at".equals(attributeName)) {
            readInPainDurationUpdatedAt(in, builder);
            return;
          }
          if ("pain_pattern".equals(attributeName)) {
            readInPainPattern(in, builder);
            return;
          }
          if ("pain_pattern_updated_at".equals(attributeName)) {
            readInPainPatternUpdatedAt(in, builder);
            return;
          }
          if ("pain_frequency".equals(attributeName)) {
            readInPainFrequency(in, builder);
            return;
          }
          if ("pain_frequency_updated_at".equals(attributeName)) {
            readInPainFrequencyUpdatedAt(in, builder);
            return;
          }
          if ("pain_catastrophizing_updated_at".equals(attributeName)) {
            readInPainCatastrophizingUpdatedAt(in, builder);
            return;
          }
          if ("pain_catastrophizing_its_terrible".equals(attributeName)) {
            readInPainCatastrophizingItsTerrible(in, builder);
            return;
          }
          if ("pain_catastrophizing_im_afraid".equals(attributeName)) {
            readInPainCatastrophizingImAfraid(in, builder);
            return;
          }
          if ("pain_catastrophizing_keep_thinking_about_it".equals(attributeName)) {
            readInPainCatastrophizingKeepThinkingAboutIt(in, builder);
            return;
          }
          if ("pain_catastrophizing_want_it_to_stop".equals(attributeName)) {
            readInPainCatastrophizingWantItToStop(in, builder);
            return;
          }
        }
        // Both s keys belong to the selected goals: the list itself and its timestamp.
        case 's': {
          if ("selected_goals".equals(attributeName)) {
            readInSelectedGoals(in, builder);
            return;
          }
          if ("selected_goals_updated_at".equals(attributeName)) {
            readInSelectedGoalsUpdatedAt(in, builder);
            return;
          }
        }
        case 'c': {
          if ("custom_goal".equals(attributeName)) {
            readInCustomGoal(in, builder);
            return;
          }
          if ("custom_goal_updated_at".equals(attributeName)) {
            readInCustomGoalUpdatedAt(in, builder);
            return;
          }
        }
        // The last named case; an unmatched q key falls straight into default.
        case 'q': {
          if ("quell_usage_start_date".equals(attributeName)) {
            readInQuellUsageStartDate(in, builder);
            return;
          }
        }
        // Reached both by keys whose first letter has no case and by keys that fell through every
        // check; skipValue discards the whole value, including nested arrays or objects, so
        // unknown fields never break parsing.
        default: {
          in.skipValue();
          return;
        }
      }
    }

    /**
     * Scalar readers share one shape: a JSON null is consumed and leaves the builder untouched, so
     * the field keeps whatever the builder already had, and any other token is converted and set.
     */
    private void readInBirthYear(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // JsonReader.nextInt also accepts a quoted integer such as "1980", but throws
        // NumberFormatException for a value like 1980.5 that has a fractional part.
        int birthYearValue = in.nextInt();
        builder.birthYear(birthYearValue);
      }
    }

    private void readInGender(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so a gender of 1 arrives as
        // the string "1"; an array or object here makes the reader throw IllegalStateException.
        String genderValue = in.nextString();
        builder.gender(genderValue);
      }
    }

    private void readInHeightCM(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextDouble accepts numbers and numeric strings; in a non-lenient reader a NaN or
        // infinite result makes it throw.
        double heightCmValue = in.nextDouble();
        builder.heightCM(heightCmValue);
      }
    }

    private void readInWeightKG(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        double weightKgValue = in.nextDouble();
        builder.weightKG(weightKgValue);
      }
    }

    private void readInMeasurementUnits(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String measurementUnitsValue = in.nextString();
        builder.measurementUnits(measurementUnitsValue);
      }
    }

    private void readInDemographicsUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The null check comes first, so the DateTime adapter is only asked to read a non-null
        // token and never has to produce a null itself.
        DateTime demographicsUpdatedAtValue = demographicsUpdatedAtTypeAdapter.read(in);
        builder.demographicsUpdatedAt(demographicsUpdatedAtValue);
      }
    }

    /**
     * List readers accept three shapes: an array of strings, a JSON null that adds nothing, or a
     * single bare string treated as a one-element list; e.g. "medical_history": "asthma" adds just
     * "asthma".
     */
    private void readInMedicalHistory(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String medicalHistoryItem = in.nextString();
          // Elements are appended, not replaced, so if the key appears twice in one object both
          // arrays end up in the same list.
          builder.addMedicalHistory(medicalHistoryItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // A bare value must be string-like for nextString; an object at this point makes the
        // reader throw instead of being skipped.
        String medicalHistoryItem = in.nextString();
        builder.addMedicalHistory(medicalHistoryItem);
      }
    }

    private void readInMedicalHistoryUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime medicalHistoryUpdatedAtValue = medicalHistoryUpdatedAtTypeAdapter.read(in);
        builder.medicalHistoryUpdatedAt(medicalHistoryUpdatedAtValue);
      }
    }

    /**
     * Same three-shape rule as the medical history list: array, null or one bare string.
     */
    private void readInPainAnatomy(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String painAnatomyItem = in.nextString();
          builder.addPainAnatomy(painAnatomyItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String painAnatomyItem = in.nextString();
        builder.addPainAnatomy(painAnatomyItem);
      }
    }

    private void readInPainAnatomyUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The timestamp readers for anatomy, duration, pattern and frequency each use their own
        // field's adapter, matching the adapter used by the write side.
        DateTime painAnatomyUpdatedAtValue = painAnatomyUpdatedAtTypeAdapter.read(in);
        builder.painAnatomyUpdatedAt(painAnatomyUpdatedAtValue);
      }
    }

    private void readInPainDuration(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Duration, pattern and frequency are carried as free strings; no set of allowed values is
        // checked here.
        String painDurationValue = in.nextString();
        builder.painDuration(painDurationValue);
      }
    }

    private void readInPainDurationUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime painDurationUpdatedAtValue = painDurationUpdatedAtTypeAdapter.read(in);
        builder.painDurationUpdatedAt(painDurationUpdatedAtValue);
      }
    }

    private void readInPainPattern(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String painPatternValue = in.nextString();
        builder.painPattern(painPatternValue);
      }
    }

    private void readInPainPatternUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime painPatternUpdatedAtValue = painPatternUpdatedAtTypeAdapter.read(in);
        builder.painPatternUpdatedAt(painPatternUpdatedAtValue);
      }
    }

    private void readInPainFrequency(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String painFrequencyValue = in.nextString();
        builder.painFrequency(painFrequencyValue);
      }
    }

    private void readInPainFrequencyUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime painFrequencyUpdatedAtValue = painFrequencyUpdatedAtTypeAdapter.read(in);
        builder.painFrequencyUpdatedAt(painFrequencyUpdatedAtValue);
      }
    }

    private void readInWeatherSensitivity(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String weatherSensitivityValue = in.nextString();
        builder.weatherSensitivity(weatherSensitivityValue);
      }
    }

    /**
     * Reads the weather_factors key into the builder's weather factors list, with the same array,
     * null or single-string handling as the other lists.
     */
    private void readInWeatherFactors(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String weatherFactorItem = in.nextString();
          builder.addWeatherFactors(weatherFactorItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String weatherFactorItem = in.nextString();
        builder.addWeatherFactors(weatherFactorItem);
      }
    }

    private void readInWeatherSensitivityUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Read independently of the sensitivity value, so a payload may carry the timestamp
        // without the sensitivity or the other way round.
        DateTime weatherSensitivityUpdatedAtValue = weatherSensitivityUpdatedAtTypeAdapter.read(in);
        builder.weatherSensitivityUpdatedAt(weatherSensitivityUpdatedAtValue);
      }
    }

    private void readInPainCatastrophizingUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime painCatastrophizingUpdatedAtValue = painCatastrophizingUpdatedAtTypeAdapter.read(in);
        builder.painCatastrophizingUpdatedAt(painCatastrophizingUpdatedAtValue);
      }
    }

    /**
     * Each catastrophizing item is read with nextInt, so a score like 2.5 fails the whole read
     * rather than being rounded.
     */
    private void readInPainCatastrophizingItsTerrible(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int painCatastrophizingItsTerribleValue = in.nextInt();
        builder.painCatastrophizingItsTerrible(painCatastrophizingItsTerribleValue);
      }
    }

    private void readInPainCatastrophizingImAfraid(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int painCatastrophizingImAfraidValue = in.nextInt();
        builder.painCatastrophizingImAfraid(painCatastrophizingImAfraidValue);
      }
    }

    private void readInPainCatastrophizingKeepThinkingAboutIt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int painCatastrophizingKeepThinkingAboutItValue = in.nextInt();
        builder.painCatastrophizingKeepThinkingAboutIt(painCatastrophizingKeepThinkingAboutItValue);
      }
    }

    private void readInPainCatastrophizingWantItToStop(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int painCatastrophizingWantItToStopValue = in.nextInt();
        builder.painCatastrophizingWantItToStop(painCatastrophizingWantItToStopValue);
      }
    }

    /**
     * The JSON key is selected_goals and the builder method is addSelectedGoals; elements are
     * appended one at a time in array order.
     */
    private void readInSelectedGoals(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String goalItem = in.nextString();
          builder.addSelectedGoals(goalItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String goalItem = in.nextString();
        builder.addSelectedGoals(goalItem);
      }
    }

    private void readInSelectedGoalsUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime selectedGoalsUpdatedAtValue = selectedGoalsUpdatedAtTypeAdapter.read(in);
        builder.selectedGoalsUpdatedAt(selectedGoalsUpdatedAtValue);
      }
    }

    /**
     * The custom goal is one free-text string, independent of the selected goals list.
     */
    private void readInCustomGoal(JsonReader in, ImmutableQuellApiUserProfile.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String customGoalValue = in.nextString();
        builder.customGoal(customGoalValue);
      }
    }

    private void readInCustomGoalUpdatedAt(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        DateTime customGoalUpdatedAtValue = customGoalUpdatedAtTypeAdapter.read(in);
        builder.customGoalUpdatedAt(customGoalUpdatedAtValue);
      }
    }

    /**
     * Kept as the raw string from the JSON, without parsing as a date, so any text the client
     * sends is stored as given.
     */
    private void readInQuellUsageStartDate(JsonReader in,
        ImmutableQuellApiUserProfile.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String startDateValue = in.nextString();
        builder.quellUsageStartDate(startDateValue);
      }
    }
  }
}
