/*
 * Drives one bar of a chart built from views that ButterKnife binds into the fields. The bar is a
 * fill view and a void view sharing one LinearLayout, and their weights always add up to 100.
 * Visibility runs in two steps: setHasData only records a flag, and updateBarVisibility then shows
 * either the bar or the no-data label. resetBar sets a third state in which the bar, the no-data
 * label and all texts are hidden or blank.
 */
package com.valrarel.quell.ui.history;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;

import timber.log.Timber;

public class VerticalBar {

    @BindView(R.id.above_label) TextView aboveLabel;
    @BindView(R.id.above_description_label) TextView aboveDescriptionLabel;
    @BindView(R.id.below_label) TextView belowLabel;
    @BindView(R.id.inside_label) TextView insideLabel;
    @BindView(R.id.inside_description_label) TextView insideDescriptionLabel;
    @BindView(R.id.bar_void) View barVoidView;
    @BindView(R.id.bar_fill) View barFillView;
    @BindView(R.id.no_data_label) View noDataLabel;
    @BindView(R.id.bar_fill_container) View barFillContainer;

    View barView;
    private boolean hasData;
    private boolean allowZeroHeight;

    /**
     * Binding has to come first, or every bound field would still be null when the label calls
     * below run; the bar then starts out reset.
     */
    VerticalBar(View view, int insideColor) {
        barView = view;
        ButterKnife.bind(this, this.barView);
        aboveLabel.setTextColor(insideColor);
        resetBar();
    }

    /**
     * The fraction becomes the fill weight and the rest goes to the void, so 0.4 gives 40 and 60,
     * and 1.5 is capped to 100 and 0.
     */
    public void updateBarHeightToPercent(float percentFull) {
        LinearLayout.LayoutParams paramsFilledView = (LinearLayout.LayoutParams) barFillView.getLayoutParams();
        paramsFilledView.weight = getWeightForPercent(percentFull, allowZeroHeight);
        barFillView.setLayoutParams(paramsFilledView);

        LinearLayout.LayoutParams paramsVoidView = (LinearLayout.LayoutParams) barVoidView.getLayoutParams();
        paramsVoidView.weight = 100 - paramsFilledView.weight;
        barVoidView.setLayoutParams(paramsVoidView);
    }

    /**
     * Only stores the flag, so nothing on screen changes until updateBarVisibility is called.
     */
    void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * INVISIBLE rather than GONE keeps the space these views take up, so the bar area keeps its
     * size when it has no data.
     */
    void updateBarVisibility() {
        noDataLabel.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
        barFillContainer.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        barVoidView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Unlike updateBarVisibility, this hides the no-data label as well. The description labels use
     * GONE, which also frees their space.
     */
    void resetBar() {
        Timber.d("BARS - Reset started");
        hasData = false;
        noDataLabel.setVisibility(View.INVISIBLE);
        barFillContainer.setVisibility(View.INVISIBLE);
        barVoidView.setVisibility(View.INVISIBLE);
        aboveDescriptionLabel.setVisibility(View.GONE);
        insideDescriptionLabel.setVisibility(View.GONE);
        aboveLabel.setText(R.string.blank);
        insideLabel.setText(R.string.blank);
        belowLabel.setText(R.string.blank);
        Timber.d("BARS - Reset finished");
    }

    /**
     * Both inside labels are set to white whatever the fill drawable looks like.
     */
    void setBarFillColor(Drawable fillDrawable) {
        int white = insideLabel.getResources().getColor(R.color.primary_white);
        barFillView.setBackground(fillDrawable);
        insideLabel.setTextColor(white);
        insideDescriptionLabel.setTextColor(white);
    }

    public void setAboveText(String aboveText)  { aboveLabel.setText(aboveText); }

    /**
     * An empty string hides the label with GONE. A null string throws at the length call.
     */
    public void setAboveDescriptionText(String aboveText)  {
        if (aboveText.length() > 0) {
            aboveDescriptionLabel.setText(aboveText);
            aboveDescriptionLabel.setVisibility(View.VISIBLE);
        } else {
            aboveDescriptionLabel.setVisibility(View.GONE);
        }
    }

    public void setInsideText(String insideText) {  insideLabel.setText(insideText); }
    public void setInsideDescriptionText(String insideText) { insideDescriptionLabel.setText(insideText); }

    public void setAllowZeroHeight(boolean allowZeroHeight) {
        this.allowZeroHeight = allowZeroHeight;
    }

    /**
     * Both inside labels are shown or removed together.
     */
    public void setSupportsInsideText(boolean supportsInsideText) {
        insideLabel.setVisibility(supportsInsideText ? View.VISIBLE : View.GONE);
        insideDescriptionLabel.setVisibility(!supportsInsideText ? View.GONE : View.VISIBLE);
    }

    // Caps the fraction at 1 and scales it to a layout weight out of 100.
    private float getWeightForPercent(float percent, boolean allowZeroHeight) {
        if (percent > 1) {
            percent = 1;
        }
        return percent * 100;
    }
}
