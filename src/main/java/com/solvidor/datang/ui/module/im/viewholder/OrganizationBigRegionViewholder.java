/*
 * Builds the view for one region-level node of the organisation tree from an AddressBookListModel,
 * and keeps its expand arrow and dashed connector in step with the node's open state.
 * createNodeView inflates the layout and binds the fields through ButterKnife. It then picks the
 * title, the contact block and the icon from the headquarters flag and from whether the holder was
 * created for a new organisation. Row taps go to the optional TreeItemOnclickLisenter, and toggle
 * swaps the arrow as the node opens or closes.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.widge.TreeItemOnclickLisenter;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

/**
 * <p>
 * Describe:新增组织 一级分区viewholder
 */
public class OrganizationBigRegionViewholder extends TreeNode.BaseNodeViewHolder<AddressBookListModel> {
    /**
     * Stays null with the context-only constructor, in which case row taps do nothing.
     */
    private TreeItemOnclickLisenter mTreeItemOnclickLisenter;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.view_dash)
    ImageView mViewDash;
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
    @BindView(R.id.real_into)
    RelativeLayout mRealInto;
    @BindView(R.id.linea_store)
    LinearLayout mLineaStore;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.tv_store_addre)
    TextView mTvStoreAddre;
    private AddressBookListModel mAddressBookListModel;
    private TreeNode mTreeNode;
    /**
     * Set only by the three-argument constructor. When true, the contact block is chosen as for
     * headquarters and the new-organisation icon is shown.
     */
    private boolean mNewOrganization;


    public OrganizationBigRegionViewholder(Context context, TreeItemOnclickLisenter treeItemOnclickLisenter) {
        super(context);
        mTreeItemOnclickLisenter = treeItemOnclickLisenter;
    }


    public OrganizationBigRegionViewholder(Context context, TreeItemOnclickLisenter treeItemOnclickLisenter, boolean newOrganization) {
        super(context);
        mTreeItemOnclickLisenter = treeItemOnclickLisenter;
        mNewOrganization = newOrganization;
    }

    public OrganizationBigRegionViewholder(Context context) {
        super(context);
    }


    @Override
    public View createNodeView(TreeNode node, AddressBookListModel addressBookListModel) {
        mTreeNode = node;
        this.mAddressBookListModel = addressBookListModel;
        View convertView = LayoutInflater.from(context).inflate(R.layout.organization_big_region, null, false);
        // Binding must follow inflation so the annotated fields point at this node's views before
        // they are filled.
        ButterKnife.bind(this, convertView);
        // Headquarters rows are titled with the department name and other rows with the item name,
        // each followed by the item number in parentheses, e.g. East(12).
        if (1 == addressBookListModel.getIsHeadquarters()) {
            mTvAreaName.setText(addressBookListModel.getDeptName() + "(" + addressBookListModel.getItemNumber() + ")");
        } else {
            mTvAreaName.setText(addressBookListModel.getItemName() + "(" + addressBookListModel.getItemNumber() + ")");
        }
        // Headquarters and new-organisation rows show the store block instead of the manager line.
        // INVISIBLE rather than GONE keeps the hidden block's space in the layout.
        if (1 == mAddressBookListModel.getIsHeadquarters() || mNewOrganization) {
            mLineaResponsibility.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(addressBookListModel.getDeptTele()) && TextUtils.isEmpty(addressBookListModel.getDeptAddr()) && TextUtils.isEmpty(addressBookListModel.getMangeTele())) {//地址和电话都为空的时候 条目隐藏
                mLineaStore.setVisibility(View.INVISIBLE);
            } else {
                mLineaStore.setVisibility(View.VISIBLE);
                String tele = "";
                String address = "";
                if (!TextUtils.isEmpty(addressBookListModel.getDeptAddr())) {
                    address = "地址：" + addressBookListModel.getDeptAddr();
                }
                // An absent address still sets empty text, which clears the old text.
                mTvStoreAddre.setText(address);
                // The phone prefers the department number and falls back to the manager's. For
                // example, an empty deptTele with mangeTele 123 gives 电话：123.
                if (TextUtils.isEmpty(addressBookListModel.getDeptTele()) && TextUtils.isEmpty(addressBookListModel.getMangeTele())) {
                    tele = "";
                } else {
                    tele = "电话：" + (!TextUtils.isEmpty(addressBookListModel.getDeptTele()) ? addressBookListModel.getDeptTele() : addressBookListModel.getMangeTele());
                }
                mTvStorePhone.setText(tele);
            }
        } else {
            // Other regions show the manager line only when a manager name exists, and the phone
            // is set as is even when empty.
            mLineaStore.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(addressBookListModel.getMangeName())) {
                mLineaResponsibility.setVisibility(View.VISIBLE);
                mTvResponsibilityName.setText(addressBookListModel.getMangeName());
                mTvResponsibilityPhone.setText(addressBookListModel.getMangeTele());
            } else {
                mLineaResponsibility.setVisibility(View.INVISIBLE);
            }
        }
        // The arrow is hidden for nodes that are fully expanded, for headquarters and for
        // childless nodes, and among those the dashed connector appears only when children exist.
        // Otherwise the arrow keeps its layout default and toggle manages it.
        if (node.isAllExpanded() || 1 == mAddressBookListModel.getIsHeadquarters() || node.getChildren() == null || node.getChildren().size() == 0) {
            mImgUpOrDown.setVisibility(View.INVISIBLE);
            if (node.getChildren() != null && node.getChildren().size() > 0) {
                mViewDash.setVisibility(View.VISIBLE);
            }
        }
        if (mNewOrganization) {
            mImgIcon.setImageResource(R.drawable.icon_new_organization);
        } else {
            mImgIcon.setImageResource(1 == addressBookListModel.getIsHeadquarters() ? R.drawable.icon_headquarters : R.drawable.icon_organization_area);
        }


        return convertView;
    }

    /**
     * Passes the model captured in createNodeView and the base class's node to the listener.
     */
    @OnClick(R.id.real_into)
    void click(View view) {
        if (mTreeItemOnclickLisenter != null) {
            mTreeItemOnclickLisenter.itemClick(mAddressBookListModel, mNode);
        }
    }


    /**
     * Only nodes whose arrow is still visible react. Expanding shows the dash and the up arrow,
     * and collapsing hides the dash and shows the down arrow. Nodes whose arrow createNodeView hid
     * keep a fixed state.
     */
    @Override
    public void toggle(boolean active) {
        super.toggle(active);
        if (mImgUpOrDown.getVisibility() == View.VISIBLE) {
            mViewDash.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
            mImgUpOrDown.setImageResource(active ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        }
    }
}
