// Stand-in for the MSP SDK's BizResponse: a result code (0 is success) and the answer.
package com.heytap.msp.bean;

public class BizResponse<T> {
    private final int code;
    private final T response;

    public BizResponse(int code, T response) {
        this.code = code;
        this.response = response;
    }

    public static <T> BizResponse<T> success(T response) {
        return new BizResponse<>(0, response);
    }

    public int getCode() {
        return code;
    }

    public T getResponse() {
        return response;
    }
}
