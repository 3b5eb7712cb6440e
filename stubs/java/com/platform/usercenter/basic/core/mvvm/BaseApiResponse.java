package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Stand-in for the account SDK's BaseApiResponse (outside code that can't be had): only what this
 * app's files use of it.
 */
public abstract class BaseApiResponse<T> {
    @NonNull
    protected abstract LiveData<ApiResponse<CoreResponse<T>>> createCall();

    /** The call's answer as it arrives; null when the call fails without a body. */
    public LiveData<CoreResponse<T>> asLiveData() {
        MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();
        result.addSource(createCall(), response -> result.setValue(response == null ? null : response.body));
        return result;
    }
}
