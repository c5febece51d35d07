/*
 * Handles the user level (range 6, item type "userId", parent type "grId") of the organization
 * handler chain. When maxPermission is 6, it answers with a single entry for the current user,
 * built from mArchiveModel and mUserCorrelationModel. Every other query is passed on to
 * nextHandler. The user entry is a leaf that is always selectable, and its parent id is the user's
 * group id.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public class UserOrganization extends BaseOrganization {

    public UserOrganization(CompanyOrganizationModel companyOrganizationModel, int maxPermission, ArchiveModel model) {
        super(companyOrganizationModel, maxPermission, model);
    }

    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        List<AddressBookListModel> parList;
        // At maxPermission 6 the seed is the user's own id with no name, so the entry it produces
        // has a null parent name.
        if (getRangeTpe() == maxPermission) {
            AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getUserId(), null, getPathNode(), 0);
            parList = getScopeCompanyOrganization(model);
        } else {
            parList = (nextHandler != null) ? nextHandler.getMaxScopeCompanyOrganization() : null;
        }
        return parList;
    }

    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel addressBookListModel) {
        List<AddressBookListModel> parList;
        if (addressBookListModel == null) {
            parList = new ArrayList<>();
        } else {
            if (needNextHandler(addressBookListModel)) {
                parList = nextHandler != null ? nextHandler.getScopeCompanyOrganization(addressBookListModel) : null;
            } else {
                parList = new ArrayList<>();
                // Only the requested item's name is used; the row always describes the current
                // user, taken from the archive and correlation models.
                UsersListModel model = new UsersListModel();
                //archiveId
                model.setArchiveId(mArchiveModel.getArchiveId());
                model.setUserId(mUserCorrelationModel.getUserId());
                //用户名
                model.setUserName(mArchiveModel.getUserName());
                //地区id
                model.setAreaId(mUserCorrelationModel.getAreaId());
                //区域编号regId
                model.setRegionId(mUserCorrelationModel.getRegId());
                //站组ID
                model.setGroupId(mUserCorrelationModel.getGroupId());
                //用户所在部门ID
                model.setDeptId(mUserCorrelationModel.getDeptId());
                //用户照片
                model.setUserPhoto(mArchiveModel.getUserPhoto());
                //用户手机号
                model.setUserPhoneNumber(mArchiveModel.getUserMobile());
                AddressBookListModel addressBookListModelItem = new AddressBookListModel(model.getUserId(), model.getUserName(), getPathNode(), 1, model.getSeqNo());
                //部门id
                addressBookListModelItem.setDeptId(model.getDeptId());
                //上级Id是gId
                addressBookListModelItem.setpId(model.getGroupId());
                //用户信息
                addressBookListModelItem.setUsersListModel(model);
                //父成员名称
                addressBookListModelItem.setpName(addressBookListModel.getItemName());
                addressBookListModelItem.setpItemType(getPathNode());

                // Users are leaves at this level and are always selectable.
                addressBookListModelItem.setHasNext(false);
                //有使用权限
                addressBookListModelItem.setHasPermission(true);
                parList.add(addressBookListModelItem);
            }
        }
        return parList;
    }

    @Override
    public List<AddressBookListModel> getScopeList(String pathNode) {
        // This level builds no flat list of its own; every node type goes to nextHandler.
        return nextHandler.getScopeList(pathNode);
    }

    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel bookListModel, List<AddressBookListModel> mDatas) {
        // A null item yields a new empty list, not the caller's mDatas.
        return bookListModel == null ? new ArrayList<>() : nextHandler.getSelectedParList(bookListModel, mDatas);
    }

    @Override
    public int getRangeTpe() {
        return 6;
    }

    @Override
    public String getPathNode() {
        return "userId";
    }

    @Override
    public String getParPathNode() {
        return "grId";
    }


    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        OrganizationalStructureBean bean;
        // At maxPermission 6 the bean names the current user by archive user name and user id.
        if (getRangeTpe() == maxPermission) {
            bean = new OrganizationalStructureBean(mArchiveModel.getUserName(), getPathNode(), mUserCorrelationModel.getUserId());
        } else {
            bean = nextHandler != null ? nextHandler.getMaxScopeModel() : null;
        }
        return bean;
    }

}
