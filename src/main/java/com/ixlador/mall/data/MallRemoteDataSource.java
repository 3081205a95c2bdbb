/*
 * Turns a Task into one HTTP request and reports the outcome through a LoadDataCallback. beginTask
 * creates a MallService from the shared Retrofit instance when first needed, keeps it in fields,
 * then switches on the task's loading type string. Each case reads its inputs from
 * task.getObject(), usually a Bundle, and packs them into a JsonObject wrapped by
 * CustomBody.getData or into a plain map. It then subscribes to the matching MallService call on
 * the io scheduler. Success passes the result to onLoadingSuccess and failure passes the
 * throwable's message to onLoadingFailed, so callers get their answer asynchronously through the
 * callback, not from beginTask.
 */
package com.ixlador.mall.data;

import android.os.Bundle;

import com.ixlador.base.bean.RedPacketDialogBean;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.remote.RemoteDataSource;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.bussiness.bean.HighCouponBean;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.VerbProductResultBean;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.HotKeyWordBean;
import com.ixlador.mall.bean.NewSearchResultBean;
import com.ixlador.mall.bean.VerbTimesBean;
import com.google.gson.JsonObject;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 * The only state kept between calls is the two fields below. Every request's inputs arrive through
 * the Task and its outputs leave through the callback passed with it.
 */
public class MallRemoteDataSource implements RemoteDataSource {

    /**
     * Filled on the first beginTask call from NetWorkManager. A value assigned from outside before
     * then is kept and used instead.
     */
    public Retrofit mRetrofit;
    /**
     * Built once from whatever mRetrofit held at that moment, so replacing mRetrofit afterwards
     * does not rebuild this service.
     */
    public MallService mallService;

    /**
     * Starts at most one request per call and returns as soon as it is subscribed. The Disposable
     * from each subscribe is not kept, so nothing in this class cancels a request once it has
     * started.
     */
    @Override
    public void beginTask(Task task, LoadDataCallback callback) {
        // Set-up runs before the type check, so even a task with no type creates the service.
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        if (mallService == null) {
            // create builds the service proxy, and later calls reuse it through the field.
            mallService = mRetrofit.create(MallService.class);
        }
        String typeKey = task.getLoadingType();
        // A null type is reported as a failure instead of reaching the switch, because switching
        // on a null String throws NullPointerException.
        if (typeKey == null) {
            // No request is made. The message asks the caller to set the task's request type.
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        // Type strings are matched exactly and case-sensitively. Each case ends with break, so no
        // case falls through into another request.
        switch (typeKey) {
            case "loading_keyword_data":
                JsonObject suggestParams = new JsonObject();
                // task.getObject() may be any object here, because String.valueOf turns it into
                // the keyword. The String "phone" sends keyword "phone", the Integer 12 sends
                // "12", and a null object sends the text "null".
                suggestParams.addProperty("keyword", String.valueOf(task.getObject()));
                // Every chain below has this shape: subscribeOn(Schedulers.io()) moves the call
                // off the calling thread, handleResult is composed in, and two consumers split
                // success from failure. Nothing in this file adds observeOn, so whether the
                // consumers run on the main thread depends on handleResult.
                mallService.getSearchKeywords(CustomBody.getData(suggestParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> bean) throws Exception {
                                callback.onLoadingSuccess(bean);
                                KLog.d("查询成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // getMessage can be null, for example for an exception created
                                // without a message, so the callback has to accept a null reason.
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_hot_keyword_data":
                // The hot keyword request takes no inputs, so an empty JsonObject is wrapped and
                // task.getObject() is ignored.
                JsonObject hotWordParams = new JsonObject();
                mallService.getHotKeywords(CustomBody.getData(hotWordParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<List<HotKeyWordBean>>() {
                            @Override
                            public void accept(List<HotKeyWordBean> bean) throws Exception {
                                // The list of HotKeyWordBean is handed on as received, with no
                                // filtering or copying in this class.
                                callback.onLoadingSuccess(bean);
                                KLog.d("查询热门成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_search_data":
                JsonObject searchParams = new JsonObject();
                // From here on, most cases cast task.getObject() to Bundle. A null object passes
                // the cast and then throws NullPointerException at the first get. Any other type
                // throws ClassCastException. Both errors escape from beginTask before a request is
                // sent, and the callback is not called.
                Bundle searchData = (Bundle) task.getObject();
                // For a missing key, Bundle getters return defaults: getInt gives 0, getString
                // null and getBoolean false. An empty Bundle therefore asks for page 0 with a null
                // key and auto_substitution false.
                searchParams.addProperty("page", searchData.getInt("page"));
                searchParams.addProperty("key", searchData.getString("key"));
                searchParams.addProperty("auto_substitution", searchData.getBoolean("auto_substitution"));
                // The search result arrives as one NewSearchResultBean, not a list.
                mallService.searchProducts(CustomBody.getData(searchParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<NewSearchResultBean>() {
                            @Override
                            public void accept(NewSearchResultBean newSearchResultBean) throws Exception {
                                callback.onLoadingSuccess(newSearchResultBean);
                                KLog.d("搜索成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_similar_recommend":
                JsonObject similarParams = new JsonObject();
                // item_id is read under that exact key, unlike the itemId key used by the detail
                // types, and page is the page the caller asks for.
                Bundle bundle = (Bundle) task.getObject();
                similarParams.addProperty("item_id", bundle.getString("item_id"));
                similarParams.addProperty("page", bundle.getInt("page"));
                // The reply has the same ProductResultBean type that loading_topic_product_data
                // returns.
                mallService.getSimilarProducts(CustomBody.getData(similarParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<ProductResultBean>() {
                            @Override
                            public void accept(@NotNull ProductResultBean bean) throws Exception {
                                callback.onLoadingSuccess(bean);
                                KLog.d("获取相似推荐成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_product_detail":
                // Only itemId is read here. A Bundle that carries item_id instead, as the
                // similar-recommend case expects, sends a null itemId.
                Bundle detailBundle = (Bundle) task.getObject();
                Map<String, Object> detailMap = new HashMap<>();
                detailMap.put("itemId", detailBundle.getString("itemId"));
                // The map goes to exportProductDetail as it is, not through CustomBody.getData
                // like the JsonObject-based cases. How it is encoded is set by the MallService
                // declaration.
                mallService.exportProductDetail(detailMap)
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<DetailProductBean>() {
                            @Override
                            public void accept(DetailProductBean detailProductBean) throws Exception {
                                // The parsed DetailProductBean is the same type the two taobao
                                // upload cases return.
                                callback.onLoadingSuccess(detailProductBean);
                                KLog.d("获取详情页成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_taobao_detail":
                Bundle detailObject = (Bundle) task.getObject();
                // Unlike every other case, handleResult is not composed in, so the callback
                // receives a raw ResponseBody for the url in the Bundle, not a parsed bean. The
                // callback also owns closing it, because an OkHttp body holds its connection until
                // it is read to the end or closed.
                mallService.fetchUrl(detailObject.getString("url"))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                // The callback gets the body, and the log line does not read it.
                                callback.onLoadingSuccess(responseBody);
                                // string() reads the body to the end and closes it, and an OkHttp
                                // body can be consumed only once. Whatever needs the content must
                                // read it inside onLoadingSuccess. The body is left unread here so
                                // the callback can consume it.
                                KLog.d("获取淘宝详细成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures here are network or HTTP-level errors from fetchUrl
                                // itself, since no result transformer sits in this chain.
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "uploading_taobao_detail":
                Map<String, Object> taobaoParamMap = new HashMap<>();
                Bundle taobaoDetailObject = (Bundle) task.getObject();
                // html is read first and put last. The map gets three entries: platform as an int
                // (0 when missing), itemId, and html (null when missing).
                String html = taobaoDetailObject.getString("html");
                taobaoParamMap.put("platform", taobaoDetailObject.getInt("platform"));
                taobaoParamMap.put("itemId", taobaoDetailObject.getString("itemId"));
                taobaoParamMap.put("html", html);
                // This map and the one built for uploading_taobao_detail_info have the same keys
                // and sources. Only the service method and the log text differ, so a change to one
                // set of keys needs the same change in the other.
                mallService.fetchTaobaoDetail(taobaoParamMap)
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<DetailProductBean>() {
                            @Override
                            public void accept(@NotNull DetailProductBean detailProductBean) throws Exception {
                                callback.onLoadingSuccess(detailProductBean);
                                KLog.d("上传详细成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "uploading_taobao_detail_info":
                Map<String, Object> taobaoInfoParamMap = new HashMap<>();
                Bundle taobaoDetailInfoObject = (Bundle) task.getObject();
                String detailInfoHtml = taobaoDetailInfoObject.getString("html");
                taobaoInfoParamMap.put("platform", taobaoDetailInfoObject.getInt("platform"));
                taobaoInfoParamMap.put("itemId", taobaoDetailInfoObject.getString("itemId"));
                taobaoInfoParamMap.put("html", detailInfoHtml);
                // The result still arrives as a DetailProductBean, the same type
                // uploading_taobao_detail returns.
                mallService.fetchTaobaoPic(taobaoInfoParamMap)
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<DetailProductBean>() {
                            @Override
                            public void accept(@NotNull DetailProductBean detailProductBean) throws Exception {
                                callback.onLoadingSuccess(detailProductBean);
                                KLog.d("上传图片成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "add_collection_type":
                JsonObject collectionParams = new JsonObject();
                Bundle collectionBundle = (Bundle) task.getObject();
                // Adding and removing a favorite send identical bodies, itemId and platform. Only
                // the service method differs, so the type string alone decides which of the two
                // happens.
                collectionParams.addProperty("itemId", collectionBundle.getString("itemId"));
                collectionParams.addProperty("platform", collectionBundle.getInt("platform"));
                mallService.addFavorite(CustomBody.getData(collectionParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // The String is passed straight on. Its content is whatever
                                // handleResult yields for this call.
                                callback.onLoadingSuccess(s);
                                KLog.d("添加收藏成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "del_collection_type":
                JsonObject delCollectionParams = new JsonObject();
                Bundle delCollectionBundle = (Bundle) task.getObject();
                delCollectionParams.addProperty("itemId", delCollectionBundle.getString("itemId"));
                delCollectionParams.addProperty("platform", delCollectionBundle.getInt("platform"));
                mallService.removeFavorite(CustomBody.getData(delCollectionParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onLoadingSuccess(s);
                                KLog.d("删除收藏成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_show_red_packet_type":
                // Both red-packet calls send an empty JsonObject and ignore task.getObject(), so
                // they need no Bundle.
                mallService.getRedPacketDisplay(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<RedPacketDialogBean>() {
                            @Override
                            public void accept(RedPacketDialogBean redPacketDialogBean) throws Exception {
                                // In this case and those after it, the result is logged before the
                                // callback, so the log line still runs if the callback throws.
                                KLog.d(redPacketDialogBean);
                                callback.onLoadingSuccess(redPacketDialogBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // getLocalizedMessage is used here and in the later cases instead
                                // of getMessage. Throwable's own implementation returns the same
                                // text, so the two differ only for exceptions that override it.
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "open_red_packet_type":
                mallService.openRedPacket(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                KLog.d(s);
                                callback.onLoadingSuccess(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "callback_after_buy":
                JsonObject payParams = new JsonObject();
                Bundle payBundle = (Bundle) task.getObject();
                // Three string fields default to null and special_topic_id to 0 when absent. For
                // example, a Bundle holding only order_id "A1" sends encrypt null, order_id "A1",
                // product_id null and special_topic_id 0.
                payParams.addProperty("encrypt", payBundle.getString("encrypt"));
                payParams.addProperty("order_id", payBundle.getString("order_id"));
                payParams.addProperty("product_id", payBundle.getString("product_id"));
                payParams.addProperty("special_topic_id", payBundle.getInt("special_topic_id"));
                // The order callback replies with the same RedPacketDialogBean type as the
                // red-packet display call.
                mallService.orderCallback(CustomBody.getData(payParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<RedPacketDialogBean>() {
                            @Override
                            public void accept(RedPacketDialogBean backBean) throws Exception {
                                KLog.d(backBean);
                                callback.onLoadingSuccess(backBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "loading_verb_times_data":
                // Like the red-packet calls, this sends an empty body and needs no task object.
                mallService.getBestGoodsTimes(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<List<VerbTimesBean>>() {
                            @Override
                            public void accept(List<VerbTimesBean> listBean) throws Exception {
                                KLog.d(listBean);
                                callback.onLoadingSuccess(listBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "loading_verb_product_data":
                JsonObject verbProductParams = new JsonObject();
                Bundle taskBundle = (Bundle) task.getObject();
                // page and id are both read with getInt. A Bundle that stored either one under
                // another type yields 0 rather than an exception.
                verbProductParams.addProperty("page", taskBundle.getInt("page"));
                verbProductParams.addProperty("id", taskBundle.getInt("id"));
                mallService.getBestGoodsProducts(CustomBody.getData(verbProductParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<VerbProductResultBean>() {
                            @Override
                            public void accept(VerbProductResultBean verbProductResultBean) throws Exception {
                                KLog.d(verbProductResultBean);
                                // The whole VerbProductResultBean is passed on. Paging is driven
                                // only by the page value the caller put in the Bundle.
                                callback.onLoadingSuccess(verbProductResultBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "loading_coupon_url":
                JsonObject couponUrlParams = new JsonObject();
                Bundle couponBundle = (Bundle) task.getObject();
                couponUrlParams.addProperty("itemId", couponBundle.getString("itemId"));
                // pid is sent next to itemId. Both are Strings and become null when absent.
                couponUrlParams.addProperty("pid", couponBundle.getString("pid"));
                mallService.getHighCoupon(CustomBody.getData(couponUrlParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<HighCouponBean>() {
                            @Override
                            public void accept(HighCouponBean highCouponBean) throws Exception {
                                KLog.d(highCouponBean);
                                callback.onLoadingSuccess(highCouponBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "loading_topic_product_data":
                JsonObject topicIdParams = new JsonObject();
                Bundle topicIdBundle = (Bundle) task.getObject();
                // The three int keys id, page and type all default to 0. A Bundle holding only id
                // 5 and page 2 asks for page 2 of id 5 with type 0.
                topicIdParams.addProperty("id", topicIdBundle.getInt("id"));
                topicIdParams.addProperty("page", topicIdBundle.getInt("page"));
                topicIdParams.addProperty("type", topicIdBundle.getInt("type"));

                mallService.getTopicProducts(CustomBody.getData(topicIdParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<ProductResultBean>() {
                            @Override
                            public void accept(ProductResultBean productResultBean) throws Exception {
                                KLog.d(productResultBean);
                                callback.onLoadingSuccess(productResultBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            // Any type not listed above ends up here. beginTask returns without sending a request
            // or calling either callback method, so a caller waiting on one gets no answer.
            default:
                break;
        }
    }

}
