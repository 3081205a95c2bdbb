package com.ixlador.base.base;

import androidx.fragment.app.Fragment;

import com.ixlador.base.widge.NoDataView;

/**
 * Base of the pages shown in the app's view pagers. The pager owner reports selection and scroll
 * state through the on* hooks; an optional NoDataView shows the loading, error and loaded states.
 */
public class BaseFragment extends Fragment {

    public NoDataView noDataView;
    /**
     * Set by subclasses once their first load has succeeded.
     */
    public boolean hasInit;
    /**
     * True from onDestroy on, so late callbacks can leave the views alone.
     */
    public boolean isDestroy;

    /**
     * Called when this page becomes the current one.
     */
    public void onSelected() {
    }

    /**
     * Called when another page replaces this one as the current one.
     */
    public void onUnSelected() {
    }

    /**
     * Called when the tab of the current page is tapped again.
     */
    public void onReselected() {
    }

    /**
     * Forwards the pager's scroll state together with the pager's current item.
     */
    public void onPageScrollStateChanged(int state, int currentItem) {
    }

    public boolean isDestory() {
        return isDestroy;
    }

    public void setupNoDataView(NoDataView noDataView, int style, NoDataView.OnRetryListener listener) {
        this.noDataView = noDataView;
        noDataView.setStyle(style);
        noDataView.setmListener(listener);
    }

    public void showLoading() {
        if (noDataView == null) {
            return;
        }
        noDataView.showErrorTip(false);
        noDataView.showLoading(true);
    }

    public void showError() {
        if (noDataView == null) {
            return;
        }
        noDataView.showLoading(false);
        noDataView.showErrorTip(true);
    }

    public void onLoadingComplete() {
        if (noDataView == null) {
            return;
        }
        noDataView.showLoading(false);
        noDataView.showErrorTip(false);
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }
}
