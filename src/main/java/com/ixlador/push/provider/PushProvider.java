/*
 * Push provider found by route; its only working method re-sends a saved client id, while prepare
 * and release do nothing.
 */
package com.ixlador.push.provider;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.push.PushManager;

@Route(path = "/push/provider/PushProviderService")
public class PushProvider implements IPushService {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void prepare(Context context) {

    }

    @Override
    public void restoreClientId() {
        // Uploads only when both a type and a non-empty id were stored; -1 marks a missing type,
        // so a saved id alone is not sent.
        String clientId = PrefsHelper.getSharedInstance(context).getString("push_key_clientid_getui", (String) null);
        int type = PrefsHelper.getSharedInstance(context).getInt("push_key_type_getui", -1);
        if (type != -1 && !TextUtils.isEmpty(clientId)) {
            PushManager.getInstance(context).uploadClientId(type, clientId);
        }
    }

    @Override
    public void release() {

    }
}
