/*
 * Declares the Retrofit endpoints for verify codes, phone and Taobao login, account backup,
 * account association, user info update and push device reporting. Each returns an RxJava
 * Observable of a CustomResponse that wraps the bean. getVerifyCode sends its map as query
 * parameters and loginByPhone sends its map as a form-encoded body, while every other endpoint
 * takes a RequestBody built beforehand.
 */
package com.ixlador.account.data;

import com.ixlador.account.bean.AccountBinding;
import com.ixlador.base.bean.CodeBean;
import com.ixlador.base.bean.UserData;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.net.CustomResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @Description: 登录相关
 */
public interface LoginService {
    /**
     * 获取短信登录验证码
     */
    @GET("shop_core/get_verify_code")
    Observable<CustomResponse<CodeBean>> getVerifyCode(@QueryMap Map<String, Object> map);

    /**
     * 帐号备案
     */
    @POST("shop_core/backup_info")
    Observable<CustomResponse<UserData>> backupInfo(@Body RequestBody body);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("shop_core/loginByPhone")
    Observable<CustomResponse<UserData>> loginByPhone(@FieldMap Map<String, Object> map);

    /**
     * Takes a JSON body of the fields to change (RemoteLoginDataSource sends only gender) and
     * reads the reply as an AccountBinding.
     */
    @POST("shop_core/user/info/update")
    Observable<CustomResponse<AccountBinding>> updateUserInfo(@Body RequestBody body);

    /**
     * 使用淘宝帐号 获取自家有效的登陆token
     */
    @POST("shop_core/loginByTaoBao")
    Observable<CustomResponse<UserData>> loginByTaobao(@Body RequestBody body);

    /**
     * 关联账号
     */
    @POST("shop_core/user/associate")
    Observable<CustomResponse<AccountBinding>> associateAccount(@Body RequestBody body);

    /**
     * 上报推送设备信息
     */
    @POST("shop_core/base/pushDevice")
    Observable<CustomResponse<UserInfo>> pushDevice(@Body RequestBody body);

}
