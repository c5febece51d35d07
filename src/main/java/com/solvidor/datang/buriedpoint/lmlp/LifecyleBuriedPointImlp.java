/*
 * Decides whether an opened page's stay time should be counted, using the public static fields of
 * NeedStatisticsKeepTime as its table. A field is considered only when its className equals the
 * model's page. Two optional annotations narrow the match: NeedMatchPreId requires the model's
 * clickNativePreId to be among the field's preEIds, and NeedMatchTab requires the tab last stored
 * in BuriedPointManager.needStayTimeTab for the field's actClassName to equal its name. The first
 * field that passes every check sets its curId on the model and is reported through
 * canResolveKeepTime.
 */
package com.solvidor.datang.buriedpoint.lmlp;

import android.util.Log;

import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.NeedMatchPreId;
import com.solvidor.datang.buriedpoint.model.NeedMatchTab;
import com.solvidor.datang.buriedpoint.model.NeedStatisticsKeepTime;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 生命周期埋点
 */
public class LifecyleBuriedPointImlp extends BaseBuriedpointlmlp {

    public LifecyleBuriedPointImlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel model) {
        Class<NeedStatisticsKeepTime> refectClass = NeedStatisticsKeepTime.class;
        // Only public fields are scanned, and reflection does not promise declaration order, so
        // when two fields could match the same page, which one wins is not fixed.
        Field[] fields = refectClass.getFields();
        for (Field field : fields) {
            try {
                // get(null) reads a static value. A non-static field, or a value of another type,
                // throws, and the catch below skips that field.
                NeedStatisticsKeepTime obj = (NeedStatisticsKeepTime) field.get(null);
                String className = obj.getClassName();
                String actClassName = obj.getActClassName();
                String name = obj.getName();
                String curId = obj.getCurId();
                //有些需要匹配的上一个pageId
                if (className.equals(model.getClassName())) {
                    if ( field.isAnnotationPresent(NeedMatchPreId.class)) {
                        String[] preIds = obj.getPreEId();
                        // With NeedMatchPreId, a field whose preEIds lack the model's previous id
                        // is skipped. For example, ["a","b"] against "c" moves on to the next
                        // field.
                        if (!Arrays.asList(preIds).contains(model.getClickNativePreId())) {
                            continue;
                        }
                        if (field.isAnnotationPresent(NeedMatchTab.class)) {
                            // TabLayoutBuriedPointlmlp stores the clicked NeedStayTime tab name
                            // per activity in this map. The check passes only if the stored tab
                            // for actClassName equals this field's name; if it differs, the loop
                            // tries the next field.
                            if (name.equals(BuriedPointManager.needStayTimeTab.get(actClassName))) {
                                model.setCurId(curId);
                                mCanResolvePointListener.canResolveKeepTime(model);
                                Log.e("埋点————", String.format("浏览了：%s，crmid为：%s", name, curId));
                                return;
                            }

                        } else {
                            model.setCurId(curId);
                            mCanResolvePointListener.canResolveKeepTime(model);
                            Log.e("埋点————", String.format("浏览了：%s，crmid为：%s", name, curId));
                            return;
                        }
                    } else {
                        if (field.isAnnotationPresent(NeedMatchTab.class)) {
                            if (name.equals(BuriedPointManager.needStayTimeTab.get(actClassName))) {
                                model.setCurId(curId);
                                mCanResolvePointListener.canResolveKeepTime(model);
                                Log.e("埋点————", String.format("浏览了：%s，crmid为：%s", name, curId));
                                return;
                            }
                        } else {
                            // With neither annotation, matching the page name alone is enough to
                            // report stay time.
                            model.setCurId(curId);
                            mCanResolvePointListener.canResolveKeepTime(model);
                            Log.e("埋点————", String.format("浏览了：%s，crmid为：%s", name, curId));
                            return;
                        }

                    }
                }
            } catch (Exception e) {
                //读取字段失败时跳过，继续匹配下一个
            }
        }
    }
}
