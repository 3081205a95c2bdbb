/*
 * Callback contract with three no-argument click events for the sub-category screen.
 */
package com.ixlador.brandsales.home.subclassification.listener;

public interface SubCategoryListener {
    void onCategoryCloseClick();
    void onRightCategoryClick();
    void onMarkViewClick();
}
