/*
 * Base of a chain of organization levels, each of which handles one node type (getPathNode) and
 * one range type (getRangeTpe, 1 to 4 for company, area, region and store). Requests for other
 * levels go along nextHandler, and setNextHandler also sets the preHandler back link, so removal
 * can cascade the other way. The lookup maps and headquarters list arrive through setUserNumberMap
 * and are shared by reference with the caller. addHead is derived from selectedType and
 * mNeedSelectedPos, so setUserNumberMap and setOrgDialogPermission each recompute it from the
 * current values, while setShowHead overwrites it directly; whichever of these runs last decides
 * it.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class BaseOrganization {

    /**
     * Item counts keyed by a row's ids path, e.g. "areaId_5,regId_12,"; a missing key yields a
     * null count.
     */
    protected Map<String, Integer> numberMap;
    protected Set<String> headIdList;
    protected List<AddressBookListModel> headList;
    protected CompanyOrganizationModel mCompanyOrganizationModel;
    /**
     * Subclasses look up regions by area id, departments by region id, and groups and department
     * users by department id.
     */
    protected Map<Integer, List<RegionListModel>> regionMap;
    protected Map<Integer, List<DeptsListModel>> deptMap;
    protected Map<Integer, List<GroupModel>> groupMap;
    protected Map<Integer, List<UsersListModel>> groupUserListMap;
    protected Map<Integer, List<UsersListModel>> deptUserListMap;
    protected Map<Integer, DeptsListModel> deptIdMap;
    protected ArchiveModel mArchiveModel;
    /**
     * Set only by the other handler's setNextHandler, so it stays null at the start of the chain.
     */
    protected BaseOrganization preHandler;
    protected BaseOrganization nextHandler;
    /**
     * Dialog permission level, checked against 0, 2 and 3 to 5 by subclasses when marking rows
     * selectable.
     */
    protected int mOrgDialogPermission;
    protected UserCorrelationModel mUserCorrelationModel;
    //是否显示未分组
    protected boolean showNotGroup;
    //是否显示部门选择
    protected boolean showHead = true;
    protected boolean addHead;
    protected String mNeedSelectedPos;
    @AddressBookSelectType
    protected int selectedType;
    /**
     * Compared with getRangeTpe: a level whose range type equals maxPermission builds the root.
     */
    protected int maxPermission;
    protected int minPermission;

    public BaseOrganization(CompanyOrganizationModel orgData, int maxPermission, ArchiveModel archiveModel) {
        mCompanyOrganizationModel = orgData;
        mArchiveModel = archiveModel;
        // archiveModel must not be null, since its user correlation is read here.
        mUserCorrelationModel = archiveModel.getUserCorrelation();
        this.maxPermission = maxPermission;
    }

    /**
     * 获取最高权限的组织架构
     */
    public abstract List<AddressBookListModel> getMaxScopeCompanyOrganization();


    /**
     * 获取选中对象的上级界面
     *
     * @param par
     * @param modelList
     */
    public abstract List<AddressBookListModel> getSelectedParList(AddressBookListModel par, List<AddressBookListModel> modelList);

    protected abstract OrganizationalStructureBean getMaxScopeModel();

    /**
     * 节点类型
     */
    public abstract String getPathNode();

    /**
     * 父节点类型
     */
    public abstract String getParPathNode();

    /**
     * 获取组织架构列表
     */
    public abstract List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel par);

    /**
     * 初始化用户数量
     *
     * @param selectedType
     * @param numberMap
     * @param headIdList
     * @param regionMap
     * @param deptMap
     */
    public void setUserNumberMap(int selectedType,
                                 Map<String, Integer> numberMap,
                                 List<AddressBookListModel> mHeadModelList,
                                 Set<String> headIdList,
                                 Map<Integer, List<RegionListModel>> regionMap,
                                 Map<Integer, List<DeptsListModel>> deptMap,
                                 Map<Integer, List<GroupModel>> groupMap,
                                 Map<Integer, List<UsersListModel>> groupUserListMap,
                                 Map<Integer, List<UsersListModel>> deptUserListMap,
                                 Map<Integer, DeptsListModel> deptIdMap) {
        this.selectedType = selectedType;
        // Ungrouped entries are shown for every selectedType except 2, 3 and 4.
        showNotGroup = selectedType != 2
                && selectedType != 3
                && selectedType != 4;
        // Uses the mNeedSelectedPos already set, so calling setOrgDialogPermission first gives the
        // same result as calling it afterwards.
        addHead = selectedType == 4 && "deptId".equals(mNeedSelectedPos);
        this.numberMap = numberMap;
        this.headIdList = headIdList;
        this.headList = mHeadModelList;
        this.regionMap = regionMap;
        this.deptMap = deptMap;
        this.groupMap = groupMap;
        this.groupUserListMap = groupUserListMap;
        this.deptUserListMap = deptUserListMap;
        this.deptIdMap = deptIdMap;
        // Types 0 and 1 set minPermission to 6; other types leave it unchanged.
        minPermission = (selectedType == 1 || selectedType == 0) ? 6 : minPermission;
    }

    /**
     * Walks along nextHandler to the handler for initNode, then removes from its list every
     * selected entry with the given parent id.
     */
    public void removeSelected(Map<String, List<AddressBookListModel>> headQuarterList, String initNode, int pId) {
        if (initNode == getPathNode()) {
            List<AddressBookListModel> childList = getListFromMap(headQuarterList, getPathNode());
            ListIterator<AddressBookListModel> iterator = childList.listIterator();
            if (iterator.hasNext()) {
                while (iterator.hasNext()) {
                    AddressBookListModel addressBookListModel = iterator.next();
                    if (addressBookListModel.getpId() == pId) {
                        iterator.remove();
                        if (preHandler != null) {
                            // For each removed entry, asks the previous handler to remove entries
                            // whose parent is that entry, cascading the removal.
                            preHandler.removeSelected(headQuarterList, preHandler.getPathNode(), addressBookListModel.getItemId());
                        }
                    }
                }
            } else if (preHandler != null) {
                // With nothing selected at this level, the same parent id is passed on to the
                // previous handler.
                preHandler.removeSelected(headQuarterList, preHandler.getPathNode(), pId);
            }
        } else if (nextHandler != null) {
            nextHandler.removeSelected(headQuarterList, initNode, pId);
        }
    }

    protected boolean needNextHandler(AddressBookListModel itemModel) {
        // True only when this level is not the user's maximum and the item is not of this level's
        // node type.
        return (getRangeTpe() != maxPermission) && !getPathNode().equals(itemModel.getItemType());
    }

    /**
     * 设置下一个处理者
     *
     * @param handler
     */
    public void setNextHandler(BaseOrganization handler) {
        nextHandler = handler;
        // Links both ways; a null handler throws here.
        nextHandler.preHandler = this;
    }

    public BaseOrganization getNextHandler() {
        return nextHandler;
    }

    /**
     * 这个注意是指我被赋予权限的最大范围
     *
     * @return 全公司-大区-小区-门店 返回的是1-2-3-4
     */
    public abstract int getRangeTpe();

    /**
     * 获取该节点对应的人员树
     */
    public abstract List<AddressBookListModel> getScopeList(String nodeType);

    /**
     * 设置我最大的权限范围
     *
     * @param maxPermission
     */
    public void setMaxPermission(int maxPermission) {
        this.maxPermission = maxPermission;
    }

    /**
     * 从siteMap中拿出list
     *
     * @param siteMap
     * @param key
     */
    protected List<AddressBookListModel> getListFromMap(Map<String, List<AddressBookListModel>> siteMap, String key) {
        List<AddressBookListModel> addressBookListModels = siteMap.get(key);
        // A missing key yields a new empty list, so removals on it do not reach the map.
        return addressBookListModels == null ? new ArrayList<>() : addressBookListModels;
    }

    /**
     * setDialogNeedPermission
     *
     * @param orgDialogPermission
     * @param key
     */
    public void setOrgDialogPermission(int orgDialogPermission, String key) {
        mOrgDialogPermission = orgDialogPermission;
        mNeedSelectedPos = key;
        // Recomputed so that addHead follows the new selection key.
        addHead = selectedType == 4 && "deptId".equals(mNeedSelectedPos);
    }

    public void setArchiveModel(ArchiveModel archiveModel) {
        mArchiveModel = archiveModel;
    }

    /**
     * 设置是否显示部门
     */
    public void setShowHead(boolean atLIne , boolean isShowNotGroup , boolean isShowHeader , int atMinPermission) {
        // atLIne controls showHead; the other arguments directly replace the ungrouped flag,
        // addHead and minPermission.
        showHead = atLIne;
        showNotGroup =isShowNotGroup ;
        addHead = isShowHeader;
        minPermission = atMinPermission;
    }

    protected boolean isInRange(){
        // Example: with maxPermission 1 and minPermission 6, area level 2 is in range; with
        // maxPermission 2 it is not, since the comparison is strict.
        return maxPermission < getRangeTpe()&& minPermission >= getRangeTpe();
    }
}
