/*
 * Resolves InsertDeviceViewController's two view fields from a root view on construction, and sets
 * them back to null on unbind.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class InsertDeviceViewController_ViewBinding implements Unbinder {
  private InsertDeviceViewController target;

  public InsertDeviceViewController_ViewBinding(InsertDeviceViewController target, View source) {
    this.target = target;

    // Missing ids throw at once, and a continue_button that is not a Button also throws; the
    // quoted string identifies the field in the message.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    InsertDeviceViewController target = this.target;
    // A repeat unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.continueButton = null;
  }
}
