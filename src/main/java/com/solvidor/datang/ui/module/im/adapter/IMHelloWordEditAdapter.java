/*
 * Lists editable greeting templates, each with a 1-based number prefix and an edit icon, and emits
 * the model whose icon is tapped through getOnClickSubject. setWordList supplies the list and user
 * name, removeItem deletes an entry and redraws, and Dagger injects the adapter under
 * ActivityScope.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class IMHelloWordEditAdapter extends RecyclerView.Adapter<IMHelloWordEditAdapter.ViewHolder> {

    PublishSubject<ImChatModel> mOnClickSubject = PublishSubject.create();
    private List<ImChatModel> wordList;
    private String userName;

    @Inject
    public IMHelloWordEditAdapter() {
    }

    public void setWordList(List<ImChatModel> wordList, String user) {
        this.wordList = wordList;
        userName = user;
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Positions past the last index are ignored. The removal acts on the list passed to
        // setWordList, so the caller's list loses the entry too.
        if (position > wordList.size() - 1){
            return;
        }
        wordList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImChatModel mImChatModel = wordList.get(position);
        String wordsTemplate = mImChatModel.getWordsTemplate();
        if (!TextUtils.isEmpty(wordsTemplate)){
            //判断是否含有参数
            if (wordsTemplate.contains("%s")) {
                // The integer addition runs before string concatenation, so position 0 with
                // template "Hi %s" and user "Li" shows "1.Hi Li". Unlike IMHelloWordAdapter, the
                // filled text is not written back into the model.
                holder.mTvWord.setText(position + 1 + "." +String.format(Locale.getDefault(), wordsTemplate, userName));
            } else {
                holder.mTvWord.setText(position + 1 + "." +wordsTemplate);
            }
        }

        // An account that parses to 0 hides the edit icon; any other value shows it.
        if (StringUtil.parseInteger(mImChatModel.getAccount()) == 0) {
            holder.mImgEdit.setVisibility(View.GONE);
        }else {
            holder.mImgEdit.setVisibility(View.VISIBLE);
        }
        // Only the edit icon is clickable. A tap elsewhere on the row emits nothing.
        holder.mImgEdit.setOnClickListener(v -> {
            mOnClickSubject.onNext(mImChatModel);
        });
    }

    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvWord;
        ImageView mImgEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvWord = (TextView) itemView.findViewById(R.id.tv_word);
            mImgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        }
    }

    public PublishSubject<ImChatModel> getOnClickSubject() {
        return mOnClickSubject;
    }
}
