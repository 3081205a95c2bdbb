package com.ixlador.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.web.view.dialog.RewardResultDialog;
import com.ixlador.web.view.dialog.SignDialog;
import com.ixlador.web.webinterface.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dialogs are made from their routes (ARouter hands the Postcard's extras over as the arguments). */
@RunWith(RobolectricTestRunner.class)
public class WebDialogsTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardDialogShowsTheRewardAndItsButtonCallsThePageBack() throws Exception {
        CommonWebViewActivity page = CommonWebViewActivityTest.openPage();
        JsBridge bridge = (JsBridge) CommonWebViewActivityTest.systemWebView(page).getJavascriptInterface("Platform");
        bridge.showRewardResultDialog("{\"title\":\"Reward\",\"hint\":\"Watch again tomorrow\",\"count\":\"30\",\"type\":1,"
                + "\"btnText\":\"Collect\",\"adCode\":\"feed-1\",\"dialogType\":0,\"callbackJs\":\"onReward\"}");
        shadowOf(Looper.getMainLooper()).idle();
        RewardResultDialog dialog = (RewardResultDialog) page.getSupportFragmentManager().findFragmentByTag("reward");

        View view = dialog.getView();
        assertEquals("Reward", text(view, R.id.tv_title));
        assertEquals("Watch again tomorrow", text(view, R.id.tv_hint));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_hint).getVisibility());
        assertEquals("30", text(view, R.id.tv_num));
        assertEquals("Collect", text(view, R.id.tv_btn));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_no_continue).getVisibility());

        view.findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onReward()", CommonWebViewActivityTest.systemWebView(page).getLastEvaluatedJavascript());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void signDialogShowsItsTitleAndClosesOnItsButton() throws Exception {
        CommonWebViewActivity page = CommonWebViewActivityTest.openPage();
        SignDialog dialog = (SignDialog) ARouter.getInstance().build("/web/daySignPage")
                .withString("title", "Signed in today").withString("btnText", "OK").withString("adCode", "banner-1")
                .navigation();
        dialog.show(page.getSupportFragmentManager(), "sign");
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.getView();
        assertEquals("Signed in today", text(view, R.id.tv_title));
        assertEquals("OK", text(view, R.id.tv_btn));

        view.findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
