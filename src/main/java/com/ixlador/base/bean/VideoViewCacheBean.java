/*
 * Keeps a video player's playback position and its mute and pause flags in one object.
 */
package com.ixlador.base.bean;

public class VideoViewCacheBean {
    /**
     * The position is held twice, as an int and as a long. The setters do not keep them in step,
     * so callers must set and read the same one.
     */
    public int currentDuration;//当前播放时长
    public long currentLongDuration;//当前播放时长
    public boolean isMute;//是否静音
    public boolean isPause;//是否暂停

    public int getCurrentDuration() {
        return currentDuration;
    }

    public long getCurrentLongDuration() {
        return currentLongDuration;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setCurrentLongDuration(long currentLongDuration) {
        this.currentLongDuration = currentLongDuration;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
