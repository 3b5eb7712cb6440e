// Stand-in for the MSP SDK's BizResponse: a result code (0 is success) and the answer.
package com.heytap.msp.bean;

public class BizResponse<T> {
    private final int code;
    private final String message;
    private final T response;

    public BizResponse(int code, String message, T response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }

    public static <T> BizResponse<T> success(T response) {
        return new BizResponse<>(0, "success", response);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
