/*
 * Lists the questions found by a search, built on RecyclerViewExtendAdapter, so this class only
 * counts, creates and binds the normal rows while the base class handles any header or footer.
 * Each row shows the question title and its answer count. The title is passed through
 * StringUtil.setDirectColor together with the search keywords and the colour #ff5a1f. Taps push
 * the question model into a PublishSubject that callers read through getOnClickSubject.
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

public class SearchAskTitleAdapter extends RecyclerViewExtendAdapter{

    private IknownSearchModel mDataList;
    private final PublishSubject<IKnownQuestionModel> onClickSubject;

    @Override
    protected int getNormalItemCount() {
        // Reports zero rows when no result has been set, after clear, or when the result holds no
        // question list.
        return mDataList == null || mDataList.getiKnownQuestionModels() == null ? 0 : mDataList.getiKnownQuestionModels().size();
    }

    public SearchAskTitleAdapter(){
        onClickSubject = PublishSubject.create();
    }

    public void updateData(IknownSearchModel data){
        mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onNormalCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_ask_title, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onNormalBindViewHolder(RecyclerView.ViewHolder holder, final int position, int type) {
        ViewHolder viewHolder = (SearchAskTitleAdapter.ViewHolder)holder;
        // position here already excludes any header, so it indexes the question list directly.
        final IKnownQuestionModel searchModel = mDataList.getiKnownQuestionModels().get(position);
        viewHolder.mTvQuestion.setText(StringUtil.setDirectColor(searchModel.getTitle(), mDataList.getKeywords(), Color.parseColor("#ff5a1f")));
        viewHolder.mTvAnswersCount.setText(searchModel.getAnswerCount() + "回答");
        // The listener is reset on every bind, so it always emits the question currently shown in
        // this row.
        viewHolder.mItemView.setOnClickListener(v -> onClickSubject.onNext(searchModel));
    }


    public PublishSubject<IKnownQuestionModel> getOnClickSubject() {
        return onClickSubject;
    }

    public void clear() {
        // Dropping the whole result also drops the keywords, and getNormalItemCount then returns
        // zero.
        mDataList = null;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_answers_count)
        TextView mTvAnswersCount;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;

        View mItemView;

        ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }

}
