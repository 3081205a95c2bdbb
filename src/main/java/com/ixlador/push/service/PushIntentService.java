/*
 * Receives callbacks from the push SDK's intent service. Transparent message payloads are parsed
 * into MessageInfo and passed to PushManager, and a newly received client id is uploaded with type
 * 1. The remaining callbacks are empty, so those events are ignored.
 */
package com.ixlador.push.service;

import android.content.Context;
import android.util.Log;

import com.ixlador.base.utils.DebugUtils;
import com.ixlador.push.PushManager;
import com.ixlador.push.bean.MessageInfo;
import com.ixlador.push.data.MessageInfoParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A message without payload bytes is dropped.
        byte[] payload = msg.getPayload();
        if (payload == null){
            return;
        }

        // Decoded with the platform default charset, which is UTF-8 on Android.
        String data =  new String(payload);
        // The raw payload is logged only when DebugUtils reports debugging enabled.
        if (DebugUtils.isDebugEnabled()) {
            KLog.d("Payload: " + data);
        }

        try {
            if (data.isEmpty()) {
                return;
            }
            // Text that is not a JSON object throws JSONException, which is caught below, so that
            // message is printed and dropped without a notification.
            JSONObject jObj = new JSONObject(data);
            MessageInfo message = MessageInfoParser.fromJson(jObj);
            if (message == null) {
                return;
            }

            // Passes PushManager the application context rather than the callback's context.
            PushManager.getInstance(getApplicationContext()).handleNotification(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // Null or empty ids return early, so no empty id is ever uploaded.
        if (null == clientid || clientid.isEmpty()) {
            return;
        }

        PushManager.getInstance(context).uploadClientId(1, clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

}
