/*
 * Holds the coupon result for the loading screen and fetches it through the repository as a
 * network-only task. getCouponData creates the LiveData lazily. loadCouponUrl's callbacks post
 * into that LiveData only if it already exists, so a caller must call getCouponData before it
 * starts a load.
 */
package com.ixlador.mall.loading;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.bussiness.bean.HighCouponBean;

public class MallLoadingViewModel extends BaseViewModel {

    public MutableLiveData<HighCouponBean> couponLiveData;

    public MallLoadingViewModel(@NonNull Application application, TasksRepository mRepository) {
        super(application, mRepository);
    }

    public MutableLiveData<HighCouponBean> getCouponData() {
        if (couponLiveData == null) {
            couponLiveData = new MutableLiveData<>();
        }
        return couponLiveData;
    }

    public void loadCouponUrl(String itemId, String pid) {
        Task task = new Task();
        // The loading type string names the request. Its arguments travel in a Bundle under the
        // keys itemId and pid.
        task.setLoadingType("loading_coupon_url");
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("pid", pid);
        task.setObject(bundle);
        mRepository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                // The success data is cast to HighCouponBean. postValue is used so these callbacks
                // may run off the main thread.
                HighCouponBean couponBean = (HighCouponBean) data;
                if (couponLiveData != null) {
                    couponLiveData.postValue(couponBean);
                }
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                if (couponLiveData != null) {
                    // A failure posts null, which observers must treat as no result.
                    couponLiveData.postValue(null);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }
}
