/*
 * Shows a two-pane category screen: top-level categories in the left list, and a section per
 * category in the right list. onCreateView inflates a data-binding layout. onActivityCreated
 * obtains the activity-scoped ViewModel, binds it, and observes the LiveData that loadCategoryData
 * returns, and only then creates the two adapters. This order works because LiveData delivers
 * values only once the fragment is at least STARTED, which comes after onActivityCreated has
 * returned. Each update replaces the whole contents of both adapters.
 */
package com.ixlador.brandsales.classification;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.classification.bean.CategoryItem;
import com.ixlador.brandsales.databinding.SdhclassificationFragmentBinding;

import java.util.List;
import java.util.Objects;

public class SDHClassificationFragment extends BaseFragment {

    public SDHClassificationViewModel mViewModel;
    /**
     * Latest lists delivered by the observer; they are replaced as whole lists, never changed item
     * by item.
     */
    public List<MultiTypeAsyncAdapter.IItem> dataLeft;
    public List<MultiTypeAsyncAdapter.IItem> dataRight;
    public MultiTypeAsyncAdapter adapterLeft;
    public MultiTypeAsyncAdapter adapterRight;
    public SdhclassificationFragmentBinding fragmentBinding;

    public static SDHClassificationFragment newInstance() {
        return new SDHClassificationFragment();
    }

    /**
     * The ViewModel is scoped to the activity, so fragments in the same activity share one
     * instance and its LiveData, and it survives configuration changes.
     */
    public static SDHClassificationViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SDHClassificationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sdhclassification_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment is no longer attached to an activity at this
        // point.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        fragmentBinding.setViewModel(mViewModel);
        // Each call starts a new request but returns the same LiveData held by the ViewModel, so a
        // recreated fragment triggers a reload and first receives the previous value.
        mViewModel.loadCategoryData().observe(this, new Observer<CategoryItem>() {
            @Override
            public void onChanged(@Nullable CategoryItem item) {
                // The item is dereferenced without a check; the ViewModel only ever posts a built,
                // non-null CategoryItem.
                dataLeft = item.getCategoryLeftItem();
                dataRight = item.getCategoryRightItem();
                adapterLeft.replaceItems(dataLeft);
                adapterRight.replaceItems(dataRight);
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        fragmentBinding.categoryLeftList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentBinding.categoryRightList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Identity comes from equals; areContentsTheSame always returns false, so every matched
        // item is rebound on each replaceItems call.
        adapterLeft = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        adapterRight = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        // Only the right list is marked as fixed size; the left list is not.
        fragmentBinding.categoryRightList.setHasFixedSize(true);
        fragmentBinding.categoryLeftList.setAdapter(adapterLeft);
        fragmentBinding.categoryRightList.setAdapter(adapterRight);
    }

}
