/*
 * Tracking points for the entrust, recharge and I-know screens. Each ties an event id, a view id
 * rendered as a lowercase hex string, the fully qualified host class name from Class.getName, and
 * a label. Several constants share a host class and differ only by view id, for example three on
 * EntrustListActivity and three on IKnownHomeFragment. The exchange label is built once, at enum
 * initialization, by AppNameUtils.getNewDouText from a format pattern. pClassName is null in every
 * constant, and setters mutate the single shared constant.
 */
package com.solvidor.datang.buriedpoint.model;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustFragment;
import com.solvidor.datang.ui.module.entrust.fragment.OrderListFragment;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownHomeFragment;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.utils.AppNameUtils;

/**
 * Both attribute values are plain strings, so the compiler does not catch renaming the named class
 * or moving these packages.
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.EntrustBuriedPointlmlp",
        className = {"com.solvidor.datang.ui.module.entrust", "com.solvidor.datang.ui.module.iknown"})
public enum EntrustBuriedPointEnum {

    /**
     * 首页委托点击事件-》新订单
     */
    NEW_ORDER_POINT_ENUM(BuriedPointId.NEW_ORDER_ID, Integer.toHexString(R.id.tv_new_order), EntrustFragment.class.getName(), "新订单", null),

    /**
     * 首页-》委托点击事件-》订单列表-》立即抢单
     */
    HOME_IMMEDIATE_ORDER_POINT_ENUM(BuriedPointId.HOME_IMMEDIATE_ORDER_ID,  Integer.toHexString(R.id.btn_register), OrderListFragment.class.getName(), "立即抢单", null),

    /**
     * 首页委托点击事件-》委托列表界面-》抢单
     */
    ENTRUST_ROB_ORDER_POINT_ENUM(BuriedPointId.ENTRUST_ROB_ORDER_ID,  Integer.toHexString(R.id.tv_order_receiving), EntrustListActivity.class.getName(), "抢单", null),

    /**
     * 首页委托点击事件-》委托列表界面-》立即抢单-》dialog界面
     */
    ENTRUST_DIALOG_ROB_ORDER_POINT_ENUM(BuriedPointId.ENTRUST_DIALOG_ROB_ORDER_ID,  Integer.toHexString(R.id.tv_ok), EntrustListActivity.class.getName(), "立即抢单", null),

    /**
     * 首页委托点击事件-》委托列表界面-》兑换豪房豆
     */
    ENTRUST_EXCHANGE_BEAN_POINT_ENUM(BuriedPointId.ENTRUST_EXCHANGE_BEAN_ID,  Integer.toHexString(R.id.tv_purchase_room_bean), EntrustListActivity.class.getName(), AppNameUtils.getNewDouText("兑换%s"), null),

    /**
     * 充值界面-》立即支付
     */
    ENTRUST_PAY_MONEY_POINT_ENUM(BuriedPointId.PAY_MONEY_ID,  Integer.toHexString(R.id.button_immediate_payment), AccountRechargeActivity.class.getName(), "立即支付", null),

    /**
     * 首页-》我知界面-》提问
     */
    HOME_IKOWN_COMMIT_QUE_POINT_ENUM(BuriedPointId.HOME_IKOWN_COMMIT_QUE_ID, Integer.toHexString(R.id.btn_quiz), IKnownHomeFragment.class.getName(), "提问", null),

    /**
     * 首页-》我知界面-》搜索
     */
    HOME_IKOWN_SEARCH_POINT_ENUM(BuriedPointId.HOME_IKOWN_SEARCH_ID, Integer.toHexString(R.id.ibtn_search), IKnownHomeFragment.class.getName(), "搜索", null),

    /**
     * 首页-》我知界面-》我的
     */
    HOME_IKOWN_MINE_POINT_ENUM(BuriedPointId.HOME_IKOWN_MINE_ID, Integer.toHexString(R.id.ibtn_personal), IKnownHomeFragment.class.getName(), "我的", null);


    // Event id from BuriedPointId; the pay entry uses PAY_MONEY_ID, not ENTRUST_PAY_MONEY_ID.
    private String curId;

    // Hex string of an R.id value. Its form depends on Integer.toHexString, so any other encoding
    // of the same id gives a different string.
    private String id;

    // Fully qualified name from Class.getName, so a nested class would appear with a $ separator.
    private String className;

    private String name;

    private String pClassName;

    EntrustBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
        this.curId = curId;
        this.id = id;
        this.className = className;
        this.name = name;
        this.pClassName = pClassName;
    }


    public String getCurId() {
        return curId;
    }

    // Changes the shared constant for every reader in the process.
    public void setCurId(String curId) {
        this.curId = curId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }
}
