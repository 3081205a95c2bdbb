/*
 * Holds one category node as public fields, each with a getter and setter; children holds nodes of
 * the same type, so one root can carry nested levels. ClassifyFragment.newInstance turns a list of
 * these into a string with GsonUtils.toJson2, and setArguments rebuilds it with
 * GsonUtils.fromJsonList, so these field names and types take part in that round trip.
 */
package com.ixlador.brandsales.home.bean;

import java.util.List;

/**
 * @describe 分类数据  包括一级.二级分类
 */
public class ClassifyBean {
    public String action;
    public int categoryId;
    /**
     * May be null; getChildren hands back this same list, not a copy.
     */
    public List<ClassifyBean> children;
    public String logo;
    public String name;
    public int parent;
    public int position;
    public int type;

    public String getAction() {
        return action;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<ClassifyBean> getChildren() {
        return children;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChildren(List<ClassifyBean> children) {
        this.children = children;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }
}
