/*
 * Holds one category node with the same fields as ClassifyBean, except that the id is named
 * category_id, with accessors getCategory_id and setCategory_id. Its children nest further
 * SubClassifyBean nodes, so lists of the two types cannot be mixed without converting each node.
 */
package com.ixlador.brandsales.home.bean;

import java.util.List;

public class SubClassifyBean {
    public String action;
    /**
     * An int, like ClassifyBean.categoryId, while ThirdCategoryItem keeps its categoryId as a
     * String.
     */
    public int category_id;
    /**
     * May be null; getChildren returns this list itself.
     */
    public List<SubClassifyBean> children;
    public String logo;
    public String name;
    public int parent;
    public int position;
    public int type;

    public String getAction() {
        return action;
    }

    public int getCategory_id() {
        return category_id;
    }

    public List<SubClassifyBean> getChildren() {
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

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChildren(List<SubClassifyBean> children) {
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
