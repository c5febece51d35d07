/*
 * Renders a dated timeline of StatisticVOListItemModel records in a RecyclerView and reports
 * detail taps and voice-play taps through RxJava subjects. setData supplies the list.
 * onBindViewHolder draws each row's connector line, a date that is shown only when it differs from
 * the previous row's, and a title chosen by caseType. It then adds a house summary and either a
 * sized voice bar (statisticType 16) or the track content rendered from HTML. One
 * AnimationDrawable field, reassigned whenever a ViewHolder is created, is started by voice taps
 * and stopped through stopSpeech.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.StatisticVOListItemModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkDetailAdapter extends RecyclerView.Adapter<WorkDetailAdapter.ViewHolder> {
    /**
     * Replaced by reference in setData; getItemCount treats null as zero rows.
     */
    private List<StatisticVOListItemModel> statisticVOList = new ArrayList<>();
    /**
     * Emits the bound row's model when its "look detail" view is tapped, for every statistic type.
     */
    private PublishSubject<StatisticVOListItemModel> onDetailItemClick = PublishSubject.create();
    /**
     * Emits the row's trackId when its voice bar is tapped.
     */
    private PublishSubject<String> onVoiceClick = PublishSubject.create();

    /**
     * One field for the whole adapter. Every new ViewHolder overwrites it, voice taps start
     * whichever instance it holds, and stopSpeech stops that same instance.
     */
    private AnimationDrawable animationDrawable;

    /**
     * No arguments are needed, so it can be created by injection; rows arrive later through
     * setData.
     */
    @Inject
    public WorkDetailAdapter(){
    }

    public PublishSubject<String> getOnVoiceClick() {
        return onVoiceClick;
    }

    public PublishSubject<StatisticVOListItemModel> getOnDetailItemClick() {
        return onDetailItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            //如果是第一条数据则上方的线隐藏
            holder.mLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.mLine1.setVisibility(View.VISIBLE);
        }

        StatisticVOListItemModel model = statisticVOList.get(position);
        // Cleared before the conditional set, so a reused holder does not keep a previous row's
        // date when creationTime is empty.
        holder.mTvHouseTrackTime.setText("");
        if (!TextUtils.isEmpty(model.getCreationTime())) {
            holder.mTvHouseTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCreationTime())));
        }
        holder.mTvBuildName.setText("");
        // caseType 1 or 2 shows the building name; any other caseType shows the customer name. The
        // name gets "先生" when custSex is "1", or "女士" when custSex is "0", unless it already
        // contains that word. Example: "A" with custSex "1" becomes "A先生"; any other custSex
        // leaves "A" unchanged.
        if (1 == model.getCaseType() || 2 == model.getCaseType()) {
            if (!TextUtils.isEmpty(model.getBuildName())) {
                holder.mTvBuildName.setText(model.getBuildName());
            }
        } else {
            String custName = model.getCustName();
            if (!TextUtils.isEmpty(custName)) {
                if (!custName.contains("先生") && "1".equals(model.getCustSex())){
                    holder.mTvBuildName.setText(custName + "先生");
                } else if (!custName.contains("女士") && "0".equals(model.getCustSex())) {
                    holder.mTvBuildName.setText(custName + "女士");
                } else {
                    holder.mTvBuildName.setText(custName);
                }
            }
        }


        //房室 面积 和意向价格
        StringBuilder sbHouseInfo = new StringBuilder();
        // Example: usage "U", doors "3", area "90", price "150" and unit "万" build "U 3 90㎡ 150万
        // ". The price and unit have no space between them.
        if (!TextUtils.isEmpty(model.getUseageCn())) {
            sbHouseInfo.append(model.getUseageCn()).append(" ");
        }

        if (!TextUtils.isEmpty(model.getHouseDoors())) {
            sbHouseInfo.append(model.getHouseDoors()).append(" ");
        }

        if (!TextUtils.isEmpty(model.getHouseArea())) {
            sbHouseInfo.append(model.getHouseArea()).append("㎡").append(" ");
        }

        if (!TextUtils.isEmpty(model.getHousePrice())) {
            sbHouseInfo.append(model.getHousePrice());
        }

        if (!TextUtils.isEmpty(model.getPriceUnitCn())) {
            sbHouseInfo.append(model.getPriceUnitCn()).append(" ");
        }


        holder.mTvHouseTrackTitle.setText("");
        if (!TextUtils.isEmpty(sbHouseInfo.toString())) {
            holder.mTvHouseTrackTitle.setText(sbHouseInfo.toString());
        }

        String trackContent = model.getTrackContent();

        if (16 == model.getStatisticType()) {
            //当跟进类型 是 录音时
            holder.mLinVoice.setVisibility(View.VISIBLE);
            holder.mLayoutExtraInfo.setVisibility(View.GONE);

            // Example: callLength 60 makes the bar 210 wide and labels it "60″"; callLength 30 is
            // raised to the 160 minimum.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) holder.mStartSpeechView.getLayoutParams();
            params.width = countRecordViewWide(model.getCallLength());
            holder.mStartSpeechView.setLayoutParams(params);
            holder.mShowRecordLength.setText(model.getCallLength() + "″");

            // Puts the shared animation behind mBtnAudio, starts it, then emits this row's
            // trackId.
            holder.mStartSpeechView.setOnClickListener((v) -> {
                ViewCompat.setBackground(holder.mBtnAudio, animationDrawable);
                animationDrawable.start();
                onVoiceClick.onNext(model.getTrackId());
            });
        } else {
            holder.mLinVoice.setVisibility(View.GONE);
            holder.mLayoutExtraInfo.setVisibility(View.VISIBLE);

            holder.mTvHouseSubDesc.setText("");
            if (!TextUtils.isEmpty(trackContent)) {

                // Drops a single trailing newline so the text does not end in an extra <br/>.
                // Example: "a\nb\n" becomes "a<br/>b".
                if (trackContent.endsWith("\n")) {
                    trackContent = trackContent.substring(0, trackContent.length() - 1);
                }

                // replaceAll takes regex patterns, and "\n" and "#000000" contain no special
                // characters, so every newline becomes <br/> and every #000000 becomes #666666.
                trackContent = trackContent.replaceAll("\n", "<br/>")
                        .replaceAll("#000000", "#666666");

                // Everything from the first "跟进内容" to the end is wrapped in a #666666 span.
                // Example: "x<br/>跟进内容y" becomes "x<br/><span
                // style=\"color:#666666\">跟进内容y</span>".
                if (trackContent.contains("跟进内容")) {
                    int trackContentIndex = trackContent.indexOf("跟进内容");
                    //HTML 标签转换富文本
                    trackContent = trackContent.substring(0, trackContentIndex) +
                            "<span style=\"color:#666666\">" +
                            trackContent.substring(trackContentIndex, trackContent.length()) +
                            "</span>";
                }

                // Parsed by the project's Html class, with the legacy mode flag from the platform
                // Html class.
                Html html = new Html();
                holder.mTvHouseSubDesc.setText(html.fromHtml(trackContent, android.text.Html.FROM_HTML_MODE_LEGACY));
            }
        }

        holder.mTvLookDetail.setOnClickListener((v) -> {
            onDetailItemClick.onNext(model);
        });

        // When a row's date formats the same as the previous row's, both the date and its circle
        // are GONE, so a run of same-day rows hangs under one dot. Row 0 always shows them.
        if (statisticVOList.size() >= 2 && position >= 1) {
            StatisticVOListItemModel before = statisticVOList.get(position - 1);
            String time = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCreationTime()));
            String beforeTime = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(before.getCreationTime()));
            if (time.equals(beforeTime)) {
                holder.mTvHouseTrackTime.setVisibility(View.GONE);
                holder.mViewPoint.setVisibility(View.GONE);
            } else {
                holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
                holder.mViewPoint.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
            holder.mViewPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<StatisticVOListItemModel> voListItemModels) {
        this.statisticVOList = voListItemModels;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return statisticVOList != null ? statisticVOList.size() : 0;
    }


    /**
     * An inner class, so its constructor can write the adapter's animationDrawable. Each
     * construction loads a fresh copy of the drawable into that field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_circle)
        View mViewPoint;
        @BindView(R.id.view_first_line)
        View mLine1;
        @BindView(R.id.view_bottom)
        View mLine2;
        @BindView(R.id.tv_house_track_time)
        TextView mTvHouseTrackTime;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_house_track_title)
        TextView mTvHouseTrackTitle;
        @BindView(R.id.tv_look_detail)
        TextView mTvLookDetail;
        @BindView(R.id.tv_house_sub_desc)
        TextView mTvHouseSubDesc;
        @BindView(R.id.layout_extra_info)
        LinearLayout mLayoutExtraInfo;
        @BindView(R.id.tv_cust_name)
        TextView mTvCustName;
        @BindView(R.id.tv_cust_sub_desc)
        TextView mTvCustSubDesc;
        @BindView(R.id.tv_cust_look_detail)
        TextView mTvCustLookDetail;
        @BindView(R.id.tv_cust_need_build_name)
        TextView mTvCustNeedBuildName;
        @BindView(R.id.layout_customer_extra_info)
        LinearLayout mLayoutCustomerExtraInfo;
        @BindView(R.id.layout_track_container)
        LinearLayout mLayoutTrackContainer;
        @BindView(R.id.lin_voice)
        LinearLayout mLinVoice;
        @BindView(R.id.btn_audio)
        ImageView mBtnAudio;
        @BindView(R.id.ll_play_speech_background)
        LinearLayout mStartSpeechView;
        @BindView(R.id.show_record_length)
        TextView mShowRecordLength;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            animationDrawable = (AnimationDrawable) itemView.getContext().getResources().getDrawable(R.drawable.anim_house_play_speech);
        }
    }

    /**
     * Any length of 120 or more gives 420. A shorter length gives len*7/2 in integer math, raised
     * to at least 160. Examples: 30 gives 105, raised to 160; 60 gives 210; 119 gives 416. The
     * result is used as the layout width in pixels.
     */
    private int countRecordViewWide(int len) {
        int width;
        if (len >= 120) {
            width = 420;
        } else {
            width = len * 7 / 2;
            if (width <= 160) {
                width = 160;
            }
        }
        return width;
    }

    /**
     * Does nothing when no ViewHolder has been created yet or when the animation is not running.
     */
    public void stopSpeech() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }
}
