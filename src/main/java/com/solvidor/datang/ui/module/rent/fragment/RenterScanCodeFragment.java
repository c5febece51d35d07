/*
 * Shows a QR code for a renter to scan and display it on screen. Once the view exists, it hides
 * the change-bank text and sets fixed notices about scanning with Alipay. It then loads the admin
 * system parameters and, if the RENTSTAGE_QRCODE_RENTER entry is present, turns its value into the
 * QR image. setData is a second entry point to the same image generation for a given URL. All
 * subscriptions go into one CompositeDisposable that onDestroyView clears.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RenterScanCodeFragment extends FrameFragment {

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    @BindView(R.id.tv_notice_one)
    TextView tvNoticeOne;
    @BindView(R.id.tv_notice_two)
    TextView tvNoticeTwo;
    @BindView(R.id.tv_notice_three)
    TextView tvNoticeThree;

    /**
     * clear() is used rather than dispose(), so the container still accepts new subscriptions if
     * the fragment creates a view again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * A null or empty URL is ignored. Otherwise generation uses getActivity(), resources and
     * ivCode, so this should run only while the view is bound.
     */
    public void setData(String codeUrl) {
        if (!TextUtils.isEmpty(codeUrl)) {
            generateQrCodeImage(codeUrl);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renter_scan_code, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvChangeBank.setVisibility(View.GONE);
        tvNoticeOne.setText("请租客使用支付宝扫码授权身份认证");
        tvNoticeTwo.setText("认证通过后即可办理分期业务");
        tvNoticeThree.setText("请租客使用支付宝扫码");
        mDisposables.add(mCommonRepository.getAdminSysParams().subscribe(stringSysParamInfoModelMap -> {
            // A missing key and a null entry are treated the same way, and no image is generated
            // in either case.
            if (stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_RENTER") != null) {
                generateQrCodeImage(stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_RENTER").getParamValue());
            }
        }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // Cancels pending parameter and image work before the view goes away, so that their
        // callbacks do not set a bitmap on a torn-down view.
        mDisposables.clear();
        super.onDestroyView();
    }

    private void generateQrCodeImage(String qrUrl) {
        // The bitmap is decoded on the calling thread and passed to QRCodeUtil.createQRImage
        // together with the URL.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ali_pay_code);
        // The file path is the ".qr" cache directory path with the archive ID and ".png" appended
        // and no separator in between, so a cache path ending in ".qr" and archive ID 42 give
        // ".qr42.png" next to that directory. The image is 140dp square, converted to pixels. If
        // getLoginArchive completes empty, no file is written and nothing is shown.
        mDisposables.add(mMemberRepository.getLoginArchive()
                .flatMap(archiveModel -> Maybe.just(SimpleDataStorage.getDiskCacheDir(getActivity(), ".qr").getPath() + archiveModel.getArchiveId() + ".png"))
                .doOnSuccess(filePath -> QRCodeUtil.createQRImage(qrUrl, DensityUtil.dip2px(getActivity(), 140.0F), DensityUtil.dip2px(getActivity(), 140.0F), bmp, filePath))
                .subscribe(filePath -> ivCode.setImageBitmap(BitmapFactory.decodeFile(filePath)), Throwable::printStackTrace));

    }
}
