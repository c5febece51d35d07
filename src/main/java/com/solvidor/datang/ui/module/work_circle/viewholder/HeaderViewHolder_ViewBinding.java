/*
 * Binds fifteen view fields of HeaderViewHolder. These cover the unread message bar, the
 * recommended read entry with its author, text and picture preview, and the user's name, head and
 * background images. The constructor assigns every field from source by id in one pass, and unbind
 * clears the same fields in the same order. The binding keeps the holder only until unbind, which
 * can succeed once.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    /**
     * Must run on the UI thread. Every lookup is required, so a layout lacking any of the fifteen
     * ids makes construction throw, leaving the fields before the failing one already set.
     */
    @UiThread
    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        target.mLinLastUnReadMessage = Utils.findRequiredViewAsType(source, R.id.lin_last_un_read_message, "field 'mLinLastUnReadMessage'", LinearLayout.class);
        target.mLinRecommendRead = Utils.findRequiredViewAsType(source, R.id.lin_recommend_read, "field 'mLinRecommendRead'", LinearLayout.class);
        target.mLinMsgContent = Utils.findRequiredViewAsType(source, R.id.lin_msg_content, "field 'mLinMsgContent'", LinearLayout.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
        target.mTvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recommend_num, "field 'mTvRecommendNum'", TextView.class);
        target.mImgHeadRecommend = Utils.findRequiredViewAsType(source, R.id.img_head_recommend, "field 'mImgHeadRecommend'", ImageView.class);
        target.mTvRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'mTvRecommendName'", TextView.class);
        target.mTvDeptGroupName = Utils.findRequiredViewAsType(source, R.id.tv_dept_group_name, "field 'mTvDeptGroupName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The frame and the picture, video and count views inside the preview are each found
        // directly from source, not searched within the frame.
        target.mFramePic = Utils.findRequiredViewAsType(source, R.id.frame_pic, "field 'mFramePic'", FrameLayout.class);
        target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
        target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
        target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later call hits the check above and throws.
        this.target = null;

        target.mLinLastUnReadMessage = null;
        target.mLinRecommendRead = null;
        target.mLinMsgContent = null;
        target.mTvUserName = null;
        target.mImgHead = null;
        target.mImgBg = null;
        target.mTvRecommendNum = null;
        target.mImgHeadRecommend = null;
        target.mTvRecommendName = null;
        target.mTvDeptGroupName = null;
        target.mTvContent = null;
        target.mFramePic = null;
        target.mImgPic = null;
        target.mImgVideo = null;
        target.mTvPicNum = null;
    }
}
