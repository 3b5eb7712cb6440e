package com.android.realme2.app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

/**
 * A BaseDialog whose window pads its content for the system bars where apps are drawn edge to
 * edge (API 35 and above), as BaseActivity does: the sides and bottom always, the top when
 * isDealEdgeTop says so.
 */
public abstract class BaseDealEdgeDialog<VB extends ViewBinding> extends BaseDialog<VB> {
    protected boolean mDialogIsOnCreated;

    public BaseDealEdgeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogIsOnCreated = true;
        dealEdge();
    }

    private void dealEdge() {
        if (getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        View decorView = getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, isDealEdgeTop() ? bars.top : 0, bars.right, bars.bottom);
            return insets;
        });
    }

    public boolean isDealEdgeTop() {
        return false;
    }

}
