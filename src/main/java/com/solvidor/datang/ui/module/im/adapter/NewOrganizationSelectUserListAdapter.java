/*
 * Shows one search result list that mixes user rows and organization rows. setDataList copies the
 * results into mListModels, and every other method reads that shared list by position.
 * getItemViewType maps each entry's item type to 1 for users or 2 for anything else.
 * onCreateViewHolder picks the layout from that type, and onBindViewHolder fills the matching
 * holder. Taps do not call back directly. They are pushed into two PublishSubjects that callers
 * reach through the getters, so subscribers only get events sent after they subscribe.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.model.NewOrgSearchModel;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewOrganizationSelectUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list; callers' lists are copied in, so later changes on the caller side
     * are not shown until setDataList runs again.
     */
    private List<NewOrgSearchModel> mListModels;


    /**
     * Emits the whole row model for taps on either kind of row, so subscribers must check which
     * inner model is set.
     */
    private PublishSubject<NewOrgSearchModel> clickItem = PublishSubject.create();

    /**
     * Emits only the user model, and only when the IM button on a user row is tapped.
     */
    private PublishSubject<UsersListModel> clickIm = PublishSubject.create();

    @Inject
    public NewOrganizationSelectUserListAdapter() {
        mListModels = new ArrayList<>();

    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears every row.
     */
    public void setDataList(List<NewOrgSearchModel> datas) {
        if (datas != null) {
            mListModels.clear();
            mListModels.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public PublishSubject<UsersListModel> getClickIm() {
        return clickIm;
    }

    public PublishSubject<NewOrgSearchModel> getClickItem() {
        return clickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Only type 1 gets the user layout. Every other value, including the 2 from
        // getItemViewType, gets the organization layout.
        if (type == 1)
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_organization_select_user_item, viewGroup, false));
        else
            return new OrgViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_organization_select_org_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The holder type was chosen from this same entry, so a user holder here means the item
        // type was "1".
        NewOrgSearchModel newOrgSearchModel = mListModels.get(i);
        if (viewHolder instanceof NewOrganizationSelectUserListAdapter.ViewHolder) {
            UsersListModel usersListModel = newOrgSearchModel.getUsersListModel();
            // If a user-type entry has no user model, none of its views are set.
            if (usersListModel != null) {

                // Crops the photo to a circle and shows the default avatar until the image loads.
                Glide.with(((ViewHolder) viewHolder).mImgContactAvatar)
                        .load(usersListModel.getUserPhoto())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar))
                        .into(((ViewHolder) viewHolder).mImgContactAvatar);
                ((ViewHolder) viewHolder).mTvContactName.setText(usersListModel.getUserName());
                // When there is no role, the text is set to empty so that a reused row does not
                // keep the role text from another entry.
                if (usersListModel.getRoleInfo() != null) {
                    ((ViewHolder) viewHolder).mTvContactGroup.setText(usersListModel.getRoleInfo().getRoleName());
                } else {
                    ((ViewHolder) viewHolder).mTvContactGroup.setText("");
                }

                ((ViewHolder) viewHolder).mTvContactAgent.setText(usersListModel.getNamePath());
                ((ViewHolder) viewHolder).mImgIm.setVisibility(View.VISIBLE);

                ((ViewHolder) viewHolder).mImgIm.setOnClickListener(v -> clickIm.onNext(usersListModel));
                // Both the row tap and the IM button tap are re-registered on each bind, so each
                // listener captures the models at this position.
                viewHolder.itemView.setOnClickListener(v -> clickItem.onNext(newOrgSearchModel));
                ((ViewHolder) viewHolder).mTvContactCategory.setText("你可能要找的联系人");
                ((ViewHolder) viewHolder).mTvContactCategory.setVisibility(newOrgSearchModel.isHeader()?View.VISIBLE:View.GONE);

            }

        } else if (viewHolder instanceof NewOrganizationSelectUserListAdapter.OrgViewHolder) {
            // An organization row without this model is left unbound, like the user case above.
            AddressBookListModel addressBookListModel = newOrgSearchModel.getAddressBookListModel();
            if (addressBookListModel != null) {
                ((OrgViewHolder) viewHolder).mTvOrgName.setText(addressBookListModel.getItemName()+
                        "("+addressBookListModel.getItemNumber()+")");

                // Builds a phone part and an address part, each added only when its value is
                // non-empty. For example, phone "123" with address "Main St" gives "电话：123
                // 地址：Main St", address only gives "地址：Main St", and neither gives an empty string.
                String strContent = "";

                if(!TextUtils.isEmpty(addressBookListModel.getDeptTele())){
                    strContent = strContent+"电话："+addressBookListModel.getDeptTele()+ "   ";

                }

                if(!TextUtils.isEmpty(addressBookListModel.getDeptAddr())){
                    strContent = strContent +"地址："+addressBookListModel.getDeptAddr();
                }
                ((OrgViewHolder) viewHolder).mTvAddress.setText(strContent);

                // Organization rows have no IM button; a tap on the row goes only to clickItem.
                viewHolder.itemView.setOnClickListener(v -> clickItem.onNext(newOrgSearchModel));

                ((OrgViewHolder) viewHolder).mTvCategory.setText("你可能要找的组织");
                ((OrgViewHolder) viewHolder).mTvCategory.setVisibility(newOrgSearchModel.isHeader()?View.VISIBLE:View.GONE);

            }

        }
    }

    @Override
    public int getItemCount() {
        return mListModels.size();
    }

    // 1: user item, 2: organization item
    @Override
    public int getItemViewType(int position) {
        // The comparison is on strings, so a null or any value other than "1" counts as an
        // organization, e.g. "2", "" and null all give 2.
        return "1".equals(mListModels.get(position).getItemType()) ? 1 : 2;
    }

    /**
     * The user row holder; binding in the constructor fills every field before onBindViewHolder
     * first uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contact_category)
        TextView mTvContactCategory;
        @BindView(R.id.tv_contact_owner)
        TextView mTvContactOwner;
        @BindView(R.id.ckb_choice)
        CheckBox mCkbChoice;
        @BindView(R.id.img_contact_avatar)
        HeadImageView mImgContactAvatar;
        @BindView(R.id.tv_contact_name)
        TextView mTvContactName;
        @BindView(R.id.tv_contact_group)
        TextView mTvContactGroup;
        @BindView(R.id.tv_contact_agent)
        TextView mTvContactAgent;
        @BindView(R.id.img_edit)
        ImageView mImgEdit;
        @BindView(R.id.img_im)
        ImageButton mImgIm;
        @BindView(R.id.img_owner_icon)
        ImageView mImgOwnerIcon;
        @BindView(R.id.img_our_icon)
        ImageView mImgOurIcon;
        @BindView(R.id.linear_item)
        LinearLayout mLinearItem;

        public ViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }
    }

    /**
     * The organization row holder; like the user holder, its fields are filled by ButterKnife.bind
     * during construction.
     */
    class OrgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView mTvCategory;
        @BindView(R.id.img_tag)
        ImageView mImgTag;
        @BindView(R.id.tv_org_name)
        TextView mTvOrgName;
        @BindView(R.id.tv_group)
        TextView mTvGroup;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        public OrgViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }
    }


}
