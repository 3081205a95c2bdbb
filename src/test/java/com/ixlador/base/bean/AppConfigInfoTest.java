package com.ixlador.base.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigInfoTest {

    @Test
    public void savedConfigIsReadBack() {
        AppContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppConfigInfo info = AppConfigInfo.getIntance();
        assertNull(info.getConfig());

        ConfigBean bean = GsonUtils.fromJson2("{\"marketMode\":true,\"versionInfo\":{\"versionCode\":21,\"versionName\":\"2.1.0\"}}", ConfigBean.class);
        info.saveConfig(bean);

        ConfigBean read = info.getConfig();
        assertEquals(true, read.isMarketMode());
        assertEquals(21, read.getVersionInfo().getVersionCode());
        assertEquals("2.1.0", read.getVersionInfo().getVersionName());
    }
}
