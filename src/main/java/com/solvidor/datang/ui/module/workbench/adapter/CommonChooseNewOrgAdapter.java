/*
 * Feeds a RecyclerView that lists organisation units and users for picking, with checkboxes
 * marking which rows are selected. The caller loads the rows, the current selection and a
 * CommonChooseOrgModel of picking rules through flushData, or swaps only the selection with
 * setSelectedList, and both redraw every row. getItemViewType splits rows into user rows and
 * organisation rows, and onBindViewHolder fills each holder from the row, the selection and the
 * rules. Taps are not acted on here: each one is pushed as the tapped row onto one of three
 * PublishSubjects (check, uncheck, open subordinates), which the caller subscribes to through the
 * getters.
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
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonChooseNewOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_USER = 1;

    /**
     * Picking rules; set only by flushData and read on every bind, so flushData must run before
     * any row is bound.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * Rows currently selected. Membership is tested with contains, so it depends on
     * AddressBookListModel equality. setSelectedList and flushData replace this list by reference
     * rather than copying it.
     */
    private List<AddressBookListModel> mSelectedList = new LinkedList<>();
    /**
     * PublishSubjects deliver only to observers already subscribed when a value is emitted, so
     * subscribe through the getters before the list can be tapped.
     */
    private PublishSubject<AddressBookListModel> mOnClickSubordinateSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnCheckClick = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnCancelClick = PublishSubject.create();

    /**
     * The adapter's own copy of the rows; flushData clears it and refills it from the caller's
     * list.
     */
    private List<AddressBookListModel> mAddressBookListModels = new ArrayList<>();
    /**
     * When true, user rows show their organisation name, and organisation rows hide the
     * subordinate link and its divider.
     */
    private boolean fromSearch;
    /**
     * Position whose split line is always shown; -1 for none
     */
    private int showSplitLineIndex;
    private NormalOrgUtils mNormalOrgUtils;

    @Inject
    public CommonChooseNewOrgAdapter(NormalOrgUtils normalOrgUtils) {
        mNormalOrgUtils = normalOrgUtils;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_USER gets an organisation row. Inflating with attachToRoot
        // false leaves attaching the row to the RecyclerView.
        return TYPE_USER == viewType ? new UserListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_user, parent, false))
                : new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a user only when its user model exists and has a positive id; a row
        // whose user model has userId 0 is drawn as an organisation row.
        UsersListModel usersListModel = mAddressBookListModels.get(position).getUsersListModel();
        return (usersListModel != null && usersListModel.getUserId() > 0) ? TYPE_USER : TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof UserListViewHolder) {
            AddressBookListModel addressBookListModel = mAddressBookListModels.get(position);
            UsersListModel model = addressBookListModel.getUsersListModel();
            UserListViewHolder userListViewHolder = (UserListViewHolder) viewHolder;
            // The call and message buttons are always hidden in this picker.
            userListViewHolder.mIbtnSendMessage.setVisibility(View.GONE);
            userListViewHolder.mIbtnCallPhone.setVisibility(View.GONE);
            // The selected and enabled states are captured here, and the click listener below uses
            // these snapshots. After the selection changes, the row must be rebound
            // (setSelectedList does this) before taps toggle the right way.
            boolean contains = mSelectedList.contains(addressBookListModel);
            // A row is disabled when it appears in the not-can-choose list; a null list disables
            // nothing.
            boolean isEnable = mCommonChooseOrgModel.getNotCanChooseList() == null || !mCommonChooseOrgModel.getNotCanChooseList().contains(addressBookListModel);
            userListViewHolder.mCbItem.setChecked(contains);
            userListViewHolder.mCbItem.setEnabled(isEnable);
            userListViewHolder.mCbItem.setVisibility(View.VISIBLE);
            // A tap on a selected row emits to mOnCancelClick and a tap on an unselected row emits
            // to mOnCheckClick; a disabled row emits nothing.
            userListViewHolder.itemView.setOnClickListener(v -> {
                if (isEnable) {
                    if (contains) {
                        mOnCancelClick.onNext(addressBookListModel);
                    } else {
                        mOnCheckClick.onNext(addressBookListModel);
                    }
                }
            });
            if (fromSearch) {
                userListViewHolder.mTvAgentName.setVisibility(View.VISIBLE);
                // A null or empty organisation name is shown as an empty string.
                userListViewHolder.mTvAgentName.setText(TextUtils.isEmpty(model.getOrganizationName()) ? "" : model.getOrganizationName());
            } else {
                userListViewHolder.mTvAgentName.setVisibility(View.GONE);
            }
            // A row with a photo URL loads it cropped to a circle, with the default avatar shown
            // while loading and on failure. A row without one loads the default avatar directly,
            // so a recycled view does not keep an earlier user's photo.
            if (!TextUtils.isEmpty(model.getUserPhoto())) {
                Glide.with(userListViewHolder.mImageUserPhoto.getContext())
                        .load(model.getUserPhoto())
                        .apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.icon_default_avatar)
                                .error(R.drawable.icon_default_avatar))
                        .into(userListViewHolder.mImageUserPhoto);
            } else {
                Glide.with(userListViewHolder.itemView).load(R.drawable.icon_default_avatar).into(userListViewHolder.mImageUserPhoto);
            }
            userListViewHolder.mTvUserName.setText(model.getUserName());
            if (model.getRoleInfo() != null) {
                userListViewHolder.mTvUserPosition.setText(model.getRoleInfo().getRoleName());
            } else {
                // Cleared explicitly so a recycled holder does not keep a previous role name.
                userListViewHolder.mTvUserPosition.setText(null);
            }
        } else {
            AddressBookListModel model = mAddressBookListModels.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
            // The wide divider is hidden by default and shown when the next row has a user model,
            // which separates the last organisation from the users below it. For rows [A, B, user
            // X] it shows under B. It also shows at showSplitLineIndex.
            normalViewHolder.mViewLine10.setVisibility(View.GONE);
            if (position < getItemCount() - 1) {
                AddressBookListModel addressBookListModel = mAddressBookListModels.get(position + 1);
                if (addressBookListModel != null && addressBookListModel.getUsersListModel() != null) {
                    normalViewHolder.mViewLine10.setVisibility(View.VISIBLE);
                }
            }
            if (showSplitLineIndex != -1 && position == showSplitLineIndex) {
                normalViewHolder.mViewLine10.setVisibility(View.VISIBLE);
            }
            // Removes any compound drawables left on a recycled name view.
            normalViewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            normalViewHolder.mTvSubordinate.setVisibility(fromSearch ? View.GONE : View.VISIBLE);
            normalViewHolder.mViewLine.setVisibility(fromSearch ? View.GONE : View.VISIBLE);
            boolean showItem = canShowCbItem(model);
            normalViewHolder.mCbItem.setVisibility(showItem ? View.VISIBLE : View.GONE);
            boolean containsMe = mSelectedList.contains(model);
            boolean isEnable = mCommonChooseOrgModel.getNotCanChooseList() == null || !mCommonChooseOrgModel.getNotCanChooseList().contains(model);
            normalViewHolder.mCbItem.setEnabled(isEnable);
            // A selected organisation row gets a disabled, faded subordinate link through
            // setEnable, and an unselected row gets it restored.
            if (containsMe) {
                normalViewHolder.mCbItem.setChecked(true);
                setEnable(false, normalViewHolder);
            } else {
                normalViewHolder.mCbItem.setChecked(false);
                setEnable(true, normalViewHolder);
            }
            normalViewHolder.mTvSubordinate.setOnClickListener(v -> mOnClickSubordinateSubject.onNext(model));
            // The child count is appended only when it is positive, chooseType is not 1 and
            // multiple choice is on; for example, an item named Sales with 12 shows as
            // "Sales(12)".
            if (model.getItemNumber() > 0 && mCommonChooseOrgModel.getChooseType() != 1
                    && mCommonChooseOrgModel.isMultipe()) {
                normalViewHolder.mTvItemName.setText(String.format("%s(%s)", model.getItemName(), model.getItemNumber()));
            } else {
                normalViewHolder.mTvItemName.setText(model.getItemName());
            }
            // When the checkbox is shown, a tap toggles selection the same way user rows do; when
            // it is hidden, the tap opens the subordinates instead. Disabled rows ignore taps.
            normalViewHolder.itemView.setOnClickListener(v -> {
                if (isEnable) {
                    if (showItem) {
                        if (containsMe) {
                            mOnCancelClick.onNext(model);
                        } else {
                            mOnCheckClick.onNext(model);
                        }
                    } else {
                        mOnClickSubordinateSubject.onNext(model);
                    }
                }
            });
        }
    }

    /**
     * Decides whether an organisation row gets a checkbox. A row qualifies only if companies may
     * be picked, its itemType parses to a non-zero number, or its business type is non-zero. With
     * no newOrgShowCkBox filter, the checkbox shows unless chooseType is 2 with single choice.
     * With a filter containing "4", head and function organisations (as NormalOrgUtils judges the
     * item id) get one whatever the chooseType. Otherwise the filter must contain itemType, and
     * the same chooseType 2 rule applies.
     */
    private boolean canShowCbItem(AddressBookListModel model) {
        boolean showItem = false;
        if (mCommonChooseOrgModel.isCanChoiceCompany()
                || StringUtil.getIntNumber(model.getItemType()) != 0 || model.getOrganizationBussinessType() != 0) {

            if (TextUtils.isEmpty(mCommonChooseOrgModel.getNewOrgShowCkBox())) {
                if (!(mCommonChooseOrgModel.getChooseType() == 2 && !mCommonChooseOrgModel.isMultipe())) {
                    showItem = true;
                }
            } else if (mCommonChooseOrgModel.getNewOrgShowCkBox().contains(String.valueOf(4))
                    && (mNormalOrgUtils.isOrgHeadType(model.getItemId()) || mNormalOrgUtils.isOrgFunctionType(model.getItemId()))) {
                showItem = true;
            } else if (mCommonChooseOrgModel.getNewOrgShowCkBox().contains(model.getItemType())) {
                if (!(mCommonChooseOrgModel.getChooseType() == 2 && !mCommonChooseOrgModel.isMultipe())) {
                    showItem = true;
                }
            }
        }
        return showItem;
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
     * Disables the subordinate link and fades it to 0.4 alpha when enable is false, and restores
     * full alpha when it is true. It does nothing when isMultipe123Vr is true.
     */
    private void setEnable(boolean enable, NormalViewHolder normalViewHolder) {
        if (!mCommonChooseOrgModel.isMultipe123Vr()) {
            normalViewHolder.mTvSubordinate.setEnabled(enable);
            if (enable) {
                normalViewHolder.mTvSubordinate.setAlpha(1f);
            } else {
                normalViewHolder.mTvSubordinate.setAlpha(0.4f);
            }
        }
    }

    private boolean canClick(AddressBookListModel model) {
        return model.isHasPermission();
    }

    @Override
    public int getItemCount() {
        return mAddressBookListModels.size();
    }

    /**
     * The adapter keeps the caller's list rather than a copy, so later changes to that list show
     * up on the next bind. A null list becomes an empty one, and every row is redrawn.
     */
    public void setSelectedList(List<AddressBookListModel> selectedList) {
        mSelectedList = selectedList;
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rules, rows, selection, search mode and split index together, then redraws
     * everything. Rows are copied into the adapter's own list, while the selection list is kept by
     * reference. A null curList leaves the list empty, a null selection becomes an empty list, and
     * -1 as showSplitIndex means no forced divider.
     */
    public void flushData(List<AddressBookListModel> curList, List<AddressBookListModel> selectedList,
                          CommonChooseOrgModel orgModel, boolean fromSearch, int showSplitIndex) {
        mCommonChooseOrgModel = orgModel;
        mAddressBookListModels.clear();
        this.mSelectedList = selectedList;
        this.fromSearch = fromSearch;
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        }
        if (curList != null) {
            mAddressBookListModels.addAll(curList);
        }
        this.showSplitLineIndex = showSplitIndex;
        notifyDataSetChanged();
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
        @BindView(R.id.view_line)
        View mViewLine10;
        @BindView(R.id.rl_root)
        View mRlRoot;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sets the left and right padding to DensityUtil.dip2px of 14 and the top and bottom
            // padding to 0, overriding the layout's padding.
            mRlRoot.setPadding(DensityUtil.dip2px(itemView.getContext(), 14), 0, DensityUtil.dip2px(itemView.getContext(), 14), 0);
        }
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
        @BindView(R.id.ll_root)
        View mLlRoot;

        public UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the left side gets the 14 padding here; the right, top and bottom padding are
            // set to zero.
            mLlRoot.setPadding(DensityUtil.dip2px(itemView.getContext(), 14), 0, 0, 0);
        }
    }


}
