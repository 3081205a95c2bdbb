/*
 * Fills a comment row from a CommendItem: the comment count in parentheses, the commenter's head
 * picture, name and content, and the visibility of the comment body. It also wires the see-more
 * text to the item's click listener. setCommendItem and invalidateAll set dirtyFlags bits and
 * request a rebind. executeBindings takes and clears the bits under the object lock; it rebinds
 * the item-derived views when bit 0x1 or 0x2 is set, and sets the click listener only on bit 0x2.
 * Clicks go through mCallback1 into _internalCallbackOnClick, which reads the item that is current
 * at click time.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;

public class CommendItemLayoutBindingImpl extends CommendItemLayoutBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 7 and 8. Slots 0 to 6 are found by binding tag, for nine slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_commend, 7);
        sViewsWithIds.put(R.id.tv_baby, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlCommendBody;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long dirtyFlags = -1L;

    public CommendItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommendItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the head image, 1 the count, 6 the content, 2 see-more and 5 the user name.
        // Slot 3, the comment body, is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCommendBody = (android.widget.RelativeLayout) bindings[3];
        this.rlCommendBody.setTag(null);
        this.tvCommendCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvSeeMore.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just above this call, so the first pass already has a listener to
        // attach to the see-more text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // BR.item feeds setCommendItem; any other id returns false, and a non-CommendItem
            // value fails on the cast.
            setCommendItem((com.ixlador.mall.detail.bean.recycle.CommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommendItem(@Nullable com.ixlador.mall.detail.bean.recycle.CommendItem CommendItem) {
        this.mCommendItem = CommendItem;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not the 0x2 test. A new item therefore refreshes the
            // texts, image and visibility without reattaching the click listener, which reads the
            // item on its own.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixlador.mall.detail.bean.recycle.CommendItem CommendItem = mCommendItem;
        java.lang.String commendItemCommendCountJavaLangObjectNullTvCommendCountAndroidStringPrefixString = null;
        com.ixlador.mall.bean.RateBean commendItemCommentDataTvContentTvUserNameIvHead = null;
        java.lang.String commendItemCommendCount = null;
        java.lang.String tvContentAndroidStringEmptyTvContentCommendItemCommentDataDataTvContentCommendItemCommentDataDataCommendItemCommentDataDataTostring = null;
        java.lang.String ivHeadCommendItemCommentDataDataIvHeadTvCommendItemCommentDataDataUserName = null;
        java.lang.String commendItemCommentDataDataIvHeadTvCommendItemCommentDataUserName = null;
        java.lang.String commendItemCommendCountPrefix = null;
        boolean commendItemCommentDataJavaLangObjectNullRlCommendJavaLangObjectNull = false;
        int rlCommendJavaLangObjectNullViewGONEViewGONERlCommentBodyAndroidVisibilityViewVISIBLEViewGONE = 0;

        // The comment body becomes VISIBLE only when commentData is non-null and GONE otherwise,
        // so a null item also hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the count and commentData stay null. The count is still
                // concatenated, so a count of "12" becomes "(12)" and a null count becomes
                // "(null)".
                if (CommendItem != null) {
                    // read CommendItem.commendCount
                    commendItemCommendCount = CommendItem.commendCount;
                    // read CommendItem.commentData
                    commendItemCommentDataTvContentTvUserNameIvHead = CommendItem.commentData;
                }


                // read ("(") + (CommendItem.commendCount)
                commendItemCommendCountPrefix = ("(") + (commendItemCommendCount);
                // read CommendItem.commentData != null
                commendItemCommentDataJavaLangObjectNullRlCommendJavaLangObjectNull = (commendItemCommentDataTvContentTvUserNameIvHead) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(commendItemCommentDataJavaLangObjectNullRlCommendJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (CommendItem.commentData != null) ? RlCommend.VISIBLE : RlCommend.GONE
                rlCommendJavaLangObjectNullViewGONEViewGONERlCommentBodyAndroidVisibilityViewVISIBLEViewGONE = ((commendItemCommentDataJavaLangObjectNullRlCommendJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With no commentData, the content, head picture and user name stay null and are
                // still passed to the views below.
                if (commendItemCommentDataTvContentTvUserNameIvHead != null) {
                    // read CommendItem.commentData.getContent()
                    tvContentAndroidStringEmptyTvContentCommendItemCommentDataDataTvContentCommendItemCommentDataDataCommendItemCommentDataDataTostring = commendItemCommentDataTvContentTvUserNameIvHead.getContent();
                    // read CommendItem.commentData.getHeadPic()
                    ivHeadCommendItemCommentDataDataIvHeadTvCommendItemCommentDataDataUserName = commendItemCommentDataTvContentTvUserNameIvHead.getHeadPic();
                    // read CommendItem.commentData.getUserName()
                    commendItemCommentDataDataIvHeadTvCommendItemCommentDataUserName = commendItemCommentDataTvContentTvUserNameIvHead.getUserName();
                }


                // read ("(") + (CommendItem.commendCount) + (")")
                commendItemCommendCountJavaLangObjectNullTvCommendCountAndroidStringPrefixString = (commendItemCommendCountPrefix) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head picture string goes to BindingAdapters.bindCircleUrl together with the
            // image view; the three texts use the standard TextView setter.
            com.ixlador.base.widge.BindingAdapters.bindCircleUrl(this.ivHead, ivHeadCommendItemCommentDataDataIvHeadTvCommendItemCommentDataDataUserName);
            this.rlCommendBody.setVisibility(rlCommendJavaLangObjectNullViewGONEViewGONERlCommentBodyAndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommendCount, commendItemCommendCountJavaLangObjectNullTvCommendCountAndroidStringPrefixString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentAndroidStringEmptyTvContentCommendItemCommentDataDataTvContentCommendItemCommentDataDataCommendItemCommentDataDataTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, commendItemCommentDataDataIvHeadTvCommendItemCommentDataUserName);
        }
        // This runs only on full invalidation, which the constructor triggers, so the listener is
        // attached once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSeeMore.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read, and the item is fetched at click time, so a reused row calls the
        // listener of the item it now shows.
        com.ixlador.mall.detail.bean.recycle.CommendItem commendItem = mCommendItem;
        boolean commendItemOnClickListenerJavaLangObjectNull = false;

        // commendItem != null
        commendItemOnClickListenerJavaLangObjectNull = (commendItem) != (null);
        // A null item or a null onClickListener makes the click do nothing.
        if (commendItemOnClickListenerJavaLangObjectNull) {

            com.ixlador.mall.detail.OnClickListener commendItemOnClickListener = commendItem.onClickListener;
            if (commendItemOnClickListener != null) {
                commendItemOnClickListener.seeMoreCommendClick();
            }
        }
    }
}
