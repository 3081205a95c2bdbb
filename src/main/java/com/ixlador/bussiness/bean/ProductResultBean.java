/*
 * Bundles one result page: the current and next page numbers plus a list of NewProductBean
 * entries. Every value is stored and returned as given, with no checks or copying, and the list
 * stays null until set.
 */
package com.ixlador.bussiness.bean;

import java.util.List;

public class ProductResultBean {

    public int currentPage;
    public int nextPage;
    public List<NewProductBean> productBeans;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<NewProductBean> getProductBeans() {
        return productBeans;
    }

    public void setProductBeans(List<NewProductBean> productBeans) {
        this.productBeans = productBeans;
    }

}
