/*
 * Renders one range row, such as a region, store or broker, for a RangeRankModel in the tree, and
 * controls how that row expands. createNodeView inflates the row, picks an icon by range type, and
 * shows the name and the completed count. toggle runs after the base expand or collapse and
 * handles three cases. A load that failed earlier is reset to a down arrow. A range with no next
 * range ids is collapsed again with a toast. Otherwise the listener is asked, with a true flag, to
 * load the children, and a spinner stays until the node reports its data loaded.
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

public class WorkLoadTreeItemFourViewHolder extends TreeNode.BaseNodeViewHolder<RangeRankModel> {

    @BindView(R.id.img_rank)
    ImageView        mImgRank;
    @BindView(R.id.tv_name)
    TextView         mTvName;
    @BindView(R.id.tv_finish_umber)
    TextView         mTvFinishUmber;
    @BindView(R.id.tv_total_umber)
    TextView         mTvTotalUmber;
    @BindView(R.id.img_more)
    ImageView        mImgUpOrDown;
    @BindView(R.id.linear_info)
    LinearLayout     mLinearInfo;
    @BindView(R.id.progress)
    ProgressBar      mProgressBar;
    @BindView(R.id.view_line)
    View             mViewLine;

    private TreeItemOnclickLisenter mOnclickLisenter;
    private RangeRankModel mRangeRankModel;

    /**
     * Set in createNodeView and read by toggle and click, so createNodeView must run before
     * either.
     */
    private TreeNode mTreeNode;

    public WorkLoadTreeItemFourViewHolder(Context context, TreeItemOnclickLisenter onclickLisenter) {
        super(context);
        this.mOnclickLisenter = onclickLisenter;
    }

    @Override
    public View createNodeView(TreeNode node, RangeRankModel value) {
        mTreeNode = node;
        mRangeRankModel = value;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.work_item_four_viewholder, null, false);
        ButterKnife.bind(this, view);
        // range type 2 when unknown; 3 region, 4 store, 5 broker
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
                mImgRank.setImageResource(R.drawable.icon_work_tree_item);
                break;
        }
        mTvName.setText(value.getRangeName());
        int count = (value.getCount() == null) ? 0 : value.getCount();
        // For range type 5 with range ids "0" or empty, the total is forced to 0. For example,
        // such a broker with a total of 8 and 2 completed shows "-" as the total, and 2 > 0 turns
        // the count orange.
        int countT = (value.getCountT() == null || (value.getRangeType() != null && 5 == value.getRangeType() &&
                ("0".equals(value.getRangeIds()) || TextUtils.isEmpty(value.getRangeIds())))) ? 0 : value.getCountT();
        // Uses the same colour rule as the person rows: orange when the count passes the total, or
        // equals a non-zero total.
        if (count > countT || (count == countT && countT != 0)) {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.color_ff9537));
        } else {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        mTvTotalUmber.setVisibility(View.GONE);
        mTvFinishUmber.setText(String.valueOf(count));
        mTvTotalUmber.setText(countT == 0 ? "-" : String.valueOf(countT));
        // The spinner starts hidden; only toggle shows it, while children are being fetched.
        mProgressBar.setVisibility(View.GONE);
        return view;
    }

    @OnClick(R.id.linear_info)
    public void click(View view) {
        if (mOnclickLisenter != null) {
            mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, false);
        }
    }

    @Override
    public void toggle(boolean active) {
        super.toggle(active);
        // After a failed load the flag is cleared, so the next toggle starts a fresh request, and
        // the arrow returns to pointing down.
        if (mTreeNode.isLoadFail()) {
            mTreeNode.setLoadFail(false);
            mProgressBar.setVisibility(View.INVISIBLE);
            mImgUpOrDown.setVisibility(View.VISIBLE);
            mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
        } else if (TextUtils.isEmpty(mRangeRankModel.getNextRangeIds())) {
            mTreeNode.setExpanded(false);
            mProgressBar.setVisibility(View.INVISIBLE);
            mImgUpOrDown.setVisibility(View.VISIBLE);
            mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
            ToastUtils.showToast(context, WorkUtils.getEmptyToast(mRangeRankModel.getRangeType()));
        } else {
            // A load is requested only when expanding, so collapsing never triggers a fetch.
            if (mOnclickLisenter != null && active) {
                mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, true);
            }
            // The spinner replaces the arrow only while the row is expanding and its data is not
            // yet loaded; in every other case the arrow is shown.
            if (!mTreeNode.isLoadData() && active) {
                mProgressBar.setVisibility(View.VISIBLE);
                mImgUpOrDown.setVisibility(View.INVISIBLE);
            } else {
                mProgressBar.setVisibility(View.INVISIBLE);
                mImgUpOrDown.setVisibility(View.VISIBLE);
            }
            // A visible arrow points up while the row is expanded and down while it is collapsed.
            if (mImgUpOrDown.getVisibility() == View.VISIBLE) {
                mImgUpOrDown.setImageResource(active ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
            }
        }
    }

}
