package com.ixlador.web.delegate;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.ixlador.base.bean.BaseSpiderWebDelegate;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.callback.SpiderCallback;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.CustomResponse;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.exception.ApiException;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.web.data.ProductDetail;
import com.ixlador.web.data.WebService;

import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * Spiders the user's Taobao pages in a web view (where the user's Taobao login lives) and uploads
 * each page's HTML to the app server: the cart, favourites, orders and browsing history
 * (BaseSpiderWebDelegate's SPIDER_CART .. SPIDER_BROWSE, SPIDER_ALL for all four), or one item's
 * page, whose product detail the server answers.
 */
public class WebViewDataUploader {

    private static final String[] PAGE_URLS = {
            "https://h5.m.taobao.com/mlapp/cart.html",
            "https://market.m.taobao.com/apps/market/favorite/index.html",
            "https://main.m.taobao.com/olist/index.html",
            "https://market.m.taobao.com/apps/market/footprint/index.html"
    };
    private static final String HTML_JS = "document.documentElement.outerHTML";

    private final WebView webView;

    public WebViewDataUploader(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void uploadData(final int position, final MallCallback callback, final Activity activity) {
        if (position == BaseSpiderWebDelegate.SPIDER_ALL) {
            uploadFrom(BaseSpiderWebDelegate.SPIDER_CART, callback, activity);
            return;
        }
        spiderPage(PAGE_URLS[position], new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                JsonObject json = new JsonObject();
                json.addProperty("html", html);
                subscribe(dataService(position, CustomBody.getData(json)), activity, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String result) {
                        callback.onSuccess();
                    }
                }, callback);
            }
        });
    }

    /**
     * Spiders the item page map["itemUrl"]; the server gets the map's fields and the page's HTML
     * and answers the item's detail, handed on as JSON.
     */
    public void uploadWithSpiderCallback(int position, final Map<String, Object> map, final SpiderCallback callback, final Activity activity) {
        spiderPage(String.valueOf(map.get("itemUrl")), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                Map<String, Object> params = new HashMap<>(map);
                params.put("html", html);
                subscribe(webService().getTaobaoDetail(params), activity, new ValueCallback<ProductDetail>() {
                    @Override
                    public void onReceiveValue(ProductDetail detail) {
                        callback.onSuccess(GsonUtils.toJson2(detail));
                    }
                }, new MallCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });
            }
        });
    }

    /**
     * The pages from position on, one after the other; the first failure ends the run.
     */
    private void uploadFrom(final int position, final MallCallback callback, final Activity activity) {
        uploadData(position, new MallCallback() {
            @Override
            public void onSuccess() {
                if (position + 1 < PAGE_URLS.length) {
                    uploadFrom(position + 1, callback, activity);
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        }, activity);
    }

    /**
     * Loads the page and hands on its HTML once it has finished loading.
     */
    private void spiderPage(String url, final ValueCallback<String> htmlCallback) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                view.setWebViewClient(new WebViewClient());
                view.evaluateJavascript(HTML_JS, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // the script's result comes as a JSON string literal
                        try {
                            htmlCallback.onReceiveValue(String.valueOf(new JSONTokener(value).nextValue()));
                        } catch (Exception e) {
                            htmlCallback.onReceiveValue(value);
                        }
                    }
                });
            }
        });
        webView.loadUrl(url);
    }

    private static WebService webService() {
        return NetWorkManager.getInstance().getRetrofit().create(WebService.class);
    }

    private static Observable<CustomResponse<String>> dataService(int position, RequestBody body) {
        switch (position) {
            case BaseSpiderWebDelegate.SPIDER_CART:
                return webService().postCart(body);
            case BaseSpiderWebDelegate.SPIDER_COLLECTION:
                return webService().postFavorite(body);
            case BaseSpiderWebDelegate.SPIDER_ORDER:
                return webService().postOrder(body);
            default:
                return webService().postHistory(body);
        }
    }

    /**
     * The answer's data, or its error, on the activity's main thread.
     */
    private static <T> void subscribe(Observable<CustomResponse<T>> request, final Activity activity,
                                      final ValueCallback<T> onData, final MallCallback onError) {
        request.subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.<T>handleResult())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(final T data) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onData.onReceiveValue(data);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int code = throwable instanceof ApiException ? ((ApiException) throwable).getCode() : -1;
                                onError.onFailure(code, throwable.getMessage());
                            }
                        });
                    }
                });
    }
}
