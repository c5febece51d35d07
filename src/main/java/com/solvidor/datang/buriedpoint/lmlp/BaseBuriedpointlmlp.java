/*
 * Base for resolvers that decide whether a click model matches one of their configured points.
 * Subclasses implement disposeBuriedPoint, mostly by looping over their own table and passing each
 * entry's page, previous page, curId, view id and name to canResolveBuriedPoint. On a match that
 * check writes the entry's curId into the model, and the subclass reports the model to the
 * listener given at construction. canMatchPreActivity is the previous-page filter applied inside
 * the check.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

public abstract class BaseBuriedpointlmlp {
    /**
     * 日志标志
     */
    private final String TAG = getClass().getName();
    /*
             * 解析接口
     */
    public CanResolvePointListener mCanResolvePointListener;

    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public BaseBuriedpointlmlp(CanResolvePointListener canResolvePointListener) {
        // Every subclass reports matches through this shared listener, so it must be set for a
        // match to be delivered.
        this.mCanResolvePointListener = canResolvePointListener;
    }

    /**
     * 分析埋点
     *
     * @param model
     */
    public abstract void disposeBuriedPoint(BuriedPointModel model);

    /**
     * 是否能够被解析
     *
     * @param model
     */
    protected boolean canResolveBuriedPoint(BuriedPointModel model, String className,
                                            String pClassName,
                                            String curId, String enumViewId,
                                            String name, Class<?> clazz) {
        /**
         * 标识：判断为埋点的Id
         */
        boolean canFlag = false;


        View pointView = model.getView();
        //获取标签
        if (pointView != null) {
            // A view with a tag under key -16777214 is matched by that tag against name. Only
            // views without such a tag fall back to comparing the view id.
            if (pointView.getTag(-16777214) != null) {
                //判断标签值是否相同
                if (pointView.getTag(-16777214).equals(name)) {
                    // An empty className accepts any page. Otherwise it must equal the model's
                    // page, and the previous page must also pass canMatchPreActivity.
                    if ((TextUtils.isEmpty(className) || className.equals(model.getClassName()))
                            && canMatchPreActivity(model, pClassName)) {
                        canFlag = true;
                        Log.e(TAG, String.format("通过tag判断，点击了%s,crmId为：%s", name, curId));
                        // The curId is written into the model here, before returning, so the
                        // listener receives the matched entry's id.
                        model.setCurId(curId);
                    }
                }
            } else {
                //判断返回的Id是否相同
                if (Integer.toHexString(pointView.getId()).equals(enumViewId)) {
                    // The id is compared as lowercase hex with no prefix or leading zeros. For
                    // example, id 0x7f0a0012 matches enumViewId "7f0a0012".
                    if ((TextUtils.isEmpty(className) || className.equals(model.getClassName()))
                            && canMatchPreActivity(model, pClassName)) {
                        canFlag = true;
                        Log.e(TAG, String.format("通过Id判断，点击了%s,crmId为：%s", name, curId));
                        model.setCurId(curId);
                    }
                }
            }
        }

        // A null view, or a view that fails the tag, id or page checks, returns false.
        return canFlag;
    }

    /**
     * 匹配上一个页面
     */
    protected boolean canMatchPreActivity(BuriedPointModel model, String pClassName) {
        // Checks run in order and the first true result wins: no required previous page, no
        // recorded previous page, MainActivity required, or an exact name match. For example,
        // required "A" against recorded "B" gives false, while required MainActivity against
        // recorded "B" gives true.
        if (TextUtils.isEmpty(pClassName)) {
            //null，匹配所有情况
            return true;
        }
        if (TextUtils.isEmpty(model.getpClassName())) {
            //没有上一个页面，默认匹配到
            return true;
        }
        if (MainActivity.class.getName().equals(pClassName)) {
            //从首页过来
            return true;
        }
        if (pClassName.equals(model.getpClassName())) {
            //匹配成功
            return true;
        }
        return false;
    }
}
