/*
 * Drives a form for adding a staff member: it collects name, sex, phone, optional ID card,
 * organization placement, position and rank into one AddUserBody, validates them, submits it, and
 * then offers a share step. Placement has two modes chosen by
 * CompanyParameterUtils.isNewOrganization: a single organization id picked through
 * CommonChooseOrgModel, or a four-level area, region, store and group chain. In the chain mode,
 * setup first loads the admin company settings and the login archive together, then builds
 * OrganizationUtils, whose callback preselects and locks levels. Every pick passes through
 * onSelectedItem or getRegionAddress, which keep the body ids, the cached level models and the
 * view labels consistent.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AddUserBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationAddResultModel;
import com.solvidor.datang.model.entity.OrganizationShareModel;
import com.solvidor.datang.model.entity.OrgnizationUserMobileModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.CreateStuffActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新建员工
 */
public class CreateStuffPresenter extends BasePresenter<CreateStuffContract.View> implements CreateStuffContract.Presenter {
    /**
     * Source of the admin company settings, region and section lookups, the organization reload
     * after a save and the practical-completion report.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Supplies the login archive, used to lock levels to the current user's own placement, and the
     * company role map that holds position ranks.
     */
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Backs the mobile registration lookup, the add-user submit and the share info request.
     */
    @Inject
    OrganizationRepository mOrganizationRepository;
    /**
     * Decides, after a successful submit, whether the organization is reloaded or an activity
     * result is returned.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Its isNewOrganization flag picks the placement mode in setup, store choice, validation and
     * isNewOrg.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Stays null until the chain-mode startup request succeeds; every chain picker and limitSelect
     * read it, so they depend on that load having run.
     */
    private OrganizationUtils mOrganizationUtils;

    /**
     * The four cached level models are compared with new picks in onSelectedItem to decide whether
     * lower levels must be dropped, and they scope the child lists shown by the pickers.
     */
    private AddressBookListModel areaModel;                                      //所选大区
    private AddressBookListModel regionModel;                                      //所选区域
    private AddressBookListModel storeModel;                                      //所选门店
    private AddressBookListModel groupModel;                                        //所选分组
    /**
     * Filled from the intent at startup and handed unchanged to the chain-mode organization
     * dialog.
     */
    private ArrayList<AddressBookListModel> indicatorList = new ArrayList<>();      //当前权限
    /**
     * Replaced by each dialog result; getRegionAddress walks it in order to rebuild the body ids
     * and the store label.
     */
    private ArrayList<AddressBookListModel> selectedList = new ArrayList<>();               //已选门店

    /**
     * Single request object filled step by step by every picker and by submit; an id of 0 means
     * that level is unset, which the validation in submit relies on.
     */
    private AddUserBody mUserBody = new AddUserBody();
    /**
     * Ranks of the chosen position, sorted by ascending seqNo; null when the position has none,
     * which onRankClick reports with a toast.
     */
    private List<RoleRankModel> mRoleRankModels;
    /**
     * Rank sent with the submit; defaults to the first entry of mRoleRankModels and is changed by
     * onChooseRank.
     */
    private RoleRankModel mRoleRankModel;
    /**
     * Organization node passed in by the caller; its item type decides which levels are
     * preselected, and in the single-organization mode it seeds both the organization id and the
     * picker.
     */
    private AddressBookListModel mBookListModel;
    private boolean isOpenArea;//大区开关：false 关闭，true 开启
    /**
     * Depth from the intent: limitSelect locks the area when it is above 1, the region above 2,
     * the store above 3 and the group above 4, to the user's own placement.
     */
    private int level;
    /**
     * Built lazily on the first store choice and reused, so the picker reopens with the last
     * result preselected.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    @Inject
    public CreateStuffPresenter() {

    }

    /**
     * Runs once when the lifecycle reaches ON_CREATE; it reads the intent extras before any picker
     * can be used. In the single-organization mode it only seeds the organization id from the
     * passed node and shows its name unless the id is 0; otherwise it starts the chain-mode load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        getView().showRankView(!mCompanyParameterUtils.isNewOrganization());
        if (mCompanyParameterUtils.isNewOrganization()) {
            getView().setDeptTitle("所属部门");
        }
        // A missing level extra gives 0, so no level gets locked.
        level = getIntent().getIntExtra("level", 0);
        mBookListModel = getIntent().getParcelableExtra("model");
        indicatorList = getIntent().getParcelableArrayListExtra("intent_params_indicatorlist");
        // For a store node, the passed permission list doubles as the current selection, so the
        // address built later starts from it.
        if (mBookListModel != null && "deptId".equals(mBookListModel.getItemType())) {
            selectedList = indicatorList;
        }
        if (mCompanyParameterUtils.isNewOrganization() && mBookListModel != null) {
            mUserBody.setOrganizationId(mBookListModel.getItemId());
            if (mBookListModel.getItemId() != 0) {
                getView().setStoreNmae(mBookListModel.getItemName());
            }
        } else {
            // The zip waits for both requests; its combiner stores the archive as a side effect
            // and forwards only the company settings, so mArchiveModel is set before onSuccess
            // runs.
            Single.zip(mCommonRepository.getAdminCompDept(),
                    mMemberRepository.getLoginArchive().toSingle(), (adminCompDeptModel, body) -> {
                        mArchiveModel = body;
                        return adminCompDeptModel;
                    }).subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                @Override
                public void onSuccess(AdminCompDeptModel model) {
                    super.onSuccess(model);
                    // With no admin company record, isOpenArea keeps its default of false and the
                    // area level stays off.
                    if (model.getAdminComp() != null) {
                        isOpenArea = model.getAdminComp().isAreaFlag();
                    }
                    // Preselection and address rebuilding run only from this callback, after
                    // OrganizationUtils exists, because both read its organization lists.
                    mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
                        limitSelect();
                        getRegionAddress();
                    });
                }
            });
        }
    }

    private ArchiveModel mArchiveModel;

    /**
     * Applies the caller's starting node and the level locks. It first selects the node's
     * ancestors and then the node itself through onSelectedItem, parents before children, since
     * each call clears lower levels when the parent changes. It then walks the levels from the top
     * down, matching ids from the user's archive.
     */
    private void limitSelect() {
        // With areas off the area row is hidden, and the body still receives the user's own area
        // id so the saved record keeps it.
        if (!isOpenArea) {
            getView().hiddenArea();
            if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null) {
                mUserBody.setAreaId(mArchiveModel.getUserCorrelation().getAreaId());
            }
        }
        if (mBookListModel != null) {
            if (mBookListModel.getItemType().equals("areaId")) {
                onSelectedItem(mBookListModel);
            } else if (mBookListModel.getItemType().equals("regId")) {
                // A region node stores its parent area in pId, so that id is looked up among the
                // top-level entries before the region is selected.
                if (isOpenArea) {
                    for (AddressBookListModel listModel : mOrganizationUtils.getMaxScopeOrganizationModels()) {
                        if (listModel.getItemType().equals("areaId")
                                && listModel.getItemId() == mBookListModel.getpId()) {
                            onSelectedItem(listModel);
                            break;
                        }
                    }
                }
                onSelectedItem(mBookListModel);
            } else if (mBookListModel.getItemType().equals("deptId")) {
                // A store node carries its area and region ids directly. With areas on, the region
                // is searched inside the area picked by the loop before it, because
                // getScopeCompanyOrganization is given the current areaModel.
                if (isOpenArea) {
                    for (AddressBookListModel listModel : mOrganizationUtils.getMaxScopeOrganizationModels()) {
                        if (listModel.getItemType().equals("areaId")
                                && listModel.getItemId() == mBookListModel.getAreaId()) {
                            onSelectedItem(listModel);
                            break;
                        }
                    }
                    for (AddressBookListModel listModel : mOrganizationUtils.getScopeCompanyOrganization(areaModel)) {
                        if (listModel.getItemType().equals("regId")
                                && listModel.getItemId() == mBookListModel.getRegionId()) {
                            onSelectedItem(listModel);
                            break;
                        }
                    }
                } else {
                    // With areas off, regions are top-level entries, so no area lookup happens.
                    for (AddressBookListModel listModel : mOrganizationUtils.getMaxScopeOrganizationModels()) {
                        if (listModel.getItemType().equals("regId")
                                && listModel.getItemId() == mBookListModel.getRegionId()) {
                            onSelectedItem(listModel);
                            break;
                        }
                    }
                }
                onSelectedItem(mBookListModel);
            }
        }
        // The locks need both a starting node and the user's archive; without either, every level
        // stays freely selectable.
        if (mBookListModel != null && mArchiveModel != null && mArchiveModel.getUserCorrelation() != null) {
            UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
            // Example: level 3 with areas on locks the area (level 3 > 1) and the region (3 > 2)
            // to the user's own, and leaves store and group open.
            if (isOpenArea && level > 1) {
                List<AddressBookListModel> listModelList = mOrganizationUtils.getMaxScopeOrganizationModels();
                for (AddressBookListModel model : listModelList) {
                    if (model.getItemId() == userCorrelationModel.getAreaId()) {
                        areaModel = model;
                        mUserBody.setAreaId(areaModel.getItemId());
                        getView().limitArea(areaModel.getItemName());
                        break;
                    }
                }
            }
            if (level > 2) {
                List<AddressBookListModel> listModelList;
                // Regions are children of the locked area when areas are on, and top-level entries
                // otherwise, the same split used by choiceRegion.
                if (isOpenArea) {
                    listModelList = mOrganizationUtils.getScopeCompanyOrganization(areaModel);
                } else {
                    listModelList = mOrganizationUtils.getMaxScopeOrganizationModels();
                }
                for (AddressBookListModel model : listModelList) {
                    if (model.getItemId() == userCorrelationModel.getRegId()) {
                        regionModel = model;
                        // The area lock is repeated here so the view and body stay consistent even
                        // when the region matched after the earlier area step.
                        if (isOpenArea && areaModel != null) {
                            getView().limitArea(areaModel.getItemName());
                            mUserBody.setAreaId(areaModel.getItemId());
                        }
                        getView().limitRegion(regionModel.getItemName());
                        mUserBody.setRegId(regionModel.getItemId());
                        break;
                    }
                }
            }
            // The store lookup needs a matched region, because stores are listed as children of
            // regionModel.
            if (level > 3 && regionModel != null) {
                List<AddressBookListModel> listModelList = mOrganizationUtils.getScopeCompanyOrganization(regionModel);
                for (AddressBookListModel model : listModelList) {
                    if (model.getItemId() == userCorrelationModel.getDeptId()) {
                        storeModel = model;
                        if (isOpenArea && areaModel != null) {
                            getView().limitArea(areaModel.getItemName());
                            mUserBody.setAreaId(areaModel.getItemId());
                        }
                        getView().limitRegion(regionModel.getItemName());
                        getView().limitStore(storeModel.getItemName());
                        mUserBody.setRegId(regionModel.getItemId());
                        mUserBody.setDeptId(storeModel.getItemId());
                        break;
                    }
                }
            }
            // The group lock repeats every higher lock and also copies the group name into the
            // body, which the later member result reads.
            if (level > 4 && storeModel != null) {
                List<AddressBookListModel> listModelList = mOrganizationUtils.getScopeCompanyOrganization(storeModel);
                for (AddressBookListModel model : listModelList) {
                    if (model.getItemId() == userCorrelationModel.getGroupId()) {
                        groupModel = model;
                        if (isOpenArea && areaModel != null) {
                            getView().limitArea(areaModel.getItemName());
                            mUserBody.setAreaId(areaModel.getItemId());
                        }
                        getView().limitRegion(regionModel.getItemName());
                        getView().limitStore(storeModel.getItemName());
                        getView().limitGroup(groupModel.getItemName());
                        mUserBody.setRegId(regionModel.getItemId());
                        mUserBody.setDeptId(storeModel.getItemId());
                        mUserBody.setGrId(groupModel.getItemId());
                        mUserBody.setGrName(groupModel.getItemName());
                        break;
                    }
                }
            }
        }

    }

    /**
     * Shows the top-level organization entries as area choices, with store entries taken out of
     * that list first.
     */
    @Override
    public void choiceBigRegion() {
        List<AddressBookListModel> list = mOrganizationUtils.getMaxScopeOrganizationModels();
        for (Iterator<AddressBookListModel> iterator = list.iterator();
             iterator.hasNext(); ) {
            if ("deptId".equals(iterator.next().getItemType())) {
                iterator.remove();
            }
        }
        getView().showChoiceDialog(list, "所属大区");
    }

    /**
     * Lists candidate regions. With areas on an area must be picked first, and the list is that
     * area's children; with areas off it is the top-level list without store entries. An empty
     * list keeps the dialog closed and asks for another area.
     */
    @Override
    public void choiceRegion() {
        List<AddressBookListModel> list;
        if (isOpenArea) {
            if (areaModel != null) {
                list = mOrganizationUtils.getScopeCompanyOrganization(areaModel);
            } else {
                getView().toast("请先选择所属大区");
                return;
            }
        } else {
            list = mOrganizationUtils.getMaxScopeOrganizationModels();
            for (Iterator<AddressBookListModel> iterator = list.iterator();
                 iterator.hasNext(); ) {
                if ("deptId".equals(iterator.next().getItemType())) {
                    iterator.remove();
                }
            }
        }
        if (list.size() > 0) {
            getView().showChoiceDialog(list, "所属片区");
        } else {
            getView().toast("当前大区暂无片区，请重新选择大区");
        }
    }


    /**
     * Opens the store or organization picker. The single-organization picker is set up for one
     * non-cancellable choice with search, and a negative level is raised to 0 by Math.max, so -1
     * becomes 0. The chain mode passes the level, area flag, permission list and current selection
     * to the dialog.
     */
    @Override
    public void choiceStore() {
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (commonChooseOrgModel == null) {
                commonChooseOrgModel = new CommonChooseOrgModel();
                commonChooseOrgModel.setShowBottom(false);
                commonChooseOrgModel.setCanCancelCheck(false);
                commonChooseOrgModel.setMaxPermission(Math.max(0, level));
                commonChooseOrgModel.setMultipe(false);
                commonChooseOrgModel.setTitle("选择部门");
                commonChooseOrgModel.setChooseType(1);
                commonChooseOrgModel.setShowSearch(true);
                commonChooseOrgModel.setUseBizData(false);
                // Wrapped in a mutable ArrayList so selectScopeData can later replace it with the
                // picker result.
                commonChooseOrgModel.setSelectedList(new ArrayList<>(Collections.singletonList(mBookListModel)));
                commonChooseOrgModel.setCanChooseAllCompany(false);
            }
            getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
        } else {
            getView().navigateToSelectOrgDialogActivity(level, isOpenArea, indicatorList, selectedList, "deptId");
        }
    }

    /**
     * Lists the groups under the selected store. Entries with id 0 are dropped first, and the
     * dialog opens only when the first entry left is of type grId; any other child type, or an
     * empty list, gives the no-group toast.
     */
    @Override
    public void choiceGroup() {
        if (storeModel != null) {
            List<AddressBookListModel> list = mOrganizationUtils.getScopeCompanyOrganization(storeModel);
            for (Iterator<AddressBookListModel> iterator = list.iterator();
                 iterator.hasNext(); ) {
                AddressBookListModel next = iterator.next();
                if (next.getItemId() == 0) {
                    iterator.remove();
                }
            }
            if (list.size() > 0 && list.get(0).getItemType().equals("grId")) {
                getView().showChoiceDialog(list, "所属分组");
            } else {
                getView().toast("当前门店暂无分组，请重新选择门店");
            }
        } else {
            getView().toast("请先选择所属门店");
        }
    }

    /**
     * Central handler for one chain pick, selecting parents before children. Two checks run: a new
     * id compared with the body clears the lower body ids and view labels, and a model that is not
     * equal to the cached one clears the lower cached models. Example: picking region 12 while the
     * body holds region 7 resets store and group ids to 0, blanks their labels, sets the region to
     * 12 and nulls storeModel and groupModel. Types not matched are ignored.
     */
    @Override
    public void onSelectedItem(AddressBookListModel selectItem) {
        switch (selectItem.getItemType()) {
            // Picking an area resets region, store and group together, since all three hang under
            // it.
            case "areaId":
                if (selectItem.getItemId() != mUserBody.getAreaId()) {
                    mUserBody.setRegId(0);
                    mUserBody.setDeptId(0);
                    mUserBody.setGrId(0);
                    getView().setRegionNmae("");
                    getView().setStoreNmae("");
                    getView().setGroupNmae("");
                }
                getView().setBigRegionNmae(selectItem.getItemName());
                if (!selectItem.equals(areaModel)) {
                    regionModel = null;
                    storeModel = null;
                    groupModel = null;
                }
                areaModel = selectItem;
                mUserBody.setAreaId(selectItem.getItemId());
                break;
            case "regId":
                if (selectItem.getItemId() != mUserBody.getRegId()) {
                    //切换区域的时候清空门店和分组
                    mUserBody.setDeptId(0);
                    mUserBody.setGrId(0);
                    getView().setStoreNmae("");
                    getView().setGroupNmae("");
                }
                getView().setRegionNmae(selectItem.getItemName());
                mUserBody.setRegId(selectItem.getItemId());
                if (!selectItem.equals(regionModel)) {
                    storeModel = null;
                    groupModel = null;
                }
                regionModel = selectItem;
                break;
            case "deptId":
                if (selectItem.getItemId() != mUserBody.getDeptId()) {
                    //切换门店的时候清空分组
                    mUserBody.setGrId(0);
                    getView().setGroupNmae("");
                }
                getView().setStoreNmae(selectItem.getItemName());
                mUserBody.setDeptId(selectItem.getItemId());
                if (!selectItem.equals(storeModel)) {
                    groupModel = null;
                }
                storeModel = selectItem;
                break;
            // A group is the lowest level, so nothing below it is reset; its name is kept for the
            // member result built after submit.
            case "grId":
                getView().setGroupNmae(selectItem.getItemName());
                mUserBody.setGrId(selectItem.getItemId());
                mUserBody.setGrName(selectItem.getItemName());
                groupModel = selectItem;
                break;
            default:
                break;
        }
    }

    /**
     * Opens the service-area chooser with the current selection. The stored strings are expected
     * to hold integers separated by single spaces, as saved by setRegionSectionNames; each token
     * becomes an Integer, and an empty string gives an empty list.
     */
    @Override
    public void choiceService() {
        List<Integer> list = new ArrayList<>();
        ArrayList<Integer> list2 = new ArrayList<>();
        if (!TextUtils.isEmpty(mUserBody.getServiceZoneIds())) {
            List<String> tempList = Arrays.asList(mUserBody.getServiceZoneIds().split(" "));
            if (tempList != null) {
                for (String str : tempList) {
                    list.add(Integer.valueOf(str));
                }
            }
        }

        String regions = mUserBody.getServiceReg();
        if (!TextUtils.isEmpty(regions)) {
            String[] regionArray = regions.split(" ");
            for (String str : regionArray) {
                list2.add(Integer.valueOf(str));
            }
        }

        getView().navigateToChooseRegionSection(new ArrayList<>(list), list2);
    }

    /**
     * Saves the chosen region and section id strings as they are, then asks for their names to
     * build the display text. The id arrays are sent only when both strings are non-empty and stay
     * null otherwise. The request is bound until ON_DESTROY, and a failure is only printed,
     * leaving the labels unchanged.
     */
    @Override
    public void setRegionSectionNames(String chooseRegionIds, String chooseSectionIds) {
        String[] regionIdsArray = null;
        String[] sectionIdsArray = null;
        if (!TextUtils.isEmpty(chooseRegionIds) && !TextUtils.isEmpty(chooseSectionIds)) {
            regionIdsArray = chooseRegionIds.trim().split(" ");
            sectionIdsArray = chooseSectionIds.trim().split(" ");
        }
        mUserBody.setServiceZoneIds(chooseSectionIds);
        mUserBody.setServiceReg(chooseRegionIds);
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionIdsArray, sectionIdsArray)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
    }

    /**
     * Builds three texts from the returned regions: region names joined by 、 for one label, all
     * section names joined by 、 and then saved space-separated as the service zone, and a display
     * line with each region's sections in full-width brackets. Example: region A with sections s1
     * and s2, then region B with s3, gives "A、B", service zone "s1 s2 s3" and display "A（s1 s2）
     * B（s3）". A region without sections shows its name only.
     */
    private void setRegionSectionName(List<RegionModel> list) {

        StringBuilder region = new StringBuilder();
        StringBuilder section = new StringBuilder();
        StringBuilder show = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            RegionModel regionModel = list.get(i);
            String placeholderRegion = regionModel.getRegionName();
            if (i == 0) {
                show.append(placeholderRegion);
                region.append(placeholderRegion);
            } else {
                show.append(" ").append(placeholderRegion);
                region.append("、").append(placeholderRegion);
            }

            List<SectionModel> sectionModellist = regionModel.getSectionList();
            for (int j = 0; j < sectionModellist.size(); j++) {
                String placeholderSection = sectionModellist.get(j).getSectionName();
                // The separator is decided by the builder's content, not by j, because the first
                // section overall may belong to a later region.
                if (TextUtils.isEmpty(section)) {
                    section.append(placeholderSection);
                } else {
                    section.append("、").append(placeholderSection);
                }
                if (j == 0) {
                    show.append("（");
                }
                // The first section closes the bracket only when it is the sole one; later
                // sections get a leading space, and the last of several closes the bracket.
                if (j == 0) {
                    if (sectionModellist.size() == 1) {
                        placeholderSection += "）";
                    }
                } else if (j == sectionModellist.size() - 1) {
                    placeholderSection = " " + placeholderSection + "）";
                } else {
                    placeholderSection = " " + placeholderSection;
                }
                show.append(placeholderSection);
            }
        }
        mUserBody.setServiceZone(section.toString().replace("、", " "));
        getView().setRegionSection(region.toString(), show.toString());

    }

    /**
     * Passes the current position id so the role screen can mark it.
     */
    @Override
    public void onPositionClick() {
        getView().navigateSelectedRoleActivity(mUserBody.getUserPosition());
    }

    /**
     * Records the chosen position, then loads the company role map keyed by role id to get that
     * position's ranks. A null model does nothing. Ranks are sorted by ascending seqNo and the
     * first becomes the default, so seqNo values 3, 1, 2 give the rank with seqNo 1. A position
     * with no ranks clears both the list and the chosen rank.
     */
    @Override
    public void setPosition(CompRoleModel model) {
        if (model != null) {
            mUserBody.setUserPosition(model.getRoleId());
            mUserBody.setUserPositionName(model.getRoleName());
            getView().showPosition(model.getRoleName());
            getView().showProgressBar("加载中...", false);
            mMemberRepository.getCompanyRolesMap()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, CompanyRoleModel>>() {
                        @Override
                        public void onSuccess(Map<String, CompanyRoleModel> map) {
                            super.onSuccess(map);
                            getView().dismissProgressBar();
                            CompanyRoleModel companyRoleModel = map.get(model.getRoleId());
                            if (companyRoleModel.getRoleRank() == null || companyRoleModel.getRoleRank().isEmpty()) {
                                mRoleRankModels = null;
                                setRoleRank();
                            } else {
                                mRoleRankModels = new ArrayList<>(companyRoleModel.getRoleRank().values());
                                Collections.sort(mRoleRankModels, (o1, o2) -> Integer.compare(o1.getSeqNo(), o2.getSeqNo()));
                                setRoleRank();
                            }
                        }

                        // On failure the progress bar is closed and the previous rank list stays
                        // in place.
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Picks the default rank, the first sorted entry or null, and shows it; it must run after
     * mRoleRankModels is replaced.
     */
    private void setRoleRank() {
        if (mRoleRankModels == null || mRoleRankModels.isEmpty()) {
            mRoleRankModel = null;
        } else {
            mRoleRankModel = mRoleRankModels.get(0);
        }
        getView().setRoleRank(mRoleRankModel);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, sex, phone
     * format, the ID card only when one is given, placement for the active mode, then position.
     * Status, name and phone are written to the body before the checks, so they stay there even
     * when validation fails. Sex is sent as "1" for male and "0" for female.
     */
    @Override
    public void submit(boolean isMan, boolean isWomen, String name, String phone, String idCard) {
        mUserBody.setUserStatus("1");
        mUserBody.setUserName(name);
        mUserBody.setUserMobile(phone);
        if (TextUtils.isEmpty(name)) {
            getView().toast("请填写员工姓名");
        } else {
            if (isMan) {
                mUserBody.setUserSex("1");
            } else if (isWomen) {
                mUserBody.setUserSex("0");
            } else {
                getView().toast("请选择员工性别");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                getView().toast("请输入员工电话");
            } else if (!PhoneNumberUtil.isMobileNO(phone,
                    getApplicationContext().getResources().getString(R.string.reg_phone_number_eleven)) ||
                    !PhoneNumberUtil.checkPhone(phone)) {
                getView().toast("请输入正确的电话号码");
            } else if (!TextUtils.isEmpty(idCard) && !StringUtil.isIDCard(idCard)) {
                getView().toast("请输入正确的身份证号码");
            } else {
                mUserBody.setUserIccode(idCard);
                // The single-organization mode needs only an organization id. The chain mode needs
                // region and store ids that are not 0, and an area id only while areas are on.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    if (mUserBody.getOrganizationId() == null) {
                        getView().toast("请选择所属组织");
                        return;
                    }
                } else {
                    if (isOpenArea && mUserBody.getAreaId() == 0) {
                        getView().toast("请选择所属大区");
                        return;
                    }
                    if (mUserBody.getRegId() == 0) {
                        getView().toast("请选择所属片区");
                        return;
                    }
                    if (mUserBody.getDeptId() == 0) {
                        getView().toast("请选择所属门店");
                        return;
                    }
                }
                if (TextUtils.isEmpty(mUserBody.getUserPosition())) {
                    getView().toast("请选择员工职务");
                } else {
                    submit();
                }
            }
        }
    }

    /**
     * Replaces the selection with the dialog result and rebuilds the ids and address from it.
     */
    @Override
    public void selectStore(Intent data) {
        selectedList = data.getParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST_MODEL");
        getRegionAddress();
    }

    /**
     * Queries registration only when the typed text is all digits and passes the mobile check.
     * User info is shown only when the first returned entry has isRegister equal to 1. Any other
     * input calls controlView(true) without a request.
     */
    @Override
    public void isRegister(Editable s) {
        if (s != null && StringUtil.checkNum(s.toString()) && StringUtil.isMobile(s.toString())) {
            mOrganizationRepository.isRegister(s.toString())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OrgnizationUserMobileModel>() {
                @Override
                public void onSuccess(OrgnizationUserMobileModel orgnizationUserMobileModel) {
                    super.onSuccess(orgnizationUserMobileModel);

                    // 手机号已注册时展示用户信息
                    if (orgnizationUserMobileModel != null && orgnizationUserMobileModel.getResultList() != null &&
                            orgnizationUserMobileModel.getResultList().size() > 0 &&
                            1 == orgnizationUserMobileModel.getResultList().get(0).getIsRegister()) {
                        getView().showUserInfo(orgnizationUserMobileModel.getResultList().get(0));
                    }
                }
            });
        } else {
            getView().controlView(true);
        }
    }

    /**
     * Picks the rank whose level name matches the tapped text; the first match wins, and no match
     * keeps the previous rank.
     */
    @Override
    public void onChooseRank(String name) {
        if (mRoleRankModels != null) {
            for (RoleRankModel model : mRoleRankModels) {
                if (TextUtils.equals(model.getLevelName(), name)) {
                    mRoleRankModel = model;
                    break;
                }
            }
        }
    }

    /**
     * Takes the organization picker result, stores it back into the picker setup so the next open
     * preselects it, and uses the first entry as the organization. It reads commonChooseOrgModel,
     * so choiceStore must have built it first. An empty result leaves the organization id
     * unchanged.
     */
    @Override
    public void selectScopeData(Intent data) {
        selectedList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        commonChooseOrgModel.setSelectedList(selectedList);
        if (Lists.notEmpty(selectedList)) {
            AddressBookListModel selectStoreModel = selectedList.get(0);
            mUserBody.setOrganizationId(selectStoreModel.getItemId());
            getView().setStoreNmae(selectStoreModel.getItemName());
        }
    }

    /**
     * Rebuilds the body's region, store and group ids and the store label from selectedList,
     * keeping the list's order. Names are joined with "-"; selected region East then store Store 5
     * gives "East-Store 5". A null list changes nothing.
     */
    private void getRegionAddress() {
        if (selectedList != null) {
            // Lower ids are cleared first so levels missing from the new selection do not keep old
            // values; the area id is not cleared here.
            clearData();
            String address = "";
            for (AddressBookListModel model :
                    selectedList) {
                switch (model.getItemType()) {
                    case "areaId":
                        address += model.getItemName();
                        mUserBody.setAreaId(model.getItemId());
                        break;
                    case "regId":
                        if (TextUtils.isEmpty(address)) {
                            address += model.getItemName();
                        } else {
                            address += "-" + model.getItemName();
                        }
                        mUserBody.setRegId(model.getItemId());
                        break;
                    case "deptId":
                        if (TextUtils.isEmpty(address)) {
                            address += model.getItemName();
                        } else {
                            address += "-" + model.getItemName();
                        }
                        mUserBody.setDeptId(model.getItemId());
                        // A headquarters store carries its own area and region ids, which
                        // overwrite the ones from earlier entries.
                        if (1 == model.getIsHeadquarters()) {
                            mUserBody.setAreaId(model.getAreaId());
                            mUserBody.setRegId(model.getRegionId());
                        }
                        break;
                    // A group always gets the "-" prefix, since it follows a higher level in the
                    // list.
                    case "grId":
                        address += "-" + model.getItemName();
                        mUserBody.setGrId(model.getItemId());
                        mUserBody.setGrName(model.getItemName());
                        break;
                    default:
                        break;
                }
            }
            getView().setStoreNmae(address);
        }
    }

    /**
     * Resets only region, store and group; the area id stays as it was.
     */
    public void clearData() {
        mUserBody.setRegId(0);
        mUserBody.setDeptId(0);
        mUserBody.setGrId(0);
    }

    /**
     * Sends the body with the chosen rank attached. The progress bar opens when the subscription
     * starts. After success the single-organization mode reloads the company organization, while
     * the chain mode returns a member model to the calling activity with RESULT_OK and status 3.
     * Both then move on to the share step.
     */
    private void submit() {
        if (mRoleRankModel != null) {
            //添加员工派发职级
            mUserBody.setRoleLevelId(mRoleRankModel.getRoleLevelId());
        }
        mOrganizationRepository.submitAddUser(mUserBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrganizationAddResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(OrganizationAddResultModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // The reload observer adds nothing to the base observer's handling, so its
                        // outcome does not change the flow.
                        if (mNormalOrgUtils.isNewOrganization()) {
                            mCommonRepository.initializeCompanyOrganization()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableCompletableObserver() {

                                        @Override
                                        public void onError(Throwable e, boolean isNetWorkError) {
                                            super.onError(e, isNetWorkError);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                        }
                                    });
                        } else {
                            // The member model is built from the body's current values, with the
                            // position wrapped as a CompanyRoleModel of its id and name.
                            UsersListModel usr = new UsersListModel(mUserBody.getUserName()
                                    , mUserBody.getUserMobile()
                                    , mUserBody.getUserPosition()
                                    , mUserBody.getAreaId()
                                    , mUserBody.getRegId()
                                    , mUserBody.getDeptId()
                                    , mUserBody.getGrId()
                                    , new CompanyRoleModel(mUserBody.getUserPosition(), mUserBody.getUserPositionName())
                                    , mUserBody.getGrName(), 1, Integer.MAX_VALUE);
                            Intent data = new Intent();
                            data.putExtra("RESULT_MEMBER_MODEL", (Parcelable) usr);
                            data.putExtra("RESULT_MEMBER_STATUS", 3);
                            ((CreateStuffActivity) getView()).setResult(Activity.RESULT_OK, data);
                        }
                        getShareModel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on with the network flag set to true, and the
                        // progress bar is closed so the form can be submitted again.
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }

                });
    }

    /**
     * Final step after a save. When the intent has a non-empty practicalConfigId, completion is
     * reported without waiting for its result and the view's success handler runs; otherwise the
     * share panel opens with the media list from SocialShareMediaEnum and the returned share info.
     * A failed share request still calls onSuccess, so the add is never undone by it.
     */
    private void getShareModel() {
        mOrganizationRepository.getShareInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrganizationShareModel>() {
            @Override
            public void onSuccess(OrganizationShareModel model) {
                super.onSuccess(model);
                getView().dismissProgressBar();
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId"))) {
                    mCommonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"), "")
                            .subscribe(new DefaultDisposableSingleObserver());
                    getView().onSuccess();
                } else {
                    getView().showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXinQQ(), model);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
                getView().dismissProgressBar();
                getView().onSuccess();
            }
        });
    }

    /**
     * Lists rank names in the same seqNo order used for the default, or toasts when the chosen
     * position has no ranks.
     */
    public void onRankClick() {
        if (mRoleRankModels == null || mRoleRankModels.isEmpty()) {
            getView().toast("暂无职级");
        } else {
            List<String> list = new ArrayList<>();
            for (RoleRankModel model : mRoleRankModels) {
                list.add(model.getLevelName());
            }
            getView().showRankDialog(list);
        }
    }

    /**
     * Lets the view pick its layout using the same mode flag the presenter checks.
     */
    public boolean isNewOrg() {
        return mCompanyParameterUtils.isNewOrganization();
    }



}
