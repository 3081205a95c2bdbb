package com.ixlador.mall.bean;

import java.util.List;

/**
 * 商品搜索结果（一页）：min_id 为下一页的页码，-1 表示没有更多。
 * Its products are base's SearchResultBean.DataBean with the cash back and the action added.
 */
public class NewSearchResultBean {

    public int min_id;
    public List<DataBean> data;

    public int getMin_id() {
        return min_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends com.ixlador.base.bean.SearchResultBean.DataBean {

        public String cashBack;
        public String action;

        public String getCashBack() {
            return cashBack;
        }

        public String getAction() {
            return action;
        }
    }
}
