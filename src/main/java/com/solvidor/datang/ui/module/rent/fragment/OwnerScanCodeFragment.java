/*
 * Builds and shows a QR code for the owner step of the instalment flow inside
 * ScanCodeAuthActivity. onViewCreated sets the three notice texts and starts the host's ownerPoll.
 * It then reads an InstalmentOwnerScanParam and a RenterScanCodeResponse from the arguments and
 * serializes the param to JSON. When the admin system parameters arrive, it joins the
 * RENTSTAGE_QRCODE_OWNER value with AESHelper.encode of that JSON to form codeUrl.
 * generateQrCodeImage writes the code as a PNG file named after the login archive and loads that
 * file into ivCode. setData repeats the URL step for a new param, and every subscription goes into
 * one CompositeDisposable.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.model.InstalmentOwnerScanParam;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OwnerScanCodeFragment extends FrameFragment {

    /**
     * Argument key under which onViewCreated reads the Serializable InstalmentOwnerScanParam;
     * callers must use this constant, not a literal.
     */
    public static final String PARAM_INSTALMENT_OWNER = "param_rent_stage_id";
    /**
     * Argument key for the Parcelable RenterScanCodeResponse, which onViewCreated reads and
     * onClick passes on.
     */
    private static final String RENT_PUSH = "rent_push";

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.tv_notice_one)
    TextView tvNoticeOne;

    @BindView(R.id.tv_notice_two)
    TextView tvNoticeTwo;

    @BindView(R.id.tv_notice_three)
    TextView tvNoticeThree;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Holds the most recently built QR content; it is overwritten by each system-parameter result
     * that contains the key.
     */
    private String codeUrl;

    /**
     * Set from the arguments in onViewCreated. onClick changes this object in place before handing
     * it on, so it must be present by then.
     */
    private RenterScanCodeResponse mRentResponse;

    /**
     * Cleared in onDestroyView; clear disposes the current subscriptions but still accepts new
     * ones.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 换成银行卡
     */
    @OnClick(R.id.tv_change_bank)
    public void onClick(View view) {
        // Hides the keyboard before the host switches fragments.
        PhoneCompat.hideKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.tv_change_bank:
                ScanCodeAuthActivity scanCodeAuthActivity = (ScanCodeAuthActivity) getActivity();
                // The three fields are nulled so the response handed on carries no credit
                // description, credit or account-display value.
                mRentResponse.setZhimaCreditDesc(null);
                mRentResponse.setZhimaCredit(null);
                mRentResponse.setShowAliPayAcc(null);
                // The cast above assumes the host is ScanCodeAuthActivity; the trimmed response
                // goes to its setFragment with index 2.
                scanCodeAuthActivity.setFragment(2, mRentResponse);
                break;
        }

    }

    //数据接收
    public void setData(InstalmentOwnerScanParam rentRequest) {
        // Follows the same path as onViewCreated, but for a param supplied by the caller; the
        // image is rebuilt only when the parameter map has RENTSTAGE_QRCODE_OWNER.
        Gson gson = new Gson();
        String paramStr = gson.toJson(rentRequest);
        mDisposables.add(mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    // If the key is missing, nothing is redrawn and codeUrl keeps its earlier
                    // value.
                    if (stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_OWNER") == null) return;
                    String paramValue = stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_OWNER").getParamValue();
                    // The URL is the parameter value with the encoded JSON appended: a value P and
                    // an encoded string E give P followed by E.
                    codeUrl = paramValue + AESHelper.encode(paramStr);
                    if (!TextUtils.isEmpty(codeUrl)) {
                        generateQrCodeImage(codeUrl);
                    }
                }, Throwable::printStackTrace));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the renter scan-code layout; the owner-specific wording is filled in by
        // onViewCreated.
        View view = inflater.inflate(R.layout.fragment_renter_scan_code, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These texts overwrite whatever the shared layout shows, so this screen reads as the
        // owner's.
        tvNoticeOne.setText("请房东使用支付宝扫码授权身份认证");
        tvNoticeTwo.setText("认证通过后该支付宝账户将作为房东的收款账户");
        tvNoticeThree.setText("请房东使用支付宝扫码");
        //轮询
        if (getActivity() instanceof ScanCodeAuthActivity) {
            ((ScanCodeAuthActivity) getActivity()).ownerPoll();
        }
        // The arguments must be set before the view is created.
        InstalmentOwnerScanParam rentRequest = (InstalmentOwnerScanParam) getArguments().getSerializable(PARAM_INSTALMENT_OWNER);
        mRentResponse = getArguments().getParcelable(RENT_PUSH);
        Gson gson = new Gson();
        // Gson turns a null param into the text null, so a QR is still built if the key is
        // present.
        String paramStr = gson.toJson(rentRequest);
        mDisposables.add(mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    if(stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_OWNER") != null){
                        String paramValue = stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_OWNER").getParamValue();
                        codeUrl = paramValue + AESHelper.encode(paramStr);
                        if (!TextUtils.isEmpty(codeUrl)) {
                            generateQrCodeImage(codeUrl);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops pending parameter and QR callbacks from reaching ivCode after the
        // view is gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * 二维码生成
     */
    private void generateQrCodeImage(String qrUrl) {
        // The icon is decoded on every call and passed to QRCodeUtil.createQRImage together with
        // the content.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ali_pay_code);

        // The file path is the ".qr" cache directory's path followed directly by the archive id
        // and ".png". Archive id A gives that path plus A.png, so rebuilding for the same login
        // overwrites one file.
        mDisposables.add(mMemberRepository.getLoginArchive()
                .flatMap(archiveModel -> Maybe.just(SimpleDataStorage.getDiskCacheDir(getActivity(), ".qr").getPath() + archiveModel.getArchiveId() + ".png"))
                .doOnSuccess(filePath -> QRCodeUtil.createQRImage(qrUrl, DensityUtil.dip2px(getActivity(), 140f), DensityUtil.dip2px(getActivity(), 140f), bmp, filePath))
                .subscribe(filePath -> ivCode.setImageBitmap(BitmapFactory.decodeFile(filePath)), Throwable::printStackTrace));
    }
}
