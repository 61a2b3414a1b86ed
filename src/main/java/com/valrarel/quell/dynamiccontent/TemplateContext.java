/*
 * Holds an immutable copy of a template rendering map, with equality and hashing based on its
 * entries.
 */
package com.valrarel.quell.dynamiccontent;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class TemplateContext {
    private final Map<String, Object> context;

    public TemplateContext(Map<String, Object> context) {
        // The copy keeps later changes to the caller's map out of this object. Guava's
        // ImmutableMap rejects null keys and null values.
        this.context = ImmutableMap.copyOf(context);
    }

    @Override
    public String toString() {
        return context == null ? super.toString() : context.toString();
    }

    @Override
    public boolean equals(Object o) {
        // A null argument is not equal.
        if (o == null || !o.getClass().equals(getClass())) {
            return false;
        } else {
            // Only the exact same class can be equal, so a subclass never equals a plain
            // TemplateContext.
            TemplateContext other = (TemplateContext) o;
            return Objects.equal(context, other.context);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same map that equals compares, which keeps the two consistent.
        return Objects.hashCode(context);
    }

    public static TemplateContext empty() {
        return new TemplateContext(ImmutableMap.of());
    }

    /**
     * The returned map is the immutable copy, so callers cannot change it.
     */
    public Map<String, Object> context() {
        return context;
    }

    public Object get(String key) {
        return context.get(key);
    }
}
