/*
 * Despite its name, this is a LinearLayout. It inflates the overlay toolbar layout into itself
 * and, when declared in XML, sets the toolbar title from its toolbarTitle attribute. The shorter
 * constructors chain to the three-argument one, so inflation and attribute reading happen in a
 * single place.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrarel.quell.R;

import javax.annotation.Nullable;

/**
 * Manages the toolbar used in modal overlays
 */
public class OverlayToolbarFragment extends LinearLayout {

    public OverlayToolbarFragment(final Context context) {
        this(context, null);
    }

    public OverlayToolbarFragment(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayToolbarFragment(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing attachToRoot as true makes the inflated views children of this layout, which the
        // findViewById below depends on.
        inflater.inflate(R.layout.fragment_overlay_toolbar, this, true);
        // Instances built in code pass null attrs, so they keep whatever title the layout itself
        // holds.
        if (attrs != null) {
            final TypedArray attributeArray = context.obtainStyledAttributes(
                    attrs, R.styleable.OverlayToolbarFragment, defStyleAttr, 0
            );
            final String title = attributeArray.getString(R.styleable.OverlayToolbarFragment_toolbarTitle);
            if (title != null) {
                final TextView titleTextView = (TextView) findViewById(R.id.toolbar_title);
                titleTextView.setText(title);
            }
            // The TypedArray is recycled whether or not a title was found.
            attributeArray.recycle();
        }
    }
}
