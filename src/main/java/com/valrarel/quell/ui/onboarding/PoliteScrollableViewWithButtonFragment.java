package com.valrarel.quell.ui.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valrarel.quell.R;

/**
 * Layout with a content area, a continue button, an optional skip button or skip view, and a
 * progress indicator. Children declared in XML go into custom_view.
 */
public class PoliteScrollableViewWithButtonFragment extends LinearLayout {
	private LinearLayout contentView;

	public PoliteScrollableViewWithButtonFragment(Context context) {
		this(context, null);
	}

	public PoliteScrollableViewWithButtonFragment(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PoliteScrollableViewWithButtonFragment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater.from(context).inflate(R.layout.fragment_polite_scrollable_view_with_button, this, true);
		// contentView stays null while the template inflates, so addView places those template
		// children on this layout itself. Only after this line do added children go into
		// custom_view.
		contentView = findViewById(R.id.custom_view);

		if (attrs != null) {
			final TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.ScrollableViewWithButtonFragment, defStyle, 0);

			// showContinueButton defaults to true, so the button is hidden only when it is explicitly
			// false. The text (buttonText) is applied only when the button is shown.
			if (!ta.getBoolean(R.styleable.ScrollableViewWithButtonFragment_showContinueButton, true)) {
				Button button = findViewById(R.id.continue_button);
				button.setVisibility(GONE);
			} else {
				// Set any traits that we didn't already set in the included XML
				CharSequence text = ta.getText(R.styleable.ScrollableViewWithButtonFragment_buttonText);
				if (text != null) {
					Button button = findViewById(R.id.continue_button);
					button.setText(text);
				}
			}

			if (ta.getBoolean(R.styleable.ScrollableViewWithButtonFragment_showSkipButton, false))	// show skip button?
			{
				findViewById(R.id.skip_button).setVisibility(VISIBLE);
			}

			// skipViewLayout names a layout to inflate into skip_view, which is made visible first. 0
			// means none.
			int skipViewId = ta.getResourceId(R.styleable.ScrollableViewWithButtonFragment_skipViewLayout, 0);
			if (skipViewId != 0)
			{
				ViewGroup skipViewContainer = findViewById(R.id.skip_view);
				skipViewContainer.setVisibility(VISIBLE);

				final LayoutInflater layoutInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				layoutInflater.inflate(skipViewId,skipViewContainer);
			}

			boolean showProgressIndicator = ta.getBoolean(R.styleable.ScrollableViewWithButtonFragment_showProgressIndicator, false);
			View progressIndicator = findViewById(R.id.progress_indicator);
			// -1 means the step is unset, so the indicator's circles are not built. Building them
			// and showing the indicator are separate: showProgressIndicator only controls visibility.
			int step = ta.getInt(R.styleable.ScrollableViewWithButtonFragment_progressStep, -1);
			int totalSubsteps = ta.getInt(R.styleable.ScrollableViewWithButtonFragment_progressTotalSubsteps, -1);

			if (step != -1)
			{
				((ProgressIndicatorView)progressIndicator).init(step, totalSubsteps);
			}

			if (showProgressIndicator)
			{
				progressIndicator.setVisibility(VISIBLE);
			}

			// removeContentMargins removes the content area's horizontal margins. This cast requires
			// custom_view's parent to give MarginLayoutParams.
			if (ta.getBoolean(R.styleable.ScrollableViewWithButtonFragment_removeContentMargins, false))
			{
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
				params.setMarginStart(0);
				params.setMarginEnd(0);
			}

			ta.recycle();
		}
	}

	/**
	 * Routes every child to custom_view once it exists. See the note in the constructor.
	 */
	@Override
	public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
		if (contentView == null) {
			super.addView(child, index, params);
		}
		else
		{
			contentView.addView(child, index, params);
		}
	}
}
