package com.platform.usercenter.third.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the account SDK's ThirdActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ThirdActivity extends AppCompatActivity {
}
