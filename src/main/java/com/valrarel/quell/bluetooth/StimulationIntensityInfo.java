/*
 * Read-only group of four integer values describing stimulation and sensation intensity and
 * sensation duration.
 */
package com.valrarel.quell.bluetooth;

public interface StimulationIntensityInfo {

    int stimulationIntensity();

    int sensationIntensity();

    int sensationDuration();

    int appliedIntensity();
}
