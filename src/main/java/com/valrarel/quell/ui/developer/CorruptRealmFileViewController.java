/*
 * Connects the corrupt-Realm screen's button and alert stream to its view model. bind first
 * resolves the button through ButterKnife. It then routes taps to the view model's command and
 * shows each emitted alert as a one-button dialog. Both bindings end when unbindSignal fires.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class CorruptRealmFileViewController implements ActivityViewController<CorruptRealmFileViewModel> {

  @BindView(R.id.corruptRealmButton)                 Button corruptRealmButton;

  private AlertShower alertShower;
  @Inject
  public CorruptRealmFileViewController(
      final AlertShower alertShower
  ) {
    this.alertShower = alertShower;
  }

  @Override
  public void bind(
      final Activity activity,
      final View view,
      final CorruptRealmFileViewModel viewModel,
      final Observable<?> unbindSignal) {
    // Must run before the bindings below; until it does, corruptRealmButton is still null.
    ButterKnife.bind(this, view);
    RxUtils.bindUserCommand(viewModel.getCorruptRealmButtonCommand(), corruptRealmButton, unbindSignal);

    // publish().connect() starts showing each dialog at once, with no subscriber consuming its
    // result.
    RxUtils.bindViewUpdate(
        viewModel.getShowAlertSignal(),
        view,
        unbindSignal,
        alert -> alertShower.oneButtonAlert(alert, activity).publish().connect()
    );
  }

}
