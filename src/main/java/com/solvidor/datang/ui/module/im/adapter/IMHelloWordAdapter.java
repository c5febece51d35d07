/*
 * Lists ImChatModel greeting templates as plain text rows and emits the tapped model through
 * getOnClickSubject. setWordList stores the list and a user name, then redraws. While binding, any
 * "%s" in a template is filled with that name, and the filled text is written back into the model,
 * so subscribers receive the final wording.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ImChatModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

public class IMHelloWordAdapter extends RecyclerView.Adapter<IMHelloWordAdapter.ViewHolder> {

    PublishSubject<ImChatModel> mOnClickSubject = PublishSubject.create();
    private List<ImChatModel> wordList;
    private String userName;

    public void setWordList(List<ImChatModel> wordList, String user) {
        this.wordList = wordList;
        userName = user;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImChatModel mImChatModel = wordList.get(position);
        String wordsTemplate = mImChatModel.getWordsTemplate();
        // A null or empty template sets no text, so the recycled TextView keeps its previous text.
        if (!TextUtils.isEmpty(wordsTemplate)){
            //判断是否含有参数
            if (wordsTemplate.contains("%s")) {
                holder.mTvWord.setText(String.format(Locale.getDefault(), wordsTemplate, userName));
                // The model's template is overwritten with the filled text. After the first bind
                // it no longer contains %s, so later binds show it as it is, even if setWordList
                // passes another name.
                mImChatModel.setWordsTemplate(String.format(Locale.getDefault(), wordsTemplate, userName));
            } else {
                holder.mTvWord.setText(wordsTemplate);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            mOnClickSubject.onNext(mImChatModel);
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setWordList has supplied a list.
        return wordList == null ? 0 : wordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root view of the inflated item layout is the TextView itself.
            mTvWord = (TextView) itemView;
        }
    }

    public PublishSubject<ImChatModel> getOnClickSubject() {
        return mOnClickSubject;
    }
}
