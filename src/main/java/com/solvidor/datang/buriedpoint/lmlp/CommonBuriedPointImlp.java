/*
 * Resolves clicks against the CommonBuriedPointEnum table. Each entry is tried in declaration
 * order through the base class's tag-or-id and page checks, and the first match is reported once
 * through canResolve before the method stops. A model that matches no entry is dropped without any
 * report.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.CommonBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.NeedBuriedEnumClassName;

/**
 * The annotation carries this class's own name and a ui.module.common package name as className.
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.CommonBuriedPointImlp",
        className = "com.solvidor.datang.ui.module.common"
)
public class CommonBuriedPointImlp extends BaseBuriedpointlmlp {
    /**
     * 构造器
     * @param canResolvePointListener
     */
    public CommonBuriedPointImlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        // Enum order sets priority: if two entries could match the same view, only the earlier
        // entry's curId ends up in the model.
        for (CommonBuriedPointEnum commonBuriedPointEnum : CommonBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    commonBuriedPointEnum.getClassName(),
                    commonBuriedPointEnum.getpClassName(),
                    commonBuriedPointEnum.getCurId(),
                    commonBuriedPointEnum.getId(),
                    commonBuriedPointEnum.getName(),
                    commonBuriedPointEnum.getClass())) {
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
