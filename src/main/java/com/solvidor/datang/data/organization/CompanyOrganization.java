/*
 * Acts as the company-level handler (range type 0) in a chain of organization handlers: each query
 * checks whether maxPermission is 0 and otherwise forwards to nextHandler. At company level it
 * lists the top tier of the address book: optional headquarters entries first, then one entry per
 * area. Each entry gets a path string, a head count looked up in numberMap by that path, a child
 * flag from the region, group or user maps, and a permission flag from hasPermission.
 * getSelectedParList here never forwards, so upward path rebuilding started by lower handlers ends
 * at this class.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyOrganization extends BaseOrganization {

    public CompanyOrganization(CompanyOrganizationModel companyOrganizationModel, int maxPermission , ArchiveModel archiveModel) {
        super(companyOrganizationModel, maxPermission, archiveModel);
    }

    /**
     * Builds the top tier only when maxPermission is 0; otherwise the result is what the next
     * handler returns, or null when there is none. With showHead set, headquarters entries come
     * first: either each headList entry as is, or, when addHead is set, one synthetic entry
     * standing for the whole headList.
     */
    @Override
    public List<AddressBookListModel> getMaxScopeCompanyOrganization() {
        List<AddressBookListModel> result = null;
        if(getRangeTpe() != maxPermission){
            if(nextHandler != null){
                result = nextHandler.getMaxScopeCompanyOrganization();
            }
        }else{
            result = new ArrayList<>();
            if(showHead){
                if (!addHead) {
                    // Head entries keep their own path; hasNext prefers the group map and falls
                    // back to the dept user map, so a department without groups still opens when
                    // it has users.
                    for (AddressBookListModel model : headList) {
                        model.setItemNumber(numberMap.get(model.getIds()));
                        List<GroupModel> groupModels = groupMap.get(model.getItemId());
                        if (groupModels == null) {
                            List<UsersListModel> usersListModels = deptUserListMap.get(model.getItemId());
                            if (usersListModels == null) {
                                model.setHasNext(false);
                            } else {
                                model.setHasNext(usersListModels.size() > 0);
                            }
                        } else {
                            model.setHasNext(groupModels.size() > 0);
                        }
                        model.setHasPermission(hasPermission(model));
                        result.add(model);
                    }
                }else{
                    //自定义头部
                    if(headList.size()>0){
                        // Item id -1 gives the path "areaId_-1,", a key no real area id produces;
                        // hasNext is true because headList is known to be non-empty here.
                        AddressBookListModel model = new AddressBookListModel(-1, mCompanyOrganizationModel.getCompanyInfo().getHeadName(), "areaId", 1);
                        model.setpId(mUserCorrelationModel.getCompId());
                        model.setpName(mCompanyOrganizationModel.getCompanyInfo().getCompanyName());
                        model.setpItemType(getPathNode());
                        model.setIsHeadquarters(1);
                        model.setHasNext(headList.size()>0);
                        StringBuilder ids = new StringBuilder();
                        ids.append(model.getItemType()).append("_").append(model.getItemId()).append(",");
                        model.setIds(ids.toString());
                        //判断权限：传入的头部列表包含所在部门时有权限
                        for(AddressBookListModel deptModel : headList){
                            if(deptModel.getItemId() == mUserCorrelationModel.getDeptId()){
                                model.setHasPermission(true);
                                break;
                            }
                        }
                        // A user whose own department is in headList always gets access; otherwise
                        // hasPermission sees isHeadquarters 1 and grants access only when
                        // mOrgDialogPermission is 0.
                        if(!model.isHasPermission()){
                            model.setHasPermission(hasPermission(model));
                        }
                        result.add(model);
                    }
                }
            }
            // Areas follow the head entries in getAreaList order. Each path holds only its own
            // segment, for example area 3 gives "areaId_3,", which is also the numberMap key for
            // its head count.
            for(AreaModel model : mCompanyOrganizationModel.getAreaList()){
                AddressBookListModel bookModel = new AddressBookListModel(model.getAreaId(),model.getAreaName(),"areaId",model.getSeqNo());
                bookModel.setpId(mUserCorrelationModel.getCompId());
                bookModel.setpName(mCompanyOrganizationModel.getCompanyInfo().getCompanyName());
                bookModel.setpItemType(getPathNode());
                bookModel.setMangeName(model.getMangeName());
                // An area opens only if regionMap holds at least one region for it.
                List<RegionListModel> regionListModels = regionMap.get(model.getAreaId());
                if(regionListModels == null){
                    bookModel.setHasNext(false);
                }else{
                    bookModel.setHasNext(regionListModels.size()>0);
                }

                bookModel.setMangeTele(model.getMangeTele());

                StringBuilder ids = new StringBuilder();
                ids.append(bookModel.getItemType()).append("_").append(bookModel.getItemId()).append(",");
                bookModel.setIds(ids.toString());
                //当前组织树的人数
                bookModel.setItemNumber(numberMap.get(bookModel.getIds()));

                bookModel.setHasPermission(hasPermission(bookModel));
                result.add(bookModel);
            }
        }
        return result;
    }

    /**
     * Checks run in this order: the user's own department entry is always allowed; a headquarters
     * entry only at dialog permission 0; then permission 0 allows everything, 2 to 5 allow only
     * the user's own area, and any other value, including 1, allows nothing.
     */
    private boolean hasPermission(AddressBookListModel bookModel){
        boolean hasPermission = true;

        if(bookModel.getItemId() == mUserCorrelationModel.getDeptId() && "deptId".equals(bookModel.getItemType())){
            return hasPermission;
        }

        if(bookModel.getIsHeadquarters() == 1){
            hasPermission = (mOrgDialogPermission == 0);
            return hasPermission;
        }

        switch (mOrgDialogPermission) {
            case 0:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // Example: at permission 3 with the user in area 5, dept 9, area 5 is still
                // refused if mNeedSelectedPos is "deptId" and headList holds an entry with dept 9
                // and area 5.
                if(bookModel.getItemId() == mUserCorrelationModel.getAreaId() && "areaId".equals(bookModel.getItemType())){
                    //是否有组织列表限制
                    if(headList !=null && mNeedSelectedPos.equals("deptId")) {
                        for (AddressBookListModel model : headList) {
                            if (model.getDeptId() == mUserCorrelationModel.getDeptId() && model.getAreaId() == mUserCorrelationModel.getAreaId()) {
                                hasPermission = false;
                                break;
                            }
                        }
                    }
                }else{
                    hasPermission = false;
                }
                break;
            default:
                hasPermission = false;
                break;
        }
        return hasPermission;

    }
    /**
     * The company level has a single tier, so the parent is ignored and the top-tier list, with
     * its forwarding when maxPermission is not 0, is returned.
     */
    @Override
    public List<AddressBookListModel> getScopeCompanyOrganization(AddressBookListModel parentModel) {
        return getMaxScopeCompanyOrganization();
    }

    /**
     * Ignores type and lists every area, without head entries and without the maxPermission check;
     * the parent name comes from the archive model rather than the company info.
     */
    @Override
    public List<AddressBookListModel> getScopeList(String type) {
        List<AddressBookListModel> result = new ArrayList<>();
        for(AreaModel model : mCompanyOrganizationModel.getAreaList()){
            AddressBookListModel bookModel = new AddressBookListModel(model.getAreaId(),model.getAreaName(),"areaId",model.getSeqNo());
            bookModel.setpId(mUserCorrelationModel.getCompId());
            bookModel.setpName(mArchiveModel.getCompName());
            bookModel.setpItemType(getPathNode());
            List<RegionListModel> regionListModels = regionMap.get(model.getAreaId());
            if(regionListModels == null){
                bookModel.setHasNext(false);
            }else{
                bookModel.setHasNext(regionListModels.size()>0);
            }
            bookModel.setHasPermission(hasPermission(bookModel));
            StringBuilder ids = new StringBuilder();
            ids.append(bookModel.getItemType()).append("_").append(bookModel.getItemId()).append(",");
            bookModel.setIds(ids.toString());
            result.add(bookModel);
        }
        return result;
    }

    /**
     * If the entry sits directly under the company (parent type "compId") its area entry is
     * rebuilt and appended; otherwise the list comes back unchanged, and in both cases nothing is
     * forwarded.
     */
    @Override
    public List<AddressBookListModel> getSelectedParList(AddressBookListModel model,List<AddressBookListModel> bookList) {
        if(getPathNode().equals(model.getpItemType())){
            for( AreaModel areaModel : mCompanyOrganizationModel.getAreaList()){
                if(model.getItemId()==areaModel.getAreaId()){
                    AddressBookListModel bookModel = new AddressBookListModel(areaModel.getAreaId(),areaModel.getAreaName(),"areaId",areaModel.getSeqNo());
                    bookModel.setpId(mUserCorrelationModel.getCompId());
                    bookModel.setpName(mArchiveModel.getCompName());
                    bookModel.setpItemType(getPathNode());
                    StringBuilder ids = new StringBuilder();
                    List<RegionListModel> regionListModels = regionMap.get(areaModel.getAreaId());
                    if(regionListModels == null){
                        bookModel.setHasNext(false);
                    }else{
                        bookModel.setHasNext(regionListModels.size()>0);
                    }
                    bookModel.setHasPermission(hasPermission(bookModel));
                    ids.append(bookModel.getItemType()).append("_").append(bookModel.getItemId()).append(",");
                    bookModel.setIds(ids.toString());
                    bookList.add(bookModel);
                    break;
                }
            }
        }
        return bookList;
    }

    /**
     * The chain uses this handler's lists only when maxPermission equals this value.
     */
    @Override
    public int getRangeTpe() {
        return 0;
    }

    @Override
    public String getPathNode() {
        return "compId";
    }

    /**
     * The company has no parent level, so there is no parent path node.
     */
    @Override
    public String getParPathNode() {
        return null;
    }

    /**
     * Root node for the company scope, labelled with a fixed string, keyed by the user's company
     * id and always marked as having children.
     */
    @Override
    protected OrganizationalStructureBean getMaxScopeModel() {
        OrganizationalStructureBean model = new OrganizationalStructureBean("全部",getPathNode(),mUserCorrelationModel.getCompId());
        model.setHasNext(1);
        return model;
    }

}
