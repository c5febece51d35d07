package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.utils.Lists;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import q.rorbin.badgeview.Badge;

/**
 * Top block of the work circle: user name and avatar, background image, unread-message bar and
 * recommended-read entry. Listeners are only stored by their setters and are attached when data is
 * bound, so a listener set after binding has no effect until the next bind.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.lin_last_un_read_message)
    public LinearLayout mLinLastUnReadMessage;
    @BindView(R.id.lin_recommend_read)
    public LinearLayout mLinRecommendRead;
    @BindView(R.id.lin_msg_content)
    public LinearLayout mLinMsgContent;
    @BindView(R.id.tv_user_name)
    public TextView mTvUserName;
    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.img_bg)
    public ImageView mImgBg;
    @BindView(R.id.tv_recommend_num)
    public TextView mTvRecommendNum;
    @BindView(R.id.img_head_recommend)
    public ImageView mImgHeadRecommend;
    @BindView(R.id.tv_recommend_name)
    public TextView mTvRecommendName;
    @BindView(R.id.tv_dept_group_name)
    public TextView mTvDeptGroupName;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.frame_pic)
    public FrameLayout mFramePic;
    @BindView(R.id.img_pic)
    public ImageView mImgPic;
    @BindView(R.id.img_video)
    public ImageView mImgVideo;//视频
    @BindView(R.id.tv_pic_num)
    public TextView mTvPicNum;

    private View.OnClickListener recommendReadListener;
    private View.OnClickListener headListener;
    private MsgContentListener msgContentListener;
    private View.OnClickListener newMessageListener;
    private View.OnClickListener onChangeTopBgListener;

    private Badge recommendBadge;
    private HeadOnClickListener headOnClickListener;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shown only when isShowRecommendedRead is true and getHasMsg() is exactly 1; any other value
     * hides the entry. The model must be non-null.
     */
    public void setRecommendData(RecommendUserPhotoModel recommendUserPhotoModel, boolean isShowRecommendedRead){
        mLinRecommendRead.setVisibility(isShowRecommendedRead && 1 == recommendUserPhotoModel.getHasMsg() ? View.VISIBLE : View.GONE);
    }

    private void setPhoto(RecReadDataModel recReadDataModel, boolean isVideo) {
        List<WorkCirclePhotoInfo> photoListModel = recReadDataModel.getPhotoListModel();
        if (Lists.notEmpty(photoListModel)){
            mFramePic.setVisibility(View.VISIBLE);
            // Only the first photo is loaded. Placeholder and error use the same drawable, so a
            // failed load looks the same as a pending one.
            Glide.with(mImgPic.getContext())
                    .load(photoListModel.get(0).getUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_work_circle_check_fail)
                            .error(R.drawable.icon_work_circle_check_fail))
                    .into(mImgPic);
            //非视频时显示图片张数
            if (isVideo) {
                mTvPicNum.setVisibility(View.GONE);
            } else {
                // The label is the photo count with the suffix 张, so three photos give "3张".
                mTvPicNum.setText(String.format(Locale.getDefault(),"%d张", photoListModel.size()));
            }
            mTvPicNum.setVisibility(View.VISIBLE);
            mTvPicNum.setBackground(ContextCompat.getDrawable(mTvPicNum.getContext(), R.drawable.bg_73000000));
        }else {
            // With no photos, the frame and count are hidden and the background is cleared, so a
            // reused row does not keep the previous item's look.
            mFramePic.setVisibility(View.GONE);
            mTvPicNum.setVisibility(View.GONE);
            mTvPicNum.setBackground(null);
        }
    }
    /**
     * 楼盘拜访 做他访 图片
     */
    private void setHousePhoto(WorkHouseInfoVOModel workHouseInfoVO) {
        // A null house model hides the picture area entirely.
        if (workHouseInfoVO == null) {
            mFramePic.setVisibility(View.GONE);
            mTvPicNum.setVisibility(View.GONE);
            mTvPicNum.setBackground(null);
        }else {
            if (!TextUtils.isEmpty(workHouseInfoVO.getThumnUrl())) {
                mFramePic.setVisibility(View.VISIBLE);
                Glide.with(mImgPic.getContext())
                        .load(workHouseInfoVO.getThumnUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_house_list_pic)
                                .error(R.drawable.default_house_list_pic))
                        .into(mImgPic);
                mTvPicNum.setVisibility(View.GONE);
                mTvPicNum.setBackground(null);
                mTvPicNum.setBackground(ContextCompat.getDrawable(mTvPicNum.getContext(), R.drawable.bg_73000000));
            } else {
                mFramePic.setVisibility(View.VISIBLE);
                Glide.with(mImgPic.getContext())
                        .load(workHouseInfoVO.getThumnUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_house_list_pic)
                                .error(R.drawable.default_house_list_pic))
                        .into(mImgPic);
                mTvPicNum.setVisibility(View.GONE);
                mTvPicNum.setBackground(null);
            }
        }
    }

    /**
     * Null or empty content hides the view. Otherwise the text is URL-decoded before MoonUtil
     * renders its emoji.
     */
    private void setCommTitle(TextView texView, String content) {
        if (!TextUtils.isEmpty(content)) {
            texView.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(texView.getContext(), texView, decode(content), 0);
        } else {
            texView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input returns "". For example, "a%20b" or "a+b" decodes to "a b". If UTF-8
     * decoding throws UnsupportedEncodingException, the input is returned unchanged.
     */
    public String decode(String str) {
        String name = "";
        if (TextUtils.isEmpty(str)) {
            return name;
        }
        // 解码失败时返回原文
        name = str;
        try {
            name = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    public void setLatestUnreadMsgData(LatestUnreadMsgModel latestUnreadMsgModel){
        // The bar shows only for a count above zero. Each call creates a new
        // LastUnReadMessageViewHolder around the same layout.
        if (latestUnreadMsgModel.getUnreadMsgNum() > 0){
            mLinLastUnReadMessage.setVisibility(View.VISIBLE);
            LastUnReadMessageViewHolder lastUnReadMessageViewHolder = new LastUnReadMessageViewHolder(mLinLastUnReadMessage);
            // The listener is attached only if it was set before this call; otherwise any listener
            // set earlier stays on the view.
            if (newMessageListener != null) {
                mLinLastUnReadMessage.setOnClickListener(newMessageListener);
            }
            lastUnReadMessageViewHolder.setData(latestUnreadMsgModel);
        }else {
            mLinLastUnReadMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar is circle-cropped. A null or failing photo URL shows the default member photo.
     */
    public void setArchiveData(ArchiveModel archiveModel){
        mTvUserName.setText(archiveModel.getUserName());

        Glide.with(mImgHead.getContext())
                .load(archiveModel.getUserPhoto())
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon_member_default_photo)
                        .error(R.drawable.icon_member_default_photo)
                        .circleCrop())
                .into(mImgHead);

        // If headListener is null, any listener set earlier stays on the avatar.
        if (headListener != null) {
            mImgHead.setOnClickListener(headListener);
        }
    }

    public void setUserData(UsersListModel usersListModel){
        mTvUserName.setText(usersListModel.getUserName());

        Glide.with(mImgHead.getContext())
                .load(usersListModel.getUserPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_member_default_photo)
                        .error(R.drawable.icon_member_default_photo)
                        .circleCrop())
                .into(mImgHead);

        if (headListener != null) {
            mImgHead.setOnClickListener(headListener);
        }
    }

    /**
     * A null or failing URL falls back to the default top background.
     */
    public void setTopBg(String workBgUrl){

        Glide.with(mImgBg.getContext())
                .load(workBgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_league_top_bg)
                        .error(R.drawable.icon_league_top_bg))
                .into(mImgBg);

        if (onChangeTopBgListener != null) {
            mImgBg.setOnClickListener(onChangeTopBgListener);
        }
    }

    /**
     * Takes effect on the next setTopBg call.
     */
    public void setOnChangeTopBgListener(View.OnClickListener onChangeTopBgListener){
        this.onChangeTopBgListener = onChangeTopBgListener;
    }

    /**
     * Takes effect on the next setLatestUnreadMsgData call with a positive unread count.
     */
    public void setNewMessageListener(View.OnClickListener newMessageListener) {
        this.newMessageListener = newMessageListener;
    }

    public void setRecommendReadListener(View.OnClickListener recommendReadListener) {
        this.recommendReadListener = recommendReadListener;
    }

    /**
     * Takes effect on the next setArchiveData or setUserData call.
     */
    public void setHeadListener(View.OnClickListener headListener) {
        this.headListener = headListener;
    }

    public void setMsgContentListener(MsgContentListener msgContentListener) {
        this.msgContentListener = msgContentListener;
    }

    public interface MsgContentListener{
        void onMsgWorkId(String workId);
    }

    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener){
        this.headOnClickListener = headOnClickListener;
    }

    public interface HeadOnClickListener{
        void onArchiveId(String archiveId , int position, int type);
    }

    /**
     * Same binding as setUserData(UsersListModel), taking the raw photo URL and name.
     */
    public void setUserData(String imageUrl, String userName) {
        mTvUserName.setText(userName);

        Glide.with(mImgHead.getContext())
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_member_default_photo)
                        .error(R.drawable.icon_member_default_photo)
                        .circleCrop())
                .into(mImgHead);

        if (headListener != null) {
            mImgHead.setOnClickListener(headListener);
        }
    }

    public void showLastNewView(boolean isShow) {
        // Guarded because unbind nulls this field.
        if(mLinLastUnReadMessage !=null){
            mLinLastUnReadMessage.setVisibility(isShow ?  View.VISIBLE :View.GONE);
        }

    }

    /**
     * Does nothing while recommendBadge is null.
     */
    public void clearData() {
        if (recommendBadge != null) {
            recommendBadge.setBadgeNumber(0);
        }
    }
}
