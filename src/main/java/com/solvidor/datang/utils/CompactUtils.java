/*
 * Works out the widest contract-list scope the current user may view and returns it as an
 * AddressBookListModel along with a numeric scope code. The first call to getCompactMaxScope
 * builds the model through getRangeType. That call uses the direct-selling rules in
 * getFjdRangeType or the organization levels company, area, region, department, group and user.
 * Later calls return the cached model and code without reading permissions again. getWeidu gives
 * the organization level one step below a given item type, and getFjdUsers hands team-user lookups
 * to NormalOrgUtils.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The dependencies below are package-visible so that CompactUtils_MembersInjector can assign them
 * directly.
 */
@ActivityScope
public class CompactUtils {

    @Inject
    MemberRepository memberRepository;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;


    /**
     * Cached result of the first lookup. It stays set for the life of this object.
     */
    private AddressBookListModel mAddressBookListModel;
    /**
     * Scope code that getRangeType or getFjdRangeType writes as a side effect. It is reported
     * together with the cached model.
     */
    private int maxScope;

    @Inject
    public CompactUtils() {

    }


    public void getCompactMaxScope(FrameActivity frameActivity, GetMaxScopeLisener maxScopeLisener) {
        // When a result is cached, it is returned without checking permissions again, even if they
        // have changed since.
        if (mAddressBookListModel != null) {
            if (maxScopeLisener != null) {
                maxScopeLisener.onGetMaxScope(mAddressBookListModel, maxScope);
            }
            return;
        }

        // The lookup runs only when a listener is given. A null listener leaves the cache empty.
        if (maxScopeLisener != null) {
            mAddressBookListModel = getRangeType(companyParameterUtils.getUserCorrelationModel());
            maxScopeLisener.onGetMaxScope(mAddressBookListModel, maxScope);
        }
    }

    private AddressBookListModel getRangeType(UserCorrelationModel userCorrelationModel) {
        AddressBookListModel addressBookListModel;
        // Direct-selling companies use their own scope codes. There -1 means the whole company,
        // whereas 0 means the whole company on the other path.
        if (companyParameterUtils.isDirectSelling()) {//是否是直销模式
            addressBookListModel = getFjdRangeType(userCorrelationModel);
        } else {
            addressBookListModel = new AddressBookListModel();
            maxScope = mPermissionUtils.getCompactListPermission();
            if (companyParameterUtils.isNewOrganization()) {
                // New organizations take their model from NormalOrgUtils as it is, and the manual
                // cases below are skipped.
                addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxScope);
            } else if (maxScope == 0) {//公司
                addressBookListModel.setItemName("全部");
                addressBookListModel.setItemType("COMP");
                addressBookListModel.setItemId(userCorrelationModel.getCompId());
            } else if (maxScope == 2) {//区域
                // Assumes the area map has an entry for the user's area id. A missing entry throws
                // NullPointerException, and the same holds for the region, department and group
                // lookups below.
                addressBookListModel.setItemName(mNormalOrgUtils.getAreaMap().get(userCorrelationModel.getAreaId()).getAreaName());
                addressBookListModel.setItemType("AREA");
                addressBookListModel.setItemId(userCorrelationModel.getAreaId());
            } else if (maxScope == 3) {//片区
                addressBookListModel.setItemName(mNormalOrgUtils.getRegionMap().get(userCorrelationModel.getRegId()).getRegName());
                addressBookListModel.setItemType("REG");
                addressBookListModel.setItemId(userCorrelationModel.getRegId());
            } else if (maxScope == 4) {//部门
                addressBookListModel.setItemName(mNormalOrgUtils.getDeptMap().get(userCorrelationModel.getDeptId()).getDeptCname());
                addressBookListModel.setItemType("DEPT");
                addressBookListModel.setItemId(userCorrelationModel.getDeptId());
            } else if (maxScope == 5) {//团队
                addressBookListModel.setItemName(mNormalOrgUtils.getGroupMap().get(userCorrelationModel.getGroupId()).getGroupName());
                addressBookListModel.setItemType("GROUP");
                addressBookListModel.setItemId(userCorrelationModel.getGroupId());
            } else {
                addressBookListModel.setItemName("本人");
                addressBookListModel.setItemType("USER");
                addressBookListModel.setItemId(userCorrelationModel.getUserId());
            }
        }
        return addressBookListModel;
    }

    /**
     * 直销模式往上获取最大权限
     */
    private AddressBookListModel getFjdRangeType(UserCorrelationModel userCorrelationModel) {
        // 直销模式最大权限
        AddressBookListModel addressBookListModel = new AddressBookListModel();
        // Every direct-selling scope is anchored to the current user's id and user entry. Only the
        // name and type differ by code.
        addressBookListModel.setUsersListModel(mNormalOrgUtils.getUserMap().get(userCorrelationModel.getUserId()));
        addressBookListModel.setItemId(userCorrelationModel.getUserId());
        maxScope = mPermissionUtils.getCompactListPermission();
        if (maxScope == -1) {//公司
            addressBookListModel.setItemName("全公司");
            addressBookListModel.setItemType("COMAPNY");
        } else if (maxScope == 2) {//团队下级所有
            addressBookListModel.setItemName("下级所有");
            addressBookListModel.setItemType("TEAM");
        } else if (maxScope == 1) {//团队本人团队
            addressBookListModel.setItemName("本人团队");
            addressBookListModel.setItemType("TEAM_LEVEL");
        } else {//个人及本人
            addressBookListModel.setItemName("本人");
            addressBookListModel.setItemType("SELF");
        }
        return addressBookListModel;
    }


    /**
     * Returns the level one step below the given type. Company goes to area when areas are turned
     * on and to region otherwise, and any other type, including USER, goes to USER. New
     * organizations always get an empty string, and a null type on the old path throws.
     */
    public String getWeidu(String type) {
        String leixing;
        if (companyParameterUtils.isNewOrganization()) {
            leixing = "";
        } else {
            switch (type) {
                case "COMP":
                    leixing = companyParameterUtils.isOpenArea() ? "AREA" : "REG";
                    break;
                case "AREA":
                    leixing = "REG";
                    break;
                case "REG":
                    leixing = "DEPT";
                    break;
                case "DEPT":
                    leixing = "GROUP";
                    break;
                case "GROUP":
                    leixing = "USER";
                    break;
                default:
                    leixing = "USER";
                    break;
            }
        }

        return leixing;
    }


    /**
     * Receives the scope model and the scope code, either at once from the cache or right after a
     * fresh lookup.
     */
    public interface GetMaxScopeLisener {
        void onGetMaxScope(AddressBookListModel item, int maxScope);
    }


    public List<UsersListModel> getFjdUsers(int permission, AddressBookListModel rangeType) {
        return mNormalOrgUtils.getFjdTeamUsers(permission, rangeType);
    }

    public NormalOrgUtils getNormalOrgUtils() {
        return mNormalOrgUtils;
    }
}
