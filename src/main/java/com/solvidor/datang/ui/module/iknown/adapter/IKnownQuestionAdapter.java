/*
 * Feeds a RecyclerView of answer rows that can be preceded by one header row and interrupted by
 * one horizontal row of agents. getItemViewType decides each position's kind, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it. onBindViewHolder uses getPos to
 * turn an adapter position into an index in the answer list by skipping the header and agent rows.
 * Callers set the header and agent row through addHeaderView and addAgentData, and each call
 * redraws the whole list. Taps on a row or on its ignore icon are pushed to two PublishSubjects
 * that callers subscribe to through the getters.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.AnswerModel;
import com.solvidor.datang.ui.module.iknown.model.BrokerVoModel;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * model聚合 使用adapter
 */
public class IKnownQuestionAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_TYPE_HEADER = 0;//头部
    private static final int ITEM_TYPE_ISSUE = 1;//问题条目
    private static final int ITEM_TYPE_AGENT = 2; //经纪人


    /**
     * Null means there is no header row. When set, the header occupies position 0 and this view is
     * handed as-is to a HeaderViewHolder.
     */
    private View mHeaderView = null;

    /**
     * Kept by reference from the constructor, so removeItem edits the same list the caller passed
     * in.
     */
    private List<AnswerModel> iKnownIssueList;

    //表示是否显示用户头像和名字
    private boolean showUserHead = false;


    //控制哪个位置显示经纪人
    private int mAgentPos = -1;

    /**
     * Agents for the agent row. The list is read only when that row's items bind, and a null list
     * gives the row zero items.
     */
    private List<BrokerVoModel> mAgentList;
    /**
     * Emits the answer behind a tapped row.
     */
    private PublishSubject<AnswerModel> mClickPublishSubject = PublishSubject.create();

    /**
     * 点击了 disLike按钮
     */
    private PublishSubject<Pair<View, AnswerModel>> mClickIgnorePublishSubject = PublishSubject.create();

    /**
     * Whether each answer row shows its ignore icon. It stays false unless the two-argument
     * constructor sets it.
     */
    private boolean showIgnore;

    /**
     * Affects only rows bound afterwards, because this setter does not notify the list.
     */
    public void setShowUserHead(boolean showUserHead) {
        this.showUserHead = showUserHead;
    }


    public IKnownQuestionAdapter(List<AnswerModel> iKnownIssueList) {
        this.iKnownIssueList = iKnownIssueList;
    }

    public IKnownQuestionAdapter(List<AnswerModel> iKnownIssueList, boolean showIgnore) {
        this.iKnownIssueList = iKnownIssueList;
        this.showIgnore = showIgnore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The header holder wraps the stored header view directly instead of inflating a layout.
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_AGENT) {
            holder = new AgentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_agents, parent, false));

        } else {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_issue, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        int result = ITEM_TYPE_ISSUE;

        // position < 1 means position 0. The header check comes first, so with a header set and
        // mAgentPos 0, position 0 is still the header.
        if (mHeaderView != null && position < 1) {
            result = ITEM_TYPE_HEADER;
        } else if (mAgentPos != -1 && mAgentPos == position) {
            result = ITEM_TYPE_AGENT;
        }
        return result;
    }


    /**
     * Same test as the header branch of getItemViewType.
     */
    public boolean isHeaderView(int postion) {
        return mHeaderView != null && postion < 1;
    }

    //为这个 recylerView添加一个头部
    public void addHeaderView(@Nonnull View v) {
        mHeaderView = v;
        notifyDataSetChanged();
    }

    //添加一个带有 经纪人的数据
    public void addAgentData(int pos, List<BrokerVoModel> value) {
        // pos is an adapter position, counted including the header if there is one. Setting it
        // adds one row on top of the answers in getItemCount.
        mAgentPos = pos;
        mAgentList = value;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_ISSUE) {
            // With no answers there is nothing to bind, so the row keeps whatever it showed
            // before.
            if (iKnownIssueList == null || iKnownIssueList.size() <= 0) {
                return;
            }
            // getPos removes the header and agent rows from the position. With a header and
            // mAgentPos 3, position 4 reads answer 2.
            AnswerModel answersBean = iKnownIssueList.get(getPos(position));
            ViewHolder holder2 = (ViewHolder) holder;

            holder2.mLinearUserInfo.setVisibility(showUserHead ? View.VISIBLE : View.GONE);

            if (answersBean != null) {

                //刷新用户区域的信息,以及设置匿名用户
                if (answersBean.getBrokerInfoModel() != null) {
                    // Anonymous answers hide the author even when author info is present.
                    if (answersBean.isAnonymous()) {
                        //如果是匿名用户,显示默认头像,直接显示匿名用户
                        Glide.with(holder2.mIbtnUserAvatar.getContext()).clear(holder2.mIbtnUserAvatar);
                        // Clearing the pending Glide load first keeps a late avatar from an
                        // earlier binding of this recycled row from replacing the default image.
                        holder2.mIbtnUserAvatar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_default_avatar));
                        holder2.mTvUsername.setText("匿名用户");
                    } else {
                        //显示用户信息
                        Glide.with(holder2.mIbtnUserAvatar.getContext())
                                .load(answersBean.getBrokerInfoModel().getSocialImage())
                                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.icon_default_avatar))
                                .into(holder2.mIbtnUserAvatar);
                        holder2.mTvUsername.setText(answersBean.getBrokerInfoModel().getUserName());
                    }
                } else {
                    // A missing author is shown the same way as an anonymous one.
                    holder2.mTvUsername.setText("匿名用户");
                    holder2.mIbtnUserAvatar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_default_avatar));
                }


                //刷新配图区域的信息
                if (answersBean.getPicUrls() != null && answersBean.getPicUrls().size() > 0) {

                    // A fresh grid and adapter are set on every bind. The span count equals the
                    // number of pictures, so all pictures sit in one row; this replaces the
                    // three-column manager set in the holder constructor.
                    holder2.mListAnswerIllustration.setVisibility(View.VISIBLE);
                    holder2.mListAnswerIllustration.setLayoutManager(new GridLayoutManager(holder2.mListAnswerIllustration.getContext(), answersBean.getPicUrls().size()));
                    holder2.mListAnswerIllustration.setAdapter(new RecyclerView.Adapter<IKnownIssueAdapter.ImageViewHolder>() {
                        @Override
                        public IKnownIssueAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new IKnownIssueAdapter.ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_image, parent, false));
                        }

                        @Override
                        public void onBindViewHolder(IKnownIssueAdapter.ImageViewHolder holder, int position) {
                            // Reads the answersBean captured from the outer bind, so this inner
                            // adapter shows the pictures of the answer the row was bound to.
                            Glide.with(holder.itemView.getContext())
                                    .load(answersBean.getPicUrls().get(position))
                                    .apply(RequestOptions.placeholderOf(R.drawable.default_picture))
                                    .into(holder.mImg);
                        }

                        @Override
                        public int getItemCount() {
                            return answersBean.getPicUrls().size();
                        }
                    });
                } else {
                    holder2.mListAnswerIllustration.setVisibility(View.GONE);
                }

                //刷新问题区域的信息
                if (answersBean.getiKnownQuestionModel() != null) {
                    holder2.mTvQuestion.setVisibility(View.VISIBLE);
                    holder2.mTvQuestion.setText(answersBean.getiKnownQuestionModel().getTitle());
                } else {
                    holder2.mTvQuestion.setVisibility(View.GONE);
                }


                //刷新回答区域的信息
                if (!TextUtils.isEmpty(answersBean.getBody()))
                    holder2.mTvIssueDesc.setText(Html.fromHtml(answersBean.getBody()));
                else
                    holder2.mTvIssueDesc.setText("");
                // Despite the view's name, this line shows the read count.
                holder2.mTvComment.setText(answersBean.getReadCount() + " 阅读");
                holder2.mTvLike.setText(answersBean.getLikes() + " 赞同");
            }


            // The position is captured at bind time, and the answer is looked up again at click
            // time. A tap therefore sends whatever answer is at that index when it happens.
            holder.itemView.setOnClickListener(v -> mClickPublishSubject.onNext(iKnownIssueList.get(getPos(position))));

            // Set outside the null check so every issue row reflects showIgnore, even one whose
            // answer is null.
            holder2.mImgIgnore.setVisibility(showIgnore ? View.VISIBLE : View.GONE);
            // Sends the ignore icon view along with the answer, so the subscriber receives the
            // tapped view as well as the data.
            holder2.mImgIgnore.setOnClickListener(v -> mClickIgnorePublishSubject.onNext(new Pair<>(holder2.mImgIgnore, iKnownIssueList.get(getPos(position)))));


        } else if (getItemViewType(position) == ITEM_TYPE_AGENT) {

            AgentViewHolder agentViewHolder = (AgentViewHolder) holder;

            // A new inner adapter is set on each bind. It reads mAgentList when its items bind, so
            // agents set by a later addAgentData appear after the redraw that call triggers.
            agentViewHolder.mRecyAgent.setAdapter(new RecyclerView.Adapter<IKnownIssueAdapter.AgentItemViewHolder>() {


                @Override
                public IKnownIssueAdapter.AgentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_agent, parent, false);
                    return new IKnownIssueAdapter.AgentItemViewHolder(view);
                }

                @Override
                public void onBindViewHolder(IKnownIssueAdapter.AgentItemViewHolder holder, int position) {
                    // This position is the inner list's own index into mAgentList, not an outer
                    // adapter position.
                    BrokerVoModel brokerVoModel = mAgentList.get(position);
                    if (brokerVoModel != null) {

                        Glide.with(holder.mCircleHead.getContext())
                                .load(brokerVoModel.getUserPhoto())
                                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar))
                                .into(holder.mCircleHead);

                        holder.mTvName.setText(brokerVoModel.getUserName());

                        // The box is ticked only when follow equals 1; any other value leaves it
                        // unchecked.
                        holder.mCheckAttentionTag.setChecked(brokerVoModel.getFollow()==1);

                        // An agent without a department gets an empty profession line, which also
                        // wipes text left over from a recycled row.
                        if (brokerVoModel.getDept() != null)
                            holder.mTvProfession.setText(brokerVoModel.getDept().getDeptName());
                        else
                            holder.mTvProfession.setText("");

                    }
                }

                @Override
                public int getItemCount() {
                    return mAgentList != null ? mAgentList.size() : 0;
                }
            });

        }


    }

    /**
     * Being a PublishSubject, it delivers only the taps that happen after a caller subscribes.
     */
    public PublishSubject<AnswerModel> getClickPublishSubject() {
        return mClickPublishSubject;
    }

    /**
     * Emits the tapped ignore icon paired with its answer.
     */
    public PublishSubject<Pair<View, AnswerModel>> getClickIgnorePublishSubject() {
        return mClickIgnorePublishSubject;
    }

    @Override
    public int getItemCount() {
        // Counts the answers plus one row for the header and one for the agent row; 5 answers with
        // both gives 7.
        return (iKnownIssueList == null ? 0 : iKnownIssueList.size()) + (mHeaderView == null ? 0 : 1) + (mAgentPos == -1 ? 0 : 1);
    }

    //获取数据列表中的位置,需减去头部和经纪人条目
    private int getPos(int pos) {
        // Trace with a header set and mAgentPos 3: position 2 gives 1 and position 4 gives 2. The
        // answer indices on either side of the agent row therefore stay consecutive.
        int result = pos;
        if (mHeaderView != null) {
            result--;
        }
        // The agent offset applies only when mAgentPos is set and pos is at or after it.
        if (mAgentPos != -1 && pos > mAgentPos - 1) {
            result--;
        }
        return result;
    }

    /**
     * 移除一个回答,并刷新 RecyclerView
     */
    public void removeItem(AnswerModel answerModel) {

        // remove(Object) drops the first element equal to answerModel. If none matches, the list
        // is unchanged, but the whole list is still redrawn.
        if (iKnownIssueList != null) {

            iKnownIssueList.remove(answerModel);
            notifyDataSetChanged();

        }

    }

    public void removeHeaderView() {
        // After removal, position 0 becomes an answer row again. mAgentPos is not adjusted, so the
        // agent row now follows one more answer than before.
        mHeaderView = null;
        notifyDataSetChanged();
    }

    /**
     * Holder for an answer row. The grid manager and spacing are set once here, and
     * onBindViewHolder later replaces the manager with one sized to the picture count.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ibtn_user_avatar)
        ImageView mIbtnUserAvatar;
        @BindView(R.id.tv_username)
        TextView mTvUsername;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_issue_desc)
        TextView mTvIssueDesc;
        @BindView(R.id.list_answer_illustration)
        RecyclerView mListAnswerIllustration;//回答问题的配图
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.img_ignore)
        ImageView mImgIgnore;

        @BindView(R.id.linear_user_info)
        LinearLayout mLinearUserInfo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListAnswerIllustration.setLayoutManager(new GridLayoutManager(mListAnswerIllustration.getContext(), 3));
            // Decorations accumulate, so adding this in the constructor rather than during binding
            // keeps one spacing decoration per holder.
            mListAnswerIllustration.addItemDecoration(new SpaceItemDecoration(10));
        }
    }

    /**
     * Casts the inflated root itself to the image, so construction throws unless the row's root
     * view is an ImageView.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView;
        }
    }


    /**
     * Holder for the agent row: a horizontal list whose manager and spacing are set once per
     * holder, while its items adapter is replaced on each bind.
     */
    static class AgentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recy_agent)
        RecyclerView mRecyAgent;

        public AgentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRecyAgent.setLayoutManager(new LinearLayoutManager(mRecyAgent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyAgent.addItemDecoration(new SpaceItemDecoration(12));
        }

    }

    /**
     * The four fields are filled by ButterKnife.bind, which throws if any id is missing from the
     * row.
     */
    static class AgentItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_head)
        CircleImageView mCircleHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_profession)
        TextView mTvProfession;
        @BindView(R.id.check_attention_tag)
        CheckBox mCheckAttentionTag;

        public AgentItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no fields; the header view is shown exactly as supplied.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
