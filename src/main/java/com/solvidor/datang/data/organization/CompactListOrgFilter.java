/*
 * Filters the compact list only in the new organization mode, and then only for non-platform users
 * or when both compact and warrant unified management are off; the scope filter follows the user
 * filter.
 */
package com.solvidor.datang.data.organization;

/**
 * 组织架构数据过滤
 */
public class CompactListOrgFilter extends BaseOrgFilter {

    public CompactListOrgFilter(NormalOrgUtils utils, int selfId) {
        super(utils,selfId);
    }

    @Override
    protected boolean needUserFilter() {
        return isBaseFilter() && (!mNormalOrgUtils.isPlatformUser() || (!mNormalOrgUtils.compactUnifyManagement() && !mNormalOrgUtils.warrantUnifyManagement()));
    }

    @Override
    public boolean needScopeFilter() {
        return needUserFilter();
    }
}
