/*
 * Compound dashboard view that inflates a label, value and icon-container layout, binds those
 * views with ButterKnife, then reads the iconType attribute to pick an icon view and label text.
 * All three constructors funnel into init, so the layout and icon are in place before a caller
 * uses valueTextView() or iconView(). Callers fill in the value text and work with the icon
 * through those two accessors.
 */
package com.valrarel.quell.ui.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;

public class TapIconItem extends LinearLayout {

    @BindView( R.id.detail_label )
    TextView detailTextView;

    @BindView( R.id.value_label )
    TextView valueTextView;

    @BindView( R.id.icon_container )
    ViewGroup iconContainer;

    private IconView iconView;

    public TapIconItem( Context context ) {
        super( context );
        init( null, 0 );
    }

    public TapIconItem( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( attrs, 0 );
    }

    public TapIconItem( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        init( attrs, defStyle );
    }

    protected void init( AttributeSet attrs, int defStyle ) {

        // Inflating with attachToRoot true puts the layout's views under this LinearLayout. This
        // must happen before ButterKnife.bind, or the bound IDs cannot be found.
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        inflater.inflate( R.layout.dashboard_icon_item, this, true );

        ButterKnife.bind( this );

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TapIconItem, defStyle, 0 );

        // Reads the iconType attribute as the icon type. When the attribute is absent, the type
        // is 0.
        final int iconType = a.getInt( R.styleable.TapIconItem_iconType, 0 );

        // The TypedArray is recycled right after its single read and must not be touched
        // afterwards.
        a.recycle();

        // Icon type values as declared for the TapIconItem attribute
        switch ( iconType ) {
            case 1:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.therapy ) );
                break;
            case 5:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.sleep ) );
                break;
            case 6:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.activity ) );
                break;
            case 2:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.pain ) );
                break;
            case 3:
                iconView = new BatteryIconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.battery ) );
                break;
            case 0:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.therapy_coach_short_title ) );
                break;
            case 4:
                iconView = new IconView( getContext() );
                detailTextView.setText( getContext().getString( R.string.electrode_title ) );
                break;
        }
        // iconView is assigned only for the values 0 to 6 handled above.
        iconContainer.addView( iconView );
    }

    /**
     * Exposes the value label so callers can set the shown value; this view itself sets only the
     * detail label.
     */
    public TextView valueTextView() {
        return valueTextView;
    }

    public IconView iconView() {
        return iconView;
    }
}
