/*
 * Custom LinearLayout that shows a four-item tab row for the history screens and highlights the
 * selected one. All three constructors funnel into init(), which inflates the layout into this
 * view, binds the four TapIconItem fields through ButterKnife and hides each item's value text so
 * only icons show. setSelectedTab records the chosen HistoryScreenViewType and gives that tab's
 * icon white colouring with a glow.
 */
package com.valrarel.quell.ui.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.ImmutableActivityIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutablePainIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutableSleepIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutableTherapyIconInfo;
import com.valrarel.quell.ui.dashboard.TapIconItem;

public class HistoryTabBarView extends LinearLayout {

    @BindView(R.id.therapy_item)
    TapIconItem therapyIconItem;
    @BindView(R.id.sleep_item)
    TapIconItem sleepIconItem;
    @BindView(R.id.activity_item)
    TapIconItem activityIconItem;
    @BindView(R.id.pain_item)
    TapIconItem painIconItem;

    @Nullable
    private HistoryScreenViewType historyScreen = HistoryScreenViewType.THERAPY;

    public HistoryTabBarView(Context context) {
        super(context);
        // A null attribute set and a zero style are forwarded because this constructor is used
        // from code, not XML.
        init(null, 0);
    }

    public HistoryTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HistoryTabBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children are attached directly to this layout, and this must come before
        // ButterKnife.bind so the four ids exist among its children.
        inflater.inflate(R.layout.history_tab_bar_view, this, true);
        ButterKnife.bind(this);

        // GONE removes the value text from layout entirely, so the icons are not offset by empty
        // space.
        therapyIconItem.valueTextView().setVisibility(GONE);
        sleepIconItem.valueTextView().setVisibility(GONE);
        activityIconItem.valueTextView().setVisibility(GONE);
        painIconItem.valueTextView().setVisibility(GONE);
    }

    public void setSelectedTab(@NonNull HistoryScreenViewType historyScreen) {
        this.historyScreen = historyScreen;

        // Only the matching tab receives new icon info; the other three are not changed here and
        // keep whatever icon they last showed.
        switch (historyScreen) {
            case THERAPY:
                // The selected look uses the therapy drawable, a white icon colour and the shared
                // glow colour; the other cases differ only in drawable and icon info type.
                therapyIconItem.iconView().setIconInfo(ImmutableTherapyIconInfo.builder()
                        .resourceId(R.drawable.icon_therapy)
                        .iconColorId(R.color.primary_white)
                        .glowColorId(R.color.icon_glow_color)
                        .build());
                break;
            case SLEEP:
                sleepIconItem.iconView().setIconInfo(ImmutableSleepIconInfo.builder()
                        .resourceId(R.drawable.icon_sleep)
                        .iconColorId(R.color.primary_white)
                        .glowColorId(R.color.icon_glow_color)
                        .build());
                break;
            case ACTIVITY:
                activityIconItem.iconView().setIconInfo(ImmutableActivityIconInfo.builder()
                        .resourceId(R.drawable.icon_activity_tracking)
                        .iconColorId(R.color.primary_white)
                        .glowColorId(R.color.icon_glow_color)
                        .build());
                break;
            case PAIN:
                painIconItem.iconView().setIconInfo(ImmutablePainIconInfo.builder()
                        .resourceId(R.drawable.icon_pain)
                        .iconColorId(R.color.primary_white)
                        .glowColorId(R.color.icon_glow_color)
                        .build());
                break;
        }
    }
}
