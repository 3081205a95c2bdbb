/*
 * Taobao-authorization login screen. Tapping the login text asks the mall service to log in, with
 * this activity as the MallCallback. onSuccess then registers a listener that passes the Taobao
 * user to LoginViewModel.loginWithTaobao, and the resulting AccountBinding comes back through
 * loginLiveData to loginObserver. The observer posts "login_success", then either routes
 * non-Taobao accounts to the phone-binding LoginActivity or posts "show_gender_dialog", and
 * finishes the screen. ARouter.inject in onCreate must run before forceLogin is read; while
 * forceLogin is true, the back button is blocked.
 */
package com.ixlador.account.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.IConst;
import com.ixlador.account.R;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.databinding.ActivityTaoBaoAuthLoginBinding;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.IGetTaobaoInfoListener;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.utils.WebNavigator;

@Route(path = "/account/TaoBaoLoginActivity")
public class TaoBaoAuthLoginActivity extends BaseActivity implements MallCallback {
   @Autowired
   public IMallService mallService;

    /**
     * Set from the "forceLogin" intent extra by ARouter injection. While it is true, back presses
     * are ignored, and the flag is forwarded to the phone-binding screen.
     */
    @Autowired
    public boolean forceLogin;

    public ActivityTaoBaoAuthLoginBinding binding;

    //配置信息
    public ConfigBean config;

    //登录后就需要关联手机号
    public boolean needBindPhone;

    //强制关联手机号
    public boolean forceLoginPhone;

    public LoginViewModel loginViewModel;

    public Observer<AccountBinding> loginObserver;
    /**
     * Called once from onCreate, after injection, so forceLogin already holds the intent value.
     */
    private void trackRegisterView(){
        StatisticsTracker.getInstance().reportEvent("view", null, "register_taobao",
                forceLogin ? 1 : 0.0, needBindPhone ? "1" : "0", forceLoginPhone ? "1" : "0",
                null,null,null,null,"1");
    }

    private void postLoginSuccess(){
        LiveEventBus.getInstance().with("login_success").postValue(null);
    }

    @Override
    public void onBackPressed() {
        // The close click is reported even when forceLogin then swallows the press.
        StatisticsTracker.getInstance().reportEvent("click", "to_close", "register_taobao",
                forceLogin ? 1 : 0.0, forceLoginPhone ? "1" : "0", null,
                null,null,null,null,"1");
        if (forceLogin) {
            return;
        }
        super.onBackPressed();
        // After a normal close, this posts the same "show_gender_dialog" event that a
        // Taobao-account login posts.
        LiveEventBus.getInstance().with("show_gender_dialog").setValue(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads forceLogin or mallService, because ARouter sets those
        // fields here.
        ARouter.getInstance().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tao_bao_auth_login);
        loginViewModel = LoginActivity.obtainViewModel(this);

        StatusBarUtils.setStatusBarMode(this, false);

        config = AppConfigInfo.getIntance().getConfig();
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a mall service, the tap only reports the click.
                if (mallService != null) {
                    mallService.login(3, TaoBaoAuthLoginActivity.this, TaoBaoAuthLoginActivity.this);
                }
                StatisticsTracker.getInstance().reportEvent("click", "to_register", "register_taobao",
                        forceLogin ? 1 : 0.0, forceLoginPhone ? "1" : "0", null,
                        null,null,null,null,"1");
            }
        });

        binding.protocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebNavigator.openUserAgreement();
                StatisticsTracker.getInstance().reportEvent("click", "agreement", "register_taobao",
                        forceLogin ? 1 : 0.0, forceLoginPhone ? "1" : "0", null,
                        null,null,null,null,"1");
            }
        });

        loginObserver = new Observer<AccountBinding>() {
            @Override
            public void onChanged(@Nullable AccountBinding accountBinding) {
                // A null binding is how LoginViewModel signals a failed Taobao login. It is
                // ignored here and the screen stays open.
                if (null == accountBinding) return;
                UserInfo userInfo = accountBinding.getUserInfo();
                if (null == userInfo) return;

                postLoginSuccess();

                // Every account type other than TAOBAO is sent on to phone binding.
                needBindPhone = userInfo.getAccount_type() != IConst.ACCOUNT_TYPE.TAOBAO;
                //需要关联手机号
                if (needBindPhone) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // forceLoginPhone and forceLogin are forwarded as extras of the same
                            // names, together with an entryType of "register_bindphone".
                            ARouter.getInstance()
                                    .build("/account/LoginActivity")
                                    .withBoolean("forceLoginPhone",forceLoginPhone)
                                    .withBoolean("forceLogin",forceLogin)
                                    .withString("entryType","register_bindphone")
                                    .withTransition(R.anim.enter_anim, R.anim.exit_anim)
                                    .navigation();
                        }
                    });

                }else{
                    LiveEventBus.getInstance().with("show_gender_dialog").setValue(null);
                }
                // The screen closes on every non-null result that has user info, whichever branch
                // ran.
                TaoBaoAuthLoginActivity.this.finish();
            }
        };
        trackRegisterView();
        // The observation is tied to this activity's lifecycle, so delivery stops once the
        // activity is destroyed.
        loginViewModel.getLoginLiveData().observe(this, loginObserver);
    }


    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showTextToast(getApplicationContext(), "哎呀～淘宝授权失败");
        // The top image switches to the failure background. The failure message goes only into the
        // tracker event, not into the toast.
        binding.topImage.setImageResource(R.drawable.bg_login_fail_background);

        StatisticsTracker.getInstance().reportEvent("view", "0", "register_results",
                forceLogin ? 1 : 0.0, forceLoginPhone ? "1" : "0", "0",
                null,null,null,msg,"1");
    }

    @Override
    public void onSuccess() {
        // Looks up the mall service again through ARouter. The listener registered here carries
        // the Taobao user into the view model, whose result then reaches loginObserver.
        IMallService mallService = ARouter.getInstance().navigation(IMallService.class);
        mallService.setTaobaoInfoListener(new IGetTaobaoInfoListener() {
            @Override
            public void onUserInfo(TaobaoUser user) {
                if (null != loginViewModel) {
                    loginViewModel.loginWithTaobao(user);
                }
            }
        });
        StatisticsTracker.getInstance().reportEvent("view", "0", "register_results",
                forceLogin ? 1 : 0.0, forceLoginPhone ? "1" : "0", "1",
                null,null,null,null,"1");
    }

}
