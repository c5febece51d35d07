/*
 * Downloads a URL to a local file, either on its own thread or synchronously through the static
 * method, and reports through a callback. The whole body is buffered in memory before the file is
 * opened. The callback gets result only on HTTP 200 and error on any exception. Any other status
 * calls neither.
 */
package com.bravadex.ipanosdk.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadUtils extends Thread{

	File file = null;
	String path = null;
	String filepath = null;
	FileUrlCallBack callback = null;
	/**
	 * The target file is filename inside filepath; run later passes the stored values to download.
	 */
	public FileDownloadUtils(String filepath,String filename,String path,FileUrlCallBack callback){
		file = new File(filepath,filename);
		this.path = path;
		this.filepath = filepath;
		this.callback = callback;
	}


    /**
     * @param path     http url
     * @param file     目标文件
     * @param filepath 下载到本地的目录
     * @param callback 下载结果回调
     */
    public static void download(String path, File file, String filepath, FileUrlCallBack callback) {
        File filePath = new File(filepath);
        // The mkdirs result is not checked; if the directory still does not exist, opening the
        // FileOutputStream throws and the callback gets error.
        if(!filePath.exists()){
        	filePath.mkdirs();
        }
        try {
            // 创建URL对象
            URL url = new URL(path);
            // 返回一个 URLConnection 对象，
            // 它表示到 URL 所引用的远程对象的连接。连接尚未建立
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                //  返回响应代码
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    BufferedInputStream bis = null;
                    FileOutputStream fos = null;
                    try {
                        bis = new BufferedInputStream(conn.getInputStream());
                        int len = 0;
                        // The body is copied in 128-byte chunks into the in-memory buffer.
                        byte[] b = new byte[128];
                        while ((len = bis.read(b)) != -1) {
                            bos.write(b, 0, len);
                            //刷新缓冲区
                            bos.flush();
                        }
                        // Opened only after the full body is read, so a failure mid-transfer
                        // neither creates nor truncates the target file.
                        fos = new FileOutputStream(file);
                        fos.write(bos.toByteArray());

                        callback.result("下载" + url.getFile() + "完毕！");
                    } finally {
                        // Nested finally closes bos and bis even if fos.close throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            bos.close();
                            if (bis != null) {
                                bis.close();
                            }
                        }
                    }
                }
            } finally {
                // Runs on every path once the connection object exists, including non-200
                // responses.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.error(e.toString());
        }
    }

    @Override
    public void run() {
        download(path, file, filepath, callback);
    }
}
