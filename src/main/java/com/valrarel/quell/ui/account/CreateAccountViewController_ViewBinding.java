/*
 * Links CreateAccountViewController to its layout. The constructor looks up twelve views by id in
 * source and assigns them to the controller's fields, and unbind sets all twelve back to null.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CreateAccountViewController_ViewBinding implements Unbinder {
  private CreateAccountViewController target;

  public CreateAccountViewController_ViewBinding(CreateAccountViewController target, View source) {
    this.target = target;

    // Assigned as a plain View with no cast. The lookups below use findRequiredViewAsType, which
    // also checks the view's class. The quoted field name is used in the error message when a view
    // is missing.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.introTitleTextView = Utils.findRequiredViewAsType(source, R.id.create_account_intro_title, "field 'introTitleTextView'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.create_account_intro, "field 'introTextView'", TextView.class);
    target.emailTextField = Utils.findRequiredViewAsType(source, R.id.create_account_email_textfield, "field 'emailTextField'", EditText.class);
    target.passwordTextField = Utils.findRequiredViewAsType(source, R.id.create_account_password_textfield, "field 'passwordTextField'", EditText.class);
    target.showPasswordSwitch = Utils.findRequiredViewAsType(source, R.id.create_account_show_password_switch, "field 'showPasswordSwitch'", SwitchCompat.class);
    target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordButton'", Button.class);
    target.termsAndConditionsLabel = Utils.findRequiredViewAsType(source, R.id.create_account_terms_and_conditions_label, "field 'termsAndConditionsLabel'", TextView.class);
    target.switchToCreateAccountOrSignIn = Utils.findRequiredViewAsType(source, R.id.switch_to_create_account_or_sign_in, "field 'switchToCreateAccountOrSignIn'", Button.class);
    target.orLabel = Utils.findRequiredViewAsType(source, R.id.or_label, "field 'orLabel'", TextView.class);
    target.skipViewButton = Utils.findRequiredViewAsType(source, R.id.skip_view_button, "field 'skipViewButton'", Button.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    CreateAccountViewController target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call fails here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the controller no longer holds references to the views after
    // unbinding.
    target.progressIndicator = null;
    target.introTitleTextView = null;
    target.introTextView = null;
    target.emailTextField = null;
    target.passwordTextField = null;
    target.showPasswordSwitch = null;
    target.forgotPasswordButton = null;
    target.termsAndConditionsLabel = null;
    target.switchToCreateAccountOrSignIn = null;
    target.orLabel = null;
    target.skipViewButton = null;
    target.continueButton = null;
  }
}
