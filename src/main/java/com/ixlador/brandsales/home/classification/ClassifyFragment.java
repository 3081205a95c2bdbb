/*
 * Shows one home category tab as a two-span grid filled page by page from ClassifyViewModel.
 * newInstance packs the tab id, its name and an optional ClassifyBean list into arguments, which
 * the overridden setArguments parses at once. onActivityCreated builds the view model and wires
 * the observers, adapter and refresh layout, but loading waits for onSelected to call initData.
 * Pages reach totalObserver, which appends them to data and hands the list to asyncAdapter, while
 * isLoading keeps load-more requests from overlapping.
 */
package com.ixlador.brandsales.home.classification;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.RecycledPoolHolder;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.data.LocalDataSourceImpl;
import com.ixlador.brandsales.data.RetrofitRemoteDataSource;
import com.ixlador.brandsales.databinding.ClassifyFragmentBinding;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.brandsales.widget.SwitchStore;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.decorate.ClassifyItemDecorationTwo;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @describe 首页分类页面
 */
public class ClassifyFragment extends BaseFragment implements ProductItemClick, NoDataView.OnRetryListener, OnItemClickListener {
    /**
     * Built in onActivityCreated with its own TasksRepository rather than through obtainViewModel,
     * so tabs do not share it.
     */
    public ClassifyViewModel mViewModel;
    public String category;
    public String categoryName;
    /**
     * Set when a load-more request is sent and cleared by observer or totalObserver, so onLoadMore
     * ignores pulls until a result arrives.
     */
    public boolean isLoading;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> observer;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> totalObserver;
    public Observer<List<String>> subCategoryDataObserver;
    public ClassifyFragmentBinding fragmentBinding;
    public MultiTypeAsyncAdapter asyncAdapter;
    public MultiTypeAsyncAdapter categoryAdapter;
    public LinearLayoutManager manager;
    /**
     * Every item shown so far, in order; null until the first non-null page. The span lookup reads
     * it by position.
     */
    public List<MultiTypeAsyncAdapter.IItem> data;
    public List<ClassifyBean> categoryData;
    public int listColumn = 2;//展示的列数

    private void initAdapter() {
        // Items count as the same only when equals says so; the item classes in this document do
        // not override equals, so for them this means the same object.
        asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Only two ProductItems can match, and only by title; any other pair reports
                // changed content and is rebound.
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                }
                return false;
            }
        });
        initGridLayoutManage();
        fragmentBinding.recyclerView.setAdapter(asyncAdapter);
        fragmentBinding.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                KLog.d("hello");
            }
        });
        // Only when this tab's name is exactly "精选" is the shared SwitchStore instance disabled;
        // other tabs leave it as it is.
        if(categoryName.equals("精选")){
            SwitchStore.getInstance().setEnabled(false);
        }
        fragmentBinding.recyclerView.setFocusableInTouchMode(true);
        // Caches one off-screen holder and draws the rest from RecycledPoolHolder's primary pool,
        // which any other RecyclerView given that pool also uses.
        fragmentBinding.recyclerView.setItemViewCacheSize(1);
        fragmentBinding.recyclerView.setRecycledViewPool(RecycledPoolHolder.getInstance().getPrimaryPool());
        fragmentBinding.refreshLayout.setNestedScrollingEnabled(false);
        fragmentBinding.recyclerView.setItemAnimator(null);
        fragmentBinding.recyclerView.requestFocus();
    }

    /**
     * 商品列表展示列数取自配置，未配置或超过3列时使用2列
     */
    private void initConfig() {
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        // Worked values: no config or no mall info gives 2, and a configured 4 gives 2; 3 stays 3
        // and 1 stays 1. Because the grid has two spans, any value other than 2 puts one product
        // per row.
        if (configBean == null || configBean.getMallInfo() == null || configBean.getMallInfo().getProductListNum() > 3) {
            listColumn = 2;
            return;
        }
        listColumn = configBean.getMallInfo().getProductListNum();
    }

    private void initData() {
        // hasInit is inherited and is set by totalObserver only after a non-empty page, so until
        // then each selection repeats the calls below.
        if (hasInit) {
            return;
        }
        if (mViewModel != null) {
            showLoading();
            // The first-page request feeds totalObserver; the category and name LiveData feed
            // observer and subCategoryDataObserver. This fragment is the lifecycle owner, so
            // updates stop once it is destroyed.
            mViewModel.loadData(category, true).observe(this, totalObserver);
            mViewModel.getCategoryLiveData(category).observe(this, observer);
            mViewModel.loadCategoryNames(category, categoryData).observe(this, subCategoryDataObserver);
            mViewModel.setClassifyBeans(category,categoryData);
        }
    }

    private void initGridLayoutManage() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        fragmentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Empty or not yet loaded data gives span 1 for any position.
                if (data == null || data.size() == 0) {
                    return 1;
                } else {
                    MultiTypeAsyncAdapter.IItem item = data.get(position);
                    if (item != null) {
                        int itemType = item.getType();
                        // Example with listColumn 2: a head row takes 2, then products take 1
                        // each, two per row; with listColumn 3, every row takes 2.
                        if (itemType == R.layout.main_webview_item
                                || itemType == R.layout.main_head_category_item) {
                            return 2;
                        }
                    }
                    if (listColumn == 2) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
        });
    }

    private void initObserver() {
        observer = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Closes both the refresh header and the load-more footer whatever arrives, so
                // neither spinner stays up.
                fragmentBinding.refreshLayout.finishRefresh(true);
                fragmentBinding.refreshLayout.finishLoadMore(true);
                if (iItems != null) {
                    // An empty list marks the footer as having no more data; a non-empty one
                    // redraws the adapter's last position.
                    if (iItems.size() <= 0) {
                        fragmentBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        asyncAdapter.notifyItemChanged(asyncAdapter.getItemCount() - 1);
                    }
                }
                isLoading = false;
            }
        };

        totalObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                fragmentBinding.refreshLayout.finishRefresh(true);
                fragmentBinding.refreshLayout.finishLoadMore(true);
                onLoadingComplete();
                if (iItems != null) {
                    if (iItems.size() <= 0) {
                        fragmentBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    isLoading = false;
                    // On the first page the decoration is added, sized by the view model's header
                    // type and listColumn, and iItems is copied so that later addAll calls leave
                    // the emitted list untouched. Example: a 10-item page then another 10-item
                    // page leaves 20 items in data.
                    if (data == null || data.size() == 0) {
                        fragmentBinding.recyclerView.addItemDecoration(new ClassifyItemDecorationTwo(mViewModel.getHeaderType(), listColumn));
                        data = new ArrayList<>(iItems);
                    } else {
                        data.addAll(iItems);
                    }
                    asyncAdapter.replaceItems(data);
                    // Once true it stays true; an empty first page leaves it false, so the next
                    // selection loads again.
                    hasInit = hasInit || iItems.size() > 0;
                } else {
                    // A null result keeps data as it is and shows the error view.
                    showError();
                    isLoading = false;
                }
            }
        };

        //监听二级分类数据，作为appevent上报
        subCategoryDataObserver = new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> names) {
                // Names go out as one JSON string, with position -1 and this tab's name.
                String str = GsonUtils.toJson2(names);
                StatisticsTracker.getInstance().reportEvent("view", "second_category_icon", "main", -1, categoryName, str);
            }
        };
    }

    private void initRecycleViewScrollListener() {
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isDestory();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initRefreshLayout() {
        fragmentBinding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh does not reload; it only closes the header after 1000 ms.
        fragmentBinding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> fragmentBinding.refreshLayout.finishRefresh(1000));
        fragmentBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isLoading) {
                    return;
                }
                // Passes false where the first load and onReload pass true; the returned LiveData
                // is not observed here.
                mViewModel.loadData(category, false);
                isLoading = true;
            }
        });
    }

    /**
     * A null classifyBeans list leaves the "categoryData" key out, so the new fragment's
     * categoryData stays null.
     */
    public static ClassifyFragment newInstance(String category, String categoryName, List<ClassifyBean> classifyBeans) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("categoryName", categoryName);
        if (classifyBeans != null) {
            args.putString("categoryData", GsonUtils.toJson2(classifyBeans));
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static ClassifyViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // Returns the view model scoped to the activity, so every caller with the same activity
        // gets the same instance.
        return ViewModelProviders.of(activity, factory).get(ClassifyViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before setViewType so that the view model receives the configured column count
        // rather than the default.
        initConfig();
        mViewModel = new ClassifyViewModel(Objects.requireNonNull(getActivity()).getApplication(),
                new TasksRepository(getContext(),
                        new RetrofitRemoteDataSource(),
                        new LocalDataSourceImpl()));
        mViewModel.setViewType(listColumn);
        mViewModel.setProductItemClick(this, category);
        mViewModel.setItemClickListener(this, category);
        mViewModel.setActivity(getActivity());
        fragmentBinding.setViewModel(mViewModel);
        // Observers exist before any selection reaches initData; initAdapter relies on
        // fragmentBinding, which onCreateView set earlier in the lifecycle.
        initObserver();
        initAdapter();
        initRefreshLayout();
        initRecycleViewScrollListener();
        fragmentBinding.noDataView.setNoVerticalPosition();
        // Registers this fragment as the retry listener, so the no-data view's retry calls
        // onReload.
        this.setupNoDataView(fragmentBinding.noDataView, NoDataView.STYLE_RETRY_COVER, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.classify_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        if (item instanceof CategoryGridItem) {
            CategoryGridItem categoryGridItem = (CategoryGridItem) item;
            String action = categoryGridItem.getAction();
            // An action JSON whose launch is a route string becomes a Uri for ARouter, with the
            // raw action, this tab's name and the item's name as string extras; an empty action or
            // a missing launch skips navigation.
            if (action != null && !action.isEmpty()) {
                Action actionBean = GsonUtils.fromJson2(action, Action.class);
                if (actionBean != null && actionBean.getLaunch() != null) {
                    String url = actionBean.getLaunch();
                    Uri uri = Uri.parse(url);
                    ARouter.getInstance().build(uri)
                            .withString("action", categoryGridItem.getAction())
                            .withString("categoryName", categoryName)
                            .withString("selectCategoryName", categoryGridItem.getName())
                            .navigation();
                }
            }
            // Reported for every CategoryGridItem click, whether or not navigation happened.
            StatisticsTracker.getInstance().reportEvent("click", "second_category_icon", "main",
                    categoryGridItem.getPosition(), categoryName, categoryGridItem.getName());
        }
    }

    @Override
    public void onProductItemClick(ProductItem productItem) {
        ProductRouter.openAtTopic(productItem, 0, 1);
    }

    @Override
    public void onReload() {
        mViewModel.loadData(category, true);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        initData();
    }

    @Override
    public void onUnSelected() {
        super.onUnSelected();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        category = args.getString("category");
        categoryName = args.getString("categoryName");

        String categoryData = args.getString("categoryData");
        // A missing or empty "categoryData" string leaves this.categoryData as it was.
        if (categoryData != null && !categoryData.isEmpty()) {
            this.categoryData = GsonUtils.fromJsonList(categoryData, ClassifyBean.class);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
