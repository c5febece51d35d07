package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaFaCheckHouseParmType {
    int HOUSE_DIRECT = 1;//朝向
    int HOUSE_FITMENT = 2;//装修程度
    int CURRENT_FLOOR = 3;//当前楼层
    int HOUSE_FLOORS = 4;//总楼层
    int HOUSE_AREA = 5;//面积
    int HOUSE_PRICE = 6;//价格或租金
    int HOUSE_TITLE = 7;//标题
    int HOUSE_DESC = 8;//房源描述
    int HOUSE_PHOTOS = 9;//房源照片或视频
    /**
     * This value jumps to a hundred, apart from the nine field checks; it names a total, not a
     * field.
     */
    int RELEASE_NUMBER = 100;//产品总发布数
}
