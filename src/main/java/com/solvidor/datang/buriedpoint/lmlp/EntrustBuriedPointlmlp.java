/*
 * Resolves clicks against the EntrustBuriedPointEnum table using the base class's matching rules.
 * Entries are checked in declaration order. The first whose tag or view id, page and previous page
 * all match has its curId written into the model, and the model is sent once to canResolve.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.EntrustBuriedPointEnum;

public class EntrustBuriedPointlmlp extends BaseBuriedpointlmlp {


    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public EntrustBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {

        for (EntrustBuriedPointEnum entrustBuriedPointEnum : EntrustBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    entrustBuriedPointEnum.getClassName(),
                    entrustBuriedPointEnum.getpClassName(),
                    entrustBuriedPointEnum.getCurId(),
                    entrustBuriedPointEnum.getId(),
                    entrustBuriedPointEnum.getName(),
                    entrustBuriedPointEnum.getClass())) {
                // Returning here keeps later entries from overwriting curId or reporting the same
                // click a second time.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
