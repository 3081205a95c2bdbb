package com.ixlador.base.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.ixlador.base.R;
import com.ixlador.base.widge.NoDataView;

/**
 * Activity built from a layout and one view model: onCreate sets the layout, obtains the view
 * model, hooks a NoDataView with id no_data_view (if the layout has one) to the retry listener,
 * then lets the subclass set up its views.
 */
public abstract class BaseLiveDataActivity<VM extends ViewModel> extends BaseActivity {

    public VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        viewModel = obtainViewModel(this);
        NoDataView noDataView = findViewById(R.id.no_data_view);
        if (noDataView != null) {
            setupNoDataView(noDataView, NoDataView.STYLE_RETRY_COVER, getRetryListener());
        }
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract VM obtainViewModel(FragmentActivity activity);

    public abstract NoDataView.OnRetryListener getRetryListener();
}
