/*
 * Handles the department level (range type 4) in the same chain of organization handlers,
 * forwarding to nextHandler whenever a request belongs to another level. For a department it lists
 * groups with head counts looked up in numberMap by path string, plus an ungrouped entry for
 * people outside any group; when there are no groups and minPermission is at least 6 it lists the
 * users instead. getSelectedParList rebuilds a selected group and its department, then hands the
 * department up the chain, so the list runs from the group upward. hasArea changes how
 * headquarters group paths are built, so it should be set before listing.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public class DeptOrganization extends BaseOrganization {
    /**
     * Whether the company has an area level; read only for groups of a headquarters department,
     * and false until setHasArea is called.
     */
    private boolean hasArea ;
    public DeptOrganization(CompanyOrganizationModel companyOrganizationModel, int maxPermission , ArchiveModel archiveModel) {
        super(companyOrganizationModel,maxPermission,archiveModel);

    }

    /**
     * When maxPermission is 4, builds an entry for the user's own department with the full path
     * "areaId_A,regId_R,deptId_D," and returns its children; otherwise forwards, giving null if
     * there is no next handler.
     */
    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        List<AddressBookListModel> addressBookListModels = null;
        if(getRangeTpe() != maxPermission){
            if(nextHandler != null){
                addressBookListModels = nextHandler.getMaxScopeCompanyOrganization();
            }
        }else {
            AddressBookListModel model = new AddressBookListModel(mUserCorrelationModel.getDeptId(), mCompanyOrganizationModel.getDeptModel().getDeptCname(),"deptId",0);

            StringBuilder ids = new StringBuilder();
            model.setDeptName(mCompanyOrganizationModel.getDeptModel().getDeptName());
            ids.append("areaId").append("_").append(mUserCorrelationModel.getAreaId()).append(",");
            ids.append("regId").append("_").append(mUserCorrelationModel.getRegId()).append(",");
            ids.append("deptId").append("_").append(mUserCorrelationModel.getDeptId()).append(",");
            model.setIds(ids.toString());

            addressBookListModels = getScopeCompanyOrganization(model);
        }
        return addressBookListModels;
    }

    /**
     * A null parent gives an empty list, a parent that needNextHandler assigns elsewhere goes to
     * the next handler, and any other parent is treated as a department whose groups, users or
     * ungrouped entry are built.
     */
    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel parentModel) {
        List<AddressBookListModel> addressBookListModels = null;
        if(parentModel == null){
            addressBookListModels = new ArrayList<>();
        }else if(needNextHandler(parentModel)){
            if(nextHandler != null){
                addressBookListModels = nextHandler.getScopeCompanyOrganization(parentModel);
            }
        }else{
            addressBookListModels = new ArrayList<>();
            // Sum of all group counts, used below to work out how many people belong to no group.
            int totalNumber = 0;

            List<GroupModel> modelList = groupMap.get(parentModel.getItemId());
            if(modelList == null){
                modelList = new ArrayList<>();
            }
            // groupMap is keyed by department id, and the dept id check keeps only groups whose
            // own dept id matches the parent.
            for(GroupModel model : modelList){
                if(model.getDeptId() == parentModel.getItemId()){
                    AddressBookListModel bookListModel = new AddressBookListModel(model.getGroupId(),model.getGroupName(),"grId",model.getSeqNo());
                    bookListModel.setDeptId(model.getDeptId());
                    bookListModel.setpId(model.getDeptId());
                    bookListModel.setpName(parentModel.getItemName());
                    bookListModel.setpItemType(getPathNode());
                    bookListModel.setMangeName(model.getMangeName());
                    bookListModel.setMangeTele(model.getMangeTele());
                    bookListModel.setIsHeadquarters(parentModel.getIsHeadquarters());

                    StringBuilder ids = new StringBuilder();

                    // hasHead false shortens the group path to the department's own segment. That
                    // happens only for headquarters departments shown with a head, when hasArea is
                    // set and maxPermission is 1, or when hasArea is not set and maxPermission is
                    // 2 or less.
                    boolean hasHead = true;
                    if(showHead){
                        if(parentModel.getIsHeadquarters() == 1){
                            if(hasArea){
                                if(maxPermission == 1){
                                    hasHead = false;
                                }
                            }else{
                                if(maxPermission <= 2){
                                    hasHead = false;
                                }
                            }
                        }
                    }
                    // Example: parent path "areaId_3,regId_5,deptId_9," and group 7 give
                    // "areaId_3,regId_5,deptId_9,grId_7,", or "deptId_9,grId_7," when hasHead is
                    // false; the result must match a numberMap key or the count falls to 0.
                    if(hasHead) {
                        ids.append(parentModel.getIds());
                    }else {
                        ids.append(parentModel.getItemType()).append("_").append(parentModel.getItemId()).append(",");
                    }

                    ids.append(bookListModel.getItemType()).append("_").append(bookListModel.getItemId()).append(",");
                    bookListModel.setIds(ids.toString());
                    // A missing count becomes 0, which still lists the group but marks it as not
                    // expandable.
                    Integer number = numberMap.get(bookListModel.getIds());
                    if(number == null){
                        number = 0;
                    }
                    totalNumber += number;
                    bookListModel.setItemNumber(number);
                    bookListModel.setHasNext(bookListModel.getItemNumber()>0);
                    bookListModel.setHasPermission(true);
                    addressBookListModels.add(bookListModel);
                }
            }
            // Users are listed directly only when the department has no matching groups and
            // minPermission is 6 or more; otherwise such a department gives an empty list.
            if(addressBookListModels.isEmpty()){

                //未分组
                if(minPermission >= 6){
                    List<UsersListModel> usersListModels = deptUserListMap.get(parentModel.getItemId());

                    if(usersListModels == null){
                        usersListModels = new ArrayList<>();
                    }
                    for(UsersListModel model : usersListModels){
                        if (model.getDeptId() == parentModel.getItemId()) {
                            AddressBookListModel bookListModel = new AddressBookListModel(model.getUserId(), model.getUserName(), "userId", 1,model.getSeqNo());
                            bookListModel.setDeptId(model.getDeptId());
                            bookListModel.setpId(model.getDeptId());
                            bookListModel.setUsersListModel(model);
                            bookListModel.setpName(parentModel.getItemName());
                            bookListModel.setpItemType(getPathNode());
                            bookListModel.setHasNext(false);
                            bookListModel.setHasPermission(true);

                            // User paths always extend the parent's full path, with no
                            // headquarters shortening.
                            StringBuilder ids = new StringBuilder(parentModel.getIds());
                            ids.append(bookListModel.getItemType()).append("_").append(bookListModel.getItemId()).append(",");
                            bookListModel.setIds(ids.toString());

                            addressBookListModels.add(bookListModel);

                        }
                    }
                }

            }else{
                if(showNotGroup) {
                    Integer allNumber = numberMap.get(parentModel.getIds());
                    if (allNumber == null) {
                        allNumber = 0;
                    }
                    // Example: a department counted at 12 with groups of 5 and 4 leaves an offset
                    // of 3, so an ungrouped entry with id 0 is added; when group counts cover
                    // everyone nothing is added.
                    Integer offset = allNumber - totalNumber;

                    if (offset > 0) {
                        // The offset goes in as the count and Integer.MAX_VALUE as the last
                        // argument, where groups pass their sequence number; dept id and parent
                        // name come from the first group, which exists because this branch needs a
                        // non-empty list.
                        AddressBookListModel bookListModel = new AddressBookListModel(0, "未分组", "grId", offset,Integer.MAX_VALUE);
                        bookListModel.setDeptId(addressBookListModels.get(0).getDeptId());
                        bookListModel.setpId(addressBookListModels.get(0).getDeptId());
                        bookListModel.setpName(addressBookListModels.get(0).getpName());
                        bookListModel.setMangeName(parentModel.getMangeName());
                        bookListModel.setMangeTele(parentModel.getMangeTele());
                        StringBuilder ids = new StringBuilder(parentModel.getIds());
                        ids.append(bookListModel.getItemType()).append("_").append(bookListModel.getItemId()).append(",");
                        bookListModel.setIds(ids.toString());

                        bookListModel.setHasNext(bookListModel.getItemNumber() > 0);
                        bookListModel.setpItemType(getPathNode());
                        addressBookListModels.add(bookListModel);
                    }
                }
            }
        }
        return  addressBookListModels;
    }

    @Override
    public int getRangeTpe() {
        return 4;
    }

    public void setHasArea(boolean hasArea){
        this.hasArea = hasArea;
    }

    @Override
    public String getPathNode() {
        return "deptId";
    }

    @Override
    public String getParPathNode() {
        return "regId";
    }

    /**
     * At level 4 the root is the user's own department, marked as having children only if some
     * group in the company belongs to it; at other levels the next handler's root is used, or null
     * if there is none.
     */
    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        OrganizationalStructureBean model = null;
        if(getRangeTpe() == maxPermission){
            model = new OrganizationalStructureBean(mCompanyOrganizationModel.getDeptModel().getDeptCname(),getPathNode(),mUserCorrelationModel.getDeptId());
            int hasNext = 0;
            for (GroupModel groupModel : mCompanyOrganizationModel.getGroupList()) {
                if (groupModel.getDeptId() == mUserCorrelationModel.getDeptId()){
                    hasNext = 1;
                    break;
                }
            }
            model.setHasNext(hasNext);
        }else{
            if(nextHandler != null){
                model = nextHandler.getMaxScopeModel();
            }
        }
        return model;
    }

    /**
     * For "grId", lists every group in the company with a full path rebuilt from its department in
     * deptIdMap; groups whose department is missing there are skipped. Any other type goes to the
     * next handler.
     */
    @Override
    public List<AddressBookListModel> getScopeList(String type) {
        List<AddressBookListModel> result = null;
        if(type.equals("grId")){
            result = new ArrayList<>();
            for(GroupModel model : mCompanyOrganizationModel.getGroupList()){
                AddressBookListModel bookModel = new AddressBookListModel(model.getGroupId(),model.getGroupName(),"grId",model.getSeqNo());
                bookModel.setDeptId(model.getDeptId());
                bookModel.setpId(model.getDeptId());
                bookModel.setpItemType(getPathNode());
                StringBuilder ids = new StringBuilder();
                DeptsListModel deptsListModel = deptIdMap.get(model.getDeptId());
                if(deptsListModel != null){
                    ids.append("areaId").append("_").append(deptsListModel.getAreaId()).append(",");
                    ids.append("regId").append("_").append(deptsListModel.getRegId()).append(",");
                    ids.append("deptId").append("_").append(model.getDeptId()).append(",");
                    ids.append("grId").append("_").append(model.getGroupId()).append(",");
                    bookModel.setIds(ids.toString());
                    result.add(bookModel);
                }
            }
        }else{
            result = nextHandler.getScopeList(type);
        }
        return result;
    }

    /**
     * For an entry whose parent is a department, the group is looked up in groupMap under the
     * parent id, rebuilt, appended, and its department is then passed up the chain as a new entry.
     */
    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel model,List<AddressBookListModel> bookList) {
        if(getPathNode().equals(model.getpItemType())){

            List<GroupModel> modelList = groupMap.get(model.getpId());
            if(modelList == null){
                modelList = new ArrayList<>();
            }
            for(GroupModel groupModel : modelList){
                // If no group matches, nothing is added and the list is returned unchanged.
                if(groupModel.getGroupId() == model.getItemId()){

                    AddressBookListModel bookModel = new AddressBookListModel(groupModel.getGroupId(),groupModel.getGroupName(),"grId",groupModel.getSeqNo());
                    bookModel.setDeptId(groupModel.getDeptId());
                    bookModel.setpId(groupModel.getDeptId());
                    bookModel.setpName(model.getItemName());
                    bookModel.setpItemType(getPathNode());
                    bookModel.setMangeName(groupModel.getMangeName());
                    bookModel.setMangeTele(groupModel.getMangeTele());
                    bookModel.setIsHeadquarters(model.getIsHeadquarters());

                    // The selected group's path already ends with its own entry, for example
                    // "areaId_3,regId_5,deptId_9,grId_7,", and is also its key in numberMap.
                    bookModel.setIds(model.getIds());

                    Integer number = numberMap.get(model.getIds());
                    if(number == null){
                        number = 0;
                    }
                    bookModel.setItemNumber(number);
                    bookModel.setHasNext(bookModel.getItemNumber()>0);
                    // Only the user's own group is marked selectable.
                    bookModel.setHasPermission(bookModel.getItemId() == mUserCorrelationModel.getGroupId());

                    bookList.add(bookModel);


                    // The department entry carries parent type "regId" and goes to the next
                    // handler after the group has been added, so anything the chain appends comes
                    // after it; an unknown department ends the walk with only the group added.
                    DeptsListModel deptsListModel = deptIdMap.get(groupModel.getDeptId());
                    if(deptsListModel != null) {
                        AddressBookListModel parModel = new AddressBookListModel(groupModel.getDeptId(), deptsListModel.getDeptCname(), "deptId", groupModel.getSeqNo());
                        parModel.setpItemType("regId");
                        parModel.setDeptName(deptsListModel.getDeptName());
                        parModel.setpId(deptsListModel.getRegId());
                        parModel.setIsHeadquarters(deptsListModel.getIsHeadquarters());
                        bookList = nextHandler.getSelectedParList(parModel, bookList);
                        break;
                    }
                }
            }


        }else{
            // Entries whose parent is not a department are passed along unchanged.
            bookList = nextHandler.getSelectedParList(model,bookList);
        }

        return bookList;
    }
}
