package com.solvidor.datang.utils.theta;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.theta.network.DeviceInfo;
import com.solvidor.datang.utils.theta.network.HttpConnector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 全景相机中的照片列表：连接相机后保存相机的设备信息，列出相机中的照片，点击打开全景浏览
 */
public class ImageListActivity extends FrameActivity {
    private static final int ENTRY_COUNT = 50;

    @Inject
    PrefManager prefManager;

    private ArrayAdapter<String> mAdapter;
    private final List<String> mFileUrls = new ArrayList<>();
    private LoadImageListTask mLoadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, GLPhotoActivity.class);
            intent.putExtra(GLPhotoActivity.INTENT_PARAMS_FILE_URL, mFileUrls.get(position));
            startActivity(intent);
        });
        setContentView(listView);
        setTitle("全景相机照片");
        mLoadTask = new LoadImageListTask(getString(R.string.theta_ip_address));
        mLoadTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (mLoadTask != null) {
            mLoadTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * 读取设备信息和照片列表（camera.listFiles）
     */
    private class LoadImageListTask extends AsyncTask<Void, Void, List<String[]>> {
        private final String ipAddress;

        LoadImageListTask(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        @Override
        protected void onPreExecute() {
            showProgressBar("正在连接相机...");
        }

        @Override
        protected List<String[]> doInBackground(Void... voids) {
            DeviceInfo deviceInfo = new HttpConnector(ipAddress).getDeviceInfo();
            if (deviceInfo == null) {
                return null;
            }
            prefManager.saveDeviceInfo(deviceInfo);
            List<String[]> files = new ArrayList<>();
            try {
                JSONObject parameters = new JSONObject();
                parameters.put("fileType", "image");
                parameters.put("entryCount", ENTRY_COUNT);
                parameters.put("maxThumbSize", 0);
                JSONObject input = new JSONObject();
                input.put("name", "camera.listFiles");
                input.put("parameters", parameters);
                HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ipAddress + "/osc/commands/execute").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(5000);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try {
                    OutputStream out = connection.getOutputStream();
                    out.write(input.toString().getBytes(Charset.forName("UTF-8")));
                    out.close();
                    InputStream in = connection.getInputStream();
                    StringBuilder builder = new StringBuilder();
                    byte[] buffer = new byte[4096];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        builder.append(new String(buffer, 0, count, Charset.forName("UTF-8")));
                    }
                    in.close();
                    JSONObject results = new JSONObject(builder.toString()).optJSONObject("results");
                    JSONArray entries = results == null ? null : results.optJSONArray("entries");
                    for (int i = 0; entries != null && i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        files.add(new String[]{entry.optString("name") + "  " + entry.optString("dateTimeZone"), entry.optString("fileUrl")});
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                return null;
            }
            return files;
        }

        @Override
        protected void onPostExecute(List<String[]> files) {
            dismissProgressBar();
            if (files == null) {
                toast("连接相机失败，请确认已连接相机的Wi-Fi");
                return;
            }
            mAdapter.clear();
            mFileUrls.clear();
            for (String[] file : files) {
                mAdapter.add(file[0]);
                mFileUrls.add(file[1]);
            }
            if (files.isEmpty()) {
                toast("相机中没有照片");
            }
        }
    }
}
