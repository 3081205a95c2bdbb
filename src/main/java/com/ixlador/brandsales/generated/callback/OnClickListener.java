/*
 * Turns a View click into a call on Listener carrying a fixed integer source id. This lets one
 * listener object serve several clickable views and tell them apart by that id.
 */
package com.ixlador.brandsales.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {

        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
