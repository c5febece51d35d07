/*
 * Drives the membership purchase screen. On ON_CREATE it loads the logged-in archive and shows it.
 * It then either fetches the purchasable plans or asks the view to show the bind-account dialog.
 * Each payment method creates an order through MobilePayRepository and forwards the outcome to the
 * view. Third-party orders go to the order-success callbacks, and balance payments go to
 * balanceOpenVip. After a balance payment completes, saveApproveData re-reads the stored archive,
 * marks it VIP, saves it and calls judgeVip. Every call reads getView() before it subscribes, so a
 * view must be attached before any of these methods runs.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.RechargeVipModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 开通会员
 */
@ActivityScope
public class VipOpenPresenter extends BasePresenter<VipOpenContract.View> implements VipOpenContract.Presenter {
    /**
     * Supplies the login archive, the plan list and persistence of the updated archive.
     */
    private MemberRepository mMemberRepository;
    /**
     * Every order-creating call goes through this repository.
     */
    private MobilePayRepository mMobilePayRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    private PrefManager mPrefManager;


    /**
     * Only stores the dependencies; no request starts until the lifecycle callback or a payment
     * method runs.
     */
    @Inject
    public VipOpenPresenter(MemberRepository mMemberRepository, MobilePayRepository mobilePayRepository,
                            CommonRepository mCommonRepository, CompanyParameterUtils companyParameterUtils, PrefManager prefManager) {
        this.mMemberRepository = mMemberRepository;
        this.mMobilePayRepository = mobilePayRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = mCommonRepository;
        this.mPrefManager = prefManager;
    }


    /**
     * Called by the lifecycle machinery when the owner reaches ON_CREATE, which starts the
     * screen's first data load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Falls back to 1 when the intent lacks the extra. The value is captured final so the
        // async callback can pass it through to showUserInfor unchanged.
        final int interfaceType = super.getIntent().getIntExtra("interface_type", 1);
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getView().showUserInfor(archiveModel, interfaceType);
                        // A uaId of 0 means the archive has no bound account. In that case plans
                        // are never requested and the view shows the bind dialog instead.
                        if (archiveModel.getUaId() != 0) {
                            getRechargeVip();
                        } else {
                            getView().showBindFunAccountDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Also reachable from the view, for example to reload after binding. It mutates the returned
     * list in place before handing it to the view.
     */
    @Override
    public void getRechargeVip() {
        mMemberRepository.getRechargeVip()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeListModel>() {
                    @Override
                    public void onSuccess(RechargeListModel rechargeListModel) {
                        super.onSuccess(rechargeListModel);
                        List<RechargeVipModel> rechargeVipModels = rechargeListModel.getRechargeList();
                        // When the list is null, nothing reaches the view, not even
                        // processRefundLogic.
                        if (rechargeVipModels != null) {
                            // Clears the VR flag on every server entry first. Only the entry
                            // appended below ends up flagged, so the view can tell it apart from
                            // the real plans.
                            for (RechargeVipModel rechargeVipModel : rechargeVipModels) {
                                rechargeVipModel.setCameraVr(false);
                            }
                            // For a super company, an extra entry carrying only vrRealPrice is
                            // appended. For example, three plans become four, and the last one has
                            // cameraVr true.
                            if (rechargeListModel.isSuperComp()) {
                                RechargeVipModel rechargeVipModel = new RechargeVipModel();
                                rechargeVipModel.setVrRealPrice(rechargeListModel.getVrRealPrice());
                                rechargeVipModel.setCameraVr(true);
                                rechargeVipModels.add(rechargeVipModel);
                            }
                            // The plan list and the refund info come from the same response, so
                            // the refund logic always runs right after the plans are shown.
                            getView().showVipTypeModle(rechargeListModel, rechargeVipModels, rechargeListModel.getHuabeiFeeRateList());
                            getView().processRefundLogic(rechargeListModel.getRefundInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void alipayPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment, String month,
                          String vrPrice, String hbFqNum) {
        // Stays bound until ON_DESTROY rather than using bindToLifecycle, so the order request
        // survives earlier lifecycle events. It differs from weChatPay only in the leading "2"
        // code, the hbFqNum it forwards and the success callback it invokes.
        mMobilePayRepository.getVipPayOrder("2", totalFee, cashMoney, shareMoney, thirdPayment, month, vrPrice, hbFqNum)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().onGetAilOrderSuccess(payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void weChatPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment, String month,
                          String vrPrice) {
        // Same request as alipayPay, but with the leading code "1" and hbFqNum fixed at "0".
        mMobilePayRepository.getVipPayOrder("1", totalFee, cashMoney, shareMoney, thirdPayment, month, vrPrice, "0")
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().onGetWeiXinOrderSuccess(payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void aliBuyVrPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment) {
        // Buys VR through getVRPayOrder with the same "2"/"1" leading-code split as the membership
        // orders. It carries no month, vrPrice or instalment value, and success goes to the shared
        // Ail callback.
        mMobilePayRepository.getVRPayOrder("2", totalFee, cashMoney, shareMoney, thirdPayment)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().onGetAilOrderSuccess(payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void weChatBuyVrPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment) {
        // The "1" counterpart of aliBuyVrPay; success is routed to onGetWeiXinOrderSuccess.
        mMobilePayRepository.getVRPayOrder("1", totalFee, cashMoney, shareMoney, thirdPayment)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().onGetWeiXinOrderSuccess(payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void packageBalancePay(String totalFee, String month, String vrPrice, String cashMoney, String shareMoney) {
        // Completion means the balance order succeeded, so the local archive is marked VIP before
        // the view is told. Any error reports false and leaves the archive untouched.
        mMobilePayRepository.createBalancePayVipOrder(totalFee, month, vrPrice, cashMoney, shareMoney)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        saveApproveData(true);
                        getView().balanceOpenVip(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().balanceOpenVip(false);
                    }
                });
    }

    @Override
    public void vrBalancePay(String totalFee, String cashMoney, String shareMoney) {
        // Uses a plain DisposableCompletableObserver, so none of the default observer's base
        // handling runs. Success and failure still drive saveApproveData and balanceOpenVip
        // exactly as in packageBalancePay.
        mMobilePayRepository.createBalancePayBuyVr(totalFee, cashMoney, shareMoney)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        saveApproveData(true);
                        getView().balanceOpenVip(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().balanceOpenVip(false);
                    }
                });
    }

    /**
     * Re-reads the login archive rather than keeping a copy, so the saved record reflects the
     * latest stored state plus the new VIP flag.
     */
    public void saveApproveData(final boolean isOpenVip) {
        // toSingle turns an empty Maybe into a NoSuchElementException, so a missing archive ends
        // in onError and nothing is saved.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // Saving comes before judgeVip, so the stored archive already carries the
                        // flag when judgeVip runs with both repositories.
                        archiveModel.setVip(isOpenVip);
                        // 保存登录信息
                        mMemberRepository.saveLoginUser(archiveModel);
                        // 会员、经纪人 信息
                        mCompanyParameterUtils.judgeVip(mMemberRepository, mCommonRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
