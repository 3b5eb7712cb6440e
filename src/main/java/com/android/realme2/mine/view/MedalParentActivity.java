package com.android.realme2.mine.view;

import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;

/**
 * Base of the medal screen. Dialogs shown over it (EggDialog) ask whether it lists the signed-in
 * user's own medals.
 */
public abstract class MedalParentActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public abstract boolean isMyMedalActivity();
}
