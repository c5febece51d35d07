/*
 * Holds the state for choosing a building's numbering rule, its manager and its start values, and
 * turns them into a BuildRuleModel for the next screen. onCreate must run first: it fills the
 * three-entry rule list, reads the template model from the intent and selects the first rule. Rule
 * changes go through onRuleChange, which refreshes the input limits. Text edits go through
 * onTextChange, which stores the four inputs and requests a preview list. onNextClick copies the
 * stored rule and inputs into the model, so it reflects only the latest onTextChange call.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateRidgepolePresenter extends BasePresenter<CreateRidgepoleContract.View> implements CreateRidgepoleContract.Presenter {

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    BuildingRuleUtils mBuildingRuleUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    public CreateRidgepolePresenter() {
    }

    private String mCurSelectRule;

    /**
     * Order matters: a rule's position plus one becomes unitRuleId and matches the type code that
     * changeDigits sends to the view.
     */
    private List<String> mRuleList = new ArrayList<>();

    private CheckBuildTemplateModel mCheckBuildTemplateModel;

    /**
     * Built on the first person-choice click and kept, so a later click reopens the chooser with
     * the previous selection.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
     void onCreate() {
        mRuleList.add("数字");
        mRuleList.add("英文");
        mRuleList.add("中文");
        // The extra may be absent; the null checks below then skip the manager and building name
        // display.
        mCheckBuildTemplateModel = getIntent().getParcelableExtra("INTENT_PARAMS_CHECK_MODEL");
        getView().setRuleText(mRuleList.get(0));
        // A manager id of zero or less counts as no manager, so no user lookup is done.
        if (mCheckBuildTemplateModel != null && mCheckBuildTemplateModel.getBuildingManagerId() > 0) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
            if (usersListModel != null) {
                getView().setPersonName(usersListModel.getUserName());
            }
        }
        if (mCheckBuildTemplateModel != null) getView().changeBuildName(mCheckBuildTemplateModel.getBuildName());
        // An empty start applies the first rule's limits before any text is typed. mCurSelectRule
        // is still null at this point, so hasChange returns true and the rule is set.
        onRuleChange(mRuleList.get(0), "");
    }

    @Override
    public void onChoosePersonClick() {
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("userId");
            // Both branches allow the same maximum permission; only the new organization mode also
            // sets a choose type.
            if (mCompanyParameterUtils.isNewOrganization()) {
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setChooseType(2);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);//设置历史选中人
            commonChooseOrgModel.setSelectedType(7);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("选择负责人");
        }
        // Preselects the template's manager only when nothing is selected yet, so a choice already
        // made in the chooser is not replaced by the template value.
        if (commonChooseOrgModel.getSelectedList() == null || commonChooseOrgModel.getSelectedList().isEmpty()) {
            if (mCheckBuildTemplateModel != null && mCheckBuildTemplateModel.getBuildingManagerId() > 0) {
                UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
                if (usersListModel != null) {
                    ArrayList<AddressBookListModel> addressBookListModelList = new ArrayList<>();
                    AddressBookListModel addressBookListModel = null;
                    // In new organization mode the user is converted through the repository and
                    // the single result is taken. Otherwise the address entry is looked up by user
                    // id and may be missing.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        addressBookListModel = mCacheOrganizationRepository.convertUserList(
                                new ArrayList<>(Collections.singleton(usersListModel))).get(0);
                    }else{
                        addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                    }
                    if (addressBookListModel != null) {
                        addressBookListModel.setUsersListModel(usersListModel);
                        addressBookListModelList.add(addressBookListModel);
                    }
                    // An empty list is stored when no address entry was found, so the next click
                    // tries the lookup again.
                    commonChooseOrgModel.setSelectedList(addressBookListModelList);
                }
            }
        }
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> addressBookListModels, ArrayList<AddressBookListModel> indicatorListModels) {
        // Expects onChoosePersonClick to have created the chooser model and the returned list to
        // hold at least one entry. Only the first entry's item id becomes the manager id.
        commonChooseOrgModel.setSelectedList(addressBookListModels);
        mCheckBuildTemplateModel.setBuildingManagerId(addressBookListModels.get(0).getItemId());
    }

    @Override
    public void onSelectRuleClick() {
        getView().showSelectRuleFragment(mRuleList);
    }

    @Override
    public void onRuleChange(String item, String start) {
        // Choosing the rule that is already selected does nothing, so the limits and maxValue are
        // not recomputed.
        if (hasChange(item)) {
            mCurSelectRule = item;
            maxValue = mBuildingRuleUtils.getMaxCount(mCurSelectRule, start);
            changeDigits(start);
        }
    }

    @Override
    public void onNextClick() {
        BuildRuleModel buildRuleModel = new BuildRuleModel();
        buildRuleModel.setRoofCount(count);
        buildRuleModel.setRoofRule(mCurSelectRule);
        buildRuleModel.setRoofStart(start);
        buildRuleModel.setStartRoofUnit(startUnit);
        buildRuleModel.setEndRoofUnit(endUnit);
        // Worked example: with the list in onCreate's order, the second rule gives indexOf 1 and
        // so unitRuleId 2.
        buildRuleModel.setUnitRuleId(mRuleList.indexOf(mCurSelectRule) + 1);
        getView().navigateToCreateBuildingUnitActivity(buildRuleModel, mCheckBuildTemplateModel);
    }

    public boolean hasChange(String item) {
        return !TextUtils.equals(mCurSelectRule, item);
    }

    /**
     * These hold the latest text inputs from onTextChange and stay null until it is first called.
     */
    private String startUnit;
    private String endUnit;
    private String start;
    private String count;
    /**
     * Upper bound for the count, recomputed from the current rule and start on every rule change
     * and every text change.
     */
    private int maxValue;

    public int getMaxValue() {
        return maxValue;
    }

    private void changeDigits(String start) {
        if ("数字".equals(mCurSelectRule)) {
            getView().changDigits("0123456789", 1,
                    mBuildingRuleUtils.getMaxLength(mCurSelectRule, start), mBuildingRuleUtils.canEdit(mCurSelectRule,start));
        } else if ("英文".equals(mCurSelectRule)) {
            // Removing the commas joins the alphabet into the 52 letters a to z followed by A to
            // Z, which become the allowed input characters.
            getView().changDigits("a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z,A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z".replaceAll(",",""),
                    2, mBuildingRuleUtils.getMaxLength(mCurSelectRule, start),mBuildingRuleUtils.canEdit(mCurSelectRule,start));
        } else {
            //中文
            getView().changDigits(null, 3,
                    mBuildingRuleUtils.getMaxLength(mCurSelectRule, start),mBuildingRuleUtils.canEdit(mCurSelectRule,start));
        }
    }

    public void onTextChange(String startUnit, String endUnit, String start, String count) {
        this.startUnit = startUnit;
        this.endUnit = endUnit;
        this.start = start;
        this.count = count;
        // maxValue is updated before the preview is requested, so getMaxValue reflects the new
        // start even while the preview is still loading.
        maxValue = mBuildingRuleUtils.getMaxCount(mCurSelectRule, start);
        // The preview subscription is bound to the view's lifecycle provider, so a result that
        // arrives after the view ends is not passed to flushData.
        mBuildingRuleUtils.getPreviewList(mCurSelectRule, startUnit, endUnit, start, count)
               .compose(getView().getLifecycleProvider().bindToLifecycle())
               .subscribe(new DefaultDisposableSingleObserver<List<String>>() {
                   @Override
                   public void onSuccess(List<String> strings) {
                       super.onSuccess(strings);
                       getView().flushData(strings);
                   }
               });
    }

}
