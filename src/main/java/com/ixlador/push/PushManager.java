package com.ixlador.push;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.JsonObject;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.AppInstallUtil;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.push.bean.MessageInfo;
import com.ixlador.push.data.LocalPushDataSource;
import com.ixlador.push.data.RemotePushDataSource;
import com.ixlador.push.database.AppDatabase;
import com.ixlador.push.event.PushEvent;
import com.ixlador.push.service.PushIntentService;
import com.ixlador.push.service.PushService;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's side of push: starts the Getui SDK, keeps and uploads the client id it hands over,
 * and stores, shows and announces each pushed message.
 */
public class PushManager {

    @SuppressLint("StaticFieldLeak")
    private static PushManager instance;

    private final Context context;
    private final TasksRepository repository;
    private final AppDatabase database;

    private PushManager(Context context) {
        this.context = context;
        repository = new TasksRepository(context, new RemotePushDataSource(), new LocalPushDataSource());
        database = Room.databaseBuilder(context, AppDatabase.class, "push_message.db").build();
    }

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The SDK runs in PushService and hands client ids and messages to PushIntentService.
     */
    public void init() {
        com.igexin.sdk.PushManager.getInstance().initialize(context, PushService.class);
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(context, PushIntentService.class);
    }

    /**
     * Kept under the keys PushProvider.restoreClientId reads, then uploaded (the local source
     * holds nothing, so only the network is asked).
     */
    public void uploadClientId(int type, String clientId) {
        PrefsHelper prefs = PrefsHelper.getSharedInstance(context);
        prefs.putString("push_key_clientid_getui", clientId);
        prefs.putInt("push_key_type_getui", type);
        prefs.apply();

        JsonObject params = new JsonObject();
        params.addProperty("client_id", clientId);
        params.addProperty("type", type);
        Task task = new Task();
        task.setLoadingType("update_client_id");
        task.setObject(params);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
            }

            @Override
            public void onLoadingFailed(String msg) {
                KLog.d(msg);
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Runs on the SDK's worker thread. The event carries the message's show type; MainTabView
     * counts type 4 on its badge.
     */
    public void handleNotification(MessageInfo message) {
        message.setTime(System.currentTimeMillis());
        database.messageInfoDao().insert(message);
        AppInstallUtil.showNotification(R.drawable.ic_launcher_app, context, message.getTitle(), message.getContent());
        EventBus.getDefault().post(new PushEvent(message.getShowType()));
    }
}
