/*
 * Declares accessors for a quote's body, author and upload time.
 */
package com.valrarel.quell.quellwebservice.sham;

import org.joda.time.DateTime;

public interface QuellApiQuote
{
    String body();
    String author();
    DateTime uploadedAt();
}
