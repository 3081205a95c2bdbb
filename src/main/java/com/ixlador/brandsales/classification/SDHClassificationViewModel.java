package com.ixlador.brandsales.classification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.brandsales.classification.bean.CategoryItem;

public class SDHClassificationViewModel extends BaseViewModel{

    public MutableLiveData<CategoryItem> categoryData;

    public SDHClassificationViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Starts loading the category data and returns the live data it is posted to.
     */
    public MutableLiveData<CategoryItem> loadCategoryData() {
        if (categoryData == null) {
            categoryData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("category_fragment_loading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object dataRet) {
                categoryData.setValue((CategoryItem) dataRet);
            }

            @Override
            public void onLoadingFailed(String errorMsg) {

            }
        });
        return categoryData;
    }
}
