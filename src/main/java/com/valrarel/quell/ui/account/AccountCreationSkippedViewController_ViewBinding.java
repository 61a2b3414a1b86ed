/*
 * Assigns and clears the two Button fields of AccountCreationSkippedViewController for
 * ButterKnife.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class AccountCreationSkippedViewController_ViewBinding implements Unbinder {
  private AccountCreationSkippedViewController target;

  public AccountCreationSkippedViewController_ViewBinding(AccountCreationSkippedViewController target,
          View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not a Button. Both
    // ids must therefore exist in the layout passed as source.
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", Button.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'registerButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountCreationSkippedViewController target = this.target;
    // Calling unbind twice fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipButton = null;
    target.registerButton = null;
  }
}
