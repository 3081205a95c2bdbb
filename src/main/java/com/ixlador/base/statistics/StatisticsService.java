/*
 * Retrofit interface that posts one statistics log as a request body and returns an RxJava
 * Observable of a CustomResponse wrapping a String.
 */
package com.ixlador.base.statistics;

import com.ixlador.base.net.CustomResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatisticsService {

    @POST("shop_core/base/stat/log")
    Observable<CustomResponse<String>> postLog(@Body RequestBody route);
}
