// Stand-in for the MSP SDK's Response: a result code and message reported back to a request.
package com.heytap.msp.bean;

public class Response {
    private int code;
    private String message;

    public static <T extends Response> T create(int code, String message, Class<T> type) {
        try {
            T response = type.getDeclaredConstructor().newInstance();
            ((Response) response).code = code;
            ((Response) response).message = message;
            return response;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
