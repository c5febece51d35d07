/*
 * Feeds a RecyclerView whose rows are an optional header view at position 0, one agent row at a
 * chosen position, and one row per hot list entry. getItemCount adds these up, getItemViewType
 * picks the row kind for each position, and onCreateViewHolder inflates or wraps the matching
 * view. The agent row is itself a horizontal RecyclerView that receives a new inner adapter over
 * the agent list every time it is bound. updateData, addHeaderView and addAgentData each replace
 * their state and refresh the whole list.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.BrokerVoModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownHotListModel;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * 常见问题Adapter
 */
public class IKnownIssueAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType; when a header exists and mAgentPos is 0, position 0
     * is the header.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_ISSUE = 1;
    private static final int ITEM_TYPE_AGENT = 2;


    private List<IKnownHotListModel> hotLists;
    private List<BrokerVoModel> mAgentList;

    private View mHeaderView = null;
    /**
     * -1 means no agent row; any other value is the adapter position of the agent row and adds one
     * to the item count.
     */
    private int mAgentPos=-1;

    /**
     * Reachable through the getter and setter so the owner can subscribe to it or swap it out.
     */
    private PublishSubject<IKnownHotListModel> mClickPublishSubject=PublishSubject.create();

    public IKnownIssueAdapter(List<IKnownHotListModel> hotLists) {
        this.hotLists = hotLists;
    }

    public void updateData(List<IKnownHotListModel> hotLists) {
        this.hotLists = hotLists;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the view given to addHeaderView as is; agent rows inflate
        // item_iknown_agents, and every other type falls through to the issue layout.
        return viewType == ITEM_TYPE_HEADER ? new HeaderViewHolder(mHeaderView):viewType==ITEM_TYPE_AGENT
                ?new AgentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_agents, parent, false))
                :new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_issue, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with a header, mAgentPos 3 and five hot items there are seven rows; 0 is the
        // header, 3 the agent row, and 1, 2, 4, 5, 6 are issue rows.
        int type=ITEM_TYPE_ISSUE;
        if (mHeaderView != null && position < 1)
            type= ITEM_TYPE_HEADER;
        else if(mAgentPos!=-1&&mAgentPos==position)
            type= ITEM_TYPE_AGENT;
        return type;
    }
/**
 * Uses the same test as getItemViewType, so it agrees with it for every position.
 */
public boolean isHeaderView(int position){
        return mHeaderView!=null&&position<1;
}
    public void addHeaderView(@Nonnull View view) {
        mHeaderView = view;
        notifyDataSetChanged();
    }

    /**
     * position is stored without a range check, and list may be null, in which case the inner
     * adapter shows no agents.
     */
    public void addAgentData(int position,List<BrokerVoModel> list) {
        this.mAgentPos =position;
        mAgentList=list;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int itemType=getItemViewType(position);
        if (itemType== ITEM_TYPE_ISSUE) {
            if (hotLists != null && hotLists.size() > 0) {
            }
        }else if(itemType== ITEM_TYPE_AGENT){
            AgentViewHolder viewHolder=(AgentViewHolder)holder;
          // The inner adapter reads the mAgentList field on every call, so it shows whichever list
          // addAgentData stored most recently.
          viewHolder.mRecyAgent.setAdapter(new RecyclerView.Adapter<AgentItemViewHolder>(){

              @Override
              public AgentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                  View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_agent, parent, false);
                  return new AgentItemViewHolder(itemView);
              }

              @Override
              public void onBindViewHolder(AgentItemViewHolder holder, int position) {
                  BrokerVoModel brokerVoModel=mAgentList.get(position);
                  // A null entry leaves the recycled item views as they were.
                  if(brokerVoModel!=null){
                      // Crops the photo to a circle and shows the default avatar until it loads.
                      Glide.with(holder.mCircleHead.getContext()).load(brokerVoModel.getUserPhoto()).apply( RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)).into(holder.mCircleHead);
                      holder.mTvName.setText(brokerVoModel.getUserName());
                      // A follow value of 1 checks the box; any other value unchecks it.
                      holder.mCheckAttentionTag.setChecked(brokerVoModel.getFollow()==1);
                      // With no dept, the profession text is cleared.
                      if(brokerVoModel.getDept()!=null)
                      holder.mTvProfession.setText(brokerVoModel.getDept().getDeptName());
                      else
                      holder.mTvProfession.setText("");
                  }
              }

              @Override
              public int getItemCount() {
                  return mAgentList!=null?mAgentList.size():0;
              }
          });
        }


    }

    public PublishSubject<IKnownHotListModel> getClickPublishSubject() {
        return mClickPublishSubject;
    }

    public void setmClickPublishSubject(PublishSubject<IKnownHotListModel> mClickPublishSubject) {
        this.mClickPublishSubject = mClickPublishSubject;
    }

    @Override
    public int getItemCount() {
        // Header and agent row each add one row; e.g. no header, agent at 2 and four hot items
        // give 5.
        return (hotLists == null ? 0 : hotLists.size())+(mHeaderView==null?0:1)+(mAgentPos==-1?0:1);
    }

    /**
     * 获取item对应的实际的数据的position
     * @param position
     * @return
     */
    private int getPos(int position){
        int pos=position;
        if(mHeaderView!=null)
            pos--;
        if(mAgentPos>0&&position>mAgentPos-1)
            pos--;
        return pos;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_issue_desc)
        TextView mTvIssueDesc;
        @BindView(R.id.list_answer_illustration)
        RecyclerView mListAnswerIllustration;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three-column grid with spacing 10, set once per holder in the constructor, so
            // rebinding does not stack decorations.
            mListAnswerIllustration.setLayoutManager(new GridLayoutManager(mListAnswerIllustration.getContext(),3));
            mListAnswerIllustration.addItemDecoration(new SpaceItemDecoration(10));
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView;
        }
    }
    static class AgentViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyAgent;

        public AgentViewHolder(View itemView) {
            super(itemView);
            // The root of item_iknown_agents is cast directly, so it must be a RecyclerView.
            mRecyAgent=(RecyclerView)itemView;
            // Agents scroll horizontally with spacing 12, configured once per holder.
            mRecyAgent.setLayoutManager(new LinearLayoutManager(mRecyAgent.getContext(),LinearLayoutManager.HORIZONTAL,false));
            mRecyAgent.addItemDecoration(new SpaceItemDecoration(12));

        }
    }

    static class AgentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_head)
        ImageView mCircleHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_profession)
        TextView mTvProfession;
        @BindView(R.id.check_attention_tag)
        CheckBox mCheckAttentionTag;

        public AgentItemViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; a missing id throws here.
            ButterKnife.bind(this, itemView);

        }
    }
}
