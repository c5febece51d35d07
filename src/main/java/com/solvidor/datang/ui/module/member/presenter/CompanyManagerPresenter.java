/*
 * Drives the company management screen once the lifecycle owner is created. It shows the header
 * from cached company info, loads a department index score and link, wires up the item list and
 * may report a practical task as complete. The score path zips three repository calls into one
 * result, keeping the sys-param URL in mDeptIndexUrl and the target info in a one-slot array. It
 * then derives the label and numbers from the smallest range type. The permission utility builds
 * the item list and answers through four subjects, which the presenter maps to view actions.
 * mDeptIndexUrl is shared state that onClickCompanyMsg reads later.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompanyMangerTypeEnum;
import com.solvidor.datang.model.entity.DeptTargetInfoModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.model.CompanyManagerItemsModel;
import com.solvidor.datang.utils.CompanyManagerPermissionUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class CompanyManagerPresenter extends BasePresenter<CompanyMangerContract.View> implements CompanyMangerContract.Presenter {

    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CommonRepository commonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CompanyManagerPermissionUtil mCompanyManagerPermissionUtil;

    /**
     * Stays null until the zip in showHead finds a non-empty DEPT_EXP_ROUTE_URL; it is then
     * extended with the isCompany query parameter, and clicks before that do nothing.
     */
    private String mDeptIndexUrl;

    @Inject
    public CompanyManagerPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initView() {
        showHead();
        show();
        showOperationDialog();
    }

    private void showOperationDialog() {
        // Does nothing unless the launching intent carries a non-empty practicalConfigId extra.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId"))) {
            ArrayList arrayList;
            if (mNormalOrgUtils.getUserMap() == null) {
                arrayList = new ArrayList<>();
            } else {
                arrayList = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
            }
            // Completion is reported only when the user map holds at least two entries; a null map
            // counts as empty, so zero or one entry sends nothing.
            if (arrayList != null && arrayList.size() > 1) {
                commonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"), "").subscribe(new DefaultDisposableSingleObserver<Object>());
            }
        }
    }

    private void showHead() {
        if (mNormalOrgUtils.getCompanyInfoModel() != null) {
            getView().showCompanyMsg(mNormalOrgUtils.getCompanyInfoModel());
        }

        // The score request runs only for non-elite companies; elite companies get just the cached
        // header info.
        if (!mCompanyParameterUtils.isElite()) {

            // A lambda cannot assign a local variable, so this one-element array carries the
            // target info from the zip function into onSuccess.
            DeptTargetInfoModel deptTargetInfoModels[] = new DeptTargetInfoModel[1];
            // Single.zip waits for all three requests; if any one fails, onError runs and none of
            // the zipped values are used.
            Single.zip(mWorkLoadConditionRepository.getSelfManageRange(),
                    commonRepository.getAdminSysParams(),
                    mMemberRepository.getDeptTargetInfo(),
                    (manageRangeListModel, adminParams, deptTargetInfoModel) -> {
                        // adminParams is read as a map keyed by parameter name; a missing entry or
                        // empty value leaves mDeptIndexUrl unchanged.
                        SysParamInfoModel sysParamInfoModel = adminParams.get("DEPT_EXP_ROUTE_URL");
                        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                            mDeptIndexUrl = sysParamInfoModel.getParamValue();
                        }
                        deptTargetInfoModels[0] = deptTargetInfoModel;
                        return manageRangeListModel;
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                        @Override
                        public void onSuccess(ManageRangeListModel manageRangeListModel) {
                            super.onSuccess(manageRangeListModel);
                            // Starts at 6 and only goes down, ending as the smallest non-null
                            // range type; for example types 5 and 3 give 3, while no ranges or
                            // only null types keep 6.
                            int rangeType = 6;
                            if (manageRangeListModel != null && manageRangeListModel.getManageRangeList() != null) {
                                for (ManageRange range : manageRangeListModel.getManageRangeList()) {
                                    if (range.getRangeType() != null) {
                                        rangeType = Math.min(rangeType, range.getRangeType());
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(mDeptIndexUrl)) {
                                // Uses & when the URL already has a query and ? otherwise; with
                                // rangeType 3, a URL "a?b=1" becomes "a?b=1&isCompany=1".
                                if (mDeptIndexUrl.contains("?")) {
                                    mDeptIndexUrl = String.format("%s&isCompany=%s", mDeptIndexUrl, rangeType < 4 ? "1" : "0");
                                } else {
                                    mDeptIndexUrl = String.format("%s?isCompany=%s", mDeptIndexUrl, rangeType < 4 ? "1" : "0");

                                }
                            }

                            if (rangeType < 6) {//属于门店及以上人员
                                String deptExpStr = "";
                                String totalScore = "";
                                if (deptTargetInfoModels[0] != null) {
                                    totalScore = deptTargetInfoModels[0].getTotalScore();
                                    String preTotalScore = deptTargetInfoModels[0].getPreTotalScore();
                                    // An empty current score falls back to the previous score only
                                    // when the previous score parses to a non-zero number; after
                                    // that fallback the change computed below is zero.
                                    if (TextUtils.isEmpty(totalScore) && StringUtil.parseDouble(preTotalScore, 0d).doubleValue() != 0d) {
                                        totalScore = preTotalScore;
                                    }

                                    if (TextUtils.isEmpty(preTotalScore) && TextUtils.isEmpty(totalScore)) {
                                        deptExpStr = "";
                                    } else {
                                        // The change is first built as a double string, such as 85
                                        // and 80 giving "5.0"; the step further down passes it
                                        // through parseInteger.
                                        deptExpStr = "" + (StringUtil.parseDouble(totalScore, 0d) - StringUtil.parseDouble(preTotalScore, 0d));
                                    }


                                    if (TextUtils.isEmpty(totalScore)) {
                                        totalScore = "";
                                    } else {
                                        // parseInteger uses 0 as its default when the text cannot
                                        // be read as an integer.
                                        totalScore = "" + StringUtil.parseInteger(totalScore, 0);
                                    }
                                    // The change is blanked whenever the previous score is empty,
                                    // so a score with no earlier period shows without a change.
                                    if (TextUtils.isEmpty(deptExpStr) || TextUtils.isEmpty(preTotalScore)) {
                                        deptExpStr = "";
                                    } else {
                                        deptExpStr = "" + StringUtil.parseInteger(deptExpStr, 0);
                                    }
                                }
                                // Range types below 4 pick the first label and 3 or above the
                                // second; the link is passed only for general managers, otherwise
                                // an empty string.
                                getView().showCompanyDeptMsg(rangeType < 4 ? "公司指数" : "门店指数", deptExpStr, totalScore, mCompanyParameterUtils.isGeneralManager() ? mDeptIndexUrl : "");
                            } else {
                                // Reached when rangeType is still 6: all three texts are blank,
                                // but general managers still get the link.
                                getView().showCompanyDeptMsg("", "", "", mCompanyParameterUtils.isGeneralManager() ? mDeptIndexUrl : "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Passes mDeptIndexUrl as it stands, which is still unset on a first
                            // load because the zip function runs only when all three requests
                            // succeed.
                            getView().showCompanyDeptMsg("", "", "", mCompanyParameterUtils.isGeneralManager() ? mDeptIndexUrl : "");
                            e.printStackTrace();
                        }
                    });


        }
    }

    public void show() {
        // The utility emits into these subjects, and the subscriptions below turn each value into
        // a view call; a PublishSubject does not replay values emitted before a subscriber
        // attaches.
        PublishSubject<ArrayList<CompanyManagerItemsModel>> intViewSubject = PublishSubject.create();
        PublishSubject<String> salarySubjectClick = PublishSubject.create();
        PublishSubject<String> goWebClick = PublishSubject.create();
        PublishSubject<Boolean> goLogoSetting = PublishSubject.create();

        mCompanyManagerPermissionUtil.getCompanyItems(commonRepository,
                mOrganizationRepository,
                mMemberRepository,
                mWorkBenchRepository,
                mCompanyParameterUtils,
                mWorkLoadConditionRepository,
                (Activity) getView(),
                getView(),
                intViewSubject,
                salarySubjectClick,
                goWebClick,
                goLogoSetting);

        intViewSubject.subscribe(itemsModels -> getView().initView(itemsModels));
        // Salary clicks pass through onSalaryClick's edition check instead of going straight to
        // the web view.
        salarySubjectClick.subscribe(jumpUrl -> onSalaryClick(jumpUrl));
        goWebClick.subscribe(jumpUrl -> getView().navigateFullWebActivity(jumpUrl));
        goLogoSetting.subscribe(sure -> getView().navigateLogoSettingActivity());

    }

    /**
     * Sets the callback on the given item itself, appends it and returns the same list so calls
     * can be chained.
     */
    public ArrayList<CompanyMangerTypeEnum> addShowItems(ArrayList<CompanyMangerTypeEnum> ls, CompanyMangerTypeEnum companyMangerTypeEnum, CompanyMangerTypeEnum.clickCallBack clickCallBack) {
        companyMangerTypeEnum.setClickCallBack(clickCallBack);
        ls.add(companyMangerTypeEnum);
        return ls;
    }


    /**
     * Marketing-edition companies get a dialog instead of the link; other companies open the URL
     * in the full-screen web view, and an empty URL is ignored.
     */
    public void onSalaryClick(String url) {
        if (mCompanyParameterUtils.isMarketing()) {//营销版
            String msg = "";
            if (mCompanyParameterUtils.isMarketing()) {
                msg = "赢销版用户暂不可使用薪资管理，如需使用请提醒门店管理员升级Link版";
            } else {
                msg = "物业版用户暂不可使用薪资管理，如需使用请提醒项目管理员升级Link版";
            }
            getView().showDialog(msg);
        } else {
            if (!TextUtils.isEmpty(url)) {
                getView().navigateFullWebActivity(url);
            }
        }
    }

    @Override
    public void updateCompLogo(CompanyLogoEvent companyLogoEvent) {
        // A null event or an empty logo URL is ignored, so the current logo stays.
        if (companyLogoEvent != null && !TextUtils.isEmpty(companyLogoEvent.getLogoUrl())) {
            getView().showCompanyLogo(Uri.parse(companyLogoEvent.getLogoUrl()));
        }
    }

    @Override
    public void onClickCompanyMsg() {
        // Opens the page only after showHead has stored a URL; this path does not apply the
        // general-manager check that showHead uses for the view's link.
        if (!TextUtils.isEmpty(mDeptIndexUrl)) {
            getView().navigateFullWebActivity(mDeptIndexUrl);
        }
    }
}
