/*
 * Declares the mall module's HTTP endpoints for Retrofit, which builds the implementation; each
 * method returns an RxJava Observable that sends its request only when subscribed. Most endpoints
 * are POSTs that send a prebuilt RequestBody unchanged as the body. Their replies are decoded by
 * the Retrofit instance's converter into a CustomResponse wrapping the payload type. The three
 * form endpoints instead encode a map as url-encoded fields, and fetchUrl sends a GET to any URL
 * and hands back the raw, undecoded body. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the service.
 */
package com.ixlador.mall.data;

import com.ixlador.base.bean.RedPacketDialogBean;
import com.ixlador.base.net.CustomResponse;
import com.ixlador.bussiness.bean.HighCouponBean;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.VerbProductResultBean;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.HotKeyWordBean;
import com.ixlador.mall.bean.NewSearchResultBean;
import com.ixlador.mall.bean.SearchResultBean;
import com.ixlador.mall.bean.VerbTimesBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Methods hold no state and none depends on another, so callers combine these Observables however
 * they need, each subscription issuing its own request.
 */
public interface MallService {

    /**
     * 根据url获取页面内容
     */
    @GET
    Observable<ResponseBody> fetchUrl(@Url() String url);

    /**
     * 搜索关键字接口
     */
    @POST("shop_core/best/search/keyword")
    Observable<CustomResponse<List<String>>> getSearchKeywords(@Body RequestBody payload);


    /**
     * 详情页信息
     */
    @POST("shop_core/detail/get")
    Observable<CustomResponse<DetailProductBean>> getProductDetail(@Body RequestBody payload);

    /**
     * 商品搜索结果解析
     */
    @POST("shop_core/product/list/parse")
    Observable<CustomResponse<SearchResultBean>> parseSearchResult(@Body RequestBody payload);

    /**
     * 商品搜索
     */
    @POST("shop_core/product/list/search")
    Observable<CustomResponse<NewSearchResultBean>> searchProducts(@Body RequestBody payload);

        /**
         * 请求相似商品
         */
    @POST("shop_core/product/list/similar")
    Observable<CustomResponse<ProductResultBean>> getSimilarProducts(@Body RequestBody payload);

    /**
     * 购物车数据接口
     */
    @POST("shop_core/data/cart")
    Observable<CustomResponse<String>> postCart(@Body RequestBody payload);


    @FormUrlEncoded
    @POST("shop_core/export/exports/product/detail")
    Observable<CustomResponse<DetailProductBean>> exportProductDetail(@FieldMap Map<String,Object> params);

    /**
     * Uses the same form encoding as exportProductDetail, with the path segment tb as it stands,
     * and decodes into the same DetailProductBean, so callers can handle both replies with the
     * same code.
     */
    @FormUrlEncoded
    @POST("shop_core/spider/tb/detail")
    Observable<CustomResponse<DetailProductBean>> fetchTaobaoDetail(@FieldMap Map<String,Object> params);

    /**
     * Shares the form encoding and the DetailProductBean result with the two methods above; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("shop_core/spider/tb/pic")
    Observable<CustomResponse<DetailProductBean>> fetchTaobaoPic(@FieldMap Map<String,Object> params);

    /**
     * 开启红包
     */
    @POST("shop_core/userBalance/openRedPacket")
    Observable<CustomResponse<String>> openRedPacket(@Body RequestBody payload);

    /**
     * 获取红包信息
     */
    @POST("shop_core/userBalance/display_open_redpacket")
    Observable<CustomResponse<RedPacketDialogBean>> getRedPacketDisplay(@Body RequestBody payload);


    /**
     * 订单回调
     */
    @POST("shop_core/order/callback")
    Observable<CustomResponse<RedPacketDialogBean>> orderCallback(@Body RequestBody payload);

    /**
     * 热搜词接口
     */
    @POST("shop_core/product/list/hotwords")
    Observable<CustomResponse<List<HotKeyWordBean>>> getHotKeywords(@Body RequestBody payload);

    /**
     * 获取高佣链接
     */
    @POST("shop_core/best/high/url")
    Observable<CustomResponse<HighCouponBean>> getHighCoupon(@Body RequestBody payload);


    /**
     * 移除收藏
     */
    @POST("shop_core/fav/del")
    Observable<CustomResponse<String>> removeFavorite(@Body RequestBody payload);

    /**
     * 添加收藏
     */
    @POST("shop_core/fav/add")
    Observable<CustomResponse<String>> addFavorite(@Body RequestBody payload);

    /**
     * best查询主题产品数据
     */
    @POST("shop_core/best/topic/product")
    Observable<CustomResponse<ProductResultBean>> getTopicProducts(@Body RequestBody payload);

    /**
     * best查询抢购商品数据
     */
    @POST("shop_core/best/goods/product")
    Observable<CustomResponse<VerbProductResultBean>> getBestGoodsProducts(@Body RequestBody payload);

    /**
     * 查询抢购商品时间段
     */
    @POST("shop_core/best/goods/time")
    Observable<CustomResponse<List<VerbTimesBean>>> getBestGoodsTimes(@Body RequestBody payload);


}
