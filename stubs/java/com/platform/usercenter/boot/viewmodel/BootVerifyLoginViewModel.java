package com.platform.usercenter.boot.viewmodel;

import androidx.lifecycle.ViewModel;
import com.platform.usercenter.repository.ILoginRepository;
import com.platform.usercenter.repository.IRegisterRepository;
import com.platform.usercenter.repository.IVerifyInfoRepository;

/**
 * Stand-in for the account SDK's BootVerifyLoginViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BootVerifyLoginViewModel extends ViewModel {
    final IVerifyInfoRepository verifyInfoRepositoryRepository;
    final ILoginRepository loginRepository;
    final IRegisterRepository registerRepository;

    public BootVerifyLoginViewModel(IVerifyInfoRepository verifyInfoRepositoryRepository, ILoginRepository loginRepository, IRegisterRepository registerRepository) {
        this.verifyInfoRepositoryRepository = verifyInfoRepositoryRepository;
        this.loginRepository = loginRepository;
        this.registerRepository = registerRepository;
    }
}
