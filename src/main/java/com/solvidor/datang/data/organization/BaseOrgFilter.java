/*
 * Base for the checks that decide whether organization data must be filtered for the current user.
 * The constructor stores the utils and the given id, records whether the new organization mode is
 * on, and loads the user's own organization model synchronously. Subclasses build needUserFilter
 * and needScopeFilter on top of isBaseFilter.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.NewOrganizationModel;

/**
 * 组织架构数据过滤
 */
public abstract class BaseOrgFilter {

    protected int selfId;
    protected NormalOrgUtils mNormalOrgUtils;
    protected NewOrganizationModel selfOrgModel;
    private boolean isNewOrg;

    public BaseOrgFilter(NormalOrgUtils normalOrgUtils, int selfOrgId){
        mNormalOrgUtils = normalOrgUtils;
        selfId = selfOrgId;
        isNewOrg = mNormalOrgUtils.isNewOrganization();
        // Loads the model for the id reported by the utils, not for the selfOrgId argument.
        selfOrgModel = normalOrgUtils.getNewOrganizationModelSync(mNormalOrgUtils.getSelfOrgId());
    }

    /**
     * 是否生效
     */
    final boolean isBaseFilter(){
        return isNewOrg;
    }

    protected abstract boolean needUserFilter();

    public abstract boolean needScopeFilter();

}
