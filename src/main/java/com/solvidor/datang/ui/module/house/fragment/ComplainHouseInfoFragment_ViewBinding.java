/*
 * Connects a ComplainHouseInfoFragment to its inflated layout. The constructor looks up each
 * annotated view by id under the given root, stores it in the fragment's field, and wires the
 * property row's click to gotoHouseDetailActivity. unbind reverses this by clearing the fields and
 * the listener, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class ComplainHouseInfoFragment_ViewBinding implements Unbinder {
    private ComplainHouseInfoFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View view7f090db0;

    @UiThread
    public ComplainHouseInfoFragment_ViewBinding(final ComplainHouseInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain all ten views.
        target.mTvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'mTvComplaintType'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
        target.mLinBuildName = Utils.findRequiredViewAsType(source, R.id.lin_build_name, "field 'mLinBuildName'", LinearLayout.class);
        target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
        target.mLinHouseInfo = Utils.findRequiredViewAsType(source, R.id.lin_house_info, "field 'mLinHouseInfo'", LinearLayout.class);
        target.mTvAgentInfo = Utils.findRequiredViewAsType(source, R.id.tv_agent_info, "field 'mTvAgentInfo'", TextView.class);
        target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
        target.mImgComplainState = Utils.findRequiredViewAsType(source, R.id.img_complain_state, "field 'mImgComplainState'", ImageView.class);
        target.mLinWaring = Utils.findRequiredViewAsType(source, R.id.lin_waring, "field 'mLinWaring'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.real_house_info, "method 'gotoHouseDetailActivity'");
        view7f090db0 = view;
        // The debouncing listener drops further clicks that arrive right after one was handled, so
        // quick repeat taps do not open the detail page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoHouseDetailActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainHouseInfoFragment target = this.target;
        // Clearing target before anything else makes a second unbind fail with this exception
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvComplaintType = null;
        target.mTvBuildName = null;
        target.mImgType = null;
        target.mLinBuildName = null;
        target.mTvHouseInfo = null;
        target.mLinHouseInfo = null;
        target.mTvAgentInfo = null;
        target.mImgPic = null;
        target.mImgComplainState = null;
        target.mLinWaring = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        view7f090db0.setOnClickListener(null);
        view7f090db0 = null;
    }
}
