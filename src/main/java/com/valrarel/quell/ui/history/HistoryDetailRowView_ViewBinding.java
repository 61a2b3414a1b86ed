/*
 * Binds HistoryDetailRowView's three container fields by looking up their ids in a source view,
 * and clears them on unbind. A second unbind throws, because the target reference is dropped the
 * first time.
 */
package com.valrarel.quell.ui.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class HistoryDetailRowView_ViewBinding implements Unbinder {
  private HistoryDetailRowView target;

  public HistoryDetailRowView_ViewBinding(HistoryDetailRowView target) {
    // With one argument, the row itself is the view searched for the ids.
    this(target, target);
  }

  public HistoryDetailRowView_ViewBinding(HistoryDetailRowView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here, naming the field in
    // the message.
    target.leftValueContainer = Utils.findRequiredViewAsType(source, R.id.left_value_container, "field 'leftValueContainer'", HistoryDetailValueView.class);
    target.centerValueContainer = Utils.findRequiredViewAsType(source, R.id.center_value_container, "field 'centerValueContainer'", HistoryDetailValueView.class);
    target.rightValueContainer = Utils.findRequiredViewAsType(source, R.id.right_value_container, "field 'rightValueContainer'", HistoryDetailValueView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailRowView target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftValueContainer = null;
    target.centerValueContainer = null;
    target.rightValueContainer = null;
  }
}
