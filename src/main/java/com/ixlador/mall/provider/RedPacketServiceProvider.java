/*
 * Asks the backend whether to show a red packet dialog and, if so, shows it on the given activity.
 * The outcome is recorded in shared AppConfigInfo flags. AutoSearchService polls these flags:
 * hasGetRedPacketDataDone is set true when the request succeeds or fails, which releases a waiting
 * auto search. hasRedPacket tells that search whether to skip its navigation.
 */
package com.ixlador.mall.provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.RedPacketDialogBean;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.base.provider.IRedPacketService;
import com.ixlador.mall.data.MallService;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import com.socks.library.KLog;

@Route(path = "/mall/provider/RedPacketService")
public class RedPacketServiceProvider implements IRedPacketService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void showRedPacket(FragmentActivity activity) {
        fetchRedPacket(activity);
    }

    private void fetchRedPacket(final FragmentActivity context) {
        // A null activity returns before any request, and the flags stay unchanged.
        if (context==null){
            return;
        }
        MallService mallService = NetWorkManager.getInstance().getRetrofit().create(MallService.class);
        // The request body is an empty JSON object wrapped by CustomBody.getData.
        JsonObject params = new JsonObject();
        mallService.getRedPacketDisplay(CustomBody.getData(params))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ResponseTransformer.<RedPacketDialogBean>handleResult())
                .subscribe(new Consumer<RedPacketDialogBean>() {
                    @Override
                    public void accept(RedPacketDialogBean redPacketDialogBean) throws Exception {
                        KLog.d(redPacketDialogBean);
                        // The done flag is set before the display check, so it becomes true
                        // whether or not a dialog appears.
                        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                        if (redPacketDialogBean != null && redPacketDialogBean.isDisplay_redpacket()) {
                            // The dialog gets the balance converted with String.valueOf, and the
                            // action to run; it is then shown on the activity's support fragment
                            // manager.
                            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/mall/RedPacketDialogFragment")
                                    .withString("redPacketValue", String.valueOf(redPacketDialogBean.getRedpacket_balance()))
                                    .withString("action", redPacketDialogBean.getAction())
                                    .navigation();
                            dialogFragment.show(context.getSupportFragmentManager(),"red packet");
                            // hasRedPacket is set true only after show is called, and it stops a
                            // pending auto search from navigating.
                            AppConfigInfo.getIntance().setHasRedPacket(true);
                        }else {
                            AppConfigInfo.getIntance().setHasRedPacket(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the request counts as done with no red packet, so a waiting
                        // auto search carries on to navigate.
                        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                        AppConfigInfo.getIntance().setHasRedPacket(false);
                        AppConfigInfo.getIntance().setHasRedPacket(false);
                    }
                });
    }
}
