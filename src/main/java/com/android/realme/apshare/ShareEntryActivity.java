/*
 * Declares an Android activity that adds no behaviour of its own.
 */
package com.android.realme.apshare;

import android.app.Activity;

public class ShareEntryActivity extends Activity {
}
