/*
 * Lays out a RecyclerView horizontally in reverse order and always asks for a fixed 345 pixels of
 * extra layout space, so items just off screen are laid out ahead of scrolling.
 */
package com.valrarel.quell.ui.history;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TrackingScreenLinearLayoutManager extends LinearLayoutManager {
    public TrackingScreenLinearLayoutManager(Activity context) {
        super(context, LinearLayoutManager.HORIZONTAL, true);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return 345;
    }
}
