/*
 * Builds the state for one category tab: the sub-category pages shown under it and a grid of
 * sub-category tiles. fetchHomePage makes sure homePageLiveData exists and calls loadHomePage,
 * which turns each entry of tabData's info list into a child ClassifyBean carrying the shared
 * categoryId, creates one SubClassifyFragment per child, and posts the resulting HomePageBean on
 * the main thread. The children also become classifyBeans, which indexOfClassify searches and
 * loadGridItems renders with one tile selected. tabData, categoryId, tabName and the item listener
 * must be set beforehand, since the builders read these fields.
 */
package com.ixlador.brandsales.home.subclassification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HomePageBean;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.brandsales.home.subclassification.listener.SubCategoryListener;
import com.ixlador.bussiness.bean.TabCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class SubClassifyViewModel extends BaseViewModel {

    public MutableLiveData<HomePageBean> homePageLiveData;
    public String tabName; // 当前tab的名字
    /**
     * Source of the sub-categories; it must be set before loadHomePage, which iterates its info
     * list.
     */
    public TabCategoryBean.GeneralClassifyBean.DataBean tabData;
    /**
     * Children list from the last loadHomePage; while it is still null, buildGridItems returns an
     * empty list and indexOfClassify throws NullPointerException.
     */
    public List<ClassifyBean> classifyBeans;
    public MutableLiveData<List<IItem>> gridLiveData;

    public SubCategoryListener categoryListener;
    public OnItemClickListener itemClickListener;
    // 缓存
    public PrefsHelper cache;
    public int categoryId;

    public SubClassifyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        // Shared PrefsHelper instance, fetched once per view model with the application.
        cache = PrefsHelper.getSharedInstance(getApplication());
    }

    /**
     * Builds one tile per bean with its name, logo and the shared listener, and selects only the
     * tile at selectedPosition. With three beans and position 1 the flags are false, true, false;
     * an out-of-range position such as -1 selects none.
     */
    private List<IItem> buildGridItems(int selectedPosition) {
        List<IItem> items = new ArrayList<>();
        if (classifyBeans == null) {
            return items;
        }

        for (int i = 0; i < classifyBeans.size(); ++i) {
            ClassifyBean classifyBean = classifyBeans.get(i);
            CategoryGridItem gridItem = new CategoryGridItem();
            gridItem.setName(classifyBean.getName());
            gridItem.setImgUrl(classifyBean.getLogo());
            gridItem.setItemClickListener(itemClickListener);
            boolean select = false;
            if (i == selectedPosition) {
                select = true;
            }
            gridItem.setSelect(select);

            items.add(gridItem);
        }

        return items;
    }

    public SubCategoryListener getCategoryListener() {
        return categoryListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getCategoryName() {
        return tabName;
    }

    public int getCategoryId() {
        return categoryId;
    }


    /**
     * Wraps the tab's info entries as children of a single parent ClassifyBean; every child gets
     * the same categoryId field, so the fragments made from them all receive one id string.
     */
    private List<ClassifyBean> buildClassifyBeans() {
        List<ClassifyBean> classifyBeans = new ArrayList<>();
        ClassifyBean classifyBean = new ClassifyBean();
        List<ClassifyBean> childClassifyBeans = new ArrayList<>();
        for (TabCategoryBean.GeneralClassifyBean.DataBean.InfoBean infoBean : tabData.getInfo()) {
            ClassifyBean childClassifyBean = new ClassifyBean();
            childClassifyBean.setLogo(infoBean.getImgurl());
            childClassifyBean.setName(infoBean.getSon_name());
            childClassifyBean.setCategoryId(categoryId);
            childClassifyBeans.add(childClassifyBean);
        }

        classifyBean.setChildren(childClassifyBeans);
        classifyBeans.add(classifyBean);

        return classifyBeans;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryListener(SubCategoryListener listener) {
        this.categoryListener = listener;
    }

    public void setCategoryName(String tabName) {
        this.tabName = tabName;
    }

    public void loadHomePage(String json, int categoryId, int pid) {
        HomePageBean homePageBean;

        List<ClassifyBean> classifyBeanList = buildClassifyBeans();
        homePageBean = buildHomePage(classifyBeanList);



        // Kept so that the grid and indexOfClassify work on the same children the fragments were
        // made from.
        classifyBeans = homePageBean.getClassifyBeanList();

        // 通知视图显示
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Dereferences homePageLiveData, which only fetchHomePage creates, so loadHomePage
                // needs fetchHomePage to have run first.
                homePageLiveData.setValue(homePageBean);
            }
        });

    }

    /**
     * Only the first parent bean is used; an empty list yields a HomePageBean with neither
     * fragments nor a classify list set. Each child becomes a fragment given its id as a string,
     * its name, its children and the tab name.
     */
    private HomePageBean buildHomePage(List<ClassifyBean> classifyBeans) {
        HomePageBean homePageBean = new HomePageBean();
        // 加载多个分类的fragment
        if (classifyBeans.size() > 0) {
            ClassifyBean classifyBean = classifyBeans.get(0);
            if (classifyBean != null) {
                List<ClassifyBean> scList = classifyBean.getChildren();

                // 每个子fragment显示一个分类
                List<BaseFragment> fragments = new ArrayList<>();

                for (ClassifyBean childClassifyBean : scList) {
                    SubClassifyFragment subClassifyFragment
                            = SubClassifyFragment.newInstance(String.valueOf(childClassifyBean.getCategoryId()),
                                    childClassifyBean.getName(), childClassifyBean.getChildren(), tabName);


                    fragments.add(subClassifyFragment);
                }
                homePageBean.setFragments(fragments);
                homePageBean.setClassifyBeanList(scList);
            }
        }

        return homePageBean;
    }

    public MutableLiveData<HomePageBean> fetchHomePage(String json, int categoryId, int pid) {
        if (homePageLiveData == null) {
            homePageLiveData = new MutableLiveData<>();
        }

        loadHomePage(json, categoryId, pid);
        return homePageLiveData;
    }

    public void setTabData(TabCategoryBean.GeneralClassifyBean.DataBean tabData) {
        this.tabData = tabData;
    }

    // 判断给定名字在当前集合中的索引
    public Integer indexOfClassify(String classifyName) {
        // Linear scan that returns the index of the first bean whose name equals the argument, or
        // -1 when none does.
        for (int i = 0; i < classifyBeans.size(); ++i) {
            ClassifyBean classifyBean = classifyBeans.get(i);
            if (classifyBean.getName().equals(classifyName)) {
                return i;
            }
        }

        return -1;
    }

    public MutableLiveData<List<IItem>> getGridLiveData() {
        if (gridLiveData == null) {
            gridLiveData = new MutableLiveData<>();
        }
        return gridLiveData;
    }

    // 加载二级分类
    public MutableLiveData<List<IItem>> loadGridItems(int position) {
        // The grid is built on the main thread, with the item at position selected.
        if (gridLiveData == null) {
            gridLiveData = new MutableLiveData<>();
        }

        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Building inside the runnable means the grid reflects classifyBeans and
                // itemClickListener as they are when the main thread runs it, not as they were
                // when loadGridItems was called.
                gridLiveData.setValue(buildGridItems(position));
            }
        });
        return gridLiveData;
    }
}
