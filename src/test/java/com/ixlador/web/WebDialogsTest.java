package com.ixlador.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixlador.web.view.dialog.RewardResultDialog;
import com.ixlador.web.view.dialog.SignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialogs are made as their routes would make them (ARouter hands the Postcard's extras over
 * as the fragment's arguments); Kotlin routes get no route entry yet.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDialogsTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardDialogShowsTheRewardAndItsButtonCallsThePageBack() throws Exception {
        CommonWebViewActivity page = CommonWebViewActivityTest.openPage();
        Bundle args = new Bundle();
        args.putString("title", "Reward");
        args.putString("hint", "Watch again tomorrow");
        args.putString("count", "30");
        args.putInt("type", 1);
        args.putString("btnText", "Collect");
        args.putString("adCode", "feed-1");
        args.putInt("dialogType", 0);
        args.putString("callbackJs", "onReward");
        RewardResultDialog dialog = new RewardResultDialog();
        dialog.setArguments(args);
        dialog.show(page.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();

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
        Bundle args = new Bundle();
        args.putString("title", "Signed in today");
        args.putString("btnText", "OK");
        args.putString("adCode", "banner-1");
        SignDialog dialog = new SignDialog();
        dialog.setArguments(args);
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
