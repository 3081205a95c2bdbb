package com.scwang.smartrefresh.layout.api;

/** SmartRefreshLayout 1.x name (stand-in, see com.scwang.smartrefresh.layout.SmartRefreshLayout). */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
