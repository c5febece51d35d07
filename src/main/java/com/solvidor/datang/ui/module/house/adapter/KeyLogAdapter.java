/*
 * Shows a list of key-usage summary rows, one per KeyLogReportsModel, each with sale and lease
 * counts, newly added keys, and outside-loan and inside-loan tallies. setDatas() replaces the list
 * and redraws it, and onBindViewHolder() fills each row. It also wires tap targets: when the
 * tapped count is neither empty nor "0", the tap stamps the model with a type and a log type and
 * pushes it into detailSubject, whose subscriber opens a detail list. groupType decides whether
 * the key-total views are shown.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.KeyLogReportsModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Description: 钥匙使用记录列表
 */
@ActivityScope
public class KeyLogAdapter extends RecyclerView.Adapter<KeyLogAdapter.ViewHolder> {
    /**
     * Row positions index straight into this list; setDatas() changes its contents rather than
     * replacing it.
     */
    public ArrayList<KeyLogReportsModel> datas = new ArrayList<>();
    //借用（外借、内借）
    public static int BORROW_TYPE = 1;
    //归还（外还、内还）
    public static int RETURN_TYPE = 2;
    /**
     * These codes are written into each emitted model as strings via + "", so BORROW_TYPE arrives
     * as "1". They are static and non-final, so reassigning one changes what every adapter
     * instance sends.
     */
    public static int DELETE_TYPE = 3;

    public static int TIMED_TYPE = 4;//逾期
    public static int DECUTE_TYPE = 5;//罚扣

    //  跳转到下级列表
    public PublishSubject<KeyLogReportsModel> detailSubject = PublishSubject.create();

    /**
     * "1" shows the united-key and total-key views on every row, and any other value hides them.
     * It is read only at bind time, so setGroupType() takes effect when rows are next bound.
     */
    public String groupType = "1";

    @Inject
    public KeyLogAdapter() {

    }

    @NonNull
    @Override
    public KeyLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so its layout params are applied.
        return new KeyLogAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For a null entry nothing is reset, so the recycled row keeps whatever it showed for its
        // previous item.
        KeyLogReportsModel model = datas.get(position);
        if (model != null) {
            // The spacer is hidden only on the last row. For example, with 3 items, positions 0
            // and 1 show it and position 2 hides it.
            if (position == datas.size() - 1) {
                holder.mTvSpace.setVisibility(View.GONE);
            } else {
                holder.mTvSpace.setVisibility(View.VISIBLE);
            }
            holder.mTvUniteKey.setVisibility("1".equals(groupType) ? View.VISIBLE : View.GONE);
            holder.mTvAllKeyNumber.setVisibility("1".equals(groupType) ? View.VISIBLE : View.GONE);
            // Falls back to the building name when the user name is null or empty.
            holder.mTvTitle.setText(TextUtils.isEmpty(model.getUserName())
                    ? model.getBuildName() : model.getUserName());
            // The department name is wrapped in full-width parentheses; otherwise the text is
            // cleared so a recycled row drops its previous value.
            if (!TextUtils.isEmpty(model.getDeptName())) {
                holder.mTvTitleSub.setText("（" + model.getDeptName() + "）");
            } else {
                holder.mTvTitleSub.setText("");
            }
            // Empty counts read as "0": saleCount "3" with leaseCount null gives "售3套 租0套".
            holder.mTvSaleLeaseNumber.setText("售" + (TextUtils.isEmpty(model.getSaleCount()) ? "0" : model.getSaleCount()) + "套"
                    + " " + "租" + (TextUtils.isEmpty(model.getLeaseCount()) ? "0" : model.getLeaseCount()) + "套");
            holder.mTvAddNumber.setText("新增" + model.getAddCount() + "把");
            holder.mTvAllKeyNumber.setText(model.getTotalCount());//总钥匙数量
            holder.mTvOutsideTitle.setText("外借 " + model.getOutLendCount() + "把");
            holder.mTvHasBorrowNumOutside.setText(model.getOutLendOutCount());
            holder.mTvHasTimedNum.setText(model.getOutLendOverTimeCount());
            holder.mTvHasReturnNumOutside.setText(model.getOutLendGiveBackCount());
            holder.mTvHasDeductNumOutside.setText(model.getCashPledgeTotalcount());

            holder.mTvInsideTitle.setText("内借 " + model.getInLendCount() + "把");
            holder.mTvHasBorrowNumInside.setText(model.getInLendOutCount());
            holder.mTvHasReturnNumInside.setText(model.getInLendGiveBackCount());

            // Listeners are set anew on each bind, replacing those from the holder's previous
            // item. Each captures this model, so a tap acts on the item currently shown.
            holder.mRlHasBorrowOutside.setOnClickListener(v -> {
                // The tap does nothing when its count is null, empty or "0". Otherwise it sets
                // type and log type on the list's own model object, so the emitted item keeps
                // these values until another tap overwrites them.
                if (!"0".equals(model.getOutLendOutCount()) && !TextUtils.isEmpty(model.getOutLendOutCount())) {

                    model.setType(BORROW_TYPE + "");
                    // Outside-loan targets use log type "2"; the inside ones below use "1".
                    model.setLogType("2");

                    detailSubject.onNext(model);
                }
            });
            // Overdue taps emit TIMED_TYPE, gated by the overdue count.
            holder.mRlHasTimed.setOnClickListener(v -> {
                if (!"0".equals(model.getOutLendOverTimeCount()) && !TextUtils.isEmpty(model.getOutLendOverTimeCount())) {
                    model.setType(TIMED_TYPE + "");
                    model.setLogType("2");

                    detailSubject.onNext(model);
                }
            });
            holder.mRlHasReturnOutside.setOnClickListener(v -> {
                if (!"0".equals(model.getOutLendGiveBackCount()) && !TextUtils.isEmpty(model.getOutLendGiveBackCount())) {

                    model.setType(RETURN_TYPE + "");
                    model.setLogType("2");

                    detailSubject.onNext(model);
                }
            });
            // The penalty target is gated by the cash-pledge count and emits DECUTE_TYPE.
            holder.mRlHasDeduct.setOnClickListener(v -> {
                if (!"0".equals(model.getCashPledgeTotalcount()) && !TextUtils.isEmpty(model.getCashPledgeTotalcount())) {
                    model.setType(DECUTE_TYPE + "");
                    model.setLogType("2");

                    detailSubject.onNext(model);
                }
            });

            // Inside borrow shares BORROW_TYPE with outside borrow; only log type "1" tells the
            // two apart.
            holder.mRlHasBorrowInside.setOnClickListener(v -> {
                if (!"0".equals(model.getInLendOutCount()) && !TextUtils.isEmpty(model.getInLendOutCount())) {

                    model.setType(BORROW_TYPE + "");
                    model.setLogType("1");

                    detailSubject.onNext(model);
                }
            });
            holder.mRlHasReturnInside.setOnClickListener(v -> {
                if (!"0".equals(model.getInLendGiveBackCount()) && !TextUtils.isEmpty(model.getInLendGiveBackCount())) {

                    model.setType(RETURN_TYPE + "");
                    model.setLogType("1");

                    detailSubject.onNext(model);
                }
            });
        }

    }

    /**
     * Subscribers receive only taps made after they subscribe, since a PublishSubject replays
     * nothing.
     */
    public PublishSubject<KeyLogReportsModel> getDetailSubject() {
        return detailSubject;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * A null argument leaves the current list untouched. The elements are copied into the
     * adapter's own list, so later adds or removals on the caller's list don't change the rows.
     * The full redraw also re-evaluates which row is last.
     */
    public void setDatas(ArrayList<KeyLogReportsModel> data) {
        if (data != null) {
            if (this.datas == null) {
                this.datas = new ArrayList<>();
            }
            this.datas.clear();
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Checks for null because datas is a public field that can be reassigned.
        return datas != null ? datas.size() : 0;
    }

    /**
     * The fields are package-private so that the binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_title_sub)
        TextView mTvTitleSub;
        @BindView(R.id.tv_sale_lease_number)
        TextView mTvSaleLeaseNumber;
        @BindView(R.id.tv_add_number)
        TextView mTvAddNumber;
        @BindView(R.id.tv_unite_key)
        TextView mTvUniteKey;
        @BindView(R.id.tv_all_key_number)
        TextView mTvAllKeyNumber;
        @BindView(R.id.tv_outside_title)
        TextView mTvOutsideTitle;
        @BindView(R.id.tv_has_borrow_num_outside)
        TextView mTvHasBorrowNumOutside;
        @BindView(R.id.tv_has_timed_num)
        TextView mTvHasTimedNum;
        @BindView(R.id.tv_has_return_num_outside)
        TextView mTvHasReturnNumOutside;
        @BindView(R.id.tv_has_deduct_num_outside)
        TextView mTvHasDeductNumOutside;
        @BindView(R.id.tv_inside_title)
        TextView mTvInsideTitle;
        @BindView(R.id.tv_has_borrow_num_inside)
        TextView mTvHasBorrowNumInside;
        @BindView(R.id.tv_has_return_num_inside)
        TextView mTvHasReturnNumInside;
        @BindView(R.id.ll_has_borrow)
        LinearLayout mLlHasBorrow;
        @BindView(R.id.rl_has_borrow_outside)
        RelativeLayout mRlHasBorrowOutside;
        @BindView(R.id.ll_has_timed)
        LinearLayout mLlHasTimed;
        @BindView(R.id.rl_has_timed)
        RelativeLayout mRlHasTimed;
        @BindView(R.id.ll_has_return_num)
        LinearLayout mLlHasReturnNum;
        @BindView(R.id.rl_has_return_outside)
        RelativeLayout mRlHasReturnOutside;
        @BindView(R.id.ll_has_deduct)
        LinearLayout mLlHasDeduct;
        @BindView(R.id.rl_has_deduct)
        RelativeLayout mRlHasDeduct;
        @BindView(R.id.ll_has_borrow_num_inside)
        LinearLayout mLlHasBorrowNumInside;
        @BindView(R.id.rl_has_borrow_inside)
        RelativeLayout mRlHasBorrowInside;
        @BindView(R.id.ll_has_return_num_inside)
        LinearLayout mLlHasReturnNumInside;
        @BindView(R.id.rl_has_return_inside)
        RelativeLayout mRlHasReturnInside;
        @BindView(R.id.tv_space)
        View mTvSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row; this must happen before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
