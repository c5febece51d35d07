/*
 * Builds the row view for one person-level RangeRankModel inside a TreeNode tree. createNodeView
 * inflates the row, binds its views, then fills in a circular avatar, the name, position or
 * department text and the completed count. It also marks the first three siblings with rank badges
 * and indents and tints the row by tree depth. The look type and grey flag are fixed per holder
 * and pick the text layout and colours. A tap on the info area hands the saved model and node to
 * the listener with a false flag.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class WorkLoadTreeItemFiveViewHolder extends TreeNode.BaseNodeViewHolder<RangeRankModel> {

    @BindView(R.id.img_tag)
    ImageView        mImgTag;
    @BindView(R.id.img_rank)
    ImageView        mImgRank;
    @BindView(R.id.tv_name)
    TextView         mTvName;
    @BindView(R.id.tv_finish_umber)
    TextView         mTvFinishUmber;
    @BindView(R.id.tv_total_umber)
    TextView         mTvTotalUmber;
    @BindView(R.id.fram_head)
    FrameLayout      mFramHead;
    @BindView(R.id.linear_info)
    LinearLayout     mLinearInfo;
    @BindView(R.id.view_line)
    View             mViewLine;

    @BindView(R.id.tv_position)
    TextView         mTvPosition;
    @BindView(R.id.tv_address)
    TextView         mTvAddress;

    private TreeItemOnclickLisenter mOnclickLisenter;
    private RangeRankModel mRangeRankModel;
    /**
     * Compared with the string "6" in createNodeView; only that value shows a separate position
     * line and a department/group address.
     */
    private String         mLookType;
    private boolean        mShowGray;

    /**
     * Saved together with mRangeRankModel in createNodeView, because click() runs later and has no
     * other way to reach the node and model.
     */
    private TreeNode mTreeNode;

    public WorkLoadTreeItemFiveViewHolder(Context context, String lookType, boolean showGray, TreeItemOnclickLisenter onclickLisenter) {
        super(context);
        this.mOnclickLisenter = onclickLisenter;
        this.mLookType = lookType;
        this.mShowGray = showGray;
    }

    @Override
    public View createNodeView(TreeNode node, RangeRankModel value) {
        mTreeNode = node;
        mRangeRankModel = value;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.work_item_five_viewholder, null, false);
        // Binding must come before any field is touched below; the returned unbinder is not kept,
        // so the bindings are never cleared here.
        ButterKnife.bind(this, view);
        if (mShowGray) {
            mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));
        } else {
            mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_666));
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
        }
        //加载图片
        Glide.with(context).load(value.getUserPhoto())
             .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar))
             .into(mImgRank);
        mTvName.setText(value.getUserName());
        // With look type "6", a department "Sales" and group "Team A" give the address "Sales/Team
        // A", and an empty department gives just the group name. Any other look type puts the
        // position text in the address line and hides the position view.
        if ((String.valueOf(6)).equals(mLookType)) {
            mTvPosition.setVisibility(View.VISIBLE);
            String text = "";
            if (!TextUtils.isEmpty(value.getDeptName())) {
                text += value.getDeptName();
            }
            if (TextUtils.isEmpty(text)) {
                text = value.getGrName();
            } else {
                text += "/" + value.getGrName();
            }
            mTvAddress.setText(text);
            mTvPosition.setText(value.getUserPositionCn());
        } else {
            mTvPosition.setVisibility(View.GONE);
            mTvAddress.setText(value.getUserPositionCn());
        }
        // Null counts are read as 0, so the colour test and the "-" placeholder below never unbox
        // a null.
        int count = (value.getCount() == null) ? 0 : value.getCount();
        int countT = (value.getCountT() == null) ? 0 : value.getCountT();
        // Orange when completed exceeds the total, or equals a non-zero total. For example 5/5 and
        // 6/5 are orange, while 3/5 and 0/0 use the primary colour.
        if (count > countT || (count == countT && countT != 0)) {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.color_ff9537));
        } else {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        mTvFinishUmber.setText(String.valueOf(count));
        // The total view is hidden but its text is still set, showing "-" when the total is 0.
        mTvTotalUmber.setVisibility(View.GONE);
        mTvTotalUmber.setText(countT == 0 ? "-" : String.valueOf(countT));
        // Rank comes from the node's index among its parent's children, so the node must already
        // sit under a parent. Indexes 0, 1 and 2 get the first, second and third badge, and later
        // rows hide the tag.
        int position = node.getParent().getChildren().indexOf(node);
        switch (position) {
            case 0:
                mImgTag.setVisibility(View.VISIBLE);
                mImgTag.setImageResource(R.drawable.icon_tree_frist);
                break;
            case 1:
                mImgTag.setVisibility(View.VISIBLE);
                mImgTag.setImageResource(R.drawable.icon_tree_second);
                break;
            case 2:
                mImgTag.setVisibility(View.VISIBLE);
                mImgTag.setImageResource(R.drawable.icon_tree_thrid);
                break;
            default:
                mImgTag.setVisibility(View.GONE);
                break;
        }
        // The cast requires fram_head to sit in a LinearLayout. Levels 1 to 5 raise the start
        // margin from 16 to 73 dp and change the background; levels 4 and 5 share a colour, and
        // any other level keeps the layout's defaults.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFramHead.getLayoutParams();
        switch (node.getLevel()) {
            case 1:
                layoutParams.setMarginStart(ScreenUtil.dip2px(16));
                mLinearInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.white_4));
                break;
            case 2:
                layoutParams.setMarginStart(ScreenUtil.dip2px(37));
                mLinearInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fafafa));
                break;
            case 3:
                layoutParams.setMarginStart(ScreenUtil.dip2px(50));
                mLinearInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.select_region_unchecked_bg));
                break;
            case 4:
                layoutParams.setMarginStart(ScreenUtil.dip2px(60));
                mLinearInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_eee));
                break;
            case 5:
                layoutParams.setMarginStart(ScreenUtil.dip2px(73));
                mLinearInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_eee));
                break;
        }
        // Setting the params again makes the changed margin take effect.
        mFramHead.setLayoutParams(layoutParams);
        return view;
    }

    @OnClick(R.id.linear_info)
    public void click(View view) {
        if (mOnclickLisenter != null) {
            mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, false);
        }
    }


    /**
     * Adds nothing to the base toggle, so expanding this row shows no spinner or arrow.
     */
    @Override
    public void toggle(boolean active) {
        super.toggle(active);
    }

}
