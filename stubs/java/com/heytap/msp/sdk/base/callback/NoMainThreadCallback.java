// Stand-in for the MSP SDK's NoMainThreadCallback: a Callback answered on a worker thread.
package com.heytap.msp.sdk.base.callback;

public abstract class NoMainThreadCallback<T> implements Callback<T> {
}
