package com.solvidor.datang.utils;

import java.util.Collection;

/**
 * description 集合判空工具
 */
public class Lists {

    private Lists() {
    }

    /**
     * 集合为null或没有元素
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 集合不为null且至少有一个元素
     */
    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
