package com.platform.usercenter.di.module;

import com.platform.usercenter.di.component.UserInfoCoreComponent;
import com.platform.usercenter.di.component.UserInfoOpenProviderComponent;

import dagger.Module;

/**
 * 子组件在这里注册
 */
@Module(subcomponents = {
        UserInfoCoreComponent.class,
        UserInfoOpenProviderComponent.class
})
public class UserInfoSubModule {

}
