package com.ixlador.bussiness.bean;

import java.util.List;

public class SubProductResultBean {

    public int nextPage;
    public List<SubProductBean> productInfoBeans;

    public int getNextPage() {
        return nextPage;
    }

    public List<SubProductBean> getProductInfoBeans() {
        return productInfoBeans;
    }
}
