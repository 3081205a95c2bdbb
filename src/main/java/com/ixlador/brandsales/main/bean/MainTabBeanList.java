package com.ixlador.brandsales.main.bean;

import com.ixlador.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs and, at the same index, the page each one shows.
 */
public class MainTabBeanList {
    public ArrayList<BaseFragment> pageFragment;
    public List<MainTab> tabData;

    public ArrayList<BaseFragment> getPageFragment() {
        return pageFragment;
    }

    public void setPageFragment(ArrayList<BaseFragment> pageFragment) {
        this.pageFragment = pageFragment;
    }

    public List<MainTab> getTabData() {
        return tabData;
    }

    public void setTabData(List<MainTab> tabData) {
        this.tabData = tabData;
    }
}
