/*
 * Builds a row of up to three HistoryDetailValueView containers (left, center and right) by
 * inflating a row layout into itself and binding the views with ButterKnife. When created from
 * XML, it reads valueStyle and two colours, colours the labels and separators, and makes the extra
 * containers visible. Callers then reach each container through the accessors to fill in its text.
 */
package com.valrarel.quell.ui.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;

public class HistoryDetailRowView extends LinearLayout {

    /**
     * valueStyle values: 1 styles the left container only, 2 adds the right one, and 3 adds both
     * center and right. Any other value is treated like 1.
     */
    static final int VALUE_STYLE_SINGLE = 1;
    static final int VALUE_STYLE_DOUBLE = 2;
    static final int VALUE_STYLE_TRIPLE = 3;

    @BindView(R.id.left_value_container)
    HistoryDetailValueView leftValueContainer;
    @BindView(R.id.center_value_container)
    HistoryDetailValueView centerValueContainer;
    @BindView(R.id.right_value_container)
    HistoryDetailValueView rightValueContainer;

    public HistoryDetailRowView(Context context) {
        this(context, null);
    }

    public HistoryDetailRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryDetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view adds the layout's children before binding; ButterKnife.bind needs
        // them present to find the three container ids.
        LayoutInflater.from(context).inflate(R.layout.history_detail_row_view, this, true);
        ButterKnife.bind(this);

        // When created in code, attrs is null, so no colours are applied and only the layout's own
        // visibility settings hold.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.HistoryDetailRowView, defStyleAttr, 0);

            int valueStyle = a.getInt(R.styleable.HistoryDetailRowView_valueStyle, VALUE_STYLE_SINGLE);

            // Title labels and separators share this colour; the defaults come from colour
            // resources.
            int associatedTextLabelColor = a.getColor(
                R.styleable.HistoryDetailRowView_associatedTextLabelColor,
                getResources().getColor(R.color.primary_medium_gray));
            int valueColor = a.getColor(
                R.styleable.HistoryDetailRowView_valueColor,
                getResources().getColor(R.color.primary_brand_color));

            // The left container is always coloured, whatever the style.
            leftValueContainer.titleLabel().setTextColor(associatedTextLabelColor);
            leftValueContainer.valueLabel().setTextColor(valueColor);
            leftValueContainer.separator().setBackgroundColor(associatedTextLabelColor);

            // Example: valueStyle 2 shows and colours the right container and leaves the center
            // one as the layout set it.
            if (valueStyle == VALUE_STYLE_DOUBLE) {
                // left is already set to be visible
                rightValueContainer.setVisibility(View.VISIBLE);
                rightValueContainer.titleLabel().setTextColor(associatedTextLabelColor);
                rightValueContainer.valueLabel().setTextColor(valueColor);
                rightValueContainer.separator().setBackgroundColor(associatedTextLabelColor);
            } else if (valueStyle == VALUE_STYLE_TRIPLE) {
                // left is already set to be visible
                centerValueContainer.setVisibility(View.VISIBLE);
                centerValueContainer.titleLabel().setTextColor(associatedTextLabelColor);
                centerValueContainer.valueLabel().setTextColor(valueColor);
                centerValueContainer.separator().setBackgroundColor(associatedTextLabelColor);

                rightValueContainer.setVisibility(View.VISIBLE);
                rightValueContainer.titleLabel().setTextColor(associatedTextLabelColor);
                rightValueContainer.valueLabel().setTextColor(valueColor);
                rightValueContainer.separator().setBackgroundColor(associatedTextLabelColor);
            }

            a.recycle();
        }
    }

    /**
     * Exposes the bound containers so callers can set their text; the fields are null before
     * binding or after unbind.
     */
    public HistoryDetailValueView leftValueContainer() {
        return leftValueContainer;
    }

    public HistoryDetailValueView centerValueContainer() {
        return centerValueContainer;
    }

    public HistoryDetailValueView rightValueContainer() {
        return rightValueContainer;
    }
}
