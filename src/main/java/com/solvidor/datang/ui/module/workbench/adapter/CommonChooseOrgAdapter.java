/*
 * Lists organisation nodes and users in a RecyclerView for picking, and turns taps into events on
 * three PublishSubjects that the screen subscribes to. flushData sets the shared state that every
 * bind reads: the rows, the current selection, the node type of the listed level, the picker
 * options and the search flag. Rows whose item type is userId use the user layout, and all others
 * use the organisation layout. The adapter never changes the selection itself: subscribers react
 * to the events and pass a new selection back through setSelectedList or flushData, which redraws
 * every row.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonChooseOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_USER = 1;

    private CommonChooseOrgModel mCommonChooseOrgModel;

    /**
     * Node type of the level being listed, such as deptId. getRangeType ranks it to decide whether
     * the subordinate link shows, so it must be non-null before any organisation row binds.
     */
    private String mCurNodeType;



    //选中的数据
    private List<AddressBookListModel> mSelectedList = new LinkedList<>();

    /**
     * Emits the row whose children should be listed next. It fires from the subordinate link, or
     * when the user taps an organisation row whose checkbox is hidden.
     */
    private PublishSubject<AddressBookListModel> mOnClickSubordinateSubject = PublishSubject.create();

    /**
     * Emits a row the user wants to select. User rows send every tap here, even when the row is
     * already checked.
     */
    private PublishSubject<AddressBookListModel> mOnCheckClick = PublishSubject.create();

    /**
     * Emits an already selected organisation row that was tapped again, so the subscriber can
     * remove it from the selection.
     */
    private PublishSubject<AddressBookListModel> mOnCancelClick = PublishSubject.create();

    /**
     * Rows shown by the adapter. flushData copies the caller's list into it, so later changes to
     * the caller's list only show after the next flushData.
     */
    private List<AddressBookListModel> mAddressBookListModels = new ArrayList<>();

    /**
     * True when the rows come from a search: user rows then show their department name, and
     * organisation rows never show the subordinate link.
     */
    private boolean fromSearch;

    @Inject
    public CommonChooseOrgAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TYPE_USER == viewType ?
                new UserListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_user, parent, false)) :
                new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // Only the item type userId gives the user layout; any other value, including null, gives
        // the organisation layout.
        return "userId".equals(mAddressBookListModels.get(position).getItemType()) ? TYPE_USER : TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListViewHolder) {
            AddressBookListModel addressBookListModel = mAddressBookListModels.get(position);
            UsersListModel usersListModel = addressBookListModel.getUsersListModel();
            UserListViewHolder userListViewHolder = (UserListViewHolder) holder;
            userListViewHolder.mIbtnSendMessage.setVisibility(View.GONE);
            userListViewHolder.mIbtnCallPhone.setVisibility(View.GONE);
            // The checkbox hides only when single choice is set and a hide list is given. For
            // example, isMultipe false with a non-empty hideCkBox hides it, while isMultipe true
            // shows it whatever the hide list holds.
            userListViewHolder.mCbItem.setVisibility(!mCommonChooseOrgModel.isMultipe() && !TextUtils.isEmpty(mCommonChooseOrgModel.getHideCkBox()) ? View.GONE : View.VISIBLE);
            // Every tap on a user row emits a check event; user rows have no cancel path.
            userListViewHolder.itemView.setOnClickListener(v -> {
                mOnCheckClick.onNext(addressBookListModel);
            });

            if (fromSearch) {
                userListViewHolder.mTvAgentName.setVisibility(View.VISIBLE);
                userListViewHolder.mTvAgentName.setText(TextUtils.isEmpty(usersListModel.getDeptName()) ? "" : usersListModel.getDeptName());
            } else
                userListViewHolder.mTvAgentName.setVisibility(View.GONE);

            // The checked state comes from contains, so matching follows
            // AddressBookListModel.equals.
            userListViewHolder.mCbItem.setChecked(mSelectedList.contains(addressBookListModel));
            // A photo URL loads circle-cropped, with the default avatar as the placeholder and on
            // error. With no URL, the default avatar loads uncropped.
            if (!TextUtils.isEmpty(usersListModel.getUserPhoto())) {
                Glide.with(userListViewHolder.mImageUserPhoto.getContext()).load(usersListModel.getUserPhoto())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar)
                                .error(R.drawable.icon_default_avatar)).into(userListViewHolder.mImageUserPhoto);
            } else {
                Glide.with(userListViewHolder.itemView).load(R.drawable.icon_default_avatar).into(userListViewHolder.mImageUserPhoto);
            }

            userListViewHolder.mTvUserName.setText(usersListModel.getUserName());
            if (usersListModel.getRoleInfo() != null) {
                userListViewHolder.mTvUserPosition.setText(usersListModel.getRoleInfo().getRoleName());
            } else {
                userListViewHolder.mTvUserPosition.setText(null);
            }


        } else {
            AddressBookListModel model = mAddressBookListModels.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // Drawables are cleared because a holder can be reused for a different row.
            normalViewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // Example: node type regId ranks 3, and with a minimum permission of 5, 3 < 5, so the
            // link and its divider show unless fromSearch is set. The rank comes from the listed
            // level, so every organisation row gets the same result.
            int select = getRangeType(mCurNodeType);
            if (select < mCommonChooseOrgModel.getMinPermission() && !fromSearch) {
                normalViewHolder.mTvSubordinate.setVisibility(View.VISIBLE);
                normalViewHolder.mViewLine.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.mTvSubordinate.setVisibility(View.GONE);
                normalViewHolder.mViewLine.setVisibility(View.GONE);
            }

            // The checkbox shows when no hide list is given, or when the list text contains this
            // row's item type. For example, the hide list "deptId,grId" shows it for a grId row
            // and hides it for a compId row.
            if (TextUtils.isEmpty(mCommonChooseOrgModel.getHideCkBox()) || (model.getItemType() != null && mCommonChooseOrgModel.getHideCkBox().contains(model.getItemType()))) {
                normalViewHolder.mCbItem.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.mCbItem.setVisibility(View.GONE);
            }

            // A selected row gets a checked box and a disabled subordinate link, so its children
            // cannot be opened from the link.
            boolean selectedContains = mSelectedList.contains(model);
            if (selectedContains) {
                normalViewHolder.mCbItem.setChecked(true);
                setEnable(false, normalViewHolder);
            } else {
                normalViewHolder.mCbItem.setChecked(false);
                setEnable(true, normalViewHolder);
            }


            // This runs after setEnable, so the alpha comes from hasNext while the enabled state
            // still comes from the selection. For example, a selected row with children is
            // disabled but fully opaque.
            if (model.isHasNext()) {
                normalViewHolder.mTvSubordinate.setAlpha(1f);
            } else {
                normalViewHolder.mTvSubordinate.setAlpha(0.4f);
            }
            normalViewHolder.mTvSubordinate.setOnClickListener((v) -> {
                mOnClickSubordinateSubject.onNext(model);
            });


            normalViewHolder.mTvItemName.setText(model.getItemName());
            // selectedContains is fixed when the row is bound, so a tap acts on the selection as
            // it was at the row's last bind.
            normalViewHolder.itemView.setOnClickListener((v) -> {
                if (normalViewHolder.mCbItem.getVisibility() == View.VISIBLE) {
                    // An item of type grId with an id of 0 or below is refused with a toast,
                    // unless the options allow choosing it.
                    if (model.getItemId() <= 0 && "grId".equals(model.getItemType()) && !mCommonChooseOrgModel.isCanChooseNotGroup()) {
                        ToastUtils.showToast(holder.itemView.getContext(), "您不能选择未分组");
                    } else {
                        if (selectedContains) {
                            mOnCancelClick.onNext(model);
                        } else {
                            mOnCheckClick.onNext(model);
                        }
                    }
                } else {
                    // When the checkbox is hidden, a tap opens the row's children instead of
                    // selecting it.
                    mOnClickSubordinateSubject.onNext(model);
                }
            });
        }
    }

    public PublishSubject<AddressBookListModel> getOnClickSubordinateSubject() {
        return mOnClickSubordinateSubject;
    }

    public PublishSubject<AddressBookListModel> getOnCheckClick() {
        return mOnCheckClick;
    }

    public PublishSubject<AddressBookListModel> getOnCancelClick() {
        return mOnCancelClick;
    }

    /**
     * Enables or disables the subordinate link, and dims it to 0.4 alpha when it is disabled.
     */
    private void setEnable(boolean enable, NormalViewHolder normalViewHolder) {
        normalViewHolder.mTvSubordinate.setEnabled(enable);

        if (enable) {
            normalViewHolder.mTvSubordinate.setAlpha(1f);
        } else {
            normalViewHolder.mTvSubordinate.setAlpha(0.4f);
        }
    }

    private boolean canClick(AddressBookListModel model) {
        return model.isHasPermission();
    }


    /**
     * Ranks a node type from 0 for compId up to 6 for userId; any unlisted type also gets 6. type
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private int getRangeType(String type) {
        int select = 6;
        switch (type) {
            case "compId":
                select = 0;
                break;
            case "areaId":
                select = 2;
                break;
            case "regId":
                select = 3;
                break;
            case "deptId":
                select = 4;
                break;
            case "grId":
                select = 5;
                break;
            case "userId":
                select = 6;
                break;
        }

        return select;
    }


    @Override
    public int getItemCount() {
        return mAddressBookListModels.size();
    }


    class UserListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;

        @BindView(R.id.image_user_photo)
        ImageView mImageUserPhoto;

        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        @BindView(R.id.tv_user_position)
        TextView mTvUserPosition;

        @BindView(R.id.ibtn_call_phone)
        ImageButton mIbtnCallPhone;

        @BindView(R.id.ibtn_send_message)
        ImageButton mIbtnSendMessage;

        @BindView(R.id.tv_agent_name)
        TextView mTvAgentName;

        public UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;

        @BindView(R.id.tv_item_name)
        TextView mTvItemName;

        @BindView(R.id.tv_subordinate)
        TextView mTvSubordinate;

        @BindView(R.id.view)
        View mViewLine;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the given list itself, not a copy, so the caller's later edits show on the next bind.
     * A null list becomes an empty list, and every row is redrawn.
     */
    public void setSelectedList(List<AddressBookListModel> selectedList) {
        mSelectedList = selectedList;
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Must run before rows can bind, since onBindViewHolder reads the options and node type set
     * here. While the row list is still empty, nothing binds.
     */
    public void flushData(List<AddressBookListModel> addressBookListModels, List<AddressBookListModel> selectedList,
                          String selectedNodeType,
                          CommonChooseOrgModel commonChooseOrgModel, boolean fromSearch) {

        mCurNodeType = selectedNodeType;
        mCommonChooseOrgModel = commonChooseOrgModel;

        // The row list is cleared and refilled rather than replaced, so the adapter keeps its own
        // copy; a null input leaves it empty.
        mAddressBookListModels.clear();
        mSelectedList = selectedList;
        this.fromSearch = fromSearch;
        if (mSelectedList == null)
            mSelectedList = new ArrayList<>();

        if (addressBookListModels != null)
            mAddressBookListModels.addAll(addressBookListModels);
        notifyDataSetChanged();
    }
}
