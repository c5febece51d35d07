/*
 * Drives a paged ranking list from one request body that each step updates in place. onCreate
 * builds the body with the assessment type from the fragment arguments and a page size;
 * initRefreshData adds the month and viewing conditions, and setManageRangeListModel adds the
 * managed range ids. refreshData reads company system parameters and then requests page 1, while
 * addMoreData requests the page held in currentPageOffset; both move that offset forward only when
 * a full page arrives. onItemClick reads the same body to open the detail screen.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AppAchieveRankBody;
import com.solvidor.datang.model.entity.AchieveRankListModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class RankFragmentPresenter extends BasePresenter<RankFragmentContract.View> implements RankFragmentContract.Presenter {
    private final CommonRepository mCommonRepository;
    /**
     * Field-injected after construction, so it is still null inside the constructor and can be
     * used only once the members injector has run.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private final MemberRepository mMemberRepository;
    private final WorkLoadConditionRepository mWorkLoadConditionRepository;

    /**
     * Page size sent to the server and also the test for a full page: exactly 20 rows means
     * another page may follow.
     */
    private final int pageRows = 20;
    /**
     * One-based number of the next page to request; each refresh resets it to 1.
     */
    private int currentPageOffset = 1;

    private AppAchieveRankBody mBody;
    private int mType;
    /**
     * Becomes 1 when the company parameter is "1" and is never set back to 0 in this class; it is
     * passed to the view as the first argument of setRefreshData.
     */
    private int mIsShowProfitData=0;

    @Inject
    public RankFragmentPresenter(CommonRepository commonRepository, MemberRepository memberRepository, WorkLoadConditionRepository workLoadConditionRepository) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mType = getArguments().getInt("args_type");
        mBody = new AppAchieveRankBody();
        mBody.setAssessmentType(mType);
        mBody.setPageRows(pageRows);
    }


    @Override
    public void initRefreshData( String dateStr,  Integer  rangeType,  Integer fjdTeamType) {
        mBody.setAssessmentMonth(dateStr);
        mBody.setLookType(rangeType);
        mBody.setFjdRangeType(fjdTeamType);
        getView().firstRefreshData();
    }

    @Override
    public void refreshData() {
        currentPageOffset = 1;
        // Re-enables loading more, which an earlier short page may have switched off.
        getView().loadMoreFinish(false);
        mBody.setPageOffset(currentPageOffset);
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        if (userCorrelationModel!=null){
            mBody.setDeptId(userCorrelationModel.getDeptId());
        }

        // The rank request is chained inside flatMap, so the profit flag is set before the rows
        // reach the view.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle()).flatMap(stringSysParamInfoModelMap -> {
            if((stringSysParamInfoModelMap.get("IS_SHOW_PROFIT_DATA")!=null&&"1".equals(stringSysParamInfoModelMap.get("IS_SHOW_PROFIT_DATA").getParamValue()))){
                mIsShowProfitData=1;
            }
           return mWorkLoadConditionRepository.getAppAchieveRank(mBody);
        }).subscribe(new DefaultDisposableSingleObserver<AchieveRankListModel>() {
            @Override
            public void onSuccess(AchieveRankListModel achieveRankListModel) {

                // Example: with a page size of 20, a reply of 20 rows moves the offset from 1 to 2
                // for the next addMoreData. A reply of 13 rows, or a null list, marks the list as
                // complete and leaves the offset unchanged.
                if (achieveRankListModel.getAppAchieveMonthStatisticsRankVo()==null||achieveRankListModel.getAppAchieveMonthStatisticsRankVo().size()!=pageRows){
                    getView().loadMoreFinish(true);
                }else {
                    currentPageOffset++;
                }

                getView().setRefreshData(mIsShowProfitData, mBody.getAssessmentType(), achieveRankListModel.getAppAchieveMonthStatisticsRankVo());
                getView().stopRefreshOrLoadMore();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().stopRefreshOrLoadMore();
            }
        });
    }

    @Override
    public void addMoreData() {
        // Requests whatever page the last successful reply left here; a failed call does not
        // advance the offset, so the next call asks for the same page again.
        mBody.setPageOffset(currentPageOffset);
        mWorkLoadConditionRepository.getAppAchieveRank(mBody).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AchieveRankListModel>() {
                    @Override
                    public void onSuccess(AchieveRankListModel achieveRankListModel) {
                        if (achieveRankListModel.getAppAchieveMonthStatisticsRankVo()==null||achieveRankListModel.getAppAchieveMonthStatisticsRankVo().size()!=pageRows) {
                            getView().loadMoreFinish(true);
                        }else {
                            currentPageOffset++;
                        }
                        getView().addMoreData(achieveRankListModel.getAppAchieveMonthStatisticsRankVo());
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }



    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        // Joins the range ids with commas in list order, so ids 3, 7 and 9 give "3,7,9"; the range
        // type comes from the first entry only. A null or empty list leaves the body's earlier
        // ranges in place.
        ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
        if (manageRangeList!=null&&manageRangeList.size()!=0){
            String orgIds=null;
            for (ManageRange manageRange:manageRangeList){
                if (orgIds==null){
                    orgIds=String.valueOf(manageRange.getRangeId());
                }else {
                    orgIds=orgIds+","+manageRange.getRangeId();
                }
            }
            mBody.setRangeIds(orgIds);
            mBody.setRangeType(manageRangeList.get(0).getRangeType());
        }
    }

    @Override
    public void onItemClick(String lookTypeId, Integer deptId) {
        if (mBody!=null){
            Integer rangeType=0;
            // The look type must already be set by initRefreshData, and deptId must not be null,
            // because the comparison below unboxes both.
            Integer rangeId = mBody.getLookType();

            /**查看类型为 5 且传入部门有效时使用该部门*/
            if ( 5==rangeId&&deptId>0){
                rangeType=deptId;
            }else {
                rangeType = mBody.getDeptId();
            }
            // Arguments are passed by position: the month, the chosen department id, the look
            // type, the lookTypeId string and the type read in onCreate.
            getView().navigateToOperationActivity(mBody.getAssessmentMonth() ,rangeType , rangeId, lookTypeId,mType);
        }
    }
}
