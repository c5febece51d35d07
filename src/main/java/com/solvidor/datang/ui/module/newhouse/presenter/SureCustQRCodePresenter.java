/*
 * When the bound lifecycle reaches ON_CREATE, renders the QR content passed in the intent to a PNG
 * under the app's disk cache on an IO thread. Then, on the main thread, it shows the image read
 * back from that file and shows or hides the notice layout from a second intent flag, which
 * defaults to false.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.BitmapFactory;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

@ActivityScope
public class SureCustQRCodePresenter extends BasePresenter<SureCustQRCodeContract.View> implements SureCustQRCodeContract.Presenter {

    @Inject
    public SureCustQRCodePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void createQRCodeBitmap() {

        // The current time in milliseconds is added to the name, so each run writes a new file.
        String path = SimpleDataStorage.getDiskCacheDir(getApplicationContext(), ".qr").getPath() +
                new Date().getTime() + ".png";

        // Both sides are 200 dp converted to pixels for the current screen density, giving a
        // square image.
        Single.fromCallable(() -> QRCodeUtil.createQRImage(getIntent().getStringExtra("INTENT_PARAMS_QRCODE_CONTENT"),
                DensityUtil.dip2px(getApplicationContext(), 200.0F), DensityUtil.dip2px(getApplicationContext(), 200.0F), null, path))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            // The view gets a fresh decode of the saved path rather than the bitmap emitted above,
            // so this depends on createQRImage having written the file.
            getView().showQRCode(BitmapFactory.decodeFile(path));
            getView().showNoticeLayout(getIntent().getBooleanExtra("intent_is_show_notice", false));
        });

    }

}
