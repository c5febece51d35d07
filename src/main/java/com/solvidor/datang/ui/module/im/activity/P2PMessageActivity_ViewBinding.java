/*
 * Connects the views of P2PMessageActivity's layout to the activity's fields, sends clicks on
 * seven of them to the activity's handler methods, and undoes all of it in unbind. The constructor
 * looks up each id under a root view and assigns the result to the target. A missing id or a view
 * of the wrong type makes the lookup fail, with the quoted description in its message. For each
 * clickable view it also keeps the view in a private field, so unbind can later detach that exact
 * listener. unbind may run only once: it clears the target reference first, so a second call
 * throws.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * The bound activity reference also serves as the "still bound" marker that unbind checks, and the
 * seven View fields exist only so their listeners can be removed later.
 */
public class P2PMessageActivity_ViewBinding implements Unbinder {
    private P2PMessageActivity target;

    /**
     * These fields are never read by the activity; each holds a clicked view until unbind sets its
     * listener back to null.
     */
    private View footprintView;
    private View userOrderView;
    private View userOrderStoreView;
    private View linContentStoreView;
    private View linIntentionInfoView;
    private View linOrderInfoView;
    private View llTopView;

    /**
     * Binds against the window's decor view, so the activity must already have set its content
     * view, or every required lookup fails.
     */
    @UiThread
    public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each view the activity uses must be present in the layout; no lookup here is optional, so
     * removing an id from the layout breaks binding at startup rather than later at first use.
     */
    @UiThread
    public P2PMessageActivity_ViewBinding(P2PMessageActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvEntrustInfo = Utils.findRequiredViewAsType(source, R.id.tv_entrust_info, "field 'mTvEntrustInfo'", TextView.class);
        target.mLineaUserInfo = Utils.findRequiredViewAsType(source, R.id.linea_user_info, "field 'mLineaUserInfo'", LinearLayout.class);

        // A view that is both a field and a click target is fetched once without a type, cast into
        // the field, remembered and then given a listener; the description names both uses so a
        // missing id reports both.
        View view = Utils.findRequiredView(source, R.id.tv_footprint, "field 'mTvFootprint' and method 'footprint'");
        target.mTvFootprint = Utils.castView(view, R.id.tv_footprint, "field 'mTvFootprint'", TextView.class);
        footprintView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled, so a fast double tap on the footprint view calls footprint only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.footprint();
            }
        });

        // tv_user_order and tv_user_order_store (below) both call the same userOrder handler, so
        // tapping either order view has the same effect.
        view = Utils.findRequiredView(source, R.id.tv_user_order, "field 'mTvUserOrder' and method 'userOrder'");
        target.mTvUserOrder = Utils.castView(view, R.id.tv_user_order, "field 'mTvUserOrder'", TextView.class);
        userOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userOrder();
            }
        });

        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'mTvTypeTag'", TextView.class);
        target.mImgAvatarDiscount = Utils.findRequiredViewAsType(source, R.id.img_avatar_discount, "field 'mImgAvatarDiscount'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mTvValidEndDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_date, "field 'mTvValidEndDate'", TextView.class);
        target.mTvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'mTvDiscountType'", TextView.class);
        target.mLineaUserInfoDiscount = Utils.findRequiredViewAsType(source, R.id.linea_user_info_discount, "field 'mLineaUserInfoDiscount'", LinearLayout.class);
        target.mTvCashMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cash_money_discount, "field 'mTvCashMoneyDiscount'", TextView.class);
        target.mTvMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_money_discount, "field 'mTvMoneyDiscount'", TextView.class);
        target.mTvDiscountTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_discount_type_top, "field 'mTvDiscountTypeTop'", TextView.class);
        target.mTvValidEndDateTop = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_date_top, "field 'mTvValidEndDateTop'", TextView.class);
        target.mLinDiscountTop = Utils.findRequiredViewAsType(source, R.id.lin_discount_top, "field 'mLinDiscountTop'", LinearLayout.class);
        target.mImgAvatarStore = Utils.findRequiredViewAsType(source, R.id.img_avatar_store, "field 'mImgAvatarStore'", ImageView.class);
        target.mTvUserNameStore = Utils.findRequiredViewAsType(source, R.id.tv_user_name_store, "field 'mTvUserNameStore'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_user_order_store, "field 'mTvUserOrderStore' and method 'userOrder'");
        target.mTvUserOrderStore = Utils.castView(view, R.id.tv_user_order_store, "field 'mTvUserOrderStore'", TextView.class);
        userOrderStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userOrder();
            }
        });

        target.mTvContentStore = Utils.findRequiredViewAsType(source, R.id.tv_content_store, "field 'mTvContentStore'", TextView.class);
        target.mLinUserInfoStore = Utils.findRequiredViewAsType(source, R.id.lin_user_info_store, "field 'mLinUserInfoStore'", LinearLayout.class);
        target.mTvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'mTvIntentionArea'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);

        // The whole lin_content_store row is the click target for custDetailStore, not any text
        // view inside it.
        view = Utils.findRequiredView(source, R.id.lin_content_store, "field 'mLinContentStore' and method 'custDetailStore'");
        target.mLinContentStore = Utils.castView(view, R.id.lin_content_store, "field 'mLinContentStore'", LinearLayout.class);
        linContentStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.custDetailStore();
            }
        });

        // lin_intention_info, lin_order_info and ll_top all share topOrBottomClick and pass the
        // clicked view p0 through; that view is the only thing that tells the three callers apart.
        view = Utils.findRequiredView(source, R.id.lin_intention_info, "field 'mLinIntentionInfo' and method 'topOrBottomClick'");
        target.mLinIntentionInfo = Utils.castView(view, R.id.lin_intention_info, "field 'mLinIntentionInfo'", LinearLayout.class);
        linIntentionInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topOrBottomClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lin_order_info, "field 'mLinOrderInfo' and method 'topOrBottomClick'");
        target.mLinOrderInfo = Utils.castView(view, R.id.lin_order_info, "field 'mLinOrderInfo'", LinearLayout.class);
        linOrderInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topOrBottomClick(p0);
            }
        });

        target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);

        // ll_top is bound only for its click; the activity has no field for it, so there is no
        // cast and nothing to clear on the target in unbind.
        view = Utils.findRequiredView(source, R.id.ll_top, "method 'topOrBottomClick'");
        llTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topOrBottomClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target before anything else means a repeated unbind
        // throws at once instead of clearing fields a second time.
        P2PMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity no longer holds these views
        // once it is unbound; adding a binding above requires a matching line here.
        target.mToolbarTitle = null;
        target.mImgAvatar = null;
        target.mTvUserName = null;
        target.mTvEntrustInfo = null;
        target.mLineaUserInfo = null;
        target.mTvFootprint = null;
        target.mTvUserOrder = null;
        target.mTvUserType = null;
        target.mTvSubTitle = null;
        target.mTvTypeTag = null;
        target.mImgAvatarDiscount = null;
        target.mTvName = null;
        target.mTvMobile = null;
        target.mTvCreateTime = null;
        target.mTvValidEndDate = null;
        target.mTvCashMoney = null;
        target.mTvMoney = null;
        target.mTvDiscountType = null;
        target.mLineaUserInfoDiscount = null;
        target.mTvCashMoneyDiscount = null;
        target.mTvMoneyDiscount = null;
        target.mTvDiscountTypeTop = null;
        target.mTvValidEndDateTop = null;
        target.mLinDiscountTop = null;
        target.mImgAvatarStore = null;
        target.mTvUserNameStore = null;
        target.mTvUserOrderStore = null;
        target.mTvContentStore = null;
        target.mLinUserInfoStore = null;
        target.mTvIntentionArea = null;
        target.mTvPrice = null;
        target.mTvPriceUnit = null;
        target.mTvRoom = null;
        target.mLinContentStore = null;
        target.mLinIntentionInfo = null;
        target.mLinOrderInfo = null;
        target.mTvCaseType = null;
        target.mTvBuildName = null;
        target.mTvBuildInfo = null;

        // Each stored view gets its listener removed and then its reference dropped; these fields
        // cannot be null here, because the constructor either set all seven or threw before
        // returning.
        footprintView.setOnClickListener(null);
        footprintView = null;
        userOrderView.setOnClickListener(null);
        userOrderView = null;
        userOrderStoreView.setOnClickListener(null);
        userOrderStoreView = null;
        linContentStoreView.setOnClickListener(null);
        linContentStoreView = null;
        linIntentionInfoView.setOnClickListener(null);
        linIntentionInfoView = null;
        linOrderInfoView.setOnClickListener(null);
        linOrderInfoView = null;
        llTopView.setOnClickListener(null);
        llTopView = null;
    }
}
