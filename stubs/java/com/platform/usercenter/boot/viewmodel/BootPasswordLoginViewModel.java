package com.platform.usercenter.boot.viewmodel;

import androidx.lifecycle.ViewModel;
import com.platform.usercenter.repository.ILoginRepository;
import com.platform.usercenter.repository.IVerifyInfoRepository;

/**
 * Stand-in for the account SDK's BootPasswordLoginViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BootPasswordLoginViewModel extends ViewModel {
    final IVerifyInfoRepository verifyInfoRepositoryRepository;
    final ILoginRepository loginRepository;

    public BootPasswordLoginViewModel(IVerifyInfoRepository verifyInfoRepositoryRepository, ILoginRepository loginRepository) {
        this.verifyInfoRepositoryRepository = verifyInfoRepositoryRepository;
        this.loginRepository = loginRepository;
    }
}
