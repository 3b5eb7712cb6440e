// Stand-in for the MSP SDK's ServerResponseObject: a server answer with a code and data.
package com.heytap.msp.bean;

public class ServerResponseObject<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 && data != null;
    }

    @Override
    public String toString() {
        return "ServerResponseObject{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
