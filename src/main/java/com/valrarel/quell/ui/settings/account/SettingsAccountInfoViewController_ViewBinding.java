/*
 * Connects the controller's listView and framelayout fields to views under a root view, and later
 * releases them. The constructor looks both views up by id and casts them, and unbind nulls those
 * fields along with the stored target, so a binding can be released only once.
 */
package com.valrarel.quell.ui.settings.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsAccountInfoViewController_ViewBinding implements Unbinder {
  private SettingsAccountInfoViewController target;

  public SettingsAccountInfoViewController_ViewBinding(
      SettingsAccountInfoViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class, and the quoted field name goes into that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettingsAccountInfoViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.framelayout = null;
  }
}
