/*
 * Handles the group level in a chain of organization handlers: each method answers itself when the
 * user's maxPermission equals this level's range type 5, or when needNextHandler rejects the
 * model, and otherwise hands the call to nextHandler. Here the widest scope is the user's own
 * group, found in the company group list by group id and department id together. Its children are
 * that group's users, or a department's ungrouped users when no group id is given. Each entry
 * carries an ids path extending its parent's, so it can be traced back up the tree.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GroupOrganization extends BaseOrganization {

    public GroupOrganization(CompanyOrganizationModel companyOrganizationModel, int maxPermission, ArchiveModel mUserCorrelationModel) {
        super(companyOrganizationModel, maxPermission, mUserCorrelationModel);
    }

    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        // Only the handler whose range type equals the user's maximum permission builds the root;
        // if no handler in the chain matches, the result is null.
        if (getRangeTpe() == maxPermission) {
            String name = null;
            int seqNo = 0;
            for (GroupModel groupModel : mCompanyOrganizationModel.getGroupList()) {
                // Both ids must match; if no group matches, name stays null and seqNo stays 0, yet
                // the root is still built.
                if (groupModel.getGroupId() == mUserCorrelationModel.getGroupId() && groupModel.getDeptId() == mUserCorrelationModel.getDeptId()){
                    name = groupModel.getGroupName();
                    seqNo = groupModel.getSeqNo();
                    break;
                }
            }
            AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getGroupId(), name, "grId", seqNo);
            // Builds the root path from the user's own ids as type_id pairs each ending in a
            // comma, e.g. area 1, region 2, dept 3, group 4 gives
            // areaId_1,regId_2,deptId_3,grId_4, which child entries then extend.
            StringBuilder ids = new StringBuilder();
            ids.append("areaId").append("_").append(mUserCorrelationModel.getAreaId()).append(",");
            ids.append("regId").append("_").append(mUserCorrelationModel.getRegId()).append(",");
            ids.append("deptId").append("_").append(mUserCorrelationModel.getDeptId()).append(",");
            ids.append("grId").append("_").append(mUserCorrelationModel.getGroupId()).append(",");
            model.setIds(ids.toString());
            return getScopeCompanyOrganization(model);
        } else if (nextHandler != null) {
            return nextHandler.getMaxScopeCompanyOrganization();
        }
        return null;
    }

    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel model) {

        List<AddressBookListModel> itemModelList;
        // A null model gives an empty list; only a missing next handler gives null.
        if (model == null) {
            itemModelList = new ArrayList<>();
        } else if (needNextHandler(model)) {
            if (nextHandler != null) {
                itemModelList = nextHandler.getScopeCompanyOrganization(model);
            } else {
                itemModelList = null;
            }
        } else {
            List<UsersListModel> usersListModels;
            itemModelList = new ArrayList<>();
            // An item id of 0 or less means no group is chosen, so users come from the department
            // list keyed by the model's pId, keeping only those whose groupId is 0 or less.
            if (model.getItemId() <= 0) {
                usersListModels = deptUserListMap.get(model.getpId());
                if (usersListModels != null) {
                    // The iterator removes from the list held in deptUserListMap itself, so
                    // grouped users stay removed from that map for later calls too.
                    ListIterator<UsersListModel> listIterator = usersListModels.listIterator();
                    while (listIterator.hasNext()) {
                        UsersListModel usersListModel = listIterator.next();
                        if (usersListModel.getGroupId() > 0) {
                            listIterator.remove();
                        }
                    }
                }
            } else {
                usersListModels = groupUserListMap.get(model.getItemId());
            }
            if (usersListModels == null){
                usersListModels = new ArrayList<>();
            }
            for (UsersListModel usersListModel : usersListModels) {
                AddressBookListModel addressBookListModel = new AddressBookListModel(
                        usersListModel.getUserId(),
                        usersListModel.getUserName(),
                        "userId",
                        1,
                        usersListModel.getSeqNo());
                addressBookListModel.setDeptId(usersListModel.getDeptId());
                addressBookListModel.setpId(usersListModel.getGroupId());
                // Each user entry names this group level as its parent type and has no children.
                addressBookListModel.setpItemType(getPathNode());
                addressBookListModel.setHasNext(false);
                addressBookListModel.setpName(model.getItemName());
                addressBookListModel.setIsHeadquarters(model.getIsHeadquarters());
                addressBookListModel.setUsersListModel(usersListModel);
                addressBookListModel.setHasPermission(true);

                // Extends the parent's path, e.g. ...grId_4, plus user 9 becomes
                // ...grId_4,userId_9,.
                StringBuilder ids = new StringBuilder(model.getIds());
                ids.append(addressBookListModel.getItemType()).append("_").append(addressBookListModel.getItemId()).append(",");
                addressBookListModel.setIds(ids.toString());

                itemModelList.add(addressBookListModel);
            }
        }
        return itemModelList;
    }

    @Override
    public List<AddressBookListModel> getScopeList(String parType) {
        // Delegates to nextHandler unconditionally; this level keeps no list of its own for these
        // calls.
        return nextHandler.getScopeList(parType);
    }

    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel model, List<AddressBookListModel> allAddressBookList) {
        return nextHandler.getSelectedParList(model, allAddressBookList);
    }

    @Override
    public int getRangeTpe() {
        return 5;
    }

    @Override
    public String getPathNode() {
        return "grId";
    }

    @Override
    public String getParPathNode() {
        return "deptId";
    }

    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        // Same group lookup as getMaxScopeCompanyOrganization, but returns a bean for the user's
        // group with hasNext 0 and no ids path.
        if (getRangeTpe() == maxPermission) {
            String name = null;
            int seqNo = 0;
            for (GroupModel groupModel : mCompanyOrganizationModel.getGroupList()) {
                if (groupModel.getGroupId() == mUserCorrelationModel.getGroupId() && groupModel.getDeptId() == mUserCorrelationModel.getDeptId()){
                    name = groupModel.getGroupName();
                    seqNo = groupModel.getSeqNo();
                    break;
                }
            }
             AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getGroupId(), name, "grId", seqNo);
            OrganizationalStructureBean bean = new OrganizationalStructureBean(model.getItemName(), getPathNode(), model.getItemId());
            bean.setHasNext(0);
            return bean;
        } else if (nextHandler != null) {
            return nextHandler.getMaxScopeModel();
        }
        return null;
    }
}
