/*
 * Finds which @Check fields of an object differ from a stored snapshot. injectTarget, which may
 * run only once, records every @Check field declared directly on the original's class in a map
 * keyed by name. flitter then returns a fresh object holding only the changed values, and
 * flitterMap returns those changes as a map. Both compare values through String.valueOf, so values
 * that print the same text count as unchanged, and inherited fields are never examined because
 * only getDeclaredFields is read.
 */
package com.solvidor.datang.ui.module.im.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class UpdateFlitter<T> {

    /**
     * A field whose original value was null is stored as null, so later lookups cannot tell it
     * apart from a field that was never recorded.
     */
    private Map<String, Object> params = new HashMap<>();
    private boolean isInit;

    public UpdateFlitter() {
    }

    public void injectTarget(Object origin) {
        // A second call throws, so the snapshot cannot be refreshed; each original object needs
        // its own UpdateFlitter.
        if (isInit) {
            throw new UnsupportedOperationException("这个方法只能调用一次");
        }
        Class<?> aClass = origin.getClass();
        Field[] fields = aClass.getDeclaredFields();
        for (Field field : fields) {
            // setAccessible allows private fields to be read, and a field that still cannot be
            // read is skipped after its stack trace is printed.
            field.setAccessible(true);
            try {
                if (field.getAnnotation(Check.class) != null) {
                    params.put(field.getName(), field.get(origin));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        isInit = true;
    }

    public T flitter(T updateInfo) {
        try {
            // The update's class needs an accessible no-argument constructor; if instantiation
            // fails the method returns null, and fields left uncopied keep whatever that
            // constructor sets.
            T o1 = (T) updateInfo.getClass().newInstance();
            Field[] uFields = updateInfo.getClass().getDeclaredFields();
            for (Field field : uFields) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Check.class)) {
                    String name = field.getName();
                    Object param = params.get(name);
                    Object uParam = field.get(updateInfo);
                    // With no snapshot value, any non-null update value is copied.
                    if (param == null) {
                        if (uParam != null) {
                            field.set(o1, uParam);
                        }
                    } else {
                        // A null update is compared as "", so an original "abc" against a null
                        // update copies "" into the result, while an original 5 against an update
                        // 5 copies nothing.
                        uParam = uParam == null ? "" : uParam;
                        try {
                            if (!TextUtils.equals(String.valueOf(param), String.valueOf(uParam))) {
                                field.set(o1, uParam);
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return o1;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Map<String, Object> flitterMap(T updateInfo) {
        // This local map shadows the snapshot field, which is reached below as this.params.
        Map<String, Object> params = new HashMap<>();
        Field[] uFields = updateInfo.getClass().getDeclaredFields();
        for (Field field : uFields) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Check.class)) {
                String name = field.getName();
                Object param = this.params.get(name);
                try {
                    Object uParam = field.get(updateInfo);
                    // Unlike flitter, a null or "" update is left out when there is no snapshot
                    // value; with no snapshot and an update of "x", the map gains name mapped to
                    // "x".
                    if (param == null) {
                        uParam = uParam == null ? "" : uParam;
                        if (!TextUtils.isEmpty(String.valueOf(uParam))) {
                            params.put(name, uParam);
                        }
                    } else {
                        uParam = uParam == null ? "" : uParam;
                        if (!TextUtils.equals(String.valueOf(param), String.valueOf(uParam))) {
                            params.put(name, uParam);
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns an empty map when nothing differs, never null.
        return params;
    }
}
