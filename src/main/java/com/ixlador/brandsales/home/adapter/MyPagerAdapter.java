/*
 * Pager adapter that serves a caller-supplied fragment list and takes page titles from a parallel
 * ClassifyBean list. setData swaps both lists and notifies the pager, and getItemPosition forces
 * every page to be rebuilt on each change. Page destruction and state saving and restoring are
 * overridden to do nothing. setPrimaryItem records the visible fragment, and clearData calls
 * onDestroy on each fragment and drops both lists.
 */
package com.ixlador.brandsales.home.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.brandsales.home.bean.ClassifyBean;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    public BaseFragment primaryFragment;
    public List<BaseFragment> fragments;
    public List<ClassifyBean> classifyBeans;


    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists must have the same length, because getCount reads one and getPageTitle indexes
     * the other.
     */
    public void setData(List<BaseFragment> fragments, List<ClassifyBean> classifyBeans) {
        this.fragments = fragments;
        this.classifyBeans = classifyBeans;
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Any exception from the superclass finishing its pending fragment transaction is caught
        // and dropped here.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return classifyBeans.get(position).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Afterwards getCount returns 0 and getItem returns null until setData is called again.
     */
    public void clearData() {
        if (classifyBeans != null) {
            classifyBeans = null;
        }
        if (fragments != null) {
            try {
                for (BaseFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            } catch (Exception e) {

            }
            fragments.clear();
            fragments = null;
        }
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemPosition(Object object) {// pages are rebuilt on every notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Holds null when the current page is not a BaseFragment.
        primaryFragment = object instanceof BaseFragment ? (BaseFragment) object : null;
    }
}
