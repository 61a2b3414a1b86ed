/*
 * Inflates a layout holding title, value and alert labels plus a separator into this
 * RelativeLayout and binds them with ButterKnife. The accessors hand these views out so a
 * containing row can colour them and set their text.
 */
package com.valrarel.quell.ui.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;

public class HistoryDetailValueView extends RelativeLayout {
    @BindView(R.id.title_label)
    TextView titleLabel;
    @BindView(R.id.value_label)
    TextView valueLabel;
    @BindView(R.id.alert_label)
    TextView alertLabel;
    @BindView(R.id.insights_separator)
    View separator;

    public HistoryDetailValueView(Context context) {
        this(context, null);
    }

    public HistoryDetailValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryDetailValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated into this view before bind runs, or the required lookups
        // would find nothing.
        LayoutInflater.from(context).inflate(R.layout.history_detail_value_view, this, true);

        ButterKnife.bind(this);
    }

    public TextView titleLabel() {
        return this.titleLabel;
    }

    public TextView valueLabel() {
        return this.valueLabel;
    }

    public TextView alertLabel() {
        return this.alertLabel;
    }

    public View separator() {
        return this.separator;
    }

}
