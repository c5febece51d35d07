/*
 * Filters compact data only in the new organization mode, and then only for non-platform users or
 * when compact unified management is off; the scope filter follows the user filter.
 */
package com.solvidor.datang.data.organization;

/**
 * 组织架构数据过滤
 */
public class CompactOrgFilter extends BaseOrgFilter {

    public CompactOrgFilter(NormalOrgUtils normalOrgUtils, int selfOrgId) {
        super(normalOrgUtils,selfOrgId);
    }

    @Override
    protected boolean needUserFilter() {
        return isBaseFilter() && (!mNormalOrgUtils.isPlatformUser() || !mNormalOrgUtils.compactUnifyManagement());
    }

    @Override
    public boolean needScopeFilter() {
        return needUserFilter();
    }
}
