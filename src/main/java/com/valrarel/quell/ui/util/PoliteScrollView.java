/*
 * ScrollView that changes only touch interception, and whose constructors pass straight through to
 * ScrollView. On older platform versions it never takes a gesture away from a child, so a drag
 * scrolls it only when no child consumes the touch.
 */
package com.valrarel.quell.ui.util;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PoliteScrollView extends ScrollView {
    public PoliteScrollView(Context context) {
        super(context);
    }

    public PoliteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoliteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    // on Android 5.1 and older, never intercept touches so child views receive them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // LOLLIPOP_MR1 is API 22, so this check includes Android 5.1 itself.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            return false;
        } else {
            return super.onInterceptTouchEvent(motionEvent);
        }
    }
}
