/*
 * Wires RxJava 1 signals to Android widgets and commands, and adds a set of reusable stream
 * transformers. Most view bindings go through bindViewUpdate, which applies each value on the main
 * thread until the until-signal fires or, by default, until onViewAttachedSignal reports that the
 * view has left its window. Command bindings install a widget listener when the command's enabled
 * signal is subscribed, remove it on unsubscribe, and copy the enabled flag onto the widget.
 * Command errors can be sent to an AlertShower as one-button alerts. Two-way bindings detach their
 * listener while they write a value into the widget, so that write is not sent back into the
 * command.
 */
package com.valrarel.quell.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.common.collect.BiMap;
import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.ui.ProgressDialogContent;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.ImmutableTwoButtonAlert;
import com.valrarel.quell.ui.alert.TwoButtonAlert;
import com.valrarel.quell.ui.history.HistoryDetailRowView;
import com.valrarel.quell.ui.history.HistoryDetailValueType;
import com.valrarel.quell.ui.history.HistoryDetailValueView;
import com.valrarel.quell.ui.history.HistoryDetailViewModel;
import com.valrarel.quell.ui.util.ImageUtils;
import com.valrarel.quell.ui.util.ViewUtils;
import com.valrarel.quell.util.Tuple2;
import com.valrarel.quell.util.Tuple3;
import com.valrarel.quell.util.UserCommand;
import com.valrarel.quell.util.UserInputCommand;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.MainThreadSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Resource-type lint is suppressed for the whole class. That covers methods such as bindImageView
 * and bindTextColor, which pass Integer values from signals straight to resource- and colour-typed
 * setters.
 */
@SuppressWarnings("ResourceType")
public class RxUtils {

    private static final String TAG = RxUtils.class.getSimpleName();

    /**
     * Emits only the first source value and then drops the source subscription, however many
     * values the source would go on to produce. For a source emitting a then b, only a comes out,
     * and the source is unsubscribed before b.
     */
    public static <T> Observable.Transformer<T, T> takeNextAndUnsubscribe() {
        return observable -> {
            final BehaviorSubject<T> valueSubject = BehaviorSubject.create();
            // doOnNext pushes the value into valueSubject before takeUntil passes it on, so the
            // source branch ends without delivering it. The value reaches downstream through the
            // merged subject branch, and take(1) then completes the whole stream.
            return Observable.merge(
                observable
                    .doOnNext(valueSubject::onNext)
                    .takeUntil(valueSubject),
                valueSubject)
                .take(1);
        };
    }

    /**
     * Downsampled sequence of values. Once both signals have emitted, the latest
     * <code>valueSignal</code> value is emitted each time <code>controlSignal</code> emits.
     *
     * @param controlSignal the signal that governs when to emit the latest value of <code>valueSignal</code>.
     * @param <T>           type of the value to sample
     * @return the downsampled sequence
     */
    public static <T, S> Observable.Transformer<T, T> sample(final Observable<S> controlSignal) {
        // scan with seed 0 emits 0 first and then 1, 2, 3 for each control emission, and the
        // filter drops the seed. So nothing is emitted until control has fired at least once.
        // distinctUntilChanged on the count means a new value alone is held back, and only a new
        // count lets the pairing through. Example: value A arrives, control fires (count 1), and A
        // is emitted. Value B then arrives as (B,1) and is suppressed. Control fires again (count
        // 2), and B is emitted.
        return valueSignal -> Observable
            .combineLatest(
                valueSignal,
                controlSignal
                    .scan(0, (sum, val) -> sum + 1)
                    .filter(count -> count > 0),
                Pair::create)
            .filter(pair -> pair.second != null)
            .distinctUntilChanged(pair -> pair.second).map(pair -> pair.first);
    }


    /**
     * Binds without vibration and without error alerts, because the alert shower and host passed
     * on are null.
     */
    public static <T> Subscription bindCommand(
        final RxCommand<T> command,
        final View view,
        final Observable<?> untilSignal) {
        return bindCommand(command, view, null, null, untilSignal);
    }

    /**
     * Same as the full overload with vibration turned off. Errors are shown only when both
     * alertShower and host are non-null.
     */
    public static <T> Subscription bindCommand(
        final RxCommand<T> command,
        final View view,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        return bindCommand(command, view, false, alertShower, host, untilSignal);
    }

    /**
     * Binds with optional vibration but no error alerts.
     */
    public static <T> Subscription bindCommand(
        final RxCommand<T> command,
        final View view,
        final boolean vibrate,
        final Observable<?> untilSignal) {
        return bindCommand(command, view, vibrate, null, null, untilSignal);
    }

    /**
     * The returned subscription covers only the click and enabled binding. It ends when
     * untilSignal emits or the view detaches, and unsubscribing it removes the click listener.
     */
    public static <T> Subscription bindCommand(
        final RxCommand<T> command,
        final View view,
        final boolean vibrate,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        // The error binding is set up only when both alertShower and host are given. It is not
        // part of the returned subscription and ends only when untilSignal emits.
        if (alertShower != null && host != null) {
            bindErrorsSignalToAlertShower(command.errorsSignal(), alertShower, host, untilSignal);
        }
        // The click listener is installed in doOnSubscribe, so it exists only while the enabled
        // signal is subscribed. subscribeOn and unsubscribeOn on the main thread make both
        // setOnClickListener calls run on the UI thread.
        return bindCommandEnabledSignal(command.enabledSignal()
                .doOnSubscribe(() ->
                    view.setOnClickListener(v -> {
                        // A 100 ms vibration is given on each click before the command runs. If
                        // getSystemService returns no Vibrator, the vibration is skipped and the
                        // command still executes.
                        if (vibrate) {
                            Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                vibrator.vibrate(100);
                            }
                        }
                        command.execute();
                    })
                )
                .doOnUnsubscribe(() -> view.setOnClickListener(null))
                .doOnUnsubscribe(() -> Timber.d("Unsubscribed from a command (%s) on view (%s)", command, view))
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread()),
            view, untilSignal);
    }

    /**
     * Bind a view "click" event to a command.
     *
     * Note that the view instance is passed as the input to the command.
     */
    public static Subscription bindCommand(
        final RxInputCommand<?, View> inputCommand,
        final View view,
        final Observable<?> untilSignal) {
        // The clicked view is both the view whose enabled state follows the command and the value
        // passed to execute.
        return bindCommand(inputCommand, view, view, untilSignal);
    }

    /**
     * Bind a view "click" event to an input command.
     *
     * This binds to the given <code>view</code> as the enabled/disabled-ness of the command.
     * The <code>inputValue</code> will be passed as the input to the command when the view is
     * clicked.
     */
    public static <T> Subscription bindCommand(
        final RxInputCommand<?, T> inputCommand,
        final View view,
        final T inputValue,
        final Observable<?> untilSignal) {
        // Same pattern as the RxCommand overload, but without vibration or error alerts. Each
        // click runs execute with the fixed inputValue captured here.
        final Observable<Boolean> enabledSignal =
            inputCommand.enabledSignal()
                .doOnSubscribe(() ->
                    view.setOnClickListener(v -> inputCommand.execute(inputValue))
                )
                .doOnUnsubscribe(() -> view.setOnClickListener(null))
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
        // Subscribing the enabled signal here is what triggers doOnSubscribe and installs the
        // click listener. Detachment or untilSignal unsubscribes it, which removes the listener.
        return bindCommandEnabledSignal(enabledSignal, view, untilSignal);
    }

    public static <T> Subscription bindCommand(
        final RxInputCommand<?, T> command,
        final Observable<T> inputSignal,
        final Observable<?> untilSignal) {
        // Every value from inputSignal is passed to execute until untilSignal emits. No widget is
        // involved, so nothing mirrors the command's enabled state and view detachment does not
        // end the binding.
        return inputSignal
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .takeUntil(untilSignal)
            .subscribe(command::execute);
    }

    public static Subscription bindCommand(
        final RxCommand<?> command,
        final Observable<?> triggerSignal,
        final Observable<?> untilSignal) {
        // Each trigger emission runs the command, and the emitted value is ignored. This binding
        // ends only through untilSignal.
        return triggerSignal
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .takeUntil(untilSignal)
            .subscribe(ignore -> command.execute());
    }

    public static <T> Subscription bindMenuCommand(
        final RxCommand<T> command,
        final MenuItem menuItem,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        // Unsubscribing the composite ends both the error-alert binding and the menu binding,
        // which clears the item's click listener.
        return new CompositeSubscription(
            bindErrorsSignalToAlertShower(command.errorsSignal(), alertShower, host, untilSignal),
            bindMenuCommand(command, menuItem, untilSignal)
        );
    }

    public static <T> Subscription bindMenuCommand(
        final RxCommand<T> command,
        final MenuItem menuItem,
        final Observable<?> untilSignal) {
        // The command's enabled flag is copied to the menu item. The click listener lives only
        // while this subscription does. A MenuItem is not a View, so only untilSignal ends the
        // binding.
        return command.enabledSignal()
            .takeUntil(untilSignal)
            .doOnSubscribe(() ->
                menuItem.setOnMenuItemClickListener(item -> {
                    command.execute();
                    // Returning true marks the menu click as handled.
                    return true;
                })
            )
            .doOnUnsubscribe(() -> menuItem.setOnMenuItemClickListener(null))
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(menuItem::setEnabled);
    }

    /**
     * Copies the enabled flag onto the view. Disabled image views also get the pressed-filter
     * colour, and enabled ones have their filter cleared. Subscribing through bindViewUpdate is
     * what runs any doOnSubscribe hooks the caller attached to enabledSignal.
     */
    private static <T> Subscription bindCommandEnabledSignal(final Observable<Boolean> enabledSignal, final View view,
                                                             final Observable<T> untilSignal) {
        return bindViewUpdate(
            enabledSignal,
            view,
            untilSignal,
            enabled -> {
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    if (enabled) {
                        imageView.clearColorFilter();
                    } else {
                        imageView.setColorFilter(view.getResources().getColor(R.color.button_pressed_filter));
                    }
                }
                // Both flags are set, so a disabled view is greyed out and also refuses clicks.
                view.setEnabled(enabled);
                view.setClickable(enabled);
            });
    }



    /**
     * The UserCommand overloads unwrap the inner RxCommand and drop the returned subscription.
     * Their bindings therefore end only through untilSignal or, for view bindings, detachment.
     */
    public static <T> void bindUserCommand(
        final UserCommand<T> userCommand,
        final View view,
        final Observable<?> untilSignal) {
        bindCommand(userCommand.command(), view, null, null, untilSignal);
    }


    public static <T> void bindUserCommand(
        final UserCommand<T> userCommand,
        final View view,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        bindCommand(userCommand.command(), view, alertShower, host, untilSignal);
    }


    /**
     * Each RxUnit from inputSignal runs the wrapped command.
     */
    public static <T> void bindUserCommand(
        final UserCommand<T> userCommand,
        final Observable<RxUnit> inputSignal,
        final Observable<?> untilSignal) {
        bindCommand(userCommand.command(), inputSignal, untilSignal);
    }

    public static <T> void bindMenuCommand(
        final UserCommand<T> userCommand,
        final MenuItem menuItem,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        bindMenuCommand(userCommand.command(), menuItem, alertShower, host, untilSignal);
    }

    /**
     * If there is no confirmation content signal, this is a plain user-command binding. Otherwise
     * the view is bound to a wrapper command that shows a two-button alert. Its right button runs
     * the real command and its left button runs RxCommand.NOOP, so dismissing does nothing.
     */
    public static <T> void bindConfirmableUserCommand(
        final UserCommand<T> userCommand,
        final View view,
        final AlertShower alertShower,
        final Activity host,
        final Observable<?> untilSignal) {
        if (userCommand.confirmationContentSignal() == null) {
            bindUserCommand(userCommand, view, alertShower, host, untilSignal);
        } else {
            // defer postpones the call to confirmationContentSignal() until the wrapper command
            // subscribes to this signal, instead of making it once here.
            final Observable<?> confirmationAlertSignal =
                Observable.defer(() ->
                    userCommand.confirmationContentSignal()
                        // Only the first confirmation content is used
                        .take(1)
                        .map(confirmationContent ->
                            ImmutableTwoButtonAlert.builder()
                                .leftButtonCommand(RxCommand.NOOP)
                                .leftButtonTitle(confirmationContent.dismissLabel())
                                .rightButtonTitle(confirmationContent.confirmationLabel())
                                .rightButtonCommand(userCommand.command())
                                .message(confirmationContent.message())
                                .title(confirmationContent.title())
                                .build())
                        .flatMap(alert -> alertShower.twoButtonAlert(alert, host))
                        .doOnError(e -> {
                            // Failures to build or show the alert are logged here and are still
                            // passed on as errors.
                            Timber.e(e, "Failed to show two button alert");
                        })

                );
            // The view's click and enabled state follow this wrapper, not the real command's
            // enabled signal.
            final RxCommand<?> confirmationCommand =
                new RxCommand(confirmationAlertSignal);
            bindCommand(confirmationCommand, view, alertShower, host, untilSignal);
            // bindCommand above only shows the wrapper's errors, so the real command's errors are
            // bound to the alert shower separately.
            bindErrorsSignalToAlertShower(userCommand.command().errorsSignal(), alertShower, host, untilSignal);
        }
    }

    /**
     * Errors that are not UserFacingException are dropped without an alert. Each remaining error
     * becomes a single-button alert with a localised title, message and OK button, and
     * allowOverlap is set so several can show. flatMap lets alerts run at the same time, and a
     * failure in the chain is logged by defaultObserver.
     */
    public static Subscription bindErrorsSignalToAlertShower(Observable<? super UserFacingException> errorsSignal, AlertShower alertShower, Context context, Observable<?> untilSignal) {
        return errorsSignal
            // Only user-facing exceptions are shown
            .filter(e -> e instanceof UserFacingException)
            .cast(UserFacingException.class)
            .map(userFacingException ->
                    ImmutableSingleButtonAlert.builder()
                        .title(context.getString(userFacingException.titleId()))
                        .message(userFacingException.message(context))
                        .buttonTitle(context.getString(R.string.ok))
                        .allowOverlap(true)
                        .build()
            )
            .flatMap(alert -> alertShower.oneButtonAlert(alert, context))
            .takeUntil(untilSignal)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(defaultObserver());
    }

    /**
     * Each item click runs the command with the adapter position, and the ListView's enabled flag
     * follows the command. Nothing is returned, so the binding ends through untilSignal or
     * detachment.
     */
    public static <T> void bindListViewCommand(
        final RxInputCommand<T, Integer> inputCommand,
        final ListView listView,
        final Observable<?> untilSignal) {
        final Observable<Boolean> enabledSignal =
            inputCommand.enabledSignal()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() ->
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        // Clicks on rows whose item id is negative are ignored.
                        if (id >= 0) {
                            // ListView positions count header views, while the adapter's do not.
                            // Example: with 2 headers, a click at position 5 runs the command with
                            // 3.
                            Integer adapterPosition = position - listView.getHeaderViewsCount();
                            inputCommand.execute(adapterPosition);
                        }
                    })
                )
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> listView.setOnItemClickListener(null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listView::setEnabled);
        // Subscribing here installs the item listener and applies setEnabled through the doOnNext
        // above. Detachment or untilSignal removes the listener again.
        bindSignalToView(enabledSignal, listView, untilSignal);
    }

    public static <T> Subscription bindSwitchViewCommand(
        final UserInputCommand<Void, Boolean> userCommand,
        final CompoundButton switchView,
        final Observable<Boolean> inputSignal,
        final Observable<T> untilSignal) {
        // Unwraps the UserInputCommand and delegates to the RxInputCommand overload.
        return bindSwitchViewCommand(userCommand.command(), switchView, inputSignal, untilSignal);
    }

    public static <T> Subscription bindSwitchViewCommand(
        final RxInputCommand<Void, Boolean> command,
        final CompoundButton switchView,
        final Observable<Boolean> inputSignal,
        final Observable<T> untilSignal) {
        // User toggles run the command with the new checked state.
        final CompoundButton.OnCheckedChangeListener listener = (compoundButton, isChecked) ->
            command.execute(isChecked);
        // The change listener is attached only while inputSignal is subscribed.
        final Observable<Boolean> checkedSignal =
            inputSignal.doOnSubscribe(() -> switchView.setOnCheckedChangeListener(listener))
                .doOnUnsubscribe(() -> switchView.setOnCheckedChangeListener(null))
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
        // Two bindings are combined. The first writes upstream checked values into the switch, and
        // the second makes the switch's enabled and clickable flags follow the command.
        return new CompositeSubscription(
            bindViewUpdate(
                checkedSignal,
                switchView,
                untilSignal,
                isChecked -> {
                    // Setting the value also fires the listener, so
                    // the checked value updates need to not fire their change listener.
                    switchView.setOnCheckedChangeListener(null);
                    // With the listener removed, this write does not run the command. The listener
                    // is put back right after.
                    switchView.setChecked(isChecked);
                    switchView.setOnCheckedChangeListener(listener);
                }),
            bindCommandEnabledSignal(command.enabledSignal(), switchView, untilSignal)
        );
    }

    public static <T> Subscription bindRadioGroupCommand(RxInputCommand<?, T> inputCommand,
                                                            RadioGroup radioGroup,
                                                            Observable<T> inputSignal,
                                                            BiMap<Integer, T> idsToValuesMapping,
                                                            Observable<?> untilSignal) {
        // checkedId -1 means the selection was cleared, and the command receives null. A checked
        // id missing from the mapping also yields null from the BiMap.
        final RadioGroup.OnCheckedChangeListener listener = (radioGroup1, checkedId) -> {
            if (checkedId == -1) {
                inputCommand.execute(null);
            } else {
                inputCommand.execute(idsToValuesMapping.get(checkedId));
            }
        };

        // Upstream values check the matching button through the inverse mapping. This binding has
        // no detachment check and ends only when untilSignal emits.
        return inputSignal
            .takeUntil(untilSignal)
            .doOnSubscribe(() -> radioGroup.setOnCheckedChangeListener(listener))
            .doOnUnsubscribe(() -> radioGroup.setOnCheckedChangeListener(null))
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(t -> {
                // Removing the listener around check keeps programmatic selections from running
                // the command again.
                radioGroup.setOnCheckedChangeListener(null);
                if (t != null) {
                    radioGroup.check(idsToValuesMapping.inverse().get(t));
                } else {
                    // A null value clears the group, since check(-1) unchecks every button.
                    radioGroup.check(-1);
                }
                radioGroup.setOnCheckedChangeListener(listener);
            });
    }

    public static <T> Subscription bindNumberPickerCommand(
        final RxInputCommand<?, T> inputCommand,
        final NumberPicker numberPicker,
        final Observable<List<Tuple2<T, String>>> valueItemTextsSignal,
        final Observable<T> selectedValueSignal,
        final Observable<?> untilSignal) {
        // replay(1) with autoConnect connects upstream on the first subscriber and replays the
        // latest list to later ones. That lets wrappedCommand's take(1) read the current list at
        // click time. The upstream ends only through takeUntil.
        final Observable<List<Tuple2<T, String>>> sharedValueItemTexts =
            valueItemTextsSignal
                .takeUntil(untilSignal)
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .autoConnect();

        // bindNumberPickerCommand expects an RxInputCommand<Void, Integer>, where the values
        // are indices into a list. This wrapped input command takes the selected index and,
        // using the most recent list of items, passes the matching T value to inputCommand.
        final RxInputCommand<Void, Integer> wrappedCommand =
            new RxInputCommand<>(index ->
                sharedValueItemTexts
                    .take(1)
                    .doOnNext(items -> {
                        // The picker index is used directly as a list index, so it relies on the
                        // range set below (0 to size - 1).
                        final T selectedValue = items.get(index).first();
                        inputCommand.execute(selectedValue);
                    })
                    .ignoreElements()
                    .cast(Void.class)
            );

        // Each new list of items reconfigures the picker's range and labels, then the selected
        // value is mapped to its index in that list (-1 if absent).
        final Observable<Integer> valuesItemSignal =
            sharedValueItemTexts.doOnNext(items -> {
                numberPicker.setMinValue(0);
                // The picker's range covers the list indices. For 3 items the range is 0 to 2.
                numberPicker.setMaxValue(items.size() - 1);
                // The formatter closes over this list, so labels match the list that set the
                // range. Indices past the end show an empty label.
                numberPicker.setFormatter(value -> {
                    if (value < items.size()) {
                        return items.get(value).second();
                    } else {
                        return "";
                    }
                });
                // Wrapping is turned off, so scrolling stops at the first and last items.
                numberPicker.setWrapSelectorWheel(false);
            }).switchMap(items -> {
                // switchMap redoes the lookup against each new list. Changing the list drops the
                // old index mapping.
                final Observable<Integer> indexSignal = selectedValueSignal
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(value -> {
                        // A linear search with equals. Example: for items [(10,"10"),(20,"20")], a
                        // value of 20 maps to 1 and a value of 30 maps to -1.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).first().equals(value)) {
                                return i;
                            }
                        }
                        return -1;
                    });

                return indexSignal;
            });

        // From here on the picker works purely with indices, and wrappedCommand turns an index
        // back into a T.
        return bindNumberPickerCommand(wrappedCommand, numberPicker, valuesItemSignal, untilSignal);
    }

    public static Subscription bindNumberPickerCommand(
        final UserInputCommand<Void, Integer> userCommand,
        final NumberPicker numberPicker,
        final Observable<Integer> selectedIntegerSignal,
        final Observable<?> untilSignal) {
        // Unwraps the UserInputCommand and delegates.
        return bindNumberPickerCommand(userCommand.command(),
            numberPicker,
            selectedIntegerSignal,
            untilSignal);
    }

    public static Subscription bindNumberPickerCommand(
        final RxInputCommand<Void, Integer> command,
        final NumberPicker numberPicker,
        final Observable<Integer> selectedIntegerSignal,
        final Observable<?> untilSignal) {
        // Shared through replay(1) so that combineLatest and the setValue binding below both see
        // the same latest upstream integer.
        final Observable<Integer> integerSignal =
            selectedIntegerSignal
                .takeUntil(untilSignal)
                .replay(1)
                .autoConnect();

        // Starts at false so combineLatest can emit before any scroll event arrives.
        final BehaviorSubject<Boolean> isScrollingSignal =
            BehaviorSubject.create(false);
        // Has no initial value. combineLatest emits nothing until the user changes the picker or
        // an upstream value is pushed in at the setValue step below.
        final PublishSubject<Integer> valueChangedSignal =
            PublishSubject.create();

        final Observable<Boolean> enabledSignal =
            command.enabledSignal()
                .doOnSubscribe(() -> {
                    // Track scrolling and value changes of the picker
                    numberPicker.setOnScrollListener((view, scrollState) -> {
                        // Any non-idle scroll state counts as scrolling, so values are held back
                        // during a fling.
                        isScrollingSignal.onNext(
                            scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE);
                    });

                    numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                        valueChangedSignal.onNext(newVal);
                    });
                })
                .doOnUnsubscribe(() -> {
                    numberPicker.setOnValueChangedListener(null);
                    numberPicker.setOnScrollListener(null);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());

        // Picker values are only sent to the command when they differ from the current value,
        // the picker is not scrolling and the command is enabled, throttled by 200ms.
        return new CompositeSubscription(
            Observable.combineLatest(
                integerSignal,
                valueChangedSignal,
                isScrollingSignal,
                enabledSignal,
                (originalInteger, pickerInteger, isScrolling, isEnabled) ->
                    !pickerInteger.equals(originalInteger) && !isScrolling && isEnabled ?
                        pickerInteger :
                        // null values are filtered out below
                        null)
                .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
                .filter(integer -> integer != null)
                .takeUntil(untilSignal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command::execute),
            // Upstream also updates the value
            bindViewUpdate(
                integerSignal,
                numberPicker,
                untilSignal,
                integer -> {
                    // After setting the value from upstream, it is also pushed into
                    // valueChangedSignal. combineLatest then sees a picker value equal to the
                    // original, which maps to null, so the upstream write is not sent back to the
                    // command.
                    numberPicker.setValue(integer);
                    valueChangedSignal.onNext(integer);
                }),
            bindViewUpdate(
                enabledSignal,
                numberPicker,
                untilSignal,
                numberPicker::setEnabled)
        );
    }


    public static Subscription bindDatePickerCommand(
        final RxInputCommand<Void, LocalDate> dateCommand,
        final DatePicker datePicker,
        final Observable<LocalDate> selectedDateSignal,
        final Observable<?> untilSignal) {
        final CompositeSubscription result = new CompositeSubscription();

        // DatePicker months are zero-based and LocalDate months are one-based. Month 0 becomes
        // January.
        final DatePicker.OnDateChangedListener dateChangedListener = (view, year, month, day) -> {
            final LocalDate datePicked = new LocalDate(year, month + 1, day);
            Timber.v("User picked date %d-%d-%d (%s)", year, month + 1, day, datePicked);
            dateCommand.execute(datePicked);
        };

        final Observable<LocalDate> datePickerDateSignal =
            selectedDateSignal
                .takeUntil(untilSignal)
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    Timber.v("Setting datePicker Listener");
                    // The listener is attached through init. The zero date given here is replaced
                    // when the first selected date arrives.
                    datePicker.init(0, 0, 0, dateChangedListener);
                })
                // Re-init with the current date to drop the listener
                .doOnUnsubscribe(() -> {
                    Timber.v("Clearing datePicker Listener");
                    // Re-initialising with the picker's current date and a null listener detaches
                    // the listener without changing the shown date.
                    datePicker.init(
                        datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth(),
                        null);
                })
                .replay(1).refCount();
        // The first date is applied at once, and later dates wait for 250 ms of quiet. Example: if
        // dates arrive 100 ms and 200 ms after the first, only the second is applied, about 450 ms
        // after the first.
        result.add(
            Observable.merge(
                // Pass on the initial date selection signal
                datePickerDateSignal.take(1),
                // skip the first signal we just handled
                datePickerDateSignal.skip(1)
                    // later dates are debounced by 250ms
                    .debounce(250, TimeUnit.MILLISECONDS))
                .takeUntil(untilSignal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(date -> {
                    Timber.v("Updating date picker with new date: %s", date);
                    // Converts back to the picker's zero-based month.
                    datePicker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
                }));
        return result;
    }

    public static Subscription bindCalendarView(
        final RxInputCommand<?, LocalDate> dateCommand,
        final CalendarView calendarView,
        final Observable<LocalDate> selectedDateSignal,
        final Observable<?> untilSignal) {
        // Holds the last date seen, whether the user picked it or upstream set it. It is used to
        // skip upstream dates the calendar already shows.
        final AtomicReference<LocalDate> currentlySelectedDate = new AtomicReference<>();
        final CalendarView.OnDateChangeListener dateChangedListener = (view, year, month, day) -> {
            final LocalDate datePicked = new LocalDate(year, month + 1, day /* dayOfMonth */);
            Timber.v("User picked date %d-%d-%d (%s)", year, month + 1, day, datePicked);
            // Recorded before execute, so the command's result echoing the same date is filtered
            // out below.
            currentlySelectedDate.set(datePicked);
            dateCommand.execute(datePicked);
        };

        final Subscription calendarDateSubscription =
            selectedDateSignal
                .takeUntil(untilSignal)
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> calendarView.setOnDateChangeListener(dateChangedListener))
                .doOnUnsubscribe(() -> {
                    calendarView.setOnDateChangeListener(null);
                })
                .filter(date -> currentlySelectedDate.get() == null || !currentlySelectedDate.get().isEqual(date))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(date -> {
                    currentlySelectedDate.set(date);
                    /*
                     * This CalendarView will generate change events itself, but because these changes
                     * are made in response to a data driven update, we want to ignore those changes.
                     */
                    calendarView.setOnDateChangeListener(null);
                    // Sets the date as milliseconds at the start of that day, in the default time
                    // zone.
                    calendarView.setDate(date.toDateTimeAtStartOfDay().getMillis());
                    calendarView.setOnDateChangeListener(dateChangedListener);
                });

        return calendarDateSubscription;
    }

    /**
     * Emits the current text on subscribe and then the full text after each edit. It completes
     * when the view reports detachment. defer builds a fresh attach signal for each subscriber.
     */
    public static Observable<String> textFieldSignal(EditText editText) {
        return Observable.defer(() -> {
            final Observable<Boolean> amDefined =
                onViewAttachedSignal(editText);
            return Observable.<String>create(subscriber -> {
                if (!subscriber.isUnsubscribed()) {
                    // The current text is sent first, so subscribers start with the field's
                    // present value.
                    subscriber.onNext(editText.getText().toString());
                }
                final TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(s.toString());
                        }
                    }
                };
                editText.addTextChangedListener(textWatcher);
                // The watcher is removed on the main thread when the subscriber unsubscribes,
                // including after detachment completes the stream.
                addMainThreadUnsubscribe(subscriber, () -> editText.removeTextChangedListener(textWatcher));
            }).takeUntil(amDefined.filter(isDefined -> !isDefined));
        });
    }

    /**
     * Note: If the view is detached from the window, this subscription will be unsubscribed implicitly.
     */
    public static <T> Subscription bindTextField(final EditText editText,
                                                 final Observable<T> untilSignal,
                                                 final Action1<String> action) {
        // Text values are handed to the action on the thread where the text change fires. The
        // binding ends on untilSignal or when textFieldSignal completes on detachment.
        final Observable<String> textSignal = textFieldSignal(editText);
        return bindAction(textSignal, untilSignal, action);
    }

    /**
     * Clears the TextView and then sets its text from each value of <code>textSignal</code>, until
     * <code>untilSignal</code> emits or the view is detached.
     */
    public static <T extends CharSequence> Subscription bindTextView(
        Observable<T> textSignal,
        TextView textView,
        Observable<?> untilSignal) {
        // Clearing first keeps stale text from showing until the first value arrives.
        textView.setText("");
        return bindViewUpdate(
            textSignal,
            textView,
            untilSignal,
            textView::setText);
    }

    /**
     * Like bindTextView, but the binding is kept when the view is detached; it ends only when
     * <code>untilSignal</code> emits.
     */
    public static <T extends CharSequence> Subscription bindTextViewUntil(
        Observable<T> textSignal,
        TextView textView,
        Observable<?> untilSignal) {
        // Cleared for the same reason as in bindTextView. The difference is that detachment does
        // not end this binding.
        textView.setText("");
        return bindViewUpdate(
            textSignal,
            textView,
            untilSignal,
            false,
            textView::setText);
    }

    public static <T, U> Subscription bindTextViewHtml(
        Observable<String> htmlSignal,
        TextView textView,
        UserInputCommand<T, String> clickCommand,
        Observable<U> untilSignal) {
        // Unwraps the UserInputCommand and delegates.
        return bindTextViewHtml(htmlSignal, textView, clickCommand.command(), untilSignal);
    }

    public static <T, U> Subscription bindTextViewHtml(
        Observable<String> htmlSignal,
        TextView view,
        RxInputCommand<T, String> clickCommand,
        Observable<U> untilSignal) {
        // LinkMovementMethod is what lets the ClickableSpans set below receive touches.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText("");
        return bindViewUpdate(
            htmlSignal,
            view,
            untilSignal,
            html -> {
                // Each value is parsed as HTML. Each URLSpan is then swapped for a ClickableSpan
                // that sends its URL to clickCommand.
                Spanned formattedText = Html.fromHtml(html);
                SpannableStringBuilder strBuilder = new SpannableStringBuilder(formattedText);
                URLSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
                for (URLSpan span : spans) {
                    makeLinkClickable(strBuilder, span, clickCommand);
                }
                view.setText(strBuilder);
            });
    }

    /**
     * The watcher is added right away, not on subscribe. On each change the listener gets the full
     * current text. lifecycleSignal is subscribed only so that its termination, which unsubscribes
     * this subscriber, removes the watcher.
     */
    public static void bindEditText(final EditText editText, final Action1<String> textListener, Observable<?> lifecycleSignal) {
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textListener.call(editText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is removed from the view when the lifecycle signal ends.
        lifecycleSignal
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> editText.removeTextChangedListener(watcher))
                .subscribe(defaultObserver());
    }



    /**
     * combineLatest waits until both ids have been emitted and re-tints on every change to either
     * one. If either id is null, the drawable is set to null, which clears the image.
     */
    public static Subscription bindTintedImageView(
            Observable<Integer> imageResourceIdSignal,
            Observable<Integer> colorResourceIdSignal,
            ImageView imageView,
            Observable<?> untilSignal) {
        return bindViewUpdate(
                Observable.combineLatest(
                        imageResourceIdSignal,
                        colorResourceIdSignal,
                        (imageResourceId, colorResourceId) -> {
                            if (imageResourceId != null && colorResourceId != null) {
                                return ImageUtils.tintImage(
                                        imageView.getResources().getDrawable(imageResourceId),
                                        imageView.getResources().getColor(colorResourceId));
                            }
                            return null;
                        }
                ),
                imageView,
                untilSignal,
                imageView::setImageDrawable);
    }

    public static Subscription bindImageView(
            final Observable<Integer> imageResourceIdSignal,
            final ImageView imageView,
            final Observable<?> untilSignal) {
        // Each value is passed to setImageResource as a drawable resource id.
        return bindViewUpdate(imageResourceIdSignal, imageView, untilSignal, imageView::setImageResource);
    }

    public static Subscription bindTextColor(
            Observable<Integer> colorSignal,
            TextView textView,
            Observable<?> untilSignal) {
        // Values are passed to setTextColor, so they are colour values, not resource ids.
        return bindViewUpdate(colorSignal, textView, untilSignal, textView::setTextColor);
    }

    public static Subscription bindBackgroundColor(
            Observable<Integer> colorSignal,
            View view,
            Observable<?> untilSignal) {
        // Values are passed to setBackgroundColor, so they are colour values.
        return bindViewUpdate(colorSignal, view, untilSignal, view::setBackgroundColor);
    }

    public static Subscription bindAlpha(
            Observable<Float> alphaSignal,
            View view,
            Observable<?> untilSignal) {
        // Each value becomes the view's alpha through setAlpha.
        return bindViewUpdate(alphaSignal, view, untilSignal, view::setAlpha);
    }

    /**
     * Values are View visibility constants. A null view binds nothing and returns null, so callers
     * may get a null subscription.
     */
    public static Subscription bindVisibility(Observable<Integer> visibilitySignal, View view, Observable<?> untilSignal) {
        if (view != null) {
            return bindViewUpdate(visibilitySignal, view, untilSignal, view::setVisibility);
        }
        return null;
    }


    public static <T> Subscription bindViewUpdate(
        final Observable<T> valueSignal,
        final View view,
        final Observable<?> untilSignal,
        final Action1<T> viewAction) {
        // Defaults to ending the binding when the view detaches.
        return bindViewUpdate(valueSignal, view, untilSignal, true, viewAction);
    }


    /**
     * Bind a signal to a view, executing the action supplied on this view.
     * If <code>shouldUnsubscribeWhenDetached</code> is set and the view is detached from the window,
     * the binding is terminated.
     * The subscription is also unsubscribed at the time provided in the untilSignal. (Same as bindAction)
     */
    public static <T> Subscription bindViewUpdate(final Observable<T> valueSignal,
                                                  final View view,
                                                  final Observable<?> untilSignal,
                                                  final boolean shouldUnsubscribeWhenDetached,
                                                  final Action1<T> viewAction) {
        Observable<T> valueSignalUntilDetached;

        // The detach signal completes after its first false, and takeUntil ends the value signal
        // on that completion. A view that is not attached at subscribe time emits nothing at
        // first, so the binding lasts until a later detach.
        if (shouldUnsubscribeWhenDetached) {
            // Unsubscribe when the view is detached.
            valueSignalUntilDetached = valueSignal.takeUntil(
                    onViewAttachedSignal(view)
                            .filter(isAttached -> !isAttached)
                            .take(1)
                            .ignoreElements()
            );
        }
        else {
            // Don't unsubscribe when the view is detached.
            valueSignalUntilDetached = valueSignal;
        }

        return valueSignalUntilDetached
                .takeUntil(untilSignal)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(value -> {
                    viewAction.call(value);
                    return Observable.empty();
                })
                .subscribe(defaultObserver());
    }

    /**
     * @param progressDialogViewModelSignals each inner signal shows a progress dialog per value and
     *                       dismisses it when it terminates.
     */
    public static Subscription bindProgressDialog(
        View view,
        final Observable<Observable<ProgressDialogContent>> progressDialogViewModelSignals) {

        // A one-element array lets the lambdas below replace the current dialog.
        final ProgressDialog[] progressDialog =
            new ProgressDialog[1];

        final Action0 dismissDialog = () -> {
            // Dismissal is scheduled on the main thread because it can be triggered from
            // unsubscribe or termination on another thread.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                if (progressDialog[0] != null) {
                    progressDialog[0].dismiss();
                    progressDialog[0] = null;
                }
            });
        };

        return
            // When the view is detached, stop!
            progressDialogViewModelSignals
                .takeUntil(onViewAttachedSignal(view).filter(isAttached -> !isAttached))
                .switchMap((final Observable<ProgressDialogContent> progressDialogSignal) ->
                        progressDialogSignal
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(progressSpec -> {
                                // Only one dialog is shown at a time. The previous dialog is
                                // dismissed before a new one is built for each value.
                                if (progressDialog[0] != null) {
                                    progressDialog[0].dismiss();
                                }
                                progressDialog[0] = new ProgressDialog(view.getContext(),
                                    R.style.ProgressDialog);
                                progressDialog[0].setCancelable(false);
                                // The title is set from a string resource id. The message is
                                // applied only when present.
                                progressDialog[0].setTitle(progressSpec.titleId());
                                if (progressSpec.message().isPresent()) {
                                    progressDialog[0].setMessage(progressSpec.message().get());
                                }
                                progressDialog[0].setCancelable(false);
                                progressDialog[0].show();
                            })
                            .doOnTerminate(dismissDialog::call)
                )
                .doOnUnsubscribe(dismissDialog::call)
                .subscribe(defaultObserver());

    }



    /**
     * Copies the URLSpan's range and flags onto a ClickableSpan and then removes the URLSpan. A
     * tap then runs clickCommand with the URL instead of the span's own click behaviour.
     */
    private static <T> void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final RxInputCommand<T, String> clickCommand) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        final String url = span.getURL();
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from super.updateDrawState but drops the underline.
                ds.setUnderlineText(false); // set to false to remove underline
            }

            @Override
            public void onClick(View view) {
                Timber.d("Clicked link with URL %s", url);
                clickCommand.execute(url);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Ignores values and completion and logs errors. Subscribing with it keeps an error from
     * becoming RxJava's unhandled-error exception.
     */
    public static <T> Observer<T> defaultObserver() {
        return new Observer<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "defaultObserver()");
            }

            @Override
            public void onNext(T t) {

            }
        };
    }

    /**
     * Emits true right away if the view is attached, then true or false on each attach-state
     * change. distinctUntilChanged drops repeats. A detached view emits nothing until it is
     * attached.
     */
    public static Observable<Boolean> onViewAttachedSignal(View view) {
        return
            Observable.defer(() ->
                    Observable.<Boolean>create(subscriber -> {
                        if (view.isAttachedToWindow()) {
                            subscriber.onNext(true);
                        }
                        final View.OnAttachStateChangeListener changeListener = new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(true);
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                if (!subscriber.isUnsubscribed()) {
                                    Timber.d("View detached: " + v);
                                    subscriber.onNext(false);
                                }
                            }
                        };
                        view.addOnAttachStateChangeListener(changeListener);
                        // MainThreadSubscription removes the listener on the main thread,
                        // whichever thread unsubscribes.
                        subscriber.add(new MainThreadSubscription() {
                            @Override
                            protected void onUnsubscribe() {
                                view.removeOnAttachStateChangeListener(changeListener);
                            }
                        });
                    })
                        .distinctUntilChanged()
            );
    }

    /**
     * The action runs in doOnNext, before takeUntil, on whatever thread emits. There is no
     * main-thread hop here, unlike bindViewUpdate.
     */
    private static <T> Subscription bindAction(
        final Observable<T> valueSignal,
        final Observable<?> untilSignal,
        final Action1<T> action) {
        return valueSignal
            .doOnNext(action)
            .takeUntil(untilSignal)
            .subscribe(defaultObserver());
    }

    public static <T> Observable.Transformer<T, T> logEvents(String callsiteTag, boolean doLog) {
        if (!doLog) {
            // With logging off, the stream is returned unchanged and no extra operators are added.
            return observable -> observable;
        }

        // Logs subscribe, each value, completion, error and unsubscribe, each tagged with
        // callsiteTag.
        return observable ->
            observable
                .doOnSubscribe(() -> Timber.d("Subscribed [" + callsiteTag + "]"))
                .doOnNext(value -> Timber.d("Next [" + callsiteTag + "] " + value))
                .doOnCompleted(() -> Timber.d("Completed [" + callsiteTag + "]"))
                .doOnError((throwable) -> Timber.e(throwable, "Errored [" + callsiteTag + "]"))
                .doOnUnsubscribe(() -> Timber.d("Unsubscribed [" + callsiteTag + "]"));

    }

    public static <T> Observable.Transformer<T, T> logEvents(String callsiteTag) {
        return logEvents(callsiteTag, true);
    }

    public static <T> Observable.Transformer<T, RxUnit> mapToUnit() {
        // Replaces every value with RxUnit.UNIT, keeping only the timing of emissions.
        return observable -> observable.map(t -> RxUnit.UNIT);
    }

    /**
     * The callback runs when the subscriber unsubscribes. MainThreadSubscription makes it run on
     * the main thread.
     */
    public static void addMainThreadUnsubscribe(Subscriber<?> subscriber,
                                                Action0 unsubscribeCallback) {
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                unsubscribeCallback.call();
            }
        });
    }

    /**
     * Subscribes for side effects only. Work done in the signal's doOnNext or doOnSubscribe runs
     * while the view is attached and until untilSignal emits.
     */
    public static <T> void bindSignalToView(
        final Observable<T> valueSignal,
        final View view,
        final Observable<?> untilSignal) {
        bindViewUpdate(valueSignal, view, untilSignal, value -> {
            // no-op
        });
    }

    /**
     * The warning text is built at call time, from the caller's stack. It is logged on every
     * subscription, and the returned signal completes empty.
     */
    public static <T> Observable<T> unimplementedSignal() {
        String messageToDisplay = generateUnimplementedWarningMessage();

        return Observable.<T>empty()
            .doOnSubscribe(() -> Timber.e(messageToDisplay));
    }

    /**
     * Like the empty version, but emits the given value before completing.
     */
    public static <T> Observable<T> unimplementedSignal(T value) {
        String messageToDisplay = generateUnimplementedWarningMessage();

        return
            Observable.just(value)
                .doOnSubscribe(() -> Timber.e(messageToDisplay));
    }

    /**
     * Logs the warning and passes obj through unchanged.
     */
    public static <T> T unimplemented(T obj) {
        warnAboutUnimplemented();

        return obj;
    }
    /**
     * Builds the warning text for the first stack frame whose method name contains neither
     * "StackTrace" nor "nimplemented". That skips Thread.getStackTrace and this class's helpers.
     * Index 4 is used only if every frame is skipped. Example: Foo.load calling
     * unimplementedSignal gives "!!! IMPLEMENT MEEEEEE Foo::load (Foo.java:N)".
     */
    private static String generateUnimplementedWarningMessage() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement callingLine = stackTrace[4];

        for (StackTraceElement element : stackTrace) {
            String methodName = element.getMethodName();
            if (methodName.contains("StackTrace"))
                continue;

            if (methodName.contains("nimplemented"))
                continue;

            callingLine = element;
            break;
        }

        String fullClassName = callingLine.getClassName();
        // Removes the package. For a.b.Foo this yields Foo.
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String methodName = callingLine.getMethodName();
        String classAndMethod = String.format("%s::%s", className, methodName);
        String oopsString =
            String.format(
                Locale.getDefault(),
                "!!! IMPLEMENT MEEEEEE %s (%s:%d)",
                classAndMethod,
                callingLine.getFileName(),
                callingLine.getLineNumber());

        return oopsString;
    }

    public static void warnAboutUnimplemented() {
        String messageToDisplay = generateUnimplementedWarningMessage();

        Timber.e(messageToDisplay);
    }

    /**
     * Set text of a TextView and then expand the click region of the given ImageButton by
     * <code>parentMargin</code> on every side.
     */
    public static <T> Subscription bindTextViewWithExpandedClickRegion(
        Observable<String> textSignal,
        final TextView textView,
        final ImageButton imageButton,
        final int parentMargin,
        final Observable<T> untilSignal) {
        // Each text value is set on the TextView. After layout, the ImageButton's touch area is
        // widened inside the row view, which is the TextView's grandparent.
        return bindViewUpdate(
            textSignal,
            textView,
            untilSignal,
            text -> {
                textView.setText(text);

                // wait until textView will lay out with the new text to expand the clickable region
                textView.post(() -> {
                    final Rect rect = new Rect();
                    imageButton.getHitRect(rect);

                    final View rowView = (View) textView.getParent().getParent();
                    // The hit rect is moved to the button's position relative to the row view,
                    // keeping its size. Example: a 48x48 button at (200,10) with a margin of 16
                    // gives (184,-6)-(264,74).
                    final Point outLocation = ViewUtils.positionRelativeToRoot(rowView, imageButton);
                    rect.offsetTo(outLocation.x, outLocation.y);

                    // Grow the click region on every side
                    rect.top -= parentMargin;
                    rect.left -= parentMargin;
                    rect.bottom += parentMargin;
                    rect.right += parentMargin;

                    // Set the extended hit area as the row view's touch delegate
                    rowView.setTouchDelegate(new TouchDelegate(rect, imageButton));
                });

            });

    }
    
    /** 
     * Stop appending values in `signalToMute` if the supplied `command`'s `isExecutingSignal` emits a 
     * value of `true`.  Resume appending values when the `isExecutingSignal` emits `false`.
     */
    public static <T, T2, T3> Observable<T3> muteWhileExecuting(
        Observable<T3> signalToMute,
        RxBaseCommand<T, T2> command
    ) {
        // combineLatest waits until both signals have emitted. Values that arrive while the
        // command is executing are dropped. When execution ends, the false emission is paired with
        // the latest muted value, so that value is delivered then.
        return 
            Observable
                .combineLatest(
                    signalToMute, 
                    command.isExecutingSignal(),
                    Pair::create)
                // Value from command's isExecutingSignal
                .filter(pair -> pair.second == false)
                // Value from signalToMute
                .map(pair -> pair.first);


    }


    /**
     * Logs the error and returns an empty observable. A stream switched to it completes instead of
     * erroring.
     */
    public static <T> Observable<T> omNomNom(final Throwable e) {
        Timber.e(e, "Swallowed exception");
        return Observable.empty();
    }


    /**
     * Reports the id of each newly checked button. Unchecks and ids with no matching view are
     * ignored, and repeats of the last id are dropped. Subscribing replaces any checked-change
     * listener already on the group, and unsubscribing clears it.
     */
    public static Observable<Integer> radioGroupSignal(RadioGroup radioGroup) {
        return
            Observable.<Integer>create(subscriber ->
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if (!subscriber.isUnsubscribed()) {
                        RadioButton newlySelectedButton = (RadioButton) radioGroup.findViewById(checkedId);
                        if (newlySelectedButton != null) {
                            Timber.d("[TEST] radioGroup onCheckChanged for %d (checked: %b)", checkedId, newlySelectedButton.isChecked());
                            if (newlySelectedButton.isChecked()) {
                                subscriber.onNext(checkedId);
                            }
                        }
                    }
                }))
            .distinctUntilChanged()
            .doOnUnsubscribe(() -> radioGroup.setOnCheckedChangeListener(null))
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread());
    }




    /**
     * Two way binding of a radio group: checked buttons are passed to the action, and values
     * of <code>initialValue</code> check the matching button.
     */
    public static Subscription bindRadioGroup(RadioGroup view,  Observable<Integer> initialValue, Observable<?> untilSignal, Action1<Integer> action) {
        // Both halves end on detachment or untilSignal. A check made from initialValue also fires
        // the group's listener, so the action gets that id too, unless it equals the last id
        // reported.
        return new CompositeSubscription(
                // checked buttons from the view are passed to the action
                bindViewUpdate(radioGroupSignal(view), view, untilSignal, action),

                // incoming values check the matching button
                bindViewUpdate(initialValue, view, untilSignal, checkedButtonId -> {
                    Timber.d("[TEST] In bindRadioGroup, input signal sent value: %d. Update the radio group with this new value.", checkedButtonId);
                    // The value is used as a radio button view id. -1 clears the selection.
                    view.check(checkedButtonId);
                }));
    }

    /**
     * The alert label gets visibility, text and colour from the view model. The whole value view's
     * visibility is bound as well.
     */
    public static <M extends HistoryDetailValueType, VM extends HistoryDetailViewModel<M>> void bindDetailCellToValue(
        HistoryDetailValueView valueView,
        M type,
        VM viewModel,
        Observable<?> untilSignal) {
        bindTextView(viewModel.titleTextSignalForValue(type), valueView.titleLabel(), untilSignal);
        bindTextView(viewModel.valueTextSignalForValue(type), valueView.valueLabel(), untilSignal);
        bindVisibility(viewModel.alertTextVisibilitySignalForValue(type), valueView.alertLabel(), untilSignal);
        bindTextView(viewModel.alertTextSignalForValue(type), valueView.alertLabel(), untilSignal);
        bindTextColor(viewModel.alertTextColorSignalForValue(type), valueView.alertLabel(), untilSignal);
        bindVisibility(viewModel.visibilitySignalForValue(type), valueView, untilSignal);
    }

    /**
     * A null row binds nothing. The left value is always bound, while the centre and right values
     * are bound only when non-null.
     */
    public static <M extends HistoryDetailValueType, VM extends HistoryDetailViewModel<M>> void bindDetailCellToValues(
        HistoryDetailRowView detailRowView,
        M leftValue,
        M centerValue,
        M rightValue,
        VM viewModel,
        Observable<?> untilSignal) {
        if (detailRowView == null) {
            return;
        }

        bindDetailCellToValue(detailRowView.leftValueContainer(), leftValue, viewModel, untilSignal);
        if (centerValue != null) {
            bindDetailCellToValue(detailRowView.centerValueContainer(), centerValue, viewModel, untilSignal);
        }
        if (rightValue != null) {
            bindDetailCellToValue(detailRowView.rightValueContainer(), rightValue, viewModel, untilSignal);
        }
    }

    public static Observable<Integer> visibilitySignal(Observable<Boolean> visibilitySignal) {
        // true maps to VISIBLE and false to GONE.
        return visibilitySignal.map(isVisible -> isVisible ? View.VISIBLE : View.GONE);
    }

    public static Observable.Transformer<Boolean, Integer> visibilitySignal() {
        // Hidden values default to GONE.
        return visibilitySignal(View.GONE);
    }

    public static Observable.Transformer<Boolean, Integer> visibilitySignal(final int hiddenVisibility) {
        // hiddenVisibility lets callers pick INVISIBLE instead, so the view keeps its layout
        // space.
        return signal -> signal.map(isVisible -> isVisible ? View.VISIBLE : hiddenVisibility);
    }

    public static Observable.Transformer<Boolean, Boolean> not() {
        // Inverts each Boolean.
        return signal -> signal.map(b -> !b);
    }

    public static Observable.Transformer<Tuple2<Boolean, Boolean>, Boolean> and2() {
        // Emits true only when both tuple parts are true.
        return signal -> signal.map(b -> b.first() && b.second());
    }

    public static Observable.Transformer<Tuple3<Boolean, Boolean, Boolean>, Boolean> and3() {
        // Emits true only when all three tuple parts are true.
        return signal -> signal.map(b -> b.first() && b.second() && b.third());
    }

    /**
     * Pairs each value with the one before it, using startObject before the first value. Example:
     * start S and values a, b give (S,a) then (a,b). scan emits its seed first, and skip(1) drops
     * it.
     */
    public static <T> Observable.Transformer<T, Tuple2<T,T>> combinePreviousWithStart(final T startObject) {
        return signal ->
                // Seeded with the start value; the seed itself is skipped.
                signal.scan(Tuple2.create(startObject, startObject),
                        (sample, newValue) -> Tuple2.create(sample.second(), newValue))
                        .skip(1);
    }


    /**
     * With a null argument, nulls are removed. Otherwise values equal to ignoredObject are removed
     * and nulls pass through.
     */
    public static <T> Observable.Transformer<T, T> ignore(final T ignoredObject) {
        if (ignoredObject == null) {
            return signal ->
                    signal.filter(o -> o != null);
        } else {
            return signal ->
                    signal.filter(o -> o == null || !o.equals(ignoredObject));
        }
    }



    public static <T> Observable.Transformer<T, T> throttleThrottle(long throttleDuration, TimeUnit durationUtils) {
        // Uses the computation scheduler for timing.
        return throttleThrottle(throttleDuration, durationUtils,
                Schedulers.computation());
    }

    /**
     * Like throttle, but emits once on the trailing edge of one time period, and then once on the leading
     * edge of the next time period, and so on.
     *
     * Good for updating views based on streaming data, because it guarantees
     * - at most we'll update at the set interval
     * - the most recent value emitted by the source signal will be set
     */
    public static <T> Observable.Transformer<T, T> throttleThrottle(final long throttleDuration, final TimeUnit durationUtils, final Scheduler scheduler) {
        // All state is created inside create, so each subscriber gets its own timer and
        // last-emission time. Access is synchronized on the subscriber because source values and
        // the timer can arrive on different threads.
        return (Observable<T> tObservable) -> Observable.<T>create(o -> {
            final AtomicReference<T> mostRecentInput = new AtomicReference<>();
            final AtomicBoolean anyValuesOnThisPeriod = new AtomicBoolean(false);
            // Starting at 0 means the first value is always older than one period from the last
            // emission, so it is emitted at once.
            final AtomicLong lastTimeEmission = new AtomicLong(0);
            final AtomicReference<Subscription> timerSubscription = new AtomicReference<Subscription>(null);

            Action0 unsubscribeDelayedTimer = () -> {
                synchronized (o) {
                    Subscription timer = timerSubscription.getAndSet(null);
                    if (timer != null) {
                        timer.unsubscribe();
                    }
                }
            };

            // Cancels any pending timer and emits the latest value, but only if a value has
            // arrived since the last emission. A timer firing in a quiet period emits nothing.
            Action1<Long> onNext = time -> {
                synchronized (o) {
                    if (o.isUnsubscribed())
                        return;

                    // Cancel any upcoming time
                    unsubscribeDelayedTimer.call();

                    // Emit most recent *iff* on this period, we had any values
                    if (anyValuesOnThisPeriod.get()) {
                        o.onNext(mostRecentInput.get());
                        anyValuesOnThisPeriod.set(false);
                        lastTimeEmission.set(time);
                    }
                }
            };

            o.add(tObservable.subscribe(
                    (T i) -> {
                        synchronized (o) {
                            long currentTime = scheduler.now();
                            mostRecentInput.set(i);
                            anyValuesOnThisPeriod.set(true);

                            // if the throttle period has elapsed since the last emission, emit now and start the throttle period anew.
                            boolean hasThrottledPeriodElapsed = currentTime - lastTimeEmission.get() >= durationUtils.toMillis(throttleDuration);

                            if (hasThrottledPeriodElapsed) {
                                onNext.call(currentTime);
                            }

                            // Schedule the trailing emission if none is pending
                            if (timerSubscription.get() == null) {
                                Observable<RxUnit> timer =
                                        Observable.just(RxUnit.UNIT)
                                                .doOnNext(rxunit -> onNext.call(scheduler.now()))
                                                .delaySubscription(throttleDuration, durationUtils, scheduler);
                                timerSubscription.set(timer.subscribe());
                            }
                        }
                    },
                    throwable -> {
                        // The pending timer is cancelled before the error is passed on.
                        unsubscribeDelayedTimer.call();
                        o.onError(throwable);
                    },
                    () -> {
                        // Emit any pending value before completing
                        onNext.call(0l);
                        o.onCompleted();
                    }
            ));
        });
    }

    /**
     * Emits a unit each time an execution of the command completes.
     */
    public static Observable<RxUnit> executedSignalForCommand(final RxCommand<?> command) {
        // Emits one unit after each execution signal completes, and execution values are ignored.
        // An execution that errors sends its error through flatMap into this signal instead of a
        // unit.
        return
            command.executionSignalsSignal()
                .flatMap(executionSignal ->
                    executionSignal.ignoreElements().cast(RxUnit.class)
                        .concatWith(Observable.just(RxUnit.UNIT))
                );
    }


    /**
     * switchMap unsubscribes the previous alert's signal when a new alert arrives. The binding
     * ends on view detachment or untilSignal, and the subscription is not returned.
     */
    public static void bindAlertShower(Observable<TwoButtonAlert> alertSignal, AlertShower alertShower, View view, Observable<?> untilSignal) {
        RxUtils.bindSignalToView(
                alertSignal
                        .switchMap(alert -> alertShower.twoButtonAlert(alert, view.getContext())),
                view,
                untilSignal
        );
    }

}
