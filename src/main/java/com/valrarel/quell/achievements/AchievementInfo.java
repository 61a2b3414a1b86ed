package com.valrarel.quell.achievements;

import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ButtonInfo;

import java.io.Serializable;

import javax.annotation.Nullable;

import org.immutables.value.Value;

import org.joda.time.DateTime;

/**
 * What an achievement card shows. A null dateAchieved means the achievement is not earned yet. It
 * is Serializable so a card can carry it in its fragment arguments.
 */
@Value.Immutable
public abstract class AchievementInfo implements Serializable {
    public abstract String title();
    public abstract String body();
    public abstract int iconResourceId();
    @Nullable
    public abstract DateTime dateAchieved();
    /**
     * Null means the card shows no button; the activity rule sets one only on the not-yet-earned
     * card.
     */
    @Nullable
    public abstract ButtonInfo buttonInfo();
    /**
     * Label that UI tests use to tell the card states apart.
     */
    public abstract String testLabel();
}
