/*
 * Refresh layout that takes scroll and touch decisions from a web view set through
 * setmChildViewGroup. canScrollVertically reports that web view's own scroll offset, and
 * onInterceptTouchEvent declines clearly sideways drags; otherwise both fall back to
 * SmartRefreshLayout's behaviour.
 */
package com.ixlador.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    /**
     * X position of the last ACTION_DOWN, so moves are measured from the press point, not from the
     * previous move.
     */
    public float lastTouchX;
    public int touchSlop;
    public WebView childWebView;

    public CustomSmartRefreshLayout(Context context) {
        super(context);
        initTouchSlop();
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // While a web view is set, the direction argument is ignored: the answer is true only when
        // the page is scrolled below its top, so at offset 0 it reports false.
        if (null != childWebView) {
            return childWebView.getWebScrollY() > 0;
        } else {
            return super.canScrollVertically(direction);
        }
    }

    public WebView getmChildViewGroup() {
        return childWebView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float moveX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                // For example, with a touch slop of 24 px the threshold is 84 px: a drag from
                // x=100 to x=190 gives 90 and is not intercepted, while one to x=150 gives 50 and
                // goes on to the parent logic.
                final float instanceX = Math.abs(moveX - lastTouchX);
                Log.i("refresh...", "move: instanceX:" + instanceX + "=(moveX:" + moveX + " - preX:" + lastTouchX + ") , scaleTouchSlop:" + touchSlop);
                // A clearly horizontal move is left to the child instead of being intercepted
                if (instanceX > touchSlop + 60)
                    return false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setmChildViewGroup(WebView childWebView) {
        this.childWebView = childWebView;
    }
}
