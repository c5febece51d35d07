/*
 * Builds the tree row for a store node beneath a region, from an AddressBookListModel.
 * createNodeView inflates and binds the layout, then shows the department name with its count. It
 * adds an address and phone block when any contact data exists, and sets three dashed connectors
 * from the node's position and its parent's. A tap on the row goes to the optional listener.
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

public class OrganizationStoreViewholder extends TreeNode.BaseNodeViewHolder<AddressBookListModel> {

    @BindView(R.id.img_line_dash)
    ImageView mImgLineDash;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.view_dash_top)
    ImageView mViewDashTop;
    @BindView(R.id.view_dash)
    ImageView mViewDash;
    @BindView(R.id.tv_area_name)
    TextView mTvAreaName;
    @BindView(R.id.tv_responsibility_addre)
    TextView mTvResponsibilityAddre;
    @BindView(R.id.tv_responsibility_phone)
    TextView mTvResponsibilityPhone;
    @BindView(R.id.linea_responsibility)
    LinearLayout mLineaResponsibility;
    @BindView(R.id.img_up_or_down)
    ImageView mImgUpOrDown;
    @BindView(R.id.view_parent_dash)
    ImageView mViewParentDash;
    private TreeNode mTreeNode;
    private TreeItemOnclickLisenter mTreeItemOnclickLisenter;
    private AddressBookListModel mAddressBookListModel;

    public OrganizationStoreViewholder(Context context) {
        super(context);
    }

    public OrganizationStoreViewholder(Context context, TreeItemOnclickLisenter TreeItemOnclickLisenter) {
        super(context);
        mTreeItemOnclickLisenter = TreeItemOnclickLisenter;
    }

    @Override
    public View createNodeView(TreeNode node, final AddressBookListModel value) {
        this.mTreeNode = node;
        this.mAddressBookListModel = value;
        final View view = LayoutInflater.from(context).inflate(R.layout.organization_store, null, false);
        ButterKnife.bind(this, view);

        // Uses the department name rather than the item name, e.g. "Store A" with 5 gives "Store
        // A(5)".
        mTvAreaName.setText(value.getDeptName() + "(" + value.getItemNumber() + ")");

        // GONE removes the block's space, so store rows without contact data collapse to a shorter
        // height.
        if (TextUtils.isEmpty(value.getDeptTele()) && TextUtils.isEmpty(value.getDeptAddr()) && TextUtils.isEmpty(value.getMangeTele())) {
            mLineaResponsibility.setVisibility(View.GONE);
        } else {
            mLineaResponsibility.setVisibility(View.VISIBLE);
            // The address is prefixed with "Address:" when present and cleared otherwise. The
            // phone below prefers the department number over the manager's, prefixed with
            // "Phone:".
            String phone = !TextUtils.isEmpty(value.getDeptAddr()) ? "地址：" + value.getDeptAddr() : "";
            mTvResponsibilityAddre.setText(phone);

            if (TextUtils.isEmpty(value.getDeptTele()) && TextUtils.isEmpty(value.getMangeTele())) {
                mTvResponsibilityPhone.setText("");
            } else {
                phone = "电话：" + (!TextUtils.isEmpty(value.getDeptTele()) ? value.getDeptTele() : value.getMangeTele());
                mTvResponsibilityPhone.setText(phone);
            }
        }

        // The later checks override this default, so their order matters. A level-2 node always
        // ends with GONE, even if its parent is a last child.
        mViewParentDash.setVisibility(View.VISIBLE);
        if (node.isLastChildren()) {
            // Both branches are set explicitly, so the dash does not depend on the layout default.
            mViewDash.setVisibility(View.INVISIBLE);
        } else {
            mViewDash.setVisibility(View.VISIBLE);
        }
        // Needs a non-null parent; a store row is expected to sit under a region node.
        if (node.getParent().isLastChildren()) {
            mViewParentDash.setVisibility(View.INVISIBLE);
        }
        if (node.getLevel() <= 2) {
            mViewParentDash.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Takes no View argument; the binding calls click() without passing the tapped view.
     */
    @OnClick(R.id.real_into)
    public void click() {
        if (mTreeItemOnclickLisenter != null) {
            mTreeItemOnclickLisenter.itemClick(mAddressBookListModel, mNode);
        }
    }

    /**
     * Only delegates; store rows have no arrow or child connector to update.
     */
    @Override
    public void toggle(boolean active) {
        super.toggle(active);
    }
}
