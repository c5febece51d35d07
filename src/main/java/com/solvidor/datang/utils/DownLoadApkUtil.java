/*
 * Lets the user download a new APK and then opens the system installer for it. getInstance hands
 * out one shared instance and swaps in the caller's context on every call. startDownLoad first
 * looks for a matching APK already on disk and installs it directly. Otherwise it checks the
 * network type, then either downloads in the foreground with a progress dialog through
 * FileDownloader and its listener (forced update), or passes the URL, file name and flags to
 * DownLoadApkService. startHiddenDownLoad goes straight to the service. Every path saves to
 * download_dir plus apkName, and installApk reads from there, so apkName must be set before
 * installApk runs.
 */
package com.solvidor.datang.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solvidor.datang.service.DownLoadApkService;
import com.solvidor.datang.ui.module.common.widget.ShowProgressDialog;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/****
 * 功能描述：下载apk核心工具类
 */
public class DownLoadApkUtil {

    /**
     * Replaced on every getInstance call, so toasts, dialogs and startActivity all use the context
     * from the most recent caller.
     */
    private Context mContext;

    /**
     * 返回值是apk的下载地址
     */
    private String apkUrl;

    /**
     * 保存apk的文件夹
     */
    private final File download_dir = new File(Environment.getExternalStorageDirectory() + AppNameUtils.getNewAppNameText("/新版%s/") + "apk/");

    /**
     * downLoadApkUtil 单例
     */
    private static DownLoadApkUtil downLoadApkUtil;

    /**
     * 保存apk名字
     */
    private String apkName;

    private NotificationManager notificationMrg;

    private final String NOTIFICATION_CLICK_ACTION = "com.hftsoft.uuhf.startDownloadApk";

    //是否正在下载
    private boolean isDownloading;

    //是否下载完成
    private boolean isCompleted;

    //是否强制安装
    private boolean mForce;

    //是否静默下载
    private boolean isHiddenDownload;

    /**
     * Private so that the only way to get an instance is through getInstance.
     */
    private DownLoadApkUtil(Context context) {
        mContext = context;
    }

    /**
     * startDownLoad resets this to true and startHiddenDownLoad copies its argument into it. Here
     * it is only passed on to the service as the "install" extra.
     */
    private boolean mInstall = true;

    /**
     * 下载更新进度条加载
     */
    private ShowProgressDialog showProgressDialog;

    /**
     * Assigned in forceDownLoad before startDownloadApk runs, because the listener's progress and
     * completed callbacks write to this bar and to mDownloadTxt.
     */
    private ProgressBar mProgressBar;

    private TextView mDownloadTxt;

    /**
     * Get standard singleton objects
     *
     * @param context
     * @return singleton objects
     */
    public static DownLoadApkUtil getInstance(Context context) {
        // Lazy creation with no locking. The context passed to the constructor is overwritten on
        // the next line anyway.
        if (downLoadApkUtil == null) {
            downLoadApkUtil = new DownLoadApkUtil(context);
        }
        // Runs even when the instance already exists, so the newest caller's context replaces the
        // earlier one.
        downLoadApkUtil.mContext = context;
        return downLoadApkUtil;
    }

    /**
     * 开始下载的接口、传入参数是下载的链接，下载到本地的文件名，是否强制下载
     */
    public void startDownLoad(String downLoadUrl, String appName, int newVersionCode, boolean force) {
        // These fields are shared state that installApk, serviceDownLoad and the listener read
        // later, so they are set before any branch below runs.
        apkUrl = downLoadUrl;
        apkName = appName;
        mForce = force;
        mInstall = true;
        isHiddenDownload = false;
        //是未开始下载的状态
        if (judgeLocationNewApk(appName, newVersionCode)) {
            // An APK on disk with the same version code and this app's package skips the download
            // entirely.
            installApk();
        } else if (NetWorkUtil.getAPNType(mContext) == -1) {
            // Network type -1 only shows the "connect to network" toast and starts nothing.
            Toast.makeText(mContext, "请连接网络", Toast.LENGTH_SHORT).show();
        } else if (NetWorkUtil.getAPNType(mContext) == 2) {
            // Network type 2 asks the user first. The negative button ("流量下载") continues with
            // initDownLoad, and the positive button opens Wi-Fi selection.
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
            centerTipsDialog.show();
            centerTipsDialog.setContents("您当前连接的是数据流量，是否需要设置WIFI？");
            centerTipsDialog.setNegative("流量下载");
            centerTipsDialog.setPositive("去设置", 1);
            centerTipsDialog.setContentCenter();
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    Intent wifiSettingsIntent = new Intent();
                    wifiSettingsIntent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                    // This branch does not start a download, so the caller has to call
                    // startDownLoad again after Wi-Fi is set up.
                    mContext.startActivity(wifiSettingsIntent);
                }

                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    initDownLoad();
                }
            });
        } else {
            // Any other network type starts the download right away.
            initDownLoad();
        }
    }

    /**
     * 开始下载的接口、传入参数是下载的链接，下载到本地的文件名，是否静默安装
     */
    public void startHiddenDownLoad(String downLoadUrl, String appName, boolean install) {
        apkUrl = downLoadUrl;
        apkName = appName;
        mInstall = install;
        isHiddenDownload = true;
        // Starts only when the type is 1. For -1, 2 or any other value nothing happens, and no
        // check for an existing local APK is made.
        if (NetWorkUtil.getAPNType(mContext) != -1) {
            if (NetWorkUtil.getAPNType(mContext) == 1) {
                startServiceDownLoad();
            }
        }
    }

    private void initDownLoad() {
        // mForce picks between a foreground download with a blocking dialog and a background
        // download through the service.
        if (mForce) {
            forceDownLoad();
        } else {
            startServiceDownLoad();
        }
    }

    /**
     * 强制更新
     */
    private void forceDownLoad() {
        showProgressDialog = new ShowProgressDialog(mContext);
        showProgressDialog.show();
        // This is reached only when mForce is true, so the dialog cannot be closed with back or by
        // tapping outside.
        showProgressDialog.setCancelable(!mForce);
        showProgressDialog.setCanceledOnTouchOutside(!mForce);
        mProgressBar = showProgressDialog.getProgressBar();
        mDownloadTxt = showProgressDialog.getContent();
        showProgressDialog.setNegativeButtonText("取消下载");
        // Before completion this button, labelled as cancel, ends the process. After completed
        // relabels it "立即安装" it runs installApk again.
        showProgressDialog.setNegativeButtonOnClickListener(v -> {
            if (isCompleted) {
                installApk();
            } else {
                System.exit(0);
            }
        });
        startDownloadApk();
    }

    /**
     * 开始客户端下载并安装apk
     */
    private void startDownloadApk() {
        // Created on demand because FileDownloader writes to download_dir/apkName.
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        // setup is called before getImpl. Progress, completion and error then come back through
        // the listener below.
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(apkUrl)
                .setPath(download_dir.toString() + File.separator + apkName)
                .setListener(listener)
                .start();
    }

    /**
     * 弱更提示
     */
    private void startServiceDownLoad() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        serviceDownLoad();
    }


    private void serviceDownLoad() {
        Intent intent = new Intent(mContext, DownLoadApkService.class);
        intent.putExtra("apkName", apkName);
        intent.putExtra("downLoadUrl", apkUrl);
        // Extras carry all the state the service needs, since it does not share this object's
        // fields.
        intent.putExtra("install", mInstall);
        intent.putExtra("isHiddenDownload", isHiddenDownload);
        mContext.startService(intent);
    }

    /**
     * 文件下载监听器
     */
    private FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            mProgressBar.setMax(totalBytes);
            mProgressBar.setProgress(soFarBytes);
            // For example, 5,000,000 of 10,000,000 bytes gives 50.0 and shows "50%". 9,950,000
            // gives 99.5, which is truncated to 99 and therefore shown as "100%".
            double progress = ((double) soFarBytes / totalBytes) * 100;
            int mProgress;
            if (((int) progress) >= 99) {
                mProgress = 100;
            } else {
                mProgress = (int) progress;
            }
            mDownloadTxt.setText(mProgress + "%");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
            // Read by the dialog button and by isDownloading to trigger a new install.
            isCompleted = true;
            mProgressBar.setMax(100);
            mProgressBar.setProgress(100);
            showProgressDialog.setNegativeButtonText("立即安装");
            installApk();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Only shows a toast. The forced dialog stays open and nothing here restarts the
            // download.
            Toast.makeText(mContext, "下载错误请重试！", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    /**
     * 安装APK文件
     */
    public void installApk() {
        // Built from the same directory and apkName as the download path, so it points at the file
        // from the last recorded apkName.
        File update = new File(download_dir.toString() + "/" + apkName);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //android 7.0以上出于安全考虑需要使用FileProvider
            apkUri = FileProvider.getUriForFile(mContext, "com.solvidor.datang.fileProvider", update);
            // The read grant lets the package installer open the content URI. The authority string
            // has to match a FileProvider declared for the app.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(update), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK allows this to start from a non-Activity context.
        mContext.startActivity(installIntent);
    }

    public boolean isDownloading() {
        // Calling this getter after a completed foreground download also launches the installer
        // again.
        if (isCompleted) {
            installApk();
        }
        // Changed only through setIsDownloading.
        return isDownloading;
    }

    public void setIsDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    /**
     * 首先判断是否存在apk文件，判断是否已经是最新的apk
     */
    public boolean judgeLocationNewApk(String appName, int newVersionCode) {
        // Returns true only when the directory exists, the file parses as an APK, its versionCode
        // equals newVersionCode and its package equals this app's. It also records appName in
        // apkName whenever the directory exists, even if the result is false.
        boolean isNewestApk = false;
        //判断是否存在apk文件
        if (download_dir.exists()) {
            //保存APK文件的Name
            apkName = appName;
            String archiveFilePath = download_dir.toString() + File.separator + appName;
            PackageManager pm = mContext.getPackageManager();
            // Returns null for a missing or unparsable file, which leaves the result false.
            PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
                    PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                //得到该apk的名称
                String appName1 = pm.getApplicationLabel(appInfo).toString();
                //得到包名
                String packageName = appInfo.packageName;
                //得到版本信息
                String version = info.versionName;
                //版本号
                int vercode = info.versionCode;
                // For example, a stored versionCode of 120 with newVersionCode 120 and the same
                // package returns true. A stored 119 returns false, so a download follows.
                if (vercode == newVersionCode && mContext.getPackageName().equals(packageName)) {
                    isNewestApk = true;
                }
            }
        }
        return isNewestApk;
    }
}
