/*
 * Sends one login or account request for each beginTask call, chosen by the task's loading type
 * string, and reports the outcome through the LoadDataCallback. On first use it builds a Retrofit
 * LoginService and keeps it in fields for later calls. Each case builds its parameters from the
 * task (a query map, a form map or a JSON object), subscribes on the io scheduler and passes
 * either the unwrapped bean or a failure message to the callback. The bean's type depends on the
 * case: CodeBean, UserData or AccountBinding, so the receiver must cast it to match the loading
 * type it asked for.
 */
package com.ixlador.account.data;

import com.ixlador.account.bean.AccountBinding;
import com.ixlador.base.bean.CodeBean;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserData;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.remote.RemoteDataSource;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.exception.ApiException;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.base.utils.GsonUtils;
import com.google.gson.JsonObject;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public class RemoteLoginDataSource implements RemoteDataSource {
    /**
     * Built from retrofit on the first beginTask and reused afterwards; because it is public, a
     * caller may set its own instance beforehand.
     */
    public LoginService loginService;
    /**
     * Taken from the NetWorkManager singleton only when it is still null, so an instance set
     * earlier is kept.
     */
    public Retrofit retrofit;

    /**
     * Returns as soon as the request is subscribed, and the result arrives later through callback.
     * The casts and unboxing of task.getObject() in some cases run on the calling thread, so an
     * object of the wrong type throws out of this method and never reaches onLoadingFailed.
     */
    @Override
    public void beginTask(Task task, final LoadDataCallback callback) {
        // Must run before the service check, because the service is created from this Retrofit
        // instance.
        if (retrofit == null) {
            retrofit = NetWorkManager.getInstance().getRetrofit();
        }
        // retrofit.create builds a proxy for the interface; caching it here avoids building a new
        // one on every call.
        if (loginService == null) {
            loginService = retrofit.create(LoginService.class);
        }
        // The loading type picks the request, and the case reads its inputs from the task through
        // getMapData, getObject, getCode, getUsername or getAccount_type.
        String loadingType = task.getLoadingType();
        // Checked before the switch because switching on a null String throws
        // NullPointerException; here the caller instead gets a fixed failure message.
        if (loadingType == null) {
            callback.onLoadingFailed("\u8bf7\u8bbe\u7f6etask\u8bf7\u6c42\u7c7b\u578b");
            return;
        }

        // Matching is exact and case sensitive, and BACKUP_TK_INFO is upper case while the other
        // types are lower case. A type that matches no case sends nothing and calls neither
        // callback method.
        switch (loadingType) {
            case "get_verify":
                Map<String, Object> mapData = task.getMapData();
                // A missing map fails with a fixed message before any request is made.
                if (mapData == null) {
                    callback.onLoadingFailed("\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Every branch has the same shape. The request is subscribed on Schedulers.io(),
                // handleResult turns the CustomResponse stream into a stream of the bean, and the
                // subscriber reports success or failure.
                loginService.getVerifyCode(mapData)
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<CodeBean>handleResult())
                        .subscribe(new Consumer<CodeBean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull CodeBean bean) throws Exception {
                                // If this callback throws, RxJava's lambda observer passes the
                                // exception to the error consumer below, so onLoadingFailed can
                                // follow onLoadingSuccess and the log line is skipped.
                                callback.onLoadingSuccess(bean);
                                KLog.d("\u624b\u673a\u767b\u5f55\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // An ApiException carries a message meant for display; any other
                                // error falls back to getLocalizedMessage, which can be null.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                // The Disposable returned by subscribe is not kept, so nothing in this class can
                // cancel the request once it starts.
                break;

            case "phone_login":
                // The map goes out as a form-encoded body and, unlike in get_verify, is not
                // checked for null first.
                loginService.loginByPhone(task.getMapData())
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<UserData>handleResult())
                        .subscribe(new Consumer<UserData>() {
                            @Override
                            public void accept(UserData data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u624b\u673a\u767b\u5f55\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "taobao_login":
                // task.getObject() must be a TaobaoUser; any other type throws ClassCastException
                // here, before a request is made.
                TaobaoUser taobaoUser = (TaobaoUser) task.getObject();
                JsonObject params = new JsonObject();
                // The whole user is stored as a single property value produced by
                // GsonUtils.toJson2, whereas associate_taobao nests a JsonObject holding three
                // chosen fields.
                params.addProperty("social_user_info", GsonUtils.toJson2(taobaoUser));
                // CustomBody.getData turns the JSON object into the RequestBody that the endpoint
                // takes.
                loginService.loginByTaobao(CustomBody.getData(params))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<UserData>handleResult())
                        .subscribe(new Consumer<UserData>() {
                            @Override
                            public void accept(@NotNull UserData data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u767b\u5f55\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "BACKUP_TK_INFO":
                // The object must be a String or null. A null tkToken is sent as JSON null under
                // tk_token.
                String tkToken = (String) task.getObject();
                JsonObject backupParams = new JsonObject();
                backupParams.addProperty("tk_token", tkToken);
                loginService.backupInfo(CustomBody.getData(backupParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<UserData>handleResult())
                        .subscribe(new Consumer<UserData>() {
                            @Override
                            public void accept(@NotNull UserData data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u5907\u6848\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "phone_number_login":
                //登录
                JsonObject phoneLoginParams = new JsonObject();
                // This case posts to the same loginByTaobao endpoint as taobao_login, but sends
                // type 1 with code and username instead of social_user_info; Gson adds a null code
                // or username as JSON null.
                phoneLoginParams.addProperty("type", 1);
                phoneLoginParams.addProperty("code", task.getCode());
                phoneLoginParams.addProperty("username", task.getUsername());

                loginService.loginByTaobao(CustomBody.getData(phoneLoginParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<UserData>handleResult())
                        .subscribe(new Consumer<UserData>() {
                            @Override
                            public void accept(@NotNull UserData data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u767b\u5f55\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "associate_taobao":
                JsonObject socialUserInfo = new JsonObject();
                // If the object is null, the field reads below throw NullPointerException out of
                // beginTask and the callback is never told.
                TaobaoUser user = (TaobaoUser) task.getObject();
                socialUserInfo.addProperty("head_image", user.avatarUrl);
                socialUserInfo.addProperty("id", user.userid);
                socialUserInfo.addProperty("nick_name", user.nick);
                JsonObject associateParams = new JsonObject();
                // The account type comes from the task, so one associate endpoint serves both
                // Taobao and phone binding, and its reply is an AccountBinding.
                associateParams.addProperty("account_type", task.getAccount_type());
                associateParams.add("social_user_info", socialUserInfo);
                loginService.associateAccount(CustomBody.getData(associateParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<AccountBinding>handleResult())
                        .subscribe(new Consumer<AccountBinding>() {
                            @Override
                            public void accept(AccountBinding data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u5173\u8054\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "associate_phone":
                JsonObject associatePhoneParams = new JsonObject();
                associatePhoneParams.addProperty("account_type", task.getAccount_type());
                // The phone number is read from the task's username, the same field
                // phone_number_login sends as username.
                associatePhoneParams.addProperty("phone", task.getUsername());
                associatePhoneParams.addProperty("code", task.getCode());
                loginService.associateAccount(CustomBody.getData(associatePhoneParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<AccountBinding>handleResult())
                        .subscribe(new Consumer<AccountBinding>() {
                            @Override
                            public void accept(AccountBinding data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u5173\u8054\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "change_user_info":
                JsonObject genderParams = new JsonObject();
                // The cast unboxes an Integer, so a null object throws NullPointerException and
                // any other type throws ClassCastException, both on the calling thread.
                genderParams.addProperty("gender", (int) task.getObject());
                loginService.updateUserInfo(CustomBody.getData(genderParams))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<AccountBinding>handleResult())
                        .subscribe(new Consumer<AccountBinding>() {
                            @Override
                            public void accept(AccountBinding data) throws Exception {
                                callback.onLoadingSuccess(data);
                                KLog.d("\u4fee\u6539\u7528\u6237\u4fe1\u606f\u6210\u529f");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    callback.onLoadingFailed(apiException.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;
        }
    }

}
