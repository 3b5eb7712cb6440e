// Stand-in for the base HTTP module's HttpResponse: the body envelope (code 0 is success).
package io.galvafen.http.entity.response;

public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }
}
