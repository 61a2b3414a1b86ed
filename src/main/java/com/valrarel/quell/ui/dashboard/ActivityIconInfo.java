/*
 * Re-declares IconInfo's glow colour, icon colour and resource id accessors as abstract, leaving
 * them to subclasses.
 */
package com.valrarel.quell.ui.dashboard;

public abstract class ActivityIconInfo extends IconInfo {
    @Override
    abstract Integer glowColorId();

    @Override
    abstract Integer iconColorId();

    @Override
    abstract Integer resourceId();
}
