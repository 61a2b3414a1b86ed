/*
 * Abstract icon description that leaves its resource and color ids to subclasses.
 */
package com.valrarel.quell.ui.dashboard;

public abstract class PainIconInfo extends IconInfo {

    @Override
    abstract Integer resourceId();

    @Override
    abstract Integer iconColorId();

    @Override
    abstract Integer glowColorId();

}
