/*
 * Loads a paged list of recent cooperation records for a house user and lets the user narrow it by
 * organization scope. Callers set the user id and date, then call initData; each response either
 * replaces the list, appends to it, or shows an empty or network-error layout. onClickScope opens
 * an organization chooser set up from the user's permission range, with the current user
 * preselected. onIntentScope turns the chosen node into the scope id fields that every later
 * request sends. The chooser model and the id fields persist across calls, so a chosen scope stays
 * in force until a new one replaces it.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.LatestCooperateListModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseVisitingLatestPresenter extends BasePresenter<HouseVisitingLatestContract.View> implements HouseVisitingLatestContract.Presenter {
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Chooser configuration built on the first scope click and kept, so its selected list
     * remembers the last choice when the chooser reopens.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * User filter sent with each request; set by the caller, cleared by clearIds and possibly
     * replaced by a chosen scope.
     */
    private Integer houseUserId;
    /**
     * Date filter passed through unchanged; clearIds leaves it alone, so it survives scope
     * changes.
     */
    private String mDate;
    /**
     * Page size is fixed; pageNum starts at 1, is moved by getLatestCooperateList and is rolled
     * back on errors.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private String mCoreInfoType;
    /**
     * Scope filters stay null until a scope is chosen; after that only the ones derived from the
     * chosen node are set.
     */
    private Integer compId;
    private Integer warId;
    private Integer areaId;
    private Integer regId;
    private Integer deptId;
    private Integer grId;
    private Integer organizationId;
    private Integer defId;

    /**
     * The body is empty because fields are injected after construction, so none of them can be
     * used here.
     */
    @Inject
    public HouseVisitingLatestPresenter() {
    }

    public void setHouseUserId(Integer houseUserId) {
        this.houseUserId = houseUserId;
    }

    public void setmDate(String date) {
        this.mDate = date;
    }

    /**
     * Public entry point; loadmore true fetches the next page, false restarts from page 1.
     */
    public void initData(boolean loadmore) {
        getLatestCooperateList(loadmore);
    }

    private void getLatestCooperateList(boolean loadmore) {
        // Page arithmetic: with pageNum 1, two load-more calls request pages 2 and 3; a refresh
        // resets to 1 regardless of the current page.
        if (loadmore) {
            pageNum += 1;
        } else {
            pageNum = 1;
        }
        // Every filter field goes into the request, null ones included; the view's lifecycle
        // binding ties the subscription to the screen so the callbacks stop once it is torn down.
        mCustomerRepository.getLatestCooperateList(houseUserId, pageNum, pageSize, mDate, compId, warId, areaId, regId,
                deptId, grId, organizationId, defId)
                .compose(getView().getLifecycleProvider().<LatestCooperateListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LatestCooperateListModel>() {
                    @Override
                    public void onSuccess(LatestCooperateListModel latestCooperateListModel) {
                        super.onSuccess(latestCooperateListModel);
                        // Stops the refresh or load-more indicator first, so it also ends on the
                        // empty branch.
                        getView().finishLoadMoreOrRefresh();

                        // A null model, a null list or an empty list all count as no data; on a
                        // refresh the empty layout is shown, while an empty next page just returns
                        // and leaves the existing rows.
                        if (latestCooperateListModel == null ||
                                latestCooperateListModel.getCooperateList() == null ||
                                latestCooperateListModel.getCooperateList().size() <= 0) {
                            if (!loadmore) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                            return;
                        }
                        // A refresh replaces the rows and passes mCoreInfoType along; a load-more
                        // appends.
                        if (!loadmore) {
                            getView().flushData(latestCooperateListModel.getCooperateList(), mCoreInfoType);
                        } else {
                            getView().addData(latestCooperateListModel.getCooperateList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().finishLoadMoreOrRefresh();

                        // Rolls back the page advanced for the failed load-more so the next
                        // attempt asks for the same page: if page 3 fails, pageNum drops to 2 and
                        // the retry requests 3 again. A failed refresh stays at page 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The network-error layout appears only when netExceptionMessage yields
                        // text for this error; otherwise the current list stays as it is.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    }
                });
    }

    /**
     * Opens the scope chooser unless the company is elite or the permission range equals 6; that
     * same 6 becomes the chooser's minimum permission and the user's range its maximum.
     */
    public void onClickScope() {
        if (mCompanyParameterUtils.isElite()) {
            return;
        }
        //查看权限
        int permission = mPermissionUtils.getCooperateManagePermissionRange();
        if (6 == permission) {
            return;
        }
        // Built once and reused, so later clicks keep the earlier settings and the last selection.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAbsoluteNode(null);
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setMaxPermission(permission);
            mCommonChooseOrgModel.setMinPermission(6);
            mCommonChooseOrgModel.setSelectedList(null);
            mCommonChooseOrgModel.setSelectedType(2);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setShowHeadDept(false);
            mCommonChooseOrgModel.setShowNoGroup(true);
            mCommonChooseOrgModel.setCanChooseNotGroup(false);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setTitle("选择查看范围");
        }
        // With nothing selected yet, the current user is preselected. The user is looked up in the
        // user map by the logged-in user id and turned into an address-book entry, in new
        // organization mode by converting a one-element list through the cache repository,
        // otherwise through the address map. If no entry is found the list stays empty and the
        // next click tries again; if the user is missing the selection remains unchanged.
        if (mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty()) {
            UsersListModel currentUser = mNormalOrgUtils.getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            if (currentUser != null) {
                ArrayList<AddressBookListModel> list = new ArrayList<>();
                AddressBookListModel addressBookListModel;
                if (mCompanyParameterUtils.isNewOrganization()) {
                    addressBookListModel = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(currentUser))).get(0);
                } else {
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(currentUser.getUserId());
                }
                if (addressBookListModel != null) {
                    // Attaches the full user record to the entry before it is placed in the
                    // selection.
                    addressBookListModel.setUsersListModel(currentUser);
                    list.add(addressBookListModel);
                }
                mCommonChooseOrgModel.setSelectedList(list);
            }
        }
        getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
    }

    /**
     * Handles the chooser result. The returned list replaces the stored selection even when it is
     * empty, but ids are recomputed and a refresh requested only when it has at least one entry,
     * and only its first entry is used.
     */
    public void onIntentScope(Intent data) {
        if (mCommonChooseOrgModel == null || data == null) {
            return;
        }
        List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) listModels);
        if (Lists.notEmpty(listModels)) {
            AddressBookListModel selectedModel = listModels.get(0);
            getView().setScopeText(selectedModel.getItemName());
            // Clears every scope id, including the caller's houseUserId, so filters from the
            // previous choice do not combine with the new one.
            clearIds();
            if (mCompanyParameterUtils.isNewOrganization()) {
                // New organization mode copies all ids from the request params derived from the
                // chosen node.
                NewOrgnizationRequestModel mNewOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(selectedModel);
                organizationId = mNewOrgnizationRequestModel.getOrganizationId();
                houseUserId = mNewOrgnizationRequestModel.getUserId();
                defId = mNewOrgnizationRequestModel.getDefId();
                areaId = mNewOrgnizationRequestModel.getAreaId();
                warId = mNewOrgnizationRequestModel.getWarId();
                regId = mNewOrgnizationRequestModel.getRegId();
                deptId = mNewOrgnizationRequestModel.getDeptId();
                grId = mNewOrgnizationRequestModel.getGroupId();
            } else {
                // Otherwise the item type picks exactly one id to fill. compId comes from the
                // company parameters rather than the item, and an unmatched type leaves every id
                // null, so the request goes out with no scope filter.
                switch (selectedModel.getItemType()) {
                    case "compId":
                        compId = mCompanyParameterUtils.getCompanyId();
                        break;
                    case "warId":
                        warId = selectedModel.getItemId();
                        break;
                    case "areaId":
                        areaId = selectedModel.getItemId();
                        break;
                    case "regId":
                        regId = selectedModel.getItemId();
                        break;
                    case "deptId":
                        deptId = selectedModel.getItemId();
                        break;
                    case "grId":
                        grId = selectedModel.getItemId();
                        break;
                    case "userId":
                        houseUserId = selectedModel.getItemId();
                        break;
                }
            }
            // Asks the view to start a refresh once the new ids are in place.
            getView().autoRefresh();
        }
    }

    /**
     * 清空RequestModel
     */
    private void clearIds() {
        // Resets all eight scope ids; mDate and the paging state are not touched.
        compId = areaId = regId = deptId = grId = houseUserId = null;
        organizationId = defId = null;
        warId = null;
    }
}
