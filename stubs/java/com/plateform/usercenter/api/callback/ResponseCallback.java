// Stand-in for the account platform API's one-answer callback.
package com.plateform.usercenter.api.callback;

public interface ResponseCallback<T> {
    void onResponse(T value);
}
