package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the account SDK's SessionViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SessionViewModel extends ViewModel {
}
