/*
 * Builds one row of a ranking tree from a RangeRankModel and handles expanding that row.
 * createNodeView inflates the row and binds its views. It then lays the row out either as a person
 * (the look type is 6) or as a range or organization, colors the finished count against a target,
 * and picks a rank badge from the node's position among its siblings. click reports a plain tap to
 * the listener with false. On the old tree only, toggle asks the listener to load children with
 * true and switches between the progress bar and the arrow while the node's load flags are
 * pending. createNodeView must run first, because click and toggle read the node and model it
 * stores.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.WorkUtils;

public class WorkLoadTreeItemOneViewHolder extends TreeNode.BaseNodeViewHolder<RangeRankModel> {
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
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_position)
    TextView mTvPosition;

    /**
     * Set in createNodeView and read later by click and toggle, so both are null until the row
     * view has been created.
     */
    private RangeRankModel mRangeRankModel;
    private TreeNode mTreeNode;
    private TreeItemOnclickLisenter mOnclickLisenter;
    private String mLookType;//查看的权限
    private boolean isNewOrg;//是否是新的多品牌组织树
    /**
     * When true, the name and address text are drawn grey instead of the normal title and
     * secondary colors.
     */
    private boolean mShowGray;
    /**
     * Only affects person rows, where it hides the address line.
     */
    private boolean mDirectSelling;

    /**
     * Only stores the display options and the listener; no views exist until createNodeView
     * inflates and binds them.
     */
    public WorkLoadTreeItemOneViewHolder(Context context, String lookType, boolean showGray, TreeItemOnclickLisenter onclickLisenter, boolean directSelling, boolean isNewOrg) {
        super(context);
        this.mOnclickLisenter = onclickLisenter;
        this.mLookType = lookType;
        this.isNewOrg = isNewOrg;
        this.mShowGray = showGray;
        this.mDirectSelling = directSelling;
    }

    @Override
    public View createNodeView(TreeNode node, RangeRankModel value) {
        mTreeNode = node;
        mRangeRankModel = value;
        // With a null root, the layout_ attributes on the item layout's root are not applied here;
        // the tree's container decides how the row is laid out.
        View view = LayoutInflater.from(context).inflate(R.layout.work_item_one_viewholder, null, false);
        // Must run before any bound field is touched below: it fills the annotated view fields and
        // wires taps on linear_info to click.
        ButterKnife.bind(this, view);
        if (mShowGray) {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));
            mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));
        } else {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
            mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_666));
        }
        boolean isUser;
        // The new tree needs the exact string "6", while the old tree compares the value
        // StringUtil.getNumber derives from the look type against 6.
        if (isNewOrg) {
            isUser = (String.valueOf(6).equals(mLookType));//6为经纪人
        } else {
            isUser = (6D == StringUtil.getNumber(mLookType));//6为经纪人
        }
        if (isUser) {
            //经纪人全员UI展示
            mTvAddress.setVisibility(mDirectSelling ? View.GONE : View.VISIBLE);
            mTvPosition.setVisibility(View.VISIBLE);
            mImgHead.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mImgUpOrDown.setVisibility(View.GONE);

            mTvName.setText(value.getUserName());
            // On the old tree the address is department plus group, for example dept "A" and group
            // "B" give "A/B". With an empty dept it is just the group name.
            String addresss = "";
            if (isNewOrg) {
                addresss = value.getOrganizationName();
            } else {
                String brank = "";
                if (!TextUtils.isEmpty(value.getDeptName())) {
                    brank = brank + value.getDeptName();
                }
                if (TextUtils.isEmpty(brank)) {
                    addresss = value.getGrName();
                } else {
                    addresss = brank + "/" + value.getGrName();
                }
            }
            mTvAddress.setText(addresss);

            mTvPosition.setText(value.getUserPositionCn());
            Glide.with(context).load(value.getUserPhoto()).apply(new RequestOptions().circleCrop()
                    .error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar)).into(mImgHead);
        } else {
            mTvAddress.setVisibility(View.GONE);
            mTvPosition.setVisibility(View.GONE);
            mImgHead.setVisibility(View.GONE);

            mProgressBar.setVisibility(isNewOrg ? View.GONE : View.VISIBLE);
            // Only old-tree range rows keep the arrow, since toggle updates it only when isNewOrg
            // is false.
            mImgUpOrDown.setVisibility(isNewOrg ? View.GONE : View.VISIBLE);
            if (isNewOrg) {
                mTvName.setText(value.getOrganizationName());
            } else {
                // Look type 5 appends the department in brackets when both names are present, for
                // example range "X" and dept "Y" show "X (Y)". Otherwise only the range name is
                // shown.
                if (5D == StringUtil.getNumber(mLookType) && !TextUtils.isEmpty(value.getDeptName()) && !TextUtils.isEmpty(value.getRangeName())) {
                    mTvName.setText(value.getRangeName() + " (" + value.getDeptName() + ")");
                } else {
                    mTvName.setText(value.getRangeName());
                }
            }
        }
        // A null count is shown as 0 and then compared with the target as 0.
        final int count = value.getCount() == null ? 0 : value.getCount();
        // The target becomes 0 when it is null, or when the range type is 5 and rangeIds is empty
        // or "0". Otherwise getCountT is unboxed.
        final int countT = value.getCountT() == null || (value.getRangeType() != null && 5 == value.getRangeType() && ("0" .equals(value.getRangeIds()) || TextUtils.isEmpty(value.getRangeIds()))) ? 0 : value.getCountT();

        // Orange when the count passes the target or meets a non-zero target. For example, 3 of 3
        // and 4 of 2 are orange, while 0 of 0 and 2 of 5 use the primary color.
        if (count > countT || (count == countT && countT != 0)) {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.color_ff9537));
        } else {
            mTvFinishUmber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        mTvFinishUmber.setText(String.valueOf(count));
        // The total view is hidden, but its text is still kept current, with "-" standing for a
        // zero target.
        mTvTotalUmber.setVisibility(View.GONE);
        mTvTotalUmber.setText(countT == 0 ? "-" : String.valueOf(countT));
        mProgressBar.setVisibility(View.GONE);
        mTvRank.setVisibility(View.GONE);
        //选中排名
        int selectIndex = node.getParent().getChildren().indexOf(node);
        switch (selectIndex) {
            case 0:
                mImgRank.setVisibility(View.VISIBLE);
                mImgRank.setImageResource(R.mipmap.count_rank_follow_1);
                break;
            case 1:
                mImgRank.setVisibility(View.VISIBLE);
                mImgRank.setImageResource(R.mipmap.count_rank_follow_2);
                break;
            case 2:
                mImgRank.setVisibility(View.VISIBLE);
                mImgRank.setImageResource(R.mipmap.count_rank_follow_3);
                break;
            default:
                mImgRank.setVisibility(View.INVISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                mTvRank.setText(String.valueOf(selectIndex + 1) + ".");
                break;
        }
        return view;
    }


    // 点击一级树 title 回调点击条件
    @OnClick(R.id.linear_info)
    public void click(View view) {
        // Passes false so the listener can tell a tap on the title apart from a request to load
        // children.
        if (mOnclickLisenter != null) {
            mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, false);
        }
    }

    @Override
    public void toggle(boolean active) {
        // The base toggle runs first; the lines below only adjust the indicators and trigger
        // loading.
        super.toggle(active);
        // Rows on the new tree skip all expansion handling, which matches their hidden arrow.
        if (!isNewOrg) {
            //加载失败
            if (mTreeNode.isLoadFail()) {
                // Clearing the flag lets the next toggle try loading again; the row falls back to
                // the collapsed down arrow.
                mTreeNode.setLoadFail(false);
                mProgressBar.setVisibility(View.INVISIBLE);
                mImgUpOrDown.setVisibility(View.VISIBLE);
                mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
            } else {
                if (!TextUtils.isEmpty(mRangeRankModel.getNextRangeIds())) {
                    //先加载数据在扩展
                    if (mOnclickLisenter != null && active) {
                        mOnclickLisenter.itemClick(mRangeRankModel, mTreeNode, true);
                    }
                    // While expanding a node whose data has not arrived, the spinner replaces the
                    // arrow. In every other case the arrow is shown.
                    if (!mTreeNode.isLoadData() && active) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mImgUpOrDown.setVisibility(View.INVISIBLE);
                    } else {
                        mProgressBar.setVisibility(View.INVISIBLE);
                        mImgUpOrDown.setVisibility(View.VISIBLE);
                    }
                    //扩展后
                    if (mImgUpOrDown.getVisibility() == View.VISIBLE) {
                        // Up when expanded and down when collapsed; skipped while the spinner
                        // hides the arrow.
                        mImgUpOrDown.setImageResource(active ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
                    }

                } else {
                    //不存在下级
                    mTreeNode.setExpanded(false);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    // A null range type is treated as not 6. Type 6 hides the
                    // arrow and shows no toast.
                    if (!Integer.valueOf(6).equals(mRangeRankModel.getRangeType()))

                    {
                        mImgUpOrDown.setVisibility(View.VISIBLE);
                        mImgUpOrDown.setImageResource(R.drawable.icon_organization_down);
                        // A null range type reaches getEmptyToast as 0.
                        ToastUtils.showToast(context, WorkUtils.getEmptyToast(mRangeRankModel.getRangeType() == null ? 0 : mRangeRankModel.getRangeType()));
                    } else {
                        mImgUpOrDown.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
