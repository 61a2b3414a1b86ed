/*
 * Adds an abstract fill level to the IconInfo accessors; BatteryIconView reads it as a percentage
 * to size its fill bar.
 */
package com.valrarel.quell.ui.dashboard;

public abstract class BatteryIconInfo extends IconInfo {
    abstract Integer fillLevel();

    @Override
    abstract Integer glowColorId();

    @Override
    abstract Integer iconColorId();

    @Override
    abstract Integer resourceId();
}
