/*
 * Binds a TextHintItem to a three-view layout, sending the hint URL to an image adapter and the
 * hint text to a TextView. Setting the item or invalidating raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * the item once and writes both views. Bit 0x1 marks a new item and 0x2 a full refresh; either one
 * updates both views.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.bean.TextHintItem;

public class TextHintItemLayoutBindingImpl extends TextHintItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView hintImage;
  @NonNull
  public final TextView hintTextView;

  public TextHintItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the bindings array; the next constructor casts indices 0 to 2 into the
    // view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TextHintItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Each mapped view's tag is reset to null once the view is held in a field.
    this.rootLayout.setTag(null);
    this.hintImage = (ImageView) bindings[1];
    this.hintImage.setTag(null);
    this.hintTextView = (TextView) bindings[2];
    this.hintTextView.setTag(null);
    // Records this binding on the root so bind(view) can find it later instead of mapping the
    // views again.
    setRootTag(root);
    // This runs after the mDirtyFlags initializer, so construction ends with only bit 0x2 set and
    // a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
      // test, so both views are refreshed anyway.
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
    // Only BR.item is accepted. Any other id returns false. A value that is not a
    // TextHintItem throws ClassCastException.
    if (BR.item == variableId) {
      setHintItem((TextHintItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHintItem(@Nullable TextHintItem HintItem) {
    // The field is written before the lock is taken; the dirty bit set next makes the coming
    // executeBindings read it.
    this.mHintItem = HintItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there are no field
    // changes to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the snapshot and the clear happen in one locked step, a setHintItem that arrives
      // during binding sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    TextHintItem hintItem = mHintItem;
    String hintUrl = null;
    String hintText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both values null, so the image adapter gets a null URL and the text
        // is set to null.
        if (hintItem != null) {
          // read HintItem.hintUrl
          hintUrl = hintItem.getHintUrl();
          // read HintItem.hintText
          hintText = hintItem.getHintText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.hintImage, hintUrl);
      TextViewBindingAdapter.setText(this.hintTextView, hintText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): hintItem
        flag 1 (0x2L): null
      flag mapping end*/
}
