/*
 * Sends commands to a camera over HTTP GET. Each sendCommand overload appends a numeric command
 * code, and optionally par and str integers, to IPANO3_HOST plus IPANO3_CMD, reads the reply on
 * the calling thread and passes its text to the caller's OnExcuteCmd. The first two overloads use
 * HttpURLConnection and report I/O failures through getError; the third uses OkHttp and only logs
 * them. All three store the body in the shared msg field, which each call ends by handing to
 * getResmsg. getJsonByInternet fetches a given URL's body directly, and getAllImgUrl derives four
 * related photo URLs from one file name.
 */
package com.bravadex.ipanosdk.api.camera;

import android.util.Log;

import com.bravadex.ipanosdk.config.Config;
import com.bravadex.ipanosdk.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Ipano3Api {

    public static final String TAG = "Ipano3Cmd";

    /**
     * 拍照模式或录像模式的宏定义
     */
    public static final int CAMERA_MODE = 0;
    public static final int VIDEO_MODE = 1;
    /**
     * 设备wifi热点名称的前缀
     */
    public static final String IPANO3_WIFINAME_PREFIX = "NVT";
    /**
     * 设备控制命令地址头
     */
    public static final String IPANO3_HOST = Config.HOST_IPANO3;
    /**
     * 设备控制命令附加项
     */
    public static final String IPANO3_CMD = "/?custom=1";

    /**
     * 拼接类型
     */
    public static final int COMBINE_TYPE_LOW = 0;
    public static final int COMBINE_TYPE_HIGH = 1;

    /**
     * 接口命令类型
     * cmd=xxxx, xxx：整形数的字符串
     */
    public static final String WIFIAPP_CMD_RECORD = "2001";                 //录相
    /**
     * Each code is sent verbatim as the cmd query value; the device replies with a text body that
     * is passed on unparsed.
     */
    public static final String WIFIAPP_CMD_MOVIE_REC_SIZE = "2002";         //录像分辨率设置
    public static final String WIFIAPP_CMD_CYCLIC_REC = "2003";             //循环录像
    public static final String WIFIAPP_CMD_MOVIE_HDR = "2004";              //HDR
    public static final String WIFIAPP_CMD_MOVIE_EV = "2005";               //EV
    public static final String WIFIAPP_CMD_MOTION_DET = "2006";             //Motion Detection
    public static final String WIFIAPP_CMD_MOVIE_AUDIO = "2007";            //Movie Audio Record
    public static final String WIFIAPP_CMD_DATEIMPRINT = "2008";            //Movie Date Imprint
    public static final String WIFIAPP_CMD_MAX_RECORD_TIME = "2009";        //录像最大时间
    public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_SIZE = "2010";    //录像显示大小
    public static final String WIFIAPP_CMD_MOVIE_GSENSOR_SENS = "2011";     //G sensor灵敏度
    public static final String WIFIAPP_CMD_SET_AUTO_RECORDING = "2012";     //Motion Recording
    public static final String WIFIAPP_CMD_MOVIE_REC_BITRATE = "2013";      //REC Image BitRate
    public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_BITRATE = "2014"; //LiveView Image BitRate
    public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_START = "2015";   //实时预览开始
    public static final String WIFIAPP_CMD_MOVIE_RECORDING_TIME = "2016";   //录像时间

    public static final String WIFIAPP_CMD_CAPTURE = "1001";                //拍照
    public static final String WIFIAPP_CMD_CAPTURESIZE = "1002";            //拍照分辨率设置
    public static final String WIFIAPP_CMD_FREE_PIC_NUM = "1003";           //可拍照的张数

    public static final String WIFIAPP_CMD_MODECHANG = "3001";              //模式切换
    public static final String WIFIAPP_CMD_QUERY = "3002";                  //当前模式查询
    public static final String WIFIAPP_CMD_SET_SSID = "3003";               //wifi名称修改
    public static final String WIFIAPP_CMD_SET_PASSPHRASE = "3004";         //wifi密码修改
    public static final String WIFIAPP_CMD_SET_DATE = "3005";               //时间设置（日期部分）
    public static final String WIFIAPP_CMD_SET_TIME = "3006";               //时间设置（时间部分）
    public static final String WIFIAPP_CMD_POWEROFF = "3007";               //关机
    public static final String WIFIAPP_CMD_LANGUAGE = "3008";               //语言切换
    public static final String WIFIAPP_CMD_TVFORMAT = "3009";               //电视制式切换

    public static final String WIFIAPP_CMD_FORMAT = "3010";                 //格式化
    public static final String WIFIAPP_CMD_SYSRESET = "3011";               //重设
    public static final String WIFIAPP_CMD_VERSION = "3012";                //查看版本
    public static final String WIFIAPP_CMD_FWUPDATE = "3013";               //固件升级
    public static final String WIFIAPP_CMD_QUERY_CUR_STATUS = "3014";       //查询当前状态
    public static final String WIFIAPP_CMD_FILELIST = "3015";               //查看文件列表
    public static final String WIFIAPP_CMD_HEARTBEAT = "3016";              //心跳
    public static final String WIFIAPP_CMD_DISK_FREE_SPACE = "3017";        //获取存储空间大小
    public static final String WIFIAPP_CMD_RECONNECT_WIFI = "3018";         //wifi热点重启设置
    public static final String WIFIAPP_CMD_GET_BATTERY = "3019";            //获取电池电量值
    public static final String WIFIAPP_CMD_NOTIFY_STATUS = "3020";          //给APP定时刷新状态
    public static final String WIFIAPP_CMD_SAVE_MENUINFO = "3021";          //保存菜单选项信息

    public static final String WIFIAPP_CMD_SCREEN = "4002";                 //屏幕亮灭
    public static final String WIFIAPP_CMD_THUMB = "4001";                  //获取缩略图

    public static final String WIFIAPP_CMD_DELETE_ONE = "4003";             //删除单个文件
    public static final String WIFIAPP_CMD_DELETE_ALL = "4004";             //删除所有文件

    public static final String WIFIAPP_RET_FILE_ERROR = "-5";               //文件错误

    /**
     * 设备照片地址前缀
     */
    public static final String PIC_URL_PREFIX = Config.HOST_IPANO3 + "/Novatek/Photo/";


    /**
     * Holds the last body read on this instance, starting as "ret"; a failed or non-200 request
     * leaves it unchanged, so the callback then receives the previous body or "ret".
     */
    String msg = "ret";
    /**
     * Overwritten by each sendCommand with that call's callback.
     */
    OnExcuteCmd mCallBack;

    /**
     * 设备模式切换
     */
    public enum WIFI_APP_MODE_CMD {
        WIFI_APP_MODE_PHOTO,//拍照模式
        WIFI_APP_MODE_MOVIE,//录像模式
        WIFI_APP_MODE_PLAYBACK,//回放模式
    }

    /**
     * GET方式请求摄像头
     */
    public void sendCommand(String commCmd,OnExcuteCmd callBack){

        mCallBack = callBack;
        StringBuilder tempStrBuilders = new StringBuilder();
        // With code "3016" this yields IPANO3_HOST + "/?custom=1&cmd=3016".
        tempStrBuilders.append(IPANO3_HOST)
                .append(IPANO3_CMD)
                .append("&cmd=")
                .append(commCmd);
        String tempUrl = tempStrBuilders.toString();
        try {
            URL url = new URL(tempUrl.trim());
            // The request runs on the calling thread, so on Android it must not be called from the
            // main thread.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
            // Any status other than 200 skips reading, so msg keeps its earlier value.
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
                InputStream is = urlConnection.getInputStream();
                try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buflen = new byte[1024];
                int len = -1;
                // The whole body is buffered before decoding, so a UTF-8 character split across
                // two 1024-byte chunks still decodes intact.
                while ((len = is.read(buflen)) != -1) {
                    baos.write(buflen, 0, len);
                    baos.flush();
                }
                msg = baos.toString("utf-8");
                } finally {
                    // The finally blocks close the stream and release the connection even if
                    // reading throws; that IOException then reaches the outer catch.
                    is.close();
                }
            }
            } finally {
                urlConnection.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // After reporting the error, execution falls through, so getResmsg is still called
            // below.
            callBack.getError(e.toString());
        }

        // Runs on every path, so callers receive getResmsg exactly once per call, whether or not
        // getError fired first.
        callBack.getResmsg(msg);
    }

    /**
     * GET方式请求摄像头，带参数
     */
    public void sendCommand(String commCmd,int cmdparams,OnExcuteCmd callBack){

        mCallBack = callBack;
        StringBuilder tempStrBuilders = new StringBuilder();
        // For example, code "3001" with 1 yields "...&cmd=3001&par=1".
        tempStrBuilders.append(IPANO3_HOST)
                .append(IPANO3_CMD)
                .append("&cmd=")
                .append(commCmd)
                .append("&par=")
                .append(cmdparams);
        String tempUrl = tempStrBuilders.toString();

        Log.d(TAG,"--- HttpURLConnection ---");
        try {
            URL url = new URL(tempUrl.trim());
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {

                InputStream is = urlConnection.getInputStream();
                try {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buflen = new byte[1024];
                int len = -1;
                while ((len = is.read(buflen)) != -1) {
                    baos.write(buflen, 0, len);
                    baos.flush();
                }
                msg = baos.toString("utf-8");
                } finally {
                    is.close();
                }
            }
            } finally {
                urlConnection.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
            callBack.getError(e.toString());
        }

        callBack.getResmsg(msg);

    }

    /**
     * GET方式请求摄像头，带参数和str参数（OkHttp）
     */
    public void sendCommand(String commCmd,int cmdparams,int strParam,OnExcuteCmd callBack){
        mCallBack = callBack;

        StringBuilder tempStrBuilders = new StringBuilder();
        // For example, code "2002", par 1, str 0 yields "...&cmd=2002&par=1&str=0".
        tempStrBuilders.append(IPANO3_HOST)
                .append(IPANO3_CMD)
                .append("&cmd=")
                .append(commCmd)
                .append("&par=")
                .append(cmdparams)
                .append("&str=")
                .append(strParam);

        String tempUrl = tempStrBuilders.toString();

        try {
            // A new client is built on every call, and execute() below blocks until the reply
            // arrives.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(tempUrl).build();
            Response response = client.newCall(request).execute();
            // isSuccessful accepts any 2xx status, a wider range than the HTTP_OK checks in the
            // other overloads.
            if(response.isSuccessful()){
                msg = response.body().string();
                Log.i(TAG,msg);
            }else {
                Log.i(TAG,"okHttp is request error");
            }
        } catch (IOException e) {
            // Unlike the other overloads, this one never calls getError; a failure is only
            // printed, and msg keeps its earlier value.
            e.printStackTrace();
        }
        callBack.getResmsg(msg);
    }

    /**
     * 获取设备wifi反馈的JSON数据
     * @param path // 地址
     * @return
     */
    public static String getJsonByInternet(String path) {

        // Returns the body text only for status 200; any other status or an IOException yields
        // null, so callers must check for null.
        try {
            // A null path throws NullPointerException here, which is not caught because only
            // IOException is handled.
            URL url = new URL(path.trim());

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {

                InputStream is = urlConnection.getInputStream();
                try {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buflen = new byte[1024];
                int len = -1;
                while ((len = is.read(buflen)) != -1) {
                    baos.write(buflen, 0, len);
                    baos.flush();
                }
                // Returning inside the inner try still runs both finally blocks, closing the
                // stream and disconnecting.
                return baos.toString("utf-8");
                } finally {
                    is.close();
                }
            }
            } finally {
                urlConnection.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 组合有关图片的url
     *
     * @param filename
     * @return
     */
    public static ArrayList<String> getAllImgUrl(String filename) {
        // The list always holds four URLs: the given file, its letter-swapped partner, and that
        // partner with timeprocess offsets of 1 and 2, or of -1 and -2.
        ArrayList<String> urlList = new ArrayList<String>();
        String imgurl_1 = PIC_URL_PREFIX + filename;
        StringBuilder builder = new StringBuilder(imgurl_1);
        // The fixed offsets below assume the name ends with six time characters, one letter and a
        // four-character extension. For "P_120000A.JPG", index length-5 is 'A' and length-11 up to
        // length-5 covers "120000".
        int length = builder.length();
        urlList.add(imgurl_1);
        Log.d(TAG,"----- imgurl_1 = " + imgurl_1);
        // The name must contain "_" and its second part must have at least seven characters, or
        // this and the charAt(6) below throw.
        String[] temp = filename.split("_");
        String frontpart = temp[0];
        String backpart = temp[1];
        String timestr = backpart.substring(0,6);
        // Letter 'A' pairs with 'B' and forward offsets; any other letter is replaced by 'A' with
        // backward offsets.
        if (backpart.charAt(6) == 'A') {
            builder.setCharAt(length - 5, 'B');
            urlList.add(builder.toString());
            String processed = StringUtils.timeprocess(timestr, 1);
            // The second replace reuses indices computed from the original length, so the
            // positions stay correct only if timeprocess returns exactly six characters.
            builder.replace(length - 11, length - 5, processed);
            urlList.add(builder.toString());
            processed = StringUtils.timeprocess(timestr, 2);
            // Both time variants are built from the original timestr, not from the previous
            // result, and both keep the swapped letter.
            builder.replace(length - 11, length - 5, processed);
            urlList.add(builder.toString());
        } else {
            builder.setCharAt(length - 5, 'A');
            urlList.add(builder.toString());
            String processed = StringUtils.timeprocess(timestr, -1);
            builder.replace(length - 11, length - 5, processed);
            urlList.add(builder.toString());
            processed = StringUtils.timeprocess(timestr, -2);
            builder.replace(length - 11, length - 5, processed);
            urlList.add(builder.toString());
        }
        Log.d(TAG,"----- urlList = "+ urlList.toString());
        // Returns a new list on each call; the original URL is always first.
        return urlList;
    }
}
