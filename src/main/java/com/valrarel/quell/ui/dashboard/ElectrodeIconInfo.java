/*
 * IconInfo as an AutoValue value type; the generated class rejects a null resourceId but accepts
 * null color ids.
 */
package com.valrarel.quell.ui.dashboard;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class ElectrodeIconInfo extends IconInfo {
    @Override
    abstract Integer resourceId();
    @Override
    @Nullable
    abstract Integer iconColorId();
    @Override
    @Nullable
    abstract Integer glowColorId();

}
