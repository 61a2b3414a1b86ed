/*
 * View model for the contact card, giving the support phone number from string resources as a
 * one-item stream.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentContactCardViewModel {
  private AppContext appContext;

  @Inject
  public DynamicContentContactCardViewModel(AppContext appContext) {
    this.appContext = appContext;
  }

  public Observable<String> supportPhoneNumberSignal() {
    // The string is read when this method is called, so each call builds a new stream that emits
    // the number once and completes.
    return Observable.just(appContext.getString(R.string.support_phone_number));
  }
}
