/*
 * Supplies ViewPager pages, one for each entry in a RecommendedReadModel's data list. Each page
 * shows a shared post: the author's photo and name, an organization or department-group line, and
 * a text and picture preview chosen by message type. instantiateItem inflates a fresh page, fills
 * it through setCommTitle, setPhoto and setHousePhoto, adds it to the container and returns the
 * page view as its key. isViewFromObject matches that key by identity and destroyItem removes it.
 * Taps on the head and on the content go to two optional listeners, which should be set before
 * pages are built.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.viewholder.RecommendReadViewHolder;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

public class SamplePagerAdapter extends PagerAdapter {

    /**
     * Fixed at construction. getCount reports zero when this model or its list is null, so
     * instantiateItem is only asked for positions inside a non-null list.
     */
    private RecommendedReadModel recommendedReadModel;

    private HeadOnClickListener headOnClickListener;
    /**
     * Read when a page is built: a page built while this is null gets no content click handler,
     * even if a listener is set later.
     */
    private MsgContentListener msgContentListener;

    public SamplePagerAdapter(RecommendedReadModel recommendedReadModel) {
        this.recommendedReadModel = recommendedReadModel;
    }

    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener) {
        this.headOnClickListener = headOnClickListener;
    }

    public void setMsgContentListener(MsgContentListener msgContentListener) {
        this.msgContentListener = msgContentListener;
    }

    @Override
    public int getCount() {
        return (recommendedReadModel != null && recommendedReadModel.getDataList() != null ? recommendedReadModel.getDataList().size() : 0);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own root view, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is inflated for every position with no reuse, so each page starts from the
        // layout's default visibility and text.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_recommend_read, container, false);
        RecommendReadViewHolder recommendReadViewHolder = new RecommendReadViewHolder(view);

        RecReadDataModel recReadDataModel = recommendedReadModel.getDataList().get(position);
        UserDeptGroupListModel userDeptGroupListModel = recReadDataModel.getUserDeptGroupListModel();
        UserListModel usersListModel = recReadDataModel.getUsersListModel();


        if (usersListModel != null) {
            Glide.with(container.getContext()).load(usersListModel.getUserPhoto()).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_default_heard)
                    .error(R.drawable.icon_default_heard)
                    .circleCrop())
                    .into(recommendReadViewHolder.mImgHeadRecommend);
            recommendReadViewHolder.mTvRecommendName.setText(usersListModel.getUserName());
        }

        if (userDeptGroupListModel != null) {

            // The organization name wins when it is present. Otherwise the line is the department,
            // then a hyphen and the group, and the group is dropped when it is empty or equals the
            // ungrouped marker. Example: no organization, department Sales and group A give
            // Sales-A; a group equal to that marker gives Sales.
            StringBuilder sbInfo = new StringBuilder();
            if (!TextUtils.isEmpty(userDeptGroupListModel.getOrganizationName())) {
                sbInfo.append(userDeptGroupListModel.getOrganizationName());
            } else {
                if (!TextUtils.isEmpty(userDeptGroupListModel.getDeptName())) {
                    sbInfo.append(userDeptGroupListModel.getDeptName());
                }

                if (!TextUtils.isEmpty(userDeptGroupListModel.getGrName()) && !"未分组".equals(userDeptGroupListModel.getGrName())) {
                    sbInfo.append("-").append(userDeptGroupListModel.getGrName());
                }
            }

            // An empty result leaves the department text as inflated.
            if (!TextUtils.isEmpty(sbInfo.toString())) {
                recommendReadViewHolder.mTvDeptGroupName.setText(sbInfo.toString());
            }

            // The listener is looked up at tap time, so setting it after the page is built still
            // takes effect. Both user values fall back to 0 when the user entry is null.
            recommendReadViewHolder.mImgHeadRecommend.setOnClickListener(v -> {
                if (headOnClickListener != null) {
                    headOnClickListener.onArchiveId(String.valueOf(userDeptGroupListModel.getArchiveId()), usersListModel != null ? usersListModel.getFromSharedCircle() : 0,
                            usersListModel != null ? usersListModel.getUserWriteoff() : 0);

                }
            });

        }

        if (recReadDataModel != null) {
            recommendReadViewHolder.mLinMsgContent.setVisibility(View.VISIBLE);

            if (msgContentListener != null) {
                // Attached only if a listener exists now; the inner check repeats that test at tap
                // time.
                recommendReadViewHolder.mLinMsgContent.setOnClickListener(v -> {
                    if (msgContentListener != null) {
                        msgContentListener.onMsgWorkId(recReadDataModel.getWorkId());
                    }
                });
            }

            // String.valueOf lets the switch compare the type as text, so the cases match the
            // values 0 to 5. Any other type leaves the text and picture views as inflated.
            switch (String.valueOf(recReadDataModel.getMsgType())) {
                case "1":
                    if (!TextUtils.isEmpty(recReadDataModel.getContent())) {
                        setCommTitle(recommendReadViewHolder.mTvContent, recReadDataModel.getContent());
                    } else {

                        // An image post with empty content still shows a fixed image-share label
                        // instead of hiding the text view.
                        recommendReadViewHolder.mTvContent.setText("【图片分享】");
                    }
                    recommendReadViewHolder.mImgVideo.setVisibility(View.GONE);
                    setPhoto(recReadDataModel, recommendReadViewHolder, false);
                    break;
                case "2":
                    if (!TextUtils.isEmpty(recReadDataModel.getContent())) {
                        setCommTitle(recommendReadViewHolder.mTvContent, recReadDataModel.getContent());
                    } else {
                        recommendReadViewHolder.mTvContent.setText("【视频分享】");
                    }

                    // The video marker is shown, and setPhoto is called with isVideo true, so the
                    // picture count label is hidden.
                    recommendReadViewHolder.mImgVideo.setVisibility(View.VISIBLE);

                    setPhoto(recReadDataModel, recommendReadViewHolder, true);
                    break;
                case "0":
                    // Text-only posts hide both the video marker and the picture frame; empty
                    // content leaves the text view as inflated.
                    recommendReadViewHolder.mImgVideo.setVisibility(View.GONE);
                    recommendReadViewHolder.mFramePic.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(recReadDataModel.getContent())) {
                        setCommTitle(recommendReadViewHolder.mTvContent, recReadDataModel.getContent());
                    }
                    break;
                case "3":
                case "4":
                    // The text falls back from content to otherDesc and then to a fixed
                    // content-share label, so these two types always show some text.
                    if (!TextUtils.isEmpty(recReadDataModel.getContent())) {
                        setCommTitle(recommendReadViewHolder.mTvContent, recReadDataModel.getContent());
                    } else {
                        if (!TextUtils.isEmpty(recReadDataModel.getOtherDesc())) {
                            setCommTitle(recommendReadViewHolder.mTvContent, recReadDataModel.getOtherDesc());
                        } else {
                            setCommTitle(recommendReadViewHolder.mTvContent, "内容分享");
                        }
                    }
                    recommendReadViewHolder.mImgVideo.setVisibility(View.GONE);
                    setPhoto(recReadDataModel, recommendReadViewHolder, false);
                    break;
                case "5":
                    WorkHouseInfoVOModel workHouseInfoVOModel = recReadDataModel.getWorkHouseInfoVOModel();

                    if (workHouseInfoVOModel != null) {
                        // The house record is replaced by whatever DicConverter.convertVoCN
                        // returns; if that is null, setHousePhoto hides the picture.
                        workHouseInfoVOModel = DicConverter.convertVoCN(workHouseInfoVOModel);
                        if (workHouseInfoVOModel != null && !TextUtils.isEmpty(workHouseInfoVOModel.getHouseSubject())) {
                            setCommTitle(recommendReadViewHolder.mTvContent, workHouseInfoVOModel.getHouseSubject());
                        }
                    }

                    recommendReadViewHolder.mImgVideo.setVisibility(View.GONE);
                    setHousePhoto(workHouseInfoVOModel, recommendReadViewHolder);
                    break;
                default:
                    break;
            }
        } else {
            recommendReadViewHolder.mLinMsgContent.setOnClickListener(null);
            recommendReadViewHolder.mLinMsgContent.setVisibility(View.GONE);
        }

        container.addView(view);
        return view;
    }

    /**
     * 设置标题和内容
     *
     * @param mTvContent
     * @param content
     */
    private void setCommTitle(TextView mTvContent, String content) {
        // Empty content hides the text view. Otherwise the content is URL-decoded and handed,
        // together with the view, to MoonUtil.identifyFaceExpression for display.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(mTvContent.getContext(), mTvContent, decode(content), 0);
        } else {
            mTvContent.setVisibility(View.GONE);
        }

    }

    // Escapes stray '%' characters before URL-decoding the content
    public String decode(String str) {
        // Null or empty input returns an empty string, never null.
        if (TextUtils.isEmpty(str)) return "";
        // Any percent sign not followed by two hex digits becomes %25, so URLDecoder.decode does
        // not reject the text and the sign survives decoding. Example: 50%off becomes 50%25off and
        // decodes back to 50%off, while a%20b decodes to a b. A plus sign also decodes to a space.
        str = str.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        // Every Java platform must support UTF-8, so the catch is not expected to run; if it did,
        // the escaped but undecoded string would be returned.
        try {
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 判断展示图片和视频
     *
     * @param recReadDataModel
     * @param viewHolder
     * @param isVideo
     */

    private void setPhoto(RecReadDataModel recReadDataModel, RecommendReadViewHolder viewHolder, boolean isVideo) {
        // Only the first photo is loaded. For non-video posts the label shows the total, so three
        // photos give 3张. An empty list hides the frame and the label and clears the label's
        // background.
        List<WorkCirclePhotoInfo> list = recReadDataModel.getPhotoListModel();
        if (Lists.notEmpty(list)) {
            viewHolder.mFramePic.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.mImgPic.getContext())
                    .load(list.get(0).getUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_work_circle_check_fail)
                            .error(R.drawable.icon_work_circle_check_fail)
                    ).into(viewHolder.mImgPic);
            if (isVideo) {
                viewHolder.mTvPicNum.setVisibility(View.GONE);
            } else {
                viewHolder.mTvPicNum.setText(String.format(Locale.getDefault(), "%d张", list.size()));
                viewHolder.mTvPicNum.setVisibility(View.VISIBLE);
            }
            // The dark label background is set for videos too, even though the label is hidden
            // then.
            viewHolder.mTvPicNum.setBackground(ContextCompat.getDrawable(viewHolder.mTvPicNum.getContext(), R.drawable.bg_73000000));
        } else {
            viewHolder.mFramePic.setVisibility(View.GONE);
            viewHolder.mTvPicNum.setVisibility(View.GONE);
            viewHolder.mTvPicNum.setBackground(null);
        }
    }

    /**
     * The frame is shown whenever a house record exists. Both branches load getThumnUrl with the
     * default house picture as placeholder and error image, and both hide the count label. They
     * differ only in the label background, which ends up set when a thumbnail URL is present and
     * cleared when it is empty.
     */
    private void setHousePhoto(WorkHouseInfoVOModel workHouseInfoVOModel, RecommendReadViewHolder viewHolder) {
        if (null == workHouseInfoVOModel) {
            viewHolder.mFramePic.setVisibility(View.GONE);
            viewHolder.mTvPicNum.setVisibility(View.GONE);
            viewHolder.mTvPicNum.setBackground(null);
        } else {
            String url = workHouseInfoVOModel.getThumnUrl();

            if (!TextUtils.isEmpty(url)) {
                viewHolder.mFramePic.setVisibility(View.VISIBLE);
                Glide.with(viewHolder.mImgPic.getContext())
                        .load(workHouseInfoVOModel.getThumnUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_house_list_pic)
                                .error(R.drawable.default_house_list_pic)
                        ).into(viewHolder.mImgPic);
                viewHolder.mTvPicNum.setVisibility(View.GONE);
                // Clearing the background and then setting it leaves the dark background in place.
                viewHolder.mTvPicNum.setBackground(null);
                viewHolder.mTvPicNum.setBackground(ContextCompat.getDrawable(viewHolder.mTvPicNum.getContext(), R.drawable.bg_73000000));
            } else {
                viewHolder.mFramePic.setVisibility(View.VISIBLE);
                Glide.with(viewHolder.mImgPic.getContext())
                        .load(workHouseInfoVOModel.getThumnUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_house_list_pic)
                                .error(R.drawable.default_house_list_pic)
                        ).into(viewHolder.mImgPic);
                viewHolder.mTvPicNum.setVisibility(View.GONE);
                viewHolder.mTvPicNum.setBackground(null);
            }
        }
    }

    /**
     * Called on a head tap with the archive id as text, followed by the user's getFromSharedCircle
     * and getUserWriteoff values; each value is 0 when the page has no user entry.
     */
    public interface HeadOnClickListener {
        void onArchiveId(String archiveId, int isNormalGroup, int userWriteoff);
    }

    /**
     * Called on a content tap with the entry's work id.
     */
    public interface MsgContentListener {
        void onMsgWorkId(String workId);
    }
}
