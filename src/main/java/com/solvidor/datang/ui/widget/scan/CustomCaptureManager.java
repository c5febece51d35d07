package com.solvidor.datang.ui.widget.scan;

import android.app.Activity;
import android.content.Intent;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫码管理：扫描成功时返回的结果中附带扫码时的位置（extra QrScanActivity.INTENT_PARAMS_LOCATION，由setLocation设置）
 */
public class CustomCaptureManager extends CaptureManager {
    public static final String EXTRA_LOCATION = QrScanActivity.INTENT_PARAMS_LOCATION;

    private final Activity activity;
    private String location;

    public CustomCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    /**
     * 扫码时的位置描述
     */
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        Intent intent = resultIntent(rawResult, null);
        if (location != null) {
            intent.putExtra(EXTRA_LOCATION, location);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        closeAndFinish();
    }
}
