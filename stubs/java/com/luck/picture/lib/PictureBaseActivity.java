// Stand-in for PictureSelector v2's PictureBaseActivity (v3.11.1, the served version, has no such
// class): the base of the v2 screens, holding the selection config and closing the screen.
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureBaseActivity extends FragmentActivity {
    protected Context mContext;
    protected PictureSelectionConfig config;
    protected Dialog compressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        config = PictureSelectionConfig.getInstance();
        super.onCreate(savedInstanceState);
    }

    /** Hands the selection back to the screen that started this one, then closes. */
    public void onResult(List<LocalMedia> list, boolean isOriginal) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(list)));
        closeActivity();
    }

    protected void closeActivity() {
        finish();
    }
}
