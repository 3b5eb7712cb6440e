package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent;
import javax.inject.Provider;

/**
 * Stand-in for the account SDK's VerifySystemBasicMainActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySystemBasicMainActivity extends AppCompatActivity {
    public VerifySystemBasicComponent mVerifySystemBasicComponent;
    public Provider<ViewModelProvider.Factory> mFactoryProvider;
    public ViewModelProvider.Factory mFactory;
}
