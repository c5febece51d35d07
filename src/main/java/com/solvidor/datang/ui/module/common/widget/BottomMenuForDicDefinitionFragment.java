/*
 * Shows a bottom-sheet fragment menu of DicDefinitionModel entries, configured by a Parcelable
 * Builder stored in the fragment arguments. Builder.show creates the fragment through newInstance
 * and shows it with the Builder's FragmentManager. onViewCreated reads the Builder back, builds
 * the adapter only for a non-empty list, and subscribes to row taps. A tap calls the listener and
 * then dismisses. Every dismissal, whether from a tap, the cancel button or the sheet itself,
 * emits on disMissPublishSubject. writeToParcel does not write the listener or the
 * FragmentManager.
 */
package com.solvidor.datang.ui.module.common.widget;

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
import com.solvidor.datang.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuForDicDefinitionFragment extends FrameBottomSheetFragment {

    /**
     * Bundle key that newInstance writes and onViewCreated reads, so both must use this same
     * constant.
     */
    private static final String ARGS_BUILDER = "args_builder";
    private BottomMenuAdapter bottomMenuAdapter;
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.view_divider)
    View mViewDivider;
    /**
     * Emits a fresh Object on each dismissal. Callers subscribe through getDisMisspublishSubject.
     */
    PublishSubject<Object> disMissPublishSubject = PublishSubject.create();

    public static BottomMenuForDicDefinitionFragment newInstance(Builder builder) {
        BottomMenuForDicDefinitionFragment fragment = new BottomMenuForDicDefinitionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PublishSubject<Object> getDisMisspublishSubject() {
        return disMissPublishSubject;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. The views are filled in onViewCreated after the field binding
        // done by the base class.
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Builder comes only from the arguments, so a fragment not made by newInstance has no
        // Builder to read.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            // A missing Builder fails at once instead of showing an unconfigured menu.
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // For a null or empty list no adapter is created, so the RecyclerView gets a null adapter
        // and shows no rows.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            // setSelectItem() supplies the listener; a Builder rebuilt from a parcel has none, and a
            // pick then only dismisses. The listener runs before the dismiss.
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(item);
                }
                dismiss();
            });
        }

        // Both settings come from the Builder. Unlike BottomMenuDialog, cancel is visible unless
        // the Builder turned it off.
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Emits after super.onDismiss, so subscribers see the fragment already dismissed.
        disMissPublishSubject.onNext(new Object());
    }

    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }


    public void setTitle(CharSequence title) {
        // Null and empty titles hide the title view.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setMenuItem(List<DicDefinitionModel> menuItem) {
        // Works only when an adapter was created, meaning the Builder had a non-empty list.
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = (Button) itemView;
        }
    }

    /**
     * Binds each row's text, colors the entry whose getDicCnMsg equals selectedItem, and emits the
     * row's model on click. Recycled rows get their color reset to the label color.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<DicDefinitionModel> menuList;
        String selectedItem;
        PublishSubject<DicDefinitionModel> mOnClickSubject = PublishSubject.create();

        public BottomMenuAdapter(List<DicDefinitionModel> menuList, String selectedItem) {
            this.menuList = menuList;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DicDefinitionModel dicDefinitionModel = menuList.get(position);
            holder.mBtnMenu.setText(dicDefinitionModel.getDicCnMsg());
            if (dicDefinitionModel.getDicCnMsg().equals(selectedItem)){
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            }else {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(),R.color.labelTextColor));
            }
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(dicDefinitionModel));
        }

        @Override
        public int getItemCount() {
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<DicDefinitionModel> menuItem) {
            menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<DicDefinitionModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    /**
     * Collects the menu settings for the fragment. Its parcel form holds enabledCancel, the item
     * list, the title and selectedItem.
     */
    public static class Builder implements Parcelable {

        /**
         * This field and fragmentManager are never written to the parcel, so they are null in a
         * Builder made by the parcel constructor.
         */
        private OnClickListener listener;
        /**
         * Defaults to true, so the cancel row shows unless setEnabledCancel(false) is called.
         */
        private boolean enabledCancel = true;
        private List<DicDefinitionModel> menuItem;
        private CharSequence menuTitle;
        private String selectedItem;
        private FragmentManager fragmentManager;


        /**
         * Reads in the same order that writeToParcel writes: the flag byte, the list, the title,
         * then selectedItem.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            // A new list is created so menuItem is never null after unparcelling.
            menuItem = new ArrayList<>();
            // read back the list written by writeToParcel so the following fields stay aligned
            in.readList(menuItem, DicDefinitionModel.class.getClassLoader());
            // Pairs with TextUtils.writeToParcel, so a styled title keeps its spans.
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem = in.readString();
        }

        /**
         * The FragmentManager given here is the one show uses.
         */
        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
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

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence title) {
            this.menuTitle = title;
            return this;
        }

        public Builder setMenuItem(List<DicDefinitionModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        /**
         * Sets the callback that receives the tapped item before the sheet dismisses.
         */
        public Builder setSelectItem(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Gives the display text to highlight, matched exactly against each item's getDicCnMsg.
         */
        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public void show() {
            // Passes this Builder through the arguments bundle, so later changes to this instance
            // may or may not reach the fragment.
            BottomMenuForDicDefinitionFragment bottomMenuFragment = BottomMenuForDicDefinitionFragment.newInstance(this);
            // The tag is the simple name of BottomSheetDialog.
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as byte 1 or 0, and the parcel constructor treats any nonzero
            // byte as true.
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeList(menuItem);
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
        }

        /**
         * Called once per tap with the chosen model, before the fragment dismisses.
         */
        public interface OnClickListener {
            void onSelectItem(DicDefinitionModel item);
        }
    }

}
