/*
 * Shows deposit options as a single-choice list and reports the chosen one through an RxJava
 * PublishSubject. A selected row is drawn blue with its check image; an unselected row is grey
 * without it. Tapping a row clears every selection flag, marks that row's model, redraws all rows
 * and then emits the model. Subscribers obtained through getPublishSubject receive only taps that
 * happen after they subscribe.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DepositInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DepositRefundAdapter extends RecyclerView.Adapter<DepositRefundAdapter.ViewHolder> {

    /**
     * Created once with the adapter, so every subscriber sees the same stream of taps.
     */
    private PublishSubject<DepositInfoModel> publishSubject = PublishSubject.create();
    private List<DepositInfoModel> depositInfoModels = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_refund, parent, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DepositInfoModel depositInfoModel = depositInfoModels.get(position);
        holder.mTvDepositType.setText(depositInfoModel.getDesc());
        // Both branches set visibility and color because recycled rows keep the previous row's
        // state.
        if (depositInfoModel.isSelect()){
            holder.mImgDepositType.setVisibility(View.VISIBLE);
            holder.mTvDepositType.setTextColor(Color.parseColor("#3396fb"));
        }else{
            holder.mImgDepositType.setVisibility(View.GONE);
            holder.mTvDepositType.setTextColor(Color.parseColor("#666666"));
        }

        // The listener captures the position given at bind time; the full redraw after each tap
        // and after flushData rebinds it with the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag so that at most one model stays selected after the tap.
                for (DepositInfoModel infoModel : depositInfoModels){
                    if (infoModel.isSelect()){
                        infoModel.setSelect(false);
                    }
                }
                // Example: with option A selected and B tapped, A is cleared and B is set, both
                // rows are redrawn, and then B is emitted.
                DepositInfoModel selectModel = depositInfoModels.get(position);
                selectModel.setSelect(true);
                notifyDataSetChanged();
                // Emits after the redraw is requested, passing the model itself, whose select flag
                // is now true.
                publishSubject.onNext(selectModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return depositInfoModels.size();
    }

    /**
     * Copies the entries into the adapter's own list; select flags stay as the incoming models
     * carry them, so a preselected model shows as chosen.
     */
    public void flushData(List<DepositInfoModel> datas) {
        depositInfoModels.clear();
        depositInfoModels.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deposit_type)
        TextView mTvDepositType;
        @BindView(R.id.img_deposit_type)
        ImageView mImgDepositType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callers subscribe here to receive the selected model on each tap.
     */
    public PublishSubject<DepositInfoModel> getPublishSubject() {
        return publishSubject;
    }
}
