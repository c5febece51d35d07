/*
 * Bottom-sheet menu that lists AddressBookListModel entries by name. The entry whose name equals
 * selectedItem is highlighted, and a tapped entry is reported to the Builder's listener before the
 * sheet closes. A caller configures a Builder and calls show(), which stores the Builder in the
 * fragment arguments as a Parcelable. onViewCreated reads it back, builds BottomMenuAdapter,
 * subscribes to its click subject and applies the cancel and title settings. Row clicks flow from
 * each row's listener through a PublishSubject to that subscription. writeToParcel keeps only
 * enabledCancel, menuItem and selectedItem, so a Builder rebuilt from a Parcel has a null title,
 * listener and fragmentManager.
 */
package com.solvidor.datang.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class OrganizationBottomMenuFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";

    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.view_divider)
    View mViewDivider;

     /**
      * Stays null when the Builder had no menu items; setAdapter then receives null and no click
      * subscription is made.
      */
     private BottomMenuAdapter bottomMenuAdapter;

    public OrganizationBottomMenuFragment() {
        // Required empty public constructor
    }

    /**
     * The only way the Builder reaches onViewCreated is through this arguments Bundle.
     */
    public static OrganizationBottomMenuFragment newInstance(OrganizationBottomMenuFragment.Builder builder) {
        OrganizationBottomMenuFragment fragment = new OrganizationBottomMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(bundle);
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
        // A fragment shown without a Builder in its arguments fails here.
        final OrganizationBottomMenuFragment.Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // An adapter is built only for a non-null, non-empty list.
        if (null!=builder.menuItem&&!builder.menuItem.isEmpty()){
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem,builder.selectedItem);
        }
        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#eeeeee")));
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            // The subscription calls the listener first, if one was set, and then dismisses, so
            // every tap closes the menu.
            bottomMenuAdapter.getOnClickSubject()
                    .subscribe(addressBookListModel -> {
                        if (builder.listener != null) {
                            builder.listener.onSelectItem(addressBookListModel);
                        }
                        dismiss();
                    });
        }
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume; whenever the user starts dragging, the behavior (a superclass
        // field) is forced back to expanded, so the sheet cannot be dragged down.
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Cancel button and its divider are shown or removed together.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }

    /**
     * A null or empty title removes the title view from the layout entirely.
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
     * Row views are filled in by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_call)
        LinearLayout mLinearCall;
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_text)
        TextView mTvText;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forwards to the adapter built in onViewCreated, so it needs a menu list that was non-empty
     * when the view was created.
     */
    public void setMenuItem(List<com.solvidor.datang.model.entity.AddressBookListModel> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class Builder implements Parcelable {
        private CharSequence menuTitle;
        private boolean enabledCancel = true;
        private List<com.solvidor.datang.model.entity.AddressBookListModel> menuItem;
        private OnClickListener listener;
        private String selectedItem;
        private FragmentManager fragmentManager;

        // Reads the fields in exactly the order writeToParcel writes them: byte, typed list,
        // string.
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createTypedArrayList(com.solvidor.datang.model.entity.AddressBookListModel.CREATOR);
            selectedItem = in.readString();
        }

        // The FragmentManager given here is the one show() uses.
        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay in step with the Parcel constructor.
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeTypedList(menuItem);
            dest.writeString(selectedItem);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public interface OnClickListener {
            void onSelectItem(com.solvidor.datang.model.entity.AddressBookListModel item);
        }

        // Required by Parcelable so that getParcelable can rebuild a Builder.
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
            menuTitle = title;
            return this;
        }

        public Builder setMenuItem(List<AddressBookListModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        /**
         * 创建并显示底部菜单
         */
        public void show() {
            // Uses the BottomSheetDialog simple class name as the fragment tag.
            OrganizationBottomMenuFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());

        }
    }



    static class BottomMenuAdapter extends RecyclerView.Adapter<OrganizationBottomMenuFragment.ViewHolder> {
        List<AddressBookListModel> menuList;
        String selectedItem;
        /**
         * A hot subject: only subscribers present at click time get the item.
         */
        PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();

        public BottomMenuAdapter(List<AddressBookListModel> menuList,String selectedItem) {
            this.menuList = menuList;
            this.selectedItem=selectedItem;
        }

        @Override
        public OrganizationBottomMenuFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_organization_menu, parent, false);
            return new OrganizationBottomMenuFragment.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OrganizationBottomMenuFragment.ViewHolder holder, final int position) {
            // Highlights only a non-empty name that equals selectedItem exactly; a null
            // selectedItem never matches, so every row gets the default color.
            if (!TextUtils.isEmpty(menuList.get(position).getItemName())&&menuList.get(position).getItemName().equals(selectedItem)){
                holder.mTvText.setTextColor(Color.parseColor("#388cff"));
            } else {
                holder.mTvText.setTextColor(ContextCompat.getColor(holder.mTvText.getContext(),R.color.titleTextColor));
            }
            holder.mTvText.setText(menuList.get(position).getItemName());
            // On click, emits the item found at the bound position in the current menuList.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(menuList.get(position)));
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows.
            return null==menuList?0:menuList.size();
        }

        /**
         * Replaces the list and rebinds every row.
         */
        public void setMenuItem(List<AddressBookListModel> menuItem) {
            menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<AddressBookListModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }


}
