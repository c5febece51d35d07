/*
 * Builds the header node of the organisation tree. It shows the organisation name from an
 * AddressBookListModel and an edit action whose visibility follows the model's permission flag.
 * createNodeView inflates and binds the layout, and a tap on the edit text goes, with the model
 * and node, to an optional TreeItemOnclickLisenter.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
 * Describe: 新增组织 组织名选项
 */
public class OrganizationHeadViewholder extends TreeNode.BaseNodeViewHolder<AddressBookListModel> {

    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.tv_edite)
    TextView mTvEdite;
    private AddressBookListModel mAddressBookListModel;
    /**
     * Null when the holder is built with the context-only constructor, so edit taps are then
     * ignored.
     */
    private TreeItemOnclickLisenter mTreeItemOnclickLisenter;
    private TreeNode mTreeNode;

    public OrganizationHeadViewholder(Context context, TreeItemOnclickLisenter treeItemOnclickLisenter) {
        super(context);
        mTreeItemOnclickLisenter = treeItemOnclickLisenter;
    }

    public OrganizationHeadViewholder(Context context) {
        super(context);
    }


    @Override
    public View createNodeView(TreeNode node, AddressBookListModel addressBookListModel) {
        mTreeNode = node;
        mAddressBookListModel = addressBookListModel;
        View convertView = LayoutInflater.from(context).inflate(R.layout.organization_head, null, false);
        ButterKnife.bind(this, convertView);
        // With a null model the layout's default name and edit visibility stay. GONE removes the
        // edit text from the layout for users without permission.
        if (mAddressBookListModel != null) {
            mTvHeadName.setText(mAddressBookListModel.getItemName());
            mTvEdite.setVisibility(addressBookListModel.isHasPermission() ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    /**
     * Reports the model captured by createNodeView. Only taps on the edit text, not on the whole
     * row, reach the listener.
     */
    @OnClick(R.id.tv_edite)
    public void click() {
        if (mTreeItemOnclickLisenter != null) {
            mTreeItemOnclickLisenter.itemClick(mAddressBookListModel, mNode);
        }
    }


    @Override
    public void toggle(boolean active) {
        super.toggle(active);

    }
}
