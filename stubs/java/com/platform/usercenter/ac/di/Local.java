package com.platform.usercenter.ac.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Stand-in for the account SDK's Local (outside code that can't be had): only what this
 * app's files use of it.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Local {
}
