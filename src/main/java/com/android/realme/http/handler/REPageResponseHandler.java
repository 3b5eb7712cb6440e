/*
 * A page-response handler whose success check passes straight to the inherited
 * ApiPageJavaResponseHandler check and adds no rule of its own.
 */
package com.android.realme.http.handler;

import io.galvafen.http.entity.dto.PageJavaDTO;
import io.galvafen.http.handler.ApiPageJavaResponseHandler;

public class REPageResponseHandler<T> extends ApiPageJavaResponseHandler<T> {

    @Override
    protected Throwable isResponseSuccess(PageJavaDTO<T> pageJavaDTO) {
        return super.isResponseSuccess(pageJavaDTO);
    }
}
