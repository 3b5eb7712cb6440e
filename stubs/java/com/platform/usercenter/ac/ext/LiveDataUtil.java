package com.platform.usercenter.ac.ext;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import java.util.concurrent.Executor;

/**
 * Stand-in for the account SDK's LiveDataUtil (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LiveDataUtil {
    /** Maps each value of source on the executor and posts the result. */
    public static <X, Y> LiveData<Y> mapAsync(Executor executor, LiveData<X> source, Function<X, Y> mapper) {
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, x -> executor.execute(() -> result.postValue(mapper.apply(x))));
        return result;
    }
}
