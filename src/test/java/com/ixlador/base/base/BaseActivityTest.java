package com.ixlador.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.ixlador.base.widge.NoDataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class PageActivity extends BaseActivity {
        NoDataView view;
        int reloads;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            view = new NoDataView(this);
            setContentView(view);
            setupNoDataView(view, 2, () -> reloads++);
        }
    }

    @Test
    public void noDataViewGoesThroughLoadingErrorAndLoaded() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        PageActivity page = controller.get();

        page.showLoading();
        assertEquals(View.VISIBLE, page.view.getVisibility());
        assertEquals(View.VISIBLE, page.view.progressBar.getVisibility());
        assertEquals(View.GONE, page.view.errorLayout.getVisibility());

        page.showError();
        assertEquals(View.GONE, page.view.progressBar.getVisibility());
        assertEquals(View.VISIBLE, page.view.errorLayout.getVisibility());
        page.view.retryButton.performClick();
        assertEquals(1, page.reloads);

        page.onLoadingComplete();
        assertEquals(View.GONE, page.view.getVisibility());

        controller.destroy();
        assertTrue(page.isDestroyed);
    }
}
