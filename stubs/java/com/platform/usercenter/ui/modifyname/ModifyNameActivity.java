package com.platform.usercenter.ui.modifyname;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the account SDK's ModifyNameActivity (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ModifyNameActivity extends AppCompatActivity {
}
