/*
 * A bottom sheet that lists icon menu entries and reports the tapped one to a listener. A caller
 * fills a Builder and calls show(), which puts the Builder into the fragment arguments as a
 * Parcelable. onViewCreated reads it back, builds BottomMenuAdapter from its items and selected
 * text, and subscribes to the adapter's click subject to pass each tap on and close the sheet.
 * Only the cancel flag, the items and the selected text go through the parcel, so after the
 * fragment is recreated the title and listener come back null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class BottomIconMenuFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";

    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mViewDivider;

    /**
     * Created in onViewCreated; setMenuItem uses it, so it may only be called after the view
     * exists.
     */
    private BottomMenuAdapter bottomMenuAdapter;

    public static BottomIconMenuFragment newInstance(Builder builder) {
        BottomIconMenuFragment bottomMenuFragment = new BottomIconMenuFragment();

        Bundle args = new Bundle();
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

        // On first creation the Bundle returns the same Builder object with all its fields. When
        // the fragment is rebuilt from saved state, the Parcel constructor runs instead. A missing
        // Builder throws.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is always created, since bottomMenuAdapter is used right below; an empty
        // or null list shows no rows.
        bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);

        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#eeeeee")));
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        bottomMenuAdapter.getOnClickSubject()
                .subscribe(item -> {
                    // The listener is not parcelled, so it may be absent after recreation. The
                    // sheet closes after each selection.
                    if (builder.listener != null) {
                        builder.listener.onSelectItem(item);
                    }
                    dismiss();
                });

        // A null title after recreation takes the empty branch of setTitle and hides the title
        // view.
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    public void setEnabledCancel(boolean enabledCancel) {
        // The divider is shown or hidden together with the cancel button.
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }

    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setMenuItem(List<IconMenuModel> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    /**
     * Collects the sheet settings through chained setters; enabledCancel starts true in the public
     * constructor.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel;

        private CharSequence menuTitle;
        private List<IconMenuModel> menuItem;

        /**
         * fragmentManager and listener exist only on the live object and are not written to the
         * parcel.
         */
        private FragmentManager fragmentManager;
        private OnClickListener listener;

        private String selectedItem;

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
         * Reads fields in the same order writeToParcel writes them: cancel flag byte, typed item
         * list, then selected text. Changing one side without the other misreads the parcel.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createTypedArrayList(IconMenuModel.CREATOR);
            selectedItem = in.readString();
        }

        public Builder(FragmentManager fragmentManager) {
            enabledCancel = true;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeTypedList(menuItem);
            dest.writeString(selectedItem);
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<IconMenuModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public interface OnClickListener {
            void onSelectItem(IconMenuModel item);
        }

        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        /**
         * Needs the FragmentManager given to the public constructor, and a Builder rebuilt from a
         * parcel has none. The sheet is added under the simple class name of BottomSheetDialog as
         * its tag.
         */
        public void show() {
            BottomIconMenuFragment menuFragment = BottomIconMenuFragment.newInstance(this);
            menuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }
    }

    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<IconMenuModel> menuList;
        PublishSubject<IconMenuModel> mOnClickSubject;
        String selectedItem;

        public BottomMenuAdapter(List<IconMenuModel> menuItem, String selectedItem) {
            mOnClickSubject = PublishSubject.create();
            menuList = menuItem;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_icon_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A row is highlighted only when its text equals selectedItem exactly. With a null
            // selectedItem no row matches, and an item with null text would throw here.
            if (menuList.get(position).getText().equals(selectedItem)) {
                holder.mTvText.setTextColor(Color.parseColor("#388cff"));
            } else {
                holder.mTvText.setTextColor(ContextCompat.getColor(holder.mTvText.getContext(), R.color.titleTextColor));
            }

            holder.mTvText.setText(menuList.get(position).getText());
            holder.mImgIcon.setImageResource(menuList.get(position).getIcon());
            // The click captures the position from this bind; setMenuItem calls
            // notifyDataSetChanged, so every row rebinds against the new list.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(menuList.get(position)));
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return menuList == null ? 0 : menuList.size();
        }

        /**
         * Replaces the list reference and redraws every row; the selected text stays the same.
         */
        public void setMenuItem(List<IconMenuModel> menuItem) {
            menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<IconMenuModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_call)
        LinearLayout mLinearCall;
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_text)
        TextView mTvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three row views through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
