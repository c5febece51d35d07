/*
 * Feeds a RecyclerView list of recommended-reading work-circle posts: it binds each
 * RecReadDataModel into one shared item layout and reports user actions outward. Binding runs
 * through bindViewData. It first fills the common header and footer (author, group, read count,
 * time, location, praise, popup menu), then the delete and visibility controls, then hides all
 * content areas and shows the ones for the item's message type. Clicks are not acted on here. They
 * are emitted on PublishSubjects for praise, jump, delete, read, recommend, attention and copy
 * text, and only subscribers already present at emission receive them. The list and the button
 * model arrive through setList before binding, and the removal methods change the same list object
 * the owner passed in.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.activity.VisiblePersonActivity;
import com.solvidor.datang.ui.module.work_circle.model.DelDycModel;
import com.solvidor.datang.ui.module.work_circle.model.ItemPraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadJumpModel;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;
import com.solvidor.datang.ui.module.work_circle.widget.SnsPopupWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to one activity by the injection setup. The mWorkNormalUtils field is filled by member
 * injection after construction; mCompanyParameterUtils arrives through the constructor and is also
 * marked for injection.
 */
@ActivityScope
//推荐阅读
public class RecommendReadAdapter extends RecyclerView.Adapter {

    /**
     * Used to decode content, build house info text, lay out house tags and check whether an
     * employee has left. setHouseCommInfo skips house info and tags when it is null.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;

    /**
     * Holds the views of one row. The content areas for every message type live in the same
     * layout, and bindViewData switches between them by visibility.
     */
    class HouseResViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        ImageView ivHead;//头像
        @BindView(R.id.tv_user_head_name)
        TextView tvName;//昵称
        @BindView(R.id.tv_shop_group)
        TextView tvShopGroup;//店组
        @BindView(R.id.tv_times_ago)
        TextView tvTimeAgo;//发布多久
        @BindView(R.id.tv_count_has_saw)
        TextView tvCountHasSaw;//多少人看过
        @BindView(R.id.rl_count_has_saw)
        RelativeLayout rlCountHasSaw;//多少人看过
        @BindView(R.id.iv_eye)
        ImageView ivEye;//多少人看过
        @BindView(R.id.iv_person_see)
        ImageView ivPersonSee;//谁可以看图标
        @BindView(R.id.rl_person_see)
        RelativeLayout rlPersonSee;//谁可以看
        @BindView(R.id.iv_praise)
        ImageView ivPraise;//左下角点赞按钮
        @BindView(R.id.rl_praise)
        RelativeLayout rlPraise;//左下角点赞按钮
        @BindView(R.id.iv_comment)
        ImageView ivComment;//左下角评论按钮
        @BindView(R.id.iv_operation)
        ImageView ivOperation;//右下角操作按钮
        @BindView(R.id.tv_delete)
        TextView mTvDelete;

        //房源
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mFlexboxLayout;//标签布局
        @BindView(R.id.tv_case_type)
        TextView tvCaseType;//0 没有属性 1，出售 2，出租
        @BindView(R.id.tv_house_title)
        TextView tvHouseContentTitle;//房源标题
        @BindView(R.id.iv_house_face_pic)
        ImageView ivHouseImg;//房源图片
        @BindView(R.id.tv_house_info)
        TextView tvHouseInfo;//房源信息
        @BindView(R.id.tv_house_total_price)
        TextView tvPrice;//房源总价
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_content_root_view)
        TextView tvTitleRootView;

        //网页
        @BindView(R.id.ll_web_root_view)
        LinearLayout llWebRootView;//网页根布局
        @BindView(R.id.iv_web_pic)
        ImageView ivWebPic;//网页图片
        @BindView(R.id.tv_web_title)
        TextView tvWebTitle;//网页介绍
        @BindView(R.id.rl_house_root_view)
        RelativeLayout rlHouseRootView;

        //文本|图片|视频
        @BindView(R.id.ll_multi_img_root_view)
        LinearLayout llMultiImgRootView;//多图布局
        @BindView(R.id.iv_multi_imgs)
        MultiImageView mMultiImageView;//多图预览
        @BindView(R.id.rl_txt_img_audio_root_view)
        RelativeLayout rlTxtImgAudioRootView;//多图预览
        @BindView(R.id.tv_txt_img_audio_title)
        TextView tvTxtImgAudioTitle;//多图预览  "[视频]"/"[图片]"
        @BindView(R.id.iv_txt_img_audio_img)
        ImageView ivRightImg;//多图预览
        @BindView(R.id.iv_right_audio)
        ImageView ivRightAudio;
        @BindView(R.id.tv_right_img_txt)
        TextView tvRightTxt;//多图预览
        @BindView(R.id.tv_attention)
        TextView mTvAttention;
        @BindView(R.id.img_colleague)
        ImageView mImgColleague;

        public HouseResViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The row source. It is the list object passed to setList, not a copy, so removals here also
     * change the caller's list, and the caller's changes show here. It may be null, which
     * getItemCount treats as empty.
     */
    private List<RecReadDataModel> mList;
    /**
     * Supplies the shared-circle flag read in setBaseCommInfo. Only the three-argument setList
     * assigns it, so that form must run before any row is bound.
     */
    private WorkCircleShowBtnModel mWorkCircleShowBtnModel;
    /**
     * Passed to the popup window as its recommend flag when the operation button is clicked.
     */
    private boolean showRecommendRead;
    /**
     * Each subject forwards one kind of click to whoever subscribes through its getter.
     * PublishSubject keeps no past events, so the owner must subscribe before the user can click.
     */
    private PublishSubject<ItemPraiseModel> praiseSubject = PublishSubject.create();
    private PublishSubject<RecReadJumpModel> jumpSubject = PublishSubject.create();
    private PublishSubject<DelDycModel> delSubject = PublishSubject.create();
    private PublishSubject<String> readSubject = PublishSubject.create();
    /**
     * Emits the pair (position captured at bind time, item) when the popup's recommend action
     * fires.
     */
    private PublishSubject<Pair<Integer, RecReadDataModel>> recommendSubject = PublishSubject.create();
    /**
     * Emits (position, (attentionType, user archive id)) from the follow button. For example,
     * tapping the button at row 3 with type 0 and user archive id 42 emits (3, (0, 42)).
     */
    private PublishSubject<Pair<Integer, Pair<Integer, Integer>>> attentionSubject = PublishSubject.create();
    /**
     * Emits the title view's text after a long press, and only when that text is non-empty.
     */
    private PublishSubject<String> copyTextSubject = PublishSubject.create();

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Starts with an empty list, so getItemCount is 0 until setList is called.
     */
    @Inject
    public RecommendReadAdapter(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
        mList = new ArrayList<>();
    }

    public PublishSubject<DelDycModel> getDelSubject() {
        return delSubject;
    }

    public PublishSubject<ItemPraiseModel> getPraiseSubject() {
        return praiseSubject;
    }

    public PublishSubject<RecReadJumpModel> getJumpSubject() {
        return jumpSubject;
    }

    public PublishSubject<String> getCopyTextSubject() {
        return copyTextSubject;
    }

    public List<RecReadDataModel> getList() {
        return mList;
    }

    public PublishSubject<Pair<Integer, RecReadDataModel>> getRecommendSubject() {
        return recommendSubject;
    }

    public PublishSubject<Pair<Integer, Pair<Integer, Integer>>> getAttentionSubject() {
        return attentionSubject;
    }

    public PublishSubject<String> getReadSubject() {
        return readSubject;
    }

    /**
     * Replaces the list, the recommend flag and the button model together, then redraws every row.
     * Use this form at least once, because setBaseCommInfo reads mWorkCircleShowBtnModel on every
     * bind.
     */
    public void setList(List<RecReadDataModel> models,boolean showRecommendRead,WorkCircleShowBtnModel workCircleShowBtnModel) {
        this.mList = models;
        this.showRecommendRead = showRecommendRead;
        this.mWorkCircleShowBtnModel = workCircleShowBtnModel;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the list; the recommend flag and the button model keep their previous values.
     */
    public void setList(List<RecReadDataModel> recommendedReadListModel) {
        mList = recommendedReadListModel;
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same item_recom_read layout, whatever its message type, so viewType is
     * ignored.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves adding the view to the RecyclerView, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recom_read, parent, false);
        return new HouseResViewHolder(view);
    }

    private String getShopGroup(String deptName, String grName) {
        return deptName + "-" + grName;
    }

    /**
     * Returns true only when the company parameters and their archive model are both present and
     * the archive id equals userId; any missing piece gives false.
     */
    private boolean isMySelf(int userId) {
        boolean flag = false;
        if (mCompanyParameterUtils != null) {
            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
            if (archiveModel != null) {
                int archiveId = archiveModel.getArchiveId();
                if (archiveId == userId) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Returns the viewer's archive id, or 0 when the parameters or the archive model are missing.
     * Callers compare it against the praise list and the cancel-hot-push id list.
     */
    private int getMyArchiveId() {
        if (mCompanyParameterUtils != null) {
            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
            if (archiveModel != null) {
                return archiveModel.getArchiveId();
            }
        }
        return 0;
    }

    /**
     * Shows the who-can-see entry only on the viewer's own post with a role set, and the delete
     * text on any of the viewer's own posts. For example, an own post with isSetRole false shows
     * delete but hides who-can-see. Both branches set visibility explicitly because a recycled
     * holder keeps the previous row's state.
     */
    private void setBaseCommDelAndPersonSeeInfo(int userId, String workId, boolean isSetRole, HouseResViewHolder viewHolder) {
        boolean isMySelf = isMySelf(userId);
        //人员可见
        if (isMySelf && isSetRole) {
            viewHolder.rlPersonSee.setVisibility(View.VISIBLE);
            // The click opens the visible-person screen for the workId captured at bind time.
            viewHolder.rlPersonSee.setOnClickListener(v -> VisiblePersonActivity.navigateToVisiblePersonActivity(viewHolder.rlPersonSee.getContext(), workId));
        } else {
            viewHolder.rlPersonSee.setVisibility(View.GONE);
        }
        //删除
        if (isMySelf) {
            viewHolder.mTvDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header and footer shared by every message type and attaches their click listeners.
     * The listeners capture position and the item at bind time; the delete listener is the one
     * exception, since it reads the holder's current adapter position on click.
     */
    private void setBaseCommInfo(int position, HouseResViewHolder viewHolder, RecReadDataModel recommendedReadListModel) {
        // The colleague badge shows only when the item's fromSharedCircle is 0 and the button
        // model's flag is the string "1". mWorkCircleShowBtnModel must be non-null here.
        viewHolder.mImgColleague.setVisibility(recommendedReadListModel.getFromSharedCircle() == 0
                && "1".equals(mWorkCircleShowBtnModel.getShowSharedCricle()) ? View.VISIBLE : View.GONE);
        //头像
        UserListModel usersListModel = recommendedReadListModel.getUsersListModel();
        if (usersListModel != null) {
            // Loads the author photo cropped to a circle, with the default member picture as
            // placeholder and on error.
            Glide.with(viewHolder.ivHead.getContext()).load(usersListModel.getUserPhoto()).apply(new RequestOptions()
                    .error(R.drawable.icon_member_default_photo)
                    .placeholder(R.drawable.icon_member_default_photo)
                    .circleCrop()).into(viewHolder.ivHead);
            viewHolder.tvName.setText(!TextUtils.isEmpty(usersListModel.getUserName()) ? usersListModel.getUserName() : "");
        } else {
            // Without a user model the default picture is still loaded, which replaces any image
            // left by a recycled row.
            Glide.with(viewHolder.ivHead.getContext()).load(R.drawable.icon_member_default_photo).apply(new RequestOptions().circleCrop()).into(viewHolder.ivHead);
            viewHolder.tvName.setText("");
        }
        UserDeptGroupListModel userDeptGroupListModel = recommendedReadListModel.getUserDeptGroupListModel();
        if (userDeptGroupListModel != null) {
            String deptName = userDeptGroupListModel.getDeptName();
            String grName = userDeptGroupListModel.getGrName();
            // A non-empty organization name is used on its own. Otherwise dept and group are
            // joined with "-": dept "A" and group "B" give "A-B", group "未分组" or empty gives "A",
            // and an empty dept with group "B" gives "-B".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(userDeptGroupListModel.getOrganizationName())) {
                sb.append(userDeptGroupListModel.getOrganizationName());
            } else {
                if (!TextUtils.isEmpty(deptName)) {
                    sb.append(deptName);
                }
                if (!TextUtils.isEmpty(grName) && !"未分组".equals(grName)) {
                    sb.append("-").append(grName);
                }
            }
            viewHolder.tvShopGroup.setText(sb.toString());
        } else {
            viewHolder.tvShopGroup.setText("");
        }
        // The avatar and the name both open the member page. These handlers call methods on
        // getUsersListModel(), so they need a non-null user model at click time.
        viewHolder.ivHead.setOnClickListener(v -> {
            navigateToMemberInfo(viewHolder.ivHead.getContext(), recommendedReadListModel.getArchiveId() + "",
                    recommendedReadListModel.getUsersListModel().getFromSharedCircle(),recommendedReadListModel.getUsersListModel().getUserWriteoff());
        });
        viewHolder.tvName.setOnClickListener(v -> {
            navigateToMemberInfo(viewHolder.tvName.getContext(), recommendedReadListModel.getArchiveId() + "",
                    recommendedReadListModel.getUsersListModel().getFromSharedCircle(),recommendedReadListModel.getUsersListModel().getUserWriteoff());
        });
        // Zero reads hides both the count and the eye icon; 15 reads shows "15".
        int readNum = recommendedReadListModel.getReadNum();
        if (readNum == 0) {
            viewHolder.tvCountHasSaw.setVisibility(View.GONE);
            viewHolder.ivEye.setVisibility(View.GONE);
        } else {
            viewHolder.tvCountHasSaw.setVisibility(View.VISIBLE);
            viewHolder.ivEye.setVisibility(View.VISIBLE);
            viewHolder.tvCountHasSaw.setText(String.valueOf(readNum));
        }
        String recomReadTime = recommendedReadListModel.getRecomReadTime();
        if (!TextUtils.isEmpty(recomReadTime)) {
            // Parses the recommend time, turns it into relative text and appends "推荐". An empty
            // relative result leaves the view blank.
            String time = DateTimeHelper.getRelativeTimeDifferent(DateTimeHelper.parseToDate(recomReadTime));
            viewHolder.tvTimeAgo.setText(!TextUtils.isEmpty(time) ? time + "推荐" : "");
        } else {
            viewHolder.tvTimeAgo.setText("");
        }
        String publicAdd = recommendedReadListModel.getPublicAddr();
        String positionX = recommendedReadListModel.getPositionX();
        String positionY = recommendedReadListModel.getPositionY();
        // The location line shows only when the address and both coordinates are non-empty.
        if (!TextUtils.isEmpty(publicAdd) && !TextUtils.isEmpty(positionX) && !TextUtils.isEmpty(positionY)) {
            viewHolder.tvLocation.setVisibility(View.VISIBLE);
            // The address is split on the bar: "A|B" gives title A and subtitle B, while "A" gives
            // an empty subtitle. The subtitle is stored in the view's tag and read back on click.
            String[] adress = publicAdd.split("\\|");
            String title = adress[0];
            String subTitle = "";
            if (adress.length > 1) {
                subTitle = adress[1];
            }
            viewHolder.tvLocation.setText(title);
            viewHolder.tvLocation.setTag(subTitle);
            viewHolder.tvLocation.setOnClickListener(v -> {
                navigateToLocation(viewHolder.tvLocation.getContext(), title, String.valueOf(viewHolder.tvLocation.getTag()), positionX, positionY);
            });
        } else {
            viewHolder.tvLocation.setVisibility(View.GONE);
        }
        //点赞
        setPraiseState(position, viewHolder, recommendedReadListModel);
        //多图
        viewHolder.mMultiImageView.setOnItemClickListener((view, photoInfo, index) -> {
            // Tapping any image in the multi-image view opens the detail on the plain path, not
            // the comment path.
            jumpDetail(position, recommendedReadListModel, false);
        });
        //评论
        viewHolder.ivComment.setOnClickListener(v -> {
            jumpDetail(position, recommendedReadListModel, true);
        });
        //更多
        boolean hasZan = recommendedReadListModel.isHasZan(getMyArchiveId());
        viewHolder.ivOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click, and its comment, praise and recommend
                // subjects are subscribed afresh for that instance.
                SnsPopupWindow snsPopupWindow = new SnsPopupWindow(viewHolder.ivOperation.getContext());
                //评论
                snsPopupWindow.getCommentSubject().subscribe(o -> jumpDetail(position, recommendedReadListModel, true));
                //点赞
                snsPopupWindow.getZanSubject().subscribe(o -> {
                    ItemPraiseModel itemPraiseModel = new ItemPraiseModel();
                    itemPraiseModel.setWorkId(recommendedReadListModel.getWorkId());
                    itemPraiseModel.setPosition(position);
                    itemPraiseModel.setHasZan(hasZan);
                    itemPraiseModel.setImageView(viewHolder.ivOperation);
                    // The praise event carries the workId, the position from bind time and the
                    // bind-time hasZan, the same shape setPraiseState emits.
                    praiseSubject.onNext(itemPraiseModel);
                });
                snsPopupWindow.getRecommendSubject().subscribe(aBoolean -> {
                    recommendSubject.onNext(new Pair<>(position, recommendedReadListModel));
                });
                snsPopupWindow.update();
                boolean hasShowRecommend = false;
                List<Integer> cancelHotPushArchiveIds = recommendedReadListModel.getCancelHotPushArchiveIds();
                if (Lists.notEmpty(cancelHotPushArchiveIds)) {
                    // True when the viewer's archive id appears in the item's cancel-hot-push
                    // list; a null or empty list leaves it false.
                    hasShowRecommend = cancelHotPushArchiveIds.contains(getMyArchiveId());
                }
                // Anchors the popup at the clicked button and passes it the recommend flag, the
                // cancel-hot-push result and the praise state.
                snsPopupWindow.showPopupWindow(v, showRecommendRead, hasShowRecommend, hasZan);
            }
        });
        //条目
        viewHolder.itemView.setOnClickListener(v -> {
            jumpDetail(position, recommendedReadListModel, false);
        });
        viewHolder.mTvDelete.setOnClickListener(v -> {
            DelDycModel delDycModel = new DelDycModel();
            delDycModel.setWorkId(recommendedReadListModel.getWorkId());
            // Reads the position at click time instead of the bound one, so removals made since
            // the bind do not shift the target. NO_POSITION drops the click.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            delDycModel.setPosition(adapterPosition);
            delSubject.onNext(delDycModel);
        });
        // Tapping the read-count area emits the item's workId on readSubject.
        viewHolder.rlCountHasSaw.setOnClickListener(v -> readSubject.onNext(recommendedReadListModel.getWorkId()));
    }

    /**
     * Picks the pressed or normal praise icon from whether the viewer's archive id has praised the
     * item, and emits an ItemPraiseModel on click.
     */
    private void setPraiseState(int position, HouseResViewHolder viewHolder, RecReadDataModel recommendedReadListModel) {
        boolean hasZan = recommendedReadListModel.isHasZan(getMyArchiveId());
        viewHolder.ivPraise.setImageResource(hasZan ? R.drawable.icon_recom_read_praise_press : R.drawable.icon_recom_read_praise_normal);
        viewHolder.rlPraise.setOnClickListener(v -> {
            ItemPraiseModel itemPraiseModel = new ItemPraiseModel();
            itemPraiseModel.setWorkId(recommendedReadListModel.getWorkId());
            itemPraiseModel.setPosition(position);
            itemPraiseModel.setHasZan(hasZan);
            itemPraiseModel.setImageView(viewHolder.ivOperation);
            praiseSubject.onNext(itemPraiseModel);
        });
    }

    /**
     * Every jump to the detail goes through here. message is true for the comment button and the
     * popup's comment action, and false for taps on the row, the title, the share title and the
     * images.
     */
    private void jumpDetail(int position, RecReadDataModel recommendedReadListModel, boolean message) {
        RecReadJumpModel recReadJumpModel = new RecReadJumpModel();
        recReadJumpModel.setPosition(position);
        recReadJumpModel.setWorkId(recommendedReadListModel.getWorkId());
        recReadJumpModel.setMessage(message);
        jumpSubject.onNext(recReadJumpModel);
    }


    /**
     * Binding happens in this payload form, which RecyclerView calls for full and partial updates
     * alike. payloads is ignored, so each call rebinds the whole row; a null list entry skips
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        HouseResViewHolder viewHolder = (HouseResViewHolder) holder;
        RecReadDataModel recommendedReadListModel = mList.get(position);
        if (recommendedReadListModel != null) {
            bindViewData(position, viewHolder, recommendedReadListModel);
        }
    }

    /**
     * Empty because all binding is done in the payload form above, which no longer delegates to
     * this one.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Order matters: first the common info and the delete controls, then every content area is
     * hidden, then the areas for this message type are shown again, so a recycled holder does not
     * keep another row's area.
     */
    private void bindViewData(int position, HouseResViewHolder viewHolder, RecReadDataModel recommendedReadListModel) {
        setBaseCommInfo(position, viewHolder, recommendedReadListModel);
        setBaseCommDelAndPersonSeeInfo(recommendedReadListModel.getArchiveId(), recommendedReadListModel.getWorkId(),
                recommendedReadListModel.isSetRole(), viewHolder);
        //全部隐藏 然后 使用显示逐个显示
        viewHolder.tvTitleRootView.setVisibility(View.GONE);
        viewHolder.llWebRootView.setVisibility(View.GONE);
        viewHolder.rlHouseRootView.setVisibility(View.GONE);
        viewHolder.llMultiImgRootView.setVisibility(View.GONE);
        viewHolder.rlTxtImgAudioRootView.setVisibility(View.GONE);
        // Needs a non-null users list model. The follow event uses that model's archive id, while
        // the button's visibility uses the item's own archive id.
        int attentionType = recommendedReadListModel.getUsersListModel().getAttentionType();
        setAttentionView(viewHolder.mTvAttention, attentionType, recommendedReadListModel.getUsersListModel().getArchiveId(),position, recommendedReadListModel.getArchiveId());
        // Long-pressing the title copies its displayed text.
        viewHolder.tvTitleRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(viewHolder.tvTitleRootView.getText())) {
                    copyTextSubject.onNext(viewHolder.tvTitleRootView.getText().toString());
                }
                // Returning true consumes the press, so the click listener does not also open
                // the detail after a copy.
                return true;
            }
        });
        viewHolder.tvTitleRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpDetail(position, recommendedReadListModel, false);
            }
        });
        viewHolder.tvTxtImgAudioTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpDetail(position, recommendedReadListModel, false);
            }
        });
        // The content decoded here is used for types 0, 1, 2 and any unlisted type. Types 3, 4 and
        // 5 pass the raw content to setCommTitle, which decodes it there.
        int msgType = recommendedReadListModel.getMsgType();
        String content = recommendedReadListModel.getContent();
        if (!TextUtils.isEmpty(content)) {
            content = mWorkNormalUtils.decode(content);
        } else {
            content = "";
        }
        // msgType is compared as a string. Type 0 and any unlisted value show plain text with
        // emoji, 1 is an image share, 2 a video share, 3 and 4 a web link, and 5 a house listing.
        String type = String.valueOf(msgType);
        if ("0".equals(type)) {
            viewHolder.tvTitleRootView.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(viewHolder.tvTitleRootView.getContext(), viewHolder.tvTitleRootView, content, 0);
        }else if ("1".equals(type)) {
            //文本 + 图片
            //设置标题
            viewHolder.rlTxtImgAudioRootView.setVisibility(View.VISIBLE);
            setTxtImgAudioInfo(viewHolder, recommendedReadListModel, content, false);
        }
        else if ("2".equals(type)) {
            //文本+视频
            viewHolder.rlTxtImgAudioRootView.setVisibility(View.VISIBLE);
            setTxtImgAudioInfo(viewHolder, recommendedReadListModel, content, true);
        }
        else if ("3".equals(type)) {
            //网页
            viewHolder.llWebRootView.setVisibility(View.VISIBLE);
            setWebTilePic(viewHolder, recommendedReadListModel);

        } else if ("4".equals(type)) {
            //网页
            viewHolder.llWebRootView.setVisibility(View.VISIBLE);
            setWebTilePic(viewHolder, recommendedReadListModel);
        } else if ("5".equals(type)) {
            //房源
            viewHolder.rlHouseRootView.setVisibility(View.VISIBLE);
            //设置标题
            setCommTitle(viewHolder.tvTitleRootView, recommendedReadListModel.getContent());
            //房源信息
            WorkHouseInfoVOModel workHouseInfoVOModel = recommendedReadListModel.getWorkHouseInfoVOModel();
            // The house fields are filled only when the house model is present.
            // DicConverter.convertVoCN runs on it before the subject and setHouseCommInfo read it.
            if (workHouseInfoVOModel != null) {
                DicConverter.convertVoCN(workHouseInfoVOModel);
                viewHolder.tvHouseContentTitle.setText(!TextUtils.isEmpty(workHouseInfoVOModel.getHouseSubject()) ? workHouseInfoVOModel.getHouseSubject() : "");
                setHouseCommInfo(viewHolder, workHouseInfoVOModel);
            }
        } else {
            viewHolder.tvTitleRootView.setVisibility(View.VISIBLE);
            //文本
            MoonUtil.identifyFaceExpression(viewHolder.tvTitleRootView.getContext(), viewHolder.tvTitleRootView, content, 0);
        }
    }

    /**
     * Styles the follow button for values 0, 1 and 2, each with its own label, background and text
     * color; any other value leaves the previous styling in place. The click always emits the
     * bound type and userArchiveId. The button is hidden when the post's archiveId is the viewer's
     * own.
     */
    private void setAttentionView(TextView tvAttention, int attentionType, int userArchiveId, int position, int archiveId) {
        switch (attentionType) {
            case 0:
                tvAttention.setText("关注");
                tvAttention.setBackground(ContextCompat.getDrawable(tvAttention.getContext(), R.drawable.bg_4d3396fb_radius_12dp));
                tvAttention.setTextColor(Color.parseColor("#7eb8f3"));
                break;
            case 1:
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
        // The emitted pair uses the position, type and id captured at bind time.
        tvAttention.setOnClickListener(v -> attentionSubject.onNext(new Pair<>(position, new Pair<>(attentionType, userArchiveId))));
        //自己发布的不显示关注按钮
        tvAttention.setVisibility(isMySelf(archiveId)?View.GONE:View.VISIBLE);
    }

    /**
     * 设置图片
     *
     * @param viewHolder
     * @param recommendedReadListModel
     */
    private void setMultiImageView(HouseResViewHolder viewHolder, RecReadDataModel recommendedReadListModel, boolean isAudio) {
        List<WorkCirclePhotoInfo> photoListModel = recommendedReadListModel.getPhotoListModel();
        if (photoListModel != null && photoListModel.size() > 0) {
            if (isAudio) {
                for (WorkCirclePhotoInfo workCirclePhotoInfo : photoListModel) {
                    workCirclePhotoInfo.setMediaType("1");
                }
            }
            viewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            viewHolder.mMultiImageView.setList(photoListModel);
        } else {
            viewHolder.mMultiImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置公用标题
     *
     * @param textView
     * @param title
     */
    private void setCommTitle(TextView textView, String title) {
        // An empty title hides the view. Otherwise the title is decoded and written with emoji
        // recognized, which makes the view visible again for types 3, 4 and 5.
        if (!TextUtils.isEmpty(title)) {
            textView.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(textView.getContext(), textView, mWorkNormalUtils.decode(title), 0);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * 处理分享链接
     *
     * @param viewHolder
     * @param recReadDataModel
     */
    private void setWebTilePic(HouseResViewHolder viewHolder, RecReadDataModel recReadDataModel) {
        //设置文本
        setCommTitle(viewHolder.tvTitleRootView, recReadDataModel.getContent());
        //介绍
        viewHolder.tvWebTitle.setText(!TextUtils.isEmpty(recReadDataModel.getOtherDesc()) ? recReadDataModel.getOtherDesc() : "");
        // Only the first photo's URL is loaded, with consultant_default as placeholder and on
        // error.
        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
        // With no photos the default image is loaded into ivWebPic.
        if (photoListModel != null && photoListModel.size() != 0) {
            Glide.with(viewHolder.ivWebPic.getContext()).load(photoListModel.get(0).getUrl()).apply(
                    new RequestOptions().error(R.drawable.consultant_default).placeholder(R.drawable.consultant_default)
            ).into(viewHolder.ivWebPic);
        } else {
            Glide.with(viewHolder.ivWebPic.getContext()).load(R.drawable.consultant_default).into(viewHolder.ivWebPic);
        }
    }

    /**
     * Fills the right-hand preview for image shares (isAudio false) and video shares (isAudio
     * true). Empty content falls back to a fixed label for each kind. Video shows the play icon
     * and hides the count text; images do the reverse.
     */
    private void setTxtImgAudioInfo(HouseResViewHolder viewHolder, RecReadDataModel recReadDataModel, String content, boolean isAudio) {
        if (!TextUtils.isEmpty(content)) {
            viewHolder.tvTxtImgAudioTitle.setText(content);
        } else {
            if (isAudio) {
                viewHolder.tvTxtImgAudioTitle.setText("【视频分享】");
            } else {
                viewHolder.tvTxtImgAudioTitle.setText("【图片分享】");
            }
        }
        if (isAudio) {
            viewHolder.ivRightAudio.setVisibility(View.VISIBLE);
            viewHolder.tvRightTxt.setVisibility(View.GONE);
        } else {
            viewHolder.ivRightAudio.setVisibility(View.GONE);
            viewHolder.tvRightTxt.setVisibility(View.VISIBLE);
        }
        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
        if (photoListModel != null && photoListModel.size() > 0) {
            int size = photoListModel.size();
            // Only the first photo is previewed; the count text uses the size of the whole list.
            WorkCirclePhotoInfo workCirclePhotoInfo = photoListModel.get(0);
            Glide.with(viewHolder.ivRightImg.getContext()).load(workCirclePhotoInfo.getUrl()).apply(
                    new RequestOptions().error(R.drawable.consultant_default).placeholder(R.drawable.consultant_default)
            ).into(viewHolder.ivRightImg);
            String mediaType = workCirclePhotoInfo.getMediaType();
            // With media type "0" and more than one photo the count is shown, so 3 photos give
            // "3张". One photo, or any other non-empty media type, clears the text.
            if (!TextUtils.isEmpty(mediaType)) {
                if ("0".equals(mediaType)) {
                    if (size > 1) {
                        String pSize = size + "张";
                        viewHolder.tvRightTxt.setText(pSize);
                    } else {
                        viewHolder.tvRightTxt.setText("");
                    }
                } else {
                    viewHolder.tvRightTxt.setText("");
                }
            }
        } else {
            // With no photos the default image is loaded and tvRightTxt is cleared.
            Glide.with(viewHolder.ivRightImg.getContext()).load(R.drawable.consultant_default).into(viewHolder.ivRightImg);
            viewHolder.tvRightTxt.setText("");
        }
    }

    /**
     * 设置房源公共信息
     */
    private void setHouseCommInfo(HouseResViewHolder viewHolder, WorkHouseInfoVOModel workHouseInfoVOModel) {
        // Builds the price text from the case type. Type 1, and any type other than 2, appends
        // "万", so 120 gives "120万". Type 2 appends the price unit when present, so 3000 with unit
        // U gives "3000U". The case label shows, with its own background, only for types 1 and 2.
        String housePrice = String.valueOf(workHouseInfoVOModel.getHousePrice());
        StringBuilder sbRentPrice = new StringBuilder();
        int caseType = workHouseInfoVOModel.getCaseType();
        if (1 == caseType) {
            viewHolder.tvCaseType.setVisibility(View.VISIBLE);
            viewHolder.tvCaseType.setText("出售");
            viewHolder.tvCaseType.setBackground(ContextCompat.getDrawable(viewHolder.tvCaseType.getContext(), R.drawable.bg_fb7a33_right_bottom_radius_4dp));
            if (!TextUtils.isEmpty(housePrice)) {
                sbRentPrice.append(housePrice);
                sbRentPrice.append("万");
                viewHolder.tvPrice.setText(sbRentPrice);
            } else {
                viewHolder.tvPrice.setText("");
            }
        } else if (2 == caseType) {
            viewHolder.tvCaseType.setVisibility(View.VISIBLE);
            viewHolder.tvCaseType.setText("出租");
            viewHolder.tvCaseType.setBackground(ContextCompat.getDrawable(viewHolder.tvCaseType.getContext(), R.drawable.bg_51cb4e_right_bottom_radius_4dp));
            String priceUnit = workHouseInfoVOModel.getPriceUnit();
            if (!TextUtils.isEmpty(housePrice)) {
                sbRentPrice.append(housePrice);
                if (!TextUtils.isEmpty(priceUnit)) {
                    sbRentPrice.append(priceUnit);
                }
                viewHolder.tvPrice.setText(sbRentPrice);
            } else {
                viewHolder.tvPrice.setText("");
            }
        } else {
            viewHolder.tvCaseType.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(housePrice)) {
                sbRentPrice.append(housePrice);
                sbRentPrice.append("万");
                viewHolder.tvPrice.setText(sbRentPrice);
            } else {
                viewHolder.tvPrice.setText("");
            }
        }
        //房源图片
        Glide.with(viewHolder.ivHouseImg.getContext()).load(workHouseInfoVOModel.getThumnUrl()).apply(
                new RequestOptions().error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic)
                        .centerCrop()
        ).into(viewHolder.ivHouseImg);
        // House info text and tags are set only when mWorkNormalUtils is present. Tags appear in
        // the flex layout only for a non-empty list.
        if (mWorkNormalUtils != null) {
            String houseInfo = mWorkNormalUtils.getHouseInfo(workHouseInfoVOModel);
            viewHolder.tvHouseInfo.setText(TextUtils.isEmpty(houseInfo) ? "" : houseInfo);

            List<String> houseTags = workHouseInfoVOModel.getHouseTag();
            if (houseTags != null && houseTags.size() != 0) {
                viewHolder.mFlexboxLayout.setVisibility(View.VISIBLE);
                mWorkNormalUtils.setHouseTags(viewHolder.mFlexboxLayout, houseTags);
            } else {
                viewHolder.mFlexboxLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Rebinds a single row through the payload form of onBindViewHolder.
     */
    public void notifySomeoneItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * position must be a valid index, or List.remove throws. notifyItemRemoved updates only that
     * row, so the rows after it keep the positions captured at their last bind until they are
     * rebound; this is why delete reads getAdapterPosition.
     */
    public void removeSomeoneItemByPosition(int position) {
        if (mList != null) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes every item whose workId matches, duplicates included, using the iterator so the list
     * can shrink during the walk. workId must be non-null because equals is called on it. A full
     * redraw follows even when nothing matched.
     */
    public void removeSomeoneItemByWorkId(String workId) {
        if (mList == null || mList.size() == 0) {
            return;
        }

        Iterator<RecReadDataModel> iterator = mList.iterator();
        while (iterator.hasNext()) {
            RecReadDataModel next = iterator.next();
            if (workId.equals(next.getWorkId())) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();

    }

    /**
     * userWriteoff 1 shows the "该员工已离职" toast at once. A shared-circle author with writeoff 0
     * opens the member page directly. Every other case asks mWorkNormalUtils asynchronously, and
     * its callback either opens the page or shows the same toast.
     */
    private void navigateToMemberInfo(Context context, String archiveId, int fromSharedCircle, int userWriteoff) {

        if (1 == userWriteoff) {
            Toast.makeText(context, "该员工已离职", Toast.LENGTH_SHORT).show();
        } else if (1 == fromSharedCircle && userWriteoff == 0) {
            // 来自共享工作圈 1是 0否
            context.startActivity(TeamMemberInfoActivity.navigateToMemberInfo(context, archiveId, fromSharedCircle + "", true));
        } else {
            //查询该人员是否离职
            mWorkNormalUtils.checkEmployeeDimission(archiveId, new WorkNormalUtils.IsEmployeeDimissionCallBack() {
                @Override
                public void isNotEmployeeDimission(boolean isNotEmployeeDimission) {
                    // The callback uses the context captured when the avatar or name was clicked.
                    if (isNotEmployeeDimission) {
                        //查看详情
                        context.startActivity(TeamMemberInfoActivity.navigateToMemberInfo(context, archiveId, fromSharedCircle + "", true));
                    } else {
                        Toast.makeText(context, "该员工已离职", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Passes positionY before positionX to the location screen, each converted to a double by
     * StringUtil.getDoubleNumber.
     */
    private void navigateToLocation(Context context, String addTitle, String subTitle, String positionX, String positionY) {
        context.startActivity(LocationInformationActivity.call2LocationInformationActivity(context, addTitle, subTitle, StringUtil.getDoubleNumber(positionY),
                StringUtil.getDoubleNumber(positionX)));
    }
}
