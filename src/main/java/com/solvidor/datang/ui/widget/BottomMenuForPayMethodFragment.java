/*
 * Shows a bottom sheet listing WarrantCommonKVModel options by name, with a title, cancel button,
 * confirm view and optional row dividers, configured by a Parcelable Builder. Builder.show stores
 * the builder in the arguments, and onViewCreated reads it, builds the adapter and wires taps. A
 * row tap reports the item to the builder's listener, dismisses the sheet and records the item in
 * selectBean; the confirm view reports selectBean instead. In onStart the sheet's
 * BottomSheetBehavior is made hideable or not according to ifCanFlow, which show(int, boolean)
 * sets before the sheet appears.
 */
package com.solvidor.datang.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuForPayMethodFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";

    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;

    private BottomMenuAdapterForPayMethod bottomMenuAdapter;
    /**
     * Kept as a field so sureClick and setMenuItem can read the listener and selection after
     * onViewCreated.
     */
    Builder builder;
    /**
     * Current selection: it starts as the builder's selectedItem when the adapter is built and is
     * replaced on each row tap; sureClick passes it to the listener even when null.
     */
    WarrantCommonKVModel selectBean;
    private int height = 0;
    /**
     * Whether the sheet may be hidden by dragging. onStart reads it, so it must be set before the
     * sheet is shown, as show(int, boolean) does.
     */
    private boolean ifCanFlow = false;

    public static BottomMenuForPayMethodFragment newInstance(Builder builder) {
        BottomMenuForPayMethodFragment bottomMenuFragment = new BottomMenuForPayMethodFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        bottomMenuFragment.setArguments(args);
        return bottomMenuFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu_for_warrant, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));


        // With a null or empty list the adapter stays null, so setAdapter(null) leaves the list
        // empty until setMenuItem supplies items.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapterForPayMethod(builder.menuItem, builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(item);
                }
                dismiss();
            });
        }

        setEnabledCancel(builder.enabledCancel);

        // Row dividers are added only when the builder asked for them through showDivider.
        if (builder.showDivider) {
            showDivider();
        }
        setTitle(builder.menuTitle);
        setRecycleViewHeight();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies ifCanFlow to the sheet's behavior each time the fragment starts.
        setFlow();
    }

    public void setIfCanFlow(boolean ifCanFlow) {
        this.ifCanFlow = ifCanFlow;
    }

    private void setFlow() {
        // mBehavior comes from the superclass; while it is null it is taken from the dialog's
        // design_bottom_sheet view, the sheet container of the support BottomSheetDialog.
        if (mBehavior == null) {
            View coor = getDialog().findViewById(R.id.design_bottom_sheet);
            mBehavior = BottomSheetBehavior.from(coor);
        }
        // With false the sheet cannot be swiped away; with true a downward drag hides it.
        mBehavior.setHideable(ifCanFlow);

    }

    public void setRecycleViewHeight() {
        if (height == 0) {
        }
    }

    /**
     * The button and its divider are shown or hidden together.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setHeight(int height) {
        this.height = height;

    }

    /**
     * Attached to the cancel button by the binding class; it dismisses without notifying the
     * listener.
     */
    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        dismiss();
    }

    /**
     * Confirm reports the current selectBean, which is null if nothing was preselected or tapped,
     * then dismisses.
     */
    @OnClick(R.id.tv_sure)
    void sureClick() {
        if (builder != null) {
            if (builder.listener != null) {
                builder.listener.onSelectItem(selectBean);
            }
            dismiss();
        }
    }

    /**
     * Uses the attendance module's RecyclerViewDivider in the primary divider color; each call
     * adds one more decoration.
     */
    public void showDivider() {
        mRecycleBottomMenu.addItemDecoration(new com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider(getActivity(), 0, 1,
                ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary)));
    }

    /**
     * The first call builds and wires the adapter when onViewCreated found no items, using the
     * builder's selected item; later calls only swap the list. It needs builder, which
     * onViewCreated sets.
     */
    public void setMenuItem(List<WarrantCommonKVModel> menuItem) {
        if (bottomMenuAdapter == null) {
            bottomMenuAdapter = new BottomMenuAdapterForPayMethod(menuItem, builder.selectedItem);
            mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(item);
                }
                dismiss();
            });
            return;
        }
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    /**
     * Inner rather than static so that it can read and write the fragment's selectBean.
     */
    class BottomMenuAdapterForPayMethod extends RecyclerView.Adapter<ViewHolder> {

        PublishSubject<WarrantCommonKVModel> mOnClickSubject;
        List<WarrantCommonKVModel> menuList;
        /**
         * Every holder passed to onBindViewHolder is appended here, so a tap can reset the color
         * of all rows bound so far.
         */
        public ArrayList<ViewHolder> allHolders = new ArrayList<>();

        public BottomMenuAdapterForPayMethod(List<WarrantCommonKVModel> menuList, WarrantCommonKVModel selectedItem) {
            mOnClickSubject = PublishSubject.create();
            this.menuList = menuList;
            selectBean = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are matched by name, and a null item or no selection leaves the row in the
            // normal color. Example: with selectBean named "Card" and rows "Cash" and "Card", only
            // the second row is highlighted.
            if (menuList.get(position) != null && selectBean != null && menuList.get(position).getName().equals(selectBean.getName())) {
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            } else {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.titleTextColor));
            }
            allHolders.add(holder);
            holder.mBtnMenu.setText(menuList.get(position).getName());
            // The tap emits first, so the subscriber calls the listener and dismisses before the
            // selection and colors change; afterwards every recorded row is reset to the normal
            // color and this row is highlighted.
            holder.itemView.setOnClickListener(v -> {
                mOnClickSubject.onNext(menuList.get(position));
                selectBean = menuList.get(position);
                for (ViewHolder h : allHolders) {
                    h.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.titleTextColor));
                }
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            });
        }

        @Override
        public int getItemCount() {
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<WarrantCommonKVModel> menuItem) {
            this.menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<WarrantCommonKVModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    /**
     * The row layout's root view must be a Button, because the constructor casts it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = ((Button) itemView);
        }
    }

    /**
     * Collects the options and shows the sheet; the builder passed through the arguments is read
     * back in onViewCreated.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel = true;
        private List<WarrantCommonKVModel> menuItem;
        private CharSequence menuTitle;
        private boolean showDivider;

        private WarrantCommonKVModel selectedItem;
        private OnClickListener listener;
        private FragmentManager fragmentManager;

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        /**
         * Reads enabledCancel, selectedItem and showDivider in that order; the list, title,
         * listener and FragmentManager are not read here.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            selectedItem = in.readParcelable(WarrantCommonKVModel.class.getClassLoader());
            showDivider = in.readByte() != 0;
        }


        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence title) {
            this.menuTitle = title;
            return this;
        }

        public Builder setMenuItem(List<WarrantCommonKVModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectedItem(WarrantCommonKVModel selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        /**
         * Makes onViewCreated add dividers between rows.
         */
        public Builder showDivider() {
            showDivider = true;
            return this;
        }

        public void show() {
            BottomMenuForPayMethodFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }


        /**
         * Stores the height on the fragment before showing it.
         */
        public void show(int height) {
            BottomMenuForPayMethodFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.setHeight(height);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        /**
         * Also sets whether the sheet can be hidden, before show, so that onStart sees the value.
         */
        public void show(int height, boolean ifFlow) {
            BottomMenuForPayMethodFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.setIfCanFlow(ifFlow);
            bottomMenuFragment.setHeight(height);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public interface OnClickListener {
            void onSelectItem(WarrantCommonKVModel item);
        }
    }

}
