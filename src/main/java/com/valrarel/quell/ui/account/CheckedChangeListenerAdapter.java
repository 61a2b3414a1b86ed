/*
 * Adapts an RxJava Action2 to Android's checked-change listener, passing each toggle's button and
 * new checked state straight to the wrapped action.
 */
package com.valrarel.quell.ui.account;

import android.widget.CompoundButton;

import rx.functions.Action2;

public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Action2<CompoundButton, Boolean> action;

    public CheckedChangeListenerAdapter(Action2<CompoundButton, Boolean> action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.action.call(compoundButton, checked);
    }
}
