/*
 * Shows a list of users as one-line rows and reports taps. setData copies the caller's list into
 * an internal list. onBindViewHolder builds each row's label, replacing the user's organization
 * name with a department lookup when possible, and colors the row at index as selected. A tap
 * stores that row's position as index, emits the user on the click subject and redraws every row,
 * so only the tapped row keeps the selected color. setData(list) keeps the current index;
 * setData(list, index) replaces it.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HouseListSelectEmployeeAdapter extends RecyclerView.Adapter<HouseListSelectEmployeeAdapter.ViewHolder> {

    /**
     * Taps go out only to subscribers present at the time; a PublishSubject does not replay
     * earlier taps to later subscribers.
     */
    private PublishSubject<UsersListModel> mOnClickSubject = PublishSubject.create();

    /**
     * The adapter owns this list. setData clears and refills it, so later changes to the caller's
     * list do not show up here.
     */
    private List<UsersListModel> usersListModels = new ArrayList<>();

    /**
     * Fetched once, at construction. If it is null, rows keep the organization name carried on
     * each user.
     */
    private NormalOrgUtils mNormalOrgUtils;

    public HouseListSelectEmployeeAdapter() {
        this.mNormalOrgUtils = DicConverter.getNormalOrgUtils();
    }

    public PublishSubject<UsersListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * A null or empty list leaves the adapter with no rows, and the selected index is left
     * unchanged.
     */
    public void setData(List<UsersListModel> usersListModels) {
        this.usersListModels.clear();
        if (Lists.notEmpty(usersListModels)){
            this.usersListModels.addAll(usersListModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the highlighted row; -1 means none. It is a list position, not a user, so after
     * new data the same position stays highlighted.
     */
    private int index = -1;
    public void setData(List<UsersListModel> usersListModels,int index) {
        this.usersListModels.clear();
        if (Lists.notEmpty(usersListModels)){
            this.usersListModels.addAll(usersListModels);
        }
        notifyDataSetChanged();
        this.index = index;
    }

    @Override
    public HouseListSelectEmployeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseListSelectEmployeeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_info, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseListSelectEmployeeAdapter.ViewHolder holder, int position) {

        UsersListModel listModel = usersListModels.get(position);
        if (listModel != null) {

            // A userId of zero or less shows only the user name, with no bracketed organization;
            // for example id 0 with name "Everyone" shows just "Everyone".
            if (listModel.getUserId() <= 0){
                holder.mTvEmployee.setText(listModel.getUserName());
            } else {
                // The fallback is the user's own organization name. It is replaced only when the
                // helper exists, deptId is positive and the lookup returns a model.
                String name = listModel.getOrganizationName();
                if (mNormalOrgUtils != null && listModel.getDeptId() > 0) {
                    NewOrganizationModel model = mNormalOrgUtils.getNewOrganizationModelSync(listModel.getDeptId());
                    if (model != null)
                        name = model.getOrganizationName();
                }
                // Uses full-width brackets around the organization; for example user "Agent" in
                // "Sales" is shown as "Agent （Sales）".
                holder.mTvEmployee.setText(String.format("%s （%s）", listModel.getUserName(), name));
            }
            if (position == index)
                holder.mTvEmployee.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
            else
                holder.mTvEmployee.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));

            // position and listModel are captured when the row is bound. The full redraw after
            // each tap rebinds every row, so the captured values are refreshed and the old
            // highlight is cleared.
            holder.mRelaContent.setOnClickListener(v -> {
                index = position;
                mOnClickSubject.onNext(listModel);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return usersListModels == null ? 0 : usersListModels.size();
    }

    static class ViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.tv_employee)
        TextView mTvEmployee;
        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvEmployee and mRelaContent from the row layout. Both are used without null
            // checks in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
