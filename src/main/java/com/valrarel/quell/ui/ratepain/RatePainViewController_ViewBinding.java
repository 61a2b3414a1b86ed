/*
 * Fills and clears the seven view fields of a RatePainViewController from a root view; this is the
 * work that ButterKnife.bind in that controller relies on.
 */
package com.valrarel.quell.ui.ratepain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class RatePainViewController_ViewBinding implements Unbinder {
  private RatePainViewController target;

  /**
   * Each lookup is required. A missing id or a view of another type stops construction, so a
   * layout that drops any of these ids breaks bind at once instead of leaving a null field.
   */
  public RatePainViewController_ViewBinding(RatePainViewController target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", ImageButton.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.ratingsContainer = Utils.findRequiredViewAsType(source, R.id.ratings_container, "field 'ratingsContainer'", RatePainRatingsContainer.class);
    target.promptLabel = Utils.findRequiredViewAsType(source, R.id.prompt_label, "field 'promptLabel'", TextView.class);
    target.minLabel = Utils.findRequiredViewAsType(source, R.id.min_label, "field 'minLabel'", TextView.class);
    target.maxLabel = Utils.findRequiredViewAsType(source, R.id.max_label, "field 'maxLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.pain_reporting_title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RatePainViewController target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.submitButton = null;
    target.ratingsContainer = null;
    target.promptLabel = null;
    target.minLabel = null;
    target.maxLabel = null;
    target.titleLabel = null;
  }
}
