/*
 * A compound view that inflates fragment_bullet_textview into itself and shows a bullet next to a
 * line of text. XML attributes set the bullet color, the text and its text appearance, and setText
 * can replace the text later. All three constructors end in the three-argument one. That
 * constructor inflates first, so the bullet and text_after_bullet children exist before any
 * attribute is applied to them.
 */
package com.valrarel.quell.ui.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrarel.quell.R;

public class BulletTextView extends LinearLayout
{
    public BulletTextView(Context context)
    {
        this(context, null);
    }

    public BulletTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes this LinearLayout the parent of the inflated
        // children, which is why the findViewById calls on this view can find bullet and
        // text_after_bullet.
        layoutInflater.inflate(R.layout.fragment_bullet_textview, this, true);

        // With no attributes, as from the one-argument constructor, the bullet keeps the color
        // from the layout and no text is set.
        if (attrs != null)
        {
            final TextView bulletView = findViewById(R.id.bullet);
            final TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.BulletTextView, defStyle, 0);

            // bulletColor is the bullet color, falling back to primary_brand_color.
            bulletView.setTextColor(ta.getColor(R.styleable.BulletTextView_bulletColor, getResources().getColor(R.color.primary_brand_color)));
            String text = ta.getString(R.styleable.BulletTextView_bulletText);
            if (text != null)
            {
                final TextView textAfterBulletView = findViewById(R.id.text_after_bullet);
                textAfterBulletView.setText(text);
                // The text appearance (bulletTextAppearance) is applied only when bulletText is
                // set; 0 means no resource.
                int resId = ta.getResourceId(R.styleable.BulletTextView_bulletTextAppearance, 0);
                if (resId > 0)
                {
                    textAfterBulletView.setTextAppearance(context, resId);
                }
            }

            // Recycle only after the last read from ta; reading a recycled TypedArray is not
            // allowed.
            ta.recycle();
        }

    }

    public void setText(final CharSequence text)
    {
        // The child is looked up on each call rather than kept in a field, so this works whenever
        // the constructor has inflated the layout.
        final TextView textAfterBulletView = findViewById(R.id.text_after_bullet);
        textAfterBulletView.setText(text);
    }
}
