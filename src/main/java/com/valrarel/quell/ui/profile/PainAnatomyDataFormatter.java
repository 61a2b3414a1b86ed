/*
 * Supplies the pain body-area options for a multi-pick screen. At construction it resolves every
 * PainAnatomy's display text into an immutable map and attaches the three leg areas as sub-options
 * of LEGS. options walks a fixed order of eleven top-level areas. When a parent is in the current
 * selection, its sub-options are inserted right after it, indented. parentOptions and
 * subOptionsOfOption let a caller prune the sub-options of unselected parents.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.UserProfileOptionInfo;
import com.valrarel.quell.util.Tuple2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PainAnatomyDataFormatter {
    private final AppContext appContext;
    /**
     * Holds the text and sub-options for all fourteen areas, including the three leg sub-areas
     * that never appear in the top-level order.
     */
    private final Map<PainAnatomy, UserProfileOptionInfo<PainAnatomy>> painAnatomyMap;

    @Inject public PainAnatomyDataFormatter(final AppContext appContext) {
        this.appContext = appContext;
        this.painAnatomyMap = this.makePainAnatomyMap();
    }

    /**
     * Strings are read from the app context once, when the formatter is built, and the map keeps
     * that text for the formatter's lifetime. The ImmutableMap builder rejects a duplicate key at
     * build time, so each area may be put only once.
     */
    private Map<PainAnatomy, UserProfileOptionInfo<PainAnatomy>> makePainAnatomyMap() {
        return ImmutableMap.<PainAnatomy, UserProfileOptionInfo<PainAnatomy>>builder()
                .put(PainAnatomy.FEET_OR_ANKLE, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_feet_or_ankle)))
                .put(PainAnatomy.LEGS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_legs),
                        ImmutableList.of(PainAnatomy.CALVES, PainAnatomy.KNEES, PainAnatomy.THIGHS)))
                .put(PainAnatomy.CALVES, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_calves)))
                .put(PainAnatomy.KNEES, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_knees)))
                .put(PainAnatomy.THIGHS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_thighs)))
                .put(PainAnatomy.HIPS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_hips)))
                .put(PainAnatomy.LOWER_BACK, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_lower_back)))
                .put(PainAnatomy.TRUNK, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_trunk)))
                .put(PainAnatomy.HANDS_OR_WRISTS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_hands_or_wrists)))
                .put(PainAnatomy.ARMS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_arms)))
                .put(PainAnatomy.SHOULDERS, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_shoulders)))
                .put(PainAnatomy.NECK, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_neck)))
                .put(PainAnatomy.HEAD_OR_FACE, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_head_or_face)))
                .put(PainAnatomy.OTHER, new UserProfileOptionInfo<>(
                        this.appContext.getString(R.string.pain_anatomy_other)))
                .build();
    }

    /**
     * Display order of the top-level rows. CALVES, KNEES and THIGHS are left out because they only
     * appear under LEGS.
     */
    private List<PainAnatomy> orderedPainAnatomyKeys() {
        return ImmutableList.of(
                PainAnatomy.FEET_OR_ANKLE,
                PainAnatomy.LEGS,
                PainAnatomy.HIPS,
                PainAnatomy.LOWER_BACK,
                PainAnatomy.TRUNK,
                PainAnatomy.HANDS_OR_WRISTS,
                PainAnatomy.ARMS,
                PainAnatomy.SHOULDERS,
                PainAnatomy.NECK,
                PainAnatomy.HEAD_OR_FACE,
                PainAnatomy.OTHER);
    }

    /**
     * Only LEGS is given sub-options in the map, so it is the only parent returned.
     */
    public List<PainAnatomy> parentOptions() {
        return ImmutableList.of(
                PainAnatomy.LEGS);
    }

    /**
     * Looks the area up in the map and returns an immutable copy of its sub-options; for LEGS that
     * is CALVES, KNEES, THIGHS. The argument must be a key of the map, because the lookup result
     * is dereferenced without a check.
     */
    public List<PainAnatomy> subOptionsOfOption(final PainAnatomy painAnatomy) {
        final UserProfileOptionInfo<PainAnatomy> optionInfo = this.painAnatomyMap.get(painAnatomy);
        return ImmutableList.copyOf(optionInfo.subOptions);
    }

    /**
     * Example: an empty selection gives the eleven top-level rows. A selection of {LEGS} gives
     * fourteen rows, with CALVES, KNEES and THIGHS inserted after LEGS and before HIPS.
     */
    public List<Tuple2<PainAnatomy, String>> options(final Set<PainAnatomy> currentPainAnatomySelection) {
        final List<Tuple2<PainAnatomy, String>> options = new ArrayList<>();
        for (final PainAnatomy key : this.orderedPainAnatomyKeys()) {
            final UserProfileOptionInfo<PainAnatomy> optionInfo = this.painAnatomyMap.get(key);
            options.add(Tuple2.create(key, optionInfo.text));
            if (currentPainAnatomySelection.contains(key)) {
                for (final PainAnatomy subOption : optionInfo.subOptions) {
                    final UserProfileOptionInfo<PainAnatomy> subOptionInfo = this.painAnatomyMap.get(subOption);
                    // Two tab characters are put in front of the sub-option text to set it apart
                    // from top-level rows. The key itself is unchanged, so picking the row still
                    // records the plain area.
                    options.add(Tuple2.create(subOption, "\t\t" + subOptionInfo.text));
                }
            }
        }
        // Returned as an immutable copy, so callers cannot change the list.
        return ImmutableList.copyOf(options);
    }
}
