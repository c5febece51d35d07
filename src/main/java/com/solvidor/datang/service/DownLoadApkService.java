/*
 * Android Service that downloads an APK with FileDownloader into a fixed folder on external
 * storage, shows progress in an ongoing notification with a pause/resume button, and can launch
 * the package installer when done. onStartCommand reads name, URL and flags from intent extras,
 * checks that the resolved target path stays inside the download folder, then starts the task. The
 * listener updates the notification, cancels it on completion and installs if asked. The
 * notification button sends a broadcast caught by the receiver registered in onCreate, which
 * pauses or restarts the same task; onDestroy unregisters that receiver and pauses the downloads
 * tied to the listener.
 */
package com.solvidor.datang.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

/**
 * APK下载服务
 *
 */

public class DownLoadApkService extends Service {
    /**
     * 下载的APK保存的地址
     */
    private final File download_dir = new File(Environment.getExternalStorageDirectory() + AppNameUtils.getNewAppNameText("/新版%s/") + "apk" + "/");
    /**
     * Set from the intent; the same name builds both the download path and the install path, so
     * the two must agree.
     */
    private String apkName;

    private NotificationManager notificationMrg;

    /**
     * Defaults to true when the intent omits the extra.
     */
    private boolean install;

    /**
     * Only assigned in startDownLoad; the click receiver uses it to pause and restart.
     */
    private BaseDownloadTask downloadTask;

    /**
     * Starts false, so the first button click takes the resume branch in the receiver.
     */
    private boolean isDownLoading;

    //本次下载的apk文件的下载地址
    private String apkUrl = "";

    //点击通知点击广播的识别码
    private final String NOTIFICATION_CLICK_ACTION = "com.hftsoft.downloadapk.click";

    //判断是否需要隐藏下载进度展示
    private boolean isHiddenDownload;

    /**
     * The receiver registered here must be unregistered in onDestroy, or the service leaks it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        notificationMrg = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFICATION_CLICK_ACTION);
        registerReceiver(onClickReceiver, filter);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    //apk下载监听器
    private FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Toasts only when the download is visible; hidden downloads show neither toast nor
            // progress notification.
            if (!isHiddenDownload) {
                Toast.makeText(DownLoadApkService.this, "开始下载", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (!isHiddenDownload) {
                updateProgress(soFarBytes, totalBytes);
            }

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Id 0 matches the id used in updateProgress, so this removes the progress
            // notification.
            notificationMrg.cancel(0);
            // Installs only when the intent asked for it.
            if (install) {
                installApk();
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * Creates the target folder first, because the download needs an existing directory to write
     * into.
     */
    private void startDownLoad() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }

        // FileDownloader must be set up with a context before getImpl() creates tasks.
        FileDownloader.setup(this);
        downloadTask = FileDownloader.getImpl().create(apkUrl)
                .setPath(download_dir.toString() + File.separator + apkName)
                .setListener(listener);
        downloadTask.start();
    }

    /**
     * Rebuilds the whole notification on every progress callback and reposts it under id 0,
     * replacing the previous one.
     */
    private void updateProgress(int progress, int total) {
        Intent notificationIntent1 = new Intent(this, getClass());
        notificationIntent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent1, 0);

        Notification notification = new Notification(R.drawable.ic_launcher, getString(R.string.app_name) + "正在下载...",
                System.currentTimeMillis());
        // Ongoing flag keeps the progress notification from being swiped away.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_download_apk);

        contentView.setTextViewText(R.id.tv_title, "更新提示:");


        // Converts bytes to a percentage, for example 512 of 2048 bytes gives 25.0, shown with the
        // ##0.## pattern.
        double percent = ((double) progress) / total * 100;

        contentView.setTextViewText(R.id.tv_text, "当前进度:" + NumberHelper.formatNumber(percent, "##0.##") + "%");

        // The bar's maximum is the byte total and its value the bytes so far, so no scaling is
        // needed.
        contentView.setProgressBar(R.id.progressBar, total, progress, false);

        // Icon reflects isDownLoading, which only the click receiver changes.
        if (isDownLoading) {
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_start);
        } else {
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_pause);
        }


        // The broadcast action matches the filter registered in onCreate, which is how the button
        // reaches onClickReceiver.
        Intent buttonIntent = new Intent(NOTIFICATION_CLICK_ACTION);
        PendingIntent pendButtonIntent = PendingIntent.getBroadcast(this, 0, buttonIntent, 0);

        //自定义RemoteViews中的按钮的响应
        contentView.setOnClickPendingIntent(R.id.icon_start_btn, pendButtonIntent);
        notification.contentView = contentView;
        notification.contentIntent = contentIntent;
        notificationMrg.notify(0, notification);

    }

    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(NOTIFICATION_CLICK_ACTION)) {
                if (isDownLoading) {
                    downloadTask.pause();
                    isDownLoading = false;
                } else {
                    isDownLoading = true;
                    // A task that has already been used and is not running is reused before start,
                    // since FileDownloader does not restart a finished task as is.
                    if (downloadTask.isUsing() && !downloadTask.isRunning()) {
                        downloadTask.reuse();
                    }
                    downloadTask.start();
                }

            }

        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no extras, so nothing is downloaded.
        if (intent == null) {
            return super.onStartCommand(null, flags, startId);
        }

        apkName = intent.getStringExtra("apkName");
        apkUrl = intent.getStringExtra("downLoadUrl");
        install = intent.getBooleanExtra("install", true);
        isHiddenDownload = intent.getBooleanExtra("isHiddenDownload", false);

        // Refuses to download when the resolved path leaves the folder, for example an apkName of
        // "../x.apk".
        if (!isInsideDownloadDir(new File(download_dir.toString() + File.separator + apkName))) {
            return super.onStartCommand(intent, flags, startId);
        }

        startDownLoad();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling folder sharing the prefix
     * does not match; if resolution fails the path is treated as outside.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = download_dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(onClickReceiver);
        // Pauses every task attached to this listener, so a download does not continue after the
        // service is destroyed.
        FileDownloader.getImpl().pause(listener);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 安装下载好的apk文件
     */
    private void installApk() {
        // Same file path as in startDownLoad, built with "/" as the separator.
        File file = new File(download_dir.toString() + "/" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.solvidor.datang.fileProvider", file);
            /*添加这一句表示对目标应用临时授权该Uri所代表的文件*/
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        // FLAG_ACTIVITY_NEW_TASK is set above because this activity is started from a service
        // context.
        startActivity(intent);
    }
}
