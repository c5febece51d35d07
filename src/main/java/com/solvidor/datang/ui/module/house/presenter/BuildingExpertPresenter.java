/*
 * Drives a building-expert bidding screen. On the view's ON_CREATE event it loads the city's bid
 * bounds and the VIP discount factor into fields, and getExpertInfor later attaches them to the
 * detail it passes to the view. Every request is composed with the view's lifecycle provider, so
 * it is disposed along with the view. The fields start at 0 and are filled only when their
 * requests succeed, so a getExpertInfor result that lands earlier carries zero bounds and a zero
 * coefficient. immediatelyOffer keeps the last offer body between calls so that it can be sent
 * again.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.SubmitExpertVillageModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildingExpertPresenter extends BasePresenter<BuildingExpertFragmentContract.View> implements BuildingExpertFragmentContract.Presenter {
    /**
     * Lower bid bound for the city, cut to an int by intValue(); stays 0 until getCityRegSection
     * succeeds.
     */
    private int bidMinValue;
    private int bidMaxValue;
    /**
     * Parsed from the APP_BUILD_BID_DISCOUNT system parameter; stays 0f if the key is absent or
     * the request fails.
     */
    private float vipCoefficient;

    private MemberRepository memberRepository;
    private HouseRepository houseRepository;
    private CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Offer waiting to be sent. It is set by immediatelyOffer, cleared on success and restored on
     * error, so a later call with null sends it again.
     */
    private SubmitExpertVillageBody mSubmitExpertVillageBody;

    @Inject
    public BuildingExpertPresenter(MemberRepository memberRepository, HouseRepository houseRepository, CommonRepository mCommonRepository) {
        this.memberRepository = memberRepository;
        this.houseRepository = houseRepository;
        this.mCommonRepository = mCommonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // This request and getCommunityExpert run concurrently, and neither is waited for. An
        // empty Maybe reaches onComplete, which, like onError, only logs empty strings and leaves
        // both bounds at 0.
        mCommonRepository.getCityRegSection().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
            @Override
            public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                bidMinValue = cityRegSectionModel.getCity().getBuildBiddingMinPrice().intValue();
                bidMaxValue = cityRegSectionModel.getCity().getBuildBiddingMaxPrice().intValue();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("", "");
            }

            @Override
            public void onComplete() {
                Log.d("", "");
            }
        });
        // Loads vipCoefficient in parallel with the bounds above.
        getCommunityExpert();
    }

    /**
     * 获取金币余额
     */
    @Override
    public void getGoldBalance() {
        // Passes the whole account model to the view; failures go to the default observer handling
        // only.
        memberRepository
                .getUserAccountMoney()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        getView().showGoldBalance(userAccountModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 出价排行榜
     */
    @Override
    public void getBidRankExpertVillage(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        // The ranking request body comes from the caller unchanged and the model goes straight to
        // the view.
        houseRepository.getBidRankExpertVillage(getBidRankExpertVillageBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<GetBidRankExpertVillageModel>() {
            @Override
            public void onSuccess(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
                super.onSuccess(getBidRankExpertVillageModel);
                getView().showBidRankExpertVillage(getBidRankExpertVillageModel);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void immediatelyOffer(SubmitExpertVillageBody submitExpertVillageBody) {
        // A null argument reuses the stored body, which allows a retry; if both are null nothing
        // is sent.
        if (null != submitExpertVillageBody) {
            mSubmitExpertVillageBody = submitExpertVillageBody;
        }
        if (null != mSubmitExpertVillageBody) {
            // Taken into a final local because another call may replace or clear the field before
            // this request finishes.
            final SubmitExpertVillageBody sentBody = mSubmitExpertVillageBody;
            houseRepository.expertOfferPrice(mSubmitExpertVillageBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<SubmitExpertVillageModel>() {
                @Override
                public void onSuccess(SubmitExpertVillageModel submitExpertVillageModel) {
                    super.onSuccess(submitExpertVillageModel);
                    String biddingStatus = submitExpertVillageModel.getBiddingStatus();
                    // Only the string "1" counts as a win; any other value, null included, reports
                    // 0 to the view.
                    if ("1".equals(biddingStatus)) {
                        getView().offerPriceResult(1);//竞标成功
                    } else {
                        getView().offerPriceResult(0);//竞标失败
                    }
                    // Cleared so that a later call with a null argument sends nothing.
                    mSubmitExpertVillageBody = null;
                }

                @Override
                public void onError(Throwable e) {
                    // ServiceHintException carries a message for the user, so it goes to
                    // showErrorMessage instead of the default handler.
                    if (!(e instanceof ServiceHintException)) {
                        super.onError(e);
                    } else {
                        getView().showErrorMessage(e);
                    }
                    // Keeps the body this call sent for a retry.
                    mSubmitExpertVillageBody = sentBody;
                }
            });
        }

    }

    /**
     * 加载楼盘专家详情
     */
    @Override
    public void getExpertInfor(int mark, int buildId) {
        // zip emits only after both sources succeed. toSingle() turns an empty login archive into
        // a NoSuchElementException, so the whole load then fails through onError.
        Single.zip(houseRepository.loadExpertVillageInfor(buildId), memberRepository.getLoginArchive().toSingle(), (expertVillageInforModel, archiveModel) -> {
            if (null != archiveModel) {
                // A userRight of 1 marks the user as authenticated and any other value clears the
                // flag; the VIP flag is set only when an archive is present.
                if (archiveModel.getUserRight() == 1) {//1 已认证
                    expertVillageInforModel.setAuthentication(true);
                } else {
                    expertVillageInforModel.setAuthentication(false);
                }
                expertVillageInforModel.setOpenVip(mCompanyParameterUtils.isVip());
            }
            return expertVillageInforModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
            @Override
            public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                // Reads the shared fields at delivery time, so they hold whatever initArguments
                // has loaded by then, or 0.
                expertVillageInforModel.setVipCoefficient(vipCoefficient);
                // mark is passed through untouched for the view to tell calls apart.
                getView().showExpertInfor(mark, expertVillageInforModel, bidMaxValue, bidMinValue);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getRoomBeanCombo() {
        memberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        // Only the list inside the model is handed to the view.
                        getView().showRoomBeanCombo(rechargeBeanListModel.getRechargeBeanModels());
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClickReservationSpecialist() {
        // Hands over its own dependencies so that the view can build the reservation dialog
        // itself.
        getView().showExpertVillageDialog(mCompanyParameterUtils, mCommonRepository, memberRepository);
    }

    private void getCommunityExpert() {
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                super.onSuccess(stringSysParamInfoModelMap);
                // The key is checked first, so a missing parameter leaves the coefficient
                // unchanged; a value such as "0.8" becomes 0.8f.
                if (stringSysParamInfoModelMap.containsKey("APP_BUILD_BID_DISCOUNT")) {
                    vipCoefficient = Float.valueOf(stringSysParamInfoModelMap.get("APP_BUILD_BID_DISCOUNT").getParamValue());//楼盘专家竞标VIP折扣
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
