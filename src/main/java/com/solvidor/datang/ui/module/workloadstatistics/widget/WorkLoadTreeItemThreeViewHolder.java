/*
 * Builds a tree row that shows a range with an icon chosen by its range type, its name, and a
 * finished count colored against a target. createNodeView must run before click or toggle, because
 * it stores the node and model that both read. A tap on the title calls the listener with false.
 * toggle calls the listener with true when expanding a node that has a next level, shows a spinner
 * until the node's data has loaded, and shows a toast when there is no next level.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.WorkUtils;

public class WorkLoadTreeItemThreeViewHolder extends TreeNode.BaseNodeViewHolder<RangeRankModel> {
    @BindView(R.id.img_rank)
    ImageView mImgRank;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_finish_umber)
    TextView mTvFinishUmber;
    @BindView(R.id.tv_total_umber)
    TextView mTvTotalUmber;
    @BindView(R.id.linear_info)
    LinearLayout mLinearInfo;
    @BindView(R.id.img_more)
    ImageView mImgUpOrDown;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    private RangeRankModel mRangeRankModel;
    private TreeNode mTreeNode;
    private TreeItemOnclickLisenter mOnclickLisenter;
    /**
     * When true, only the name text turns grey; the count colors are unchanged.
     */
    private boolean mShowGray;

    public WorkLoadTreeItemThreeViewHolder(Context context, boolean showGray, TreeItemOnclickLisenter onclickLisenter) {
        super(context);
        this.mOnclickLisenter = onclickLisenter;
        this.mShowGray = showGray;
    }

    @Override
    public View createNodeView(TreeNode node, RangeRankModel value) {
        mTreeNode = node;
        mRangeRankModel = value;
        // Inflates its own row layout; the bound ids must all exist in it or binding fails.
        View view = LayoutInflater.from(context).inflate(R.layout.work_item_three_viewholder, null, false);
        ButterKnife.bind(this, view);
        if (mShowGray) {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));

        } else {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
        }
        //根据范围类型显示图标
        switch (value.getRangeType() == null ? 2 : value.getRangeType()) {
            case 3:
                mImgRank.setImageResource(R.drawable.icon_organization_region);
                break;
            case 4:
                mImgRank.setImageResource(R.drawable.icon_organization_store);
                break;
            case 5:
                mImgRank.setImageResource(R.drawable.icon_work_tree_item);
                break;
            default:
                mImgRank.setImageResource(R.drawable.icon_organization_store);
                break;
        }
        mTvName.setText(value.getRangeName());
        final int count = value.getCount() == null ? 0 : value.getCount();
        // The target is 0 if missing, or for a type-5 range whose rangeIds is empty or "0". For
        // example, type 5 with rangeIds "0" and countT 8 still gives 0.
        final int countT = value.getCountT() == null || (value.getRangeType() != null && 5 == value.getRangeType() && ("0" .equals(value.getRangeIds()) || TextUtils.isEmpty(value.getRangeIds()))) ? 0 : value.getCountT();

        // Orange marks a count at or above a non-zero target, or any count above it. A zero target
        // with a zero count stays the primary color.
        if (count > countT || (count == countT && countT != 0)) {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.color_ff9537));
        } else {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        mTvTotalUmber.setVisibility(View.GONE);
        mTvFinishUmber.setText(String.valueOf(count));
        // The text stays current even though the view is hidden, with "-" for a zero target.
        mTvTotalUmber.setText(countT == 0 ? "-" : String.valueOf(countT));
        mProgressBar.setVisibility(View.GONE);
        return view;
    }

    // 点击树 title 回调点击条件
    @OnClick(R.id.linear_info)
    public void click(View view) {

        // The false flag marks a title tap, unlike the expansion call in toggle.
        if (mOnclickLisenter != null) {
            mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, false);
        }
    }

    @Override
    public void toggle(boolean active) {

        super.toggle(active);
        //加载失败
        if (mTreeNode.isLoadFail()) {
            mTreeNode.setLoadFail(false);
            mProgressBar.setVisibility(View.INVISIBLE);
            mImgUpOrDown.setVisibility(View.VISIBLE);
            mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
        } else {
            if (!TextUtils.isEmpty(mRangeRankModel.getNextRangeIds())) {
                //先加载数据在扩展
                if (mOnclickLisenter != null && active) {
                    // Loading is requested only on expand, so collapsing never triggers a fetch.
                    mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, true);
                }
                // The spinner shows only while expanding and the node's data is not yet loaded;
                // otherwise the arrow shows.
                if (!mTreeNode.isLoadData() && active) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mImgUpOrDown.setVisibility(View.INVISIBLE);
                } else {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mImgUpOrDown.setVisibility(View.VISIBLE);
                }
                //扩展后
                if (mImgUpOrDown.getVisibility() == View.VISIBLE) {
                    // The arrow image follows the requested state only when the arrow is visible.
                    mImgUpOrDown.setImageResource(active ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
                }

            } else {
                //不存在下级
                mTreeNode.setExpanded(false);
                // The node is forced back to collapsed, so the row keeps the down arrow.
                mProgressBar.setVisibility(View.INVISIBLE);
                mImgUpOrDown.setVisibility(View.VISIBLE);
                mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
                // The message is chosen by range type and tells the user that this range has
                // nothing below it.
                ToastUtils.showToast(context, WorkUtils.getEmptyToast(mRangeRankModel.getRangeType()));
            }
        }
    }

}
