/*
 * Runs Runnables on the main looper or on a single background HandlerThread that starts lazily and
 * is shared by every caller. Each entry point ignores null, creates its handler on first use
 * through a synchronized ensure method, then posts, posts with a delay, removes, or runs the
 * Runnable inline. It runs inline only when ensurePost is false and the caller is already on the
 * target looper.
 */
package com.ixlador.base.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * @description 线程工具类
 */
public class ThreadUtils {
    public static Handler mainHandler;
    public static Handler backgroundHandler;
    public static HandlerThread backgroundThread;

    /**
     * Synchronized on the class so that concurrent first calls create only one handler.
     */
    synchronized public static void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void runOnMainThread(Runnable r) {
        runOnMainThread(r, true);
    }

    public static void runOnMainThread(Runnable r, boolean ensurePost) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        // With ensurePost true, even callers on the main thread get a post, so r runs after the
        // current task and any work posted earlier.
        if (Looper.myLooper() == Looper.getMainLooper() && !ensurePost) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void runOnBackgroundThread(Runnable r) {
        runOnBackgroundThread(r, true);
    }

    public static void runOnBackgroundThread(Runnable r, boolean ensurePost) {
        if (r == null) {
            return;
        }
        ensureBackgroundHandler();
        // backgroundThread is non-null here because ensureBackgroundHandler has just set it.
        if (Looper.myLooper() == backgroundThread.getLooper() && !ensurePost) {
            r.run();
        } else {
            backgroundHandler.post(r);
        }
    }

    public static void postToMainThreadDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(r, delayMillis);
    }

    public static void removeFromMainThread(Runnable r) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        // Removes only pending posts of this same Runnable instance; one that is already running
        // is not stopped.
        mainHandler.removeCallbacks(r);
    }

    /**
     * The thread is started before its looper is requested, and getLooper blocks until that looper
     * exists. Nothing here quits the thread, so it lives for the process.
     */
    synchronized public static void ensureBackgroundHandler() {
        if (backgroundHandler == null) {
            backgroundThread = new HandlerThread("com.xmiles.xmaili.base.thread.ThreadUtils");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    synchronized public static void removeFromBackgroundThread(Runnable r) {
        if (r == null) {
            return;
        }
        ensureBackgroundHandler();
        backgroundHandler.removeCallbacks(r);
    }

    public static void postToBackgroundDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureBackgroundHandler();
        backgroundHandler.postDelayed(r, delayMillis);
    }
}
