package com.platform.usercenter.ac.components;

import com.platform.usercenter.ac.components.provider.IComponentService;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account SDK's HtClient (outside code that can't be had): only what this
 * app's files use of it.
 */
public class HtClient {
    private static final HtClient INSTANCE = new HtClient();
    private final Map<Class<?>, Object> mProviders = new HashMap<>();
    private final Config mConfig = new Config();

    public static HtClient get() {
        return INSTANCE;
    }

    /** Registers the implementation that getComponentService().getProvider(type) hands out. */
    public <T> void registerProvider(Class<T> type, T provider) {
        mProviders.put(type, provider);
    }

    public IComponentService getComponentService() {
        return new IComponentService() {
            @Override
            public <T> T getProvider(Class<T> type) {
                Object provider = mProviders.get(type);
                if (provider == null) {
                    throw new IllegalStateException("no provider registered for " + type.getName());
                }
                return type.cast(provider);
            }
        };
    }

    public Config getConfig() {
        return mConfig;
    }

    public static class Config {
        private String mStaticUrl = "";

        public String getStaticUrl() {
            return mStaticUrl;
        }

        public void setStaticUrl(String staticUrl) {
            mStaticUrl = staticUrl;
        }
    }
}
