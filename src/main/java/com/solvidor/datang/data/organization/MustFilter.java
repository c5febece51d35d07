/*
 * A filter that always asks for both user filtering and scope filtering, whatever the utils or
 * user id.
 */
package com.solvidor.datang.data.organization;

public class MustFilter extends BaseOrgFilter {

    public MustFilter(NormalOrgUtils mNormalOrgUtils, int mUserId) {
        super(mNormalOrgUtils, mUserId);
    }

    @Override
    protected boolean needUserFilter() {
        return true;
    }

    @Override
    public boolean needScopeFilter() {
        return true;
    }
}
