/*
 * On construction, assigns the quote and author labels from the view to the controller, failing
 * with the field name if either id is missing or is not a TextView. unbind sets both fields to
 * null and throws if called twice.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DynamicContentQuoteViewController_ViewBinding implements Unbinder {
  private DynamicContentQuoteViewController target;

  public DynamicContentQuoteViewController_ViewBinding(DynamicContentQuoteViewController target,
      View source) {
    this.target = target;

    target.quoteLabel = Utils.findRequiredViewAsType(source, R.id.quote_label, "field 'quoteLabel'", TextView.class);
    target.authorLabel = Utils.findRequiredViewAsType(source, R.id.author_label, "field 'authorLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicContentQuoteViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.quoteLabel = null;
    target.authorLabel = null;
  }
}
