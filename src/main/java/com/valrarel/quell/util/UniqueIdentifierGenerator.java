/*
 * Produces random UUID strings on request, in the standard 36-character hyphenated form, through
 * an injectable singleton.
 */
package com.valrarel.quell.util;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UniqueIdentifierGenerator {

    @Inject
    public UniqueIdentifierGenerator() {}

    public String uniqueIdentifier() {
        return UUID.randomUUID().toString();
    }
}
