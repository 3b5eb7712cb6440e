// Stand-in for the cloud config SDK's subscription (minified class "a"): dispose() stops delivery.
package com.heytap.nearx.cloudconfig.observable;

public class a_2 {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    boolean isDisposed() {
        return disposed;
    }
}
