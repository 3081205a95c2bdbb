/*
 * Wraps a VideoView with a thumbnail, play/pause and mute buttons, a progress bar, a
 * remaining-time label and a mobile-data tip, and keeps playback state across detach and
 * re-attach. setUpVideoData installs the player listeners and then either requests playback on
 * Wi-Fi or marks the view paused. The media path is set only when an EmptyEvent arrives through
 * EventBus, which makes the player prepare. On preparation the view either restores a position,
 * pause and mute state cached per URL in VideoCacheManager, or starts fresh; saveState writes that
 * cache on detach or on an IntEvent of 0.
 */
package com.ixlador.mall.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.ixlador.base.bean.VideoViewCacheBean;
import com.ixlador.base.bus.event.EmptyEvent;
import com.ixlador.base.bus.event.IntEvent;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.VideoCacheManager;
import com.ixlador.base.utils.DeviceInfoUtils;
import com.ixlador.mall.R;
import com.ixlador.mall.bean.VideoBean;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomVideoView extends FrameLayout implements LifecycleObserver {

    /**
     * Supplies the thumbnail and media URLs; it must be set by setUpVideoData or setHasSettingData
     * before an EmptyEvent arrives, because onScrollChange reads its URL directly.
     */
    public VideoBean videoBean;
    // 展示播放视图
    public VideoView videoView;
    // 播放进度
    public ProgressBar progressBar;
    // 缩略图
    public ImageView thumbView;
    // 播放/暂停 按钮
    public ImageView playButton;
    // 加载按钮
    public ProgressBar loadingBar;
    // 开启/关闭声音
    public ImageView soundButton;
    // 时间显示
    public TextView timeText;
    // 播放界面
    public LinearLayout controlsLayout;
    // 移动网络tip
    public TextView tipText;

    // 是否处于播放状态
    public boolean started;
    // 当前播放的音视频进度
    public int currentPosition;
    // 音视频总播放进度
    public int duration;
    // 是否暂停
    public boolean paused;
    // 是否静音 默认为静音
    public boolean muted = true;
    // 预缓存的视频信息
    public VideoViewCacheBean cacheBean;
    // 播放完成
    public boolean playbackCompleted;
    /**
     * Captured in onPrepared and null until the first preparation; the null checks around it cover
     * that early window.
     */
    public MediaPlayer mediaPlayer;

    public Handler progressHandler;
    public Runnable progressRunnable;
    // 是否已经设置过数据
    public boolean hasSettingData;

    public boolean isHasSettingData() {
        return hasSettingData;
    }

    /**
     * Stores the bean without loading the thumbnail or installing listeners, so only callbacks
     * from an earlier setUpVideoData call, if any, stay in place.
     */
    public void setHasSettingData(boolean hasSettingData, VideoBean videoBean) {
        this.videoBean = videoBean;
        this.hasSettingData = hasSettingData;
    }

    public CustomVideoView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CustomVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.video_item_layout, this);
        videoView = rootView.findViewById(R.id.video_view);
        progressBar = rootView.findViewById(R.id.pb_progress);
        playButton = rootView.findViewById(R.id.iv_media_handle);
        timeText = rootView.findViewById(R.id.tv_time_last);
        tipText = rootView.findViewById(R.id.tv_tip);
        soundButton = rootView.findViewById(R.id.iv_sound);
        thumbView = rootView.findViewById(R.id.iv_thumb);
        loadingBar = rootView.findViewById(R.id.pb_loading);
        controlsLayout = rootView.findViewById(R.id.ll_media_handle);

        progressHandler = new Handler();
        // Progress loop: first posted with a one-second delay by onPrepared, the seek callback and
        // onResume, then reposted with no delay. It therefore refreshes the bar and remaining time
        // on every main-thread pass until paused is set.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (videoView == null || progressBar == null || progressHandler == null)
                    return;
                currentPosition = videoView.getCurrentPosition();
                progressBar.setProgress(currentPosition);
                timeText.setText(formatTime());
                // The first run after a pause still samples the position, so saveState later
                // stores where playback stopped.
                if (paused) {
                    return;
                }
                progressHandler.post(progressRunnable);
            }
        };
        // While playing, pauses and shows the play icon. Otherwise it shows the loading bar, then
        // resumes if started is true (after play() or a restored position) or calls play(). That
        // includes after completion, which clears started.
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) return;
                if (videoView.isPlaying()) {
                    playButton.setBackgroundResource(R.drawable.ic_play_media);
                    pause();
                } else {
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    playButton.setVisibility(GONE);
                    loadingBar.setVisibility(VISIBLE);
                    if (started) {
                        onResume();
                        return;
                    }
                    play();
                }
            }
        });
        // Thumbnail poll: re-queues itself through ThreadUtils until the player reports a position
        // above zero, so the thumbnail covers the video until playback has advanced. It is started
        // by onPrepared, the seek callback and an IntEvent of 1.
        hideThumbRunnable = new Runnable() {
            @Override
            public void run() {
                // getCurrentPosition throws IllegalStateException in player states that do not
                // allow it; the exception is swallowed and the poll goes on, since the thumbnail
                // is still visible.
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.getCurrentPosition() > 0) {
                            thumbView.setVisibility(GONE);
                        }
                    }
                } catch (IllegalStateException e) {
                }

                if (thumbView.getVisibility() == GONE) {
                    ThreadUtils.removeFromMainThread(hideThumbRunnable);
                } else {
                    ThreadUtils.runOnMainThread(hideThumbRunnable);
                }
            }
        };
        // updateSoundIcon applies both the icon and the player volume, and saveState caches the
        // flag.
        soundButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                muted = !muted;
                updateSoundIcon();
            }
        });
        // Tapping the video while it plays with the button hidden shows the button for two
        // seconds; if the video is paused by then, the button stays visible.
        View.OnClickListener ocl = new OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d("click");
                if (videoView == null || !videoView.isPlaying() || playButton.getVisibility() != GONE) {
                    return;
                }
                playButton.setVisibility(VISIBLE);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(this);
                        if (paused) return;
                        playButton.setVisibility(GONE);
                    }
                }, 2000);
            }
        };
        rootView.setOnClickListener(ocl);
    }

    /**
     * Installs new listeners on every call. play() requests playback and sets flags and the tip;
     * the path is set later in onScrollChange, which prepares the player.
     */
    public void setUpVideoData(VideoBean videoBean) {
        Log.i("video", "setUpVideoData");
        this.videoBean = videoBean;
        // Glide is given the application context, so the load follows the application lifecycle
        // rather than this view's.
        Glide.with(thumbView.getContext().getApplicationContext()).load(this.videoBean.getVideoThumbnailURL()).into(thumbView);
        // On every preparation it starts the thumbnail poll, clears the completion flag and keeps
        // the player. When restoreCachedState finds a saved position, the setup below is left to
        // the seek callback.
        preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ThreadUtils.runOnMainThread(hideThumbRunnable);
                playbackCompleted = false;
                mediaPlayer = mp;
                mediaPlayer.setOnInfoListener(infoListener);

                if (restoreCachedState()) {
                    return;
                }

                KLog.d("prepared");
                duration = mp.getDuration();
                progressBar.setMax(duration);
                progressBar.setVisibility(VISIBLE);
                timeText.setText(formatTime());
                controlsLayout.setVisibility(VISIBLE);
                progressHandler.postDelayed(progressRunnable, 1000);
                loadingBar.setVisibility(GONE);
                updateSoundIcon();
            }
        };
        videoView.setOnPreparedListener(preparedListener);
        // Restores the idle look, clears started so the next tap calls play(), and drops the URL's
        // cached position so the next preparation starts from zero.
        completionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setBackgroundResource(R.drawable.ic_play_media);
                if (playButton.getVisibility() == GONE) {
                    playButton.setVisibility(VISIBLE);
                }
                if (thumbView.getVisibility() == GONE) {
                    thumbView.setVisibility(VISIBLE);
                }
                if (controlsLayout.getVisibility() == VISIBLE) {
                    controlsLayout.setVisibility(GONE);
                }
                if (progressBar.getVisibility() == VISIBLE) {
                    progressBar.setVisibility(GONE);
                }
                started = false;
                playbackCompleted = true;
                VideoCacheManager.getInstance().removeCacheBean(CustomVideoView.this.videoBean.getUrl());
            }
        };
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingBar.setVisibility(GONE);
                KLog.d("播放错误");
                // Returning false leaves the error unhandled, so VideoView applies its own error
                // handling after the loading bar is hidden.
                return false;
            }
        });
        // Attached to the player in onPrepared; returning true marks every info event as handled.
        infoListener = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        loadingBar.setVisibility(VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        loadingBar.setVisibility(GONE);
                        break;
                }
                return true;
            }
        };

        // On mobile data the view stays idle until the user taps play.
        if (DeviceInfoUtils.isWifiConnected(AppContextHolder.getInstance().getContext())) {
            playButton.setBackgroundResource(R.drawable.ic_pause_media);
            playButton.setVisibility(GONE);
            loadingBar.setVisibility(VISIBLE);
            play();
        } else {
            renderVideoData();
        }
    }

    /**
     * Paused keeps onResumeHandle from auto-starting, and started false makes the play button call
     * play() rather than onResume().
     */
    public void renderVideoData() {
        if (videoView.isPlaying() || videoView == null) {
            return;
        }
        paused = true;
        started = false;
    }

    // 恢复缓存的播放进度，有缓存时返回 true
    private boolean restoreCachedState() {
        // Cached states are keyed by the media URL, so without a non-empty URL there is nothing to
        // look up.
        if (videoBean == null || videoBean.getUrl() == null || TextUtils.isEmpty(videoBean.getUrl())) {
            return false;
        }
        cacheBean = VideoCacheManager.getInstance().getCacheBean(videoBean.getUrl());
        if (cacheBean == null) {
            return false;
        }
        int currentDuration = cacheBean.getCurrentDuration();
        // Both 0 and -1 count as no saved position, and the caller then runs its fresh-start
        // setup.
        if (currentDuration == 0 || currentDuration == -1) {
            return false;
        }
        paused = cacheBean.isPause();
        muted = cacheBean.isMute();
        started = currentDuration > 0;
        // When called from onPrepared, mediaPlayer was just assigned, so the seek runs and the UI
        // setup waits for it to complete.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(currentDuration);
            seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    KLog.d("seek prepared");
                    ThreadUtils.runOnMainThread(hideThumbRunnable);
                    // A cached pause leaves the player paused at the restored position with the
                    // play button shown; otherwise playback continues from there.
                    if (paused) {
                        CustomVideoView.this.pause();
                        playButton.setBackgroundResource(R.drawable.ic_play_media);
                        playButton.setVisibility(VISIBLE);
                    } else {
                        mediaPlayer.start();
                        playButton.setVisibility(GONE);
                        playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    }
                    duration = mp.getDuration();
                    currentPosition = mp.getCurrentPosition();
                    progressBar.setMax(duration);
                    progressBar.setVisibility(VISIBLE);
                    timeText.setText(formatTime());
                    controlsLayout.setVisibility(VISIBLE);
                    progressHandler.postDelayed(progressRunnable, 1000);
                    loadingBar.setVisibility(GONE);
                    updateSoundIcon();
                }
            };
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
        return true;
    }

    /**
     * Before the first preparation only the icon changes; onPrepared calls this again to apply the
     * volume.
     */
    private void updateSoundIcon() {
        if (!muted) {
            soundButton.setBackgroundResource(R.drawable.ic_play_open_sound);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(1, 1);
        } else {
            soundButton.setBackgroundResource(R.drawable.ic_play_sound_mute);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(0, 0);
        }
    }

    public Runnable hideThumbRunnable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attached instance receives each posted EmptyEvent and IntEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Does nothing while already playing; otherwise it restarts the progress loop after one second
     * and re-evaluates the mobile-data tip.
     */
    public void onResume() {
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
            videoView.requestFocus();
            paused = false;
            if (loadingBar.getVisibility() == VISIBLE) {
                loadingBar.setVisibility(GONE);
            }
            progressHandler.postDelayed(progressRunnable, 1000);
            updateTipVisibility();
        }
    }

    /**
     * Sets started, so later taps on the play button resume instead of calling play() again.
     */
    public void play() {
        if (videoView.isPlaying())
            return;
        videoView.start();
        paused = false;
        started = true;
        updateTipVisibility();
    }

    /**
     * Only pauses and flags; callers set the play button's icon and visibility.
     */
    public void pause() {
        if (videoView != null) {
            videoView.pause();
            paused = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Log.i("video", "video onDetachedFromWindow: ");
        // The save uses the last position sampled by progressRunnable and runs before
        // stopPlayback. A finished video is not saved, so the cache entry removed in onCompletion
        // stays gone.
        if (!playbackCompleted) {
            saveState();
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        // Only these fields are cleared; setUpVideoData rebuilds them.
        if (preparedListener != null) {
            preparedListener = null;
        }
        if (seekCompleteListener != null) {
            seekCompleteListener = null;
        }
        if (completionListener != null) {
            completionListener = null;
        }
        if (infoListener != null) {
            infoListener = null;
        }
        ThreadUtils.removeFromMainThread(hideThumbRunnable);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void saveState() {
        if (videoBean == null || videoBean.getUrl() == null || TextUtils.isEmpty(videoBean.getUrl())) {
            return;
        }
        cacheBean = new VideoViewCacheBean();
        cacheBean.setCurrentDuration(currentPosition);
        // Off Wi-Fi the saved state is always paused, so a restore on mobile data does not start
        // playback by itself.
        if (!DeviceInfoUtils.isWifiConnected(getContext())) {
            cacheBean.setPause(true);
        } else {
            cacheBean.setPause(paused);
        }
        cacheBean.setMute(muted);
        VideoCacheManager instance = VideoCacheManager.getInstance();
        instance.setCurrentUrl(videoBean.getUrl());
        instance.putCacheBean(videoBean.getUrl(), cacheBean);
    }

    /**
     * The VideoView is given the cache proxy's address for the URL instead of the URL itself.
     */
    private String getProxyUrl(String url) {
        return VideoCacheManager.getInstance().getProxy().getProxyUrl(url);
    }

    /**
     * Auto-resume runs only on Wi-Fi, only when not playing and only when paused is false, which
     * excludes a user pause and the mobile-data idle state.
     */
    public void onResumeHandle() {
        if (videoView == null || videoView.isPlaying() || !DeviceInfoUtils.isWifiConnected(getContext()) || paused) {
            return;
        }
        playButton.setVisibility(GONE);
        onResume();
    }

    /**
     * A pause already flagged stays a pause with the play icon. Otherwise paused becomes true only
     * off Wi-Fi, so on Wi-Fi it stays false, the pause icon shows and a later onResumeHandle
     * resumes playback.
     */
    public void onPauseHandle() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            if (paused) {
                playButton.setBackgroundResource(R.drawable.ic_play_media);
                playButton.setVisibility(VISIBLE);
                paused = true;
            } else {
                paused = !DeviceInfoUtils.isWifiConnected(getContext());
                if (paused) {
                    playButton.setBackgroundResource(R.drawable.ic_play_media);
                    playButton.setVisibility(VISIBLE);
                } else {
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    playButton.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Remaining time, not elapsed: duration minus currentPosition as mm:ss in UTC, so no zone
     * offset is added. E.g. 125000 - 20000 = 105000 ms gives 01:45; a negative gap gives 00:00.
     */
    private String formatTime() {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("mm:ss", Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        int stamp = duration - currentPosition;
        if (stamp < 0) return "00:00";
        date.setTime(stamp);
        String text = formatter.format(date);
        // mm wraps every hour, so the minutes are replaced by the total: 3725000 ms formats as
        // 02:05, and 3725000 / 60000 = 62 gives 62:05.
        if (stamp >= 3600000) text = (stamp / 60000) + text.substring(2);
        return text;
    }

    /**
     * The tip shows for two seconds only when playback runs off Wi-Fi; on Wi-Fi or while paused it
     * is hidden.
     */
    private void updateTipVisibility() {
        if (!DeviceInfoUtils.isWifiConnected(AppContextHolder.getInstance().getContext()) && !paused) {
            tipText.setVisibility(VISIBLE);
            ThreadUtils.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tipText.setVisibility(GONE);
                }
            }, 2000);
        } else {
            tipText.setVisibility(GONE);
        }
    }

    /**
     * Rebuilt by each setUpVideoData call and cleared on detach; infoListener is attached in
     * onPrepared, seekCompleteListener in restoreCachedState.
     */
    public MediaPlayer.OnInfoListener infoListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    public MediaPlayer.OnPreparedListener preparedListener;

    /**
     * Each event sets the proxied path again, which makes the VideoView open and prepare the media
     * anew, so onPrepared and the cache restore run again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollChange(EmptyEvent event) {
        if (videoView != null) {
            videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));
        }
    }

    /**
     * 1 resumes playback and restarts the thumbnail poll. 0 pauses, saves state and shows the
     * thumbnail and play button, unless playback has completed. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityLife(IntEvent event) {
        int state = event.getValue();
        switch (state) {
            case 1:
                onResume();
                playButton.setBackgroundResource(R.drawable.ic_pause_media);
                ThreadUtils.runOnMainThread(hideThumbRunnable);
                playButton.setVisibility(GONE);
                break;
            case 0:
                if (playbackCompleted) return;
                if (videoView != null) videoView.pause();
                saveState();
                playButton.setBackgroundResource(R.drawable.ic_play_media);
                thumbView.setVisibility(VISIBLE);
                playButton.setVisibility(VISIBLE);
                break;
        }
    }
}
