/*
 * Loads category data through the repository's task mechanism and converts it into a CategoryItem
 * holding two parallel lists, one for each pane. The result is posted to a LiveData that is
 * created on the first call and reused afterwards. Each call sends a new request. Failures are
 * ignored, so observers keep whatever value they last received.
 */
package com.ixlador.brandsales.classification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.classification.bean.CategoryItem;
import com.ixlador.brandsales.classification.bean.CategoryLeftItem;
import com.ixlador.brandsales.classification.bean.CategoryRightItem;
import com.ixlador.brandsales.home.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class SDHClassificationViewModel extends BaseViewModel{

    /**
     * Null until loadCategoryData first runs; after that, the same instance is returned on every
     * call.
     */
    public MutableLiveData<CategoryItem> categoryData;

    public SDHClassificationViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Starts loading the category data and returns the live data it is posted to.
     */
    public MutableLiveData<CategoryItem> loadCategoryData() {
        // Reusing the instance means observers attached on earlier calls also receive the results
        // of later loads.
        if (categoryData == null) {
            categoryData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("category_fragment_loading_data");
        // postValue is used rather than setValue, so the callback may run on any thread.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object dataRet) {
                // Both sources answer with the home categories, which become the two lists here.
                categoryData.postValue(buildCategoryItem((List<ClassifyBean>) dataRet));
            }

            @Override
            public void onLoadingFailed(String errorMsg) {

            }
        });
        // The method returns right away, before any data arrives; results come in through the
        // LiveData.
        return categoryData;
    }

    /**
     * One left entry per category; on the right, the category's name over a grid of its children.
     */
    private CategoryItem buildCategoryItem(List<ClassifyBean> categories) {
        // Index i in both lists refers to the same category. For example, A with children x and y
        // plus B with null children gives left [A, B] and right [A→grid [x, y], B→empty grid].
        List<MultiTypeAsyncAdapter.IItem> leftItems = new ArrayList<>();
        List<MultiTypeAsyncAdapter.IItem> rightItems = new ArrayList<>();
        for (ClassifyBean category : categories) {
            CategoryLeftItem leftItem = new CategoryLeftItem();
            leftItem.setName(category.getName());
            leftItems.add(leftItem);
            List<MultiTypeAsyncAdapter.IItem> gridItems = new ArrayList<>();
            // Null children give an empty grid rather than dropping the category, which keeps the
            // two lists the same length.
            if (category.getChildren() != null) {
                for (ClassifyBean child : category.getChildren()) {
                    CategoryGridItem gridItem = new CategoryGridItem();
                    gridItem.setName(child.getName());
                    gridItem.setImgUrl(child.getLogo());
                    gridItems.add(gridItem);
                }
            }
            CategoryRightItem rightItem = new CategoryRightItem();
            rightItem.setName(category.getName());
            rightItem.setData(gridItems);
            rightItems.add(rightItem);
        }
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setCategoryLeftItem(leftItems);
        categoryItem.setCategoryRightItem(rightItems);
        return categoryItem;
    }
}
