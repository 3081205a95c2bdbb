package com.ixlador.base.net;

import com.google.gson.GsonBuilder;
import com.ixlador.base.net.factory.NullStringToEmptyAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit: Gson (null strings read as ""), RxJava 2 call adapter, and the logged-in
 * user's bearer token on every request. Its base URL is HttpUtils' server-URL setting; when the
 * setting changes, the next getRetrofit() builds it anew.
 */
public class NetWorkManager {

    private static final NetWorkManager INSTANCE = new NetWorkManager();

    private Retrofit retrofit;

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", CustomBody.getBearerToken())
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpUtils.INSTANCE.getSConfigServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().equals(HttpUrl.get(HttpUtils.INSTANCE.getSConfigServerUrl()))) {
            init();
        }
        return retrofit;
    }
}
