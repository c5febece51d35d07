/*
 * Resolves clicks against the NeedBuriedPointEnum table, trying each constant in declaration order
 * through canResolveBuriedPoint. The first constant that matches sets the model's curId and
 * triggers one canResolve call. If none match, the listener is never called.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.NeedBuriedPointEnum;

public class HomeBuriedPointlmlp extends BaseBuriedpointlmlp {

    private static final String TAG = HomeBuriedPointlmlp.class.getName();

    public HomeBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        for (NeedBuriedPointEnum homePageEnum : NeedBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    homePageEnum.getClassName(),
                    homePageEnum.getpClassName(),
                    homePageEnum.getCurId(),
                    homePageEnum.getId(),
                    homePageEnum.getName(),
                    homePageEnum.getClass())) {
                // Only the first matching constant counts, so a view matched by two constants is
                // reported with the earlier one's curId.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
