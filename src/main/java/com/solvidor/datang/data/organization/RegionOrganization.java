/*
 * Builds the region level (range 3, item type "regId", parent type "areaId") of a chain of
 * organization handlers. Each public query first checks whether this level should answer, and
 * otherwise passes the call to nextHandler. At this level it lists a region's departments from
 * deptMap, or the head entries when the item id is -1. Each entry gets an ids path such as
 * "areaId_5,regId_12,deptId_30,", which also keys numberMap for its count. hasPermission decides
 * whether a department may be selected and hasNext whether it can be expanded. getSelectedParList
 * appends a selected department to a caller's list, then hands its region to the next handler to
 * append ancestors.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegionOrganization extends BaseOrganization {

    /**
     * Read only by hasPermission for headquarters rows: when set, those rows need
     * mOrgDialogPermission 0; when unset, they need 2. Defaults to false until setHasArea is
     * called.
     */
    private boolean mHasArea;

    public RegionOrganization(CompanyOrganizationModel companyOrganizationModel, int maxPermission, ArchiveModel archiveModel) {
        super(companyOrganizationModel, maxPermission, archiveModel);
    }


    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        // Only answers when this level's 3 equals maxPermission. For example, maxPermission 6
        // passes the call down to nextHandler, and with no next handler the result is null rather
        // than an empty list.
        if (getRangeTpe() == maxPermission) {
            String name = null;
            //序列号
            int seqNo = 0;
            StringBuilder stringBuilder = new StringBuilder();
            // Finds the user's own region. If none matches, name stays null, seqNo 0 and ids
            // empty, but the seed still carries the user's regId.
            for (RegionListModel model : mCompanyOrganizationModel.getRegionList()) {
                if (model.getRegId() == mUserCorrelationModel.getRegId()) {
                    name = model.getRegName();
                    seqNo = model.getSeqNo();
                    // For area 5 and region 12 this gives "areaId_5,regId_12,". The trailing comma
                    // matters because children append their own token such as "deptId_30,"
                    // directly.
                    stringBuilder.append("areaId");
                    stringBuilder.append("_");
                    stringBuilder.append(model.getAreaId());
                    stringBuilder.append(",");
                    stringBuilder.append("regId");
                    stringBuilder.append("_");
                    stringBuilder.append(model.getRegId());
                    stringBuilder.append(",");
                    break;
                }
            }
            AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getRegId(), name, getPathNode(), seqNo);

            model.setIds(stringBuilder.toString());
            // The seed is expanded as if the user had opened their own region, so the result is
            // that region's departments, not the region itself.
            return getScopeCompanyOrganization(model);
        } else {
            return nextHandler != null ? nextHandler.getMaxScopeCompanyOrganization() : null;
        }
    }

    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel addressBookListModel) {
        List<AddressBookListModel> parList;
        // Null input yields an empty list. A delegated call can still yield null when there is no
        // next handler.
        if (addressBookListModel == null) {
            parList = new ArrayList<>();
        } else {
            if (needNextHandler(addressBookListModel)) {
                parList = nextHandler != null ? nextHandler.getScopeCompanyOrganization(addressBookListModel) : null;
            } else {
                parList = new ArrayList<>();
                // Item id -1 selects the head list: its shared entries are returned instead of
                // departments looked up by id.
                if (addressBookListModel.getItemId() == -1) {
                    addHeadList(parList);
                } else {
                    // deptMap is keyed by region id; a region with no entry gives an empty result.
                    List<DeptsListModel> deptList = deptMap.get(addressBookListModel.getItemId());
                    if (deptList == null) {
                        deptList = new ArrayList<>();
                    }
                    for (DeptsListModel model : deptList) {
                        String deptName = "deptId_" + model.getDeptId() + ",";
                        // With showHead on, a department whose "deptId_<id>," token is in
                        // headIdList is skipped here. The token must match that exact format,
                        // trailing comma included.
                        if (headIdList.contains(deptName) && showHead) {
                            continue;
                        }
                        // Entries whose regId differs from the requested region are dropped, even
                        // though they came from that region's deptMap list.
                        if (model.getRegId() != addressBookListModel.getItemId()) {
                            continue;
                        }
                        AddressBookListModel listModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                        listModel.setDeptId(model.getDeptId());
                        //上级Id是regId
                        listModel.setpId(model.getRegId());
                        //部门名称
                        listModel.setDeptName(model.getDeptName());
                        listModel.setpItemType(getPathNode());
                        listModel.setpName(addressBookListModel.getItemName());
                        //经营负责人姓名
                        listModel.setMangeName(model.getMangeName());
                        //经营负责人手机号码
                        listModel.setMangeTele(model.getMangeTele());
                        //部门地址
                        listModel.setDeptAddr(model.getDeptAddr());
                        //部门电话
                        listModel.setDeptTele(model.getDeptTele());
                        //大区id
                        listModel.setAreaId(model.getAreaId());
                        //区域编号regId
                        listModel.setRegionId(model.getRegId());
                        //是否有下一级
                        listModel.setHasNext(hasNext(model));
                        //设置权限
                        listModel.setIsHeadquarters(model.getIsHeadquarters());
                        // hasPermission reads the item id, item type and headquarters flag from
                        // listModel, so it must run after setIsHeadquarters above.
                        listModel.setHasPermission(hasPermission(listModel, model));
                        StringBuilder builder;
                        // The child's ids is the parent's ids plus its own token. For example,
                        // "areaId_5,regId_12," becomes "areaId_5,regId_12,deptId_30,".
                        builder = new StringBuilder(addressBookListModel.getIds());
                        //根据业务拼接ids
                        builder.append(listModel.getItemType());
                        builder.append("_");
                        builder.append(listModel.getItemId());
                        builder.append(",");
                        listModel.setIds(builder.toString());
                        // numberMap is looked up by that full path, so the count is null when the
                        // path is not a key.
                        listModel.setItemNumber(numberMap.get(listModel.getIds()));
                        parList.add(listModel);
                    }
                }
            }
        }
        return parList;
    }

    /**
     * Sets fields on the shared headList entries themselves, so itemNumber, hasNext and
     * hasPermission are overwritten on every call. An entry can be expanded when groupMap has a
     * non-empty list for its id, otherwise when deptUserListMap does. Unlike
     * hasNext(DeptsListModel), minPermission is not checked here. Only the entry whose id equals
     * the user's deptId is selectable.
     */
    private void addHeadList(List<AddressBookListModel> parList) {
        for (AddressBookListModel model : headList) {
            model.setItemNumber(numberMap.get(model.getIds()));
            List<GroupModel> list = groupMap.get(model.getItemId());
            if (list == null) {
                List<UsersListModel> deptUserList = deptUserListMap.get(model.getItemId());
                if (deptUserList == null) {
                    model.setHasNext(false);
                } else {
                    model.setHasNext(deptUserList.size() > 0);
                }
            } else {
                model.setHasNext(list.size() > 0);
            }
            //设置权限
            model.setHasPermission(model.getItemId() == mUserCorrelationModel.getDeptId());
            parList.add(model);
        }
    }

    /**
     * Decides whether a department row may be selected. The user's own department with item type
     * "deptId" is allowed at once. A headquarters row (isHeadquarters 1) is allowed only when
     * mOrgDialogPermission is 0 with mHasArea set, or 2 without it. For other rows a null
     * deptsListModel denies, and the switch decides by mOrgDialogPermission; any value the switch
     * does not name denies.
     */
    private boolean hasPermission(AddressBookListModel model, DeptsListModel deptsListModel) {
        boolean hasPermission = true;
        //如果是当前这个部门，则赋予他权限
        if (model.getItemId() == mUserCorrelationModel.getDeptId() && Objects.equals(model.getItemType(), "deptId")) {
            return hasPermission;
        }
        if (model.getIsHeadquarters() == 1) {
            //总部
            //为权限的时候，应该判断是否需要选择大区
            if (mHasArea) {
                //集团组织架构设置权限，需要选择大区
                if (mOrgDialogPermission != 0) {
                    hasPermission = false;
                }
            } else {
                //集团组织权限设置，只能选择集团
                if (mOrgDialogPermission != 2) {
                    hasPermission = false;
                }
            }
        } else {
            //否则是其他部门
            if (deptsListModel == null) {
                //仅选地图，不加权限
                hasPermission = false;
            } else {
                // Case 0 allows every non-headquarters department. Case 2 allows same-area
                // departments and otherwise falls through to case 3, which allows same-region
                // ones. For example, a user in area 1, region 12 may select a department in area
                // 2, region 12 through case 3. Cases 4 and 5, and a failed case 3, go on to the
                // own-department check below.
                switch (mOrgDialogPermission) {
                    case 0://选择客户经理
                        return hasPermission;
                    case 2://只能选择自己大区下的部门
                        if (deptsListModel.getAreaId() == mUserCorrelationModel.getAreaId() &&
                                Objects.equals(model.getItemType(), "deptId")
                        ) {
                            //同一个大区
                            if (headList != null && mNeedSelectedPos.equals("deptId")) {
                                for (AddressBookListModel addressBookListModel : headList) {
                                    if (addressBookListModel.getDeptId() == mUserCorrelationModel.getDeptId() &&
                                            addressBookListModel.getAreaId() == mUserCorrelationModel.getAreaId()) {
                                        hasPermission = false;
                                        break;
                                    }
                                }
                            }
                            return hasPermission;
                        }
                        //不在同一个大区，继续按区域判断
                    case 3://只能选择自己区域下的分公司
                        if (deptsListModel.getRegId() == mUserCorrelationModel.getRegId() &&
                                Objects.equals(model.getItemType(), "deptId")
                        ) {
                            //同一个分公司
                            if (headList != null && mNeedSelectedPos.equals("deptId")) {
                                for (AddressBookListModel addressBookListModel : headList) {
                                    if (addressBookListModel.getDeptId() == mUserCorrelationModel.getDeptId() &&
                                            addressBookListModel.getRegionId() == mUserCorrelationModel.getRegId()
                                    ) {
                                        hasPermission = false;
                                        break;
                                    }
                                }
                            }
                            return hasPermission;
                        }
                        break;
                    case 4:
                    case 5://只能选择自己及以下
                        break;
                    default:
                        return false;
                }
                // Past the switch, permission stays only for the row whose department id is the
                // user's own and whose item type is "deptId".
                if (deptsListModel.getDeptId() != mUserCorrelationModel.getDeptId() ||
                        //不是当前部门级别，则不允许选择
                        !Objects.equals(model.getItemType(), "deptId")
                ) {
                    //如果不是本人的部门，user
                    hasPermission = false;
                }
            }
        }
        return hasPermission;
    }

    /**
     * For "deptId", returns every department of the company as one flat list, with ids built from
     * the department's own area and region, such as "areaId_5,regId_12,deptId_30,". Unlike
     * getScopeCompanyOrganization, it does not skip head departments or set itemNumber. Any other
     * node type goes to nextHandler.
     */
    @Override
    public List<AddressBookListModel> getScopeList(String pathNode) {
        List<AddressBookListModel> parList;
        if (pathNode.equals("deptId")) {
            parList = new ArrayList<>();
            for (DeptsListModel model : mCompanyOrganizationModel.getDeptsList()) {
                AddressBookListModel addressBookListModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                //部门id
                addressBookListModel.setDeptId(model.getDeptId());
                //上级Id是regId
                addressBookListModel.setpId(model.getRegId());
                //部门名称
                addressBookListModel.setDeptName(model.getDeptName());
                addressBookListModel.setIsHeadquarters(model.getIsHeadquarters());
                addressBookListModel.setpItemType(getPathNode());
                //设置权限
                addressBookListModel.setHasPermission(hasPermission(addressBookListModel, model));
                addressBookListModel.setHasNext(hasNext(model));
                //根据业务拼接ids
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("areaId").append("_").append(model.getAreaId()).append(",");
                stringBuilder.append("regId").append("_").append(model.getRegId()).append(",");
                stringBuilder.append("deptId").append("_").append(model.getDeptId()).append(",");
                addressBookListModel.setIds(stringBuilder.toString());
                parList.add(addressBookListModel);
            }
        } else {
            parList = nextHandler.getScopeList(pathNode);
        }
        return parList;
    }


    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel item, List<AddressBookListModel> mDatas) {
        List<AddressBookListModel> AddressBookListModelArrayList;
        // Handles only items whose parent type is this level's "regId", that is, departments; all
        // other items go straight to nextHandler.
        if (getPathNode().equals(item.getpItemType())) {
            //如果是集团
            AddressBookListModel lastRegionModel = null;
            // A headquarters item that matches a head entry appends that shared entry and returns
            // at once, without ancestors. If no entry matches, it goes on to the department lookup
            // below.
            if (item.getIsHeadquarters() == 1) {
                for (AddressBookListModel model : headList) {
                    if (model.getItemId() == item.getItemId()) {
                        mDatas.add(model);
                        return mDatas;
                    }
                }
            }


            AddressBookListModelArrayList = mDatas;
            // The item's pId is the region id used to find its department list.
            List<DeptsListModel> deptList = deptMap.get(item.getpId());
            if (deptList == null) {
                deptList = new ArrayList<>();
            }
            for (DeptsListModel model : deptList) {
                if (headIdList.contains("deptId_" + model.getDeptId() + ",") && showHead) {
                    continue;
                }
                if (model.getDeptId() == item.getItemId()) {
                    AddressBookListModel addressBookListModel = new AddressBookListModel(model.getDeptId(), model.getDeptCname(), "deptId", model.getSeqNo());
                    addressBookListModel.setDeptId(model.getDeptId());
                    //上级Id是regId
                    addressBookListModel.setpId(model.getRegId());
                    //部门名称
                    addressBookListModel.setDeptName(model.getDeptName());
                    addressBookListModel.setpItemType(getPathNode());
                    addressBookListModel.setpName(model.getRegionName());
                    //经营负责人姓名
                    addressBookListModel.setMangeName(model.getMangeName());
                    //经营负责人手机号码
                    addressBookListModel.setMangeTele(model.getMangeTele());
                    //部门地址
                    addressBookListModel.setDeptAddr(model.getDeptAddr());
                    //部门电话
                    addressBookListModel.setDeptTele(model.getDeptTele());
                    //大区id
                    addressBookListModel.setAreaId(model.getAreaId());
                    //区域编号regId
                    addressBookListModel.setRegionId(model.getRegId());
                    //是否有下一级
                    addressBookListModel.setHasNext(hasNext(model));
                    //根据业务拼接ids
                    StringBuilder stringBuilder = new StringBuilder(item.getIds());
                    // Extends the selected item's ids with this department's token, in the same
                    // way getScopeCompanyOrganization builds child paths.
                    stringBuilder.append(addressBookListModel.getItemType());
                    stringBuilder.append("_");
                    stringBuilder.append(addressBookListModel.getItemId());
                    stringBuilder.append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    addressBookListModel.setItemNumber(numberMap.get(addressBookListModel.getIds()));
                    // The department is appended first; the next handler then appends its
                    // ancestors to the same list.
                    mDatas.add(addressBookListModel);
                    if (addressBookListModel.getIsHeadquarters() != 1) {
                        // Builds the region entry with id regId, type "regId", parent type
                        // "areaId" and pId areaId, so the next handler receives an item whose
                        // parent type is "areaId".
                        lastRegionModel = new AddressBookListModel(model.getRegId(), model.getRegionName(), getPathNode(), model.getSeqNo());
                        lastRegionModel.setpItemType(getParPathNode());
                        lastRegionModel.setpId(model.getAreaId());
                        mDatas = nextHandler.getSelectedParList(lastRegionModel, mDatas);
                    }
                    return mDatas;
                }
            }
        } else {
            AddressBookListModelArrayList = nextHandler.getSelectedParList(item, mDatas);
        }
        // When no department matches, the caller's list comes back unchanged.
        return AddressBookListModelArrayList;
    }


    /**
     * A department can be expanded when groupMap has a non-empty list for it. Without groups, its
     * users count only while minPermission is 6 or less: minPermission 7 gives false even when
     * users exist.
     */
    private boolean hasNext(DeptsListModel model) {
        boolean hasNext = false;
        List<GroupModel> list = groupMap.get(model.getDeptId());
        if (list == null) {
            List<UsersListModel> deptUserList = deptUserListMap.get(model.getDeptId());
            if (minPermission > 6 || deptUserList == null) {
                hasNext = false;
            } else {
                hasNext = deptUserList.size() > 0;
            }
        } else {
            hasNext = list.size() > 0;
        }
        return hasNext;
    }


    /**
     * Level 3 is compared with maxPermission to choose which handler answers max-scope queries.
     */
    @Override
    public int getRangeTpe() {
        return 3;
    }

    /**
     * The item type of this level. It is the prefix of ids tokens such as "regId_12," and is
     * matched against pItemType in getSelectedParList.
     */
    @Override
    public String getPathNode() {
        return "regId";
    }

    @Override
    public String getParPathNode() {
        return "areaId";
    }

    /**
     * Uses the same region lookup as getMaxScopeCompanyOrganization but returns a bean for the
     * user's region itself. If no region matches, its name is null.
     */
    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        OrganizationalStructureBean bean;
        if (getRangeTpe() == maxPermission) {
            String name = null;
            //序列号
            int seqNo = 0;
            for (RegionListModel model : mCompanyOrganizationModel.getRegionList()) {
                if (model.getRegId() == mUserCorrelationModel.getRegId()) {
                    name = model.getRegName();
                    seqNo = model.getSeqNo();
                    break;
                }
            }
            AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getRegId(), name, getPathNode(), seqNo);

            bean = new OrganizationalStructureBean(model.getItemName(), getPathNode(), model.getItemId());
            //默认就有下一级
            bean.setHasNext(1);
            return bean;
        } else {
            bean = nextHandler != null ? nextHandler.getMaxScopeModel() : null;
            return bean;
        }
    }

    /**
     * Read only when hasPermission runs, so permissions already set on list entries do not change
     * if this is set later.
     */
    public void setHasArea(boolean hasArea) {
        mHasArea = hasArea;
    }

}
