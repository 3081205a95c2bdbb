package com.ixlador.base.callback;

import com.ixlador.base.bean.TaobaoUser;

public interface IGetTaobaoInfoListener {
    void onUserInfo(TaobaoUser user);
}
