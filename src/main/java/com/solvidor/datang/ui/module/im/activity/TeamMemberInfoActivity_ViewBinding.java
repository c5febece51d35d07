/*
 * Connects TeamMemberInfoActivity to its layout: it looks up each required view by id, stores it
 * in the activity's fields, and routes clicks and checkbox toggles to the activity's handler
 * methods. The lookup runs once in the constructor. Views that carry a listener are also kept in
 * this object's own fields. unbind later nulls the activity's view fields and detaches those
 * listeners, and a second call to unbind fails.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TeamMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a repeated unbind is detected.
     */
    private TeamMemberInfoActivity target;

    /**
     * These references are kept apart from the activity's fields because unbind clears the
     * activity's fields first and still needs the views afterwards to remove their listeners.
     */
    private View linearCallPhoneView;
    private View ckbTipView;
    private View ckbRemindMessageView;
    private View tvShowPhoneView;
    private View linearWorkCricleView;
    private View llMyTeamView;
    private View linearSendMessageView;
    private View linearNetPhoneView;
    private View tvCleanMessageView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs, or the required lookups throw.
     */
    @UiThread
    public TeamMemberInfoActivity_ViewBinding(TeamMemberInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamMemberInfoActivity_ViewBinding(final TeamMemberInfoActivity target, View source) {
        this.target = target;

        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
        target.mTvMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_member_position, "field 'mTvMemberPosition'", TextView.class);
        target.mImageMemberAvatar = Utils.findRequiredViewAsType(source, R.id.image_member_avatar, "field 'mImageMemberAvatar'", ImageView.class);
        target.mTvMemberCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_member_company_name, "field 'mTvMemberCompanyName'", TextView.class);
        target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
        target.mTvScopeOfServices = Utils.findRequiredViewAsType(source, R.id.tv_scope_of_services, "field 'mTvScopeOfServices'", TextView.class);
        target.mImgSendMessage = Utils.findRequiredViewAsType(source, R.id.img_send_message, "field 'mImgSendMessage'", ImageView.class);
        target.mImgNetPhone = Utils.findRequiredViewAsType(source, R.id.img_net_phone, "field 'mImgNetPhone'", ImageView.class);
        target.mImgCallPhone = Utils.findRequiredViewAsType(source, R.id.img_call_phone, "field 'mImgCallPhone'", ImageView.class);
        target.mLinearUserInfo = Utils.findRequiredViewAsType(source, R.id.linear_user_info, "field 'mLinearUserInfo'", LinearLayout.class);
        // This one local is reused for every view that gets a listener, so each view must be
        // copied into its own field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.linear_call_phone, "field 'mLinearCallPhone' and method 'onClickCallPhone'");
        target.mLinearCallPhone = Utils.castView(view, R.id.linear_call_phone, "field 'mLinearCallPhone'", LinearLayout.class);
        linearCallPhoneView = view;
        // After a click, the debouncing listener ignores further clicks until a reset it posts to
        // the main thread has run. Two quick taps therefore call onClickCallPhone only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCallPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.ckb_tip, "field 'mCkbTip' and method 'onTipChanged'");
        target.mCkbTip = Utils.castView(view, R.id.ckb_tip, "field 'mCkbTip'", CheckBox.class);
        ckbTipView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTipChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckb_remind_message, "field 'mCkbRemindMessage' and method 'onRemindChanged'");
        target.mCkbRemindMessage = Utils.castView(view, R.id.ckb_remind_message, "field 'mCkbRemindMessage'", CheckBox.class);
        ckbRemindMessageView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRemindChanged(p0, p1);
            }
        });
        target.mIvJobTitle = Utils.findRequiredViewAsType(source, R.id.iv_job_title, "field 'mIvJobTitle'", ImageView.class);
        target.mTvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'mTvJobTitle'", TextView.class);
        // The field name and the resource id are spelled differently; the lookup uses the id
        // exactly as declared in R.
        view = Utils.findRequiredView(source, R.id.tv_show_phoen, "field 'mTvShowPhone' and method 'showPhone'");
        target.mTvShowPhone = Utils.castView(view, R.id.tv_show_phoen, "field 'mTvShowPhone'", TextView.class);
        tvShowPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPhone();
            }
        });
        target.mRlPermission = Utils.findRequiredViewAsType(source, R.id.rl_permission, "field 'mRlPermission'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_work_cricle, "field 'mLinearWorkCricle' and method 'workCricle'");
        target.mLinearWorkCricle = Utils.castView(view, R.id.linear_work_cricle, "field 'mLinearWorkCricle'", LinearLayout.class);
        linearWorkCricleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workCricle();
            }
        });
        target.mTvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'mTvMemberRank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'mLlMyTeam' and method 'onClickTeam'");
        // This view is stored without a cast, so mLlMyTeam is typed as a plain View, and any
        // layout type at that id is accepted.
        target.mLlMyTeam = view;
        llMyTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTeam();
            }
        });
        target.mLlMyTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_my_team_count, "field 'mLlMyTeamCount'", TextView.class);
        target.mLayoutPhoneView = Utils.findRequiredViewAsType(source, R.id.layout_phone_view, "field 'mLayoutPhoneView'", LinearLayout.class);
        // These last three views have no field on the activity; only their click handlers are
        // wired. They are still kept here so that unbind can detach them.
        view = Utils.findRequiredView(source, R.id.linear_send_message, "method 'onClickSendMessage'");
        linearSendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_net_phone, "method 'onClickNetPhone'");
        linearNetPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNetPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean_message, "method 'onclickClearHistory'");
        tvCleanMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickClearHistory();
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call throws IllegalStateException.
     * Subclasses overriding it have to call super, as the annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeamMemberInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before anything else, so even if a later step failed, another unbind
        // would report that the bindings were already cleared.
        this.target = null;

        target.mTvMemberName = null;
        target.mTvMemberPosition = null;
        target.mImageMemberAvatar = null;
        target.mTvMemberCompanyName = null;
        target.mTvMemberPhone = null;
        target.mTvScopeOfServices = null;
        target.mImgSendMessage = null;
        target.mImgNetPhone = null;
        target.mImgCallPhone = null;
        target.mLinearUserInfo = null;
        target.mLinearCallPhone = null;
        target.mCkbTip = null;
        target.mCkbRemindMessage = null;
        target.mIvJobTitle = null;
        target.mTvJobTitle = null;
        target.mTvShowPhone = null;
        target.mRlPermission = null;
        target.mLinearWorkCricle = null;
        target.mTvMemberRank = null;
        target.mLlMyTeam = null;
        target.mLlMyTeamCount = null;
        target.mLayoutPhoneView = null;

        // The anonymous listeners capture target, so removing them drops the last references from
        // the views back to the activity.
        linearCallPhoneView.setOnClickListener(null);
        linearCallPhoneView = null;
        ((CompoundButton) ckbTipView).setOnCheckedChangeListener(null);
        ckbTipView = null;
        ((CompoundButton) ckbRemindMessageView).setOnCheckedChangeListener(null);
        ckbRemindMessageView = null;
        tvShowPhoneView.setOnClickListener(null);
        tvShowPhoneView = null;
        linearWorkCricleView.setOnClickListener(null);
        linearWorkCricleView = null;
        llMyTeamView.setOnClickListener(null);
        llMyTeamView = null;
        linearSendMessageView.setOnClickListener(null);
        linearSendMessageView = null;
        linearNetPhoneView.setOnClickListener(null);
        linearNetPhoneView = null;
        tvCleanMessageView.setOnClickListener(null);
        tvCleanMessageView = null;
    }
}
