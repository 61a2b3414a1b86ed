/*
 * Finds the progress indicator and the continue_button view, stored as pairButton, in the inflated
 * layout, and clears both fields on unbind.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class StartPairingFragment_ViewBinding implements Unbinder {
  private StartPairingFragment target;

  public StartPairingFragment_ViewBinding(StartPairingFragment target, View source) {
    this.target = target;

    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    // The pair button uses the continue_button id, the same id PairingSuccessFragment uses for its
    // continue button, in a different layout.
    target.pairButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'pairButton'", Button.class);
  }

  @Override
  public void unbind() {
    StartPairingFragment target = this.target;
    // Each binding can be unbound once. The target is nulled just below, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.pairButton = null;
  }
}
