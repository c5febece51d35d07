/*
 * Shows address-book nodes in a selection dialog, each row with a checkbox, a name and a
 * subordinate link. The link's visibility depends on the current node type, the type that must be
 * selected and whether the list came from a search. flushData sets those modes and replaces the
 * rows, and setSelectedList decides which rows render as checked. Row and link taps go out through
 * two PublishSubjects, and items without permission only raise a no-permission toast. Rows are
 * bound by calling equals on mCurNodeType, so flushData has to run before any row binds.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectOrgDialogAdapter extends RecyclerView.Adapter<SelectOrgDialogAdapter.NormalViewHolder> {

    private String mCurNodeType;
    private String mNeedSelectedType;
    private int mMaxPermission;

    private boolean mFromSearch;

    /**
     * Membership is tested with contains, so matching relies on the model's equals; the adapter
     * never changes this list itself, so checks change only through setSelectedList.
     */
    private List<AddressBookListModel> mSelectedList = new ArrayList<>();
    private PublishSubject<AddressBookListModel> mOnClickSubordinateSubject;
    private PublishSubject<AddressBookListModel> mOnCheckClick;


    private List<AddressBookListModel> mAddressBookListModels;

    @Inject
    public SelectOrgDialogAdapter() {
        mOnClickSubordinateSubject = PublishSubject.create();
        mOnCheckClick = PublishSubject.create();
        mAddressBookListModels = new ArrayList<>();
    }

    @Override
    @NonNull
    public NormalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NormalViewHolder normalViewHolder, int position) {
        AddressBookListModel addressBookListModel = mAddressBookListModels.get(position);

        // Row views are recycled, so each visual property below is set on every path; the name's
        // drawables are cleared here for the same reason.
        normalViewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        // From a search, the link and divider show only at "deptId" nodes. Otherwise they hide
        // only when the current type is the type to select and that type is not "deptId". Example:
        // not from a search, with the current and needed types both "deptId", the link is shown.
        if (mFromSearch && !mCurNodeType.equals("deptId")) {
            normalViewHolder.mTvSubordinate.setVisibility(View.GONE);
            normalViewHolder.mViewLine.setVisibility(View.GONE);
        }else {
            if (mCurNodeType.equals(mNeedSelectedType) && !mNeedSelectedType.equals("deptId")) {
                normalViewHolder.mTvSubordinate.setVisibility(View.GONE);
                normalViewHolder.mViewLine.setVisibility(View.GONE);
            } else {
                normalViewHolder.mTvSubordinate.setVisibility(View.VISIBLE);
                normalViewHolder.mViewLine.setVisibility(View.VISIBLE);
            }
        }

        // "grId" overrides the cases above: those rows never show the link, whatever the search
        // flag or needed type.
        if (mCurNodeType.equals("grId")) {
            normalViewHolder.mTvSubordinate.setVisibility(View.GONE);
            normalViewHolder.mViewLine.setVisibility(View.GONE);
        }



        // The checkbox appears where the current type is the type to select, and always at
        // "deptId" and "grId" nodes; its visibility also decides what a row tap emits below.
        if (mCurNodeType.equals(mNeedSelectedType) || mCurNodeType.equals("deptId") || mCurNodeType.equals("grId")) {
            normalViewHolder.mCbItem.setVisibility(View.VISIBLE);
        } else {
            normalViewHolder.mCbItem.setVisibility(View.GONE);
        }

        // The checked state and name colour follow mSelectedList only, not the checkbox's own
        // state.
        if (mSelectedList.contains(addressBookListModel)) {
            normalViewHolder.mCbItem.setChecked(true);
            normalViewHolder.mTvItemName.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.colorPrimary));
        } else {
            normalViewHolder.mCbItem.setChecked(false);
            normalViewHolder.mTvItemName.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.titleTextColor));
        }


        // Listeners are set again on each bind, so each lambda captures the model now shown in
        // this recycled row.
        normalViewHolder.mTvSubordinate.setOnClickListener(v -> {
            if (!canClick(addressBookListModel)) {
                ToastUtils.showToast(normalViewHolder.itemView.getContext(), "暂无权限");
            } else {
                mOnClickSubordinateSubject.onNext(addressBookListModel);

            }
        });

        // The link is fully opaque only when the node has children and permission; otherwise it is
        // dimmed to 0.4 but still clickable, and canClick decides.
        if (addressBookListModel.isHasNext() && addressBookListModel.isHasPermission()) {
            normalViewHolder.mTvSubordinate.setAlpha(1);
        } else {
            normalViewHolder.mTvSubordinate.setAlpha(0.4f);
        }

        if (addressBookListModel.isHasPermission()) {
            normalViewHolder.mTvItemName.setAlpha(1);
        } else {
            normalViewHolder.mTvItemName.setAlpha(0.4f);
        }


        normalViewHolder.mTvItemName.setText(addressBookListModel.getItemName());
        // A permitted row tap emits on mOnCheckClick when the checkbox is shown, and otherwise on
        // mOnClickSubordinateSubject, so rows without a checkbox behave like the subordinate link.
        normalViewHolder.itemView.setOnClickListener(v -> {
            if (!canClick(addressBookListModel)) {
                ToastUtils.showToast(normalViewHolder.itemView.getContext(), "暂无权限");
            } else {
                if (normalViewHolder.mCbItem.getVisibility() == View.VISIBLE) {
                    mOnCheckClick.onNext(addressBookListModel);
                } else {
                    mOnClickSubordinateSubject.onNext(addressBookListModel);
                }
            }
        });

    }

    public PublishSubject<AddressBookListModel> getOnClickSubordinateSubject() {
        return mOnClickSubordinateSubject;
    }

    public PublishSubject<AddressBookListModel> getOnCheckClick() {
        return mOnCheckClick;
    }

    /**
     * Only the model's permission flag gates taps on both the row and the link.
     */
    private boolean canClick(AddressBookListModel itemData) {
        return itemData.isHasPermission();
    }

    @Override
    public int getItemCount() {
        return mAddressBookListModels.size();
    }

    /**
     * A null list is replaced with an empty one so the contains check never sees null; every row
     * is then redrawn.
     */
    public void setSelectedList(List<AddressBookListModel> selectedList) {
        mSelectedList = selectedList;
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * The mode fields are set before notifying so rebound rows see the new modes. The items are
     * copied into the adapter's own list, and a null list leaves it empty.
     */
    public void flushData(List<AddressBookListModel> list, String nodeType, String needSelectedType, int maxPermission,boolean fromSearch) {

        mCurNodeType = nodeType;
        mNeedSelectedType = needSelectedType;
        mMaxPermission = maxPermission;
        mFromSearch = fromSearch;
        mAddressBookListModels.clear();
        if (list != null) {
            mAddressBookListModels.addAll(list);
        }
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

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
