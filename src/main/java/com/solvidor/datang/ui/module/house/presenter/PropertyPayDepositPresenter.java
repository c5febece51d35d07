/*
 * Drives the deposit payment screen. On the activity's create event it reads the order from the
 * intent and encodes the order's image URL as a QR code into a PNG file in a disk-cache folder. It
 * then decodes that file and passes the bitmap to the view. onPayScu later compares an incoming
 * order with the stored one by ptId. It shows the paid view only when they match, so a result for
 * a different order is ignored.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class PropertyPayDepositPresenter extends BasePresenter<PropertyPayDepositContract.View> implements PropertyPayDepositContract.Presenter {

    /**
     * Set in onCreate and read again by onPayScu, so onPayScu must not be called before the create
     * event.
     */
    private BorrowKeyOrderModel mBorrowKeyOrderModel;

    @Inject
    public PropertyPayDepositPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The intent must carry this extra, because the next steps call methods on the model
        // without a null check.
        mBorrowKeyOrderModel = getIntent().getParcelableExtra("INTENT_PARAMS_ORDER_MODEL");

        // The system time becomes part of the name, which gives each QR code its own file name
        // under the cache folder.
        final String filePath = SimpleDataStorage.getDiskCacheDir(getApplicationContext(), ".payqrcode").getPath()
                + DateTimeHelper.getSystemTime()
                + ".png";
        // The launcher icon is decoded once, outside the stream, and passed to createQRImage with
        // the text, the size and the file path.
        final Bitmap bmp = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_launcher);

        // The progress bar is shown before the work starts and hidden only in onSuccess.
        getView().showProgressBar();
        // Uses a width and a height of 225 dip each, so the QR image is square on any screen
        // density.
        Single.just(mBorrowKeyOrderModel.getImgUrl())
                .map(s -> QRCodeUtil.createQRImage(s,
                        DensityUtil.dip2px(getApplicationContext(), 225),
                        DensityUtil.dip2px(getApplicationContext(), 225), bmp, filePath))
                .compose(ReactivexCompat.singleThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        getView().dismissProgressBar();
                        // The bitmap is read back from filePath, not taken from the stream's
                        // result, so the file must already exist when onSuccess runs.
                        getView().showPayQrCode(BitmapFactory.decodeFile(filePath));
                    }
                });
    }

    /**
     * Shows the stored model, not the argument, so the success view always shows the order that
     * opened the screen.
     */
    public void onPayScu(BorrowKeyOrderModel borrowKeyOrderModel) {
        // TextUtils.equals counts two null ids as equal, so an incoming order without a ptId
        // matches a stored one that also has none.
        if (TextUtils.equals(mBorrowKeyOrderModel.getPtId(), borrowKeyOrderModel.getPtId()))
            getView().showPayScuView(mBorrowKeyOrderModel);
    }
}
