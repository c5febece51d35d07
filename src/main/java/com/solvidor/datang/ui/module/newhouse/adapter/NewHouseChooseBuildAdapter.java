package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solvidor.datang.model.entity.ChooseBuildItemModel;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Projects to choose from (ChooseBuildActivity); a tap returns the project.
 */
public class NewHouseChooseBuildAdapter extends RecyclerView.Adapter<NewHouseChooseBuildAdapter.ViewHolder> {

    private final List<ChooseBuildItemModel> mList = new ArrayList<>();
    private final PublishSubject<ChooseBuildItemModel> mSubject = PublishSubject.create();

    @Inject
    public NewHouseChooseBuildAdapter() {
    }

    public PublishSubject<ChooseBuildItemModel> getOnClickSubject() {
        return mSubject;
    }

    public void setList(List<ChooseBuildItemModel> list) {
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
        ChooseBuildItemModel item = mList.get(position);
        holder.mTitle.setText(item.getBuildName());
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
