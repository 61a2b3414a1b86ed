/*
 * Holds the developer command that overwrites the app's private quell.realm file with a short text
 * string, then announces the result as a single-button alert. The command's work is deferred, so
 * nothing is written until something subscribes to run it. After the write, the alert is pushed
 * into showAlertSubject. getShowAlertSignal exposes that subject to the view controller, which
 * displays it.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;
import android.content.Context;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.UserCommand;

import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class CorruptRealmFileViewModel {
  private final UserCommand<SingleButtonAlert> corruptRealmButtonCommand;
  /**
   * A PublishSubject delivers only to current subscribers, so an alert emitted before the
   * controller subscribes is not seen.
   */
  private PublishSubject<SingleButtonAlert> showAlertSubject = PublishSubject.create();

  public UserCommand getCorruptRealmButtonCommand() {
    return corruptRealmButtonCommand;
  }
  public Observable<SingleButtonAlert> getShowAlertSignal() {
    return showAlertSubject.asObservable();
  }
  @Inject
  public CorruptRealmFileViewModel(final Activity activity) {

    corruptRealmButtonCommand = new UserCommand<SingleButtonAlert>()
        .command(new RxCommand<>(Observable.defer(() -> {
          Timber.v("CORRUPT REALM BUTTON PRESSED!");

          try {
            // MODE_PRIVATE replaces any existing file contents rather than appending to them.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(activity.getApplicationContext().openFileOutput("quell.realm", Context.MODE_PRIVATE));
            outputStreamWriter.write("foobar");
            outputStreamWriter.close();
          }
          catch (IOException e) {
            // Write failures are logged and not rethrown.
            Timber.e(e, "File write failed");
          }

          // Show alert signalling that file successfully corrupted
          final ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
              .title("Realm Corruption Success")
              .message("The Realm file has been successfully corrupt! Screens that accessed Realm for history data will no longer load properly (e.g. Tracking and Therapy Coach).\n\n" +
                       "The Realm file can be returned to a valid state by closing and re-opening the app.")
              .buttonTitle("OK")
              .build();
          // The alert is emitted before the subject is returned, so only existing subscribers of
          // getShowAlertSignal receive it. The subject does not replay it to the command's own
          // subscriber.
          showAlertSubject.onNext(alert);

          return showAlertSubject;
        })));
  }

}
