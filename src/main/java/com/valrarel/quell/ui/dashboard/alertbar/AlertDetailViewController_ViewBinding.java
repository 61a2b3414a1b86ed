/*
 * Does the view lookups for AlertDetailViewController. The constructor finds the icon, title and
 * detail views by id and assigns them to the controller's fields. unbind clears those fields and
 * the stored target, so the binding can be released only once.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class AlertDetailViewController_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which controller's fields to clear; null once unbound.
   */
  private AlertDetailViewController target;

  public AlertDetailViewController_ViewBinding(AlertDetailViewController target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'iconView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.alert_title_text, "field 'titleTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.alert_detail_text, "field 'detailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertDetailViewController target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleTextView = null;
    target.detailTextView = null;
  }
}
