package com.platform.usercenter.basic.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the account SDK's Keep (outside code that can't be had): only what this
 * app's files use of it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
