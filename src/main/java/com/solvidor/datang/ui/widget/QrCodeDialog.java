/*
 * Centered, full-width dialog that shows a QR code and a line of tip text. The one-argument
 * constructor applies the DefaultDialog theme through the two-argument one, which sizes the
 * window, and then inflates the layout and binds the views. setQrContent renders the content to a
 * PNG in a cache subdirectory on an IO thread, then decodes that file on the main thread into
 * mIvQrcode.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QrCodeDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    public QrCodeDialog(@NonNull Context context) {
        // Only this constructor inflates the layout and binds views; using the two-argument
        // constructor alone leaves the bound fields null.
        this(context, R.style.DefaultDialog);
        setContentView(R.layout.dialog_qr_code);
        ButterKnife.bind(this);

        // Passes a format template with one %s slot to AppNameUtils, which returns the text shown.
        mTvTips.setText(AppNameUtils.getNewAppNameText("\u8bf7\u5408\u4f5c\u7ecf\u7eaa\u4eba\u4f7f\u7528%s\u626b\u63cf\u4e8c\u7ef4\u7801\uff0c\u626b\u7801\u81ea\u52a8\u751f\u6210\u5408\u4f5c\u65e5\u5fd7\uff0c\u5e76\u53ef\u4f5c\u4e3a\u5e26\u770b\u4f9d\u636e"));
    }

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding lets the MATCH_PARENT width reach the window edges.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setQrContent(String content){
        File qrDir = SimpleDataStorage.getDiskCacheDir(getContext(), ".cooperationqr");
        qrDir.mkdirs();
        // The PNG is named after DateTimeHelper.getSystemTime() inside the cache subdirectory.
        String filePath = qrDir.getPath() + File.separator + DateTimeHelper.getSystemTime() + ".png";
        // Writes a 165dp square QR image to filePath; the image shown is decoded from that file
        // rather than taken from the value emitted.
        Single.fromCallable(() -> QRCodeUtil.createQRImage(content, DensityUtil.dip2px(getContext(), 165), DensityUtil.dip2px(getContext(), 165), null, filePath))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(bitmap -> mIvQrcode.setImageBitmap(BitmapFactory.decodeFile(filePath)));
    }
    /**
     * The close icon only dismisses the dialog.
     */
    @OnClick(R.id.iv_close)
    public void onCloseClicked() {
        dismiss();
    }
}
