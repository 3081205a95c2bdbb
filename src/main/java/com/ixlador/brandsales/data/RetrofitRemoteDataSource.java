package com.ixlador.brandsales.data;

import android.os.Bundle;

import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.remote.RemoteDataSource;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.CustomResponse;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Serves every main-screen request by matching the task's loading type to one BrandSalesService
 * call and reporting the result through the given LoadDataCallback (on an io thread). The paged
 * types take a Bundle as the task's object.
 */
public class RetrofitRemoteDataSource implements RemoteDataSource {

    public Retrofit mRetrofit;
    public BrandSalesService service;

    @Override
    public void beginTask(Task task, LoadDataCallback callback) {
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        if (service == null) {
            service = mRetrofit.create(BrandSalesService.class);
        }
        String typeKey = task.getLoadingType();
        if (typeKey == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        JsonObject params = new JsonObject();
        switch (typeKey) {
            case "main_activity_get_app_config":
                request(service.getAppConfig(CustomBody.getData(params)), callback);
                break;
            case "main_activity_get_app_version":
                request(service.getAppVersion(CustomBody.getData(params)), callback);
                break;
            case "main_activity_get_tab_icon":
                request(service.getMainTabs(CustomBody.getData(params)), callback);
                break;
            case "sdm_fragment_loading_data":
            case "category_fragment_loading_data":
                request(service.getHomeCategories(CustomBody.getData(params)), callback);
                break;
            case "sub_classify_tabloading_data":
                request(service.getTabCategories(CustomBody.getData(params)), callback);
                break;
            case "topic__fragment_loading_data":
                request(service.getTopicPage(CustomBody.getData(params)), callback);
                break;
            case "topic__fragment_loading_more_data":
                params.addProperty("page", ((Bundle) task.getObject()).getInt("page"));
                request(service.getTopicProducts(CustomBody.getData(params)), callback);
                break;
            case "classify_fragment_loading_data":
                Bundle classify = (Bundle) task.getObject();
                params.addProperty("page", classify.getInt("page"));
                params.addProperty("category", classify.getString("category"));
                request(service.getCategoryProducts(CustomBody.getData(params)), callback);
                break;
            case "sub_classify_fragmentloading_data":
                Bundle subClassify = (Bundle) task.getObject();
                params.addProperty("page", subClassify.getInt("page"));
                params.addProperty("category", subClassify.getString("category"));
                params.addProperty("categoryName", subClassify.getString("categoryName"));
                request(service.getSubCategoryProducts(CustomBody.getData(params)), callback);
                break;
            case "loading_user_info":
                request(service.getUserInfo(CustomBody.getData(params)), callback);
                break;
            case "loading_mine_item":
                request(service.getMineItems(CustomBody.getData(params)), callback);
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void request(Observable<CustomResponse<T>> call, LoadDataCallback callback) {
        call.subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.<T>handleResult())
                .subscribe(callback::onLoadingSuccess,
                        throwable -> callback.onLoadingFailed(throwable.getMessage()));
    }
}
