/*
 * A plain view that reports, as an Rx stream, whether its window has focus. A BehaviorSubject
 * backs the stream, so a new subscriber first receives the latest focus state and then each change
 * after it.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FocusCanary extends View {

    private BehaviorSubject<Boolean> windowFocusedSubject = BehaviorSubject.create();

    public FocusCanary(Context context) {
        super(context);
    }

    public FocusCanary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusCanary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Seeds the subject with the current focus on attach, so subscribers need not wait for a
        // focus change. Before attach the subject holds no value.
        windowFocusedSubject.onNext(hasWindowFocus());
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        windowFocusedSubject.onNext(hasWindowFocus);
    }

    public Observable<Boolean> windowFocusedSignal() {
        // asObservable hides the subject, so callers cannot push values into it.
        return windowFocusedSubject.asObservable();
    }

}
