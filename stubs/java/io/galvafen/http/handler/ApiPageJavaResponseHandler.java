// Stand-in for the base HTTP module's ApiPageJavaResponseHandler: handle() answers the page, or
// throws the error isResponseSuccess gives.
package io.galvafen.http.handler;

import io.galvafen.http.entity.dto.PageJavaDTO;
import io.galvafen.http.error.ExceptionFactory;

public class ApiPageJavaResponseHandler<T> {
    protected Throwable isResponseSuccess(PageJavaDTO<T> pageJavaDTO) {
        if (pageJavaDTO == null) {
            return ExceptionFactory.createApiException("empty body", -1);
        }
        return pageJavaDTO.code == 0 ? null : ExceptionFactory.createApiException(pageJavaDTO.msg, pageJavaDTO.code);
    }

    public PageJavaDTO<T> handle(PageJavaDTO<T> pageJavaDTO) throws Throwable {
        Throwable error = isResponseSuccess(pageJavaDTO);
        if (error != null) {
            throw error;
        }
        return pageJavaDTO;
    }
}
