package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import androidx.lifecycle.ViewModel;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository;

/**
 * Stand-in for the account SDK's VerifySysBasicViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysBasicViewModel extends ViewModel {
    final IVerifySysBasicRepository repository;
    final ProtocolHelper protocolHelper;

    public VerifySysBasicViewModel(IVerifySysBasicRepository repository, ProtocolHelper protocolHelper) {
        this.repository = repository;
        this.protocolHelper = protocolHelper;
    }
}
