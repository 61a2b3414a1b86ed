/*
 * Shows the thirty day progress description word by word in a wrapping, centered flexbox, so one
 * word can be styled apart from the rest. Each space-separated word becomes its own TextView. The
 * word "3" is drawn bold and white on a circle background with 20-pixel side margins. Every other
 * word gets body text with a trailing space, except "of", which gets none.
 */
package com.valrarel.quell.ui.therapycoach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.valrarel.quell.R;

public class ThirtyDayProgressDescriptionView extends FlexboxLayout {

    public ThirtyDayProgressDescriptionView(final Context context) {
        this(context, null);
    }

    public ThirtyDayProgressDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirtyDayProgressDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // WRAP lets the words flow onto further lines, and BASELINE alignment keeps the circled
        // "3" on the same text line as the words around it.
        this.setFlexWrap(FlexWrap.WRAP);
        this.setJustifyContent(JustifyContent.CENTER);
        this.setAlignItems(AlignItems.BASELINE);
        // Runs from the constructor, so the words are present as soon as the view is built.
        init();
    }

    private void init() {
        // Splitting on a single space means a double space yields an empty word, which becomes an
        // empty text view followed by a space.
        String[] str = getResources().getString(R.string.thirty_day_progress_description).split(" ");
        for (String s : str) {
            TextView tv = new TextView(getContext());
            if (s.equals("3")) {
                tv.setText(s);
                tv.setGravity(Gravity.CENTER);
                tv.setTextAppearance(getContext(), R.style.OnboardingBodyTextBold);
                tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quell_font_bold));
                tv.setBackground(getResources().getDrawable(R.drawable.three_therapy_sessions_circle));
                tv.setTextColor(getResources().getColor(R.color.primary_white));
                FlexboxLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // These margins are in pixels.
                layoutParams.setMargins(20, 0, 20, 0);
                tv.setLayoutParams(layoutParams);
            } else {
                String partialString = s + " ";
                if(s.equals("of"))
                    tv.setText(s);
                else
                    tv.setText(partialString);
                tv.setTextAppearance(getContext(), R.style.OnboardingBodyText);
                tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quell_font_normal));
            }

            addView(tv);
        }
    }
}
