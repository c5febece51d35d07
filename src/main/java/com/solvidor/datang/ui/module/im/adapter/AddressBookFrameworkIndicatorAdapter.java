package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The breadcrumb above an organisation list ("公司 > 片区 > 门店"): one entry per level from the
 * top down to the level on screen. Tapping an entry other than the last one publishes its model
 * (getOnClickSubject), so the screen goes back to that level.
 */
public class AddressBookFrameworkIndicatorAdapter extends RecyclerView.Adapter<AddressBookFrameworkIndicatorAdapter.ViewHolder> {

    protected final List<AddressBookListModel> mList = new ArrayList<>();
    private final PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public AddressBookFrameworkIndicatorAdapter() {
    }

    public void setDataList(List<AddressBookListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Drops the deepest level. */
    public void goBack() {
        if (!mList.isEmpty()) {
            mList.remove(mList.size() - 1);
            notifyDataSetChanged();
        }
    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, 0, padding);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBookListModel model = mList.get(position);
        boolean last = position == mList.size() - 1;
        holder.textView.setText(last ? model.getItemName() : model.getItemName() + " >");
        holder.textView.setTextColor(last ? Color.parseColor("#333333") : Color.parseColor("#3396fb"));
        holder.textView.setOnClickListener(last ? null : v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
