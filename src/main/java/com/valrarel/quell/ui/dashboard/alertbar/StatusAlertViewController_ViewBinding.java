/*
 * Does the view lookups for StatusAlertViewController. The constructor assigns the bar's icon and
 * text views by id. unbind clears them and the stored target, and a second unbind call throws.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class StatusAlertViewController_ViewBinding implements Unbinder {
  private StatusAlertViewController target;

  public StatusAlertViewController_ViewBinding(StatusAlertViewController target, View source) {
    this.target = target;

    // Fails immediately if the id is missing from the layout or the view is not of the expected
    // type, naming the field.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.alert_bar_icon, "field 'iconView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.alert_bar_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusAlertViewController target = this.target;
    // Guards against double unbinding: the first call nulls target, so the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.textView = null;
  }
}
