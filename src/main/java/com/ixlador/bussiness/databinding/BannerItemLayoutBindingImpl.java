/*
 * Fills a banner item row from a BannerItem and routes row clicks back to that item. setItem
 * stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the title, hint, sub-description, image URL and showHint, derives two
 * visibilities and writes them into the views. The click listener on the root ConstraintLayout is
 * attached only on a full invalidate. That listener, mCallback1, calls _internalCallbackOnClick,
 * which looks up the item's BannerItemClickListener at click time.
 */
package com.ixlador.bussiness.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.base.widge.BindingAdapters;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.bean.BannerItem;
import com.ixlador.bussiness.generated.callback.OnClickListener;
import com.ixlador.bussiness.listener.BannerItemClickListener;

public class BannerItemLayoutBindingImpl extends BannerItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as -1, so the first pass runs both the 0x3 data branch and the 0x2 listener branch.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Not exposed by the abstract class; kept here so it can be hidden when the sub-description is
     * empty.
     */
    @NonNull
    public final TextView subDesText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public BannerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 imgIcon, 2 hintText, 3 titleText and 4
        // subDesText, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BannerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imgIcon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subDesText = (TextView) bindings[4];
        this.subDesText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 drives both the data refresh, through mask 0x3, and the listener attach,
                // through mask 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((BannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BannerItem Item) {
        // Sets only bit 0x1, so a new item refreshes texts and visibility but does not reattach
        // the click listener; the listener reads the item when clicked.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerItem item = this.item;
        String itemSubDes = null;
        int subDesTextVisibility = View.VISIBLE;
        String itemHintText = null;
        String itemTitle = null;
        String itemImgUrl = null;
        int hintTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemShowHint = false;
                // A null item leaves every string null and showHint false, so the three texts
                // become null, hint and sub-description are hidden, and bindBannerImageUrl gets a
                // null URL.
                if (item != null) {
                    // read item.hintText
                    itemHintText = item.getHintText();
                    // read item.showHint
                    itemShowHint = item.isShowHint();
                    // read item.subDes
                    itemSubDes = item.getSubDes();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }

                // Records the showHint branch in the local flags, 0x8 for true and 0x4 for false;
                // 0x20 and 0x10 below do the same for an empty or non-empty sub-description.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowHint) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.showHint ? VISIBLE : GONE
                hintTextVisibility = itemShowHint ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(item.subDes)
                boolean itemSubDesEmpty = TextUtils.isEmpty(itemSubDes);

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSubDesEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read TextUtils.isEmpty(item.subDes) ? GONE : VISIBLE
                if (itemSubDesEmpty) {
                    // TextUtils.isEmpty is true for both null and ""; for example, "" hides the
                    // view while "new" leaves it VISIBLE.
                    subDesTextVisibility = View.GONE;
                }
        }
        // Every view is written on either bit, so an item change overwrites all of them in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindBannerImageUrl(this.imgIcon, itemImgUrl);
            this.subDesText.setVisibility(subDesTextVisibility);
            TextViewBindingAdapter.setText(this.subDesText, itemSubDes);
            TextViewBindingAdapter.setText(this.hintText, itemHintText);
            this.hintText.setVisibility(hintTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // Only a full invalidate attaches the listener; the initial flags and the constructor's
        // invalidateAll both include 0x2, so the root gets it on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.constraintLayout.setOnClickListener(mCallback1);
        }
    }

    // Forwards a click on the root layout to the item's listener, if any
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads this.item when the click happens, so the most recently set item's listener is used
        // even before executeBindings has run for it; sourceId is not checked, as mCallback1 with
        // id 1 is the only callback.
        BannerItem item = this.item;
        if (item != null) {
            BannerItemClickListener itemListener = item.getListener();
            if (itemListener != null) {
                itemListener.onBannerClick(item);
            }
        }
    }
}
