/*
 * AutoValue row pairing one option with title and subtext resources and streams for text and
 * background colour. sectionIndex always returns 0, so these rows form one section.
 */
package com.valrarel.quell.ui.settings;

import com.google.auto.value.AutoValue;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import rx.Observable;

@AutoValue
public abstract class SinglePickRowItem implements DynamicListRowItem {

    public abstract int textId();
    public abstract int subtextId();
    public abstract SinglePickOption option();
    public abstract Observable<Integer> textColorSignal();
    public abstract Observable<Integer> backgroundColorSignal();
    @Override
    public int sectionIndex() {
        return 0;
    }
    @Override
    public abstract String testingLabel();
}
