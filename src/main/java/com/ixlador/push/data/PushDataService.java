/*
 * Declares the Retrofit call that posts device registration data to shop_core/base/pushDevice and
 * emits the wrapped string response.
 */
package com.ixlador.push.data;

import com.ixlador.base.net.CustomResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushDataService {
    @POST("shop_core/base/pushDevice")
    Observable<CustomResponse<String>> uploadDevice(@Body RequestBody body);
}
