/*
 * Looks up the generic card's four views by id and stores them in the controller's fields, then
 * clears them again on unbind. Each lookup fails with an error naming the field when the id is
 * absent or the view has a different type.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DynamicContentGenericCardViewController_ViewBinding implements Unbinder {
  private DynamicContentGenericCardViewController target;

  public DynamicContentGenericCardViewController_ViewBinding(
      DynamicContentGenericCardViewController target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.bodyLabel = Utils.findRequiredViewAsType(source, R.id.body_label, "field 'bodyLabel'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'iconView'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.generic_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    DynamicContentGenericCardViewController target = this.target;
    // A second unbind throws, because target is set to null below after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.bodyLabel = null;
    target.iconView = null;
    target.button = null;
  }
}
