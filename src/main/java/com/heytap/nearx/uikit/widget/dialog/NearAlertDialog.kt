/*
 * Shows an alert dialog anchored to the bottom of the screen across its full width, where
 * deleteDialogOption decides whether a touch outside cancels it. Three of the other constructors
 * delegate to the four-argument one, which calls createDialog to build the AlertController and set
 * the window gravity. The nested builder creates the dialog and then copies its stored settings
 * onto it.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity

/**
 * **NearAlertDialog** is an alert dialog whose window sits at the bottom of the screen
 * and spans its full width.
 */

@Deprecated("用 NearAlertDialogBuilder 替换")
open class NearAlertDialog : AlertDialog {

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context, themeResId: Int,
                createThemeContextWrapper: Boolean,
                mDeleteDialogOption: Int) :
            super(context, themeResId, createThemeContextWrapper, mDeleteDialogOption) {
        // Runs after super(...) returns, when the Dialog window already exists, so createDialog
        // can set the window's gravity.
        createDialog(mDeleteDialogOption)
    }

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context) : this(context, 0, true, 0)

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context, themeResId: Int) : this(context, themeResId, true, 0)

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context, themeResId: Int, createThemeContextWrapper: Boolean)
            : this(context, themeResId, createThemeContextWrapper, 0)

    override fun createDialog(deleteDialogOption: Int) {
        // For example, option 2 gives a controller built with that option and touch-outside
        // cancel, while 0 or -1 gives the plain controller and no touch-outside cancel.
        if (deleteDialogOption > 0) {
            mAlert = AlertController(context, this, this.window, deleteDialogOption)
            setCanceledOnTouchOutside(true)
        } else {
            mAlert = AlertController(context, this, this.window)
            setCanceledOnTouchOutside(false)
        }
        // If there is no window, the safe calls skip this without error; BOTTOM and
        // FILL_HORIZONTAL are combined as bit flags.
        this.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
    }

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context, cancelable: Boolean,
                cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        // This constructor skips createDialog, so it sets neither the bottom gravity nor a
        // touch-outside rule.
        mAlert = AlertController(context, this, window)
    }


    @Suppress("DEPRECATION")
    open class NearAlertDialogBuilder : AlertDialog.Builder {
        constructor(context: Context) : super(context)
        constructor(context: Context, themeResId: Int) : super(context, themeResId)

        override fun create(): AlertDialog {
            val dialog = NearAlertDialog(P.mContext, mTheme,false,mDeleteDialogOption)
            P.apply(dialog.mAlert)
            dialog.setCancelable(P.mCancelable)
            dialog.setOnCancelListener(P.mOnCancelListener)
            dialog.setOnDismissListener(P.mOnDismissListener)
            // Only the key listener is guarded; the cancel and dismiss listeners are passed even
            // when null.
            P.mOnKeyListener?.let {
                dialog.setOnKeyListener(it)
            }
            return dialog
        }
    }
}
