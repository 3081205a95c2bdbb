/*
 * X5 web view that reports its vertical scroll offset to an optional listener and drives an
 * attached SmartRefreshLayout from it. Both scroll hooks enable the layout only when the page is
 * at its top and keep load-more disabled. The layout and listener come through public setters or
 * fields, and setEnableSwipe(false) leaves the layout untouched.
 */
package com.ixlador.web.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    /**
     * While true, scroll changes toggle swipeLayout; defaults to true.
     */
    public boolean enableSwipe = true;
    public OnScrollChangedCallback scrollChangedCallback;//滚动回调
    public SmartRefreshLayout swipeLayout;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public X5WebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollChangedCallback;
    }

    public SmartRefreshLayout getmSwipeLayout() {
        return swipeLayout;
    }

    public boolean isEnableSwipe() {
        return enableSwipe;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        KLog.d("onAttachedToWindow");
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener and the top check use the content offset from getWebScrollY rather than the
        // t argument.
        final int webScrollY = this.getWebScrollY();
        if (scrollChangedCallback != null)
            scrollChangedCallback.onScrollY(webScrollY);
        if (null != swipeLayout && enableSwipe) {
            // At offset 0 the layout is enabled; any other offset, such as 120 after scrolling
            // down, disables it.
            if (webScrollY == 0) {
                swipeLayout.setEnabled(true);
                swipeLayout.setEnableLoadMore(false);
            } else {
                swipeLayout.setEnabled(false);
                swipeLayout.setEnableLoadMore(false);
            }
        }
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        scrollChangedCallback = onScrollChangedCallback;
    }

    public void setmSwipeLayout(SmartRefreshLayout mSwipeLayout) {
        this.swipeLayout = mSwipeLayout;
    }

    /**
     * Same steps as onScrollChanged, but refresh is also switched on and off along with the layout
     * itself.
     */
    @Override
    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        super.super_onScrollChanged(l, t, oldl, oldt);
        final int webScrollY = this.getWebScrollY();
        if (this.scrollChangedCallback != null) {
            this.scrollChangedCallback.onScrollY(webScrollY);
        }
        if (null != this.swipeLayout && this.enableSwipe) {
            if (webScrollY == 0) {
                this.swipeLayout.setEnabled(true);
                this.swipeLayout.setEnableRefresh(true);
                this.swipeLayout.setEnableLoadMore(false);
            } else {
                this.swipeLayout.setEnableRefresh(false);
                this.swipeLayout.setEnabled(false);
                this.swipeLayout.setEnableLoadMore(false);
            }
        }
    }
}
