package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

/**
 * Stand-in for the account SDK's TeenageAuthActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class TeenageAuthActivity extends AppCompatActivity {
    public Provider<ViewModelProvider.Factory> mFactoryProvider;
    public ViewModelProvider.Factory mFactory;
}
