package com.platform.usercenter.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/**
 * Stand-in for the account SDK's DiffScope (outside code that can't be had): only what this
 * app's files use of it.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DiffScope {
}
