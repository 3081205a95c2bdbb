/*
 * Holds one lazily created, process-wide HandlerCallbackManager. release clears its registrations
 * and drops it, so the next getInstance builds a fresh, empty one.
 */
package com.ixlador.web.callback;

public class GlobalCallbackManager extends HandlerCallbackManager {
    public static GlobalCallbackManager instance = null;

    public static synchronized GlobalCallbackManager getInstance() {
        if (instance == null) {
            instance = new GlobalCallbackManager();
        }

        return instance;
    }

    public static synchronized void release() {
        if (instance != null) {
            instance.clearCallbacks();
            instance = null;
        }
    }

}
