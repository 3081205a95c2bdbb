/*
 * Supplies pages to a ViewPager from a caller-supplied list of BaseFragment instances, with tab
 * titles read by index from a parallel timeList. setFragments swaps the list, and because
 * getItemPosition always returns POSITION_NONE, the pager then recreates every page. destroyItem
 * keeps fragments that are still in the list attached, and pager state is neither saved nor
 * restored. setPrimaryItem tracks the shown page in currentFragment, and release destroys and
 * empties everything.
 */
package com.ixlador.mall.best.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.mall.bean.VerbTimesBean;

import java.util.List;

public class BestGoodsAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied, so release clears the caller's own list as well.
     */
    public List<BaseFragment> fragments;
    /**
     * Must be set, and be at least as long as fragments, before titles are requested; getPageTitle
     * does not check for null.
     */
    public List<VerbTimesBean> timeList;
    public BaseFragment currentFragment;

    public BestGoodsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        // Combined with POSITION_NONE, this makes the pager discard and re-request every page
        // rather than keep old ones.
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Any exception from committing the fragment transaction is swallowed here, so the
            // pager keeps running.
            super.finishUpdate(container);
        }catch (Exception e){
        }
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The superclass removes the fragment from the manager only when it is no longer in the
        // list, so current pages stay alive across scrolling.
        if (fragments == null || !fragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null only when no list is set, and then getCount is 0 anyway.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public Parcelable saveState() {
        // With null here and an empty restoreState, pages always come from the fragments list,
        // never from saved pager state.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return timeList.get(position).getTime();
    }

    public void release(){
        if (timeList != null){
            timeList = null;
        }

        if (fragments != null){
            // The try wraps the whole loop, so the first onDestroy that throws skips all the
            // remaining fragments.
            try {
                for (BaseFragment f : fragments){
                    f.onDestroy();
                }
            }catch (Exception e){
            }
            fragments.clear();
            fragments = null;
        }
    }

    public List<BaseFragment> getFragments(){
        return fragments;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Any other object clears the reference, so callers must check currentFragment for null.
        if (object instanceof  BaseFragment){
            currentFragment = (BaseFragment) object;
        }else {
            currentFragment = null;
        }
    }


}
