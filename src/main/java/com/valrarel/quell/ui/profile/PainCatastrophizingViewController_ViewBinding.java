/*
 * Fills and clears the @BindView fields of a PainCatastrophizingViewController. The constructor
 * looks up each id in the source view and assigns the typed view to the matching field. unbind
 * nulls those fields so the controller no longer holds the views. A binding can be unbound only
 * once.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PainCatastrophizingViewController_ViewBinding implements Unbinder {
  private PainCatastrophizingViewController target;

  public PainCatastrophizingViewController_ViewBinding(PainCatastrophizingViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is not found in source or
    // the view is not of the given class. A layout missing any of these ten views therefore stops
    // binding here.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'titleTextView'", TextView.class);
    target.explanationTextView = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_explanation, "field 'explanationTextView'", TextView.class);
    target.itsTerribleLabel = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_its_terrible_label, "field 'itsTerribleLabel'", TextView.class);
    target.itsTerriblePicker = Utils.findRequiredViewAsType(source, R.id.its_terrible_picker, "field 'itsTerriblePicker'", PainCatastrophizingPicker.class);
    target.imAfraidLabel = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_im_afraid_label, "field 'imAfraidLabel'", TextView.class);
    target.imAfraidPicker = Utils.findRequiredViewAsType(source, R.id.im_afraid_picker, "field 'imAfraidPicker'", PainCatastrophizingPicker.class);
    target.keepThinkingLabel = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_keep_thinking_label, "field 'keepThinkingLabel'", TextView.class);
    target.keepThinkingPicker = Utils.findRequiredViewAsType(source, R.id.keep_thinking_picker, "field 'keepThinkingPicker'", PainCatastrophizingPicker.class);
    target.wantToStopLabel = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_want_to_stop_label, "field 'wantToStopLabel'", TextView.class);
    target.wantToStopPicker = Utils.findRequiredViewAsType(source, R.id.want_to_stop_picker, "field 'wantToStopPicker'", PainCatastrophizingPicker.class);
  }

  @Override
  public void unbind() {
    PainCatastrophizingViewController target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own controller reference even though the
    // fields are still being reset.
    this.target = null;

    target.titleTextView = null;
    target.explanationTextView = null;
    target.itsTerribleLabel = null;
    target.itsTerriblePicker = null;
    target.imAfraidLabel = null;
    target.imAfraidPicker = null;
    target.keepThinkingLabel = null;
    target.keepThinkingPicker = null;
    target.wantToStopLabel = null;
    target.wantToStopPicker = null;
  }
}
