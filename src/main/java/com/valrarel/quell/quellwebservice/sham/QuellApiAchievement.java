/*
 * Declares accessors for an achievement record; only quantity is annotated as nullable.
 */
package com.valrarel.quell.quellwebservice.sham;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface QuellApiAchievement
{
    @Nullable
    Integer quantity();
    Integer achievementType();
    DateTime dateAchieved();
}
