package com.ixlador.base.base;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlador.base.widge.NoDataView;

/**
 * Base of the app's activities. It drives an optional NoDataView through the loading, error and
 * loaded states; without one set, those calls do nothing.
 */
public class BaseActivity extends AppCompatActivity {

    public NoDataView noDataView;
    /**
     * Set by subclasses once their first load has succeeded.
     */
    public boolean hasInit;
    /**
     * True from onDestroy on, so late callbacks can leave the views alone.
     */
    public boolean isDestroyed;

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
        isDestroyed = true;
        super.onDestroy();
    }
}
