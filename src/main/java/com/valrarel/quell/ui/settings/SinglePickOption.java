/*
 * AutoValue choice: title resource, subtext defaulting to the blank string, its value and a
 * testing label.
 */
package com.valrarel.quell.ui.settings;

import com.google.auto.value.AutoValue;
import com.valrarel.quell.R;

@AutoValue
public abstract class SinglePickOption {
    public abstract int textId();
    public int subtextId() {
        return R.string.blank;
    }
    public abstract SinglePickEnum value();
    public abstract String testingLabel();
}
