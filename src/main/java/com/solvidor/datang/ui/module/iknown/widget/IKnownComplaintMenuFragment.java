/*
 * Shows a bottom sheet listing string options that the user toggles on and off, and publishes the
 * chosen set when the finish button is pressed. A Builder holds the options and a FragmentManager.
 * show() packs the builder into the fragment arguments, and onViewCreated reads it back to build
 * the list adapter. The adapter keeps the checked strings and recolours a row on each toggle.
 * onClickFinish sends that list through a PublishSubject, which callers reach through
 * getOnSelectedPublishSubject.
 */
package com.solvidor.datang.ui.module.iknown.widget;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class IKnownComplaintMenuFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    private BottomMenuAdapter bottomMenuAdapter;
    /**
     * A PublishSubject delivers only to observers that subscribed before onNext, so callers must
     * subscribe before the user taps finish.
     */
    private PublishSubject<List<String>> onSelectedPublishSubject = PublishSubject.create();

    public static IKnownComplaintMenuFragment newInstance(Builder builder) {
        IKnownComplaintMenuFragment iKnownComplaintMenuFragment = new IKnownComplaintMenuFragment();
        Bundle args = new Bundle();
        // The builder travels in the Bundle as a Parcelable. Only its option list is parcelled,
        // not its FragmentManager.
        args.putParcelable(ARGS_BUILDER, builder);
        iKnownComplaintMenuFragment.setArguments(args);
        return iKnownComplaintMenuFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_iknown_complaint_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A builder missing from the arguments is treated as a programming error and throws.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null or empty option list the adapter stays null. The list then shows nothing,
        // and finish publishes a new empty list.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem);
        }

        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);

    }

    @OnClick(R.id.btn_finish)
    void onClickFinish() {
        // Publishes the adapter's live checked list itself, not a copy, so later toggles change
        // the same list object a subscriber has already received.
        onSelectedPublishSubject.onNext(bottomMenuAdapter == null ? new ArrayList<String>() : bottomMenuAdapter.mCheckedItem);
    }

    public PublishSubject<List<String>> getOnSelectedPublishSubject() {
        return onSelectedPublishSubject;
    }

    public void setMenuItem(List<String> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    public static class Builder implements Parcelable {
        private List<String> menuItem;
        /**
         * Used only by show(). It is not written to the Parcel, so a Builder rebuilt from a Parcel
         * has a null manager.
         */
        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public void show() {
            final IKnownComplaintMenuFragment iKnownComplaintMenuFragment = IKnownComplaintMenuFragment.newInstance(this);
            iKnownComplaintMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        /**
         * Restores only the option strings, matching what writeToParcel writes.
         */
        protected Builder(Parcel in) {
            menuItem = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(menuItem);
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = (Button) itemView;
        }
    }

    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<String> menuList;
        PublishSubject<String> mOnClickSubject = PublishSubject.create();
        List<String> mCheckedItem = new ArrayList<>();

        public BottomMenuAdapter(List<String> menuList) {
            this.menuList = menuList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String menu = menuList.get(position);
            // A row is drawn in a fixed highlight colour when its string is checked, and in the
            // title text colour otherwise.
            if (mCheckedItem.contains(menu)) {
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            } else {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.titleTextColor));
            }
            holder.mBtnMenu.setText(menu);
            // A tap toggles the string in mCheckedItem and then rebinds only that row to refresh
            // its colour. Checked state is kept by string value, so two rows with identical text
            // show the same state.
            holder.itemView.setOnClickListener((v) -> {
                if (mCheckedItem.contains(menu)) {
                    mCheckedItem.remove(menu);
                } else {
                    mCheckedItem.add(menu);
                }

                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return menuList == null ? 0 : menuList.size();
        }

        /**
         * Swapping the list keeps mCheckedItem, so strings checked earlier stay checked if they
         * appear again.
         */
        public void setMenuItem(List<String> menuItem) {
            this.menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<String> getOnClickSubject() {
            return mOnClickSubject;
        }
    }
}
