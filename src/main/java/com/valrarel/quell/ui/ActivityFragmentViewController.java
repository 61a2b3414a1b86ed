/*
 * Contract for wiring a view model of type T into a fragment's content view, given its hosting
 * activity and a lifetime observable.
 */
package com.valrarel.quell.ui;

import android.app.Activity;
import android.view.View;

import rx.Observable;

public interface ActivityFragmentViewController<T>
{

  void bind(QuellFragment fragment, Activity activity, View contentView, T viewModel,
            Observable<?> lifeTimeObservable);

}
