/*
 * Adapts View.OnClickListener to a single callback on the binding: each instance keeps the id
 * passed in, and onClick forwards that id with the clicked view.
 */
package com.dalretia.message.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener aListener, int sourceId) {
        mListener = aListener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public static interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
