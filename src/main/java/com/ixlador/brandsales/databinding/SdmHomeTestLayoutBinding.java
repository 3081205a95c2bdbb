/*
 * Declares the binding type for the sdm_home_test_layout layout, holding one bindable TestItem and
 * offering static inflate and bindView entry points. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to inflateInternal or bind with this layout's
 * id, then return the typed binding. The concrete subclass's setTestItem stores mTestItem and
 * schedules the rebind, and getTestItem just reads the field.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.home.bean.TestItem;

public abstract class SdmHomeTestLayoutBinding extends ViewDataBinding {
    @NonNull
    public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SdmHomeTestLayoutBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sdm_home_test_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached: root is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<SdmHomeTestLayoutBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sdm_home_test_layout, null, false, component);
    }
    public static SdmHomeTestLayoutBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SdmHomeTestLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes that bind, given this layout id, returns a binding of this type.
        return (SdmHomeTestLayoutBinding)bind(component, view, com.ixlador.brandsales.R.layout.sdm_home_test_layout);
    }
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 1 for its TestItem.
     */
    public SdmHomeTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public TestItem getTestItem() {
        return mTestItem;
    }
    public abstract void setTestItem(@Nullable TestItem testItem);
    @Bindable
    public TestItem mTestItem;
}
