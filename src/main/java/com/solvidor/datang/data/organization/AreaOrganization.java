/*
 * Builds the area-level ("areaId", range type 2) view of the company address book as one handler
 * in a chain of BaseOrganization levels. A request is answered here only when the user's maximum
 * permission is this level or the item is an area node; any other request goes to nextHandler.
 * Region rows come from regionMap, keyed by area id. Their child state comes from deptMap, their
 * counts from numberMap, and headquarters rows from headList. setUserNumberMap must have filled
 * these maps before any listing call, because they are read without null checks. Each row carries
 * an ids path such as "areaId_5,regId_12,", which also serves as its numberMap key.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 大区级别
 */
public class AreaOrganization extends BaseOrganization {

    /**
     * Whether the company is split into areas; false until setHasArea is called. It switches the
     * root's name, headquarters handling and permission rules.
     */
    private boolean hasArea;

    public AreaOrganization(CompanyOrganizationModel orgData, int maxPermission, ArchiveModel archiveModel) {
        super(orgData, maxPermission, archiveModel);
    }

    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        // The user's widest scope is some other level, so the root is built by that level's
        // handler, or null at the end of the chain.
        if (getRangeTpe() != maxPermission) {
            return nextHandler != null ? nextHandler.getMaxScopeCompanyOrganization() : null;
        } else {
            String areaName = null;
            int seqNo = 0;
            AddressBookListModel bookListModel;
            if (hasArea) {
                // Looks up the user's area for its name and order; if no area matches, the name
                // stays null and seqNo stays 0.
                for (AreaModel item : mCompanyOrganizationModel.getAreaList()) {
                    if (item.getAreaId() == mUserCorrelationModel.getAreaId()) {
                        areaName = item.getAreaName();
                        seqNo = item.getSeqNo();
                        break;
                    }
                }
                bookListModel = new AddressBookListModel(mUserCorrelationModel.getAreaId(), areaName, "areaId", seqNo);
            } else {
                // Without areas the root is named after the company, which is what lets
                // getScopeCompanyOrganization add the headquarters rows under it.
                bookListModel = new AddressBookListModel(mUserCorrelationModel.getAreaId(),
                        mCompanyOrganizationModel.getCompanyInfo().getCompanyName(), "areaId", seqNo);
            }
            // Starts the ids path that every child row extends, e.g. area 5 gives "areaId_5,".
            bookListModel.setIds("areaId" + "_" + bookListModel.getItemId() + ",");
            return getScopeCompanyOrganization(bookListModel);
        }
    }

    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel par, List<AddressBookListModel> modelList) {
        // Handles only a region whose parent is an area: it rebuilds that region's row, then asks
        // the chain for the rows above it.
        if (getPathNode().equals(par.getpItemType())) {
            //找到当前这个区域列表
            List<RegionListModel> regionListModels = regionMap.get(par.getpId());
            // An area with no regions falls through, and modelList comes back unchanged.
            if (regionListModels == null) {
                regionListModels = new ArrayList<>();
            }
            for (RegionListModel regionListModel : regionListModels) {
                if (regionListModel.getRegId() == par.getItemId()) {
                    AddressBookListModel pUser = new AddressBookListModel(regionListModel.getRegId(), regionListModel.getRegName(), "regId", regionListModel.getSeqNo());
                    pUser.setpId(regionListModel.getAreaId());
                    pUser.setpName(par.getItemName());
                    pUser.setpItemType(getPathNode());
                    pUser.setMangeName(regionListModel.getMangeName());
                    pUser.setMangeTele(regionListModel.getMangeTele());
                    pUser.setHasNext(hasNext(pUser));
                    // Extends the parent's ids path, e.g. "areaId_5," plus region 12 gives
                    // "areaId_5,regId_12,".
                    StringBuilder builder = new StringBuilder(par.getIds());
                    builder.append(pUser.getItemType())
                            .append("_")
                            .append(pUser.getItemId())
                            .append(",");
                    pUser.setIds(builder.toString());
                    // Null when numberMap has no entry for this path.
                    pUser.setItemNumber(numberMap.get(pUser.getIds()));
                    pUser.setHasPermission(hasPermission(pUser));
                    modelList.add(pUser);
                    // 有大区时继续找大区的上级
                    if (hasArea) {
                        // Builds the area row with the company as its parent, so the company-level
                        // handler can add its own row above it.
                        AddressBookListModel area = new AddressBookListModel(regionListModel.getAreaId(), regionListModel.getRegName(), "areaId", regionListModel.getSeqNo());
                        area.setpItemType("compId");
                        area.setpId(mUserCorrelationModel.getCompId());
                        // Depends on a next handler being linked when areas are enabled.
                        modelList = nextHandler.getSelectedParList(area, modelList);
                    }
                    // Stops at the first region with a matching id.
                    return modelList;
                }
            }
        } else {
            // Not an area-level parent, so the search moves along the chain.
            modelList = nextHandler.getSelectedParList(par, modelList);
        }
        return modelList;
    }

    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel par) {
        List<AddressBookListModel> bookListModelList;
        // A null parent yields an empty list, not null.
        if (par == null) {
            bookListModelList = new ArrayList<>();
        } else if (needNextHandler(par)) {
            if (nextHandler != null) {
                // Returns null when this is the last handler and the item belongs to another
                // level.
                return nextHandler.getScopeCompanyOrganization(par);
            }
            bookListModelList = null;
        } else {
            bookListModelList = new ArrayList<>();
            // Headquarters rows are shown only under the company-named root, which exists only
            // without areas and only while showHead is true.
            if (mCompanyOrganizationModel.getCompanyInfo().getCompanyName().equals(par.getItemName()) && !hasArea && showHead) {
                if (!addHead) {
                    // With addHead false, the headquarters departments are listed directly beside
                    // the regions.
                    addHeadList(bookListModelList);
                } else if (headList.size() > 0) {
                    // With addHead true, they are grouped under one synthetic region row with id
                    // -1; opening that row reaches the -1 branch below.
                    AddressBookListModel headQuarter = new AddressBookListModel(-1, mCompanyOrganizationModel.getCompanyInfo().getHeadName(), "regId", 1);
                    headQuarter.setpId(mUserCorrelationModel.getCompId());
                    headQuarter.setpName(mCompanyOrganizationModel.getCompanyInfo().getCompanyName());
                    headQuarter.setpItemType(getPathNode());
                    headQuarter.setHasNext(headList.size() > 0);
                    // This path has no parent prefix, so the row's ids is just "regId_-1,".
                    StringBuilder builder = new StringBuilder();
                    builder.append(headQuarter.getItemType())
                            .append("_")
                            .append(headQuarter.getItemId())
                            .append(",");
                    headQuarter.setIds(builder.toString());
                    // 自己所在部门属于总部时有权限
                    for (AddressBookListModel model : headList) {
                        if (model.getItemId() == mUserCorrelationModel.getDeptId()) {
                            headQuarter.setHasPermission(true);
                            break;
                        }
                    }
                    if (!headQuarter.isHasPermission()) {
                        headQuarter.setHasPermission(hasPermission(headQuarter));
                    }
                    bookListModelList.add(headQuarter);
                }
            }
            // Parent id -1 is the synthetic headquarters row, so its children are the headquarters
            // departments.
            if (par.getItemId() == -1) {
                addHeadList(bookListModelList);
            } else {
                // regionMap is keyed by area id; the areaId test still drops any listed region
                // that belongs to another area.
                List<RegionListModel> regionListModels = regionMap.get(par.getItemId());
                if (regionListModels == null) {
                    regionListModels = new ArrayList<>();
                }
                for (RegionListModel regionListModel : regionListModels) {
                    if (regionListModel.getAreaId() == par.getItemId()) {
                        AddressBookListModel region = new AddressBookListModel(regionListModel.getRegId(), regionListModel.getRegName(), "regId", regionListModel.getSeqNo());
                        region.setpId(regionListModel.getAreaId());
                        region.setpName(par.getItemName());
                        region.setpItemType(getPathNode());
                        region.setMangeName(regionListModel.getMangeName());
                        region.setMangeTele(regionListModel.getMangeTele());
                        region.setHasNext(hasNext(region));
                        StringBuilder builder = new StringBuilder(par.getIds());
                        builder.append(region.getItemType())
                                .append("_")
                                .append(region.getItemId())
                                .append(",");
                        region.setIds(builder.toString());
                        region.setItemNumber(numberMap.get(region.getIds()));
                        region.setHasPermission(hasPermission(region));
                        bookListModelList.add(region);
                    }
                }

            }
        }
        return bookListModelList;
    }


    /**
     * A region has children only if deptMap lists departments for it that are not all headquarters
     * departments (while showHead is true).
     */
    private boolean hasNext(AddressBookListModel addressBookListModel) {
        boolean result = true;
        List<DeptsListModel> list = deptMap.get(addressBookListModel.getItemId());
        if (list == null || list.isEmpty()) {
            result = false;
        } else {
            // 只有总部部门时视为没有下级
            if (showHead) {
                // Example: 3 departments, all headquarters with this regId, gives size 3, and 3 <=
                // 3 makes the result false; with only 2 flagged, the result is true.
                int size = 0;
                for (DeptsListModel deptsListModel : list) {
                    if (deptsListModel.getIsHeadquarters() == 1 && deptsListModel.getRegId() == addressBookListModel.getItemId()) {
                        size++;
                    }

                }
                if (list.size() <= size) {
                    result =  false;
                }

            }
        }
        return result;
    }

    /**
     * Adds the shared headList objects themselves, so the counts, child flags and permissions set
     * here stay on those models for later calls.
     */
    private void addHeadList(List<AddressBookListModel> bookListModels) {
        for (AddressBookListModel code : headList) {
            code.setItemNumber(numberMap.get(code.getIds()));
            // A department has children if it has groups; if it has none, it has children when
            // deptUserListMap holds users for it.
            List<GroupModel> groupListModels = groupMap.get(code.getItemId());
            if (groupListModels == null) {
                List<UsersListModel> list = deptUserListMap.get(code.getItemId());
                if (list == null) {
                    code.setHasNext(false);
                } else {
                    code.setHasNext(list.size() > 0);
                }
            } else {
                code.setHasNext(groupListModels.size() > 0);
            }
            code.setHasPermission(hasPermission(code));
            bookListModels.add(code);
        }
    }

    @Override
    public List<AddressBookListModel> getScopeList(String nodeType) {
        List<AddressBookListModel> addressBookListModels;
        // This level answers only "regId" requests; any other node type goes along the chain.
        if (!nodeType.equals("regId")) {
            addressBookListModels = nextHandler.getScopeList(nodeType);
        } else {
            addressBookListModels = new ArrayList<>();
            // Lists every region in the company, not just those in the user's area, with a full
            // "areaId_a,regId_r," path; item counts are not filled in.
            for (RegionListModel item : mCompanyOrganizationModel.getRegionList()) {
                AddressBookListModel bookListModel = new AddressBookListModel(item.getRegId(), item.getRegName(), "regId", item.getSeqNo());
                bookListModel.setpId(item.getAreaId());
                bookListModel.setpItemType(getPathNode());
                bookListModel.setHasPermission(hasPermission(bookListModel));
                bookListModel.setHasNext(hasNext(bookListModel));
                StringBuilder builder = new StringBuilder();
                builder.append("areaId")
                        .append("_")
                        .append(item.getAreaId())
                        .append(",");
                builder.append("regId")
                        .append("_")
                        .append(item.getRegId())
                        .append(",");
                bookListModel.setIds(builder.toString());
                addressBookListModels.add(bookListModel);
            }
        }
        return addressBookListModels;
    }

    /**
     * Decides whether a row can be selected from the dialog permission level and the user's own
     * area, region and department.
     */
    private boolean hasPermission(AddressBookListModel addressBookListModel) {
        // 自己所在的部门始终有权限
        if (addressBookListModel.getItemId() == mUserCorrelationModel.getDeptId()
                && Objects.equals(addressBookListModel.getItemType(), "deptId")) {
            return true;
        }
        // Headquarters rows are allowed only at permission 0 when areas exist, and only at
        // permission 2 when they do not.
        if (addressBookListModel.getIsHeadquarters() == 1) {
            if (hasArea) {
                return mOrgDialogPermission == 0;
            }
            return mOrgDialogPermission == 2;
        }
        // Permission 0 allows every row; 2 allows the regions in the user's area; 3 to 5 allow
        // only the user's own region; any other value allows nothing.
        switch (mOrgDialogPermission) {
            case 0:
                return true;
            case 2:
                // A region in the user's area is refused when departments are being picked and the
                // user's department is a headquarters department of that area.
                if (addressBookListModel.getpId() == mUserCorrelationModel.getAreaId()
                        && "regId".equals(addressBookListModel.getItemType())) {
                    if (headList != null && mNeedSelectedPos.equals("deptId")) {
                        for (AddressBookListModel model : headList) {
                            if (model.getDeptId() == mUserCorrelationModel.getDeptId()
                                    && model.getAreaId() == mUserCorrelationModel.getAreaId()) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                // 不是本大区下的区域时按区域权限继续判断
            case 3:
            case 4:
            case 5:
                // Example at permission 3 with user region 12: region row 12 gives true, region
                // row 13 breaks out and gives false.
                if (addressBookListModel.getItemId() == mUserCorrelationModel.getRegId()
                        && "regId".equals(addressBookListModel.getItemType())) {
                    if (headList != null && mNeedSelectedPos.equals("deptId")) {
                        for (AddressBookListModel model : headList) {
                            if (model.getDeptId() == mUserCorrelationModel.getDeptId()
                                    && model.getRegionId() == mUserCorrelationModel.getRegId()) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * @param hasArea 是否有大区
     */
    public void setHasArea(boolean hasArea) {
        this.hasArea = hasArea;
    }

    /**
     * 标记它的权限
     */
    @Override
    public int getRangeTpe() {
        // Matches the 1-2-3-4 scale for company, area, region and store.
        return 2;
    }

    @Override
    public String getPathNode() {
        return "areaId";
    }

    @Override
    public String getParPathNode() {
        return "compId";
    }

    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        OrganizationalStructureBean organizationalStructureBean;
        if (getRangeTpe() != maxPermission) {
            // Same forwarding rule as getMaxScopeCompanyOrganization.
            organizationalStructureBean = nextHandler != null ? nextHandler.getMaxScopeModel() : null;
        } else {
            String areaName = null;
            int seqNo = 0;
            AddressBookListModel bookListModel;
            if (hasArea) {
                for (AreaModel item : mCompanyOrganizationModel.getAreaList()) {
                    if (item.getAreaId() == mUserCorrelationModel.getAreaId()) {
                        areaName = item.getAreaName();
                        seqNo = item.getSeqNo();
                        break;
                    }
                }
                bookListModel = new AddressBookListModel(mUserCorrelationModel.getAreaId(), areaName, "areaId", seqNo);
            } else {
                // Without areas the root model is labelled "全部" instead of the company name used
                // by getMaxScopeCompanyOrganization.
                bookListModel = new AddressBookListModel(mUserCorrelationModel.getAreaId(), "全部", "areaId", seqNo);
            }
            organizationalStructureBean = new OrganizationalStructureBean(bookListModel.getItemName(), getPathNode(), bookListModel.getItemId());
            // The root always reports children.
            organizationalStructureBean.setHasNext(1);
        }
        return organizationalStructureBean;
    }
}
