/*
 * Drives one capture session with a panoramic camera reached over its own Wi-Fi access point. scan
 * is the entry point: with Wi-Fi off it opens it and polls for a scan result, with Wi-Fi on but
 * not the camera's network it hands a filtered SSID list to the listener (which calls
 * onDeviceWifiSelect or setWifiPassword), and on the camera's network it picks the device family
 * by SSID prefix. iPano2 capture goes through StartSocketTask, whose replies come back on
 * scan_handler to handleSuccess, then PanoDownloadTask and One2SixTask. iPano3 capture is
 * delegated to Ipano3Manager, with a one-time calibration first. The volatile flags are shared
 * between the broadcast receiver and the polling runnables, so registerWifiReceiver and
 * setScanListener must be called before scan.
 */
package com.bravadex.ipanosdk.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bravadex.ipanosdk.Listener.CalcListener;
import com.bravadex.ipanosdk.Listener.CaptureListener;
import com.bravadex.ipanosdk.MySensorEventListener;
import com.bravadex.ipanosdk.config.Config;
import com.bravadex.ipanosdk.task.StartSocketTask;
import com.bravadex.ipanosdk.utils.BitmapMatHelper;
import com.bravadex.ipanosdk.utils.FileUtils;
import com.bravadex.ipanosdk.utils.SPUtils;
import com.bravadex.ipanosdk.utils.WifiAdmin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ScanManager {
	private static final String TAG = "ScanManager";
	private Context mContext;
	private ThreadPoolProxy mPool;
	private List<ScanResult> mWifiList;
	private String mWifiName;
	private BitmapMatHelper bmpHelper;
	/**
	 * Holds the socket stage last reported by handleSuccess or handleFailed; handleFailed puts it
	 * back to -1 after notifying the listener.
	 */
	private int socket_curr_state = -1;
	private ScanListener myScanListener = null;

	private SensorManager manager_sensor = null;
	public MySensorEventListener mSensorListener = null;
	private WifiAdmin wa = null;

	/**
	 * Saved by scan so the INIT_OK_START_CAPTURE case and PanoDownloadTask can reach the output
	 * folder after the call has returned.
	 */
	public String target = null;
	public String name = null;
	private SPUtils mSpUtils;
	/**
	 * Set just before a connect attempt starts; the receiver only reports a device connection
	 * while it is true.
	 */
	public volatile boolean CHECK_WIFI_CONNECT = false;
	public volatile boolean WIFI_CONNECT_FINISH= false;
	public volatile boolean CHECK_WIFI_SCAN = false; // TimeWifiOpenCheck中使用
	public volatile boolean WIFI_SCAN_RESULT = false; // mWifiReceiver中使用

	private int currentDeviceFlag;

	public ScanManager(Context context) {
		mContext = context;
		bmpHelper = new BitmapMatHelper();
		mPool = ThreadManager.getLongRunPool();
		mSensorListener = new MySensorEventListener();
		manager_sensor = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		wa = new WifiAdmin(context);
		mSpUtils = new SPUtils(context);
		// Runs in the constructor so files/map/common.xml exists before any scan needs it.
		initXml();// 复制common.xml到files
	}

	/**
	 * Creates files/map and copies the common.xml asset into it only when absent; a failed copy is
	 * only printed, not reported to the listener.
	 */
	private void initXml() {
		File filesDir = mContext.getFilesDir();
		File rawDataFiles = new File(filesDir, "map");
		if (!rawDataFiles.exists()) {
			Log.d(TAG, "----- 不存在bin文件，需要生成" );
			rawDataFiles.mkdirs();
		}
		File target_file = new File(rawDataFiles, Config.PANO_COMBINE_XML_COMMON);
		if (!target_file.exists()) {
			Log.d(TAG, "----- common_not_exists -----");
			Log.d(TAG, "----- rawDataFiles getPath ="+rawDataFiles.getPath());
			Log.d(TAG, "----- rawDataFiles getAbsolutePath ="+rawDataFiles.getAbsolutePath());

			FileUtils fileUtils = new FileUtils();
			try {
				fileUtils.copyAssetFileToFiles(
						mContext,
						Config.PANO_COMBINE_XML_COMMON,// common.xml
						rawDataFiles.getAbsolutePath());// 返回绝对路径
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else Log.d(TAG, "----- common_exists -----");
	}

	public void registerMysensor() {
		manager_sensor.registerListener(mSensorListener,
				manager_sensor.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void unregisterMysensor() {
		manager_sensor.unregisterListener(mSensorListener);
	}

	private void stopMySocketPool() {
		if (mPool != null) {
			mPool.shutdown();
		}
	}

	// 主流程的入口方法
	public void scan(String path_thumb_url, String name) {
		wa.refresh();// 每次重新刷新wifi列表都读取最新的列表
		if (wa.isWifiEnable()) {
			// Branch order matters: Wi-Fi off leads to open and poll, Wi-Fi on but on another
			// network leads to the device list, and only the camera's network leads to capture.
			if (wa.isWifiOfDevice()) {
				target = path_thumb_url;
				this.name = name;
				// myScanListener is dereferenced without a null check, so setScanListener must run
				// before scan.
				myScanListener.handle_start();
				mWifiName = wa.getWifiName();// 获取WifiName
				if (mWifiName.startsWith(Config.IPANO3_WIFINAME_PREFIX) || mWifiName.startsWith(Config.IPANO3_WIFINAME_PREFIX_PRE)) {
					Log.d(TAG, "--- 连接3代设备");
					currentDeviceFlag = Config.DEVICE_IPANO2T;

					boolean isNeedInit = mSpUtils.getBoolean("isNeedInit", true);
					Log.d(TAG, "--- isNeedInit = " + isNeedInit);

					// A stored false for isNeedInit causes files/map to be deleted, including the
					// common.xml that initXml copied.
					if (!isNeedInit) {// 删除地图文件
						Log.d(TAG, "--- 删除map");
						File filesDir = mContext.getFilesDir();
						File rawDataFiles = new File(filesDir, "map");
						FileUtils.deleteDir(rawDataFiles);
					}

					// Defaults to true and is set false only in OnComplete, so calibration is
					// repeated on every scan until one succeeds.
					boolean isNeedInitNew = mSpUtils.getBoolean("isNeedInitNew", true);// 是否需要初始化
					if (isNeedInitNew) {
						myScanListener.init_start();
						Ipano3Manager myIpano3Manager = new Ipano3Manager(mContext);
						myIpano3Manager.init();
						myIpano3Manager.setCalcListener(new CalcListener() {

							@Override
							public void OnError(String error) {
								Log.d(TAG, "--- calcbasemap error = " + error);
								myScanListener.handleFailed(4);
							}

							@Override
							public void OnComplete() {
								Log.d(TAG, "--- calcbasemap success");
								mSpUtils.putBoolean("isNeedInitNew", false);
								myScanListener.init_ok();
								// Capture starts through the handler rather than directly, so it
								// runs on the handler's thread using the target and name fields
								// stored above.
								scan_handler.sendEmptyMessage(Config.INIT_OK_START_CAPTURE);
							}
						});
					} else ipano3Capture(path_thumb_url, name, mWifiName);
				} else if (mWifiName.startsWith(Config.IPANO2_WIFINAME_PREFIX)) {
					currentDeviceFlag = Config.DEVICE_IPANO2;
					go2Scan(path_thumb_url, name);
				}
			} else
				parseWifiList();// wifi列表返回
		} else {
			// openWifi failing gives error 0; success starts a poll that waits for the first scan
			// result.
			boolean flag = wa.openWifi();// 没wifi开wifi
			if (!flag) {
				myScanListener.handle_wifi_error(0);
			} else {
				myScanListener.handle_wifi_open(0);
				// Must be set before the poller runs so the receiver counts the next SCAN_RESULTS
				// broadcast as the one requested here.
				CHECK_WIFI_SCAN = true;
				mPool.execute(new TimeWifiOpenCheck());
			}
		}
	}

	/**
	 * Maps Ipano3Manager callbacks onto the listener: capture done becomes handle_scan_ok, combine
	 * done becomes handle_scan_finish with the sensor's field of view, and errors pass their code
	 * to handleFailed.
	 */
	private void ipano3Capture(String path_thumb_url, String name, String mWifiName) {
		Log.d(TAG, "target = " + path_thumb_url);
		myScanListener.handle_scan_init();

		Ipano3Manager ipano3Manager = new Ipano3Manager(mContext, path_thumb_url, 1);
		ipano3Manager.setCaptureListener(new CaptureListener() {

			@Override
			public void OnCaptureOk() {
				myScanListener.handle_scan_ok();
			}

			@Override
			public void OnCombineOk() {
				myScanListener.handle_scan_finish(mSensorListener
						.getCfov());
			}

			@Override
			public void OnError(int errorcode, String error) {
				Log.d(TAG, "--- onError = " + error);
				myScanListener.handleFailed(errorcode);
			}
		});
		ipano3Manager.capture();
	}

	public void registerWifiReceiver() {
		IntentFilter filter_scan = new IntentFilter();
		filter_scan.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		filter_scan.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		mContext.registerReceiver(mWifiReceiver, filter_scan);
	}

	public void unregisterWifiReceiver() {
		mContext.unregisterReceiver(mWifiReceiver);
	}

	/**
	 * Listener codes: 3 when the scan list is empty, 1 when no SSID has a camera prefix; otherwise
	 * the filtered list goes to the UI for selection.
	 */
	private void parseWifiList() {
		wa.refresh();// 每次重新刷新wifi列表都读取最新的列表
		wa.startScan();
		mWifiList = wa.getWifiList();
		if (mWifiList == null || mWifiList.size() == 0) {
			myScanListener.handle_wifi_error(3);
			return;
		}
		List<ScanResult> list_filter = filterWifiName(mWifiList);// 获得指定前缀的wifi列表
		if (list_filter == null || list_filter.size() == 0) {
			myScanListener.handle_wifi_error(1);
			return;
		}
		myScanListener.handle_filter_wifilist(list_filter);
	}

	// 连接上wifi，启动socket
	private void go2Scan(String path_thumb_url, String name) {
		// Creates the output folder; PanoDownloadTask later writes out_pant.jpg inside it.
		File file = new File(path_thumb_url);// http下载全景到此文件
		if (!file.exists()) {
			file.mkdirs();
		}
		myScanListener.handle_scan_init();
		// StartSocketTask reports each socket stage back through scan_handler, which drives
		// handleSuccess.
		mPool.execute(new StartSocketTask(scan_handler));
	}

	/**
	 * Keeps SSIDs that start with a camera prefix, with or without a leading double quote, because
	 * SSIDs can carry surrounding quotes.
	 */
	private List<ScanResult> filterWifiName(List<ScanResult> list) {
		List<ScanResult> ls = new ArrayList<ScanResult>();
		for (ScanResult sr : list) {
			if (!TextUtils.isEmpty(sr.SSID)
					&& (sr.SSID.startsWith(Config.IPANO3_WIFINAME_PREFIX)
							|| sr.SSID
									.startsWith("\"" + Config.IPANO3_WIFINAME_PREFIX)
							|| sr.SSID.startsWith(Config.IPANO2_WIFINAME_PREFIX)
							|| sr.SSID.startsWith("\"" + Config.IPANO2_WIFINAME_PREFIX)
							|| sr.SSID.startsWith(Config.IPANO3_WIFINAME_PREFIX_PRE) 
							|| sr.SSID.startsWith("\"" + Config.IPANO2_WIFINAME_PREFIX))) {// 带引号或不带引号开头的都可以
				ls.add(sr);
				
			}
		}
		return ls;
	}

	public void setWifiOpenTimeout(int second) {
		// The value counts 500 ms polls: setWifiOpenTimeout(5) gives 10 polls, about 5 seconds.
		wifiOpenTimeout = second * 2;// 固定500毫秒
	}

	public void setWifiConnectTimeout(int second) {
		// TimeWifiConnectTask only sleeps during its first four polls, so setWifiConnectTimeout(2)
		// gives 4 polls that never check the flag and always end in WIFI_CONNECT_TIMEOUT.
		wifiConnectTimeout = second * 2;
	}

	/* 设置wifi密码，并尝试连接 */
	public void setWifiPassword(String ssid1, String password) {
		// Uses mWifiList from the last parseWifiList; -1 means the configuration could not be
		// added, reported as error 2.
		int wcgID = wa.AddWifiConfig(mWifiList, ssid1, password);// 添加一个配置
		if (wcgID != -1) {
			wa.getConfiguration();
			if (wa.ConnectWifi(wcgID)) {
				// Set before the poller starts so the connection broadcast is recorded as
				// WIFI_CONNECT_FINISH.
				CHECK_WIFI_CONNECT = true;
				myScanListener.handle_wifi_open(3);

				mPool.execute(new TimeWifiConnectTask());
			} else { // 添加配置成功，但是连接结果失败
				myScanListener.handle_wifi_error(2);// wifi - connect error
			}
		} else {
			myScanListener.handle_wifi_error(2);
		}
	}

	/* 选择wifi设备，判断是否需要输入密码，并尝试连接 */
	public void onDeviceWifiSelect(String ssid1, boolean autoPassword) {
		wa.refresh();
		wa.getConfiguration(); //mConfigurationLists
		// Saved configurations are looked up by the quoted SSID; a saved network is reused without
		// asking for a password.
		int tempConfig = wa.IsConfiguration("\"" + ssid1 + "\"");// 是否已经保存过该配置
		if (tempConfig != -1) {
			if (wa.ConnectWifi(tempConfig)) {
				CHECK_WIFI_CONNECT = true;
				myScanListener.handle_wifi_open(3);
				mPool.execute(new TimeWifiConnectTask());
			} else {
				myScanListener.handle_wifi_error(2);
			}
		} else {// 未连接过该wifi
			// Without a saved entry, either the fixed camera password is tried or the UI is asked
			// for one and is expected to call setWifiPassword.
			if (autoPassword) {
				setWifiPassword(ssid1, Config.WIFI_PASSWORD);
			}else{
				// 没密码需要手动输入
				myScanListener.handle_wifi_password_set(ssid1);
			}
		}
	}

	/**
	 * state is the stage count sent by the socket task, and each stage needs its own reply text: 0
	 * needs START, 1 needs Scan ok, 2 needs STITCH OK; any other text fails that stage.
	 */
	private void handleSuccess(int state, String msg) {
		socket_curr_state = state;
		switch (state) {
		case Config.SOCKET_ERROR_START:
			if (msg.contains("START")) {
				myScanListener.handle_start_ok();
			} else {
				handleFailed(state);
			}
			break;
		case Config.SOCKET_START_SUCCESS:
			if (msg.contains("Scan ok")) {
				// For a reply of "Scan ok_90", the split gives ["Scan ok", "90"], so 90 goes to
				// setCfovParams; non-numeric text after the underscore would throw
				// NumberFormatException.
				String[] arr = msg.split("_");
				if (arr.length > 1) {
					int cfov_param = Integer.parseInt(arr[1].trim());
					mSensorListener.setCfovParams(cfov_param);
					isTime_sensor = true;
				}
				myScanListener.handle_scan_ok();
			} else {
				handleFailed(state);
			}
			break;
		case Config.SOCKET_SCAN_FINISH:
			if (msg.contains("STITCH OK")) {
				myScanListener.handle_stitch_ok();
				// Stitching on the camera is done, so the panorama is fetched over HTTP next.
				go2DownloadPano();
			} else {
				handleFailed(state);
			}
			break;

		default:
			break;
		}
	}

	public static boolean isTime_sensor = false;

	/**
	 * Built with no Looper argument, so it binds to the Looper of the thread that constructs
	 * ScanManager; every background task reports here and the listener is called on that thread.
	 */
	private Handler scan_handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case Config.SOCKET_ERROR_START:
				// obj is a boxed error code: 4 from One2SixTask, 3 from PanoDownloadTask.
				int state = (Integer) msg.obj;
				handleFailed(state);
				break;
			case Config.SOCKET_START_SUCCESS:
				Bundle data = msg.getData();
				int successCode = data.getInt("count");
				String result = data.getString("content");
				handleSuccess(successCode, result);
				break;
			case Config.SOCKET_SCAN_FINISH:
				// Sent by One2SixTask after the split, ending the iPano2 pipeline.
				myScanListener.handle_scan_finish(mSensorListener.getCfov());//扫描结束UI处理
				break;

			case Config.WIFI_SCAN:// TimeWifiOpenCheck中用
				myScanListener.handle_wifi_open(1);
				wa.refresh();
				// Reads the fresh results that TimeWifiOpenCheck waited for.
				parseWifiList();
				break;

			case Config.WIFI_SCAN_TIMEOUT:
				myScanListener.handle_wifi_open(2);
				break;
			case Config.WIFI_CONNECT_SUCCESS:// TimeWifiConnectTask中用
				wa.refresh();// 刷新下wifimanager
				myScanListener.handle_wifi_open(4);
				// The name is read after refresh so it reflects the network just joined.
				myScanListener.handle_wifi_connectSuccess(wa.getWifiName());
				break;
			case Config.WIFI_CONNECT_TIMEOUT:
				myScanListener.handle_wifi_open(5);
				break;
			case Config.INIT_OK_START_CAPTURE:
				Log.d(TAG, "--- target = " + target + ", name = "+ name);
				ipano3Capture(target, name, mWifiName);
				break;
				
			case Config.CHANGE_PHOTO_MODE_SUCCESS:
				myScanListener.handle_wifi_open(5);
				break;

			default:
				break;
			}
		};
	};

	/** 超时次数，每次500毫秒 */
	public int wifiOpenTimeout = 8;// 8*500ms
	public int wifiConnectTimeout = 8;

	/** 定时检查wifi扫描结果线程 */
	private class TimeWifiOpenCheck implements Runnable {
		@Override
		public void run() {
			// Checks the receiver's flag every 500 ms and clears it so one broadcast triggers one
			// WIFI_SCAN.
			for (int i = 0; i < wifiOpenTimeout; i++) {
				if (WIFI_SCAN_RESULT) {
					WIFI_SCAN_RESULT = false;
					scan_handler.sendEmptyMessage(Config.WIFI_SCAN);//WIFI_SCAN--->3
					return;
				}
				SystemClock.sleep(500);
			}

			scan_handler.sendEmptyMessage(Config.WIFI_SCAN_TIMEOUT);//WIFI_SCAN_TIMEOUT--->5
		}
	}

	/** 定时连接wifi线程 */
	private class TimeWifiConnectTask implements Runnable {

		@Override
		public void run() {
			for (int i = 0; i < wifiConnectTimeout; i++) {
				// The first four polls, 2 seconds, only sleep; with the default 8, the flag is
				// checked at 2.0, 2.5, 3.0 and 3.5 seconds.
				if (i < 4) {
					SystemClock.sleep(500);
				} else {
					if (WIFI_CONNECT_FINISH) {
						Log.d("http", "WIFI_CONNECT_SUCCESS");
						WIFI_CONNECT_FINISH = false;
						scan_handler.sendEmptyMessage(Config.WIFI_CONNECT_SUCCESS);//WIFI_CONNECT_SUCCESS--->4
						return;
					} else
						SystemClock.sleep(500);
				}
			}
			// Cleared on timeout so a late connection broadcast no longer sets
			// WIFI_CONNECT_FINISH.
			CHECK_WIFI_CONNECT = false;
			scan_handler.sendEmptyMessage(Config.WIFI_CONNECT_TIMEOUT);//WIFI_CONNECT_TIMEOUT--->6
		}
	}

	/** 接收wifi扫描结果和联网状态变化的广播 */
	private BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {// action分别处理
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
				// Scan results that arrive without a pending request are ignored.
				if (CHECK_WIFI_SCAN) {//利用这个变量判断是否是提出扫描要求的意向
					WIFI_SCAN_RESULT = true;
					CHECK_WIFI_SCAN = false;
				}
			}
			// android.net.wifi.STATE_CHANGE  对应	WIFI_CONNECT_FINISH = true;
			if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
				// 获取联网状态的NetworkInfo对象
				Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				if (null != parcelableExtra) {
					NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
					// 获取联网状态
					NetworkInfo.State state = networkInfo.getState();
					// 判断是否已连接
					boolean isConnected = false;
					isConnected = state == NetworkInfo.State.CONNECTED;
					// WIFI_CONNECT_FINISH is set only when the network is CONNECTED, it is a
					// camera network and a connect attempt is pending.
					if (isConnected) {
						WifiAdmin wifiAdmin = new WifiAdmin(mContext);
						Log.d("http", "isConnected--------isD-" + wifiAdmin.isWifiOfDevice());
						if (wifiAdmin.isWifiOfDevice()) {
							if (CHECK_WIFI_CONNECT) {
								CHECK_WIFI_CONNECT = false;
								WIFI_CONNECT_FINISH = true;
							}
						}
					} 
				}
			}
		}
	};

	/**
	 * Splits the downloaded panorama in path on the pool thread; an exception posts error code 4
	 * through scan_handler.
	 */
	class One2SixTask implements Runnable {
		private String path;

		public One2SixTask(String path) {
			this.path = path;
		}

		@Override
		public void run() {
			try {
				bmpHelper.doBmapPano2Six(path);
			} catch (Exception e) {

				Message errorMsg = Message.obtain();
				errorMsg.what = Config.SOCKET_ERROR_START; // 0
				errorMsg.obj = 4;
				scan_handler.sendMessage(errorMsg);
			}
			// Posted after the try/catch, so it is sent on the error path as well.
			scan_handler.sendEmptyMessage(Config.SOCKET_SCAN_FINISH);
		}
	}

	/**
	 * Shuts down the shared pool before notifying the listener, then resets the stage to -1.
	 */
	private void handleFailed(int msg) {
		this.socket_curr_state = msg;
		stopMySocketPool();
		myScanListener.handleFailed(msg);
		this.socket_curr_state = -1;
	}

	public void setScanListener(ScanListener listener) {
		this.myScanListener = listener;
	}

	public static interface ScanListener {
		public void handle_scan_init();

		public void handle_start();

		public void handle_start_ok();

		public void handle_scan_ok();

		public void handle_stitch_ok();

		public void handle_scan_finish(float camera_fov);

		public void handleFailed(int state);

		public void handle_wifi_error(int state);

		public void handle_filter_wifilist(List<ScanResult> wifiList);

		public void handle_wifi_open(int state);

		public void handle_wifi_connectSuccess(String ssid);

		public void handle_wifi_password_set(String ssid);

		public void init_start();

		public void init_ok();
	}

	/**
	 * Streams the HTTP response into target in 1 KB chunks; the connection and both streams are
	 * closed in finally and exceptions go to the caller.
	 */
	private void write2Local(String url, String target) throws Exception {
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		HttpURLConnection urlConnection = null;
		try {
			URL url1 = new URL(url);
			urlConnection = (HttpURLConnection) url1.openConnection();
			urlConnection.connect();
			bis = new BufferedInputStream(urlConnection.getInputStream());
			bos = new BufferedOutputStream(new FileOutputStream(target));
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = bis.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			if (bos != null) {
				bos.close();
			}
			if (bis != null) {
				bis.close();
			}
		}
	}

	class PanoDownloadTask extends AsyncTask<Void, Void, Void> {
		private String url;
		private String download_target;
		private String url2;
		private String download_target2;
		private boolean isOK = true;

		@Override
		protected void onPreExecute() {
			// The current time is appended as a query so each request has a distinct URL and a
			// cache cannot serve an earlier panorama.
			url = Config.URL_PANO + "?" + System.currentTimeMillis();
			download_target = target + File.separator + "out_pant.jpg";

			url2 = Config.URL_PANO2 + "?" + System.currentTimeMillis() + "2";
			download_target2 = target + Config.ONETOTWO + File.separator
					+ "one2two_pant.jpg";

			// Runs on the main thread before the download; if the file cannot be created, isOK
			// stops the background step and error 3 is reported at once.
			File target_file = new File(download_target);
			if (!target_file.exists()) {
				try {
					target_file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					isOK = false;
					handleFailed(3);
				}
			}
		}

		@Override
		protected Void doInBackground(Void... params) {// 下载全景图
				// Skips the download when onPreExecute already failed.
				if (!isOK) {
					return null;
				}
				try {
					write2Local(url, download_target);
				} catch (Exception e) {
					isOK = false;
					e.printStackTrace();
					// Sent through scan_handler, so the listener's handleFailed(3) is called on
					// the handler thread.
					Message errorMsg = Message.obtain();
					errorMsg.what = Config.SOCKET_ERROR_START;
					errorMsg.obj = 3;
					scan_handler.sendMessage(errorMsg);
				}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);  
			if (isOK) {
				// The split starts only after a successful download and runs on the pool.
				mPool.execute(new One2SixTask(target));
			}
		}
	}

	private void go2DownloadPano() {
		new PanoDownloadTask().execute();
	}
}
