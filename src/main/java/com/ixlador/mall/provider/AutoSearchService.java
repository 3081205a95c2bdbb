/*
 * Reads the clipboard text, asks the backend to parse it, and then routes either to a keyword
 * search dialog or to a product page. The request is subscribed and observed on the io scheduler,
 * so navigateToResult runs on a background thread. It blocks there, polling the shared
 * AppConfigInfo flags every 500 ms until both the guide and the red packet fetch report done;
 * RedPacketServiceProvider sets the red packet flags. If a red packet is being shown, it stops
 * without navigating and keeps the clipboard. Event posts and navigation are handed to the main
 * thread.
 */
package com.ixlador.mall.provider;

import android.content.Context;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.base.provider.ISearchService;
import com.ixlador.base.utils.TextCheckUtils;
import com.ixlador.base.utils.ClipboardUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.mall.bean.SearchResultBean;
import com.ixlador.mall.data.MallService;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.socks.library.KLog;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

@Route(path = "/mall/provider/autoSearchService")
public class AutoSearchService implements ISearchService {

    public static  final int SEARCH_TYPE_KEYWORD = 1;
    public static final int SEARCH_TYPE_TWO = 2;
    public static final int SEARCH_TYPE_THREE =3;

    public PrefsHelper cacheHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public void openSearch() {
        KLog.d("start");
        requestAutoSearch();
    }

    private void requestAutoSearch() {
        cacheHelper = PrefsHelper.getSharedInstance(KernelContext.getApplicationContext());
        final String clipboardText = ClipboardUtils.getClipboardText(KernelContext.getApplicationContext());
        // Empty clipboard text ends the search before any request is made.
        if (clipboardText.isEmpty()) {
            return;
        }

        // Text that TextCheckUtils.shouldIgnore flags also ends the search before any request.
        if (TextCheckUtils.shouldIgnore(clipboardText)){
            return;
        }
        Retrofit retrofit = NetWorkManager.getInstance().getRetrofit();
        MallService mallService = retrofit.create(MallService.class);
        // The request body is the JSON object {"content": clipboardText}, wrapped by
        // CustomBody.getData.
        JsonObject params = new JsonObject();
        params.addProperty("content", clipboardText);
        // Both subscribeOn and observeOn use the io scheduler, so the success consumer runs on a
        // background thread. That is what lets navigateToResult sleep, and it is why
        // navigateToResult must post UI work to the main thread.
        mallService.parseSearchResult(CustomBody.getData(params))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ResponseTransformer.<SearchResultBean>handleResult())
                .subscribe(new Consumer<SearchResultBean>() {
                    @Override
                    public void accept(@NotNull SearchResultBean searchResultBean) throws Exception {
                        KLog.d("解析成功");
                        navigateToResult(searchResultBean, clipboardText);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so the clipboard is kept and nothing opens.
                    @Override
                    public void accept(@NotNull Throwable throwable) throws Exception {

                    }
                });
    }


    private void navigateToResult(final SearchResultBean result,final String key) {
        AppConfigInfo instance = AppConfigInfo.getIntance();
        // Blocks until both flags are true, checking every 500 ms. For example, if the red packet
        // fetch finishes 1.2 s after the loop starts, the loop sleeps three times before it
        // passes. An interrupt is printed and the loop keeps waiting.
        while (!instance.isHasShowGuideDone()|| !instance.isHasGetRedPacketDataDone()){
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // When a red packet is showing, the method returns before the clipboard is cleared.
        if (instance.isHasRedPacket()){
            return;
        }
        List<SearchResultBean.ProductsBean> productsBeans = result.getProducts();
        final SearchResultBean.Style style = result.getStyle();
        // Any type other than SEARCH_TYPE_KEYWORD opens the product page for the first product only.
        // An empty product list does nothing and keeps the clipboard.
        if (style.getSearchType() != SEARCH_TYPE_KEYWORD){
            if (productsBeans.size()>0){
                final SearchResultBean.ProductsBean product = productsBeans.get(0);
                // Sends a null value on the finishDialog channel, then clears the clipboard on
                // this background thread.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveEventBus.get().with("finishDialog").setValue(null);
                    }
                });
                ClipboardUtils.clearClipboard(KernelContext.getApplicationContext());
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the first product's fields, plus the original clipboard text as
                        // key, to the product page.
                        ARouter.getInstance().build("/mall/newAutoSearchPage")
                                .withString("title",product.getProductTitle())
                                .withString("price",product.getProductBeforePrice())
                                .withString("productImg",product.getProductImg())
                                .withString("platform",product.getProductFrom())
                                .withString("finalPrice",product.getProductPrice())
                                .withString("sales",product.getProductSales())
                                .withBoolean("hasPost",product.isShowPostLabel())
                                .withString("action", product.getAction())
                                .withString("key", key)
                                .withString("shopName", product.getShopName())
                                .withString("shopLogo", product.getShopLogo())
                                .withString("redPacket", product.getRedPacket())
                                .withInt("taoBaoType", product.getTaoBaoType())
                                .navigation();
                    }
                });
            }
        }else {
            // SEARCH_TYPE_KEYWORD opens the search dialog keyed by the style's content, not by the
            // clipboard text.
            ClipboardUtils.clearClipboard(KernelContext.getApplicationContext());
            // In this branch the finishDialog event and the navigation run in the same main-thread
            // runnable, so the event is sent before the dialog opens.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    LiveEventBus.get().with("finishDialog").setValue(null);
                    ARouter.getInstance().build("/mall/NormalSearchDialogActivity")
                            .withString("key", style.getContent())
                            .navigation();
                }
            });
        }
    }
}
