/*
 * Exposes native operations to H5 pages in a WebView. Each @JavascriptInterface method parses what
 * the page passes (often a JSON string) and does clipboard, calendar, ad, account, routing,
 * download or container UI work. Results go back to the page through callJs, which funnels into
 * evaluateJs. That posts to the main thread, optionally formats the callback name with a result,
 * and evaluates it on the WebView held in webViewRef. The WebView and container are only weakly
 * held, so most methods fetch them first and return quietly when they are gone. Reward video ads
 * loaded by loadAd are kept per ad code so that showAd and destroyAd can find them later.
 */
package com.ixlador.web.webinterface;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellatia.ad.utils.ad.AdManager;
import com.vellatia.ad.utils.ad.callback.AdCallbackListener;
import com.vellatia.ad.utils.ad.entity.AdDetail;
import com.vellatia.ad.utils.ad.entity.RewardVideoAdEntity;
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.download.DownloadManager;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetDataUtil;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.AppInstallUtil;
import com.ixlador.base.utils.CalendarUtils;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.LoadingDialogManager;
import com.ixlador.base.utils.Md5Util;
import com.ixlador.base.utils.RsaUtil;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.web.CallbackKeys;
import com.ixlador.web.IBaseWebViewContainer;
import com.ixlador.web.R;
import com.ixlador.web.WebViewUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 放置在Activity中被H5调用的本地方法
 */
public class JsBridge {

    public static final String onBackPressedJs = "javascript:onBackPressed()";
    public static final String onResumeJs = "javascript:onResume()";
    public static final String onPauseJs = "javascript:onPause()";
    /**
     * The callback name that every ad event in loadAd is reported to, with a JSON payload from
     * buildResultJson naming the event.
     */
    public static final String sdkAdListenerJs = "javascript:sdkAdListener()";
    // 上下文
    public Context context;
    // WebView的弱引用，防止内存泄漏
    public WeakReference<WebView> webViewRef;
    // webContainer的弱引用复制
    public WeakReference<IBaseWebViewContainer> containerRef;
    /**
     * 用于判断该javaScriptBridge是否已经回收
     * 如果为true则当前JsBridge已被release
     */
    public boolean released;

    /**
     * Filled by loadAd and read by showAd and destroyAd. As a WeakHashMap, an entry lasts only
     * while its key string is strongly reachable elsewhere, which is why adCodeKeys keeps the
     * keys.
     */
    public WeakHashMap<String, BaseAdEntity> adEntities;
    // 持有广告位key的强引用，避免adEntities中的条目被回收
    private final Set<String> adCodeKeys = new HashSet<>();


    /**
     * Context is held strongly; the WebView and container are held weakly. released stays false
     * and adEntities stays empty until release() or loadAd change them.
     */
    public JsBridge(Context context, WebView webView, IBaseWebViewContainer baseWebViewContainer) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.containerRef = new WeakReference<>(baseWebViewContainer);
        adEntities = new WeakHashMap<>();
    }


    /**
     * 复制文本到粘贴板
     *
     * @param text 需要复制的文本
     */
    @JavascriptInterface
    public void copyClipboardText(final String text) {
        // The context is checked inside the runnable, because release() may clear it between the
        // bridge call and the runnable's execution on the main thread.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description; the copied content is the text itself.
                ClipData clipData = ClipData.newPlainText("Label", text);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showTextToast(context, "复制成功");
            }
        });

    }


    /**
     * 将获取的到事到手机日历中
     *
     * @param jsonStr 包含日程信息和回调的json
     */
    @JavascriptInterface
    public void addCalendarEventEveryDay(String jsonStr) throws JSONException {
        // jsonStr must hold title, des, hours, callbackJs and day. Any missing key makes getString
        // or getInt throw a JSONException out of the bridge call, before any permission prompt and
        // without invoking callbackJs.
        if (context == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject(jsonStr);
        final String title = jsonObject.getString("title");
        final String description = jsonObject.getString("des");
        final String startDate = jsonObject.getString("hours");
        final String callbackJs = jsonObject.getString("callbackJs");
        final int day = jsonObject.getInt("day");
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity for this cast and the permission request. Both
                // calendar permissions are asked for together.
                XXPermissions.with((Activity) context)
                        .permission(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR})
                        .request(new OnPermission() {
                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                // A denial reports "0", whether or not the user chose never to be
                                // asked again.
                                callJs(callbackJs, "0");
                            }

                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                // 全部授权后才写入日历
                                if (all) {
                                    // The day count and the hours string are passed through
                                    // unchanged; how they become a calendar event is left to
                                    // CalendarUtils.
                                    CalendarUtils.addCalendarEvent(context, day,
                                            startDate,
                                            title,
                                            description);
                                    // "1" is sent only after addCalendarEvent returns. A partial
                                    // grant falls to the else branch and reports "0", like a
                                    // denial.
                                    callJs(callbackJs, "1");
                                } else {
                                    callJs(callbackJs, "0");
                                }
                            }
                        });
            }
        });
    }


    /**
     * 删除手机日历中的日程
     *
     * @param title      日程标题
     * @param callbackJs 回调
     */
    @JavascriptInterface
    public void deleteCalendarEventEveryData(final String title, final String callbackJs) throws JSONException {
        if (context == null) {
            return;
        }
        // Deletion matches events by title on a background thread. Afterwards callbackJs always
        // receives "0", whatever was removed.
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                CalendarUtils.deleteCalendarEvent(context, title);
                callJs(callbackJs, "0");
                KLog.d("deleteCalendarEventEveryData");
            }
        });
    }


    /**
     * 为控制栏添加功能按钮
     *
     * @param jsonObject 按钮配置json
     */
    @JavascriptInterface
    public void addRightButton(String jsonObject) {
        // Every field is optional; optString yields "" for a missing key. Malformed JSON is only
        // logged, and no button is added.
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            try {
                JSONObject object = new JSONObject(jsonObject);
                final String style = object.optString("style");
                final String src = object.optString("src");
                final String callback = object.optString("callback");
                final String color = object.optString("color");

                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The click listener evaluates the callback name with no argument on each
                        // tap, so the script runs exactly as the page wrote it.
                        container.addRightButton(style, src, color, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callJs(callback);
                            }
                        });
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取{@link WebView}，该WebView可能已经被回收，需要注意使用
     *
     * @return WebView，可能为null
     */
    public WebView getWebView() {
        // Returns null after release(), which nulls webViewRef, and also once the WebView itself
        // has been collected.
        if (webViewRef != null) {
            return webViewRef.get();
        } else {
            return null;
        }
    }


    /**
     * 释放资源
     */
    public void release() {
        // Afterwards, methods that check context return early, and getWebView() returns null for
        // every pending callback. containerRef and adEntities are left as they are.
        this.webViewRef = null;
        this.context = null;
        this.released = true;
    }


    /**
     * 销毁广告
     *
     * @param adCodes 广告位，为空时使用默认广告位
     */
    @JavascriptInterface
    public void destroyAd(String adCodes) {
        // A null or empty code falls back to the default code from AdManager's ad const.
        // requireNonNull throws a NullPointerException if no ad const is available. A code never
        // registered by loadAd finds nothing and does nothing.
        String adCode = TextUtils.isEmpty(adCodes)
                ? Objects.requireNonNull(AdManager.INSTANCE.getAdConst()).getDefaultAdCode()
                : adCodes;
        BaseAdEntity adEntity = adEntities.get(adCode);
        if (adEntity != null) {
            adEntity.release();
        }
    }


    /**
     * 隐藏Loading动画
     */
    @JavascriptInterface
    public void dismissLoading(String callbackJs) {
        // Only a FragmentActivity context is handled, matching showLoading, which needs its
        // fragment manager; callbackJs is handed to the manager unchanged.
        if (context instanceof FragmentActivity) {
            LoadingDialogManager.getInstance().dismissLoadingDialog(callbackJs);
        }
    }


    /**
     * 开启/关闭复写Activity的onResume/onPause功能
     *
     * @param enable 是否开启
     */
    @JavascriptInterface
    public void enableOnResumeOnPause(boolean enable) {
        // Unlike most container calls here, this runs on the calling thread rather than being
        // posted to the main thread.
        IBaseWebViewContainer container = getContainer();
        if (container == null) {
            return;
        }
        container.setResumePauseCallback(enable);
    }

    /**
     * 设置是否允许下拉刷新
     */
    @JavascriptInterface
    public void enablePullToRefresh(final boolean enable) {
        final IBaseWebViewContainer container = getContainer();
        if (null == container) {
            return;
        }
        // Posted to the main thread because it changes view state; the container was fetched
        // beforehand, so a container released in between is still used.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                container.setRefreshEnabled(enable);
            }
        });

    }


    @JavascriptInterface
    public void eventTrack(String jsonString) {
        // Expects {"entrance": n, "trackData": {...}}. For {"entrance":3,"trackData":{"id":"a"}},
        // the position is set to 3 and then {"id":"a"} is reported. A missing entrance becomes 0
        // via optInt and is still set. A missing trackData ends the call before anything is set.
        if (jsonString == null || jsonString.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.optJSONObject("trackData");
            if (dataObject == null) {
                return;
            }
            int entrance = jsonObject.optInt("entrance");
            StatisticsTracker.getInstance().setPosition(entrance);
            StatisticsTracker.getInstance().reportJson(dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 结束当前Activity
     */
    @JavascriptInterface
    public void finishSelf() {
        final IBaseWebViewContainer container = getContainer();
        if (container == null) {
            return;
        }
        // The container's close() is posted to the main thread; if the container has already been
        // collected, nothing happens.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                container.close();
            }
        });

    }

    @JavascriptInterface
    public String getAppName() {
        // Returns synchronously to the page the name AppInstallUtil resolves for this app's own
        // package.
        return AppInstallUtil.getAppName(context, context.getPackageName());

    }

    /**
     * 获取粘贴板的字符，通过callbackJs回调
     */
    @JavascriptInterface
    public void getClipboardText(final JSONObject jsonObject) throws JSONException {
        // The parameter is a JSONObject whose callbackJs field names the callback. The page
        // receives {"clipboardText": ...}. When getText() is null, org.json's put removes the key,
        // so the callback gets "{}". Any exception is only logged, and the callback is then not
        // called.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                try {
                    String callbackJs = jsonObject.optString("callbackJs");
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    JSONObject object = new JSONObject();
                    object.put("clipboardText", clipboardManager.getText());
                    callJs(callbackJs, object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);

    }

    /**
     * 计算字符串的MD5
     *
     * @return MD5值
     */
    @JavascriptInterface
    public String getMd5(String text) {
        // Returned synchronously; the hashing is done entirely by Md5Util.
        return Md5Util.md5(text);
    }

    /**
     * 获取Phead
     *
     * @return Phead的json字符串
     */
    @JavascriptInterface
    public String getPhead() {
        // Returns the phead synchronously as a JSON string. getPheadJsonString delivers the same
        // serialization through a callback instead.
        return GsonUtils.toJson2(NetDataUtil.getPheadGson(context));
    }

    /**
     * 获取JsonString类型的Phead，通过callbackJs回调
     */
    @JavascriptInterface
    public void getPheadJsonString(String callbackJs) {
        // The JSON string is non-empty, so evaluateJs always formats it into the callback rather
        // than evaluating the bare name.
        callJs(callbackJs, GsonUtils.toJson2(NetDataUtil.getPheadGson(context)));
    }

    /**
     * 获取Token
     *
     * @return Bearer Token
     */
    @JavascriptInterface
    public String getToken() {
        // Returned synchronously, in whatever form CustomBody builds it.
        return CustomBody.getBearerToken();
    }

    /**
     * 跳转到首页
     *
     * @param jsonString 包含需要跳转到的底部tab名称的json
     */
    @JavascriptInterface
    public void gotoHomePage(String jsonString) {
        // A missing or empty tabName ends the call silently, and malformed JSON is only logged.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String tabName = jsonObject.optString("tabName");
            if (tabName == null || TextUtils.isEmpty(tabName)) {
                return;
            }

            // For {"tabName":"mine"}, the route receives action = {"launchParams":{"tab":"mine"}}.
            Postcard postCard = ARouter.getInstance().build(Uri.parse("/main/MainActivity"));
            // MainActivity reads the tab from the "action" extra's launchParams.tab
            postCard.withString("action", new JSONObject().put("launchParams", new JSONObject().put("tab", tabName)).toString()).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     *
     * @param callbackJs 回调
     */
    @JavascriptInterface
    public void gotoLogin(final String callbackJs) {
        // Nothing happens, and no callback fires, unless the context is an Activity. The account
        // service is looked up by its router path on each call.
        if (context instanceof Activity) {
            ((IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation())
                    .requestLogin(new MallCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            // Failures report {"status":0,"msg":msg}; the numeric failure code is
                            // not forwarded. Success sends only {"status":1}.
                            JSONObject eventMsg = new JSONObject();
                            try {
                                eventMsg.put("status", 0);
                                eventMsg.put("msg", msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callJs(callbackJs, eventMsg.toString());
                        }

                        @Override
                        public void onSuccess() {
                            JSONObject eventMsg = new JSONObject();
                            try {
                                eventMsg.put("status", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callJs(callbackJs, eventMsg.toString());
                        }
                    });
        }
    }


    @JavascriptInterface
    public void interceptBackPress(final boolean intercept) {
        // Posted to the main thread; the container is captured before posting, and the call is
        // ignored when no container is left.
        final IBaseWebViewContainer container = getContainer();
        if (null != container) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    container.setTakeOverBackPressed(intercept);
                }
            });
        }
    }

    @JavascriptInterface
    public void launch(String jsonString) {
        // The "launch" field is the route path, and the whole incoming JSON is forwarded unchanged
        // as the "action" extra. For {"launch":"/a/B","x":1}, route /a/B gets action = that same
        // string. Any exception while parsing or routing is only logged.
        if (jsonString == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String launchStr = jsonObject.optString("launch");
            ARouter.getInstance().build(Uri.parse(launchStr)).withString("action", jsonString).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 监听激励视频
     *
     * @param adCodeStr 广告位，为空时使用默认广告位
     */
    @JavascriptInterface
    public void loadAd(final String adCodeStr, final String callbackJs) {
        // A released bridge returns without reporting anything to the page.
        if (context == null) {
            return;
        }
        //激励视频的监听器
        final AdCallbackListener adCallbackListener = new AdCallbackListener() {
            @Override
            public void onAdError(int code, @Nullable String message) {
                // The error code is dropped; if message is null, result is absent from the JSON
                // because put removes null values.
                callJs(sdkAdListenerJs, buildResultJson("onAdError", message));
            }

            @Override
            public void onAdExposed() {
                // Exposure is reported to the page under the name onAdShowSuccess, not
                // onAdExposed.
                callJs(sdkAdListenerJs, buildResultJson("onAdShowSuccess", callbackJs));
            }

            @Override
            public void onAdLoad() {
                callJs(sdkAdListenerJs, buildResultJson("onAdLoad", callbackJs));
            }

            @Override
            public void onAdClicked(@Nullable View view, int type) {
                callJs(sdkAdListenerJs, buildResultJson("onAdClicked", callbackJs));
            }

            @Override
            public void onAdClose() {
                callJs(sdkAdListenerJs, buildResultJson("onAdClose", callbackJs));
            }

            @Override
            public void onAdShow() {
                callJs(sdkAdListenerJs, buildResultJson("onAdShow", callbackJs));
            }

            @Override
            public void onAdSkip() {
                callJs(sdkAdListenerJs, buildResultJson("onAdSkip", callbackJs));
            }

            @Override
            public void onAdTimeOver() {
                // The time-over event is reported to the page as onAdFinish.
                callJs(sdkAdListenerJs, buildResultJson("onAdFinish", callbackJs));
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName, int code, @Nullable String message) {
                // The reward flag, amount, name and code are not forwarded; the page only learns
                // that verification happened.
                callJs(sdkAdListenerJs, buildResultJson("onRewardVerify", callbackJs));
            }


        };

        // Whatever getRewardVideoAd returns is loaded for the requested code, with the context
        // cast to Activity. callbackJs also travels as the AdDetail url.
        RewardVideoAdEntity rewardVideoAdEntity = AdManager.INSTANCE.getRewardVideoAd();
        if (rewardVideoAdEntity != null) {
            String adCode = adCodeStr;
            if (TextUtils.isEmpty(adCodeStr)) {
                adCode = Objects.requireNonNull(AdManager.INSTANCE.getAdConst()).getDefaultAdCode();
            }
            rewardVideoAdEntity.load((Activity) context, adCode, new AdDetail.AdDetailBuilder().withUrl(callbackJs).build(), adCallbackListener);
            // The key goes into adCodeKeys before the put so the map entry stays reachable.
            // Repeated loads with an equal code keep the first string in both the set and the map,
            // so the retained key is the map's key.
            adCodeKeys.add(adCode);
            adEntities.put(adCode, rewardVideoAdEntity);
        } else {
            // Without a reward ad entity the page gets an onAdError event at once, and nothing is
            // stored for the code.
            callJs(sdkAdListenerJs, buildResultJson("onAdError", "RewardVideoAd 对象为空"));
        }
    }


    /**
     * loading完成，需要将loading动画禁用
     */
    @JavascriptInterface
    public void loadFinish() {
        final IBaseWebViewContainer container = getContainer();
        if (container == null) {
            return;
        }
        // Hiding the loading view touches the UI, so it is posted to the main thread.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                container.hideLoading();
            }
        });
    }

    /**
     * 登出
     *
     * @param callbackJs 回调
     */
    @JavascriptInterface
    public void logout(final String callbackJs) {
        // Same guard and result shape as gotoLogin: {"status":1} on success, or
        // {"status":0,"msg":msg} on failure.
        if (context instanceof Activity) {
            ((IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation())
                    .logout(new MallCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            JSONObject eventMsg = new JSONObject();
                            try {
                                eventMsg.put("status", 0);
                                eventMsg.put("msg", msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callJs(callbackJs, eventMsg.toString());
                        }

                        @Override
                        public void onSuccess() {
                            JSONObject eventMsg = new JSONObject();
                            try {
                                eventMsg.put("status", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callJs(callbackJs, eventMsg.toString());
                        }
                    });
        }

    }

    /**
     * 进行消息通道的注册
     *
     * @param messageType 消息类型
     */
    @JavascriptInterface
    public void registerMessage(final String messageType) {
        // A null or empty type is ignored; registration happens on the calling thread.
        if (messageType == null || messageType.isEmpty()) {
            return;
        }
        final IBaseWebViewContainer container = getContainer();
        if (null != container) {
            container.registerCallback(messageType);
        }
    }


    /**
     * 重新加载web页面
     */
    @JavascriptInterface
    public void reloadAll() throws JSONException {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The container is fetched inside the runnable, so the reference checked is the
                // one alive when the reload actually runs.
                final IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.reload();
                }

            }
        });
    }


    /**
     * 发送消息
     *
     * @param messageType  消息类型
     * @param eventMessage 消息内容
     */
    @JavascriptInterface
    public void sendMessage(final String messageType, final String eventMessage) {
        // Only the type is validated; eventMessage, including null, is forwarded to the container
        // as is.
        if (messageType == null || TextUtils.isEmpty(messageType)) {
            return;
        }
        final IBaseWebViewContainer container = getContainer();
        if (null != container) {
            container.dispatchMessage(messageType, eventMessage);
        }
    }


    /**
     * 配置底部导航
     */
    @JavascriptInterface
    public void setActionButtons(final JSONObject jsonObject) throws JSONException {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The JSONObject argument is re-serialized to a string for the container when the
                // runnable executes.
                final IBaseWebViewContainer container = getContainer();
                if (null != container) {
                    container.setActionButtons(jsonObject.toString());
                }
            }
        }, false);
    }


    /**
     * 修改标题frame
     *
     * @param jsonStr 标题样式json
     */
    @JavascriptInterface
    public void setTitleStyle(String jsonStr) {
        final IBaseWebViewContainer container = getContainer();
        if (container != null) {
            try {
                // Keys map as startColor to status color, endColor to navigation background, text
                // to text color, gravity to alignment, and gradient to the transparent-title flag.
                // Missing strings become "" and a missing gradient becomes false.
                JSONObject jsonObject = new JSONObject(jsonStr);
                final String statusColor = jsonObject.optString("startColor");
                final String navBackground = jsonObject.optString("endColor");
                final String textColor = jsonObject.optString("text");
                final String align = jsonObject.optString("gravity");
                final boolean hasTransparentTitle = jsonObject.optBoolean("gradient");
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        container.setTitleStyle(statusColor, navBackground, textColor, align, hasTransparentTitle);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void showAd(String adCodes) {
        String adCode = adCodes;
        if (TextUtils.isEmpty(adCodes)) { // 为空时使用默认广告位
            adCode = Objects.requireNonNull(AdManager.INSTANCE.getAdConst()).getDefaultAdCode();
        }
        // The entity is looked up on the calling thread and shown on the main thread. An unknown
        // code shows nothing and sends no event to the page.
        BaseAdEntity adEntity = adEntities.get(adCode);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adEntity != null) {
                    adEntity.show();
                }
            }
        });
    }

    /**
     * 显示Loading动画
     */
    @JavascriptInterface
    public void showLoading(String callbackJs) {
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // The dialog is attached through the activity's support fragment manager, so only
            // FragmentActivity contexts get one.
            LoadingDialogManager.getInstance().showLoadingDialog(callbackJs, fragmentActivity.getSupportFragmentManager());
        }
    }

    @JavascriptInterface
    public void showRewardResultDialog(String jsonStr) throws JSONException {
        KLog.d(jsonStr);
        // All eight keys are required, and any missing one throws before a dialog exists.
        // getString accepts numbers by converting them, and getInt accepts numeric strings.
        JSONObject jsonObject = new JSONObject(jsonStr);
        AppCompatActivity activity = (AppCompatActivity) context;
        DialogFragment dialogFragment = ((DialogFragment) ARouter.getInstance().build("/web/rewardResultPage")
                .withString("title", jsonObject.getString("title"))
                .withString("hint", jsonObject.getString("hint"))
                .withString("count", jsonObject.getString("count"))
                .withInt("type", jsonObject.getInt("type"))
                .withString("btnText", jsonObject.getString("btnText"))
                .withString("adCode", jsonObject.getString("adCode"))
                .withInt("dialogType", jsonObject.getInt("dialogType"))
                .withString("callbackJs", jsonObject.getString("callbackJs"))
                .navigation());
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Shown on the main thread with the tag "reward", using the activity captured
                // before posting.
                dialogFragment.show(activity.getSupportFragmentManager(), "reward");
            }
        });
    }

    /**
     * 显示一个吐司
     *
     * @param toastMessage 提示内容
     */
    @JavascriptInterface
    public void showToast(String toastMessage) {
        final IBaseWebViewContainer container = getContainer();
        if (null == container) {
            return;
        }
        // Uses the container's activity rather than context, so it still works after release() as
        // long as the container is alive.
        ToastUtils.showTextToast(container.getActivity(), toastMessage);
    }


    /**
     * 签名
     *
     * @return 签名结果，失败时为空串
     */
    @JavascriptInterface
    public String sign(String text) {
        try {
            // Any signing failure is only logged and returned to the page as an empty string.
            return RsaUtil.signString(text);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



    @JavascriptInterface
    public void spiderWeb(String json){
        try {
            // Reads success_callback_js, fail_callback_js and type; a missing type becomes 0. The
            // container runs the action selected by type, and the result picks which callback
            // runs.
            JSONObject jsonObject = new JSONObject(json);
            final String successCallbackJs = jsonObject.optString("success_callback_js");
            final String failCallbackJs = jsonObject.optString("fail_callback_js");
            final int type = jsonObject.optInt("type");
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    IBaseWebViewContainer container = getContainer();
                    if (container != null) {
                        container.invokeMallCallback(type, new MallCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                // The failure message becomes the callback argument; an empty or
                                // null message evaluates the fail callback name as written.
                                callJs(failCallbackJs,msg);
                            }

                            @Override
                            public void onSuccess() {
                                callJs(successCallbackJs);
                            }
                        });
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消注册消息通道
     *
     * @param messageType 消息类型
     */
    @JavascriptInterface
    public void unregisterMessage(final String messageType) {
        // Mirrors registerMessage: a null or empty type is ignored, and the call runs on the
        // calling thread.
        if (messageType == null || messageType.isEmpty()) {
            return;
        }
        final IBaseWebViewContainer container = getContainer();
        if (null != container) {
            container.unregisterCallback(messageType);
        }
    }


    /**
     * 下载文件
     *
     * @param title       标题
     * @param downLoadUrl 下载文件地址
     */
    @JavascriptInterface
    public void downloadFile(String title, final String downLoadUrl) {
        if (context == null) {
            return;
        }
        // A null or whitespace-only URL starts nothing. Otherwise the download starts
        // asynchronously and a notification titled with title is shown before the toast.
        if (downLoadUrl != null && !TextUtils.isEmpty(downLoadUrl.trim())) {
            DownloadManager.getInstance(context).downloadAsync(title, downLoadUrl, null, false);
            AppInstallUtil.showNotification(R.drawable.ic_no_net_tip, context, title,
                    title + "开始下载");
            // Toasts must be shown from the main looper, so the toast is shown directly when
            // already there and posted otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(context, "应用安装包已经开始下载，您可以在通知栏点击暂停", Toast.LENGTH_LONG).show();
            } else {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "应用安装包已经开始下载，您可以在通知栏点击暂停", Toast.LENGTH_LONG).show();
                    }
                });

            }
        }
    }

    /**
     * 获取容器
     *
     * @return 容器，可能为null
     */
    public IBaseWebViewContainer getContainer() {
        // Returns null once the container has been collected; callers treat that as "do nothing".
        if (containerRef != null) {
            return containerRef.get();
        } else {
            return null;
        }
    }


    /**
     * 方法回调
     *
     * @param callbackName  回调方法
     * @param result        回调参数，可为空
     * @param valueCallback 执行结果回调
     */
    private void evaluateJs(final String callbackName, final String result, final ValueCallback<String> valueCallback) {
        // Evaluation is posted to the main thread, and the WebView is fetched at run time.
        // callJs("onCal") evaluates "onCal" unchanged, while callJs("onCal","1") evaluates
        // CallbackKeys.format("onCal","1").
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String script = callbackName;

                if (result != null && !result.isEmpty()) {
                    script = CallbackKeys.format(callbackName, result);
                }

                WebViewUtils.evaluateJavascript(getWebView(), script, valueCallback);

            }
        });
    }

    /**
     * 构造result回调的json字符串
     *
     * @param callbackName 回调名称
     * @param result       结果
     * @return json字符串
     */
    public String buildResultJson(String callbackName, String result) {
        // Builds {"callbackName": name, "result": result}. A null result removes that key under
        // org.json's put, so buildResultJson("onAdError", null) yields
        // {"callbackName":"onAdError"}.
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("callbackName", callbackName);
            jsObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObject.toString();
    }

    /**
     * Evaluates the callback name as written, with no result and no completion callback.
     */
    public void callJs(String callbackName) {
        evaluateJs(callbackName, null, null);
    }

    /**
     * Same as callJs(String), but valueCallback receives the evaluation result from WebViewUtils.
     */
    public void callJs(String callbackName, ValueCallback<String> valueCallback) {
        evaluateJs(callbackName, null, valueCallback);
    }

    /**
     * A null or empty result falls back to evaluating the bare callback name.
     */
    public void callJs(String callbackName, String result) {
        evaluateJs(callbackName, result, null);
    }
}
