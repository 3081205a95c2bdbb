package com.ixlador.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.net.HttpUtils;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.SharedPrefUtils;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.bussiness.widget.EnvSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {

    /** The developer page from its route, with the app on the given server. */
    private DeveloperActivity openPage(String serverUrl) {
        HttpUtils.INSTANCE.setSConfigServerUrl(serverUrl);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/bussiness/developerPage").navigation(host);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DeveloperActivity.class, intent).setup().get();
    }

    private View openDialog(DeveloperActivity page) {
        page.binding.rlChange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnvSelectDialog dialog = (EnvSelectDialog) page.getSupportFragmentManager().findFragmentByTag("EnvSelectDialog");
        return dialog.getView();
    }

    @Test
    public void chosenServerTakesTheNextRequest() throws Exception {
        ApiServer server = ApiServer.shared();
        DeveloperActivity page = openPage("http://test.appserver.example/");
        View dialog = openDialog(page);

        dialog.findViewById(R.id.rb_local).performClick();
        ((EditText) dialog.findViewById(R.id.et_url)).setText(server.url());
        ((EditText) dialog.findViewById(R.id.et_web_url)).setText(server.url() + "h5/");
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(server.url(), HttpUtils.INSTANCE.getSConfigServerUrl());
        assertEquals(server.url() + "h5/", SharedPrefUtils.getString("WebServerUrl"));
        StatisticsTracker.getInstance().reportEvent("click", "developer", "page", 1, "", "", "", "");
        TestSupport.waitUntil("the event", () -> !server.received("shop_core/base/stat/log").isEmpty());
    }

    @Test
    public void pageNamesTheServerAndTheDialogOffersEachChoice() {
        DeveloperActivity page = openPage("https://www.appserver.example/");
        assertEquals("正式环境", page.binding.tvEnv.getText().toString());
        View dialog = openDialog(page);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_prod)).isChecked());
        EditText url = dialog.findViewById(R.id.et_url);
        EditText webUrl = dialog.findViewById(R.id.et_web_url);

        dialog.findViewById(R.id.rb_dev).performClick();
        assertEquals("http://test.appserver.example/", url.getText().toString());
        assertEquals("http://test.appserver.example/", webUrl.getText().toString());
        assertEquals(View.GONE, url.getVisibility());

        dialog.findViewById(R.id.rb_local).performClick();
        assertEquals("http://192.168.31.107:8080/", url.getText().toString());
        assertEquals("http://192.168.31.107:8081/", webUrl.getText().toString());
        assertEquals(View.VISIBLE, webUrl.getVisibility());

        // confirming the preselected server keeps it
        openDialog(openPage("http://test.appserver.example/")).findViewById(R.id.tv_confirm).performClick();
        assertEquals("http://test.appserver.example/", HttpUtils.INSTANCE.getSConfigServerUrl());
        assertEquals("http://test.appserver.example/", SharedPrefUtils.getString("WebServerUrl"));

        assertEquals("", openPage("http://other.example/").binding.tvEnv.getText().toString());
    }
}
