/*
 * Shows recharge bean offers as selectable tiles. flushData replaces the list, and
 * onBindViewHolder fills each row, giving the row at mSelectedIndex the chosen background. A tap
 * pushes that row's RechargeBeanModel into the PublishSubject, moves the selection and rebinds
 * every row. setSelectedIndex sets the highlight without emitting anything. Because a
 * PublishSubject does not replay, subscribers from getPublishSubject only see taps made after they
 * subscribe.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.HouseBuriedPointEnum;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.utils.AppNameUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@ActivityScope
public class ChangeHouseBeansAdapter extends RecyclerView.Adapter<ChangeHouseBeansAdapter.ViewHolder> {

    private PublishSubject<RechargeBeanModel> publishSubject = PublishSubject.create();
    /**
     * A value of -1 means no row is highlighted. This is a list position, so after flushData it
     * still marks the same index in the new list.
     */
    private int mSelectedIndex = -1;
    private List<RechargeBeanModel> rechargeBeanModels = new ArrayList<>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_house_beans, parent, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeBeanModel rechargeBeanModel = rechargeBeanModels.get(position);
        if (mSelectedIndex == position) {

            holder.mLLParent.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_choose_hfd_true));
        } else {

            holder.mLLParent.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_choose_hfd_false));
        }
        // Shows the coin count followed by whatever AppNameUtils.getNewDouText returns for "%s".
        // The format call here only turns the number into a string.
        holder.mTvRoomBeanNumber.setText(String.format(Locale.getDefault(), "%s", String.valueOf(rechargeBeanModel.getCoin())) + AppNameUtils.getNewDouText("%s"));
        // When getPrice returns a fractional value, the cast truncates it toward zero, so 6.9
        // shows as 6.
        holder.mTvRoomBeanPrice.setText(String.valueOf((int) rechargeBeanModel.getPrice()));
        // A gift coin count of 0 leaves the field empty. Otherwise it shows the 赠送 label plus the
        // count, then the same suffix as the coin text.
        holder.mTvRoomBeanDonate.setText(rechargeBeanModel.getGiftCoin() == 0 ? "" : String.format(Locale.getDefault(), "赠送%s", String.valueOf(rechargeBeanModel.getGiftCoin())) + AppNameUtils.getNewDouText("%s"));
        holder.itemView.setTag(R.id.traker_tag_key, HouseBuriedPointEnum.EXCHANGE_BEAN_POINT_ENUM.getName());
        // The tap emits first, then moves the highlight and rebinds all rows, so the old and the
        // new selected backgrounds both update.
        holder.itemView.setOnClickListener(v -> {
            publishSubject.onNext(rechargeBeanModels.get(position));
            mSelectedIndex = position;
            notifyDataSetChanged();
        });
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rechargeBeanModels.size();
    }

    /**
     * Copies datas into the adapter's own list, so later changes to the caller's list are not
     * seen. A null datas throws from addAll.
     */
    public void flushData(List<RechargeBeanModel> datas) {
        rechargeBeanModels.clear();
        rechargeBeanModels.addAll(datas);
        notifyDataSetChanged();
    }

    public PublishSubject<RechargeBeanModel> getPublishSubject() {
        return publishSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_bean_number)
        TextView mTvRoomBeanNumber;
        @BindView(R.id.tv_room_bean_price)
        TextView mTvRoomBeanPrice;
        @BindView(R.id.tv_room_bean_donate)
        TextView mTvRoomBeanDonate;
        @BindView(R.id.ll_parent)
        View mLLParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
