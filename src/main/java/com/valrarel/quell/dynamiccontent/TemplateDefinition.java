/*
 * Pairs a template name with the builder of its rendering context.
 */
package com.valrarel.quell.dynamiccontent;

public abstract class TemplateDefinition {

    public abstract String name();
    public abstract TemplateContextBuilder contextBuilder();

}
