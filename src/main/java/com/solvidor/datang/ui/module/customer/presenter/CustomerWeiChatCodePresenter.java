/*
 * On create it reads a RecommendModel from the intent. It closes the screen when the model or its
 * action URL is missing, and otherwise passes the header, public name and URL to the view.
 * encodeAsBitmap, used on its own, turns a string into a 200 by 200 QR code bitmap with ZXing, and
 * returns null for empty input or a failed encode.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.RecommendModel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import javax.inject.Inject;

public class CustomerWeiChatCodePresenter extends BasePresenter<CustomerWeiChatCodeContract.View> implements CustomerWeiChatCodeContract.Presenter {
    private RecommendModel model;

    @Inject
    public CustomerWeiChatCodePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        model = getIntent().getParcelableExtra("intent_params_recommend");
        // A missing extra and an empty action URL both finish the screen before showCode, so the
        // view never receives an empty URL.
        if (model == null || TextUtils.isEmpty(model.getActionUrl())) {
            getView().finishActivity();
            return;
        }
        getView().showCode(model.getNumberHeader(), model.getPublicName(), model.getActionUrl());
    }

    /**
     * 生成二维码图片
     */
    public Bitmap encodeAsBitmap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // The two 200 values set the width and height of the bit matrix, which the bitmap
            // takes on.
            BitMatrix result = writer.encode(str, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }
        return bitmap;
    }
}
