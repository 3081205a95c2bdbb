/*
 * Shows a non-cancelable dialog that starts a TaoBao login through the IMallService injected by
 * ARouter. Tapping the login button calls service.login with this fragment as the callback.
 * onSuccess registers a listener that passes the TaoBao user to the activity's LoginViewModel, and
 * onFailure shows a toast, reports and closes. An observer on the view model's login live data
 * posts login_success and, depending on the account type, asks for the bind-phone or the gender
 * dialog before dismissing. The dialog also closes when a close_tao_bao_auth_dialog event arrives
 * on LiveEventBus.
 */
package com.ixlador.account.main.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.IConst;
import com.ixlador.account.R;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.main.LoginActivity;
import com.ixlador.account.main.LoginViewModel;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.IGetTaobaoInfoListener;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.ToastUtils;

import java.util.Objects;

@Route(path = "/account/TaoBaoAuthFragment")
public class TaoBaoAuthDialogFragment extends DialogFragment implements View.OnClickListener, MallCallback {

    public ImageView closeBtn;
    /**
     * Set only by the login observer, from the returned account type.
     */
    public boolean needBindPhone;
    public TextView loginBtn;
    public ConfigBean configBean;

    @Autowired
    public boolean forceLogin;

    @Autowired
    public IMallService service;

    public LoginViewModel model;
    public boolean constraintAssociate;
    public Observer<AccountBinding> loginResultObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills forceLogin and service before onCreateView reads them.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is true, so the layout is added to container when one is given.
        View view = inflater.inflate(R.layout.tao_bao_auth_fragment_layout, container, true);
        loginBtn = view.findViewById(R.id.tv_login);
        closeBtn = view.findViewById(R.id.iv_close);
        model = LoginActivity.obtainViewModel(Objects.requireNonNull(getActivity()));
        loginBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        if (getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own shape show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setCancelable(false);

        // initConfig must run after model is set, because it observes the model's login live data.
        initConfig();
        doStaticsView();

        return view;

    }

    private void doStaticsView() {
        StatisticsTracker.getInstance().reportEvent("view", null,
                "register_taobao",
                forceLogin ? 1.0 : 0.0,
                needBindPhone ? "1" : "0",
                constraintAssociate ? "1" : "0",
                null, null, null, null, "0");

    }

    private void initConfig() {
        configBean = AppConfigInfo.getIntance().getConfig();
        loginResultObserver = new Observer<AccountBinding>() {
            @Override
            public void onChanged(@Nullable AccountBinding accountBinding) {
                if (accountBinding == null) {
                    return;
                }
                // A null binding, or one without user info, is ignored and leaves the dialog open.
                UserInfo userInfo = accountBinding.getUserInfo();
                if (userInfo == null) {
                    return;
                }
                postLoginSuccessMsg();
                // Any account type other than TAOBAO still needs a phone number bound, and TAOBAO
                // goes straight to the gender dialog.
                needBindPhone = userInfo.getAccount_type() != IConst.ACCOUNT_TYPE.TAOBAO;
                if (needBindPhone) {
                    LiveEventBus.get().with("show_bind_phone_dialog").setValue(null);
                } else {
                    LiveEventBus.get().with("show_gender_dialog").setValue(null);
                }
                // Dismisses only after the follow-up dialog has been requested.
                dismissAllowingStateLoss();


            }
        };
        model.getLoginLiveData().observe(this, loginResultObserver);

        closeBtn.setVisibility(forceLogin ? View.GONE : View.VISIBLE);
        // BindPhoneDialogFragment posts this event from its onDismiss, so closing the phone dialog
        // also closes this one if it is still showing.
        LiveEventBus.get().with("close_tao_bao_auth_dialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissAllowingStateLoss();
            }
        });
    }



    private void postLoginSuccessMsg() {
        LiveEventBus.get().with("login_success").postValue(null);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {
            if (service != null) {
                // Because this fragment is passed as the MallCallback, service.login reports back
                // through onSuccess or onFailure below. With no service, the tap only reports the
                // click.
                service.login(3, getActivity(), this);
            }
            StatisticsTracker.getInstance().reportEvent("click", "to_register",
                    "register_taobao",
                    forceLogin ? 1.0 : 0.0,
                    constraintAssociate ? "1" : "0",
                    null, null, null, null,null, "0");
        } else if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onFailure(int errCode, String errMsg) {
        // Any failure ends the dialog, and errMsg goes into the register_results event.
        ToastUtils.showTextToast(getContext(), "哎呀～淘宝授权失败");
        StatisticsTracker.getInstance().reportEvent("view", "0",
                "register_results",
                forceLogin ? 1.0 : 0.0,
                constraintAssociate ? "1" : "0",
                "0", null, null, null,
                errMsg, "0");

        dismissAllowingStateLoss();
    }

    @Override
    public void onSuccess() {
        // The TaoBao user arrives later through this listener, which hands it to the view model.
        // The dialog stays open until the login observer or a close event dismisses it.
        ARouter.getInstance().navigation(IMallService.class).setTaobaoInfoListener(new IGetTaobaoInfoListener() {
            @Override
            public void onUserInfo(TaobaoUser taobaoUser) {
                if (model != null) {
                    model.loginWithTaobao(taobaoUser);
                }

            }
        });
        // Sends the same register_results event as onFailure, with "1" where onFailure sends "0"
        // and no error text.
        StatisticsTracker.getInstance().reportEvent("view", "0",
                "register_results",
                forceLogin ? 1.0 : 0.0,
                constraintAssociate ? "1" : "0",
                "1", null, null, null,
                null, "0");
    }
}
