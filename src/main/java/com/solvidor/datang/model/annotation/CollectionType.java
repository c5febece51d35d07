/*
 * Holds collection type codes 1 to 5; each constant's value equals the number in its name.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 收藏的类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CollectionType {
    int collectionType1 = 1;
    int collectionType2 = 2;
    int collectionType3 = 3;
    int collectionType4 = 4;
    int collectionType5 = 5;
}
