package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

/**
 * Binds the three view fields of a UserProfileSummaryCell by id and nulls them again on unbind.
 * Like other bindings, it works only once per instance.
 */
public class UserProfileSummaryCell_ViewBinding implements Unbinder {
  private UserProfileSummaryCell target;

  public UserProfileSummaryCell_ViewBinding(UserProfileSummaryCell target) {
    // The cell is its own view root, so it serves as both target and search source.
    this(target, target);
  }

  public UserProfileSummaryCell_ViewBinding(UserProfileSummaryCell target, View source) {
    this.target = target;

    target.checkmarkImageView = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'checkmarkImageView'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.lastUpdatedLabel = Utils.findRequiredViewAsType(source, R.id.last_updated_label, "field 'lastUpdatedLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    UserProfileSummaryCell target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkmarkImageView = null;
    target.titleLabel = null;
    target.lastUpdatedLabel = null;
  }
}
