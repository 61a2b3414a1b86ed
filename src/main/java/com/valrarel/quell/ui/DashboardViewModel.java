/*
 * Exposes dashboard state to its view. App state is mapped to a status subview choice and
 * deduplicated, then turned into a status view model that subscribers share through a one-element
 * replay. The Help command's signal reads that shared stream once and switches to the chosen
 * status model's info signal. Text and background colors are fixed values read from the app
 * context on each call.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewModel;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewModelFactory;
import com.valrarel.quell.ui.dashboard.StatusSubviewChooser;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DashboardViewModel
{

  private static final String TAG = DashboardViewModel.class.getSimpleName();

  private final Observable<DashboardStatusViewModel> statusSubviewViewModelSignal;
  private final Observable<Void> showInfoSignal;

  private final AppContext appContext;

  @Inject
  public DashboardViewModel(AppContext appContext,
                            StatusSubviewChooser statusSubviewChooser,
                            DashboardStatusViewModelFactory dashboardStatusViewModelFactory)
  {
    this.appContext = appContext;
    // distinctUntilChanged sits before the factory, so a new status view model is made only when
    // the chosen subview changes, not on every app state emission. refCount drops the upstream
    // subscription when the last subscriber leaves.
    this.statusSubviewViewModelSignal = appContext.appStateHolder()
        .appStateSignal()
        .map(statusSubviewChooser::chooseSubview)
        .distinctUntilChanged()
        .doOnNext(it -> Timber.d("Current subview should be: " + it))
        .map(dashboardStatusViewModelFactory::make)
        .replay(1)
        .refCount();
    // Each Help tap runs this signal again, and replay(1) hands over the status view model shown
    // now, so take(1) picks the current subview's info signal.
    this.showInfoSignal = this.statusSubviewViewModelSignal.take(1)
        .switchMap(DashboardStatusViewModel::showInfoSignal);
  }

  public Observable<Integer> textColorSignal()
  {
    return Observable.just(appContext.getColor(R.color.primary_black));
  }

  public Observable<Integer> backgroundColorSignal()
  {
    return Observable.just(appContext.getColor(R.color.primary_cool_gray));
  }

  public Observable<DashboardStatusViewModel> statusSubviewViewModelSignal()
  {
    return statusSubviewViewModelSignal;
  }

  public RxCommand<Void> showInfoCommand()
  {
    // Each call makes a new command, and every such command is built over the same shared info
    // signal.
    return new RxCommand<>(showInfoSignal);
  }

}
