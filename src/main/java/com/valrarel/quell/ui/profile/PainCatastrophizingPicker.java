/*
 * Expands a ListView to the total height of all its rows instead of a height bounded by its
 * parent. During each measure pass, it measures against a very large upper bound and then writes
 * the measured height into its own layout params.
 */
package com.valrarel.quell.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class PainCatastrophizingPicker extends ListView {


    public PainCatastrophizingPicker(Context context) {
        super(context);
    }

    public PainCatastrophizingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PainCatastrophizingPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an effectively unbounded height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits. ListView then sums its rows' heights up to that bound.
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Storing the measured height in the layout params makes the parent lay the view out at
        // that full height. This would throw if no layout params have been set yet.
        params.height = getMeasuredHeight();
    }
}
