/*
 * ButterKnife finds this class by its name from the bind call in VerticalBar. The constructor
 * looks up each view by id under the source view and assigns it to the matching field. unbind
 * nulls those fields again.
 */
package com.valrarel.quell.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class VerticalBar_ViewBinding implements Unbinder {
  private VerticalBar target;

  /**
   * A view that is missing, or whose id refers to a view of the wrong type, makes the lookup fail,
   * so binding stops at the first such field.
   */
  public VerticalBar_ViewBinding(VerticalBar target, View source) {
    this.target = target;

    target.aboveLabel = Utils.findRequiredViewAsType(source, R.id.above_label, "field 'aboveLabel'", TextView.class);
    target.aboveDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.above_description_label, "field 'aboveDescriptionLabel'", TextView.class);
    target.belowLabel = Utils.findRequiredViewAsType(source, R.id.below_label, "field 'belowLabel'", TextView.class);
    target.insideLabel = Utils.findRequiredViewAsType(source, R.id.inside_label, "field 'insideLabel'", TextView.class);
    target.insideDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.inside_description_label, "field 'insideDescriptionLabel'", TextView.class);
    target.barVoidView = Utils.findRequiredView(source, R.id.bar_void, "field 'barVoidView'");
    target.barFillView = Utils.findRequiredView(source, R.id.bar_fill, "field 'barFillView'");
    target.noDataLabel = Utils.findRequiredView(source, R.id.no_data_label, "field 'noDataLabel'");
    target.barFillContainer = Utils.findRequiredView(source, R.id.bar_fill_container, "field 'barFillContainer'");
  }

  @Override
  public void unbind() {
    VerticalBar target = this.target;
    // Unbinding a second time throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboveLabel = null;
    target.aboveDescriptionLabel = null;
    target.belowLabel = null;
    target.insideLabel = null;
    target.insideDescriptionLabel = null;
    target.barVoidView = null;
    target.barFillView = null;
    target.noDataLabel = null;
    target.barFillContainer = null;
  }
}
