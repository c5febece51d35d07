/*
 * Shows a bottom sheet with a list of strings and reports which one the user taps. A caller
 * configures a Builder and calls show(); the Builder is stored in the fragment's arguments, and
 * onViewCreated reads it back to fill in the title, the cancel row, the divider and the list
 * adapter. A tap on a row goes through the adapter's PublishSubject to the Builder's
 * OnClickListener, and then the sheet is dismissed. Any dismissal calls the DismissListener that
 * show() installs, which forwards to the Builder's DialogDismissListener.
 */
package com.solvidor.datang.ui.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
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
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 一个简单的列表
 *
 */

public class BottomMenuFragment extends FrameBottomSheetFragment {

    /**
     * Bundle key under which newInstance stores the Builder and onViewCreated reads it back.
     */
    private static final String ARGS_BUILDER = "args_builder";

    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;

    private Builder builder;
    private BottomMenuAdapter bottomMenuAdapter;
    private DismissListener dismissListener;


    /**
     * Puts the Builder into the arguments rather than into a field; nothing is read from it until
     * onViewCreated.
     */
    public static BottomMenuFragment newInstance(Builder builder) {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        bottomMenuFragment.setArguments(args);
        return bottomMenuFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_menu, container, false);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment whose arguments hold no Builder under ARGS_BUILDER cannot be set up, so it
        // fails here with IllegalArgumentException.
        builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        // With a null or empty list the adapter stays null, the RecyclerView gets no adapter, no
        // click subscription is made, and only the title and cancel row can show.
        if(builder.menuItem!=null && !builder.menuItem.isEmpty()){
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem,builder.selectedItem);
        }

        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            // The listener is optional; it runs before dismiss(), so it still sees the fragment
            // attached.
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(item);
                }
                dismiss();
            });
        }

        // The cancel button and the divider view above it are shown or hidden together.
        setEnabledCancel(builder.enabledCancel);

        if (builder.showDivider) {
            showDivider();
        }

        setTitle(builder.menuTitle);
    }

    /**
     * Touches the bound views, so it may only be called once they are bound, as onViewCreated
     * does.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty title hides the title view instead of showing a blank line.
     */
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        dismiss();
    }

    /**
     * Each call adds one more decoration; onViewCreated calls it at most once, when
     * Builder.showDivider() was used.
     */
    public void showDivider() {
        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary)));
    }

    /**
     * Requires the adapter to exist, which happens only when the Builder held a non-empty list.
     */
    public void setMenuItem(List<String> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The caller's callback runs before the framework finishes its own dismissal handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismissCallBack();
        }
        super.onDismiss(dialog);
    }

    public interface DismissListener {
        void onDismissCallBack();
    }

    /**
     * The inflated item root is cast directly to Button, so the root of item_bottom_menu must be a
     * Button or construction throws ClassCastException.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = (Button) itemView;

        }
    }

    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<String> menuList;
        String selectedItem;
        /**
         * Emits the text of each tapped row; only clicks made after subscribing reach a
         * subscriber.
         */
        PublishSubject<String> mOnClickSubject = PublishSubject.create();

        public BottomMenuAdapter(List<String> menuList,String selectedItem) {
            this.menuList = menuList;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu,
                    parent,
                    false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both branches set a color, so a recycled holder never keeps an old highlight.
            // Example: list ["A","B"] with selected "B" gives "B" the fixed color and "A" the
            // titleTextColor resource.
            if(menuList.get(position).equals(selectedItem)){
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            }else{
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(),R.color.titleTextColor));
            }
            holder.mBtnMenu.setText(menuList.get(position));

            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(menuList.get(position)));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return menuList == null ? 0 : menuList.size();
        }

        /**
         * Replaces the whole list and rebinds every row; selectedItem is kept, so highlighting is
         * applied again to the new strings.
         */
        public void setMenuItem(List<String> menuItem) {
            this.menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<String> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    public static class Builder implements Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them: cancel flag, string list,
         * title, selected item, divider flag. Changing one side without the other corrupts every
         * later field.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createStringArrayList();
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem = in.readString();
            showDivider = in.readByte() != 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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
         * The FragmentManager and both listeners are not written to the Parcel, so a Builder made
         * from a Parcel has them null.
         */
        private FragmentManager fragmentManager;

        /**
         * The cancel button is shown unless it is turned off.
         */
        private boolean enabledCancel = true;
        private List<String> menuItem;
        private CharSequence menuTitle;
        private String selectedItem;

        private OnClickListener listener;
        private DialogDismissListener dialogDismissListener;

        private boolean showDivider;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setDialogDismissListener(DialogDismissListener dialogDismissListener) {
            this.dialogDismissListener = dialogDismissListener;
            return this;
        }

        public Builder setSelectedItem(String selectItem){
            this.selectedItem = selectItem;
            return this;
        }

        public Builder showDivider() {
            this.showDivider = true;
            return this;
        }

        /**
         * The DismissListener is attached after show(); it checks for a DialogDismissListener at
         * dismissal time, so a null one is simply skipped.
         */
        public void show() {
            BottomMenuFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
            bottomMenuFragment.setDismissListener(new DismissListener() {
                @Override
                public void onDismissCallBack() {
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDismissDialog();
                    }
                }
            });
        }

        public interface OnClickListener {
            void onSelectItem(String item);
        }

        public interface DialogDismissListener {
            void onDismissDialog();
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeStringList(menuItem);
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
            dest.writeByte((byte) (showDivider ? 1 : 0));
        }

    }
}
