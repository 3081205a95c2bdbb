/*
 * Singleton holding an HttpProxyCacheServer, a map of VideoViewCacheBean entries keyed by string,
 * and the current URL with enabled and cleared flags. The instance is built the first time
 * InstanceHolder is used, so the proxy takes the context AppContextHolder returns at that moment.
 */
package com.ixlador.base.utils;

import com.ixlador.base.bean.VideoViewCacheBean;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.HashMap;

public class VideoCacheManager {

    public String currentUrl;
    public HttpProxyCacheServer proxy;
    public boolean enabled = true;
    public boolean cleared;
    public HashMap<String, VideoViewCacheBean> cacheMap;

    public VideoCacheManager() {
        proxy = new HttpProxyCacheServer(AppContextHolder.getInstance().getContext());
        cacheMap = new HashMap<>();
    }

    public static VideoCacheManager getInstance() {
        return VideoCacheManager.InstanceHolder.getInstance();
    }

    public boolean isCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void clearAll() {
        if (cacheMap != null) {
            // Only the in-memory map is emptied here; the proxy is not touched. cleared stays true
            // until setCleared(false) is called.
            enabled = true;
            cleared = true;
            cacheMap.clear();
        }
    }

    public HttpProxyCacheServer getProxy() {
        return proxy;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public VideoViewCacheBean getCacheBean(String key){
        return cacheMap != null ? cacheMap.get(key) : null;
    }

    public void removeCacheBean(String key){
        if(cacheMap != null){
            cacheMap.remove(key);
        }
    }


    public void putCacheBean(String key, VideoViewCacheBean cacheBean){
        if(cacheMap != null){
            // An existing entry with the same key is replaced.
            cacheMap.put(key, cacheBean);
        }
    }

    public static class InstanceHolder {
        public static final VideoCacheManager INSTANCE = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return INSTANCE;
        }
    }
}
