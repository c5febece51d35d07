/*
 * Resolves clicks against the MemberBuriedPointEnum table through the base class's tag-or-id, page
 * and previous-page rules. Constants are tried in declaration order. The first match sets the
 * model's curId and is reported once through canResolve. If nothing matches, the model is left as
 * it was and no callback runs.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.MemberBuriedPointEnum;

public class MemberBuriedPointlmlp extends BaseBuriedpointlmlp {

    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public MemberBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {

        for (MemberBuriedPointEnum memberBuriedPointEnum : MemberBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    memberBuriedPointEnum.getClassName(),
                    memberBuriedPointEnum.getpClassName(),
                    memberBuriedPointEnum.getCurId(),
                    memberBuriedPointEnum.getId(),
                    memberBuriedPointEnum.getName(),
                    memberBuriedPointEnum.getClass())) {
                // The return ends the scan, so a click is never reported twice by this resolver.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
