/*
 * Shows a full-screen modal PopupWindow inflated from a subclass's layout, animates its content in
 * and out, and ties its closing to a view model and a lifetime observable. The public show
 * variants differ only in whether an arrow points at the anchor view and whether a dismiss
 * callback is given; all of them go through showPopup. Subclasses supply the layout, the overlay
 * view id and bind(), which runs after the close-signal and back-key wiring and before the window
 * appears. The window closes after the hide animation on the view model's close signal, at once on
 * back-key release or an overlay tap, and when viewLifetime first emits or completes.
 */
package com.valrarel.quell.ui.dashboard;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class PopupController {
    private static final String TAG = PopupController.class.getSimpleName();

    public PopupWindow showWithoutArrow(View popupFromView,
                                        PopupViewModel viewModel,
                                        Observable<?> viewLifetime) {
        // Passes a no-op dismiss callback.
        return showWithoutArrow(popupFromView, viewModel, viewLifetime, () -> {});
    }

    /**
     * Displays a modal popup window.
     */
    public PopupWindow showWithoutArrow(View popupFromView,
                                        PopupViewModel viewModel,
                                        Observable<?> viewLifetime,
                                        Action0 onDismissListener) {
        return showPopup(popupFromView, viewModel, /* withArrow */ false, viewLifetime, onDismissListener);
    }

    /**
     * Displays a modal popup window.
     */
    public PopupWindow show(View popupFromView,
            PopupViewModel viewModel,
            Observable<?> viewLifetime) {
        return show(popupFromView, viewModel, viewLifetime, () -> {});
    }

    /**
     * Displays a modal popup window.
     */
    public PopupWindow show(View popupFromView,
                            PopupViewModel viewModel,
                            Observable<?> viewLifetime,
                            Action0 onDismissListener) {
        return showPopup(popupFromView, viewModel, /* withArrow */ true, viewLifetime, onDismissListener);
    }

    private <T> PopupWindow showPopup(View popupFromView,
                                  PopupViewModel viewModel,
                                  boolean withArrow,
                                  Observable<T> viewLifetime,
                                  Action0 onDismissListener) {
        LayoutInflater inflater = (LayoutInflater) popupFromView.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(layoutId(), null,
                attachLayoutToRoot());

        // Full width and height with focusable set, so the window covers the anchor's window and
        // takes key focus, which the back-key listener below relies on.
        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        Animation popupOpenAnimation = AnimationUtils.loadAnimation(popupFromView.getContext(), R.anim.popup_show);
        Animation popupCloseAnimation = AnimationUtils.loadAnimation(popupFromView.getContext(), R.anim.popup_hide);
        PublishSubject<Boolean> dismissedPublishSubject = PublishSubject.create();
        // The window is dismissed only once the hide animation ends, and it is posted to the
        // handler so the dismissal runs after the animation callback returns. Afterwards the
        // subject emits and completes, which ends the lifetime watcher at the end of showPopup.
        popupCloseAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                new Handler().post(() -> {
                    popupWindow.dismiss();
                    dismissedPublishSubject.onNext(true);
                    dismissedPublishSubject.onCompleted();
                });
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        // This listener only logs; opening needs nothing to happen when the animation finishes.
        popupOpenAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Timber.d("Start popup animation (show)");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Timber.d("Finish popup animation (show)");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        View contentView = popupView.findViewById(R.id.popup_content);
        if (withArrow) {
            int[] viewCoordinates = new int[2];
            popupFromView.getLocationInWindow(viewCoordinates);

            // Horizontal center of the anchor in window coordinates. Example: an anchor at x 200
            // with width 80 gives 240.
            int arrowCoordinateX = viewCoordinates[0] + (popupFromView.getWidth()/2);

            PopupArrowView arrow = popupView.findViewById(R.id.popup_arrow);
            arrow.showArrowWithMidpointInScreenCoordinates(arrowCoordinateX);
        }

        // Adapts the Action0 to PopupWindow's listener, so the callback runs whichever path
        // dismisses the window.
        popupWindow.setOnDismissListener(onDismissListener::call);

        // Any emission, whatever its value, starts the hide animation. The actual dismissal
        // follows from that animation's end listener.
        RxUtils.bindViewUpdate(viewModel.closePopupSignal(), popupView, viewLifetime, (isPopupClosing) -> {
            Timber.d("Beginning popup close animation (due to viewModel.closePopupSignal)");
            contentView.startAnimation(popupCloseAnimation);
        });

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(popupFromView.getContext(), R.drawable.blank));

        // Acts on key release only and consumes the event. This path dismisses without the hide
        // animation.
        popupView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Timber.d("Closing popup due to Android back button");
                popupWindow.dismiss();
                return true;
            }
            return false;
        });

        bind(popupView, viewModel, viewLifetime);

        Observable<Integer> closeButtonColor = Observable.just(R.color.secondary_brand_color);
        Observable<Integer> closeButtonIcon = Observable.just(R.drawable.icon_close);
        View closeTouchView = popupView.findViewById(R.id.popup_close);
        // The close view is tinted only when it is an ImageView, but the close command is bound to
        // it whatever its type.
        if (closeTouchView instanceof ImageView) {
            ImageView closeButton = (ImageView) closeTouchView;
            RxUtils.bindTintedImageView(closeButtonIcon, closeButtonColor, closeButton, viewLifetime);
        }
        RxUtils.bindCommand(viewModel.closeCommand(), popupView.findViewById(R.id.popup_close), viewLifetime);
        // Tapping the overlay runs this command. Its deferred observable dismisses the window on
        // each execution and then completes without emitting.
        Action0 onTouch = () -> popupWindow.dismiss();
        RxCommand<Integer> touchCloseViewCommand = new RxCommand<>(Observable.defer(() -> {
            onTouch.call();
            return Observable.empty();
        }));
        RxUtils.bindCommand(touchCloseViewCommand, popupView.findViewById(overlayId()), viewLifetime);

        // The anchor only provides the window token; position 0,0 with no gravity, together with
        // the full-size layout, fills the window.
        popupWindow.showAtLocation(popupFromView, Gravity.NO_GRAVITY, /* x */ 0, /* y */ 0);
        contentView.startAnimation(popupOpenAnimation);

        // When viewLifetime first emits or completes, the deferred step dismisses the window.
        // takeUntil drops this watcher once the close-animation path has already dismissed it.
        viewLifetime.take(1)
                .concatWith(Observable.defer(() -> {
                    popupWindow.dismiss();
                    return Observable.empty();
                }))
                .takeUntil(dismissedPublishSubject)
                .subscribe(RxUtils.defaultObserver());

        return popupWindow;
    }

    /**
     * Subclasses may override this flag passed to the inflater; by default it is false.
     */
    protected boolean attachLayoutToRoot() {
        return false;
    }

    /**
     * Layout resource inflated for the popup; it must contain popup_content, popup_close and, when
     * an arrow is shown, popup_arrow.
     */
    protected abstract int layoutId();
    /**
     * Id of the view whose tap dismisses the popup immediately.
     */
    protected abstract Integer overlayId();

    public abstract void bind(View popupView,
                              PopupViewModel viewModel,
                              Observable<?> viewLifetime);
}
