/*
 * Contract for wiring a view model of type T into an activity's content view, given a lifetime
 * observable.
 */
package com.valrarel.quell.ui;

import android.app.Activity;
import android.view.View;

import rx.Observable;

public interface ActivityViewController<T>
{

  void bind(Activity activity, View contentView, T viewModel, Observable<?> lifeTimeObservable);

}
