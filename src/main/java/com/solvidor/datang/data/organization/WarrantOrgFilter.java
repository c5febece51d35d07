/*
 * Decides whether organization choices for granting rights are filtered. Filtering applies when
 * the base filter does and the user is either not a platform user or unified warrant management is
 * off. needScopeFilter returns the same result.
 */
package com.solvidor.datang.data.organization;

/**
 * 赋权限筛选
 */

public class WarrantOrgFilter extends BaseOrgFilter
{
    public WarrantOrgFilter(NormalOrgUtils normalOrgUtils, int selfId)
    {
        super(normalOrgUtils, selfId);
    }

    @Override
    protected boolean needUserFilter()
    {
        return isBaseFilter() &&
                (
                        !mNormalOrgUtils.isPlatformUser() ||
                                !mNormalOrgUtils.warrantUnifyManagement()
                );
    }

    @Override
    public boolean needScopeFilter()
    {
        return needUserFilter();
    }
}
