/*
 * Shows a list of action buttons built from NewBuildCustDetailBtnModel items and reports taps as
 * NewBuildButtonEnum values through onBtnClick. flushData supplies the models. Each bound row then
 * shows or hides its button and sets a tap listener.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildButtonEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustDetailBtnModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desciption 点击客户页面的按钮
 */
@ActivityScope
public class NewBuildCustDetailBtnAdapter extends RecyclerView.Adapter<NewBuildCustDetailBtnAdapter.ViewHolder>{

    /**
     * Replaced in place by flushData. Positions passed to onBindViewHolder index into it.
     */
    private List<NewBuildCustDetailBtnModel> mNewBuildCustDetailBtnModelList=new ArrayList<>();
    /**
     * Emits the tapped row's enum, which also supplies the button label.
     */
    private PublishSubject<NewBuildButtonEnum> onBtnClick=PublishSubject.create();

    @Inject
    public NewBuildCustDetailBtnAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_cust_detail_btn,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewBuildCustDetailBtnModel newBuildCustDetailBtnModel = mNewBuildCustDetailBtnModelList.get(position);
        // A hidden row keeps its slot in the list, but its button is GONE.
        if (newBuildCustDetailBtnModel.isShow()){
            holder.mBtnOperate.setVisibility(View.VISIBLE);
            holder.mBtnOperate.setText(newBuildCustDetailBtnModel.getBtnText().getBtnText());
        }else {
            holder.mBtnOperate.setVisibility(View.GONE);
        }
        // The listener is set on every bind, hidden or not, so a recycled holder always drops the
        // previous row's listener. It sends the enum of the model captured for this row.
        holder.mBtnOperate.setOnClickListener(v -> {
            onBtnClick.onNext(newBuildCustDetailBtnModel.getBtnText());
        });
    }

    @Override
    public int getItemCount() {
        return mNewBuildCustDetailBtnModelList.size();
    }

    public PublishSubject<NewBuildButtonEnum> getOnBtnClick() {
        return onBtnClick;
    }

    /**
     * Null is treated as an empty list, and the whole list is redrawn.
     */
    public void flushData(List<NewBuildCustDetailBtnModel> models){
        mNewBuildCustDetailBtnModelList.clear();
        if(models!=null){
            mNewBuildCustDetailBtnModelList.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills mBtnOperate in the constructor, before any bind uses it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btn_operate)
        TextView mBtnOperate;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
