/*
 * Declares two accessors: a text body and its upload time.
 */
package com.valrarel.quell.quellwebservice.sham;

import org.joda.time.DateTime;

public interface QuellApiCbtInsight
{
    String body();
    DateTime uploadedAt();
}
