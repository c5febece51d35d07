/*
 * Feeds a RecyclerView with one header row, then either one row per RecReadDataModel post or, when
 * the list is empty, one footer row showing an empty or no-network state. getItemCount and
 * getItemViewType place the header at adapter position 0, so data index i sits at position i + 1,
 * and the post's msgType picks one of six row holders. onBindViewHolder fills each row from its
 * model and the base-class state (datas, type, showType, archiveModel and the header models). It
 * also wires every click, tap and long-press to a PublishSubject that the owning screen subscribes
 * to through the getters. The screen then calls back into notifyDynamicReadByPosition or
 * hideVideoView, which update the model and redraw the matching row.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.content.Context;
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
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.work_circle.model.CommentConfig;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.viewholder.CircleViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.EmptyViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.HeaderViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.HouseViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.ImageViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.NoNetViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.TextViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.URLViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.VideoViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.ZhiYeViewHolder;
import com.solvidor.datang.ui.module.work_circle.widget.CommentListView;
import com.solvidor.datang.ui.module.work_circle.widget.ExpandTextView;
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

public class CircleAdapter extends BaseRecycleViewAdapter<RecReadDataModel, RecyclerView.ViewHolder> {
    //视图类型
    public static final int TYPE_HEAD = -1;
    /**
     * Footer and header types are negative so they can never collide with the msgType values 0 to
     * 5 that getItemViewType returns for post rows.
     */
    public static final int TYPE_FOOT_EMPTY = -2;
    public static final int TYPE_FOOT_NO_NET = -3;
    /**
     * The single header row shifts every data index by one: data index i is bound at adapter
     * position i + 1, which is why bind code subtracts 1 and the notify methods add 1.
     */
    public static final int HEADVIEW_SIZE = 1;
    //头像
    private PublishSubject<RecReadDataModel> headPhotoSubject = PublishSubject.create();
    //图片
    private PublishSubject<Pair<List<String>, Pair<List<ImageView>, Integer>>> pictureSubject = PublishSubject.create();
    //视频
    private PublishSubject<RecReadDataModel> videoSubject = PublishSubject.create();
    //网址
    private PublishSubject<String> netUrlSubject = PublishSubject.create();
    //执业和案例
    private PublishSubject<String> zhiYeSubject = PublishSubject.create();
    //房源或客源
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> houseSubject = PublishSubject.create();
    //查看映射
    private PublishSubject<RecReadDataModel> readSubject = PublishSubject.create();
    //可见范围映射
    private PublishSubject<String> canLookSubject = PublishSubject.create();
    //删除映射(工作id, 位置)
    private PublishSubject<Pair<String, Integer>> deleteWorkSubject = PublishSubject.create();
    //评论映射
    private PublishSubject<CommentConfig> remarkSubject = PublishSubject.create();
    //点赞映射
    private PublishSubject<Pair<Integer, Pair<RecReadDataModel, View>>> dianZanSubject = PublishSubject.create();
    //评论删除
    private PublishSubject<Pair<CommentListItemModel, Integer>> deleteDiscussSubject = PublishSubject.create();
    //回复评论
    private PublishSubject<CommentConfig> replySubject = PublishSubject.create();
    //地图选择
    private PublishSubject<RecReadDataModel> locationSubject = PublishSubject.create();
    //点击设置背景
    private PublishSubject<Object> changeTopBgSubject = PublishSubject.create();
    //查看最近消息
    private PublishSubject<Object> newMessageSubject = PublishSubject.create();
    //查看推荐阅读
    private PublishSubject<Object> recommendReadSubject = PublishSubject.create();
    //查看点赞人员
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> peopleNameSubject = PublishSubject.create();
    //查看员工档案，(跟随头像点击事件)
    private PublishSubject<Pair<String, Pair<Integer, Integer>>> archiveHeadSubject = PublishSubject.create();
    //静默读
    private PublishSubject<Pair<String, Integer>> readFlagSubject = PublishSubject.create();
    //复制文本
    private PublishSubject<String> copyTextSubject = PublishSubject.create();
    //推荐点击事件
    private PublishSubject<Pair<Integer, RecReadDataModel>> recommendSubject = PublishSubject.create();
    //MSG头部内容点击
    private PublishSubject<String> msgContentSubject = PublishSubject.create();
    //点击发布
    private PublishSubject<Object> emptyPublishSubject = PublishSubject.create();
    //无网络刷新
    private PublishSubject<Object> noNetRefreshSubject = PublishSubject.create();
    //是否展示推荐阅读
    private boolean showRecommendRead;
    /**
     * Holds the adapter position (header included, not the data index) of the last video row whose
     * thumbnail or frame was tapped; -1 until a tap happens.
     */
    int curPlayIndex = -1;
    private Context context;
    /**
     * Created once per adapter; the content decoding in onBindViewHolder builds its own
     * WorkNormalUtils instead of using this field.
     */
    private WorkNormalUtils mWorkNormalUtils;
    /**
     * Keys of the form workId + "_" + data index for unread text posts whose text fits without
     * expanding, e.g. "w7_3". The list is synchronized because the screen reads it through
     * getTextLineLessThanAppoint while bind callbacks add and remove keys.
     */
    private List<String> textLineLessThanAppoint = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The context is kept for Glide loads of avatars and link thumbnails, so it must outlive any
     * pending image request.
     */
    public CircleAdapter(Context context) {
        this.context = context;
        mWorkNormalUtils = new WorkNormalUtils();
    }

    /**
     * Each getter returns the adapter's own subject, not a copy. A PublishSubject replays nothing,
     * so a subscriber only receives events emitted after it subscribes; subscribe before the first
     * bind.
     */
    public PublishSubject<RecReadDataModel> getHeadPhotoSubject() {
        return headPhotoSubject;
    }

    public PublishSubject<Pair<List<String>, Pair<List<ImageView>, Integer>>> getPictureSubject() {
        return pictureSubject;
    }

    public PublishSubject<RecReadDataModel> getVideoSubject() {
        return videoSubject;
    }

    public PublishSubject<String> getNetUrlSubject() {
        return netUrlSubject;
    }

    public PublishSubject<String> getZhiYeSubject() {
        return zhiYeSubject;
    }

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getHouseSubject() {
        return houseSubject;
    }

    public PublishSubject<RecReadDataModel> getReadSubject() {
        return readSubject;
    }

    public PublishSubject<String> getCanLookSubject() {
        return canLookSubject;
    }

    public PublishSubject<Pair<String, Integer>> getDeleteWorkSubject() {
        return deleteWorkSubject;
    }

    public PublishSubject<CommentConfig> getRemarkSubject() {
        return remarkSubject;
    }

    public PublishSubject<Pair<Integer, Pair<RecReadDataModel, View>>> getDianZanSubject() {
        return dianZanSubject;
    }

    public PublishSubject<Pair<CommentListItemModel, Integer>> getDeleteDiscussSubject() {
        return deleteDiscussSubject;
    }

    public PublishSubject<CommentConfig> getReplySubject() {
        return replySubject;
    }

    public PublishSubject<RecReadDataModel> getLocationSubject() {
        return locationSubject;
    }

    public PublishSubject<Object> getChangeTopBgSubject() {
        return changeTopBgSubject;
    }

    public PublishSubject<Object> getNewMessageSubject() {
        return newMessageSubject;
    }

    public PublishSubject<Object> getRecommendReadSubject() {
        return recommendReadSubject;
    }

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getPeopleNameSubject() {
        return peopleNameSubject;
    }

    public PublishSubject<Pair<String, Pair<Integer, Integer>>> getArchiveHeadSubject() {
        return archiveHeadSubject;
    }

    public PublishSubject<Pair<String, Integer>> getReadFlagSubject() {
        return readFlagSubject;
    }

    public PublishSubject<String> getCopyTextSubject() {
        return copyTextSubject;
    }

    public PublishSubject<Pair<Integer, RecReadDataModel>> getRecommendSubject() {
        return recommendSubject;
    }

    public PublishSubject<String> getMsgContentSubject() {
        return msgContentSubject;
    }

    public PublishSubject<Object> getEmptyPublishSubject() {
        return emptyPublishSubject;
    }

    public PublishSubject<Object> getNoNetRefreshSubject() {
        return noNetRefreshSubject;
    }

    /**
     * Read when the menu is opened, not when a row is bound, so changing it affects the next popup
     * without rebinding any row.
     */
    public void setShowRecommendRead(boolean showRecommendRead) {
        this.showRecommendRead = showRecommendRead;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 2, so position 0 is the header and position 1 is the
        // footer; with data, the footer type never occurs.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (Lists.isEmpty(datas) && position == getItemCount() - 1) {
            // showType 1 selects the empty-content footer, and any other value selects the
            // network-error footer.
            return showType == 1 ? TYPE_FOOT_EMPTY : TYPE_FOOT_NO_NET;
        } else {
            // A post row's view type is its msgType; for example, position 3 reads data index 2.
            RecReadDataModel item = datas.get(position - 1);
            int msgType = item.getMsgType();
            return msgType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through with viewHolder still null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
            viewHolder = new HeaderViewHolder(headView);
        } else if (viewType == TYPE_FOOT_EMPTY) {//显示空内容
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_status_no_content_work_circle, parent, false);
            viewHolder = new EmptyViewHolder(headView);
        } else if (viewType == TYPE_FOOT_NO_NET) {//显示网络异常
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_status_network_error_work_circle, parent, false);
            viewHolder = new NoNetViewHolder(headView);
        } else {
            // All six post kinds share one item layout; the holder subclass decides which parts of
            // it are used.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            // Each post kind is matched by comparing viewType with the integer parsed from "0" to
            // "5": 0 text, 3 link, 4 practice, 1 image, 2 video, 5 house or customer listing.
            if (viewType == StringUtil.parseInteger("0")) {
                return new TextViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("3")) {
                return new URLViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("4")) {
                viewHolder = new ZhiYeViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("1")) {
                return new ImageViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("2")) {
                return new VideoViewHolder(view);
            } else if (viewType == StringUtil.parseInteger("5")) {
                viewHolder = new HouseViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            final HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            holder.setOnChangeTopBgListener(v -> {
                // Only feed types 0 and 1 let a tap on the header background reach the screen; for
                // other types the tap is swallowed.
                if (type == 0 || 1 == type) {
                    changeTopBgSubject.onNext(holder);
                }
            });
            holder.setNewMessageListener(v -> {
                // The indicator is hidden and the stored unread-message model cleared before the
                // event is sent, so a later rebind skips setLatestUnreadMsgData and does not bring
                // the indicator back.
                holder.showLastNewView(false);
                setLatestUnreadMsgModel(null);
                newMessageSubject.onNext(holder);
            });
            holder.setRecommendReadListener(v -> {
                // Clearing the stored recommendation model means a rebind will not refill the
                // recommendation area; the screen is notified afterwards.
                setRecommendUserPhotoModel(null);
                recommendReadSubject.onNext(holder);
            });
            holder.setHeadListener(v -> {
                // Header avatar taps are forwarded only when type is 0 or 2, and the Pair(0, 0) sent
                // with them fills the fromSharedCircle and userWriteoff slots.
                if (type != 0 && 2 != type) {
                    return;
                }

                if (2 == type) {
                    //档案表id
                    if (null != usersListModel) {
                        archiveHeadSubject.onNext(new Pair<>(String.valueOf(usersListModel.getArchiveId()), new Pair<>(0, 0)));
                    }
                } else {
                    if (null != archiveModel) {
                        archiveHeadSubject.onNext(new Pair<>(String.valueOf(archiveModel.getArchiveId()), new Pair<>(0, 0)));
                    }
                }
            });

            // Taps on the header's latest-message content forward that message's work id
            // unchanged.
            holder.setMsgContentListener(new HeaderViewHolder.MsgContentListener() {
                @Override
                public void onMsgWorkId(String workId) {
                    msgContentSubject.onNext(workId);
                }
            });

            //点击个人头像
            holder.setHeadOnClickListener(new HeaderViewHolder.HeadOnClickListener() {
                @Override
                public void onArchiveId(String archiveId, int fromSharedCircle, int userWriteoff) {
                    archiveHeadSubject.onNext(new Pair<String, Pair<Integer, Integer>>(archiveId, new Pair<Integer, Integer>(fromSharedCircle, userWriteoff)));
                }
            });
            //推荐阅读
            setRecommendUserData(holder, recommendUserPhotoModel, type == 0);
            setLatestUnreadMsgData(holder, latestUnreadMsgModel);
            // Types 0 and 1 fill the header from the current user's archive, and any other type
            // uses the plain photo and name values instead.
            if (type == 0 || 1 == type) {
                setArchiveData(holder, archiveModel);
            } else {
                setUserData(holder, currentUserPhoto, currentUserName);
            }
            // The background URL is passed on every header bind, including when it is null.
            setTopBg(holder, workBgUrl);
        } else if (getItemViewType(position) == TYPE_FOOT_EMPTY) {
            bindFootViewEmptyHolder(viewHolder);
        } else if (getItemViewType(position) == TYPE_FOOT_NO_NET) {

            bindFootViewNoNetHolder(viewHolder);
        } else {
            // circlePosition is the data index; every subject event for this row carries it rather
            // than the adapter position.
            final int circlePosition = position - 1;
            final CircleViewHolder holder = (CircleViewHolder) viewHolder;
            final RecReadDataModel recReadDataModel = datas.get(circlePosition);
            final String workId = recReadDataModel.getWorkId();
            final String name = recReadDataModel.getUsersListModel().getUserName();
            final String headImg = recReadDataModel.getUsersListModel().getUserPhoto();

            // An organization name wins outright; otherwise the department and group are joined
            // with "-". For example, dept "Sales" and group "A" give "Sales-A", while the group
            // "未分组" is left off, giving just "Sales".
            StringBuilder sb = new StringBuilder();
            UserDeptGroupListModel userDeptGroupListModel = recReadDataModel.getUserDeptGroupListModel();
            if (null != userDeptGroupListModel) {
                //有组织名称时展示组织名称
                if (!TextUtils.isEmpty(userDeptGroupListModel.getOrganizationName())) {
                    sb.append(userDeptGroupListModel.getOrganizationName());
                } else {//否则展示部门和分组

                    if (!TextUtils.isEmpty(userDeptGroupListModel.getDeptName())) {
                        sb.append(userDeptGroupListModel.getDeptName());
                    }
                    if (!TextUtils.isEmpty(userDeptGroupListModel.getGrName())
                            && !"未分组".equals(userDeptGroupListModel.getGrName())) {
                        sb.append("-").append(userDeptGroupListModel.getGrName());
                    }
                }
            }
            // The text is set to "" explicitly so a recycled holder never keeps another post's
            // department line.
            if (!TextUtils.isEmpty(sb.toString())) {
                holder.mTvDeptGroup.setText(sb.toString());
            } else {
                holder.mTvDeptGroup.setText("");
            }

            //判断是否显示地点位置信息
            if (!TextUtils.isEmpty(recReadDataModel.getPublicAddr())) {
                // The address is split on a literal "|" (the regex escape is needed because split
                // takes a pattern), and only the first segment is shown; "A|B" shows "A".
                String[] address = recReadDataModel.getPublicAddr().split("\\|");
                if (address.length > 0) {
                    holder.tvLocation.setText(address[0]);
                }
                holder.tvLocation.setVisibility(View.VISIBLE);
                holder.tvLocation.setOnClickListener(v -> locationSubject.onNext(recReadDataModel));
            } else {
                // The listener is cleared along with hiding the view, so a recycled holder cannot
                // send an earlier post's model on tap.
                holder.tvLocation.setVisibility(View.GONE);
                holder.tvLocation.setOnClickListener(null);
            }

            //设置时间
            String time = DateTimeHelper.getRelativeTimeDifferent(DateTimeHelper.parseToDate(recReadDataModel.getCreateTime()));
            holder.tvTimeAgo.setText(time);
            //判断是否显示阅读量
            if (StringUtil.parseInt(recReadDataModel.getReadNum(), 0) > 0) {
                holder.mRlCountHasSaw.setVisibility(View.VISIBLE);
                holder.tvCountHasSaw.setText(String.valueOf(recReadDataModel.getReadNum()));
                holder.mRlCountHasSaw.setOnClickListener(v -> readSubject.onNext(recReadDataModel));
            } else {
                holder.mRlCountHasSaw.setVisibility(View.GONE);
                holder.mRlCountHasSaw.setOnClickListener(null);
            }
            //判断是否自己显示(删除和可见范围)
            setBaseCommDelAndPersonSeeInfo(recReadDataModel.getArchiveId(), workId, recReadDataModel.isSetRole(), holder, circlePosition);
            //评论
            holder.ivComment.setOnClickListener(v -> {
                // A comment button tap starts a top-level (PUBLIC) comment on this post; it has no
                // comment position because nothing is being replied to.
                CommentConfig config = new CommentConfig();
                config.circlePosition = circlePosition;
                config.commentType = CommentConfig.Type.PUBLIC;
                config.workId = workId;
                remarkSubject.onNext(config);
            });
            //判断是否已经点过赞
            boolean hasZan = false;
            if (null != archiveModel) {
                hasZan = recReadDataModel.isHasZan(archiveModel.getArchiveId());
            }
            // The like state is frozen at bind time; the popup reflects it until the row is
            // rebound after a like changes.
            final boolean finalHasZan = hasZan;
            holder.ivOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh popup is built on each tap, and its three subjects are bridged into
                    // this adapter's comment, like and recommend subjects before it is shown.
                    SnsPopupWindow snsPopupWindow = new SnsPopupWindow(holder.ivOperation.getContext());
                    snsPopupWindow.getCommentSubject().subscribe(o -> {
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = circlePosition;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        config.workId = workId;
                        remarkSubject.onNext(config);
                    });
                    // The like event carries the anchor view that was tapped (the operation button
                    // here, the praise icon below) together with the data index and model.
                    snsPopupWindow.getZanSubject().subscribe(o -> dianZanSubject.onNext(new Pair<>(circlePosition, new Pair<>(recReadDataModel, holder.ivOperation))));
                    snsPopupWindow.getRecommendSubject().subscribe(o -> recommendSubject.onNext(new Pair<>(circlePosition, recReadDataModel)));
                    snsPopupWindow.update();
                    // hasShowRecommend is true when the current user's archive id is in the post's
                    // cancelHotPushArchiveIds list; it stays false when either is missing.
                    boolean hasShowRecommend = false;
                    List<Integer> cancelHotPushArchiveIds = recReadDataModel.getCancelHotPushArchiveIds();
                    if (Lists.notEmpty(cancelHotPushArchiveIds) && null != archiveModel) {
                        hasShowRecommend = cancelHotPushArchiveIds.contains(archiveModel.getArchiveId());
                    }
                    snsPopupWindow.showPopupWindow(v, showRecommendRead, hasShowRecommend, finalHasZan);
                }
            });
            // The icon is set on every bind because recycled holders would otherwise keep another
            // post's like state.
            holder.ivPraise.setImageResource(hasZan ? R.drawable.icon_recom_read_praise_press : R.drawable.icon_recom_read_praise_normal);
            holder.ivPraise.setOnClickListener(v -> dianZanSubject.onNext(new Pair<>(circlePosition, new Pair<>(recReadDataModel, holder.ivPraise))));

            String content = recReadDataModel.getContent();
            final List<DzListModel> dzListModel = recReadDataModel.getDzListModel();
            final List<CommentListItemModel> commentsDatas = recReadDataModel.getCommentList();
            //是否有点赞
            final boolean hasFavort = Lists.notEmpty(dzListModel);
            //是否有评论
            final boolean hasComment = Lists.notEmpty(commentsDatas);

            // Avatars are circle-cropped and cached on disk in every form; the default member
            // photo covers both loading and failure.
            Glide.with(context)
                    .load(headImg)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_member_default_photo)
                            .error(R.drawable.icon_member_default_photo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop())
                    .into(holder.headIv);
            holder.headIv.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));
            //头像、姓名、部门点击
            holder.nameTv.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));
            holder.mTvDeptGroup.setOnClickListener(v -> headPhotoSubject.onNext(recReadDataModel));
            //设置名字
            holder.nameTv.setText(name);
            //文本不为空再设置
            if (!TextUtils.isEmpty(content)) {
                // The expand state lives on the model, so a recycled or rebound row reopens in the
                // state the user left it.
                holder.contentTv.setExpand(recReadDataModel.isExpand());
                //展开或者收起
                holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        recReadDataModel.setExpand(isExpand);
                        // Expanding or collapsing an unread text post (msgType 0) that someone
                        // else wrote counts as reading it, and its key leaves the fits-on-screen
                        // list because the read is now reported directly.
                        if (!recReadDataModel.isReaded() && String.valueOf(recReadDataModel.getMsgType()).equals("0") && !isMySelf(recReadDataModel.getArchiveId())) {
                            readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            textLineLessThanAppoint.remove(recReadDataModel.getWorkId() + "_" + circlePosition);
                        }
                    }
                });
                holder.contentTv.setDrawFinishListener(new ExpandTextView.DrawFinishListener() {
                    @Override
                    public void onOriginLines(int originLines) {
                        // After drawing, an unread text post by someone else whose full text has
                        // fewer lines than the collapsed limit has no expand control to tap. Its
                        // key is recorded once, and the contains check stops duplicates on redraw.
                        if (originLines < holder.contentTv.getShowLines() && String.valueOf(recReadDataModel.getMsgType()).equals("0")
                                && !recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())
                                && !textLineLessThanAppoint.contains(recReadDataModel.getWorkId() + "_" + circlePosition)) {
                            textLineLessThanAppoint.add(recReadDataModel.getWorkId() + "_" + circlePosition);
                        }
                    }
                });
                holder.contentTv.setOnLongClickListener(new ExpandTextView.OnLongClickListener() {
                    @Override
                    public void onText(String content) {
                        copyTextSubject.onNext(content);
                    }
                });
                // The stored content is decoded first, and emoticon codes are then swapped for
                // images scaled to 0.6.
                String contentBodyStr = new WorkNormalUtils().decode(content);
                SpannableString spannableString = MoonUtil.replaceEmoticons(holder.contentTv.getContext(), contentBodyStr, 0.6f, 0);
                holder.contentTv.setText(spannableString);
            } else {
                // Both listeners are cleared for empty content so a recycled holder cannot report
                // reads for the post it showed before.
                holder.contentTv.setExpandStatusListener(null);
                holder.contentTv.setDrawFinishListener(null);
            }

            holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            // The like-and-comment block is hidden entirely when a post has neither; inside it,
            // each list is shown or hidden on its own.
            if (hasFavort || hasComment) {
                if (hasFavort) {
                    holder.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // A tap on a liker sends that person's archive id together with their
                            // fromSharedCircle and userWriteoff values.
                            peopleNameSubject.onNext(new Pair<>(dzListModel.get(position).getArchiveId(),
                                    new Pair<>(dzListModel.get(position).getFromSharedCircle(), dzListModel.get(position).getUserWriteoff())));
                        }
                    });
                    holder.praiseListView.setDatas(dzListModel);
                    holder.praiseListView.setVisibility(View.VISIBLE);
                } else {
                    holder.praiseListView.setVisibility(View.GONE);
                }
                if (hasComment) {
                    holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int commentPosition) {
                            // The index comes from the comment list view and is looked up in the
                            // list captured at bind time.
                            CommentListItemModel commentItem = commentsDatas.get(commentPosition);
                            // A comment whose reply archive id parses to the current user's id
                            // produces a delete request; any other comment opens a REPLY with both
                            // the post and comment positions.
                            if (null != archiveModel && archiveModel.getArchiveId() == StringUtil.parseInteger(commentItem.getReplyArchiveId())) {
                                deleteDiscussSubject.onNext(new Pair<>(commentItem, circlePosition));
                            } else {
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = circlePosition;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.workId = workId;
                                config.commentListItemModel = commentItem;
                                replySubject.onNext(config);
                            }
                        }
                    });
                    holder.commentList.setOnItemPeopleNameClickListener(new CommentListView.OnItemPeopleNameClickListener() {
                        @Override
                        public void onItemClick(String archiveId, int fromSharedCircle, int userWriteoff) {
                            // The archive id string is parsed to an Integer so both liker taps and
                            // commenter name taps send the same Pair shape.
                            peopleNameSubject.onNext(new Pair<>(StringUtil.parseInteger(archiveId),new Pair<>(fromSharedCircle, userWriteoff)));
                        }
                    });
                    holder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int commentPosition) {
                            CommentListItemModel commentListItemModel = commentsDatas.get(commentPosition);
                            // Only a non-null comment's text is sent for copying on long-press.
                            if (null != commentListItemModel) {
                                copyTextSubject.onNext(commentListItemModel.getContent());
                            }
                        }
                    });
                    holder.commentList.setDatas(commentsDatas);
                    holder.commentList.setVisibility(View.VISIBLE);
                } else {
                    holder.commentList.setVisibility(View.GONE);
                }

                holder.digCommentBody.setVisibility(View.VISIBLE);
            } else {
                holder.digCommentBody.setVisibility(View.GONE);
            }


            // The divider between likes and comments appears only when both are present.
            holder.digLine.setVisibility(hasFavort && hasComment ? View.VISIBLE : View.GONE);

            // Dispatch uses the holder's stored view type, and each branch also checks the holder
            // class before casting.
            switch (String.valueOf(holder.viewType)) {
                case "0"://文本
                    break;
                case "1"://图片
                    if (holder instanceof ImageViewHolder) {
                        List<WorkCirclePhotoInfo> photos = recReadDataModel.getPhotoListModel();
                        // An image post with no photos hides the grid instead of showing an empty
                        // one.
                        if (null != photos && photos.size() > 0) {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) holder).multiImageView.setList(photos);
                            ((ImageViewHolder) holder).multiImageView.setOnItemClickListener((view, photoInfo, photoPosition) -> {
                                // URLs are built from the list currently held by the grid view, so
                                // they match the image views sent alongside them. Tapping the
                                // third of four images sends (4 urls, (4 views, tapped position)).
                                List<WorkCirclePhotoInfo> imagesList = ((ImageViewHolder) holder).multiImageView.getImagesList();
                                if (null != imagesList && imagesList.size() > 0) {
                                    List<String> urls = new ArrayList<>();
                                    for (WorkCirclePhotoInfo workCirclePhotoInfo : imagesList) {
                                        urls.add(workCirclePhotoInfo.getUrl());
                                    }
                                    Pair<List<String>, Pair<List<ImageView>, Integer>> listIntegerPair = new Pair<>(urls, new
                                            Pair<>(((ImageViewHolder) holder).multiImageView.getImageViews(), photoPosition));
                                    pictureSubject.onNext(listIntegerPair);
                                    // Opening an image of another person's unread post also
                                    // reports it as read.
                                    if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                        readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                    }
                                }
                            });

                        } else {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "2"://视频
                    if (holder instanceof VideoViewHolder) {
                        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
                        if (Lists.notEmpty(photoListModel)) {
                            ((VideoViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((VideoViewHolder) holder).multiImageView.setList(photoListModel);
                            ((VideoViewHolder) holder).multiImageView.setOnItemClickListener((view, photoInfo, photoPosition) -> {
                                // Both the thumbnail and the surrounding frame record the adapter
                                // position as the playing row and send the same video event.
                                curPlayIndex = position;
                                videoSubject.onNext(recReadDataModel);
                                if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                    readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                }
                            });
                            ((VideoViewHolder) holder).mFrameContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same handling as the thumbnail tap so that either target
                                    // starts playback and marks the post read.
                                    curPlayIndex = position;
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
                case "3"://网址
                    if (holder instanceof URLViewHolder) {
                        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
                        if (Lists.notEmpty(photoListModel)) {
                            // A link's thumbnail is the first photo, with the check-fail icon as
                            // placeholder and error image; with no photos, that icon is set
                            // directly.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_work_circle_check_fail)
                                    .error(R.drawable.icon_work_circle_check_fail);
                            Glide.with(context)
                                    .load(photoListModel.get(0).getUrl())
                                    .apply(options)
                                    .into(((URLViewHolder) holder).urlImageIv);
                        } else {
                            ((URLViewHolder) holder).urlImageIv.setImageDrawable(ContextCompat.getDrawable(((URLViewHolder) holder).urlImageIv.getContext(), R.drawable.icon_work_circle_check_fail));
                        }
                        String linkTitle = recReadDataModel.getOtherDesc();
                        ((URLViewHolder) holder).urlContentTv.setText(linkTitle);
                        ((URLViewHolder) holder).urlBody.setVisibility(View.VISIBLE);
                        ((URLViewHolder) holder).customerView.setOnClickListener(v -> {
                            // The link tap sends the post's web URL and, for someone else's unread
                            // post, a read report.
                            netUrlSubject.onNext(recReadDataModel.getWebUrl());
                            if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            }
                        });
                    }
                    break;
                case "4"://执业
                    if (holder instanceof ZhiYeViewHolder) {
                        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
                        ZhiYeViewHolder zhiYeViewHolder = (ZhiYeViewHolder) holder;
                        // The first photo is used as the preview image; the same error icon is
                        // shown while loading, on failure and when there is no photo.
                        if (Lists.notEmpty(photoListModel)) {
                            //加载成功与否都使用固定占位图
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_net_check_error)
                                    .error(R.drawable.icon_net_check_error);
                            Glide.with(zhiYeViewHolder.itemView.getContext())
                                    .load(photoListModel.get(0).getUrl())
                                    .apply(options).into(zhiYeViewHolder.mImgVideoFirstPic);
                        } else {
                            ((ZhiYeViewHolder) holder).mImgVideoFirstPic.setImageDrawable(ContextCompat.getDrawable(((ZhiYeViewHolder) holder).mImgVideoFirstPic.getContext(), R.drawable.icon_net_check_error));
                        }
                        zhiYeViewHolder.mTvContent.setText(recReadDataModel.getOtherDesc());
                        zhiYeViewHolder.mLinZhiYe.setOnClickListener(v -> {
                            // Practice posts send their web URL through zhiYeSubject rather than
                            // the link subject, so the screen can treat them differently.
                            zhiYeSubject.onNext(recReadDataModel.getWebUrl());
                            if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                            }
                        });
                    }
                    break;
                case "5"://房源或客源

                    if (holder instanceof HouseViewHolder) {

                        WorkHouseInfoVOModel workHouseInfoVOModel = recReadDataModel.getWorkHouseInfoVOModel();
                        if (null != workHouseInfoVOModel) {
                            // The listing model is converted by DicConverter before display, and
                            // the click handler captures the converted copy.
                            workHouseInfoVOModel = DicConverter.convertVoCN(workHouseInfoVOModel);
                            ((HouseViewHolder) holder).setHolderData(workHouseInfoVOModel, archiveModel);
                            final WorkHouseInfoVOModel finalWorkHouseInfoVOModel = workHouseInfoVOModel;
                            ((HouseViewHolder) holder).customerView.setOnClickListener(v -> {
                                // The event carries caseType, then caseId parsed to an Integer,
                                // then the post's fromSharedCircle flag.
                                houseSubject.onNext(new Pair<Integer, Pair<Integer, Integer>>(finalWorkHouseInfoVOModel.getCaseType(),
                                        new Pair<Integer, Integer>(StringUtil.parseInteger(finalWorkHouseInfoVOModel.getCaseId()),recReadDataModel.getFromSharedCircle())));
                                if (!recReadDataModel.isReaded() && !isMySelf(recReadDataModel.getArchiveId())) {
                                    readFlagSubject.onNext(new Pair<>(recReadDataModel.getWorkId(), circlePosition));
                                }
                            });
                        } else {
                            //异常情况
                            ((HouseViewHolder) holder).setHolderData(new WorkHouseInfoVOModel(), archiveModel);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void bindFootViewNoNetHolder(RecyclerView.ViewHolder viewHolder) {
        NoNetViewHolder holder = (NoNetViewHolder) viewHolder;
        holder.mFramNoNet.setOnClickListener(v -> {
            // Taps less than 1000 ms apart are dropped; the emitted 1 carries no meaning beyond
            // "retry now".
            if (!PhoneCompat.isFastDoubleClick(1000L)) {
                noNetRefreshSubject.onNext(1);
            }
        });
    }

    private void bindFootViewEmptyHolder(RecyclerView.ViewHolder viewHolder) {
        EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
        TextView noContent = holder.mTvNoContent;
        Button publish = holder.mBtnPublish;
        // Feed types 0 and 1 show a prompt with a publish button; other types show only a plain
        // text message.
        if (type == 0 || 1 == type) {
            noContent.setText("发一条动态，开始记录你的工作");
            publish.setVisibility(View.VISIBLE);
            publish.setOnClickListener(v -> {
                if (!PhoneCompat.isFastDoubleClick(1000L)) {
                    emptyPublishSubject.onNext(1);
                }
            });
        } else {
            noContent.setText("暂无动态");
            publish.setVisibility(View.GONE);
            // For other types the empty panel gets a 55 dp bottom margin, converted to pixels for
            // the current screen density.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mRelaEmpty.getLayoutParams();
            layoutParams.bottomMargin = PhoneCompat.dp2px(viewHolder.itemView.getContext(), 55.0F);
            holder.mRelaEmpty.setLayoutParams(layoutParams);
        }
    }

    private void setTopBg(HeaderViewHolder holder, String workBgUrl) {
        holder.setTopBg(workBgUrl);
    }

    private void setArchiveData(final HeaderViewHolder holder, final ArchiveModel archiveModel) {
        // A null archive leaves the header's profile area as it was.
        if (null != archiveModel) {
            holder.setArchiveData(archiveModel);
        }
    }

    private void setUserData(final HeaderViewHolder holder, final String currentUserPhoto, final String currentUserName) {
        holder.setUserData(currentUserPhoto, currentUserName);
    }

    private void setLatestUnreadMsgData(final HeaderViewHolder holder, final LatestUnreadMsgModel latestUnreadMsgModel) {
        // A null model, including one cleared by a new-message tap, leaves the unread-message area
        // untouched.
        if (null != latestUnreadMsgModel) {
            holder.setLatestUnreadMsgData(latestUnreadMsgModel);
        }
    }


    private void setRecommendUserData(final HeaderViewHolder holder, final RecommendUserPhotoModel recommendUserPhotoModel, final boolean showRecommendedRead) {
        // A null recommendation model skips the update, so a cleared model does not refresh this
        // area.
        if (null != recommendUserPhotoModel) {
            holder.setRecommendData(recommendUserPhotoModel, showRecommendedRead);
        }
    }

    /**
     * 展示删除和可见范围
     */
    private void setBaseCommDelAndPersonSeeInfo(final int archiveId, final String workId, final boolean isSetRole, final CircleViewHolder viewHolder, final int circlePosition) {
        // The visibility-scope icon needs both ownership and the post's isSetRole flag, while
        // delete needs ownership alone. For example, an owner whose post has isSetRole false sees
        // delete but not the scope icon.
        boolean mySelf = isMySelf(archiveId);

        //设置权限范围
        if (mySelf && isSetRole) {
            viewHolder.ivPersonSee.setVisibility(View.VISIBLE);
            viewHolder.ivPersonSee.setOnClickListener(v -> {
                canLookSubject.onNext(workId);
            });
        } else {
            viewHolder.ivPersonSee.setVisibility(View.GONE);
        }

        //是否是自己显示删除
        if (mySelf) {
            viewHolder.mTvDelete.setVisibility(View.VISIBLE);
            viewHolder.mTvDelete.setOnClickListener(v -> {
                deleteWorkSubject.onNext(new Pair<>(workId, circlePosition));
            });
        } else {
            viewHolder.mTvDelete.setVisibility(View.GONE);
            // Hiding the delete button also clears its listener so a recycled row cannot send
            // another post's work id.
            viewHolder.mTvDelete.setOnClickListener(null);
        }
    }

    private boolean isMySelf(int archiveId) {
        // With no current archive model, no post counts as the user's own, so delete and scope
        // controls stay hidden and read reports are not filtered.
        if (null != archiveModel) {
            int myArchiveId = archiveModel.getArchiveId();
            return myArchiveId == archiveId;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // An empty list adds a footer row after the header, giving a count of 2; otherwise the
        // count is the number of posts plus the header.
        return Lists.isEmpty(datas) ? datas.size() + HEADVIEW_SIZE + 1 : datas.size() + HEADVIEW_SIZE;//头部加一个底部
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void notifyDynamicReadByPosition(int position) {
        // position is a data index. Example: index 2 with readNum 5 becomes read with readNum 6,
        // and adapter row 3 is redrawn.
        RecReadDataModel recReadDataModel = datas.get(position);
        int readNum = recReadDataModel.getReadNum();
        readNum += 1;
        recReadDataModel.setReaded(true);
        recReadDataModel.setReadNum(readNum);
        notifyItemChanged(position + 1);
    }

    public void notifyDynamicReadByPositionWithRadNum(int position) {
        // Redraws the row for data index position without changing the model; the caller must have
        // updated it first.
        notifyItemChanged(position + 1);
    }

    public List<String> getTextLineLessThanAppoint() {
        // Returns the live synchronized list; callers iterating over it should hold its lock, as
        // Collections.synchronizedList requires.
        return textLineLessThanAppoint;
    }

    /**
     * 不显示视频画面
     *
     * @param videoPosition
     */
    public void hideVideoView(int videoPosition) {
        // The hideVideo flag is set on the model at this data index, and the matching row (index +
        // 1) is redrawn.
        RecReadDataModel recReadDataModel = datas.get(videoPosition);
        recReadDataModel.setHideVideo(true);
        notifyItemChanged(videoPosition + 1);
    }
}
