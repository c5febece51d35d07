/*
 * Receives models a resolver has matched: canResolve for recognised clicks, canResolveKeepTime for
 * pages whose stay time should be counted.
 */
package com.solvidor.datang.buriedpoint.IListener;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;

public interface CanResolvePointListener {
    /**
     * 表明此埋点可以被解析
     *
     * @param model
     */
    void canResolve(BuriedPointModel model);

    /**
     * 需要统计停留时长的页面
     * @param model
     */
    void canResolveKeepTime(BuriedPointModel model);
}
