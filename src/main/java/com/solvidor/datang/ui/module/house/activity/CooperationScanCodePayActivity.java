/*
 * Shows a payment QR code for an order: it reads the order and either a cooperation detail or a
 * contract detail from the launching intent, shows the amount and a remark, and draws the order
 * URL as a QR image. Intents come from the three static factories, and onCreate and onNewIntent
 * both run getIntentData before setUiData, because setUiData reads only the fields that
 * getIntentData fills. The paid button opens a follow-up payment screen for whichever detail model
 * is present. The fast-payment button creates an order, then fetches mini-program share data and
 * passes a link carrying the order and transaction numbers to ShareUtils.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.OnLineOrderBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.OnLineOrderResultModel;
import com.solvidor.datang.model.entity.ShareMineModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Only one of cooperationDetaisModel and compactDetailInfoModel is put in the intent by any single
 * factory, and the click handlers branch on which one is non-null.
 */
public class CooperationScanCodePayActivity extends FrameActivity {
    /**
     * 合作经纪人详情
     */
    private CooperationDetaisModel cooperationDetaisModel;
    /**
     * 网签合同详情
     */
    private CompactDetailInfoModel compactDetailInfoModel;
    /**
     * 在线支付返回参数
     */
    private OnLineOrderResultModel orderResultModel;

    /**
     * Only present for the contract flow; its pfId is sent with the contract order and it is
     * forwarded to the contract payment screen.
     */
    private ProFianclistModel proFianclistModel;

    /**
     * Defaults to 0.0 when the intent has no amount, which is the case for the factory that takes
     * an order ID.
     */
    private double payAmount;
    /**
     * Defaults to 1 when the extra is missing; it is sent to the server as a string, so 2 becomes
     * "2".
     */
    private int pfPayer;

    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;

    /**
     * These fields are set by CooperationScanCodePayActivity_MembersInjector, so they are only
     * usable after injection has run.
     */
    @Inject
    HouseRepository houseRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    ShareUtils shareUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Extra keys shared by the factories, getIntentData and onViewClicked; a key renamed in one
     * place and not the others makes the reader get null or the default.
     */
    public static final String INTENT_PARAMS_COOPERATION_DETAIS_MODEL = "intent_params_cooperation_detais_model";
    public static final String INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL = "intent_params_compact_detail_info_model";
    public static final String INTENT_PARAMS_OREDER_MODEL = "intent_params_oreder_model";
    public static final String INTENT_PARAMS_PRO_FIANC_LIST_MODEL = "intent_params_pro_fianc_list_model";
    public static final String INTENT_PARAMS_ORDER_ID = "intent_params_order_id";
    public static final String INTENT_PARAMS_PF_PAYER = "intent_params_pf_payer";
    public static final String INTENT_PARAMS_PAY_AMOUNT = "intent_params_pay_amount";
    public static final String INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL = "intent_params_open_account_result_model";
    public static final String INTENT_PARAMS_IS_CHECKED = "intent_params_is_checked";

    /**
     * This factory puts no order model or amount, so with it setUiData draws no QR code, shows the
     * 0.0 default and the fast-payment tap does nothing.
     */
    public static Intent navigateCooperationScanCodePayActivity(Context mContext, CooperationDetaisModel cooperationDetaisModel, String orderID, int pfPayer) {
        Intent intent = new Intent(mContext, CooperationScanCodePayActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        intent.putExtra(INTENT_PARAMS_ORDER_ID, orderID);
        intent.putExtra(INTENT_PARAMS_PF_PAYER, pfPayer);
        return intent;
    }

    /**
     * Cooperation flow; the open-account result and the checked flag are not copied into fields
     * but read from the intent again in onViewClicked.
     */
    public static Intent navigateCooperationScanCodePayActivity(Context mContext, CooperationDetaisModel cooperationDetaisModel,
                                                                OnLineOrderResultModel orderResultModel, OpenAccountStatusResultModel openAccountStatusResultModel,
                                                                double payAmount, int pfPayer, boolean isChecked) {
        Intent intent = new Intent(mContext, CooperationScanCodePayActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        intent.putExtra(INTENT_PARAMS_OREDER_MODEL, orderResultModel);
        intent.putExtra(INTENT_PARAMS_PF_PAYER, pfPayer);
        intent.putExtra(INTENT_PARAMS_PAY_AMOUNT, payAmount);
        intent.putExtra(INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL, openAccountStatusResultModel);
        intent.putExtra(INTENT_PARAMS_IS_CHECKED, isChecked);
        return intent;
    }

    /**
     * Contract flow; both compactDetailInfoModel and proFianclistModel must be non-null for
     * goToFasyPayment to fill the contract order fields.
     */
    public static Intent navigateCooperationScanCodePayActivity(Context mContext, CompactDetailInfoModel compactDetailInfoModel,
                                                                OnLineOrderResultModel orderResultModel, ProFianclistModel proFianclistModel,
                                                                double payAmount, int pfPayer) {
        Intent intent = new Intent(mContext, CooperationScanCodePayActivity.class);
        intent.putExtra(INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL, compactDetailInfoModel);
        intent.putExtra(INTENT_PARAMS_OREDER_MODEL, orderResultModel);
        intent.putExtra(INTENT_PARAMS_PRO_FIANC_LIST_MODEL, proFianclistModel);
        intent.putExtra(INTENT_PARAMS_PF_PAYER, pfPayer);
        intent.putExtra(INTENT_PARAMS_PAY_AMOUNT, payAmount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_scan_code_pay);
        setActionBarToolbarIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, ContextCompat.getColor(this, R.color.colorPrimary));
        // The intent must be read before setUiData, since the views are filled from the fields it
        // sets.
        getIntentData();
        setUiData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (null != intent) {
            // Replacing the stored intent makes getIntentData and onViewClicked read the new
            // extras; every field is reassigned, so a model missing from the new intent becomes
            // null instead of keeping its old value.
            setIntent(intent);
            getIntentData();
            setUiData();
            super.onNewIntent(intent);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            cooperationDetaisModel = intent.getParcelableExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL);
            compactDetailInfoModel = intent.getParcelableExtra(INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL);
            orderResultModel = intent.getParcelableExtra(INTENT_PARAMS_OREDER_MODEL);
            proFianclistModel = intent.getParcelableExtra(INTENT_PARAMS_PRO_FIANC_LIST_MODEL);
            // Each call overwrites all six fields, including with null or defaults for absent
            // extras.
            pfPayer = intent.getIntExtra(INTENT_PARAMS_PF_PAYER, 1);
            payAmount = intent.getDoubleExtra(INTENT_PARAMS_PAY_AMOUNT, 0.0);
        }
    }


    private void setUiData() {
        mTvMoney.setText(NumberHelper.formatNumber(payAmount, "##0.##"));
        // No QR code is drawn when there is no order or its URL is empty, so the image view keeps
        // its previous content.
        if (null != orderResultModel && !TextUtils.isEmpty(orderResultModel.getUrl())) {
            generateQrCodeImage(orderResultModel.getUrl());
        }
        if (null != cooperationDetaisModel && !TextUtils.isEmpty(cooperationDetaisModel.getOrderRemark())) {
            mTvHouseInfo.setText(cooperationDetaisModel.getOrderRemark());
        }
        // Applied after the cooperation remark, so if both models were present the contract remark
        // would be shown.
        if (null != compactDetailInfoModel && !TextUtils.isEmpty(compactDetailInfoModel.getOrderRemark(true))) {
            mTvHouseInfo.setText(compactDetailInfoModel.getOrderRemark(true));
        }
    }

    /**
     * 生成二维码图片
     */
    private void generateQrCodeImage(String content) {
        // The image file name depends on the logged-in archive, so the archive lookup comes first
        // and the path is passed down the chain.
        mMemberRepository.getLoginArchive()
                .flatMap(new Function<ArchiveModel, MaybeSource<String>>() {
                    @Override
                    public MaybeSource<String> apply(@NonNull ArchiveModel archiveModel) throws Exception {
                        String mRecommendCachePath = SimpleDataStorage.getDiskCacheDir(CooperationScanCodePayActivity.this, ".qr").getPath();
                        // Plain string concatenation: the cache path, the archive ID and the fixed
                        // suffix with no separator added, so archive 42 gives the cache path
                        // followed by "42cooperate_scan_code.png".
                        return Maybe.just(mRecommendCachePath + archiveModel.getArchiveId() + "cooperate_scan_code.png");
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String filePath) throws Exception {
                        // The image is written to disk here as a side effect, so it exists before
                        // the subscriber below decodes the same path; the width and height are
                        // both 213 dp converted to pixels.
                        QRCodeUtil.createQRImage(content, DensityUtil.dip2px(CooperationScanCodePayActivity.this, 213), DensityUtil.dip2px(CooperationScanCodePayActivity.this, 213), null, filePath);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The bitmap is read back from the file just written, not from memory.
                        Bitmap mRecommendCodeImgBitmap = BitmapFactory.decodeFile(s);
                        mImgQrCode.setImageBitmap(mRecommendCodeImgBitmap);
                    }
                });
    }

    @OnClick(R.id.iv_alreadyPay)
    public void onViewClicked() {
        // The cooperation model is checked first, so it wins if both models are somehow present.
        if (cooperationDetaisModel != null) {
            // Only the second factory puts these two extras; otherwise they come back as null and
            // false.
            OpenAccountStatusResultModel openAccountStatusResultModel = getIntent().getParcelableExtra(INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL);
            boolean isCheck = getIntent().getBooleanExtra(INTENT_PARAMS_IS_CHECKED, false);
            startActivity(CommissionPaymentActivity.navigateCommissionPaymentActivity(this, cooperationDetaisModel, openAccountStatusResultModel,
                    payAmount, pfPayer, isCheck));
        } else if (compactDetailInfoModel != null) {
            startActivity(CommissionPaymentContractActivity.navigateCommissionPaymentActivity(this, compactDetailInfoModel, proFianclistModel, payAmount, pfPayer));
        }
    }

    @OnClick(R.id.tv_fasy_payment)
    public void goToFasyPayment() {
        // Without an order from the launching intent there is no order number to send, so the tap
        // does nothing.
        if (null != orderResultModel) {
            OnLineOrderBody onLineOrderBody = new OnLineOrderBody();
            // Contract order: business type "2"; the remark uses getOrderRemark(false) here while
            // the screen shows getOrderRemark(true).
            if (null != compactDetailInfoModel && null != proFianclistModel) {
                onLineOrderBody.setBuildId(compactDetailInfoModel.getBuildId());
                onLineOrderBody.setBusinessId(compactDetailInfoModel.getDealId() + "");
                onLineOrderBody.setBusinessType("2");
                // Double to string via concatenation, so 1200.5 becomes "1200.5" and 1200.0
                // becomes "1200.0".
                onLineOrderBody.setOrderAmount(payAmount + "");
                onLineOrderBody.setOrderPaymentType("2");
                onLineOrderBody.setOrderNo(orderResultModel.getOrderNo());
                onLineOrderBody.setPfPayer(pfPayer + "");
                onLineOrderBody.setPfId(proFianclistModel.getPfId());
                if (!TextUtils.isEmpty(compactDetailInfoModel.getOrderRemark(false))) {
                    onLineOrderBody.setOrderRemark(compactDetailInfoModel.getOrderRemark(false));
                }
            }
            // Cooperation order: business type "1" and the house ID as build ID; runs after the
            // contract block, so its values would overwrite the contract ones if both applied.
            if (null != cooperationDetaisModel && null != cooperationDetaisModel.getHouseModel()) {
                onLineOrderBody.setBuildId(cooperationDetaisModel.getHouseModel().getHouseId());
                onLineOrderBody.setBusinessId(cooperationDetaisModel.getCooperationId() + "");
                onLineOrderBody.setBusinessType("1");
                onLineOrderBody.setOrderAmount(payAmount + "");
                onLineOrderBody.setOrderPaymentType("2");
                onLineOrderBody.setPfPayer(pfPayer + "");
                onLineOrderBody.setOrderNo(orderResultModel.getOrderNo());
                if (!TextUtils.isEmpty(cooperationDetaisModel.getOrderRemark())) {
                    onLineOrderBody.setOrderRemark(cooperationDetaisModel.getOrderRemark());
                }
            }
            // Bound to the activity lifecycle, so the callbacks stop once the screen is gone; the
            // progress bar shown in onStart is dismissed on both success and error.
            mWorkBenchRepository.createOrder(onLineOrderBody)
                    .compose(getLifecycleProvider().<OnLineOrderResultModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OnLineOrderResultModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(OnLineOrderResultModel resultModel) {
                            super.onSuccess(resultModel);
                            dismissProgressBar();
                            // The order and transaction numbers of the new order, not of the
                            // intent's order, are used for the share link.
                            getQuickCollectSmallProgramInfo(resultModel.getOrderNo(), resultModel.getTxnNo());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * 获取小程序信息
     *
     * @param orderNo 订单号
     * @param txnNo   交易号
     */
    private void getQuickCollectSmallProgramInfo(String orderNo, String txnNo) {
        // An empty order number skips the request, so nothing is shared.
        if (!TextUtils.isEmpty(orderNo)) {
            mWorkBenchRepository.getQuickCollectSmallProgramInfo(orderNo)
                    .compose(getLifecycleProvider().<ShareMineModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareMineModel>() {

                        @Override
                        public void onSuccess(ShareMineModel shareMiniModel) {
                            super.onSuccess(shareMiniModel);
                            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
                            // The query is appended as is, so share URL "u" with order "A1",
                            // transaction "T9" and city 3 gives "u?orderNo=A1&txnNo=T9&cityId=3";
                            // the path below gets the same query.
                            String shareUrl = shareMiniModel.getShareUrl() + "?orderNo=" + orderNo + "&txnNo=" + txnNo + "&cityId=" + archiveModel.getCityId();
                            String appPath = shareMiniModel.getShareAppPath() + "?orderNo=" + orderNo + "&txnNo=" + txnNo + "&cityId=" + archiveModel.getCityId();
                            shareUtils.shareMini(CooperationScanCodePayActivity.this, shareUrl, shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), appPath, shareMiniModel.getShareAppId());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
