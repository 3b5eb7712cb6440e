package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the account SDK's SettingGuildViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SettingGuildViewModel extends ViewModel {
}
