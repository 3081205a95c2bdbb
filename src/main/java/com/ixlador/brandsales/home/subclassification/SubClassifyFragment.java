/*
 * Shows one second-level category tab as a two-span product grid, topped by a header row of
 * third-level categories. newInstance packs the arguments, with the category list carried as JSON,
 * and setArguments unpacks them into fields. After onCreateView inflates the binding,
 * onActivityCreated fetches the activity-scoped view model and wires the observers, adapter and
 * refresh layout. Loading only starts in onSelected, which subscribes totalObserver to the product
 * items and thirdCategoryObserver to the classify data. totalObserver is the one place that merges
 * pages into the data field and pushes them to the adapter.
 */
package com.ixlador.brandsales.home.subclassification;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.RecycledPoolHolder;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.databinding.SubClassifyFragmentBinding;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HeadCategoryItem;
import com.ixlador.brandsales.home.bean.ThirdCategoryItem;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.decorate.ClassifyItemDecorationTwo;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubClassifyFragment extends BaseFragment implements ProductItemClick, NoDataView.OnRetryListener, OnItemClickListener {

    public SubClassifyFragmentViewModel mViewModel;
    public SubClassifyFragmentBinding fragmentBinding;

    public MultiTypeAsyncAdapter asyncAdapter;
    public MultiTypeAsyncAdapter headCategoryAdapter;
    public MultiTypeAsyncAdapter categoryAdapter;

    public String topCategoryName;
    public String categoryName;
    public String category;
    public String thirdCategoryName;
    /**
     * Set when a load-more request goes out and cleared by totalObserver on any result, so a
     * second swipe-up cannot start an overlapping page load.
     */
    public boolean isLoading;
    /**
     * Products per row: 2 gives half-width cells in the two-span grid, and any other value makes
     * each product span the full width.
     */
    public int listColumn = 2;
    public GridLayoutManager manager;
    /**
     * The list currently handed to the adapter. Null or empty means the next emission starts a
     * fresh list instead of being appended, and the span lookup reads it by position.
     */
    public List<MultiTypeAsyncAdapter.IItem> data;
    /**
     * Created only on the first fresh list, so the decoration is never added to the recycler view
     * twice.
     */
    public ClassifyItemDecorationTwo decor;

    public List<ClassifyBean> categoryData;
    /**
     * The category the tab was opened with. onItemClick falls back to it when the selected third
     * category is tapped again, and statisticsView compares against it.
     */
    public String parentCategory;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> changeThirdCategoryBtnStateObserver;

    public Observer<List<MultiTypeAsyncAdapter.IItem>> thirdCategoryObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> totalObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> observer;
    /**
     * True from onSelected starting the first product load until totalObserver handles a result.
     * While it is true, thirdCategoryObserver only reports the view and does not rebuild the list.
     */
    public boolean isFirstInitData;

    public static SubClassifyFragment newInstance(String type, String categoryName, List<ClassifyBean> data, String topCategoryName) {
        SubClassifyFragment fragment = new SubClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", type);
        bundle.putString("categoryName", categoryName);
        bundle.putString("topCategoryName", topCategoryName);
        // Without a list the key is left out, so setArguments leaves categoryData null.
        if (data != null) {
            String json2 = GsonUtils.toJson2(data);
            bundle.putString("categoryData", json2);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SubClassifyFragmentViewModel obtainViewModel(FragmentActivity activity) {
        // Scoped to the activity, so every fragment of this class in that activity shares one
        // instance, and the calls in this class pass categoryName with each request.
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SubClassifyFragmentViewModel.class);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        category = args.getString("category");
        categoryName = args.getString("categoryName");
        topCategoryName = args.getString("topCategoryName");
        // Kept apart from category, which changes as third categories are picked, so the original
        // can be restored.
        parentCategory = category;
        String categoryData = args.getString("categoryData");
        // Absent or empty JSON leaves the field as it was.
        if (categoryData != null && !categoryData.isEmpty()) {
            this.categoryData = GsonUtils.fromJsonList(categoryData, ClassifyBean.class);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initConfig();
        // requireNonNull throws if the fragment is not attached to an activity.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));

        mViewModel.setDisplayType(listColumn);
        mViewModel.putProductItemClick(this, categoryName);
        mViewModel.putItemClickListener(this, categoryName);
        fragmentBinding.setViewModel(mViewModel);
        // fragmentBinding must already exist from onCreateView, and the observers must be built
        // before onSelected subscribes them.
        initObserver();
        initAdapter();
        initRefreshLayout();
        initRecycleViewScrollListener();
        fragmentBinding.noDataView.setNoVerticalPosition();
        setupNoDataView(fragmentBinding.noDataView, NoDataView.STYLE_RETRY_COVER, this);
    }

    private void initConfig() {
        if (AppConfigInfo.getIntance().getConfig() == null) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sub_classify_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    private void initObserver() {
        thirdCategoryObserver = (List<MultiTypeAsyncAdapter.IItem> list) -> {
            if (list == null) {
                return;
            }
            statisticsViewThirdCategory();
            // During the first load the header is not built here, and the product load is not
            // requested a second time.
            if (isFirstInitData) {
                return;
            }
            // On later emissions the list restarts: the header alone goes through totalObserver as
            // a fresh list, then page one of the current category is requested and appended below
            // it.
            HeadCategoryItem item = new HeadCategoryItem();
            item.setData(list);
            List<MultiTypeAsyncAdapter.IItem> data = new ArrayList<>();
            data.add(item);
            // Clearing data makes totalObserver take the fresh-list branch rather than appending.
            this.data = null;
            totalObserver.onChanged(data);
            mViewModel.loadProducts(category, true, categoryName);
        };

        totalObserver = data -> {
            // Runs for every result, success or failure, so the spinners stop and load-more is
            // unlocked.
            isLoading = false;
            fragmentBinding.swipeLayout.finishRefresh(true);
            fragmentBinding.swipeLayout.finishLoadMore(true);
            // A null list is the error signal and leaves the current items untouched.
            if (data == null) {
                showError();
            } else {
                onLoadingComplete();
                if (this.data == null || this.data.size() == 0) {
                    if (decor == null) {
                        decor = new ClassifyItemDecorationTwo(mViewModel.getViewType(categoryName), listColumn);
                        fragmentBinding.recyclerView.addItemDecoration(decor);
                    }
                    this.data = new ArrayList<>(data);

                } else {
                    // When appending, a leading header in the page is dropped so only one header
                    // stays at the top. This removes it from the list that was passed in.
                    if (!data.isEmpty() && data.get(0) instanceof HeadCategoryItem) {
                        data.remove(0);
                    }
                    this.data.addAll(data);
                }
                asyncAdapter.replaceItems(this.data);
                // Checked after the header removal. In the append branch, a page holding only
                // [header] ends with size 0 and stops load-more.
                if (data.size() == 0) {
                    fragmentBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                }
                // hasInit stays false after an empty result, so the next onSelected tries again.
                hasInit = this.data.size() > 0;
                isFirstInitData = false;
            }
        };
    }


    private void initAdapter() {
        asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Identity relies on IItem.equals. Contents count as unchanged only for two
                // ProductItems with equal titles, so every other item type is rebound on each
                // diff.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    ProductItem oi = (ProductItem) oldItem;
                    ProductItem ni = (ProductItem) newItem;
                    return oi.getProductTitle().equals(ni.getProductTitle());
                }
                return false;
            }
        });
        fragmentBinding.recyclerView.setNestedScrollingEnabled(false);

        // Two spans: the lookup below gives the header both, products one each when listColumn is
        // 2, and otherwise both.
        manager = new GridLayoutManager(getContext(), 2);
        fragmentBinding.recyclerView.setLayoutManager(manager);
        fragmentBinding.recyclerView.setRecycledViewPool(RecycledPoolHolder.getInstance().getPrimaryPool());
        fragmentBinding.recyclerView.setAdapter(asyncAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of data default to one span, for example while data is
                // still null before the first page.
                if (data == null || data.size() == 0 || data.size() <= position) {
                    return 1;
                }
                MultiTypeAsyncAdapter.IItem item = data.get(position);
                if (item != null && item.getType() == R.layout.head_category_item_layout) {
                    return 2;
                } else {
                    return listColumn == 2 ? 1 : 2;
                }
            }
        });
        fragmentBinding.recyclerView.setItemAnimator(null);
    }


    private void statisticsView() {
        // Example: with category "12" and parent "10", thirdCategoryName is reported. When
        // category is null, empty or equal to the parent, "0" is sent.
        String addition = category != null && !category.isEmpty() && !category.equals(parentCategory) ? thirdCategoryName : "0";
        StatisticsTracker.getInstance().reportEvent("view", null,
                "second_category", -1.0, topCategoryName, categoryName, null, null,
                null, addition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool comes from the shared holder, so it is detached from this recycler view on
        // destroy.
        if (fragmentBinding.recyclerView != null) {
            fragmentBinding.recyclerView.setRecycledViewPool(null);
        }
        if (mViewModel != null) {
            // The activity-scoped view model outlives this fragment, so clearCaches is called on
            // it here.
            mViewModel.clearCaches();
        }
    }

    private void initRefreshLayout() {
        fragmentBinding.swipeLayout.setEnableLoadMore(true);

        fragmentBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes its animation after 1000 ms and does not reload
                // data.
                fragmentBinding.swipeLayout.finishRefresh(1000);
            }
        });

        fragmentBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLoading) {
                    return;
                }
                // refresh=false asks for the next page, which totalObserver appends below the
                // current items.
                mViewModel.loadProducts(category, false, categoryName);
                isLoading = true;
            }
        });
    }


    private void initRecycleViewScrollListener() {
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {         //滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        // The cast throws ClassCastException for any other item type, and only a null item reaches
        // the early return.
        ThirdCategoryItem thirdCategoryItem = (ThirdCategoryItem) item;
        if (thirdCategoryItem == null) {
            return;
        }
        // Tapping the already selected third category returns to the parent category, while
        // tapping another one switches to its id.
        String clickCategory = thirdCategoryItem.isSelect() ? parentCategory : thirdCategoryItem.getCategoryId();
        // The tab's lists are linked under the item's id, and the selection flips on that id.
        mViewModel.linkSelectedCategory(categoryName, thirdCategoryItem);
        mViewModel.refreshSelection(thirdCategoryItem.getCategoryId());
        // category is updated only after the two view model calls, and this method starts no
        // product load itself.
        category = clickCategory;
        thirdCategoryName = thirdCategoryItem.getName();
        StatisticsTracker.getInstance().reportEvent("click", "third_category_icon",
                "second_category", thirdCategoryItem.getPosition(), topCategoryName, categoryName,
                new String[]{null, null, null, thirdCategoryName});
    }

    @Override
    public void onProductItemClick(ProductItem item) {
        ProductRouter.openAtTopic(item, 0, 0);
    }

    @Override
    public void onReload() {
        // Retry from the no-data view reloads page one of the current category, including a
        // selected third category.
        mViewModel.loadProducts(category, true, categoryName);
    }


    private void statisticsViewThirdCategory() {
        StatisticsTracker.getInstance().reportEvent("view", "third_category_icon",
                "second_category", -1.0, topCategoryName, categoryName);
    }


    @Override
    public void onSelected() {
        super.onSelected();
        // The view event is reported on every call, before the hasInit check.
        statisticsView();
        if (hasInit) return;
        // If onSelected runs before onActivityCreated has set mViewModel, nothing is loaded.
        if (mViewModel != null) {
            showLoading();
            mViewModel.getItemLiveData(categoryName).observe(this, totalObserver);
            mViewModel.loadProducts(category, true, categoryName);
            // Set after the product request is issued but before subscribing to the classify data.
            // A classify emission delivered at subscription is therefore treated as part of the
            // first load.
            isFirstInitData = true;
            mViewModel.loadClassifyData(categoryName, categoryData).observe(this, thirdCategoryObserver);
        }
    }
}
