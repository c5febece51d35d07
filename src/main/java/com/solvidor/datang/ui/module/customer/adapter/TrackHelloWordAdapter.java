/*
 * Lists common phrases, with each row's root TextView showing getCommonLanguage. Tapping a row
 * emits its model on mOnClickSubject, which getOnClickSubject exposes. setWordList swaps in a new
 * list and redraws every row.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TrackHelloWordAdapter extends RecyclerView.Adapter<TrackHelloWordAdapter.ViewHolder> {


    /**
     * Held by reference, not copied; it stays null until setWordList, and getItemCount reports 0
     * while null.
     */
    private List<TrackCommonLanguageModel> wordList;

    PublishSubject<TrackCommonLanguageModel> mOnClickSubject = PublishSubject.create();


    @Inject
    public TrackHelloWordAdapter() {

    }

    public void setWordList(List<TrackCommonLanguageModel> wordList) {
        this.wordList = wordList;
        // Changes made to the caller's list afterwards show only after the next notify.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrackCommonLanguageModel model = wordList.get(position);
        holder.mTvWord.setText(model.getCommonLanguage());
        // The click listener is reset on every bind, so a recycled row emits its current model.
        holder.itemView.setOnClickListener(v -> {
            mOnClickSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be a TextView, otherwise this cast throws.
            mTvWord = ((TextView) itemView);
        }
    }


    public PublishSubject<TrackCommonLanguageModel> getOnClickSubject() {
        return mOnClickSubject;
    }
}
