/*
 * Links three clickable views of activity_sub_classify to a SubClassifyViewModel through a single
 * callback method. The constructor maps the view tree and creates one OnClickListener for each
 * clickable view, each with its own source id and pointing back at this binding, then requests a
 * full bind. executeBindings attaches the listeners only on a full invalidation, since the
 * listener objects never change. A click reaches _internalCallbackOnClick, which reads the current
 * view model at that moment and calls the matching method on its category listener. Setting the
 * view model raises bit 0 and requests a rebind, but no bound view reads the model, so clicks use
 * a new model without any rebind.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.tablayout.TabLayout;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.generated.callback.OnClickListener;
import com.ixlador.brandsales.home.subclassification.SubClassifyViewModel;
import com.ixlador.brandsales.home.subclassification.listener.SubCategoryListener;

@SuppressWarnings("ALL")
public class ActivitySubClassifyBindingImpl extends ActivitySubClassifyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (root) and slots 1 to 3 (the two category icons and the mark view) have no entry
        // here; the constructor reads them from those slots and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rl_scroll_tab, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.ll_category, 8);
        sViewsWithIds.put(R.id.rl_all_category, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.recycle_view_category, 11);
        sViewsWithIds.put(R.id.no_data_view, 12);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final View.OnClickListener rightCategoryClickListener;
    @Nullable
    public final View.OnClickListener categoryCloseClickListener;
    @Nullable
    public final View.OnClickListener markViewClickListener;

    public ActivitySubClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 13 slots: 0 for the root, 1 to 3 for the clickable views, and 4 to 12 for the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivitySubClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 0 local fields: the binding observes no fields, and onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[8],
                (NoDataView) bindings[12], (RecyclerView) bindings[11], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[5], (TabLayout) bindings[6],
                (CommonWebToolbar) bindings[4], (TextView) bindings[10], (View) bindings[3],
                (ViewPager) bindings[7]);
        this.ivRightCategory.setTag(null);
        this.ivCategoryClose.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.markView.setTag(null);
        setRootTag(root);
        // Source ids select the branch in _internalCallbackOnClick: 3 for the mark view, 1 for the
        // right-category icon, and 2 for the close icon.
        markViewClickListener = new OnClickListener(this, 3);
        rightCategoryClickListener = new OnClickListener(this, 1);
        categoryCloseClickListener = new OnClickListener(this, 2);
        // Comes after the listeners are created, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full invalidation and is the only bit executeBindings checks; bit 0,
            // raised by setViewModel, keeps hasPendingBindings true but changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the view model's variable id, also passed to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setViewModel((SubClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubClassifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 1 is set; for example, flags 0x3 attach them but
        // 0x1 alone does nothing, because the same listener objects serve for the binding's whole
        // lifetime.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRightCategory.setOnClickListener(rightCategoryClickListener);
            this.ivCategoryClose.setOnClickListener(categoryCloseClickListener);
            this.markView.setOnClickListener(markViewClickListener);
        }
    }

    // sourceId is the id passed to the OnClickListener created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once per click, so a model set after binding takes effect at once; if there is no
        // model or no category listener, the click is ignored.
        SubClassifyViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    if (viewModelCategoryListener != null) {
                        viewModelCategoryListener.onRightCategoryClick();
                    }
                }
                break;
            case 2:
                if (viewModel != null) {
                    SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    if (viewModelCategoryListener != null) {
                        viewModelCategoryListener.onCategoryCloseClick();
                    }
                }
                break;
            case 3:
                if (viewModel != null) {
                    SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    if (viewModelCategoryListener != null) {
                        viewModelCategoryListener.onMarkViewClick();
                    }
                }
                break;
        }
    }
}
