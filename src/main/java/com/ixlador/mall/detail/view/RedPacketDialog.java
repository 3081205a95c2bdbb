/*
 * A routed dialog showing a red packet built from its "action" and "redPacketValue" arguments,
 * which ARouter injects in onCreate. onCreateView builds the RedPacketView, wires its open, see
 * and close clicks to statistics, login and navigation, and listens for the bind_phone_state
 * event. Seeing the packet with a bound account, or a true binding result, navigates to the route
 * named in the action JSON and dismisses the dialog. Every dismissal clears the app-wide
 * red-packet flag.
 */
package com.ixlador.mall.detail.view;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.mall.R;
import com.socks.library.KLog;

@Route(path = "/mall/RedPacketDialogFragment")
public class RedPacketDialog extends DialogFragment {
    /**
     * JSON for an Action whose launch field gives the route to open; the raw text is also passed
     * on as the "action" extra.
     */
    @Autowired
    public String action ;
    /**
     * Kept as text for display and parsed into packetValue for statistics.
     */
    @Autowired
    public String  redPacketValue;

    public RedPacketView redPacketView;
    /**
     * Becomes true once the packet is opened and decides which close event is reported.
     */
    public boolean isOpenState = false;
    /**
     * Stays 0.0 when redPacketValue is not numeric text, because the parse failure is caught.
     */
    public double packetValue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.red_packet_dialog_layout, container);
        redPacketView = view.findViewById(R.id.red_packet);
        try {
            packetValue = Double.parseDouble(redPacketValue);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        redPacketView.setListener(new RedPacketView.OnSeeListener() {
            @Override
            public void onSee() {
                // The account service is looked up through ARouter on each click. If it cannot be
                // found, the dialog just closes; an unbound account is sent to login and the
                // dialog stays open.
                IAccountService provider = (IAccountService)ARouter.getInstance()
                        .build("/account/provider/AccountServiceImp").navigation();
                if (provider!=null) {
                    if (provider.isAccountBound()) {
                        gotoMyRedPacket();
                        dismissAllowingStateLoss();
                    } else {
                        WebNavigator.openLoginActivity(getActivity(), getChildFragmentManager());
                    }
                }else {
                    dismissAllowingStateLoss();
                }
                StatisticsTracker.getInstance().reportEvent("click", "to_save", "opened_rebate_bonus", packetValue, null, null);

            }

            @Override
            public void onOpen() {
                // Set before reporting, so a later close reports the opened state.
                isOpenState = true;
                StatisticsTracker.getInstance().reportEvent("click", "to_open", "open_rebate_bonus", packetValue, null, null);
                viewAfterOpenStatics();
            }

            @Override
            public void onCloseClick() {
                dismissAllowingStateLoss();
                if (!isOpenState) {
                    StatisticsTracker.getInstance().reportEvent("click", "to_close", "open_rebate_bonus", packetValue, null, null);
                } else {
                    StatisticsTracker.getInstance().reportEvent("click", "to_close", "opened_rebate_bonus", packetValue, null, null);
                }
            }
        });
        redPacketView.setPacketValue(redPacketValue);
        redPacketView.showAnim();
        // Events are tied to this fragment's lifecycle. The payload is cast to Boolean, so a null
        // or non-Boolean post throws. Both outcomes dismiss the dialog, and only true also
        // navigates.
        LiveEventBus.get().with("bind_phone_state").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object aBoolean) {
                if ((Boolean) aBoolean) {
                    gotoMyRedPacket();
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                    KLog.d("bind fail");
                }
            }
        });
        viewStatics();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onCreateView reads action and redPacketValue.
        ARouter.getInstance().inject(this);
    }

    private void viewStatics() {
        StatisticsTracker.getInstance().reportEvent("view",
                null, "open_rebate_bonus", packetValue, null, null);
    }

    private void viewAfterOpenStatics() {
        StatisticsTracker.getInstance().reportEvent("view",
                null, "opened_rebate_bonus", packetValue, null, null);
    }

    /**
     * Parses action into an Action and navigates to its launch URI. A null or empty action, or a
     * null parse result, opens nothing.
     */
    private boolean gotoMyRedPacket() {
        if (this.action == null || TextUtils.isEmpty(this.action)) {
            return false;
        }
        Action action = GsonUtils.fromJson2(this.action, Action.class);
        if (action == null) {
            return true;
        }
        ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", this.action).navigation();
        return false;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done once the dialog exists, making its window transparent, full width and as tall as
        // its content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whichever path caused it.
        AppConfigInfo.getIntance().setHasRedPacket(false);
    }
}
