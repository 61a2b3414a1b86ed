/*
 * Binds the four icon items (therapy coach, pain, battery, electrode) to their icon, text and
 * tap-command signals from the view model, and binds the whole bar's visibility. The coach icon
 * flips around its Y axis while its highlighted drawable is shown. coachAnimator holds the running
 * flip so that later emissions and the unbind signal can stop it.
 */
package com.valrarel.quell.ui.dashboard;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;

import rx.Observable;

public class DashboardIconViewController implements ViewController<DashboardIconViewModel> {

  private static final String TAG = DashboardIconViewController.class.getSimpleName();

  @BindView(R.id.coach_item)
  TapIconItem therapyCoachIconItem;
  @BindView(R.id.battery_item)
  TapIconItem batteryIconItem;
  @BindView(R.id.pain_item)
  TapIconItem painIconItem;
  @BindView(R.id.electrode_item)
  TapIconItem electrodeIconItem;

  /**
   * Null whenever no flip is running.
   */
  private ObjectAnimator coachAnimator;

  @Override
  public void bind(View rootView, DashboardIconViewModel viewModel, Observable<?> unbindSignal) {
    // Must run first, because the icon item fields used below are null until bound.
    ButterKnife.bind(this, rootView);
    // The unbind signal is handed to the view model before any binding is made.
    viewModel.setPopupTakeUntilSignal(unbindSignal);
    // take(1) with all three handlers stops the flip on the first emission, on an error or on
    // completion, so the animation does not outlive the binding whichever way the signal ends.
    unbindSignal.take(1).subscribe(ignored -> stopAnimation(), error -> stopAnimation(), this::stopAnimation);
    RxUtils.bindViewUpdate(viewModel.therapyCoachIconInfoSignal(), therapyCoachIconItem.iconView(), unbindSignal, iconInfo -> {
      therapyCoachIconItem.iconView().setIconInfo(iconInfo);
      // Only the highlighted coach icon starts the flip; other icons stop an animation that
      // is already running.
      if (iconInfo != null && iconInfo.resourceId().equals(R.drawable.icon_therapy_coach_highlighted)) {
        startAnimation();
      } else {
        stopAnimation();
      }
    });
    // Each item gets an icon and a value text: here the coach item shows the therapy count for
    // today.
    RxUtils.bindTextView(viewModel.therapyCountTodayTextSignal(), therapyCoachIconItem.valueTextView(), unbindSignal);

    RxUtils.bindViewUpdate(viewModel.painIconInfoSignal(), painIconItem.iconView(), unbindSignal, painIconItem.iconView()::setIconInfo);
    RxUtils.bindTextView(viewModel.painDaysSinceReportingTextSignal(), painIconItem.valueTextView(), unbindSignal);

    RxUtils.bindViewUpdate(viewModel.batteryIconInfoSignal(), batteryIconItem.iconView(), unbindSignal, batteryIconItem.iconView()::setIconInfo);
    RxUtils.bindTextView(viewModel.batteryLevelTextSignal(), batteryIconItem.valueTextView(), unbindSignal);

    RxUtils.bindViewUpdate(viewModel.electrodeIconInfoSignal(), electrodeIconItem.iconView(), unbindSignal, electrodeIconItem.iconView()::setIconInfo);
    RxUtils.bindTextView(viewModel.electrodeDaysRemainingTextSignal(), electrodeIconItem.valueTextView(), unbindSignal);

    // Tapping an item runs its view model command until the unbind signal ends the binding.
    RxUtils.bindCommand(viewModel.batteryButtonTappedCommand(), batteryIconItem, unbindSignal);
    RxUtils.bindCommand(viewModel.therapyCoachIconTappedCommand(), therapyCoachIconItem, unbindSignal);
    RxUtils.bindCommand(viewModel.painButtonTappedCommand(), painIconItem, unbindSignal);
    RxUtils.bindCommand(viewModel.electrodeButtonTappedCommand(), electrodeIconItem, unbindSignal);

    // Bind the icon bar visibility.
    RxUtils.bindViewUpdate(viewModel.iconBarVisibilitySignal(),
            rootView,
            unbindSignal,
            visibility -> {
              // The emitted value goes straight to setVisibility, so it must be one of the View
              // visibility constants.
              rootView.setVisibility(visibility);
            });
  }

  private void startAnimation() {
    // Flips 0 to 180 and back to 0 degrees in 3000 ms and repeats until stopped; a highlighted
    // emission while the flip runs keeps the current animator.
    if (coachAnimator != null && coachAnimator.isStarted()) {
      return;
    }
    ObjectAnimator animator = ObjectAnimator.ofFloat(therapyCoachIconItem.iconView(), "rotationY" , 0, 180, 0);
    coachAnimator = animator;
    animator.setDuration(3000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  /**
   * rotationY is reset because cancel leaves the view at its current angle. Example: cancelled
   * halfway up, the icon would stay at 90 degrees, edge-on and unseen. Calling this with no
   * animator running does nothing.
   */
  private void stopAnimation() {
    if (coachAnimator != null) {
      coachAnimator.cancel();
      coachAnimator = null;
      therapyCoachIconItem.iconView().setRotationY(0);
    }
  }

}
