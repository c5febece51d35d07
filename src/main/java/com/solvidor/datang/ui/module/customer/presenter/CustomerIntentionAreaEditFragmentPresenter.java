/*
 * Backs the screen that edits a customer's intended districts, sections and buildings, keeping the
 * current choices in two lists that the view reads and replaces. On ON_CREATE it reads the
 * customer from the arguments and sets the title. It parses the stored space-separated building
 * names and ids into the building list. It also asks the repository for the stored sections, which
 * come back through setRegionList. Before submitUpdate, setRegion must return false and then
 * setBuild must be called, because setRegion creates the request body that setBuild fills and
 * submitUpdate sends.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能:意向行政区域编辑
 */
public class CustomerIntentionAreaEditFragmentPresenter extends BasePresenter<CustomerIntentionAreaEditFragmentContract.View> implements CustomerIntentionAreaEditFragmentContract.Presenter {


    /**
     * Current intended buildings; initialBuildList swaps in a new list, while setBuildList refills
     * this same instance, which getBuildModleList returns directly.
     */
    private ArrayList<BuildingModel> buildingModels = new ArrayList<>();
    /**
     * Current sections, always refilled in place by setRegionList; getRegionList hands out this
     * live list.
     */
    private ArrayList<SectionModel> sectionModelList = new ArrayList<>();
    private CustomerInfoModel customerInfoModel;
    /**
     * Created only by setRegion, completed by setBuild and sent by submitUpdate; stays null until
     * setRegion succeeds.
     */
    private UpdateCustomerBody updateCustomerBody;
    private CommonRepository commonRepository;
    /**
     * Selects the title in initialModel: 3 gives the purchase-intention title and 4 the rental
     * one.
     */
    private int caseType;
    /**
     * Rebuilt by each setRegionList call with one entry per section, so region ids can repeat;
     * null until the first call.
     */
    private ArrayList<Integer> sectionIds;
    private ArrayList<Integer> regionIds;

    private MemberRepository mMemberRepository;
    private CustomerRepository mCustomerRepository;

    @Inject
    public CustomerIntentionAreaEditFragmentPresenter(CommonRepository commonRepository, MemberRepository memberRepository, CustomerRepository customerRepository) {
        this.commonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mCustomerRepository = customerRepository;
    }

    /**
     * Runs once when the owning lifecycle is created, so the view must already be attached to
     * receive the title and data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialModel() {

        // A missing argument leaves the model null; the title then stays unchanged and both
        // initialisers do nothing.
        customerInfoModel = getArguments().getParcelable("ARGS_CUSTOMER_DETAIL");
        if (customerInfoModel != null) {

            caseType = customerInfoModel.getCaseType();
            if (3 == caseType)
                getView().setTitleText("购房意向编辑");
            else if (4 == caseType)
                getView().setTitleText("租房意向编辑");
        }
        initialBuildList();
        initialRegion();

    }

    /**
     * 功能:初始化楼盘列表
     */
    private void initialBuildList() {

        // Both strings must be non-empty, and the lists are paired by position, e.g. names "A B"
        // with ids "12 34" give (A, 12) and (B, 34).
        if (customerInfoModel != null && !TextUtils.isEmpty(customerInfoModel.getBuildingNames()) && !TextUtils.isEmpty(customerInfoModel.getBuildingIds())) {
            String[] buildName = customerInfoModel.getBuildingNames().split(" ");
            String[] buildIds = customerInfoModel.getBuildingIds().split(" ");

            // If the counts differ, nothing is paired, the list stays as it was and the view is
            // not updated.
            if (buildIds.length != buildName.length)
                return;
            ArrayList<BuildingModel> buildList = new ArrayList<>();
            BuildingModel models;
            //循环存入数据
            for (int i = 0; i < buildIds.length; i++) {
                models = new BuildingModel();
                models.setBuildingName(buildName[i]);
                // A token that is not a whole number makes Integer.valueOf throw
                // NumberFormatException out of initialModel.
                models.setBuildingId(Integer.valueOf(buildIds[i]));
                buildList.add(models);
            }
            this.buildingModels = buildList;
            getView().setBuildData(buildingModels);
        }
    }


    /**
     * 功能:初始化区域信息
     */
    public void initialRegion() {

        // Runs only when both the stored section ids and region ids are non-empty; otherwise the
        // section text is never set.
        if (customerInfoModel != null && !TextUtils.isEmpty(customerInfoModel.getSectionId()) && !TextUtils.isEmpty(customerInfoModel.getHouseRegion())) {
            String[] sectionIds = customerInfoModel.getSectionId().trim().split(" ");
            String[] regionIds = customerInfoModel.getHouseRegion().trim().split(" ");
            // The result arrives in setRegionList; on failure the stack trace is only printed and
            // the section list stays empty.
            commonRepository.getSectionListByRegionIdAndSectionId(regionIds,sectionIds).subscribe(this::setRegionList, Throwable::printStackTrace);
        }
    }

    /**
     * Copies into the existing list so holders of getBuildModleList see the change; refreshUi
     * false updates the data without redrawing.
     */
    @Override
    public void setBuildList(List<BuildingModel> buildingModelList,boolean refreshUi) {
        buildingModels.clear();
        buildingModels.addAll(buildingModelList);
        if(refreshUi){
            getView().setBuildData(buildingModels);
        }
    }

    /**
     * Groups sections by region name into display text, e.g. (R1,S1), (R1,S2), (R2,S3) gives R1 →
     * "S1,S2" and R2 → "S3", shown as "R1:S1,S2 ;R2:S3".
     */
    @Override
    public void setRegionList(List<SectionModel> sectionList) {
        // A null or empty input clears the list, and the view then receives an empty string.
        sectionModelList.clear();
        if (Lists.notEmpty(sectionList)) {
            sectionModelList.addAll(sectionList);
        }
        sectionIds = new ArrayList<>();
        regionIds = new ArrayList<>();
        String show = "";

        if (sectionModelList != null && sectionModelList.size() > 0) {
            Map<String, String> regionList = new HashMap<>();
            for (SectionModel model : sectionModelList) {
                // The first section of a region starts its entry, and later ones are appended
                // after a comma.
                if (TextUtils.isEmpty(regionList.get(model.getRegionName()))) {
                    regionList.put(model.getRegionName(), model.getSectionName());
                } else {
                    String sectionName = regionList.get(model.getRegionName()) + "," + model.getSectionName();
                    regionList.put(model.getRegionName(), sectionName);
                }

                sectionIds.add(model.getSectionId());
                regionIds.add(model.getRegionId());
            }

            // HashMap iteration order is unspecified, so regions may appear in a different order
            // than in the input.
            for (String regionName : regionList.keySet()) {
                if (TextUtils.isEmpty(show)) {
                    show = show + regionName + ":" + regionList.get(regionName);
                } else {
                    show = show + " ;" + regionName + ":" + regionList.get(regionName);
                }
            }
        }

        getView().setRegionName(show);
    }

    @Override
    public ArrayList<SectionModel> getRegionList() {
        return sectionModelList;
    }

    @Override
    public ArrayList<BuildingModel> getBuildModleList() {
        return buildingModels;
    }

    /**
     * 返回 true 表示未选择区域
     */
    @Override
    public boolean setRegion() {

        // Returns true, after a toast, when no section is chosen; otherwise it builds the request
        // and returns false.
        boolean mValidate = false;

        if (sectionModelList == null || sectionModelList.size() == 0) {
            mValidate = true;
            getView().toast("请选择意向区域");
            return mValidate;
        }

        // A fresh body is made on every call, discarding any building fields from an earlier
        // setBuild, so setBuild has to follow this.
        updateCustomerBody = new UpdateCustomerBody();
        updateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());

        List<String> sectionName = new ArrayList<>();
        List<Integer> sectionId = new ArrayList<>();
        List<String> regionName = new ArrayList<>();
        List<Integer> regionId = new ArrayList<>();

        for (SectionModel model : sectionModelList) {

            // Regions are deduplicated by name, keeping the first id, while every section is kept;
            // e.g. (R1,1,S1,10), (R1,1,S2,11) give region "R1"/"1" and sections "S1 S2"/"10 11".
            if (!regionName.contains(model.getRegionName())) {

                regionName.add(model.getRegionName());
                regionId.add(model.getRegionId());
            }

            sectionName.add(model.getSectionName());
            sectionId.add(model.getSectionId());
        }

        // Space-joined, the same format that initialBuildList and initialRegion split when the
        // screen opens.
        updateCustomerBody.setRegionName(TextUtils.join(" ", regionName));
        updateCustomerBody.setHouseRegion(TextUtils.join(" ", regionId));
        updateCustomerBody.setSectionName(TextUtils.join(" ", sectionName));
        updateCustomerBody.setSectionId(TextUtils.join(" ", sectionId));


        return mValidate;
    }

    /**
     * 返回 true 表示意向楼盘为空
     */
    @Override
    public boolean setBuild() {
        // Returns true, after a toast, when the list is empty; otherwise it fills the building
        // fields of the body from setRegion and returns false.
        boolean mValidate = false;

        if (buildingModels == null || buildingModels.size() == 0) {
            mValidate = true;
            getView().toast("意向楼盘为空");
            return mValidate;
        }
        List<String> buildNames = new ArrayList<>();
        List<String> buildIds = new ArrayList<>();

        for (int i = 0; i < buildingModels.size(); i++) {
            BuildingModel model = buildingModels.get(i);
            buildNames.add(model.getBuildingName());
            buildIds.add(String.valueOf(model.getBuildingId()));
        }
        String buildId = TextUtils.join(" ", buildIds);
        String buildName = TextUtils.join(" ", buildNames);
        // Writes into the body created by setRegion; it is null if setRegion has not run or
        // returned true.
        updateCustomerBody.setBuildId(buildId);
        updateCustomerBody.setBuildName(buildName);
        return mValidate;
    }

    @Override
    public void onClickIntentionBuild() {
        // Passes the live building list and the ids from the last setRegionList, which are null if
        // the section lookup has not completed.
        getView().navigateIntentionBuild(buildingModels, regionIds, sectionIds, caseType);
    }

    @Override
    public void submitUpdate() {
        // Captures the customer's values from before the edit, and the repository receives them
        // alongside the new body.
        UpdateCustomerBody oldUpdateCustomerBody = new UpdateCustomerBody();
        oldUpdateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());
        oldUpdateCustomerBody.setRegionName(customerInfoModel.getRegionName());
        oldUpdateCustomerBody.setHouseRegion(customerInfoModel.getHouseRegion());
        oldUpdateCustomerBody.setSectionName(customerInfoModel.getSectionName());
        oldUpdateCustomerBody.setSectionId(customerInfoModel.getSectionId());
        /* 楼盘信息*/
        oldUpdateCustomerBody.setBuildId(customerInfoModel.getBuildingIds());
        oldUpdateCustomerBody.setBuildName(customerInfoModel.getBuildingNames());

        // The login archive value is not used; it only has to arrive before the update request is
        // made, and the chain is disposed with the view's lifecycle.
        mMemberRepository.getLoginArchive()
                .toSingle()
                .flatMap(archiveModel -> mCustomerRepository.updateCustomer(customerInfoModel.getCaseType(), updateCustomerBody, oldUpdateCustomerBody))
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    // On success it copies the submitted values into the shared customer model
                    // before conversion, notification and closing, so the caller receives the
                    // updated object.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        /* 数据刷新 */
                        customerInfoModel.setRegionName(updateCustomerBody.getRegionName());
                        customerInfoModel.setHouseRegion(updateCustomerBody.getHouseRegion());
                        customerInfoModel.setSectionName(updateCustomerBody.getSectionName());
                        customerInfoModel.setSectionId(updateCustomerBody.getSectionId());
                        /* 楼盘信息*/
                        customerInfoModel.setBuildingIds(updateCustomerBody.getBuildId());
                        customerInfoModel.setBuildingNames(updateCustomerBody.getBuildName());
                        // Runs on the model after the new fields are written and before it reaches
                        // the view.
                        DicConverter.convertVoCN(customerInfoModel);
                        getView().notifyCustomerChanged(customerInfoModel);
                        getView().toast("修改成功");
                        getView().close();
                    }

                    // Only the default handling runs, so the model keeps its old values and the
                    // screen stays open.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
