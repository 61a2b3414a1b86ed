/*
 * Connects a PairingEnterDigitsFragment to its view. The constructor looks up the progress
 * indicator, entry field and number display, assigns them to the fragment and routes taps on the
 * display to OnNumberDisplayClicked. unbind reverses this by nulling the fields and removing the
 * click listener, and it can run only once.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PairingEnterDigitsFragment_ViewBinding implements Unbinder {
  private PairingEnterDigitsFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been nulled.
   */
  private View numberDisplayView;

  public PairingEnterDigitsFragment_ViewBinding(final PairingEnterDigitsFragment target,
      View source) {
    this.target = target;

    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.numberEntry = Utils.findRequiredViewAsType(source, R.id.pairing_serial_number_entry, "field 'numberEntry'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so its error message names both.
    view = Utils.findRequiredView(source, R.id.pairing_serial_number_display, "field 'numberDisplay' and method 'OnNumberDisplayClicked'");
    target.numberDisplay = Utils.castView(view, R.id.pairing_serial_number_display, "field 'numberDisplay'", TextView.class);
    numberDisplayView = view;
    // The debouncing listener drops taps that arrive in quick succession after one is handled, so
    // a burst of taps opens the keyboard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberDisplayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PairingEnterDigitsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.numberEntry = null;
    target.numberDisplay = null;

    numberDisplayView.setOnClickListener(null);
    numberDisplayView = null;
  }
}
