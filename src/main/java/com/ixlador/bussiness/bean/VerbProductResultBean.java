package com.ixlador.bussiness.bean;

import java.util.List;

public class VerbProductResultBean {

    public List<VerbProductBean> productBeanList;

    public List<VerbProductBean> getProductBeanList() {
        return productBeanList;
    }
}
