/*
 * Decides whether organization choices for wages are filtered. Filtering applies when the base
 * filter does and the user is either not a platform user or the organization can set detecting
 * wage. needScopeFilter returns the same result.
 */
package com.solvidor.datang.data.organization;

/**
 * 工资权限筛选
 */

public class WageOrgFilter extends BaseOrgFilter
{
    public WageOrgFilter(NormalOrgUtils normalOrgUtils, int selfId)
    {
        super(normalOrgUtils, selfId);
    }

    @Override
    protected boolean needUserFilter()
    {
        return isBaseFilter() &&
                (
                        !mNormalOrgUtils.isPlatformUser() ||
                                mNormalOrgUtils.orgCanSettingDetectingWage()
                );
    }

    @Override
    public boolean needScopeFilter()
    {
        return needUserFilter();
    }
}
