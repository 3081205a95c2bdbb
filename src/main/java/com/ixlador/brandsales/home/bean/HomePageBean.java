/*
 * Pairs a list of ClassifyBean entries with a list of BaseFragment pages as public fields with
 * plain accessors; nothing here keeps the two lists the same length or in matching order.
 */
package com.ixlador.brandsales.home.bean;

import com.ixlador.base.base.BaseFragment;

import java.util.List;

public class HomePageBean {
    public List<ClassifyBean> classifyBeanList;
    public List<BaseFragment> fragments;

    public List<ClassifyBean> getClassifyBeanList() {
        return classifyBeanList;
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public void setClassifyBeanList(List<ClassifyBean> classifyBeanList) {
        this.classifyBeanList = classifyBeanList;
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }
}
