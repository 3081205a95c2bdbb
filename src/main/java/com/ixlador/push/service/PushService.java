/*
 * Hosts the push SDK's background service by forwarding each Service lifecycle call to
 * GTServiceManager.
 */
package com.ixlador.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

public class PushService extends Service {
    public PushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is fully delegated, so the returned binder comes from the manager.
        return GTServiceManager.getInstance().onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager's onCreate runs after super and receives this service instance.
        GTServiceManager.getInstance().onCreate(this);
    }

    @Override
    public int onStartCommand(Intent intent, int startFlags, int startId) {
        super.onStartCommand(intent, startFlags, startId);
        // The manager's return value, not the one from super, sets the restart mode the system
        // uses for this service.
        return GTServiceManager.getInstance().onStartCommand(this, intent, startFlags, startId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GTServiceManager.getInstance().onLowMemory();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        GTServiceManager.getInstance().onDestroy();
    }
}
