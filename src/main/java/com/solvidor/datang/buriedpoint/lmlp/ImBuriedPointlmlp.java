/*
 * Resolves clicks against the ImBuriedPointEnum table with the shared base-class check. Constants
 * are tried in declaration order. The first match puts its curId on the model and is passed to
 * canResolve exactly once. A click that fits no constant produces no callback.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.ImBuriedPointEnum;

public class ImBuriedPointlmlp extends BaseBuriedpointlmlp {

    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public ImBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {

        for (ImBuriedPointEnum imBuriedPointEnum : ImBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    imBuriedPointEnum.getClassName(),
                    imBuriedPointEnum.getpClassName(),
                    imBuriedPointEnum.getCurId(),
                    imBuriedPointEnum.getId(),
                    imBuriedPointEnum.getName(),
                    imBuriedPointEnum.getClass())) {
                // Stopping after the first match stops a later constant from replacing the curId
                // that was already set.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
