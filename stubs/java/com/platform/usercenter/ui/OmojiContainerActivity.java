package com.platform.usercenter.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the account SDK's OmojiContainerActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class OmojiContainerActivity extends AppCompatActivity {
}
