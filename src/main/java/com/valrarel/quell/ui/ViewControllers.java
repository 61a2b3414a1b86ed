/*
 * Static helpers for view controllers and the soft keyboard. Each bind overload passes its
 * arguments unchanged to the matching controller type and returns the same rootView, so a caller
 * can bind a view and use it in one expression. The keyboard helpers get the InputMethodManager
 * from the given activity.
 */
package com.valrarel.quell.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import rx.Observable;

public class ViewControllers {

    private static final String TAG = ViewControllers.class.getSimpleName();

    public static <VM> View bind(ViewController<VM> viewController, View rootView, VM vm, Observable<?> lifetimeSignal) {
        viewController.bind(rootView, vm, lifetimeSignal);
        return rootView;
    }

    public static <VM> View bind(Activity activity, ActivityViewController<VM> viewController, View rootView, VM vm, Observable<?> lifetimeSignal) {
        viewController.bind(activity, rootView, vm, lifetimeSignal);
        return rootView;
    }

    public static <VM> View bind(QuellFragment fragment, Activity activity, ActivityFragmentViewController<VM> viewController, View rootView, VM vm, Observable<?> lifetimeSignal) {
        viewController.bind(fragment, activity, rootView, vm, lifetimeSignal);
        return rootView;
    }

    public static void hideKeyboard(Activity activity, View root) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // The root view only supplies the window token; flags of 0 add no condition to the hide
        // request.
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state: SHOW_FORCED applies when the keyboard is
        // hidden and HIDE_NOT_ALWAYS when it is shown, so calling this while the keyboard is
        // visible may hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
