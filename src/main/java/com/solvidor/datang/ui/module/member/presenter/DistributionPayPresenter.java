/*
 * Drives payment for a distribution purchase. On create it reads an account id and a month count
 * from the launching intent, takes the total from the view, and loads the cash balances and the
 * login archive. payment and payWay then each send a single repository request and report the
 * result back to the view; payWay chooses how the total is split across the two balance arguments
 * and the last amount. Both balances stay 0 until getUserAccountMoney succeeds, so payWay called
 * earlier sends zero balances. encodeAsBitmap turns a string into a QR code image.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solvidor.datang.data.repository.DistributionRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DistributionPayModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@ActivityScope
public class DistributionPayPresenter extends BasePresenter<DistributionContract.DistributionView> implements DistributionContract.DistributionPresenter {
    private MemberRepository mMemberRepository;
    private DistributionRepository repository;
    /**
     * Read from the intent as a string extra; it is null if the extra is missing and is passed
     * unchanged to every payment request.
     */
    private String monthNum;
    /**
     * Read from the view once in init, so later changes in the view are not seen by payment or
     * payWay.
     */
    private double totalFree;
    private String account;
    private int cityId;
    private String archiveId;
    /**
     * Set from the last successful getUserAccountMoney; payWay cases 3 to 6 send this value.
     */
    private double balance;
    private double promoteCashBackBalance;
    @Inject
    public DistributionPayPresenter(DistributionRepository mMobilePayRepository, MemberRepository mMemberRepository) {
        this.repository = mMobilePayRepository;
        this.mMemberRepository = mMemberRepository;
    }

    /**
     * Runs on ON_CREATE and relies on getIntent and getView being ready at that point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        account = getIntent().getStringExtra("intent_distribution_id");
        monthNum = getIntent().getStringExtra("intent_distribution_month_num");
        totalFree = getView().getTotalFree();
        getCashReserve();
        // This subscription has only a success consumer and is not bound to the view lifecycle;
        // until it emits, getCityId returns 0 and getArchiveId returns null.
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) throws Exception {
                DistributionPayPresenter.this.cityId = archiveModel.getCityId();
                DistributionPayPresenter.this.archiveId = String.valueOf(archiveModel.getArchiveId());
            }
        });
    }

    /**
     * 获取现金账户余额    钱宝+团队提成
     */
    private void getCashReserve() {
        // bindToLifecycle ties the request to the view's lifecycle, so it does not outlive the
        // screen.
        mMemberRepository.getUserAccountMoney()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel o) {
                        super.onSuccess(o);
                        // Joining with an empty string turns the returned value into text before
                        // it is parsed; for example 12.5 becomes "12.5" and then 12.5.
                        balance = Double.valueOf("" + o.getCashMoney());
                        promoteCashBackBalance = Double.valueOf("" + o.getShareMoney());
                        getView().userAccountInfo(balance, promoteCashBackBalance);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }


    /**
     * Sends the whole total with both balance parts at 0 and the flag set to true, while every
     * payWay case passes false; payMethod "3" changes only the progress text.
     */
    @Override
    public void payment(final String payMethod) {
        getView().showProgressBar("3".equals(payMethod) ? "正在发起分享..." : "正在支付");
        repository.getDistributionBalancePay(payMethod, totalFree, monthNum, 0, 0, account, true, totalFree)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DistributionPayModel>() {
                    @Override
                    public void onSuccess(DistributionPayModel o) {
                        super.onSuccess(o);
                        // monthNum is passed as the third argument; on success the progress bar is
                        // not dismissed here, so the view has to dismiss it.
                        getView().paymentSuccess(payMethod, o, monthNum);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Any payWay outside 1 to 8 leaves single null, so no request is sent and no progress bar is
     * shown.
     */
    public void payWay(final String payMethod, int payWay) {
        Single<DistributionPayModel> single = null;
        switch (payWay) {
            case 1://钱宝
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, totalFree, 0, account, false, 0);
                break;
            case 2://团队提成
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, 0, totalFree, account, false, 0);
                break;
            case 3://钱宝+团队提成
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, balance, promoteCashBackBalance, account, false, 0);
                break;
            // The last amount is the total minus the cash balance, for example 100 - 30 = 70; it
            // goes negative when the balance is larger than the total.
            case 4://钱宝+微信
                //支付金额=总价-钱宝
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, balance, 0, account, false, totalFree - balance);
                break;
            case 5://团队提成 + 微信
                //支付金额=总价-团队提成
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, 0, promoteCashBackBalance, account, false, totalFree - promoteCashBackBalance);
                break;
            // For example, with a total of 100, a balance of 30 and a share balance of 20, this
            // sends 30, 20 and a last amount of 50.
            case 6://钱宝+团队提成 + 微信
                //支付金额=总价 - 钱包 - 团队提成
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, balance, promoteCashBackBalance, account, false, totalFree - balance - promoteCashBackBalance);
                break;
            // Cases 7 and 8 build the same request.
            case 7://微信
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, 0, 0, account, false, totalFree);
                break;
            case 8://微信
                single = repository.getDistributionBalancePay(payMethod, totalFree, monthNum, 0, 0, account, false, totalFree);
                break;
        }
        if (single != null) {
            getView().showProgressBar("正在发起支付...");
            // Unlike payment, both outcomes dismiss the progress bar here; on error it is
            // dismissed before the base observer handles the throwable.
            single.compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<DistributionPayModel>() {
                        @Override
                        public void onSuccess(DistributionPayModel o) {
                            super.onSuccess(o);
                            getView().paySuccess(payMethod, o);
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            getView().dismissProgressBar();
                            super.onError(throwable);
                        }
                    });

        }
    }

    /**
     * 生成二维码
     *
     * @param data 二维码内容
     * @return 二维码图片，内容为空或生成失败时为null
     */
    public Bitmap encodeAsBitmap(String data) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // 200 by 200 is the size of the bit matrix, and createBitmap draws one pixel per cell.
            BitMatrix matrix = writer.encode(data, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
        }
        return bitmap;
    }

    public String getArchiveId() {
        // Holds the archive id as text (String.valueOf of the archive's id), or null before the
        // archive has loaded.
        return archiveId;
    }

    public int getCityId() {
        return cityId;
    }
}
