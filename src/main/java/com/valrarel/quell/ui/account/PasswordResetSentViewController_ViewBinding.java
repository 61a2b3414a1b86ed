/*
 * Looks up the continue_button view in the source and stores it in the controller's signInButton
 * field; unbind clears that field again.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PasswordResetSentViewController_ViewBinding implements Unbinder {
  private PasswordResetSentViewController target;

  public PasswordResetSentViewController_ViewBinding(PasswordResetSentViewController target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or is not a Button, naming the field in the
    // message.
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'signInButton'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordResetSentViewController target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
  }
}
