/*
 * Shows one view inflated from head_viewpager_item_layout, with no arguments and no state of its
 * own.
 */
package com.ixlador.mall.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.mall.R;

public class HeadFragment extends BaseFragment {

    public HeadFragment() {
    }

    public static HeadFragment newInstance() {
        HeadFragment fragment = new HeadFragment();
        // The Bundle is empty, so getArguments() is non-null but carries no keys.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the container only supplies layout params; the fragment
        // host attaches the returned view itself.
        return inflater.inflate(R.layout.head_viewpager_item_layout, container, false);

    }
}
