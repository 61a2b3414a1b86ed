/*
 * Turns the PainFrequency values into labelled choices for a pick list. The constructor looks up
 * one localized string per value once and keeps them in a map. options() walks a fixed key order
 * and pairs each key with its label, so the list order comes from that order and not from the map.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.util.Tuple2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PainFrequencyDataFormatter {

    // Member Variables

    private final AppContext appContext;
    private final Map<PainFrequency, String> painFrequencyMap;

    // Constructor

    @Inject
    public PainFrequencyDataFormatter(AppContext appContext) {
        this.appContext = appContext;
        // Strings are resolved once, when the object is built, so the labels do not change for the
        // life of this instance.
        this.painFrequencyMap = makePainFrequencyMap();
    }

    // Private Functions

    private Map<PainFrequency, String> makePainFrequencyMap() {
        // Holds five entries, one per key listed in orderedPainFrequencyKeys. ImmutableMap.Builder
        // rejects a key put twice when build is called.
        return ImmutableMap.<PainFrequency, String>builder()
                .put(PainFrequency.DAILY, appContext.getString(R.string.pain_frequency_daily))
                .put(PainFrequency.WEEKLY, appContext.getString(R.string.pain_frequency_weekly))
                .put(PainFrequency.MONTHLY, appContext.getString(R.string.pain_frequency_monthly))
                .put(PainFrequency.RARELY, appContext.getString(R.string.pain_frequency_rarely))
                .put(PainFrequency.NOT_SURE, appContext.getString(R.string.pain_frequency_not_sure))
                .build();
    }

    private List<PainFrequency> orderedPainFrequencyKeys() {
        // Sets the display order of options(). Each key here must also be in the map, or its label
        // would come out null.
        return ImmutableList.of(
                PainFrequency.DAILY,
                PainFrequency.WEEKLY,
                PainFrequency.MONTHLY,
                PainFrequency.RARELY,
                PainFrequency.NOT_SURE
        );
    }

    // Functions

    public List<Tuple2<PainFrequency, String>> options() {
        // Collections2.transform gives a lazy view that looks up labels only when it is read. For
        // example, the first element is DAILY paired with the string for pain_frequency_daily.
        Collection<Tuple2<PainFrequency, String>> options = Collections2.transform(
                orderedPainFrequencyKeys(),
                key -> Tuple2.create(key, painFrequencyMap.get(key))
        );
        // Copies the lazy view into a fixed list, so the map is read once per options() call.
        return ImmutableList.copyOf(options);
    }
}
