/*
 * Shows the payment QR code for one rent instalment and moves on to the success screen once the
 * payment is seen. onCreate reads the stage id from the intent, fetches the QR payload once to
 * fill the labels and the QR image, and starts polling payment info every two seconds. onStop
 * disposes the poll's observer. onStart then builds a new observer and polls again, because a
 * disposed observer cannot be subscribed again. A poll result that carries a non-empty stage id
 * opens RentHandleSuccessActivity and finishes this screen.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.model.RentAuthenticationReceiveModel;
import com.solvidor.datang.ui.module.rent.model.RenterPayQRModel;
import com.solvidor.datang.ui.module.rent.widget.AppManager;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 租金分期扫码支付
 */
public class ScanCodePayActivity extends FrameActivity {
    /**
     * 分期ID
     */
    public static final String INTENT_PARAMETER_RENT_STAGE_ID = "intent_parameter_rent_stageId";

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;


    @BindView(R.id.tv_out_pay)
    TextView mTvOutPay;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_quarterly_rent)
    TextView mTvQuarterlyRent;
    @BindView(R.id.tv_house_name)
    TextView mTvHouseName;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_renter_name)
    TextView mTvRenterName;
    @BindView(R.id.tv_hbjk)
    TextView tvHbjk;
    @BindView(R.id.tv_hbjk_sxf)
    TextView tvHbjkSxf;
    @BindView(R.id.tv_xxzf)
    TextView tvXxzf;
    @BindView(R.id.tv_xxzf_zfyj)
    TextView tvXxzfZfyj;
    @BindView(R.id.tv_sxf_info)
    TextView mTvSxfInfo;//手续费区域信息
    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.tv_housing_lease)
    TextView tvHousingLease;

    /**
     * Kept from the intent so that the contract link in onClick opens the same stage that the QR
     * code belongs to.
     */
    private String rentStageId;

    /**
     * Builds the intent for this screen. initData reads this id back, and an empty or null id
     * leaves the screen with no QR code or details.
     */
    public static Intent gocallToScanCodePay(Context context, String rentStageId) {
        Intent intent = new Intent(context, ScanCodePayActivity.class);
        intent.putExtra(INTENT_PARAMETER_RENT_STAGE_ID, rentStageId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_pay);
        AppManager.getAppManager().addActivity(this);
        initData();
        // The first poll uses the observer from the field initializer, which is still live, so the
        // onStart that follows does not start a second poll.
        poll();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is replaced only after onStop has disposed it. On the first start after
        // onCreate it is still live and the poll is already running.
        if (defaultDisposableObserver.isDisposed()) {
            defaultDisposableObserver = newPaymentObserver();
            poll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void poll() {
        // Ticks at once and then every two seconds, and the lifecycle binding ends the stream
        // along with the activity. Each request's error is turned into an empty result, so a
        // failed request only skips that tick instead of ending the interval and the observer.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .flatMap(aLong -> mRentInstalmentRepository.getPaymentInfo().toObservable()
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(defaultDisposableObserver);
    }

    /**
     * A field initializer runs when the object is constructed, before onCreate, so poll can
     * subscribe this observer straight away. onStart reassigns it after each stop.
     */
    DefaultDisposableObserver defaultDisposableObserver = newPaymentObserver();

    private DefaultDisposableObserver newPaymentObserver() {
        return new DefaultDisposableObserver<RentAuthenticationReceiveModel>() {
            @Override
            public void onNext(RentAuthenticationReceiveModel data) {
                super.onNext(data);
                // A payment counts as done only when the response has data with a non-empty rent
                // stage id. Any other response is ignored and polling goes on.
                if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getRentStageId())) {
                    dealRentInstallmentQRCodePaySuccess(data);
                }
            }
        };
    }

    private void dealRentInstallmentQRCodePaySuccess(RentAuthenticationReceiveModel model) {
        // Navigates only while the tracked foreground activity is a ScanCodePayActivity, so a
        // result that arrives while another screen is on top does not open the success screen.
        Activity mCurrentActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        if (mCurrentActivity != null && mCurrentActivity instanceof ScanCodePayActivity) {
            RentAuthenticationReceiveModel.DataBean data = model.getData();
            if (data != null) {
                mCurrentActivity.startActivity(RentHandleSuccessActivity.call2RentHandleSuccessActivity(mCurrentActivity, data.getRentStageId()));
                // Finishing takes this screen off the back stack, so pressing back on the success
                // screen does not return to the QR code.
                mCurrentActivity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (defaultDisposableObserver.isDisposed()) {
            defaultDisposableObserver.dispose();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops polling while the screen is not visible. The disposed flag is what makes onStart
        // resume polling.
        if (!defaultDisposableObserver.isDisposed()) {
            defaultDisposableObserver.dispose();
        }
    }

    private void initData() {
        setTitle("扫码支付");
        rentStageId = getIntent().getStringExtra(INTENT_PARAMETER_RENT_STAGE_ID);
        if (!TextUtils.isEmpty(rentStageId)) {
            getRenterPayQRUrl(rentStageId);
        }
    }

    @OnClick(R.id.tv_see)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see://查看
                // Opens the contract web page for the stage id read from the intent.
                startActivity(ScanContractWebActivity.goCallToScanContractActivity(this,
                        2, rentStageId));
                break;
        }
    }

    private void getRenterPayQRUrl(String rentStageId) {
        // The progress bar is dismissed on an error or on a non-null result.
        showProgressBar("加载中...");
        mRentInstalmentRepository.getRenterPayQRUrl(rentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RenterPayQRModel>() {
                    @Override
                    public void onSuccess(RenterPayQRModel data) {
                        super.onSuccess(data);
                        if (data != null) {
                            dismissProgressBar();
                            setUIData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private void setUIData(RenterPayQRModel data) {
        if (data.getRentStage() != null) {
            if (data.getRentStage().getContractInfo() != null) {
                RenterPayQRModel.RentStageBean.ContractInfoBean contractInfo = data.getRentStage().getContractInfo();
                // Pay channel "1" selects the instalment wording; any other value, including null,
                // selects the Huabei wording.
                if ("1".equals(contractInfo.getPayChannel())) {
                    mTvOutPay.setText("分期额度：");
                } else {
                    mTvOutPay.setText("花呗支出：");
                }
                // Lease account "2", "3" and "4" label the rent as quarterly, half-yearly and
                // yearly. Any other value leaves the layout's own label unchanged.
                if ("2".equals(contractInfo.getLeaseAccount())) {
                    mTvPayType.setText("季度租金：");
                } else if ("3".equals(contractInfo.getLeaseAccount())) {
                    mTvPayType.setText("半年租金：");
                } else if ("4".equals(contractInfo.getLeaseAccount())) {
                    mTvPayType.setText("年度租金：");
                }
                if (!TextUtils.isEmpty(contractInfo.getRentMoney())) {
                    // The rent money is formatted with the pattern ##0.00 and suffixed with 元.
                    mTvQuarterlyRent.setText(NumberHelper.formatNumber(contractInfo.getRentMoney(), "##0.00") + "元");
                }
                if (!TextUtils.isEmpty(contractInfo.getStartRentDate()) && !TextUtils.isEmpty(contractInfo.getEndRentDate())) {
                    String start = contractInfo.getStartRentDate();
                    String startM;
                    String startD;
                    String startStr = "";
                    // A date with exactly three dash-separated parts is rejoined with dots, so
                    // "a-b-c" shows as "a.b.c". Any other shape is shown as received. The lease
                    // range is written only when both the start and the end are present.
                    String[] startRent = start.split("-");
                    if (startRent.length == 3) {
                        startM = startRent[1];
                        startD = startRent[2];
                        startStr = startRent[0] + "." + startM + "." + startD;
                    } else {
                        startStr = contractInfo.getStartRentDate();
                    }

                    String end = contractInfo.getEndRentDate();
                    String endM;
                    String endD;
                    String endStr = "";
                    String[] endRent = end.split("-");
                    if (endRent.length == 3) {
                        endM = endRent[1];
                        endD = endRent[2];
                        endStr = endRent[0] + "." + endM + "." + endD;
                    } else {
                        endStr = contractInfo.getEndRentDate();
                    }
                    if (!TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr))
                        tvHousingLease.setText(startStr + " - " + endStr);
                }

                if (!TextUtils.isEmpty(contractInfo.getContractSignTime())) {
                    String snowTime = contractInfo.getContractSignTime();
                    String oneTime;
                    // The signing time goes through the same dash-to-dot conversion, and anything
                    // that does not split into three parts is shown unchanged.
                    String[] oneTimeSplit = snowTime.split("-");
                    if (oneTimeSplit.length == 3) {
                        String month = oneTimeSplit[1];
                        String day = oneTimeSplit[2];
                        oneTime = oneTimeSplit[0] + "." + month + "." + day;
                    } else {
                        oneTime = contractInfo.getContractSignTime();
                    }
                    if (!TextUtils.isEmpty(oneTime))
                        mTvCreateTime.setText(oneTime);
                }

                // Channel "1" shows the real borrowed amount, the daily rate, the total interest
                // and the per-period payment. Other channels show the total amount and put the fee
                // in both the rate label and the summary.
                if ("1".equals(contractInfo.getPayChannel())) {//分期支付
                    tvHbjk.setText(contractInfo.getRealBorrowMoney() + "元");
                    tvHbjkSxf.setText("(日利费率" + contractInfo.getAliPayRate() + "%)");
                    mTvSxfInfo.setText("利息总额约" + contractInfo.getFeeMoney() + "元，每期还款" + contractInfo.getEachPayment() + "元");
                } else {
                    tvHbjkSxf.setText("(含手续费率" + contractInfo.getFeeMoney() + "元)");
                    mTvSxfInfo.setText("含手续费" + contractInfo.getFeeMoney() + "元，每期还款" + contractInfo.getEachPayment() + "元");
                    tvHbjk.setText(contractInfo.getAmountMoney() + "元");
                }

                tvXxzf.setText(contractInfo.getOfflineAmountMoney() + "元");
                // When the offline amount equals the deposit, the label says the offline payment
                // is the deposit. Otherwise it says the amount includes the deposit, for example
                // offline "3000" with deposit "1000" gives "（含租房押金1000元）". The values are compared
                // as strings, so "1000" and "1000.00" count as different.
                if (contractInfo.getOfflineAmountMoney().equals(contractInfo.getDeposit())) {
                    tvXxzfZfyj.setText("（租房押金）");
                } else {
                    tvXxzfZfyj.setText("（含租房押金" + contractInfo.getDeposit() + "元）");
                }

            }
            if (data.getRentStage().getOwnerInfo() != null) {
                RenterPayQRModel.RentStageBean.OwnerInfoBean ownerInfo = data.getRentStage().getOwnerInfo();
                if (!TextUtils.isEmpty(ownerInfo.getName()))
                    mTvOwnerName.setText(ownerInfo.getName());
            }
            if (data.getRentStage().getRenterInfo() != null) {
                RenterPayQRModel.RentStageBean.RenterInfoBean renterInfo = data.getRentStage().getRenterInfo();
                if (!TextUtils.isEmpty(renterInfo.getName()))
                    mTvRenterName.setText(renterInfo.getName());
            }
        }
        if (data.getHouse() != null) {
            RenterPayQRModel.HouseBean house = data.getHouse();
            if (!TextUtils.isEmpty(house.getBuildName()))
                mTvHouseName.setText(house.getBuildName());
            StringBuilder oneStr = new StringBuilder();
            if (!TextUtils.isEmpty(house.getHouseAddr())) {
                oneStr.append(house.getHouseAddr() + "     ");
            }
            // If the room, hall and bathroom counts are all empty or "0", the usage text takes the
            // place of the layout. Otherwise each non-empty count is appended with its unit, "0"
            // included. For example, address A, room "2", hall "1", wei "1" and area "89" give A,
            // five spaces, "2室1厅1卫", five spaces, "89㎡".
            if ((TextUtils.isEmpty(house.getRoom()) || "0".equals(house.getRoom()))
                    && (TextUtils.isEmpty(house.getHall()) || "0".equals(house.getHall()))
                    && (TextUtils.isEmpty(house.getWei()) || "0".equals(house.getWei()))) {
                if (!TextUtils.isEmpty(house.getUsageCn())) {
                    oneStr.append(house.getUsageCn());
                }
            } else {
                if (!TextUtils.isEmpty(house.getRoom())) {
                    oneStr.append(house.getRoom() + "室");
                }

                if (!TextUtils.isEmpty(house.getHall())) {
                    oneStr.append(house.getHall() + "厅");
                }

                if (!TextUtils.isEmpty(house.getWei())) {
                    oneStr.append(house.getWei() + "卫");
                }
            }
            if (!TextUtils.isEmpty(house.getArea())) {
                oneStr.append("     " + house.getArea() + "㎡");
            }

            // The info line is set only when at least one part was appended.
            if (!TextUtils.isEmpty(oneStr.toString()))
                mTvHouseInfo.setText(oneStr.toString());
        }

        // A QR image is generated only when the payload has a URL.
        if (!TextUtils.isEmpty(data.getPayQRUrl()))
            generateQrCodeImage(data.getPayQRUrl());
    }

    /**
     * 生成二维码
     *
     * @param qrUrl 二维码内容
     */
    private void generateQrCodeImage(String qrUrl) {
        // The logo is drawn into the middle of the generated QR code.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_apipay_qr_code);
        // The image path joins the ".qr" cache directory path, the logged-in archive id and
        // ".png", so each account reuses one file and every call overwrites it. doOnSuccess writes
        // a 140dp square QR code before subscribe decodes that same file into the ImageView. If no
        // login archive is emitted, no image is shown.
        mMemberRepository.getLoginArchive().flatMap(archiveModel ->
                Maybe.just(SimpleDataStorage.getDiskCacheDir(this, ".qr").getPath()
                        + archiveModel.getArchiveId()
                        + ".png"))
                .doOnSuccess(s -> QRCodeUtil.createQRImage(qrUrl,
                        DensityUtil.dip2px(this, 140),
                        DensityUtil.dip2px(this, 140),
                        logo,
                        s))
                .subscribe(s -> {
                    mImgQrCode.setImageBitmap(BitmapFactory.decodeFile(s));
                });
    }

}
