/*
 * Screen used as the capture activity for zxing's IntentIntegrator; the static helpers launch it
 * with the prompt, a location flag and an optional title as extras. onCreate wraps the bound
 * DecoratedBarcodeView in a CustomCaptureManager, and decoding starts either at once or after a
 * location lookup. onResume, onPause, onDestroy and onSaveInstanceState are forwarded to that
 * manager, and key presses go to the scanner view first. onPostCreate stretches the toolbar and
 * the scanner under a transparent status bar.
 */
package com.solvidor.datang.ui.widget.scan;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.google.zxing.integration.android.IntentIntegrator;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class QrScanActivity extends FrameActivity {

    public static final String INTENT_PARAMS_SHOW_LOCATION = "INTENT_PARAMS_SHOW_LOCATION";
    public static final String INTENT_PARAMS_TITLE_NAME = "INTENT_PARAMS_TITLE_NAME";
    public static final String INTENT_PARAMS_LOCATION = "INTENT_PARAMS_LOCATION";

    /**
     * Used right after setContentView in onCreate, so binding must be complete by then.
     */
    @BindView(R.id.view_zxing_barcode_scanner)
    DecoratedBarcodeView mViewBarcodeScanner;

    /**
     * Used only on the location path started from locate.
     */
    @Inject
    LocationUtil mLocationUtil;
    private TextView mTvLocation;

    /**
     * Created in onCreate; the lifecycle methods below all call into it.
     */
    private CustomCaptureManager capture;


    /**
     * 二维码扫描入口
     *
     * @param activity     activity
     * @param statusDes    扫码状态描述
     * @param showLocation 是否需要显示定位信息
     */
    public static void navigateQrScanActivity(@Nullable Activity activity, String statusDes, boolean showLocation) {
        // initiateScan starts this activity for a result, so the caller receives the scan in
        // onActivityResult; the location flag travels as an extra that onCreate reads.
        new IntentIntegrator(activity).addExtra(QrScanActivity.INTENT_PARAMS_SHOW_LOCATION, showLocation)
                .setOrientationLocked(true)
                .setPrompt(statusDes)
                .setCaptureActivity(QrScanActivity.class)
                .setBarcodeImageEnabled(true)
                .initiateScan();
    }

    /**
     * 二维码扫描入口
     *
     * @param activity     activity
     * @param statusDes    扫码状态描述
     * @param showLocation 是否需要显示定位信息
     * @param titleName    标题名
     */
    public static void navigateQrScanActivity(@Nullable Activity activity, String statusDes, boolean showLocation, String titleName) {
        // Same as the overload above, plus a title extra that onCreate applies when it is
        // non-empty.
        new IntentIntegrator(activity).addExtra(QrScanActivity.INTENT_PARAMS_SHOW_LOCATION, showLocation)
                .addExtra(QrScanActivity.INTENT_PARAMS_TITLE_NAME, titleName)
                .setOrientationLocked(true)
                .setPrompt(statusDes)
                .setCaptureActivity(QrScanActivity.class)
                .setBarcodeImageEnabled(true)
                .initiateScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        // Built before the branch because both paths end in initCapture, which uses it.
        capture = new CustomCaptureManager(this, mViewBarcodeScanner);
        // The location label is looked up inside the scanner view's own layout.
        mTvLocation = (TextView) mViewBarcodeScanner.findViewById(R.id.tv_location);
        // When location is requested, decoding starts only after permissions are granted and the
        // position lookup ends (without a location when it fails). A refusal closes the screen.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_SHOW_LOCATION, false)) {
            // request emits a single true only when every listed permission is granted.
            new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            locate(savedInstanceState);
                        } else {
                            finish();
                        }
                    });
        } else {
            initCapture(savedInstanceState);
        }
        // Applied on both paths; a missing or empty title keeps the default.
        String titleName = getIntent().getStringExtra(INTENT_PARAMS_TITLE_NAME);
        if (!TextUtils.isEmpty(titleName)) {
            setTitle(titleName);
        }
    }

    /**
     * Reads the intent's scan settings and any restored state before decode starts scanning.
     */
    private void initCapture(Bundle savedInstanceState) {
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    /**
     * Both callbacks dismiss the progress, start scanning and destroy the location helper;
     * scanning waits until one of them fires.
     */
    private void locate(Bundle savedInstanceState) {
        showProgressBar("定位中...");
        mTvLocation.setText("定位中");
        mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                dismissProgressBar();
                initCapture(savedInstanceState);
                mLocationUtil.destroy();
            }

            @Override
            public void onShowMapLocationListener(BDLocation location) {
                // Joins city, district, street and the first POI name with no separator; the POI
                // part is skipped when the list is null or empty.
                StringBuilder builder = new StringBuilder();
                builder.append(location.getCity());
                builder.append(location.getDistrict());
                builder.append(location.getStreet());
                if (location.getPoiList() != null && location.getPoiList().size() > 0) {
                    builder.append(location.getPoiList().get(0).getName());
                }
                if (mTvLocation != null) {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation.setText(builder.toString());
                }
                // The same text goes to the capture manager as well as to the label.
                capture.setLocation(builder.toString());
                dismissProgressBar();
                initCapture(savedInstanceState);
                mLocationUtil.destroy();
            }
        });
        mLocationUtil.locationCurrentPosition(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_back_white);
        setImmersiveStatusBar(false, Color.TRANSPARENT);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Posted so the heights read are laid-out values. The toolbar and scanner grow by the
        // status bar height, and the toolbar gets that much top padding: a 56 px toolbar with a 24
        // px status bar becomes 80 px tall with 24 px padding. The location label gets the same
        // amount as bottom padding.
        getActionBarToolbar().post(() -> {
            int statusBarSize = PhoneCompat.getStatusBarHeight(this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusBarSize;
            getActionBarToolbar().setPadding(0, statusBarSize, 0, 0);
            mViewBarcodeScanner.getLayoutParams().height = mViewBarcodeScanner.getHeight() + statusBarSize;
            mTvLocation.setPadding(0, 0, 0, statusBarSize);
            ((FrameLayout) mViewBarcodeScanner.getParent()).invalidate();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager save its own state into the bundle that initCapture later
        // receives back.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first (volume keys switch the torch); only keys it does
        // not handle reach the default handling.
        return mViewBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
