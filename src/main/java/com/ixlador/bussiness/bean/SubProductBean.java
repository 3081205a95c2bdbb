package com.ixlador.bussiness.bean;

/**
 * Describe : 分类商品bean（字段同 NewProductBean）
 **/
public class SubProductBean extends NewProductBean {
}
