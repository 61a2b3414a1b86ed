/*
 * Abstract icon description that leaves its resource and color ids to subclasses.
 */
package com.valrarel.quell.ui.dashboard;

public abstract class SleepIconInfo extends IconInfo {

    @Override
    abstract Integer resourceId();

    @Override
    abstract Integer glowColorId();

    @Override
    abstract Integer iconColorId();

}
