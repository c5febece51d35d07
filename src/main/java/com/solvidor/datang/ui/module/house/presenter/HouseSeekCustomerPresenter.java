/*
 * Drives a screen that lists customers matching one house listing, using the house and a
 * cooperation flag from the launching intent. On creation it shows the house's lease or sale
 * attributes, then asks for the user's maximum customer permission. When that reply arrives it
 * fills one shared request body with the default match type, matched items, a half-year date and
 * an organization scope, then runs the first search. Each filter callback (match item, match type,
 * building toggle, time, a scope picked from a list or returned by the organization picker)
 * rewrites one part of that same body and calls loadHouseSeekCustomerData, which shows the list,
 * an empty view or an error view. The body, the maximum permission and the scope model are shared
 * by all these calls, so scope selection stays disabled until the permission reply has been
 * handled.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseSeekCustomerBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseAndCustomerPeekSearchTime;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSeekCustomerPresenter extends BasePresenter<HouseSeekCustomerContract.View> implements HouseSeekCustomerContract.Presenter {

    private MemberRepository mMemberRepository;


    private HouseDetailModel mHouseDetailModel;
    /**
     * Created once in the constructor and changed in place by every filter callback; each search
     * sends its current state, so filter choices build on each other rather than resetting.
     */
    private HouseSeekCustomerBody houseSeekCustomerBody;
    /**
     * Filled by initFilterValue with one entry per HouseAndCustomerPeekSearchTime value; entries
     * are appended, not replaced.
     */
    private List<FilterCommonBean> filterTimeList = new ArrayList<>();
    /**
     * Stays null until initFilterValue runs, which happens only when the intent carries a house.
     */
    private List<FilterCommonBean> filterMatchTypeList;
    /**
     * Built on the first opening of the scope picker and reused afterwards; onIntentScope also
     * stores the picker's last returned list in it.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    /**
     * Null until the permission request succeeds; onShowSelectScopeWindow ignores taps while it is
     * null.
     */
    private Integer mMaxPermission;
    /**
     * Organization node for the maximum permission, set in the same step as mMaxPermission; its
     * item type decides which scope id the body carries.
     */
    private AddressBookListModel mMaxScopeModel;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Set by field injection after the constructor returns, so it is not usable inside the
     * constructor; it is first read in the permission callback.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * Stores the repositories and creates an empty request body; the two field-injected members
     * are assigned only after this returns.
     */
    @Inject
    public HouseSeekCustomerPresenter(CommonRepository commonRepository, HouseRepository houseRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        houseSeekCustomerBody = new HouseSeekCustomerBody();
    }

    /**
     * Runs on the lifecycle ON_CREATE event; when the intent has no house, nothing is shown and no
     * filters, permission request or search are set up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void seekHouseCustomer() {
        mHouseDetailModel = (HouseDetailModel) getIntent().getParcelableExtra("intent_params_house");
        boolean isFromCooperationHouse = getIntent().getBooleanExtra("intent_params_boolean_is_from_cooperation_house", false);
        if (mHouseDetailModel != null) {
            // Case type 2 shows lease attributes and 1 shows sale attributes; any other case type
            // shows neither but still sets up the filters.
            if (mHouseDetailModel.getCaseType() == 2) {//看租盘
                getView().showLeaseHouseAttribute(mHouseDetailModel.getHouseInfoModel(), isFromCooperationHouse);
            } else if (mHouseDetailModel.getCaseType() == 1) {//看售盘
                getView().showSaleHouseAttribute(mHouseDetailModel.getHouseInfoModel(), isFromCooperationHouse);
            }
            initFilterValue();
        }
    }

    private void initFilterValue() {
        // The first argument is 3 for case type 1 and 4 for any other case type, with 0 as the
        // second argument; the same 3/4 mapping is used when opening a customer's detail.
        mCommonRepository.getRealMaxPermissionForCustomer(mHouseDetailModel.getCaseType() ==1 ?3:4,0)
                .map(integer -> {
                    mMaxPermission = integer;
                    houseSeekCustomerBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                    houseSeekCustomerBody.setMatchType("EXACT_MATCH");
                    houseSeekCustomerBody.setMatchItem(getView().getMatchedItem());
                    houseSeekCustomerBody.setDate(HouseAndCustomerPeekSearchTime.HALF_YEAR.getId());

                    mMaxScopeModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(mMaxPermission);
                    // The second argument is false only when the scope item type is the string
                    // "6", the personal level in setScopeRequestValue.
                    getView().setScopeText(mMaxScopeModel.getItemName(), !String.valueOf(6).equals(mMaxScopeModel.getItemType()));
                    setScopeRequestValue(mMaxScopeModel);
                    return houseSeekCustomerBody;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseSeekCustomerBody>() {
                    @Override
                    public void onSuccess(HouseSeekCustomerBody houseSeekCustomerBody) {
                        super.onSuccess(houseSeekCustomerBody);
                        // The first search starts only here, after the defaults and scope are in
                        // the body. If the permission request fails, no search runs and
                        // mMaxPermission stays null, so the scope picker also stays closed.
                        loadHouseSeekCustomerData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Runs right after subscribing, whether or not the permission reply has arrived yet;
        // HALF_YEAR is the preselected entry, matching the date default written into the body.
        for (HouseAndCustomerPeekSearchTime matchDate : HouseAndCustomerPeekSearchTime.values()) {
            filterTimeList.add(new FilterCommonBean(matchDate.getName(), String.valueOf(matchDate.getId())
                    , matchDate == HouseAndCustomerPeekSearchTime.HALF_YEAR));
            if (matchDate == HouseAndCustomerPeekSearchTime.HALF_YEAR) {
                getView().setTimeText(matchDate.getName());
            }
        }

        // Two options, with EXACT_MATCH preselected to match the body's default match type.
        filterMatchTypeList = new ArrayList<>();
        filterMatchTypeList.add(new FilterCommonBean("按需求匹配", "EXACT_MATCH", true));
        filterMatchTypeList.add(new FilterCommonBean("按楼盘匹配", "BUILD_MATCH"));
        getView().setMatchTypeText("按需求匹配");
    }

    /**
     * Clears all seven scope ids, then sets exactly one of them from the item type. For example,
     * item type "4" with item id 12 leaves only deptId set, to "12". Types -1000 and -1 both set
     * organizationId, and an unlisted type leaves every id null. The item type must be a numeric
     * string, since Integer.parseInt throws otherwise.
     */
    private void setScopeRequestValue(AddressBookListModel addressBookListModel) {
        houseSeekCustomerBody.setAreaId(null);
        houseSeekCustomerBody.setOrganizationId(null);
        houseSeekCustomerBody.setWarId(null);
        houseSeekCustomerBody.setRegId(null);
        houseSeekCustomerBody.setDeptId(null);
        houseSeekCustomerBody.setGrId(null);
        houseSeekCustomerBody.setUserId(null);
        switch (Integer.parseInt(addressBookListModel.getItemType())) {

            case 2:// 区域
                houseSeekCustomerBody.setAreaId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 4:// 部门
                houseSeekCustomerBody.setDeptId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 5:// 小组
                houseSeekCustomerBody.setGrId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 3:// 大区
                houseSeekCustomerBody.setRegId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 1:// 战区
                houseSeekCustomerBody.setWarId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case 6:// 个人
                houseSeekCustomerBody.setUserId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case -1000:// 公司
                houseSeekCustomerBody.setOrganizationId(String.valueOf(addressBookListModel.getItemId()));
                break;
            case -1:
                houseSeekCustomerBody.setOrganizationId(String.valueOf(addressBookListModel.getItemId()));
                break;

        }
    }

    /**
     * In new-organization mode, uploadValue2 becomes the organization id and userId becomes the
     * user's own id only when uploadValue1 parses to 6; in that mode uploadValue1 must be numeric.
     * In the other mode, area, region, department, group and user ids are cleared and at most one
     * is set from uploadValue2 by its key name; organizationId is left as it was, and "compId"
     * leaves all five null.
     */
    private void setSeekBodyScope(FilterCommonBean filterCommonBean) {
        if (mCompanyParameterUtils.isNewOrganization()) {
            //新的组织机构,
            houseSeekCustomerBody.setOrganizationId(filterCommonBean.getUploadValue2());
            houseSeekCustomerBody.setUserId(null);
            if (6 == Integer.parseInt(filterCommonBean.getUploadValue1())) {
                houseSeekCustomerBody.setUserId(String.valueOf(mNormalOrgUtils.getSelfId()));
            }
        } else {
            houseSeekCustomerBody.setAreaId(null);
            houseSeekCustomerBody.setDeptId(null);
            houseSeekCustomerBody.setGrId(null);
            houseSeekCustomerBody.setRegId(null);
            houseSeekCustomerBody.setUserId(null);
            switch (filterCommonBean.getUploadValue1()) {
                case "compId":

                    break;
                case "areaId":
                    houseSeekCustomerBody.setAreaId(filterCommonBean.getUploadValue2());
                    break;
                case "regId":
                    houseSeekCustomerBody.setRegId(filterCommonBean.getUploadValue2());
                    break;
                case "deptId":
                    houseSeekCustomerBody.setDeptId(filterCommonBean.getUploadValue2());
                    break;
                case "grId":
                    houseSeekCustomerBody.setGrId(filterCommonBean.getUploadValue2());
                    break;
                case "userId":
                    houseSeekCustomerBody.setUserId(filterCommonBean.getUploadValue2());
                    break;

            }
        }

    }

    /**
     * Every filter callback below follows the same pattern: write one field of the shared body,
     * then search again with the whole body.
     */
    @Override
    public void onMatchItemCheckChanged(String matchItem) {
        houseSeekCustomerBody.setMatchItem(matchItem);
        loadHouseSeekCustomerData();
    }

    @Override
    public void onBuildingMatchChanged(boolean isChecked) {
        // A checked toggle selects BUILD_MATCH and an unchecked one returns to the EXACT_MATCH
        // default.
        houseSeekCustomerBody.setMatchType(isChecked ? "BUILD_MATCH" : "EXACT_MATCH");
        loadHouseSeekCustomerData();
    }

    /**
     * Opens the organization picker only after the permission reply has set both fields, and never
     * when the maximum permission is 6 or the scope item type is "-1000" (company); in those cases
     * the tap does nothing.
     */
    @Override
    public void onShowSelectScopeWindow() {
        if (mMaxPermission == null || mMaxScopeModel == null) {
            return;
        }
        if (mMaxPermission == 6 || String.valueOf(-1000).equals(mMaxScopeModel.getItemType())) {
            return;
        }
        // The picker options are built once, so the maximum permission passed to the picker is the
        // value held at the first opening.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setChooseType(1);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setMultipe(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setShowQickChoose(true);
            mCommonChooseOrgModel.setMaxPermission(mMaxPermission);
        }
        getView().navigateToOrgActivity(mCommonChooseOrgModel);
    }

    @Override
    public void onShowSelectTimeWindow() {
        getView().showSelectTimeWindow(filterTimeList);
    }

    @Override
    public void onShowSelectMatchTypeWindow() {
        getView().showSelectMatchTypeWindow(filterMatchTypeList);
    }

    @Override
    public void onMathTypeChanged(String matchType) {
        houseSeekCustomerBody.setMatchType(matchType);
        loadHouseSeekCustomerData();
    }

    @Override
    public void onMatchTimeChanged(String time) {
        // The time string is parsed with Integer.valueOf, so it must be numeric; the entries in
        // filterTimeList carry the enum ids as strings.
        houseSeekCustomerBody.setDate(Integer.valueOf(time));
        loadHouseSeekCustomerData();
    }

    @Override
    public void onClickCustomerListItem(CustomerInfoModel customerInfoModel) {
        // Passes 3 for a sale house (case type 1) and 4 otherwise, the same mapping used for the
        // permission request.
        getView().navigateToCustomerDetail(mHouseDetailModel.getCaseType()==1?3:4,customerInfoModel.getCustomerId());
    }


    @Override
    public void onSelectedScope(FilterCommonBean filterCommonBean) {
        //设置查询范围
        setSeekBodyScope(filterCommonBean);
        loadHouseSeekCustomerData();
    }

    @Override
    public void onIntentScope(Intent data) {
        // Ignores the result when the picker was never opened from here or returned no data.
        if (mCommonChooseOrgModel == null || data == null) {
            return;
        }
        // Only the first entry of the returned list sets the scope and the scope text, even though
        // the whole list is kept on the picker model.
        List<AddressBookListModel> parcelableArrayListExtra = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        mCommonChooseOrgModel.setSelectedList((ArrayList) parcelableArrayListExtra);
        setScopeRequestValue(parcelableArrayListExtra.get(0));
        getView().setScopeText(parcelableArrayListExtra.get(0).getItemName(), true);
        loadHouseSeekCustomerData();
    }

    /**
     * In marketing mode a search runs only when the body has a user id; otherwise the upgrade
     * dialog appears and nothing is requested. When a request is sent, the progress bar is
     * dismissed on both success and error.
     */
    public void loadHouseSeekCustomerData() {
        if (mCompanyParameterUtils.isMarketing() && houseSeekCustomerBody.getUserId() == null) {
            getView().upgradeO2ODialog();
            return;
        }
        getView().showProgressBar();
        mHouseRepository.seekCustomer(mHouseDetailModel.getCaseType(), houseSeekCustomerBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CustomerInfoModel>>() {
                    @Override
                    public void onSuccess(List<CustomerInfoModel> customerDetailModels) {
                        super.onSuccess(customerDetailModels);
                        getView().dismissProgressBar();
                        // An empty result shows the empty view; a non-empty one switches to
                        // content before handing over the list.
                        if (customerDetailModels.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                            getView().showCustomerList(customerDetailModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // The error view appears only when netExceptionMessage returns non-empty
                        // text; otherwise the screen keeps its previous content with the progress
                        // bar dismissed.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView();
                        }
                    }
                });

    }


}
