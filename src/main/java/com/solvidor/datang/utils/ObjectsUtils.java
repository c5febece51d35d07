/*
 * Compares objects field by field through reflection. verifyOldValueToNull walks the declared
 * fields of the old object and looks up the same-named field on the new object. It collects the
 * names, or annotation-supplied labels, of fields that held a value before but are empty now.
 * verifyWhetherToChange applies the same emptiness idea to one pair of strings, and isAllFieldNull
 * reports whether an object has any non-null field besides a few bookkeeping ones.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.model.annotation.ForSaleOrLease;
import com.solvidor.datang.model.annotation.NotNeedCheckNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Object相关操作
 */

public class ObjectsUtils {
    /**
     * 根据自定义注解过滤不需要校验为空的字段，
     * 返回旧值不为空而新值为空的字段名称
     *
     * @param caseType  1.售 2.租 其他筛选类型
     */
    public static List<String> verifyOldValueToNull(Object oldObject, Object newObject, int caseType)
            throws NoSuchFieldException, IllegalAccessException {
        // Stays null when either object is null, so callers get null rather than an empty list in
        // that case.
        List<String> tmp = null;
        if (oldObject == null || newObject == null) {
            return tmp;
        }
        tmp = new ArrayList<>();

        //获取对象字段
        Field[] fields = oldObject.getClass().getDeclaredFields();
        for (Field field : fields) {
            String filedName = field.getName();//获取字段名称
            //获取相同属性
            Field oldField = oldObject.getClass().getDeclaredField(filedName);
            // The new object's class must declare every field the old one declares, or
            // NoSuchFieldException reaches the caller.
            Field newField = newObject.getClass().getDeclaredField(filedName);
            //打开私有访问
            oldField.setAccessible(true);
            newField.setAccessible(true);
            //查询是否为需要不为空判断的字段
            NotNeedCheckNull annotationOld = oldField.getAnnotation(NotNeedCheckNull.class);

            // A NotNeedCheckNull mark on the field of either object excludes it from the check.
            if (annotationOld == null) {
                NotNeedCheckNull annotationNew = newField.getAnnotation(NotNeedCheckNull.class);
                if (annotationNew == null) {
                    ForSaleOrLease forSaleOrLease = oldField.getAnnotation(ForSaleOrLease.class);
                    if (forSaleOrLease != null) {
                        String[] value = forSaleOrLease.value();
                        // With value {"a","b"}, caseType 1 reports "a", caseType 2 reports "b",
                        // and any other type keeps the field name; a one-element value under
                        // caseType 2 also keeps the field name.
                        if (1 == caseType) {
                            //是出售类型名称
                            filedName = value[0];
                        } else if (2 == caseType) {
                            if (value.length >= 2) {
                                //是租房类型名称
                                filedName = value[1];
                            }
                        }
                    }
                    //获取属性值
                    Object oldValue = oldField.get(oldObject);
                    boolean oldValNotNull;
                    // True for String fields and for fields typed as a supertype such as Object or
                    // CharSequence; for those an empty toString counts as empty, for all others
                    // only null does.
                    if (oldField.getType().isAssignableFrom(String.class)) {
                        oldValNotNull = oldValue != null && !TextUtils.isEmpty(oldValue.toString());
                    } else {
                        // Primitive fields read back as boxed values, so they never count as empty
                        // and are never reported.
                        oldValNotNull = oldValue != null;
                    }
                    Object newValue = newField.get(newObject);
                    boolean newValNull;
                    if (newField.getType().isAssignableFrom(String.class)) {
                        newValNull = !(newValue != null && !TextUtils.isEmpty(newValue.toString()));
                    } else {
                        newValNull = newValue == null;
                    }
                    //判读旧值不为空而新值为空
                    if (oldValNotNull && newValNull) {
                        tmp.add(filedName);
                    }
                }
            }
        }

        return tmp;
    }

    /**
     * 判断是否需要更新，旧值和新值，如果两个都为空不需要更新
     */
    public static boolean verifyWhetherToChange(String oldValue, String newValue) {
        boolean isChange = false;
        // Two empty values, null or "", never count as a change.
        if (!(TextUtils.isEmpty(oldValue) && TextUtils.isEmpty(newValue))) {
            if (!TextUtils.isEmpty(newValue)) {
                //新值不为空
                if (!newValue.equals(oldValue)) {
                    isChange = true;
                }
            } else if (!TextUtils.isEmpty(oldValue)) {
                if (!oldValue.equals(newValue)) {
                    isChange = true;
                }
            }
        }

        return isChange;
    }


    /**
     * 判断object所有属性是否全为null
     */
    public static boolean isAllFieldNull(Object obj) throws Exception {

        // Any exception, including one from a null obj, is caught and reported as false.
        try {
            Class stuCla = obj.getClass();// 得到类对象
            Field[] fs = stuCla.getDeclaredFields();//得到属性集合
            boolean flag = true;  //定义返回结果，默认为true
            for (Field f : fs) {//遍历属性
                f.setAccessible(true); // 设置属性是可以访问的(私有的也可以)
                Object val = f.get(obj);// 得到此属性的值
                //instant run 会产生两个字段：$change和serialVersionUID，设置字段可访问后，不进行判断
                if (val == null || "$change".equals(f.getName()) || "CREATOR".equals(f.getName()) || "serialVersionUID".equals(f.getName())) {//只要有1个属性值不为null就返回false 并跳出循环
                    continue;
                } else {
                    flag = false;
                    break;
                }

            }
            return flag;
        } catch (Exception e) {
            return false;
        }
    }
}
