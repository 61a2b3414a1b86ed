/*
 * Abstract value holding a help section's header text, body paragraph list, manual-link text and
 * image layout id.
 */
package com.valrarel.quell.ui.help;

import java.util.List;

public abstract class HelpViewSection {

    public abstract String headerText();

    public abstract List<String> bodyParagraphs();

    public abstract String userManualText();

    public abstract Integer imageLayoutId();

}
