/*
 * Loads a paged list of VR contracts for one organization and lets the user switch organizations.
 * On create it reads the user's organization and company from the stored archive model into a
 * shared request body, shows the organization's name, and loads page one. Refresh and load-more
 * both go through loadData, which moves the page offset in the request body and moves it back if a
 * later page fails. Choosing an organization opens a chooser whose settings are built once and
 * reused; its result updates the request body, reloads from page one and shows the new name.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.model.NormalRequestBody;
import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class KanFangCompactPresenter extends BasePresenter<KanFangCompactContract.View> implements KanFangCompactContract.Presenter {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    KanFangfVrRepository mKanFangfVrRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * The single request body shared by every load. It carries the organization, the company and
     * the current page offset, so each change made to it here applies to the next request.
     */
    private NormalRequestBody requestBody = new NormalRequestBody();
    //权限选择
    private CommonChooseOrgModel commonChooseOrgModel;


    @Inject
    public KanFangCompactPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        getDeptData();
    }


    public void getDeptData() {
        ArchiveModel model = mCompanyParameterUtils.getArchiveModel();
        // Without an archive model or a user correlation, nothing is loaded and only a failure
        // toast is shown.
        if (model != null && model.getUserCorrelation() != null) {
            UserCorrelationModel userCorrelation = model.getUserCorrelation();
            // An empty organization id skips setting the filter and the name, but the list still
            // loads with whatever the request body already holds.
            if (!TextUtils.isEmpty(userCorrelation.getOrganizationId())) {
                requestBody.setOrganzationId(StringUtil.getIntNumber(userCorrelation.getOrganizationId()));
                requestBody.setCompId(userCorrelation.getCompId());
                // Integer.valueOf throws NumberFormatException if the organization id is not
                // numeric.
                NewOrganizationModel newOrganizationModel = mNormalOrgUtils.getNewOrganizationModelSync(Integer.valueOf(userCorrelation.getOrganizationId()));
                if (newOrganizationModel!=null) {
                    getView().setChoiceName(newOrganizationModel.getOrganizationName());
                }
            }
            loadData(true);
        } else {
            getView().toast("获取信息失败");
        }
    }

    public void loadData(final boolean refresh) {
        // A refresh resets the offset to page 1. A load-more advances it first, for example from 3
        // to 4, so the request asks for the next page.
        if (refresh) {
            requestBody.setPageOffset(1);
        } else {
            requestBody.setPageOffset(requestBody.getPageOffset() + 1);
        }
        mKanFangfVrRepository.getVrContractList(requestBody)
                .compose(getView().getLifecycleProvider().<VrBalanceConpactListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VrBalanceConpactListModel>() {
                    @Override
                    public void onSuccess(VrBalanceConpactListModel vrBalanceConpactModel) {
                        super.onSuccess(vrBalanceConpactModel);
                        // A null or empty page shows the empty state only on refresh. An empty
                        // later page leaves the list as it is, and the offset stays advanced.
                        if (vrBalanceConpactModel.getModelList() == null || vrBalanceConpactModel.getModelList().size() == 0) {
                            if (refresh) {
                                getView().showEmpty();
                            }
                        } else {
                            if (refresh) {
                                getView().setData(vrBalanceConpactModel.getModelList());
                            } else {
                                getView().addData(vrBalanceConpactModel.getModelList());
                            }
                        }
                        // finishLoad runs in every success case so the view can end its refresh or
                        // load-more.
                        getView().finishLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh shows the error view. A failed later page undoes the
                        // advance, for example from 4 back to 3, so the next load-more asks for
                        // the same page again.
                        if (refresh) {
                            getView().showErrorView();
                        } else {
                            requestBody.setPageOffset(requestBody.getPageOffset() - 1);
                        }
                        getView().finishLoad();
                    }
                });

    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreCustomerList() {
        loadData(false);
    }

    /**
     * 刷新列表
     */
    @Override
    public void refreshCustomerList() {
       loadData(true);
    }

    /**
     * 选择组织
     */
    @Override
    public void choiceScop() {
        // The chooser settings are built on first use and then kept, so the selection stored in
        // onActivityResult is passed back to the chooser the next time it opens.
        initCommChooseOrgModel();
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    /**
     * 回调更此
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled, and only request code 102 leads to
        // any action.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //部门
            case 102:
                // A result that arrives before the chooser settings exist is ignored.
                if (commonChooseOrgModel != null) {
                    if (data != null) {
                        ArrayList<AddressBookListModel> friendModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                        // Only the first chosen item is used, which fits the single-choice
                        // setting. An empty result clears the stored selection without reloading
                        // the list.
                        if (Lists.notEmpty(friendModels)) {
                            commonChooseOrgModel.setSelectedList(friendModels);
                            AddressBookListModel addressBookListModel = friendModels.get(0);
                            // The organization and company come from the chosen item, and then the
                            // list reloads from page 1.
                            requestBody.setOrganzationId(addressBookListModel.getItemId());
                            requestBody.setCompId(addressBookListModel.getCompId());
                             loadData(true);
                            getView().setChoiceName(addressBookListModel.getItemName());
                        } else {
                            commonChooseOrgModel.setSelectedList(null);
                        }
                    }
                }

                break;
        }


    }

    private void initCommChooseOrgModel() {
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setCanCancelCheck(true);
            // Platform users get a maximum permission of -1 and all others get 0. These values,
            // like the lower permission of 5, are passed to the chooser unchanged.
            if (mNormalOrgUtils.isPlatformUser()) {
                commonChooseOrgModel.setMaxPermission(-1);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择组织");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(false);
            commonChooseOrgModel.setFilterClassName(null);
            commonChooseOrgModel.setUseBizData(false);
            commonChooseOrgModel.setCanChooseAllCompany(false);
            commonChooseOrgModel.setLowPermission(5);
        }
    }
}
