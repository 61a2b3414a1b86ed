/*
 * Turns the six PainPattern values into display labels for a picker. The constructor resolves
 * every label once through AppContext into an immutable map, and options() pairs a fixed key order
 * with those labels. The list order comes from orderedPainPatternKeys, not from the map, so
 * screens show the patterns in that order.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PainPatternDataFormatter {

    private final AppContext appContext;
    /**
     * Filled once in the constructor; a label resource that changes later is not picked up until a
     * new formatter is created.
     */
    private final Map<PainPattern, String> painPatternMap;

    @Inject
    public PainPatternDataFormatter(AppContext appContext) {
        this.appContext = appContext;
        // Must run after appContext is assigned, because makePainPatternMap reads that field to
        // resolve every string.
        this.painPatternMap = makePainPatternMap();
    }

    /**
     * ImmutableMap.builder throws at build() on a duplicate key, so each pattern may be put only
     * once.
     */
    private Map<PainPattern, String> makePainPatternMap() {
        return ImmutableMap.<PainPattern, String>builder()
                .put(PainPattern.MORNING, appContext.getString(R.string.pain_pattern_morning))
                .put(PainPattern.NIGHT, appContext.getString(R.string.pain_pattern_night))
                .put(PainPattern.WHEN_ACTIVE, appContext.getString(R.string.pain_pattern_when_active))
                .put(PainPattern.WHEN_RESTING, appContext.getString(R.string.pain_pattern_when_resting))
                .put(PainPattern.ALL_THE_TIME, appContext.getString(R.string.pain_pattern_all_the_time))
                .put(PainPattern.NOT_SURE, appContext.getString(R.string.pain_pattern_not_sure))
                .build();
    }

    private List<PainPattern> orderedPainPatternKeys() {
        return ImmutableList.of(
                PainPattern.MORNING,
                PainPattern.NIGHT,
                PainPattern.WHEN_ACTIVE,
                PainPattern.WHEN_RESTING,
                PainPattern.ALL_THE_TIME,
                PainPattern.NOT_SURE
        );
    }

    /**
     * ImmutableList.copyOf evaluates the lazy Collections2 view once, so the result is a fixed
     * list; a key missing from painPatternMap would reach Tuple2.create with a null label.
     */
    public List<Tuple2<PainPattern, String>> options() {
        return ImmutableList.copyOf(Collections2.transform(orderedPainPatternKeys(), painPattern ->
                Tuple2.create(painPattern, painPatternMap.get(painPattern))));
    }
}
