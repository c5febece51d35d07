/*
 * Shows a bottom sheet menu of strings. A caller sets the title, items, cancel visibility and a
 * selection listener on a Builder, and Builder.show() creates the fragment with the Builder stored
 * in its arguments. onViewCreated reads the Builder back, fills a RecyclerView through
 * BottomMenuAdapter, and subscribes to the adapter's PublishSubject. A tapped row's position goes
 * to the listener, and then the sheet closes. The title, the cancel button and its divider are
 * shown or hidden based on the Builder's settings.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HiddenCallPhoneFragment extends FrameBottomSheetFragment {

    /**
     * Bundle key under which newInstance stores the Builder and onViewCreated reads it back.
     */
    private static final String ARGS_BUILDER = "args_builder";

    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;

    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;

    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(R.id.view_divider)
    View mViewDivider;

    /**
     * Created in onViewCreated only when the Builder has a non-empty item list. setMenuItem uses
     * it, so setMenuItem must be called after onViewCreated.
     */
    private BottomMenuAdapter bottomMenuAdapter;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the configuration
     * travels in the arguments Bundle instead.
     */
    public HiddenCallPhoneFragment() {
    }

    public static HiddenCallPhoneFragment newInstance(Builder builder) {
        HiddenCallPhoneFragment fragment = new HiddenCallPhoneFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the arguments are restored from a parcel, this Builder comes from Builder(Parcel).
        // That constructor reads only enabledCancel, menuItem and menuTitle, so listener and
        // fragmentManager are null in that case.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);

        // Without a Builder the sheet cannot be configured, so it fails at once.
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem);
        }

        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);

        bottomMenuAdapter.getOnClickSubject()
                .subscribe(integer -> {
                    if (builder.listener != null) {
                        builder.listener.onSelectItem(integer);
                    }
                    dismiss();
                });
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    @OnClick(R.id.btn_cancel)
    void close() {
        dismiss();
    }

    /**
     * The cancel button and its divider always share visibility; GONE removes both from the layout
     * rather than leaving blank space.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty title collapses the title row; otherwise the title is shown and set. Calling
     * this again can switch it either way.
     */
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    /**
     * Replaces the adapter's list and redraws every row. It works only after onViewCreated has
     * created the adapter.
     */
    public void setMenuItem(List<String> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    /**
     * enabledCancel defaults to true, so the cancel button shows unless it is turned off.
     */
    public static class Builder implements Parcelable {
        private FragmentManager fragmentManager;
        private boolean enabledCancel = true;
        private CharSequence menuTitle;
        private List<String> menuItem;
        private OnClickListener listener;

        public interface OnClickListener {
            void onSelectItem(int position);
        }

        /**
         * Reads in the same order writeToParcel writes: the cancel flag as a byte (nonzero means
         * true), then the string list, then the title. Changing the order on either side corrupts
         * the fields that follow.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createStringArrayList();
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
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

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every sheet shown this way uses BottomSheetDialog's simple class name as its fragment
         * tag.
         */
        public void show() {
            HiddenCallPhoneFragment hiddenCallPhoneFragment = HiddenCallPhoneFragment.newInstance(this);
            hiddenCallPhoneFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeStringList(menuItem);
            // Writes the CharSequence with its spans; CHAR_SEQUENCE_CREATOR reads it back on the
            // other side.
            TextUtils.writeToParcel(menuTitle, dest, flags);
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
    }

    /**
     * Adapter with one row per string. It reports taps through a PublishSubject rather than a
     * callback interface.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<String> menuList;
        /**
         * A PublishSubject delivers only events emitted after subscription, so a tap before
         * onViewCreated subscribes is not seen.
         */
        PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

        public BottomMenuAdapter(List<String> menuList) {
            this.menuList = menuList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hidden_call_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTvPhone.setText(menuList.get(position));
            // The position is captured at bind time, so the emitted number is the row's position
            // when it was last bound. Each bind replaces the previous click listener.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(position));
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows rather than failing.
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<String> menuItem) {
            this.menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<Integer> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hidden_phone)
        TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvPhone from the row view as soon as the holder is built.
            ButterKnife.bind(this, itemView);
        }
    }
}
