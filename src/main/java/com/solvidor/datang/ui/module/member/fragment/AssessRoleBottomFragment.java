/*
 * Shows a bottom sheet where the user checks any number of company roles and confirms them with
 * one tap. A Builder collects the title, the role list, the preselected role ids, the cancel
 * setting and the listener, and is stored in the fragment's arguments by newInstance.
 * onViewCreated reads it back and builds an adapter that keeps each row's checked flag on the
 * CompanyRoleModel objects themselves. Tapping tv_position collects the checked models and pushes
 * them through the adapter's subject, whose subscriber passes them to the listener and dismisses
 * the sheet. Every dismissal, whatever its cause, also emits on disMissPublishSubject.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.content.DialogInterface;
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
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssessRoleBottomFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_position)
    TextView mTvPosition;

    private BottomMenuAdapter bottomMenuAdapter;
    /**
     * A PublishSubject keeps no history, so only subscribers attached before the sheet closes
     * receive the dismissal signal.
     */
    PublishSubject<Object> disMissPublishSubject = PublishSubject.create();

    public static AssessRoleBottomFragment newInstance(Builder builder) {
        AssessRoleBottomFragment fragment = new AssessRoleBottomFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    public PublishSubject<Object> getDisMisspublishSubject(){
        return disMissPublishSubject;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assess_role_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created through newInstance; if the arguments hold no Builder, it
        // throws.
        final Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }
        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 2, ContextCompat.getColor(getActivity(), R.color.color_gray_eee)));
        // With a null or empty role list no adapter is made, so the list stays empty, position()
        // does nothing, and setMenuItem cannot be used.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            // The subscriber receives the adapter's reused selectList, so a listener that keeps
            // the list sees it cleared and refilled by the next getSelectedModel call.
            bottomMenuAdapter.getOnClickSubject()
                    .subscribe(item -> {
                        if (builder.listener != null) {
                            builder.listener.onSelectItem(item);
                        }
                        dismiss();
                    });
        }
        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    @OnClick({R.id.btn_cancel, R.id.tv_cancel})
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_position)
    public void position(){
        if(bottomMenuAdapter != null){
            List<CompanyRoleModel>  model =   bottomMenuAdapter.getSelectedModel();
            bottomMenuAdapter.getOnClickSubject().onNext(model);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        disMissPublishSubject.onNext(new Object());
    }
    public void setEnabledCancel(boolean enabledCancel) {
        // The cancel button and its divider are always shown or hidden together.
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(!enabledCancel ? View.GONE : View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        // A null or empty title hides the title view rather than showing a blank line.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setMenuItem(List<CompanyRoleModel> menuItem){
        // Requires the adapter created in onViewCreated; it replaces the list and redraws every
        // row.
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_check)
        CheckedTextView mCbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Checked state lives on the shared CompanyRoleModel objects, so the caller's list shows the
     * user's choices and those choices survive rebinding.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        PublishSubject<List<CompanyRoleModel>> mOnClickSubject = PublishSubject.create();
        List<CompanyRoleModel> menuList;
        List<String> selectedItemList;
        List<CompanyRoleModel> selectList =new ArrayList<>();

        public BottomMenuAdapter(List<CompanyRoleModel> menuList, List<String> selectedItem) {
            this.menuList = menuList;
            // The preselected ids are copied so that removing ids on uncheck leaves the Builder's
            // list unchanged.
            this.selectedItemList = selectedItem == null ? null : new ArrayList<>(selectedItem);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_assess_role_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CompanyRoleModel model  = menuList.get(position);
            holder.mCbCheck.setText(model.getRoleName());
            // Each bind re-applies preselection: any row whose roleId is still in selectedItemList
            // is set to checked. This block only ever sets true.
            if(selectedItemList != null && selectedItemList.size()>0){
                for(String s : selectedItemList){
                    if(model.getRoleId().equals(s)){
                        model.setCheck(true);
                    }
                }
            }
            holder.mCbCheck.setChecked(model.isCheck());
            holder.mCbCheck.setOnClickListener(v->{
                // The tap flips the checked state. Unchecking also removes every copy of the
                // roleId from selectedItemList; otherwise the rebind would check the row again.
                // Example: the selection holds "5" and the row's roleId is "5"; a tap clears the
                // flag and removes "5", so the row stays unchecked after rebinding.
                if(!holder.mCbCheck.isChecked()){
                    model.setCheck(true);
                }else {
                    model.setCheck(false);
                    if (selectedItemList != null) {
                        selectedItemList.removeAll(Collections.singleton(model.getRoleId()));
                    }
                }
                // The model already holds the new state, and a full rebind draws it onto the
                // CheckedTextView.
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            return menuList == null ? 0 : menuList.size();
        }

        public void  setMenuItem(List<CompanyRoleModel> menuItem){
               menuList = menuItem;
               notifyDataSetChanged();
        }

        public List<CompanyRoleModel> getSelectedModel(){
            // One list instance is reused: it is cleared and refilled from menuList each time,
            // keeping only the checked models.
            selectList.clear();
            for(CompanyRoleModel companyRoleModel  : menuList){
                if(companyRoleModel.isCheck()){
                    selectList.add(companyRoleModel);
                }
            }
            return selectList;
        }
        public PublishSubject<List<CompanyRoleModel>> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    public static class Builder implements Parcelable {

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
         * The cancel button is shown unless setEnabledCancel(false) is called.
         */
        private boolean enabledCancel = true;
        private CharSequence menuTitle;
        private List<CompanyRoleModel> menuItem;
        private List<String> selectedItem;
        private FragmentManager fragmentManager;
        private OnClickListener listener;

        protected Builder(Parcel in) {
            // Fields must be read in the order writeToParcel writes them: a byte, then the typed
            // list, then the string list.
            enabledCancel = in.readByte() != 0;
            menuItem = in.createTypedArrayList(CompanyRoleModel.CREATOR);
            selectedItem = in.createStringArrayList();
        }

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only enabledCancel, menuItem and selectedItem are written, so a Builder rebuilt from
            // a parcel has a null title, listener and fragmentManager.
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeTypedList(menuItem);
            dest.writeStringList(selectedItem);
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence title) {
            this.menuTitle = title;
            return this;
        }

        public Builder setMenuItem(List<CompanyRoleModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItem(OnClickListener listener) {
            // Despite its name, this method registers the listener that receives the checked
            // models on confirm.
            this.listener = listener;
            return this;
        }

        public Builder setSelectedItem(List<String> selectedItem){
              this.selectedItem=selectedItem;
              return this;
        }

        public void show() {
            // Uses the FragmentManager given to the constructor, with BottomSheetDialog's simple
            // name as the fragment tag.
            AssessRoleBottomFragment bottomMenuFragment = AssessRoleBottomFragment.newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        public interface OnClickListener {
            void onSelectItem(List<CompanyRoleModel> menuItems);

        }
    }
}
