/*
 * Shows search results either as IMMessage history rows or as Team name rows, with the list type
 * from the latest data call picking the mode for every row at once. setDataList and setHistoryList
 * each copy into their own backing list and set the shared mode. getItemCount and getItemViewType
 * read only the mode, so data given with a type that does not match the list it fills is not
 * shown. Taps go out on two PublishSubjects, one per mode, which callers reach through the
 * getters.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.TimeUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IMSearchChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_MESSAGE = 1;

    private List<Team> list;
    private List<IMMessage> historyList;
    private String mListType;

    /**
     * PublishSubject only emits to current subscribers, so a tap made while nobody is subscribed
     * is lost; subscribe before rows can be tapped.
     */
    private PublishSubject<Team> mOnClickSubject = PublishSubject.create();
    private PublishSubject<IMMessage> mOnClickUserSubject = PublishSubject.create();

    @Inject
    public IMSearchChatAdapter() {

    }

    /**
     * Copies data into the adapter's own list, so later changes to the caller's list do not change
     * the shown rows; data must be non-null or addAll throws NullPointerException.
     */
    public void setDataList(List<Team> data, String listType) {
        mListType = listType;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Same copy-and-refresh as setDataList, but for messages, with the list type again setting the
     * mode for all rows.
     */
    public void setHistoryList(List<IMMessage> data, String listType) {
        mListType = listType;
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        historyList.clear();
        historyList.addAll(data);
        notifyDataSetChanged();
    }

    public PublishSubject<Team> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<IMMessage> getOnClickUserSubject() {
        return mOnClickUserSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // list type "4" shows chat history messages
        return "4".equals(mListType) ? TYPE_MESSAGE : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_MESSAGE gets the history layout; any other view type falls back to the team
        // row layout.
        return TYPE_MESSAGE == (viewType) ? new HistoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_search_chat_list, parent, false))
                : new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branching on the holder's class keeps data and layout matched, since each holder was
        // created for the view type of its position.
        if (viewHolder instanceof HistoryListViewHolder) {
            final IMMessage model = historyList.get(position);
            HistoryListViewHolder historyViewHolder = (HistoryListViewHolder) viewHolder;
            // The avatar is loaded from the message's session id, while the name shown below is
            // the sender's nickname.
            historyViewHolder.mImageUserPhoto.loadBuddyAvatar(model.getSessionId());

            historyViewHolder.mTvUserName.setText(model.getFromNick());
            historyViewHolder.mTvHistoryMessage.setText(model.getContent());
            historyViewHolder.mTvTime.setText(TimeUtils.getTimeShowStringForTaskReview(model.getTime()));

            // Each bind sets a new listener, so a recycled row emits the message it currently
            // shows, not the one it showed before.
            historyViewHolder.itemView.setOnClickListener(v -> mOnClickUserSubject.onNext(model));
        } else {
            final Team model = list.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;

            normalViewHolder.mTvItemName.setText(model.getName());
            // In team rows only the name text reacts to taps, while history rows make the whole
            // item clickable.
            normalViewHolder.mTvItemName.setOnClickListener(v -> mOnClickSubject.onNext(model));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list that matches the mode, and a list never set counts as 0;
        // for example mode "4" with only setDataList called gives 0 rows.
        return "4".equals(mListType) ? (historyList == null ? 0 : historyList.size()) : (list == null ? 0 : list.size());
    }

    class HistoryListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_user_photo)
        HeadImageView mImageUserPhoto;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_history_message)
        TextView mTvHistoryMessage;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public HistoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
