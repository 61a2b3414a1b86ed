/*
 * Looks up the email EditText and the continue Button in the source view and stores them in the
 * controller's fields. unbind clears both fields and marks the binding as used.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PasswordResetViewController_ViewBinding implements Unbinder {
  private PasswordResetViewController target;

  public PasswordResetViewController_ViewBinding(PasswordResetViewController target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has the wrong view type, so a layout lacking
    // either view fails as soon as bind runs.
    target.passwordResetEmailTextfield = Utils.findRequiredViewAsType(source, R.id.password_reset_email_textfield, "field 'passwordResetEmailTextfield'", EditText.class);
    target.sendResetButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'sendResetButton'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordResetViewController target = this.target;
    // Clearing target before the fields makes any second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordResetEmailTextfield = null;
    target.sendResetButton = null;
  }
}
