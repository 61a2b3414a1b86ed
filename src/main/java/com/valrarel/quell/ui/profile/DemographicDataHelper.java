/*
 * Produces option lists and display strings for the demographic data pickers. Each option is a
 * Tuple2 of a stored value and its label. Heights and weights are stored in centimeters and
 * kilograms, so imperial options carry the converted metric value with an inch or pound label. The
 * stringFor methods go the other way: they turn a stored metric value into a label in the chosen
 * units, or an empty string when no value is set.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.MeasurementUnits;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.Tuple2;
import com.valrarel.quell.util.UnitConversionUtils;

import java.util.List;

import javax.inject.Inject;

public class DemographicDataHelper {
    private final AppContext appContext;
    private final Clock clock;
    private final UnitConversionUtils unitConversionUtils;

    /**
     * Inclusive picker bounds; 30 to 275 gives 246 metric height options.
     */
    private final int MIN_HEIGHT_CM = 30;
    private final int MAX_HEIGHT_CM = 275;

    /**
     * 12 to 108 inches inclusive gives 97 imperial height options.
     */
    private final int MIN_HEIGHT_IN = 12;
    private final int MAX_HEIGHT_IN = 108;

    /**
     * Inclusive weight bounds: 449 options in kilograms (5 to 453) and 990 in pounds (10 to 999).
     */
    private final int MIN_WEIGHT_KG = 5;
    private final int MAX_WEIGHT_KG = 453;
    private final int MIN_WEIGHT_LBS = 10;
    private final int MAX_WEIGHT_LBS = 999;

    @Inject
    public DemographicDataHelper(AppContext appContext, Clock clock, UnitConversionUtils unitConversionUtils) {
        this.appContext = appContext;
        this.clock = clock;
        this.unitConversionUtils = unitConversionUtils;
    }

    public List<Tuple2<Integer, String>> makeBirthYearOptions() {
        ImmutableList.Builder<Tuple2<Integer, String>> builder = ImmutableList.builder();
        // Years run upward from 1900 through the clock's current year, both inclusive, so the list
        // holds currentYear − 1899 entries, each labeled with its plain decimal year.
        int thisYear = clock.now().getYear();
        for (int year = 1900; year <= thisYear; year++) {
            String yearString = String.valueOf(year);
            Tuple2<Integer, String> tuple = Tuple2.create(year, yearString);
            builder.add(tuple);
        }
        return builder.build();
    }

    public List<Tuple2<Gender, String>> makeGenderOptions() {
        // Fixed order of four options; the labels are looked up through appContext on each call.
        return ImmutableList.of(
                Tuple2.create(Gender.MALE, appContext.getString(R.string.gender_male)),
                Tuple2.create(Gender.FEMALE, appContext.getString(R.string.gender_female)),
                Tuple2.create(Gender.OTHER, appContext.getString(R.string.gender_other)),
                Tuple2.create(Gender.UNSPECIFIED, appContext.getString(R.string.gender_prefer_not_to_say))
        );
    }

    public String stringForHeight(Optional<Double> heightInCentiMeters, MeasurementUnits units) {
        String heightString = "";
        // An absent height yields the empty string, as does a units value other than IMPERIAL or
        // METRIC.
        if (heightInCentiMeters.isPresent()) {
            switch (units) {
                case IMPERIAL:
                    // The stored centimeters are converted first, so the label shows the derived
                    // inch value.
                    double heightInInches = unitConversionUtils.inchesFromCentimeters(heightInCentiMeters.get());
                    heightString = unitConversionUtils.formatInches(heightInInches);
                    break;
                case METRIC:
                    heightString = unitConversionUtils.formatCentimeters(heightInCentiMeters.get());
                    break;
            }
        }
        return heightString;
    }

    public String stringForWeight(Optional<Double> weightInKilograms, MeasurementUnits units) {
        String weightString = "";
        // Same scheme as stringForHeight: an absent value gives an empty string, and imperial
        // converts kilograms to pounds before formatting.
        if (weightInKilograms.isPresent()) {
            switch (units) {
                case IMPERIAL:
                    double weightInPounds = unitConversionUtils.poundsFromKilograms(weightInKilograms.get());
                    weightString = unitConversionUtils.formatPounds(weightInPounds);
                    break;
                case METRIC:
                    weightString = unitConversionUtils.formatKilograms(weightInKilograms.get());
                    break;
            }
        }
        return weightString;
    }

    public List<Tuple2<Double, String>> makeHeightOptions(MeasurementUnits measurementUnits) {
        ImmutableList.Builder<Tuple2<Double, String>> builder = ImmutableList.builder();
        switch (measurementUnits) {
            case IMPERIAL:
                for (int i = MIN_HEIGHT_IN; i <= MAX_HEIGHT_IN; i++) {
                    // The tuple's value is the centimeter equivalent of i inches, which keeps
                    // selections in the stored unit, while the label formats i itself.
                    double inches = unitConversionUtils.centimetersFromInches(i);
                    String rawString = unitConversionUtils.formatInches(i);
                    Tuple2<Double, String> tuple = Tuple2.create(inches, rawString);
                    builder.add(tuple);
                }
                break;
            case METRIC:
                for (int i = MIN_HEIGHT_CM; i <= MAX_HEIGHT_CM; i++) {
                    String s = unitConversionUtils.formatCentimeters(i);
                    // In metric, the whole centimeter count is both the stored value and the
                    // source of the label.
                    builder.add(Tuple2.create((double) i, s));
                }
                break;
        }
        return builder.build();
    }

    public List<Tuple2<Double, String>> makeWeightOptions(MeasurementUnits measurementUnits) {
        ImmutableList.Builder<Tuple2<Double, String>> builder = ImmutableList.builder();
        switch (measurementUnits) {
            case IMPERIAL:
                for (int i = MIN_WEIGHT_LBS; i <= MAX_WEIGHT_LBS; i++) {
                    // As with heights, pound options store kilograms converted from i and are
                    // labeled in pounds.
                    double numKilograms = unitConversionUtils.kilogramsFromPounds(i);
                    String rawString = unitConversionUtils.formatPounds(i);
                    Tuple2<Double, String> tuple = Tuple2.create(numKilograms, rawString);
                    builder.add(tuple);
                }
                break;
            case METRIC:
                for (int i = MIN_WEIGHT_KG; i <= MAX_WEIGHT_KG; i++) {
                    String s = unitConversionUtils.formatKilograms(i);
                    Tuple2<Double, String> tuple = Tuple2.create((double) i, s);
                    builder.add(tuple);
                }
                break;
        }
        return builder.build();
    }
}
