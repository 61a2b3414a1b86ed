package com.valrarel.quell.ui.settings.intensitydisplay;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

/**
 * Looks up the list view by id in the given root and stores it on the target.
 */
public class SettingsIntensityDisplayViewController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private SettingsIntensityDisplayViewController target;

  @UiThread
  public SettingsIntensityDisplayViewController_ViewBinding(SettingsIntensityDisplayViewController target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsIntensityDisplayViewController target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the target's listView is null, so code in the target must not use it from then
    // on.
    target.listView = null;
  }
}
