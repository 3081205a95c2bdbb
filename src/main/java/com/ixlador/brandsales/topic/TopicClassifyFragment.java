/*
 * Category page with two linked lists: the left categoryList shows top-level tabs from the tab
 * LiveData, and the right swipeTarget shows section and grid items from the grid LiveData.
 * onCreateView inflates the binding, onViewCreated sizes the left list, and onActivityCreated gets
 * the activity-scoped ViewModel and builds observers, adapters and listeners. Loading waits for
 * onSelected, which attaches the observers and loads only while hasInit is false. Tapping a text
 * item scrolls the right list to its section, while a hand scroll of the right list selects and
 * reveals the matching left tab; currentIndex holds the tab both paths agree on.
 */
package com.ixlador.brandsales.topic;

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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.utils.DisplayUtils;
import com.ixlador.base.utils.NavigationHelper;
import com.ixlador.base.utils.ScreenUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.classification.scroller.SlowSmoothScroller;
import com.ixlador.brandsales.classification.scroller.TopSmoothScroller;
import com.ixlador.brandsales.databinding.FragmentTopicClassifyBinding;
import com.ixlador.brandsales.topic.view.QuanLinearLayoutManager;
import com.ixlador.bussiness.bean.CategoryGridItem;
import com.ixlador.bussiness.bean.CategoryParentItem;
import com.ixlador.bussiness.bean.CategoryTextItem;
import com.ixlador.bussiness.listener.TabCategoryClickListener;

import java.util.List;
import java.util.Objects;

/**
 * 分类页
 */
public class TopicClassifyFragment extends BaseFragment {
    /**
     * Latest right-list items; positions match categoryTwoAdapter, so a visible position can be
     * mapped back to its CategoryParentItem.
     */
    public List<MultiTypeAsyncAdapter.IItem> data;
    public MultiTypeAsyncAdapter categoryOneAdapter;
    public MultiTypeAsyncAdapter categoryTwoAdapter;
    public FragmentTopicClassifyBinding mBinding;
    public TopicClassifyViewModel mViewModel;
    public QuanLinearLayoutManager categoryOneLayoutManager;
    public QuanLinearLayoutManager categoryTwoLayoutManager;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> dataObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> dataTwoObserver;
    /**
     * Set only when a drag starts and cleared at idle, so a fling after a drag still counts, but
     * smooth scrolls started from code never set it.
     */
    public boolean mIsHandScroll = false; // 是否是手动滚动右边列表
    public boolean mWaitRefreshHint = false;
    /**
     * 右侧文本滚动时所对应的左侧图标的pos
     */
    public int mCurrentPositionLv1;
    
    /**
     * Index of the selected left tab, -1 before any; compared in computeCurrentCategoryLv1 so that
     * selectTab runs only on a change.
     */
    public int currentIndex = -1;

    public static TopicClassifyFragment newInstance() {
        return new TopicClassifyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_classify,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity that use obtainViewModel
        // share this instance; requireNonNull throws if the fragment is detached.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        // Bind viewmodel
        mBinding.setViewModel(mViewModel);
        // initObserver and initView must both run before onSelected attaches the observers,
        // because the observers call the adapters that initView creates.
        initObserver();
        initView();
        initListener();
    }

    @Override
    public void onSelected() {
        super.onSelected();
        StatusBarUtils.setStatusBarLightMode(getActivity(), true);
        // hasInit becomes true only when the first tab list arrives, so until then every selection
        // attaches the observers again and reloads; a null mViewModel means onActivityCreated has
        // not run yet.
        if (!hasInit && null != mViewModel) {
            mViewModel.getTabItemsLiveData().observe(this, dataObserver);
            mViewModel.getGridItemsLiveData().observe(this, dataTwoObserver);
            showLoading();
            mViewModel.loadCategories();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    private void initLayout() {
        // width * 165/750
        int categoryWidth = ScreenUtils.getScreenWidth() * 165 / 750;
        ViewGroup.LayoutParams params =
                mBinding.categoryList.getLayoutParams();
        params.width = categoryWidth;

        // The top padding equals the status bar height and the bottom padding is 12 dp.
        mBinding.headLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getResources()), 0, ScreenUtils.dpToPx(12.0F));
    }

    private void initListener() {
        mBinding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsHandScroll = false;
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsHandScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user-driven scrolling updates the left list, so the programmatic scroll in
                // selectCategoryLv1 does not feed back into the tab selection.
                if (mIsHandScroll) {
                    computeCurrentCategoryLv1(); // 联动左边列表
                }
            }
        });

        mBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.navigateByPath("/mall/SearchPage");
            }
        });
        
        listener = new TabCategoryClickListener() {
            @Override
            public void onTextItemClick(CategoryTextItem item) {
                // findParentIndex gives the right-list position of the section with this name, or
                // -1, in which case the tap is ignored.
                final int index = mViewModel.findParentIndex(data, item.getName());
                if (index != -1) {
                    // currentIndex is set before selectCategoryLv1, which passes it to selectTab.
                    currentIndex = item.getIndex();
                    selectCategoryLv1(index);
                }
            }

            @Override
            public void onGridItemClick(CategoryGridItem item) {
                // Opens the sub-category page with the parent action, parent name, tapped name and
                // cid as extras.
                ARouter.getInstance().build(Uri.parse("/main/subClassifyPage")).
                        withString("action", item.getParentData()).
                        withString("categoryName", item.getParentName()).
                        withString("selectCategoryName", item.getName()).
                        withInt("cid", item.getCid()).
                navigation();
            }
        };
        mViewModel.setTabClickListener(listener);
    }
    
    public TabCategoryClickListener listener;
    private void initObserver() {
        dataObserver = items ->  {
            // A null tab list means loading failed: the error view appears, and its retry handler
            // from initView reloads.
            if (items == null) {
                showError();
                return;
            }
            onLoadingComplete();
            categoryOneAdapter.replaceItems(items);
            // Marking init done stops later onSelected calls from reloading.
            hasInit = true;
        };

        dataTwoObserver = item -> {
            // A null grid list is ignored, so the previous data and adapter contents stay.
            if (item == null) {
                return;
            }
            // data is updated together with the adapter so that positions in
            // computeCurrentCategoryLv1 index the same list.
            this.data = item;
            categoryTwoAdapter.replaceItems(this.data);
        };
    }

    private void initView() {
        categoryOneLayoutManager = new QuanLinearLayoutManager(getContext());
        categoryTwoLayoutManager = new QuanLinearLayoutManager(getContext());
        mBinding.categoryList.setLayoutManager(categoryOneLayoutManager);
        mBinding.swipeTarget.setLayoutManager(categoryTwoLayoutManager);
        mBinding.swipeTarget.setNestedScrollingEnabled(false);
        mBinding.categoryList.setItemAnimator(null);
        mBinding.swipeTarget.setItemAnimator(null);
        // Retry shows the loading state again and repeats the load.
        setupNoDataView(mBinding.noDataLayout, NoDataView.STYLE_RETRY, () -> {
            showLoading();
            mViewModel.loadCategories();
        });
        categoryOneAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem,
                                           MultiTypeAsyncAdapter.IItem newItem) {
                // Both callbacks return false, so on every replaceItems each item counts as new
                // and every row is rebound.
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem,
                                              MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        categoryTwoAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem,
                                           MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem,
                                              MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        mBinding.categoryList.setAdapter(categoryOneAdapter);
        mBinding.swipeTarget.setAdapter(categoryTwoAdapter);
    }

    /**
     * 计算当前应该聚焦哪个一级分类
     */
    private void computeCurrentCategoryLv1() {
        // Scans the visible rows for the first one that is mostly on screen. Row 0 qualifies while
        // its top is above -15 dp, and any row qualifies once its bottom passes the list's
        // midline: with a height of 1000 px, a row ending at 480 is skipped and the next, ending
        // at 900, is chosen.
        int firstTwo = categoryTwoLayoutManager.findFirstVisibleItemPosition();
        int lastTwo = categoryTwoLayoutManager.findLastVisibleItemPosition();
        for (int i = firstTwo; i <= lastTwo; i++) {
            // 计算第一个可见部分大于一半的item
            View item = categoryTwoLayoutManager.findViewByPosition(i);
            if (item != null && (i == 0 && item.getTop() > -DisplayUtils.dpToPx(15.0F) || item.
                    getBottom() > mBinding.swipeTarget.getHeight() / 2)) {
                firstTwo = i;
                break;
            }
        }
        // When the adapter's last row is visible and ends within 15 dp past the list bottom, the
        // list is at its end, so the last row is chosen even if it is short.
        if (lastTwo == categoryTwoAdapter.getItemCount() - 1 && categoryTwoLayoutManager
                .findViewByPosition(lastTwo).getBottom() < mBinding.swipeTarget.getHeight() +
                DisplayUtils.dpToPx(15.0F)) {
            firstTwo = lastTwo;
        }
        // Guards against data not yet loaded or a stale position beyond it.
        if (null == data || firstTwo >= data.size()) {
            return;
        }
        // Each right-list row is cast to CategoryParentItem, whose getIndex is the left tab
        // position.
        int index = ((CategoryParentItem)data.get(firstTwo)).getIndex();
        if (currentIndex != index) {
            mViewModel.selectTab(index);
            scrollCategoryLv1InScreen(index);
            currentIndex = index;
        }
    }

    /**
     * 将一级菜单滚动到指定的pos
     */
    private void scrollCategoryLv1InScreen(int currentPositionLv1) {
        // mCurrentPositionLv1 starts at 0, so a first request for tab 0 does not scroll.
        if (currentPositionLv1 == this.mCurrentPositionLv1) {
            return;
        }
        this.mCurrentPositionLv1 = currentPositionLv1;
        int firstItemPosition = categoryOneLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastItemPosition = categoryOneLayoutManager.findLastCompletelyVisibleItemPosition();

        // The left list scrolls only when the target is not completely visible; when no row is
        // completely visible both bounds are -1, so any target scrolls.
        if (currentPositionLv1 < firstItemPosition || currentPositionLv1 > lastItemPosition) {
            RecyclerView.SmoothScroller linearSmoothScroller = new SlowSmoothScroller(getActivity());
            linearSmoothScroller.setTargetPosition(currentPositionLv1);
            categoryOneLayoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    public void selectCategoryLv1(int position) {
        // TopSmoothScroller moves the right list to the section's position; the tab is then
        // selected by currentIndex, since position is a right-list position rather than a tab
        // index.
        RecyclerView.SmoothScroller linearSmoothScroller = new TopSmoothScroller(getActivity());
        linearSmoothScroller.setTargetPosition(position);
        categoryTwoLayoutManager.startSmoothScroll(linearSmoothScroller);
        mViewModel.selectTab(currentIndex);
    }

    public static TopicClassifyViewModel obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory =
                ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(TopicClassifyViewModel.class);
    }
}
