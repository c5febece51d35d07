package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.NewHousePlanNumListModel;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Room-count tabs of a new-home project's layouts (1室, 2室, ...) side by side, the picked one marked; a tap marks
 * it and shows the layouts with that count.
 */
public class FamilyClassificationAdapter extends RecyclerView.Adapter<FamilyClassificationAdapter.ViewHolder> {

    private final List<NewHousePlanNumListModel> mList = new ArrayList<>();
    private final PublishSubject<NewHousePlanNumListModel> mSubject = PublishSubject.create();

    @Inject
    public FamilyClassificationAdapter() {
    }

    public PublishSubject<NewHousePlanNumListModel> getPublishSubject() {
        return mSubject;
    }

    public void flushData(List<NewHousePlanNumListModel> list) {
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
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        NewHousePlanNumListModel item = mList.get(position);
        holder.mTitle.setText(item.getRooms() + "室");
        CharSequence sub = item.getPlanNum() > 0 ? "(" + item.getPlanNum() + ")" : "";
        holder.mSub.setText(sub);
        holder.mSub.setVisibility(sub == null || sub.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.itemView.setSelected(item.isSelect());
        holder.mTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.isSelect() ? R.color.colorPrimary : R.color.titleTextColor));
        holder.itemView.setOnClickListener(v -> {
            for (NewHousePlanNumListModel other : mList) {
                other.setSelect(other == item);
            }
            notifyDataSetChanged();
            mSubject.onNext(item);
        });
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
