package com.android.realme2.mine.view;

import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;

/**
 * Base of the "my posts" screen: a binding-backed activity with nothing of its own yet.
 */
public abstract class MyPostParentActivity<VB extends ViewBinding> extends BaseActivity<VB> {
}
