/*
 * Shows the settings screen and handles each row tap: choosing a gender, clearing the cache,
 * checking for and downloading an update, logging in or out, and opening the policy and account
 * pages. onCreate binds the layout, wires every row to onClick, looks up the account service and
 * preferences, then runs initSettings, observeVersion and updateLoginState in that order. The
 * login button and the logout-data row are redrawn from the account service at start and again
 * whenever a login or logout event arrives on the event bus. The version text starts from the
 * installed version and is replaced once the view model delivers the latest version info.
 */
package com.ixlador.brandsales.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.chanel.ChannelUtils;
import com.ixlador.base.download.DownloadManager;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.AppInstallUtil;
import com.ixlador.base.utils.CacheUtils;
import com.ixlador.base.utils.DebugUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.databinding.ActivitySettingBinding;
import com.ixlador.brandsales.my.view.ExitDialogFragment;
import com.ixlador.brandsales.my.view.GenderDialogFragment;

@Route(path = "/main/SettingActivity")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public ActivitySettingBinding binding;
    public MyViewModel viewModel;
    public IAccountService accountService;
    public PrefsHelper prefs;
    /**
     * Set only by the version observer. It is true when the server's version code is greater than
     * the installed one, and it gates the download when the version row is tapped.
     */
    public boolean hasNewVersion;
    /**
     * The version name shown after "V" in the version row. It holds the installed name at start
     * and the newer name once an update is known.
     */
    public String currentVersion;
    public GenderDialogFragment.OnDismissListener genderListener;
    public ExitDialogFragment.OnDismissListener exitListener;
    public Observer<ConfigBean.VersionInfo> versionObserver;
    public MallCallback callback;
    /**
     * Gender as a string, seeded from the account in initSettings and overwritten by the dialog's
     * choice. It also serves as the fragment tag when the gender dialog is shown.
     */
    public String genderCode;

    @Override
    public void onClick(View v) {
        // Every row registered in onCreate shares this handler, and each is told apart by its view
        // id.
        switch (v.getId()) {
            case R.id.rl_gender_setting:
                GenderDialogFragment fragment = new GenderDialogFragment();

                // The listener is built on the first tap and reused for every later dialog until
                // onDestroy clears it.
                if (genderListener == null) {
                    genderListener = gender -> {
                        genderCode = String.valueOf(gender);
                        // The choice is stored locally under "gender_system" with apply, which
                        // writes asynchronously.
                        prefs.putInt("gender_system", gender);
                        prefs.apply();
                        // Only the two known codes relabel the row; any other value leaves the
                        // previous text in place.
                        if (gender == GenderDialogFragment.WOMEN) {
                            binding.tvGender.setText("女");
                        } else if (gender == GenderDialogFragment.MAN) {
                            binding.tvGender.setText("男");
                        }
                    };
                }
                fragment.setListener(genderListener);
                fragment.show(getSupportFragmentManager(), genderCode);

                StatisticsTracker.getInstance().reportEvent("click", "gendersetting", "setup", -1.0, null, null);
                break;

            case R.id.rl_cache:
                // After clearing, the label is set to "0MB" directly rather than by re-reading the
                // cache size.
                CacheUtils.clearCache(this);
                binding.tvCache.setText("0MB");
                ToastUtils.showTextToast(this, "缓存清理完成");
                break;

            case R.id.rl_version:
                // The tap is reported even when no update is available, because reporting happens
                // before the early return.
                StatisticsTracker.getInstance().reportEvent("click", "checkversion", "setup", -1.0, null, null);

                if (!hasNewVersion) {
                    return;
                }

                // Downloads the channel-specific package in the background. hasNewVersion stays
                // false until the version observer has seen a higher version code, so taps made
                // before the view model answers do nothing.
                DownloadManager.getInstance(getApplicationContext())
                        .downloadAsync(getPackageName(), "https://img.downloads.example/app/market/app_" + ChannelUtils.getChannel(getApplicationContext()) + ".apk", null, false);
                ToastUtils.showTextToast(v.getContext(), "正在下载中，请查看通知栏");
                break;

            case R.id.tv_login_button:
                // The button's role is chosen from the login state at tap time, not from its
                // current label.
                if (accountService.isLogin()) {
                    ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
                    if (exitListener == null) {
                        exitListener = new ExitDialogFragment.OnDismissListener() {
                            @Override
                            public void onConfirm() {
                                // The button is redrawn by the "logout_success" event observed in
                                // initSettings, not by this callback.
                                AccountManager.getInstance().logout(new MallCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure(int code, String errorMsg) {

                                    }
                                });

                                StatisticsTracker.getInstance().reportEvent("click", "sure", "out_login_pop", -1.0, null, null);
                            }

                            @Override
                            public void onCancel() {

                            }
                        };
                    }
                    exitDialogFragment.setListener(exitListener);
                    exitDialogFragment.show(getSupportFragmentManager(), "exitDialog");

                    StatisticsTracker.getInstance().reportEvent("click", "out_login", "setup", -1.0, null, null);
                } else {
                    // After a successful login, the "login_success" event observed in initSettings
                    // switches the button to its logout form.
                    AccountManager.getInstance().openCodeLogin();

                    StatisticsTracker.getInstance().reportEvent("click", "to_login", "setup", -1.0, null, null);
                }
                break;

            case R.id.rl_privacy:
                WebNavigator.openPrivacyPolicy();
                break;

            case R.id.rl_protocol:
                WebNavigator.openUserAgreement();
                break;

            // This row is visible only while logged in; see showLogoutButton.
            case R.id.rl_logout_data:
                WebNavigator.openAccountSecurity();
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);

        // The binding must exist before any other setup, because every later step writes to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The view model comes from MyFragment's factory, and observeVersion reads version data
        // from it.
        viewModel = MyFragment.obtainViewModel(this);

        binding.toolbar.setTitle("设置");
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setTitleCenter();
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        binding.rlGenderSetting.setOnClickListener(this);
        binding.rlCache.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.tvLoginButton.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.rlProtocol.setOnClickListener(this);
        binding.rlLogoutData.setOnClickListener(this);

        // Both lookups must come before initSettings and updateLoginState, which read
        // accountService, and before any gender choice, which writes to prefs.
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        prefs = PrefsHelper.getPrivateInstance(this);

        initSettings();
        observeVersion();
        updateLoginState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback = null;
        }

        if (genderListener != null) {
            genderListener = null;
        }

        if (exitListener != null) {
            exitListener = null;
        }
    }

    /**
     * 初始化设置
     */
    private void initSettings() {
        // This must be set before updateVersionText, which appends it after "V"; passing false
        // draws the plain installed version.
        currentVersion = AppInstallUtil.getInstalledVersionName(getApplicationContext(), getPackageName());
        updateVersionText(false);

        // Codes other than MAN and WOMEN show "未知".
        int gender = AccountManager.getInstance().getGender();
        if(gender == GenderDialogFragment.MAN){
            binding.tvGender.setText("男");
        } else if(gender == GenderDialogFragment.WOMEN){
            binding.tvGender.setText("女");
        } else{
            binding.tvGender.setText("未知");
        }

        genderCode = String.valueOf(gender);
        // If reading the cache size throws, the error is printed and the row falls back to "0MB".
        try {
            binding.tvCache.setText(CacheUtils.getCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvCache.setText("0MB");
        }

        // Both observers are bound to this activity's lifecycle. Each posts updateLoginState to
        // the main thread before touching views.
        LiveEventBus.getInstance().with("logout_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object object) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoginState();
                            }
                        });
                    }
                });

        LiveEventBus.getInstance().with("login_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object object) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoginState();
                            }
                        });
                    }
                });

        // The server-switch row stays hidden unless debug is enabled, and it gets a click handler
        // only in that case.
        if (DebugUtils.isDebugEnabled()) {
            binding.rlSwitchServer.setVisibility(View.VISIBLE);
            binding.rlSwitchServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/bussiness/developerPage").navigation();
                }
            });
        }
    }

    /**
     * 监听版本更新通知
     */
    private void observeVersion() {
        // Null version info is ignored, which leaves the text set in initSettings.
        versionObserver = new Observer<ConfigBean.VersionInfo>() {
            @Override
            public void onChanged(@Nullable final ConfigBean.VersionInfo versionInfo) {
                if (versionInfo == null) {
                    return;
                }

                int installedCode = AppInstallUtil.getInstalledVersionCode(getApplicationContext(), getPackageName());
                // For example, a server code of 120 against an installed 118 gives true, and the
                // row reads "可更新至V" plus the server's version name. A server code of 118 or lower
                // gives false.
                hasNewVersion = versionInfo.getVersionCode() > installedCode;

                if (hasNewVersion) {
                    currentVersion = versionInfo.getVersionName();
                } else {
                    // Without an update, the name comes from a different helper than the one used
                    // in initSettings.
                    currentVersion = AppInstallUtil.getAppVersionName(getApplicationContext());
                }

                updateVersionText(hasNewVersion);
            }
        };

        // The observer is registered before the load is triggered, and it is bound to this
        // activity's lifecycle.
        viewModel.getVersionInfoLiveData().observe(this, versionObserver);
        viewModel.loadAppVersion();
    }

    /**
     * 更新版本文字
     */
    private void updateVersionText(boolean canUpgrade) {
        // The two branches differ only in text color and in the "可更新至" prefix.
        if (canUpgrade) {
            binding.tvVersion.setTextColor(Color.parseColor("#FF6F02"));
            binding.tvVersion.setText("可更新至V" + currentVersion);
        } else {
            binding.tvVersion.setTextColor(Color.parseColor("#A3A3A3"));
            binding.tvVersion.setText("V" + currentVersion);
        }
    }

    /**
     * 更新登录状态
     */
    private void updateLoginState() {
        // Called at start and from both event-bus observers, so the button and the logout-data row
        // follow the current login state.
        if (accountService.isLogin()) {
            showLogoutButton();
        } else {
            showLoginButton();
        }
    }

    /**
     * 显示登出按钮
     */
    private void showLogoutButton() {
        binding.tvLoginButton.setTextColor(getResources().getColor(R.color.theme_button_hint_logout_color));
        binding.tvLoginButton.setBackgroundResource(R.drawable.bg_stroke_circle_logout);
        binding.tvLoginButton.setText("退出登录");
        binding.rlLogoutData.setVisibility(View.VISIBLE);
    }

    /**
     * 显示登录按钮
     */
    private void showLoginButton() {
        binding.tvLoginButton.setTextColor(Color.WHITE);
        binding.tvLoginButton.setBackgroundResource(R.drawable.theme_button_selector_l);
        binding.tvLoginButton.setText("登录领淘宝优惠券");
        binding.rlLogoutData.setVisibility(View.GONE);
    }
}
