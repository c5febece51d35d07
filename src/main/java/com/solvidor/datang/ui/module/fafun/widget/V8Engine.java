/*
 * Runs downloaded JavaScript in an embedded J2V8 runtime and gives those scripts Java services
 * through two globals: "app" for files, encodings, encryption, logging, task reports and blocking
 * dialogs, and "http" for the JsHttp client. init must run first. It creates the runtime and binds
 * both globals. loadJs then reads a script file, decrypts it with AESHelper and executes it, and
 * the script calls back into the Java methods below on the same thread. The dialog methods block
 * that thread by polling a String array that the shown fragment also holds. report persists
 * account-check results through the repositories and announces them with local broadcasts.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.App;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.fafun.fragment.FaFaMatchHouseInfoFragment;
import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaTaskReportModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.utils.AESHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * A J2V8 runtime may only be used from the thread that created it. This is why the dialog methods
 * run their refresh scripts inside their own polling loops and never from UI callbacks.
 */
public class V8Engine {
    /**
     * Created anew by each init call and used by loadJs and execJs; it is null until init has run.
     */
    public V8 runtime;
    /**
     * Bound as the script global "app"; every Java method registered in setAppJsToJava hangs off
     * it.
     */
    public V8Object appMethods;
    /**
     * Bound as the script global "http"; its functions forward to jsHttp.
     */
    public V8Object httpUtil;
    /**
     * Built in init for the activity current at that moment; all "http" functions call into this
     * instance.
     */
    public JsHttp jsHttp;
    /**
     * Used only by report to delete, save or log results; it is null when the no-argument
     * constructor was used.
     */
    private FafunRepository mFafunRepository;
    /**
     * Supplies the logged-in archive, whose id report stamps onto every record it writes.
     */
    private MemberRepository mMemberRepository;
    public static List<String> mLogTvList = new ArrayList<>();
    /**
     * Captured once in init. File reads, asset reads and openUrl keep using it even if the current
     * activity changes later, while the dialog and log methods look up the current activity again
     * on each call.
     */
    public Activity mContext;

    /**
     * Leaves both repositories null, so an engine built this way suits scripts that never call
     * app.report.
     */
    public V8Engine() {
    }

    /**
     * Gives report the repositories it needs; the runtime itself still only comes into being in
     * init.
     */
    public V8Engine(FafunRepository fafunRepository,MemberRepository memberRepository) {
        this.mFafunRepository = fafunRepository;
        this.mMemberRepository = memberRepository;
    }

    /**
     * Script path for checkHouseInfo; loadJs hands it to Crypt.readFile unchanged.
     */
    public static final String PRECHECK_HOSUE_JS = "0/main";
    public static final String PRECHECK_HOSUE_CHECK_JS = "0/dataCheck";

    /**
     * Starts a fresh runtime with an empty task_str, then loads and runs the given script
     * synchronously on the calling thread, returning only when the script and any dialogs it opens
     * have finished.
     */
    public void checkHouseInfo(String checkJs) {
        init("");
        loadJs(checkJs);
    }

    /**
     * Releases the two child handles before the runtime, because J2V8 expects every object created
     * in a runtime to be released before the runtime itself. Callable only after init.
     */
    public void v8InfoRelease() {
        appMethods.release();
        httpUtil.release();
        runtime.release();
    }

    /**
     * Rebuilds the whole engine: the activity, the HTTP client, the runtime and both globals.
     * szTaskStr becomes the script global task_str.
     */
    public void init(String szTaskStr) {
        mContext = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        jsHttp = new JsHttp(mContext);
        try {
            // SSL setup failures are only printed, so the runtime is still created and the script
            // runs with whatever state initSsl left behind.
            jsHttp.initSsl();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        runtime = V8.createV8Runtime();
        appMethods = new V8Object(runtime);
        httpUtil = new V8Object(runtime);

        // The globals are added before any methods are registered. This works because the runtime
        // keeps a reference to each object, so functions registered afterwards are still visible
        // to scripts.
        runtime.add("task_str", szTaskStr);
        runtime.add("app", appMethods);
        runtime.add("http", httpUtil);

        setAppJsToJava(appMethods);
        setHttpJsToJava(httpUtil);
    }

    /**
     * Each entry exposes a JsHttp method under the same name. J2V8 picks the Java method by the
     * given parameter types and converts the script's arguments to them, so any change to a JsHttp
     * signature must also be made in the matching entry here.
     */
    private void setHttpJsToJava(V8Object http) {
        http.registerJavaMethod(this.jsHttp, "setHeader", "setHeader", new Class<?>[]{String.class, String.class});
        http.registerJavaMethod(this.jsHttp, "getHeader", "getHeader", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "clearHeaders", "clearHeaders", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "getResponseHeaders", "getResponseHeaders", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "setFile", "setFile", new Class<?>[]{String.class, String.class, String.class, String.class, String.class});
        http.registerJavaMethod(this.jsHttp, "clearFiles", "clearFiles", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "getRemoteFile", "getRemoteFile", new Class<?>[]{String.class, String.class});
        http.registerJavaMethod(this.jsHttp, "getResponseHeader", "getResponseHeader", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "addPostData", "addPostData", new Class<?>[]{String.class, Object.class});
        http.registerJavaMethod(this.jsHttp, "setCookie", "setCookie", new Class<?>[]{String.class, String.class});
        http.registerJavaMethod(this.jsHttp, "getCookie", "getCookie", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "getCookies", "getCookies", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "clearCookies", "clearCookies", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "resetCookies", "resetCookies", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "saveCookies", "saveCookies", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "clearPostData", "clearPostData", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "isRedirects", "isRedirects", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "setRedirects", "setRedirects", new Class<?>[]{boolean.class});
        http.registerJavaMethod(this.jsHttp, "getRedirects", "getRedirects", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "get", "get", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "option", "option", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "delete", "delete", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "put", "put", new Class<?>[]{String.class, String.class});
        http.registerJavaMethod(this.jsHttp, "post", "post", new Class<?>[]{String.class, int.class, String.class, boolean.class});
        http.registerJavaMethod(this.jsHttp, "getStatusCode", "getStatusCode", new Class<?>[0]);
        http.registerJavaMethod(this.jsHttp, "setStatusCode", "setStatusCode", new Class<?>[]{int.class});
        http.registerJavaMethod(this.jsHttp, "setServerCharset", "setServerCharset", new Class<?>[]{String.class});
        http.registerJavaMethod(this.jsHttp, "initSsl", "initSsl", new Class<?>[0]);
    }


    /**
     * Binds this engine's public methods as "app" functions. Each Class array must match the Java
     * overload exactly or the registration cannot find the method.
     */
    private void setAppJsToJava(V8Object app) {
        app.registerJavaMethod(this, "hasOwnProperty", "hasOwnProperty", new Class<?>[]{String.class});
        app.registerJavaMethod(this, "isDebug", "isDebug", new Class<?>[0]);                 // 是否调试模式
        app.registerJavaMethod(this, "encryptType", "encryptType", new Class<?>[0]);                 // 加密类型
        app.registerJavaMethod(this, "log", "log", new Class<?>[]{String.class, int.class});                 // log(szInfo, type)  type=-1 用网页显示
        app.registerJavaMethod(this, "report", "report", new Class<?>[]{String.class, int.class, String.class, int.class, String.class});                 // report(taskId, state, step, progress, report) 上报任务状态
        app.registerJavaMethod(this, "loadJs", "loadJs", new Class<?>[]{String.class});                 // loadJs(szPath) 加载引用 js 文件
        app.registerJavaMethod(this, "execJs", "execJs", new Class<?>[]{String.class});                 // execJs(szScript) 执行 js 脚本
        app.registerJavaMethod(this, "readFile", "readFile", new Class<?>[]{String.class, boolean.class});             // readFile(szPath, bBase64)
        app.registerJavaMethod(this, "fileSliceSha", "fileSliceSha", new Class<?>[]{String.class, int.class, int.class});           // 根据起始和数据长度获取文件的 sha1
        app.registerJavaMethod(this, "fileSize", "fileSize", new Class<?>[]{String.class});                 // 文件大小
        app.registerJavaMethod(this, "existsFile", "existsFile", new Class<?>[]{String.class});                 // 判断是否存在文件
        app.registerJavaMethod(this, "writeFile", "writeFile", new Class<?>[]{String.class, String.class, boolean.class});            // writeFile(szPath, szData, bBase64)
        app.registerJavaMethod(this, "sleep", "sleep", new Class<?>[]{int.class});                         // 延时(毫秒 ms)
        app.registerJavaMethod(this, "gbkToUtf8", "gbkToUtf8", new Class<?>[]{String.class});        // 网络下载很多网页编码为 gbk 但实际页面内容如果是 utf8 格式时，就需要转换下
        app.registerJavaMethod(this, "utf8ToGbk", "utf8ToGbk", new Class<?>[]{String.class});        // 组 post 数据时，如果 服务器 charset 为 gbk 这需要对要 post 的数据进行 url encoding
        app.registerJavaMethod(this, "toUrlEncoding", "toUrlEncoding", new Class<?>[]{String.class, String.class});  // 解决中文乱码问题 toUrlEncoding(url, szCharset)
        app.registerJavaMethod(this, "fromUrlEncoding", "fromUrlEncoding", new Class<?>[]{String.class, String.class});// 解决中文乱码问题 fromUrlEncoding(url, pageCharset)
        // This reuses the name "fromUrlEncoding", so it replaces the two-argument binding
        // registered just above. Script calls therefore reach fromUrlEncodingByArgs, which takes
        // either one or two arguments.
        app.registerJavaMethod((JavaCallback) (receiver, parameters) -> fromUrlEncodingByArgs(parameters), "fromUrlEncoding");             // 单参数时 utf-8 解码，双参数时按 pageCharset 解码
        app.registerJavaMethod(this, "toUnicodeEncoding", "toUnicodeEncoding", new Class<?>[]{String.class});        // 对于中文非 url 情况下可以对中文转换成 unicode
        app.registerJavaMethod(this, "fromUnicodeEncoding", "fromUnicodeEncoding", new Class<?>[]{String.class});    // 对于中文非 url 情况下可以对中文反解码出来
        app.registerJavaMethod(this, "toBase64", "toBase64", new Class<?>[]{String.class});                        // base64 编码
        app.registerJavaMethod(this, "fromBase64", "fromBase64", new Class<?>[]{String.class});                    // base64 解码
        app.registerJavaMethod(this, "md5", "md5", new Class<?>[]{String.class});        // 计算 md5
        app.registerJavaMethod(this, "encrypt", "encrypt", new Class<?>[]{String.class});        // 加密
        app.registerJavaMethod(this, "decrypt", "decrypt", new Class<?>[]{String.class});        // 解密
        app.registerJavaMethod(this, "getFromAssets", "getFromAssets", new Class<?>[]{String.class});        // 从 assets 文件夹中读取文件内容
        app.registerJavaMethod(this, "timeNow", "timeNow", new Class<?>[0]);             // 当前时间戳（毫秒 ms）
        app.registerJavaMethod(this, "showMobileYzmDlg", "showMobileYzmDlg", new Class<?>[]{String.class, String.class, String.class});         // 手机验证码输入框
        app.registerJavaMethod(this, "showYzmDlg", "showYzmDlg", new Class<?>[]{String.class, String.class, String.class});         // 图片验证码输入框
        app.registerJavaMethod(this, "showSelectBuildDlg", "showSelectBuildDlg", new Class<?>[]{String.class, String.class, String.class, String.class});         // 选择楼栋
        app.registerJavaMethod(this, "showNewSelectBuildDlg", "showNewSelectBuildDlg", new Class<?>[]{String.class, String.class, String.class,String.class,boolean.class,String.class});         // 匹配房源信息
        app.registerJavaMethod(this, "openUrl", "openUrl", new Class<?>[]{String.class});         // 打开链接
        app.registerJavaMethod(this, "type", "type", new Class<?>[0]);             // app 类型
        app.registerJavaMethod(this, "debugInfo", "debugInfo", new Class<?>[0]);             // 调试信息
    }

    /**
     * Answers true for any name, so a script asking "app" whether a property exists always gets a
     * yes.
     */
    public boolean hasOwnProperty(String szPropName) {
        return true;
    }

    /**
     * Fixed value given to scripts; no debug mode can be switched on from here.
     */
    public boolean isDebug() {
        return false;
    }

    /**
     * Scripts always receive an empty JSON object as debug info.
     */
    public String debugInfo() {
        String szRet = "{}";
        return szRet;
    }

    /**
     * Fixed value returned to scripts unchanged.
     */
    public int encryptType() {
        return 2;
    }

    /**
     * The text always goes to standard output. Only type -1 also shows it as a page: the text is
     * passed to WebActivity as the "html" extra from the UI thread of the current activity. Any
     * other type is only printed.
     */
    public void log(final String szInfo, int type) {
        System.out.println("---------" + szInfo);
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> {
            if (type == -1) { // 用网页显示
                Intent intent = new Intent(App.getInstance().getAppLifecycleTracker().getmCurrentActivity(), WebActivity.class);
                intent.putExtra("html", szInfo);
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().startActivity(intent);
            }
        });
    }

    /**
     * First tries to read szReport as a task report holding account-check entries. If that parse
     * or any later step throws, the catch block treats the call as a plain task status update
     * built from the five arguments instead.
     */
    public void report(final String szTaskId, final int state, final String szStep, final int progress, final String szReport) {
        try {
            FaFaTaskReportModel taskReportModel = new Gson().fromJson(szReport, FaFaTaskReportModel.class);
            for (FaFaTaskReportModel.AccCheckDataBean mBean : taskReportModel.getAccCheckData()) {
                // One archive lookup per entry, so each saved or deleted record carries the
                // logged-in archive id.
                mMemberRepository.getLoginArchive().map((ArchiveModel mGfArchiveModel) -> {
                    FaFaAccCheckResultModel mFaFaAccCheckModel = new FaFaAccCheckResultModel();
                    // Record key built from three fields joined by underscores; for example
                    // fatherId 12, caseType 1 and usage 3 give "12_1_3".
                    String key = mBean.getFatherId() + "_" + mBean.getCaseType() + "_" + mBean.getUsage();
                    mFaFaAccCheckModel.setAccKey(key);
                    mFaFaAccCheckModel.setCaseType(mBean.getCaseType());
                    mFaFaAccCheckModel.setErrMsg(mBean.getErrMsg());
                    mFaFaAccCheckModel.setErrType(mBean.getErrType());
                    mFaFaAccCheckModel.setFatherId(mBean.getFatherId());
                    mFaFaAccCheckModel.setUsage(mBean.getUsage());
                    mFaFaAccCheckModel.setArchiveID(String.valueOf(mGfArchiveModel.getArchiveId()));
                    return mFaFaAccCheckModel;
                }).subscribe(mFaFaAccCheckModel -> {
                    // An errType of "0" means the entry no longer has an error, so its stored
                    // record is deleted. Any other value, null included, saves it. The constant
                    // comes first so a null errType cannot throw.
                    if ("0".equals(mFaFaAccCheckModel.getErrType())) {
                        mFafunRepository.deleteFaFaAccCheck(mFaFaAccCheckModel);
                    } else {
                        mFafunRepository.saveFaFaAccCheck(mFaFaAccCheckModel);
                    }
                });

            }
            // Sent once after every entry has been handled. The report is serialised again by
            // Gson, so receivers of the acc_check action get normalised JSON rather than the
            // script's raw text.
            sendFaFaMessageBroadcast(new Gson().toJson(taskReportModel), "com.solvidor.datang.acc_check");
        } catch (Exception e) {
            // Status message of type 4 carrying the task fields; the raw report text goes into
            // errMsg.
            com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel mFafaModel = new com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel();
            mFafaModel.setMsgType(4);
            com.solvidor.datang.ui.module.fafun.model.HouseTaskModel msgData4 = new com.solvidor.datang.ui.module.fafun.model.HouseTaskModel();
            msgData4.setTaskId(szTaskId);
            msgData4.setTaskState(state);
            msgData4.setOperState(szStep);
            msgData4.setTaskProg(progress);
            msgData4.setErrMsg(szReport);
            mFafaModel.setMsgData4(msgData4);
            // Without a task id nothing is logged or broadcast; the status message is built and
            // then dropped.
            if (szTaskId != null) {
                mMemberRepository.getLoginArchive().map((ArchiveModel mGfArchiveModel) -> {
                    FafaLogModel mFafaLogModel = new FafaLogModel();
                    mFafaLogModel.setArchiveID(String.valueOf(mGfArchiveModel.getArchiveId()));
                    mFafaLogModel.setTaskId(szTaskId);
                    mFafaLogModel.setTaskState(state);
                    mFafaLogModel.setTaskStep(szStep);
                    mFafaLogModel.setTaskProgress(progress);
                    mFafaLogModel.setTaskReport(szReport);
                    return mFafaLogModel;
                }).subscribe(mFafaLogModel -> mFafunRepository.updateLog(mFafaLogModel));
                // Task ids containing "BIND" are announced on the fafaim_login action and every
                // other id on fafaim_release, so receivers can tell these two kinds of task apart
                // by action alone.
                if (szTaskId.contains("BIND")) {
                    sendFaFaMessageBroadcast(new Gson().toJson(mFafaModel), "com.solvidor.datang.fafaim_login");
                } else {
                    sendFaFaMessageBroadcast(new Gson().toJson(mFafaModel), "com.solvidor.datang.fafaim_release");
                }

            }

        }
    }


    /**
     * Reads the file raw (not base64), decrypts it and runs the result in the current runtime.
     * Scripts can also call it to pull in further files. Any failure is only printed, so a missing
     * or undecryptable file simply does not run.
     */
    public void loadJs(String szPath) {
        try {
            String szData = Crypt.readFile(mContext, szPath, false);
            runtime.executeVoidScript(decrypt(szData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Evaluates the script in the shared runtime and returns its result as a string. Exceptions
     * are not caught here, so they reach the script or the dialog loop that called this.
     */
    public String execJs(String szData) {
        String szRet = null;
        szRet = String.valueOf(runtime.executeStringScript(szData));
        return szRet;
    }

    /**
     * Hashes only the byte range chosen by start and datalen; both are passed to
     * Crypt.readFileByte as strings. The result is sha1's 40-character lowercase hex, or an empty
     * string if the read fails.
     */
    public String fileSliceSha(String szPath, int start, int datalen) {
        String szRet = "";
        try {
            byte[] buf = Crypt.readFileByte(mContext, szPath, String.valueOf(start), String.valueOf(datalen));
            szRet = sha1(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return szRet;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT)
    public String readFile(String szPath, boolean bBase64) throws IOException, ClassNotFoundException {
        return Crypt.readFile(mContext, szPath, bBase64);
    }

    /**
     * Loads the whole file into memory just to count its bytes; the empty range arguments are
     * passed to Crypt.readFileByte. Any failure yields 0.
     */
    public int fileSize(String szPath) {
        int nRet = 0;
        try {
            byte[] tmp = Crypt.readFileByte(mContext, szPath, "", "");
            nRet = tmp.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nRet;
    }

    /**
     * Built on fileSize, so a file that exists but holds no bytes, or that fails to read, reports
     * false.
     */
    public boolean existsFile(String szPath) {
        boolean bRet = false;
        int nSize = fileSize(szPath);
        if (nSize != 0) {
            bRet = true;
        }
        return bRet;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT)
    public boolean writeFile(String szPath, String szData, boolean bBase64) throws IOException {
        boolean bRet = false;
        bRet = Crypt.writeFileByData(mContext, szPath, szData, bBase64);
        return bRet;
    }

    // 毫秒
    public void sleep(int nMSec) {
        try {
            Thread.sleep(nMSec);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 网络下载很多网页编码为 gbk 但实际页面内容如果是 utf8 格式时，就需要转换下
    public String gbkToUtf8(String szData) throws UnsupportedEncodingException {
        String szRet = "";
        szRet = Crypt.gbkToUtf8(szData);
        return szRet;
    }

    // 会以 gbk 编码返回
    public String utf8ToGbk(String szData) throws UnsupportedEncodingException {
        String szRet = "";
        szRet = Crypt.utf8ToGbk(szData);
        return szRet;
    }

    // 通过标准的 urlEncoding 将 中文 编码为标准的 url（如表单提交等）
    public String toUrlEncoding(String szData, String charset) throws UnsupportedEncodingException {
        String szRet = "";
        szRet = Crypt.toUrlEncoding(szData, charset);
        return szRet;
    }

    // 通过标准的 urlEncoding 将 中文 解码（如表单提交等）
    public String fromUrlEncoding(String szData, String charset) throws UnsupportedEncodingException {
        String szRet = "";
        szRet = Crypt.fromUrlEncoding(szData, charset);
        return szRet;
    }

    /**
     * Single-argument form that always decodes as UTF-8.
     */
    public String fromUrlEncoding(String szData) throws UnsupportedEncodingException {
        String szRet = "";
        szRet = Crypt.fromUrlEncoding(szData, "utf-8");
        return szRet;
    }

    /**
     * With two or more arguments, the second is used as the charset and any further ones are
     * ignored; with one, UTF-8 is used. JavaCallback.invoke cannot throw checked exceptions, so an
     * unknown charset is rethrown wrapped in a RuntimeException.
     */
    private String fromUrlEncodingByArgs(V8Array parameters) {
        try {
            if (parameters.length() > 1) {
                return fromUrlEncoding(parameters.getString(0), parameters.getString(1));
            }
            return fromUrlEncoding(parameters.getString(0));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // 对于中文非 url 情况下可以对中文转换成 unicode
    public String toUnicodeEncoding(String szData) {
        return Crypt.toUnicodeEncoding(szData);
    }

    // 对于中文非 url 情况下可以对中文反解码出来
    public String fromUnicodeEncoding(String szData) {
        return Crypt.fromUnicodeEncoding(szData);
    }

    // base64 编码
    public String toBase64(String szData) {
        return Crypt.toBase64(szData);
    }

    // base64 解码
    public String fromBase64(String szData) {
        return Crypt.fromBase64(szData);
    }

    // 计算 md5
    public String md5(String szData) {
        return Crypt.md5(szData);
    }

    // 加密
    public String encrypt(String szData) {
        return AESHelper.encode(szData);
    }

    // 解密
    public String decrypt(String szData) {
        return AESHelper.decode(szData);
    }

    // 从 assets 文件夹中读取文件内容
    public String getFromAssets(String szPath) {
        String szRet = "";
        try (InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(szPath));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                szRet += line + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            szRet = "";
        }
        return szRet;
    }

    // 当前时间戳(毫秒)
    public long timeNow() {
        return System.currentTimeMillis();
    }

//--------------- ui 相关

    // 用于等待用户输入验证码
    public String showMobileYzmDlg(final String szTitle, final String szPhoneNo, final String szRefreshScript) {
        String szRet = "";
        // Element 2 is set back to "0" after each refresh, so one request runs the refresh script
        // only once.
        final String[] info = {"0", "", "0"};
        if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() == null) return szRet;
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> {
            final LocalMobileVerifyDialog confirmDialog = new LocalMobileVerifyDialog();
            confirmDialog.showYzmInput(szTitle, szPhoneNo, info);
            confirmDialog.showAllowingStateLoss(App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getFragmentManager(), confirmDialog.getTag());
            try {
                Looper.loop();
            } catch (Exception e) {
            }
        });
        while (info[0].equals("0")) {
            if (info[2].equals("1")) { // 刷新验证码
                execJs(szRefreshScript);
                info[2] = "0";
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        szRet = info[1];
        return szRet;
    }

    // 用于等待用户输入验证码
    @RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT)
    public String showYzmDlg(final String szTitle, final String szPhotoFile, final String szRefreshScript) {
        String szRet = "";
        final String[] info = {"0", "", "0"};
        if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() == null) return szRet;
        // One-element holder so the UI-thread lambda can create the dialog and the polling loop
        // can later reach it to swap the photo.
        final LocalVerifyDialog[] confirmDialog = new LocalVerifyDialog[1];
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> {
            confirmDialog[0] = new LocalVerifyDialog();
            confirmDialog[0].showYzmInput(szTitle, szPhotoFile, info);
            confirmDialog[0].showAllowingStateLoss(App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getFragmentManager(), confirmDialog[0].getTag());
            try {
                Looper.loop();
            } catch (Exception e) {
            }
        });
        while (info[0].equals("0")) {
            if (info[2].equals("1")) { // 刷新验证码
                String szFile = Crypt.getDiskFileDirString(App.getInstance().getAppLifecycleTracker().getmCurrentActivity(), execJs(szRefreshScript));
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> confirmDialog[0].setPhoto(App.getInstance().getAppLifecycleTracker().getmCurrentActivity(), szFile));
                info[2] = "0";
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                Looper.loop();
            } catch (Exception e) {
            }
        }
        szRet = info[1];
        return szRet;
    }

    // 弹出楼栋列表，等待用户选择楼栋
    public String showSelectBuildDlg(final String szSiteName, final String szBuildName, String szSiteBuilds, final String szQueryScript) {
        String szRet = "";
        final String[] info = {"0", "", "0"};
        FaFaIMMessageModel.MsgData6Bean port = new FaFaIMMessageModel.MsgData6Bean();
        port.setBuildName(szBuildName);
        port.setSiteName(szSiteName);
        List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuildsBeanList = new Gson().fromJson(szSiteBuilds, new TypeToken<List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean>>() {
        }.getType());
        port.setSiteBuilds(siteBuildsBeanList);
        FaFaIMMessageModel mFafaModel = new FaFaIMMessageModel();
        mFafaModel.setMsgData6(port);
        final FaFaBuildListFragment faFaBuildListFragment = new FaFaBuildListFragment();
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> {
            faFaBuildListFragment.setData(mFafaModel, info);
            if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null) {
                if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() instanceof FrameActivity) {
                    faFaBuildListFragment.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity()).getSupportFragmentManager(), FaFaBuildListFragment.class.getSimpleName());
                    try {
                        Looper.loop();
                    } catch (Exception e) {
                    }
                } else {
                    // If the current activity is not a FrameActivity the fragment cannot be shown,
                    // so the wait ends at once and info[1] is returned as it stands.
                    info[0] = "1";
                }
            }
        });
        while (info[0].equals("0")) {
            if (info[2].equals("1")) { // 刷新目标
                // info[1] holds the search term while refreshing and the final choice at the end.
                // Every "{0}" in the query script is replaced by it; for example "query('{0}')"
                // with "A3" becomes "query('A3')". The script's JSON result refreshes the list on
                // the UI thread.
                String szData = execJs(szQueryScript.replace("{0}", info[1]));
                List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuildsBeanListInfo = new Gson().fromJson(szData, new TypeToken<List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean>>() {
                }.getType());
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> faFaBuildListFragment.setBuildListInfo(siteBuildsBeanListInfo));
                info[2] = "0";
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        szRet = info[1];
        return szRet;
    }

    // 弹出房源匹配界面，按界面请求执行脚本并回传结果
    public String showNewSelectBuildDlg(final String szSiteName, final String szBuildName, final String szRelSiteBuilds, final String szAccData, final boolean canSelect, final String szQueryScript) {
        String szRet = "";
        final String[] info = {"0", "", "0", "1"}; // 0-是否显示结束 1-返回json 2-是否刷新 3-是否可以选择楼栋
        final FaFaMatchHouseInfoFragment faFaBuildListFragment = new FaFaMatchHouseInfoFragment();
        App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> {
            faFaBuildListFragment.setData(this, info, szSiteName, szBuildName, szRelSiteBuilds, szAccData, canSelect, szQueryScript);
            if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null) {
                if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() instanceof FrameActivity) {
                    faFaBuildListFragment.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity()).getSupportFragmentManager(), FaFaMatchHouseInfoFragment.class.getSimpleName());
                    try {
                        Looper.loop();
                    } catch (Exception e) {
                    }
                } else {
                    info[0] = "1";
                }
            }
        });
        while (info[0].equals("0")) {
            if (info[2].equals("1")) { // 刷新
                String szData = execJs(info[1]);
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().runOnUiThread(() -> faFaBuildListFragment.setResultData(szData));
                info[2] = "0";
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        szRet = info[1];
        return szRet;
    }

    // 通过外部应用打开链接
    public void openUrl(String szUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(szUrl);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered with it in this process. The
     * payload always travels in the "param_fafa_data" extra, and receivers tell message kinds
     * apart by action.
     */
    private void sendFaFaMessageBroadcast(String message, String action) {
        Intent intent = new Intent();
        intent.putExtra("param_fafa_data", message);
        intent.setAction(action);
        intent.setPackage(App.getInstance().getPackageName());
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }

    // 当前系统类型
    public String type() {
        return "android";
    }

//------------- 内部辅助函数

    public static String sha1(byte[] content) {
        String szRet = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(content);
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(String.format("%02X", 0xFF & messageDigest[i]));
            }
            szRet = hexString.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return szRet;
    }


}
