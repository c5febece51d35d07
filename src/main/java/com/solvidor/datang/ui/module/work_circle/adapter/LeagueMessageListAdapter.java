/*
 * Drives the work-circle message list in a RecyclerView: one head row at position 0, a filter bar
 * at position 1, then one row per RecReadDataModel in datas, or a single footer row (empty or
 * no-network) when datas is empty. getItemViewType maps positions to negative row codes or to each
 * message's msgType, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it from the model and from shared fields such as archiveModel, type, filterType and
 * mCircleShowBtnModel. Nothing is handled here: every tap is pushed into a PublishSubject that the
 * host subscribes to through the getters. Because PublishSubject only delivers to current
 * subscribers, the host must subscribe before rows are bound and tapped.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.model.CommentConfig;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.viewholder.CircleViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.EmptyViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.HouseViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.ImageViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.LeagueFilterViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.LeagueHeadViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.NoNetViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.TextViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.URLViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.VideoViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.ZhiYeViewHolder;
import com.solvidor.datang.ui.module.work_circle.widget.CommentListView;
import com.solvidor.datang.ui.module.work_circle.widget.ExpandTextView;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;
import com.solvidor.datang.ui.module.work_circle.widget.PraiseListView;
import com.solvidor.datang.ui.module.work_circle.widget.SnsPopupWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作圈首页消息列表展示
 */

@ActivityScope
public class LeagueMessageListAdapter extends BaseRecycleViewAdapter<RecReadDataModel, RecyclerView.ViewHolder> {

    /**
     * Row codes for the fixed rows are negative so they cannot clash with message codes, which
     * onCreateViewHolder matches against the parsed strings "0" to "5".
     */
    public final static int TYPE_HEAD = -1;        //头部
    public final static int TYPE_FOOT_EMPTY = -2;  //底部显示空页面
    public final static int TYPE_FOOT_NO_NET = -3; //底部显示断网页面
    public final static int TYPE_FILTER = -4;     //消息列表筛选
    /**
     * Rows before the data: this one head row, plus the filter bar counted by the extra + 1
     * wherever positions are converted. Data index i is therefore shown at adapter position i + 2.
     */
    public final static int HEADVIEW_SIZE = 1;

    @Inject
    public LeagueMessageListAdapter() {

    }

    /*头像的点击事件*/
    private PublishSubject<RecReadDataModel> headPhotoSubject = PublishSubject.create();

    /**
     * Emits 1 when the head row asks for more recommended users.
     */
    public PublishSubject<Object> getGetMoreRecommendSubject() {
        return getMoreRecommendSubject;
    }

    private PublishSubject<Object> getMoreRecommendSubject = PublishSubject.create();

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getAttentionSubject() {
        return attentionSubject;
    }

    /**
     * Emits (data index, (attentionType, archive id of the post's user)) when the follow label on
     * a post is tapped.
     */
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> attentionSubject = PublishSubject.create();


    //头部筛选点击事件
    private PublishSubject<Pair<LeagueFilterViewHolder, Integer>> filterSubject = PublishSubject.create();

    /**
     * Emits the filter bar holder with the chosen tab code (1 all, 2 company, 3 dept, 4
     * attention), before the tab highlight is redrawn.
     */
    public PublishSubject<Pair<LeagueFilterViewHolder, Integer>> getFilterSubject() {
        return filterSubject;
    }


    public PublishSubject<RecReadDataModel> getHeadPhotoSubject() {
        return headPhotoSubject;
    }

    /*图片的点击事件*/
    private PublishSubject<Pair<List<String>, Pair<List<ImageView>, Integer>>> pictureSubject = PublishSubject.create();

    /**
     * Emits (all image URLs, (the image views, tapped index)) so the host can open a picture
     * viewer.
     */
    public PublishSubject<Pair<List<String>, Pair<List<ImageView>, Integer>>> getPictureSubject() {
        return pictureSubject;
    }

    /*视频的点击事件*/
    private PublishSubject<RecReadDataModel> videoSubject = PublishSubject.create();

    public PublishSubject<RecReadDataModel> getVideoSubject() {
        return videoSubject;
    }

    /*链接点击事件*/
    private PublishSubject<String> netUrlSubject = PublishSubject.create();

    public PublishSubject<String> getNetUrlSubject() {
        return netUrlSubject;
    }


    /*职业事件*/
    private PublishSubject<String> zhiYeSubject = PublishSubject.create();

    public PublishSubject<String> getZhiYeSubject() {
        return zhiYeSubject;
    }


    /**
     * Emits (caseType, (caseId parsed to an integer, fromSharedCircle)) when a house card is
     * tapped.
     */
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> houseSubject = PublishSubject.create();

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getHouseSubject() {
        return houseSubject;
    }


    private PublishSubject<RecReadDataModel> readSubject = PublishSubject.create();

    /**
     * Emits the post model when its read-count area is tapped.
     */
    public PublishSubject<RecReadDataModel> getReadSubject() {
        return readSubject;
    }


    private PublishSubject<String> canLookSubject = PublishSubject.create();

    /**
     * Emits the workId when the visibility icon on one's own post is tapped.
     */
    public PublishSubject<String> getCanLookSubject() {
        return canLookSubject;
    }


    /**
     * Emits (workId, data index) when delete is tapped on one's own post.
     */
    private PublishSubject<Pair<String, Integer>> deleteWorkSubject = PublishSubject.create();

    public PublishSubject<Pair<String, Integer>> getDeleteWorkSubject() {
        return deleteWorkSubject;
    }


    /**
     * Emits a PUBLIC CommentConfig for a new comment, from either the comment icon or the popup
     * menu.
     */
    private PublishSubject<CommentConfig> remarkSubject = PublishSubject.create();

    public PublishSubject<CommentConfig> getRemarkSubject() {
        return remarkSubject;
    }


    /**
     * Emits (data index, (post, anchor view)); the anchor is the praise icon or the popup's
     * trigger view, depending on where the tap came from.
     */
    private PublishSubject<Pair<Integer, Pair<RecReadDataModel, View>>> dianZanSubject = PublishSubject.create();

    public PublishSubject<Pair<Integer, Pair<RecReadDataModel, View>>> getDianZanSubject() {
        return dianZanSubject;
    }


    /**
     * Emits (comment, data index) when the current user taps a comment they wrote.
     */
    private PublishSubject<Pair<CommentListItemModel, Integer>> deleteDiscussSubject = PublishSubject.create();

    public PublishSubject<Pair<CommentListItemModel, Integer>> getDeleteDiscussSubject() {
        return deleteDiscussSubject;
    }


    private PublishSubject<CommentConfig> replySubject = PublishSubject.create();

    /**
     * Emits a REPLY CommentConfig when someone else's comment is tapped.
     */
    public PublishSubject<CommentConfig> getReplySubject() {
        return replySubject;
    }


    private PublishSubject<RecReadDataModel> locationSubject = PublishSubject.create();

    public PublishSubject<RecReadDataModel> getLocationSubject() {
        return locationSubject;
    }

    /**
     * Emits the head holder; only fires while type is 0 or 1.
     */
    private PublishSubject<Object> changeTopBgSubject = PublishSubject.create();

    public PublishSubject<Object> getChangeTopBgSubject() {
        return changeTopBgSubject;
    }

    private PublishSubject<Object> newMessageSubject = PublishSubject.create();

    /**
     * Emits the head holder after its new-message banner has been hidden and latestUnreadMsgModel
     * cleared.
     */
    public PublishSubject<Object> getNewMessageSubject() {
        return newMessageSubject;
    }


    private PublishSubject<Object> recommendReadSubject = PublishSubject.create();

    public PublishSubject<Object> getRecommendReadSubject() {
        return recommendReadSubject;
    }


    /**
     * Emits (archive id, (fromSharedCircle, userWriteoff)) for a name tapped in the praise list or
     * the comment list.
     */
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> peopleNameSubject = PublishSubject.create();

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getPeopleNameSubject() {
        return peopleNameSubject;
    }


    /**
     * Emits (archive id as text, (fromSharedCircle, userWriteoff)) for avatar taps in the head
     * row; the own-avatar path always sends (0, 0).
     */
    private PublishSubject<Pair<String, Pair<Integer, Integer>>> archiveHeadSubject = PublishSubject.create();

    public PublishSubject<Pair<String, Pair<Integer, Integer>>> getArchiveHeadSubject() {
        return archiveHeadSubject;
    }


    private PublishSubject<Pair<String, Integer>> readFlagSubject = PublishSubject.create();

    /**
     * Emits (workId, data index) when an unread post by someone else is opened, expanded or
     * otherwise used; the host can then call notifyDynamicReadByPosition.
     */
    public PublishSubject<Pair<String, Integer>> getReadFlagSubject() {
        return readFlagSubject;
    }


    private PublishSubject<String> copyTextSubject = PublishSubject.create();

    /**
     * Emits text from a long-press on a post body or a comment.
     */
    public PublishSubject<String> getCopyTextSubject() {
        return copyTextSubject;
    }


    private PublishSubject<Pair<Integer, RecReadDataModel>> recommendSubject = PublishSubject.create();

    /**
     * Emits (data index, post) from the popup's recommend entry.
     */
    public PublishSubject<Pair<Integer, RecReadDataModel>> getRecommendSubject() {
        return recommendSubject;
    }

    private PublishSubject<String> msgContentSubject = PublishSubject.create();

    public PublishSubject<String> getMsgContentSubject() {
        return msgContentSubject;
    }

    private PublishSubject<Object> emptyPublishSubject = PublishSubject.create();

    /**
     * Emits 1 from the publish button on the empty footer.
     */
    public PublishSubject<Object> getEmptyPublishSubject() {
        return emptyPublishSubject;
    }

    private PublishSubject<Object> noNetRefreshSubject = PublishSubject.create();

    /**
     * Emits 1 from a tap on the no-network footer.
     */
    public PublishSubject<Object> getNoNetRefreshSubject() {
        return noNetRefreshSubject;
    }


    /**
     * Controls whether the filter bar content is shown; read when the filter row is bound, so
     * changes need notifyIndexTitle to take effect.
     */
    private boolean showTitle = true;
    /**
     * Passed to each new SnsPopupWindow to decide whether its recommend entry is offered.
     */
    private boolean showRecommendRead;
    /**
     * Selected filter tab code (1 to 4). Rebinding the filter row redraws the highlight from it,
     * and the value 4 switches the empty footer to its "no posts" text.
     */
    private int filterType;
    /**
     * Server flags for which filter tabs and the colleague badge are shown; while it is null the
     * filter tabs get no visibility change and no click handlers.
     */
    private WorkCircleShowBtnModel mCircleShowBtnModel;
    private WorkNormalUtils mWorkNormalUtils = new WorkNormalUtils();
    /**
     * 不满足规定行数的文本集合：例如内容只有一行的时候
     */
    private List<String> textLineLessThanAppoint = Collections.synchronizedList(new ArrayList<>());


    public void setShowRecommendRead(boolean showRecommendRead) {
        this.showRecommendRead = showRecommendRead;
    }

    /**
     * Measured height of the filter bar in pixels; 0 until the filter row has been laid out once.
     */
    private int filterHeight = 0;

    /**
     * Builds the holder for a row code. The four fixed rows each have their own layout; every
     * message type shares adapter_circle_item and differs only in the holder class, which reads
     * the parts of that layout it needs.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_league_circle, parent, false);
            viewHolder = new LeagueHeadViewHolder(headView);
        } else if (viewType == TYPE_FILTER) {
            View headView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_league_work_circle_filter2, parent, false);
            viewHolder = new LeagueFilterViewHolder(headView);
        } else if (viewType == TYPE_FOOT_EMPTY) {
            View headView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_status_no_content_work_circle_league, parent, false);
            viewHolder = new EmptyViewHolder(headView);
        } else if (viewType == TYPE_FOOT_NO_NET) {
            View headView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_status_network_error_work_circle_league, parent, false);
            viewHolder = new NoNetViewHolder(headView);
        } else {
            // All message holders inflate the same item layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);

            // Message types are matched by parsing the string codes; 0 text, 3 link, 4 job, 1
            // image, 2 video, 5 house. The bind switch further down uses the same strings.
            if (viewType == StringUtil.parseInteger("0")) {
                //文本
                viewHolder = new TextViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("3")) {
                //网址
                viewHolder = new URLViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("4")) {
                //就职
                viewHolder = new ZhiYeViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("1")) {
                //图片
                viewHolder = new ImageViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("2")) {
                //视频
                viewHolder = new VideoViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("5")) {
                //房源
                viewHolder = new HouseViewHolder(view);
            }
        }
        return viewHolder;
    }


    /**
     * Binds one row. The fixed rows are wired to their subjects and filled from shared adapter
     * fields; a message row is filled from datas[position - 2], and every listener is set again on
     * each bind so a recycled holder never keeps handlers or state from its previous post.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Head row: all listeners capture this holder and only forward events, then the current
        // head data is pushed in at the end.
        if (getItemViewType(position) == TYPE_HEAD) {
            final LeagueHeadViewHolder holder = (LeagueHeadViewHolder) viewHolder;
            //改变顶部背景图
            holder.setOnChangeTopBgListener(v -> {
                // Changing the top background is only offered for type 0 or 1; other values ignore
                // the tap.
                if (type == 0 || 1 == type) {
                    changeTopBgSubject.onNext(holder);
                }
            });

            //有新消息
            holder.setNewMessageListener(v -> {
                // The banner is hidden and the cached unread model cleared before emitting, so a
                // rebind of the head will not bring the banner back.
                holder.showLastNewView(false);
                setLatestUnreadMsgModel(null);
                newMessageSubject.onNext(holder);
            });
            //点击换一批推荐用户
            holder.setRecommendReadListener(v -> {
                // Clearing the cached recommendation model first means a later head rebind skips
                // setRecommendUserData until the host supplies new data.
                setRecommendUserPhotoModel(null);
                recommendReadSubject.onNext(holder);
            });
            //头像点击事件
            holder.setHeadListener(v -> {
                // Avatar taps are handled for type 0 and 2 only. Type 2 uses usersListModel's
                // archive id, type 0 uses archiveModel's; a null model sends nothing.
                if (type == 0 || 2 == type) {
                    if (2 == type) {
                        if (usersListModel != null) {
                            archiveHeadSubject.onNext(new Pair<>(String.valueOf(usersListModel.getArchiveId()), new Pair<>(0, 0)));
                        }
                    } else {
                        if (archiveModel != null) {
                            archiveHeadSubject.onNext(new Pair<>(String.valueOf(archiveModel.getArchiveId()), new Pair<>(0, 0)));
                        }
                    }
                }
            });
            // Forwards the text the head holder reports for its message content.
            holder.setMsgContentListener(new LeagueHeadViewHolder.MsgContentListener() {
                @Override
                public void onMsgWorkId(String msgContent) {
                    msgContentSubject.onNext(msgContent);
                }
            });

            // Forwards avatar taps reported by the head holder with their shared-circle and
            // write-off flags.
            holder.setHeadOnClickListener(new LeagueHeadViewHolder.HeadOnClickListener() {
                @Override
                public void onArchiveId(String archiveId, int fromSharedCircle, int userWriteoff) {
                    archiveHeadSubject.onNext(new Pair<>(archiveId, new Pair<>(fromSharedCircle, userWriteoff)));
                }
            });

            holder.setGetMoreRecommendListener(new LeagueHeadViewHolder.GetMoreRecommendListener() {
                @Override
                public void getMoreData() {
                    // The value 1 carries no meaning; subscribers only react to the signal.
                    getMoreRecommendSubject.onNext(1);
                }
            });
            // Recommendations are marked as readable only when type is 0; each of these setters
            // skips the holder call when its model is null, leaving the holder as it was.
            setRecommendUserData(holder, recommendUserPhotoModel, type == 0, currentRecommendPageOffset);
            setLatestUnreadMsgData(holder, latestUnreadMsgModel);
            setTopBg(holder, workBgUrl);
        } else if (getItemViewType(position) == TYPE_FILTER) {
            // The instanceof check lets a mismatched holder be skipped instead of failing the
            // cast.
            if (viewHolder instanceof LeagueFilterViewHolder) {
                ((LeagueFilterViewHolder) viewHolder).mLinFilter.setVisibility(showTitle ? View.VISIBLE : View.GONE);
                ((LeagueFilterViewHolder) viewHolder).mLinFilter.post(() -> {
                    filterHeight = ((LeagueFilterViewHolder) viewHolder).mLinFilter
                            .getMeasuredHeight();
                });
                // Redraw the highlight before wiring clicks so the bar reflects filterType even
                // when mCircleShowBtnModel is still null.
                changeFilterView((LeagueFilterViewHolder) viewHolder, filterType);
                bindLeagueFilterViewHolder(viewHolder);
            }

        } else if (getItemViewType(position) == TYPE_FOOT_EMPTY) {
            //显示空页面
            bindFootViewEmptyHolder(viewHolder);
        } else if (getItemViewType(position) == TYPE_FOOT_NO_NET) {
            //显示断网页面
            bindFootViewNoNetHolder(viewHolder);
        } else {
            /*减去头部和筛选栏所占的位置*/
            final int circlePosition = position - HEADVIEW_SIZE - 1;

            // Message rows start after the head and the filter bar, so the data index is position
            // - 2; for example adapter position 5 reads datas[3]. This index is captured by every
            // listener below and sent in the events.
            final CircleViewHolder holder = (CircleViewHolder) viewHolder;
            //获取model的值
            final RecReadDataModel recReadDataModel = datas.get(circlePosition);
            //动态的id
            final String id = recReadDataModel.getWorkId();
            final String name = recReadDataModel.getUsersListModel().getUserName();
            final String headImg = recReadDataModel.getUsersListModel().getUserPhoto();
            int attentionType = recReadDataModel.getUsersListModel().getAttentionType();
            // The follow label gets the user's archive id for the event, while the post's own
            // archive id decides whether the label is hidden.
            setAttentionView(holder.mTvAttention, attentionType, recReadDataModel.getUsersListModel().getArchiveId(), circlePosition, recReadDataModel.getArchiveId());
            StringBuilder sb = new StringBuilder();
            // Label text is the organization name when set; otherwise the department name followed
            // by "-" and the group name, with the group dropped when it is "未分组". For dept "A" and
            // group "B" the label is "A-B".
            UserDeptGroupListModel userDeptGroupListModel = recReadDataModel.getUserDeptGroupListModel();
            if (userDeptGroupListModel != null) {
                if (!TextUtils.isEmpty(userDeptGroupListModel.getOrganizationName())) {
                    sb.append(userDeptGroupListModel.getOrganizationName());
                } else {
                    if (!TextUtils.isEmpty(userDeptGroupListModel.getDeptName())) {
                        sb.append(userDeptGroupListModel.getDeptName());

                    }
                    if (!TextUtils.isEmpty(userDeptGroupListModel.getGrName()) && !"未分组".equals(userDeptGroupListModel.getGrName())) {
                        sb.append("-").append(userDeptGroupListModel.getGrName());
                    }
                }
            }

            // Always set the text, even to empty, so a recycled holder does not show the previous
            // post's label.
            if (!TextUtils.isEmpty(sb.toString())) {
                holder.mTvDeptGroup.setText(sb.toString());
            } else {
                holder.mTvDeptGroup.setText("");
            }

            //发布地址|多个地址中间用|隔开
            if (!TextUtils.isEmpty(recReadDataModel.getPublicAddr())) {
                // The address field may hold several addresses separated by "|"; only the first is
                // shown, so "X|Y" displays "X".
                String[] address = recReadDataModel.getPublicAddr().split("\\|");
                if (address.length > 0) {
                    holder.tvLocation.setText(address[0]);
                }
                holder.tvLocation.setVisibility(View.VISIBLE);
                holder.tvLocation.setOnClickListener(v -> locationSubject.onNext(recReadDataModel));
            } else {
                holder.tvLocation.setVisibility(View.GONE);
                holder.tvLocation.setOnClickListener(null);
            }

            // Converts the create time text to a date, then to a relative "time ago" string.
            String time = DateTimeHelper.getRelativeTimeDifferent(DateTimeHelper.parseToDate(recReadDataModel.getCreateTime()));


            final String uptime = time;

            holder.tvTimeAgo.setText(uptime);

            // The read count is parsed with a fallback of 0, so a zero or unparseable count hides
            // the count area and removes its click handler.
            if (StringUtil.parseInt(recReadDataModel.getReadNum(), 0) > 0) {
                holder.mRlCountHasSaw.setVisibility(View.VISIBLE);
                holder.tvCountHasSaw.setText(String.valueOf(recReadDataModel.getReadNum()));
                holder.mRlCountHasSaw.setOnClickListener(v -> readSubject.onNext(recReadDataModel));
            } else {
                holder.mRlCountHasSaw.setVisibility(View.GONE);
                holder.mRlCountHasSaw.setOnClickListener(null);
            }


            // Sets up the visibility icon and the delete label, which only appear on the current
            // user's own posts.
            setBaseCommDelAndPersonSeeInfo(recReadDataModel.getArchiveId(), recReadDataModel.getWorkId(), recReadDataModel.isSetRole(), holder, circlePosition);
            //col标识
            holder.mImgColleague.setVisibility(recReadDataModel.getFromSharedCircle() == 0 && mCircleShowBtnModel != null && "1".equals(mCircleShowBtnModel.getShowSharedCricle()) ? View.VISIBLE : View.GONE);
            //监听消息评论
            holder.ivComment.setOnClickListener(v -> {
                // A fresh config per tap carries the data index and workId of the post this holder
                // was bound to.
                CommentConfig config = new CommentConfig();
                config.circlePosition = circlePosition;
                config.commentType = CommentConfig.Type.PUBLIC;
                config.workId = id;
                remarkSubject.onNext(config);
            });

            //监听消息列表中弹窗的点击事件
            boolean hasZan = false;
            // Without a current archive the post is treated as not praised.
            if (archiveModel != null) {
                hasZan = recReadDataModel.isHasZan(archiveModel.getArchiveId());
            }
            // Captured once at bind time, so the praise icon and the popup's state only change
            // after the row is rebound.
            final boolean finalHasZan = hasZan;
            holder.ivOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new popup and subscribes to it; the popup's events are
                    // forwarded into this adapter's subjects with this row's data.
                    SnsPopupWindow snsPopupWindow = new SnsPopupWindow(holder.ivOperation.getContext());
                    snsPopupWindow.getCommentSubject().subscribe(o -> {
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = circlePosition;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        config.workId = id;
                        remarkSubject.onNext(config);
                    });

                    snsPopupWindow.getZanSubject().subscribe(o -> dianZanSubject.onNext(new Pair<>(circlePosition, new Pair<>(recReadDataModel, holder.ivOperation))));

                    snsPopupWindow.getRecommendSubject().subscribe(o -> recommendSubject.onNext(new Pair<>(circlePosition, recReadDataModel)));

                    // The popup is updated before showPopupWindow decides which entries to show.
                    snsPopupWindow.update();

                    // True when the current user's archive id is in the post's
                    // cancelHotPushArchiveIds; an empty list or no current archive gives false.
                    boolean hasShowRecommend = false;
                    List<Integer> cancelHotPushArchiveIds = recReadDataModel.getCancelHotPushArchiveIds();
                    if (Lists.notEmpty(cancelHotPushArchiveIds) && archiveModel != null) {
                        hasShowRecommend = cancelHotPushArchiveIds.contains(archiveModel.getArchiveId());
                    }

                    // The view that was tapped is used as the anchor.
                    snsPopupWindow.showPopupWindow(v, showRecommendRead, hasShowRecommend, finalHasZan);
                }
            });
            //点赞
            holder.ivPraise.setImageResource(finalHasZan ? R.drawable.icon_recom_read_praise_press : R.drawable.icon_recom_read_praise_normal);
            // Same event as the popup's praise entry, but with the praise icon as the anchor view.
            holder.ivPraise.setOnClickListener(v -> dianZanSubject.onNext(new Pair<>(circlePosition, new Pair<>(recReadDataModel, holder.ivPraise))));

            final String content = recReadDataModel.getContent();
            final List<DzListModel> dzListModel = recReadDataModel.getDzListModel();
            final List<CommentListItemModel> commentsDatas = recReadDataModel.getCommentList();
            // Drive whether the praise list, the comment list, their container and the line
            // between them are shown.
            final boolean hasFavort = Lists.notEmpty(dzListModel);
            final boolean hasComment = Lists.notEmpty(commentsDatas);

            // Avatar placeholder and error image are the default member photo, cached on disk and
            // cropped to a circle.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_member_default_photo)
                    .error(R.drawable.icon_member_default_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();

            //圆形图像处理
            Glide.with(holder.headIv.getContext())
                    .load(headImg)
                    .apply(options)
                    .into(holder.headIv);

            //监听头像的点击事件
            holder.headIv.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));

            //监听姓名的点击事件
            holder.nameTv.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));
            // Avatar, name and department label all open the same user event.
            holder.mTvDeptGroup.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));


            holder.nameTv.setText(name);

            if (!TextUtils.isEmpty(content)) {
                // Restore the expand state saved in the model before setting the text, so a
                // recycled holder shows this post collapsed or expanded as the user left it.
                holder.contentTv.setExpand(recReadDataModel.isExpand());
                /*文本展开*/
                holder.contentTv.setExpandStatusListener(isExpand -> {
                    // The new state is written back to the model so it survives recycling.
                    recReadDataModel.setExpand(isExpand);
                    // Expanding counts as reading only for unread text posts (msgType 0) by
                    // someone else; the short-text key is dropped at the same time.
                    if (!recReadDataModel.isReaded() && "0".equals(String.valueOf(recReadDataModel.getMsgType()))) {
                        /*调用展开消息的接口*/
                        if (!isMySelf(recReadDataModel.getArchiveId())) {
                            readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            // The key format must match the one added in onOriginLines, workId +
                            // "_" + data index, or the entry stays behind.
                            textLineLessThanAppoint.remove(recReadDataModel.getWorkId() + "_" + circlePosition);
                        }
                    }

                });

                /*文本绘制完成*/
                holder.contentTv.setDrawFinishListener(new ExpandTextView.DrawFinishListener() {
                    @Override
                    public void onOriginLines(int originLines) {
                        /*如果原始行数小于规定的行数*/
                        if (originLines < holder.contentTv.getShowLines()) {
                            // When the text has fewer lines than the collapsed limit it can never
                            // be expanded, so an unread text post by someone else is recorded here
                            // instead.
                            if ("0".equals(String.valueOf(recReadDataModel.getMsgType())) && !recReadDataModel.isReaded()) {
                                if (!isMySelf(recReadDataModel.getArchiveId())) {
                                    // The check avoids adding the same key twice when the row is
                                    // drawn again.
                                    if (!textLineLessThanAppoint.contains(recReadDataModel.getWorkId() + "_" + circlePosition)) {
                                        textLineLessThanAppoint.add(recReadDataModel.getWorkId() + "_" + circlePosition);
                                    }
                                }
                            }
                        }
                    }
                });

                /*长按复制文本*/
                holder.contentTv.setOnLongClickListener(new ExpandTextView.OnLongClickListener() {
                    @Override
                    public void onText(String contentStr) {
                        copyTextSubject.onNext(contentStr);
                    }
                });
                // The content is decoded first, then emoticon codes are replaced with images
                // scaled to 0.6.
                String contentBodyStr = new WorkNormalUtils().decode(content);
                SpannableString spannableString = MoonUtil.replaceEmoticons(holder.contentTv.getContext(), contentBodyStr, 0.6f, 0);
                holder.contentTv.setText(spannableString);
            } else {
                // Clearing the listeners keeps a recycled holder from reporting for the post it
                // showed before.
                holder.contentTv.setExpandStatusListener(null);
                holder.contentTv.setDrawFinishListener(null);
            }


            holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            // 处理点赞和评论
            if (hasFavort || hasComment) {
                // Praise taps send the archive id and flags of the praised person at the tapped
                // index.
                if (hasFavort) {
                    //显示点赞列表
                    holder.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            peopleNameSubject.onNext(new Pair<>(dzListModel.get(position).getArchiveId(), new Pair<>(dzListModel.get(position).getFromSharedCircle(), dzListModel.get(position).getUserWriteoff())));
                        }
                    });
                    // Data is set after the listener so the list can use it as soon as it renders.
                    holder.praiseListView.setDatas(dzListModel);
                    holder.praiseListView.setVisibility(View.VISIBLE);
                } else {
                    holder.praiseListView.setVisibility(View.GONE);
                }

                if (hasComment) {
                    //根据评论还是回复，把评论内容传到接口中。
                    holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int commentPosition) {
                            // The index is into this post's comment list as captured at bind time.
                            CommentListItemModel commentItem = commentsDatas.get(commentPosition);
                            //判断当前评论是否是自己的，如果评论人是自己，则弹窗是删除功能，如果评论不是自己的，则弹窗是回复功能
                            if (archiveModel != null && archiveModel.getArchiveId() == StringUtil.parseInteger(commentItem.getReplyArchiveId())) {
                                // A comment whose replyArchiveId parses to the current user's
                                // archive id can be deleted; any other comment opens a reply.
                                deleteDiscussSubject.onNext(new Pair<>(commentItem, circlePosition));
                            } else {
                                // The reply config carries both the post's data index and the
                                // comment index.
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = circlePosition;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.workId = id;
                                config.commentListItemModel = commentItem;
                                replySubject.onNext(config);
                            }
                        }
                    });

                    holder.commentList.setOnItemPeopleNameClickListener(new CommentListView.OnItemPeopleNameClickListener() {
                        @Override
                        public void onItemClick(String archiveId, int fromSharedCircle, int userWriteoff) {
                            // Archive ids from the comment list come as text and are parsed to
                            // integers before sending.
                            peopleNameSubject.onNext(new Pair<>(StringUtil.parseInteger(archiveId), new Pair<>(fromSharedCircle, userWriteoff)));
                        }
                    });

                    /*评论文本长按事件*/
                    holder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int commentPosition) {
                            // A null entry at the pressed index copies nothing.
                            CommentListItemModel commentListItemModel = commentsDatas.get(commentPosition);
                            if (commentListItemModel != null) {
                                copyTextSubject.onNext(commentListItemModel.getContent());
                            }
                        }
                    });
                    holder.commentList.setDatas(commentsDatas);
                    holder.commentList.setVisibility(View.VISIBLE);
                } else {
                    holder.commentList.setVisibility(View.GONE);
                }
                // The container is shown when there are praises, comments or both.
                holder.digCommentBody.setVisibility(View.VISIBLE);
            } else {
                holder.digCommentBody.setVisibility(View.GONE);
            }

            // The divider only makes sense when both lists are visible.
            holder.digLine.setVisibility((hasFavort && hasComment) ? View.VISIBLE : View.GONE);

            // Picks the type-specific part by the holder's own view type as a string, so text
            // posts (case "0") need nothing beyond the common part.
            switch (String.valueOf(holder.viewType)) {
                case "0":
                    //文本

                    break;
                case "3":
                    //链接
                    if (holder instanceof URLViewHolder) {
                        final List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();

                        // With no photo the link thumbnail falls back to the error image directly,
                        // so a recycled holder never keeps the previous thumbnail.
                        if (Lists.notEmpty(photoListModel)) {
                            Glide.with(((URLViewHolder) holder).urlImageIv.getContext())
                                    .load(photoListModel.get(0).getUrl())
                                    .apply(new RequestOptions().placeholder(R.drawable.icon_work_circle_check_fail)
                                            .error(R.drawable.icon_work_circle_check_fail))
                                    .into(((URLViewHolder) holder).urlImageIv);
                        } else {
                            ((URLViewHolder) holder).urlImageIv.setImageDrawable(ContextCompat.getDrawable(((URLViewHolder) holder).urlImageIv.getContext(),
                                    R.drawable.icon_work_circle_check_fail));
                        }

                        //消息的内容
                        final String linkTitle = recReadDataModel.getOtherDesc();

                        ((URLViewHolder) holder).urlContentTv.setText(linkTitle);
                        ((URLViewHolder) holder).urlBody.setVisibility(View.VISIBLE);
                        ((URLViewHolder) holder).customerView.setOnClickListener(v -> {
                            // The URL is sent first; the read flag follows only for unread posts
                            // by someone else.
                            netUrlSubject.onNext(recReadDataModel.getWebUrl());
                            if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            }
                        });
                    }
                    break;
                case "4":
                    //就职

                    if (holder instanceof ZhiYeViewHolder) {
                        // Job posts use the first photo as the cover, or the error image when
                        // there is none.
                        final List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
                        ZhiYeViewHolder zhiYeViewHolder = (ZhiYeViewHolder) holder;

                        if (Lists.notEmpty(photoListModel)) {
                            Glide.with(zhiYeViewHolder.itemView.getContext()).load(photoListModel.get(0).getUrl())
                                    .apply(new RequestOptions().placeholder(R.drawable.icon_net_check_error)
                                            .error(R.drawable.icon_net_check_error))
                                    .into(zhiYeViewHolder.mImgVideoFirstPic);
                        } else {
                            ((ZhiYeViewHolder) holder).mImgVideoFirstPic.setImageDrawable(ContextCompat.getDrawable(((ZhiYeViewHolder) holder).mImgVideoFirstPic.getContext(),
                                    R.drawable.icon_net_check_error));
                        }

                        //消息的内容
                        final String linkTitle = recReadDataModel.getOtherDesc();

                        zhiYeViewHolder.mTvContent.setText(linkTitle);
                        // Tapping the job card sends the web URL, then the read flag for unread
                        // posts by others.
                        zhiYeViewHolder.mLinZhiYe.setOnClickListener(v -> {
                            zhiYeSubject.onNext(recReadDataModel.getWebUrl());
                            if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            }
                        });
                    }
                    break;
                case "1":
                    //图片
                    if (holder instanceof ImageViewHolder) {
                        final List<WorkCirclePhotoInfo> photos = recReadDataModel.getPhotoListModel();
                        // With no photos the image grid is hidden and its click listener from
                        // earlier binds is left as it was.
                        if (photos != null && photos.size() > 0) {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) holder).multiImageView.setList(photos);
                            ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, WorkCirclePhotoInfo photoInfo, int position) {
                                        /*前往图片详情页面*/
                                    final List<WorkCirclePhotoInfo> imagesList = ((ImageViewHolder) holder).multiImageView.getImagesList();
                                    // URLs are rebuilt from the grid's own list, so the index
                                    // passed along matches the grid's image views.
                                    if (imagesList != null && imagesList.size() > 0) {
                                        List<String> urls = new ArrayList<>();
                                        for (WorkCirclePhotoInfo workCirclePhotoInfo : imagesList) {
                                            urls.add(workCirclePhotoInfo.getUrl());
                                        }
                                        // Sent as (URLs, (image views, tapped index)); for a tap
                                        // on the third of four images the index is 2.
                                        final Pair<List<String>, Pair<List<ImageView>, Integer>> listIntegerPair = new Pair<>(urls, new Pair<>(((ImageViewHolder) holder).multiImageView.getImageViews(), position));
                                        pictureSubject.onNext(listIntegerPair);
                                        //消息未读，并且该人不是自己发的消息
                                        if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                            readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                        }
                                    }
                                }
                            });
                        } else {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "2":
                    //视频

                    if (holder instanceof VideoViewHolder) {
                        final List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
                        // Video posts show their first-frame images in the grid; both the grid and
                        // the whole content frame open the video.
                        if (Lists.notEmpty(photoListModel)) {
                            ((VideoViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((VideoViewHolder) holder).multiImageView.setList(photoListModel);
                            ((VideoViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, WorkCirclePhotoInfo photoInfo, int position) {
                                    videoSubject.onNext(recReadDataModel);
                                    if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                        readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                    }
                                }
                            });
                            ((VideoViewHolder) holder).mFrameContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same event and read handling as a tap on the grid.
                                    videoSubject.onNext(recReadDataModel);
                                    if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                        readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                    }
                                }
                            });
                        } else {
                            ((VideoViewHolder) holder).multiImageView.setVisibility(View.GONE);
                        }

                    }
                    break;
                case "5":
                    //房源 客源

                    if (holder instanceof HouseViewHolder) {
                        //房源或者客源
                        WorkHouseInfoVOModel workHouseInfoVOModel = recReadDataModel.getWorkHouseInfoVOModel();
                        // A post without house data is bound with an empty model and its card gets
                        // no new click handler.
                        if (workHouseInfoVOModel != null) {
                            // Dictionary codes in the model are converted to display text before
                            // binding; the converted model is also the one read in the click
                            // event.
                            final WorkHouseInfoVOModel finalWorkHouseInfoVOModel = DicConverter.convertVoCN(workHouseInfoVOModel);
                            ((HouseViewHolder) holder).setHolderData(finalWorkHouseInfoVOModel, archiveModel);
                            ((HouseViewHolder) holder).customerView.setOnClickListener(v -> {
                                //房源编号id
                                houseSubject.onNext(new Pair<>(finalWorkHouseInfoVOModel.getCaseType(), new Pair<>(StringUtil.parseInteger(finalWorkHouseInfoVOModel.getCaseId()), recReadDataModel.getFromSharedCircle())));
                                // Like the other types, only unread posts by others send the read
                                // flag.
                                if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                    readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                }
                            });
                        } else {
                            ((HouseViewHolder) holder).setHolderData(new WorkHouseInfoVOModel(), archiveModel);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Styles the follow label for attentionType 0 (not following), 1 (following) or 2 (mutual);
     * any other value keeps the previous text and colors but still wires the click and visibility.
     */
    private void setAttentionView(TextView tvAttention, int attentionType, int userArchiveId, int circlePosition, int archiveId) {
        switch (attentionType) {
            case 0://未关注
                tvAttention.setText("关注");
                tvAttention.setBackground(ContextCompat.getDrawable(tvAttention.getContext(), R.drawable.bg_4d3396fb_radius_12dp));
                tvAttention.setTextColor(Color.parseColor("#7eb8f3"));
                break;
            case 1://已关注
                tvAttention.setText("已关注");
                tvAttention.setBackground(ContextCompat.getDrawable(tvAttention.getContext(), R.drawable.bg_29666666_radius_12dp));
                tvAttention.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            case 2:
                tvAttention.setText("互相关注");
                tvAttention.setBackground(ContextCompat.getDrawable(tvAttention.getContext(), R.drawable.bg_29666666_radius_12dp));
                tvAttention.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            default:
                break;
        }
        // The event carries the state at bind time, so the host decides follow or unfollow from it
        // and must rebind the row to show the change.
        tvAttention.setOnClickListener(v -> attentionSubject.onNext(new Pair<>(circlePosition, new Pair<>(attentionType, userArchiveId))));
        // The label is hidden on the current user's own posts.
        tvAttention.setVisibility(isMySelf(archiveId) ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires the four filter tabs. Visibility of the all and dept tabs follows the server flags;
     * the company and attention tabs are not toggled here.
     */
    private void bindLeagueFilterViewHolder(RecyclerView.ViewHolder mViewHolder) {
        if (mCircleShowBtnModel != null) {
            final LeagueFilterViewHolder viewHolder = (LeagueFilterViewHolder) mViewHolder;
            viewHolder.mTvAll.setVisibility("1".equals(mCircleShowBtnModel.getShowSharedCricle()) ? View.VISIBLE : View.GONE);
            viewHolder.mTvDept.setVisibility("1".equals(mCircleShowBtnModel.getShowDeptCricle()) ? View.VISIBLE : View.GONE);
            // A non-empty deptText replaces the dept tab's label; an empty one keeps the layout's
            // text.
            if (!TextUtils.isEmpty(deptText)) {
                viewHolder.mTvDept.setText(deptText);
            }
            viewHolder.mTvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The event goes out before the highlight moves, so the host sees the tap even
                    // if it rebinds the row.
                    filterSubject.onNext(new Pair<>(viewHolder, 1));
                    changeFilterView(viewHolder, 1);
                }
            });
            viewHolder.mTvCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterSubject.onNext(new Pair<>(viewHolder, 2));
                    changeFilterView(viewHolder, 2);

                }
            });
            viewHolder.mTvDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterSubject.onNext(new Pair<>(viewHolder, 3));
                    changeFilterView(viewHolder, 3);
                }
            });
            viewHolder.mTvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterSubject.onNext(new Pair<>(viewHolder, 4));
                    changeFilterView(viewHolder, 4);
                }
            });
        }
    }

    /**
     * Resets all four tabs to the title color with no underline, then marks the chosen one with
     * the underline drawable and the primary color; a code outside 1 to 4 leaves every tab plain.
     * The code is stored in filterType either way, and a null holder changes nothing.
     */
    private void changeFilterView(LeagueFilterViewHolder viewHolder, int type) {
        if (viewHolder != null) {
            viewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.mTvAll.setTextColor(ContextCompat.getColor(viewHolder.mTvAll.getContext(), R.color.titleTextColor));
            viewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.mTvCompany.setTextColor(ContextCompat.getColor(viewHolder.mTvCompany.getContext(), R.color.titleTextColor));
            viewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.mTvDept.setTextColor(ContextCompat.getColor(viewHolder.mTvDept.getContext(), R.color.titleTextColor));
            viewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.mTvAttention.setTextColor(ContextCompat.getColor(viewHolder.mTvAttention.getContext(), R.color.titleTextColor));
            // One drawable instance serves as the underline for whichever tab is selected.
            Drawable drawable = ContextCompat.getDrawable(viewHolder.mTvAttention.getContext(), R.drawable.bottom_league_filter);
            switch (type) {
                case 1:
                    viewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    viewHolder.mTvAll.setTextColor(ContextCompat.getColor(viewHolder.mTvAll.getContext(), R.color.colorPrimary));
                    break;
                case 2:
                    viewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    viewHolder.mTvCompany.setTextColor(ContextCompat.getColor(viewHolder.mTvCompany.getContext(), R.color.colorPrimary));
                    break;
                case 3:
                    viewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    viewHolder.mTvDept.setTextColor(ContextCompat.getColor(viewHolder.mTvDept.getContext(), R.color.colorPrimary));
                    break;
                case 4:
                    viewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    viewHolder.mTvAttention.setTextColor(ContextCompat.getColor(viewHolder.mTvAttention.getContext(), R.color.colorPrimary));
                    break;
            }
            filterType = type;
        }
    }

    /**
     * Retry tap on the no-network footer; taps that PhoneCompat.isFastDoubleClick(1000) reports as
     * too quick are dropped.
     */
    private void bindFootViewNoNetHolder(RecyclerView.ViewHolder viewHolder) {
        NoNetViewHolder holder = (NoNetViewHolder) viewHolder;
        holder.mFramNoNet.setOnClickListener(v -> {
            if (!PhoneCompat.isFastDoubleClick(1000)) {
                noNetRefreshSubject.onNext(1);
            }
        });
    }

    /**
     * Empty footer text depends on the filter: the attention filter (4) shows "暂无动态" with no
     * button, any other filter invites a first post and wires the publish button.
     */
    private void bindFootViewEmptyHolder(RecyclerView.ViewHolder viewHolder) {
        EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
        final TextView noContent = holder.mTvNoContent;
        final Button publish = holder.mBtnPublish;
        // The button is hidden here and shown in the other branch, so a recycled footer always
        // matches the current filter.
        if (4 == filterType) {
            noContent.setText("暂无动态");
            publish.setVisibility(View.GONE);
        } else {
            noContent.setText("发一条动态，开始记录你的工作");
            publish.setVisibility(View.VISIBLE);
            publish.setOnClickListener(v -> {
                // Rapid repeat taps are ignored so one publish request is sent.
                if (!PhoneCompat.isFastDoubleClick(1000)) {
                    emptyPublishSubject.onNext(1);
                }
            });
        }
    }


    /**
     * Passes the background URL straight to the head holder, null included.
     */
    private void setTopBg(LeagueHeadViewHolder holder, String workBgUrl) {
        holder.setTopBg(workBgUrl);
    }


    /**
     * Passes the current user's archive to the head holder, skipping null.
     */
    private void setArchiveData(LeagueHeadViewHolder holder, ArchiveModel model) {
        if (model != null) {
            holder.setArchiveData(model);
        }
    }

    /**
     * Passes another user's details to the head holder, skipping null.
     */
    private void setUserData(LeagueHeadViewHolder holder, UsersListModel model) {
        if (model != null) {
            holder.setUserData(model);
        }
    }

    /**
     * Skips null so the holder keeps whatever unread banner it already shows.
     */
    private void setLatestUnreadMsgData(LeagueHeadViewHolder holder, LatestUnreadMsgModel model) {
        if (model != null) {
            holder.setLatestUnreadMsgData(model);
        }
    }

    /**
     * The page offset tells the holder which slice of recommendations to show; null models are
     * skipped.
     */
    private void setRecommendUserData(LeagueHeadViewHolder holder, RecommendUserPhotoModel model, boolean showRecommendedRead, int currentRecommendPageOffset) {
        if (model != null) {
            holder.setRecommendData(model, showRecommendedRead, currentRecommendPageOffset);
        }
    }

    /**
     * The visibility icon needs both authorship and isSetRole; the delete label needs authorship
     * only. Each hidden case clears or leaves no handler so recycled rows do not act on another
     * post.
     */
    private void setBaseCommDelAndPersonSeeInfo(int archiveId, String workId, boolean isSetRole, CircleViewHolder viewHolder, int circlePosition) {
        boolean mySelf = isMySelf(archiveId);
        if (mySelf && isSetRole) {
            viewHolder.ivPersonSee.setVisibility(View.VISIBLE);
            viewHolder.ivPersonSee.setOnClickListener(v -> canLookSubject.onNext(workId));
        } else {
            viewHolder.ivPersonSee.setVisibility(View.GONE);
        }


        // Delete sends workId with the data index so the host can remove the right row.
        if (mySelf) {
            viewHolder.mTvDelete.setVisibility(View.VISIBLE);
            viewHolder.mTvDelete.setOnClickListener(v -> deleteWorkSubject.onNext(new Pair<>(workId, circlePosition)));
        } else {
            viewHolder.mTvDelete.setVisibility(View.GONE);
            viewHolder.mTvDelete.setOnClickListener(null);
        }
    }

    /**
     * Compares an archive id with the current user's. With no archiveModel it is always false, so
     * every post is treated as someone else's: delete hidden, follow label shown and read flags
     * sent.
     */
    private boolean isMySelf(int archiveId) {
        boolean isMySelf = false;
        if (archiveModel != null) {
            int mArchiveId = archiveModel.getArchiveId();
            isMySelf = mArchiveId == archiveId;
        }
        return isMySelf;
    }


    /**
     * Marks the post at data index position as read and adds one to its read count in place, then
     * redraws its row. Data index 0 refreshes adapter position 2.
     */
    public void notifyDynamicReadByPosition(int position) {
        RecReadDataModel readDataModel = datas.get(position);
        int readNum = readDataModel.getReadNum();
        readNum++;
        readDataModel.setReaded(true);
        readDataModel.setReadNum(readNum);
        // Converts the data index to the adapter position by skipping the head and filter rows.
        notifyItemChanged(position + HEADVIEW_SIZE + 1);
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0 + 2 + 1 = 3 rows (head, filter, one footer); n posts give n + 2
        // rows with no footer.
        return Lists.isEmpty(datas) ? (datas.size() + 2 + 1) : ((datas.size() + HEADVIEW_SIZE + 1));//顶部选择栏占一个位置
    }


    /**
     * Position 0 is the head and 1 the filter bar; after that the last row of an empty list is a
     * footer, and with data each row returns its post's msgType, which onCreateViewHolder and the
     * bind switch turn into the holder and content.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType = TYPE_HEAD;

        if (position == 0) {
            itemViewType = TYPE_HEAD;
        } else if (position == 1) {
            itemViewType = TYPE_FILTER;
        } else {
            // Only the row after the head and filter exists when the list is empty, so this branch
            // picks the footer.
            if (Lists.isEmpty(datas) && position == getItemCount() - 1) {
                // showType 1 gives the empty-content footer; any other value gives the no-network
                // footer.
                itemViewType = showType == 1 ? TYPE_FOOT_EMPTY : TYPE_FOOT_NO_NET;
            } else if (Lists.notEmpty(datas)) {
                // Position 4 reads datas[2], matching the offset used in onBindViewHolder.
                RecReadDataModel item = datas.get(position - HEADVIEW_SIZE - 1);
                itemViewType = item.getMsgType();
            }
        }

        return itemViewType;
    }

    /**
     * Updates the title flag and tab code together, then rebinds only the filter row so its
     * visibility and highlight change without touching the posts.
     */
    public void notifyIndexTitle(boolean show, int filterType) {
        showTitle = show;
        this.filterType = filterType;
        notifyItemChanged(1);
    }

    /**
     * Only stores the code; the highlight and the empty footer change on their next bind.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * Returns 0 until the filter row has been bound and laid out.
     */
    public int getFilterHeight() {
        return filterHeight;
    }

    /**
     * Redraws the row of data index index (adapter position index + 2) without changing its model;
     * the caller updates read data first.
     */
    public void notifyDynamicReadByPositionWithRadNum(int index) {
        notifyItemChanged(index + HEADVIEW_SIZE + 1);
    }

    /**
     * Takes effect on the next bind of the filter row and of each message row's colleague badge.
     */
    public void setCircleShowBtnModel(WorkCircleShowBtnModel mCircleShowBtnModel) {
        this.mCircleShowBtnModel = mCircleShowBtnModel;
    }
}
