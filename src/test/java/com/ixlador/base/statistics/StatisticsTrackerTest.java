package com.ixlador.base.statistics;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixlador.brandsales.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTrackerTest {

    @Test
    public void reportedEventReachesTheServer() throws Exception {
        ApiServer server = TestSupport.server();

        StatisticsTracker.getInstance().reportEvent("click", "home", "main", 3, "f1", "c9", "first", "second");

        TestSupport.waitUntil("the event", () -> !server.received("shop_core/base/stat/log").isEmpty());
        JsonObject event = server.received("shop_core/base/stat/log").get(0).params;
        assertEquals("click", event.get("logType").getAsString());
        assertEquals(3, event.get("position").getAsInt());
        assertEquals("c9", event.get("contentid").getAsString());
        assertEquals("second", event.get("param1").getAsString());
        assertEquals("android", event.getAsJsonObject("head").get("platform").getAsString());
        assertEquals(1, server.data.getAsJsonArray("stat_log").size());
    }
}
