/*
 * Abstract clickable span that draws its text in the color_347cff resource color with no
 * underline; subclasses supply onClick.
 */
package com.android.realme2.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;

public abstract class AgreementClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The default link styling is applied first and then overridden.
        super.updateDrawState(ds);
        ds.setColor(ResHelper.getColor(R.color.color_347cff));
        ds.setUnderlineText(false);
    }
}
