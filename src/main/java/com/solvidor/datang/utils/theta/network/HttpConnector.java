package com.solvidor.datang.utils.theta.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过Wi-Fi与全景相机通信（Open Spherical Camera API v2：/osc/info、/osc/commands/execute、
 * /osc/commands/status）：读取设备信息、拍照、实时预览、下载照片和缩略图
 */
public class HttpConnector {
    /**
     * 拍照结果
     */
    public enum ShootResult {
        SUCCESS, FAIL_CAMERA_DISCONNECTED, FAIL_STORE_FULL, FAIL_DEVICE_BUSY
    }

    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 30000;
    private static final long CHECK_STATUS_PERIOD_MS = 1000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String mIpAddress;
    private HttpURLConnection mLivePreviewConnection;

    /**
     * @param cameraIpAddress 相机的IP地址（如192.168.1.1）；设置了系统属性theta.host（主机或主机:端口）时以它代替
     */
    public HttpConnector(String cameraIpAddress) {
        mIpAddress = host(cameraIpAddress);
    }

    /** The camera's address: the system property theta.host (host or host:port) where it is set, else the given one. */
    public static String host(String cameraIpAddress) {
        return System.getProperty("theta.host", cameraIpAddress);
    }

    private String createUrl(String path) {
        return "http://" + mIpAddress + path;
    }

    private HttpURLConnection openConnection(String path, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(createUrl(path)).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-XSRF-Protected", "1");
        return connection;
    }

    private JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = openConnection(path, "POST");
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes(UTF_8));
            out.close();
            return readJson(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static JSONObject readJson(HttpURLConnection connection) throws IOException, JSONException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            throw new IOException("empty response " + connection.getResponseCode());
        }
        try {
            return new JSONObject(new String(readAll(in, null), UTF_8));
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in, HttpDownloadListener listener) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            if (listener != null) {
                listener.onDataReceived(count);
            }
        }
        return out.toByteArray();
    }

    private static JSONObject command(String name, JSONObject parameters) throws JSONException {
        JSONObject input = new JSONObject();
        input.put("name", name);
        if (parameters != null) {
            input.put("parameters", parameters);
        }
        return input;
    }

    /**
     * 设备信息，连接失败时返回null
     */
    public DeviceInfo getDeviceInfo() {
        try {
            HttpURLConnection connection = openConnection("/osc/info", "GET");
            try {
                JSONObject output = readJson(connection);
                return new DeviceInfo(output.optString("model", null), output.optString("firmwareVersion", null),
                        output.optString("serialNumber", null));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 开始实时预览，返回MJPEG数据流；调用closeConnection结束
     */
    public InputStream getLivePreview() throws IOException, JSONException {
        closeConnection();
        HttpURLConnection connection = openConnection("/osc/commands/execute", "POST");
        connection.setReadTimeout(0);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        OutputStream out = connection.getOutputStream();
        out.write(command("camera.getLivePreview", null).toString().getBytes(UTF_8));
        out.close();
        mLivePreviewConnection = connection;
        return connection.getInputStream();
    }

    /**
     * 结束实时预览的连接
     */
    public void closeConnection() {
        if (mLivePreviewConnection != null) {
            mLivePreviewConnection.disconnect();
            mLivePreviewConnection = null;
        }
    }

    /**
     * 拍照：发出拍照命令后每秒查询一次状态，完成时回调新照片的地址
     */
    public ShootResult takePicture(HttpEventListener listener) {
        try {
            JSONObject output = post("/osc/commands/execute", command("camera.takePicture", null));
            String state = output.optString("state");
            if ("error".equals(state)) {
                String code = output.optJSONObject("error") == null ? "" : output.optJSONObject("error").optString("code");
                if (listener != null) {
                    listener.onError(code);
                }
                if ("noFreeSpace".equals(code)) {
                    return ShootResult.FAIL_STORE_FULL;
                }
                return ShootResult.FAIL_DEVICE_BUSY;
            }
            String commandId = output.optString("id");
            while (!"done".equals(state)) {
                Thread.sleep(CHECK_STATUS_PERIOD_MS);
                JSONObject input = new JSONObject();
                input.put("id", commandId);
                output = post("/osc/commands/status", input);
                state = output.optString("state");
                if (listener != null) {
                    listener.onCheckStatus("done".equals(state));
                }
                if ("error".equals(state)) {
                    if (listener != null) {
                        listener.onError(output.optJSONObject("error") == null ? "" : output.optJSONObject("error").optString("message"));
                    }
                    return ShootResult.FAIL_DEVICE_BUSY;
                }
            }
            JSONObject results = output.optJSONObject("results");
            String fileUrl = results == null ? null : results.optString("fileUrl", null);
            if (listener != null) {
                if (fileUrl != null) {
                    listener.onObjectChanged(fileUrl);
                }
                listener.onCompleted();
            }
            return ShootResult.SUCCESS;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return ShootResult.FAIL_CAMERA_DISCONNECTED;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
    }

    /**
     * 照片的缩略图，失败时返回null
     *
     * @param fileId 照片地址
     */
    public Bitmap getThumb(String fileId) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(toUrl(fileId) + "?type=thumb").openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            try {
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 下载照片，并从照片的XMP中读取拍摄时的姿态（GPano:PosePitchDegrees等）
     *
     * @param fileId   照片地址
     * @param listener 下载进度回调
     */
    public ImageData getImage(String fileId, HttpDownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(toUrl(fileId)).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        try {
            if (listener != null) {
                listener.onTotalSize(connection.getContentLength());
            }
            InputStream in = connection.getInputStream();
            byte[] data;
            try {
                data = readAll(in, listener);
            } finally {
                in.close();
            }
            ImageData imageData = new ImageData();
            imageData.setRawData(data);
            String xmp = new String(data, 0, Math.min(data.length, 64 * 1024), Charset.forName("ISO-8859-1"));
            imageData.setPitch(readXmpValue(xmp, "PosePitchDegrees"));
            imageData.setRoll(readXmpValue(xmp, "PoseRollDegrees"));
            imageData.setYaw(readXmpValue(xmp, "PoseHeadingDegrees"));
            return imageData;
        } finally {
            connection.disconnect();
        }
    }

    private String toUrl(String fileId) {
        return fileId.startsWith("http") ? fileId : createUrl(fileId.startsWith("/") ? fileId : "/" + fileId);
    }

    private static Double readXmpValue(String xmp, String name) {
        Matcher matcher = Pattern.compile(name + "(?:=\"|>)(-?[0-9.]+)").matcher(xmp);
        if (matcher.find()) {
            try {
                return Double.valueOf(matcher.group(1));
            } catch (NumberFormatException e) {
                return 0.0d;
            }
        }
        return 0.0d;
    }
}
