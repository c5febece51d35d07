/*
 * Resolves clicks on tab views using the public static fields of TabLayoutBuriedPointEnum. A field
 * matches when its currentActivity equals the class name of the clicked view's context and its
 * name equals the view's tag under key -16777214. On a match the field's curId goes into the
 * model. Fields marked NeedStayTime record the tab name for their activity in
 * BuriedPointManager.needStayTimeTab, and the model is reported through canResolve.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import android.util.Log;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.NeedStayTime;
import com.solvidor.datang.buriedpoint.model.TabLayoutBuriedPointEnum;

import java.lang.reflect.Field;

/**
 * TabLayout 点击埋点
 */
public class TabLayoutBuriedPointlmlp extends BaseBuriedpointlmlp {


    /**
     * 构造器
     *
     * @param canResolvePointListener
     */
    public TabLayoutBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        Class<TabLayoutBuriedPointEnum> refectClass = TabLayoutBuriedPointEnum.class;
        Field[] fields = refectClass.getFields();
        for (Field field : fields) {
            try {
                TabLayoutBuriedPointEnum obj = (TabLayoutBuriedPointEnum) field.get(null);
                String currentActivity = obj.getCurrentActivity();
                String name = obj.getName();
                // The class of the view's context is compared, so a view whose context is a
                // wrapper rather than the activity itself will not match.
                if (currentActivity.equals(model.getView().getContext().getClass().getName())) {
                    // There is no return after a match, so every matching field is reported, and
                    // each one overwrites curId.
                    if (name.equals(model.getView().getTag(-16777214))) {
                        model.setCurId(obj.getCurId());
                        // The recorded tab name is what LifecyleBuriedPointImlp later compares for
                        // NeedMatchTab pages of that activity.
                        if (field.isAnnotationPresent(NeedStayTime.class))
                            BuriedPointManager.needStayTimeTab.put(currentActivity, name);
                        mCanResolvePointListener.canResolve(model);
                        Log.e("埋点————", String.format("点击事件，tablayout点击了：%s，crmid为：%s", name, obj.getCurId()));
                    }
                }
            } catch (Exception e) {
                // A null view, or a field that is not a readable static value, throws here; the
                // error is printed and the scan continues with the next field.
                e.printStackTrace();
            }
        }
    }
}
