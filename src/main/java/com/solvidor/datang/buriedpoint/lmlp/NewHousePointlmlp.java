/*
 * Resolves clicks against the NewHousePointEnum table. Each constant goes through
 * canResolveBuriedPoint in declaration order. The first that matches has its curId copied into the
 * model, and canResolve is called once for it. Clicks that fit no constant are not reported.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.NewHousePointEnum;

/**
 * 新房
 */
public class NewHousePointlmlp extends BaseBuriedpointlmlp {


    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public NewHousePointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        for (NewHousePointEnum newHousePointEnum : NewHousePointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    newHousePointEnum.getClassName(),
                    newHousePointEnum.getpClassName(),
                    newHousePointEnum.getCurId(),
                    newHousePointEnum.getId(),
                    newHousePointEnum.getName(),
                    newHousePointEnum.getClass())) {
                // Returning at the first match keeps earlier constants ahead of later ones that
                // could also fit.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
