package com.platform.usercenter.verify.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the account SDK's VerifyMainActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyMainActivity extends AppCompatActivity {
    public ViewModelProvider.Factory mFactory;
}
