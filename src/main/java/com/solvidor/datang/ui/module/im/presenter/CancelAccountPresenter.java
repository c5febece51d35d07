/*
 * Drives cancellation of one employee passed in the launching intent under "user_model". On create
 * it loads that employee's cancel data together with a manage-level model, then shows a tip and
 * each count above zero. Each receiver picked on a returning selection screen is stored in three
 * maps under a key chosen by the request code. submitData joins the maps into comma-separated
 * strings in a fixed key order, fills one shared OrganizationOverDataBody, and chains the data
 * transfer with deletion of the user.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OrganizationOverDataBody;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.model.entity.OrganizationCancelModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.View> implements CancelAccountContract.Presenter {

    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    OrganizationRepository mOrganizationRepository;

    /**
     * One body reused across submits; each submitData call overwrites the fields it sets.
     */
    private OrganizationOverDataBody mOverDataBody = new OrganizationOverDataBody();
    private EmployeeInfoModel mEmployeeInfoModel;//成员来源
    /**
     * All three maps use the five key strings below, and onActivityResult always writes the same
     * key into all three together, so their entries stay aligned.
     */
    private Map<String, Integer> acceptDeptIdMap = new HashMap<>();
    private Map<String, Integer> acceptUserIdMap = new HashMap<>();
    /**
     * Holds the transfer type per key, equal to the request code that stored it, from 1 for sale
     * to 5 for istribution.
     */
    private Map<String, Integer> transDataTypeMap = new HashMap<>();
    /**
     * Set by the zip combiner in initailData.
     */
    private OrganizationManageLevelModel mManageLevelModel;

    /**
     * Fixed map keys; picking again for the same request code replaces the earlier receiver under
     * its key.
     */
    private String sale_key = "sale";
    private String rent_key = "rent";
    private String customer_sale_key = "customer_sale";
    private String customer_rent_key = "customer_rent";
    private String istribution_key = "istribution";

    @Inject
    public CancelAccountPresenter() {
    }

    /**
     * Runs on ON_CREATE; without a "user_model" extra no request is made and no counts are shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        mEmployeeInfoModel = getIntent().getParcelableExtra("user_model");

        if (mEmployeeInfoModel != null) {
            // zip waits for both requests; the combiner keeps the manage-level model as a side
            // effect and passes only the cancel data on. If either request fails, onError runs and
            // disposeData is skipped.
            Single.zip(mOrganizationRepository.getCancelData(mEmployeeInfoModel.getUserId()),
                    mOrganizationRepository.getManageLevelByModelCode(), (model, organizationManageLevelModel) -> {
                        mManageLevelModel = organizationManageLevelModel;
                        return model;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OrganizationCancelModel>() {
                        @Override
                        public void onSuccess(OrganizationCancelModel organizationCancelModel) {
                            super.onSuccess(organizationCancelModel);

                            disposeData(organizationCancelModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);

                        }
                    });
        }

    }


    /**
     * Returns -1 when either NormalOrgUtils check holds and 0 otherwise, e.g. plate public selling
     * on gives -1 whatever the other flag says.
     */
    @Override
    public int getlevel() {
        if (mNormalOrgUtils.isPlatePublicSelling() || mNormalOrgUtils.isMainCompAccNoLimit()) {
            return -1;
        }
        return 0;
    }

    /**
     * Needs initailData to have set the employee model from the intent first.
     */
    @Override
    public int getUserId() {
        return mEmployeeInfoModel.getUserId();
    }

    /**
     * Handles a returning selection screen: only the first selected user is used, and request
     * codes 1 to 5 pick both the map key and the transfer type stored with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        List<UsersListModel> list = data.getParcelableArrayListExtra("select_list");

        // Nothing selected leaves earlier choices unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        UsersListModel model = list.get(0);
        switch (requestCode) {
            case 1:

                // The new organization structure stores the organization id, the old one the dept
                // id; submitData sends the value under the field matching the same check.
                acceptDeptIdMap.put(sale_key, mCompanyParameterUtils.isNewOrganization() ? model.getOrganizationId() : model.getDeptId());
                acceptUserIdMap.put(sale_key, model.getUserId());
                transDataTypeMap.put(sale_key, 1);

                getView().showSaleNme(model.getUserName());
                break;

            case 2:

                acceptDeptIdMap.put(rent_key, mCompanyParameterUtils.isNewOrganization() ? model.getOrganizationId() : model.getDeptId());
                acceptUserIdMap.put(rent_key, model.getUserId());
                transDataTypeMap.put(rent_key, 2);

                getView().showRentNme(model.getUserName());
                break;

            case 3:

                acceptDeptIdMap.put(customer_sale_key, mCompanyParameterUtils.isNewOrganization() ? model.getOrganizationId() : model.getDeptId());
                acceptUserIdMap.put(customer_sale_key, model.getUserId());
                transDataTypeMap.put(customer_sale_key, 3);

                getView().showCustomerSaleNme(model.getUserName());
                break;

            case 4:

                acceptDeptIdMap.put(customer_rent_key, mCompanyParameterUtils.isNewOrganization() ? model.getOrganizationId() : model.getDeptId());
                acceptUserIdMap.put(customer_rent_key, model.getUserId());
                transDataTypeMap.put(customer_rent_key, 4);

                getView().showcutsomerRentNme(model.getUserName());
                break;

            case 5:

                acceptDeptIdMap.put(istribution_key, mCompanyParameterUtils.isNewOrganization() ? model.getOrganizationId() : model.getDeptId());
                acceptUserIdMap.put(istribution_key, model.getUserId());
                transDataTypeMap.put(istribution_key, 5);

                getView().showIstributionNme(model.getUserName());
                break;

            // Other request codes store nothing and update no name.
            default:
                break;

        }
    }

    /**
     * Shows the tip with the employee's name, then each count only when above zero; e.g. buy 0 and
     * rent 3 shows only the rent count, as "3".
     */
    private void disposeData(OrganizationCancelModel model) {


        getView().showTips(mEmployeeInfoModel.getUserName());

        if (model.getBuyCount() > 0) {
            getView().showBuyHouse(String.valueOf(model.getBuyCount()));

        }
        if (model.getCustCount() > 0) {
            getView().showBuyCustHouse(String.valueOf(model.getCustCount()));

        }
        if (model.getLeaseCount() > 0) {
            getView().showLeaseHouse(String.valueOf(model.getLeaseCount()));
        }


        if (model.getRentCount() > 0) {
            getView().showRentHouse(String.valueOf(model.getRentCount()));
        }
        if (model.getSaleCount() > 0) {
            getView().showSaleHouse(String.valueOf(model.getSaleCount()));
        }
    }

    /**
     * Builds the request only from what onActivityResult stored; types never picked are left out
     * of all three strings.
     */
    @Override
    public void submitData(String reson) {

        //选择接受组织
        List<Integer> depId = new ArrayList<>();
        if (acceptDeptIdMap.get(sale_key) != null) {
            depId.add(acceptDeptIdMap.get(sale_key));
        }
        if (acceptDeptIdMap.get(rent_key) != null) {
            depId.add(acceptDeptIdMap.get(rent_key));
        }
        if (acceptDeptIdMap.get(customer_sale_key) != null) {
            depId.add(acceptDeptIdMap.get(customer_sale_key));
        }
        if (acceptDeptIdMap.get(customer_rent_key) != null) {
            depId.add(acceptDeptIdMap.get(customer_rent_key));
        }
        if (acceptDeptIdMap.get(istribution_key) != null) {
            depId.add(acceptDeptIdMap.get(istribution_key));
        }
        //集合转成字符串
        String dep = "";
        // Joins with commas and no trailing separator, e.g. dept ids 12 and 30 give "12,30".
        for (int i = 0; i < depId.size(); i++) {
            if (i == 0) {
                dep += String.valueOf(depId.get(i));
            } else {
                dep += "," + String.valueOf(depId.get(i));
            }
        }
        //判断是否是新组织结构
        if (mCompanyParameterUtils.isNewOrganization()) {
            mOverDataBody.setAcceptOrganizationId(dep);
        } else {
            mOverDataBody.setAcceptDeptIds(dep);

        }

        //接受人
        List<Integer> userId = new ArrayList<>();
        if (acceptUserIdMap.get(sale_key) != null) {
            userId.add(acceptUserIdMap.get(sale_key));
        }
        if (acceptUserIdMap.get(rent_key) != null) {
            userId.add(acceptUserIdMap.get(rent_key));
        }
        if (acceptUserIdMap.get(customer_sale_key) != null) {
            userId.add(acceptUserIdMap.get(customer_sale_key));
        }
        if (acceptUserIdMap.get(customer_rent_key) != null) {
            userId.add(acceptUserIdMap.get(customer_rent_key));
        }
        if (acceptUserIdMap.get(istribution_key) != null) {
            userId.add(acceptUserIdMap.get(istribution_key));
        }
        //集合转成字符串
        String user = "";
        // Because the keys are read in the same order, position i matches across strings: sale
        // (user 7, dept 12) plus customer_rent (user 9, dept 30) gives depts "12,30", users "7,9"
        // and types "1,4".
        for (int i = 0; i < userId.size(); i++) {
            if (i == 0) {
                user += String.valueOf(userId.get(i));
            } else {
                user += "," + String.valueOf(userId.get(i));
            }
        }
        mOverDataBody.setAcceptUserIds(user);

        //转移数据类型
        List<Integer> typeId = new ArrayList<>();
        if (transDataTypeMap.get(sale_key) != null) {
            typeId.add(transDataTypeMap.get(sale_key));
        }
        if (transDataTypeMap.get(rent_key) != null) {
            typeId.add(transDataTypeMap.get(rent_key));
        }
        if (transDataTypeMap.get(customer_sale_key) != null) {
            typeId.add(transDataTypeMap.get(customer_sale_key));
        }
        if (transDataTypeMap.get(customer_rent_key) != null) {
            typeId.add(transDataTypeMap.get(customer_rent_key));
        }
        if (transDataTypeMap.get(istribution_key) != null) {
            typeId.add(transDataTypeMap.get(istribution_key));
        }

        String type = "";
        for (int i = 0; i < typeId.size(); i++) {
            if (i == 0) {
                type += String.valueOf(typeId.get(i));
            } else {
                type += "," + String.valueOf(typeId.get(i));
            }
        }
        mOverDataBody.setTransDataType(type);

        // The source is the employee being cancelled; organization or dept id follows the same
        // mode check.
        mOverDataBody.setSrcUserId(mEmployeeInfoModel.getUserId());

        //判断是否是新组织结构
        if (mCompanyParameterUtils.isNewOrganization()) {
            mOverDataBody.setSrcOrganizationId(mEmployeeInfoModel.getOrganizationId());
        } else {
            mOverDataBody.setSrcDeptId(mEmployeeInfoModel.getDeptId());
        }

        mOverDataBody.setTransReson(reson);
        // Hands off to the private overload that sends the filled body.
        submitData();

    }

    /**
     * Sends the transfer first and deletes the user only after it succeeds, via flatMap; a failure
     * in either step reaches onError, which hides the progress bar and skips the success path.
     */
    private void submitData() {
        getView().showProgressBar("注销中...");

        mOrganizationRepository.submitOverData(mOverDataBody).flatMap(o -> {
            // The city id comes from the company archive model, while the company id and user id
            // come from the employee being cancelled.
            return mOrganizationRepository.deleteUser(mCompanyParameterUtils.getArchiveModel()
                    .getCityId(), mEmployeeInfoModel.getCompId(), mEmployeeInfoModel.getUserId());
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("注销成功");
                        // Signals the view that cancellation finished, after the progress bar is
                        // hidden and the toast is shown.
                        getView().onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();

                    }
                });
    }


}
