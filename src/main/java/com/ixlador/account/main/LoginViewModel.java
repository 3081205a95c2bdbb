/*
 * Runs the account screens' network requests through TasksRepository and reports each outcome to
 * the UI through LiveData that is created on demand. Tasks arrive through dispatchTask, which
 * picks a handler by the task's loading-type string, or through loginWithTaobao and
 * associateAccount directly. Every request uses ONLY_NETWORK. Callbacks built here switch to the
 * main thread before setValue and post null on failure; successful logins and associations are
 * saved through AccountManager before observers are told. clearLiveData drops all three LiveData
 * fields, so the getters build new ones on their next call.
 */
package com.ixlador.account.main;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.account.AccountManager;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.database.UserInfoDatabase;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserData;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;
import com.socks.library.KLog;

public class LoginViewModel extends BaseViewModel {
    public Context context;
    /**
     * Message from the last failed association. It is assigned inside the failure runnable, after
     * associateLiveData has already been set to null.
     */
    public String associateError;
    public UserInfoDatabase database;
    /**
     * Carries the AccountBinding of a Taobao login, or null when it fails. Read it through
     * getLoginLiveData, which creates it when needed.
     */
    public MutableLiveData<AccountBinding> loginLiveData;
    public MutableLiveData<String> associateLiveData;
    public MutableLiveData<String> verifyCodeLiveData;

    public LoginViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        this.context = application.getApplicationContext();
    }

    /**
     * Unlike the other handlers, the phone-number and Taobao loaders reuse the callback carried by
     * the task, so whoever built the task decides where the result goes.
     */
    private void loadPhoneNumberLogin(Task task) {
        LoadDataCallback loadingCallback = task.getCallback();
        repository.loadingData(task, loadingCallback, TasksRepository.ONLY_NETWORK);
    }

    /**
     * dispatchTask reaches this for "taobao_login". loginWithTaobao builds its own task and
     * callback and does not come through here.
     */
    private void loadTaobaoLogin(Task task) {
        LoadDataCallback loadingCallback = task.getCallback();
        repository.loadingData(task, loadingCallback, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Each getter creates its LiveData on the first call. After clearLiveData, an observer
     * registered on the old instance no longer receives values.
     */
    public  MutableLiveData<AccountBinding > getLoginLiveData() {
        if (null == loginLiveData) {
            loginLiveData = new MutableLiveData();
        }
        return loginLiveData;
    }
    public MutableLiveData<String> getAssociateLiveData() {
        if (null == associateLiveData) {
            associateLiveData = new MutableLiveData<>();
        }
        return associateLiveData;
    }

    public MutableLiveData<String> getVerifyCodeLiveData() {
        if (null == verifyCodeLiveData) {
            verifyCodeLiveData = new MutableLiveData<>();
        }
        return verifyCodeLiveData;
    }

    /**
     * Builds a "taobao_login" task around the Taobao user and hands it straight to the repository
     * instead of going through dispatchTask. The result therefore lands in loginLiveData rather
     * than in a task callback.
     */
    public void loginWithTaobao(TaobaoUser info) {
        Task task = new Task();
        task.setLoadingType("taobao_login");
        task.setObject(info);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String erro) {
                // LiveData.setValue must be called on the main thread, so every result is posted
                // there. A null value tells the observer the login failed.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getLoginLiveData().setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                // The server answers the Taobao login with the account's UserData (as for
                // AccountManager.loginWithTaobaoRemote); observers get it as an AccountBinding.
                final UserData userData = (UserData) data;
                // A missing answer ends here without posting anything, so observers see neither
                // success nor failure.
                if(null == userData) return;

                // UserInfo takes the Taobao nickname and Taobao head-image fields of UserData,
                // while the name and phone are copied as they are.
                UserInfo userInfo = new UserInfo();
                userInfo.setAccess_token(userData.getAccess_token());
                userInfo.setName(userData.getName());
                userInfo.setNick_name(userData.getTbknick_name());
                userInfo.setHead_image(userData.getTbk_head_image());
                userInfo.setPhone_number(userData.getPhone());
                final AccountBinding accountBinding = new AccountBinding();
                accountBinding.setToken(userData.getAccess_token());
                accountBinding.setPhone(userData.getPhone());
                accountBinding.setUserInfo(userInfo);
                // Both the raw UserData and the derived UserInfo are handed to AccountManager
                // before observers are notified.
                AccountManager.getInstance().saveUserData(userData);
                saveUserInfo(userInfo);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getLoginLiveData().setValue(accountBinding);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * A later getter call starts a fresh LiveData with no value and no observers.
     */
    public void clearLiveData() {
        loginLiveData = null;
        associateLiveData = null;
        verifyCodeLiveData = null;
    }

    /**
     * Logout only logs its outcome. No LiveData is posted, so the UI gets no signal either way.
     */
    private void loadLogout(Task task) {
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String erro) {
                KLog.d("退出登录失败");
            }

            @Override
            public void onLoadingSuccess(Object data) {
                KLog.d("已退出登录");
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    //发送验证码
    private void loadVerifyCode(Task task) {
        // Success posts a fixed message string and failure posts null, so observers tell the two
        // apart by null alone.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String erro) {
                KLog.d("获取验证码失败");
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getVerifyCodeLiveData().setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                KLog.d("获取验证码成功");
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getVerifyCodeLiveData().setValue("获取验证码成功");
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * A null loading type makes this String switch throw NullPointerException, and an unknown type
     * falls to the default branch with no callback. "associate_phone" and "associate_taobao" share
     * one handler, so any difference between them is left to the repository.
     */
    public void dispatchTask(Task task) {
        switch (task.getLoadingType()) {
            case "phone_number_login":
                loadPhoneNumberLogin(task);
                break;
            case "associate_phone":
            case "associate_taobao":
                associateAccount(task);
                break;
            case "get_verify":
                loadVerifyCode(task);
                break;
            case "goto_logout":
                loadLogout(task);
                break;
            case "taobao_login":
                loadTaobaoLogin(task);
                break;
            default:
                break;
        }
    }

    /**
     * 关联账号
     */
    public void associateAccount(Task task) {
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(final String erro) {
                KLog.d("账号关联失败");
                // setValue(null) notifies active observers at once, before associateError is
                // assigned. The toast shows the repository's error text.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getAssociateLiveData().setValue(null);
                        associateError = erro;
                        ToastUtils.showTextToast(AppContextHolder.getInstance().getContext(),erro);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                KLog.d("账号关联成功");
                final AccountBinding accountBinding = (AccountBinding) data;
                // A missing binding or missing user info returns without posting, so
                // associateLiveData keeps its previous value.
                if(null == accountBinding || null == accountBinding.getUserInfo()) return;

                // Copies the binding's token into the user info so that the saved record carries
                // it, as the Taobao login path also does.
                accountBinding.getUserInfo().setAccess_token(accountBinding.getToken());
                saveUserInfo(accountBinding.getUserInfo());
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getAssociateLiveData().setValue("账号关联成功");
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    private void saveUserInfo(UserInfo userInfo) {
        AccountManager.getInstance().saveUserInfo(userInfo);
    }
}
