/*
 * Delivers a Message to each registered Handler as its own copy, since one Message object cannot
 * be queued on several handlers at once.
 */
package com.ixlador.web.callback;

import android.os.Handler;
import android.os.Message;

public class HandlerCallbackManager extends BaseCallbackManager<Handler, Message> {
    @Override
    public void sendValueToSingleCallback(Handler handler, Message msg) {
        if (handler == null || msg == null) {
            return;
        }

        Message copy = new Message();
        copy.copyFrom(msg);
        handler.sendMessage(copy);
    }
}
