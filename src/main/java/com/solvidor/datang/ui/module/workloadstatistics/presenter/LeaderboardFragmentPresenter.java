/*
 * Decides which ranking dimensions the leaderboard offers and which month, dimension and team
 * scope it starts with. setManageRangeListModel is the entry point: in direct-selling mode it only
 * sets up the team scope, and otherwise it loads organization definitions and builds the dimension
 * list from the user's highest managed level. Both paths end in initRequestData, which defaults to
 * the first day of the current month and the first dimension. Later setDateTime, setRangeType and
 * setTeamType each change one stored value and re-send all three to the view. The injected fields
 * must be set before setManageRangeListModel runs.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

@ActivityScope
public class LeaderboardFragmentPresenter extends BasePresenter<LeaderboardFragmentContract.View>
        implements LeaderboardFragmentContract.Presenter {


    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    private final CommonRepository mCommonRepository;
    private final WorkLoadConditionRepository mWorkLoadConditionRepository;

    /**
     * Stays null until initRequestData or setDateTime runs, so a refresh triggered before then
     * passes a null date to the view.
     */
    private String dateStr = null;
    private ManageRangeListModel manageRangeListModel;
    private int rangeType = 0;
    private List<FilterCommonBean> mRangeTypeEnum = new ArrayList<>();
    private List<FilterCommonBean> selectTeamBeanList;
    /**
     * Stays null on the non-direct path; only initDirectData and setTeamType set it.
     */
    private Integer fjdTeamType;

    @Inject
    public LeaderboardFragmentPresenter(CommonRepository commonRepository, WorkLoadConditionRepository workLoadConditionRepository) {
        mCommonRepository = commonRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }

    /**
     * Passes the given date and dimension straight to the view without storing them, so a later
     * setDateTime or setRangeType still uses the stored values.
     */
    @Override
    public void refreshData(String date, Integer rangeType) {
        getView().refreshAllItem(date, rangeType, fjdTeamType);
    }


    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        getView().setManageRangeListModel(manageRangeListModel);
        if (mCompanyParameterUtils.isDirectSelling()) {
            initDirectData();
        } else {
            ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
            // With no managed range the method returns before initRequestData, so the view gets no
            // initial refresh.
            if (manageRangeList == null || manageRangeList.size() == 0) {
                return;
            }
            List<OrganizationDefinitionModel> organizationDefinitionModels = new ArrayList<>();

            // Bound to the view lifecycle, so the callback is dropped once the view is gone.
            mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {

                        @Override
                        public void onSuccess(List<OrganizationDefinitionModel> definitions) {
                            super.onSuccess(definitions);
                            // Example: the top managed level is 2 and there are 5 definitions, so
                            // the range emits 2, 3, 4, 5. If the user manages only one range,
                            // level 2 itself is dropped, leaving 3, 4, 5. Level 0 is always
                            // dropped, and level 6 is kept even when it is the only managed level.
                            // Each level then becomes a "按" + name entry whose value is that
                            // level.
                            organizationDefinitionModels.addAll(definitions);
                            // 从管理范围的最高层级开始，列出其下的各组织层级
                            Observable.range(manageRangeList.get(0).getRangeType(), definitions.size() - manageRangeList.get(0).getRangeType() + 1)
                                    .filter(integer -> !(manageRangeList.size() == 1 && integer.equals(manageRangeList.get(0).getRangeType()) && integer != 6) && integer != 0)
                                    .map(index -> {
                                        OrganizationDefinitionModel definitionModel = null;
                                        for (OrganizationDefinitionModel model : organizationDefinitionModels) {
                                            if (model.getDefinitionLevel() == index) {
                                                definitionModel = model;
                                                break;
                                            }
                                        }
                                        return new FilterCommonBean("按" + definitionModel.getDefinitionName(), definitionModel.getDefinitionLevel() + "");
                                    }).toList().subscribe(lists -> {
                                // The first entry becomes the default choice, and initRequestData
                                // reads the same entry.
                                if (null != lists && !lists.isEmpty())
                                    lists.get(0).setChecked(true);
                                mRangeTypeEnum = lists;
                                initRequestData();
                            });
                        }

                        // A failed load still initializes the page. With an empty list,
                        // initRequestData falls back to ranking by employee.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            initRequestData();
                        }
                    });
        }
    }

    /**
     * Appends one entry per definition, plus a final employee entry with value 6, to the shared
     * list, then initializes the page with the first entry checked. On error it only hides the
     * progress bar.
     */
    private void initNewOrgData() {
        getView().showProgressBar();
        mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .doOnNext(organizationDefinitionModel -> mRangeTypeEnum.add(new FilterCommonBean(String.format("按%s", organizationDefinitionModel.getDefinitionName()), String.valueOf(organizationDefinitionModel.getDefinitionId()), String.valueOf
                        (organizationDefinitionModel.getDefinitionLevel()), false)))
                .toList()
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<OrganizationDefinitionModel> list) {
                        super.onSuccess(list);
                        getView().dismissProgressBar();
                        mRangeTypeEnum.add(new FilterCommonBean("按员工", String.valueOf(6), String.valueOf(6)));
                        mRangeTypeEnum.get(0).setChecked(true);
                        initRequestData();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Direct-selling mode builds no dimension list. The team filter is shown only with the
     * view-all permission, and the scope starts at 2.
     */
    private void initDirectData() {
        getView().showOrHideTeam(mPermissionUtils.hasViewAllZxWork());
        fjdTeamType = 2;
        initRequestData();
    }

    private void initRequestData() {
        // Combined with the next line this gives the first day of the current month, for example
        // 2024-05 becomes 2024-05-01.
        dateStr = new DateTime().toString("yyyy-MM");
        dateStr = dateStr + "-01";
        // The default dimension is parsed from the first entry's upload value. Without entries it
        // is 6, the by-employee value named in the contract.
        if (null != mRangeTypeEnum && !mRangeTypeEnum.isEmpty()) {
            rangeType = Integer.parseInt(mRangeTypeEnum.get(0).getUploadValue1());
            getView().setTypeText(mRangeTypeEnum.get(0).getName());
        } else {
            rangeType = 6;
            getView().setTypeText("按员工");
        }
        getView().setSelectTime(new DateTime().toString("yyyy.MM"));
        // The size check also applies to the employee fallback, because in that case the list is
        // empty, not of size one.
        if (mRangeTypeEnum.size() == 1 && !mCompanyParameterUtils.isDirectSelling())
            getView().hintTypeText();
        getView().refreshAllItem(dateStr, rangeType, fjdTeamType);

    }

    @Override
    public void setDateTime(Date date) {
        // The date keeps its day part here, while the default from initRequestData is always the
        // first day of the month.
        dateStr = new DateTime(date).toString("yyyy-MM-dd");
        getView().refreshAllItem(dateStr, rangeType, fjdTeamType);
    }

    @Override
    public void setRangeType(int position) {
        rangeType = position;
        getView().refreshAllItem(dateStr, rangeType, fjdTeamType);
    }

    /**
     * Returns the live list, so changes to the check state made by a caller are seen by this
     * presenter too.
     */
    @Override
    public List<FilterCommonBean> initTargetFilterInfo() {
        return mRangeTypeEnum;
    }


    @Override
    public void setTeamType(int position) {
        fjdTeamType = position;
        getView().refreshAllItem(dateStr, rangeType, fjdTeamType);
    }

    /**
     * Built once on first call and then reused, so selection state kept in the beans persists
     * between calls. Whole company starts checked.
     */
    @Override
    public List<FilterCommonBean> initTeamFilterInfo() {
        if (null == selectTeamBeanList) {
            selectTeamBeanList = new ArrayList<>();
            selectTeamBeanList.add(new FilterCommonBean("全公司", "1", true));
            selectTeamBeanList.add(new FilterCommonBean("我的团队", "2", false));
        }
        return selectTeamBeanList;

    }
}
