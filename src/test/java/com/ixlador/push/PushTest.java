package com.ixlador.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTServiceManager;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.push.bean.MessageInfo;
import com.ixlador.push.database.AppDatabase;
import com.ixlador.push.event.PushEvent;
import com.ixlador.push.main.MessageCenterActivity;
import com.ixlador.push.service.PushIntentService;
import com.ixlador.push.service.PushService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    public static class Events {
        final List<PushEvent> received = new ArrayList<>();

        @Subscribe
        public void onPush(PushEvent event) {
            received.add(event);
        }
    }

    /** What Getui's service does with a push from its servers: PushService hands it to PushIntentService. */
    private PushIntentService deliver(Intent fromGetui) {
        Robolectric.buildService(PushService.class, fromGetui).create().startCommand(0, 1);
        Intent handedOn = shadowOf(app).getNextStartedService();
        assertEquals(PushIntentService.class.getName(), handedOn.getComponent().getClassName());
        return Robolectric.buildService(PushIntentService.class, handedOn).create().startCommand(0, 1).get();
    }

    private static boolean hasDevice(ApiServer server, String clientId, int type) {
        for (Object device : server.data.getAsJsonArray("push_devices")) {
            JsonObject entry = (JsonObject) device;
            if (clientId.equals(entry.get("client_id").getAsString()) && entry.get("type").getAsInt() == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clientIdIsUploadedAndRestoredOnTheNextStart() throws Exception {
        ApiServer server = TestSupport.server();
        PushInitializer.init(app);
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        deliver(new Intent(app, PushService.class).putExtra(GTServiceManager.EXTRA_CLIENT_ID, "cid-1"));
        TestSupport.waitUntil("the client id", () -> hasDevice(server, "cid-1", 1));

        ApiServer restarted = TestSupport.server();
        PushInitializer.init(app);
        TestSupport.waitUntil("the restored client id", () -> hasDevice(restarted, "cid-1", 1));
        assertEquals(1, restarted.data.getAsJsonArray("push_devices").size());
    }

    @Test
    public void payloadIsStoredShownAndPosted() throws Exception {
        PushInitializer.init(app);
        shadowOf(app).getNextStartedService();
        Events events = new Events();
        EventBus.getDefault().register(events);
        AppDatabase database = Room.databaseBuilder(app, AppDatabase.class, "push_message.db")
                .allowMainThreadQueries().build();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            PushIntentService broken = deliver(new Intent(app, PushService.class)
                    .putExtra(GTServiceManager.EXTRA_PAYLOAD, "not json".getBytes(StandardCharsets.UTF_8)));
            TestSupport.waitUntil("the broken payload", () -> shadowOf(broken).isStoppedBySelf());
            assertTrue(database.messageInfoDao().getAll().isEmpty());
            assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

            String payload = "{\"server_id\":\"m7\",\"title\":\"Sale\",\"content\":\"Half price\",\"show_type\":4}";
            deliver(new Intent(app, PushService.class)
                    .putExtra(GTServiceManager.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
            TestSupport.waitUntil("the event", () -> !events.received.isEmpty());

            List<MessageInfo> stored = database.messageInfoDao().getAll();
            assertEquals(1, stored.size());
            assertEquals("Half price", database.messageInfoDao().findByServerId("m7").getContent());
            Notification shown = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("Sale", shadowOf(shown).getContentTitle().toString());
            assertEquals(4, events.received.get(0).getType());
        } finally {
            EventBus.getDefault().unregister(events);
            database.close();
        }
    }

    @Test
    public void messageCenterOpensFromItsRoute() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/push/MessageCenterActivity").navigation(from);
        Intent started = shadowOf(app).getNextStartedActivity();
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, started).setup().get();

        assertEquals(1, ((ViewGroup) center.findViewById(android.R.id.content)).getChildCount());
        assertNotNull(MessageCenterActivity.obtainViewModel(center));
    }
}
