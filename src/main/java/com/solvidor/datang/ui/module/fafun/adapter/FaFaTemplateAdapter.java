package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solvidor.datang.model.entity.FaFaHouseSubModel;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Title or description templates for a FaFa house, already filled in with the house data; a tap picks the template.
 */
public class FaFaTemplateAdapter extends RecyclerView.Adapter<FaFaTemplateAdapter.ViewHolder> {

    private final List<FaFaHouseSubModel> mList = new ArrayList<>();
    private final PublishSubject<FaFaHouseSubModel> mSubject = PublishSubject.create();

    @Inject
    public FaFaTemplateAdapter() {
    }

    public PublishSubject<FaFaHouseSubModel> getOnItemClickSubject() {
        return mSubject;
    }

    public void setDataList(List<FaFaHouseSubModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(title);
        TextView sub = new TextView(parent.getContext());
        sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(sub);
        return new ViewHolder(row, title, sub);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaFaHouseSubModel item = mList.get(position);
        holder.mTitle.setText(item.getType() == 0 ? item.getCharactTemplet() : item.getSubjectTemplet());
        holder.mSub.setVisibility(android.view.View.GONE);
        holder.itemView.setOnClickListener(v -> mSubject.onNext(item));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSub;

        ViewHolder(LinearLayout itemView, TextView title, TextView sub) {
            super(itemView);
            mTitle = title;
            mSub = sub;
        }
    }
}
