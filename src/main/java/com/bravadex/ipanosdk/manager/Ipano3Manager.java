/*
 * Controls a networked camera over HTTP and turns two of its shots into a panorama, reporting each
 * outcome to listener objects. Commands go out either through Ipano3Api or as GET requests to
 * Config.HOST_IPANO3 with a numeric cmd parameter. Each XML reply is scanned for its Status tag,
 * where 0 means success. A capture runs as a chain: mode change, shoot, building candidate image
 * URLs, downloading an A and a B image, downloading two XML files, then combining on a worker
 * thread. Each stage posts a numbered message to mHandler to start the next, and the download
 * stages share index, counter and A/B flag fields, so the chain relies on one capture running at a
 * time. init separately prepares the map directory and runs a base combine whose end reaches the
 * calc listener.
 */
package com.bravadex.ipanosdk.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;

import com.bravadex.ipanosdk.Listener.BatteryAcquireListener;
import com.bravadex.ipanosdk.Listener.CalcListener;
import com.bravadex.ipanosdk.Listener.CameraClearListener;
import com.bravadex.ipanosdk.Listener.CaptureListener;
import com.bravadex.ipanosdk.Listener.EvSettingListener;
import com.bravadex.ipanosdk.api.camera.Ipano3Api;
import com.bravadex.ipanosdk.config.Config;
import com.bravadex.ipanosdk.api.camera.OnExcuteCmd;
import com.bravadex.ipanosdk.utils.BitmapMatHelper;
import com.bravadex.ipanosdk.utils.FileDownloadUtils;
import com.bravadex.ipanosdk.utils.FileUrlCallBack;
import com.bravadex.ipanosdk.utils.FileUtils;
import com.bravadex.ipanosdk.utils.SPUtils;
import com.bravadex.ipanosdk.utils.StringUtils;
import com.bravadex.ipanosdk.utils.WifiAdmin;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;

import org.xmlpull.v1.XmlPullParser;

public class Ipano3Manager {

    private static final String TAG = "Ipano3Manager";
    private Context mContext;
    /**
     * Listeners are called without null checks, so each must be set through its setter before any
     * call whose results reach it.
     */
    private CaptureListener mCaptureListener = null;
    private EvSettingListener mEvSettingListener = null;
    private CameraClearListener mCameraClearListener = null;
    private BatteryAcquireListener mBatteryAcquireListener = null;
    private CalcListener mCalcListener = null;
    /**
     * Performs both the base combine started by init and the panorama combine in Combine2Pano.
     */
    private BitmapMatHelper bmHelper;
    /**
     * Time the capture began, read only for the total-time log once camera.xml has downloaded.
     */
    private long testtime1;
    /**
     * Number of images accepted so far in the current download chain; the chain moves on to the
     * XML files once it reaches 2.
     */
    private int mDownloadPhotoNumber;
    /**
     * Position in mPhotoUrlList of the image being downloaded; it and the counter return to 0 at
     * every end of the chain, so the next capture starts at entry 0.
     */
    private int mDownloadPhotoIndex;
    /**
     * Four candidate image URLs built by getDownloadPicUrl2, in the order the download chain tries
     * them.
     */
    private ArrayList<String> mPhotoUrlList;
    /**
     * Whether the image currently downloading is an A image; set before each download and read in
     * that download's callback.
     */
    private boolean isImageA = false;
    /**
     * Whether the camera's returned path named the A image, which decides the list order and
     * whether an accepted A jumps ahead.
     */
    boolean isRetureA = false;
    /**
     * Passed through unchanged to doCombine2pano in Combine2Pano.
     */
    private int combineType;
    /**
     * 0 when the camera network name matches the stored one, 2 when it differs; set in capture and
     * passed to doCombine2pano.
     */
    private int mapMode;
    /**
     * Created only by the three-argument constructor, which capture therefore needs.
     */
    private SPUtils mSpUtils;

    //本地缓存图片的地址
    private String targetUrl;

    /**
     * Leaves mSpUtils and targetUrl unset, so this form suits init, settingEV, getBattery and
     * deleteCameraSD but not capture.
     */
    public Ipano3Manager(Context context) {
        this.mContext = context;

        bmHelper = new BitmapMatHelper();
    }

    /**
     * targetUrl is the directory that receives Image1.jpg, Image2.jpg and both XML files, and it
     * is passed twice to the panorama combine.
     */
    public Ipano3Manager(Context context, String targetUrl, int combineType) {
        this.mContext = context;
        this.targetUrl = targetUrl;
        this.combineType = combineType;
        mSpUtils = new SPUtils(context);

        bmHelper = new BitmapMatHelper();
    }

    //Map计算初始化，载入common.xml，计算map
    public void init() {

        // The map directory under the app's private files directory holds common.xml and is passed
        // as the fourth argument to both combines.
        File appDir = mContext.getFilesDir();
        File rawDataFiles = new File(appDir, "map");
        if (!rawDataFiles.exists()) {
            Log.d(TAG, "----- 不存在bin文件，需要生成");
            rawDataFiles.mkdirs();
        }
        File common = new File(rawDataFiles, "common.xml");
        if (!common.exists()) {
            Log.d(TAG, "----- common_not_exists -----");
            Log.d(TAG, "----- rawDataFiles getPath =" + rawDataFiles.getPath());
            Log.d(TAG, "----- rawDataFiles getAbsolutePath =" + rawDataFiles.getAbsolutePath());
            FileUtils fileUtils = new FileUtils();
            // A failed copy is only printed; calcBaseMap still runs afterwards.
            try {
                fileUtils.copyAssetFileToFiles(mContext, "common.xml", rawDataFiles.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            Log.d(TAG, "----- common_exists -----");
        }
        Log.d(TAG, "--- UI :" + Thread.currentThread().getId());
        // Returns at once; completion arrives later through message 22 to the calc listener, so
        // setCalcListener must be called before init.
        calcBaseMap(rawDataFiles.getPath());
    }

    //计算BaseMap
    private void calcBaseMap(final String path) {
        // The combine runs off the calling thread, and only the message posted to mHandler brings
        // its end back to the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "----- 生成map");
                Log.d(TAG, "--- calc on :" + Thread.currentThread().getId());
                bmHelper.doCombine2pano("/data", "/data", "/data", path, 0, 1);
                mHandler.sendEmptyMessage(22);
            }
        }).start();
    }

    //通过wifi名称来判断是否为新的设备，将图像保存在不同的mapMode中
    public void capture() {
        // WifiAdmin decides both whether capture may start and, through the network name, which
        // mapMode the combine uses.
        WifiAdmin wifiAdmin = new WifiAdmin(mContext);

        //判断是否连接上了设备的wifi
        if (wifiAdmin.isWifiOfDevice()) {

            String wifi_mac = wifiAdmin.getWifiName();
            // The stored name decides mapMode: a match keeps mode 0, while a different name is
            // saved for the next capture and selects mode 2.
            String last_Camera_Mac = mSpUtils.getString("last_camera_mac", "");
            if (wifi_mac.equals(last_Camera_Mac)) {
                Log.d(TAG, "----- 与上次设备相同");
                mapMode = 0;
            }
            else {
                Log.d(TAG, "----- 连接新的设备");
                mSpUtils.putString("last_camera_mac", wifi_mac);
                mapMode = 2;
            }

            // Start of the timing that dowmloadCombineFile2 logs as the total time.
            testtime1 = System.currentTimeMillis();
            //判断缓存地址是否存在,不存在则创建
            File appDir = mContext.getFilesDir();
            // singlemap is created here because Combine2Pano later passes it as the first combine
            // directory.
            File singleMapDir = new File(appDir, "singlemap");
            if (!singleMapDir.exists()) {
                Log.d(TAG, "----- 不存在singleMap文件夹，需要生成");
                singleMapDir.mkdirs();
            }
            // Photo mode 0 is sent; only on Status 0 does the chain go on through message 13 to
            // sendStartShootCmd.
            sendCommandSetup(0);
        } else {
            // Error 1000 ends the capture before any command is sent.
            mCaptureListener.OnError(1000, "wifi 未连接");
        }
    }

    /**
     * Sends command 3001 with parameter 2 through Ipano3Api, then the delete command 4004,
     * reporting through mCameraClearListener.
     */
    public void deleteCameraSD() {
        new Thread(new Runnable() {
            // The cast runs when the Runnable is built, on the calling thread, so mContext must be
            // an Activity for runOnUiThread to be available.
            final Activity context = (Activity) mContext;

            @Override
            public void run() {
                Ipano3Api api = new Ipano3Api();
                api.sendCommand("3001", 2, new OnExcuteCmd() {
                    @Override
                    public void getResmsg(final String resmsg) {
                        Log.d(TAG, "----- capture_ret = " + resmsg);
                        // Any reply to the first command leads on to the delete command; its
                        // content is only logged, not checked.
                        sendDeleteCameraSDCmd();
                    }

                    @Override
                    public void getError(final String error) {
                        Log.d(TAG, "----- capture_ret_error = " + error);
                        // Errors from the first command reach the listener on the UI thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCameraClearListener.OnError(error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    private void sendDeleteCameraSDCmd() {

        // OkHttpUtils appends cmd=4004 to this base, giving a GET of HOST_IPANO3/?custom=1 plus
        // that parameter.
        String setEv_url = Config.HOST_IPANO3 + "/?custom=1";
        OkHttpUtils.get()
                .url(setEv_url)
                .addParams("cmd", "4004")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mCameraClearListener.OnError(e.toString());
                        Log.d(TAG, "----- WIFIAPP_CMD_DELETE_ALL error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.d(TAG, "----- WIFIAPP_CMD_DELETE_ALL :" + response);

                        String cmd_ret = "";
                        // Stays -1 when the reply has no Status tag or parsing fails, so such
                        // replies end in OnError with the text -1.
                        int status_ret = -1;

                        try {
                            //初始化，获得解析器
                            XmlPullParser pullParser = Xml.newPullParser();

                            //将xml字符串转换成输入流，因为要指定编码
                            //所以将xml字符串按照指定编码转换成字节数组，再将字节数组转换成输入流
                            InputStream is = new ByteArrayInputStream(response.getBytes());
                            //将xml内容传入解析器中，并指定编码
                            pullParser.setInput(is, "utf-8");

                            //获得事件类型
                            int eventType = pullParser.getEventType();

                            //开始解析
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                // Each break only leaves the switch; the loop still calls next, so
                                // later tags are read too and a repeated tag overwrites the
                                // earlier value.
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取开始标签的名称
                                        String tagName = pullParser.getName();

                                        // nextText returns the element's text and leaves the
                                        // parser on its end tag, from which the next call
                                        // continues.
                                        if (tagName != null && tagName.equals("Cmd")) {
                                            //下一个就是文本
                                            cmd_ret = pullParser.nextText();
                                            break;
                                        }

                                        if (tagName != null && tagName.equals("Status")) {
                                            // A non-numeric Status throws NumberFormatException,
                                            // which the catch below absorbs, leaving status_ret at
                                            // -1.
                                            status_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        break;
                                }
                                eventType = pullParser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG, "----- WIFIAPP_CMD_DELETE_ALL Return -----");
                        Log.d(TAG, "----- Cmd = " + cmd_ret);
                        Log.d(TAG, "----- Status = " + status_ret);

                        // Only Status 0 counts as success; any other value, including the default
                        // -1, reaches OnError as its number.
                        if (status_ret == 0) {
                            mCameraClearListener.OnComplete();
                        }
                        else {
                            mCameraClearListener.OnError(""+status_ret);
                        }
                    }
                });
    }

    /**
     * The camera receives 12 - ev as par: ev 2 sends 10, ev -3 sends 15, ev 0 sends 12.
     */
    public void settingEV(int ev) {
        String setEv_url = Config.HOST_IPANO3 + "/?custom=1";
        OkHttpUtils.get()
                .url(setEv_url)
                .addParams("cmd", "2005")
                .addParams("par", "" + (12 - ev))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mEvSettingListener.OnError(e.toString());
                        Log.d(TAG, "----- SettingEV error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.d(TAG, "----- Set_EV_return :" + response);

                        String cmd_ret = "";
                        int status_ret = -1;

                        try {
                            //初始化，获得解析器
                            XmlPullParser pullParser = Xml.newPullParser();

                            //将xml字符串转换成输入流，因为要指定编码
                            //所以将xml字符串按照指定编码转换成字节数组，再将字节数组转换成输入流
                            InputStream is = new ByteArrayInputStream(response.getBytes());
                            //将xml内容传入解析器中，并指定编码
                            pullParser.setInput(is, "utf-8");

                            //获得事件类型
                            int eventType = pullParser.getEventType();

                            //开始解析
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取开始标签的名称
                                        String tagName = pullParser.getName();

                                        if (tagName != null && tagName.equals("Cmd")) {
                                            //下一个就是文本
                                            cmd_ret = pullParser.nextText();
                                            break;
                                        }

                                        if (tagName != null && tagName.equals("Status")) {
                                            status_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        break;
                                }
                                eventType = pullParser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG, "----- Setting EV Return -----");
                        Log.d(TAG, "----- Cmd = " + cmd_ret);
                        Log.d(TAG, "----- Status = " + status_ret);

                        // Status 0 completes; otherwise OnError gets "code = " plus the status,
                        // for example code = -1 when no Status tag was found.
                        if (status_ret == 0) {
                            mEvSettingListener.OnComplete();
                        } else {
                            mEvSettingListener.OnError("code = "+status_ret);
                        }
                    }
                });

    }

    /**
     * The reply to command 3019 carries a Value tag beside Status, and the value is handed to
     * OnComplete only when Status is 0.
     */
    public void getBattery() {
        String setEv_url = Config.HOST_IPANO3 + "/?custom=1";
        OkHttpUtils.get()
                .url(setEv_url)
                .addParams("cmd", "3019")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mBatteryAcquireListener.OnError(e.toString());
                        Log.d(TAG, "----- BatteryAcquire error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "----- BatteryAcquire Return :" + response);

                        String cmd_ret = "";
                        int status_ret = -1;
                        // Stays -1 when the reply lacks a Value tag, and with Status 0 OnComplete
                        // then receives -1.
                        int value_ret = -1;

                        try {
                            //初始化，获得解析器
                            XmlPullParser pullParser = Xml.newPullParser();

                            //将xml字符串转换成输入流，因为要指定编码
                            //所以将xml字符串按照指定编码转换成字节数组，再将字节数组转换成输入流
                            InputStream is = new ByteArrayInputStream(response.getBytes());
                            //将xml内容传入解析器中，并指定编码
                            pullParser.setInput(is, "utf-8");

                            //获得事件类型
                            int eventType = pullParser.getEventType();

                            //开始解析
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取开始标签的名称
                                        String tagName = pullParser.getName();

                                        if (tagName != null && tagName.equals("Cmd")) {
                                            //下一个就是文本
                                            cmd_ret = pullParser.nextText();
                                            break;
                                        }

                                        if (tagName != null && tagName.equals("Status")) {
                                            status_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }

                                        if (tagName != null && tagName.equals("Value")) {
                                            value_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        break;
                                }
                                eventType = pullParser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG, "----- Cmd = " + cmd_ret);
                        Log.d(TAG, "----- Status = " + status_ret);
                        Log.d(TAG, "----- Value = " + value_ret);

                        if (status_ret == 0) {
                            mBatteryAcquireListener.OnComplete(value_ret);
                        } else {
                            mBatteryAcquireListener.OnError("code = "+status_ret);
                        }
                    }
                });

    }

    /**
     * photomode becomes the parameter of command 3001; capture passes 0 and the reply decides
     * whether the shoot command follows.
     */
    private void sendCommandSetup(final int photomode) {
        //设置相机的模式，成功后开始拍照

        Log.d(TAG, "--- sendCommandSetup");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cast happens on the worker thread, so a context that is not an Activity
                // fails there rather than in the caller.
                final Activity context = (Activity) mContext;
                Ipano3Api api = new Ipano3Api();
                // The listener is reached only through runOnUiThread and the next stage only
                // through mHandler, so neither depends on which thread Ipano3Api calls back on.
                api.sendCommand("3001", photomode, new OnExcuteCmd() {
                    @Override
                    public void getResmsg(final String resmsg) {

                        Log.d(TAG, "----- CHANGE_MODE return = " + resmsg);
                        Log.d(TAG, "----- CHANGE_MODE return :" + resmsg);

                        String cmd_ret = "";
                        int status_ret = -1;

                        try {
                            //初始化，获得解析器
                            XmlPullParser pullParser = Xml.newPullParser();

                            //将xml字符串转换成输入流，因为要指定编码
                            //所以将xml字符串按照指定编码转换成字节数组，再将字节数组转换成输入流
                            InputStream is = new ByteArrayInputStream(resmsg.getBytes());
                            //将xml内容传入解析器中，并指定编码
                            pullParser.setInput(is, "utf-8");

                            //获得事件类型
                            int eventType = pullParser.getEventType();

                            //开始解析
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取开始标签的名称
                                        String tagName = pullParser.getName();

                                        if (tagName != null && tagName.equals("Cmd")) {
                                            //下一个就是文本
                                            cmd_ret = pullParser.nextText();
                                            break;
                                        }

                                        if (tagName != null && tagName.equals("Status")) {
                                            status_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        break;
                                }
                                eventType = pullParser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG, "----- Change MODE -----");
                        Log.d(TAG, "----- Cmd = " + cmd_ret);
                        Log.d(TAG, "----- Status = " + status_ret);

                        // Status 0 sends message 13, which starts the shoot command from
                        // mHandler's thread; the handler does not read arg1.
                        if (status_ret == 0) {
                            Message message = new Message();
                            message.arg1 = status_ret;
                            message.what = 13;
                            mHandler.sendMessage(message);
                        }
                        else {
                            final int finalStatus = status_ret;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Error 1003 carries the status, which is -1 if no Status tag
                                    // was parsed.
                                    mCaptureListener.OnError(1003, ""+finalStatus);
                                }
                            });
                        }
                    }

                    @Override
                    public void getError(final String error) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failure of the command itself also reports 1003, carrying the
                                // error text instead of a status.
                                mCaptureListener.OnError(1003, error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Sends command 1001 and reads Status and FPATH from the reply; the Cmd, NAME and FREEPICNUM
     * texts are read only to step the parser past them.
     */
    private void sendStartShootCmd() {
        final Ipano3Api api = new Ipano3Api();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity context = (Activity) mContext;
                api.sendCommand("1001", new OnExcuteCmd() {
                    @Override
                    public void getResmsg(final String resmsg) {

                        Log.d(TAG, "----- capture_ret = " + resmsg);

                        int status_ret = -1;
                        String fpath_ret = "";

                        try {
                            //初始化，获得解析器
                            XmlPullParser pullParser = Xml.newPullParser();

                            //将xml字符串转换成输入流，因为要指定编码
                            //所以将xml字符串按照指定编码转换成字节数组，再将字节数组转换成输入流
                            InputStream is = new ByteArrayInputStream(resmsg.getBytes());
                            //将xml内容传入解析器中，并指定编码
                            pullParser.setInput(is, "utf-8");

                            //获得事件类型
                            int eventType = pullParser.getEventType();

                            //开始解析
                            while (eventType != XmlPullParser.END_DOCUMENT ) {
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取开始标签的名称
                                        String tagName = pullParser.getName();

                                        if (tagName != null && tagName.equals("Cmd")) {
                                            pullParser.nextText();
                                            break;
                                        }
                                        if (tagName != null && tagName.equals("Status")) {
                                            status_ret = Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        if (tagName != null && tagName.equals("NAME")) {
                                            pullParser.nextText();
                                            break;
                                        }
                                        if (tagName != null && tagName.equals("FPATH")) {
                                            fpath_ret = pullParser.nextText();
                                            break;
                                        }
                                        if (tagName != null && tagName.equals("FREEPICNUM")) {
                                            Integer.parseInt(pullParser.nextText());
                                            break;
                                        }
                                        break;
                                }
                                eventType = pullParser.next();
                            }

                            // Success needs both Status 0 and a non-empty FPATH; Status 0 with an
                            // empty FPATH reports nothing and the chain stops here.
                            if (status_ret == 0) {
                                if (!fpath_ret.isEmpty()) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // OnCaptureOk fires as soon as the shot exists, before
                                            // any download starts.
                                            mCaptureListener.OnCaptureOk();
                                        }
                                    });

                                    Log.d(TAG, "--- 拍摄完成 : "+fpath_ret);
                                    Message message = new Message();
                                    // The camera's file path travels in message 14, from which the
                                    // handler builds the download list.
                                    message.obj = fpath_ret;
                                    message.what = 14;
                                    mHandler.sendMessage(message);
                                }
                            }
                            else {
                                final int finalStatus = status_ret;
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Error 1001 carries a non-zero Status; 1002 below carries
                                        // the failed command's error text.
                                        mCaptureListener.OnError(1001, ""+finalStatus);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(final String error) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCaptureListener.OnError(1002, error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads one candidate, then decides in the callback whether to count it and which
     * candidate comes next, so the downloads run strictly one after another.
     */
    private void go2DownloadPanoFromIPano3(String panoUrl) {
        //判断下载地址的图像
        int len = panoUrl.length();
        String pano_save_url ;
        String pano_download_url ;

        pano_save_url = targetUrl;
        int index = 5;
        // The letter before a four-character extension marks the image: for a URL ending
        // P123456A.JPG, position len-5 holds A and the file is saved as Image1.jpg; any other
        // letter saves as Image2.jpg.
        isImageA = panoUrl.charAt(len - index) == 'A';
        String download_save_name;
        if (isImageA) {
            download_save_name = "Image1.jpg";
        }
        else {
            download_save_name = "Image2.jpg";
        }
        pano_download_url = panoUrl;
        Log.d(TAG, "----- ipano3 pano_saveurl = " + pano_save_url+"/"+download_save_name);
        Log.d(TAG, "----- ipano3 pano_download_url = " + pano_download_url);

        // file points at targetUrl plus the save name handed to FileDownloadUtils, so its length
        // can be read in the callback.
        final File file = new File(pano_save_url,download_save_name);
        new FileDownloadUtils(pano_save_url, download_save_name, pano_download_url, new FileUrlCallBack() {
            @Override
            public void result(String reser_data) {
                long download_length = file.length();
                Log.d(TAG, "----- download_length = " + download_length);
                // A file of 200 bytes or less counts as no image, and the next candidate is tried.
                // A B image counts only after an A image has been counted.
                if (download_length > 200 && (isImageA || mDownloadPhotoNumber == 1)) {
                    //下载成功就计数
                    mDownloadPhotoNumber++;

                    //下载到A后直接跳到最后的B
                    if (!isRetureA && isImageA) {
                        // When the camera returned B the list is A, A-1, A-2, B; after an accepted
                        // A, index 2 makes the pre-increment below fetch entry 3, the B, skipping
                        // older A candidates.
                        mDownloadPhotoIndex = 2;
                    }
                }

                // With a returned A the list is A, B, B+1, B+2: A at entry 0 counts as 1, if B at
                // entry 1 is too small B+1 at entry 2 is tried, and a passing one makes 2 and
                // starts the XML downloads.
                if (mDownloadPhotoNumber <2 ) {
                    if (mDownloadPhotoIndex < 3){
                        // The pre-increment moves the index before reading, so entry 3 is the last
                        // candidate ever tried.
                        go2DownloadPanoFromIPano3(mPhotoUrlList.get(++mDownloadPhotoIndex));
                    }
                    else {
                        // Entry 3 done with fewer than two accepted images: both fields are reset
                        // before reporting so a later capture starts from entry 0.
                        mDownloadPhotoIndex = 0;
                        mDownloadPhotoNumber = 0;
                        mCaptureListener.OnError(1004, "下载失败");
                    }
                }
                else {
                    // Two accepted images reset the fields and move the chain on to
                    // calibration_2cam.xml.
                    mDownloadPhotoNumber = 0;
                    mDownloadPhotoIndex = 0;
                    dowmloadCombineFile();
                }
            }
            @Override
            public void error(String error) {
                Log.d(TAG, "----- download_pano_error : "+error);
                // A failed transfer resets the same fields and reports 1004 with the download's
                // error text.
                mDownloadPhotoIndex = 0;
                mDownloadPhotoNumber = 0;
                mCaptureListener.OnError(1004, error);
            }
        }).start();
    }

    /**
     * Saves HOST_IPANO3 plus IPANO3_COMBINE_FILE_URL as calibration_2cam.xml in targetUrl; success
     * posts message 12, which starts dowmloadCombineFile2.
     */
    private void dowmloadCombineFile() {

        String combine_download_url ;
        String combine_save_url ;
        String combine_save_name ;

        //下载地址
        combine_download_url = Config.HOST_IPANO3 + Config.IPANO3_COMBINE_FILE_URL;
        //保存地址
        combine_save_url = targetUrl;
        combine_save_name = "calibration_2cam.xml";

        Log.d(TAG, "----- ipano3 combile_download_url = " + combine_download_url);
        Log.d(TAG, "----- ipano3 combine_saveurl = " + combine_save_url+ "/"+combine_save_name);

        final File file = new File(combine_save_url, combine_save_name);
        new FileDownloadUtils(combine_save_url, combine_save_name, combine_download_url, new FileUrlCallBack() {
            @Override
            public void result(String reser_data) {
                //已经完成下载
                Message message = new Message();
                message.what = 12;
                mHandler.sendMessage(message);
            }
            @Override
            public void error(String error) {

                Log.d(TAG, "----- id = 16842960");
                Log.d(TAG, "----- download_combine.xml_error = " + error);
                // Error 1005 stops the chain, so camera.xml is not fetched and Combine2Pano is
                // never reached.
                mCaptureListener.OnError(1005, error);
            }
        }).start();
    }

    /**
     * Saves camera.xml in targetUrl beside the images; success posts message 15, which starts
     * Combine2Pano.
     */
    private void dowmloadCombineFile2() {

        String combine_download_url ;
        String combine_save_url ;
        String combine_save_name ;

        //下载地址
        combine_download_url = Config.HOST_IPANO3 + Config.IPANO3_COMBINE_FILE2_URL;
        //保存地址
        combine_save_url = targetUrl;
        combine_save_name = "camera.xml";

        Log.d(TAG, "----- ipano3 combile_download_url = " + combine_download_url);
        Log.d(TAG, "----- ipano3 combine_saveurl = " + combine_save_url+ "/"+combine_save_name);

        new FileDownloadUtils(combine_save_url, combine_save_name, combine_download_url, new FileUrlCallBack() {
            @Override
            public void result(String reser_data) {
                //已经完成下载
                Message message = new Message();
                message.what = 15;
                long testtime3 = System.currentTimeMillis();
                // The cast applies to the millisecond difference before dividing, so a difference
                // of 12345 ms logs as 12.345s.
                Log.d(TAG, "----- 下载完成 Total_Time = "+(float) (testtime3-testtime1)/1000+"s");
                mHandler.sendMessage(message);
            }
            @Override
            public void error(String error) {

                Log.d(TAG, "----- id = 16842960");
                Log.d(TAG, "----- download_combine.xml_error = " + error);
                // As with the first XML file, error 1005 ends the chain before any combine.
                mCaptureListener.OnError(1005, error);
            }
        }).start();
    }

    /**
     * Rebuilds mPhotoUrlList from the camera's FPATH as four candidate URLs and sets isRetureA
     * from the returned letter.
     */
    private void getDownloadPicUrl2(String imageUrl) {

        mPhotoUrlList = new ArrayList<>();
        // The first two characters of the camera path are dropped before the rest is appended to
        // the host.
        String image_name = imageUrl.substring(2,imageUrl.length());
        imageUrl = Config.HOST_IPANO3 + image_name;

        //相机返回的路径分隔符是反斜杠，统一替换成本地的分隔符
        imageUrl = imageUrl.replace('\\',File.separator.charAt(0));

        //判断A和B的位置，文件名扩展名前一位是A或B，再往前6位是时间
        StringBuilder sb = new StringBuilder(imageUrl);
        // For a URL of length L ending P123456A.JPG, index 5 gives the letter at L-5, and
        // image_index is the six characters from L-11 to L-5, here 123456.
        int len = sb.length();
        int index = 5;
        char A_or_B = sb.charAt(len - index);
        String image_index = sb.substring(len - index - 6, len - index);
        String tmp_msg_index;
        if ( A_or_B == 'A') {
            // Returned A: the list holds that A, its B with the same time part, then B names whose
            // time parts come from StringUtils.timeprocess with offsets +1 and +2.
            isRetureA = true;
            //放置第一张图片A的地址
            mPhotoUrlList.add(imageUrl);
            Log.d(TAG, "----- download_url_1 = " + sb.toString());

            //构造B的地址
            sb.setCharAt(len - index , 'B');
            mPhotoUrlList.add(sb.toString());
            Log.d(TAG, "----- download_url_2 = " + sb.toString());

            //往后两张图
            tmp_msg_index = StringUtils.timeprocess(image_index, 1);
            // Each replace is computed from image_index, not from the previous result, so the +2
            // entry is offset from the original time part.
            sb.replace(len - index - 6, len - index, tmp_msg_index);
            Log.d(TAG, "----- download_url_3 = " + sb.toString());
            mPhotoUrlList.add(sb.toString());

            tmp_msg_index = StringUtils.timeprocess(image_index, 2);
            sb.replace(len - index - 6, len - index, tmp_msg_index);
            Log.d(TAG, "----- download_url_4 = " + sb.toString());
            mPhotoUrlList.add(sb.toString());

        }else {
            // Returned B: the list holds the A with the same time part, A names at offsets -1 and
            // -2, then the returned B last, the order the jump in go2DownloadPanoFromIPano3 relies
            // on.
            isRetureA = false;
            //构造A的地址
            sb.setCharAt(len - index , 'A');
            mPhotoUrlList.add(sb.toString());
            Log.d(TAG, "----- download_url_1 = " + sb.toString());

            //往前两张图
            tmp_msg_index = StringUtils.timeprocess(image_index, -1);
            sb.replace(len - index - 6, len - index, tmp_msg_index);
            Log.d(TAG, "----- download_url_2 = " + sb.toString());
            mPhotoUrlList.add(sb.toString());

            tmp_msg_index = StringUtils.timeprocess(image_index, -2);
            sb.replace(len - index - 6, len - index, tmp_msg_index);
            Log.d(TAG, "----- download_url_3 = " + sb.toString());
            mPhotoUrlList.add(sb.toString());

            //返回的B放在最后
            mPhotoUrlList.add(imageUrl);
            Log.d(TAG, "----- download_url_4 = " + imageUrl);
        }
    }

    /**
     * Runs the combine on a worker thread with singlemap, targetUrl twice and the map directory,
     * then posts 16 so OnCombineOk runs on mHandler's thread.
     */
    private void Combine2Pano() {

        final String appPathString = mContext.getFilesDir().getPath();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "--- combineType = "+combineType);
                Log.d(TAG, "--- mapMode = "+mapMode);
                bmHelper.doCombine2pano(appPathString + File.separator + "singlemap",
                        targetUrl, targetUrl,
                        appPathString + File.separator + "map",
                        combineType, mapMode);

                mHandler.sendEmptyMessage(16);
            }
        }).start();

    }

    /**
     * Handler() binds to the Looper of the thread that constructs this manager, so that thread
     * needs a Looper and every stage started below runs on it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 12:
                    dowmloadCombineFile2();
                    break;
                case 13:
                    sendStartShootCmd();
                    break;
                case 14:
                    String fpath_ret = (String)message.obj;
                    getDownloadPicUrl2(fpath_ret);
                    // The index is 0 here, its default or the value every end of the previous
                    // chain reset it to, so downloading starts at the first candidate.
                    go2DownloadPanoFromIPano3(mPhotoUrlList.get(mDownloadPhotoIndex));
                    break;
                case 15:
                    Combine2Pano();
                    break;
                case 16:
                    mCaptureListener.OnCombineOk();
                    break;
                case 22:
                    // Completion of the base combine started by init.
                    mCalcListener.OnComplete();
                    Log.d(TAG, "onCompleted");
                    break;
                default:
                    break;
            }

        }
    };

    public void setBaseMapListener(){

    }
    public void setCaptureListener(CaptureListener captureListener) {
        this.mCaptureListener = captureListener;
    }

    public void setCalcListener(CalcListener captureListener) {
        this.mCalcListener = captureListener;
    }

    public void setEvSettingListener(EvSettingListener evSettingListener) {
        this.mEvSettingListener = evSettingListener;
    }

    public void setCameraClearListener(CameraClearListener cameraClearListener) {
        this.mCameraClearListener = cameraClearListener;
    }

    public void setBatteryAcquireListener(BatteryAcquireListener batteryAcquireListener) {
        this.mBatteryAcquireListener = batteryAcquireListener;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * A new value changes the directory used by any download or combine step that starts
     * afterwards, including those of a capture already running.
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
