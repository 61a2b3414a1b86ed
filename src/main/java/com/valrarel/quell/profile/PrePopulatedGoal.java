/*
 * Fixed list of goals a user can pick, each with a Gson JSON name, a numeric id and an Android
 * string resource for its label. Unlike the other profile enums, it has no INVALID constant.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;
import com.valrarel.quell.R;

public enum PrePopulatedGoal {
    @SerializedName("decrease-pain") DECREASE_PAIN(0, R.string.decrease_pain),
    @SerializedName("get-more-active") GET_MORE_ACTIVE(1, R.string.get_more_active),
    @SerializedName("sleep-better") SLEEP_BETTER(2, R.string.sleep_better),
    @SerializedName("improve-mood") IMPROVE_MOOD(3, R.string.improve_mood),
    @SerializedName("feel-healthier") FEEL_HEALTHIER(4, R.string.feel_healthier),
    @SerializedName("improve-relationships") IMPROVE_RELATIONSHIPS(5, R.string.improve_relationships),
    @SerializedName("return-to-work") RETURN_TO_WORK(6, R.string.return_to_work),
    @SerializedName("reduce-medications") REDUCE_MEDICATIONS(7, R.string.reduce_medications),
    @SerializedName("avoid-surgery") AVOID_SURGERY(8, R.string.avoid_surgery),
    @SerializedName("garden") GARDEN(9, R.string.garden),
    @SerializedName("travel") TRAVEL(10, R.string.travel),
    @SerializedName("volunteer") VOLUNTEER(11, R.string.volunteer);

    /**
     * Ids run from 0 to 11 and equal each constant's ordinal in this order. They are stored
     * explicitly, so callers of getId see the same values even if the constants are reordered.
     */
    private final int id;
    /**
     * Holds an R.string resource id, not the label text itself; resolve it through the Android
     * resources to show the label.
     */
    private final int displayName;

    PrePopulatedGoal(int id, int displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public int getId() {
        return id;
    }

    public int getDisplayName() {
        return displayName;
    }


}
