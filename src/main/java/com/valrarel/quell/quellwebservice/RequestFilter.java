/*
 * Immutable value describing one query filter as a parameter, an operator and a value. The static
 * helpers fix the operator to eq, gte or lte, and RequestOptions.toMap renders each filter as
 * parameter.operator=value.
 */
package com.valrarel.quell.quellwebservice;

import org.immutables.value.Value;

@Value.Immutable
public abstract class RequestFilter {
    public abstract String parameter();
    public abstract String operator();
    public abstract String value();

    public static RequestFilter equalsFilter(String parameter, String value) {
        return filterWithOperator("eq", parameter, value);
    }

    public static RequestFilter greaterThanOrEqualsFilter(String parameter, String value) {
        return filterWithOperator("gte", parameter, value);
    }

    public static RequestFilter lessThanOrEqualsFilter(String parameter, String value) {
        return filterWithOperator("lte", parameter, value);
    }

    /**
     * Shared by all three helpers, so the builder setup lives in one place; for example,
     * equalsFilter("value_type", "2") renders as value_type.eq=2.
     */
    private static RequestFilter filterWithOperator(String operator, String parameter, String value) {
        return ImmutableRequestFilter.builder()
                .parameter(parameter)
                .operator(operator)
                .value(value)
                .build();
    }

}
