/*
 * Builds the tree row for an organization region node from an AddressBookListModel, in one of two
 * display modes chosen at construction. createNodeView inflates the layout, binds the fields with
 * ButterKnife, fills the name and contact block, then sets the dashed connector lines from the
 * node's level and position and picks the icon. toggle later flips the arrow and child connector,
 * but only on rows where createNodeView left the arrow visible. Clicks on the row go to the
 * optional listener with the model and the base class's node.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.widge.TreeItemOnclickLisenter;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

/**
 * 描述:区域类型Item
 */

public class OrganizationRegionViewholder extends TreeNode.BaseNodeViewHolder<AddressBookListModel> {

    @BindView(R.id.img_line_dash)
    ImageView mImgLineDash;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.view_dash_top)
    ImageView mViewDashTop;
    @BindView(R.id.view_dash)
    ImageView mViewDash;
    @BindView(R.id.img_line_dash_children)
    ImageView mImgLineDashChildren;
    @BindView(R.id.tv_area_name)
    TextView mTvAreaName;
    @BindView(R.id.tv_responsibility)
    TextView mTvResponsibility;
    @BindView(R.id.tv_responsibility_name)
    TextView mTvResponsibilityName;
    @BindView(R.id.tv_responsibility_phone)
    TextView mTvResponsibilityPhone;
    @BindView(R.id.linea_responsibility)
    LinearLayout mLineaResponsibility;
    @BindView(R.id.img_up_or_down)
    ImageView mImgUpOrDown;
    private TreeItemOnclickLisenter mTreeItemOnclickLisenter;
    private AddressBookListModel mAddressBookListModel;

    private TreeNode mTreeNode;

    /**
     * Selects the new-organization layout rules: department address and phone, a fixed icon, and
     * INVISIBLE when no contact data exists. When false, the manager's name and phone are shown
     * instead.
     */
    private boolean mNewOrganization;

    public OrganizationRegionViewholder(Context context) {
        super(context);
    }

    public OrganizationRegionViewholder(Context context, TreeItemOnclickLisenter TreeItemOnclickLisenter) {
        super(context);
        mTreeItemOnclickLisenter = TreeItemOnclickLisenter;
    }

    /**
     * The only constructor that sets mNewOrganization; the other two leave it false.
     */
    public OrganizationRegionViewholder(Context context, TreeItemOnclickLisenter TreeItemOnclickLisenter, boolean newOrganization) {
        super(context);
        mTreeItemOnclickLisenter = TreeItemOnclickLisenter;
        mNewOrganization = newOrganization;
    }

    @Override
    public View createNodeView(TreeNode node, final AddressBookListModel value) {

        this.mTreeNode = node;

        this.mAddressBookListModel = value;

        // Inflated with no parent, so the root's layout params are not resolved here; the tree
        // view attaches the returned view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.organization_region, null, false);

        // Binding must happen before any m* view field below is touched, or they are still null.
        ButterKnife.bind(this, view);

        // Name and count are joined as name(count), e.g. "East" with 12 gives "East(12)".
        mTvAreaName.setText(value.getItemName() + "(" + value.getItemNumber() + ")");
        if (mNewOrganization) {
            // INVISIBLE rather than GONE keeps the block's space, so rows with and without contact
            // data stay the same height.
            if (TextUtils.isEmpty(value.getDeptTele()) && TextUtils.isEmpty(value.getDeptAddr()) && TextUtils.isEmpty(value.getMangeTele())) {
                mLineaResponsibility.setVisibility(View.INVISIBLE);
            } else {
                mLineaResponsibility.setVisibility(View.VISIBLE);
                // The address line gets an "Address:" prefix only when an address exists;
                // otherwise it is cleared to an empty string.
                String phone = !TextUtils.isEmpty(value.getDeptAddr()) ? "地址：" + value.getDeptAddr() : "";
                mTvResponsibilityPhone.setText(phone);

                if (TextUtils.isEmpty(value.getDeptTele()) && TextUtils.isEmpty(value.getMangeTele())) {
                    mTvResponsibility.setText("");
                } else {
                    // The department phone wins over the manager phone; the manager phone is used
                    // only when the department phone is empty.
                    phone = "电话：" + (!TextUtils.isEmpty(value.getDeptTele()) ? value.getDeptTele() : value.getMangeTele());
                    mTvResponsibility.setText(phone);
                }
            }
        } else {
            // In this mode the block appears only when a manager name exists, and the phone is
            // shown as-is with no prefix.
            if (!TextUtils.isEmpty(value.getMangeName())) {
                mLineaResponsibility.setVisibility(View.VISIBLE);
                mTvResponsibilityName.setText(value.getMangeName());
                mTvResponsibilityPhone.setText(value.getMangeTele());
            } else {
                mLineaResponsibility.setVisibility(View.INVISIBLE);
            }
        }

        // Only hides the lower dash for the last sibling; it is never set back to VISIBLE here, so
        // the layout default applies otherwise.
        if (node.isLastChildren()) {
            mViewDash.setVisibility(View.GONE);
        }

        // Level-1 rows have no connectors at all, which also overrides the last-child rule above.
        if (node.getLevel() == 1) {
            mImgLineDash.setVisibility(View.INVISIBLE);
            mViewDash.setVisibility(View.GONE);
            mViewDashTop.setVisibility(View.GONE);
        }

        // The arrow is hidden when the tree is fully expanded, for headquarters, or for a leaf; a
        // hidden arrow also makes toggle skip this row. If such a row still has children, the
        // child connector is shown permanently.
        if (node.isAllExpanded() || 1 == mAddressBookListModel.getIsHeadquarters() || (node.getChildren() == null || node.getChildren().size() == 0)) {
            mImgUpOrDown.setVisibility(View.INVISIBLE);
            if (node.getChildren() != null && node.getChildren().size() > 0) {
                mImgLineDashChildren.setVisibility(View.VISIBLE);
            }
        }

        if (mNewOrganization) {
            mImgIcon.setImageResource(R.drawable.icon_new_organization);
        } else {
            // Headquarters (isHeadquarters == 1) gets its own icon; all other regions share one.
            mImgIcon.setImageResource(1 == value.getIsHeadquarters() ? R.drawable.icon_headquarters : R.drawable.icon_organization_region);
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // The base toggle runs first; the icon and child-line updates below apply only to rows
        // whose arrow stayed visible.
        super.toggle(active);
        if (mImgUpOrDown.getVisibility() == View.VISIBLE) {
            mImgLineDashChildren.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
            mImgUpOrDown.setImageResource(active ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        }
    }

    /**
     * Passes mNode from the base holder, not mTreeNode, together with the model captured in
     * createNodeView.
     */
    @OnClick(R.id.real_into)
    void click(View view) {
        if (mTreeItemOnclickLisenter != null) {
            mTreeItemOnclickLisenter.itemClick(mAddressBookListModel, mNode);
        }
    }
}
