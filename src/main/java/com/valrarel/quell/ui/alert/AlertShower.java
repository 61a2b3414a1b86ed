/*
 * Shows Android alert dialogs as RxJava observables that emit no items and complete when the
 * dialog closes. The three public display methods build a fresh dialog on the main thread per
 * subscription and route it through DialogQueue unless the alert allows overlap. showAlert instead
 * publishes a request on a shared subject, and those requests are displayed only while a caller is
 * subscribed to handleAlerts with an Activity.
 */
package com.valrarel.quell.ui.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.Pair;
import android.view.Gravity;
import android.widget.EditText;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.util.DialogQueue;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

@Singleton
public class AlertShower {
    private final DialogQueue dialogQueue;
    /**
     * Pairs each showAlert request with an observable that completes when the requester
     * unsubscribes. Serialized so onNext calls from several threads arrive one at a time; as a
     * PublishSubject, it drops requests pushed while nothing subscribes to handleAlerts.
     */
    private final Subject<Pair<SingleButtonAlert, Observable<Void>>, Pair<SingleButtonAlert, Observable<Void>>>
            singleButtonAlertSubject = new SerializedSubject<>(PublishSubject.create());

    @Inject
    public AlertShower(DialogQueue dialogQueue) {
        this.dialogQueue = dialogQueue;
    }

    public Observable<Void> oneButtonAlert(SingleButtonAlert singleButtonAlert, Context context) {
        return this.displayAlert(singleButtonAlert, context);
    }

    public Observable<Void> twoButtonAlert(TwoButtonAlert twoButtonAlert, Context context) {
        return this.displayAlert(twoButtonAlert, context);
    }

    public Observable<Void> numberInputAlert(NumberInputAlert alert, Context context) {
        return this.displayAlert(alert, context);
    }

    public Observable<Void> showAlert(SingleButtonAlert singleButtonAlert) {
        return Observable.defer(
                () -> {
                    // Only completion is ever sent here, so size 1 suffices; a ReplaySubject still
                    // delivers that completion to a takeUntil that subscribes after it happened.
                    ReplaySubject<Void> completionSubject = ReplaySubject.createWithSize(1);
                    this.singleButtonAlertSubject.onNext(Pair.create(singleButtonAlert, completionSubject));
                    // Never emits or terminates, so the caller decides how long the alert lives:
                    // unsubscribing completes the subject that handleAlerts hands to takeUntil.
                    return Observable.<Void>never().doOnUnsubscribe(completionSubject::onCompleted);
                });
    }

    public Observable<Void> handleAlerts(Activity activity) {
        // switchMap unsubscribes the previous display when a new request arrives, so only the
        // latest showAlert request is being displayed; takeUntil ties each display to its
        // requester's subscription.
        return this.singleButtonAlertSubject.switchMap(
                pair -> {
                    SingleButtonAlert singleButtonAlert = pair.first;
                    Observable<Void> completionObservable = pair.second;
                    return this.displayAlert(singleButtonAlert, activity).takeUntil(completionObservable);
                });
    }

    /**
     * Completes after a button is pressed or the dialog is cancelled; emits no items.
     */
    private Observable<Void> displayAlert(
            TwoButtonAlert twoButtonAlert, Context context) {
        // create runs this block once per subscription, so each subscriber gets its own dialog;
        // subscribeOn moves building and showing onto the Android main thread.
        Observable<Void> result =
                Observable.<Void>create(
                        subscriber -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);

                            // Left maps to the neutral button and right to the positive one;
                            // cancelling completes without running either command.
                            builder
                                    .setMessage(twoButtonAlert.message())
                                    .setNeutralButton(twoButtonAlert.leftButtonTitle(), (d, i) -> {
                                        // The command is executed before onCompleted, so
                                        // completion reaches subscribers only after execute has
                                        // returned.
                                        twoButtonAlert.leftButtonCommand().execute();
                                        subscriber.onCompleted();
                                    })
                                    .setPositiveButton(twoButtonAlert.rightButtonTitle(), (d, i) -> {
                                        twoButtonAlert.rightButtonCommand().execute();
                                        subscriber.onCompleted();
                                    })
                                    .setOnCancelListener(d -> subscriber.onCompleted());

                            ActionUtils.with(twoButtonAlert.title(), builder::setTitle);

                            AlertDialog dialog = builder.create();
                            // Registers dialog::dismiss through RxUtils to run when the subscriber
                            // unsubscribes, for example on a switchMap replacement or takeUntil.
                            RxUtils.addMainThreadUnsubscribe(subscriber, dialog::dismiss);
                            dialog.show();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread());

        // With allowOverlap the observable is returned unqueued; otherwise DialogQueue receives it
        // with a label naming the alert kind.
        if (twoButtonAlert.allowOverlap()) {
            return result;
        } else {
            return this.dialogQueue.enqueue(result, "Two-button alert");
        }
    }

    private Observable<Void> displayAlert(
            SingleButtonAlert singleButtonAlert, Context context) {
        Observable<Void> result =
                Observable.<Void>create(
                        subscriber -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);

                            builder
                                    .setMessage(singleButtonAlert.message())
                                    .setNeutralButton(singleButtonAlert.buttonTitle(), null)
                                    .setOnDismissListener(dialog -> {
                                        ActionUtils.with(singleButtonAlert.dismissCommand(), RxCommand::execute);
                                        subscriber.onCompleted();
                                    });

                            // title and dismissCommand are nullable in ImmutableSingleButtonAlert,
                            // so both go through ActionUtils.with.
                            ActionUtils.with(singleButtonAlert.title(), builder::setTitle);

                            AlertDialog dialog = builder.create();
                            RxUtils.addMainThreadUnsubscribe(subscriber, dialog::dismiss);
                            dialog.show();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread());

        if (singleButtonAlert.allowOverlap()) {
            return result;
        } else {
            return this.dialogQueue.enqueue(result, "Single-button alert");
        }
    }

    private Observable<Void> displayAlert(
            NumberInputAlert alert, Context context) {
        Observable<Void> result =
                Observable.<Void>create(
                        subscriber -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);

                            // TYPE_CLASS_NUMBER without the signed flag gives a numeric keyboard
                            // with no minus key.
                            EditText textView = new EditText(context);
                            textView.setGravity(Gravity.RIGHT);
                            textView.setInputType(InputType.TYPE_CLASS_NUMBER);

                            builder.setView(textView)
                                    .setMessage(alert.message())
                                    .setNeutralButton(alert.buttonTitle(), null)
                                    .setOnDismissListener(dialog -> {
                                        // Parsing runs on every dismissal: "42" calls
                                        // dismissCommand with 42, while an empty field or
                                        // "3000000000", beyond Integer.MAX_VALUE, throws
                                        // NumberFormatException and skips the command.
                                        try {
                                            String value = textView.getText().toString();
                                            Integer parsed = Integer.parseInt(value);

                                            ActionUtils.with(
                                                    alert.dismissCommand(),
                                                    command -> {
                                                        command.execute(parsed);
                                                    });
                                        } catch (NumberFormatException e) {
                                            // Non-numeric input is ignored.
                                        }

                                        // Completes whether or not a number was parsed.
                                        subscriber.onCompleted();
                                    });

                            ActionUtils.with(alert.title(), builder::setTitle);

                            AlertDialog dialog = builder.create();
                            RxUtils.addMainThreadUnsubscribe(subscriber, dialog::dismiss);
                            dialog.show();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread());

        if (alert.allowOverlap()) {
            return result;
        } else {
            return this.dialogQueue.enqueue(result, "Value Input Alert");
        }
    }
}
