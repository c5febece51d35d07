/*
 * Shows a bottom sheet with an optional title, a vertical list of text choices and a cancel
 * button, all configured by a Parcelable Builder. Builder.show wraps the builder in a new fragment
 * through newInstance, which stores it in the arguments, and onViewCreated reads it back to set up
 * the list, title and cancel row. Each tapped row is pushed through the adapter's PublishSubject
 * to a subscriber that calls the builder's listener and then dismisses the sheet. The row whose
 * text equals the builder's selectedItem string is drawn in a highlight color.
 */
package com.solvidor.datang.ui.widget;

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

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * desc   : 底部菜单
 */
public class BottomMenuChoiceFragment extends FrameBottomSheetFragment {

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


    /**
     * Created only when the builder has a non-empty item list; it stays null otherwise.
     */
    private BottomMenuAdapter bottomMenuAdapter;

    public static BottomMenuChoiceFragment newInstance(Builder builder) {
        BottomMenuChoiceFragment bottomMenuFragment = new BottomMenuChoiceFragment();

        Bundle args = new Bundle();
        // Keeping the builder in the arguments lets the platform restore it through Builder's
        // Parcelable code when the fragment is recreated.
        args.putParcelable(ARGS_BUILDER, builder);
        bottomMenuFragment.setArguments(args);
        return bottomMenuFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder in the arguments the sheet cannot be set up, so it fails at once with
        // IllegalArgumentException.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getContext(), 0, 1,
                ContextCompat.getColor(getContext(), R.color.dividerColorPrimary)));

        // With a null or empty list no adapter is set and the RecyclerView stays empty.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);
            mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
            // A tap forwards the item to the listener and then closes the sheet; the listener is
            // not written to the parcel, so a builder read back from a parcel has it null and the
            // null check skips the call.
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(item);
                }
                dismiss();
            });
        }

        mBtnCancel.setOnClickListener(v -> dismiss());
        // An empty or null title hides the title view instead of leaving a blank row.
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    /**
     * The button and its divider are shown or hidden together, so the divider never appears
     * without the button.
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

    public void setMenuItem(List<BottomMenuModel> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    /**
     * Binds BottomMenuModel items to single TextView rows and publishes the tapped item on
     * mOnClickSubject.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        PublishSubject<BottomMenuModel> mOnClickSubject;
        List<BottomMenuModel> menuList;
        /**
         * Text of the row to highlight, compared with each item's text using equals.
         */
        String selectedItem;

        public BottomMenuAdapter(List<BottomMenuModel> menuList, String selectedItem) {
            mOnClickSubject = PublishSubject.create();
            this.menuList = menuList;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_choice_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Example: with selectedItem "Cash" and items "Cash" and "Card", the first row gets
            // the highlight color and the second the title color; the else branch matters because
            // a recycled holder keeps its previous color.
            if(menuList.get(position).getText().equals(selectedItem)){
                holder.mTvMenu.setTextColor(Color.parseColor("#388cff"));
            }else {
                holder.mTvMenu.setTextColor(ContextCompat.getColor(holder.mTvMenu.getContext(), R.color.titleTextColor));
            }
            holder.mTvMenu.setText(new Html().fromHtml(menuList.get(position).getText()));
            // The listener is replaced on every bind, so a recycled row emits the item at its
            // current position.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(menuList.get(position)));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<BottomMenuModel> menuItem) {
            this.menuList = menuItem;
            // notifyDataSetChanged redraws every row, since the new list is not compared with the
            // old one.
            notifyDataSetChanged();
        }

        public PublishSubject<BottomMenuModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    /**
     * The row layout's root view must be a TextView, because the constructor casts it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMenu = ((TextView) itemView);
        }
    }

    /**
     * Collects the sheet's options and shows it. Only enabledCancel, menuItem, menuTitle and
     * selectedItem go into the parcel; the listener and FragmentManager do not, so a copy read
     * from a parcel has both null.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel = true;
        private List<BottomMenuModel> menuItem;
        private CharSequence menuTitle;

        private String selectedItem;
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
         * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
         * misaligns every read after it.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createTypedArrayList(BottomMenuModel.CREATOR);
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem=in.readString();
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

        public Builder setMenuItem(List<BottomMenuModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setSelectedItem(String selectedItem){
            this.selectedItem=selectedItem;
            return this;
        }

        /**
         * Each call creates a new fragment, tagged with the simple name of BottomSheetDialog.
         */
        public void show() {
            BottomMenuChoiceFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as a byte, 1 for true and 0 for false.
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeTypedList(menuItem);
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
        }

        public interface OnClickListener {
            void onSelectItem(BottomMenuModel item);
        }
    }

}
