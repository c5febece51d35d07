/*
 * Binds each view field of HouseCooperationAdapter.ViewHolder to its view in an inflated item
 * layout, and clears those fields again later. The constructor looks up every id under the given
 * source view with ButterKnife's Utils.findRequiredViewAsType and stores each result on the
 * holder. That lookup throws if a view is absent or is not of the requested class. unbind may
 * follow construction only once: it drops the holder reference first and then nulls the same set
 * of fields, so a second call throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

@SuppressWarnings("All")
public class HouseCooperationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. It becomes null in unbind, which is how a
     * repeated unbind is detected.
     */
    private HouseCooperationAdapter.ViewHolder target;


    /**
     * Runs on the UI thread; source is the inflated item root. The quoted description passed with
     * each lookup names the field in the error raised when the id is missing or the view has
     * another class.
     */
    @UiThread
    public HouseCooperationAdapter$ViewHolder_ViewBinding(HouseCooperationAdapter.ViewHolder target, View source) {
        this.target = target;


        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvOwener = Utils.findRequiredViewAsType(source, R.id.tv_owener, "field 'mTvOwener'", TextView.class);
        target.mTvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'mTvVisitorName'", TextView.class);
        target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
        target.mTvVisitorDetail = Utils.findRequiredViewAsType(source, R.id.tv_visitor_detail, "field 'mTvVisitorDetail'", TextView.class);
        target.mTvOwnerDetail = Utils.findRequiredViewAsType(source, R.id.tv_owner_detail, "field 'mTvOwnerDetail'", TextView.class);
        target.mTvVisitorAddress = Utils.findRequiredViewAsType(source, R.id.tv_visitor_address, "field 'mTvVisitorAddress'", TextView.class);
        target.mTvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'mTvOwnerAddress'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // Bound as an ImageView because the adapter calls setImageBitmap on it; the class argument
        // must match the view in the layout, or the lookup throws.
        target.mRbStatus = Utils.findRequiredViewAsType(source, R.id.rb_status, "field 'mRbStatus'", ImageView.class);
        target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
        target.mTvVisitorType = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'mTvVisitorType'", TextView.class);
        target.mTvOwnerType = Utils.findRequiredViewAsType(source, R.id.tv_owner_type, "field 'mTvOwnerType'", TextView.class);
        target.mLlDetailOk = Utils.findRequiredViewAsType(source, R.id.ll_detail_ok, "field 'mLlDetailOk'", LinearLayout.class);
        target.mImgPhoneVisitor = Utils.findRequiredViewAsType(source, R.id.img_phone_visitor, "field 'mImgPhoneVisitor'", ImageView.class);
        target.mImgPhoneOwner = Utils.findRequiredViewAsType(source, R.id.img_phone_owner, "field 'mImgPhoneOwner'", ImageView.class);
        // The field name and the id differ here; only the id decides which view is found.
        target.imgBlur = Utils.findRequiredViewAsType(source, R.id.img_owner_blur, "field 'imgBlur'", ImageView.class);
        // This field holds a LinearLayout, not a TextView, and the adapter only toggles its
        // visibility and sets a click listener on it.
        target.mTvDynamic = Utils.findRequiredViewAsType(source, R.id.layout_cooperate_dynamic, "field 'mTvDynamic'", LinearLayout.class);
        // The nested list that the adapter fills with dynamic entries and whose touches it
        // forwards to the row.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cooperation_dynamic, "field 'mRecyclerView'", RecyclerView.class);
        target.mFrameIm = Utils.findRequiredViewAsType(source, R.id.frame_im, "field 'mFrameIm'", FrameLayout.class);
        target.mTvRecentMsg = Utils.findRequiredViewAsType(source, R.id.tv_recent_message, "field 'mTvRecentMsg'", TextView.class);
        target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
        target.mImgIm = Utils.findRequiredViewAsType(source, R.id.img_im, "field 'mImgIm'", ImageView.class);
        target.mImgSimpHeader = Utils.findRequiredViewAsType(source, R.id.img_simp_header, "field 'mImgSimpHeader'", ImageView.class);
        target.mTvSimpOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_simp_owner_name, "field 'mTvSimpOwnerName'", TextView.class);
        target.mTvSimpCooperarOwener = Utils.findRequiredViewAsType(source, R.id.tv_simp_cooperar_owener, "field 'mTvSimpCooperarOwener'", TextView.class);
        target.mTvSimpOwnerStore = Utils.findRequiredViewAsType(source, R.id.tv_simp_owner_store, "field 'mTvSimpOwnerStore'", TextView.class);
        target.mTvSimpBuildName = Utils.findRequiredViewAsType(source, R.id.tv_simp_build_name, "field 'mTvSimpBuildName'", TextView.class);
        target.mTvSimpHouseType = Utils.findRequiredViewAsType(source, R.id.tv_simp_house_type, "field 'mTvSimpHouseType'", TextView.class);
        target.mTvSimpHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_simp_house_info, "field 'mTvSimpHouseInfo'", TextView.class);
        target.mTvSimpHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_simp_house_unit, "field 'mTvSimpHouseUnit'", TextView.class);
        target.mTvSimpHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_simp_house_price, "field 'mTvSimpHousePrice'", TextView.class);
        target.mLinearSimpCoopereation = Utils.findRequiredViewAsType(source, R.id.linear_simp_coopereation, "field 'mLinearSimpCoopereation'", RelativeLayout.class);
        target.mTvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'mTvPeopleType'", TextView.class);
        target.mLinearCooperation = Utils.findRequiredViewAsType(source, R.id.linear_coopereation, "field 'mLinearCooperation'", LinearLayout.class);
    }

    /**
     * Releases the view references so the holder no longer keeps the inflated views reachable
     * through its fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        HouseCooperationAdapter.ViewHolder target = this.target;
        // A second unbind stops here with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding is marked as used
        // even if a later step failed.
        this.target = null;


        // Nulls exactly the fields set in the constructor, in the same order; a field added there
        // must also be added here.
        target.mTvVisitor = null;
        target.mTvOwener = null;
        target.mTvVisitorName = null;
        target.mTvOwnerName = null;
        target.mTvVisitorDetail = null;
        target.mTvOwnerDetail = null;
        target.mTvVisitorAddress = null;
        target.mTvOwnerAddress = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mRbStatus = null;
        target.mImgStatus = null;
        target.mTvVisitorType = null;
        target.mTvOwnerType = null;
        target.mLlDetailOk = null;
        target.mImgPhoneVisitor = null;
        target.mImgPhoneOwner = null;
        target.imgBlur = null;
        target.mTvDynamic = null;
        target.mRecyclerView = null;
        target.mFrameIm = null;
        target.mTvRecentMsg = null;
        target.mTvRedNum = null;
        target.mImgIm = null;
        target.mImgSimpHeader = null;
        target.mTvSimpOwnerName = null;
        target.mTvSimpCooperarOwener = null;
        target.mTvSimpOwnerStore = null;
        target.mTvSimpBuildName = null;
        target.mTvSimpHouseType = null;
        target.mTvSimpHouseInfo = null;
        target.mTvSimpHouseUnit = null;
        target.mTvSimpHousePrice = null;
        target.mLinearSimpCoopereation = null;
        target.mTvPeopleType = null;
        target.mLinearCooperation = null;
    }
}
