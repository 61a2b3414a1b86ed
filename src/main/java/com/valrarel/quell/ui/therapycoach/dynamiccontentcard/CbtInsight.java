/*
 * An insight's body text, with an upload time that may be null.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public abstract class CbtInsight {
    public abstract String body();

    @Nullable
    public abstract DateTime uploadedAt();
}
