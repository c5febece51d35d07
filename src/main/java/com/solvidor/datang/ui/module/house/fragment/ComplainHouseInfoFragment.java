/*
 * Fills a complaint detail screen with the property, its listing and the complaint status once the
 * hosting activity hands over a loaded result through its listener interface.
 * onComplaintDetailResultLoaded writes straight to the bound views, so it must run after the views
 * are bound. It also stores the property model that the click handler later uses to open the
 * listing's detail page. The logged-in user's name and mobile are fetched separately and shown as
 * the agent line when they arrive.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ComplaintDetailModel;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;
import com.solvidor.datang.model.entity.ComplatintHouseModel;
import com.solvidor.datang.ui.module.house.activity.ComplainHandlingActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.utils.DateUtils;

import javax.inject.Inject;

public class ComplainHouseInfoFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {
    /**
     * Set only by the result callback, so it is null until a result arrives. It may also stay null
     * afterwards if the result carried no property, and then clicks on the property row do
     * nothing.
     */
    private ComplatintHouseModel complaintHouse;
    @BindView(R.id.tv_complaint_type)
    TextView mTvComplaintType;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.lin_build_name)
    LinearLayout mLinBuildName;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.lin_house_info)
    LinearLayout mLinHouseInfo;
    @BindView(R.id.tv_agent_info)
    TextView mTvAgentInfo;
    @BindView(R.id.img_pic)
    ImageView mImgPic;
    @BindView(R.id.img_complain_state)
    ImageView mImgComplainState;
    @BindView(R.id.lin_waring)
    LinearLayout mLinWaring;
    @Inject
    MemberRepository memberRepository;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complain_house_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResult) {
        complaintHouse = complaintDetailResult.getComplaintHouse();
        if (complaintHouse != null) {
            //物业名称
            if (!TextUtils.isEmpty(complaintHouse.getBuildName())) {
                mTvBuildName.setText(complaintHouse.getBuildName());
            }
            //房源图片
            if (TextUtils.isEmpty(complaintHouse.getPhotoAddr())) {
                mImgPic.setImageResource(R.drawable.default_house_detail_banner);
                Glide.with(this).load(R.drawable.default_house_detail_banner).into(mImgPic);
            } else {
                // A non-empty photo address loads through Glide with the default banner as
                // placeholder while it loads; an empty one shows the banner directly.
                Glide.with(this).load(complaintHouse.getPhotoAddr()).apply(new RequestOptions()
                        .placeholder(R.drawable.default_house_detail_banner)).into(mImgPic);
            }
            //房源类型：1=出售、2=出租，3=求购，4=求租
            switch (complaintHouse.getCaseType()) {
                case 1:
                    mImgType.setImageResource(R.drawable.icon_task_sale);
                    break;
                case 2:
                    mImgType.setImageResource(R.drawable.icon_task_rent);
                    break;
                case 3:
                    mImgType.setImageResource(R.drawable.icon_task_buy_sale);
                    break;
                case 4:
                    mImgType.setImageResource(R.drawable.icon_task_buy_rent);
                    break;
                default:
                    break;
            }
            //房源信息
            if (!TextUtils.isEmpty(complaintHouse.getHouseInfo())) {
                mTvHouseInfo.setText(complaintHouse.getHouseInfo());
            }
            // The subscription is tied to the fragment's lifecycle so it is disposed when the
            // fragment goes away, and errors are only printed. Name and mobile are joined with no
            // separator, either part may be missing, and if both are empty the text view keeps its
            // current text.
            memberRepository.getLoginArchive()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(
                            archiveModel -> {
                                StringBuilder sbAgentInfo = new StringBuilder();
                                if (!TextUtils.isEmpty(archiveModel.getUserName())) {
                                    sbAgentInfo.append(archiveModel.getUserName());
                                }
                                if (!TextUtils.isEmpty(archiveModel.getUserMobile())) {
                                    sbAgentInfo.append(archiveModel.getUserMobile());
                                }
                                if (!TextUtils.isEmpty(sbAgentInfo.toString())) {
                                    mTvAgentInfo.setText(sbAgentInfo.toString());
                                }
                            },
                            Throwable::printStackTrace
                    );
        }
        ComplaintDetailModel complaintDetailModel = complaintDetailResult.getComplaintDetail();
        if (complaintDetailModel!=null) {
            //审核状态
            if ("1".equals(complaintDetailModel.getDealStatus())) {
                mImgComplainState.setVisibility(View.VISIBLE);
                mImgComplainState.setImageResource(R.drawable.icon_complain_state);
            } else if ("2".equals(complaintDetailModel.getDealStatus())) {
                mImgComplainState.setVisibility(View.VISIBLE);
                mImgComplainState.setImageResource(R.drawable.icon_complain_not_pass);
            } else {
                mImgComplainState.setVisibility(View.GONE);
            }

            //处理状态
            if ("0".equals(complaintDetailModel.getComplaintType())) {
                mLinWaring.setVisibility(View.VISIBLE);
                if (complaintDetailModel.getSurplusTime() > 0) {
                    String timeInt = DateUtils.secondToHouMin(complaintDetailModel.getSurplusTime());
                    // The formatted time is reduced to hour-minute digits so the two numbers can
                    // be found. A result such as 3小时20分 gives 3-20, and the split yields 3 and 20;
                    // a result without the hour marker splits into one part and no text is set.
                    String replace = timeInt.replace("小时", "-").replace("分", "");
                    String[] split = replace.split("-");
                    if (split.length == 2) {
                        String s = "投诉时间还剩：" +
                                timeInt;
                        SpannableString spannableString = new SpannableString(s);

                        String hour = split[0];
                        String min = split[1];
                        // Each number is coloured red: the hour from its first occurrence up to
                        // the hour marker, and the minute searched only after the hour marker. In
                        // 投诉时间还剩：3小时3分 this makes the minute span start at the second 3 (index
                        // 10), not at the hour's 3 (index 7).
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), s.indexOf(hour), s.indexOf("小时"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), s.indexOf(min, s.indexOf("小时") + "小时".length()), s.indexOf("分"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvComplaintType.setText(spannableString);
                    }
                }
            } else if ("1".equals(complaintDetailModel.getComplaintType())) {
                mTvComplaintType.setText("申诉处理中");
            } else {
                mTvComplaintType.setText("申诉已结束");
            }
        }
    }

    @OnClick(R.id.real_house_info)
    void gotoHouseDetailActivity() {
        // Ignores clicks that come before any result arrived or that target a listing without a
        // positive id; the case type and id together select the detail page.
        if (complaintHouse == null)
            return;
        if (complaintHouse.getCaseId() <= 0)
            return;
        startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), complaintHouse.getCaseType(), complaintHouse.getCaseId()));
    }
}
