/*
 * Robolectric test that loads the app's resources under AppTheme and checks four things in turn:
 * two generated ids against fixed numbers, the app name read back by raw id, a community layout
 * inflating to a LinearLayout, and colorPrimary resolving from the theme.
 */
package com.android.realme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own resources APK: given ids, a layout and the AppCompat theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void givenIdsResolveLayoutsInflateAndThemeAttributesResolve() {
        // The themed wrapper gives both the inflation and the attribute lookup AppTheme to resolve
        // against.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The ids that the first commit's R classes give.
        assertEquals(2131951651, R.string.app_name);
        assertEquals(2131493248, com.lanmenix.community.R.layout.item_comment_empty);
        // The literal id is used rather than R.string.app_name, so a shift in generated ids fails
        // here even when the names still match.
        assertEquals("Community", context.getString(2131951651));

        View view = LayoutInflater.from(context).inflate(com.lanmenix.community.R.layout.item_comment_empty, null);
        assertTrue(view instanceof LinearLayout);

        TypedValue value = new TypedValue();
        // resolveAttribute returns false when nothing in the theme chain supplies colorPrimary.
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
    }
}
