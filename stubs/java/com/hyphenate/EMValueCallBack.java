// Stand-in for the Hyphenate IM SDK's EMValueCallBack (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate;

/** The outcome of an asynchronous call that returns a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
