// Stand-in for the W share SDK's result callback type (callers pass none).
package io.galvafen.open.sdk.callback;

public interface IWCallBack {
}
