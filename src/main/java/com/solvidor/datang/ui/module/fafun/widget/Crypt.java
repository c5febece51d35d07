/*
 * Static helpers for strings and files: MD5 hashing, URL, Unicode-escape and Base64 conversion,
 * and reads and writes of files under the app's storage directory. readFile, readFileByte,
 * writeFileByData and saveFile resolve names through resolveDiskFile, which places the name under
 * the directory from getDiskFileDirString and rejects paths that resolve outside it. checkUpdate
 * compares a remote MD5 with a local copy and records the cached file it checked in the static
 * updatedJsSourceFile. update fetches the remote file through JsHttp on a background scheduler and
 * delivers the result on the main thread.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;

import com.solvidor.datang.utils.ReactivexCompat;
import com.netease.nim.uikit.common.util.string.MD5;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 提供常用字符串编解码工具
 */

public class Crypt {

    /**
     * Shared across calls: checkUpdate reassigns it each time to a file in the cache directory
     * named after the last segment of localPath, whether or not that file exists.
     */
    public static File updatedJsSourceFile;

    /**
     * 字符串 md5
     *
     * @param szData 要加密的字符串
     * @return md5 字符串 如果有异常则返回为空的字符串
     */
    public static String md5(String szData) {

        String szRet;
        if (TextUtils.isEmpty(szData)) {
            szRet = "";
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so the hash depends on it for
                // non-ASCII text.
                byte[] b = md.digest(szData.getBytes());
                StringBuilder buf = new StringBuilder();
                for (int offset = 0; offset < b.length; offset++) {
                    // Bytes are signed, so adding 256 maps them into 0..255, and values below 16
                    // get a leading zero to keep two hex digits each. For example, byte -1 becomes
                    // "ff" and byte 10 becomes "0a", giving 32 characters for the 16-byte digest.
                    int i = b[offset];
                    if (i < 0)
                        i += 256;
                    if (i < 16)
                        buf.append("0");
                    buf.append(Integer.toHexString(i));
                }
                szRet = buf.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                szRet = "";
            }
        }
        return szRet;
    }

    /**
     * 按 UTF-8 编码做 urlEncode
     *
     * @param szData 要编码的字符串
     * @return urlEncode 后的字符串
     * @throws UnsupportedEncodingException 异常
     */
    public static String gbkToUtf8(String szData) throws UnsupportedEncodingException {
        //转码 返回
        return Crypt.toUrlEncoding(szData, "utf-8");
    }

    /**
     * 按 GBK 编码做 urlEncode
     *
     * @param szData 要编码的字符串
     * @return urlEncode 后的字符串
     * @throws UnsupportedEncodingException 异常
     */
    public static String utf8ToGbk(String szData) throws UnsupportedEncodingException {
        //转码 返回
        return Crypt.toUrlEncoding(szData, "gbk");
    }

    /**
     * urlEncode
     *
     * @param szData 加密的字符串
     * @return String 返回字符串
     */
    public static String toUrlEncoding(String szData, String szCharset) throws UnsupportedEncodingException {
        // URLEncoder turns spaces into "+" and other reserved characters into %XX for each byte in
        // the given charset; an unknown charset name throws UnsupportedEncodingException.
        return URLEncoder.encode(szData, szCharset);
    }

    public static String fromUrlEncoding(String szData, String charset) throws UnsupportedEncodingException {
        return URLDecoder.decode(szData, charset);
    }

    /**
     * 将字符串转为unicode编码
     *
     * @param szData 要编码的字符串
     * @return unicode编码
     */
    public static String toUnicodeEncoding(String szData) {
        StringBuffer sb = new StringBuffer();
        char[] source_char = szData.toCharArray();
        for (int i = 0; i < source_char.length; i++) {
            String unicode = Integer.toHexString(source_char[i]);
            if (unicode.length() <= 2) {
                unicode = "00" + unicode;
            }
            sb.append("\\u" + unicode);
        }
        return sb.toString();
    }

    /**
     * 将unicode编码转为字符串
     *
     * @param szData 要解码的字符串
     * @return 解码数据
     */
    public static String fromUnicodeEncoding(String szData) {
        StringBuffer sb = new StringBuffer();
        int k = 2;
        int last_k = 0;
        while (k > -1) {
            int now_k = szData.indexOf("\\u", k);
            String str;
            if (now_k == -1) {
                str = szData.substring(last_k + 2, szData.length());
                k = -1;
            } else {
                str = szData.substring(last_k + 2, now_k);
                last_k = now_k;
                k = now_k + 2;
            }
            char ch = (char) Integer.parseInt(str, 16);
            sb.append(String.valueOf(ch));
        }
        return sb.toString();
    }

    /**
     * base64 编码
     *
     * @param szData 要加密的字符串
     * @return 返回为 base64 字符串，异常返回为空
     */
    public static String toBase64(String szData) {
        String result = "";
        if (szData != null) {
            try {
                // NO_WRAP keeps the output on one line without line breaks; the text is encoded as
                // UTF-8 first, and null input returns "".
                result = new String(Base64.encode(szData.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64 编码
     *
     * @param szData 要加密的字符串data
     * @return 返回为 base64 字符串，异常返回为空
     */
    public static String toBase64(byte[] szData) {
        String result = "";
        if (szData != null) {
            try {
                result = new String(Base64.encode(szData, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64 解码
     *
     * @param szData 要解码的字符串
     * @return 返回为解码字符串，异常返回为空
     */
    public static String fromBase64(String szData) {
        String result = "";
        if (szData != null) {
            try {
                // The decoded bytes are turned into text as UTF-8; malformed Base64 makes
                // Base64.decode throw IllegalArgumentException, which this catch does not cover.
                result = new String(Base64.decode(szData, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 读文件
     * <p>
     * 给出路径 读文件，可转为 base64 格式
     * <p>
     * 异常：UnsupportedEncodingException IOException
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String readFile(Context context, String szFileName, boolean bConvertToBase64) throws IOException {
        String str = null;
        // resolveDiskFile throws IOException for names that resolve outside the storage directory;
        // a missing file returns null rather than throwing.
        File file = resolveDiskFile(context, szFileName);
        if (file.exists()) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream(); BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                int size = bis.available();
                // available() sizes the buffer from the bytes readable without blocking, and falls
                // back to 8192 when it reports 0; the loop reads to end of stream either way.
                byte[] buff = new byte[size > 0 ? size : 8192];
                int read;
                while ((read = bis.read(buff)) != -1) {
                    baos.write(buff, 0, read);
                    baos.flush();
                }
                if (bConvertToBase64) {
                    str = toBase64(baos.toByteArray());
                } else {
                    str = new String(baos.toByteArray(), "utf-8");
                }
            }
        }
        return str;
    }

    /**
     * 文件读取为byte数组
     * offset：从file的第offset开始读
     * length：读取的长度
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static byte[] readFileByte(Context context, String szFileName, String offset, String length) throws IOException {
        byte[] bytes = null;
        File file = resolveDiskFile(context, szFileName);
        if (file.exists()) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream(); BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                byte[] buff;
                // A positive length sets the buffer size; otherwise the buffer is 8192 bytes.
                // Non-numeric offset or length strings make parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(length) && Integer.parseInt(length) > 0) {
                    buff = new byte[Integer.parseInt(length)];
                } else {
                    buff = new byte[8192];
                }
                // Only when offset and a positive length are both given does the method skip
                // offset bytes and make one read of up to length bytes. For example, offset "10"
                // and length "4" returns at most bytes 10 to 13; otherwise the whole file is read.
                if (!TextUtils.isEmpty(offset) && !TextUtils.isEmpty(length) && Integer.parseInt(length) > 0) {
                    bis.skip(Integer.parseInt(offset));
                    int read;
                    read = bis.read(buff, 0, Integer.parseInt(length));
                    if (read > 0) {
                        baos.write(buff, 0, read);
                    }
                    baos.flush();
                } else {
                    int read;//byte 数量
                    while ((read = bis.read(buff)) != -1) {
                        baos.write(buff, 0, read);
                        baos.flush();
                    }
                }

                bytes = baos.toByteArray();
            }
        }
        return bytes;

    }

    /**
     * 写文件
     * <p>
     * 给出路径 data 写文件，data 可为 base64格式数据
     * <p>
     * 异常：UnsupportedEncodingException IOException
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean writeFileByData(Context context, String szFileName, String szData, boolean bConvertToBase64) throws IOException {
        //写数据到文件
        boolean result = false;
        // An empty name returns false without touching the disk.
        if (!TextUtils.isEmpty(szFileName)) {
            File file = resolveDiskFile(context, szFileName);
            file = new File(file.getAbsolutePath());
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // In Base64 mode the data is decoded, read as UTF-8 text and written back as UTF-8
                // bytes; otherwise the string is written as UTF-8. FileOutputStream replaces any
                // earlier content.
                if (bConvertToBase64) {
                    outputStream.write(fromBase64(szData).getBytes("utf-8"));
                } else {
                    outputStream.write(szData.getBytes("utf-8"));
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * 保存文件到本地，一般用于下载
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean saveFile(Context context, String szFileName, byte[] szData) throws IOException {
        //写数据到文件
        boolean result = false;
        if (!TextUtils.isEmpty(szFileName)) {
            File file = resolveDiskFile(context, szFileName);
            file = new File(file.getAbsolutePath());
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // Raw bytes are written unchanged and replace any earlier content; the method
                // returns true once the stream has closed, and an empty name gives false.
                outputStream.write(szData);
            }
            result = true;
        }
        return result;
    }

    /**
     * path不是绝对路径时使用此函数,一般用于读取数据，或者是JS的ccommon目录
     */
    public static File getDiskFileDir(Context context, String path) {

        String cachePath;
        // External app storage is used when media is mounted or the storage is not removable;
        // otherwise the internal files directory is used. This method also creates the directory,
        // while getDiskFileDirString only builds the path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir(null).getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        File file = new File(cachePath + File.separator + path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * path不是绝对路径时使用此函数,一般用于读取数据，或者是JS的ccommon目录
     */
    public static String getDiskFileDirString(Context context, String path) {

        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir(null).getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }

        return cachePath + File.separator + path;
    }

    private static File resolveDiskFile(Context context, String szFileName) throws IOException {
        // Both paths are made canonical, so ".." segments and links are resolved before the prefix
        // test, and the added separator keeps a sibling such as "<base>x" from passing. Example:
        // "js/app.js" maps to <base>/js/app.js, while "../x/y" lands outside base and throws
        // IOException. The name is split at its last '/', so a name without one makes substring(0,
        // -1) throw StringIndexOutOfBoundsException.
        File base = new File(getDiskFileDirString(context, "")).getCanonicalFile();
        File file = new File(getDiskFileDirString(context, szFileName.substring(0, szFileName.lastIndexOf("/"))), szFileName.substring(szFileName.lastIndexOf("/") + 1)).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file path: " + szFileName);
        }
        File parent = file.getParentFile();
        // Missing parent folders are created here, so the write methods can open the file
        // directly.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    /**
     * 检查远程MD5信息
     *
     * @param remoteMd5 远程文件MD5
     * @param localPath 本地文件的相对路径
     * @return 文件不同状态
     */
    public static boolean checkUpdate(Context context, String remoteMd5, String localPath) {

        // An empty remote MD5 means no update; a local file that cannot be read means an update is
        // needed.
        if (TextUtils.isEmpty(remoteMd5)) {
            return false;
        }
        String localMD5;
        String zipFileName = localPath.substring(localPath.lastIndexOf("/") + 1);

        // Prefers the copy already in the cache directory and uses the MD5 of its stream;
        // otherwise it hashes localPath read as UTF-8 text. The method returns true when the two
        // hashes differ.
        updatedJsSourceFile = new File(context.getCacheDir(), zipFileName);
        if (!updatedJsSourceFile.exists()) {
            try {
                localMD5 = MD5.getStringMD5(readFile(context, localPath, false));
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
        } else {
            localMD5 = MD5.getStreamMD5(updatedJsSourceFile.getPath());
        }

        return !remoteMd5.equals(localMD5);
    }

    public static Observable<Integer> update(Context context, String localPath, String remotePath) {
        // Nothing runs until subscription; the fetch then runs on the scheduler from
        // ReactivexCompat.observableThreadSchedule, and its Integer result arrives on the Android
        // main thread. Exceptions thrown inside the flatMap reach the subscriber's onError.
        return Observable.just(remotePath).flatMap(s -> {
            JsHttp mJsHttp = new JsHttp(context);
            return Observable.just(mJsHttp.getRemoteFile(remotePath, localPath));
        }).compose(ReactivexCompat.observableThreadSchedule()).observeOn(AndroidSchedulers.mainThread());
    }
}
