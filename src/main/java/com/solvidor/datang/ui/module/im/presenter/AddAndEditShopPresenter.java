/*
 * Presenter for a screen that edits a shop stored as a department record. It reads the launch
 * extras, loads the existing record in edit mode, presets area and region from the user's own
 * archive data, lets the user pick zone, block and property manager, and submits the changes. Two
 * ON_CREATE handlers start independent requests: pullShopInfo loads the record through
 * OrganizationRepository, while initailData loads company settings and builds OrganizationUtils,
 * whose callback runs jurisdiction. Every choice is written into the shared mShopInfo; editStore
 * derives the submission from it through flitter, and updateDeptInform sends it, returns a
 * DeptsListModel to the caller and finishes the activity.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.ShopInfo;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditShopActivity;
import com.solvidor.datang.ui.module.im.util.UpdateFlitter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Scoped to the activity, so the editing state held in the fields below lasts for one screen
 * session.
 */
@ActivityScope
public class AddAndEditShopPresenter extends BasePresenter<AddAndEditShopContract.View> implements AddAndEditShopContract.Presenter {

    /**
     * Receives the loaded record through injectTarget in pullShopInfo, and later turns the edited
     * mShopInfo into the object that editStore submits.
     */
    private UpdateFlitter<ShopInfo> flitter = new UpdateFlitter<>();

    private OrganizationRepository organizationRepository;

    /**
     * Working record that every selector writes into. It starts as an empty ShopInfo so the
     * setters work before any load, and is replaced by the server copy once the edit-mode load
     * succeeds.
     */
    private ShopInfo mShopInfo = new ShopInfo();

    /**
     * Company archive read in initailData; its user correlation supplies the area and region ids
     * that jurisdiction matches against.
     */
    private ArchiveModel mArchiveModel;

    private OrganizationUtils mOrganizationUtils;

    /**
     * Whether the company has an area level above regions. It is set from the getAdminCompDept
     * response and is false until that response arrives. It decides whether zone names join the
     * location text and which list the region lookups use.
     */
    private boolean areaFlag;

    /**
     * Area matched in jurisdiction; when areaFlag is set, it is the scope for the region lookup.
     */
    private AddressBookListModel areaModel;

    /**
     * Organization item passed in the "model" extra. Its item id names the record to load, and its
     * manager phone and sequence number feed the result model.
     */
    private AddressBookListModel mBookListModel;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Replaced by the "intent_params_indicatorlist" extra on create and handed unchanged to the
     * selector screen.
     */
    private ArrayList<AddressBookListModel> indicatorList = new ArrayList<>();

    /**
     * Current zone/block selection passed to the selector. In edit mode it starts as the same list
     * object as indicatorList. selectStore replaces it with the selector's result, which may be
     * null.
     */
    private ArrayList<AddressBookListModel> selectedList = new ArrayList<>();

    private boolean isEdit;

    /**
     * Organization depth from the "level" extra, defaulting to 0. jurisdiction fills the area at
     * level 2 or more and the region at level 3 or more.
     */
    private int level;

    /**
     * Last zone picked through onSelectedZone or selectStore.
     */
    private AddressBookListModel selectedzone;

    /**
     * 物业经理id
     */
    private Integer propertyManagerUserId;

    @Inject
    public AddAndEditShopPresenter(OrganizationRepository organizationRepository) {
        this.organizationRepository = organizationRepository;
    }

    /**
     * Runs on ON_CREATE and reads the launch extras. Only when IS_EDIT is true and a model was
     * passed does it fetch the record by the model's item id. The progress bar stays up until
     * success or failure, and the request is bound to the view's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void pullShopInfo() {
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
        mBookListModel = getIntent().getParcelableExtra("model");
        indicatorList = getIntent().getParcelableArrayListExtra("intent_params_indicatorlist");
        if(isEdit){
            // Edit mode starts the selection from the existing indicator list.
            selectedList = indicatorList;
        }
        if (isEdit && mBookListModel != null) {
            getView().showProgressBar();
            organizationRepository.getDeptDetailInfo(mBookListModel.getItemId())
                    .compose(getView().getLifecycleProvider().<ShopInfo>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShopInfo>() {
                        @Override
                        public void onSuccess(ShopInfo shopInfo) {
                            // The manager row appears only for property companies whose user may
                            // edit the manager. The current manager's name is looked up by id in
                            // the cached user map, and the lookup is skipped if either the map or
                            // the id is missing.
                            if (mCompanyParameterUtils.isProperty() && mPermissionUtils.hasEditPropertyManager()) {
                                getView().showProjectManager(true);
                                if (null != mNormalOrgUtils.getUserMap() && null != shopInfo.getPropertyManagerUserId()) {
                                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(shopInfo.getPropertyManagerUserId());
                                    if (null != usersListModel) {
                                        getView().setProjectManagerName(usersListModel.getUserName());
                                        // Seeds the id so that a save without a new manager choice
                                        // still sends the current manager.
                                        propertyManagerUserId = usersListModel.getUserId();
                                    }
                                }
                            } else {
                                getView().showProjectManager(false);
                            }
                            // The record must become mShopInfo before analyInfo and displayInfo
                            // read it; flitter then receives that same object.
                            mShopInfo = shopInfo;
                            analyInfo(mShopInfo);
                            getView().displayInfo(mShopInfo);
                            getView().dismissProgressBar();
                            flitter.injectTarget(mShopInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e,true);
                        }
                    });
        }
    }


    /**
     * Runs on ON_CREATE: reads level and model again, takes the archive, and requests company and
     * department settings. The response sets areaFlag, may hide the area row and toggles the
     * service-building row. It then creates OrganizationUtils, whose last argument is a callback
     * that runs jurisdiction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        level = getIntent().getIntExtra("level", 0);
        mBookListModel = getIntent().getParcelableExtra("model");
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        mCommonRepository.getAdminCompDept()
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        if (adminCompDeptModel.getAdminComp() != null) {
                            areaFlag = adminCompDeptModel.getAdminComp().isAreaFlag();

                            if (mBookListModel != null) {
                                // A "deptId" item flagged as headquarters (isHeadquarters == 1)
                                // gets no area row.
                                if (mBookListModel.getItemType().equals("deptId")&&mBookListModel.getIsHeadquarters()==1){
                                    getView().hiddenArea();
                                }
                            }
                            // Service info is shown only for property companies with a non-empty
                            // service building name; otherwise it is hidden with an empty label.
                            if (mCompanyParameterUtils.isProperty()&&!TextUtils.isEmpty(adminCompDeptModel.getAdminDept().getServiceBuildName())) {
                                getView().showServiceInfo(true, adminCompDeptModel.getAdminDept().getServiceBuildName());
                            } else {
                                getView().showServiceInfo(false, "");
                            }
                        }
                        // mOrganizationUtils exists only from this point on, and jurisdiction and
                        // onSelectedZone both depend on it.
                        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
                            jurisdiction();
                        });
                    }
                });
    }

    /**
     * Presets the area and region to the user's own, taken from the archive's user correlation,
     * but only when the model is a "deptId" item. The area is searched in the top-scope list when
     * areaFlag is on and level is at least 2. The region is searched at level 3 or more: in the
     * top-scope list when areas are off, or among the matched area's companies when they are on.
     * Each match writes ids and names into mShopInfo and updates the view, and the first match
     * ends each loop. Example: area "North" and region "East" at level 3 give the text
     * "North-East"; with no area match it is just "East".
     */
    public void jurisdiction() {
        String locationStr = "";
        if (mBookListModel != null) {
            if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null) {
                if (areaFlag && level >= 2) {
                    if (mBookListModel != null && "deptId".equals(mBookListModel.getItemType())) {
                        List<AddressBookListModel> list = mOrganizationUtils.getMaxScopeOrganizationModels();
                        for (AddressBookListModel addressBookListModel : list) {
                            if (mArchiveModel.getUserCorrelation().getAreaId() == addressBookListModel.getItemId()) {
                                areaModel = addressBookListModel;
                                mShopInfo.setAreaId(String.valueOf(addressBookListModel.getItemId()));
                                mShopInfo.setZone(addressBookListModel.getItemName());
                                getView().jurisAreaView(addressBookListModel.getItemName());
                                locationStr = addressBookListModel.getItemName();
                                break;
                            }
                        }
                    }
                }
                if (level >= 3) {
                    if (mBookListModel != null && "deptId".equals(mBookListModel.getItemType())) {
                        List<AddressBookListModel> list;
                        if (!areaFlag) {
                            list = mOrganizationUtils.getMaxScopeOrganizationModels();
                        } else {
                            // When areas are on, the region scope is areaModel. If no area matched
                            // above, areaModel keeps its earlier value, which is null if no area
                            // was ever matched.
                            list = mOrganizationUtils.getScopeCompanyOrganization(areaModel);
                        }
                        for (AddressBookListModel addressBookListModel : list) {
                            if (mArchiveModel.getUserCorrelation().getRegId() == addressBookListModel.getItemId()) {
                                mShopInfo.setRegId(String.valueOf(addressBookListModel.getItemId()));
                                mShopInfo.setBlock(addressBookListModel.getItemName());
                                getView().jurisRegionView(addressBookListModel.getItemName());
                                if (TextUtils.isEmpty(locationStr)) {
                                    locationStr = addressBookListModel.getItemName();
                                } else {
                                    locationStr += ("-" + addressBookListModel.getItemName());
                                }
                                getView().setRegionView(locationStr);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the region text from a loaded record: the zone comes first, only when areaFlag is
     * set, then the block joined by a dash. Example: zone "A" and block "B" give "A-B", or "B" if
     * areaFlag is false. With an empty block the view is not updated at all. areaFlag comes from
     * initailData's separate request, so if that request has not answered yet the zone is left
     * out.
     */
    public void analyInfo(ShopInfo shopInfo) {
        String locationStr = "";
        if (areaFlag) {
            if (!TextUtils.isEmpty(shopInfo.getZone())) {
                locationStr = shopInfo.getZone();
            }
        }
        if (!TextUtils.isEmpty(shopInfo.getBlock())) {
            if (TextUtils.isEmpty(locationStr)) {
                locationStr = shopInfo.getBlock();
            } else {
                locationStr += ("-" + shopInfo.getBlock());
            }
            getView().setRegionView(locationStr);
        }
    }

    /**
     * Sends the changes with the progress bar shown. On success it asks the common repository to
     * reload company and department data without waiting for the outcome. After one second, on the
     * main thread, it builds a DeptsListModel, returns it under RESULT_SHOP_MODEL with
     * RESULT_SHOP_RESULT 2 and RESULT_OK, and finishes the activity. On error it hides the
     * progress bar and shows the error.
     */
    public void updateDeptInform(ShopInfo commitData){
        getView().showProgressBar();
        organizationRepository.pushShopUpdateInfo(commitData)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        mCommonRepository.initializeAdminComDept()
                                .subscribe(new DefaultDisposableCompletableObserver(){});
                        Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // mShopInfo's region and area ids must hold decimal integer
                                    // strings here, or Integer.valueOf throws. Name, phone, block
                                    // and contact come from mShopInfo; id, manager phone and
                                    // sequence number come from the original model.
                                    DeptsListModel deptsListModel = new DeptsListModel(
                                            mBookListModel.getItemId(), mShopInfo.getDeptName(),null,
                                            Integer.valueOf(mShopInfo.getRegId()),
                                            Integer.valueOf(mShopInfo.getAreaId()),
                                            mShopInfo.getDeptTele(),
                                            mShopInfo.getBlock(),
                                            0,
                                            mShopInfo.getDeptContact(),
                                            mBookListModel.getMangeTele(),
                                            mBookListModel.getSeqNo()
                                    );
                                    // The view must be an AddAndEditShopActivity, because it is
                                    // cast to one to set the result and finish.
                                    Intent intent = new Intent();
                                    intent.putExtra("RESULT_SHOP_MODEL", (Parcelable) deptsListModel);
                                    intent.putExtra("RESULT_SHOP_RESULT", 2);
                                    ((AddAndEditShopActivity)getView()).setResult(Activity.RESULT_OK, intent);
                                    ((AddAndEditShopActivity)getView()).finish();
                                });
                    }

                    @Override
                    public void onError(Throwable e, boolean toast) {
                        getView().dismissProgressBar();
                        super.onError(e,true);
                    }
                });
    }

    /**
     * Takes the submission from flitter. It then always copies the area, region and department ids
     * from mShopInfo, copies the manager id only when one is set, and sends the result through
     * updateDeptInform.
     */
    @Override
    public void editStore() {
        ShopInfo commitData = flitter.flitter(mShopInfo);
        commitData.setAreaId(mShopInfo.getAreaId());
        commitData.setRegId(mShopInfo.getRegId());
        commitData.setDeptId(mShopInfo.getDeptId());
        if (null != propertyManagerUserId) {
            commitData.setPropertyManagerUserId(propertyManagerUserId);
        }
        if (commitData != null) {
            updateDeptInform(commitData);
        } else {
            getView().toast("您没有修改任何信息");
        }
    }

    /**
     * Reads the selector's result list and applies each item by type: "areaId" sets the zone
     * fields, "regId" sets the block fields, and other types are ignored. The display text joins
     * names in list order, with a dash only before a region that follows earlier text; for
     * example, [area North, region East] gives "North-East". A null list leaves the fields and the
     * display unchanged, but selectedList becomes null.
     */
    @Override
    public void selectStore(Intent data) {
        selectedList = data.getParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST_MODEL");
        String regionstr = "";
        if(selectedList!=null) {
            for (AddressBookListModel addressBookListModel1 : selectedList) {
                switch (addressBookListModel1.getItemType()) {
                    case "areaId":
                        regionstr = regionstr + addressBookListModel1.getItemName();
                        mShopInfo.setAreaId(addressBookListModel1.getItemId() + "");
                        mShopInfo.setZone(addressBookListModel1.getItemName());
                        selectedzone = addressBookListModel1;
                        break;
                    case "regId":
                        if (TextUtils.isEmpty(regionstr)) {
                            regionstr = regionstr + addressBookListModel1.getItemName();
                        } else {
                            regionstr = regionstr + "-" + addressBookListModel1.getItemName();
                        }
                        mShopInfo.setBlock(addressBookListModel1.getItemName());
                        mShopInfo.setRegId(String.valueOf(addressBookListModel1.getItemId()));
                        break;
                }
            }
            getView().showSelectedBlock(regionstr);
        }
    }


    /**
     * Changes only the working record; nothing is sent until editStore.
     */
    public void setDesc(String desc){
        mShopInfo.setDescribe(desc);
    }

    /**
     * Both selectors open the same screen with the same state. Only the final type differs:
     * "areaId" here and "regId" below.
     */
    public void getZoneSelector() {
        getView().navigateToSelectOrgDialogActivity(level,areaFlag, indicatorList, selectedList,"areaId");
    }

    public void getBlockSelector() {
        getView().navigateToSelectOrgDialogActivity(level,areaFlag, indicatorList, selectedList,"regId");
    }

    /**
     * Sets the zone, then presets the block to the first region under that zone; if the zone has
     * no regions, the previous block stays. It needs mOrganizationUtils, so it works only after
     * initailData's response has arrived.
     */
    public void onSelectedZone(AddressBookListModel selectItem) {
        mShopInfo.setAreaId(selectItem.getItemId() + "");
        mShopInfo.setZone(selectItem.getItemName());
        selectedzone = selectItem;
        getView().showSelectedZone(selectItem.getItemName());
        List<AddressBookListModel> list = mOrganizationUtils.getScopeCompanyOrganization(selectItem);
        if (list.size() > 0) {
            mShopInfo.setBlock(list.get(0).getItemName());
            mShopInfo.setRegId(String.valueOf(list.get(0).getItemId()));
            getView().showSelectedBlock(list.get(0).getItemName());
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Sets only the block; the zone stays as chosen.
     */
    public void onSelectedBlock(AddressBookListModel selectItem) {
        mShopInfo.setRegId(selectItem.getItemId() + "");
        mShopInfo.setBlock(selectItem.getItemName());
        getView().showSelectedBlock(selectItem.getItemName());
    }

    /**
     * A null user is ignored and the earlier manager id is kept.
     */
    public void onSelectedProjectManager(UsersListModel usersListModel) {
        if (null != usersListModel) {
            propertyManagerUserId = usersListModel.getUserId();
        }
    }
}
