/*
 * Lists the products of a single time slot, as one page of the best-goods pager. Each page uses
 * its slot's time string as a key into the activity-scoped BestGoodsViewModel. Under that key it
 * registers its click listener, observes its product live data and requests loads. Products are
 * fetched the first time the pager selects the page. Each result is appended to the list already
 * shown, and a null result shows the retry view. Tapping a product either shows a toast for an
 * unstarted or sold-out grab type, or opens the product.
 */
package com.ixlador.mall.best;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.VerbProductItem;
import com.ixlador.bussiness.decorate.VerbProductItemDecoration;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.R;
import com.ixlador.mall.bean.VerbTimesBean;
import com.ixlador.mall.databinding.FragmentVerbProductBinding;

import java.util.List;
import java.util.Objects;

public class VerbProductFragment extends BaseFragment {

    public BestGoodsViewModel model;

    public MultiTypeAsyncAdapter adapter;

    public List<MultiTypeAsyncAdapter.IItem> data;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> dataObserver;

    public FragmentVerbProductBinding mBinding;

    /**
     * Time string of this slot, used as this page's key in every keyed map of the model.
     */
    public String timeName;
    public int id;

    public ProductItemClick productItemClick;

    /**
     * Only the slot's id and time are kept in the arguments, and onActivityCreated reads them
     * back.
     */
    public static VerbProductFragment newInstance(VerbTimesBean timesBean) {
        VerbProductFragment fragment=new VerbProductFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("timeId", timesBean.getId());
        bundle.putString("timeName", timesBean.getTime());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_verb_product, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the same model instance the parent screen uses, so the pages share its keyed
        // maps.
        model = BestGoodsFragment.obtainViewModel(Objects.requireNonNull(getActivity()));
        Bundle bundle=getArguments();
        if (bundle != null) {
            timeName = bundle.getString("timeName");
            id = bundle.getInt("timeId");
        }
        initObserver();
        initView();
        // The click listener must be registered before products are built, because
        // buildProductItems looks it up by key.
        initListener();
    }

    private void initListener() {
        productItemClick = new ProductItemClick() {
            @Override
            public void onProductItemClick(ProductItem productItem) {
                if(!(productItem instanceof VerbProductItem)) {
                    return;
                }
                VerbProductItem verbProduct = (VerbProductItem) productItem;
                // Grab type "1" is a product whose sale has not started, and "2" one that is sold
                // out; both stop with a toast before opening.
                if (verbProduct.getGrabType().equals("1")) {
                    ToastUtils.showTextToast(getContext(), "活动暂未开启哦~");
                    return;
                } else if (verbProduct.getGrabType().equals("2")) {
                    ToastUtils.showTextToast(getContext(), "商品已抢完哦~");
                    return;
                }
                ProductRouter.open(productItem);
            }
        };
        // Stored under this page's key, so only this page's products carry this listener.
        model.putProductItemClick(timeName, productItemClick);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Loading runs once per page; hasInit turns true after the first successful result.
        if (hasInit) {
            return;
        }
        showLoading();
        // The live data is created for this key before loading, since loadProducts drops results
        // for keys without one.
        model.getItemsLiveDataByKey(timeName).observe(this, dataObserver);
        model.loadProducts(timeName, id, false);
    }

    private void initObserver() {
        dataObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> dataList) {
                mBinding.swipeLayout.finishRefresh();
                mBinding.swipeLayout.finishLoadMore();
                if (dataList == null) {
                    showError();
                    return;
                }

                onLoadingComplete();

                // The first non-empty result becomes the list. Later results are appended, so each
                // load adds to what is shown.
                if (data == null || data.size() == 0) {
                    data = dataList;
                } else {
                    data.addAll(dataList);
                }
                adapter.replaceItems(data);
                hasInit = true;
            }
        };
    }

    private void initView() {

        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {

            @Override
            public boolean areItemsTheSame(
                    MultiTypeAsyncAdapter.IItem oldItem,
                    MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(
                    MultiTypeAsyncAdapter.IItem oldItem,
                    MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.swipeTarget.setLayoutManager(manager);
        mBinding.swipeTarget.setAdapter(adapter);
        mBinding.swipeTarget.addItemDecoration(new VerbProductItemDecoration());
        // Retry requests products for the same slot without forcing a refresh.
        setupNoDataView(mBinding.noDataView, NoDataView.STYLE_RETRY_COVER, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                showLoading();
                model.loadProducts(timeName, id, false);
            }
        });
    }

}
