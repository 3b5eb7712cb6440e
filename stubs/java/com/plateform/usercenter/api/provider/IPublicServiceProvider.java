// Stand-in for the account platform API's IPublicServiceProvider (found through ARouter): hands
// the account SDK a network builder for its server.
package com.plateform.usercenter.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.network.NetworkModule;

public interface IPublicServiceProvider extends IProvider {
    NetworkModule.Builder getNetworkBuilder(String serverUrl, boolean debug);
}
