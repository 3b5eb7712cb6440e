/*
 * Soft-keyboard helpers: one decides whether a touch falls outside a focused EditText, and two
 * show or hide the keyboard for a given field.
 */
package com.android.realme.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil{

    /**
     * Compares the event's x and y with the view's bounds in window coordinates, so the event must
     * carry window-relative positions. Points exactly on an edge count as outside. A null view or
     * one that is not an EditText gives false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static void openKeyboard(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // First asks the input method to show the keyboard for the field, then issues a forced
        // toggle through the same manager.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeyboard( EditText mEditText,Context context) {
       // A null context skips the call. The field's window token identifies which window's
       // keyboard to hide.
       if(context!=null){
           InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
       }
    }
}
