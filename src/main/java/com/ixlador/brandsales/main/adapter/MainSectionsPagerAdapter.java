package com.ixlador.brandsales.main.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixlador.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages, one per bottom tab. destroyFragments takes the pages out of the
 * fragment manager before the tabs are rebuilt.
 */
public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    public final FragmentManager fragmentManager;
    public ArrayList<BaseFragment> fragments;

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public void setFragments(ArrayList<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public void destroyFragments() {
        if (fragments == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (BaseFragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        fragments = null;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
