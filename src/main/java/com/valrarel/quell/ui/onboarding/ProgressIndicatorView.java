/*
 * Builds a row of five ProgressCircleViews that shows progress through onboarding. init takes the
 * current step and how many of its substeps are done. Steps before it are shown full and steps
 * after it are shown empty. The constructor calls init from the progressStep and
 * progressTotalSubsteps attributes only when step is positive.
 */
package com.valrarel.quell.ui.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrarel.quell.R;

public class ProgressIndicatorView extends LinearLayout {

	public ProgressIndicatorView(Context context) {
		this(context, null);
	}

	public ProgressIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (attrs != null) {
			// Reads the ScrollableViewWithButtonFragment styleable, so progressStep and
			// progressTotalSubsteps are the same attributes that layout uses.
			final TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.ScrollableViewWithButtonFragment, defStyle, 0);

			int step = ta.getInt(R.styleable.ScrollableViewWithButtonFragment_progressStep, -1);
			int totalSubsteps = ta.getInt(R.styleable.ScrollableViewWithButtonFragment_progressTotalSubsteps, -1);

			if (step > 0) {
				init(step, totalSubsteps);
			}

			ta.recycle();
		}
	}

	public void init(int step, int totalSubsteps) {
		// These are the substep counts for each of the five steps. Example: init(3, 5) fills
		// circles 1 and 2, draws circle 3 at 5 of 11, about 164 degrees, and leaves circles 4 and
		// 5 empty.
		int[] substeps = new int[]{1, 4, 11, 2, 4};
		float scaleFactor = getContext().getResources().getDisplayMetrics().density;
		int spacerWidth = Math.round(30 * scaleFactor);
		int circleWidth = Math.round(40 * scaleFactor);
		int circleFrameWidth = circleWidth + spacerWidth;

		// Children are appended without removing existing ones, so each call to init adds five
		// more circles.
		for (int ix = 0; ix < 5; ++ix) {
			ProgressCircleView progressCircleView = new ProgressCircleView(getContext());

			if (ix == 0) {
				// The first circle is 40dp wide with no spacer. The others are 70dp wide, and the
				// extra 30dp on their left holds the connector line.
				progressCircleView.setLayoutParams(new ViewGroup.LayoutParams(circleFrameWidth - spacerWidth, circleWidth));
			} else {
				progressCircleView.setLayoutParams(new ViewGroup.LayoutParams(circleFrameWidth, circleWidth));
			}

			progressCircleView.setStep(ix + 1);

			if (step == ix + 1) {
				// The totalSubsteps argument is used as the current circle's completed substep
				// count, while its total comes from the substeps table.
				progressCircleView.setSubstep(totalSubsteps);
			} else if (step > ix + 1) {
				progressCircleView.setSubstep(substeps[ix]);
			} else {
				progressCircleView.setSubstep(0);
			}

			progressCircleView.setTotalSubsteps(substeps[ix]);
			// init must come after the setters, since it computes the label and percentComplete
			// from them.
			progressCircleView.init(getContext());
			addView(progressCircleView);
		}
	}
}
