/*
 * Holds string keys under which values are put into and read back from intents and bundles; the
 * constants carry no values themselves.
 */
package com.solvidor.datang.ui.module.workloadstatistics;

public class WorkConstant {



    /**
     * Each INTENT_PARAMS_OPERATE_CENTER key names one intent extra, and its string repeats the
     * constant name in lower case.
     */
    public static final String INTENT_PARAMS_OPERATE_CENTER_ASSESSMENT_MONTH = "intent_params_operate_center_assessment_month";
    public static final String INTENT_PARAMS_OPERATE_CENTER_TYPE = "intent_params_operate_center_type";
    public static final String INTENT_PARAMS_OPERATE_CENTER_COUNT_NUMBER = "intent_params_operate_center_count_number";
    public static final String INTENT_PARAMS_OPERATE_CENTER_LOOK_TYPE = "intent_params_operate_center_look_type";
    public static final String INTENT_PARAMS_OPERATE_CENTER_LOOK_TYPE_ID = "intent_params_operate_center_look_type_id";


    public static final String INTENT_PARAMS_OPERATE_CENTER_DEPT_ID = "intent_params_operate_center_dept_id";


    public static final String INTENT_PARAMS_OPERATE_CENTER_TOTAL_NUMBER = "intent_params_operate_center_total_number";
    public static final String INTENT_PARAMS_OPERATE_CENTER_DATE_TYPE = "intent_params_operate_center_date_type";
    public static final String INTENT_PARAMS_OPERATE_CENTER_START_TIME = "intent_params_operate_center_start_time";
    public static final String INTENT_PARAMS_OPERATE_CENTER_END_TIME = "intent_params_operate_center_end_time";






    /**
     * These two keys have the same strings as ARGUS_PARAMS_RENT_NUM and ARGUS_PARAMS_SALE_NUM
     * below. In one bundle, a value stored under either name is read and overwritten under the
     * other.
     */
    public static final String ARGUS_PARAMS_BUY_RENT_NUM = "argus_params_rent_num";
    public static final String ARGUS_PARAMS_BUY_SALE_NUM = "argus_params_sale_num";


    public static final String ARGUS_PARAMS_RENT_NUM = "argus_params_rent_num";
    public static final String ARGUS_PARAMS_SALE_NUM = "argus_params_sale_num";

    public static final String ARGUS_PARAMS_ONELY_SELF = "argus_params_onely_self";




}
