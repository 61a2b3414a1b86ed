/*
 * Immutable set of list-request options (an optional limit, a list of filters and a sign-out flag)
 * that toMap turns into query parameters.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.valrarel.quell.util.ActionUtils;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
public abstract class RequestOptions {
    public abstract Optional<Integer> limit();
    public abstract List<RequestFilter> filters();

    /**
     * Defaults to true when the builder leaves it unset. toMap does not include it, so it matters
     * only to code that reads it directly.
     */
    @Value.Default
    public boolean signOutWhenUnauthorized() {
        return true;
    }

    /**
     * Omits each key whose input is empty. Filters value_type.eq=2 and ended_on.gte=S with limit 1
     * give filter=value_type.eq=2,ended_on.gte=S and limit=1, while default options give an empty
     * map.
     */
    public Map<String, String> toMap() {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        List<String> filtersArray = Lists.transform(filters(), requestFilter -> String.format("%s.%s=%s",
                requestFilter.parameter(),
                requestFilter.operator(),
                requestFilter.value())
		);
        if (filtersArray.size() > 0) {
            builder.put("filter", Joiner.on(',').join(filtersArray));
        }

        ActionUtils.withOptional(limit(), limitValue -> builder.put("limit", limitValue.toString()));

        return builder.build();
    }
}
