/*
 * Resolves the three view fields of PlaceBandOnLegViewController from a root view when
 * constructed, and clears them when unbind is called.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PlaceBandOnLegViewController_ViewBinding implements Unbinder {
  private PlaceBandOnLegViewController target;

  public PlaceBandOnLegViewController_ViewBinding(PlaceBandOnLegViewController target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent. The button and text view lookups also check the
    // view's type. The quoted string names the field in the error.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    // The field named doneButton is filled from the continue_button id.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'doneButton'", Button.class);
    target.explanationText2 = Utils.findRequiredViewAsType(source, R.id.explanation2, "field 'explanationText2'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceBandOnLegViewController target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the controller holding no reference to the views.
    target.progressIndicator = null;
    target.doneButton = null;
    target.explanationText2 = null;
  }
}
