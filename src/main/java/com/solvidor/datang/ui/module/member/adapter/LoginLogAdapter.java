/*
 * Lists login log entries, filling each row from the entry itself and from the user and department
 * maps held by the injected NormalOrgUtils. Dagger builds the adapter through its constructor and
 * then sets mNormalOrgUtils, which must be present before any row is bound. Each row is reset to
 * defaults, then filled from the entry, then given an avatar and position only when the entry's
 * user is in the user map. Taps are published to observers of getSubject.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
@Deprecated
public class LoginLogAdapter extends RecyclerView.Adapter<LoginLogAdapter.ViewHolder> {
    @Inject
    public LoginLogAdapter() {
    }

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private PublishSubject<LoginLogItemModel> mSubject = PublishSubject.create();

    /**
     * Starts empty so the adapter shows zero items before setList is called.
     */
    private List<LoginLogItemModel> list = new ArrayList<>();


    /**
     * Stores the caller's list by reference and redraws all rows. Passing null also gives zero
     * items.
     */
    public void setList(List<LoginLogItemModel> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    public PublishSubject<LoginLogItemModel> getSubject() {
        return mSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_login_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LoginLogItemModel model = list.get(position);

        holder.mTvUserName.setText(model.getUserName());
        holder.mTvTime.setText(StringUtil.getValueOfEasyTime(model.getLogtime()));
        holder.mTvMobileBrand.setText(model.getMobileBrand());
        holder.mTvDeviceNumber.setText(StringUtil.ToDBC(model.getPcid()));
        holder.mTvLoginAddress.setText(model.getLoginAddress());

        // Captures this row's entry. It is reassigned on each bind so a recycled row reports its
        // current entry.
        holder.itemView.setOnClickListener(view -> mSubject.onNext(model));

        // Resets the position text, cancels any pending Glide load and shows the default photo.
        // This way a recycled row shows nothing from its previous entry when the user is not
        // found.
        holder.mTvPosition.setText("");
        Glide.with(holder.itemView.getContext()).clear(holder.mImgHead);
        holder.mImgHead.setImageResource(R.drawable.icon_member_default_photo);
        // getUserId must hold a decimal integer, since Integer.parseInt throws otherwise. For
        // example, "42" looks up key 42 in the user map.
        UsersListModel listModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(model.getUserId()));
        if (listModel != null) {
            String userPhoto = getUserPhoto(Integer.parseInt(model.getUserId()));
            // Both the placeholder and the error image are the default photo, so an empty path
            // from getUserPhoto still leaves the default avatar showing.
            Glide.with(holder.itemView.getContext())
                    .load(userPhoto)
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_member_default_photo)
                            .placeholder(R.drawable.icon_member_default_photo)
                            .circleCrop()
                    )
                    .into(holder.mImgHead);
            DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(listModel.getDeptId());
            CompanyRoleModel roleInfo = listModel.getRoleInfo();
            // Position text is only set when role info, role name and department exist. Department name
            // "A" with role "B" gives "A-B".
            if (roleInfo != null) {
                String roleName = roleInfo.getRoleName();
                if (roleName != null && deptsListModel != null) {
                    String sPosition = deptsListModel.getDeptCname() + "-" + roleName;
                    holder.mTvPosition.setText(sPosition);
                }
            }
        }
    }

    /**
     * Returns the user's photo path from the user map, or an empty string when the user is absent
     * or has no photo. For example, a user found with a null photo yields "".
     */
    private String getUserPhoto(int userId) {
        String userPhone = "";
        UsersListModel listModel = mNormalOrgUtils.getUserMap().get(userId);
        if (listModel != null) {
            userPhone = listModel.getUserPhoto() == null ? "" : listModel.getUserPhoto();
        }
        return userPhone;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_position)
        TextView mTvPosition;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_mobile_brand)
        TextView mTvMobileBrand;
        @BindView(R.id.tv_device_number)
        TextView mTvDeviceNumber;
        @BindView(R.id.tv_login_address)
        TextView mTvLoginAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
