/*
 * Keeps one shared instance with in-memory flags and stores a ConfigBean as JSON under the
 * preference key app_config_info. The nested holder class is initialized only on the first
 * getIntance call, and the JVM runs that initialization once. The boolean flags are never written
 * to preferences, so they start false in each new process.
 */
package com.ixlador.base.bean;

import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.PrefsHelper;

public class AppConfigInfo {

    public static AppConfigInfo getIntance() {
        return Instance.mIns;
    }

    public static class Instance {
        public static final AppConfigInfo mIns = new AppConfigInfo();
    }

    public boolean isDoing;
    public boolean hasRedPacket;//是否存红包入口
    public boolean hasShowGuideDone;//是否显示过引导
    public boolean hasGetRedPacketDataDone;//是否获取过红包数据
    public boolean isFirstLaunch;//是否第一次启动

    public boolean isDoing() {
        return isDoing;
    }

    public void setDoing(boolean doing) {
        isDoing = doing;
    }

    public boolean isHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public boolean isHasShowGuideDone() {
        return hasShowGuideDone;
    }

    public void setHasShowGuideDone(boolean hasShowGuideDone) {
        this.hasShowGuideDone = hasShowGuideDone;
    }


    public boolean isHasGetRedPacketDataDone() {
        return hasGetRedPacketDataDone;
    }

    public void setHasGetRedPacketDataDone(boolean hasGetRedPacketDataDone) {
        this.hasGetRedPacketDataDone = hasGetRedPacketDataDone;
    }

    public boolean isFirstLaunch() {
        return isFirstLaunch;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        isFirstLaunch = firstLaunch;
    }

    public void saveConfig(ConfigBean bean) {
        PrefsHelper prefsHelper = PrefsHelper.getSharedInstance(AppContextHolder.getInstance().getContext());
        // The whole bean is serialized again and replaces any earlier value under the same key.
        prefsHelper.putString("app_config_info",GsonUtils.toJson2(bean));
        prefsHelper.apply();
    }

    public ConfigBean getConfig() {
        PrefsHelper prefsHelper = PrefsHelper.getSharedInstance(AppContextHolder.getInstance().getContext());
        // When nothing was saved, the default empty string goes to fromJson2, so the result on a
        // first run depends on that helper.
        String json = prefsHelper.getString("app_config_info","");
        ConfigBean bean = GsonUtils.fromJson2(json,ConfigBean.class);
        return bean;
    }


}
