/*
 * Runs the screen that adds a child department under a given organization node, or edits that
 * node, and gathers every choice into one SubOrganizationRequestBody that commit sends to the add
 * or edit call. When the view is created, initParameter reads the intent, sets the superior
 * department and pid, and decides which business-area and service rows show. It then loads the
 * hierarchy levels that may be chosen; in edit mode it also fetches the saved settings and the
 * department's users. The chooser callbacks write back into requestBody and into shared flags such
 * as showRegionalism, canMoveHierarchy, hasEmployee and hasChildDepartment, which later gate
 * commit, deleteDepartment and selectRegionalism. After an add, edit or delete succeeds, the
 * company organization data is reloaded before the activity is finished.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.SubOrganizationRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The fields below are mutable state for one add-or-edit session of the screen, read and rewritten
 * by the lifecycle callback, the click handlers and the chooser result handlers in whatever order
 * the user triggers them.
 */
@ActivityScope
public class AddSubdivisionPresenter extends BasePresenter<AddSubdivisionContract.View> implements AddSubdivisionContract.Presenter {
    /**
     * Collaborators from the injected constructor: the organization repository makes the add,
     * edit, delete and info calls, while the cache repository and NormalOrgUtils resolve
     * organization nodes by id, several of them returning the value directly instead of through an
     * Rx source.
     */
    private OrganizationRepository mOrganizationRepository;
    private NormalOrgUtils mNormalOrgUtils;
    private CacheOrganizationRepository mCacheOrganizationRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private PrefManager mPrefManager;

    /**
     * Read once from the intent in initParameter. When true the passed node is the department
     * being edited, so many branches below look up its parent by pId; when false the passed node
     * itself is the parent of the new department.
     */
    private boolean isEdit;

    /**
     * Holds the area and region ids picked for the business area;
     * navigateToRegionalismChooseActivity gets them as the preselection, or 0 when this is null,
     * and clearRegionalism resets it to null.
     */
    private AddressBookListModel regionalismModel;//当前选中业务区域对象

    //提交数据
    private SubOrganizationRequestBody requestBody = new SubOrganizationRequestBody();
    /**
     * The hierarchy level picked so far, set automatically when only one level is allowed or by
     * setChooseOrganizationDefinitionModel; clickHierarchy passes its id (or -1 when null), and in
     * add mode selectRegionalism returns early while it is null.
     */
    private OrganizationDefinitionModel definitionChooseModel;
    /**
     * Levels offered in the hierarchy chooser; rebuilt by getCanChooseLevelsForEdit or
     * getCanChooseLevelsForAdd, then trimmed or extended by setLevelAllList, and copied before it
     * is handed to the view.
     */
    private List<OrganizationDefinitionModel> levelAll = new ArrayList<>();
    /**
     * Keeps the latest edit-mode level query so that a new call disposes the old one first;
     * onIntentSuperiorDepartment reruns that query, and without the dispose an older result could
     * rebuild levelAll after a newer one.
     */
    private Disposable mLevelsDisposable;
    /**
     * Built lazily by initCommChooseOrgModel and kept so the chooser reopens with the previous
     * selection; onIntentDepartmentManager does nothing while this is still null.
     */
    private CommonChooseOrgModel commonChooseOrgModel; //公共选人数据（部门主管）
    /**
     * Built only once a level is known, by initCommonChooseOrgModelSuperiorDepartment;
     * clickSuperiorDepartment and onIntentSuperiorDepartment do nothing while it is null.
     */
    private CommonChooseOrgModel commonChooseOrgModelSuperiorDepartment;//上级部门
    /**
     * Created during initParameter through intailRegionalism, so selectRegionalism() and
     * onIntentDepartmentRegionalism can use it after ON_CREATE.
     */
    private CommonChooseOrgModel commonChooseRegionalism;//业务区域
    /**
     * Set to false in edit mode when the department has users, or has item type 4 and child
     * departments; when several levels remain it decides whether the hierarchy control is enabled.
     */
    private boolean canMoveHierarchy = true;//是否能够选择层级
    /**
     * Set in edit mode when the user query returns anyone; deleteDepartment refuses while it is
     * true.
     */
    private boolean hasEmployee;//是否有员工
    /**
     * Set by getCanChooseLevelsForEdit when the node has child departments; deleteDepartment
     * refuses while it is true. It is not set back to false in this class.
     */
    private boolean hasChildDepartment;//是否有子部门
    /**
     * Mirrors whether the business-area row is shown; commit demands an area, region or business
     * organization id only while it is true, and selectRegionalism(String) asks for a level first
     * only while it is true.
     */
    private boolean showRegionalism = true;
    /**
     * The node passed in the intent under INTENT_PARAMS_MODEL: the department being edited when
     * isEdit is true, or the parent to add beneath otherwise.
     */
    private AddressBookListModel addressBookListModel;


    /**
     * Only stores the collaborators; no data is loaded until the lifecycle reaches ON_CREATE.
     */
    @Inject
    public AddSubdivisionPresenter(OrganizationRepository organizationRepository, NormalOrgUtils normalOrgUtils,
                                    CommonRepository commonRepository, CacheOrganizationRepository cacheOrganizationRepository,
                                    CompanyParameterUtils companyParameterUtils, PrefManager prefManager) {
        mOrganizationRepository = organizationRepository;
        mNormalOrgUtils = normalOrgUtils;
        mCommonRepository = commonRepository;
        mCacheOrganizationRepository = cacheOrganizationRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mPrefManager = prefManager;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. It sets pid, the region fields and the
     * regionalism chooser before any click handler reads them, then starts the asynchronous level
     * and info queries.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("CheckResult")
    void initParameter() {
        // A missing extra means add mode.
        isEdit = getIntent().getBooleanExtra("intent_params_is_edit", false);
        this.addressBookListModel = getIntent().getParcelableExtra("INTENT_PARAMS_MODEL");

        // These defaults survive when no node is passed: the view gets a null superior name, the
        // request a null pid, and the level query runs for organization id 0.
        String superiorDepartment = null;
        String pid = null;
        String parentPId = null;
        int organizationId = 0;
        if (addressBookListModel != null) {
            //更新当前部门的服务区域名称
            if (isEdit) {
                // Edit mode prefills the service region and zone ids from the stored organization;
                // setRegionSectionNames also copies both strings into requestBody and resolves
                // their display names asynchronously.
                NewOrganizationModel organizationModel = mNormalOrgUtils.getNewOrganizationModelSync(addressBookListModel.getItemId());
                if (organizationModel != null) {
                    setRegionSectionNames(organizationModel.getServiceReg(), organizationModel.getServiceZoneIds());
                }
            }
            // In add mode both the pid sent and the one used for the level lookup are the passed
            // node's own id, because the new department goes beneath it.
            pid = String.valueOf(addressBookListModel.getItemId());
            parentPId = String.valueOf(addressBookListModel.getItemId());
            // Editing a node other than item 0 switches both to the node's parent. Example:
            // editing item 57 whose pId is 12 gives pid = parentPId = "12", and the superior name
            // comes from node 12.
            if (addressBookListModel.getItemId() != 0 && isEdit) {
                pid = String.valueOf(addressBookListModel.getpId());
                parentPId = String.valueOf(addressBookListModel.getpId());
                AddressBookListModel parentNewOrganizationModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(pid));
                if (parentNewOrganizationModel != null) {
                    // A parent whose item id is 0 is treated as the top: the view shows the
                    // company name stored for the current user's mobile, and the request pid
                    // becomes "0".
                    if (parentNewOrganizationModel.getItemId() == 0) {
                        //总
                        superiorDepartment = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
                        parentPId = String.valueOf(0);
                    } else {
                        superiorDepartment = parentNewOrganizationModel.getItemName();
                    }
                }
            } else {
                //总
                if (addressBookListModel.getItemId() == 0) {
                    superiorDepartment = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
                    parentPId = String.valueOf(0);
                } else {
                    superiorDepartment = addressBookListModel.getItemName();
                }
            }
            // In edit mode a positive id triggers the info fetch; in add mode this id is the
            // parent whose level bounds the selectable levels.
            organizationId = addressBookListModel.getItemId();
            // Needs isEdit and addressBookListModel to be set already, which the lines above
            // ensure.
            setRegionalism();
        }
        getView().setSuperiorDepartment(superiorDepartment);
        // The request carries parentPId, which becomes "0" for the top node, while pid keeps the
        // raw id that the edit-mode level lookup uses.
        requestBody.setPid(parentPId);
        getView().setSuperiorDepartmentEnable(false);//不支持选中上级，只能是当前部门

        //初始化业务区域数据
        intailRegionalism();

        //编辑
        if (isEdit) {
            //部门设置
            if (organizationId > 0) {
                // When it succeeds, the fetched body replaces requestBody as a whole, so the pid,
                // organization id and area values written to the current body stay only if the
                // server's body carries them.
                getSubOrganizationInfo(organizationId);
            }
            requestBody.setOrganizationId(organizationId);
            getView().setTitleText("部门设置");
            // Copied into an effectively final local so the lambda below can capture it.
            String finalPId = pid;
            // Any user found locks the hierarchy and returns before the level query, so in that
            // case levelAll stays empty and hasChildDepartment is not computed.
            mCacheOrganizationRepository.getAllUserListByOrgId(organizationId, 0)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(usersListModels -> {
                        //当前部门是否有员工
                        if (Lists.notEmpty(usersListModels)) {
                            // Returning here skips getCanChooseLevelsForEdit, and with it the
                            // hierarchy options and the child-department check.
                            hasEmployee = true;
                            getView().setDefineHierarchyEnable(false);
                            canMoveHierarchy = false;
                            return;
                        }
                        //小组 没有员工只能挂在地区下
                        if (4 == StringUtil.getIntNumber(addressBookListModel.getItemType())) {
                            //当前部门是否有下级部门
                            List<NewOrganizationModel> organizationModels = mCacheOrganizationRepository.getNewOrganizationModelsByPidSync(addressBookListModel.getItemId(), 0);
                            // For item type 4, child departments also lock the hierarchy, but
                            // unlike the user case the level query below still runs.
                            if (Lists.notEmpty(organizationModels)) {
                                getView().setDefineHierarchyEnable(false);
                                canMoveHierarchy = false;
                            }
                        }
                        getCanChooseLevelsForEdit(addressBookListModel, finalPId);
                    }, Throwable::printStackTrace);
        } else {
            //新增
            getCanChooseLevelsForAdd(organizationId);
        }
    }

    /**
     * 初始化业务区域数据
     */
    private void setRegionalism() {
        // Copies the node's own area and region ids into the request first; the branches below may
        // replace them with the parent's ids.
        requestBody.setAreaId(StringUtil.getInteger(addressBookListModel.getAreaId()));
        requestBody.setRegId(StringUtil.getInteger(addressBookListModel.getRegionId()));

        // Add mode hides the service row; the business area is hidden as well, and its commit
        // check dropped, when the node's item type is 4 or more or isHeadquarters holds.
        if (!isEdit) {
            //新增
            getView().hideOrShowService(false);
            //属总或者小组父级的业务区域
            if (4 <= StringUtil.getIntNumber(addressBookListModel.getItemType()) || isHeadquarters()) {
                getView().hideRegionalism(false);
                showRegionalism = false;
            }
        } else {
            //编辑
            getView().hideOrShowService(String.valueOf(4).endsWith(addressBookListModel.getItemType()));
            // In edit mode the service row shows when the item type text ends with "4"; types
            // above 4 then hide the business area and drop its commit check.
            if (4 < StringUtil.getIntNumber(addressBookListModel.getItemType())) {
                getView().hideRegionalism(false);
                showRegionalism = false;
                //部门设置 没有业务区域选择
            } else {
                // Otherwise the business area shows unless isHeadquarters, and showRegionalism
                // follows the same value.
                getView().hideRegionalism(!isHeadquarters());
                showRegionalism = !isHeadquarters();
                AddressBookListModel bookListModel = null;
                // Stays true unless a parent with a region id is found; while true, the area
                // control stays clickable and shows the node's own area.
                boolean isEdite = true;
                //新增 没有子节点的小组 继承上级的 部门必须是总部下面的 选择下级必须属于选择上级的
                if (4 == StringUtil.getIntNumber(addressBookListModel.getItemType())) {
                    // This branch lies inside the edit path, so isEdit is true here and the parent
                    // is looked up by pId.
                    if (addressBookListModel.getpId() != 0) {
                        if (isEdit) {
                            bookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getpId());
                        } else {
                            bookListModel = addressBookListModel;
                        }
                        // A parent that has a region passes on its region and area ids and locks
                        // the control. Example: parent regionId 31 and areaId 8 give regId 31 and
                        // areaId 8, with the control showing region 31's name and not clickable.
                        if (bookListModel.getRegionId() != 0) {
                            getView().setRegionalismCanclick(getAreaRegName(bookListModel), false);
                            requestBody.setRegId(StringUtil.getInteger(bookListModel.getRegionId()));
                            requestBody.setAreaId(StringUtil.getInteger(bookListModel.getAreaId()));
                            isEdite = false;
                        }
                    }
                } else if (3 == StringUtil.getIntNumber(addressBookListModel.getItemType())) {//新增 片区
                    // Item type 3 follows the same rule as type 4: inherit the parent's region and
                    // area ids when the parent has a region.
                    if (addressBookListModel.getpId() != 0) {
                        if (isEdit) {
                            bookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getpId());
                        } else {
                            bookListModel = addressBookListModel;
                        }
                        if (bookListModel.getRegionId() != 0) {
                            getView().setRegionalismCanclick(getAreaRegName(bookListModel), false);
                            requestBody.setRegId(StringUtil.getInteger(bookListModel.getRegionId()));
                            requestBody.setAreaId(StringUtil.getInteger(bookListModel.getAreaId()));
                            isEdite = false;
                        }
                    }
                }
                // regionalismModel is seeded only when null, so an area picked earlier is not
                // overwritten by the node's stored ids.
                if (isEdite) {
                    getView().setRegionalismCanclick(getAreaRegName(addressBookListModel), true);
                    if (regionalismModel == null) {
                        regionalismModel = new AddressBookListModel();
                        regionalismModel.setAreaId(addressBookListModel.getAreaId());
                        regionalismModel.setRegionId(addressBookListModel.getRegionId());
                    }
                }
            }
        }
    }

    /**
     * 获取地区和片区的名称
     *
     * @param areaRegModel
     * @return
     */
    public String getAreaRegName(AddressBookListModel areaRegModel) {
        // Checks the most specific id first: region, then area, then war; the first positive id
        // decides, and the result is null when all are 0 or the lookup finds nothing. Example:
        // regionId 0 and areaId 8 give the name of node 8.
        String areaRegName = null;
        if (areaRegModel.getRegionId() > 0) {
            AddressBookListModel regModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(areaRegModel.getRegionId());
            if (regModel != null) {
                areaRegName = regModel.getItemName();
            }
        } else if (areaRegModel.getAreaId() > 0) {
            AddressBookListModel areaModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(areaRegModel.getAreaId());
            if (areaModel != null) {
                areaRegName = areaModel.getItemName();
            }
        } else if (areaRegModel.getWarId() > 0) {
            AddressBookListModel warModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(areaRegModel.getWarId());
            if (warModel != null) {
                areaRegName = warModel.getItemName();
            }
        }
        return areaRegName;
    }

    /**
     * 获取当前部门可选择的管辖层级列表
     *
     * @param addressBookListModel
     * @param pid
     */
    private void getCanChooseLevelsForEdit(AddressBookListModel addressBookListModel, String pid) {
        // Allows the levels that lie strictly between the parent's level and the highest level
        // among the node's children. Example: parent level 2 and children at levels 4 and 5 leave
        // levels 3 and 4; with no children the upper bound is Integer.MAX_VALUE.
        if (addressBookListModel != null) {
            // Cleared at once so the hierarchy chooser has no stale options while the query runs.
            levelAll.clear();
            Single<List<NewOrganizationModel>> nextOrganizationModelSingle = mCacheOrganizationRepository.getNewOrganizationModelsByPid(addressBookListModel.getItemId(), null);
            Single<NewOrganizationModel> pOrganizationModelSingle = mCacheOrganizationRepository.getNewOrganizationModelByOrgId(StringUtil.parseInteger(pid));
            Single<List<OrganizationDefinitionModel>> allOrganizationDefinitionSingle = mCacheOrganizationRepository.getAllOrganizationDefinitions();

            // Cancels an earlier query that is still pending so its result cannot overwrite this
            // one.
            if (mLevelsDisposable != null) {
                mLevelsDisposable.dispose();
            }
            // zip waits for all three sources and reduces them to a pair of (highest child level,
            // parent level); levelAll is refilled inside the combiner with every definition.
            mLevelsDisposable = Single.zip(allOrganizationDefinitionSingle, nextOrganizationModelSingle, pOrganizationModelSingle, (allOrganizationDefinitions, organizationModelList, organizationModel) -> {
                // Sorted ascending, so the last element holds the highest level number.
                Collections.sort(organizationModelList, (o1, o2) -> o1.getDefinitionLevel() - o2.getDefinitionLevel());
                levelAll.clear();
                levelAll.addAll(allOrganizationDefinitions);
                int definitionLevel = Integer.MAX_VALUE;
                if (Lists.notEmpty(organizationModelList)) {
                    NewOrganizationModel nextOrganizationModel = organizationModelList.get(organizationModelList.size() - 1);
                    // Set to true here only when children exist; nothing in this method clears it.
                    hasChildDepartment = Lists.notEmpty(organizationModelList);
                    definitionLevel = nextOrganizationModel.getDefinitionLevel();
                }
                int pDefinitionLevel = organizationModel.getDefinitionLevel();
                return new Pair<>(definitionLevel, pDefinitionLevel);
            }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(pair -> {
                Integer nextLevel = pair.first;
                Integer proLevel = pair.second;
                //部门层级范围
                if (Lists.notEmpty(levelAll)) {
                    // Example: nextLevel 5 and proLevel 2 keep definitions at 3 and 4 and remove
                    // 1, 2 and 5.
                    for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                        OrganizationDefinitionModel model = iterator.next();
                        //部门层级范围内的
                        if ((model.getDefinitionLevel() < nextLevel) && (model.getDefinitionLevel() > proLevel)) {
                            continue;
                        }
                        iterator.remove();
                    }
                }
                // Level 5 is dropped in every edit-mode call, and in add mode only when the node's
                // item type is below 4, as when onIntentSuperiorDepartment calls this while
                // adding.
                if (4 > StringUtil.getIntNumber(addressBookListModel.getItemType()) || isEdit) {
                    if (Lists.notEmpty(levelAll)) {
                        for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                            OrganizationDefinitionModel model = iterator.next();
                            if (model.getDefinitionLevel() == 5) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // Runs after the range filter so the platform-user rules work on the narrowed list
                // and may prepend a synthetic headquarters or functional entry.
                setLevelAllList(addressBookListModel);

                // An empty list disables the control and leaves definitionChooseModel and the
                // request level untouched.
                if (Lists.isEmpty(levelAll)) {
                    getView().setDefineHierarchyEnable(false);
                    return;
                } else if (levelAll.size() == 1) {
                    getView().setDefineHierarchyEnable(false);
                    definitionChooseModel = levelAll.get(0);
                    getView().setDefineHierarchy(levelAll.get(0).getDefinitionName());
                    requestBody.setDefinitionId(levelAll.get(0).getDefinitionId());
                    requestBody.setDefinitionLevel(levelAll.get(0).getDefinitionLevel());
                    setBussinessType(definitionChooseModel);
                    //新增小组 获取可以选择的总 职能
                    judgeDept(definitionChooseModel);
                } else {
                    // With several levels the control follows canMoveHierarchy, and a level
                    // already in the request (from the info fetch) of 4 or 3 inherits the parent's
                    // region exactly as judgeDept would.
                    getView().setDefineHierarchyEnable(canMoveHierarchy);
                    //非普通用户或者网圈总管理后台用户编辑地区可推荐地区给用户
                    if ((requestBody.getDefinitionLevel() != null) && (4 == requestBody.getDefinitionLevel())) {
                        // A pid that parses to 0 stands for the top node and passes on no region.
                        if (StringUtil.getIntNumber(requestBody.getPid()) != 0) {
                            AddressBookListModel addressModel;
                            if (isEdit) {
                                addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
                            } else {
                                addressModel = addressBookListModel;
                            }
                            if (addressModel.getRegionId() != 0) {
                                getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                                requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                                requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                            }
                        }
                    } else if ((requestBody.getDefinitionLevel() != null) && (3 == requestBody.getDefinitionLevel())) {//新增 片区
                        if (StringUtil.getIntNumber(requestBody.getPid()) != 0) {
                            AddressBookListModel addressModel;
                            if (isEdit) {
                                addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
                            } else {
                                addressModel = addressBookListModel;
                            }
                            if (addressModel.getRegionId() != 0) {
                                getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                                requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                                requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                            }
                        }
                    }
                }
            }, Throwable::printStackTrace);
        }
    }

    //新增小组 获取可以选择的总 职能
    private void judgeDept(OrganizationDefinitionModel definitionModel) {
        //新增小组 获取可以选择的总 职能
        if (definitionModel.getDefinitionLevel() == 4 || definitionModel.getDefinitionLevel() == 3) {
            // For a chosen level 4 or 3 the parent is taken from requestBody's pid in edit mode,
            // so the pid has to be set before this runs; in add mode the passed node is the
            // parent. A parent with a region passes on its region and area ids and locks the
            // control.
            AddressBookListModel addressModel;
            if (isEdit) {
                addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
            } else {
                addressModel = addressBookListModel;
            }
            if (addressModel.getRegionId() != 0) {
                getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
            }
        }
    }

    /**
     * 获取当前部门可选择的管辖层级列表
     *
     * @param organizationId
     */
    private void getCanChooseLevelsForAdd(int organizationId) {
        // Allows only levels deeper than the parent's. Example: parent level 2, definitions 1 to 5
        // and a node of item type 3 leave levels 3 and 4, since 5 is removed for item types below
        // 4.
        levelAll.clear();
        Single<NewOrganizationModel> pOrganizationModelSingle = mCacheOrganizationRepository.getNewOrganizationModelByOrgId(organizationId);
        Single<List<OrganizationDefinitionModel>> allOrganizationDefinitionSingle = mCacheOrganizationRepository.getAllOrganizationDefinitions();

        // zip emits once both the parent node and the definitions arrive; the combiner fills the
        // shared levelAll and returns that same list, so the subscriber reads the field directly.
        Single.zip(pOrganizationModelSingle, allOrganizationDefinitionSingle, (organizationModel, organizationDefinitionModels) -> {
            if (Lists.notEmpty(organizationDefinitionModels)) {
                levelAll.addAll(organizationDefinitionModels);
            }
            //部门层级范围
            int definitionLevel = organizationModel.getDefinitionLevel();
            if (Lists.notEmpty(levelAll)) {
                for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                    OrganizationDefinitionModel model = iterator.next();
                    //部门层级范围内的
                    boolean remove = false;
                    // Level 5 is excluded only when a node was passed and its item type is below
                    // 4.
                    if ((addressBookListModel != null) && (4 > StringUtil.getIntNumber(addressBookListModel.getItemType())) && (model.getDefinitionLevel() == 5)) {
                        remove = true;
                    }
                    if ((model.getDefinitionLevel() <= definitionLevel) || remove) {
                        iterator.remove();
                        continue;
                    }
                }
            }
            return levelAll;
        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(organizationDefinitionModels -> {
            // There is no branch for several levels: the control's enabled state and the chosen
            // level are left as they were.
            setLevelAllList(addressBookListModel);
            if (Lists.isEmpty(levelAll)) {
                getView().setDefineHierarchyEnable(false);
                return;
            } else if (levelAll.size() == 1) {
                getView().setDefineHierarchyEnable(false);
                definitionChooseModel = levelAll.get(0);
                getView().setDefineHierarchy(levelAll.get(0).getDefinitionName());
                requestBody.setDefinitionId(levelAll.get(0).getDefinitionId());
                requestBody.setDefinitionLevel(levelAll.get(0).getDefinitionLevel());
                setBussinessType(definitionChooseModel);
                //新增小组 获取可以选择的总 职能
                judgeDept(definitionChooseModel);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 部门设置信息回显
     */
    private void getSubOrganizationInfo(int organizationId) {
        // Fetches the saved department settings and fills the form from them; this runs only in
        // edit mode for a positive organization id.
        mOrganizationRepository.getSubOrganizationInfo(organizationId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SubOrganizationRequestBody>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(SubOrganizationRequestBody subOrganizationRequestBody) {
                        super.onSuccess(subOrganizationRequestBody);
                        // From here on every method reads and writes the server's body, replacing
                        // the one built in initParameter.
                        requestBody = subOrganizationRequestBody;
                        // The business organization id is taken from the most specific positive
                        // id: region, then area, then war. Example: regionId 0 and areaId 8 give
                        // 8; all zero leave the server's value.
                        if (addressBookListModel != null) {
                            //编辑，当前部门所属的总Id
                            if (addressBookListModel.getRegionId() > 0) {
                                requestBody.setBizOrganizationId(addressBookListModel.getRegionId());
                            } else if (addressBookListModel.getAreaId() > 0) {
                                requestBody.setBizOrganizationId(addressBookListModel.getAreaId());
                            } else if (addressBookListModel.getWarId() > 0) {
                                requestBody.setBizOrganizationId(addressBookListModel.getWarId());
                            }
                        }
                        //设置层级  与层级接口比对，获取当前层级信息以及选择上级部门数据
                        if ((subOrganizationRequestBody.getOrganizationBussinessType() != null) && (
                                (1 == subOrganizationRequestBody.getOrganizationBussinessType())
                                        || (2 == subOrganizationRequestBody.getOrganizationBussinessType()))) {
                            // 1代表总，2代表职能部门
                            if (requestBody.getDefinitionLevel() == null) {
                                requestBody.setDefinitionLevel(0);
                            }
                            getView().setDefineHierarchy(1 == subOrganizationRequestBody.getOrganizationBussinessType() ? "总部" : "职能");
                            initCommonChooseOrgModelSuperiorDepartment(1);
                            getView().setSuperiorDepartmentEnable(isEdit && canEditeSuperior(addressBookListModel));
                            requestBody.setDefinitionLevel(requestBody.getDefinitionLevel());
                        } else {
                            // Other types match the saved definition id against all definitions to
                            // find the label and level; when nothing matches, the label and
                            // superior chooser stay unset.
                            mCacheOrganizationRepository.getAllOrganizationDefinitions()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(organizationDefinitionModels -> {
                                        if (Lists.notEmpty(organizationDefinitionModels)) {
                                            for (OrganizationDefinitionModel organizationDefinitionModel : organizationDefinitionModels) {
                                                if ((subOrganizationRequestBody.getDefinitionId() != null) && (subOrganizationRequestBody.getDefinitionId() == organizationDefinitionModel.getDefinitionId())) {

                                                    getView().setDefineHierarchy(organizationDefinitionModel.getDefinitionName());
                                                    initCommonChooseOrgModelSuperiorDepartment(organizationDefinitionModel.getDefinitionLevel());
                                                    getView().setSuperiorDepartmentEnable(isEdit && canEditeSuperior(addressBookListModel));
                                                    requestBody.setDefinitionLevel(organizationDefinitionModel.getDefinitionLevel());
                                                    break;
                                                }
                                            }
                                        }
                                    }, Throwable::printStackTrace);
                        }
                        //设置部门主管
                        String adminUserId = subOrganizationRequestBody.getAdminUserId();
                        // The saved ids are comma-separated; each is compared with every cached
                        // user, so names are added in the map's iteration order rather than the
                        // order of the ids. Example: "40,12" can show user 12 before user 40.
                        if (!TextUtils.isEmpty(adminUserId)) {
                            String[] adminUserIds = adminUserId.split(",");
                            List<String> adminUserNames = new ArrayList<>();
                            List<UsersListModel> commUserListModels = new ArrayList<>();
                            List<UsersListModel> usersListModels = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
                            if (Lists.notEmpty(usersListModels)) {
                                for (UsersListModel usersListModel : usersListModels) {
                                    for (String id : adminUserIds) {
                                        if (id.equals(String.valueOf(usersListModel.getUserId()))) {
                                            adminUserNames.add(usersListModel.getUserName());
                                            commUserListModels.add(usersListModel);
                                        }
                                    }
                                }
                            }
                            if (Lists.notEmpty(adminUserNames)) {
                                getView().setDepartmentManager(TextUtils.join(",", adminUserNames));
                            }
                            // Seeds the manager chooser with the resolved users so it opens with
                            // them already selected.
                            if (Lists.notEmpty(commUserListModels)) {
                                initCommChooseOrgModel();
                                List<AddressBookListModel> models = mCacheOrganizationRepository.convertUserList(commUserListModels);
                                if (Lists.notEmpty(models)) {
                                    commonChooseOrgModel.setSelectedList(new ArrayList<>(models));
                                }
                            }
                        }
                        //如果是总部，不能设置业务区域
                        if (isHeadquarters()) {
                            getView().hideRegionalism(false);
                            showRegionalism = false;
                        }
                        // Pushes the whole fetched body to the view after the fields above are
                        // set.
                        getView().setUIData(subOrganizationRequestBody);//UI数据刷新
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                });
    }

    /**
     * 初始化部门选择主管数据
     */
    private void initCommChooseOrgModel() {
        // Built once: multi-select with a bottom bar, choose type 2, and an indicator list taken
        // from the passed node at creation, which later calls leave unchanged.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setCanCancelCheck(true); //默认false只能选中一个
            commonChooseOrgModel.setMaxPermission(0);
            commonChooseOrgModel.setMultipe(true);
            commonChooseOrgModel.setTitle("选择部门主管");
            commonChooseOrgModel.setChooseType(2);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setFilterClassName(null);
            commonChooseOrgModel.setUseBizData(false);
            if (addressBookListModel != null) {
                // The cast requires the returned list to be an ArrayList.
                commonChooseOrgModel.setIndicatorList((ArrayList<AddressBookListModel>) mNormalOrgUtils.getSelectParListModelAndDealName(addressBookListModel.getItemId(), 0));
            }
        }
    }

    /**
     * 初始化上级部门对应的数据
     */
    private void initCommonChooseOrgModelSuperiorDepartment(int definitionLevel) {
        // Built once as a single-select chooser; on later calls only the low permission changes.
        // Edit mode preselects the current parent, add mode the passed node.
        if (commonChooseOrgModelSuperiorDepartment == null) {
            commonChooseOrgModelSuperiorDepartment = new CommonChooseOrgModel();
            commonChooseOrgModelSuperiorDepartment.setShowBottom(false);
            commonChooseOrgModelSuperiorDepartment.setCanCancelCheck(false); //默认false只能选中一个
            commonChooseOrgModelSuperiorDepartment.setMaxPermission(0);
            commonChooseOrgModelSuperiorDepartment.setMultipe(false);
            commonChooseOrgModelSuperiorDepartment.setTitle("选择上级部门");
            commonChooseOrgModelSuperiorDepartment.setChooseType(1);
            commonChooseOrgModelSuperiorDepartment.setShowSearch(true);
            commonChooseOrgModelSuperiorDepartment.setFilterClassName(null);
            commonChooseOrgModelSuperiorDepartment.setUseBizData(false);
            // Editing a node of item type 5 passes "4" to setNewOrgShowCkBox.
            if (isEdit && StringUtil.getIntNumber(addressBookListModel.getItemType()) == 5) {
                commonChooseOrgModelSuperiorDepartment.setNewOrgShowCkBox(String.valueOf(4));
            }
            if (isEdit) {
                AddressBookListModel model = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getpId());
                if (model != null) {
                    commonChooseOrgModelSuperiorDepartment.setSelectedList(new ArrayList<>(Collections.singletonList(model)));
                }
            } else {
                commonChooseOrgModelSuperiorDepartment.setSelectedList(new ArrayList<>(Collections.singletonList(addressBookListModel)));
            }
        }
        // Updated on every call, so choosing another level changes which nodes the superior
        // chooser allows. Example: choosing level 3 sets low permission 3.
        commonChooseOrgModelSuperiorDepartment.setLowPermission(definitionLevel);
    }

    @Override
    public void clickHierarchy() {
        // Passes a copy so the chooser cannot change levelAll, and -1 when no level has been
        // chosen.
        getView().navigateToChooseBusinessArchitectureHierarchyActivity(definitionChooseModel != null ? definitionChooseModel.getDefinitionId() : -1, new ArrayList<>(levelAll));

    }

    /**
     * 设置当前层级
     *
     * @param definitionModel
     */
    @Override
    public void setChooseOrganizationDefinitionModel(OrganizationDefinitionModel definitionModel) {
        // Order matters: the business type and level go into the request first, because
        // isHeadquarters and the region rules below read them.
        definitionChooseModel = definitionModel;
        setBussinessType(definitionModel);
        requestBody.setDefinitionId(definitionChooseModel.getDefinitionId());
        requestBody.setDefinitionLevel(definitionChooseModel.getDefinitionLevel());
        //当前层级的下一层级的的头部
        int lowLevel;
        //属总 不可选总 属于品牌的不能选品牌
        if ((1 == definitionModel.getOrganizationBussinessType()) || (2 == definitionModel.getOrganizationBussinessType())) {
            // Business types 1 and 2 open the superior chooser at 1; other levels use their own
            // level number, for example 4 for level 4.
            lowLevel = 1;
        } else {
            lowLevel = definitionModel.getDefinitionLevel();
        }
        initCommonChooseOrgModelSuperiorDepartment(lowLevel);
        getView().setSuperiorDepartmentEnable(isEdit && canEditeSuperior(addressBookListModel));//选中上级，只能是当前部门
        //清除地区片区信息
        clearRegionalism();
        // The service row is shown only for level 4.
        getView().hideOrShowService(4 == definitionModel.getDefinitionLevel());
        // Levels deeper than 4 hide the business area and fall back to the passed node's own area
        // and region ids, which clearRegionalism has just set to 0.
        if (4 < definitionChooseModel.getDefinitionLevel()) {
            getView().hideRegionalism(false);
            showRegionalism = false;
            //部门设置 没有业务区域选择
            if (addressBookListModel != null) {
                requestBody.setAreaId(StringUtil.getInteger(addressBookListModel.getAreaId()));
                requestBody.setRegId(StringUtil.getInteger(addressBookListModel.getRegionId()));
            }
        } else {
            getView().hideRegionalism(!isHeadquarters());
            showRegionalism = !isHeadquarters();
            //非普通用户或者网圈总管理后台用户编辑地区可推荐地区给用户
            if (4 == definitionChooseModel.getDefinitionLevel()) {
                // A pid that parses to 0 is the top node, so nothing is inherited and the area
                // stays cleared.
                if (StringUtil.getIntNumber(requestBody.getPid()) != 0) {
                    AddressBookListModel addressModel;
                    if (isEdit) {
                        addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
                    } else {
                        addressModel = addressBookListModel;
                    }
                    if (addressModel.getRegionId() != 0) {
                        getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                        requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                        requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                    }
                }
            } else if (3 == definitionChooseModel.getDefinitionLevel()) {//新增 片区
                // Level 3 follows the same rule as level 4: inherit the parent's region and area
                // when the parent has a region.
                if (StringUtil.getIntNumber(requestBody.getPid()) != 0) {
                    AddressBookListModel addressModel;
                    if (isEdit) {
                        addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
                    } else {
                        addressModel = addressBookListModel;
                    }
                    if (addressModel.getRegionId() != 0) {
                        getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                        requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                        requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                    }
                }
            }

        }
    }

    /**
     * 清除当前服务区域相关信息
     */
    private void clearRegionalism() {
        // Sets both ids to 0 rather than null, which commit's check treats the same way, and
        // leaves the control clickable with no text; the business organization id is not touched.
        regionalismModel = null;
        requestBody.setAreaId(0);
        requestBody.setRegId(0);
        getView().setRegionalismCanclick(null, true);
    }

    /**
     * 跳转到选择部门主管页面
     */
    @Override
    public void clickDepartmentManager() {
        // Creates the chooser config if needed, so the manager chooser can open before any saved
        // managers are loaded.
        initCommChooseOrgModel();
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel, 2);
    }

    /**
     * 部门主管设置是否更新
     *
     * @param data
     */
    @Override
    public void onIntentDepartmentManager(Intent data) {
        // Ignored when no chooser config exists or no result intent came back.
        if ((commonChooseOrgModel != null) && (data != null)) {
            List<AddressBookListModel> addressSelectList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            if (Lists.notEmpty(addressSelectList)) {
                // The cast requires the intent's list to be an ArrayList; an empty result clears
                // the chooser selection.
                commonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) addressSelectList);
            } else {
                commonChooseOrgModel.setSelectedList(null);//选中的数据清空，把所有选中的状态进行更新
            }
            // The names and ids shown and sent come from the JSON saved in KVStorage, not from the
            // intent list above.
            KVStorage.rxGet("intent_result_params_selected_user_id_list")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(values -> {
                        // Parsed as a list of UsersListModel; an empty or null result clears the
                        // manager, which commit then rejects.
                        List<UsersListModel> models = new Gson().fromJson(values, new TypeToken<List<UsersListModel>>() {
                        }.getType());
                        if (Lists.notEmpty(models)) {
                            List<String> adminUserNames = new ArrayList<>();
                            List<String> adminUserIds = new ArrayList<>();
                            for (UsersListModel model : models) {
                                adminUserNames.add(model.getUserName());
                                adminUserIds.add(String.valueOf(model.getUserId()));
                            }
                            getView().setDepartmentManager(TextUtils.join(",", adminUserNames));
                            // Ids are joined with commas, the same format getSubOrganizationInfo
                            // splits when it loads saved managers.
                            requestBody.setAdminUserId(TextUtils.join(",", adminUserIds));
                        } else {
                            getView().setDepartmentManager(null);
                            requestBody.setAdminUserId(null);
                        }
                    });
        }
    }

    //点击确定  UI层数据提交到网络请求数据层
    @Override
    public void commit(String orgName, String contactNumber, String orgAddress) {
        // The checks run in this order and the first failure shows its toast and stops; only after
        // all pass are the typed texts stored and the request sent.
        if (TextUtils.isEmpty(orgName)) {
            getView().toast("请填写部门名称");
            return;
        }
        if (TextUtils.isEmpty(contactNumber)) {
            getView().toast("请填写联系电话");
            return;
        }
        // A hidden service row clears both service fields, so stale service data is not sent.
        if (getView().isServiceShow()) {
            if (TextUtils.isEmpty(requestBody.getServiceReg())) {
                getView().toast("请选择服务区域");
                return;
            }
        } else {
            requestBody.setServiceReg(null);
            requestBody.setServiceZoneIds(null);
        }
        if (TextUtils.isEmpty(orgAddress)) {
            getView().toast("请填写联系地址");
            return;
        }
        if (requestBody.getDefinitionId() == null) {
            getView().toast("请选择层级");
            return;
        }
        // Needs at least one non-zero id among area, region and business organization, but only
        // while the business area is shown. Example: areaId 0, regId 0 and bizOrganizationId 15
        // pass.
        if ((requestBody.getAreaId() == null || requestBody.getAreaId() == 0)
                && (requestBody.getRegId() == null || requestBody.getRegId() == 0)
                && (requestBody.getBizOrganizationId() == null || requestBody.getBizOrganizationId() == 0)
                && showRegionalism) {
            getView().toast("请选择业务区域");
            return;
        }
        // Only a null admin id is rejected here.
        if (requestBody.getAdminUserId() == null) {
            getView().toast("请选择部门主管");
            return;
        }
        requestBody.setOrganizationName(orgName);
        requestBody.setContactNumber(contactNumber);
        requestBody.setOrganizationAddr(orgAddress);

        Single<Object> observable;
        // The same body goes to the edit call or the add call, depending on the mode read at
        // creation.
        if (isEdit) {
            observable = mOrganizationRepository.editSubOrganization(requestBody);
        } else {
            observable = mOrganizationRepository.addSubOrganization(requestBody);
        }
        observable
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // On success the organization data is reloaded and the activity finishes
                        // with false; on error only the progress bar is dismissed.
                        initializeCompanyOrganization(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 删除部门
     */
    @Override
    public void deleteDepartment() {
        // The employee check depends on the user query in initParameter; the child check depends
        // on the level query, which is skipped when users exist.
        if (hasEmployee) {
            getView().toast("请将本部门员工移动至其他部门后再进行删除");
            return;
        }
        if (hasChildDepartment) {
            getView().toast("请先删除子部门");
            return;
        }
        // Without an organization id nothing happens; in edit mode the id comes from the body that
        // getSubOrganizationInfo stored.
        if (requestBody.getOrganizationId() != null) {
            //删除部门
            mOrganizationRepository.deleteSubOrganization(requestBody.getOrganizationId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // Reloads the organization data and then finishes with true, telling
                            // the caller the department was deleted.
                            initializeCompanyOrganization(true);
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void clickSuperiorDepartment() {
        // Opens the superior chooser with 3 as the second argument, and only once its config has
        // been built.
        if (commonChooseOrgModelSuperiorDepartment != null) {
            getView().navigateToCommonChooseOrgActivity(commonChooseOrgModelSuperiorDepartment, 3);
        }
    }

    /**
     * 修改上级部门
     *
     * @param data
     */
    @Override
    public void onIntentSuperiorDepartment(Intent data) {
        // Ignored when the chooser config or the result intent is missing.
        if ((commonChooseOrgModelSuperiorDepartment != null) && (data != null)) {
            //属总 不可选总 属于品牌的不能选品牌
            if ((1 == addressBookListModel.getOrganizationBussinessType()) || (2 == addressBookListModel.getOrganizationBussinessType())) {
                ArrayList<AddressBookListModel> addressSelectList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                if (Lists.notEmpty(addressSelectList)) {
                    AddressBookListModel addressModel = addressSelectList.get(0);
                    if (addressModel.getIds().contains(addressBookListModel.getIds())) {
                        getView().toast("上级部门不能选择该部门或者其子部门");
                        return;
                    }
                }
            }
            //清除地区片区信息
            clearRegionalism();
            // The list is read again so the steps below also run for types other than 1 and 2.
            AddressBookListModel addressModel = null;
            ArrayList<AddressBookListModel> addressSelectList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            commonChooseOrgModelSuperiorDepartment.setSelectedList(addressSelectList);
            String partName = null;
            if (Lists.notEmpty(addressSelectList)) {
                addressModel = addressSelectList.get(0);
                String partId = String.valueOf(addressModel.getItemId());
                // Item 0 is the top node: the company name is shown and the pid is "0".
                if (addressModel.getItemId() == 0) {
                    //总
                    partName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
                    partId = String.valueOf(0);
                } else {
                    partName = addressModel.getItemName();
                }
                requestBody.setPid(partId);
                //清空之前层级选择
                getCanChooseLevelsForEdit(addressBookListModel, String.valueOf(addressModel.getItemId()));
            } else {
                // An empty pick clears the pid and the superior name.
                requestBody.setPid(null);
            }
            getView().setSuperiorDepartment(partName);
            if (addressModel != null) {
                // A picked parent of item type 4 or more hides the business area and inherits its
                // area and region ids; other parents show the area unless isHeadquarters.
                if (4 <= StringUtil.getIntNumber(addressModel.getItemType())) {
                    getView().hideRegionalism(false);
                    showRegionalism = false;
                    requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                    requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                } else {
                    getView().hideRegionalism(!isHeadquarters());
                    showRegionalism = !isHeadquarters();
                }
            }

        }
    }

    //获取公司组织结构数据更新
    private void initializeCompanyOrganization(boolean isDelete) {
        // Refreshes the company organization data and finishes the activity only on completion; on
        // failure the screen stays open.
        mCommonRepository
                .initializeCompanyOrganization()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e, boolean isNetError) {
                        super.onError(e, isNetError);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().finishActivity(isDelete);
                    }
                });
    }

    //跳转到地区选择界面
    @Override
    public void selectRegionalism(String orgLevel) {
        //部门设置和其它选择方式不同
        if (showRegionalism && TextUtils.isEmpty(orgLevel)) {
            // A level must be filled in first, but only while the business area is shown.
            getView().toast("请先选择部门级别");
            return;
        }
        if (addressBookListModel == null) {
            return;
        }
        int orgDefLevel = 0;
        // Edit mode takes the level from the request body, add mode from the chosen definition;
        // either being missing returns without action.
        if (isEdit) {
            if (requestBody == null || requestBody.getDefinitionLevel() == null) {
                return;
            }
            orgDefLevel = requestBody.getDefinitionLevel();
        } else {
            if (definitionChooseModel == null) {
                return;
            }
            orgDefLevel = definitionChooseModel.getDefinitionLevel();
        }
        //编辑情况下上级部门已被清空  都可选择
        if (StringUtil.getIntNumber(requestBody.getPid()) == 0) {
            if (orgDefLevel == 2) {
                getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                        regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
            } else if (orgDefLevel == 3) {
                getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                        regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
            } else if (orgDefLevel == 4) {
                getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                        regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
            }
        } else {
            if (StringUtil.getIntNumber(requestBody.getPid()) != 0) {
                AddressBookListModel addressModel;
                if (isEdit) {
                    addressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(requestBody.getPid()));
                } else {
                    addressModel = addressBookListModel;
                }
                // Under a real parent, level 2 opens the chooser freely, while levels 3 and 4
                // inherit the parent's region without opening any chooser.
                if (orgDefLevel == 2) {
                    getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                            regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
                } else if (orgDefLevel == 3) {
                    if (addressModel.getRegionId() != 0) {
                        getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                        requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                        requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                    } else if (addressModel.getAreaId() != 0) {
                        getView().navigateToRegionalismChooseActivity(regionalismModel == null ? addressModel.getAreaId() : regionalismModel.getAreaId(),
                                regionalismModel != null ? regionalismModel.getRegionId() : 0, 2);
                    } else {
                        getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                                regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
                    }
                } else if (orgDefLevel == 4) {
                    if (addressModel.getRegionId() != 0) {
                        getView().setRegionalismCanclick(getAreaRegName(addressModel), false);
                        requestBody.setRegId(StringUtil.getInteger(addressModel.getRegionId()));
                        requestBody.setAreaId(StringUtil.getInteger(addressModel.getAreaId()));
                    } else if (addressModel.getAreaId() != 0) {
                        getView().navigateToRegionalismChooseActivity(regionalismModel == null ? addressModel.getAreaId() : regionalismModel.getAreaId(),
                                regionalismModel != null ? regionalismModel.getRegionId() : 0, 2);
                    } else {
                        if ((addressModel.getAreaId() == 0) && (addressModel.getRegionId() == 0)) {
                            getView().navigateToRegionalismChooseActivity(regionalismModel == null ? 0 : regionalismModel.getAreaId(),
                                    regionalismModel == null ? 0 : regionalismModel.getRegionId(), 0);
                        }
                    }
                }
            }
        }
    }

    //设置选中的业务区域（地区或片区）
    @Override
    public void setsetChooseRegionalismModel(AddressBookListModel addressBookListModel) {
        // A null pick is ignored; the picked node itself becomes regionalismModel and is changed
        // in place below.
        if (addressBookListModel != null) {
            regionalismModel = addressBookListModel;
            //选中的部门级别是地区
            if (StringUtil.getIntNumber(addressBookListModel.getItemType()) == 2) {
                requestBody.setAreaId(StringUtil.getInteger(addressBookListModel.getItemId()));
                requestBody.setRegId(0);//片区
                regionalismModel.setAreaId(StringUtil.getInteger(addressBookListModel.getItemId()));
                getView().setRegionalismText(addressBookListModel.getItemName());
            } else if (StringUtil.getIntNumber(addressBookListModel.getItemType()) == 3) {//选中的部门级别是片区
                requestBody.setRegId(StringUtil.getInteger(addressBookListModel.getItemId()));
                regionalismModel.setRegionId(StringUtil.getInteger(addressBookListModel.getItemId()));
                regionalismModel.setAreaId(StringUtil.getInteger(addressBookListModel.getpId()));
                AddressBookListModel areaAddressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getpId());
                if (areaAddressBookListModel != null) {
                    requestBody.setAreaId(StringUtil.getInteger(areaAddressBookListModel.getItemId()));
                }
                String addressBookListName = areaAddressBookListModel != null ? areaAddressBookListModel.getItemName() + "-" + addressBookListModel.getItemName() : addressBookListModel.getItemName();
                getView().setRegionalismText(addressBookListName);
            }
        }
    }

    //根据当前登录用户属总和品牌设置对应的总 职能属性  品牌只能选择总
    private void setLevelAllList(AddressBookListModel addressBookListModel) {
        // The reference node is the parent in edit mode and the passed node in add mode; a pId of
        // -1 on it is one condition for prepending a synthetic entry.
        AddressBookListModel model;
        if (isEdit) {
            model = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getpId());
        } else {
            model = addressBookListModel;
        }
        if (levelAll != null) {
            // Platform users may add a synthetic 总部 entry of business type 1 at the front, then
            // keep only levels up to 3. Example: levels 2, 3 and 4 leave 2 and 3.
            if (mNormalOrgUtils.isPlatformUser()) {//权限为总用户
                if (model.getpId() == -1 || (1 == addressBookListModel.getOrganizationBussinessType())) {
                    OrganizationDefinitionModel organizationDefinitionModel = new OrganizationDefinitionModel();
                    organizationDefinitionModel.setDefinitionName("总部");
                    organizationDefinitionModel.setOrganizationBussinessType(1); //1代表总，2代表职能部门
                    levelAll.add(0, organizationDefinitionModel);
                }
                for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                    OrganizationDefinitionModel organizationDefinitionModel = iterator.next();
                    if (organizationDefinitionModel.getDefinitionLevel() > 3) {
                        iterator.remove();
                    }
                }
            } else {
                // Other users drop levels up to 3 and may add a synthetic 职能 entry of business
                // type 2 at the front. Example: levels 2, 3 and 4 leave 4.
                if (!mNormalOrgUtils.isPlatformUser()) {
                    for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                        OrganizationDefinitionModel organizationDefinitionModel = iterator.next();
                        if (organizationDefinitionModel.getDefinitionLevel() <= 3) {
                            iterator.remove();
                        }
                    }
                    if (model.getpId() == -1 || (2 == addressBookListModel.getOrganizationBussinessType())) {
                        OrganizationDefinitionModel organizationDefinitionModel = new OrganizationDefinitionModel();
                        organizationDefinitionModel.setDefinitionName("职能");
                        organizationDefinitionModel.setOrganizationBussinessType(2); //1代表总，2代表职能部门
                        levelAll.add(0, organizationDefinitionModel);
                    }
                } else {
                    if (!mNormalOrgUtils.isGroupPlatformUser()) {
                        for (Iterator<OrganizationDefinitionModel> iterator = levelAll.iterator(); iterator.hasNext(); ) {
                            OrganizationDefinitionModel organizationDefinitionModel = iterator.next();
                            if (organizationDefinitionModel.getDefinitionLevel() <= 3) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the request's business type is 1 or 2, or the user is a platform user; it reads
     * the current requestBody, so the answer can change after the info fetch or a level choice.
     */
    private boolean isHeadquarters() {
        if ((requestBody != null && requestBody.getOrganizationBussinessType() != null && ((1 == requestBody.getOrganizationBussinessType()) || (2 == requestBody.getOrganizationBussinessType())))
                || mNormalOrgUtils.isPlatformUser()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A definition without a business type (0) sends 3. Example: the synthetic 总部 entry sends 1, a
     * plain level sends 3.
     */
    private void setBussinessType(OrganizationDefinitionModel definitionModel) {
        if (definitionModel.getOrganizationBussinessType() != 0) {
            requestBody.setOrganizationBussinessType(definitionModel.getOrganizationBussinessType());
        } else {
            requestBody.setOrganizationBussinessType(3); //1代表总，2代表职能部门
        }
    }

    /**
     * False when no node is passed; platform users cannot move a node of item type 4; every other
     * case is allowed.
     */
    private boolean canEditeSuperior(AddressBookListModel addressBookListModel) {

        if (addressBookListModel != null) {
            if (mNormalOrgUtils.isPlatformUser()) {
                if (4 == StringUtil.getIntNumber(addressBookListModel.getItemType())) {
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * 初始化业务区域数据
     */
    private void intailRegionalism() {
        // Built once with a single-select config; in edit mode it preselects the node's most
        // specific positive id: region, then area, then war.
        if (commonChooseRegionalism == null) {
            commonChooseRegionalism = new CommonChooseOrgModel();
            commonChooseRegionalism.setShowBottom(false);
            commonChooseRegionalism.setCanCancelCheck(false); //默认false只能选中一个
            commonChooseRegionalism.setMaxPermission(0);
            commonChooseRegionalism.setMultipe(false);
            commonChooseRegionalism.setTitle("请选择业务区域");
            commonChooseRegionalism.setChooseType(1);
            commonChooseRegionalism.setShowSearch(true);
            commonChooseRegionalism.setFilterClassName(null);
            if (isEdit) {
                if (addressBookListModel != null) {
                    AddressBookListModel model = null;
                    if (addressBookListModel.getRegionId() > 0) {//片区
                        model = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getRegionId());
                    } else if (addressBookListModel.getAreaId() > 0) {//地区
                        model = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getAreaId());
                    } else if (addressBookListModel.getWarId() > 0) {
                        model = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(addressBookListModel.getWarId());
                    }
                    if (model != null) {
                        commonChooseRegionalism.setSelectedList(new ArrayList<>(Collections.singletonList(model)));
                    }
                }
            }
        }
        // Reset on every call, not only when the chooser is first built.
        commonChooseRegionalism.setLowPermission(4);//业务区域最低只能选择地区下面的片区
    }

    /**
     * 更新业务区域
     *
     */
    @Override
    public void selectRegionalism() {
        // Opens the business-area chooser with 5 as the second argument.
        if (commonChooseRegionalism != null) {
            getView().navigateToCommonChooseOrgActivity(commonChooseRegionalism, 5);
        }
    }

    /**
     * 业务区域设置数据更新
     *
     * @param data
     */
    @Override
    public void onIntentDepartmentRegionalism(Intent data) {
        // The intent is used directly, so callers must pass a non-null one; the cast requires the
        // list to be an ArrayList.
        List<AddressBookListModel> regionalismSelectList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        if (Lists.notEmpty(regionalismSelectList)) {
            commonChooseRegionalism.setSelectedList((ArrayList<AddressBookListModel>) regionalismSelectList);
            // Only the first picked node is used, and its id becomes the business organization id;
            // an empty pick sets it to null and clears the text.
            requestBody.setBizOrganizationId(regionalismSelectList.get(0).getItemId());
            getView().setRegionalismCanclick(regionalismSelectList.get(0).getItemName(), true);
        } else {
            commonChooseRegionalism.setSelectedList(null);//选中的数据清空，把所有选中的状态进行更新
            requestBody.setBizOrganizationId(null);
            getView().setRegionalismCanclick(null, true);
        }
    }

    //根据地区段落ID拼接地区段落名称
    @Override
    public void setRegionSectionNames(String requestBodyServiceReg, String serviceZoneIds) {
        // Both strings are trimmed and split on single spaces. Example: " 3 7" gives ["3", "7"];
        // an empty string leaves the array null.
        String[] regionIdsArr = null;
        String[] regionIdArr = null;
        if (!TextUtils.isEmpty(requestBodyServiceReg)) {
            regionIdsArr = requestBodyServiceReg.trim().split(" ");
        }
        if (!TextUtils.isEmpty(serviceZoneIds)) {
            regionIdArr = serviceZoneIds.trim().split(" ");
        }
        // The raw strings are stored even when the name lookup below fails, so commit can still
        // send them.
        requestBody.setServiceZoneIds(serviceZoneIds);
        requestBody.setServiceReg(requestBodyServiceReg);
        mCommonRepository
                .getRegionListByRegionIdAndSectionId(regionIdsArr, regionIdArr)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regionModelList) {
                        super.onSuccess(regionModelList);
                        setRegionSectionName(regionModelList);
                    }
                });
    }

    @Override
    public void choiceService() {
        // Each space-separated token must be a decimal integer, or Integer.valueOf throws.
        // Example: "5 9" gives [5, 9].
        List<Integer> idsList = new ArrayList<>();
        ArrayList<Integer> regionIdsArr = new ArrayList<>();
        if (!TextUtils.isEmpty(requestBody.getServiceZoneIds())) {
            List<String> sectionIdList = Arrays.asList(requestBody.getServiceZoneIds().split(" "));
            if (sectionIdList != null) {
                for (String sectionIdModel : sectionIdList) {
                    idsList.add(Integer.valueOf(sectionIdModel));
                }
            }
        }
        String regionIds = requestBody.getServiceReg();
        if (!TextUtils.isEmpty(regionIds)) {
            String[] regionIdLists = regionIds.split(" ");
            for (String regionId : regionIdLists) {
                regionIdsArr.add(Integer.valueOf(regionId));
            }
        }
        getView().navigateToChooseRegionSection(new ArrayList<>(idsList), regionIdsArr);
    }

    private void setRegionSectionName(List<RegionModel> regionModelList) {

        // Builds two labels: region names joined with "、", or, when any section exists, each
        // region followed by its sections in full-width brackets. Example: A with s1 and s2, then
        // B with none, gives "A（s1 s2） B"; with no sections at all it gives "A、B".
        StringBuilder regionName = new StringBuilder();
        StringBuilder sectionName = new StringBuilder();
        StringBuilder regionNameSection = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel model = regionModelList.get(i);
            String regName = model.getRegionName();
            if (i == 0) {
                regionNameSection.append(regName);
                regionName.append(regName);
            } else {
                regionNameSection.append(" ").append(regName);
                regionName.append("、").append(regName);
            }
            // Every region must return a non-null section list, since its size is read directly.
            List<SectionModel> sectionModelList = model.getSectionList();
            for (int j = 0; j < sectionModelList.size(); j++) {
                String sectionModelName = sectionModelList.get(j).getSectionName();
                // sectionName only records whether any section exists, which decides the label at
                // the end.
                if (TextUtils.isEmpty(sectionName)) {
                    sectionName.append(sectionModelName);
                } else {
                    sectionName.append("、").append(sectionModelName);
                }
                if (j == 0) {
                    regionNameSection.append("（");
                }
                if (j == 0) {
                    // A single section closes its bracket at once, for example "A（s1）"; otherwise
                    // the last section closes it.
                    if (sectionModelList.size() == 1) {
                        regionNameSection.append(sectionModelName + "）");
                    } else {
                        regionNameSection.append(sectionModelName);
                    }
                } else if (j == (sectionModelList.size() - 1)) {
                    regionNameSection.append(" " + sectionModelName + "）");
                } else {
                    regionNameSection.append(" " + sectionModelName);
                }
            }
        }
        getView().setRegionSection(TextUtils.isEmpty(sectionName) ? regionName.toString() : regionNameSection.toString()); //展示时，有段落展示
    }
}
