/*
 * Holds the views shared by every item in the work circle feed, and lets each concrete holder add
 * its own content through a ViewStub. The constructor records the view type and hands the stub to
 * the abstract initSubView first. It then looks up the common header, content, location, like and
 * comment views by id. It also meets VideoLoadMvpView with do-nothing defaults, so only holders
 * that override those callbacks react to video events.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.listener.VideoLoadMvpView;
import com.solvidor.datang.ui.module.work_circle.widget.CommentListView;
import com.solvidor.datang.ui.module.work_circle.widget.ExpandTextView;
import com.solvidor.datang.ui.module.work_circle.widget.PraiseListView;
import com.solvidor.datang.ui.module.work_circle.widget.TextureVideoView;

public abstract class CircleViewHolder extends RecyclerView.ViewHolder implements VideoLoadMvpView {
    /**
     * Passed unchanged to initSubView, so a subclass can choose its stub content per type.
     */
    public String viewType;//事件类型
    public View customerView;//各个条目视图数据填补布局
    public ViewPager viewPager;//动图封装
    public TextView tvCountHasSaw;//作业圈一条动态已查看的数量
    public TextView tvTimeAgo;//多少时间前发布的动态
    public ImageView ivComment;//作业圈动态的评论按钮
    public TextView tvLocation;//作业圈动态的定位信息
    public RelativeLayout mRlCountHasSaw; //背景样式
    public ImageView ivPersonSee;//作业圈数据浏览的icon
    public ImageView mImgColleague;//作业圈同事头像
    public ImageView ivOperation;//作业圈删除的操作按钮
    public TextView mTvDelete;//删除按钮
    public ImageView ivPraise;
    public TextView mTvAttention;
    public ImageView headIv;//作业圈头像
    public TextView nameTv;//名字
    public TextView mTvDeptGroup;//所在部门

    public ExpandTextView contentTv;//展开折叠的文本
    public View digLine;//点赞评论部分
    public PraiseListView praiseListView;//点赞列表
    public LinearLayout digCommentBody;
    public CommentListView commentList;//点评列表

    /**
     * Any exception in the lookups is caught and printed, so construction never fails, but every
     * field after the failing step stays null.
     */
    public CircleViewHolder(View itemView, String viewType) {
        super(itemView);
        this.viewType = viewType;
        try {
            ViewStub viewStub = itemView.findViewById(R.id.viewStub);
            // This runs before the shared lookups and before any subclass field initializers or
            // subclass constructor body. So initSubView can rely only on its arguments and the
            // fields already assigned above.
            initSubView(viewType, viewStub);
            // findViewById returns null for an id this item's layout does not contain, so any of
            // these fields can be null for layouts that leave a view out.
            headIv = itemView.findViewById(R.id.headIv);
            nameTv = itemView.findViewById(R.id.nameTv);
            digLine = itemView.findViewById(R.id.lin_dig);
            mTvDeptGroup = itemView.findViewById(R.id.tv_dept_group);
            contentTv = itemView.findViewById(R.id.contentTv);
            praiseListView = itemView.findViewById(R.id.praiseListView);
            digCommentBody = itemView.findViewById(R.id.digCommentBody);
            commentList = itemView.findViewById(R.id.commentList);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvTimeAgo = itemView.findViewById(R.id.tv_times_ago);
            mRlCountHasSaw = itemView.findViewById(R.id.rl_count_has_saw);
            tvCountHasSaw = itemView.findViewById(R.id.tv_count_has_saw);
            ivPersonSee = itemView.findViewById(R.id.iv_person_see);
            ivComment = itemView.findViewById(R.id.iv_comment);
            ivOperation = itemView.findViewById(R.id.iv_operation);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            mTvAttention = itemView.findViewById(R.id.tv_attention);
            mImgColleague = itemView.findViewById(R.id.img_colleague);
            viewPager = itemView.findViewById(R.id.view_pager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once per holder from the constructor with the view found under R.id.viewStub, which
     * is null if the layout has no such id.
     */
    public abstract void initSubView(String viewType, ViewStub viewStub);


    @Override
    public void videoResourceReady(String url) {
    }

    /**
     * Returns null unless overridden, so callers must check the result before treating it as a
     * player.
     */
    @Override
    public TextureVideoView getVideoView() {
        return null;
    }

    @Override
    public void videoPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void videoBeginning() {

    }

    @Override
    public void videoStopped() {

    }
}
