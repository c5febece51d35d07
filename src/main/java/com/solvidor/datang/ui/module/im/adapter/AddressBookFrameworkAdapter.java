/*
 * Shows address book entries in a RecyclerView in one of two row styles: every row is a user row
 * when the list type is "userId", and every row is a unit row otherwise. Data comes in through
 * setDataList, or through setUserDataList, which wraps users into AddressBookListModel. Selection
 * lives in mSelectedList, and setSelectedList can hand the caller's own list to the adapter.
 * mSelectType decides how a tap behaves: mode 0 browses, mode 1 selects many, and for unit rows
 * any other value selects one. Taps are not sent to callbacks; they are published on
 * PublishSubjects, which only reach observers that subscribed through the getters before the tap.
 */
package com.solvidor.datang.ui.module.im.adapter;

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
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddressBookFrameworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_USER = 1;
    /**
     * The start value -1 is neither 0 nor 1. With it, unit rows bind as selectable in
     * single-select mode, and user rows skip both visibility branches.
     */
    @AddressBookSelectType
    private int mSelectType = -1;
    /**
     * setSelectedList swaps in the caller's list by reference, so every add and remove that taps
     * make below changes that caller-owned list.
     */
    private List<AddressBookListModel> mSelectedList = new ArrayList<>();
    private List<AddressBookListModel> list = new ArrayList<>();
    private PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickUserSendMessageSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserCallPhoneSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickSubordinateSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickSelectedSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickCancleSubject = PublishSubject.create();
    private String mListType;
    private boolean canChooseSelf;
    private int selfUserId;

    @Inject
    public AddressBookFrameworkAdapter(CompanyParameterUtils companyParameterUtils) {
        // The id is read once, at construction. isSelf checks in binding and click handling
        // compare against this cached value.
        selfUserId = companyParameterUtils.getUserCorrelationModel().getUserId();
    }

    /**
     * 设置类型
     *
     * @param selectType
     */
    public void setSelectType(@AddressBookSelectType int selectType) {

        // No refresh happens here, so rows already bound keep the old mode until they are rebound.
        // Call this before loading data, or refresh afterwards.
        this.mSelectType = selectType;
    }

    /**
     * 设置已选列表
     *
     * @param selectedList
     */
    public void setSelectedList(List<AddressBookListModel> selectedList) {
        // A null argument keeps the previous selection, but every row is still redrawn.
        if (selectedList != null)
            this.mSelectedList = selectedList;
        notifyDataSetChanged();
    }

    public void setDataList(List<AddressBookListModel> list, String listType, boolean canSelectSelf) {
        mListType = listType;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        canChooseSelf = canSelectSelf;
        // The adapter keeps its own copy of the items, so later changes to the caller's list are
        // not seen. A null list throws in addAll.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<UsersListModel> getOnClickUserSubject() {
        return mOnClickUserSubject;
    }

    public PublishSubject<String> getmOnClickUserSendMessageSubject() {
        return mOnClickUserSendMessageSubject;
    }

    public PublishSubject<UsersListModel> getmOnClickUserCallPhoneSubject() {
        return mOnClickUserCallPhoneSubject;
    }

    public PublishSubject<AddressBookListModel> getmOnClickSubordinateSubject() {
        return mOnClickSubordinateSubject;
    }

    public PublishSubject<AddressBookListModel> getmOnClickSelectedSubject() {
        return mOnClickSelectedSubject;
    }

    public PublishSubject<AddressBookListModel> getOnClickCancleSubject() {
        return mOnClickCancleSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on mListType and never on position, so all rows share a
        // single type.
        return "userId".equals(mListType) ? TYPE_USER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TYPE_USER == viewType
                ? new UserListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_user, parent, false))
                : new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListViewHolder) {
            bindUserListViewHolder((UserListViewHolder) holder, position);
        } else {
            bindNormalViewHolder((NormalViewHolder) holder, position);
        }
    }

    private void bindUserListViewHolder(final UserListViewHolder holder, final int position) {
        final AddressBookListModel addressBookListModel = list.get(position);
        final UsersListModel model = addressBookListModel.getUsersListModel();
        //不允许选择自己时, 自己的条目置灰且不可点击
        holder.itemView.setEnabled(model.getUserId() != selfUserId || canChooseSelf);
        // Example: selfUserId is 7 and canChooseSelf is false. The row for user 7 is disabled and
        // drawn at 0.4 alpha. Any other user's row, or any row once canChooseSelf is true, is
        // enabled at full alpha.
        holder.itemView.setAlpha(model.getUserId() == selfUserId && !canChooseSelf ? 0.4f : 1f);
        // Mode 1 shows only the checkbox. Mode 0 hides the checkbox and both action buttons. Any
        // other mode leaves visibility as the recycled holder last had it.
        if (1 == mSelectType) {
            holder.mIbtnSendMessage.setVisibility(View.GONE);
            holder.mIbtnCallPhone.setVisibility(View.GONE);
            holder.mCbItem.setVisibility(View.VISIBLE);
            holder.mCbItem.setChecked(false);
        } else if (mSelectType == 0) {
            holder.mIbtnSendMessage.setVisibility(View.GONE);
            holder.mIbtnCallPhone.setVisibility(View.GONE);
            holder.mCbItem.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // For the current user's own row, the tap returns without emitting anything while
            // self-selection is off.
            if (!canChooseSelf && model.getUserId() == selfUserId) {
                return;
            }
            if (1 == mSelectType) {
                // The tap toggles membership using contains and remove, so it relies on
                // AddressBookListModel equality. The cancel subject receives the removed model and
                // the selected subject receives the added one.
                if (mSelectedList.contains(addressBookListModel)) {
                    holder.mCbItem.setChecked(false);
                    mSelectedList.remove(addressBookListModel);
                    mOnClickCancleSubject.onNext(addressBookListModel);
                } else {
                    holder.mCbItem.setChecked(model.getUserId() != selfUserId || canChooseSelf);
                    mSelectedList.add(addressBookListModel);
                    mOnClickSelectedSubject.onNext(addressBookListModel);
                }
            } else {
                // Outside mode 1 a tap selects nothing; it emits the wrapped user model.
                mOnClickUserSubject.onNext(model);
            }
        });
        holder.mCbItem.setChecked(false);
        // The checkbox is reset first because holders are recycled. It is then re-checked by
        // comparing each selected entry's itemId with this user's id, not by equality. For
        // example, a selected entry with itemId 12 checks the row of user 12.
        for (AddressBookListModel selectedModel : mSelectedList) {
            if (selectedModel.getItemId() == model.getUserId()) {
                holder.mCbItem.setChecked(model.getUserId() != selfUserId || canChooseSelf);
                break;
            }
        }
        // A non-empty photo URL is loaded with a circle crop, and the default avatar is used as
        // the placeholder and on error. An empty URL loads the default drawable directly, without
        // the crop.
        if (!TextUtils.isEmpty(model.getUserPhoto())) {
            Glide.with(holder.mImageUserPhoto.getContext())
                    .load(model.getUserPhoto())
                    .apply(new RequestOptions().
                            circleCrop().
                            placeholder(R.drawable.icon_default_avatar).
                            error(R.drawable.icon_default_avatar))
                    .into(holder.mImageUserPhoto);
        } else {
            Glide.with(holder.itemView)
                    .load(R.drawable.icon_default_avatar)
                    .into(holder.mImageUserPhoto);
        }
        holder.mTvUserName.setText(model.getUserName());
        if (model.getRoleInfo() != null) {
            holder.mTvUserPosition.setText(model.getRoleInfo().getRoleName());
        } else {
            // The text is cleared explicitly so that a recycled holder does not keep the previous
            // user's role.
            holder.mTvUserPosition.setText(null);
        }
        // The message button emits the user's archive id as a string, not the user id.
        holder.mIbtnSendMessage.setOnClickListener(v -> mOnClickUserSendMessageSubject.onNext(String.valueOf(model.getArchiveId())));
        holder.mIbtnCallPhone.setOnClickListener(v -> mOnClickUserCallPhoneSubject.onNext(model));

    }

    private void bindNormalViewHolder(final NormalViewHolder holder, int position) {
        final AddressBookListModel model = list.get(position);
        // For unit rows every mode except 0 is selectable. This block removes the name's compound
        // drawables, shows the checkbox and re-enables the subordinate button before the saved
        // selection is applied.
        if (mSelectType != 0) {
            holder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // showGroupNext is false for "grId" items in modes 2 and 3. For those items the
            // subordinate button and the divider are hidden.
            if (!showGroupNext(model)) {
                holder.mTvSubordinate.setVisibility(View.GONE);
                holder.mViewLine.setVisibility(View.GONE);
            } else {
                holder.mTvSubordinate.setVisibility(View.VISIBLE);
                holder.mViewLine.setVisibility(View.VISIBLE);
            }
            holder.mCbItem.setVisibility(View.VISIBLE);
            holder.mCbItem.setChecked(false);
            setSubordinateBtnStatus(holder.mTvSubordinate, true);
            holder.mTvSubordinate.setOnClickListener(v -> mOnClickSubordinateSubject.onNext(model));
        } else {
            holder.mCbItem.setVisibility(View.GONE);
            holder.mViewLine.setVisibility(View.GONE);
        }
        // Rows that are already selected are checked. In mode 1 their subordinate button is also
        // disabled and dimmed.
        if (mSelectedList.contains(model)) {
            holder.mCbItem.setChecked(true);
            if (1 == mSelectType) {
                setSubordinateBtnStatus(holder.mTvSubordinate, false);
            }
        }
        // Mode 1 labels a row as name(number), so name Sales with number 12 shows "Sales(12)". For
        // unselected rows the button stays enabled, but its alpha is 1 only if the item has
        // children and 0.4 otherwise.
        if (1 == mSelectType) {
            holder.mTvItemName.setText(model.getItemName() + "(" + model.getItemNumber() + ")");
            if (mSelectedList.contains(model)) {
                setSubordinateBtnStatus(holder.mTvSubordinate, false);
            } else {
                setSubordinateBtnStatus(holder.mTvSubordinate, true);
                if (model.isHasNext()) {
                    holder.mTvSubordinate.setAlpha(1f);
                } else {
                    holder.mTvSubordinate.setAlpha(0.4f);
                }
            }
        } else {
            // Other modes show the plain name and set only the alpha from isHasNext. The enabled
            // state is left as earlier steps set it.
            holder.mTvItemName.setText(model.getItemName());
            if (model.isHasNext()) {
                holder.mTvSubordinate.setAlpha(1f);
            } else {
                holder.mTvSubordinate.setAlpha(0.4f);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (mSelectType != 0) {
                // A tap toggles selection. In single-select modes, after the selected event the
                // list is cut down to this model and every row is redrawn. Example: in mode 2 with
                // A selected, tapping B emits B, the list becomes [B], and A is unchecked, with no
                // cancel event for A.
                if (mSelectedList.contains(model)) {
                    setSubordinateBtnStatus(holder.mTvSubordinate, true);
                    holder.mCbItem.setChecked(false);
                    mSelectedList.remove(model);
                    mOnClickCancleSubject.onNext(model);
                } else {
                    mSelectedList.add(model);
                    holder.mCbItem.setChecked(true);
                    if (1 == mSelectType) {
                        setSubordinateBtnStatus(holder.mTvSubordinate, false);
                    }
                    mOnClickSelectedSubject.onNext(model);
                    if (!isMuilte()) {
                        mSelectedList.clear();
                        mSelectedList.add(model);
                        notifyDataSetChanged();
                    }
                }
            } else {
                // Mode 0 selects nothing; a tap emits the unit model on the plain click subject.
                mOnClickSubject.onNext(model);
            }
        });
    }

    /**
     * Sets the enabled state and the alpha together: true gives enabled at alpha 1, and false
     * gives disabled at alpha 0.4.
     */
    private void setSubordinateBtnStatus(TextView textView, boolean b) {
        textView.setEnabled(b);
        if (b) {
            textView.setAlpha(1f);
        } else {
            textView.setAlpha(0.4f);
        }
    }

    /**
     * Returns false only when the mode is 2 or 3 and the item type equals "grId". Objects.equals
     * treats a null item type as no match.
     */
    private boolean showGroupNext(AddressBookListModel model) {
        return !((2 == mSelectType
                || 3 == mSelectType)
                && Objects.equals(model.getItemType(), "grId"));
    }

    /**
     * Only mode 1 counts as multi-select. Every other non-zero mode takes the single-select path
     * in the unit row click handler.
     */
    private boolean isMuilte() {
        return 1 == mSelectType;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Wraps each user in an AddressBookListModel built from the user id, the user name, the list
     * type and 0. It copies the department and the group id and name into the parent fields, fixes
     * the parent item type to "grId", and attaches the user for the user rows. A null list leaves
     * the adapter empty, and canChooseSelf keeps its last value.
     */
    public void setUserDataList(List<UsersListModel> list, String listType) {
        this.mListType = listType;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        if (list != null) {
            for (UsersListModel u : list) {
                AddressBookListModel m = new AddressBookListModel(u.getUserId(), u.getUserName(), listType, 0);
                m.setDeptId(u.getDeptId());
                m.setpId(u.getGroupId());
                m.setUsersListModel(u);
                m.setpName(u.getGroupName());
                m.setpItemType("grId");
                this.list.add(m);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the row view. The adapter relies on
     * all of them being present in the unit row layout.
     */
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
     * Holds the six views of a user row, which ButterKnife.bind fills from the
     * item_address_book_user layout.
     */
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

        public UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
