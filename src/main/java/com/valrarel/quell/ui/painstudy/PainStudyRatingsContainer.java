/*
 * Turns finger touches over a vertical stack of rating rows into a stream of integer ratings. The
 * container takes every touch from its children, finds the touchable child under the finger, marks
 * it selected, and pushes the integer in that child's tag into a subject that selectedRatingSignal
 * exposes.
 */
package com.valrarel.quell.ui.painstudy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PainStudyRatingsContainer extends LinearLayout {
    public PainStudyRatingsContainer(Context context) {
        super(context);
    }

    public PainStudyRatingsContainer(Context context,
                                     AttributeSet attrs) {
        super(context, attrs);
    }

    public PainStudyRatingsContainer(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts empty, so nothing is emitted before the first touch; afterwards new subscribers get
     * the latest rating.
     */
    private BehaviorSubject<Integer> selectedRatingSubject = BehaviorSubject.create();

    public Observable<Integer> selectedRatingSignal() {
        // Dragging within one row calls onNext repeatedly, and distinctUntilChanged lets its
        // rating through only once.
        return selectedRatingSubject.distinctUntilChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every touch away from the child views, so the rows never handle
        // taps themselves.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
            selectRowAtPoint(event.getRawX(), event.getRawY());
            break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming here;
        // up and cancel leave the selection as it is.
        return true;
    }

    private View selectedView;

    private void selectRowAtPoint(float x, float y) {
        View newView = rowAtPoint(x, y);
        if (newView != null) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            newView.setSelected(true);
            selectedView = newView;
            // Each row's tag must be a String holding an integer, such as "3", or this cast or
            // parse throws.
            int rating = Integer.parseInt((String)newView.getTag());
            selectedRatingSubject.onNext(rating);
        }
    }

    /**
     * Both sides use screen coordinates (the raw event position and getLocationOnScreen). Only y
     * is tested, and both ends are inclusive: a row at top 300 with height 100 matches y from 300
     * to 400, so on a shared edge the earlier child wins. A miss returns null and the old
     * selection stays.
     */
    private View rowAtPoint(float x, float y) {
        for (View child : getTouchables()) {
            int[] childLocationOnscreen = new int[2];
            child.getLocationOnScreen(childLocationOnscreen);
            int minY = childLocationOnscreen[1];
            int maxY = minY + child.getHeight();
            if ((y >= minY) && (y <= maxY)) {
                return child;
            }
        }
        return null;
    }
}
