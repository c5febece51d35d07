package com.solvidor.datang.utils.valuecheck;

import android.text.TextUtils;

import com.solvidor.datang.model.annotation.ValueCheck;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * description 按字段上的ValueCheck注解校验对象的值：按index从小到大检查各字段，每个字段按checkType依次校验，
 * 第一个不通过的校验抛出带对应errorMsg的异常
 */
public class ValueCheckUtils {
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");
    private static final Pattern IDCARD_PATTERN = Pattern.compile("(^\\d{15}$)|(^\\d{17}[\\dXx]$)");
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    @Inject
    public ValueCheckUtils() {
    }

    public void checkValue(Object object) throws NotInvalidateException {
        if (object == null) {
            return;
        }
        List<Field> fields = new ArrayList<>();
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(ValueCheck.class)) {
                    fields.add(field);
                }
            }
            clazz = clazz.getSuperclass();
        }
        Collections.sort(fields, (f1, f2) -> Integer.compare(f1.getAnnotation(ValueCheck.class).index(),
                f2.getAnnotation(ValueCheck.class).index()));
        for (Field field : fields) {
            ValueCheck valueCheck = field.getAnnotation(ValueCheck.class);
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(object);
            } catch (IllegalAccessException e) {
                continue;
            }
            Object[] checkTypes = toArray(readElement(valueCheck, "checkType"));
            Object[] errorMsgs = toArray(readElement(valueCheck, "errorMsg"));
            // 一个字段可以有多项校验，按顺序检查，提示取同一位置的errorMsg（没有时取最后一个）
            for (int i = 0; i < checkTypes.length; i++) {
                if (!isValid((ValueCheck.CheckType) checkTypes[i], value)) {
                    String message = errorMsgs.length == 0 ? "" : String.valueOf(errorMsgs[Math.min(i, errorMsgs.length - 1)]);
                    throw new NotInvalidateException(message);
                }
            }
        }
    }

    /**
     * 读取注解中的元素（元素可以是单个值或数组）
     */
    private static Object readElement(ValueCheck valueCheck, String name) {
        try {
            return valueCheck.annotationType().getMethod(name).invoke(valueCheck);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object[] toArray(Object value) {
        if (value == null) {
            return new Object[0];
        }
        if (value.getClass().isArray()) {
            int length = java.lang.reflect.Array.getLength(value);
            Object[] result = new Object[length];
            for (int i = 0; i < length; i++) {
                result[i] = java.lang.reflect.Array.get(value, i);
            }
            return result;
        }
        return new Object[]{value};
    }

    private boolean isValid(ValueCheck.CheckType checkType, Object value) {
        String text = value == null ? null : value.toString().trim();
        switch (checkType) {
            case PHONE:
                return !TextUtils.isEmpty(text) && PHONE_PATTERN.matcher(text).matches();
            case IDCARD:
                return !TextUtils.isEmpty(text) && IDCARD_PATTERN.matcher(text).matches();
            case EMAIL:
                return !TextUtils.isEmpty(text) && EMAIL_PATTERN.matcher(text).matches();
            case EMPTY:
            default:
                return !TextUtils.isEmpty(text);
        }
    }
}
