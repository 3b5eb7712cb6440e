/*
 * Subclasses the account SDK's init provider and adds or overrides nothing.
 */
package com.android.realme2.app.base;

import com.platform.usercenter.account.ams.provider.AcAccountBaseSdkInitProvider;

public class MyAcAccountBaseSdkInitProvider extends AcAccountBaseSdkInitProvider {
}
