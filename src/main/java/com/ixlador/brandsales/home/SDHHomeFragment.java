/*
 * Drives the home screen: a pager of category pages with tabs, a pop-down grid of all categories,
 * and a header that shrinks as the app bar collapses. onCreateView inflates the layout into
 * fragmentBinding, then onActivityCreated gets the activity-scoped view model and registers this
 * fragment as its click listeners. It then runs initObserver, initAdapter and initTopLayout, which
 * all need fragmentBinding set. Home page data rebuilds the pager adapter, the category list fills
 * and opens the grid, and a gender-change event clears the tabs and reloads.
 */
package com.ixlador.brandsales.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.AnimationUtil;
import com.ixlador.base.utils.DisplayUtils;
import com.ixlador.base.utils.NavigationHelper;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.databinding.SdhomeFragmentBinding;
import com.ixlador.brandsales.home.adapter.MyPagerAdapter;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HomePageBean;
import com.ixlador.brandsales.home.listener.HomePageFragmentClickListener;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.brandsales.home.view.ClassifyPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.socks.library.KLog;

import java.util.List;
import java.util.Objects;

public class SDHHomeFragment extends BaseFragment implements HomePageFragmentClickListener, OnItemClickListener {

    public static SDHHomeFragment newInstance() {
        return new SDHHomeFragment();
    }
    public SdhomeFragmentBinding fragmentBinding;
    public List<BaseFragment> data;
    public List<ClassifyBean> categoryBean;
    public ClassifyPopup categroyPopWindow;
    public MyPagerAdapter adapter;
    /**
     * Header sizes in pixels from dimension resources. offSetHeight is totalHeight minus
     * toolBarHeight, the distance over which the header is scaled.
     */
    public float totalHeight;
    public float toolBarHeight;
    public float offSetHeight;
    /**
     * Filled on the first scroll from relativeLayoutFour's measured height and top margin.
     * llHeight staying 0 means this cache is still empty.
     */
    public float llHeight;
    public float llHeightOffScale;
    public float llOffDistance;
    public float llOffDistanceScale;
    public SDHHomeViewModel mViewModel;
    public Observer<HomePageBean> observer;
    public Observer<List<IItem>> classifyBeanObserver;
    public MultiTypeAsyncAdapter categoryAdapter;
    public FrameLayout.LayoutParams params;
    /**
     * currentTab follows onPageSelected at once, while mCurrentIndex only moves when the pager
     * settles, so the two can differ during a swipe.
     */
    public int currentTab;
    public int mCurrentIndex;
    public static SDHHomeViewModel obtainViewModel(@NonNull FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // Scoped to the activity, so fragments of that activity asking for SDHHomeViewModel get
        // the same instance.
        SDHHomeViewModel viewModel = ViewModelProviders.of(activity, factory).get(SDHHomeViewModel.class);
        return viewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment has no activity. fragmentBinding must already have
        // been set by onCreateView.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        mViewModel.homePageClickListener = this;
        mViewModel.setItemClickListener(this);
        fragmentBinding.setViewModel(mViewModel);
        initObserver();
        initAdapter();
        initTopLayout();
    }

    private void initObserver() {
        observer = new Observer<HomePageBean>() {
            @Override
            public void onChanged(@Nullable HomePageBean bean) {
                // A null result is treated as a failed load: the spinner stops and the retry tip
                // shows.
                if (bean == null) {
                    fragmentBinding.noDataView.showLoading(false);
                    fragmentBinding.noDataView.showErrorTip(true);
                    return;
                }
                loadingComplete();
                data = bean.getFragments();
                categoryBean = bean.getClassifyBeanList();
                // A fresh adapter replaces the current one, so the pager drops pages built from
                // earlier data.
                adapter = new MyPagerAdapter(getChildFragmentManager());
                adapter.setData(data, categoryBean);
                fragmentBinding.viewPager.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The first page is marked selected directly, since no scroll state change has yet
                // happened to do it.
                if (data != null && data.size() > 0) {
                    final BaseFragment fragment = data.get(0);
                    if (fragment != null) {
                        fragment.onSelected();
                    }
                }
            }
        };

        classifyBeanObserver = new Observer<List<IItem>>() {
            @Override
            public void onChanged(@Nullable final List<IItem> items) {
                // Without a context, or with a null or empty list, nothing is rebuilt and any
                // earlier grid stays as it was.
                if (getContext() == null || items == null || items.size() == 0) {
                    return;
                }

                // imageTwo and dividerView both collapse the panel. textOne is disabled when the
                // animation starts and enabled again at its end.
                fragmentBinding.imageTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationUtil.collapse(
                                fragmentBinding.relativeLayoutOne,
                                fragmentBinding.linearLayout, new AnimationUtil.OnAnimationListener() {
                                    @Override
                                    public void onEnd() {
                                        fragmentBinding.textOne.setEnabled(true);
                                    }

                                    @Override
                                    public void onStart() {
                                        fragmentBinding.textOne.setEnabled(false);
                                    }
                                });
                    }
                });
                RecyclerView recyclerView = fragmentBinding.recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView.setHasFixedSize(true);
                categoryAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<IItem>() {
                    @Override
                    public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                        return false;
                    }

                    @Override
                    public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                        return false;
                    }
                });
                recyclerView.setAdapter(categoryAdapter);
                categoryAdapter.replaceItems(items);
                // Expanding is deferred to a later pass of the main loop, after the grid and its
                // adapter have been set up.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtil.expand(fragmentBinding.relativeLayoutOne, fragmentBinding.linearLayout, fragmentBinding.imageTwo);
                    }
                });
                fragmentBinding.dividerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationUtil.collapse(fragmentBinding.relativeLayoutOne, fragmentBinding.linearLayout, new AnimationUtil.OnAnimationListener() {
                            @Override
                            public void onEnd() {
                                fragmentBinding.textOne.setEnabled(true);
                            }

                            @Override
                            public void onStart() {
                                fragmentBinding.textOne.setEnabled(false);
                            }
                        });
                    }
                });
            }
        };
        // Both observers are bound to this fragment's lifecycle, so they receive values only while
        // it is active.
        mViewModel.getHomePageData().observe(this, observer);
        mViewModel.getItemsLiveData().observe(this, classifyBeanObserver);
        // A gender change clears pages and tabs and reloads the home page. The new result arrives
        // through observer.
        LiveEventBus.getDefault().with("change_gender_event").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                refreshTab();
            }
        });
        LiveEventBus.getDefault().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });

        LiveEventBus.getDefault().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
    }

    private void initTopLayout() {
        // For example, totalHeight 360 px and toolBarHeight 66 px give offSetHeight 294 px.
        totalHeight = getResources().getDimension(R.dimen.dimen_180);
        toolBarHeight = getResources().getDimension(R.dimen.dimen_33);
        offSetHeight = totalHeight - toolBarHeight;
        // Runs after the current layout pass, then gives the toolbar a fixed top margin and asks
        // for a new layout.
        fragmentBinding.toolbar.post(new Runnable() {
            @Override
            public void run() {
                int topMargin = DisplayUtils.pxToDp(100);
                CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams)fragmentBinding.toolbar.getLayoutParams();
                params.setMargins(0, topMargin, 0, 0);
                fragmentBinding.toolbar.requestLayout();
            }
        });
    }

    private void initAdapter() {
        // This adapter is not set on the pager. observer installs its own when data arrives, and
        // refreshTab clears whichever adapter the field holds.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        fragmentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (data == null || isDestroy) {
                    return;
                }
                int currentItem = fragmentBinding.viewPager.getCurrentItem();
                int size = data.size();
                // Every page hears each scroll state change together with the current item, before
                // the selection is updated below.
                for (int index = 0; index < size; ++index) {
                    BaseFragment fragment = data.get(index);
                    fragment.onPageScrollStateChanged(state, currentItem);
                }
                //ViewPager从手指拖动切换到选中
                if (state != ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE &&
                        currentItem != mCurrentIndex) {
                    // Only a pager at rest on a new page moves the selection. Swiping from page 0
                    // to 2 calls onUnSelected on page 0, sets mCurrentIndex to 2, then calls
                    // onSelected on page 2.
                    BaseFragment lastFragment = getFragment(mCurrentIndex);
                    if (lastFragment != null) {
                        lastFragment.onUnSelected();
                    }
                    mCurrentIndex = currentItem;
                    getCurrentFragment().onSelected();
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // The bounds check keeps a pager with more pages than categories from reading past
                // the list. The tab's name is reported with its position.
                if (categoryBean != null && position < categoryBean.size()
                        && categoryBean.get(position) != null) {
                    StatisticsTracker.getInstance().reportEvent("click", "first_category_tab", "main",
                            position, categoryBean.get(position).getName(), null);
                }
            }
        });
        // Tabs take their count and titles from the pager's adapter and follow it when the adapter
        // is replaced or changed.
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        fragmentBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                KLog.d(verticalOffset);
                handleScrollOffset(verticalOffset);
            }
        });
        // The app bar starts collapsed.
        fragmentBinding.appBarLayout.setExpanded(false);
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and falls to minus its scroll range
     * as it collapses.
     */
    private void handleScrollOffset(int verticalOffset) {
        if (verticalOffset > totalHeight) {
            return;
        }

        // Values are cached only once. A measured height of 0 keeps this branch running on later
        // calls.
        if (llHeight == 0) {
            llHeight = fragmentBinding.relativeLayoutFour.getMeasuredHeight();
            params = (FrameLayout.LayoutParams)fragmentBinding.relativeLayoutFour.getLayoutParams();
            // Example: llHeight 132 px and toolBarHeight 66 px give llHeightOffScale 0.5, so the
            // box shrinks to 66 px at a full collapse of offSetHeight.
            llHeightOffScale = 1 - toolBarHeight/llHeight;
            llOffDistance = params.topMargin;
            llOffDistanceScale = llOffDistance / offSetHeight;
        }

        // With offSetHeight 294, an offset of -147 gives scale 0.5 and heightScale 1 - 0.5 * 0.5 =
        // 0.75. The top margin falls linearly from llOffDistance to 0 at -294, with pxToDp(32)
        // added throughout.
        float scale = -verticalOffset/offSetHeight;
        float heightScale = 1 - llHeightOffScale * scale;
        float offSetDis = llOffDistance - (-verticalOffset) * llOffDistanceScale + DisplayUtils.pxToDp(32);

        // The doubled rate fades textTwo to alpha 0 at half the collapse distance, e.g. at -147
        // with offSetHeight 294.
        alphaLayout( 1 - (-verticalOffset) / offSetHeight * 2);
        // The app bar reports its offset on every layout: an unchanged box asks for no new layout,
        // which would report the same offset again.
        if (params.height == (int)(llHeight * heightScale) && params.topMargin == (int)offSetDis) {
            return;
        }
        params.height = (int)(llHeight * heightScale);

        // Both side margins use dimen_16, replacing any side margins the params held before.
        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dimen_16), (int)offSetDis,
                getResources().getDimensionPixelOffset(R.dimen.dimen_16), 0);
        KLog.d(heightScale);
        fragmentBinding.relativeLayoutFour.requestLayout();
    }

    private void alphaLayout(float scale) {
        fragmentBinding.textTwo.setAlpha(scale);
    }

    private void refreshTab() {
        // Pages and tabs are cleared first so the reload below rebuilds them from fresh data
        // through observer.
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataSetChanged();
        }
        fragmentBinding.viewPager.removeAllViewsInLayout();
        fragmentBinding.tabLayout.removeAllTabs();
        mViewModel.loadHomePage();
    }

    @Override
    public void onDetach() {
        refreshTab();
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The -1 and nulls mark an event with no position or name, as in the other report
            // calls here.
            StatisticsTracker.getInstance().reportEvent("view", null, "main", -1, null, null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sdhome_fragment, container, false);
        // Retry shows the spinner, hides the error tip and loads again. The result is handled by
        // observer.
        fragmentBinding.noDataView.setStyle(NoDataView.STYLE_RETRY_COVER);
        fragmentBinding.noDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                fragmentBinding.noDataView.showLoading(true);
                fragmentBinding.noDataView.showErrorTip(false);
                mViewModel.loadHomePage();
            }
        });

        return fragmentBinding.getRoot();
    }

    private void loadingComplete() {
        fragmentBinding.noDataView.showErrorTip(false);
        fragmentBinding.noDataView.showLoading(false);
    }

    @Override
    public void clickNoviceCourse(View view) {
        AppConfigInfo.getIntance().getConfig();
    }

    @Override
    public void clickRightCategoryIcon(View view) {
        if (getContext() == null) {
            return;
        }
        // Passes currentTab, the page the pager last selected, so the view model knows which
        // category is open.
        mViewModel.selectCategory(currentTab);
        StatisticsTracker.getInstance().reportEvent("click", "open_all_first_category", "main", -1, null, null);
    }

    @Override
    public void topSearchLayoutClick(View view) {
        NavigationHelper.navigateByPath("/mall/SearchPage");
        StatisticsTracker.getInstance().reportEvent("click", "search_entrance", "main", -1, null, null);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onItemClick(IItem item) {
        // The panel collapses on every item click, before the item is checked.
        AnimationUtil.collapse(fragmentBinding.relativeLayoutOne, fragmentBinding.linearLayout, new AnimationUtil.OnAnimationListener() {
            @Override
            public void onEnd() {
                fragmentBinding.textOne.setEnabled(true);
            }

            @Override
            public void onStart() {
                fragmentBinding.textOne.setEnabled(false);
            }
        });
        // The cast expects the grid to hold CategoryGridItem. A null item returns here, after the
        // collapse has already started.
        CategoryGridItem gridItem = (CategoryGridItem) item;
        if (gridItem == null) {
            return;
        }
        // A result of -1 leaves the page unchanged and skips the report below.
        final int index = mViewModel.indexOfCategory(gridItem.getName());
        if (index != -1) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    fragmentBinding.viewPager.setCurrentItem(index);
                }
            });
        }

        if (index != -1) {
            StatisticsTracker.getInstance().reportEvent("click", "all_first_category_pop", "main", index,
                    categoryBean.get(index).getName(), null);
        }
    }

    /**
     * Returns null when the list is missing or empty, or when the index is at or past its end.
     */
    private BaseFragment getFragment(int index) {
        if (data != null && data.size() > 0 && index < data.size()) {
            return data.get(index);
        }
        return null;
    }

    /**
     * mCurrentIndex only changes when the pager settles on a new page, so during a swipe this
     * still returns the previous page.
     */
    public BaseFragment getCurrentFragment() {
        return getFragment(mCurrentIndex);
    }

}
