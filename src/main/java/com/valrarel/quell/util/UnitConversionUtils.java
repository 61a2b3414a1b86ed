/*
 * Converts heights between inches and centimeters and weights between pounds and kilograms, and
 * formats rounded values into strings through the injected AppContext string resources. The
 * conversion methods return unrounded doubles; only the format methods round, each to the nearest
 * whole unit.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;

import javax.inject.Inject;

public class UnitConversionUtils {

    private final double CM_PER_IN = 2.54;
    /**
     * One constant serves both directions, so kilogramsFromPounds followed by poundsFromKilograms
     * returns the starting value up to floating-point error.
     */
    private final double LBS_PER_KG = 2.20462262185;

    private final AppContext appContext;

    @Inject
    public UnitConversionUtils(AppContext appContext) {
        this.appContext = appContext;
    }

    public String formatInches(double inches) {
        // Total inches are rounded before splitting, so 70.6 becomes 71 and yields 5 feet 11
        // inches; rounding each part separately could give 12 inches.
        long heightFt = Math.round(inches) / 12;
        long heightIn = Math.round(inches) % 12;

        return appContext.getString(R.string.height_in_feet_and_inches, heightFt, heightIn);
    }

    public String formatCentimeters(double centimeters) {
        long cm = Math.round(centimeters);

        return appContext.getString(R.string.height_in_centimeters ,cm);
    }

    public String formatPounds(double pounds) {
        long lb = Math.round(pounds);

        return appContext.getString(R.string.weight_in_pounds, lb);
    }

    public String formatKilograms(double kilograms) {
        long kg = Math.round(kilograms);

        return appContext.getString(R.string.weight_in_kilograms, kg);
    }

    public double centimetersFromInches(double inches){
        double cm = inches * CM_PER_IN;

        return cm;
    }

    public double inchesFromCentimeters(double centimeters){
        return centimeters / CM_PER_IN;
    }

    public double kilogramsFromPounds(double pounds){
        return pounds / LBS_PER_KG;
    }

    public double poundsFromKilograms(double kilograms){
        return kilograms * LBS_PER_KG;
    }
}
