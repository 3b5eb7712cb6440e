package com.platform.usercenter.boot.viewmodel;

import androidx.lifecycle.ViewModel;
import com.platform.usercenter.repository.IUserRepository;

/**
 * Stand-in for the account SDK's BootAccountSessionViewModel (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BootAccountSessionViewModel extends ViewModel {
    final IUserRepository userRepository;

    public BootAccountSessionViewModel(IUserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
