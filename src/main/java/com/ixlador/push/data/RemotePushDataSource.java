/*
 * Runs remote push tasks chosen by the task's loading type; the only handled type,
 * update_client_id, posts the task's JSON object as a device upload request. Results go back
 * through the LoadDataCallback: success reports a fixed text, and failure passes on the
 * throwable's message.
 */
package com.ixlador.push.data;

import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.remote.RemoteDataSource;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.google.gson.JsonObject;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;

public class RemotePushDataSource implements RemoteDataSource {

    /**
     * Fetched from NetWorkManager on the first task and reused afterwards.
     */
    public Retrofit retrofit;

    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {
        if (null == retrofit) {
            retrofit = NetWorkManager.getInstance().getRetrofit();
        }
        String loadingType = task.getLoadingType();
        // A task without a type fails at once with a fixed message and never reaches the switch.
        if (null == loadingType) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        // Any type other than update_client_id matches no case, so the callback is never called
        // for it.
        switch (loadingType) {
            case "update_client_id":
                // The task object must be a Gson JsonObject, or this cast throws
                // ClassCastException.
                JsonObject jsonObject = (JsonObject)task.getObject();
                PushDataService uploadDeviceService = retrofit.create(PushDataService.class);
                // Subscribes on the io scheduler. handleResult turns the CustomResponse stream
                // into the String seen by the success consumer, and errors reach the second
                // consumer.
                uploadDeviceService.uploadDevice(CustomBody.getData(jsonObject))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String object) throws Exception {
                                callback.onLoadingSuccess("上传成功");
                                KLog.d("上传成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });

                break;
        }
    }
}
