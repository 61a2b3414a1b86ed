package com.valrarel.quell.ui.util;

import android.graphics.Point;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import java.lang.reflect.Field;

import timber.log.Timber;

public class ViewUtils {

    // positions are relative to the rootview, which need not be the parent
    public static Point positionRelativeToRoot(View rootView, View child) {
        // walks up the parent chain, summing offsets until the root is reached
        if(rootView==child) {
            return new Point(0, 0);
        } else {
            Point parentPos = positionRelativeToRoot(rootView, (View)child.getParent());
            return new Point(parentPos.x + child.getLeft(), parentPos.y + child.getTop());
        }
    }

    public static void fixNumberPicker(NumberPicker picker) {
        // Stops the wheel looping from max back to min.
        picker.setWrapSelectorWheel(false);

        // Held-press steps repeat every 100 ms.
        picker.setOnLongPressUpdateInterval(100);
        // block focus on the edittext so that you can't accidentally descend into it
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        try {
            // Reflects into NumberPicker's private text field; if the field is absent or
            // inaccessible, only the filter removal is skipped.
            Field mInputText = NumberPicker.class.getDeclaredField("mInputText");
            mInputText.setAccessible(true);
            EditText textInput = (EditText) mInputText.get(picker);
            // An empty filter array drops all input filters on the field.
            textInput.setFilters(new InputFilter[0]);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.i(e,"Android is absolute pants");
        }
    }



    public static void scrollSubviewToMiddle(ScrollView parentScrollView, View subview) {
        Point pos = positionRelativeToRoot(parentScrollView, subview);
        // Example: view at y=900, height 100, scroll view height 600 gives scroll target 950 - 300
        // = 650.
        int viewMiddle = pos.y + subview.getHeight()/2;
        int screenMiddle = parentScrollView.getHeight()/2;
        parentScrollView.smoothScrollTo(0, viewMiddle - screenMiddle);
    }
}
