/*
 * Resolves clicks against the HouseBuriedPointEnum table. Each constant's page, previous page, tag
 * name or hex view id are checked by the base class. The first constant that passes writes its
 * curId into the model, and the model is reported once through canResolve. An unmatched model is
 * ignored.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.HouseBuriedPointEnum;

public class HouseBuriedPointlmlp extends BaseBuriedpointlmlp {

    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public HouseBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {

        for (HouseBuriedPointEnum houseBuriedPointEnum : HouseBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    houseBuriedPointEnum.getClassName(),
                    houseBuriedPointEnum.getpClassName(),
                    houseBuriedPointEnum.getCurId(),
                    houseBuriedPointEnum.getId(),
                    houseBuriedPointEnum.getName(),
                    houseBuriedPointEnum.getClass())) {
                // The early return makes declaration order the tie-breaker when several constants
                // fit the same click.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
