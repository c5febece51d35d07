/*
 * Shows one of two lists in a RecyclerView for an instant-messaging search screen: address-book
 * entries as plain name rows, or users as rows with avatar, name, role, organisation path and call
 * and info buttons. The list type string passed with each data setter picks which list is counted
 * and which row layout is used, so every row in the adapter is of one kind. Taps are not handled
 * here but pushed into four PublishSubjects that callers subscribe to through the getters. The
 * organisation line is built in one of two ways, chosen by the injected company parameters.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 即时通讯搜索好友列表适配器
 */
public class IMSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Entries shown when mListType is anything but "1"; created on the first setDataList and then
     * refilled in place.
     */
    private List<AddressBookListModel> list;
    /**
     * Users shown when mListType is "1"; created lazily and refilled in place like list.
     */
    private List<UsersListModel> userList;
    private static final int TYPE_NORMAL = 0, TYPE_USER = 1;
    private String mListType;
    /**
     * Read once at construction; chooses between the stored name path and the
     * area-region-department join in onBindViewHolder.
     */
    private boolean isNewOrg;

    /**
     * A PublishSubject only delivers to its current subscribers, so taps made before anyone
     * subscribes are not replayed.
     */
    private PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserInfoSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserCallPhoneSubject = PublishSubject.create();


    @Inject
    public IMSearchListAdapter(CompanyParameterUtils companyParameterUtils) {
        isNewOrg = companyParameterUtils.isNewOrganization();
    }


    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * show only after another setDataList call; a null argument makes addAll throw.
     */
    public void setDataList(List<AddressBookListModel> list, String mListType) {
        this.mListType=mListType;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Set by setUserDataList and read when a user-row holder is created, where true hides the call
     * and info buttons.
     */
    private boolean share;

    /**
     * Same copy-and-refresh as setDataList, but it fills the user list and also records share.
     */
    public void setUserDataList(List<UsersListModel> userList, String mListType, boolean share) {
        this.mListType=mListType;
        this.share = share;
        if (this.userList == null)
            this.userList = new ArrayList<>();
        this.userList.clear();
        this.userList.addAll(userList);
        notifyDataSetChanged();
    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<UsersListModel> getOnClickUserSubject() {
        return mOnClickUserSubject;
    }

    public PublishSubject<UsersListModel> getmOnClickUserInfoSubject() {
        return mOnClickUserInfoSubject;
    }

    public PublishSubject<UsersListModel> getmOnClickUserCallPhoneSubject() {
        return mOnClickUserCallPhoneSubject;
    }



    @Override
    public int getItemViewType(int position) {
        // All positions get the same type, because the type depends only on mListType; "1" selects
        // user rows.
        return "1".equals(mListType)
                ? TYPE_USER
                : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TYPE_USER == viewType ?
                new UserListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_im_search_list, parent, false)) :
                new NormalViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on mListType, so the holder type decides
        // which list is indexed.
        if (holder instanceof UserListViewHolder) {
            UsersListModel model = userList.get(position);
            UserListViewHolder userListViewHolder = (UserListViewHolder) holder;
            String url;
            if (!TextUtils.isEmpty(model.getUserPhoto())) {
                url = model.getUserPhoto();
            } else {
                url = "res://" + ContextUtil.getPackageName() + "/2131232326";
            }


            Glide.with(userListViewHolder.mImageUserPhoto.getContext()).load(url)
                    .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar))
                    .into(userListViewHolder.mImageUserPhoto);
            userListViewHolder.mTvUserName.setText(model.getUserName());
            userListViewHolder.mTvUserPosition.setText(model.getPosition());
            String companyNames = "";

            // Example for the join branch: area "A", an empty region and department "D" give
            // "A-D"; if all three are empty the text is cleared.
            if (isNewOrg) {
                companyNames = model.getNamePath();
            } else {

                if (!TextUtils.isEmpty(model.getAreaName())) {
                    companyNames += model.getAreaName();
                }

                if (!TextUtils.isEmpty(model.getRegionNmae())) {
                    // A dash goes in only when something already precedes, so the result never
                    // starts with a dash.
                    companyNames += TextUtils.isEmpty(companyNames) ? model.getRegionNmae() : "-" + model.getRegionNmae();
                }


                if (!TextUtils.isEmpty(model.getDeptName())) {
                    companyNames += TextUtils.isEmpty(companyNames) ? model.getDeptName() : "-" + model.getDeptName();
                }
            }

            userListViewHolder.mTvContactAddress.setText(companyNames);



            // Listeners are set again on every bind and capture this row's model, so a recycled
            // holder reports the item it now shows.
            userListViewHolder.mIbtnUserInfo.setOnClickListener(v -> mOnClickUserInfoSubject.onNext(model));
            userListViewHolder.mIbtnCallPhone.setOnClickListener(v -> mOnClickUserCallPhoneSubject.onNext(model));
            userListViewHolder.itemView.setOnClickListener(v -> mOnClickUserSubject.onNext(model));
            // Replaces the position text set above: the role name is shown when role info exists,
            // otherwise the field is cleared, so getPosition's value never stays on screen.
            if(model.getRoleInfo() != null){
                userListViewHolder.mTvUserPosition.setText(model.getRoleInfo().getRoleName());
            }else {
                userListViewHolder.mTvUserPosition.setText(null);
            }

        } else {
            AddressBookListModel model = list.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // The count is appended in parentheses only when positive: name "Sales" with 12 gives
            // "Sales(12)", and with 0 just "Sales".
            if (model.getItemNumber() > 0) {
                normalViewHolder.mTvItemName.setText(model.getItemName() + "(" + model.getItemNumber() + ")");
            } else {
                normalViewHolder.mTvItemName.setText(model.getItemName());
            }
            // Only the name text reacts to taps, not the whole row.
            normalViewHolder.mTvItemName.setOnClickListener(v -> mOnClickSubject.onNext(model));
        }
    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before any
        // data arrives.
        if ("1".equals(mListType)) {
            return userList == null ? 0 : userList.size();
        } else {
            return list == null ? 0 : list.size();
        }

    }


    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class UserListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_user_photo)
        ImageView mImageUserPhoto;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_user_position)
        TextView mTvUserPosition;
        @BindView(R.id.tv_contact_address)
        TextView mTvContactAddress;
        @BindView(R.id.ibtn_call_phone)
        ImageButton mIbtnCallPhone;
        @BindView(R.id.ibtn_user_info)
        ImageButton mIbtnUserInfo;


        /**
         * Buttons are hidden when share was true at creation; binding never makes them visible
         * again.
         */
        public UserListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if(share){mIbtnCallPhone.setVisibility(View.GONE);mIbtnUserInfo.setVisibility(View.GONE);}
        }
    }
}
