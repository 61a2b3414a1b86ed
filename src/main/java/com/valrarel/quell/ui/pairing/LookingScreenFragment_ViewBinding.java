/*
 * Looks up the progress indicator and the animation box inside a fragment's view and assigns them
 * to its fields; unbind sets both back to null.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class LookingScreenFragment_ViewBinding implements Unbinder {
  private LookingScreenFragment target;

  public LookingScreenFragment_ViewBinding(LookingScreenFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the view.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.animationCell = Utils.findRequiredViewAsType(source, R.id.looking_screen_animation_box, "field 'animationCell'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LookingScreenFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.animationCell = null;
  }
}
