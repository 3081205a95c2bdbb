/*
 * Shows a screen of time slots, each with its own page of products, and keeps the slot strip and
 * the ViewPager pointing at the same slot. It gets its data from an activity-scoped
 * BestGoodsViewModel: the first onSelected call attaches two observers and asks the model to load
 * the slots. One observer fills the slot strip. The other fills the pager with one
 * VerbProductFragment per slot. A tap on a slot moves the pager, and a settled swipe marks the
 * matching slot, so both paths end in the same selection state.
 */
package com.ixlador.mall.best;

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
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.bean.VerbTimeItem;
import com.ixlador.mall.best.adapter.BestGoodsAdapter;
import com.ixlador.mall.databinding.FragmentBestGoodsLayoutBinding;

import java.util.List;
import java.util.Objects;

public class BestGoodsFragment extends BaseFragment {
    public FragmentBestGoodsLayoutBinding mBinding;
    public BestGoodsViewModel mViewModel;
    public List<BaseFragment> mFragmentList;
    public BestGoodsAdapter fragmentAdapter;
    /**
     * Page index last treated as selected. It starts at 0 to match the pager's first page, and it
     * changes only when scrolling settles on a different page.
     */
    public BaseFragment currentFragment;
    public int mCurrentIndex;
    public String title;
    /**
     * Latest slot list from the model. It is null before the first result and after a failed load,
     * and both the click listener and the page listener read positions from it.
     */
    public List<MultiTypeAsyncAdapter.IItem> verbTimesData;
    public MultiTypeAsyncAdapter verbTimesAdapter;
    public VerbTimesItemClickListener verbTimesItemClickListener;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> verbTimesObserver;
    public Observer<List<BaseFragment>> fragmentsObserver;

    /**
     * The title is kept in the arguments and read back by initView, which shows it in tvTitle.
     */
    public static BestGoodsFragment newInstance(String title) {
        BestGoodsFragment fragment=new BestGoodsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_best_goods_layout, container, false);
        return mBinding.getRoot();
    }

    /**
     * Scoping to the activity means every VerbProductFragment page that calls this gets the same
     * model instance, including its keyed maps.
     */
    public static BestGoodsViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(
                activity.getApplication())).get(BestGoodsViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model must exist before initView, because initView registers the slot click listener
        // on it.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        mBinding.setViewModel(mViewModel);
        initView();
        // The observers are only built here. They are not attached until onSelected.
        initObserver();
    }

    private void initObserver() {

        verbTimesObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> data) {
                verbTimesData = data;
                // The model posts null when loading the slots fails, so null shows the retry view
                // instead of a list.
                if (data == null) {
                    showError();
                    return;
                }
                onLoadingComplete();
                mBinding.verbTimeView.setAdapter(verbTimesData);
                // Set only after a successful slot list, so later onSelected calls skip loading;
                // after a failure, reloading goes through the retry view.
                hasInit = true;
            }
        };
        fragmentsObserver = new Observer<List<BaseFragment>>() {
            @Override
            public void onChanged(@Nullable List<BaseFragment> fragments) {
                if (fragments == null) {
                    return;
                }
                mFragmentList = fragments;
                fragmentAdapter.setFragments(fragments);
                //保持视图始终在内存中
                mBinding.viewPagerProduct.setOffscreenPageLimit(fragments.size());
                mBinding.viewPagerProduct.setAdapter(fragmentAdapter);
                // Deferred until the pager has processed its new adapter, so setCurrentItem acts
                // on pages that exist.
                mBinding.viewPagerProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mViewModel.getSelectedIndex() < mFragmentList.size() && mFragmentList != null) {
                            int index = mViewModel.getSelectedIndex();
                            // Example: with selected index 0 the pager is already on page 0, so no
                            // scroll happens and the page listener never fires; page 0 is
                            // therefore selected by hand. With index 2 the smooth scroll ends in
                            // SCROLL_STATE_IDLE, and the page listener selects page 2.
                            if(index == 0) {
                                mFragmentList.get(index).onSelected();
                            }
                            mBinding.viewPagerProduct.setCurrentItem(index, true);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Loading runs once: hasInit turns true on the first successful slot list.
        if (hasInit) {
            return;
        }
        showLoading();
        // Both live data are observed before the load, because the model only posts to live data
        // that already exist.
        mViewModel.getItemsLiveData().observe(this, verbTimesObserver);
        mViewModel.getFragmentsLiveData().observe(this, fragmentsObserver);
        mViewModel.loadVerbTimes();
    }

    private void initView() {
        verbTimesAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {

            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Every pair is reported as different items, so any diff against this callback
                // finds no matches.
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        // Retry reloads only the slots. A successful reload also reposts the page list, which
        // rebuilds the pager.
        setupNoDataView(mBinding.noDataView, NoDataView.STYLE_RETRY, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                showLoading();
                mViewModel.loadVerbTimes();
            }
        });
        // The top padding equals the status bar height, so the header starts below the status bar.
        mBinding.rlHead.setPadding(0, StatusBarUtils.getStatusBarHeight(getResources()), 0, 0);
        mBinding.tvTitle.setText(Objects.requireNonNull(getArguments()).getString("title"));
        verbTimesItemClickListener = new VerbTimesItemClickListener() {
            @Override
            public void onVerbTimeClick(VerbTimeItem verbTimeItem) {
                // selectItem calls setValue, which runs verbTimesObserver synchronously. That
                // replaces verbTimesData with a new list holding the same item objects, so the
                // indexOf below finds the tapped slot's position.
                mViewModel.selectItem(verbTimeItem);
                int index = verbTimesData.indexOf(verbTimeItem);
                mBinding.viewPagerProduct.setCurrentItem(index,true);
            }
        };
        mViewModel.setItemClickListener(verbTimesItemClickListener);
        fragmentAdapter = new BestGoodsAdapter(getChildFragmentManager());
        mBinding.viewPagerProduct.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pages may not exist yet, and the view may already be gone, so both cases are
                // ignored.
                if (BestGoodsFragment.this.mFragmentList == null || isDestroy) {
                    return;
                }
                int currentIndex = mBinding.viewPagerProduct.getCurrentItem();
                int mCount = mFragmentList.size();
                for (int index = 0; index < mCount; index++) {
                    // Every page is told about the scroll state and the current index, not just
                    // the visible one.
                    mFragmentList.get(index).onPageScrollStateChanged(state, currentIndex);
                }
                //滑动结束
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {

                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example: swiping from page 0 to page 2 settles with currentIndex 2 and
                    // mCurrentIndex 0. Page 0 gets onUnSelected, mCurrentIndex becomes 2, and page
                    // 2 gets onSelected (which loads its products the first time). Then the click
                    // listener marks slot 2; its setCurrentItem(2) targets the page already shown.
                    if (currentIndex != mCurrentIndex) {
                        currentFragment = getFragment(mCurrentIndex);
                        if (null != currentFragment) {
                            currentFragment.onUnSelected();
                        }
                        mCurrentIndex = currentIndex;
                        currentFragment = getCurrentFragment();
                        currentFragment.onSelected();
                        if (verbTimesItemClickListener != null && verbTimesData != null) {
                            // Slot i and page i line up because the model builds both lists from
                            // the same response in the same order.
                            VerbTimeItem item = (VerbTimeItem) verbTimesData.get(mCurrentIndex);
                            verbTimesItemClickListener.onVerbTimeClick(item);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns null when no pages are loaded. A non-empty list is indexed without a range check.
     */
    private BaseFragment getFragment(int index) {
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            return null;
        }
        return mFragmentList.get(index);
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(mCurrentIndex);
    }

}
