package com.ixlador.brandsales.data;

import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.UserInfoBean;
import com.ixlador.base.net.CustomResponse;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.brandsales.my.bean.MineResultBean;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.SubProductResultBean;
import com.ixlador.bussiness.bean.TabCategoryBean;
import com.ixlador.bussiness.bean.TopicResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The main screen's requests: the app's config and tabs, the home and category tab data, and the
 * user's own page. Every body is a CustomBody (the request's parameters plus "head").
 */
public interface BrandSalesService {

    /**
     * 应用配置
     */
    @POST("shop_core/base/config")
    Observable<CustomResponse<ConfigBean>> getAppConfig(@Body RequestBody payload);

    /**
     * 最新版本
     */
    @POST("shop_core/base/version")
    Observable<CustomResponse<ConfigBean>> getAppVersion(@Body RequestBody payload);

    /**
     * 首页底部tab
     */
    @POST("shop_core/base/tabs")
    Observable<CustomResponse<List<MainTab>>> getMainTabs(@Body RequestBody payload);

    /**
     * 首页一级分类
     */
    @POST("shop_core/category/home")
    Observable<CustomResponse<List<ClassifyBean>>> getHomeCategories(@Body RequestBody payload);

    /**
     * 分类tab的分类数据
     */
    @POST("shop_core/category/tab")
    Observable<CustomResponse<TabCategoryBean>> getTabCategories(@Body RequestBody payload);

    /**
     * 专题页
     */
    @POST("shop_core/topic/page")
    Observable<CustomResponse<TopicResultBean>> getTopicPage(@Body RequestBody payload);

    /**
     * 专题页商品分页
     */
    @POST("shop_core/topic/product/list")
    Observable<CustomResponse<ProductResultBean>> getTopicProducts(@Body RequestBody payload);

    /**
     * 分类商品
     */
    @POST("shop_core/product/list/category")
    Observable<CustomResponse<ProductResultBean>> getCategoryProducts(@Body RequestBody payload);

    /**
     * 子分类商品
     */
    @POST("shop_core/product/list/subcategory")
    Observable<CustomResponse<SubProductResultBean>> getSubCategoryProducts(@Body RequestBody payload);

    /**
     * 用户信息及余额
     */
    @POST("shop_core/user/info")
    Observable<CustomResponse<UserInfoBean>> getUserInfo(@Body RequestBody payload);

    /**
     * 我的页面入口
     */
    @POST("shop_core/user/mine/items")
    Observable<CustomResponse<MineResultBean>> getMineItems(@Body RequestBody payload);
}
