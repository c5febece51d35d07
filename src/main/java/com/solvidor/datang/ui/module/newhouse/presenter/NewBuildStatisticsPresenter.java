/*
 * Presenter for the statistics screen. On create it fires three requests in parallel and joins
 * them into one map. When they complete, it unpacks each result, reshapes it and pushes it to the
 * View: the archive with a company name and icon, the deal info with ride text, and the customer
 * counts as six labelled rows. The two field-injected utilities must be set before the first
 * success callback runs. The ride click and header check are independent one-shot calls that read
 * from the same repository or from the fragment arguments.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListFragment;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoListModel;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.MyInnerDealInfoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewBuildStatisticsPresenter extends BasePresenter<NewBuildStatisticsContract.View> implements NewBuildStatisticsContract.Presenter {

    private NewHouseRepository mRepository;

    private MemberRepository memberRepository;

    /**
     * Set by field injection after the constructor has run. It is only read inside onSuccess to
     * replace the company name.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public NewBuildStatisticsPresenter(NewHouseRepository repository, MemberRepository memberRepository) {
        this.mRepository = repository;
        this.memberRepository = memberRepository;
    }

    /**
     * Lifecycle entry point. Loads with time type 0 as soon as the observed owner is created, so
     * the first load needs no explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getStatisticsInfo() {
        getStatisticsInfo(0);
    }

    @Override
    public void getStatisticsInfo(int createTimeType) {
        // A fresh map is built on each call. Only the zip function writes to it, and this happens
        // once, after all three sources have emitted.
        Map<String, Object> map = new HashMap<>();
        // zip waits for all three requests. If any one fails, the whole result goes to onError and
        // none of the View callbacks run. The archive source is turned into a Single so that it
        // can take part in the zip.
        Single.zip(
                memberRepository.getLoginArchive().toSingle(),
                mRepository.getMyInnerDealInfo(),
                mRepository.getMyCustSituationInfo(createTimeType),
                (archiveModel, myInnerDealInfoModel, custSituationInfoModel1) -> {
                    map.put("archiveModel", archiveModel);
                    map.put("myInnerDealInfoModel", myInnerDealInfoModel);
                    map.put("custSituationInfoModel", custSituationInfoModel1);
                    return map;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, Object>>() {

                    @Override
                    public void onSuccess(Map<String, Object> stringObjectMap) {
                        super.onSuccess(stringObjectMap);
                        ArchiveModel archiveModel = (ArchiveModel) stringObjectMap.get("archiveModel");
                        if (archiveModel != null) {
                            // For non-elite companies, the archive's company name is replaced with
                            // the organisation's company name before the View sees it.
                            if (!mCompanyParameterUtils.isElite()) {
                                archiveModel.setCompName(mNormalOrgUtils.getCompanyInfoModel().getCompanyName());
                            }
                            getView().onLoadedArchiveModel(archiveModel);
                            // The gender flag chooses between the two icon drawables. The drawable
                            // is loaded with the application context.
                            if (archiveModel.isGender()) {
                                getView().setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_broker));
                            } else {
                                getView().setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_im_woman));
                            }
                        }
                        MyInnerDealInfoModel myInnerDealInfoModel = (MyInnerDealInfoModel) stringObjectMap.get("myInnerDealInfoModel");
                        if (myInnerDealInfoModel != null) {
                            getView().onLoadedInnerDealInfoModel(myInnerDealInfoModel);
                            StringBuilder stringBuilder = new StringBuilder();
                            // The text is built only when a count exists and is above zero. The
                            // price part is added only when the price is non-empty. For example,
                            // count 3 with price "12" gives "打车3次，省12元". A count of null or 0
                            // gives an empty string.
                            if (myInnerDealInfoModel.getDidiTravelCount() != null && myInnerDealInfoModel.getDidiTravelCount() > 0) {
                                stringBuilder.append("打车" + myInnerDealInfoModel.getDidiTravelCount() + "次");
                                if (!TextUtils.isEmpty(myInnerDealInfoModel.getDidiTravelPrice())) {
                                    stringBuilder.append("，省" + myInnerDealInfoModel.getDidiTravelPrice() + "元");
                                }
                            }
                            // Visibility is true only when getShowDDCar is exactly "1". Putting
                            // the literal first makes a null value count as false.
                            getView().setDiDiText(stringBuilder.toString(), "1".equals(myInnerDealInfoModel.getShowDDCar()));
                        }
                        CustSituationInfoModel custSituationInfoModel = (CustSituationInfoModel) stringObjectMap.get("custSituationInfoModel");
                        if (custSituationInfoModel != null) {
                            List<CustSituationInfoListModel> list = new ArrayList<>();
                            // countAll is the sum of all six stage counts and is passed to every
                            // row as the shared total. For example, counts of 5, 3, 2, 0, 0 and 0
                            // give countAll 10. If every count is 0, countAll is 0.
                            int countAll = custSituationInfoModel.getExamineCount() + custSituationInfoModel.getCommissionJunctionCount() + custSituationInfoModel.getPreparedCount()
                                    + custSituationInfoModel.getSeeCount() + custSituationInfoModel.getSignCount() + custSituationInfoModel.getSubscriptionCount();
                            // The rows are added in a fixed stage order, and the View receives
                            // them in that order.
                            list.add(new CustSituationInfoListModel("已报备", custSituationInfoModel.getPreparedCount(), countAll));
                            list.add(new CustSituationInfoListModel("已审核", custSituationInfoModel.getExamineCount(), countAll));
                            list.add(new CustSituationInfoListModel("已带看", custSituationInfoModel.getSeeCount(), countAll));
                            list.add(new CustSituationInfoListModel("已认购", custSituationInfoModel.getSubscriptionCount(), countAll));
                            list.add(new CustSituationInfoListModel("已签约", custSituationInfoModel.getSignCount(), countAll));
                            list.add(new CustSituationInfoListModel("已结佣", custSituationInfoModel.getCommissionJunctionCount(), countAll));
                            getView().onLoadedCustSituationInfoModel(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDiDiClick() {
        // Loads the login archive again on each click and hands its mobile number to the View to
        // open the ride history screen.
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> getView().call2CarHistoryActivity(archiveModel.getUserMobile()));
    }

    @Override
    public void checkShowHead() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is missing, the header is shown because the default is true. If there are
            // no arguments at all, showHead is never called.
            boolean isShowHead = bundle.getBoolean(NewBuildCustListFragment.ARGUS_IS_SHOW_HEAD, true);
            getView().showHead(isShowHead);
        }
    }
}
