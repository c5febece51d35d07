/*
 * Pages marketing templates from WeChatPromotionRepository into the view and controls sharing of
 * locked templates. getMarketingStrategyList keeps pageNum across calls: a refresh sets it to 1,
 * and a load-more raises it, then lowers it again if that page is empty or fails. canShare refuses
 * while the new-project check blocks. For a locked template it looks up the coin price once,
 * caches it in moneyDou and asks the view to confirm. goDeductDouForGetTemplate then spends the
 * coins and reloads the first page.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.MarketingKitListModel;
import com.solvidor.datang.ui.module.common.model.MarketingKitModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.VipDialogUtils;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MarketingKitPresenter extends BasePresenter<MarketingKitContract.View> implements MarketingKitContract.Presenter {

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Cached coin price. A missing parameter is stored as an empty string, which counts as not
     * cached, so the next locked share fetches it again.
     */
    private String moneyDou;

    private CompanyParameterUtils mCompanyParameterUtils;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private VipDialogUtils mVipDialogUtils;

    private int pageSize = 10;
    /**
     * Starts at 0, so a load-more before any refresh also requests page 1.
     */
    private int pageNum = 0;

    @Inject
    public MarketingKitPresenter(WeChatPromotionRepository weChatPromotionRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        this.mWeChatPromotionRepository = weChatPromotionRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mMemberRepository = memberRepository;
        this.mCommonRepository=commonRepository;
    }

    @Override
    public void getMarketingStrategyList(boolean isLoadMore) {
        // Example: a refresh requests page 1. Two load-mores then request pages 2 and 3. If page 3
        // is empty, pageNum drops back to 2, so the next load-more asks for page 3 again.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1 ;
        }
        mWeChatPromotionRepository.getMarketingStrategyList(pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MarketingKitListModel>() {
                    @Override
                    public void onSuccess(MarketingKitListModel marketingKitListModel) {
                        super.onSuccess(marketingKitListModel);
                        // A null model, a null list or an empty list all count as no data.
                        if (marketingKitListModel != null && marketingKitListModel.getList()!=null &&marketingKitListModel.getList().size() > 0) {
                            if (marketingKitListModel.getList().size() > 0) {
                                if (isLoadMore) {
                                    getView().addMarketingList(marketingKitListModel.getList());
                                } else {
                                    getView().flushData(marketingKitListModel.getList());
                                }
                            }
                        } else {
                            if (isLoadMore) {
                                pageNum--;
                                getView().finishLoading();
                            } else {
                                // An empty first page shows the empty layout and leaves the
                                // current list as it is.
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes its page increment just as an empty page does.
                        if (isLoadMore) {
                            pageNum--;
                            getView().finishLoading();
                        } else {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    }
                });
    }

    public void addCountOption(){
        // Fire-and-forget: the call has fixed arguments, no lifecycle binding, and both its result
        // and any error are ignored.
        mWeChatPromotionRepository.addCountOption(6,2,-1,-1)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });    }

    @Override
    public boolean canShare(MarketingKitModel marketingKitModel) {
        // When the new-project check returns true, sharing is refused before any lock check.
        if (mHouseProjectUtils.judgeNewProject(getActivity(), getView().getLifecycleProvider(), true)) {
            return false;
        }
        // 非系统模板且未购买时需先扣豆解锁
        boolean ifShowLock = false;
        // A template is locked when its system-template value is not 1 and it has not been bought.
        if (marketingKitModel.getSystemTemplate() != 1 && !marketingKitModel.isAlreadyPurchased()) {
            ifShowLock = true;
        }
        if (ifShowLock) {
            // The price is fetched only when none is cached. Either way the method returns false
            // at once, so with no cached price the dialog appears later, from the callback.
            if (!TextUtils.isEmpty(moneyDou)) {
                getView().showDeductDouDialog(marketingKitModel,moneyDou);
            }else {
                mCommonRepository.getAdminSysParams()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                                String money = "";
                                // A missing key leaves the price as an empty string, and the
                                // dialog is still shown with it.
                                if (sysParamInfoModelMap.get("POSTER_SHARE_TEMPLATE_COIN") != null) {
                                    money = sysParamInfoModelMap.get("POSTER_SHARE_TEMPLATE_COIN").getParamValue();
                                }
                                moneyDou = money;
                                getView().showDeductDouDialog(marketingKitModel,moneyDou);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        });
            }
            return false;
        } else {
            return true;
        }
    }

    public void goDeductDouForGetTemplate(MarketingKitModel shareTemplateModel) {
        getView().showProgressBar();
        // The strategy id is sent as a string together with a fixed second argument, "4".
        mWeChatPromotionRepository.goDeductDouForGetTemplate(shareTemplateModel.getStrategyId()+"","4")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("扣除成功，立即使用");
                        // Reloads from page 1 after a successful deduction, replacing the list
                        // with the server's current data.
                        getMarketingStrategyList(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
