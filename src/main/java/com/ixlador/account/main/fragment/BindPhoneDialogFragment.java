/*
 * Shows a non-cancelable dialog that links a phone number to the logged-in account in two steps.
 * The user types an 11-digit number and taps to request a code, and entering a 4-digit code sends
 * an associate task through the activity's LoginViewModel. Arguments injected by ARouter in
 * onCreate decide whether the close button shows and whether the gender dialog may follow. Results
 * come back on the view model's verify-code and associate live data, which are observed from
 * onCreateView. Every dismissal broadcasts on LiveEventBus whether binding succeeded, and asks the
 * TaoBao auth dialog to close.
 */
package com.ixlador.account.main.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.account.IConst;
import com.ixlador.account.R;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.main.LoginActivity;
import com.ixlador.account.main.LoginViewModel;
import com.ixlador.account.widget.LoginButtonLayout;
import com.ixlador.account.widget.LoginEditTextLayout;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.data.Task;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.ToastUtils;
import com.socks.library.KLog;

import java.util.Objects;

@Route(path = "/account/BindingPhoneFragment")
public class BindPhoneDialogFragment extends DialogFragment implements View.OnClickListener {

    public LoginEditTextLayout editTextLayout;
    public TextView numberText, hintText;
    public boolean needBindPhone;
    public TextView loginBtn;
    public ConfigBean configBean;
    public ImageView closeBtn;
    public LoginViewModel mViewModel;
    public TextView titleText;
    public LoginButtonLayout loginButtonLayout;
    public UserInfo mUserInfo;
    public boolean hasBindingSuccess;
    public Observer<AccountBinding> loginResultObserver;
    public Observer<String> associateResultObserver;
    public Observer<String> getVerifyCodeObserver;
    /**
     * Sent with every verify-code request. It is never reassigned here, so codes are always
     * requested with the social-bind-phone type.
     */
    public int verifyType = LoginActivity.SOCIAL_BIND_PHONE_VERIFY;
    public String phoneNumber;
    public String phoneCode;

    @Autowired
    public boolean showGender = true;

    @Autowired
    public boolean forceLoginPhone;

    @Autowired
    public boolean forceLogin;

    @Autowired
    public IMallService service;

    @Autowired
    public String entryType;

    public boolean constraintAssociate;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads forceLoginPhone, and before any stats event
        // that reads forceLogin or entryType.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.binding_phone_login_layout, container);
        loginButtonLayout = view.findViewById(R.id.login_btn);
        editTextLayout = view.findViewById(R.id.et_input);
        numberText = view.findViewById(R.id.tv_number);
        titleText = view.findViewById(R.id.tv_title);
        hintText = view.findViewById(R.id.tv_hint);
        closeBtn = view.findViewById(R.id.iv_close);

        editTextLayout.setListener(new LoginEditTextLayout.OnInputListener() {
            @Override
            public void onInputChanged(String content) {
                if (content == null) {
                    return;
                }
                phoneNumber = content;
                // The send button is enabled only at exactly 11 characters: at 10 characters it
                // stays disabled, and a 12th character disables it again.
                loginButtonLayout.enableNumberLayout(content.length() == 11);
            }

            @Override
            public void onVerifyInput(String content) {
                if (content == null) {
                    return;
                }
                phoneCode = content;
                // Typing the fourth character submits the code at once, with no separate confirm
                // step; shorter input is only stored in phoneCode.
                if (content.length() == 4) {
                    login();
                }
            }
        });
        loginButtonLayout.setListener(new LoginButtonLayout.OnLoginListener() {
            @Override
            public void onSendCode() {
                // Resending clears the code input before asking for a fresh code for the same
                // phoneNumber.
                editTextLayout.resetToEmpty();
                editTextLayout.resetInputText();
                getVerifyCode();
            }

            @Override
            public void onLogin() {
                // Switches to the code-entry layout, which displays phoneNumber, then requests the
                // code for that number.
                showVerifyCodeStyle();
                getVerifyCode();
            }
        });

        // The view model comes from the host activity, so getActivity() must not be null here;
        // requireNonNull throws otherwise.
        mViewModel = LoginActivity.obtainViewModel(Objects.requireNonNull(getActivity()));
        closeBtn.setOnClickListener(this);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_fill_round_rect_two);
        }
        // Back presses and outside taps cannot dismiss the dialog.
        setCancelable(false);

        // With forceLoginPhone the close button is gone, so the dialog can only end through a
        // successful association.
        closeBtn.setVisibility(forceLoginPhone ? View.GONE : View.VISIBLE);
        doStaticsView();
        initObserver();
        return view;
    }

    private void doStaticsView() {
        StatisticsTracker.getInstance().reportEvent("view", null, "register_taobao",
                forceLogin ? 1.0 : 0.0,
                needBindPhone ? "1" : "0",
                constraintAssociate ? "1" : "0",
                null, null, null, null, "0");
    }

    private void initObserver() {

        associateResultObserver = (String result) -> {
            KLog.d(result);
            // Kept for onDismiss, which broadcasts it as the bind_phone_state value; a null result
            // means the association failed.
            hasBindingSuccess = result != null;
            if (result == null) {
                // On failure the dialog stays open, and the view model's associateError text is
                // sent with the event.
                StatisticsTracker.getInstance().reportEvent("view", "0", entryType,
                        forceLogin ? 1.0 : 0.0,
                        forceLoginPhone ? "1" : "0",
                        null, null, null, null,
                        mViewModel.associateError, "0");
            } else {
                ToastUtils.showTextToast(getContext(), "手机关联成功");
                StatisticsTracker.getInstance().reportEvent("view", "1", entryType,
                        forceLogin ? 1.0 : 0.0,
                        forceLoginPhone ? "1" : "0",
                        null, null, null, null,
                        null, "0");
                postLoginSuccessMsg();
                // Dismissing runs onDismiss, which then publishes hasBindingSuccess as true.
                dismissAllowingStateLoss();
            }
        };

        getVerifyCodeObserver = result -> {
            if (result == null || result.isEmpty()) {
                ToastUtils.showTextToast(getContext(), "验证码发送失败");
            } else {
                ToastUtils.showTextToast(getContext(), "验证码发送成功");
            }
        };

        mViewModel.getVerifyCodeLiveData().removeObserver(getVerifyCodeObserver);
        mViewModel.getVerifyCodeLiveData().observe(this, getVerifyCodeObserver);

        mViewModel.getAssociateLiveData().removeObserver(associateResultObserver);
        mViewModel.getAssociateLiveData().observe(this, associateResultObserver);

    }


    private void getVerifyCode() {
        // Builds a get_verify task for the current phoneNumber. verifyCodeParams derives the
        // request map from the task, so the username and verify type must be set before it.
        Task task = new Task();
        task.setLoadingType("get_verify");
        task.setUsername(phoneNumber);
        task.setVerifyType(verifyType);
        task.setMapData(LoginActivity.verifyCodeParams(task));
        mViewModel.dispatchTask(task);
        StatisticsTracker.getInstance().reportEvent("click", "get_code", entryType,
                forceLogin ? 1.0 : 0.0,
                forceLoginPhone ? "1" : "0",
                null, null, null, null, null, "0");
    }

    private void login() {

        mUserInfo = AccountManager.getInstance().getUserInfo();
        // Association needs a logged-in user. With no user, or with account type TAOBAO, this
        // returns without sending anything.
        if (mUserInfo == null || mUserInfo.getAccount_type() == IConst.ACCOUNT_TYPE.TAOBAO) {
            return;
        }
        // The associate task carries the logged-in account type plus the number and 4-digit code
        // typed into this dialog.
        Task task = new Task();
        task.setLoadingType("associate_phone");
        task.setAccount_type(mUserInfo.getAccount_type());
        task.setUsername(phoneNumber);
        task.setCode(phoneCode);
        mViewModel.associateAccount(task);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {

        } else if (id == R.id.iv_close) {
            // Closing without success leaves hasBindingSuccess false, so onDismiss reports a
            // failed binding.
            ToastUtils.showTextToast(getContext(), "手机验证失败！");
            dismissAllowingStateLoss();
        }
    }


    /**
     * Restores the number-entry layout and is the counterpart of showVerifyCodeStyle.
     */
    private void showPhoneNumberStyle() {
        numberText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        titleText.setText("绑定手机号");
        editTextLayout.showInputNumberLayout();
        loginButtonLayout.changeStyle(true);
    }

    /**
     * Shows the number the code was sent to and clears the input for the code.
     */
    private void showVerifyCodeStyle() {
        numberText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        numberText.setText(phoneNumber);
        titleText.setText("填写验证码");
        editTextLayout.showVerifyCodeLayout();
        editTextLayout.resetToEmpty();
        loginButtonLayout.changeStyle(false);
    }


    /**
     * dialog消失时回调
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path. It sends the auth-dialog close and the binding state
        // first, requests the gender dialog only on first launch when showGender is true, and
        // clears the view model's live data last.
        postCloseAuthDialog();
        postBindingStateMsg();
        super.onDismiss(dialog);
        if (AppConfigInfo.getIntance().isFirstLaunch() && showGender) {
            LiveEventBus.get().with("show_gender_dialog").setValue(null);
        }
        if (mViewModel != null) {
            mViewModel.clearLiveData();
        }
    }

    private void postCloseAuthDialog() {
        LiveEventBus.get().with("close_tao_bao_auth_dialog").postValue(null);
    }

    private void postLoginSuccessMsg() {
        LiveEventBus.get().with("login_success").postValue(null);
    }

    private void postBindingStateMsg() {
        LiveEventBus.get().with("bind_phone_state").setValue(hasBindingSuccess);
    }
}
