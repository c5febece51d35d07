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
 * description 按字段上的ValueCheck注解校验对象的值：按index从小到大检查，第一个不通过的字段抛出带errorMsg的异常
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
            if (!isValid(valueCheck.checkType(), value)) {
                throw new NotInvalidateException(valueCheck.errorMsg());
            }
        }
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
