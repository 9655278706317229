// Stand-in for the Hyphenate IM SDK's EMCallBack (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate;

/** The outcome of an asynchronous IM call (login, logout, a message's sending). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
