/*
 * Screen that binds a phone number to the logged-in account, built on data binding and a shared
 * LoginViewModel. onCreate builds the binding, injects Intent extras, gets the view model, then
 * wires the views, callbacks, keyboard tracking and the bind-result observer, in that order.
 * getVerifyCode sends a get_verify Task. clickToLogin validates input and, for a logged-in
 * non-Taobao user, sends an associate_phone Task. The bound state is read back from the view
 * model's associate LiveData by phoneBindObserver, and onDestroy publishes it on the
 * bind_phone_state event. Most results are reported to StatisticsTracker with entryType,
 * forceLogin and forceLoginPhone.
 */
package com.ixlador.account.main;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.account.IConst;
import com.ixlador.account.R;
import com.ixlador.account.ViewModelFactory;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.databinding.ActivityLoginBinding;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.IGetTaobaoInfoListener;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.DisplayUtils;
import com.ixlador.base.utils.NetworkUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.widge.VerifyCodeButton;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/account/LoginActivity")
public class LoginActivity extends BaseActivity {
    public final static int ACTIVITY_FINISH = 9999;
    /**
     * 验证码类型
     */
    public static final int PHONE_LOGIN_VERIFY = 1;
    public static final int SOCIAL_BIND_PHONE_VERIFY = 2;

    public static final int TO_ASSOCIATE_PHONE = 3; //关联手机操作

    /**
     * Set in onCreate before any view work. Every method that touches views needs it to be
     * non-null, so none of them may run before onCreate.
     */
    public ActivityLoginBinding binding;
    /**
     * Comes from obtainViewModel, so it is scoped to this activity. Its associate LiveData drives
     * phoneBindObserver.
     */
    public LoginViewModel viewModel;
    /**
     * Mode value passed to IMallService.login. It shares the value 2 with
     * SOCIAL_BIND_PHONE_VERIFY, but the two are used in different calls.
     */
    public static final int ONLY_TAOBAO_LOGIN = 2; //仅淘宝授权
    public static final int PHONE_AND_TAOBAO_LOGIN = 1; //手机号登录+淘宝授权
    /**
     * 强制手机号登录
     */
    @Autowired
    public boolean forceLoginPhone;
    /**
     * 判断输入信息合法性
     */

    private boolean isInputIncomplete() {
        // True when either field is null or empty. Example: phone "138" with an empty code returns
        // true, so clickToLogin shows the complete-the-info toast.
        return binding.phoneEditText.getText() == null || binding.passwordEditText.getText() == null || binding.phoneEditText.getText().toString().isEmpty() || binding.passwordEditText.getText().toString().isEmpty();
    }


    /**
     * 是否强制登录
     */
    @Autowired
    public boolean forceLogin;

    /**
     * 软键盘高度
     */
    public int keyboardHeight;
    /**
     * Injection keeps this true default when the caller passes no showGender extra. onDestroy
     * reads it to decide whether to request the gender dialog.
     */
    @Autowired
    public boolean showGender = true;

    /**
     * 验证码类型
     */
    public int verifyType = SOCIAL_BIND_PHONE_VERIFY;

    /**
     * Passed as the entry argument to every StatisticsTracker report in this class.
     */
    @Autowired
    public String entryType;
    /**
     * Reloaded from AccountManager on each bind attempt. associatePhone reads its account type, so
     * it must be non-null when that method runs.
     */
    public UserInfo userInfo;
    public boolean isProtocolChecked = false; //是否同意协议
    /**
     * The handler class reaches this activity only through a WeakReference. showErrorTip also uses
     * it to schedule popup dismissal.
     */
    public Handler handler=new ActivityHandler(this);

    public Observer<String> phoneBindObserver;

    /**
     * Written by phoneBindObserver and published in onDestroy. It stays false if no bind result
     * has arrived since this instance was created.
     */
    public boolean phoneBound;

    public LoadDataCallback<AccountBinding> phoneLoginCallback;
    public LoadDataCallback<AccountBinding> taobaoLoginCallback;
    /**
     * Static nested class, so it holds no implicit reference to the activity. handleMessage only
     * checks that the activity still exists and acts on no message.
     */
    public static class ActivityHandler extends Handler{
        public final WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activityRef) {
            this.activityRef = new WeakReference<>(activityRef);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Activity activity=activityRef.get();
            if (activity==null)return;
        }
    }

    /**
     * On every global layout, the keyboard height is the root view height minus the bottom of the
     * visible frame. Example: root 2000 px with visible bottom 1200 px gives 800 px. If that is
     * more than the soft buttons bar, the root layout gets bottom padding of 800 px plus 48 dp;
     * otherwise the padding is cleared.
     */
    private void observeKeyboardHeight() {
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - rect.bottom;
                int softButtonsBarHeight = NetworkUtils.getSoftButtonsBarHeight(LoginActivity.this);
                // A gap no taller than the navigation bar is treated as no keyboard, so the bar
                // alone never adds padding.
                if (keyboardHeight <= softButtonsBarHeight) {
                    binding.rootLayout.setPadding(0, 0, 0, 0);

                } else {
                    binding.rootLayout.setPadding(0, 0, 0, keyboardHeight + DisplayUtils.dpToPx(48.0F));
                }
            }
        });
    }

    private void initCallbacks() {
        // On success with a user, stores the token in private prefs and in AccountManager, then
        // links Taobao. Phone accounts go through associateTaobao. Other accounts do a Taobao-only
        // mall login, which posts login_success and finishes once Taobao user info arrives. A null
        // bean or user leaves the button in its progress state.
        phoneLoginCallback=new LoadDataCallback<AccountBinding>() {
            @Override
            public void onLoadingSuccess(AccountBinding bean) {
                if (bean != null && bean.getUserInfo() != null) {
                    // Copies the token onto the user before saving, so the stored UserInfo carries
                    // it.
                    bean.getUserInfo().setAccess_token(bean.getToken());
                    PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(LoginActivity.this);
                    prefsHelper.putString("access_token", bean.getToken());
                    prefsHelper.commitEditor();
                    saveUserInfo(bean.getUserInfo());
                    //绑定或登录成功
                    if (bean.getUserInfo().getAccount_type() == IConst.ACCOUNT_TYPE.PHONE) {
                        associateTaobao(bean.getUserInfo());
                    } else {
                        IMallService iMallService = ARouter.getInstance().navigation(IMallService.class);
                        iMallService.login(ONLY_TAOBAO_LOGIN, LoginActivity.this, new MallCallback() {
                            @Override
                            public void onFailure(int code, String msgId) {
                                ToastUtils.showTextToast(LoginActivity.this, "淘宝授权失败");
                            }

                            @Override
                            public void onSuccess() {
                                IMallService iMallService = ARouter.getInstance().navigation(IMallService.class);
                                iMallService.setTaobaoInfoListener(new IGetTaobaoInfoListener() {
                                    @Override
                                    public void onUserInfo(TaobaoUser taobaoUser) {
                                        postLoginSuccess();
                                        ThreadUtils.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                    // runOnUiThread makes the button reset happen on the main thread whichever
                    // thread delivers this result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.themeButtonLayout.showProgress(false);
                            binding.themeButtonLayout.setEnabled(true);
                            binding.themeButtonLayout.setText("立即登录");
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                // Shows the error in a top popup and returns the button to its idle, clickable
                // state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorTip(errorMessage);
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.showProgress(false);
                        binding.themeButtonLayout.setText("立即登录");
                    }
                });

            }
        };

        // login_success is posted before the bean is checked, so listeners get it even when the
        // bean or its user is null. Only when a user is present are the token and user saved and
        // the activity finished.
        taobaoLoginCallback=new LoadDataCallback<AccountBinding>() {
            @Override
            public void onLoadingSuccess(AccountBinding bean) {
                KLog.d("淘宝登录成功");
                postLoginSuccess();
                if (bean!=null&&bean.getUserInfo()!=null){
                    bean.getUserInfo().setAccess_token(bean.getToken());
                    PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(getApplicationContext());
                    prefsHelper.putString("access_token", bean.getToken());
                    prefsHelper.commitEditor();
                    saveUserInfo(bean.getUserInfo());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.themeButtonLayout.showProgress(false);
                            binding.themeButtonLayout.setEnabled(true);
                            binding.themeButtonLayout.setText("立即登录");
                        }
                    });
                    finish();
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorTip(errorMessage);
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.showProgress(false);
                    }
                });
            }

        };
    }

    private void observeBindResult() {
        // A non-null account name means the bind succeeded. In both cases the button is reset and
        // phoneBound is updated. Failure reports status "0" with the view model's associateError.
        // Success shows a toast, reports status "1", publishes login_success and finishes.
        phoneBindObserver=new Observer<String>() {
            @Override
            public void onChanged(@Nullable String accountName) {
                KLog.d(accountName);
                resetLoginButton();
                phoneBound=(accountName!=null);
                //如果未绑定成功
                if (accountName == null) {
                    StatisticsTracker.getInstance().reportEvent("view", "0", entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, viewModel.associateError, "1");
                }else {
                    ToastUtils.showTextToast(getApplicationContext(),"手机关联成功");
                    StatisticsTracker.getInstance().reportEvent("view", "1", entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
                    // setValue is allowed here because LiveData calls observers on the main
                    // thread, so the event goes out before finish.
                    LiveEventBus.get().with("login_success").setValue(null);
                    finish();
                }
            }
        };
        // Tied to this activity's lifecycle, so delivery stops once it is destroyed. A recreated
        // activity's new observer gets the latest value again once it starts.
        viewModel.getAssociateLiveData().observe(this,phoneBindObserver);
    }

    private void initView() {
        setupBindViews();
        // At exactly 11 characters the clear icon hides and the code button is enabled. At 0
        // characters the icon hides and the button state is unchanged. Any other length shows the
        // icon and disables the button. Example: typing the 11th digit enables it, and deleting
        // one digit disables it again.
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (s.length() == 11 || s.length() == 0) {
                    binding.deleteImage.setVisibility(View.GONE);
                    if (s.length() == 11) {
                        binding.verifyButton.setEnabled(true);
                    }
                } else {
                    binding.deleteImage.setVisibility(View.VISIBLE);
                    binding.verifyButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void postBindPhoneState() {
        // Uses setValue, so it must be called on the main thread; onDestroy runs there.
        LiveEventBus.get().with("bind_phone_state").setValue(phoneBound);
    }

    private void postLoginSuccess() {
        // postValue may be called from any thread and hands the event to observers later, on the
        // main thread.
        LiveEventBus.get().with("login_success").postValue(null);
    }

    private void postLogoutSuccess() {
        LiveEventBus.get().with("logout_success").postValue(null);
    }

    /**
     * Returns the submit button to idle; clickToLogin puts it into the opposite state.
     */
    private void resetLoginButton() {
        binding.themeButtonLayout.showProgress(false);
        binding.themeButtonLayout.setEnabled(true);
        binding.themeButtonLayout.setText("立即登录");
    }

    private void setupBindViews() {
        // When phone login is forced, the close icon is hidden, which matches onBackPressed
        // ignoring back presses in that mode.
        if (forceLoginPhone) {
            binding.closeImage.setVisibility(View.GONE);
        } else {
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        binding.phoneContainer.setVisibility(View.VISIBLE);
        binding.codeContainer.setVisibility(View.VISIBLE);
        binding.themeButtonLayout.setText("立即绑定");
    }

    @NonNull
    public static LoginViewModel obtainViewModel(FragmentActivity activity) {
        // The model is scoped to the given activity, so repeated calls from the same activity
        // return the same instance.
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(LoginViewModel.class);
    }

    /**
     * 标题栏适配
     */
    private void setupStatusBar() {
        //设置系统状态栏颜色
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21, neither the status bar colour nor the top margin is applied.
            return;
        }
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getResources());
        // The cast requires the root view's parent to use FrameLayout params. The margin moves the
        // content below the status bar by its height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
    }

    public void clickDeleteIcon(View v) {
        binding.phoneEditText.setText("");
    }

    /**
     * Checks run in order and the first failing one shows a toast and stops. The button enters its
     * progress state before associateIfLoggedIn, which may reset it immediately.
     */
    public void clickToLogin(View view) {
        if (isInputIncomplete()) {
            ToastUtils.showTextToast(this, "请完善信息后重试");
            return;
        }
        // Only a minimum length is checked. Example: "1380013800" with 10 characters is rejected,
        // while any 11 or more characters pass.
        if (binding.phoneEditText.getText().toString().length() < 11) {
            ToastUtils.showTextToast(this, "请输入正确的手机号码");
            return;
        }
        if (binding.passwordEditText.getText().toString().equals("")) {
            ToastUtils.showTextToast(this, "请输入验证码");
            return;
        }

        binding.themeButtonLayout.setText("正在绑定");
        binding.themeButtonLayout.showProgress(true);
        binding.themeButtonLayout.setEnabled(false);

        // A request is sent only for a logged-in user whose account type is not 3. The button is
        // then re-enabled by the bind result observer; otherwise it is reset at once.
        associateIfLoggedIn();

        // The click is reported whether or not a bind request was sent.
        StatisticsTracker.getInstance().reportEvent("click", "to_bind", entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * The countdown restarts and the sent toast appears before the request is dispatched, so the
     * toast does not reflect the server's answer. The Task carries the phone and verifyType (2 by
     * default) both as fields and as the query map built by verifyCodeParams.
     */
    public void getVerifyCode(View view) {
        binding.verifyButton.refreshTime();
        binding.verifyButton.setTimeListener(new VerifyCodeButton.ITimeListener() {
            @Override
            public void onTimeout() {
                binding.verifyButton.setText("重新获取");
            }
        });
        ToastUtils.showTextToast(getApplicationContext(), "验证码已发送");
        Task task = new Task();
        task.setLoadingType("get_verify");
        task.setUsername(binding.phoneEditText.getText().toString());
        task.setVerifyType(verifyType);
        task.setMapData(verifyCodeParams(task));
        viewModel.dispatchTask(task);
        StatisticsTracker.getInstance().reportEvent("click", "get_code", entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
    }

    /**
     * The get_verify_code query: the phone the code goes to and the kind of code.
     */
    public static Map<String, Object> verifyCodeParams(Task task) {
        // Example: phone "13800138000" with verifyType 2 gives {phone=13800138000, type=2}.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", task.getUsername());
        params.put("type", task.getVerifyType());
        return params;
    }

    @Override
    public void onBackPressed() {
        StatisticsTracker.getInstance().reportEvent("click", "to_close", entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
        // The close event is reported even when forced mode swallows the back press.
        if (forceLoginPhone) return;
        super.onBackPressed();

    }

    public void showProtocol(View view) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Must run before initView and the view report, which read forceLoginPhone, forceLogin and
        // entryType.
        ARouter.getInstance().inject(this);
        // Must be set before observeBindResult subscribes to its LiveData.
        viewModel = obtainViewModel(this);
        setupStatusBar();
        initView();
        initCallbacks();
        observeKeyboardHeight();
        observeBindResult();
        // Full width and bottom gravity place the window's content against the bottom edge of the
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        StatisticsTracker.getInstance().reportEvent("view", null, entryType, forceLogin ? 1D : 0D, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
    }

    @Override
    public void onDestroy() {
        // On first launch, and unless the caller passed showGender=false, asks listeners to show
        // the gender dialog as this screen is destroyed.
        if (AppConfigInfo.getIntance().isFirstLaunch() && showGender) {
            LiveEventBus.get().with("show_gender_dialog").setValue(null);

        }
        // Runs on every destroy, including configuration changes, so listeners receive false
        // whenever this instance saw no successful bind.
        postBindPhoneState();
        super.onDestroy();

    }

    /**
     * 切换隐私协议勾选状态
     */
    public void protocolCheckClick(View view) {
        isProtocolChecked = !isProtocolChecked;
    }

    /**
     * Needs userInfo to have been set by associateIfLoggedIn. It sends the typed phone and code
     * together with the current account type.
     */
    private void associatePhone() {
        Task task = new Task();
        task.setLoadingType("associate_phone");
        task.setAccount_type(userInfo.getAccount_type());
        task.setUsername(binding.phoneEditText.getText().toString());
        task.setCode(binding.passwordEditText.getText().toString());
        viewModel.associateAccount(task);
    }



    private void associateIfLoggedIn() {
        userInfo = AccountManager.getInstance().getUserInfo();
        // With no logged-in user or a Taobao account, no request is sent and the button returns to
        // idle at once.
        if (userInfo != null && userInfo.getAccount_type() != IConst.ACCOUNT_TYPE.TAOBAO) {
            associatePhone();
        } else {
            resetLoginButton();
        }
    }



    private void saveUserInfo(UserInfo userInfo) {
        AccountManager.getInstance().saveUserInfo(userInfo);
    }


    /**
     * Runs a Taobao-only mall login. When Taobao user info arrives, it dispatches an
     * associate_taobao Task carrying the Handler, the given user's account type and the
     * TaobaoUser. A failed login only shows a toast.
     */
    private void associateTaobao(UserInfo userInfo) {
        IMallService iMallService = ARouter.getInstance().navigation(IMallService.class);
        iMallService.login(ONLY_TAOBAO_LOGIN, this, new MallCallback() {
            @Override
            public void onFailure(int code, String msgId) {
                ToastUtils.showTextToast(LoginActivity.this, "淘宝授权失败");
            }

            @Override
            public void onSuccess() {
                IMallService iMallService = ARouter.getInstance().navigation(IMallService.class);
                iMallService.setTaobaoInfoListener(new IGetTaobaoInfoListener() {
                    @Override
                    public void onUserInfo(TaobaoUser taobaoUser) {
                        Task task = new Task();
                        task.setHandle(handler);
                        task.setLoadingType("associate_taobao");
                        task.setAccount_type(userInfo.getAccount_type());
                        task.setObject(taobaoUser);
                        viewModel.dispatchTask(task);

                    }
                });
            }
        });

    }

    /**
     * Inflates the tip layout into a full-width popup at the top of rootContainer and dismisses it
     * 2000 ms later through the handler. Each call creates its own popup and its own timer.
     */
    private void showErrorTip(String msg) {
        View tipView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.popup_login_tip, null, false);
        TextView tvTip = tipView.findViewById(R.id.tv_login_err_tip);
        tvTip.setText(msg);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(tipView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.rootContainer, Gravity.TOP, 0, 0);
        // The runnable refers to this popup and to the activity, so both stay referenced until it
        // runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        },2000);
    }
}
