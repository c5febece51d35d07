/*
 * Filters users only when the base filter applies and the user is not a platform user or the
 * organization can set performance; scope filtering follows the same rule.
 */
package com.solvidor.datang.data.organization;

public class PerformanceOrgFilter extends BaseOrgFilter {

    public PerformanceOrgFilter(NormalOrgUtils mNormalOrgUtils, int mSelfId) {
        super(mNormalOrgUtils, mSelfId);
    }


    @Override
    protected boolean needUserFilter() {
        return isBaseFilter() && (!mNormalOrgUtils.isPlatformUser() || mNormalOrgUtils.orgCanSettingPerformance());
    }

    @Override
    public boolean needScopeFilter() {
        return needUserFilter();
    }
}
