/*
 * Retrofit interface whose methods each issue one POST and return an RxJava Observable of a
 * CustomResponse. The first sends form fields and yields a ProductDetail; the other four send a
 * prebuilt RequestBody and yield a String.
 */
package com.ixlador.web.data;

import com.ixlador.base.net.CustomResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WebService {

    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("shop_core/spider/tb/detail")
    Observable<CustomResponse<ProductDetail>> getTaobaoDetail(@FieldMap Map<String, Object> map);

    @POST("shop_core/data/cart")
    Observable<CustomResponse<String>> postCart(@Body RequestBody body);

    @POST("shop_core/data/history")
    Observable<CustomResponse<String>> postHistory(@Body RequestBody body);

    @POST("shop_core/data/fav")
    Observable<CustomResponse<String>> postFavorite(@Body RequestBody body);

    @POST("shop_core/data/order")
    Observable<CustomResponse<String>> postOrder(@Body RequestBody body);
}
