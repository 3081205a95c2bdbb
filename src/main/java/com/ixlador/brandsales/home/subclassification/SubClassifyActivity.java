/*
 * Shows one category as swipeable sub-category tabs, with a pop-up grid of all sub-categories for
 * jumping between them. onCreate reads the routed extras, wires the view model, toolbar and retry
 * view, then builds the pager and starts observing the view model. The home-page LiveData supplies
 * the fragment and tab lists; these replace the pager adapter and can jump to the tab named by
 * selectCategoryName. A page listener passes each scroll state to every fragment and calls
 * onUnSelected/onSelected when the pager settles on a new page. The grid LiveData expands the
 * category panel, and a tap on one of its items moves the pager.
 */
package com.ixlador.brandsales.home.subclassification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.AnimationUtil;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.databinding.ActivitySubClassifyBinding;
import com.ixlador.brandsales.home.adapter.MyPagerAdapter;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HomePageBean;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.brandsales.home.subclassification.listener.SubCategoryListener;
import com.ixlador.bussiness.bean.TabCategoryBean;

import java.util.List;

@Route(path = "/main/subClassifyPage")
public class SubClassifyActivity extends BaseActivity implements SubCategoryListener, OnItemClickListener {

    public ActivitySubClassifyBinding binding;
    public SubClassifyViewModel viewModel;
    public List<BaseFragment> fragments;
    public List<ClassifyBean> classifyBeans;
    public MyPagerAdapter pagerAdapter;
    /**
     * Page most recently reported by onPageSelected; it can change mid-swipe, before the pager
     * settles.
     */
    public int currentPosition;
    /**
     * Page last marked selected; it changes only when scrolling goes idle on a different page or
     * after the initial jump, and getCurrentFragment reads it.
     */
    public int previousPosition;
    public int pageNum;

    /**
     * Adapter of the all-categories grid, recreated on each non-empty grid emission.
     */
    public MultiTypeAsyncAdapter itemAdapter;
    public String categoryId;
    /**
     * Stays 0 when the launching Intent has no cid extra.
     */
    @Autowired
    public int cid;

    @Autowired
    public String categoryName;
    /**
     * JSON for the tab data, parsed in loadCategoryFromArgs.
     */
    @Autowired
    public String action;
    /**
     * Name of the tab to open first, looked up through indexOfClassify, and also sent with
     * analytics events.
     */
    @Autowired
    public String selectCategoryName;
    public int pageSize;

    public Observer<HomePageBean> homePageObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> categoryItemsObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> placeholderObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the fields are read below, otherwise categoryName, action and
        // selectCategoryName are still null.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_classify);
        viewModel = obtainViewModel(this);
        viewModel.setCategoryListener(this);
        viewModel.setCategoryName(categoryName);
        viewModel.setItemClickListener(this);

        binding.toolbar.setTitle(categoryName);
        binding.toolbar.setTitleCenter();
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.setViewModel(viewModel);
        setupNoDataView(binding.noDataView, NoDataView.STYLE_RETRY_COVER, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                showLoading();
                // Retry shows the loading state again and requests the page with the current
                // categoryId, pageNum and pageSize field values.
                viewModel.loadHomePage(categoryId, pageNum, pageSize);
            }
        });

        // Called before observeData, so the category id and tab data reach the view model before
        // fetchHomePage is called.
        loadCategoryFromArgs();

        initPager();
        observeData();
    }

    /**
     * Parses the action extra into tab data; when the result is null neither the category id nor
     * the tab data is set, and the view model keeps whatever it had.
     */
    private void loadCategoryFromArgs() {
        TabCategoryBean.GeneralClassifyBean.DataBean dataBean
                = GsonUtils.fromJson2(action, TabCategoryBean.GeneralClassifyBean.DataBean.class);
        if (dataBean == null)
            return;
        viewModel.setCategoryId(cid);
        viewModel.setTabData(dataBean);
    }

    /**
     * Returns null when there are no fragments yet; an index outside a non-empty list throws
     * IndexOutOfBoundsException.
     */
    private BaseFragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * Reads previousPosition, so during a swipe this is still the page being left, not the one
     * onPageSelected just reported.
     */
    public BaseFragment getCurrentFragment() {
        return getFragment(previousPosition);
    }

    private void initPager() {
        //创建viewPager的适配器
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Ignores events before data has loaded or after the activity is destroyed.
                if (fragments == null) return;
                if (isDestroyed) return;
                int position = binding.viewPager.getCurrentItem();
                int size = fragments.size();
                // Each fragment gets every state change together with the pager's current item.
                for (int i = 0; i < size; ++i) {
                    fragments.get(i).onPageScrollStateChanged(state, position);
                }
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                }
                // Selection changes only when scrolling settles on a different page: swiping from
                // 1 to 2 calls onUnSelected on 1, sets previousPosition to 2, then calls
                // onSelected on 2; settling back on page 1 does nothing.
                if (state == ViewPager.SCROLL_STATE_IDLE && position != previousPosition) {
                    BaseFragment fragment = getFragment(previousPosition);
                    if (fragment != null) {
                        fragment.onUnSelected();
                    }
                    previousPosition = position;
                    BaseFragment currentFragment = getCurrentFragment();
                    currentFragment.onSelected();

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition is updated before the bounds check, so it follows the pager even
                // when classifyBeans is missing; only the analytics event is skipped.
                currentPosition = position;
                if (classifyBeans == null
                        || position >= classifyBeans.size()
                        || classifyBeans.get(position) == null)
                    return;

                StatisticsTracker.getInstance().reportEvent("click", "second_category_tab", "second_category", position, categoryName, selectCategoryName);
            }
        });

        // Setting a listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views beneath it.
        binding.rlAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Links the tabs to the pager so they follow the adapter that the home-page observer
        // attaches later.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void observeData() {
        homePageObserver = new Observer<HomePageBean>() {
            @Override
            public void onChanged(@Nullable HomePageBean homePageBean) {
                // Both lists must be non-null and non-empty; otherwise the error view is shown
                // instead of the pager.
                if (homePageBean != null
                        && homePageBean.getClassifyBeanList() != null
                        && homePageBean.getFragments() != null
                        && homePageBean.getClassifyBeanList().size() != 0
                        && homePageBean.getFragments().size() != 0) {
                    onLoadingComplete();
                    fragments = homePageBean.getFragments();
                    classifyBeans = homePageBean.getClassifyBeanList();

                    // A fresh adapter is built and attached on every valid emission, replacing the
                    // one from initPager or from an earlier load.
                    pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    pagerAdapter.setData(fragments, classifyBeans);
                    binding.viewPager.setAdapter(pagerAdapter);
                    pagerAdapter.notifyDataSetChanged();

                    if (null != fragments && fragments.size() > 0) {
                        // -1 means no tab matches selectCategoryName, and then no tab is selected
                        // here.
                        int index = viewModel.indexOfClassify(selectCategoryName);
                        if (index != -1) {
                            // Setting previousPosition to the same index means the scroll listener
                            // sees no change when the pager goes idle, so onSelected is called
                            // here once rather than twice.
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.viewPager.setCurrentItem(index);
                                    previousPosition = index;
                                    fragments.get(index).onSelected();
                                }
                            });
                        }

                    }
                    // hasInit is set only after a successful load.
                    hasInit = true;
                } else {
                    showError();
                }
            }
        };
        categoryItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> categoryGridItems) {
                // A null or empty grid shows the error view and does not expand the panel.
                if (categoryGridItems != null && categoryGridItems.size() != 0) {
                    AnimationUtil.expand(binding.rlAllCategory, binding.llCategory, binding.ivCategoryClose);
                    binding.markView.animate().alpha(1);
                    RecyclerView rvCategory = binding.recycleViewCategory;
                    // Four columns per row.
                    rvCategory.setLayoutManager(new GridLayoutManager(SubClassifyActivity.this, 4));
                    rvCategory.setHasFixedSize(true);
                    // A new adapter is made for each emission; its callbacks never report two
                    // items as the same, so replaceItems treats every item as new.
                    itemAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                            return false;
                        }
                    });
                    rvCategory.setAdapter(itemAdapter);

                    itemAdapter.replaceItems(categoryGridItems);
                } else {
                    showError();
                }
            }
        };

        placeholderObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> activitiesBeans) {

            }
        };

        // homePageObserver ends the loading state with onLoadingComplete on success or showError
        // otherwise.
        showLoading();
        // 首页数据
        viewModel.fetchHomePage(categoryId, pageNum, pageSize).observe(this, homePageObserver);
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed; onRightCategoryClick is the shown caller that requests grid items.
        viewModel.getGridLiveData().observe(this, categoryItemsObserver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the activity-scoped instance, so repeated calls and configuration changes reuse the
     * same view model.
     */
    public static SubClassifyViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SubClassifyViewModel.class);
    }


    @Override
    public void onCategoryCloseClick() {
        binding.markView.animate().alpha(0);
        AnimationUtil.collapse(binding.rlAllCategory, binding.llCategory, new AnimationUtil.OnAnimationListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
            }
        });
    }

    @Override
    public void onMarkViewClick() {
        // Tapping the dimmed overlay closes the panel the same way as the close button.
        onCategoryCloseClick();
    }

    @Override
    public void onRightCategoryClick() {
        // Uses currentPosition, the page reported by onPageSelected, so the grid is loaded for the
        // tab being moved to; the event is reported with -1.0 as position and no names.
        viewModel.loadGridItems(currentPosition);
        StatisticsTracker.getInstance().reportEvent("click", "open_all_second_category", "second_category", -1.0, null, null);
    }


    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem iItem) {
        // The panel is closed before the item is examined, so it closes even when no tab matches.
        binding.markView.animate().alpha(0);
        AnimationUtil.collapse(binding.rlAllCategory, binding.llCategory, new AnimationUtil.OnAnimationListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
            }
        });
        // The item must be a CategoryGridItem or this cast throws ClassCastException; only a null
        // item reaches the early return.
        CategoryGridItem categoryGridItem = (CategoryGridItem) iItem;
        if (categoryGridItem == null) {
            return;
        }

        // A name matching tab 3 moves the pager to page 3; a name with no match gives -1, so the
        // pager is not moved and -1 is still reported below.
        int index = viewModel.indexOfClassify(categoryGridItem.getName());
        if (index != -1) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(index);
                }
            });
        }

        StatisticsTracker.getInstance().reportEvent("click", "all_second_category_pop", "main", index, categoryName, selectCategoryName);
    }

    private void trackPageView() {
        StatisticsTracker.getInstance().reportEvent("view", null, "second_category", -1.0, categoryName, selectCategoryName, null, null, null, "0");
    }
}
