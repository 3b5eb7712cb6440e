package com.platform.usercenter.ac.ui.api;

/**
 * Stand-in for the account SDK's IHeytapProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IHeytapProvider {
    Object getFeedback();
}
