package com.android.realme2.home.view;

import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;

/**
 * Base of the private chat screen.
 */
public abstract class ChatParentActivity<VB extends ViewBinding> extends BaseActivity<VB> {
}
