/*
 * Loads a category tree from the repository and flattens it into two adapter item lists: one text
 * tab per top-level category, and one parent section per second-level entry that holds a grid item
 * for each of its third-level entries. loadCategories publishes both lists through the two
 * LiveData holders with postValue, so the getters must have created those holders before a load
 * succeeds. The built CategoryData is kept so that selectTab can change the tab flags in place and
 * republish them. The click listener must be set before loading, because it is copied into each
 * item when the items are built.
 */
package com.ixlador.brandsales.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.bussiness.bean.CategoryGridItem;
import com.ixlador.bussiness.bean.CategoryParentItem;
import com.ixlador.bussiness.bean.CategoryTextItem;
import com.ixlador.bussiness.bean.TabCategoryBean;
import com.ixlador.bussiness.listener.TabCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

public class TopicClassifyViewModel extends BaseViewModel {
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> tabItemsLiveData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> gridItemsLiveData;
    public TabCategoryClickListener tabClickListener;
    /**
     * Result of the last successful load, and null until then; selectTab reads and changes these
     * same list objects.
     */
    public CategoryData categoryData;

    public TopicClassifyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public void loadCategories() {
        Task task = new Task();
        task.setLoadingType("sub_classify_tabloading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                // A null bean passes this cast and produces empty, non-null lists, so a successful
                // load never posts null.
                TabCategoryBean data = (TabCategoryBean) bean;
                categoryData = buildCategoryData(data);
                // These are the same list instances stored in categoryData, so later changes from
                // selectTab reach whatever observers already received.
                tabItemsLiveData.postValue(categoryData.getTabItems());
                gridItemsLiveData.postValue(categoryData.getGridItems());
            }

            @Override
            public void onLoadingFailed(String msg) {
                // Failure posts null to both holders, which lets observers tell a failed load from
                // an empty result.
                if (tabItemsLiveData != null && gridItemsLiveData != null) {
                    tabItemsLiveData.postValue(null);
                    gridItemsLiveData.postValue(null);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Created lazily on first access; loadCategories writes to this field directly and does not
     * create it.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getTabItemsLiveData() {
        if (tabItemsLiveData == null) {
            tabItemsLiveData = new MutableLiveData<>();
        }
        return tabItemsLiveData;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getGridItemsLiveData() {
        if (gridItemsLiveData == null) {
            gridItemsLiveData = new MutableLiveData<>();
        }
        return gridItemsLiveData;
    }

    public void setTabClickListener(TabCategoryClickListener listener) {
        this.tabClickListener = listener;
    }

    public TabCategoryClickListener getTabClickListener() {
        return tabClickListener;
    }

    /**
     * Attaches the lists before filling them, so a null bean still yields two empty lists.
     * Example: category A with entries x and y, and category B with entry z, give tabs [A
     * (selected), B] and grid sections [A/x, A/y, B/z].
     */
    private CategoryData buildCategoryData(TabCategoryBean data) {
        CategoryData categories = new CategoryData();
        List<MultiTypeAsyncAdapter.IItem> tabItems = new ArrayList<>();
        List<MultiTypeAsyncAdapter.IItem> gridItems = new ArrayList<>();
        categories.setTabItems(tabItems);
        categories.setGridItems(gridItems);

        if (data == null) {
            return categories;
        }
        List<TabCategoryBean.GeneralClassifyBean> generalClassifyBeans = data.getGeneral_classify();
        for (int i = 0; i < generalClassifyBeans.size(); i++) {
            TabCategoryBean.GeneralClassifyBean category = generalClassifyBeans.get(i);
            CategoryTextItem item = new CategoryTextItem();
            item.setListener(tabClickListener);
            item.setIndex(i);
            item.setName(category.getMain_name());
            // Only the first tab starts selected.
            item.setSelect(i == 0);
            tabItems.add(item);
            // Passes the tab index so that each section records the tab it belongs to.
            List<MultiTypeAsyncAdapter.IItem> parentItems = buildParentItems(category, category.getData(), i);
            gridItems.addAll(parentItems);
        }
        return categories;
    }

    /**
     * Sets the selected flag on exactly the tab at index and clears it on the others; an index out
     * of range leaves every tab unselected. setValue is used here, so this must run on the main
     * thread.
     */
    public void selectTab(int index) {
        if (categoryData == null || categoryData.getTabItems() == null) {
            return;
        }
        List<MultiTypeAsyncAdapter.IItem> items = categoryData.getTabItems();
        for (int i = 0; i < categoryData.getTabItems().size(); i++) {
            CategoryTextItem item = (CategoryTextItem) items.get(i);
            item.setSelect(i == index);
        }
        if (tabItemsLiveData != null) {
            tabItemsLiveData.setValue(items);
        }
    }

    /**
     * Linear scan that returns the first section whose parent name matches, or -1 for a null or
     * empty list or no match. Sections are built in tab order, so with grid [A/x, A/y, B/z] the
     * name "B" gives 2, which is where tab B's block starts. Every element is cast to
     * CategoryParentItem, which holds for the grid lists built here.
     */
    public int findParentIndex(List<MultiTypeAsyncAdapter.IItem> gridItems, String parentName) {
        if (gridItems == null || gridItems.size() == 0) {
            return -1;
        }
        for (int i = 0; i < gridItems.size(); i++) {
            CategoryParentItem item = (CategoryParentItem) gridItems.get(i);
            if (item.getParentName().equals(parentName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds one parent item per second-level entry. Its parent name is the top-level name, which
     * findParentIndex matches on, and its display name is the entry's own name.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildParentItems(TabCategoryBean.GeneralClassifyBean
            category, List<TabCategoryBean.GeneralClassifyBean.DataBean> datas, int index) {
        List<MultiTypeAsyncAdapter.IItem> parentItems = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            TabCategoryBean.GeneralClassifyBean.DataBean dataBean = datas.get(i);
            CategoryParentItem parentItem = new CategoryParentItem();
            parentItem.setParentName(category.getMain_name());
            parentItem.setIndex(index);
            parentItem.setName(dataBean.getNext_name());
            // 生成grid
            List<MultiTypeAsyncAdapter.IItem> gridItems = buildGridItems(category, dataBean, parentItem);
            parentItem.setData(gridItems);
            parentItems.add(parentItem);
        }
        return parentItems;
    }

    /**
     * Builds one grid item per third-level entry. Each item carries the top-level cid, both
     * ancestor names, and the JSON of its second-level entry, which is serialised again for every
     * item and gives the same string each time.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildGridItems(TabCategoryBean.GeneralClassifyBean category,
                                                             TabCategoryBean.GeneralClassifyBean.DataBean dataBean, CategoryParentItem parentItem) {
        List<MultiTypeAsyncAdapter.IItem> gridItems = new ArrayList<>();
        for (TabCategoryBean.GeneralClassifyBean.DataBean.InfoBean infoBean : dataBean.getInfo()) {
            CategoryGridItem gridItem = new CategoryGridItem();
            String parentData = GsonUtils.toJson2(dataBean);
            gridItem.setParentData(parentData);
            gridItem.setListener(tabClickListener);
            gridItem.setCid(category.getCid());
            gridItem.setParentName(dataBean.getNext_name());
            gridItem.setTopParentName(category.getMain_name());
            gridItem.setName(infoBean.getSon_name());
            gridItem.setImg(infoBean.getImgurl());
            gridItems.add(gridItem);
        }
        return gridItems;
    }

    /**
     * Plain holder that pairs the tab list with the flattened grid list from one load.
     */
    public static class CategoryData {
        public List<MultiTypeAsyncAdapter.IItem> tabItems;
        public List<MultiTypeAsyncAdapter.IItem> gridItems;

        public List<MultiTypeAsyncAdapter.IItem> getTabItems() {
            return tabItems;
        }

        public List<MultiTypeAsyncAdapter.IItem> getGridItems() {
            return gridItems;
        }

        public void setTabItems(List<MultiTypeAsyncAdapter.IItem> tabItems) {
            this.tabItems = tabItems;
        }

        public void setGridItems(List<MultiTypeAsyncAdapter.IItem> gridItems) {
            this.gridItems = gridItems;
        }
    }
}
