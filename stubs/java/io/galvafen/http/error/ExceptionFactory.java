// Stand-in for the base HTTP module's ExceptionFactory: an API error with its body code.
package io.galvafen.http.error;

public class ExceptionFactory {
    public static Exception createApiException(String message, int code) {
        return new ApiException(message, code);
    }

    public static class ApiException extends Exception {
        public final int code;

        ApiException(String message, int code) {
            super(message);
            this.code = code;
        }
    }
}
