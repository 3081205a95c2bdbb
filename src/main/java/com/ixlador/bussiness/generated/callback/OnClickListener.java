/*
 * Adapts View.OnClickListener to a Listener that also gets a fixed position. One Listener can then
 * serve many views and tell their clicks apart by that number.
 */
package com.ixlador.bussiness.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mPosition;

    public OnClickListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mPosition, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, View view);
    }
}
