/*
 * Loads the home page's category list from the network and publishes it, together with one page
 * fragment per category, through homePageLiveData. A successful load also stores the list in
 * classifyBeans. selectCategory and indexOfCategory later read that stored list to build the
 * category grid items and to find positions by name. Grid items are posted to itemsLiveData on the
 * main thread. setItemClickListener must be called before selectCategory for the built items to
 * carry the listener. A grid built before any successful load is empty.
 */
package com.ixlador.brandsales.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HomePageBean;
import com.ixlador.brandsales.home.classification.ClassifyFragment;
import com.ixlador.brandsales.home.listener.HomePageFragmentClickListener;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.brandsales.home.topic.TopicFragment;

import java.util.ArrayList;
import java.util.List;

public class SDHHomeViewModel extends BaseViewModel {

    public PrefsHelper prefsHelper;
    /**
     * Created lazily by getHomePageData. It receives a HomePageBean after a successful load and
     * null after a failed one.
     */
    public MutableLiveData<HomePageBean> homePageLiveData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData;
    /**
     * Category list from the last successful load, null until then. It is the source for both grid
     * items and name lookups.
     */
    public List<ClassifyBean> classifyBeans;
    public OnItemClickListener itemClickListener;
    public HomePageFragmentClickListener homePageClickListener;


    public SDHHomeViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        prefsHelper = PrefsHelper.getSharedInstance(getApplication());
    }

    /**
     * Each call starts a new network load even when the LiveData already exists, so observers can
     * receive several values over time.
     */
    public MutableLiveData<HomePageBean> getHomePageData() {
        if (null == homePageLiveData) {
            homePageLiveData = new MutableLiveData<>();
        }
        loadHomePage();
        return homePageLiveData;
    }


    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void loadHomePage() {
        Task task = new Task();
        task.setLoadingType("sdm_fragment_loading_data");
        // The callbacks may run off the main thread, so every LiveData write below is posted
        // through ThreadUtils.runOnMainThread, as setValue requires the main thread. ONLY_NETWORK
        // picks the network as the data source.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // Unchecked cast: the repository must deliver a List of ClassifyBean for this
                // loading type.
                List<ClassifyBean> beans = (List<ClassifyBean>) data;
                List<BaseFragment> fragments = createFragments(beans);
                HomePageBean homePageBean = new HomePageBean();
                // Stored before the value is posted, so selectCategory or indexOfCategory calls
                // made by observers already see the new list.
                classifyBeans = beans;
                homePageBean.setClassifyBeanList(classifyBeans);
                homePageBean.setFragments(fragments);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        homePageLiveData.setValue(homePageBean);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Observers must handle a null HomePageBean, which marks a failed load.
                        homePageLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Returns an empty list when no load has succeeded. Exactly one item is selected when
     * selectIndex is in range, and none when it is -1 or past the end. For example, three
     * categories with selectIndex 1 give the flags false, true, false. Each item takes the
     * listener current at build time.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildCategoryItems(int selectIndex) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (null == classifyBeans)
            return items;
        for (int i = 0; i < classifyBeans.size(); i++) {
            ClassifyBean bean = classifyBeans.get(i);
            CategoryGridItem item = new CategoryGridItem();
            item.setName(bean.getName());
            item.setImgUrl(bean.getLogo());
            item.setItemClickListener(itemClickListener);
            item.setSelect(i == selectIndex);
            items.add(item);
        }
        return items;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Linear search by exact name that returns the first matching position, or -1 when no name
     * matches. It expects classifyBeans to have been set by a successful load.
     */
    public Integer indexOfCategory(String categoryName) {
        for (int i = 0; i < classifyBeans.size(); i++) {
            if (classifyBeans.get(i).getName().equals(categoryName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The items are built inside the posted runnable, so they reflect classifyBeans and
     * itemClickListener at run time, not at call time. It returns the same LiveData as
     * getItemsLiveData.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> selectCategory(int selectIndex) {
        if (null == itemsLiveData) {
            itemsLiveData = new MutableLiveData<>();
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                itemsLiveData.setValue(buildCategoryItems(selectIndex));
            }
        });
        return itemsLiveData;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getItemsLiveData() {
        if (null == itemsLiveData) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    // Category id 0 is shown as the topic page, every other id as a category page
    private List<BaseFragment> createFragments(List<ClassifyBean> categories) {
        // The output runs parallel to categories: fragment i belongs to category i, which lets the
        // pager take page titles from the same list.
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            ClassifyBean bean = categories.get(i);
            if (bean.getCategoryId() == 0) {
                fragments.add(TopicFragment.newInstance());
            } else
                fragments.add(ClassifyFragment.newInstance(String.valueOf(bean.getCategoryId()), bean.getName(), bean.getChildren()));
        }
        return fragments;
    }
}
