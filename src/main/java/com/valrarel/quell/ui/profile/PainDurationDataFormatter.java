/*
 * Supplies the pain duration choices as ordered pairs of a PainDuration value and its localized
 * label. The constructor reads all six labels once through AppContext into an immutable map.
 * options walks a fixed key order and pairs each value with its label.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.util.Tuple2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PainDurationDataFormatter {

    private final AppContext appContext;

    private final Map<PainDuration, String> painDurationMap;

    @Inject
    public PainDurationDataFormatter(AppContext appContext) {

        // Must be assigned before makePainDurationMap runs, since that method reads the labels
        // through it.
        this.appContext = appContext;

        this.painDurationMap = makePainDurationMap();
    }

    private Map<PainDuration, String> makePainDurationMap() {

        // ImmutableMap.builder rejects a repeated key at build time, so each duration appears
        // once.
        return ImmutableMap.<PainDuration, String>builder()
                .put(PainDuration.LESS_THAN_THREE_MONTHS,
                        appContext.getString(R.string.pain_duration_less_than_three_months))
                .put(PainDuration.THREE_MONTHS_TO_ONE_YEAR,
                        appContext.getString(R.string.pain_duration_three_months_to_one_year))
                .put(PainDuration.ONE_TO_THREE_YEARS,
                        appContext.getString(R.string.pain_duration_one_to_three_years))
                .put(PainDuration.FOUR_TO_TEN_YEARS,
                        appContext.getString(R.string.pain_duration_four_to_ten_years))
                .put(PainDuration.MORE_THAN_TEN_YEARS,
                        appContext.getString(R.string.pain_duration_more_than_ten_years))
                .put(PainDuration.NOT_SURE,
                        appContext.getString(R.string.pain_duration_not_sure))
                .build();
    }

    /**
     * Sets the display order of the options; the map above is used only for label lookup, never
     * for order.
     */
    private List<PainDuration> orderedPainDurationKeys() {
        return ImmutableList.<PainDuration>of(
                PainDuration.LESS_THAN_THREE_MONTHS,
                PainDuration.THREE_MONTHS_TO_ONE_YEAR,
                PainDuration.ONE_TO_THREE_YEARS,
                PainDuration.FOUR_TO_TEN_YEARS,
                PainDuration.MORE_THAN_TEN_YEARS,
                PainDuration.NOT_SURE
        );
    }

    public List<Tuple2<PainDuration, String>> options() {
        // Collections2.transform returns a lazy view, and copyOf below runs the lookups once and
        // fixes the result. That result is six pairs, starting with LESS_THAN_THREE_MONTHS and its
        // label.
        Collection<Tuple2<PainDuration, String>> tuples = Collections2.transform(orderedPainDurationKeys(),
                key -> Tuple2.create(key, painDurationMap.get(key)));
        return ImmutableList.copyOf(tuples);
    }
}
