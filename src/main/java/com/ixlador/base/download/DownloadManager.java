/*
 * Downloads APK files through the system download service and starts installing each one when its
 * download completes. A lazily created singleton registers two broadcast receivers when it is
 * built. One reacts to finished downloads, and the other reacts when a package listed for
 * post-install handling is added. Three shared collections track download ids, queued packages and
 * packages awaiting installation. When all three are empty, the receivers are unregistered and the
 * singleton is cleared.
 */
package com.ixlador.base.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixlador.base.consts.IGlobalPathConsts;
import com.ixlador.base.utils.AppInstallUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public volatile static DownloadManager instance;
    public android.app.DownloadManager systemDownloadManager;
    public Context context;
    /**
     * Package names whose download has been queued but not yet reported complete; the list is
     * synchronized because enqueueing runs on worker threads.
     */
    public List<String> pendingPackages;
    /**
     * Package names that still need handling once the system reports them as installed.
     */
    public List<String> installAfterDownload;

    /**
     * Maps each system download id to its target package; an empty string stands in for none,
     * because ConcurrentHashMap rejects null values.
     */
    public ConcurrentHashMap<Long, String> downloadIds;

    public BroadcastReceiver packageReceiver;
    public BroadcastReceiver downloadCompleteReceiver;

    public DownloadManager(Context context) {
        // Keeps the application context, on which both receivers are registered next.
        this.context = context.getApplicationContext();
        this.pendingPackages = Collections.synchronizedList(new ArrayList<String>());
        this.installAfterDownload = Collections.synchronizedList(new ArrayList<String>());
        this.downloadIds = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * 单例获取下载管理器
     */
    public static DownloadManager getInstance(Context context) {
        // The context argument is only used when no instance exists yet; later calls return the
        // existing instance whatever context they pass.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 异步下载入口
     */
    public void downloadAsync(final String fileName, final String url, final String targetPackageName, final boolean installAfterComplete) {
        // Each call starts its own thread, so enqueueing never runs on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(fileName, url, targetPackageName, installAfterComplete);
            }
        }).start();
    }

    /**
     * 核心下载逻辑
     */

    private void enqueueDownload(String fileName, String url, String targetPackageName, boolean installAfterComplete) {
        if (systemDownloadManager == null) {
            systemDownloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        try {
            Uri uri = Uri.parse(url);
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);
            // A null name becomes the current time in milliseconds, and .apk is appended when
            // missing, so "app" is saved as "app.apk" while "app.apk" stays unchanged.
            String actualFileName = (fileName != null) ? fileName : String.valueOf(System.currentTimeMillis());
            if (!actualFileName.endsWith(".apk")) {
                actualFileName += ".apk";
            }

            request.setDestinationInExternalPublicDir(IGlobalPathConsts.DOWNLOAD_DIR, actualFileName);
            request.setDescription((fileName != null ? fileName : "") + "新版本下载");
            request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            long downloadId = systemDownloadManager.enqueue(request);
            // A null package is stored as an empty string, and an empty or null one is left out of
            // both package lists, so only downloadIds tracks that download.
            downloadIds.put(downloadId, targetPackageName != null ? targetPackageName : "");
            if (!TextUtils.isEmpty(targetPackageName)) {
                pendingPackages.add(targetPackageName);
                if (installAfterComplete) {
                    installAfterDownload.add(targetPackageName);
                }
            }

        } catch (Exception e) {
            // The failure toast is posted to the main looper because this method runs on the
            // worker thread started by downloadAsync.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, fileName + "下载出错", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 注册广播监听
     */
    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only packages still in installAfterDownload are handled; any other package
                // install is ignored.
                if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (installAfterDownload.contains(packageName)) {
                        AppInstallUtil.handleInstalledPackage(context, packageName);
                        installAfterDownload.remove(packageName);
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);

        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    // Looks up the finished download by id, falling back to -1 when the extra is
                    // missing, and turns its local URI into a file path.
                    long downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String localPath = null;
                    try {
                        cursor = systemDownloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            localPath = Uri.parse(cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI))).getPath();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null)
                            cursor.close();
                    }

                    // Installation starts for any completed download whose path was found;
                    // installAfterDownload only governs what packageReceiver does once the package
                    // is added.
                    if (localPath != null) {
                        AppInstallUtil.installApk(localPath, DownloadManager.this.context);
                    }

                    // The id is removed whatever the query returned, so a download whose path was
                    // not found still counts toward going idle.
                    String packageName = downloadIds.remove(downloadId);
                    pendingPackages.remove(packageName);
                    releaseIfIdle();
                }
            }
        };
        context.registerReceiver(downloadCompleteReceiver,
                new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 检查并释放资源
     */
    private void releaseIfIdle() {
        // All three collections must be empty; a package still waiting for its install broadcast
        // keeps the receivers registered after its download has finished.
        if (pendingPackages.isEmpty() && installAfterDownload.isEmpty() && downloadIds.isEmpty()) {
            unregisterAndReset();
        }
    }

    /**
     * 注销广播并重置单例
     */
    private void unregisterAndReset() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        pendingPackages.clear();
        installAfterDownload.clear();
        downloadIds.clear();
        // Clearing the field lets the next getInstance create a new manager, which registers its
        // receivers again.
        instance = null;
    }

    /**
     * 强制释放资源（可外部调用）
     */
    public static void release() {
        // Does nothing when no instance exists; otherwise it unregisters and clears in the same
        // way as going idle.
        if (instance != null) {
            instance.unregisterAndReset();
        }
    }
    
}
