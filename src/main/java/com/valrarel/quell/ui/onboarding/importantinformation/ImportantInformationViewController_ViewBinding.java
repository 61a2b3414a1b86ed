/*
 * Performs the ButterKnife view binding for ImportantInformationViewController. The constructor
 * looks up each of the five views by id in source and writes them into the target's fields. unbind
 * sets those fields back to null. A binding can be unbound once; after that target is null and a
 * second unbind throws.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.onboarding.BulletTextView;

public class ImportantInformationViewController_ViewBinding implements Unbinder {
  private ImportantInformationViewController target;

  public ImportantInformationViewController_ViewBinding(ImportantInformationViewController target,
      View source) {
    this.target = target;

    // findRequiredView throws instead of returning null when the id is absent. The quoted field
    // name appears in that error.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    // The AsType variant also checks the found view against the given class. A layout view of
    // another type fails here rather than at first use.
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.important_information_tip1 = Utils.findRequiredViewAsType(source, R.id.important_information_tip1, "field 'important_information_tip1'", BulletTextView.class);
    target.important_information_tip2 = Utils.findRequiredViewAsType(source, R.id.important_information_tip2, "field 'important_information_tip2'", BulletTextView.class);
    target.important_information_tip3 = Utils.findRequiredViewAsType(source, R.id.important_information_tip3, "field 'important_information_tip3'", BulletTextView.class);
  }

  @Override
  public void unbind() {
    ImportantInformationViewController target = this.target;
    // target is copied to a local and the field cleared straight away. That is what makes any
    // repeat unbind reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.continueButton = null;
    target.important_information_tip1 = null;
    target.important_information_tip2 = null;
    target.important_information_tip3 = null;
  }
}
