/*
 * Decides whether organization choices for content publishing are filtered, and needScopeFilter
 * returns exactly what needUserFilter does.
 */
package com.solvidor.datang.data.organization;

/**
 * 内容发布组织架构权限过滤
 */

public class WorkCricleOrgFilter extends BaseOrgFilter
{
    public WorkCricleOrgFilter(NormalOrgUtils normalOrgUtils, int selfId)
    {
        super(normalOrgUtils, selfId);
    }

    @Override
    protected boolean needUserFilter()
    {
        // After the base check, this reduces to two rules. A platform user is filtered only when
        // they are neither a general manager nor have terrace push. Any other user is filtered
        // unless they have both. For example, a non-platform general manager without terrace push
        // is filtered.
        return isBaseFilter() &&
                (
                        (
                                !mNormalOrgUtils.isPlatformUser() ||
                                        (
                                                !mNormalOrgUtils.isGeneralManager() &&
                                                        !mNormalOrgUtils.hasTerracePush()
                                        )
                        ) &&
                                (
                                        mNormalOrgUtils.isPlatformUser() ||
                                                (
                                                        !mNormalOrgUtils.hasTerracePush() ||
                                                                !mNormalOrgUtils.isGeneralManager()
                                                )
                                )
                );
    }

    @Override
    public boolean needScopeFilter()
    {
        return needUserFilter();
    }
}
