/*
 * Connects PainStudyViewController's three view fields to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.valrarel.quell.ui.painstudy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PainStudyViewController_ViewBinding implements Unbinder {
  private PainStudyViewController target;

  public PainStudyViewController_ViewBinding(PainStudyViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another type; the quoted field name
    // goes into that message.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", ImageButton.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitButton'", Button.class);
    target.ratingsContainer = Utils.findRequiredViewAsType(source, R.id.ratings_container, "field 'ratingsContainer'", PainStudyRatingsContainer.class);
  }

  @Override
  public void unbind() {
    PainStudyViewController target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.submitButton = null;
    target.ratingsContainer = null;
  }
}
