package com.platform.usercenter.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the account SDK's SelectPictureActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SelectPictureActivity extends AppCompatActivity {
}
