/*
 * Enumerates the entries of a company management menu, each with a display name, a drawable
 * resource id, a numeric category and a version-check flag. The constructor fixes these four
 * values per constant, but public setters can change them later, and so can a setter for an
 * optional click callback. Each constant exists once per process, so any such change is seen by
 * every user of that constant.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.R;

import java.io.Serializable;

public enum CompanyMangerTypeEnum implements Serializable {

    /**
     * Category 1 holds only ORG, category 2 holds only SALAY and SALAY2, and every other constant
     * is category 3.
     */
    ORG("组织架构", R.drawable.icon_org_for_manager, 1, false),
    SALAY("薪资配置", R.drawable.icon_salary_setting, 2, true),
    SALAY2("薪资报表", R.drawable.icon_salary_setting, 2, true),
    ASSESS_CONFIGURATION("门店行程配置", R.drawable.icon_assess_configuration, 3, true),
    COMPANY_LOGO("公司LOGO", R.drawable.icon_company_logo, 3, false),
    START_PAGE("启动页设置", R.drawable.icon_start_setting, 3, false),
    FlagShip_store("旗舰店设置", R.drawable.icon_flagship_store, 3, true),
    CONTRACT_MANAGER("合同管理", R.drawable.icon_contract_manager, 3, true),
    RECEIVE_ORDER("收单账户", R.drawable.icon_receive_order, 3, true),
    WARRANT_PROCESS("权证流程", R.drawable.icon_warrant_process, 3, true),
    CONTRACT_CONFIGURE("交易配置", R.drawable.icon_contract_configuration, 3, true),
    RUN_MODE("运行模式", R.drawable.icon_run_mode, 3, true),
    BUSINESS_MANAGER("业务管理", R.drawable.icon_business_manager, 3, true),
    STRATEGY_PARAM("淘宝池规则", R.drawable.icon_stratger_param, 3, true),
    ROLE_CONFIGURATION("角色配置", R.drawable.icon_role_configuration, 3, true),
    FJD_ROLE_CONFIGURATION("职级管理", R.drawable.icon_role_configuration, 3, true),
    ATTENDANCE_MANAGER("考勤管理", R.drawable.icon_attendance_manager, 3, true),
    DATA_TRANSFER("数据移交", R.drawable.icon_data_transe, 3, false),
    FOLLOW_LOG("跟进日志", R.drawable.icon_all_track, 3, false),
    LOGIN_LOG("登录日志", R.drawable.icon_login_log, 3, false),
    YEJI_BAOBIAO("业绩报表", R.drawable.icon_yejibaobiao, 3, false),
    TICHENG_BAOBIAO("提成报表", R.drawable.icon_tichengbaobiao, 3, false),
    VOICE_LOG("语音日志", R.drawable.icon_voice_log, 3, false),
    DISMANTLING_COMMISSION("拆佣配置", R.drawable.icon_diss_setting, 3, false),
    /**
     * Shares the display name "提成报表" with TICHENG_BAOBIAO, so code that needs to tell them apart
     * must compare constants, not getName().
     */
    FINANCIAL_STATEMENT("提成报表", R.drawable.icon_financial_statement, 3, false),
    EDIT_PROPERTY_MANAGER("项目管理员", R.drawable.icon_property_manager, 3, false),
    KEY_LOG("钥匙日志", R.drawable.icon_key_company_manager, 3, false),
    CUSTOMER_LOG("访客日志", R.drawable.icon_customer_company_manager, 3, false),
    PERMISSION_TEMPLATE_SETTING("权限管理", R.drawable.icon_permission_template, 3, false);

    private String name;//类型名称
    private int img;//图标
    private int type;//分类类型

    private boolean versionJudge;

    /**
     * Never set by the constructor, so getClickCallBack returns null unless setClickCallBack was
     * called for that constant. Java enum serialization writes only the constant's name, so this
     * callback and any changed field do not survive a serialize and read-back.
     */
    private clickCallBack clickCallBack;

    CompanyMangerTypeEnum(String name, int img, int type, boolean versionJudge) {
        this.name = name;
        this.img = img;
        this.type = type;
        this.versionJudge = versionJudge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public com.solvidor.datang.model.entity.CompanyMangerTypeEnum.clickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(com.solvidor.datang.model.entity.CompanyMangerTypeEnum.clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public boolean isVersionJudge() {
        return versionJudge;
    }

    public void setVersionJudge(boolean versionJudge) {
        this.versionJudge = versionJudge;
    }

    /**
     * A single-method callback, stored per constant through setClickCallBack.
     */
    public interface clickCallBack {
        public void onclick();
    }

}
