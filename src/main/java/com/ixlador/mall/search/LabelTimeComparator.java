/*
 * Orders search history labels by their time field, largest value first, so the most recent
 * entries come before older ones when sorted.
 */
package com.ixlador.mall.search;

import com.ixlador.mall.bean.LabelBean;

import java.util.Comparator;

/**
 * 按时间倒序排列搜索标签
 */
public class LabelTimeComparator implements Comparator<LabelBean> {


    @Override
    public int compare(LabelBean o1, LabelBean o2) {
        if (o1.getTime() > o2.getTime()) {
            return -1;
        } else if (o1.getTime() == o2.getTime()) {
            return 0;
        } else {
            return 1;
        }
    }
}
