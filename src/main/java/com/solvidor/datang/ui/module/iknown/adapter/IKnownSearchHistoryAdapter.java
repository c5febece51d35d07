/*
 * Lists question search results held in one IknownSearchModel, highlights the search keywords in
 * each title, and emits the tapped question through a PublishSubject. updateData swaps in a new
 * result set along with whether it is local, and clear empties the list; both redraw every row.
 * The guard in getItemCount against missing data is what keeps onBindViewHolder from reading a
 * null model.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IknownSearchModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class IKnownSearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until updateData runs, and null again after clear; getItemCount then reports zero rows.
     */
    private IknownSearchModel mDataList;

    /**
     * True hides the answer count on every row.
     */
    private boolean isLocal;

    private final PublishSubject<IKnownQuestionModel> onClickSubject = PublishSubject.create();

    public void updateData(IknownSearchModel dataList, boolean isLocal) {
        this.mDataList = dataList;
        this.isLocal = isLocal;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only called for positions below getItemCount, which already required mDataList and its
        // question list to be non-null.
        final IKnownQuestionModel searchModel = mDataList.getiKnownQuestionModels().get(position);

        ViewHolder viewHolder = (ViewHolder) holder;



        if (mDataList.getKeywords() != null) {
            // When keywords are present, StringUtil.setDirectColor colors the matching parts of
            // the title with a fixed color; otherwise the plain title is shown.
            viewHolder.mTvContent.setText(StringUtil.setDirectColor(searchModel.getTitle(), mDataList.getKeywords(), Color.parseColor("#ff5a1f")));
        } else {
            viewHolder.mTvContent.setText(searchModel.getTitle());
        }

        // Both branches set visibility, so a recycled row never keeps the other mode's state.
        if (isLocal) {
            viewHolder.mTvAnswersCount.setVisibility(View.GONE);
        } else {
            viewHolder.mTvAnswersCount.setVisibility(View.VISIBLE);
            viewHolder.mTvAnswersCount.setText(searchModel.getAnswerCount() + "回答");
        }

        // searchModel is final and captured, so a tap sends the question bound at this time.
        viewHolder.itemView.setOnClickListener(v -> onClickSubject.onNext(searchModel));
    }

    public PublishSubject<IKnownQuestionModel> getOnClickSubject() {
        return onClickSubject;
    }

    @Override
    public int getItemCount() {
        return mDataList == null || mDataList.getiKnownQuestionModels() == null ? 0 : mDataList.getiKnownQuestionModels().size();
    }

    public void clear() {
        mDataList = null;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_answers_count)
        TextView mTvAnswersCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
