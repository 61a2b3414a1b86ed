/*
 * Fills the controller's navigationView field from the source view by id, failing at once if that
 * view is missing or of another type. unbind() clears the field again.
 */
package com.valrarel.quell.ui.mainmenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.valrarel.quell.R;

public class MainMenuViewController_ViewBinding implements Unbinder {
  private MainMenuViewController target;

  public MainMenuViewController_ViewBinding(MainMenuViewController target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainMenuViewController target = this.target;
    // target is nulled on the first unbind(), so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
  }
}
