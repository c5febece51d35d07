/*
 * Indexes a company's areas, regions, departments, groups and users once an asynchronous load
 * finishes, and feeds those indexes to a chain of BaseOrganization handlers that answer the tree
 * queries. The constructor zips two repository calls and works out whether areas are enabled. On
 * success it builds the handler chain, fills the grouping maps and the per-path user counts,
 * pushes them down the chain, and then calls the listener. Other public methods either delegate to
 * the chain head or flatten the model into AddressBookListModel lists. Each item's ids is a
 * comma-terminated path such as "areaId_3,regId_7,deptId_12,". Most methods read
 * mCompanyOrganizationModel or baseOrganization, and both are set only in the success callback.
 */
package com.solvidor.datang.data.organization;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrganizationUtils {
    private boolean withOutPermission;//是否跳过权限校验
    /**
     * Lower values mean a broader scope: the filters in getScopeList treat 0 as the whole company,
     * 2 as one area, 3 as one region, 4 as one department and 5 as one group.
     */
    private int maxPermission;//最大权限
    private int selectedType;//当前页面的选择类型
    /**
     * Overwritten in the zip combiner from the admin company's area flag, before any handler is
     * built.
     */
    private boolean isOpenArea = true;//默认开启区域
    /**
     * Keys are ids path prefixes built in getUserNumberMap, and values are how many users fall
     * under that prefix, so a user is counted once at every level of their path.
     */
    private Map<String, Integer> numberMap = new HashMap<>();//记录每个部门或者小组或者人员数量
    /**
     * Filled by getHeadquarters only when the effective permission is 0 or permission checks are
     * skipped; otherwise it stays empty.
     */
    private List<AddressBookListModel> headList = new ArrayList<>();//记录总部模型列表
    /**
     * Holds "deptId_x,", "areaId_x," and "regId_x," keys of head departments, in the same
     * comma-terminated form as the ids paths, so plain string lookups match.
     */
    private Set<String> headIdList = new HashSet<>();//记录总部节点id的列表
    private Map<Integer, List<RegionListModel>> regionMap = new LinkedHashMap<>();//记录区域列表，key为areaId
    private Map<Integer, List<DeptsListModel>> deptMap = new LinkedHashMap<>();//记录部门列表，key为regId
    private Map<Integer, List<GroupModel>> groupMap = new LinkedHashMap<>();//记录小组列表，key为部门id
    private Map<Integer, List<UsersListModel>> groupUserListMap = new LinkedHashMap<>();//记录小组里人员列表，key为小组id
    private Map<Integer, List<UsersListModel>> deptUserListMap = new LinkedHashMap<>();//记录部门下人员列表，key为部门id
    /**
     * When two departments share an id, the later one in the model list replaces the earlier here,
     * while deptMap keeps both.
     */
    private Map<Integer, DeptsListModel> deptIdMap = new HashMap<>();//部门id到部门模型的映射，key为部门id
    /**
     * Head of the handler chain, a UserOrganization; null until the load succeeds, so every method
     * that delegates to it needs the listener to have fired first.
     */
    private BaseOrganization baseOrganization;
    /**
     * Last handler in the chain; it is linked after the area handler in createOrganization.
     */
    private CompanyOrganization companyOrganization;

    /**
     * Invoked once, after the handler chain exists and all maps and counts have been pushed to it.
     */
    public interface OnLoadedLisenter {
        void onLoaded();
    }

    CommonRepository commonRepository;
    MemberRepository memberRepository;
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Null until the zipped load succeeds; later replaced only through the add, update and delete
     * callbacks that mutate its lists.
     */
    private CompanyOrganizationModel mCompanyOrganizationModel;

    /**
     * The load runs asynchronously, so the instance is unusable until loadedLisenter fires. The
     * permission passed here may be raised during the load, and selectedType is forwarded
     * unchanged to every handler.
     */
    public OrganizationUtils(CommonRepository commonRepository, MemberRepository memberRepository,
                             CompanyParameterUtils companyParameterUtils, int permission, @AddressBookSelectType int selectedType, boolean withOutPermission, final OnLoadedLisenter loadedLisenter) {
        this.commonRepository = commonRepository;
        this.memberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.withOutPermission = withOutPermission;
        this.selectedType = selectedType;
        this.maxPermission = permission;
        //如果没有区域，隐藏区域权限
        Single.zip(
                commonRepository.getCompanyOrganization().toSingle(),
                commonRepository.getAdminCompDept(),
                (companyOrganizationModel, adminCompDept) -> {
                    // Runs only after both sources succeed, so isOpenArea is settled before
                    // onSuccess builds the chain and calls setHasArea on the handlers.
                    AdminCompModel adminComp = adminCompDept.getAdminComp();
                    isOpenArea = adminComp != null && adminComp.isAreaFlag();
                    if (!isOpenArea) {
                        // With areas disabled, area-level scope becomes the top: a permission of 0
                        // is raised to 2, while 3 and above stay unchanged.
                        maxPermission = Math.max(maxPermission, 2);
                    }
                    return companyOrganizationModel;
                })
                .subscribe(new DefaultDisposableSingleObserver<CompanyOrganizationModel>() {
                    @Override
                    public void onSuccess(CompanyOrganizationModel companyOrganizationModel) {
                        super.onSuccess(companyOrganizationModel);
                        // Must be stored before createOrganization, because each handler is
                        // constructed with this model.
                        mCompanyOrganizationModel = companyOrganizationModel;
                        // The chain must exist first: getUserNumberMap ends by pushing the filled
                        // maps down from baseOrganization, and with a null head nothing would be
                        // pushed.
                        createOrganization();
                        getUserNumberMap();
                        if (loadedLisenter != null) {
                            loadedLisenter.onLoaded();
                        }
                    }
                });
    }

    /**
     * 设置是否显示总部
     *
     * @param baseOrganization
     * @param isShowHead       是否显示总部
     * @param isShowNotGroup   是否显示人员未分组
     * @param isAbsolute
     * @param permission       权限
     */
    public void setShowHead(BaseOrganization baseOrganization, boolean isShowHead, boolean isShowNotGroup, boolean isAbsolute, int permission) {
        // Applies the same settings to this handler, then recurses along getNextHandler until the
        // chain ends at null.
        if (baseOrganization != null) {
            baseOrganization.setShowHead(isShowHead, isShowNotGroup, isAbsolute, permission);
            setShowHead(baseOrganization.getNextHandler(), isShowHead, isShowNotGroup, isAbsolute, permission);
        }
    }

    /**
     * 初始化区域
     */
    private void initRegion() {
        for (RegionListModel regionListModel : mCompanyOrganizationModel.getRegionList()) {
            putRegion(regionListModel);
        }
    }

    /**
     * 将区域装入集合
     *
     * @param regionListModel
     */
    private void putRegion(RegionListModel regionListModel) {
        // Appends to the bucket for the region's areaId, creating the bucket on first use;
        // duplicates are kept in list order.
        List<RegionListModel> listModels = regionMap.get(regionListModel.getAreaId());
        if (listModels == null) {
            listModels = new ArrayList<>();
        }
        listModels.add(regionListModel);
        regionMap.put(regionListModel.getAreaId(), listModels);
    }

    /**
     * 初始化部门
     */
    private void initDept() {
        for (DeptsListModel deptsListModel : mCompanyOrganizationModel.getDeptsList()) {
            putDept(deptsListModel);
            // Also marks the current user's department on the shared model, by matching against
            // the user's correlation deptId.
            if (deptsListModel.getDeptId() == mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                mCompanyOrganizationModel.setDeptModel(deptsListModel);
            }
            deptIdMap.put(deptsListModel.getDeptId(), deptsListModel);
        }
    }

    /**
     * 将部门装入集合
     *
     * @param deptsListModel
     */
    private void putDept(DeptsListModel deptsListModel) {
        // Buckets departments by region id, in model order, and creates each bucket on first use.
        List<DeptsListModel> listModels = deptMap.get(deptsListModel.getRegId());
        if (listModels == null) {
            listModels = new ArrayList<>();
        }
        listModels.add(deptsListModel);
        deptMap.put(deptsListModel.getRegId(), listModels);
    }

    /**
     * 初始化小组
     */
    private void initGroup() {
        for (GroupModel groupModel : mCompanyOrganizationModel.getGroupList()) {
            putGroup(groupModel);
        }
    }

    /**
     * 将小组装入集合
     *
     * @param groupModel
     */
    private void putGroup(GroupModel groupModel) {
        // Buckets groups by their department id, in model order.
        List<GroupModel> listModels = groupMap.get(groupModel.getDeptId());
        if (listModels == null) {
            listModels = new ArrayList<>();
        }
        listModels.add(groupModel);
        groupMap.put(groupModel.getDeptId(), listModels);
    }

    /**
     * 总部集合
     *
     * @return
     */
    public List<AddressBookListModel> getHeadList() {
        // Returns the live list rather than a copy; getHeadquarters clears and refills it in
        // place.
        return headList;
    }

    /**
     * 获取最大范围数据
     *
     * @return
     */
    public OrganizationalStructureBean getMaxScopeModel() {
        return baseOrganization.getMaxScopeModel();
    }

    /**
     * 根据权限获取默认机构人员
     *
     * @return
     */
    public List<AddressBookListModel> getMaxScopeOrganizationModels() {
        // ascending sorts the handler's list in place and returns that same list.
        return ascending(baseOrganization.getMaxScopeCompanyOrganization());
    }

    /**
     * 根据权限获取默认机构人员
     *
     * @return
     */
    public List<AddressBookListModel> getScopeList(String scopeType) {
        return ascending(baseOrganization.getScopeList(scopeType));
    }

    /**
     * 获取选择集合的父集合
     *
     * @param model
     * @param selectedList
     * @return
     */
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel model, List<AddressBookListModel> selectedList) {
        // Delegates to the chain head, so the result depends on how that handler and the ones
        // after it answer.
        return baseOrganization.getSelectedParList(model, selectedList);
    }


    /**
     * 生成权限树
     */
    private void getUserNumberMap() {
        //初始化区域
        initRegion();
        //初始化部门
        initDept();
        //初始化小组
        initGroup();
        //获取层级总部
        getHeadquarters();
        //生成权限树及每个层级的数量
        for (UsersListModel userModel : mCompanyOrganizationModel.getUsersList()) {
            //添加小组
            if (userModel.getGroupId() > 0) {
                // Users with a positive groupId go only into the group bucket, and all others go
                // into the department bucket, so each user lands in exactly one of the two maps.
                List<UsersListModel> usersListModels = groupUserListMap.get(userModel.getGroupId());
                if (usersListModels == null) {
                    usersListModels = new ArrayList<>();
                }
                usersListModels.add(userModel);
                groupUserListMap.put(userModel.getGroupId(), usersListModels);
            } else {
                List<UsersListModel> usersListModels = deptUserListMap.get(userModel.getDeptId());
                if (usersListModels == null) {
                    usersListModels = new ArrayList<>();
                }
                usersListModels.add(userModel);
                deptUserListMap.put(userModel.getDeptId(), usersListModels);
            }
            // One model is reused for every prefix of this user's path; reuse works because
            // putModel reads ids right after each setIds.
            AddressBookListModel listModel = new AddressBookListModel(userModel.getUserId(), userModel.getUserName(), "userId", 1);
            StringBuilder stringBuilder = new StringBuilder();
            // Users of a head department skip the area and region prefixes, so their counted paths
            // start at deptId, which matches the head node's own ids "deptId_x,".
            boolean isHead = isBelongHead("deptId" + "_" + userModel.getDeptId() + ",");
            if (!isHead) {
                //添加区域
                stringBuilder.append("areaId").append("_").append(userModel.getAreaId()).append(",");
                // Example: a user in area 3, region 7, department 12 and group 20 increments
                // "areaId_3,", "areaId_3,regId_7,", "areaId_3,regId_7,deptId_12," and
                // "areaId_3,regId_7,deptId_12,grId_20,".
                listModel.setIds(stringBuilder.toString());
                //记录总人数
                putModel(listModel);
                //添加区域负责人
                stringBuilder.append("regId").append("_").append(userModel.getRegionId()).append(",");
                listModel.setIds(stringBuilder.toString());
                //记录总人数
                putModel(listModel);
            }
            //添加部门
            stringBuilder.append("deptId").append("_").append(userModel.getDeptId()).append(",");
            listModel.setIds(stringBuilder.toString());
            //记录总人数
            putModel(listModel);
            // Ungrouped users stop at the department prefix, so they add nothing to any grId
            // count.
            if (userModel.getGroupId() > 0) {
                //添加小组
                stringBuilder.append("grId").append("_").append(userModel.getGroupId()).append(",");
                listModel.setIds(stringBuilder.toString());
                //记录总人数
                putModel(listModel);
            }
        }
        // Pushed only once every user has been counted, so the handlers receive complete maps.
        setNumberMapToOrganizaiton(baseOrganization);
    }

    private void putModel(AddressBookListModel model) {
        // The key is the whole path string, so "deptId_12," under a head and
        // "areaId_3,regId_7,deptId_12," are counted separately.
        Integer integer = numberMap.get(model.getIds());
        if (integer == null) {
            integer = 0;
        }
        numberMap.put(model.getIds(), ++integer);
    }

    /**
     * Hands the same map and list objects to each handler from the given one to the end of the
     * chain; a null start does nothing.
     */
    public void setNumberMapToOrganizaiton(BaseOrganization baseOrganization) {
        if (baseOrganization != null) {
            baseOrganization.setUserNumberMap(selectedType, numberMap, headList, headIdList, regionMap, deptMap, groupMap, groupUserListMap, deptUserListMap, deptIdMap);
            setNumberMapToOrganizaiton(baseOrganization.getNextHandler());
        }
    }

    /**
     * 获取最近层级的总部
     */
    public void getHeadquarters() {
        // Both are cleared first, so repeated calls rebuild the head data instead of appending
        // duplicates.
        headList.clear();
        headIdList.clear();
        int permission = maxPermission;
        // With areas disabled, the constructor has already raised the permission to at least 2,
        // and 2 is then treated as company level. Example: areas off and a permission of 0 becomes
        // 2 in the constructor, then 0 again here, so the heads are still shown.
        if (!isOpenArea && permission == 2) {
            permission = 0;
        }
        // Head departments are collected only for a company-wide scope or when checks are skipped;
        // otherwise both collections stay empty and isBelongHead returns false.
        if (permission == 0 || withOutPermission) {//最大权限为公司，或者跳过权限校验
            for (DeptsListModel model : mCompanyOrganizationModel.getDeptsList()) {
                if (model.getIsHeadquarters() == 1) {
                    AddressBookListModel addressBookListModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                    addressBookListModel.setDeptId(model.getDeptId());
                    addressBookListModel.setDeptName(model.getDeptName());
                    // A head department hangs directly under the company, taking the company id
                    // from the user's correlation and the name from the loaded company info.
                    addressBookListModel.setpId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                    addressBookListModel.setpItemType("compId");
                    addressBookListModel.setIsHeadquarters(model.getIsHeadquarters());
                    addressBookListModel.setMangeTele(model.getMangeTele());
                    addressBookListModel.setSeqNo(model.getSeqNo());
                    addressBookListModel.setMangeName(model.getMangeName());
                    addressBookListModel.setpName(mCompanyOrganizationModel.getCompanyInfo().getCompanyName());
                    addressBookListModel.setDeptAddr(model.getDeptAddr());
                    addressBookListModel.setDeptTele(model.getDeptTele());
                    addressBookListModel.setAreaId(model.getAreaId());
                    addressBookListModel.setRegionId(model.getRegId());
                    StringBuilder stringBuilder = new StringBuilder();
                    // Gives the head node the one-segment path "deptId_x,", which is the same key
                    // that users of head departments are counted under.
                    stringBuilder.append(addressBookListModel.getItemType()).append("_").append(addressBookListModel.getItemId()).append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    if (permission == 0 || withOutPermission) {
                        headList.add(addressBookListModel);
                    }
                    // The area and region keys are recorded as well, but isBelongHead and
                    // getScopeList look up only the deptId form in this class.
                    headIdList.add("deptId" + "_" + model.getDeptId() + ",");
                    headIdList.add("areaId" + "_" + model.getAreaId() + ",");
                    headIdList.add("regId" + "_" + model.getRegId() + ",");
                }
            }
        }
    }

    /**
     * 判断是否属于总部层级
     *
     * @return
     */
    protected boolean isBelongHead(String id) {
        // Applies the same effective-permission rule as getHeadquarters, so headIdList is
        // consulted only when it can be non-empty.
        int permission = maxPermission;
        if (!isOpenArea && permission == 2) {
            permission = 0;
        }
        if (permission != 0 && !withOutPermission) {//最大权限不为公司，或者不跳过权限校验
            return false;
        }
        return headIdList.contains(id);
    }


    /**
     * 获取公司下机构人员列表
     *
     * @param model
     * @return
     */
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel model) {
        // The result is sorted in place by ascending before being returned.
        return ascending(baseOrganization.getScopeCompanyOrganization(model));
    }


    /**
     * 删除多级树选中
     *
     * @param map
     * @param selectedType
     * @param dpId
     */
    public void removeSelected(Map<String, List<AddressBookListModel>> map, String selectedType, int dpId) {
        // Delegates to the chain head, which is null until loading finishes.
        baseOrganization.removeSelected(map, selectedType, dpId);
    }

    /**
     *  创建节点
     */
    private void createOrganization() {
        // Builds the chain only once; later calls keep the existing handlers.
        if (baseOrganization == null) {
            // Every handler gets the same model, the current maxPermission and the archive model.
            // The chain order is user, group, department, region, area, company.
            baseOrganization = new UserOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());
            GroupOrganization groupOrganization = new GroupOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());
            DeptOrganization deptOrganization = new DeptOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());
            RegionOrganization regionOrganization = new RegionOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());
            AreaOrganization areaOrganization = new AreaOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());
            companyOrganization = new CompanyOrganization(mCompanyOrganizationModel, maxPermission, mCompanyParameterUtils.getArchiveModel());

            // Queries pass from the most detailed level to the company level through
            // getNextHandler.
            baseOrganization.setNextHandler(groupOrganization);
            groupOrganization.setNextHandler(deptOrganization);
            deptOrganization.setNextHandler(regionOrganization);
            regionOrganization.setNextHandler(areaOrganization);
            areaOrganization.setNextHandler(companyOrganization);

            //设置是否开启区域
            areaOrganization.setHasArea(isOpenArea);
            // Area visibility is given to the area, region and department handlers.
            regionOrganization.setHasArea(isOpenArea);
            deptOrganization.setHasArea(isOpenArea);
            deptOrganization.setHasArea(isOpenArea);

            //设置权限
            setWithOutPermission(withOutPermission);
        }
    }

    /**
     * Reflects any raise applied by the constructor; setWithOutPermission changes the handlers'
     * permission but not this field.
     */
    public int getMaxPermission() {
        return maxPermission;
    }

    /**
     * 获取权限范围内的列表（总部、区域、区域负责人、部门、小组）生成树结构
     *
     * @return
     */
    public List<AddressBookListModel> getScopeList() {
        // headList is copied so that sorting does not reorder the shared head list.
        List<AddressBookListModel> list = new ArrayList<>();
        list.addAll(headList);
        // Only the head nodes are sorted; the area, region, department and group nodes below are
        // appended in model order.
        list = ascending(list);
        //添加区域
        mCompanyOrganizationModel.setAreaList(mCompanyOrganizationModel.getAreaList());
        // Areas are listed only for a company-wide scope, with the company as their parent.
        if (maxPermission < 2) {
            for (AreaModel model : mCompanyOrganizationModel.getAreaList()) {
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getAreaId(), model.getAreaName(), "areaId", model.getSeqNo());
                addressBookListModel.setpId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                addressBookListModel.setpName(mCompanyParameterUtils.getArchiveModel().getCompName());
                addressBookListModel.setpItemType("compId");
                addressBookListModel.setSeqNo(model.getSeqNo());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(addressBookListModel.getItemType()).append("_").append(addressBookListModel.getItemId()).append(",");
                // Area nodes receive an ids path in this method; the region, department and group
                // nodes added below get only parent id and type.
                addressBookListModel.setIds(stringBuilder.toString());
                list.add(addressBookListModel);
            }
        }
        //添加区域负责人
        mCompanyOrganizationModel.setRegionList(mCompanyOrganizationModel.getRegionList());
        // Regions are listed for area scope or wider; at exactly 2 only regions in the user's own
        // area are kept.
        if (maxPermission < 3) {
            for (RegionListModel model : mCompanyOrganizationModel.getRegionList()) {
                if (maxPermission == 2) {
                    if (model.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getRegId(), model.getRegName(), "regId", model.getSeqNo());
                addressBookListModel.setpId(model.getAreaId());
                addressBookListModel.setpItemType("areaId");
                list.add(addressBookListModel);
            }
        }

        //添加部门
        mCompanyOrganizationModel.setDeptsList(mCompanyOrganizationModel.getDeptsList());
        // At region scope (3) only the user's region is kept, and at area scope (2) only the
        // user's area.
        if (maxPermission < 4) {
            for (DeptsListModel model : mCompanyOrganizationModel.getDeptsList()) {
                if (maxPermission == 3) {
                    if (model.getRegId() != mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                        continue;
                    }
                } else if (maxPermission == 2) {
                    if (model.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                // Head departments already come from headList, so they are skipped here to avoid
                // listing them twice.
                if (headIdList.contains("deptId" + "_" + model.getDeptId() + ",")) {
                    continue;
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                addressBookListModel.setDeptId(model.getDeptId());
                addressBookListModel.setDeptName(model.getDeptName());
                addressBookListModel.setpId(model.getRegId());
                addressBookListModel.setSeqNo(model.getSeqNo());
                addressBookListModel.setpItemType("regId");
                list.add(addressBookListModel);
            }
        }

        //添加小组
        mCompanyOrganizationModel.setGroupList(mCompanyOrganizationModel.getGroupList());
        // Groups are listed up to department scope; at 4 only groups of the user's own department
        // are kept.
        if (maxPermission < 5) {
            for (GroupModel model : mCompanyOrganizationModel.getGroupList()) {
                if (maxPermission == 4) {
                    if (model.getDeptId() != mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                        continue;
                    }
                }
                // A group whose department is missing from deptIdMap is dropped, because its
                // region and area come from that department.
                DeptsListModel deptsListModel = deptIdMap.get(model.getDeptId());
                if (deptsListModel == null) {
                    continue;
                }
                if (maxPermission == 3) {
                    if (deptsListModel.getRegId() != mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                        continue;
                    }
                } else if (maxPermission == 2) {
                    if (deptsListModel.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getGroupId(), model.getGroupName(), "grId", model.getSeqNo());
                addressBookListModel.setDeptId(model.getDeptId());
                addressBookListModel.setpId(model.getDeptId());
                addressBookListModel.setSeqNo(model.getSeqNo());
                addressBookListModel.setpItemType("deptId");
                list.add(addressBookListModel);
            }
        }

        return list;
    }


    /**
     * 根据权限范围获取对应的节点数据列表
     *
     * @param commonChooseOrgModel
     * @return
     */
    public List<AddressBookListModel> getScopeList(CommonChooseOrgModel commonChooseOrgModel) {
        // Each level is added only when minPermission is at least that level, maxPermission is
        // below it, the absolute node is empty or names that level, and its checkbox is not hidden
        // or it is the minimum level. Example: max 2, min 4, no absolute node and no hideCkBox
        // gives the regions and departments of the user's area, but no areas or groups.
        List<AddressBookListModel> list = new ArrayList<>();
        // Heads appear only at company scope with showHeadDept on, and headList itself is empty
        // unless getHeadquarters filled it.
        if (commonChooseOrgModel.isShowHeadDept() && commonChooseOrgModel.getMaxPermission() == 0) {
            list.addAll(headList);
        }
        // Only the heads are sorted; every level added below keeps model order.
        list = ascending(list);
        //添加区域
        if (commonChooseOrgModel.getMinPermission() >= 2 && commonChooseOrgModel.getMaxPermission() < 2 && isOpenArea && (TextUtils.isEmpty(commonChooseOrgModel.getAbsoluteNode())
                || "areaId".equals(commonChooseOrgModel.getAbsoluteNode())) && (!isHideCkBox(commonChooseOrgModel, "areaId") || commonChooseOrgModel.getMinPermission() == 2)) {
            //添加区域
            mCompanyOrganizationModel.setAreaList(mCompanyOrganizationModel.getAreaList());
            // This branch also requires isOpenArea, so with areas disabled no area nodes are
            // produced even at company scope.
            for (AreaModel model : mCompanyOrganizationModel.getAreaList()) {
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getAreaId(), model.getAreaName(), "areaId", model.getSeqNo());
                addressBookListModel.setpId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                addressBookListModel.setpName(mCompanyParameterUtils.getArchiveModel().getCompName());
                addressBookListModel.setpItemType("compId");
                addressBookListModel.setSeqNo(model.getSeqNo());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(addressBookListModel.getItemType()).append("_").append(addressBookListModel.getItemId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                list.add(addressBookListModel);
            }
        }

        //添加区域负责人
        if (commonChooseOrgModel.getMinPermission() >= 3 && commonChooseOrgModel.getMaxPermission() < 3
                && (TextUtils.isEmpty(commonChooseOrgModel.getAbsoluteNode()) || "regId".equals(commonChooseOrgModel.getAbsoluteNode()))
                && (!isHideCkBox(commonChooseOrgModel, "regId") || commonChooseOrgModel.getMinPermission() == 3)) {
            mCompanyOrganizationModel.setRegionList(mCompanyOrganizationModel.getRegionList());
            for (RegionListModel model : mCompanyOrganizationModel.getRegionList()) {
                // At area scope only regions of the user's own area are kept.
                if (commonChooseOrgModel.getMaxPermission() == 2) {
                    if (model.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                // Each region's ids is "areaId_a,regId_r,", a prefix that numberMap counts.
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getRegId(), model.getRegName(), "regId", model.getSeqNo());
                addressBookListModel.setpId(model.getAreaId());
                addressBookListModel.setpItemType("areaId");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(model.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(model.getRegId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                list.add(addressBookListModel);
            }
        }

        //添加部门
        if (commonChooseOrgModel.getMinPermission() >= 4 && commonChooseOrgModel.getMaxPermission() < 4
                && (TextUtils.isEmpty(commonChooseOrgModel.getAbsoluteNode()) || "deptId".equals(commonChooseOrgModel.getAbsoluteNode()))
                && (!isHideCkBox(commonChooseOrgModel, "deptId") || commonChooseOrgModel.getMinPermission() == 4)) {
            mCompanyOrganizationModel.setDeptsList(mCompanyOrganizationModel.getDeptsList());
            for (DeptsListModel model : mCompanyOrganizationModel.getDeptsList()) {
                if (commonChooseOrgModel.getMaxPermission() == 3) {
                    if (model.getRegId() != mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                        continue;
                    }
                } else if (commonChooseOrgModel.getMaxPermission() == 2) {
                    if (model.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                // Head departments are skipped only when the heads were added above, so they are
                // neither duplicated nor lost.
                if (commonChooseOrgModel.isShowHeadDept() && commonChooseOrgModel.getMaxPermission() == 0) {
                    if (headIdList.contains("deptId" + "_" + model.getDeptId() + ",")) {
                        continue;
                    }
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                addressBookListModel.setDeptId(model.getDeptId());
                addressBookListModel.setpId(model.getRegId());
                addressBookListModel.setDeptName(model.getDeptName());
                addressBookListModel.setSeqNo(model.getSeqNo());
                addressBookListModel.setpItemType("regId");

                // Example: department 12 in region 7 of area 3 gets "areaId_3,regId_7,deptId_12,".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(model.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(model.getRegId()).append(",");
                stringBuilder.append("deptId").append("_").append(model.getDeptId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());

                list.add(addressBookListModel);
            }
        }

        //添加小组
        if (commonChooseOrgModel.getMinPermission() >= 5 && commonChooseOrgModel.getMaxPermission() < 5
                && (TextUtils.isEmpty(commonChooseOrgModel.getAbsoluteNode()) || "grId".equals(commonChooseOrgModel.getAbsoluteNode()))
                && (!isHideCkBox(commonChooseOrgModel, "grId") || commonChooseOrgModel.getMinPermission() == 5)) {
            mCompanyOrganizationModel.setGroupList(mCompanyOrganizationModel.getGroupList());
            for (GroupModel model : mCompanyOrganizationModel.getGroupList()) {
                if (commonChooseOrgModel.getMaxPermission() == 4) {
                    if (model.getDeptId() != mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                        continue;
                    }
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getGroupId(), model.getGroupName(), "grId", model.getSeqNo());
                addressBookListModel.setDeptId(model.getDeptId());
                addressBookListModel.setpId(model.getDeptId());
                addressBookListModel.setSeqNo(model.getSeqNo());
                addressBookListModel.setpItemType("deptId");
                StringBuilder stringBuilder = new StringBuilder();
                // The department is looked up after the node is built, and a group whose
                // department is unknown or outside the scope is skipped without being added.
                DeptsListModel deptsListModel = deptIdMap.get(model.getDeptId());
                if (deptsListModel == null) {
                    continue;
                }
                if (commonChooseOrgModel.getMaxPermission() == 3) {
                    if (deptsListModel.getRegId() != mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                        continue;
                    }
                } else if (commonChooseOrgModel.getMaxPermission() == 2) {
                    if (deptsListModel.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                // The area and region segments come from the parent department, since a group
                // model is not read for them here.
                stringBuilder.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
                stringBuilder.append("deptId").append("_").append(model.getDeptId()).append(",");
                stringBuilder.append("grId").append("_").append(model.getGroupId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                list.add(addressBookListModel);
            }
        }

        //添加人员
        if (commonChooseOrgModel.getMinPermission() >= 6 && commonChooseOrgModel.getMaxPermission() < 6
                && (TextUtils.isEmpty(commonChooseOrgModel.getAbsoluteNode()) || "userId".equals(commonChooseOrgModel.getAbsoluteNode()))
                && (!isHideCkBox(commonChooseOrgModel, "userId") || commonChooseOrgModel.getMinPermission() == 6)) {
            mCompanyOrganizationModel.setUsersList(mCompanyOrganizationModel.getUsersList());
            for (UsersListModel model : mCompanyOrganizationModel.getUsersList()) {
                //在小组里有小组管理或者部门管理
                if (model.getGroupId() <= 0) {
                    // At group scope, ungrouped users are matched on the user's department and
                    // grouped users on the user's group.
                    if (commonChooseOrgModel.getMaxPermission() == 5) {
                        if (model.getDeptId() != mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                            continue;
                        }
                    }
                } else {
                    if (commonChooseOrgModel.getMaxPermission() == 5) {
                        if (model.getGroupId() != mCompanyParameterUtils.getUserCorrelationModel().getGroupId()) {
                            continue;
                        }
                    }
                }

                //只在部门里（有负责人或者部门负责人）
                if (commonChooseOrgModel.getMaxPermission() == 4) {
                    // Broader scopes filter by department, region or area from the user's
                    // correlation, whether or not the user is grouped.
                    if (model.getDeptId() != mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                        continue;
                    }
                } else if (commonChooseOrgModel.getMaxPermission() == 3) {
                    if (model.getRegionId() != mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                        continue;
                    }
                } else if (commonChooseOrgModel.getMaxPermission() == 2) {
                    if (model.getAreaId() != mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                        continue;
                    }
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getUserId(), model.getUserName(), "userId", model.getSeqNo());

                addressBookListModel.setDeptId(model.getDeptId());
                addressBookListModel.setpId(model.getDeptId());
                addressBookListModel.setpItemType("deptId");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(model.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(model.getRegionId()).append(",");
                stringBuilder.append("deptId").append("_").append(model.getDeptId()).append(",");

                // The grId segment and group parent are used when the user has a group, or when
                // the department has any groups. An ungrouped user with groupId 0 in such a
                // department gets "...deptId_12,grId_0,userId_9,".
                List<GroupModel> groupModels = groupMap.get(model.getDeptId());
                if (model.getGroupId() > 0 || (groupModels != null && !groupModels.isEmpty())) {
                    addressBookListModel.setpId(model.getGroupId());
                    addressBookListModel.setpItemType("grId");
                    stringBuilder.append("grId").append("_").append(model.getGroupId()).append(",");
                }
                stringBuilder.append("userId").append("_").append(model.getUserId()).append(",");
                addressBookListModel.setSeqNo(model.getSeqNo());
                // The source user model is attached so callers can read fields beyond those copied
                // onto the node.
                addressBookListModel.setUsersListModel(model);
                addressBookListModel.setIds(stringBuilder.toString());
                list.add(addressBookListModel);
            }
        }
        return list;
    }

    /**
     * 是否隐藏CheckBox
     *
     * @return
     */
    private boolean isHideCkBox(CommonChooseOrgModel commonChooseOrgModel, String type) {
        // Returns true when hideCkBox is non-empty and does not contain the type, as a substring;
        // an empty hideCkBox never hides anything. Example: "deptId,userId" hides "areaId" but not
        // "deptId".
        return !TextUtils.isEmpty(commonChooseOrgModel.getHideCkBox()) && !commonChooseOrgModel.getHideCkBox().contains(type);
    }

    /**
     * 设置是否有权限(模块管理)
     *
     * @param withOutPermission 默认（false,有权限）无权限（true）
     */
    public void setWithOutPermission(boolean withOutPermission) {
        // Skipping checks starts the handlers at 0, the company level; otherwise they start from
        // maxPermission, which this method leaves unchanged.
        this.withOutPermission = withOutPermission;
        int permission = withOutPermission ? 0 : maxPermission;
        maxPathNode = "compId";
        // With areas disabled the top path node becomes "areaId" and the permission is at least 2.
        // Example: checks skipped with areas off gives 0, raised to 2.
        if (!isOpenArea) {//如果没有开启区域，把区域变为公司级别
            maxPathNode = "areaId";
            permission = Math.max(2, permission);
        }
        setPermission(baseOrganization, permission);
        // The maps are pushed again after the permission change, so every handler holds both the
        // new permission and the current counts.
        setNumberMapToOrganizaiton(baseOrganization);
    }

    /**
     * 设置权限
     *
     * @param baseOrganization
     * @param permission
     */
    private void setPermission(BaseOrganization baseOrganization, int permission) {
        // Sets the permission on the given handler and on every handler after it.
        if (baseOrganization != null) {
            baseOrganization.setMaxPermission(permission);
            setPermission(baseOrganization.getNextHandler(), permission);
        }
    }

    /**
     * Null until setWithOutPermission first runs, which happens during createOrganization.
     */
    private String maxPathNode;

    /**
     * 根据当前节点获取下一个节点
     *
     * @param currentType
     * @return
     */
    public String getNextPathNode(String currentType) {
        // Follows the order area, region, department, group, user. "userId", "compId" and any
        // other value give null, and a null argument throws NullPointerException on the string
        // switch.
        String s = null;
        switch (currentType) {
            case "areaId":
                s = "regId";
                break;
            case "regId":
                s = "deptId";
                break;
            case "deptId":
                s = "grId";
                break;
            case "grId":
                s = "userId";
                break;
            case "userId":
                break;
            default:
                break;
        }
        return s;
    }

    /**
     * 获取最高层级权限的路径节点
     *
     * @return
     */
    public String getMaxPathNode() {
        return maxPathNode;
    }

    /**
     * 获取公司数据模型
     *
     * @return
     */
    public CompanyOrganizationModel getCompanyOrganizationModel() {
        return mCompanyOrganizationModel;
    }

    /**
     * 获取公司信息
     *
     * @return
     */
    public CompanyInfoModel getCompanyInfoModel() {
        // Null-safe, so it can be called before loading finishes and then returns null.
        return mCompanyOrganizationModel == null ? null : mCompanyOrganizationModel.getCompanyInfo();
    }

    /**
     * 设置机构选择框权限
     *
     * @param orgDialogPermission
     * @param needSelectedPos
     */
    public void setOrgDialogPermission(BaseOrganization baseOrganization, int orgDialogPermission, String needSelectedPos, boolean isOriginNode) {
        // When isOriginNode is true, the passed handler is ignored and the walk starts at the
        // chain head; the recursion passes false so it continues from each next handler.
        if (isOriginNode) {
            baseOrganization = this.baseOrganization;
        }
        if (baseOrganization != null) {
            baseOrganization.setOrgDialogPermission(orgDialogPermission, needSelectedPos);
            setOrgDialogPermission(baseOrganization.getNextHandler(), orgDialogPermission, needSelectedPos, false);
        }
    }


    /**
     * 回调添加区域
     *
     * @param model
     */
    public void addArea(AreaModel model) {
        // Only the model list changes; areas have no map in this class.
        mCompanyOrganizationModel.getAreaList().add(model);
    }

    /**
     * 回调修改区域
     *
     * @param model
     */
    public void updateArea(AreaModel model) {
        // indexOf uses equals, so the replacement goes to the slot of an equal element; if there
        // is none, nothing changes.
        int index = mCompanyOrganizationModel.getAreaList().indexOf(model);
        if (index >= 0) {
            mCompanyOrganizationModel.getAreaList().set(index, model);
        }
    }

    /**
     * 回调删除区域
     *
     * @param model
     */
    public void deleteArea(AreaModel model) {
        mCompanyOrganizationModel.getAreaList().remove(model);
    }

    /**
     * 回调添加区域负责人
     *
     * @param model
     */
    public void addRegion(RegionListModel model) {
        // The region is also appended to its regionMap bucket, which is created if missing.
        mCompanyOrganizationModel.getRegionList().add(model);
        putRegion(model);
    }

    /**
     * 回调修改区域负责人
     *
     * @param model
     */
    public void updateRegion(RegionListModel model) {
        // Only the entry in the model list is replaced; regionMap buckets are not touched here.
        int index = mCompanyOrganizationModel.getRegionList().indexOf(model);
        if (index >= 0) {
            mCompanyOrganizationModel.getRegionList().set(index, model);
        }
    }

    /**
     * 回调删除区域负责人
     *
     * @param model
     */
    public void deleteRegion(RegionListModel model) {
        // The region is removed from the model list and then from its area bucket in regionMap.
        mCompanyOrganizationModel.getRegionList().remove(model);
        removeRegion(model);
    }


    private void removeRegion(RegionListModel regionListModel) {
        // The bucket is found by the region's areaId, so a model whose areaId differs from the
        // stored one is not removed from the map.
        List<RegionListModel> listModels = regionMap.get(regionListModel.getAreaId());
        if (listModels != null) {
            listModels.remove(regionListModel);
        }
    }

    /**
     * 回调修改部门
     *
     * @param model
     */
    public void updateDept(DeptsListModel model) {
        // Replaces the equal department in the model list; deptMap and deptIdMap are not touched
        // here.
        int index = mCompanyOrganizationModel.getDeptsList().indexOf(model);
        if (index >= 0) {
            mCompanyOrganizationModel.getDeptsList().set(index, model);
        }
    }

    /**
     * 回调添加部门小组
     *
     * @param model
     */
    public void addGroup(GroupModel model) {
        // The group is also appended to its department's groupMap bucket.
        mCompanyOrganizationModel.getGroupList().add(model);
        putGroup(model);
    }

    /**
     * 回调修改部门小组
     *
     * @param model
     */
    public void updateGroup(GroupModel model) {
        // Only the model list changes; the group's groupMap bucket still holds whatever object was
        // put there.
        int index = mCompanyOrganizationModel.getGroupList().indexOf(model);
        if (index >= 0) {
            mCompanyOrganizationModel.getGroupList().set(index, model);
        }
    }

    /**
     * 回调删除部门小组
     *
     * @param model
     */
    public void deleteGroup(GroupModel model) {
        // The group is removed from the model list and from its department bucket, both by equals.
        mCompanyOrganizationModel.getGroupList().remove(model);
        removeGroup(model);
    }

    private void removeGroup(GroupModel model) {
        List<GroupModel> listModels = groupMap.get(model.getDeptId());
        if (listModels != null) {
            listModels.remove(model);
        }
    }

    /**
     * 回调添加人员
     *
     * @param model
     */
    public void addUser(UsersListModel model) {
        // The user goes into the existing group or department bucket only; if no bucket exists
        // yet, the maps stay as they are. numberMap counts are not updated here.
        mCompanyOrganizationModel.getUsersList().add(model);
        List<UsersListModel> usersListModels;
        if (model.getGroupId() > 0) {
            usersListModels = groupUserListMap.get(model.getGroupId());
        } else {
            usersListModels = deptUserListMap.get(model.getDeptId());
        }
        if (usersListModels != null) {
            usersListModels.add(model);
        }
    }

    /**
     * 回调修改人员
     *
     * @param model
     */
    public void updateUser(UsersListModel model) {
        // Only the model list is updated; the user buckets keep their current entries.
        int index = mCompanyOrganizationModel.getUsersList().indexOf(model);
        if (index >= 0) {
            mCompanyOrganizationModel.getUsersList().set(index, model);
        }
    }

    /**
     * 回调删除人员
     *
     * @param model
     */
    public void deleteUser(UsersListModel model) {
        // The bucket is chosen by the model's current groupId and deptId, in the same way addUser
        // chooses it.
        mCompanyOrganizationModel.getUsersList().remove(model);
        List<UsersListModel> usersListModels;
        if (model.getGroupId() > 0) {
            usersListModels = groupUserListMap.get(model.getGroupId());
        } else {
            usersListModels = deptUserListMap.get(model.getDeptId());
        }
        if (usersListModels != null) {
            usersListModels.remove(model);
        }
    }

    /**
     * 正序
     *
     * @param list
     * @return
     */
    public List<AddressBookListModel> ascending(List<AddressBookListModel> list) {
        // Sorts in place. Head departments come first. Among heads, one matching the user's own
        // ids comes first. Then nodes in the user's own area, region or department come before
        // others. Finally seqNo decides, ascending: seqNo 3 sorts before 5. Collections.sort is
        // stable, so equal seqNos keep their input order.
        Collections.sort(list, (o1, o2) -> {
            if (o1.getIsHeadquarters() == 1 && o2.getIsHeadquarters() != 1) {
                return -1;
            } else if (o1.getIsHeadquarters() != 1 && o2.getIsHeadquarters() == 1) {
                return 1;
            }
            if (o1.getIsHeadquarters() == 1 && o2.getIsHeadquarters() == 1) {
                // When both heads match the user's ids, the first argument wins.
                if (isOurRegion(o1)) {
                    return -1;
                }
                if (isOurRegion(o2)) {
                    return 1;
                }
            }
            if (isOurRegion(o1) && !isOurRegion(o2)) {
                return -1;
            } else if (!isOurRegion(o1) && isOurRegion(o2)) {
                return 1;
            } else if (o1.getSeqNo() >= o2.getSeqNo()) {
                return o1.getSeqNo() == o2.getSeqNo() ? 0 : 1;
            }
            return -1;
        });
        return list;
    }

    /**
     * Compares the node id with the archive's user correlation for area, region and department
     * nodes; group and user nodes, and a missing archive or correlation, give false.
     */
    public boolean isOurRegion(AddressBookListModel model) {
        ArchiveModel mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        if (mArchiveModel == null || mArchiveModel.getUserCorrelation() == null) {
            return false;
        }
        switch (model.getItemType()) {
            case "areaId":
                return model.getItemId() == mArchiveModel.getUserCorrelation().getAreaId();
            case "regId":
                return model.getItemId() == mArchiveModel.getUserCorrelation().getRegId();
            case "deptId":
                return model.getItemId() == mArchiveModel.getUserCorrelation().getDeptId();
            default:
                return false;
        }
    }

    /**
     * 获取组织架构组装工具
     *
     * @return
     */
    public BaseOrganization getBaseOrganization() {
        return baseOrganization;
    }

    /**
     * Returns the live map; the callbacks change its lists in place.
     */
    public Map<Integer, List<UsersListModel>> getDeptUserListMap() {
        return deptUserListMap;
    }

    public Map<Integer, List<UsersListModel>> getGroupUserListMap() {
        return groupUserListMap;
    }

    /**
     * Keyed by comma-terminated path prefixes such as "areaId_3,regId_7,", with the user count
     * under each.
     */
    public Map<String, Integer> getNumberMap() {
        return numberMap;
    }
}
