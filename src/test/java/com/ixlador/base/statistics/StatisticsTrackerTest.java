package com.ixlador.base.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixlador.base.net.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTrackerTest {

    @Test
    public void reportedEventReachesTheServer() throws Exception {
        ApiServer server = ApiServer.shared();
        HttpUtils.INSTANCE.setSConfigServerUrl(server.url());

        StatisticsTracker.getInstance().reportEvent("click", "home", "main", 3, "f1", "c9", "first", "second");

        List<ApiServer.Request> received = server.received("shop_core/base/stat/log");
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            received = server.received("shop_core/base/stat/log");
        }
        JsonObject event = received.get(0).params;
        assertEquals("click", event.get("logType").getAsString());
        assertEquals(3, event.get("position").getAsInt());
        assertEquals("c9", event.get("contentid").getAsString());
        assertEquals("second", event.get("param1").getAsString());
        assertEquals("android", event.getAsJsonObject("head").get("platform").getAsString());
        assertEquals(1, server.data.getAsJsonArray("stat_log").size());
    }
}
