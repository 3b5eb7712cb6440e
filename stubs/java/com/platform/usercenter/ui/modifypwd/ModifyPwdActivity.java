package com.platform.usercenter.ui.modifypwd;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the account SDK's ModifyPwdActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ModifyPwdActivity extends AppCompatActivity {
}
