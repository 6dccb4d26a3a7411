// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the callback of its asynchronous requests.
package com.zeus.sdk;

public interface DataCallback<T> {

    void onSuccess(T data);

    void onFailed(int code, String msg);
}
