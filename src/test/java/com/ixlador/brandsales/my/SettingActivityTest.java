package com.ixlador.brandsales.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixlador.account.AccountManager;
import com.ixlador.base.bean.UserData;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.my.view.ExitDialogFragment;
import com.ixlador.brandsales.my.view.GenderDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static SettingActivity open() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/main/SettingActivity").navigation(from);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void settingsChangeGenderClearCacheUpdateAndOpenLinks() throws Exception {
        ApiServer server = TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = open();

        // the gender dialog: a choice is saved, shown and sent with the login by type
        settings.binding.rlGenderSetting.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GenderDialogFragment gender = (GenderDialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        gender.getView().findViewById(R.id.rl_man).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("男", settings.binding.tvGender.getText().toString());
        assertEquals(0, AccountManager.getInstance().getGender());
        TestSupport.waitUntil("the gender sent", () -> !server.received("shop_core/user/info/update").isEmpty());
        assertEquals("0", server.received("shop_core/user/info/update").get(0).string("gender"));

        // the cache
        settings.binding.rlCache.performClick();
        assertEquals("0MB", settings.binding.tvCache.getText().toString());

        // the server's newer version, and its download (to the public directory inside the
        // external storage, as on a device)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        TestSupport.waitUntil("the version", () -> settings.hasNewVersion);
        assertEquals("可更新至V1.1", settings.binding.tvVersion.getText().toString());
        settings.binding.rlVersion.performClick();
        com.ixlador.base.download.DownloadManager updates = com.ixlador.base.download.DownloadManager.getInstance(app);
        TestSupport.waitUntil("the download", () -> updates.systemDownloadManager != null
                && shadowOf(updates.systemDownloadManager).getRequestCount() == 1);

        // the finished download is handed to the installer
        Cursor download = updates.systemDownloadManager.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        long id = download.getLong(download.getColumnIndex(DownloadManager.COLUMN_ID));
        String saved = Uri.parse(download.getString(download.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
        shadowOf(shadowOf(updates.systemDownloadManager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(app, "com.ixlador.brandsales.fileprovider", new File(saved)), install.getData());

        // the privacy and agreement links open the web page
        settings.binding.rlPrivacy.performClick();
        assertEquals("com.ixlador.web.CommonWebViewActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        settings.binding.rlProtocol.performClick();
        assertEquals("com.ixlador.web.CommonWebViewActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // not a debug build: no developer page
        assertEquals(View.GONE, settings.binding.rlSwitchServer.getVisibility());
    }

    @Test
    public void logoutAsksFirstThenLogsOut() throws Exception {
        ApiServer server = TestSupport.server();
        AccountManager.getInstance().saveAccessToken("token-8");
        AccountManager.getInstance().saveUserData(new UserData("token-8", "", "", false, "", "13800000001", "", 1, "", "", "", "", "", "", false));
        SettingActivity settings = open();
        assertEquals("退出登录", settings.binding.tvLoginButton.getText().toString());

        settings.binding.tvLoginButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExitDialogFragment exit = (ExitDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("exitDialog");
        assertNotNull(exit);
        ((AlertDialog) exit.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the logout", () -> "登录领淘宝优惠券".contentEquals(settings.binding.tvLoginButton.getText()));
        assertTrue(AccountManager.getInstance().getAccessToken().isEmpty());
    }
}
