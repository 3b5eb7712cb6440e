package com.platform.usercenter.verify.provider;

import com.platform.usercenter.verify.repository.IVerifyRepository;

/**
 * Stand-in for the account SDK's VerifyProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyProvider {
    public IVerifyRepository mVerifyRepository;
    public int width;
    public int height;
}
