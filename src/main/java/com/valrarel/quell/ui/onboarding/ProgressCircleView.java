/*
 * Draws one step circle of the onboarding progress row as an outlined circle with the step number.
 * Once the step has started, it also draws a brand-colored arc for the completed fraction and,
 * after the first step, a line joining it to the circle before. step, substep and totalSubsteps
 * come from XML attributes or the setters. init then builds the paints, the label and
 * percentComplete from those values, so the setters change the drawing only if init runs after
 * them. onDraw uses the view's height as the circle's diameter.
 */
package com.valrarel.quell.ui.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.valrarel.quell.R;

public class ProgressCircleView extends View {
	private static final String TAG = ProgressCircleView.class.getSimpleName();
	private String stepLabel;
	private int step;
	private int substep;
	private int totalSubsteps;
	private float percentComplete;
	private Paint circleStroke;
	private Paint completedStroke;
	private Paint inProgressPaint;
	private Paint unstartedPaint;

	private RectF arcRect;	// pie slice rectangle
	private float strokeWidth;
	private float halfStrokeWidth;

	public ProgressCircleView(Context context) {
		super(context);
		initFromAttributes(null, 0, context);
	}

	public ProgressCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(attrs, 0, context);
	}

	public ProgressCircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFromAttributes(attrs, defStyle, context);
	}

	private void initFromAttributes(AttributeSet attrs, int defStyle, final Context context) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircleView, 0, 0);
		// Defaults are step 0, substep 1 and totalSubsteps 1, which makes percentComplete 1, a
		// full arc.
		step = typedArray.getInt(R.styleable.ProgressCircleView_circleStep, 0);
		substep = typedArray.getInt(R.styleable.ProgressCircleView_circleSubstep, 1);
		totalSubsteps = typedArray.getInt(R.styleable.ProgressCircleView_circleTotalSubsteps, 1);

		init(context);

		typedArray.recycle();
	}

	public void init(Context context) {
		Resources resources = getResources();

		// The label is fixed here, so a later setStep does not change the number drawn until init
		// runs again.
		stepLabel = Integer.toString(step);

		strokeWidth = context.getResources().getDimension(R.dimen.progress_circle_stroke_width);
		// Strokes are centred on their path, so shapes are inset by half the stroke width to keep
		// the stroke inside the view.
		halfStrokeWidth = strokeWidth / 2;

		circleStroke = new Paint();
		circleStroke.setStyle(Paint.Style.STROKE);
		circleStroke.setStrokeWidth(strokeWidth);
		circleStroke.setColor(resources.getColor(R.color.primary_light_gray));
		circleStroke.setAntiAlias(true);

		completedStroke = new Paint();
		completedStroke.setStyle(Paint.Style.STROKE);
		completedStroke.setStrokeWidth(strokeWidth);
		completedStroke.setColor(resources.getColor(R.color.primary_brand_color));
		completedStroke.setAntiAlias(true);

		inProgressPaint = new Paint();
		inProgressPaint.setColor(resources.getColor(R.color.secondary_brand_color));
		inProgressPaint.setAntiAlias(true);
		inProgressPaint.setTextAlign(Paint.Align.CENTER);
		// 20 density-independent pixels, for example 40 px at a density of 2.
		float textSize = 20 * context.getResources().getDisplayMetrics().density;
		inProgressPaint.setTextSize(textSize);
		inProgressPaint.setTypeface(ResourcesCompat.getFont(context, R.font.quell_font_bold));

		unstartedPaint = new Paint();
		unstartedPaint.setColor(resources.getColor(R.color.primary_light_gray));
		unstartedPaint.setAntiAlias(true);
		unstartedPaint.setTextAlign(Paint.Align.CENTER);
		textSize = 20 * context.getResources().getDisplayMetrics().density;
		unstartedPaint.setTextSize(textSize);
		unstartedPaint.setTypeface(ResourcesCompat.getFont(context, R.font.quell_font_bold));

		arcRect = new RectF();

		// This guard avoids dividing by zero; with 0 or fewer substeps, percentComplete keeps its
		// earlier value, which is 0 on the first init. Example: substep 4 of 11 gives about 0.364.
		if (totalSubsteps > 0)
		{
			percentComplete = (float)substep / totalSubsteps;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float xpos = 0;
		float ypos = getHeight() / 2f;

		float radius = getHeight() / 2f;
		// getHeight() / 2f * 2 equals the height, so maxWidth is the space left of a circle at the
		// right edge; for example, width 70 and height 40 give 30.
		float maxWidth = getWidth() - getHeight() / 2f * 2;

		// Step 1 sits at the left edge, and every other step sits at the right, leaving space on
		// its left for the connector.
		if (step != 1) {
			xpos = maxWidth;
		}

		arcRect.set(xpos + halfStrokeWidth, (int)halfStrokeWidth,
				xpos + getHeight() - halfStrokeWidth, getHeight() - halfStrokeWidth);

		// Draw circle
		canvas.drawCircle(xpos + radius, ypos, radius - halfStrokeWidth, circleStroke);

		// Draw progress pie slice
		int startOffset = 0;

		// The connector runs from x 0 into the circle's stroke and is drawn only for steps after
		// the first that have started.
		if (step != 1 && substep != 0)
		{
			// Draw connector line to left from right circles if the circle is not the first
			canvas.drawLine(0, ypos, maxWidth + halfStrokeWidth, ypos, completedStroke);
			// Sweeping the arc back 8 degrees past the left point makes it overlap the end of the
			// connector.
			startOffset = 8;
		}

		if (substep != 0)
		{
			// The baseline is moved down a third of the text size so the number sits near the
			// centre. The arc starts at -180, the left point, and sweeps clockwise by
			// percentComplete times 360 degrees; 0.5 draws the top half.
			canvas.drawText(stepLabel, xpos + radius, ypos + inProgressPaint.getTextSize() / 3f, inProgressPaint);
			// Draw the pie slice
			canvas.drawArc(arcRect, -180 - startOffset, percentComplete * 360 + startOffset, false, completedStroke);
		}
		else
		{
			// A step that has not started gets a gray number and no arc.
			canvas.drawText(stepLabel, xpos + radius, ypos + unstartedPaint.getTextSize() / 3f, unstartedPaint);
		}
	}

	/**
	 * The setters only store values; init must run afterwards for the label and percentComplete to
	 * follow them.
	 */
	public void setStep(int step) {
		this.step = step;
	}

	public void setSubstep(int substep) {
		this.substep = substep;
	}

	public void setTotalSubsteps(int totalSubsteps) {
		this.totalSubsteps = totalSubsteps;
	}
}
