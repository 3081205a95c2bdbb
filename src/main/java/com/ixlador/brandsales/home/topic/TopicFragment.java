/*
 * Shows a topic feed in a two-column grid: banners, a topic header and product cards, with more
 * products loaded when the list is pulled up. The fragment takes a TopicViewModel scoped to its
 * activity and registers itself as the product and banner click handler. It then builds the
 * adapter, grid and observer in onActivityCreated. The first load waits for onSelected, which
 * attaches the observer and calls loadTopic. Each list the model posts is appended to the
 * fragment's own data list, which drives both the adapter and the span lookup.
 */
package com.ixlador.brandsales.home.topic;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.databinding.FragmentTopicLayoutBinding;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.BannerGridItem;
import com.ixlador.bussiness.bean.BannerHorizontalItem;
import com.ixlador.bussiness.bean.BannerItem;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.TextHintItem;
import com.ixlador.bussiness.decorate.TopicFragmentItemDecoration;
import com.ixlador.bussiness.listener.BannerItemClickListener;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment for the topic tab that also acts as the click handler the model hands to every built
 * item.
 */
public class TopicFragment extends BaseFragment implements ProductItemClick, BannerItemClickListener {

    public FragmentTopicLayoutBinding mBinding;
    public TopicViewModel model;
    public MultiTypeAsyncAdapter multiTypeAsyncAdapter;
    public GridLayoutManager manager;
    /**
     * Everything received so far, in display order: the first topic batch followed by each
     * load-more page.
     */
    public List<MultiTypeAsyncAdapter.IItem> data;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> dataObserver;

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    /**
     * Scoped to the activity rather than the fragment, so the model and its page counter are
     * shared by anything in the same activity that asks for it.
     */
    public static TopicViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity
                .getApplication());
        return ViewModelProviders.of(activity, factory).get(TopicViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = obtainViewModel(Objects.requireNonNull(getActivity()));
        // The listeners must be set before any load, because the model copies them into each item
        // while building it.
        model.setProductItemClick(this);
        model.setBannerItemClickListener(this);
        initView();
        initObserver();

    }

    @Override
    public void onSelected() {
        super.onSelected();
        // hasInit only turns true once a non-null list has arrived, so a failed first load lets
        // the next selection try again.
        if (hasInit) {
            return;
        }
        if (model == null || model.getDataLiveData() == null) {
            return;
        }
        // Re-observing with the same observer and owner is accepted by LiveData, so a retry
        // through this path does not duplicate deliveries.
        model.getDataLiveData().observe(this, dataObserver);
        model.loadTopic();
        showLoading();
    }

    private void initObserver() {
        dataObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                // Runs for every delivery, including errors and the empty list posted when there
                // are no more pages, so the load-more spinner always stops.
                mBinding.smartLayout.finishLoadMore();
                if (items == null) {
                    showError();
                    return;
                }
                onLoadingComplete();
                // The first batch is copied into a new list, and later batches are appended. For
                // example, 6 topic items followed by a page of 10 products gives 16 items.
                if (data == null || data.size() == 0) {
                    data = new ArrayList<>(items);
                } else {
                    data.addAll(items);
                }
                multiTypeAsyncAdapter.replaceItems(data);
                hasInit = true;
            }
        };
    }

    private void initView() {
        setupNoDataView(mBinding.noDataView, NoDataView.STYLE_RETRY_COVER, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                showLoading();
                model.loadTopic();
            }
        });
        multiTypeAsyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NotNull MultiTypeAsyncAdapter.IItem oldItem, @NotNull MultiTypeAsyncAdapter.IItem newItem) {

               // Identity is compared, so only the same item object counts as the same row.
               return  oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NotNull MultiTypeAsyncAdapter.IItem oldItem, @NotNull MultiTypeAsyncAdapter.IItem newItem) {
                // Only products whose item ids are equal count as unchanged; every other pair of
                // item types is reported as changed.
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    ProductItem oldProduct = (ProductItem) oldItem;
                    ProductItem newProduct = (ProductItem) newItem;
                    return oldProduct.getItemId().equals(newProduct.getItemId());
                }
                return false;
            }

        });
        manager = new GridLayoutManager(getContext(), 2);
        mBinding.swipeTarget.setLayoutManager(manager);
        mBinding.swipeTarget.setAdapter(multiTypeAsyncAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (data !=null && data.size() > position && data.size() != 0) {
                    MultiTypeAsyncAdapter.IItem iItem = data.get(position);
                    if (iItem instanceof BannerGridItem || iItem instanceof TextHintItem || iItem instanceof BannerHorizontalItem) {
                        return 2;
                    }
                }
                return model.getLayoutType() == 1 ? 2 : 1;
            }
        });

        mBinding.swipeTarget.addItemDecoration(new TopicFragmentItemDecoration());
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page comes back through dataObserver and is appended there.
                model.loadMore();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before onActivityCreated, so mBinding exists by the time initView uses it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_layout, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onProductItemClick(ProductItem item) {
        ProductRouter.open(item);
    }

    @Override
    public void onBannerClick(BannerItem item) {
        // Navigation happens only when the action has a non-empty launch string. That string is
        // parsed as the route, and the serialized action, banner id, type and title are passed as
        // extras.
        Action action = item.getAction();
        if (action != null && action.getLaunch() != null && !action.getLaunch().isEmpty()) {
            ARouter.getInstance()
                    .build(Uri.parse(action.getLaunch()))
                    .withString("action", GsonUtils.toJson2(action))
                    .withInt("id", item.getBannerId())
                    .withInt("type", item.getBannerType())
                    .withString("title", item.getTitle())
                    .navigation();
        }
    }
}
