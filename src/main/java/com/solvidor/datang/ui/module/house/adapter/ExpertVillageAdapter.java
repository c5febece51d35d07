/*
 * Shows a ranked list of BidUserModel entries as consultant cards in a RecyclerView. flushData
 * replaces the adapter's own list and refreshes the view. onBindViewHolder picks a rank badge from
 * the position. An entry with no archive id gets a placeholder card. Otherwise the card shows the
 * consultant's photo, name and mark, plus a countdown measured against ReactivexCompat.serverTime.
 * Every bind path sets the rank image, photo, mark visibility, name and countdown, so a recycled
 * holder keeps nothing from an earlier row.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.BidUserModel;
import com.solvidor.datang.ui.module.house.widget.CountDownView;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExpertVillageAdapter extends RecyclerView.Adapter<ExpertVillageAdapter.ViewHolder> {

    /**
     * Inner (non-static) holder whose fields are package-private, so the generated binding class
     * in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_consultant_head_portrait)
        ImageView consultantHeadPortrait;
        @BindView(R.id.iv_consultant_mark_pic)
        ImageView consultantMarkPic;
        @BindView(R.id.iv_consultant_rank_pic)
        ImageView consultantRankPic;
        @BindView(R.id.tv_consultant_name)
        TextView consultantName;
        @BindView(R.id.tv_new_dish_end_time)
        CountDownView countDownView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter owns this list. flushData copies elements into it, so later edits to the
     * caller's list appear only after the next flushData.
     */
    private List<BidUserModel> consultantInforModels = new ArrayList<>();

    @Inject
    public ExpertVillageAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. parent is passed
        // only so the root's layout params resolve.
        final View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultant_infor_adapter_layout, parent, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // RecyclerView passes positions below getItemCount, which is the size of this list.
        final BidUserModel enteredConsultantModel = consultantInforModels.get(position);

        // Only positions 0, 1 and 2 get a rank image; other positions clear consultantRankPic
        // here.
        switch (position) {
            case 0:
                holder.consultantRankPic.setImageResource(R.drawable.new_dish_consultant_rank_one);
                break;
            case 1:
                holder.consultantRankPic.setImageResource(R.drawable.new_dish_consultant_rank_two);
                break;
            case 2:
                holder.consultantRankPic.setImageResource(R.drawable.new_dish_consultant_rank_three);
                break;
            default:
                holder.consultantRankPic.setImageDrawable(null);
                break;
        }

        if (TextUtils.isEmpty(enteredConsultantModel.getArchiveId())) {   //  还没有顾问入驻的情况，显示默认数据

            Glide.with(holder.consultantHeadPortrait.getContext())
                    .load(R.drawable.expert_village_default_pic)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.consultantHeadPortrait);
            holder.consultantMarkPic.setVisibility(View.GONE);
            holder.consultantName.setText("立即入驻");
            // An empty slot starts the countdown at zero. The occupied branch uses the same value
            // when showTime is not positive.
            holder.countDownView.showTime(0);
            holder.countDownView.start();

        } else { // 有人入驻的情况，显示入驻顾问的信息


            // A non-empty broker URL is loaded through Uri.parse. Without one, a local default
            // photo is used. Both are circle-cropped, like the placeholder.
            if (!TextUtils.isEmpty(enteredConsultantModel.getBrokerHeadUrl())) {  // 有头像显示头像
                Glide.with(holder.consultantHeadPortrait.getContext())
                        .load(Uri.parse(enteredConsultantModel.getBrokerHeadUrl()))
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.consultantHeadPortrait);
            } else {
                Glide.with(holder.consultantHeadPortrait.getContext())
                        .load(R.drawable.icon_member_default_photo)
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.consultantHeadPortrait);
            }

            holder.consultantMarkPic.setVisibility(View.VISIBLE);
            holder.consultantName.setText(enteredConsultantModel.getBrokerName());

            // The countdown uses the server time, not the device clock. The gap is clamped at 0,
            // so a showTime before the server time gives 0, e.g. 8000 and 5000 give 3000, while
            // 5000 and 8000 give 0.
            if (enteredConsultantModel.getShowTime() > 0) {
                // serverTime is parsed again on every bind, so each row's remaining time uses
                // whatever value ReactivexCompat holds at that moment.
                Date date = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
                holder.countDownView.showTime(Math.max(0L, enteredConsultantModel.getShowTime() - DateTimeHelper.getTime(date)));
                holder.countDownView.start();
            } else {
                holder.countDownView.showTime(0);
                holder.countDownView.start();
            }

        }
    }

    @Override
    public int getItemCount() {
        return consultantInforModels.size();
    }

    /**
     * A null argument just leaves the adapter empty. notifyDataSetChanged redraws every row
     * because no per-item diff is computed.
     */
    public void flushData(List<BidUserModel> consultantInforModels) {
        this.consultantInforModels.clear();
        if (consultantInforModels != null) {
            this.consultantInforModels.addAll(consultantInforModels);
        }
        notifyDataSetChanged();

    }


    /**
     * 日期转换成时间戳
     *
     * @param date_str   字符串日期
     * @param format     日期格式
     * @return 时间戳，解析失败时为0
     */
    public long date2TimeStamp(String date_str,String format) {
        // Stays 0 when anything in the try fails, whether a bad pattern, an unparsable string or a
        // null input, because the catch takes every Exception.
        long endTime = 0;
        try {
            // SimpleDateFormat uses the device's default time zone, so the same string can map to
            // different timestamps on differently configured devices.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(date_str);
            endTime = date.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return endTime;
    }


    /**
     * Gives the milliseconds from the device clock to endTimeStr, read as yyyy-MM-dd HH:mm:ss, and
     * never returns a negative value. For example, an end of 10000 with now at 4000 gives 6000. A
     * past end time gives 0, and so does an unparsable string, because its endTime of 0 lies in
     * the past.
     */
    private long getTimeDifference(String endTimeStr) {
        long currentTime = System.currentTimeMillis();
        long endTime = date2TimeStamp(endTimeStr, "yyyy-MM-dd HH:mm:ss");
        long returnStr = endTime - currentTime;
        if (returnStr <= 0) {
            returnStr = 0;
        }
        return returnStr;

    }

}
