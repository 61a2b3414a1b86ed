/*
 * Fills and later clears the Button field of AccountCreatedViewController for ButterKnife.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class AccountCreatedViewController_ViewBinding implements Unbinder {
  private AccountCreatedViewController target;

  public AccountCreatedViewController_ViewBinding(AccountCreatedViewController target, View source) {
    this.target = target;

    // Throws if the layout has no continue_button view or that view is not a Button, so a wrong
    // layout fails at bind time rather than later.
    target.letsGoButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'letsGoButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountCreatedViewController target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letsGoButton = null;
  }
}
