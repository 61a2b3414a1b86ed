/*
 * Finds the three required child views of a TapIconItem by ID, assigns them to its fields, and
 * clears them again on unbind. The single-argument constructor uses the item itself as the view
 * source to search.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class TapIconItem_ViewBinding implements Unbinder {
  private TapIconItem target;

  public TapIconItem_ViewBinding(TapIconItem target) {
    this(target, target);
  }

  public TapIconItem_ViewBinding(TapIconItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, and the quoted
    // field name goes into that error message.
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.icon_container, "field 'iconContainer'", ViewGroup.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detail_label, "field 'detailTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TapIconItem target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconContainer = null;
    target.detailTextView = null;
    target.valueTextView = null;
  }
}
