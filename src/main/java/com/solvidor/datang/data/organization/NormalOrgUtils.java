/*
 * Builds and holds in-memory lookup tables for one company's organization tree: areas, regions,
 * departments, groups and users. It also answers scope, ancestor-chain and permission questions
 * from those tables. initData fetches the organization once, clears every tree map, then fills
 * them in a fixed order (area, region, dept, group, user), because each stage looks up its parents
 * in the maps built before it. When isNewOrganization is true, most queries go to the cached
 * organization repository instead of these maps. Platform system parameters sit in a separate map
 * filled by initPlatformData and read by the boolean flag methods. The team methods filter users
 * by the ids embedded in their tissue line.
 */
package com.solvidor.datang.data.organization;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.SysParamListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.Lazy;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Held as a single shared instance, so every screen reads and mutates the same maps; any caller of
 * initData with isRefresh rebuilds them for everyone.
 */
@Singleton
public class NormalOrgUtils {

    /**
     * Assigned on every initData call and read only by getPermissionUtils, so that method depends
     * on initData having been called first.
     */
    private CommonRepository mCommonRepository;
    /**
     * Raw entities keyed by their own ids; LinkedHashMap keeps server order, so iterating values()
     * (as the team and company-wide user lists do) follows the order the organization response
     * listed them.
     */
    private Map<Integer, AreaModel> areaMap = new LinkedHashMap<>();
    private Map<Integer, RegionListModel> regionMap = new LinkedHashMap<>();
    private Map<Integer, DeptsListModel> deptMap = new LinkedHashMap<>();
    private Map<Integer, GroupModel> groupMap = new LinkedHashMap<>();
    private Map<Integer, UsersListModel> userMap = new LinkedHashMap<>();

    /**
     * Users bucketed by the id they hold at each level; every user is appended to all four maps,
     * and users sharing the same id value at a level end up in one list.
     */
    private Map<Integer, List<UsersListModel>> keyAreaUserListMap = new LinkedHashMap<>();
    private Map<Integer, List<UsersListModel>> keyRegUserListMap = new LinkedHashMap<>();
    private Map<Integer, List<UsersListModel>> keyDeptUserListMap = new LinkedHashMap<>();
    private Map<Integer, List<UsersListModel>> keyGroupUserListMap = new LinkedHashMap<>();

    /**
     * Display rows derived from the entities, keyed by itemId; each carries its parent's id, name
     * and type plus an ids path string such as "areaId_7,regId_12,".
     */
    private Map<Integer, AddressBookListModel> areaAdressModel = new LinkedHashMap<>();
    private Map<Integer, AddressBookListModel> regionAdressMap = new LinkedHashMap<>();
    private Map<Integer, AddressBookListModel> deptAdressMap = new LinkedHashMap<>();
    private Map<Integer, AddressBookListModel> groupAdressMap = new LinkedHashMap<>();
    private Map<Integer, AddressBookListModel> userAdressMap = new LinkedHashMap<>();
    /**
     * Region rows grouped under their parent area id; only regions whose area was found get a row
     * here.
     */
    private Map<Integer, List<AddressBookListModel>> keyAreaRegionAdressMap = new LinkedHashMap<>();
    /**
     * Group rows grouped by department id; initUser checks this to decide whether a
     * department-level user hangs under the virtual group 0 or directly under the department.
     */
    private Map<Integer, List<AddressBookListModel>> deptKeyGroupAdresMap = new LinkedHashMap<>();

    /**
     * Filled only through initWriteoffUserMap and not cleared by initData, so entries survive
     * organization refreshes.
     */
    private Map<Integer, UsersListModel> writeoffUserMap = new LinkedHashMap<>();

    /**
     * True only after every init stage has finished inside the flatMap; initData resets it to
     * false before a rebuild.
     */
    private boolean isInit;
    private String compName;
    private CompanyInfoModel companyInfoModel;
    /**
     * Platform parameters keyed by paramId; replaced wholesale by initPlatformData and never
     * touched by initData.
     */
    private Map<String, SysParamInfoModel> mPlatformMap = new LinkedHashMap<>();

    /**
     * Set from CompanyParameterUtils during initData and, if still null, lazily in
     * isMainCompAccNoLimit.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Backing store for every new-organization lookup.
     */
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    Gson mGson;
    /**
     * Lazy wrappers defer creating these collaborators until first get(), after which Dagger's
     * Lazy hands back the same instance.
     */
    @Inject
    Lazy<PermissionUtils> mPermissionUtils;
    @Inject
    Lazy<CompanyParameterUtils> mCompanyParameterUtilsLazy;

    @Inject
    public NormalOrgUtils() {
    }


    /**
     * Adds or overwrites entries by user id (a later duplicate wins); it never clears, so repeated
     * calls accumulate users.
     */
    public void initWriteoffUserMap(List<UsersListModel> list)
    {
        for (UsersListModel usersListModel : list) {

            writeoffUserMap.put(usersListModel.getUserId(), usersListModel);
        }
    }

    /**
     * Overwritten again by the next successful initData, which takes the company info from the
     * fetched organization.
     */
    public void initSelfCompanyInfo(CompanyInfoModel companyInfoModel)
    {
        this.companyInfoModel=companyInfoModel;
    }

    /**
     * Returns an already-completed Single when the tables are built and no refresh is asked for;
     * otherwise it rebuilds. The clearing below runs at call time, but filling runs only when the
     * returned Single is subscribed, so until then the maps stay empty and isInit stays false.
     */
    public Single<Object> initData(CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, boolean isRefresh) {
        this.mCommonRepository = commonRepository;
        if (isInit && !isRefresh) {
            return Single.just(new Object());
        } else {
            // Reset first, so a call that arrives while this rebuild is pending does not take the
            // early-return path with half-empty maps.
            isInit = false;
            areaMap.clear();
            regionMap.clear();
            deptMap.clear();
            groupMap.clear();
            userMap.clear();
            areaAdressModel.clear();
            regionAdressMap.clear();
            deptAdressMap.clear();
            groupAdressMap.clear();
            userAdressMap.clear();
            deptKeyGroupAdresMap.clear();
            keyAreaUserListMap.clear();
            keyRegUserListMap.clear();
            keyDeptUserListMap.clear();
            keyGroupUserListMap.clear();
            keyAreaRegionAdressMap.clear();
            return commonRepository.getCompanyOrganization().toSingle().flatMap(companyOrganizationModel -> {
                // The archive model is refreshed on every rebuild so that isMainCompAccNoLimit
                // sees current data.
                mArchiveModel=companyParameterUtils.getArchiveModel();
                compName = companyOrganizationModel.getCompanyInfo().getCompanyName();
                companyInfoModel = companyOrganizationModel.getCompanyInfo();

                // This order is required: regions look up areas, departments look up regions,
                // groups look up departments, and users look up groups, departments and the area
                // and region rows whose counts they increment.
                initArea(companyOrganizationModel);
                initRegion(companyOrganizationModel);
                initDept(companyOrganizationModel);
                initGroup(companyOrganizationModel);
                initUser(companyOrganizationModel);

                // Reached only if no stage threw; an exception propagates as an error of the
                // Single and leaves isInit false, so the next call rebuilds.
                isInit = true;

                return Single.just(new Object());
            });
        }
    }

    private CompanyParameterUtils getCompanyParameterUtils()
    {
        return mCompanyParameterUtilsLazy.get();
    }

    /**
     * Turns each area into a top-level row whose parent is the current user's company. The item
     * type is "areaId" in old mode and "2" in new mode, the same code convertNewOrgTypeToOldType
     * maps back to "areaId". Area 7 gets the ids path "areaId_7,". itemNumber starts at the
     * server's count and is raised later by initUser.
     */
    private void initArea(CompanyOrganizationModel companyOrganizationModel) {
        boolean isNewOrg = getCompanyParameterUtils().isNewOrganization();
        for (AreaModel areaModel : companyOrganizationModel.getAreaList()) {
            areaMap.put(areaModel.getAreaId(), areaModel);
            AddressBookListModel addressBookListModel = new AddressBookListModel(areaModel.getAreaId(), areaModel.getAreaName(),
                    isNewOrg ? String.valueOf(2) : "areaId", areaModel.getSeqNo());
            // The parent id comes from the logged-in user's company, not from the area, so every
            // area row points at that one company.
            addressBookListModel.setpId(getCompanyParameterUtils().getUserCorrelationModel().getCompId());
            addressBookListModel.setpName(companyOrganizationModel.getCompanyInfo().getCompanyName());
            addressBookListModel.setpItemType(isNewOrg ? String.valueOf(0) : "compId");
            addressBookListModel.setMangeName(areaModel.getMangeName());
            // Areas are always treated as expandable, whether or not regions exist beneath them.
            addressBookListModel.setHasNext(true);
            addressBookListModel.setItemNumber(areaModel.getNumber());
            addressBookListModel.setMangeTele(areaModel.getMangeTele());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("areaId").append("_").append(addressBookListModel.getItemId()).append(",");
            addressBookListModel.setIds(stringBuilder.toString());
            addressBookListModel.setHasPermission(true);
            areaAdressModel.put(addressBookListModel.getItemId(), addressBookListModel);
        }
    }

    /**
     * Every region enters regionMap, but it gets a display row only when its area is already in
     * areaMap, which is why initArea must run first. Region 12 in area 7 yields the ids path
     * "areaId_7,regId_12,".
     */
    private void initRegion(CompanyOrganizationModel companyOrganizationModel) {
        boolean isNewOrg = getCompanyParameterUtils().isNewOrganization();

        for (RegionListModel regionListModel : companyOrganizationModel.getRegionList()) {
            regionMap.put(regionListModel.getRegId(), regionListModel);
            AddressBookListModel addressBookListModel = new AddressBookListModel(regionListModel.getRegId(),
                    regionListModel.getRegName(), isNewOrg ? String.valueOf(3) : "regId",
                    regionListModel.getSeqNo());
            addressBookListModel.setpId(regionListModel.getAreaId());
            AreaModel areaModel = areaMap.get(regionListModel.getAreaId());
            if (areaModel != null) {
                addressBookListModel.setpName(areaModel.getAreaName());
                addressBookListModel.setpItemType(isNewOrg ? String.valueOf(2) : "areaId");
                addressBookListModel.setMangeName(regionListModel.getMangeName());
                addressBookListModel.setMangeTele(regionListModel.getMangeTele());
                addressBookListModel.setHasNext(true);
                addressBookListModel.setItemNumber(regionListModel.getNumber());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(regionListModel.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(addressBookListModel.getItemId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                addressBookListModel.setHasPermission(true);
                regionAdressMap.put(addressBookListModel.getItemId(), addressBookListModel);

                // The list is created on the first region of an area and re-put each time;
                // re-putting the same list is harmless and covers the new-list case.
                List<AddressBookListModel> addressBookListModels = keyAreaRegionAdressMap.get(regionListModel.getAreaId());
                if (addressBookListModels == null) {
                    addressBookListModels = new ArrayList<>();
                }
                addressBookListModels.add(addressBookListModel);
                keyAreaRegionAdressMap.put(regionListModel.getAreaId(), addressBookListModels);

            }
        }
    }

    /**
     * Every department enters deptMap, but a row is built only when its region is known. The path
     * uses the department's own areaId and regId, for example "areaId_7,regId_12,deptId_9,". The
     * row's name is the Cname value, while deptName is kept separately.
     */
    private void initDept(CompanyOrganizationModel companyOrganizationModel) {
        boolean isNewOrg = getCompanyParameterUtils().isNewOrganization();

        for (DeptsListModel deptsListModel : companyOrganizationModel.getDeptsList()) {
            deptMap.put(deptsListModel.getDeptId(), deptsListModel);
            AddressBookListModel addressBookListModel = new AddressBookListModel(deptsListModel.getDeptId(), deptsListModel.getDeptCname(),
                    isNewOrg ? String.valueOf(4) : "deptId", deptsListModel.getSeqNo());
            addressBookListModel.setpId(deptsListModel.getRegId());
            addressBookListModel.setDeptName(deptsListModel.getDeptName());
            RegionListModel regionListModel = regionMap.get(deptsListModel.getRegId());
            if (regionListModel != null) {
                addressBookListModel.setpName(regionListModel.getRegName());
                addressBookListModel.setpItemType(isNewOrg ? String.valueOf(3) : "regId");
                addressBookListModel.setMangeName(deptsListModel.getMangeName());
                // The headquarters flag is copied onto the row because getSelectParListModel
                // decides from it whether the chain collapses to the company.
                addressBookListModel.setIsHeadquarters(deptsListModel.getIsHeadquarters());
                addressBookListModel.setMangeTele(deptsListModel.getMangeTele());
                addressBookListModel.setHasNext(true);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
                stringBuilder.append("deptId").append("_").append(deptsListModel.getDeptId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                addressBookListModel.setHasPermission(true);
                deptAdressMap.put(addressBookListModel.getItemId(), addressBookListModel);
            }
        }
    }

    /**
     * Groups need their department already in deptMap; the area and region parts of the path are
     * taken from that department, not from the group. Group 3 in dept 9 gives
     * "areaId_7,regId_12,deptId_9,grId_3,".
     */
    private void initGroup(CompanyOrganizationModel companyOrganizationModel) {
        boolean isNewOrg = getCompanyParameterUtils().isNewOrganization();
        for (GroupModel groupModel : companyOrganizationModel.getGroupList()) {
            groupMap.put(groupModel.getGroupId(), groupModel);
            AddressBookListModel addressBookListModel = new AddressBookListModel(groupModel.getGroupId(), groupModel.getGroupName(),
                    isNewOrg ? String.valueOf(5) : "grId", groupModel.getSeqNo());
            addressBookListModel.setpId(groupModel.getDeptId());
            DeptsListModel deptsListModel = deptMap.get(groupModel.getDeptId());
            if (deptsListModel != null) {
                addressBookListModel.setpName(deptsListModel.getDeptCname());
                addressBookListModel.setpItemType(isNewOrg ? String.valueOf(4) : "deptId");
                addressBookListModel.setMangeName(groupModel.getMangeName());
                addressBookListModel.setMangeTele(groupModel.getMangeTele());
                addressBookListModel.setHasNext(true);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
                stringBuilder.append("deptId").append("_").append(groupModel.getDeptId()).append(",");
                stringBuilder.append("grId").append("_").append(groupModel.getGroupId()).append(",");

                addressBookListModel.setIds(stringBuilder.toString());
                addressBookListModel.setHasPermission(true);
                groupAdressMap.put(addressBookListModel.getItemId(), addressBookListModel);

                putDeptKeyGroupModel(addressBookListModel);
            }
        }
    }

    /**
     * Keys by the row's parent id, which initGroup has just set to the department id.
     */
    private void putDeptKeyGroupModel(AddressBookListModel addressBookListModel) {
        List<AddressBookListModel> addressBookListModels = deptKeyGroupAdresMap.get(addressBookListModel.getpId());
        if (addressBookListModels == null) {
            addressBookListModels = new ArrayList<>();
        }
        addressBookListModels.add(addressBookListModel);
        deptKeyGroupAdresMap.put(addressBookListModel.getpId(), addressBookListModels);
    }

    /**
     * Generic append-or-create helper. The map parameter shadows the userMap field, so it writes
     * only into the bucket map it is given.
     */
    private void putUserList(UsersListModel usersListModel, Map<Integer, List<UsersListModel>> userMap, int key) {
        List<UsersListModel> usersListModels = userMap.get(key);
        if (usersListModels == null) {
            usersListModels = new ArrayList<>();
        }
        usersListModels.add(usersListModel);
        userMap.put(key, usersListModels);
    }

    /**
     * Registers every user, adds each user to the four bucket maps, and raises the area and region
     * counts for users of the current company. It then builds a display row parented to the group
     * if that group is known; otherwise to the department, and users whose group and department
     * are both unknown get no row at all.
     */
    private void initUser(CompanyOrganizationModel companyOrganizationModel) {
        boolean isNewOrg = getCompanyParameterUtils().isNewOrganization();


        int selfCompId = getCompanyParameterUtils().getUserCorrelationModel().getCompId();

        for (UsersListModel usersListModel : companyOrganizationModel.getUsersList()) {
            userMap.put(usersListModel.getUserId(), usersListModel);

            // Counts are raised only for users of the current user's company, so area and region
            // numbers exclude staff of other companies in the response.
            if (usersListModel.getComId() == selfCompId) {
                AddressBookListModel areaAddressModel = getAreaAdressModel().get(usersListModel.getAreaId());
                if (areaAddressModel != null) {

                    areaAddressModel.setItemNumber(areaAddressModel.getItemNumber() + 1);
                }

                AddressBookListModel regionAddressModel = getRegionAdressMap().get(usersListModel.getRegionId());
                if (regionAddressModel != null) {
                    regionAddressModel.setItemNumber(regionAddressModel.getItemNumber() + 1);
                }
            }


            int areaId = usersListModel.getAreaId();
            putUserList(usersListModel, keyAreaUserListMap, areaId);

            int regId = usersListModel.getRegionId();
            putUserList(usersListModel, keyRegUserListMap, regId);

            int deptId = usersListModel.getDeptId();
            putUserList(usersListModel, keyDeptUserListMap, deptId);

            int groupId = usersListModel.getGroupId();
            putUserList(usersListModel, keyGroupUserListMap, groupId);

            // Old-mode type "userId"; new mode overrides it with "6" further down.
            AddressBookListModel addressBookListModel = new AddressBookListModel(usersListModel.getUserId(), usersListModel.getUserName(),
                    "userId", usersListModel.getSeqNo());

            addressBookListModel.setDeptId(usersListModel.getDeptId());

            GroupModel groupModel = groupMap.get(usersListModel.getGroupId());
            if (groupModel != null) {
                addressBookListModel.setpId(usersListModel.getGroupId());
                addressBookListModel.setpName(groupModel.getGroupName());
                addressBookListModel.setpItemType("grId");
                addressBookListModel.setHasNext(false);
                addressBookListModel.setUsersListModel(usersListModel);

                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("areaId").append("_").append(usersListModel.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(usersListModel.getRegionId()).append(",");
                stringBuilder.append("deptId").append("_").append(usersListModel.getDeptId()).append(",");
                stringBuilder.append("grId").append("_").append(usersListModel.getGroupId()).append(",");
                stringBuilder.append("userId").append("_").append(usersListModel.getUserId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());

                // Only group-parented rows get the numeric parent type "5"; department-parented
                // rows keep "grId" or "deptId" as their parent type even in new mode.
                if (isNewOrg) {

                    addressBookListModel.setpItemType(String.valueOf(5));
                    addressBookListModel.setItemType(String.valueOf(6));
                }
                addressBookListModel.setHasPermission(true);

                userAdressMap.put(addressBookListModel.getItemId(), addressBookListModel);

            } else {
                // The user has no known group; fall back to the department if it exists.
                DeptsListModel deptsListModel = deptMap.get(usersListModel.getDeptId());

                if (deptsListModel != null) {
                    List<AddressBookListModel> groupAdressList = deptKeyGroupAdresMap.get(usersListModel.getDeptId());

                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
                    stringBuilder.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
                    stringBuilder.append("deptId").append("_").append(usersListModel.getDeptId()).append(",");

                    if (groupAdressList != null && !groupAdressList.isEmpty()) //实际上是实现一个虚拟的未分组的群组
                    {
                        // Parent id 0 matches the id that getNotGroupModel gives the virtual
                        // group, so the userId branch of getSelectParListModel can rebuild that
                        // parent. For example, user 40 in dept 9 (which has groups) gets
                        // "areaId_7,regId_12,deptId_9,grId_0,userId_40,".
                        addressBookListModel.setpId(0);
                        addressBookListModel.setpItemType("grId");
                        stringBuilder.append("grId").append("_").append("0").append(",");
                    } else {
                        // A department without any groups holds its ungrouped users directly, with
                        // no grId segment in the path.
                        addressBookListModel.setpId(usersListModel.getDeptId());
                        addressBookListModel.setpItemType("deptId");
                    }
                    stringBuilder.append("userId").append("_").append(usersListModel.getUserId()).append(",");
                    addressBookListModel.setpName(deptsListModel.getDeptCname());
                    addressBookListModel.setHasNext(false);
                    if (isNewOrg) {
                        addressBookListModel.setItemType(String.valueOf(6));
                    }
                    addressBookListModel.setIds(stringBuilder.toString());
                    addressBookListModel.setHasPermission(true);

                    userAdressMap.put(addressBookListModel.getItemId(), addressBookListModel);
                }
            }
        }

    }

    /**
     * Builds a fresh virtual group row with id 0 for a department's ungrouped users; it is not
     * stored in any map. If the department is unknown, the row keeps only its constructor values,
     * with no parent or ids path.
     */
    private AddressBookListModel getNotGroupModel(int deptId) {
        AddressBookListModel addressBookListModel = new AddressBookListModel(0, "未分组", "grId", 0);
        DeptsListModel deptsListModel = deptMap.get(deptId);
        if (deptsListModel != null) {
            addressBookListModel.setpName(deptsListModel.getDeptCname());
            addressBookListModel.setpItemType("deptId");
            addressBookListModel.setpId(deptId);
            addressBookListModel.setHasNext(true);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
            stringBuilder.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
            stringBuilder.append("deptId").append("_").append(deptId).append(",");
            stringBuilder.append("grId").append("_").append(0).append(",");
            addressBookListModel.setIds(stringBuilder.toString());
            addressBookListModel.setHasPermission(true);
        }
        return addressBookListModel;
    }

    /**
     * Only meaningful in new-organization mode, where the repository returns the ancestor rows of
     * orgId up to defLevel; in old mode it returns null, so callers must check.
     */
    public List<AddressBookListModel> getSelectParListModel(int orgId, int defLevel) {
        if (getCompanyParameterUtils().isNewOrganization()) {

            return mCacheOrganizationRepository.getAllUpNewOrganizationsModelByLevelSync(orgId, defLevel);

        } else {
            return null;
        }
    }

    /**
     * Same lookup as above, but any row with itemId 0 (the company level in new mode) is renamed
     * to the literal "全部" before returning. The renaming is applied to the objects the repository
     * returned.
     */
    public List<AddressBookListModel> getSelectParListModelAndDealName(int orgId, int defLevel) {
        if (getCompanyParameterUtils().isNewOrganization()) {

            List<AddressBookListModel> addressBookListModels = mCacheOrganizationRepository.getAllUpNewOrganizationsModelByLevelSync(orgId, defLevel);
            if (addressBookListModels != null) {
                for (AddressBookListModel addressBookListModel : addressBookListModels) {
                    //新组织返回的新公司没有名称，需要自行设置
                    if (addressBookListModel.getItemId() == 0) {
                        addressBookListModel.setItemName("全部");
                    }
                }
            }
            return addressBookListModels;

        } else {
            return null;
        }
    }

    /**
     * Old-mode ancestor chain for a selected row, ordered from the company down to its direct
     * parent; the row itself is never included. A null row or new mode gives an empty list. After
     * building, entries ranked below the chooser's maxPermission are removed. Example: a group
     * under dept 9, region 12, area 7 with areas on gives [company, area, region, dept].
     */
    @Deprecated
    public List<AddressBookListModel> getSelectParListModel(AddressBookListModel addressBookListModel, CommonChooseOrgModel commonChooseOrgModel) {

        List<AddressBookListModel> parListModels;
        if (addressBookListModel == null) {
            parListModels = new ArrayList<>();
        } else {
            if (getCompanyParameterUtils().isNewOrganization()) {

                parListModels = new ArrayList<>();

            } else {
                boolean isOpenArea = getCompanyParameterUtils().isOpenArea();

                parListModels = new ArrayList<>();
                switch (addressBookListModel.getItemType()) {

                    // Company and area rows list no ancestors here.
                    case "compId":
                        break;

                    case "areaId":
                        break;

                    case "regId":
                        // With areas switched off, a region's chain stays empty.
                        if (isOpenArea) {

                            AddressBookListModel areaModel = getAreaAdressModel().get(addressBookListModel.getpId());
                            if (areaModel != null) {
                                // The company entry is synthesized with the cached company name;
                                // its id and type come from the area's parent fields, which
                                // initArea set to the user's company id and its type.
                                AddressBookListModel compAdressModel = new AddressBookListModel(areaModel.getpId(), compName, areaModel.getpItemType(), 0);
                                compAdressModel.setIds(areaModel.getpItemType() + "_" + areaModel.getpId() + ",");
                                parListModels.add(compAdressModel);
                                parListModels.add(areaModel);
                            }

                        }

                        break;
                    case "deptId":
                        // A headquarters department shown by the chooser collapses to a single
                        // company entry when areas are on and maxPermission is 0, or areas are off
                        // and maxPermission is 2 or less.
                        boolean hasHeadDept = true;
                        if (commonChooseOrgModel.isShowHeadDept() && addressBookListModel.getIsHeadquarters() == 1) {

                            if (isOpenArea && commonChooseOrgModel.getMaxPermission() == 0) {
                                hasHeadDept = false;
                            } else if (!isOpenArea && commonChooseOrgModel.getMaxPermission() <= 2) {
                                hasHeadDept = false;
                            }

                        }

                        if (!hasHeadDept) {

                            AddressBookListModel compAdressModel = new AddressBookListModel(getCompanyParameterUtils().getCompanyId(), compName, "compId", 0);
                            compAdressModel.setIds(addressBookListModel.getpItemType() + "_" + addressBookListModel.getpId() + ",");
                            parListModels.add(0, compAdressModel);
                            break;
                        }

                        // Region is added first, then area and company are inserted at index 0, so
                        // the final order is company, area, region.
                        AddressBookListModel regionAdressModel = getRegionAdressMap().get(addressBookListModel.getpId());
                        if (regionAdressModel != null) {
                            parListModels.add(regionAdressModel);
                            AddressBookListModel nextModel = regionAdressModel;
                            if (isOpenArea) {
                                nextModel = getAreaAdressModel().get(regionAdressModel.getpId());
                                parListModels.add(0, nextModel);
                            }
                            if (nextModel != null) {
                                AddressBookListModel compAdressModel = new AddressBookListModel(nextModel.getpId(), compName, nextModel.getpItemType(), 0);
                                compAdressModel.setIds(nextModel.getpItemType() + "_" + nextModel.getpId() + ",");
                                parListModels.add(0, compAdressModel);
                            }
                        }
                        break;

                    case "grId":
                        // The department row is the first element; region, area and company are
                        // then prepended in front of it.
                        AddressBookListModel deptAdressModel = getDeptAdressMap().get(addressBookListModel.getpId());
                        if (deptAdressModel != null) {

                            parListModels.add(deptAdressModel);

                            boolean hasDept = true;
                            if (commonChooseOrgModel.isShowHeadDept() && deptAdressModel.getIsHeadquarters() == 1) {
                                if (isOpenArea && commonChooseOrgModel.getMaxPermission() == 0) {
                                    hasDept = false;
                                } else if (!isOpenArea && commonChooseOrgModel.getMaxPermission() <= 2) {
                                    hasDept = false;
                                }
                            }


                            if (!hasDept) {

                                AddressBookListModel compAdressModel = new AddressBookListModel(getCompanyParameterUtils().getCompanyId(), compName, "compId", 0);
                                compAdressModel.setIds(deptAdressModel.getpItemType() + "_" + deptAdressModel.getpId() + ",");
                                parListModels.add(0, compAdressModel);
                                break;
                            }

                            // Here the region is inserted at index 0, so it lands in front of the
                            // department.
                            AddressBookListModel regionModel = getRegionAdressMap().get(deptAdressModel.getpId());
                            if (regionModel != null) {
                                parListModels.add(0, regionModel);
                                AddressBookListModel nextModel = regionModel;
                                if (isOpenArea) {
                                    nextModel = getAreaAdressModel().get(regionModel.getpId());
                                    parListModels.add(0, nextModel);
                                }
                                if (nextModel != null) {
                                    AddressBookListModel compAdressModel = new AddressBookListModel(nextModel.getpId(), compName, nextModel.getpItemType(), 0);
                                    compAdressModel.setIds(nextModel.getpItemType() + "_" + nextModel.getpId() + ",");
                                    parListModels.add(0, compAdressModel);
                                }

                            }
                        }
                        break;

                    case "userId":
                        AddressBookListModel groupModel = null;
                        // Only a group parent resolves a group: parent id 0 or below means the
                        // virtual ungrouped group, rebuilt from the stored deptId; a positive id
                        // is looked up among real groups.
                        if ("grId".equals(addressBookListModel.getpItemType())) {

                            if (addressBookListModel.getpId() <= 0) {
                                groupModel = getNotGroupModel(addressBookListModel.getDeptId());
                            } else {
                                groupModel = getGroupAdressMap().get(addressBookListModel.getpId());
                            }
                        }

                        AddressBookListModel deptModel = null;
                        if (groupModel != null) {
                            parListModels.add(groupModel);

                            // The department is reached through the group row's parent id; a user
                            // hanging directly on a department skips the group step.
                            deptModel = getDeptAdressMap().get(groupModel.getpId());
                        } else if ("deptId".equals(addressBookListModel.getpItemType())) {

                            deptModel = getDeptAdressMap().get(addressBookListModel.getpId());
                        }

                        if (deptModel != null) {

                            parListModels.add(0, deptModel);

                            boolean hasDept = true;
                            if (commonChooseOrgModel.isShowHeadDept() && deptModel.getIsHeadquarters() == 1) {
                                if (isOpenArea && commonChooseOrgModel.getMaxPermission() == 0) {
                                    hasDept = false;
                                } else if (!isOpenArea && commonChooseOrgModel.getMaxPermission() <= 2) {
                                    hasDept = false;
                                }
                            }


                            if (!hasDept) {

                                AddressBookListModel compAdressModel = new AddressBookListModel(getCompanyParameterUtils().getCompanyId(), compName, "compId", 0);
                                compAdressModel.setIds(deptModel.getpItemType() + "_" + deptModel.getpId() + ",");
                                parListModels.add(0, compAdressModel);
                                break;
                            }

                            AddressBookListModel regionAdressModel2 = getRegionAdressMap().get(deptModel.getpId());
                            if (regionAdressModel2 != null) {
                                parListModels.add(0, regionAdressModel2);

                                AddressBookListModel nextModel = regionAdressModel2;

                                if (isOpenArea) {
                                    nextModel = getAreaAdressModel().get(regionAdressModel2.getpId());
                                    parListModels.add(0, nextModel);
                                }

                                if (nextModel != null) {
                                    AddressBookListModel compAdressModel = new AddressBookListModel(nextModel.getpId(), compName, nextModel.getpItemType(), 0);
                                    compAdressModel.setIds(nextModel.getpItemType() + "_" + nextModel.getpId() + ",");
                                    parListModels.add(0, compAdressModel);
                                }
                            }

                        }
                        break;


                }

                // Removes each entry whose rank from getRangeType is below maxPermission. Example:
                // with maxPermission 3, company (1) and area (2) are dropped and region, dept and
                // group remain.
                ListIterator<AddressBookListModel> listIterator = parListModels.listIterator();
                while (listIterator.hasNext()) {
                    AddressBookListModel modelTemp = listIterator.next();
                    if (getRangeType(modelTemp) < commonChooseOrgModel.getMaxPermission()) {
                        listIterator.remove();
                    }
                }
            }
        }

        return parListModels;
    }

    /**
     * Ranks old-mode type strings from 1 for company to 6 for user; any other string, including
     * new-mode numerals, ranks 6. This numbering starts at 1 for the company, unlike the 0-based
     * codes used by convertNewOrgTypeToOldType.
     */
    private int getRangeType(AddressBookListModel addressBookListModel) {
        int rangeType;
        switch (addressBookListModel.getItemType()) {

            case "compId":
                rangeType = 1;
                break;

            case "areaId":
                rangeType = 2;
                break;

            case "regId":
                rangeType = 3;
                break;

            case "deptId":
                rangeType = 4;

                break;

            case "grId":
                rangeType = 5;
                break;

            case "userId":
                rangeType = 6;
                break;

            default:
                rangeType = 6;
        }
        return rangeType;
    }

    /**
     * The getters return the live maps, so caller changes alter shared state. Each setter swaps in
     * the caller's map, which initData will later clear in place.
     */
    public Map<Integer, AreaModel> getAreaMap() {
        return areaMap;
    }

    public void setAreaMap(Map<Integer, AreaModel> areaMap) {
        this.areaMap = areaMap;
    }

    public Map<Integer, RegionListModel> getRegionMap() {
        return regionMap;
    }

    public void setRegionMap(Map<Integer, RegionListModel> regionMap) {
        this.regionMap = regionMap;
    }

    public Map<Integer, DeptsListModel> getDeptMap() {
        return deptMap;
    }

    public void setDeptMap(Map<Integer, DeptsListModel> deptMap) {
        this.deptMap = deptMap;
    }

    public Map<Integer, GroupModel> getGroupMap() {
        return groupMap;
    }

    public void setGroupMap(Map<Integer, GroupModel> groupMap) {
        this.groupMap = groupMap;
    }

    public Map<Integer, UsersListModel> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<Integer, UsersListModel> userMap) {
        this.userMap = userMap;
    }

    public Map<Integer, AddressBookListModel> getAreaAdressModel() {
        return areaAdressModel;
    }

    /**
     * Live map, unlike getRegAddressListByAreaId, which hands out copies.
     */
    public Map<Integer, List<AddressBookListModel>> getKeyAreaRegAdressModel() {
        return keyAreaRegionAdressMap;
    }

    /**
     * Returns a new list each time (empty for an unknown area), so callers may sort or edit it
     * without touching the cached grouping.
     */
    public List<AddressBookListModel> getRegAddressListByAreaId(int areaId) {
        List<AddressBookListModel> addressBookListModels = keyAreaRegionAdressMap.get(areaId);
        if (addressBookListModels == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(addressBookListModels);
        }
    }

    public void setAreaAdressModel(Map<Integer, AddressBookListModel> areaAdressModel) {
        this.areaAdressModel = areaAdressModel;
    }

    public Map<Integer, AddressBookListModel> getRegionAdressMap() {
        return regionAdressMap;
    }

    public void setRegionAdressMap(Map<Integer, AddressBookListModel> regionAdressMap) {
        this.regionAdressMap = regionAdressMap;
    }

    public Map<Integer, AddressBookListModel> getDeptAdressMap() {
        return deptAdressMap;
    }

    public void setDeptAdressMap(Map<Integer, AddressBookListModel> deptAdressMap) {
        this.deptAdressMap = deptAdressMap;
    }

    public Map<Integer, AddressBookListModel> getGroupAdressMap() {
        return groupAdressMap;
    }

    public void setGroupAdressMap(Map<Integer, AddressBookListModel> groupAdressMap) {
        this.groupAdressMap = groupAdressMap;
    }

    public Map<Integer, AddressBookListModel> getUserAdressMap() {
        return userAdressMap;
    }

    public void setUserAdressMap(Map<Integer, AddressBookListModel> userAdressMap) {
        this.userAdressMap = userAdressMap;
    }

    public Map<Integer, List<AddressBookListModel>> getDeptKeyGroupAdresMap() {
        return deptKeyGroupAdresMap;
    }

    public void setDeptKeyGroupAdresMap(Map<Integer, List<AddressBookListModel>> deptKeyGroupAdresMap) {
        this.deptKeyGroupAdresMap = deptKeyGroupAdresMap;
    }

    public CompanyInfoModel getCompanyInfoModel() {
        return companyInfoModel;
    }

    public void setCompanyInfoModel(CompanyInfoModel companyInfoModel) {
        this.companyInfoModel = companyInfoModel;
    }

    /**
     * In new mode the numeric rangeType is passed on as its decimal string. In old mode it is
     * translated to a type string first. Old-mode getUsersByRangeId handles only company, area,
     * region, dept and group, so "warId", "organizationId" and "userId" come back as an empty
     * list. The "全部" entry is never added here.
     */
    public List<UsersListModel> getUserListById(int rangeType, int itemId, boolean isScope) {

        String idName = String.valueOf(rangeType);
        if (!getCompanyParameterUtils().isNewOrganization()) {
            switch (rangeType) {

                case 0:
                    idName = "compId";
                    break;
                case 1:
                    idName = "warId";
                    break;
                case 2:
                    idName = "areaId";
                    break;
                case 3:
                    idName = "regId";
                    break;
                case 4:
                    idName = "deptId";
                    break;
                case 5:
                    idName = "grId";
                    break;
                case -1000:
                    idName = "organizationId";
                    break;
                default:
                    idName = "userId";

            }
        }

        return getUsersByRangeId(idName, itemId, false, isScope);
    }

    /**
     * Non-numeric input, such as an old-mode "regId", comes back unchanged, so the method can be
     * applied to either style. Example: "3" becomes "regId", while "6" and any other unlisted
     * number become "userId"; -1 and -1000 both map to "organizationId".
     */
    public String convertNewOrgTypeToOldType(String itemType) {

        if (!TextUtils.isEmpty(itemType) && NumberUtils.isCreatable(itemType)) {

            int rangeType = Integer.parseInt(itemType);
            switch (rangeType) {
                case 0:
                    itemType = "compId";
                    break;
                case 1:
                    itemType = "warId";
                    break;
                case 2:
                    itemType = "areaId";
                    break;
                case 3:
                    itemType = "regId";
                    break;
                case 4:
                    itemType = "deptId";
                    break;
                case 5:
                    itemType = "grId";
                    break;
                case -1:
                case -1000:
                    itemType = "organizationId";
                    break;
                default:
                    itemType = "userId";

            }
        }


        return itemType;
    }

    /**
     * Unlike the method above, there is no numeric guard: itemType must be a decimal integer
     * string, or Integer.parseInt throws NumberFormatException.
     */
    public String convertNewTypeToEarningSscopeType(String itemType) {

        switch (Integer.parseInt(itemType)) {
            case 0:
                itemType = "COMP";
                break;
            case 1:
                itemType = "WAR";
                break;
            case 2:
                itemType = "AREA";
                break;
            case 3:
                itemType = "REG";
                break;
            case 4:
                itemType = "DEPT";
                break;
            case 5:
                itemType = "GROUP";
                break;
            case -1:
            case -1000:
                itemType = "organizationId";
                break;
            default:
                itemType = "USER";

        }
        return itemType;
    }


    /**
     * In new mode it finds the user's own organization id at level itemType, dropping to lower
     * levels when unset, and fetches that cached row, naming a company row "全部". In old mode it
     * reads the local maps through getMaxScopeModelByRange.
     */
    public AddressBookListModel getSelfPermissionNewOrganizationsSync(int itemType ) {
        if (getCompanyParameterUtils().isNewOrganization()) {
            UserCorrelationModel userCorrelationModel = getCompanyParameterUtils().getUserCorrelationModel();

            // The 0 passed as the second pair value is only a starting value: for levels 1 to 5 it
            // is replaced by the user's id at that level.
            Pair<Integer, Integer> downPermission = getDownPermission(new Pair<>(itemType, 0), userCorrelationModel);

            AddressBookListModel addressBookListModel = mCacheOrganizationRepository.getNewOrganizationModelsByRangeTypeId(downPermission.first, downPermission.second);
            if (addressBookListModel == null) {
                return null;
            } else {
                //新组织返回的新公司没有名称，需要自行设置
                if (addressBookListModel.getItemId() == 0) {

                    addressBookListModel.setItemName("全部");
                }
                return addressBookListModel;
            }

        } else {//老模式直接取本地的数据
            return getMaxScopeModelByRange(itemType);
        }
    }

    /**
     * 取当前用户在该层级的组织id，若不属于该层级则向下一层级查找
     */
    private Pair<Integer, Integer> getDownPermission(Pair<Integer, Integer> pair, UserCorrelationModel userCorrelationModel) {

        // Level 6 resolves to the user id, level 0 to (0, 0) and level -1 to (-1, -1), without
        // recursing.
        if (pair.first == 6) {
            return new Pair<>(pair.first, userCorrelationModel.getUserId());

        } else if (pair.first == 0) {
            return new Pair<>(pair.first, 0);
        } else if (pair.first == -1) {
            return new Pair<>(pair.first, -1);
        } else {
            // For levels 1 to 5, a missing id (0 or below) moves one level down. Example: level 3
            // with regId 0 and deptId 15 gives (4, 15); level 5 with groupId 0 ends at (6,
            // userId).
            int orgId = pair.second;
            if (pair.first == 1) {
                orgId = userCorrelationModel.getWarId();
            } else if (pair.first == 2) {
                orgId = userCorrelationModel.getAreaId();
            } else if (pair.first == 3) {
                orgId = userCorrelationModel.getRegId();
            } else if (pair.first == 4) {
                orgId = userCorrelationModel.getDeptId();
            } else if (pair.first == 5) {
                orgId = userCorrelationModel.getGroupId();

            }
            if (orgId > 0) {
                return new Pair<>(pair.first, orgId);
            } else {
                return getDownPermission(new Pair<>(pair.first + 1, orgId), userCorrelationModel);
            }
        }

    }

    /**
     * When the user's own organization has business type 1 or 2, levels 1 to 5 return that
     * organization relabelled by getSelfOrgOrganizationModel. Level 0, level 6 and negative levels
     * still take the normal path.
     */
    public AddressBookListModel getRealSelfPermissionNewOrganizationsSync( int itemType) {
        if ((isSelfOrgHeadType() || isSelfOrgFunctionType()) && itemType > 0 && itemType < 6) {
            return getSelfOrgOrganizationModel();
        }
        return getSelfPermissionNewOrganizationsSync(itemType);
    }

    /**
     * A null id short-circuits before reaching the repository.
     */
    public AddressBookListModel getNewOrganizationModelByOrgIdSync(Integer orgId) {
        if (orgId == null) {
            return null;
        } else {
            return mCacheOrganizationRepository.getNewOrganizationModelByOrgIdSync(orgId);

        }
    }

    /**
     * Marks the user's own organization row with type "-1000", the code
     * getNewOrganizationRequestParams turns into an organizationId request, and names it "本部门".
     * The method expects that organization to be in the cache.
     */
    public AddressBookListModel getSelfOrgOrganizationModel() {
        AddressBookListModel addressBookListModel = getNewOrganizationModelByOrgIdSync(getSelfOrgId());
        addressBookListModel.setItemType(String.valueOf(-1000));
        addressBookListModel.setItemName("本部门");
        return addressBookListModel;
    }

    public AddressBookListModel getNewOrganizationModelsByRangeTypeId(int rangeType, int rangeId) {
        return mCacheOrganizationRepository.getNewOrganizationModelsByRangeTypeId(rangeType, rangeId);
    }

    /**
     * Goes through the local userMap to find the user's organizationId, so it returns null for
     * users absent from the last initData.
     */
    public AddressBookListModel getNewOrganizationModelByUserIdSync(Integer userId) {

        if (userId == null) {
            return null;
        }
        UsersListModel userListModel = getUserMap().get(userId);
        if (userListModel == null) {
            return null;
        }
        return mCacheOrganizationRepository.getNewOrganizationModelByOrgIdSync(userListModel.getOrganizationId());
    }

    public NewOrganizationModel getNewOrganizationModelSync(Integer orgId) {

        if (orgId == null) {
            return null;
        }
        return mCacheOrganizationRepository.getNewOrganizationModelSync(orgId);
    }

    public List<AddressBookListModel> getNewOrganizationManagerModelByUserIdSync(Integer userId) {
        if (userId == null) {
            return null;
        }
        return mCacheOrganizationRepository.getNewOrganizationManagerModelByUserIdSync(userId);
    }

    /**
     * A "GENERAL_MANAGER" position short-circuits; otherwise the user counts as a manager when the
     * repository lists at least one organization they manage.
     */
    public boolean isNewOrgManager(Integer userId) {
        UsersListModel userListModel = getUserMap().get(userId);
        if (userListModel != null && "GENERAL_MANAGER".equals(userListModel.getPosition())) {
            return true;
        } else {

            List<AddressBookListModel> models = getNewOrganizationManagerModelByUserIdSync(userId);
            return models != null && models.size() > 0;
        }
    }

    /**
     * Old-mode lookup of the current user's row at a level. Level 0 synthesizes a company row,
     * while level 2 uses the area row only when areas are open and otherwise the region row. Level
     * 1 and unlisted values return null, as does any id not present in the maps.
     */
    private AddressBookListModel getMaxScopeModelByRange(int rangeType) {
        AddressBookListModel addressBookListModel = null;
        switch (rangeType) {
            case 0://0全公司

                addressBookListModel = new AddressBookListModel(getCompanyParameterUtils().getCompanyId(), "全公司", "compId", 1);

                break;
            case 2://2大区
                if (!getCompanyParameterUtils().isOpenArea()) {
                    addressBookListModel = regionAdressMap.get(getCompanyParameterUtils().getUserCorrelationModel().getRegId());
                } else {
                    addressBookListModel = areaAdressModel.get(getCompanyParameterUtils().getUserCorrelationModel().getAreaId());
                }
                break;
            case 3://3片区
                addressBookListModel = regionAdressMap.get(getCompanyParameterUtils().getUserCorrelationModel().getRegId());
                break;
            case 4://4门店
                addressBookListModel = deptAdressMap.get(getCompanyParameterUtils().getUserCorrelationModel().getDeptId());
                break;

            case 5://5小组
                addressBookListModel = groupAdressMap.get(getCompanyParameterUtils().getUserCorrelationModel().getGroupId());
                break;
            case 6://6个人
                addressBookListModel = userAdressMap.get(getCompanyParameterUtils().getUserCorrelationModel().getUserId());
                break;
        }

        return addressBookListModel;
    }

    /**
     * Live map, shared with every caller.
     */
    public Map<Integer, UsersListModel> getWriteoffUserMap() {
        return writeoffUserMap;
    }

    /**
     * Lists a "USER_TEAM" row, named after each user, for every user except oneself. Permission 0
     * gives none and -1 gives all. Any other value keeps only users whose tissue line contains the
     * current user's id; value 1 further requires level at most two deeper. Example: self level 3
     * keeps level 5 (5-2=3) and drops level 6.
     */
    public List<AddressBookListModel> getFjdSelfTeamsByPermission(int fjdPermission) {
        int selfId = getCompanyParameterUtils().getUserCorrelationModel().getUserId();

        UsersListModel selfUsersListModel = getUserMap().get(selfId);
        List<AddressBookListModel> addressBookListModelList;
        if (fjdPermission == 0) {
            addressBookListModelList = new ArrayList<>();
        } else {
            addressBookListModelList = new ArrayList<>();
            for (UsersListModel usersListModel : getUserMap().values()) {
                if (usersListModel.getUserId() == selfId) {
                    continue;
                }
                AddressBookListModel addressBookListModel = new AddressBookListModel();
                addressBookListModel.setItemType("USER_TEAM");
                addressBookListModel.setItemId(usersListModel.getUserId());
                addressBookListModel.setUsersListModel(usersListModel);
                addressBookListModel.setItemName(String.format("%s团队", usersListModel.getUserName()));

                if (fjdPermission == -1) {
                    addressBookListModelList.add(addressBookListModel);
                } else if (!TextUtils.isEmpty(usersListModel.getTissueLine()) && usersListModel.getTissueLine().contains(":" + selfId + ":")) {
                    if (fjdPermission == 1) {
                        if (usersListModel.getUserLevel() - 2 <= selfUsersListModel.getUserLevel()) {
                            addressBookListModelList.add(addressBookListModel);
                        }

                    } else {
                        addressBookListModelList.add(addressBookListModel);
                    }
                }
            }

        }
        return addressBookListModelList;
    }

    /**
     * Dispatches on the type strings that getFjdMaxRangeModel produces; any other type, such as a
     * "USER_TEAM" row from getFjdSelfTeamsByPermission, expands that row's own user with the
     * caller's permission.
     */
    public List<UsersListModel> getFjdTeamUsers(int fjdPermission, AddressBookListModel teamModel) {
        int selfId = getCompanyParameterUtils().getUserCorrelationModel().getUserId();

        UsersListModel selfUsersListModel = getUserMap().get(selfId);
        List<UsersListModel> usersListModels = new ArrayList<>();
        UsersListModel appPointUsersListModel = teamModel.getUsersListModel();

        switch (teamModel.getItemType()) {

            case "SELF":
                usersListModels.add(selfUsersListModel);
                break;
            case "TEAM_LEVEL":
                usersListModels = getFjdUserList(1, selfUsersListModel);
                break;
            case "TEAM":
                usersListModels = getFjdUserList(2, selfUsersListModel);
                break;

            // The company case returns a new list holding every user from the last initData, in
            // insertion order.
            case "COMAPNY":
                usersListModels.addAll(getUserMap().values());
                break;

            default:
                usersListModels = getFjdUserList(fjdPermission, appPointUsersListModel);

        }

        return usersListModels;
    }

    /**
     * Permission 0 yields just the current user. With permission 1, a target at least two levels
     * below the current user is returned alone. Otherwise every user whose tissue line contains
     * the target's id is collected, and permission 1 limits it to one level below the target.
     * Example: target level 3 keeps members at level 4 and drops level 5.
     */
    private List<UsersListModel> getFjdUserList(int fjdPermission, UsersListModel usersListModel) {
        int selfId = getCompanyParameterUtils().getUserCorrelationModel().getUserId();

        UsersListModel selfUsersListModel = getUserMap().get(selfId);
        List<UsersListModel> usersListModels;
        if (fjdPermission == 0) {
            usersListModels = new ArrayList<>(Collections.singleton(selfUsersListModel));
        } else {
            usersListModels = new ArrayList<>();
            if (fjdPermission == 1 && usersListModel.getUserLevel() - selfUsersListModel.getUserLevel() >= 2) {
                usersListModels.add(usersListModel);
            } else {
                for (UsersListModel usersListModelTemp : getUserMap().values()) {
                    if (!TextUtils.isEmpty(usersListModelTemp.getTissueLine()) && usersListModelTemp.getTissueLine().contains(":" + usersListModel.getUserId() + ":")) {
                        if (fjdPermission == 1) {
                            if (usersListModelTemp.getUserLevel() - 1 <= usersListModel.getUserLevel()) {
                                usersListModels.add(usersListModelTemp);
                            }

                        } else {
                            usersListModels.add(usersListModelTemp);
                        }
                    }
                }
            }
        }
        return usersListModels;
    }

    /**
     * Builds the top-scope row for the current user; getFjdTeamUsers reads its type back.
     * Permission values other than 0, 1, 2 and -1 leave the name and type unset.
     */
    public AddressBookListModel getFjdMaxRangeModel(int fjdPermission, UserCorrelationModel userCorrelationModel) {
        AddressBookListModel addressBookListModel = new AddressBookListModel();
        addressBookListModel.setUsersListModel(getUserMap().get(userCorrelationModel.getUserId()));
        addressBookListModel.setItemId(userCorrelationModel.getUserId());
        switch (fjdPermission) {
            case 0:
                addressBookListModel.setItemName("本人");
                addressBookListModel.setItemType("SELF");
                break;
            case 1:
                addressBookListModel.setItemName("本人团队");
                addressBookListModel.setItemType("TEAM_LEVEL");
                break;
            case 2:
                addressBookListModel.setItemName("下级所有");
                addressBookListModel.setItemType("TEAM");
                break;
            case -1:
                addressBookListModel.setItemName("全公司");
                addressBookListModel.setItemType("COMAPNY");
                break;
        }
        return addressBookListModel;
    }

    /**
     * Reads the OrgFilter annotation from whichever activity the lifecycle tracker reports as
     * current, passing its filter class (or null) on. The compId of 0 makes the next overload use
     * the current user's company.
     */
    public List<UsersListModel> getUsersByRangeId(String idName, int itemId, boolean isAll, boolean isScope) {
        Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        OrgFilter orgFilter = null;
        if (activity != null) {
            orgFilter = activity.getClass().getAnnotation(OrgFilter.class);
        }
        Class<? extends BaseOrgFilter> filter = null;
        if (orgFilter != null)
            filter = orgFilter.filter();
        return getUsersByRangeId(idName, itemId, isAll, filter, isScope, 0);
    }


    /**
     * New mode wraps the type and id in a query row for the repository; a compId of 0 becomes the
     * user's own company, while null is passed through. Old mode reads the bucket maps, except
     * that "compId" copies every user. For levels below the company, the old-mode list is the
     * cached bucket itself unless isAll forces a copy.
     */
    public List<UsersListModel> getUsersByRangeId(String idName, int itemId, boolean isAll,
                                                  Class<? extends BaseOrgFilter> filter, boolean isScope, Integer compId) {

        List<UsersListModel> usersListModels = null;
        if (getCompanyParameterUtils().isNewOrganization()) {
            AddressBookListModel addressBookListModel = new AddressBookListModel();
            addressBookListModel.setItemType(idName);
            addressBookListModel.setItemId(itemId);
            if (compId != null && compId == 0) {
                compId = getCompanyParameterUtils().getUserCorrelationModel().getCompId();
            }
            usersListModels = mCacheOrganizationRepository.getUserListByAddressSync(addressBookListModel, compId);
        } else {
            //老模式
            switch (idName) {

                case "compId":
                    usersListModels = new ArrayList<>(getUserMap().values());
                    break;
                case "areaId":
                    usersListModels = keyAreaUserListMap.get(itemId);
                    break;
                case "regId":
                    usersListModels = keyRegUserListMap.get(itemId);
                    break;
                case "deptId":
                    usersListModels = keyDeptUserListMap.get(itemId);
                    break;
                case "grId":
                    usersListModels = keyGroupUserListMap.get(itemId);
                    break;
                default:

            }
        }

        // A missing bucket or a null repository result is normalized to an empty list, so callers
        // never receive null.
        if (usersListModels == null) {
            usersListModels = new ArrayList<>();
        }

        // The "全部" placeholder user is prepended only to non-empty lists, so an empty scope stays
        // empty.
        if (isAll) {
            if (!usersListModels.isEmpty()) {
                // 复制一份，避免把“全部”加进缓存的列表
                usersListModels = new ArrayList<>(usersListModels);
                UsersListModel usersListModelAll = new UsersListModel();
                usersListModelAll.setUserName("全部");
                usersListModels.add(0, usersListModelAll);
            }
        }
        return usersListModels;
    }

    public int getSelfId() {
        return getCompanyParameterUtils().getUserCorrelationModel().getUserId();
    }

    /**
     * An empty organization id gives 0. Any other value must be a decimal integer, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    public int getSelfOrgId() {
        String organizationId = getCompanyParameterUtils().getUserCorrelationModel().getOrganizationId();

        if (TextUtils.isEmpty(organizationId)) {
            return 0;
        }

        return Integer.parseInt(organizationId);
    }

    public boolean isNewOrganization() {
        return getCompanyParameterUtils().isNewOrganization();
    }

    /**
     * Null when the current user is absent from userMap; otherwise the department entity, which
     * may itself be null.
     */
    public DeptsListModel getSelfDeptModel() {

        UsersListModel usersListModel = getUserMap().get(getSelfId());
        return usersListModel == null ? null : getDeptMap().get(usersListModel.getDeptId());
    }

    public PermissionUtils getPermissionUtils() {

        return mCommonRepository.getPermissionUtils();
    }


    /**
     * Converts a new-mode row into request parameters, setting one id field chosen by the numeric
     * item type. In old mode or for a null row, the request is left empty. Types 0 and 1 read the
     * row's compId and warId, -1 sends organization id -1, and 6 also sets defId 6. Any other
     * number leaves the request empty.
     */
    public NewOrgnizationRequestModel getNewOrganizationRequestParams(AddressBookListModel addressBookListModel) {
        NewOrgnizationRequestModel newOrgnizationRequestModel;
        if (addressBookListModel == null) {
            newOrgnizationRequestModel = new NewOrgnizationRequestModel();
        } else {
            newOrgnizationRequestModel = new NewOrgnizationRequestModel();


            if (getCompanyParameterUtils().isNewOrganization()) {

                switch (Integer.parseInt(addressBookListModel.getItemType())) {

                    case 0:
                        newOrgnizationRequestModel.setCompId(addressBookListModel.getCompId());
                        break;

                    case 2:
                        newOrgnizationRequestModel.setAreaId(addressBookListModel.getItemId());
                        break;

                    case 3:
                        newOrgnizationRequestModel.setRegId(addressBookListModel.getItemId());
                        break;

                    case 4:
                        newOrgnizationRequestModel.setDeptId(addressBookListModel.getItemId());

                        break;

                    case 5:
                        newOrgnizationRequestModel.setGroupId(addressBookListModel.getItemId());
                        break;

                    case -1:
                        newOrgnizationRequestModel.setOrganizationId(-1);
                        break;

                    case -1000:
                        newOrgnizationRequestModel.setOrganizationId(addressBookListModel.getItemId());
                        break;

                    case 6:
                        newOrgnizationRequestModel.setUserId(addressBookListModel.getItemId());
                        newOrgnizationRequestModel.setDefId(6);
                        break;

                    case 1:
                        newOrgnizationRequestModel.setWarId(addressBookListModel.getWarId());
                        break;

                }
            }
        }
        return newOrgnizationRequestModel;
    }

    /**
     * Null when the repository's company map has no entry for compId.
     */
    public CompanyInfoModel getCompanyInfoModel(int compId) {
        return mCacheOrganizationRepository.getCompanyInfoMap().get(compId);
    }

    /**
     * Converts one company into a new-organization model and then into a display row, returning
     * the first (only) element of the resulting list.
     */
    public AddressBookListModel getAddCompanyInfoModel(int compId) {
        CompanyInfoModel companyInfoModelOld = mCacheOrganizationRepository.getCompanyInfoMap().get(compId);
        return mCacheOrganizationRepository.converToAddressBookListModel(mCacheOrganizationRepository.converCompToNewOrgModel(Collections.singletonList(companyInfoModelOld))).get(0);
    }


    /**
     * True when the user's own organization belongs to a company whose mainComp is 0 or 1. A
     * missing organization or company gives false.
     */
    public boolean isPlatformUser() {

        boolean isPlatform = false;

        NewOrganizationModel newOrganizationModel = getNewOrganizationModelSync(getSelfOrgId());
        if (newOrganizationModel != null) {
            CompanyInfoModel companyInfoModel = getCompanyInfoModel(newOrganizationModel.getCompId());
            if (companyInfoModel != null) {

                isPlatform = companyInfoModel.getMainComp() == 1 || companyInfoModel.getMainComp() == 0;
            }
        }


        return isPlatform;
    }

    /**
     * Narrower than isPlatformUser: only mainComp 0 counts, so every group platform user is also a
     * platform user.
     */
    public boolean isGroupPlatformUser() {
        NewOrganizationModel newOrganizationModel = getNewOrganizationModelSync(getSelfOrgId());
        if (newOrganizationModel != null) {
            CompanyInfoModel companyInfoModel = getCompanyInfoModel(newOrganizationModel.getCompId());
            return companyInfoModel != null && companyInfoModel.getMainComp() == 0;
        } else {
            return false;
        }
    }

    /**
     * 合同统一管理
     */
    public boolean compactUnifyManagement() {

        // Each flag method here is true only when the parameter exists and its value is exactly
        // "1"; a missing parameter or any other value reads as false.
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_TRADE_CONTRACT");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * 在线交钱统一管理
     */
    public boolean onlineMoneyUnifyManagement() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_ONLINE_PAYMENT");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * Same "1"-only rule, applied to the authority-card transfer parameter.
     */
    public boolean warrantUnifyManagement() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_AUTHORITY_CARD_TRANSFER");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * 合同中是否显示号码
     */
    public boolean compactShowPhone() {
        // Same exact "1" check on the phone-number display parameter.
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_DEAL_WILL_SHOW_PHONENUM");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * 目标考核是否由平台统一管理
     */
    public boolean orgTripUnifyManagement() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_TARGET_ASSESSMENT_BY_PLATFORM");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * 是否可自行添加员工
     */
    public boolean orgCanAddUser() {
        // False until initPlatformData has loaded a list that includes this parameter.
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_ADD_EMPLOYEES_BY_SELF");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * 是否可推荐到平台
     */
    public boolean orgWorkCircleUsePlatform() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_BRANCH_RECOMMEND_TO_PLATFORM");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }


    /**
     * 是否可自行设置绩效工资
     */
    public boolean orgCanSettingDetectingWage(){
        // Same "1"-only rule, applied to the performance-salary parameter.
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_PERFORMANCE_SALARY_BY_SELF");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());

    }

    /**
     * 是否可自行设置绩效金额
     */
    public boolean orgCanSettingPerformance(){
        // Same "1"-only rule, applied to the performance-fee parameter.
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_PERFORMANCE_FEE_BY_SELF");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());

    }


    /**
     * Clears first, so parameters missing from the new list disappear. A null parameter list
     * leaves the map empty, and a repeated paramId keeps the later entry.
     */
    public void initPlatformData(SysParamListModel sysParamListModel) {
        mPlatformMap.clear();
        if (sysParamListModel.getSysParaList() != null) {
            for (SysParamInfoModel sysParamInfoModel : sysParamListModel.getSysParaList()) {
                mPlatformMap.put(sysParamInfoModel.getParamId(), sysParamInfoModel);
            }
        }


    }

    public boolean isGeneralManager(){
        return getCompanyParameterUtils().isGeneralManager();
    }

    /**
     * Platform users are checked through PermissionUtils. Everyone else reads the same
     * recommend-to-platform parameter as orgWorkCircleUsePlatform.
     */
    public boolean hasTerracePush() {
        if (isPlatformUser()) {
            return mPermissionUtils.get().hasPlatfromPermiss();
        } else {
            SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_BRANCH_RECOMMEND_TO_PLATFORM");
            return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
        }
    }

    /**
     * The map is initialized at construction and never reassigned, so lookups return null only for
     * an absent paramId.
     */
    public SysParamInfoModel getPlatformSysparam(String paramId) {
        return mPlatformMap == null ? null : mPlatformMap.get(paramId);
    }

    /**
     * Starts from the default color and tries the parameter only when it begins with "#".
     * Color.parseColor throws IllegalArgumentException on malformed input such as "#12", which is
     * caught so the default stays.
     */
    @ColorInt
    public int getSkinColor() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_SKIN_COLOR");
        int res = Color.parseColor("#cba872");
        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue()) && sysParamInfoModel.getParamValue().startsWith("#")) {
            try {
                res = Color.parseColor(sysParamInfoModel.getParamValue());
            } catch (Exception ignored) {

            }
        }
        return res;
    }

    /**
     * An absent parameter yields an empty string rather than null, so equality checks against "1"
     * simply fail.
     */
    public String getPlatformSysparamValue(String paramId) {
        if (mPlatformMap == null) {
            return null;
        } else {
            SysParamInfoModel sysParamInfoModel = mPlatformMap.get(paramId);
            return sysParamInfoModel == null ? "" : sysParamInfoModel.getParamValue();
        }
    }

    /**
     * SYNC_FKINFO_TO_OTHER_BRANCHS 开启且平台联动时为 true
     */
    public boolean isOpenFunkanCustom() {
        // Requires both the sync parameter set to "1" and the union run model.
        return "1".equals(getPlatformSysparamValue("SYNC_FKINFO_TO_OTHER_BRANCHS")) && isPlateUnionSelling();
    }

    /**
     * Union and public modes read the same parameter, so at most one of isPlateUnionSelling and
     * isPlatePublicSelling is true at a time.
     */
    public boolean isPlateUnionSelling() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_SYSTEM_RUN_MODEL");

        return sysParamInfoModel != null && "PLATFORM_UNION".equals(sysParamInfoModel.getParamValue());
    }


    public boolean isPlatePublicSelling() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("PLATFORM_SYSTEM_RUN_MODEL");
        return sysParamInfoModel != null && "PLATFORM_PUBLIC".equals(sysParamInfoModel.getParamValue());
    }


    public boolean isOpenTrueHouse() {
        SysParamInfoModel sysParamInfoModel = getPlatformSysparam("ENABLE_PLATFORM_TRUE_HOUSE");
        return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
    }

    /**
     * Serializes the stored parameters with Gson as a JSON array, in the order initPlatformData
     * inserted them.
     */
    public String getPlatfromJson() {
        List<SysParamInfoModel> sysParamInfoModels = new ArrayList<>();
        for (String key : mPlatformMap.keySet()) {
            sysParamInfoModels.add(mPlatformMap.get(key));
        }
        return mGson.toJson(sysParamInfoModels);
    }

    /**
     * The type is read from the user's own cached organization; a missing organization counts as
     * not type 1.
     */
    public boolean isSelfOrgHeadType() {
        NewOrganizationModel newOrganizationModel = mCacheOrganizationRepository.getNewOrganizationModelSync(getSelfOrgId());
        if (newOrganizationModel == null) {
            return false;
        } else {
            return newOrganizationModel.getOrganizationBussinessType() == 1;
        }
    }

    public boolean isSelfOrgFunctionType() {
        NewOrganizationModel newOrganizationModel = mCacheOrganizationRepository.getNewOrganizationModelSync(getSelfOrgId());
        if (newOrganizationModel == null) {
            return false;
        } else {
            return newOrganizationModel.getOrganizationBussinessType() == 2;
        }
    }

    /**
     * Same test as isSelfOrgHeadType, but for any organization id.
     */
    public boolean isOrgHeadType(int orgId) {
        NewOrganizationModel newOrganizationModel = mCacheOrganizationRepository.getNewOrganizationModelSync(orgId);
        if (newOrganizationModel == null) {
            return false;
        } else {
            return newOrganizationModel.getOrganizationBussinessType() == 1;
        }
    }

    /**
     * Same test as isSelfOrgFunctionType, but for any organization id; a missing organization
     * counts as false.
     */
    public boolean isOrgFunctionType(int orgId) {
        NewOrganizationModel newOrganizationModel = mCacheOrganizationRepository.getNewOrganizationModelSync(orgId);
        if (newOrganizationModel == null) {
            return false;
        } else {
            return newOrganizationModel.getOrganizationBussinessType() == 2;
        }
    }

    /**
     * 是否能加载平台配置数据
     */
    public boolean canLoadPlateData(int itemType) {


        // Item type -1 always allows loading. Otherwise public selling mode must be on and the
        // type must be 3 or lower, which includes 0 and other negatives. Example: type 4 gives
        // false even in public mode.
        return (NormalOrgUtils.this.isPlatePublicSelling() && itemType <= 3) || itemType == -1;
    }

    /**
     * 平台用户开启 MAIN_COMP_ACC_NO_LIMIT 且不属于门店和小组时，不再判断数据权限
     */
    public boolean isMainCompAccNoLimit() {

        // Once cached, the archive model is reused until the next initData replaces it.
        if (mArchiveModel == null) {

            mArchiveModel = getCompanyParameterUtils().getArchiveModel();
        }
        return isPlatformUser() && "1".equals(getPlatformSysparamValue("MAIN_COMP_ACC_NO_LIMIT"))
                && mArchiveModel.getUserCorrelation().getDeptId()<=0&&mArchiveModel.getUserCorrelation().getGroupId()<=0;
    }

    /**
     * Checks whether the target user falls inside the current user's scope at level searchScope.
     * Levels 1 to 3 need a positive matching id at that level and also the same company, unless
     * public selling or the no-limit rule is on. Levels 4 and 5 compare department or group ids
     * regardless of company. Example: scope 3, both in region 12 but different companies, no open
     * mode: false.
     */
    public boolean hasListenVoicePermission(int targetuserId, int searchScope) {
        UsersListModel usersListModel = userMap.get(targetuserId);
        if (usersListModel == null) {
            return false;
        }

        CompanyParameterUtils companyParameterUtils = getCompanyParameterUtils();

        // Requiring a positive company id keeps two users who both lack one from counting as the
        // same company.
        boolean isSameComp = usersListModel.getComId() > 0 && usersListModel.getComId() == companyParameterUtils.getUserCorrelationModel().getCompId();

        boolean isOpenAllPlatform = isPlatePublicSelling() || isMainCompAccNoLimit();
        switch (searchScope) {
            case 0:
                return isOpenAllPlatform || isSameComp;
            case 1:
                if (isOpenAllPlatform) {
                    return usersListModel.getWarId() > 0 && usersListModel.getWarId() == companyParameterUtils.getUserCorrelationModel().getWarId();
                } else {
                    return isSameComp && usersListModel.getWarId() > 0 && usersListModel.getWarId() == companyParameterUtils.getUserCorrelationModel().getWarId();
                }
            case 2:
                if (isOpenAllPlatform) {
                    return usersListModel.getAreaId() > 0 && usersListModel.getAreaId() == companyParameterUtils.getUserCorrelationModel().getAreaId();
                } else {
                    return isSameComp && usersListModel.getAreaId() > 0 && usersListModel.getAreaId() == companyParameterUtils.getUserCorrelationModel().getAreaId();
                }
            case 3:
                if (isOpenAllPlatform) {
                    return usersListModel.getRegionId() > 0 && usersListModel.getRegionId() == companyParameterUtils.getUserCorrelationModel().getRegId();
                } else {
                    return isSameComp && usersListModel.getRegionId() > 0 && usersListModel.getRegionId() == companyParameterUtils.getUserCorrelationModel().getRegId();
                }
            case 4:
                return usersListModel.getDeptId() > 0 && usersListModel.getDeptId() == companyParameterUtils.getUserCorrelationModel().getDeptId();
            case 5:
                return usersListModel.getGroupId() > 0 && usersListModel.getGroupId() == companyParameterUtils.getUserCorrelationModel().getGroupId();
            default:
                return false;
        }
    }

    /**
     * 根据用户id 获取用户所在的门店或者小组名称
     */
    public String getDeptOrGroupName(int userId) {
        // Unknown users and unknown organizations both give an empty string.
        UsersListModel usersListModel = userMap.get(userId);
        if (usersListModel==null){
            return "";
        }
        NewOrganizationModel   newOrganizationModel = getNewOrganizationModelSync(usersListModel.getOrganizationId());
        if (newOrganizationModel==null){

            return "";
        }else {
            // A definition level of 5 appends the parent's name, producing "G-D" for organization
            // G under parent D. A missing parent leaves just "G".
            if (newOrganizationModel.getDefinitionLevel()== 5){

                StringBuilder stringBuilder = new StringBuilder(newOrganizationModel.getOrganizationName());

                newOrganizationModel   = getNewOrganizationModelSync(newOrganizationModel.getPid());

                if (newOrganizationModel!=null){

                    stringBuilder.append("-").append(newOrganizationModel.getOrganizationName());
                }
                return stringBuilder.toString();
            }else {

                return newOrganizationModel.getOrganizationName();
            }
        }
    }
}
