/*
 * Copies the email text field and continue button out of an inflated view into a
 * ChangeEmailViewController, then clears them again. The constructor does the lookups, and unbind
 * undoes them once.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class ChangeEmailViewController_ViewBinding implements Unbinder {
  private ChangeEmailViewController target;

  public ChangeEmailViewController_ViewBinding(ChangeEmailViewController target, View source) {
    this.target = target;

    target.emailTextField = Utils.findRequiredViewAsType(source, R.id.email_textfield, "field 'emailTextField'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeEmailViewController target = this.target;
    // Because target is nulled just after this check, a second unbind fails here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextField = null;
    target.continueButton = null;
  }
}
