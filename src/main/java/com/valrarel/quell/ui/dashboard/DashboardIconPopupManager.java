/*
 * Tracks, as one state shared by a single instance, which dashboard icon has its popup open: none,
 * battery or electrode. A tap shows a popup through a controller from the factory and, if a window
 * comes back, publishes that icon as selected; a dismissal or deselectIcons resets the state to
 * NONE. The two Boolean signals are derived from this state so views can highlight the selected
 * icon.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.widget.PopupWindow;

import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

@Singleton
public class DashboardIconPopupManager {

  private static final String TAG = DashboardIconPopupManager.class.getSimpleName();

  private enum SelectedIconType {
    NONE(),
    BATTERY(),
    ELECTRODE()
  }

  private PopupControllerFactory popupControllerFactory;
  private BehaviorSubject<SelectedIconType> selectedIconSignal;

  @Inject
  public DashboardIconPopupManager(PopupControllerFactory popupControllerFactory) {
    this.popupControllerFactory = popupControllerFactory;
    // Starts at NONE, so a new subscriber to either Boolean signal gets false at once.
    this.selectedIconSignal = BehaviorSubject.create(SelectedIconType.NONE);
  }

  public <T> void batteryIconTapped(View anchorView, DashboardIconViewModel batteryIconViewModel, Observable<T> dismissSignal) {
    final PopupController popupController = popupControllerFactory.batteryPopupController();
    final PopupWindow popupWindow = popupController.show(anchorView, batteryIconViewModel, dismissSignal, this::handlePopupDismissed);
    publishNewPopupStatus(popupWindow, SelectedIconType.BATTERY);
  }

  public Observable<Void> electrodeIconTapped(View anchorView, ElectrodeStatusDetailViewModel electrodeDetailViewModel, Observable<?> dismissSignal) {
    // Because of defer, nothing is shown until someone subscribes. subscribeOn runs the popup
    // creation on the main thread, and the result then completes with no items.
    return Observable.<Void>defer(() -> {
      final PopupController popupController = popupControllerFactory.electrodePopupController();
      final PopupWindow popupWindow = popupController.show(anchorView, electrodeDetailViewModel, dismissSignal, this::handlePopupDismissed);
      publishNewPopupStatus(popupWindow, SelectedIconType.ELECTRODE);
      return Observable.empty();
    }).subscribeOn(AndroidSchedulers.mainThread());
  }

  private void publishNewPopupStatus(PopupWindow popupWindow, SelectedIconType iconType) {
    // A null window means no popup was shown, so the selected icon stays as it was.
    if(popupWindow != null) {
      selectedIconSignal.onNext(iconType);
    }
  }

  /**
   * Passed as the dismiss callback, so closing either popup clears the selection for both icons.
   */
  public void handlePopupDismissed() {
    deselectIcons();
  }

  public void deselectIcons() {
    selectedIconSignal.onNext(SelectedIconType.NONE);
  }

  /**
   * distinctUntilChanged drops repeats. Example: states BATTERY, ELECTRODE, NONE give battery
   * values true, false, and then nothing, because the second false is dropped.
   */
  public Observable<Boolean> batteryIconIsSelectedSignal() {
    return selectedIconSignal
        .map(iconType -> iconType.equals(SelectedIconType.BATTERY))
        .distinctUntilChanged();
  }

  public Observable<Boolean> electrodeIconIsSelectedSignal() {
    return selectedIconSignal
            .map(iconType -> iconType.equals(SelectedIconType.ELECTRODE))
            .distinctUntilChanged();
  }

}
