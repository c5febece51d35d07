package com.solvidor.datang.ui.module.house.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
/**
 * 看房VR合同列表：每行一份合同，显示其文件名（链接的最后一段，模型只带链接），点击发出该合同（有链接时打开）。
 */
public class KanFangCompactAdapter extends RecyclerView.Adapter<KanFangCompactAdapter.ViewHolder> {

    private final List<VrBalanceConpactListModel.VrBalanceConpactModel> mList = new ArrayList<>();
    private final PublishSubject<VrBalanceConpactListModel.VrBalanceConpactModel> mPublishSubject = PublishSubject.create();
    @Inject
    public KanFangCompactAdapter() {
    }

    public void setData(List<VrBalanceConpactListModel.VrBalanceConpactModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多：追加到末尾
     */
    public void addData(List<VrBalanceConpactListModel.VrBalanceConpactModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public PublishSubject<VrBalanceConpactListModel.VrBalanceConpactModel> getPublishSubject() {
        return mPublishSubject;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrBalanceConpactListModel.VrBalanceConpactModel model = mList.get(position);
        holder.itemView.setTag(model);
        ((TextView) holder.itemView).setText(TextUtils.isEmpty(model.getPath()) ? "" : Uri.parse(model.getPath()).getLastPathSegment());
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
