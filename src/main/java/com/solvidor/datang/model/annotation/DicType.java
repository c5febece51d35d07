/*
 * String keys for dictionary types. Each value is spelled exactly like its constant name, and a
 * key is matched by its whole, case-sensitive text.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files. The constants are compile-time strings
 * that get inlined at each use, so any code using them must be recompiled after a value changes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DicType {

    String HOUSE_REGION = "HOUSE_REGION";
    String CUST_LEVEL = "CUST_LEVEL";
    String HOUSE_SOURCE = "HOUSE_SOURCE";
    String TRACK_TYPE = "TRACK_TYPE";
    String HOUSE_FILE = "HOUSE_FILE";
    String CUST_FILE = "CUST_FILE";
    String HOUSE_NATURE = "HOUSE_NATURE";
    String NEW_ORG = "NEW_ORG";
    String TRACK_TAG_TYPE = "TRACK_TAG_TYPE";
    String HOUSE_RIGHT = "HOUSE_RIGHT";
    String DEAL_OTHER_FILE = "DEAL_OTHER_FILE";
    String BUY_QUALIFY = "BUY_QUALIFY";
    String HOUSE_TYPE = "HOUSE_TYPE";
    String BUY_NUM = "BUY_NUM";
    String BUY_PAYTYPE = "BUY_PAYTYPE";
    String RENT_ACCOUNT = "RENT_ACCOUNT";
    String CUST_OWNER_TYPE = "CUST_OWNER_TYPE";
    String OWNERSHIP_TYPE = "OWNERSHIP_TYPE";
    String PROCESS_FINANC_GETER = "PROCESS_FINANC_GETER";
    String PROCESS_FINANC_PAYER = "PROCESS_FINANC_PAYER";
    String CURRENT_STATUS = "CURRENT_STATUS";
    String LENGTH_TYPE = "LENGTH_TYPE";
    String TAX_TYPE = "TAX_TYPE";
    String HOUSE_SITUATION = "HOUSE_SITUATION";
    String GUARANTY_TYPE = "GUARANTY_TYPE";
    String PRICE_UNIT = "PRICE_UNIT";
    String CREDIT_TYPE = "CREDIT_TYPE";
    String HOUSE_LEVEL = "HOUSE_LEVEL";
    String HOUSE_CONSIGN = "HOUSE_CONSIGN";
    String AGE_TYPE = "AGE_TYPE";
    String HOUSE_STATUS = "HOUSE_STATUS";
    /**
     * This key is separate from PRICE_UNIT, not a variant of it. A lookup compares the whole
     * string, so one key never matches the other.
     */
    String PRICE_UNIT_ALL = "PRICE_UNIT_ALL";
    String GOAL_TYPE = "GOAL_TYPE";
    String PLATE_TYPE = "PLATE_TYPE";
    String ROLE_TYPE = "ROLE_TYPE";
    String COOPERATE_COMPLAINT_TAGS = "COOPERATE_COMPLAINT_TAGS";
    String PHONE_TYPE = "PHONE_TYPE";
    String HOUSE_ROUND = "HOUSE_ROUND";
    String BUILDPHOTO_TYPE = "BUILDPHOTO_TYPE";
    String BUILD_TYPE = "BUILD_TYPE";
    String CASE_TYPE = "CASE_TYPE";
    /**
     * The value keeps the same spelling as the name. The string itself is the key, so changing
     * either spelling changes the key that is looked up.
     */
    String SHARE_TEMPLATE_CLASSFIY ="SHARE_TEMPLATE_CLASSFIY";//文件夹
    String FUN_TAG ="FUN_TAG"; // 功能标签
    String HOUSE_DIRECT = "HOUSE_DIRECT";
    String HOUSE_USEAGE = "HOUSE_USEAGE";
    String HOUSE_FITMENT = "HOUSE_FITMENT";
    String HOUSE_SALE_OWNERSHIP = "HOUSE_SALE_OWNERSHIP";
    String HOUSE_COMPLAINT_TYPE="HOUSE_COMPLAINT_TYPE";
    String SCENES_TYPE = "SCENES_TYPE";
    String HOUSE_INDOOR_PHOTO_TYPE = "HOUSE_INDOOR_PHOTO_TYPE";//户型图
    String STATISTICS_TYPE = "STATISTICS_TYPE";
    String USER_POLITY = "USER_POLITY";
    String USER_SCHLRECORD = "USER_SCHLRECORD";
    // 能力
    String ABILITY_TYPE = "ABILITY_TYPE";
    String MENTALITY_TYPE = "MENTALITY_TYPE";
    // 出区对外返佣方式
    String OA_OUT_TYPE = "OA_OUT_TYPE";
    // 职业取向
    String CAREER_TYPE = "CAREER_TYPE";
    // 业绩类型
    String PERFORMANCE_TYPE = "PERFORMANCE_TYPE";
    // 存量房标签
    String IS_UNIQUE = "IS_UNIQUE";
    // 代租交易款项收支
    String BALANCE_PAYMENT_SITUATION = "BALANCE_PAYMENT_SITUATION";
    // 用车类型
    String VEHICLE_TYPE = "VEHICLE_TYPE";
}
