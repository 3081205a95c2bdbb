/*
 * RxJava transformer that unwraps CustomResponse into its data. Upstream errors first go through
 * ErrorFunction, which turns them into ApiException via CustomException. Each response then passes
 * to ResponseFunction. It emits the data on success. Otherwise it may show a debug toast, logs out
 * a signed-in user for certain codes, and emits an ApiException carrying the server's code and
 * message.
 */
package com.ixlador.base.net.transformer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.net.CustomResponse;
import com.ixlador.base.net.exception.ApiException;
import com.ixlador.base.net.exception.CustomException;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.DebugUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * @Description: This is ResponseTransformer
 */

public class ResponseTransformer {

    public static <T> ObservableTransformer<CustomResponse<T>, T> handleResult() {
        return new ObservableTransformer<CustomResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CustomResponse<T>> upstream) {
                // `onErrorResumeNext` comes before `flatMap`, so only upstream transport and parse
                // errors are remapped. The ApiException that ResponseFunction emits reaches
                // subscribers unchanged.
                return upstream
                        .onErrorResumeNext(new ErrorFunction<T>())
                        .flatMap(new ResponseFunction<T>());
            }
        };
    }


    /**
     * 非服务器返回的错误，转化为一个基类ApiException错误
     *
     * @param <T>
     */
    public static class ErrorFunction<T> implements Function<Throwable, ObservableSource<? extends CustomResponse<T>>> {
        @Override
        public ObservableSource<? extends CustomResponse<T>> apply(Throwable throwable) throws Exception {
            // The error is re-emitted, not swallowed, so subscribers still receive `onError`.
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    /**
     * 服务器返回errcode错误，转化为自定义异常
     * 返回正确的数据
     *
     * @param <T>
     */
    public static class ResponseFunction<T> implements Function<CustomResponse<T>, ObservableSource<T>> {

        @Override
        public ObservableSource<T> apply(final CustomResponse<T> response) throws Exception {
            if (response.isSuccess()) {
                // In RxJava 2, `just` rejects null, so a successful response with null data fails
                // with a NullPointerException.
                return Observable.just(response.getData());
            }
            final String errMsg = response.getErrMsg();
            final int errCode = response.getErrCode();
            // The toast is posted to the main thread because this function may run on a background
            // scheduler.
            if (DebugUtils.isDebugEnabled()) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showTextToast(AppContextHolder.getInstance().getContext(),errMsg);
                    }
                });
            }
            // For codes 100, 101 and 103, the account service found through the ARouter route is
            // asked to log out if a user is signed in. The error below is emitted in every case.
            if (errCode == 100 || errCode == 101 || errCode == 103) {
                IAccountService accountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
                if (accountService.isLogin()) {
                    //刷新当前登录用户信息
                    accountService.logout(null);
                }

            }
            // Every non-success response ends here, so `onError` receives an ApiException holding
            // the server's `errCode`.
            return Observable.error(new ApiException(errCode, errMsg));
        }

    }

}
