package com.ixlador.mall.search;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.open;
import static com.ixlador.mall.MallTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.R;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.mall.bean.LabelBean;
import com.ixlador.mall.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void start() throws Exception {
        TestSupport.server();
    }

    private static List<LabelBean> history() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getLabelBeanDao().getAll().blockingFirst();
    }

    @Test
    public void typingSuggestsAndASearchIsSavedToHistoryAndOpensTheResults() throws Exception {
        ActivityController<SearchActivity> page = started(SearchActivity.class, ARouter.getInstance().build("/mall/SearchPage"));
        SearchActivity search = page.get();
        waitUntil("the hot words", () -> search.hotKeywordAdapter.getItemCount() == 5);
        assertEquals(View.VISIBLE, search.binding.rlLabel.getVisibility());

        search.binding.etSearch.setText("连衣");
        waitUntil("the suggestions", () -> search.keywordAdapter.getItemCount() == 9);
        assertEquals(View.VISIBLE, search.binding.recycleKeyword.getVisibility());

        search.binding.tvRightBtn.performClick();
        Intent results = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("连衣", results.getStringExtra("key"));
        waitUntil("the saved keyword", () -> history().size() == 1);

        // back on the page, the history shows it
        page.pause().resume();
        waitUntil("the history", () -> search.labelAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.binding.rlHot.getVisibility());
    }

    @Test
    public void historyIsDeletedAndAnEmptySearchOpensNothing() throws Exception {
        LabelBean label = new LabelBean();
        label.setName("耳机");
        label.setTime(1);
        Thread insert = new Thread(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getLabelBeanDao().insert(label));
        insert.start();
        insert.join();
        SearchActivity search = open(SearchActivity.class, ARouter.getInstance().build("/mall/SearchPage"));
        waitUntil("the history", () -> search.labelAdapter.getItemCount() == 1);

        search.binding.ivDelete.performClick();
        waitUntil("the deletion", () -> history().isEmpty() && search.labels.isEmpty());
        assertEquals(View.GONE, search.binding.rlHot.getVisibility());
        assertEquals("删除成功", ((TextView) ToastUtils.getTextToast().getView().findViewById(R.id.tv_text)).getText().toString());

        search.binding.etSearch.setText("   ");
        search.binding.tvRightBtn.performClick();
        assertNull(nextStarted());
        assertEquals(0, history().size());
    }
}
