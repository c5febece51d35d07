/*
 * Connects an AllTrackListAdapter.ViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each field's view by resource id inside the given root
 * and stores it on the holder. unbind clears those references and the stored holder. This field
 * list has to match the @BindView fields on the holder, because a field added there without a line
 * here stays null. The constructor runs first, then unbind at most once.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AllTrackListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. The constructor sets it and unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private AllTrackListAdapter.ViewHolder target;

    @UiThread
    public AllTrackListAdapter$ViewHolder_ViewBinding(AllTrackListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: when the id is absent from source, the ButterKnife helper
        // throws with the quoted field name in its message. A layout that drops an id therefore
        // fails here at bind time rather than later as a null view. The plain View lookups skip
        // the type check, while the AsType ones also cast to the given class.
        target.mViewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewFirstLine'");
        target.mViewSecond = Utils.findRequiredView(source, R.id.view_second, "field 'mViewSecond'");
        target.mViewLineSecond = Utils.findRequiredView(source, R.id.view_line_second, "field 'mViewLineSecond'");
        target.mTvHouseTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_house_track_time, "field 'mTvHouseTrackTime'", TextView.class);
        target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
        target.mImgHeadTop = Utils.findRequiredViewAsType(source, R.id.img_head_top, "field 'mImgHeadTop'", ImageView.class);
        target.mTvUserNameTop = Utils.findRequiredViewAsType(source, R.id.tv_user_name_top, "field 'mTvUserNameTop'", TextView.class);
        target.mTvPositionTop = Utils.findRequiredViewAsType(source, R.id.tv_position_top, "field 'mTvPositionTop'", TextView.class);
        target.mRlTopUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_top_user_info, "field 'mRlTopUserInfo'", RelativeLayout.class);
        target.mTvTrackType = Utils.findRequiredViewAsType(source, R.id.tv_track_type, "field 'mTvTrackType'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'mTvTrackContent'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mTvTrackNo = Utils.findRequiredViewAsType(source, R.id.tv_track_no, "field 'mTvTrackNo'", TextView.class);
        target.mTvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'mTvCheckCode'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mLayoutTrackListDetailLabel = Utils.findRequiredViewAsType(source, R.id.layout_track_list_detail_label, "field 'mLayoutTrackListDetailLabel'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mLayoutTrackContainer = Utils.findRequiredViewAsType(source, R.id.layout_track_container, "field 'mLayoutTrackContainer'", LinearLayout.class);
        target.mLayoutTrackFunkan = Utils.findRequiredViewAsType(source, R.id.layout_track_funkan, "field 'mLayoutTrackFunkan'", LinearLayout.class);
        target.mLlKey = Utils.findRequiredView(source, R.id.ll_key, "field 'mLlKey'");
        target.mTvKeyNo = Utils.findRequiredViewAsType(source, R.id.tv_key_no, "field 'mTvKeyNo'", TextView.class);
        target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears the stored holder before touching any field, so a second call finds
        // null and throws instead of running again.
        AllTrackListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the holder no longer keeps the row's views reachable. The
        // holder's view fields must not be used after this.
        target.mViewFirstLine = null;
        target.mViewSecond = null;
        target.mViewLineSecond = null;
        target.mTvHouseTrackTime = null;
        target.mTvTrackTime = null;
        target.mImgHeadTop = null;
        target.mTvUserNameTop = null;
        target.mTvPositionTop = null;
        target.mRlTopUserInfo = null;
        target.mTvTrackType = null;
        target.mTvInfo = null;
        target.mViewLine = null;
        target.mTvTrackContent = null;
        target.mTvSecond = null;
        target.mTvTrackNo = null;
        target.mTvCheckCode = null;
        target.mTvEnd = null;
        target.mTvLabel = null;
        target.mLayoutTrackListDetailLabel = null;
        target.mRecycler = null;
        target.mLayoutTrackContainer = null;
        target.mLayoutTrackFunkan = null;
        target.mLlKey = null;
        target.mTvKeyNo = null;
        target.mTvDept = null;
    }
}
