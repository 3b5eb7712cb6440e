// Stand-in for the base HTTP module's ApiCommonResponseHandler: handle() answers the body's data,
// or throws the first error an interceptor or the body code gives.
package io.galvafen.http.handler;

import io.galvafen.http.entity.response.HttpResponse;
import io.galvafen.http.error.ExceptionFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class ApiCommonResponseHandler<T, B extends HttpResponse<T>> {
    private final List<Function<B, Exception>> interceptors = new CopyOnWriteArrayList<>();

    protected void addInterceptError(Function<B, Exception> interceptor) {
        interceptors.add(interceptor);
    }

    public T handle(B response) throws Exception {
        for (Function<B, Exception> interceptor : interceptors) {
            Exception error = interceptor.apply(response);
            if (error != null) {
                throw error;
            }
        }
        if (response.getCode() != 0) {
            throw ExceptionFactory.createApiException(response.msg, response.getCode());
        }
        return response.data;
    }
}
