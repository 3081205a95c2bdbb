/*
 * Holds the real application logic behind Tinker's delegate. onBaseContextAttached installs
 * multidex and Tinker patching before any other code runs. onCreate then starts crash reporting,
 * routing, statistics and sharing, the X5 web view, ads, leak detection and the shared utilities,
 * networking and the mall SDKs in a fixed order. One lifecycle callback tracks how many activities
 * are started and opens the search service each time that count rises from zero.
 */
package com.ixlador.brandsales.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellatia.ad.utils.ad.AdManager;
import com.vellatia.ad.utils.ad.entity.AdEntity;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.provider.ISearchService;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.AppInstallUtil;
import com.ixlador.base.utils.BaseUtils;
import com.ixlador.base.utils.DebugUtils;
import com.ixlador.base.utils.ScreenUtils;
import com.ixlador.base.chanel.ChannelUtils;
import com.ixlador.brandsales.R;
import com.ixlador.mall.utils.JdUtils;
import com.ixlador.mall.utils.NewTaoBaoUtils;
import com.ixlador.performance.LeakCanaryHelper;
import com.ixlador.share.ShareManager;
import com.ixlador.statistics.StatisticsUtils;
import com.ixlador.web.X5WebHelper;
import com.socks.library.KLog;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

public class MyApplicationLike extends DefaultApplicationLike {
    /**
     * Number of activities between onStart and onStop; zero means nothing is visible. It is only
     * changed by the lifecycle callback below.
     */
    public int activityNumber = 0;

    public MyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Multidex must be in place before any class from a secondary dex is touched, so it runs
        // here, ahead of the Tinker install.
        MultiDex.install(base);

        //安装tinker
        Beta.installTinker(this);

    }

    @Override
    public void onCreate() {
        // The order matters: the initializers before the AppContextHolder step cannot rely on that
        // holder, and the lifecycle callback is registered only after ARouter is initialized,
        // since it navigates through ARouter.
        super.onCreate();

        initBugly();
        initARouter();
        initUMeng();
        initX5();
        initAd();
        initPerformanceTools();
        ScreenUtils.ensureInitialized(getApplication());
        AppContextHolder.getInstance().setContext(getApplication());
        initLifecleCallbacks();
        BaseUtils.init(getApplication());
        initRetrofit2();
        initMallSdk();
    }

    private void initBugly() {
        // 初始化Bugly
        Bugly.init(getApplication(), "", DebugUtils.isDebugEnabled());
    }

    private void initAd() {
        // Ads are enabled only when debugging is enabled; the ad name is the app label looked up
        // from the app's own package name.
        AdEntity entity = new AdEntity.AdEntityBuilder()
                .withEnabled(DebugUtils.isDebugEnabled())
                .withImageUrl("")
                .withType("")
                .withName(AppInstallUtil.getAppName(getApplication(),
                        getApplication().getPackageName()))
                .withSlotId(DebugUtils.isDebugEnabled()?"":"")
                .build();
        AdManager.INSTANCE.init(getApplication(),entity);
    }

    private void initX5() {
        X5WebHelper.init(getApplication());
    }

    private void initARouter() {
        ARouter.init(getApplication());
        ARouter.openDebug();   // 开启调试模式
        ARouter.openLog();     // 打印日志
    }

    private void initUMeng() {
        // String.valueOf turns a null channel into the text "null" instead of throwing.
        StatisticsUtils.init(getApplication(), "",
                String.valueOf(ChannelUtils.getChannel(getApplication().getApplicationContext())),
                "",
                DebugUtils.isDebugEnabled());
        // Sharing is configured straight after statistics, inside the same step.
        ShareManager.INSTANCE.initConfig();
    }

    private void initLifecleCallbacks(){
        registerActivityLifecycleCallback(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of zero means the app is coming to the foreground, either on a cold
                // start or on return from the background, so search opens each time.
                if(activityNumber==0){
                    KLog.d("");
                    ARouter.getInstance().navigation(ISearchService.class).openSearch();
                }

                activityNumber++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // On a configuration change the new activity starts before the old one stops, so
                // the count goes 1 → 2 → 1 and never reaches zero; search does not reopen on
                // rotation.
                activityNumber--;
                KLog.d(""+activityNumber);
                if(activityNumber==0){
                    KLog.d("");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void initRetrofit2() {
        NetWorkManager.getInstance().init();
    }

    private void initPerformanceTools() {
        LeakCanaryHelper.install(getApplication());
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        // An ApplicationLike is not an Application itself, so registration goes through the
        // wrapped Application instance.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void initMallSdk(){
        // The Taobao SDK also receives the launcher icon resource.
        NewTaoBaoUtils.initSdk(getApplication(),"", R.drawable.ic_launcher_app);
        JdUtils.initJdSdk(getApplication());
    }
}
