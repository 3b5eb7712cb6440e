package com.platform.usercenter.viewmodel;

/**
 * Stand-in for the account SDK's DiffViewModelFactory (outside code that can't be had): only what this
 * app's files use of it.
 */
public class DiffViewModelFactory {
}
