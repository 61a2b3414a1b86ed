/*
 * ButterKnife binding for ChangePasswordViewController. The constructor looks up the
 * show-passwords switch, both password fields and the continue button in the source view by id,
 * and writes them into the target's fields. unbind nulls those fields and the stored target.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class ChangePasswordViewController_ViewBinding implements Unbinder {
  private ChangePasswordViewController target;

  public ChangePasswordViewController_ViewBinding(ChangePasswordViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source view or the view has a
    // different type. The quoted field name identifies which binding failed.
    target.showPasswordsSwitch = Utils.findRequiredViewAsType(source, R.id.show_passwords_switch, "field 'showPasswordsSwitch'", SwitchCompat.class);
    target.currentPasswordTextField = Utils.findRequiredViewAsType(source, R.id.current_password_textfield, "field 'currentPasswordTextField'", EditText.class);
    target.newPasswordTextField = Utils.findRequiredViewAsType(source, R.id.new_password_textfield, "field 'newPasswordTextField'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordViewController target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showPasswordsSwitch = null;
    target.currentPasswordTextField = null;
    target.newPasswordTextField = null;
    target.continueButton = null;
  }
}
