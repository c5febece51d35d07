/*
 * Turns the signed-in user's permission codes into yes/no answers or integer scope levels for
 * lists, deals, houses, customers and staff management. Codes are held in a map from permission
 * code to UserPermissionModel that initPermissionMap loads; until then every lookup sees an empty
 * map. When CompanyParameterUtils reports the new organization mode, one code is looked up and its
 * oper level is resolved through NormalOrgUtils. Otherwise a list of codes ordered from widest to
 * narrowest scope is scanned, and the first code present picks a level from a parallel int array.
 * Several getters then adjust the level using organization flags from NormalOrgUtils.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.CompactOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.UserPermissionModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injector, so every caller shares the same permission map.
 */
@Singleton
public class PermissionUtils {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Keyed by permission code. Most checks look only at whether a key is present and ignore its
     * value. The field is public, so code outside this class can also replace it.
     */
    public Map<String, UserPermissionModel> mUserPermissionModelMap;

    @Inject
    public PermissionUtils() {
    }

    /**
     * Stores the caller's map reference as given. Passing null is allowed, because the next lookup
     * swaps it for an empty map through checkMap.
     */
    public void initPermissionMap(Map<String, UserPermissionModel> userPermissionModelMap) {
        this.mUserPermissionModelMap = userPermissionModelMap;
    }

    /**
     * Every lookup helper calls this first, so an unloaded map yields "no permission" results
     * instead of a NullPointerException. A later initPermissionMap call replaces the empty map.
     */
    private void checkMap() {
        if (mUserPermissionModelMap == null) {
            mUserPermissionModelMap = new HashMap<>();
        }
    }

    /**
     * Parallel to the code lists passed to getUserPermissionByType: the i-th code maps to
     * PERMISSION[i]. For company, area, region, department and group codes that gives 0, 2, 3, 4
     * and 5. The sixth entry would pair only with a sixth code.
     */
    public final int[] PERMISSION = new int[]
            {0, 2, 3, 4, 5, 6};

    /**
     * Parallel to the codes passed to getFjdUserPermissionByType: the first code gives -1, the
     * second 1 and the third 2. The callers here pass three codes each.
     */
    public final int[] FJD_PERMISSION = new int[]
            {-1, 1, 2, 0};

    public final int[] ONE_PERMISSION = new int[]
            {1};


    /**
     * 组播/渠道列表权限
     */
    public int getCompactListPermission() {
        // In the new organization mode a -1 from the organization lookup is kept only when the
        // deal filter needs no scope filter; otherwise it is narrowed to 0. In the old mode,
        // direct-selling companies use the FJD table and others use the five-level table.
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("VIEW_ORGANIZATION_DEAL");
            if (type == -1) {
                // Builds a fresh filter for the current user's own id on every call, so the result
                // follows the current organization state.
                CompactOrgFilter compactOrgFilter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                if (compactOrgFilter.needScopeFilter()) {
                    type = 0;
                }
            }
        } else {
            if (mCompanyParameterUtils.isDirectSelling()) {
                // Direct selling: the company code gives -1, region 1, department 2, and having
                // none of the three gives 0.
                type = getFjdUserPermissionByType(FJD_PERMISSION, "VIEW_COMP_DEAL", "VIEW_REG_DEAL", "VIEW_DEPT_DEAL");
            } else {
                // Company gives 0, area 2 (3 if areas are off), region 3, department 4, group 5 (6
                // without a group id), and none gives 6.
                type = getUserPermissionByType(PERMISSION, "VIEW_COMP_DEAL", "VIEW_AREA_DEAL", "VIEW_REG_DEAL", "VIEW_DEPT_DEAL", "VIEW_GROUP_DEAL");
            }
        }
        return type;
    }

    /**
     * 合单/商户列表权限
     */
    public int getWarranListPermission() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("VIEW_ORGANIZATION_DEAL");
            if (type == -1) {
                // Same flow as getCompactListPermission, but the scope check uses
                // WarrantOrgFilter.
                WarrantOrgFilter compactOrgFilter = new WarrantOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                if (compactOrgFilter.needScopeFilter()) {
                    type = 0;
                }
            }
        } else {
            if (mCompanyParameterUtils.isDirectSelling()) {
                type = getFjdUserPermissionByType(FJD_PERMISSION, "VIEW_COMP_DEAL", "VIEW_REG_DEAL", "VIEW_DEPT_DEAL");
            } else {
                type = getUserPermissionByType(PERMISSION, "VIEW_COMP_DEAL", "VIEW_AREA_DEAL", "VIEW_REG_DEAL", "VIEW_DEPT_DEAL", "VIEW_GROUP_DEAL");
            }
        }
        return type;
    }

    /**
     * 编辑物管
     *
     * @return
     */
    public boolean hasEditPropertyManager() {
        // True whenever the code is present in the map, whatever its model holds.
        return hasOnePermission("EDIT_PROPERTY_MANAGER");
    }

    /**
     * 修改过户日期
     *
     * @return
     */
    public boolean hasDealUpdateTransferDate() {
        return hasOnePermission("DEAL_UPDATE_TRANSFER_DATE");
    }

    /**
     * 管理他人业务数据
     *
     * @return
     */
    public int getMgrOtherBizData() {
        // New mode resolves a single organization code. Old mode scans five codes from company
        // down to group, and returns 6 when none is held.
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("MGR_OTHER_BIZ_DATA_ORGANIZATION")
                : getUserPermissionByType(PERMISSION, "MGR_OTHER_BIZ_DATA_COMP", "MGR_OTHER_BIZ_DATA_AREA", "MGR_OTHER_BIZ_DATA_REG", "MGR_OTHER_BIZ_DATA_DEPT", "MGR_OTHER_BIZ_DATA_GROUP");
    }

    /**
     * 管理钥匙
     *
     * @return
     */
    public int getKeyManage() {
        // Only four codes, so in the old mode the narrowest match is department, which gives 4.
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("KEY_MANAGE_ORGANIZATION")
                : getUserPermissionByType(PERMISSION, "KEY_MANAGE_COMP", "KEY_MANAGE_AREA", "KEY_MANAGE_REG", "KEY_MANAGE_DEPT");
    }

    /**
     * 锁定楼盘
     *
     * @return
     */
    public boolean hasLockBuilding() {

        // Non-platform users are denied even when the map holds the code.
        if (!mNormalOrgUtils.isPlatformUser()) {
            return false;
        }
        return hasOnePermission("LOCK_BUILDING");
    }

    /**
     * 编辑控销表
     *
     * @return
     */
    public boolean hasBuildSellControlTable() {
        return hasOnePermission("BUILD_SELL_CONTROL_TABLE");
    }

    /**
     * 查看合单锁定
     *
     * @return
     */
    public boolean hasDeaLockView() {
        return hasOnePermission("DEAL_LOCK_VIEW");
    }

    /**
     * 发起初审
     *
     * @return
     */
    public boolean hasDealInitialReview() {
        return hasOnePermission("DEAL_INITIAL_REVIEW");
    }

    /**
     * 重新发起审核
     *
     * @return
     */
    public boolean hasDealRepeatReview() {
        return hasOnePermission("DEAL_REPEAT_REVIEW");
    }

    /**
     * 录入出账结果
     *
     * @return
     */
    public boolean hasDealSettlementDeal() {
        return hasOnePermission("DEAL_SETTLEMENT_DEAL");
    }

    /**
     * 编辑合单
     *
     * @return
     */
    public boolean hasEditDeal() {
        return hasOnePermission("EDIT_DEAL");
    }

    /**
     * 编辑合单财务
     *
     * @return
     */
    public boolean hasEditDealFinance() {
        return hasOnePermission("EDIT_DEAL_FINANCE");
    }

    /**
     * 录入应结佣金
     *
     * @return
     */
    public boolean hasDealFinancReviewMust() {
        return hasOnePermission("DEAL_FINANC_REVIEW_MUST");
    }

    /**
     * 录入实结佣金
     *
     * @return
     */
    public boolean hasDealFinancReviewActual() {
        return hasOnePermission("DEAL_FINANC_REVIEW_ACTUAL");
    }

    /**
     * 管理担保方
     *
     * @return
     */
    public boolean hasWarrantManage() {
        return hasOnePermission("WARRANT_MANAGE");
    }


    /**
     * 编辑合单担保流程
     *
     * @return
     */
    public boolean hasEditDealWarrantsProcess() {
        return hasOnePermission("EDIT_DEAL_WARRANTS_PROCESS");
    }


    /**
     * 角色配置
     *
     * @return
     */
    public boolean hasRoleConfigure() {
        return hasOnePermission("ROLE_CONFIGURE");
    }

    /**
     * 合单流程管理
     *
     * @return
     */
    public boolean hasDealManageConfigure() {
        return hasOnePermission("DEAL_MANAGE_CONFIGURE");
    }


    /**
     * 工作量目标配置
     *
     * @return
     */
    public boolean hasWorkcountTargetConfig() {
        return hasOnePermission("WORKCOUNT_TARGET_CONFIG");
    }


    /**
     * 系统日志
     *
     * @return
     */
    public boolean hasSystemLogs() {
        return hasOnePermission("SYSTEM_LOGS");
    }


    /**
     * 数据接口管理
     *
     * @return
     */
    public boolean hasParaManage() {
        return hasOnePermission("PARA_MANAGE");
    }

    public boolean hasViewAllZxWork() {
        return hasOnePermission("VIEW_ALL_ZX_WORK");
    }


    /**
     * 查看合单利润权限
     */
    public int getViewZxProfit() {

        // Not split by organization mode. It always uses the FJD table, so with none of the three
        // codes the result is 0.
        return getFjdUserPermissionByType(FJD_PERMISSION, "VIEW_ALL_ZX_PROFIT", "VIEW_T_ALL_NODE_ZX_PROFIT", "VIEW_T_ZX_PROFIT");
    }


    // 房源

    /**
     * 查看本人房源范围权限
     *
     * @return
     */
    public int getHouseSelfPermissionRange() {
        int type;
        // In the new mode a level of 0 becomes -1 for public-selling plates or main-company
        // accounts without limits. For example, an itemType of "0" turns into -1.
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("VIEW_ORGANIZATION_HOUSE_LIST_INFO");
            if ((mNormalOrgUtils.isPlatePublicSelling() || mNormalOrgUtils.isMainCompAccNoLimit())
                    && type == 0) {
                type = -1;
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "VIEW_COMP_HOUSE_LIST_INFO", "VIEW_AREA_HOUSE_LIST_INFO",
                    "VIEW_REG_HOUSE_LIST_INFO", "VIEW_DEPT_HOUSE_LIST_INFO", "VIEW_GROUP_HOUSE_LIST_INFO");
        }
        return type;
    }


    /**
     * 拿真实的权限,不包含重新赋予的权限
     *
     * @return
     */
    public int getHouseRealSelfPermissionRange() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            // Differs from getHouseSelfPermissionRange only in the new mode, where head-office and
            // functional organizations read the raw oper level instead of the organization lookup.
            type = getRealNewUserPermission("VIEW_ORGANIZATION_HOUSE_LIST_INFO");
            if ((mNormalOrgUtils.isPlatePublicSelling() || mNormalOrgUtils.isMainCompAccNoLimit())
                    && type == 0) {
                type = -1;
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "VIEW_COMP_HOUSE_LIST_INFO", "VIEW_AREA_HOUSE_LIST_INFO",
                    "VIEW_REG_HOUSE_LIST_INFO", "VIEW_DEPT_HOUSE_LIST_INFO", "VIEW_GROUP_HOUSE_LIST_INFO");
        }
        return type;
    }

    /**
     * 查看本人客源范围权限
     *
     * @return
     */

    public int getCustomerSelfPermissionRange() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("VIEW_REG_CUST_LIST_ORGANIZATION");
            // Only the main-company no-limit flag widens 0 to -1 here. Unlike the house variant,
            // the public-selling flag has no effect.
            if ((mNormalOrgUtils.isMainCompAccNoLimit())
                    && type == 0) {
                type = -1;
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "VIEW_COMP_CUST_LIST_INFO", "VIEW_AREA_CUST_LIST_INFO",
                    "VIEW_REG_CUST_LIST_INFO", "VIEW_DEPT_CUST_LIST_INFO", "VIEW_GROUP_CUST_LIST_INFO");
        }
        return type;
    }

    /**
     * 拿真实的权限,不包含重新赋予的权限
     *
     * @return
     */
    public int getCustomerRealSelfPermissionRange() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getRealNewUserPermission("VIEW_REG_CUST_LIST_ORGANIZATION");
            // Same widening as getCustomerSelfPermissionRange, applied to the raw level returned
            // by getRealNewUserPermission.
            if (mNormalOrgUtils.isMainCompAccNoLimit() && type == 0) {
                type = -1;
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "VIEW_COMP_CUST_LIST_INFO", "VIEW_AREA_CUST_LIST_INFO",
                    "VIEW_REG_CUST_LIST_INFO", "VIEW_DEPT_CUST_LIST_INFO", "VIEW_GROUP_CUST_LIST_INFO");
        }
        return type;
    }


    /**
     * ifHasEmplyeerManeuver
     */

    public boolean ifHasEmplyeerManeuver() {
        // True whenever the code is present in the map.
        return hasOnePermission("EMPLYEER_MANEUVER");
    }

    /**
     * 业绩录入
     *
     * @return
     */
    public boolean hasPerformanceState() {
        return hasOnePermission("PERFORMANCE_STATE");

    }

    /**
     * 查看销账数据
     *
     * @return
     */
    public boolean hasViewWriteoffData() {
        return hasOnePermission("VIEW_WRITEOFF_DATA");
    }


    /**
     * 管理公告
     *
     * @return
     */
    public int getManageBullet() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("MANAGE_ORGANIZATION_BULLET");
            // A -1 from the lookup is narrowed to 0 unless the user is a platform user.
            if (type == -1 && !mNormalOrgUtils.isPlatformUser()) {
                type = 0;
            }
        } else {
            // A two-entry table: the company code gives 0, the department code gives 4, and
            // neither gives 6. Neither value triggers the group or area adjustments in
            // getUserPermissionByType.
            type = getUserPermissionByType(new int[]{0, 4}, "MANAGE_COMP_BULLET", "MANAGE_DEPT_BULLET");
        }
        return type;
    }

    /**
     * 角色管理
     *
     * @return
     */
    public boolean hasRoleManage() {
        return hasOnePermission("ROLE_MANAGE");
    }

    /**
     * 分配利润
     *
     * @return
     */
    public boolean hasDistributeProfit() {
        return hasOnePermission("DISTRIBUTE_PROFIT");
    }


    /**
     * 合单算税审核
     *
     * @return
     */
    public boolean hasDealTaxationExamine() {
        return hasOnePermission("DEAL_TAXATION_EXAMINE");
    }

    /**
     * 用户客源隐私权限: 播放语音笔记
     */
    public boolean hasListenVoiceNotes() {
        return hasOnePermission("LISTEN_VOICE_NOTES");
    }

    /**
     * 平台发布权限
     *
     * @return
     */
    public boolean hasPlatfromPermiss() {
        return hasOnePermission("WORK_CIRCLE_PLATFORM_PUBLISHING_RIGHTS");
    }

    /**
     * 置为无效
     *
     * @return
     */
    public boolean hasHouseCancelFuncan() {
        return hasOnePermission("HOUSE_CANCEL_FUNCAN");
    }

    /**
     * 平台下架
     *
     * @return
     */
    public boolean hasDownPlatfirmHouse() {
        return hasOnePermission("DOWN_PLATFORM_HOUSE");
    }

    /**
     * 删除图片视频
     *
     * @return
     */
    public boolean hasDeletePhotoVideo() {
        return hasOnePermission("DELETE_HOUSE_PHOTOANDVIDEO");
    }

    /**
     * 房源资源交换
     *
     * @return
     */
    public int getDataTranseferHousePermissionRange() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("ORGANIZATION_HOUSE_DATA_EXCHANGE");
            boolean isPublicSelling = mNormalOrgUtils.isPlatePublicSelling();
            // Not public selling: non-platform users are clamped to at least 0, so -1 becomes 0
            // while platform users keep the raw level. Public selling: a 0 is widened to -1.
            if (!isPublicSelling) {
                if (!mNormalOrgUtils.isPlatformUser()) {
                    type = Math.max(0, type);
                }
            } else if (type == 0) {
                type = -1;
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "COMP_HOUSE_DATA_EXCHANGE", "AREA_HOUSE_DATA_EXCHANGE",
                    "REG_HOUSE_DATA_EXCHANGE", "DEPT_HOUSE_DATA_EXCHANGE", "GROUP_HOUSE_DATA_EXCHANGE");
        }
        return type;
    }

    /**
     * 客户资源交换
     *
     * @return
     */
    public int getDataTranseferCustomerPermissionRange() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("ORGANIZATION_CUST_DATA_EXCHANGE");
            // Non-platform users are clamped to at least 0, so a -1 becomes 0. There is no
            // public-selling rule for customers.
            if (!mNormalOrgUtils.isPlatformUser()) {
                type = Math.max(0, type);
            }
        } else {
            type = getUserPermissionByType(PERMISSION, "COMP_CUST_DATA_EXCHANGE", "AREA_CUST_DATA_EXCHANGE",
                    "REG_CUST_DATA_EXCHANGE", "DEPT_CUST_DATA_EXCHANGE", "GROUP_CUST_DATA_EXCHANGE");
        }
        return type;
    }

    /**
     * 案场合作管理
     */
    public int getCooperateManagePermissionRange() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("MANAGE_ORGANIZATION_CASE_COOPERATE")
                : getUserPermissionByType(PERMISSION, "MANAGE_COMP_CASE_COOPERATE", "MANAGE_AREA_CASE_COOPERATE",
                "MANAGE_REG_CASE_COOPERATE", "MANAGE_DEPT_CASE_COOPERATE", "MANAGE_GROUP_CASE_COOPERATE");
    }

    /**
     * 案场登记
     */
    public int getVisitorManagePermissionRange() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("MANAGE_ORGANIZATION_VISITOR")
                : getUserPermissionByType(PERMISSION, "MANAGE_COMP_VISITOR", "MANAGE_AREA_VISITOR",
                "MANAGE_REG_VISITOR", "MANAGE_DEPT_VISITOR", "MANAGE_GROUP_VISITOR");
    }

    /***
     * 考勤统计可视权限，用于设置考勤统计可查看权限范围
     */
    public int getAttendanceCountView() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("ATTENDANCE_COUNT_VIEW_ORGANIZATION")
                : getUserPermissionByType(PERMISSION, "ATTENDANCE_COUNT_VIEW_COMP", "ATTENDANCE_COUNT_VIEW_AREA",
                "ATTENDANCE_COUNT_VIEW_REG", "ATTENDANCE_COUNT_VIEW_DEPT", "ATTENDANCE_COUNT_VIEW_GROUP");
    }

    /**
     * 创建员工
     * 扫码的添加选择部门接口：创建员工权限
     */
    public int getCreateStaff() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("CREATE_STAFF_ORGANIZATION");
            if (type == -1 && !mNormalOrgUtils.isPlatformUser()) {
                type = 0;
            }
        } else {
            // Four codes only. A department match gives 4 and no code gives 6.
            type = getUserPermissionByType(PERMISSION, "CREATE_STAFF_COMP", "CREATE_STAFF_AREA",
                    "CREATE_STAFF_REG", "CREATE_STAFF_DEPT");
        }
        return type;
    }

    /**
     * 管理组织
     * 扫码的添加选择部门接口：管理组织权限
     */
    public int getManageOrganization() {
        int type;
        if (mCompanyParameterUtils.isNewOrganization()) {
            type = getNewUserPermission("MANAGE_ORGANIZATION_ORGANIZATION");
            if (type == -1 && !mNormalOrgUtils.isPlatformUser()) {
                type = 0;
            }
        } else {
            // Same post-processing as getCreateStaff: a -1 is narrowed to 0 for non-platform
            // users.
            type = getUserPermissionByType(PERMISSION, "MANAGE_COMP_ORGANIZATION", "MANAGE_AREA_ORGANIZATION",
                    "MANAGE_REG_ORGANIZATION", "MANAGE_DEPT_ORGANIZATION", "MANAGE_GROUP_ORGANIZATION");
        }
        return type;
    }

    /**
     * 审核注册
     * 扫码的添加选择部门接口：审核注册权限
     */
    public int getAuditRegistration() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("AUDIT_ORGANIZATION_REGISTRATION")
                : getUserPermissionByType(PERMISSION, "AUDIT_COMP_REGISTRATION", "AUDIT_AREA_REGISTRATION",
                "AUDIT_REG_REGISTRATION", "AUDIT_DEPT_REGISTRATION", "AUDIT_GROUP_REGISTRATION");
    }

    /**
     * 编辑房源
     * 扫码的添加选择部门接口：编辑房源权限
     */
    public int getEditHouse() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("EDIT_ORGANIZATION_HOUSE")
                : getUserPermissionByType(PERMISSION, "EDIT_COMP_HOUSE", "EDIT_AREA_HOUSE", "EDIT_REG_HOUSE",
                "EDIT_DEPT_HOUSE", "EDIT_GROUP_HOUSE");
    }

    /**
     * 编辑客户
     * 扫码的添加选择部门接口：编辑客户权限
     */
    public int getEditCust() {
        return mCompanyParameterUtils.isNewOrganization() ? getNewUserPermission("EDIT_ORGANIZATION_CUST")
                : getUserPermissionByType(PERMISSION, "EDIT_COMP_CUST", "EDIT_AREA_CUST", "EDIT_REG_CUST",
                "EDIT_DEPT_CUST", "EDIT_GROUP_CUST");
    }

    /**
     * 查看房源录音
     */
    public int getListenHouseRecord() {
        // Always takes the new organization path, whatever isNewOrganization reports. A 0 becomes
        // -1 on public-selling plates.
        int permission = getNewUserPermission("LISTEN_HOUSE_RECORD_ORGANIZATION");
        if (mNormalOrgUtils.isPlatePublicSelling() && permission == 0) {
            permission = -1;
        }
        return permission;
    }

    /**
     * 查看客源录音
     */
    public int getListenCustRecord() {
        // No adjustment for customer recordings, so the raw organization level is returned.
        return getNewUserPermission("LISTEN_CUST_RECORD_ORGANIZATION");
    }

    /**
     * 隐藏号码快捷拨号：房源绑定的隐私号
     */
    public int getExpressHousePhone() {
        // Same public-selling widening as getListenHouseRecord, applied to house privacy-number
        // dialing.
        int permission = getNewUserPermission("EXPRESS_HOUSE_PHONE_ORGANIZATION");
        if (mNormalOrgUtils.isPlatePublicSelling() && permission == 0) {
            permission = -1;
        }
        return permission;
    }

    /**
     * 隐藏号码快捷拨号：客户绑定的隐私号
     */
    public int getExpressCustPhone() {
        return getNewUserPermission("EXPRESS_CUST_PHONE_ORGANIZATION");
    }

    /**
     * 直销/非直销 获取用户权限
     *
     * @param type
     * @return
     */
    private int getFjdUserPermissionByType(int[] fjdPermission, String... type) {
        // Returns the table value at the position of the first code present, so list order sets
        // precedence. It returns 0 when no code matches. The table must have at least as many
        // entries as codes are passed, or a match at a later position throws
        // ArrayIndexOutOfBoundsException.
        checkMap();
        int level = 0;
        int index = 0;
        for (String s : type) {
            UserPermissionModel userPermissionModel = mUserPermissionModelMap.get(s);
            if (null != userPermissionModel) {
                level = fjdPermission[index];
                break;
            }
            index++;
        }
        return level;
    }

    /**
     * 获取用户权限
     *
     * @param type
     * @return
     */
    private int getUserPermissionByType(int[] permission, String... type) {
        checkMap();
        int index = 0;
        // 6 is the result when none of the codes is present.
        int level = 6;
        for (String s : type) {
            UserPermissionModel userPermissionModel = mUserPermissionModelMap.get(s);
            // The index advances only on misses, so at the break it equals the position of the
            // matched code in both the code list and the table.
            if (null == userPermissionModel) {
                index++;
            } else {

                // A group-level match (5) falls back to 6 when the user's group id is zero or
                // negative. For example, a user holding only VIEW_GROUP_DEAL with group id 0 gets
                // 6 instead of 5.
                if (permission[index] == 5 && mCompanyParameterUtils.getUserCorrelationModel().getGroupId() <= 0) {
                    level = 6;
                } else if (permission[index] == 2 && !mCompanyParameterUtils.isOpenArea()) {
                    level = 3;
                } else {
                    level = permission[index];
                }
                break;


            }
        }

        return level;
    }

    /**
     * Resolves one code: if it is present, its oper level is passed to NormalOrgUtils, and the
     * returned item's itemType text is parsed as the level. That text must be numeric, or
     * Integer.parseInt throws NumberFormatException.
     */
    private int getNewUserPermission(String type) {
        checkMap();
        int level = 6;
        UserPermissionModel userPermissionModel = mUserPermissionModelMap.get(type);
        if (null != userPermissionModel) {

            AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(userPermissionModel.getOperLevel());
            // An itemType of "6", or a missing item, leaves the default 6. For example, a code
            // with an item of type "3" gives level 3.
            if (addressBookListModel != null && !String.valueOf(6).equals(addressBookListModel.getItemType())) {
                level = Integer.parseInt(addressBookListModel.getItemType());
            }

        }
        return level;
    }

    /**
     * 总部或职能类型组织直接取权限自身的操作级别
     *
     * @param type
     * @return
     */
    private int getRealNewUserPermission(String type) {
        int level;
        // Head-office and functional organizations skip the organization lookup and use the stored
        // oper level directly, defaulting to 6 when the code is missing. All other organizations
        // go through getNewUserPermission.
        if (mNormalOrgUtils.isSelfOrgHeadType() || mNormalOrgUtils.isSelfOrgFunctionType()) {
            checkMap();
            level = 6;
            UserPermissionModel userPermissionModel = mUserPermissionModelMap.get(type);
            if (null != userPermissionModel) {
                level = userPermissionModel.getOperLevel();
            }
        } else {
            level = getNewUserPermission(type);
        }
        return level;
    }

    /**
     * 是否有权限
     *
     * @param type
     * @return
     */
    private boolean hasOnePermission(String type) {
        checkMap();
        UserPermissionModel userPermissionModel = mUserPermissionModelMap.get(type);
        // Presence is the only test; the model's content is not read.
        return null != userPermissionModel;
    }


    /**
     * 获取未拆分的权限
     */
    public UserPermissionModel getUserPermissionModel(String type) {
        checkMap();
        // Returns null when the code is not held, so callers must check for it.
        return mUserPermissionModelMap.get(type);
    }



    /**
     * Exposes the injected helper, which is null until injection has run.
     */
    public CompanyParameterUtils getmCompanyParameterUtils() {
        return mCompanyParameterUtils;
    }

    public NormalOrgUtils getmNormalOrgUtils() {
        return mNormalOrgUtils;
    }

    /**
     * 添加平台组织架构的权限
     */
    public Set<String> getNeedAddPlatformPermission() {
        // A new set is built on every call, so callers may modify the result.
        Set<String> permissionCodes = new HashSet<>();
        CompactOrgFilter compactOrgFilter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
        WarrantOrgFilter warrantOrgFilter = new WarrantOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());

        // 渠道合单列表，线上带看客源单排除范围筛选
        if (!compactOrgFilter.needScopeFilter() || !warrantOrgFilter.needScopeFilter()) {
            permissionCodes.add("VIEW_ORGANIZATION_DEAL");
        }

        // Every code below requires a platform user. House data exchange also requires union
        // selling.
        if (mNormalOrgUtils.isPlatformUser()) {
            // 公告列表：包含平台管理员
            permissionCodes.add("MANAGE_ORGANIZATION_BULLET");
            // 组织架构：包含平台管理员
            permissionCodes.add("MANAGE_ORGANIZATION_ORGANIZATION");
            // 创建员工：包含平台管理员
            permissionCodes.add("CREATE_STAFF_ORGANIZATION");
            // 数据分析(报表类型)：包含平台管理员
            permissionCodes.add("DATA_ANALYSIS_ORGANIZATION_VIEW");
            // 房源数据交换：联盟包含平台管理员
            if (mNormalOrgUtils.isPlateUnionSelling()) {
                permissionCodes.add("ORGANIZATION_HOUSE_DATA_EXCHANGE");
            }
            // 客户数据交换：包含平台管理员
            permissionCodes.add("ORGANIZATION_CUST_DATA_EXCHANGE");
            // 交换记录：包含平台管理员
            permissionCodes.add("ORGANIZATION_RESOURCE_TRANSFER");
            // AXB号码管理：包含平台管理员
            permissionCodes.add("AXB_PHONE_MANAGE");
            // AXB录音：包含平台管理员
            permissionCodes.add("AXB_RECORDING_ORGANIZATION");
        }

        return permissionCodes;
    }

    // 判断是否有审核新员工权限
    public boolean getNewUserTaskPermiss() {
        // Short-circuits in order: organization mode first, then the code in the map, then the
        // platform-user check.
        return mCompanyParameterUtils.isNewOrganization() && hasOnePermission("AUDIT_CREATE_STAFF")
                && mNormalOrgUtils.isPlatformUser();
    }

    /**
     * The same level value is used as both the definition id and the definition level. The company
     * id comes from the current user's correlation model.
     */
    public OrganizationDefinitionModel createOrganizationDefinitionModel(int level, String name) {
        OrganizationDefinitionModel model = new OrganizationDefinitionModel();
        model.setDefinitionName(name);
        model.setDefinitionId(level);
        model.setDefinitionLevel(level);
        model.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
        return model;
    }

    /**
     * 取消房源代理权限
     */
    public boolean hasCancelHouseProxyPermission(){
        // True whenever the code is present in the map.
        return hasOnePermission("CANCEL_HOUSE_PROXY");
    }
}
