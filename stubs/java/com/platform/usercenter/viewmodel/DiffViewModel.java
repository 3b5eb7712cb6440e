package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the account SDK's DiffViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class DiffViewModel extends ViewModel {
}
