/*
 * Assigns the electrode popup's seven view fields by id from a source view and clears them again
 * on unbind. The constructor fails fast through Utils.findRequiredViewAsType when an id is absent
 * or holds another view type, and the error message names the field that could not be bound.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class ElectrodePopupController_ViewBinding implements Unbinder {
  private ElectrodePopupController target;

  public ElectrodePopupController_ViewBinding(ElectrodePopupController target, View source) {
    this.target = target;

    target.electrodeView = Utils.findRequiredViewAsType(source, R.id.electrode_status_view, "field 'electrodeView'", ConstraintLayout.class);
    target.timeToReplaceView = Utils.findRequiredViewAsType(source, R.id.electrode_time_to_replace_view, "field 'timeToReplaceView'", ConstraintLayout.class);
    target.replaceInDays = Utils.findRequiredViewAsType(source, R.id.replace_in_days, "field 'replaceInDays'", TextView.class);
    target.setDateButton = Utils.findRequiredViewAsType(source, R.id.set_date_button, "field 'setDateButton'", Button.class);
    target.iReplacedItButton = Utils.findRequiredViewAsType(source, R.id.i_replaced_it_button, "field 'iReplacedItButton'", Button.class);
    target.orderMoreButton = Utils.findRequiredViewAsType(source, R.id.order_more_button, "field 'orderMoreButton'", Button.class);
    target.timeToReplaceOrderMoreButton = Utils.findRequiredViewAsType(source, R.id.time_to_replace_order_more_button, "field 'timeToReplaceOrderMoreButton'", Button.class);
  }

  @Override
  public void unbind() {
    ElectrodePopupController target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding cannot be reused.
    this.target = null;

    target.electrodeView = null;
    target.timeToReplaceView = null;
    target.replaceInDays = null;
    target.setDateButton = null;
    target.iReplacedItButton = null;
    target.orderMoreButton = null;
    target.timeToReplaceOrderMoreButton = null;
  }
}
