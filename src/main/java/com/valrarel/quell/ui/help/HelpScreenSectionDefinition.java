/*
 * Abstract value for one help section: nullable image layout id, header text id, manual-link flag
 * and template definition.
 */
package com.valrarel.quell.ui.help;

import com.valrarel.quell.dynamiccontent.TemplateDefinition;

public abstract class HelpScreenSectionDefinition {

    public abstract Integer imageLayoutId();

    public abstract Integer headerTextId();

    public abstract boolean hasUserManualLink();

    public abstract TemplateDefinition templateDefinition();

}
