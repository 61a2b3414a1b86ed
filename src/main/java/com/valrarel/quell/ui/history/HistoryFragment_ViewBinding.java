/*
 * Binds mainViewFrame by id and clears it on unbind. findRequiredViewAsType fails at bind time if
 * the layout lacks that id or the view there is not a ViewGroup.
 */
package com.valrarel.quell.ui.history;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.mainViewFrame = Utils.findRequiredViewAsType(source, R.id.history_main_view_container, "field 'mainViewFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewFrame = null;
  }
}
