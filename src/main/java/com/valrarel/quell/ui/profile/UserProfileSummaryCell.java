/*
 * A LinearLayout that inflates a summary row into itself, with a checkmark, a title and a
 * last-updated label. It binds these views and sets the title from the summaryCellTitle XML
 * attribute. All three constructors lead into init, and callers then update the views through the
 * accessors.
 */
package com.valrarel.quell.ui.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;

public class UserProfileSummaryCell extends LinearLayout {
	@BindView(R.id.checkmark) ImageView checkmarkImageView;
	@BindView(R.id.title_label) TextView titleLabel;
	@BindView(R.id.last_updated_label) TextView lastUpdatedLabel;

	public UserProfileSummaryCell(Context context) {
		super(context);
		// With code-only construction there are no attributes, so the title starts unset.
		init(null, 0);
	}

	public UserProfileSummaryCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public UserProfileSummaryCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * The order matters here. The attribute is read before recycle, the layout is inflated with
	 * attachToRoot true so its children join this cell, and bind follows inflation because the
	 * bound ids exist only after it. A null title leaves the label empty.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = getContext().getTheme().obtainStyledAttributes(
				attrs, R.styleable.UserProfileSummaryCell, defStyle, 0);

		// Reads summaryCellTitle; this is null when the attribute is unset or attrs is null.
		String initialTitle = a.getString(R.styleable.UserProfileSummaryCell_summaryCellTitle);

		// The TypedArray must not be read after recycle, so the title is copied out first.
		a.recycle();

		// inflate view
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.user_profile_summary_cell, this, true);
		ButterKnife.bind(this);
		titleLabel.setText(initialTitle);
	}

	public ImageView checkmarkImageView() {
		return this.checkmarkImageView;
	}

	public TextView titleLabel() {
		return this.titleLabel;
	}

	public TextView lastUpdatedLabel() {
		return this.lastUpdatedLabel;
	}
}
