// Stand-in for the account platform API's ICommonExtProvider (found through ARouter): f() is the
// base URL for the config requests.
package com.plateform.usercenter.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICommonExtProvider extends IProvider {
    String f();
}
