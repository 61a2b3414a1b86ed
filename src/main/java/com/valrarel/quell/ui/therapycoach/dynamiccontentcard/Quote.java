/*
 * Abstract quote value: body and author text plus an upload time that may be absent.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public abstract class Quote {

    public abstract String body();

    public abstract String author();

    /**
     * Null means no upload time; builders copying a quote leave the field unset.
     */
    @Nullable
    public abstract DateTime uploadedAt();
}
