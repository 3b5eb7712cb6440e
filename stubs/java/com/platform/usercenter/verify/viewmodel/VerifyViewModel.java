package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.ViewModel;
import com.platform.usercenter.verify.repository.IVerifyRepository;

/**
 * Stand-in for the account SDK's VerifyViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyViewModel extends ViewModel {
    final IVerifyRepository repository;

    public VerifyViewModel(IVerifyRepository repository) {
        this.repository = repository;
    }
}
