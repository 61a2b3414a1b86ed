/*
 * ButterKnife binding for the contact card view controller. The constructor finds the phone number
 * label in the source view and stores it in the controller. unbind clears that field and lets go
 * of the controller, and it can run only once.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DynamicContentContactCardViewController_ViewBinding implements Unbinder {
  private DynamicContentContactCardViewController target;

  public DynamicContentContactCardViewController_ViewBinding(DynamicContentContactCardViewController target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id, so the layout and the controller must
    // agree on the id.
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicContentContactCardViewController target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberLabel = null;
  }
}
