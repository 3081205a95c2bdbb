/*
 * Holds one LiveData list of MultiTypeAsyncAdapter items for a screen to observe, on top of the
 * shared TasksRepository-backed BaseViewModel.
 */
package com.ixlador.mall.detail.view.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixlador.base.base.BaseViewModel
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter
import com.ixlador.base.data.TasksRepository

class CouponGuideViewModel(application: Application, repository: TasksRepository) :
    BaseViewModel<TasksRepository>(application, repository) {

    /**
     * Starts with no value (null) until something sets it, and observers then receive the whole
     * list each time it is replaced.
     */
    val items = MutableLiveData<ArrayList<MultiTypeAsyncAdapter.IItem>>()

}
