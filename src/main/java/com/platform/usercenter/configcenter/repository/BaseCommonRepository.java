/*
 * Supplies Retrofit API objects for config-center calls. providerApi first decodes a built-in base
 * URL, then looks up the common extension provider through ARouter. It uses that provider's URL
 * when the lookup returns one. It then builds a network stack for the chosen URL and has its
 * Retrofit instance create the requested interface.
 */
package com.platform.usercenter.configcenter.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.plateform.usercenter.api.provider.ICommonExtProvider;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.configcenter.repository.net.UCConfigNetworkManager;

/**
 * 通用Repository
 */
@Keep
public abstract class BaseCommonRepository {

    /**
     * 动态获取Api
     *
     * @param clazz class
     * @param <T>   泛型
     * @return 接口对象
     */
    public static <T> T providerApi(Class<T> clazz) {
        // Decoded on every call, even when the provider's URL replaces it.
        String defaultBaseUrl = UCCommonXor8Provider.getNormalStrByDecryptXOR8(SERVER_PRE_URL);
        ICommonExtProvider provider = (ICommonExtProvider)
                ARouter.getInstance().build("/CommonBusiness/CommonExtProvider")
                        .navigation();
        // A null provider falls back to the built-in URL; a non-null provider's f() result is used
        // without any check.
        String baseUrl = provider != null ? provider.f() : defaultBaseUrl;
        return UCConfigNetworkManager.getNetworkBuilder(baseUrl).build()
                .provideNormalRetrofit().create(clazz);
    }

    /**
     * Kept encoded and turned into the default base URL by the XOR-8 decoder in providerApi.
     */
    private static final String SERVER_PRE_URL = "`||x{2''kdamf|%}k&`mq|ixegja&kge'";
}
