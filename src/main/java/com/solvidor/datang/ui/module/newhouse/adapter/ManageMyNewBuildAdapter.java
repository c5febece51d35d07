/*
 * Fills a RecyclerView with one row per NewBuildMangeModel and turns row taps into events on
 * PublishSubjects that callers reach through the getters. flushData swaps the row list and
 * redraws. For each row, onBindViewHolder sets texts and icons. For rows with brokers it also
 * installs a three-column child grid backed by MyNewBuildChildAdapter and copies that adapter's
 * disposables and subjects into adapter-wide lists. Holders are recycled, so each bind first hides
 * the status button and raise-price row, drops their listeners and removes the subjects of the
 * holder's previous child adapter. disposeList disposes what the child adapters handed over.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.ui.module.member.adapter.MyNewBuildChildAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildMangeModel;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @desciption 我的新房列表
 */
public class ManageMyNewBuildAdapter extends RecyclerView.Adapter<ManageMyNewBuildAdapter.ViewHolder> {
    private List<NewBuildMangeModel> mList=new ArrayList<>();
    /**
     * Disposables taken from each child adapter created during binding. They are kept across binds
     * until disposeList disposes and clears them.
     */
    private List<Disposable> disposables=new ArrayList<>();
    /**
     * Child subjects collected during binding and exposed by getItemTimeSuccussList. Entries are
     * added on every bind that has brokers, and a holder's previous entries are removed when it
     * is bound again.
     */
    private List<PublishSubject<Object>> itemTimeSuccussList=new ArrayList<>();
    private PublishSubject itemTimeSuccuss=PublishSubject.create();
    /**
     * Each of these four emits the row's model when its control is tapped, as wired in
     * onBindViewHolder. As PublishSubjects, they deliver only to observers already subscribed at
     * that moment.
     */
    private PublishSubject<NewBuildMangeModel> addPriceClick=PublishSubject.create();
    private PublishSubject<NewBuildMangeModel> orderNextClick=PublishSubject.create();
    private PublishSubject<NewBuildMangeModel> enterClick=PublishSubject.create();
    private PublishSubject<NewBuildMangeModel> changeBuildClick=PublishSubject.create();
    /**
     * 1000*60 = 60,000, one minute in milliseconds.
     */
    private final int TIME_RERESH=1000*60;

    /**
     * Dagger builds the adapter through this empty constructor. The row list stays empty until
     * flushData.
     */
    @Inject
    public ManageMyNewBuildAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. parent is still
        // passed so the layout's params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_my_newbuild, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes mList, which changes only through flushData.
        NewBuildMangeModel model = mList.get(position);
        holder.mTvBuildName.setText(TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName());
        // The change-building control gets the refresh icon and status color only when the rank is
        // 0 or below and isContainsSelf is false. These are exactly the cases in which its click
        // listener emits instead of showing a toast.
        if(model.getCurrentRank()<=0&&!model.isContainsSelf()){
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_community_refresh);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to the intrinsic size here. Without this the icon would have zero size.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            holder.mTvChangeBuild.setCompoundDrawables(drawable,null,null,null);
            holder.mTvChangeBuild.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.new_house_detail_status));
        }else{
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_change_gray);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            holder.mTvChangeBuild.setCompoundDrawables(drawable,null,null,null);
            holder.mTvChangeBuild.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.auxiliaryTextColor));
        }
        // The checks run at tap time in this order. A model with isContainsSelf true and rank 3
        // shows the first toast, and only a model failing both checks reaches changeBuildClick.
        holder.mTvChangeBuild.setOnClickListener(v -> {
            if(model.isContainsSelf()){
                Toast.makeText(holder.itemView.getContext(),"您已入驻该楼盘，暂不能更换楼盘",Toast.LENGTH_LONG).show();
            }else if(model.getCurrentRank()>0){
                Toast.makeText(holder.itemView.getContext(),"您已预约该楼盘，暂不能更换楼盘",Toast.LENGTH_LONG).show();
            }else
                changeBuildClick.onNext(model);
        });
        // For 12 for sale and 3 for rent the text reads 出售：12 | 出租：3.
        holder.mTvSaleRent.setText(String.format(Locale.getDefault(), "出售：%d | 出租：%d", model.getSaleNumber(), model.getRentNumber()));
        List<BrokerInfoModel> brokerInfoModels=model.getBrokerList();
        // A recycled holder may still show the button, row and listeners of an earlier item, so
        // they are reset before the status logic shows what this item needs.
        holder.mTvStatus.setVisibility(View.GONE);
        holder.mLinRaisePrice.setVisibility(View.GONE);
        holder.mTvAddPrice.setOnClickListener(null);
        holder.mTvStatus.setOnClickListener(null);
        // The previous child adapter's subjects are taken out of the shared list before a new
        // adapter replaces it. This keeps the list from holding subjects for rows this holder no
        // longer shows.
        RecyclerView.Adapter oldChildAdapter=holder.mRecyclerView.getAdapter();
        if(oldChildAdapter instanceof MyNewBuildChildAdapter){
            List<PublishSubject<Object>> oldChildSubjects=((MyNewBuildChildAdapter)oldChildAdapter).getItemTimeSuccussList();
            if(Lists.notEmpty(oldChildSubjects))
                itemTimeSuccussList.removeAll(oldChildSubjects);
        }
        if(Lists.notEmpty(brokerInfoModels)){
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // A new three-column GridLayoutManager and a new child adapter are set on every bind
            // that has brokers.
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            MyNewBuildChildAdapter myNewBuildChildAdapter=new MyNewBuildChildAdapter(brokerInfoModels);
            holder.mRecyclerView.setAdapter(myNewBuildChildAdapter);
            // The child's disposables are copied here so that disposeList on this adapter can
            // dispose them.
            List<Disposable> childAll=myNewBuildChildAdapter.getDisposables();
            if(Lists.notEmpty(childAll))
                disposables.addAll(childAll);
            List<PublishSubject<Object>> itemTimeSuccussListChild=myNewBuildChildAdapter.getItemTimeSuccussList();
            if(Lists.notEmpty(itemTimeSuccussListChild))
                itemTimeSuccussList.addAll(itemTimeSuccussListChild);
            // canEnter becomes true as soon as one broker has archiveId 0, and the loop stops at
            // that broker.
            boolean canEnter=false;//跳转立即入驻状态
            for(BrokerInfoModel brokerInfoModel:brokerInfoModels){
                if(brokerInfoModel.getArchiveId()==0){
                    canEnter=true;
                    break;
                }
            }
            // Status 1 always shows mTvStatus with one of two actions. Status 2 can show the
            // raise-price row. Any other status leaves both hidden.
            switch (model.getStatus()){
                case 1:
                    // Under status 1, a row with some broker at archiveId 0 and isContainsSelf
                    // false emits enterClick on tap. Every other row emits orderNextClick.
                    if (canEnter&&!model.isContainsSelf()){
                        holder.mTvStatus.setVisibility(View.VISIBLE);
                        holder.mTvStatus.setText("立即入驻");
                        holder.mTvStatus.setOnClickListener(v -> enterClick.onNext(model));
                    }else {
                        holder.mTvStatus.setVisibility(View.VISIBLE);
                        holder.mTvStatus.setText("预约下期");
                        holder.mTvStatus.setOnClickListener(v -> orderNextClick.onNext(model));
                    }
                    break;
                case 2:
                    // Rank 2 or more with isContainsSelf true gets a primary-colored button. A tap
                    // emits addPriceClick unless the rank has become 1 by tap time.
                    if (model.getCurrentRank()>1&&model.isContainsSelf()){
                        holder.mLinRaisePrice.setVisibility(View.VISIBLE);
                        holder.mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",model.getCurrentRank()));
                        holder.mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_primary);
                        holder.mTvAddPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                        holder.mTvAddPrice.setOnClickListener(v -> {
                            if(model.getCurrentRank()==1){
                                ToastUtils.showToast(holder.itemView.getContext(),"您已经排名第1了");
                            }else {
                                addPriceClick.onNext(model);
                            }
                        });
                    }else if(model.getCurrentRank()==1&&model.isContainsSelf()){
                        holder.mLinRaisePrice.setVisibility(View.VISIBLE);
                        holder.mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",model.getCurrentRank()));
                        holder.mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_gray);
                        holder.mTvAddPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.auxiliaryTextColor));
                        holder.mTvAddPrice.setOnClickListener(v -> {
                            if(model.getCurrentRank()==1){
                                ToastUtils.showToast(holder.itemView.getContext(),"您已经排名第1了");
                            }else {
                                addPriceClick.onNext(model);
                            }
                        });
                    }else{
                        // Reached by rows with isContainsSelf false at any rank, or with
                        // isContainsSelf true and rank 0 or below. Only the first group shows the
                        // row. For example, rank 0 shows 0 in the text and gives the button the
                        // primary style.
                        if(!model.isContainsSelf()){
                            holder.mLinRaisePrice.setVisibility(View.VISIBLE);
                            holder.mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",model.getCurrentRank()));
                            if(model.getCurrentRank()==1){
                                holder.mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",model.getCurrentRank()));
                                holder.mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_gray);
                                holder.mTvAddPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.auxiliaryTextColor));
                            }else {
                                holder.mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_primary);
                                holder.mTvAddPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                            }
                            holder.mTvAddPrice.setOnClickListener(v -> {
                                // The rank is read again at tap time, so a rank of 1 set after
                                // binding still yields the toast instead of an event.
                                if(model.getCurrentRank()==1){
                                    ToastUtils.showToast(holder.itemView.getContext(),"您已经排名第1了");
                                }else {
                                    addPriceClick.onNext(model);
                                }
                            });
                        }
                    }
                    break;
                default:break;

            }
        }else {
            // Without brokers the grid is hidden. Its previous adapter stays attached, and that
            // adapter's subjects were already removed above.
            holder.mRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the live list rather than a copy, so callers see later binds add and remove
     * subjects.
     */
    public List<PublishSubject<Object>> getItemTimeSuccussList() {
        return itemTimeSuccussList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the rows in place, treats null as an empty list and redraws every visible row.
     */
    public void flushData(List<NewBuildMangeModel> models){
        mList.clear();
        if(models!=null){
            mList.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Disposes each non-null entry that is not yet disposed, then empties the list so later binds
     * start a fresh collection.
     */
    public void disposeList(){
        for (Disposable disposable:disposables){
            if (disposable!=null&&!disposable.isDisposed()){
                disposable.dispose();
            }
        }
        disposables.clear();
    }

    public PublishSubject getItemTimeSuccuss() {
        return itemTimeSuccuss;
    }

    public PublishSubject<NewBuildMangeModel> getAddPriceClick() {
        return addPriceClick;
    }

    public PublishSubject<NewBuildMangeModel> getOrderNextClick() {
        return orderNextClick;
    }

    public PublishSubject<NewBuildMangeModel> getEnterClick() {
        return enterClick;
    }

    public PublishSubject<NewBuildMangeModel> getChangeBuildClick() {
        return changeBuildClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_sale_rent)
        TextView mTvSaleRent;
        @BindView(R.id.tv_change_build)
        TextView mTvChangeBuild;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.lin_raise_price)
        LinearLayout mLinRaisePrice;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_current_rank)
        TextView mTvCurrentRank;
        @BindView(R.id.tv_add_price)
        TextView mTvAddPrice;



        public ViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this call, so it must come before any bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }

}
