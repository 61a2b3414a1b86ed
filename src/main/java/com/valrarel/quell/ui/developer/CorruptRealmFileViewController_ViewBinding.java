/*
 * Binds and releases the controller's button field. The constructor looks up the required view by
 * id and type; unbind clears the field again.
 */
package com.valrarel.quell.ui.developer;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CorruptRealmFileViewController_ViewBinding implements Unbinder {
  private CorruptRealmFileViewController target;

  public CorruptRealmFileViewController_ViewBinding(CorruptRealmFileViewController target,
      View source) {
    this.target = target;

    target.corruptRealmButton = Utils.findRequiredViewAsType(source, R.id.corruptRealmButton, "field 'corruptRealmButton'", Button.class);
  }

  @Override
  public void unbind() {
    CorruptRealmFileViewController target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.corruptRealmButton = null;
  }
}
