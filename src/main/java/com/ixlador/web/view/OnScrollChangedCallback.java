/*
 * Listener that receives a web view's vertical scroll offset after each scroll change.
 */
package com.ixlador.web.view;

public interface OnScrollChangedCallback {
    void onScrollY(int scrollY);
}
