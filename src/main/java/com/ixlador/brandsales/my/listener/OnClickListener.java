/*
 * Callbacks a view invokes for its login and get-money actions.
 */
package com.ixlador.brandsales.my.listener;

public interface OnClickListener {
    void gotoLoginClick();

    void gotoGetMoney();
}
