/*
 * ARouter provider contract that shows a red packet on a FragmentActivity.
 */
package com.ixlador.base.provider;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRedPacketService extends IProvider {

    void showRedPacket(FragmentActivity activity);
}
