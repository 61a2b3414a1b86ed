/*
 * Binds HistoryDetailValueView's three labels and separator by id from a source view, and nulls
 * them on unbind. A repeated unbind throws.
 */
package com.valrarel.quell.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class HistoryDetailValueView_ViewBinding implements Unbinder {
  private HistoryDetailValueView target;

  public HistoryDetailValueView_ViewBinding(HistoryDetailValueView target) {
    this(target, target);
  }

  public HistoryDetailValueView_ViewBinding(HistoryDetailValueView target, View source) {
    this.target = target;

    // The labels are looked up as TextView and checked against that type, while the separator is a
    // plain View, so any view class is accepted there.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", TextView.class);
    target.alertLabel = Utils.findRequiredViewAsType(source, R.id.alert_label, "field 'alertLabel'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.insights_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    HistoryDetailValueView target = this.target;
    // The target reference is cleared here, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
    target.alertLabel = null;
    target.separator = null;
  }
}
