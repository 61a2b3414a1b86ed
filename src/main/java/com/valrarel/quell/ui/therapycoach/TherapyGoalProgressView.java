/*
 * Draws eight numbered session circles as two centered rows of four, stacked vertically, from a
 * list of completion flags. init rebuilds the view on every call. A true flag gives a teal
 * checkmark image, and a false flag gives a gray numbered text circle. Between neighbouring
 * circles in a row it adds a connector whose image depends on the next flag and whose visibility
 * depends on the current one. The create methods are public, and each returns a new view with its
 * own layout params and test tag.
 */
package com.valrarel.quell.ui.therapycoach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.valrarel.quell.R;

import java.util.ArrayList;

public class TherapyGoalProgressView extends LinearLayout {

    public TherapyGoalProgressView(final Context context) {
        this(context, null);
    }

    public TherapyGoalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TherapyGoalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation stacks the two circle rows one above the other.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Reads indexes 0 through 7, so the list needs at least eight entries; a shorter list throws
     * IndexOutOfBoundsException, and a null entry throws on unboxing.
     */
    public void init(ArrayList<Boolean> treatmentProgress) {
        // Clearing first means a second init replaces the rows instead of appending two more.
        this.removeAllViews();

        // Row of circles 1-4 + checkmarks
        final LinearLayout completionCircleHorizontalLayout = new LinearLayout(getContext());
        completionCircleHorizontalLayout.setGravity(Gravity.CENTER);
        completionCircleHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        for(int i = 0; i < 4; i++) {
            boolean circleActivated = treatmentProgress.get(i);
            final View completionCircle;
            if (circleActivated) {
                completionCircle = createCheckmarkCircleView(i+1);
            } else {
                completionCircle = createProgressCircleView(Integer.toString(i+1));
            }

            completionCircleHorizontalLayout.addView(completionCircle);

            // Connectors only join circles in the same row, so each row gets three and nothing
            // links circle 4 to circle 5.
            if(i != 3) {
                // With flags true, true, false, the connector after circle 1 is visible and
                // filled, after circle 2 visible and dotted, and after circle 3 invisible.
                final boolean nextCircleActivated = treatmentProgress.get(i+1);
                final boolean shouldFillSpace = !nextCircleActivated;
                final View completionProgress = createProgressConnector(circleActivated, shouldFillSpace);
                completionCircleHorizontalLayout.addView(completionProgress);
            }
        }

        // Row of circles 5-8 + checkmarks
        final LinearLayout secondCompletionCircleHorizontalLayout = new LinearLayout(getContext());
        secondCompletionCircleHorizontalLayout.setGravity(Gravity.CENTER);
        secondCompletionCircleHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        for(int i = 4; i < 8; i++) {
            final boolean circleActivated = treatmentProgress.get(i);
            final View completionCircle;
            // Only an unchecked last circle shows "8+"; a checked one is tagged with plain 8 by
            // createCheckmarkCircleView.
            final String circleText = (i == 7) ? "8+" : Integer.toString(i+1);

            if (circleActivated) {
                completionCircle = createCheckmarkCircleView(i+1);
            } else {
                completionCircle = createProgressCircleView(circleText);
            }
            secondCompletionCircleHorizontalLayout.addView(completionCircle);

            if(i != 7) {
                final boolean nextCircleActivated = treatmentProgress.get(i+1);
                final boolean shouldFillSpace = !nextCircleActivated;
                final View completionProgress = createProgressConnector(circleActivated, shouldFillSpace);
                secondCompletionCircleHorizontalLayout.addView(completionProgress);
            }
        }

        addView(completionCircleHorizontalLayout);
        addView(secondCompletionCircleHorizontalLayout);
    }

    public TextView createProgressCircleView(final String circleText) {
        final TextView progressCircleTextView = new TextView(getContext());
        progressCircleTextView.setText(circleText);
        progressCircleTextView.setGravity(Gravity.CENTER);
        progressCircleTextView.setTextAppearance(getContext(), R.style.TodaysTherapyGoalProgressFont);
        progressCircleTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quell_font_bold));
        progressCircleTextView.setBackground(getResources().getDrawable(R.drawable.calendar_circle_gray));

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast drops any fraction.
        final int standardMargin = (int) getResources().getDimension(R.dimen.standard_margin);
        layoutParams.setMargins(0, standardMargin, 0, standardMargin);
        progressCircleTextView.setLayoutParams(layoutParams);
        // The tag follows the circle text, for example "Progress Circle 8+".
        progressCircleTextView.setTag("Progress Circle " + circleText);

        return progressCircleTextView;
    }

    public ImageView createCheckmarkCircleView(int index) {
        final ImageView progressCheckmarkCircleView = new ImageView(getContext());
        progressCheckmarkCircleView.setImageDrawable(getResources().getDrawable(R.drawable.calendar_circle_teal_checkmark));

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int standardMargin = (int) getResources().getDimension(R.dimen.standard_margin);
        layoutParams.setMargins(0, standardMargin, 0, standardMargin);
        progressCheckmarkCircleView.setLayoutParams(layoutParams);
        // The index is 1-based as passed from init, giving tags such as "Checkmark Circle 3".
        progressCheckmarkCircleView.setTag("Checkmark Circle " + Integer.toString(index));

        return progressCheckmarkCircleView;
    }

    // Connector between circles: dotted when the next circle is not completed, hidden after an uncompleted circle
    public ImageView createProgressConnector(boolean activated, boolean shouldFillSpace) {
        final ImageView progressConnectorView = new ImageView(getContext());
        if(shouldFillSpace) {
            progressConnectorView.setBackground(getResources().getDrawable(R.drawable.icon_progress_dots));
        } else {
            progressConnectorView.setBackground(getResources().getDrawable(R.drawable.icon_progress_fill));
        }
        // INVISIBLE still takes up its space in the row, so the spacing between circles stays the
        // same whether or not a connector shows.
        progressConnectorView.setVisibility(activated ? View.VISIBLE : View.INVISIBLE);
        return progressConnectorView;
    }
}
