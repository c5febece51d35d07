/*
 * Resolves share clicks against the WechatShareBuriedPointEnum table using the base class's
 * matching. Constants are tried in declaration order, each checked for tag or hex view id, page
 * and previous page. The first match writes its curId into the model and calls canResolve once. A
 * click matching no constant produces no report.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.WechatShareBuriedPointEnum;

/**
 * 微信分享
 */
public class WechatShareBuriedPointlmlp extends BaseBuriedpointlmlp {


    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public WechatShareBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        for (WechatShareBuriedPointEnum wechatShareBuriedPointEnum : WechatShareBuriedPointEnum.values()) {
            if (canResolveBuriedPoint(
                    model,
                    wechatShareBuriedPointEnum.getClassName(),
                    wechatShareBuriedPointEnum.getpClassName(),
                    wechatShareBuriedPointEnum.getCurId(),
                    wechatShareBuriedPointEnum.getId(),
                    wechatShareBuriedPointEnum.getName(),
                    wechatShareBuriedPointEnum.getClass())) {
                // Because of the early return, declaration order decides which constant's curId is
                // reported when several could match.
                mCanResolvePointListener.canResolve(model);
                return;
            }
        }
    }
}
