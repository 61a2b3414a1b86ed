/*
 * Derives the dashboard circle's geometry from a container size using static arithmetic. The outer
 * diameter is 98% of the smaller side. The shadow thickness, inner diameter, band width and both
 * orbit radii are all built from that outer diameter.
 */
package com.valrarel.quell.ui.dashboard;

import android.graphics.Point;

public class CircleCalculator {

    private static final float CIRCLE_DIAMETER_SCALE = 0.98f;

    public static Point circleCenter(int containerWidthDp,
                                     int containerHeightDp) {
        // Uses integer division, so odd sizes round down: 201 by 301 gives (100, 150).
        return new Point(containerWidthDp / 2, containerHeightDp / 2);
    }

    public static float insideCircleDiameter(int containerWidthDp,
                                             int containerHeightDp) {
        // Example for a 200 by 300 container: outer diameter 196, shadow 3.92, inside diameter
        // (196 - 3.92) × 0.85 ≈ 163.27.
        return (outerCircleDiameter(containerWidthDp, containerHeightDp) - shadowThickness(containerWidthDp, containerHeightDp)) * 0.85f;
    }

    public static float shadowThickness(int containerWidthDp,
                                        int containerHeightDp) {
        return outerCircleDiameter(containerWidthDp, containerHeightDp) * 0.02f;
    }

    public static float lookingCometOrbitRadius(int containerWidthDp,
                                                int containerHeightDp) {

        return insideCircleDiameter(containerWidthDp, containerHeightDp) / 2;
    }

    public static float therapyCometOrbitRadius(int containerWidthDp,
                                                int containerHeightDp) {

        // For the same 200 by 300 container, the looking orbit is ≈ 81.63 and the band ≈ 12.45, so
        // the therapy orbit is ≈ 69.19, one band width inside the looking orbit.
        return lookingCometOrbitRadius(containerWidthDp, containerHeightDp) - outerCircleBandWidth(containerWidthDp, containerHeightDp);
    }

    public static float outerCircleBandWidth(int containerWidthDp,
                                             int containerHeightDp) {

        // The ring between the inner and outer radii, minus the shadow: 98 - 81.63 - 3.92 ≈ 12.45
        // for 200 by 300.
        return outerCircleDiameter(containerWidthDp, containerHeightDp) / 2 - insideCircleDiameter(containerWidthDp, containerHeightDp) / 2 - shadowThickness(containerWidthDp, containerHeightDp);
    }

    public static float outerCircleDiameter(int containerWidthDp,
                                            int containerHeightDp) {
        // Using the smaller side keeps the circle inside the container whatever its aspect ratio.
        return Math.min(containerWidthDp, containerHeightDp) * CIRCLE_DIAMETER_SCALE;
    }

}
