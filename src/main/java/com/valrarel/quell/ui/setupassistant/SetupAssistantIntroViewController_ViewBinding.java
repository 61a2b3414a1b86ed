/*
 * ButterKnife binding that fills SetupAssistantIntroViewController.continueButton from a source
 * view at construction and clears it on unbind. Construction fails through
 * Utils.findRequiredViewAsType if continue_button is missing or is not a Button.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SetupAssistantIntroViewController_ViewBinding implements Unbinder {
  private SetupAssistantIntroViewController target;

  public SetupAssistantIntroViewController_ViewBinding(SetupAssistantIntroViewController target,
      View source) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    SetupAssistantIntroViewController target = this.target;
    // target is nulled on the first unbind, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
  }
}
