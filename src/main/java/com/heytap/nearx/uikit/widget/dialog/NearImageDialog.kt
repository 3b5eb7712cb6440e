/*
 * Builds an alert dialog laid out by ImageAlertController, which adds an image that can be shown
 * alone. Each constructor path that sets mAlert in this class installs an ImageAlertController.
 * onCreate later casts mAlert to that type and sets up the image, text and button views in that
 * order. The nested builder records ordinary settings through the base Builder and image settings
 * in its own params. create() then builds the dialog and applies both onto its controller.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import com.heytap.nearx.uikit.R

/**
 * **NearImageDialog** is an alert dialog whose content is laid out by [ImageAlertController],
 * which can show an image, optionally without any other content.
 */

@Deprecated("用 NearAlertDialogBuilder 替换")
open class NearImageDialog : AlertDialog {

    /**
     * Relies entirely on the superclass constructor; nothing here calls createDialog directly.
     */
    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context) : super(context)

    /**
     * Protected, and passes createThemeContextWrapper true to the three-argument constructor, so
     * outside callers go through the public overloads.
     */
    @Deprecated("用 NearAlertDialogBuilder 替换")
    protected constructor(context: Context, themeResId: Int) : this(context, themeResId, true)

    @Deprecated("用 NearAlertDialogBuilder 替换")
    constructor(context: Context, themeResId: Int, createThemeContextWrapper: Boolean)
            : super(context, themeResId, createThemeContextWrapper,0) {
        // Runs once super returns; the 0 passed here makes no difference, because createDialog in
        // this class ignores its argument.
        createDialog(0)
    }

    constructor(context: Context, themeResId: Int, createThemeContextWrapper: Boolean, mDeleteDialogOption: Int)
            : super(context, themeResId, createThemeContextWrapper,mDeleteDialogOption) {
        // This is the constructor the builder's create() calls; mDeleteDialogOption takes effect
        // only through the superclass constructor, since createDialog below ignores the value it
        // is given.
        createDialog(mDeleteDialogOption)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener)
            : super(context, resolveDialogTheme(context, 0)) {
        // require throws IllegalArgumentException with this message when the dialog has no window,
        // before window!! is dereferenced.
        require(window != null) { " window must not be null " }
        // This path sets mAlert itself and never calls createDialog, so no window animation or
        // touch-outside setting is applied here.
        mAlert = ImageAlertController(context, this, window!!)
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    override fun createDialog(deleteDialogOption: Int) {
        // The window is needed both by the controller and for the animation style set below.
        require(window != null) { " window must not be null " }
        mAlert = ImageAlertController(context, this, window!!)
        // A touch outside never cancels this dialog, whatever the option; NearAlertDialog, by
        // contrast, enables this for positive options.
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.NXColorDialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if mAlert is not an ImageAlertController when
        // onCreate runs.
        val controller = (mAlert as ImageAlertController)
        // Runs only after super.onCreate returns, in the order image, then text, then buttons.
        controller.initImageView()
        controller.initTextView()
        controller.initButtonView()
    }

    /**
     * Each setter override below only delegates to the base Builder and returns this. A chain such
     * as setTitle(...).setImageResource(...) therefore keeps this type and can reach the image
     * setters, which the base Builder lacks.
     */
    class NearImageDialogBuilder : AlertDialog.Builder {
        /**
         * Image settings live here rather than in P, and they reach the dialog only when create()
         * applies them after P.
         */
        private val params = ImageAlertController.ImageAlertParams()

        constructor(context: Context) : super(context)
        constructor(context: Context, themeResId: Int) : super(context, themeResId)

        override fun setTitle(titleId: Int): NearImageDialogBuilder {
            // Unlike the CharSequence overload, this resolves the string itself through
            // P.mContext.getText and stores it in P.mTitle instead of calling super.
            P.mTitle = P.mContext.getText(titleId)
            return this
        }

        override fun setTitle(title: CharSequence): NearImageDialogBuilder {
            super.setTitle(title)
            return this
        }

        fun setImageResource(resId: Int): NearImageDialogBuilder {
            // Setting a resource also turns image display on, so a call to setImageResource(id)
            // alone is enough to request the image.
            params.setImageResId(resId)
            params.setShowImage(true)
            return this
        }

        override fun setView(layoutResId: Int): NearImageDialogBuilder {
            super.setView(layoutResId)
            return this
        }

        override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setPositiveButton(textId, listener)
            return this
        }

        override fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setPositiveButton(text, listener)
            return this
        }

        override fun setView(view: View): NearImageDialogBuilder {
            super.setView(view)
            return this
        }

        override fun setAdapter(adapter: ListAdapter, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setAdapter(adapter, listener)
            return this
        }

        override fun setCancelable(cancelable: Boolean): NearImageDialogBuilder {
            super.setCancelable(cancelable)
            return this
        }

        override fun setCursor(cursor: Cursor, listener: DialogInterface.OnClickListener, labelColumn: String): NearImageDialogBuilder {
            super.setCursor(cursor, listener, labelColumn)
            return this
        }

        override fun setRecycleOnMeasureEnabled(enabled: Boolean): NearImageDialogBuilder {
            super.setRecycleOnMeasureEnabled(enabled)
            return this
        }

        override fun setCustomTitle(customTitleView: View): NearImageDialogBuilder {
            super.setCustomTitle(customTitleView)
            return this
        }

        /**
         * The stored option is passed to the NearImageDialog constructor in create(), but it does
         * not change the touch-outside rule, which createDialog always sets to false.
         */
        override fun setDeleteDialogOption(deleteDialogOption: Int): NearImageDialogBuilder {
            super.setDeleteDialogOption(deleteDialogOption)
            return this
        }

        override fun setIcon(iconId: Int): NearImageDialogBuilder {
            super.setIcon(iconId)
            return this
        }

        override fun setIcon(icon: Drawable): NearImageDialogBuilder {
            super.setIcon(icon)
            return this
        }

        override fun setIconAttribute(attrId: Int): NearImageDialogBuilder {
            super.setIconAttribute(attrId)
            return this
        }

        fun setImageOnly(imgOnly: Boolean): NearImageDialogBuilder {
            // Stored only in params and applied in create(); this call does not set the show-image
            // flag, which only setImageResource does.
            params.setImageOnly(imgOnly)
            return this
        }

        override fun setItems(itemsId: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setItems(itemsId, listener)
            return this
        }

        override fun setItems(itemsId: Int, listener: DialogInterface.OnClickListener, textColor: IntArray): NearImageDialogBuilder {
            super.setItems(itemsId, listener, textColor)
            return this
        }

        override fun setItems(items: Array<out CharSequence>, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setItems(items, listener)
            return this
        }

        override fun setItems(items: Array<out CharSequence>, listener: DialogInterface.OnClickListener, textColor: IntArray): NearImageDialogBuilder {
            super.setItems(items, listener, textColor)
            return this
        }

        override fun setMessage(message: CharSequence): NearImageDialogBuilder {
            super.setMessage(message)
            return this
        }

        override fun setMessage(messageId: Int): NearImageDialogBuilder {
            super.setMessage(messageId)
            return this
        }


        override fun setMultiChoiceItems(itemsId: Int, checkedItems: BooleanArray, listener: DialogInterface.OnMultiChoiceClickListener): NearImageDialogBuilder {
            super.setMultiChoiceItems(itemsId, checkedItems, listener)
            return this
        }

        override fun setMultiChoiceItems(cursor: Cursor, isCheckedColumn: String, labelColumn: String, listener: DialogInterface.OnMultiChoiceClickListener): NearImageDialogBuilder {
            super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener)
            return this
        }

        override fun setMultiChoiceItems(items: Array<out CharSequence>, checkedItems: BooleanArray, listener: DialogInterface.OnMultiChoiceClickListener): NearImageDialogBuilder {
            super.setMultiChoiceItems(items, checkedItems, listener)
            return this
        }

        override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setNegativeButton(textId, listener)
            return this
        }

        override fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setNegativeButton(text, listener)
            return this
        }

        override fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setNeutralButton(textId, listener)
            return this
        }

        override fun setNeutralButton(text: CharSequence, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setNeutralButton(text, listener)
            return this
        }

        /**
         * Listeners stored through these overrides are copied onto the dialog only in create(),
         * not at the time they are set.
         */
        override fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): NearImageDialogBuilder {
            super.setOnCancelListener(onCancelListener)
            return this
        }

        override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): NearImageDialogBuilder {
            super.setOnDismissListener(onDismissListener)
            return this
        }

        override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener): NearImageDialogBuilder {
            super.setOnItemSelectedListener(listener)
            return this
        }


        /**
         * The key listener is the only one that create() skips when it is null.
         */
        override fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener): NearImageDialogBuilder {
            super.setOnKeyListener(onKeyListener)
            return this
        }

        override fun setSingleChoiceItems(itemsId: Int, checkedItem: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setSingleChoiceItems(itemsId, checkedItem, listener)
            return this
        }

        override fun setSingleChoiceItems(cursor: Cursor, checkedItem: Int, labelColumn: String, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener)
            return this
        }

        override fun setSingleChoiceItems(adapter: ListAdapter, checkedItem: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setSingleChoiceItems(adapter, checkedItem, listener)
            return this
        }

        override fun setSingleChoiceItems(items: Array<out CharSequence>, checkedItem: Int, listener: DialogInterface.OnClickListener): NearImageDialogBuilder {
            super.setSingleChoiceItems(items, checkedItem, listener)
            return this
        }


        override fun create(): AlertDialog {
            // createThemeContextWrapper is false here, and mTheme and mDeleteDialogOption are read
            // from the base Builder.
            val dialog = NearImageDialog(P.mContext, mTheme, false, mDeleteDialogOption)
            // P is applied first and params second, so the image settings are written onto the
            // controller after the common ones.
            P.apply(dialog.mAlert)
            // The cast relies on the four-argument constructor having run createDialog, which
            // installs an ImageAlertController.
            params.apply(dialog.mAlert as ImageAlertController)
            dialog.setCancelable(P.mCancelable)
            // Cancel and dismiss listeners are set even when null, which leaves the dialog with no
            // such listener.
            dialog.setOnCancelListener(P.mOnCancelListener)
            dialog.setOnDismissListener(P.mOnDismissListener)
            P.mOnKeyListener?.let {
                dialog.setOnKeyListener(it)
            }
            // The return type is AlertDialog, so callers who need NearImageDialog members must
            // cast the result.
            return dialog
        }
    }
}
