/*
 * Shows one day's attendance as a RecyclerView list: a header with avatar, name, group and chosen
 * date; punch rows for on-work and off-work slots; a closing message row; and full-height
 * placeholders for "no attendance group" and "no network". The caller fills the list through
 * setCurrentStatus, and each row's getType value picks its view holder. Location, Wi-Fi and clock
 * state arrive through setters that redraw the list. Pending punch rows show a button whose label
 * follows the locating, outside and Wi-Fi flags, next to a clock that setCurrentTime refreshes
 * every second. Taps leave through four listener interfaces; punch taps carry the scheduled shift
 * date and the following row's limit time.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AttendanceAdapter extends RecyclerView.Adapter {
    /**
     * These values are compared against AttendanceRecordInfo.getType(), so they must match the
     * type codes placed in each row model by whoever builds the list.
     */
    public static final int TYPE_HEADER = 0;//顶部固定类型的标签
    public static final int TYPE_CONTENT = 1;//主content类型的标签
    public static final int TYPE_WORDS = 2;// 底部鼓励人心的标签
    public static final int TYPE_NO_CONFIG = 3;//该用户未配置考勤组
    public static final int TYPE_NO_NET = 4; // 没有网络


    /**
     * Owned by the adapter: setCurrentStatus copies the caller's rows into this list instead of
     * keeping the caller's list.
     */
    private List<AttendanceRecordInfo> mRecordInfos = new ArrayList<>();
    /**
     * Used both as the header's date text and as the date prefix parsed into the shift date when a
     * punch row is clicked, so it must be in the date form DateTimeHelper.parseToDate expects.
     */
    private String mShowDate;
    /**
     * Formatted "HH:mm:ss" clock text written by the setCurrentTime ticker and shown on pending
     * punch rows; it stays null until the first tick.
     */
    private String mCurrentTime;
    private ClickAttendanceListener mClickAttendanceListener;
    private ClickBackupListener mClickBackListener;
    private ClickChangeTimeListener mClickTimeListener;
    private LayoutInflater inflater;
    /**
     * Shared by every header holder, so the avatar request is issued once for the adapter's
     * lifetime rather than on each rebind.
     */
    private boolean isLoadHeadImag;//是否已经加载过头图片
    private boolean isWifiPunch; //是否能wifi打卡
    /**
     * Starts true so pending rows show the locating label until a location result arrives through
     * onDistanceChanged or setLocating.
     */
    private boolean isLocating = true; //是否在定位。默认正在进行定位
    private FrameFragment fragment;
    private NoNetListener mNetListener;

    /**
     * The fragment is kept only for its lifecycle provider, which setCurrentTime uses to stop the
     * ticker.
     */
    public AttendanceAdapter(FrameActivity context, FrameFragment fragment) {
        inflater = LayoutInflater.from(context);
        this.fragment = fragment;
    }

    public void setShowDate(String date) {
        mShowDate = date;
    }

    /**
     * A null argument leaves the list empty. The full refresh is needed because row types and
     * counts can change completely between calls.
     */
    public void setCurrentStatus(List<AttendanceRecordInfo> statusModels) {
        mRecordInfos.clear();
        if (statusModels != null) {
            mRecordInfos.addAll(statusModels);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the live backing list, so a caller that changes it must also trigger a notify call
     * itself.
     */
    public List<AttendanceRecordInfo> getRecordInfos() {
        return mRecordInfos;
    }

    /**
     * Each call starts its own timer. The timer emits immediately and then once per second.
     * Because observeOn comes before map and subscribe, the formatting and the refresh both run on
     * the main thread. bindToLifecycle ends the stream with the fragment.
     */
    public void setCurrentTime() {

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(fragment.getLifecycleProvider().bindToLifecycle())
                .map(aLong -> {
                    // Uses StandardTimeUtil's time rather than the device clock, so the displayed
                    // time matches the time used for the update-limit checks in canUpdateJudge.
                    long currentTimeMillis = StandardTimeUtil.getInstance().getCurrentTime();
                    String date = DateUtils.getDateString("HH:mm:ss", currentTimeMillis);
                    return date;
                })
                .subscribe(date -> {

                    mCurrentTime = date;

                    // The whole list is redrawn only when some content row is still pending (time
                    // result "5"), because only those rows display mCurrentTime. With no pending
                    // punches, the tick just stores the string.
                    boolean isNotify = false;
                    for (int i = 0; i < mRecordInfos.size(); i++) {
                        AttendanceRecordInfo statusModel = mRecordInfos.get(i);
                        if (statusModel.getType() == TYPE_CONTENT) {
                            if ("5".equals(statusModel.getAttTimeResult())) {
                                isNotify = true;
                                break;
                            }
                        }
                    }
                    if (isNotify) {
                        notifyDataSetChanged();
                    }

                });


    }

    /**
     * Any distance report ends the locating state. A redraw happens only when the inside/outside
     * flag flips. If the flag is unchanged, the cleared locating flag appears on the next redraw,
     * such as the next clock tick while a pending row exists.
     */
    public void onDistanceChanged(boolean isOutSide) {
        isLocating = false;
        if (this.isOutSide != isOutSide) {
            this.isOutSide = isOutSide;
            notifyDataSetChanged();
        }
    }
    /**
     * Does not redraw; the Wi-Fi label is picked up the next time a pending row binds.
     */
    public void setWifiPunch(boolean wifiPunch) {
        this.isWifiPunch = wifiPunch;
    }

    public void setLocating(boolean locating) {
        isLocating = locating;
        notifyDataSetChanged();
    }

    public boolean isOutSide() {
        return isOutSide;
    }

    /**
     * Starts true, so before any distance report a finished locate shows the field-work label.
     */
    private boolean isOutSide = true;

    public void setClickBackupListener(ClickBackupListener listener) {
        mClickBackListener = listener;
    }

    public void setClickAttendanceListener(ClickAttendanceListener listener) {
        mClickAttendanceListener = listener;
    }

    public void setClickTimeListener(ClickChangeTimeListener listener) {
        mClickTimeListener = listener;
    }

    public void setNonetClickListener(NoNetListener listener) {
        mNetListener = listener;
    }

    /**
     * Both TYPE_NO_CONFIG and TYPE_NO_NET use UnmanagedViewHolder with different layouts.
     * TYPE_WORDS, and any unrecognised type, gets a code-built centred TextView with 18dp side and
     * bottom padding and no top padding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            viewHolder = new HeadViewHolder(inflater.inflate(R.layout.item_attendance_head, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            viewHolder = new AttendanceViewHolder(inflater.inflate(R.layout.item_attendance, parent, false));
        } else if (viewType == TYPE_NO_CONFIG) {
            viewHolder = new UnmanagedViewHolder(inflater.inflate(R.layout.item_attendance_unmanaged, parent, false), parent.getMeasuredHeight());
        } else if (viewType == TYPE_NO_NET) {
            View inflate = inflater.inflate(R.layout.item_no_net, parent, false);
            viewHolder = new UnmanagedViewHolder(inflate, parent.getMeasuredHeight());
        } else {

            TextView textView = new TextView(parent.getContext());
            textView.setTextColor(0xfff59e5d);
            textView.setTextSize(11);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DensityUtil.dip2px(parent.getContext(), 18)
                    , 0, DensityUtil.dip2px(parent.getContext(), 18), DensityUtil.dip2px(parent.getContext(), 18));
            viewHolder = new WordsViewHolder(textView);
        }
        return viewHolder;
    }

    /**
     * Listeners are set again on every bind because holders are recycled. Each lambda and
     * AttendWorkListener captures the model of the row now being bound, not the one the holder
     * showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_HEADER) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            viewHolder.bindView(mRecordInfos.get(position));
            viewHolder.mTxtCurrentMonth.setOnClickListener(v -> {
                if (mClickTimeListener != null) {
                    mClickTimeListener.onClickTime(mShowDate);
                }
            });
        } else if (itemViewType == TYPE_CONTENT) {
            AttendanceViewHolder viewHolder = (AttendanceViewHolder) holder;
            AttendanceRecordInfo model = mRecordInfos.get(position);
            // The position == last check short-circuits before get(position + 1), so the last list
            // item never reads past the end. A row also counts as its day's last when the next row
            // is not a punch row.
            viewHolder.bindView(model, canUpdateJudge(model, position), position == getItemCount() - 1
                    || mRecordInfos.get(position + 1).getType() != TYPE_CONTENT);

            // For an off-work row, the previous row's configured time is compared with this one.
            // For example, an on-work time of 22:00 followed by an off-work time of 06:00 gives
            // isTomorrow true, so the click handler moves the shift date one day ahead.
            boolean isTomorrow = false;
            //如果是下班，那么是否跨天逻辑从上个班次中取得 AttendanceRecordInfo
            if ("2".equals(model.getAttAttribute())) {

                // A first row, or a neighbour with an empty time, either throws (swallowed here)
                // or makes compareTime return false, so isTomorrow stays false.
                try {
                    AttendanceRecordInfo attendanceRecordInfo = mRecordInfos.get(position - 1);
                    String time = attendanceRecordInfo.getAttConfigTime();
                    isTomorrow = compareTime(time, model.getAttConfigTime());
                } catch (Exception e) {

                }
            }
            //取下一条的打卡时限，取不到时为空
            Long nextTime = null;
            // Only on-work rows pass a next limit time. A missing next row (index error) or an
            // empty or non-numeric limit string (NumberFormatException from Long.valueOf) leaves
            // nextTime null.
            if ("1".equals(model.getAttAttribute())) {
                try {
                    AttendanceRecordInfo statusModel1 = mRecordInfos.get(position + 1);
                    nextTime = Long.valueOf(statusModel1.getAttLimitTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The same listener class serves both the punch button (isUpdate false) and the
            // "update" link (isUpdate true), so the receiver tells a new punch from a correction
            // by that flag.
            viewHolder.mAttendance.setOnClickListener(new AttendWorkListener(model, false, isTomorrow, nextTime));
            viewHolder.txtUpdate.setOnClickListener(new AttendWorkListener(model, true, isTomorrow, nextTime));
            viewHolder.txtBackup.setOnClickListener(v -> {
                if (mClickBackListener != null) {
                    mClickBackListener.onClickBackup(model);
                }
            });

        } else if (itemViewType == TYPE_WORDS) {
            WordsViewHolder viewHolder = (WordsViewHolder) holder;
            AttendanceRecordInfo model = mRecordInfos.get(position);
            viewHolder.bindView(model.getInspiration());
        } else if (itemViewType == TYPE_NO_CONFIG) {
            UnmanagedViewHolder viewHolder = (UnmanagedViewHolder) holder;
            AttendanceRecordInfo model = mRecordInfos.get(position);
            viewHolder.bindView(model.getInspiration());
        } else if (itemViewType == TYPE_NO_NET) {//无网络
            UnmanagedViewHolder viewHolder = (UnmanagedViewHolder) holder;
            // The no-network placeholder has no text to bind; only its tap is forwarded so the
            // caller can retry.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mNetListener != null) mNetListener.onclick();
            });

        }
    }

    /**
     * Returns false when either time is empty or time1 is earlier than time2, and true otherwise,
     * including equal times. Both times go on the same fixed date, so only the clock times are
     * compared.
     */
    private boolean compareTime(String time1, String time2) {
        // Both clock times are prefixed with one fixed date so that only the time of day decides
        // the result. Any parse rules are those of DateTimeHelper.parseToDate.
        boolean ismore = false;
        if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
            ismore = false;
        } else {
            Date parseToDate1 = DateTimeHelper.parseToDate("2017-11-27" + " " + time1);
            Date parseToDate2 = DateTimeHelper.parseToDate("2017-11-27" + " " + time2);
            int compareTwoDate = DateTimeHelper.compareTwoDate(parseToDate1, parseToDate2);
            if (compareTwoDate == 1) { //parseToDate1 早于 parseToDate2
                ismore = false;
            } else {
                ismore = true;
            }
        }

        return ismore;

    }


    /**
     * 判断是否能修改上下班打卡
     *
     * @param position   对应list的下标
     */
    private boolean canUpdateJudge(AttendanceRecordInfo recordInfo, int position) {

        // A row is updatable only when it already has a result, it is not marked un-attended, and
        // one of two limit rules below passes. Otherwise the default false keeps the update link
        // hidden.
        boolean isCanUpdate = false;
        if (recordInfo.isUnAttendance()) {//未考勤的
        } else {
            // The second clause repeats the "next row is not a punch row" test that bindView uses.
            // Together the two clauses mean: a following row exists and it is another punch row of
            // the same day.
            if (position != mRecordInfos.size() - 1 && !(position + 1 < mRecordInfos.size() && mRecordInfos.get(position + 1).getType() != TYPE_CONTENT)) { //不是当天的最后一条考勤
                // A middle row can be corrected only while the next punch is still pending. Once a
                // later punch is recorded, this one is locked.
                if ("5".equals(mRecordInfos.get(position + 1).getAttTimeResult())) {
                    if ("2".equals(recordInfo.getAttLocationResult())) {//为外勤,可以修改
                        isCanUpdate = true;
                    } else {//下班且有修改时限时
                        // A normal on-work punch in the middle of the day is never updatable here;
                        // only an off-work punch within its limit time qualifies.
                        if ("2".equals(recordInfo.getAttAttribute()) && !TextUtils.isEmpty(recordInfo.getAttLimitTime())) {
                            long time = 0;
                            try {
                                // The limit is compared with StandardTimeUtil's current time, so
                                // both must use the same unit. A non-numeric string leaves time at
                                // 0, and the check below then fails for any real current time.
                                time = Long.valueOf(recordInfo.getAttLimitTime());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            if (StandardTimeUtil.getInstance().getCurrentTime() <= time) { //未超过修改时限
                                isCanUpdate = true;
                            }
                        }
                    }
                }
            } else {//最后一条考勤
                // The day's last punch has no following row to wait on. It stays updatable until
                // its own limit time passes, whatever its location result. For example, a limit of
                // 1000 with a current time of 999 is updatable, while a current time of 1001 is
                // not.
                if (!TextUtils.isEmpty(recordInfo.getAttLimitTime())) {
                    long time = 0;
                    try {
                        time = Long.valueOf(recordInfo.getAttLimitTime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if (StandardTimeUtil.getInstance().getCurrentTime() <= time) { //未超过修改时限
                        isCanUpdate = true;
                    }
                }
            }
        }

        return isCanUpdate;
    }

    /**
     * One list item per row model; header, message and placeholder rows are counted as items like
     * punch rows.
     */
    @Override
    public int getItemCount() {
        return mRecordInfos.size();
    }

    /**
     * The row's own type code drives holder choice, so a model whose type is not one of the five
     * constants falls into the message-row branch of onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mRecordInfos.get(position).getType();
    }

    private boolean isConnectedWifi;// 是否连上wifi
    private String connectedWifiName; // 连接的wifi名称
    private String addressName;// 地址

    /**
     * 更新wifi连接状态，状态变化时刷新列表
     *
     * @param isCheckWifi
     * @param locatedAddress
     */
    public void setWifiCheck(boolean isCheckWifi, String locatedAddress) {
        // Acts only when the connected state changes. The text goes to connectedWifiName when
        // connected and to addressName when not, and the other field keeps its earlier value.
        if (this.isConnectedWifi != isCheckWifi) {
            this.isConnectedWifi = isCheckWifi;
            if (isCheckWifi) {
                //WIFI连上的话，名字直接显示相应的名字
                this.connectedWifiName = locatedAddress;
            } else {
                //未连上wifi时保存地址
                this.addressName = locatedAddress;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Header row: avatar, user name, group name and the selected date, which is also the tap
     * target for choosing another date.
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder {


        TextView mTxtCurrentMonth;
        ImageView mImgHead;
        TextView mTxtName;
        TextView mTxtGroup;

        HeadViewHolder(View itemView) {
            super(itemView);
            mImgHead = (ImageView) itemView.findViewById(R.id.img_head);
            mTxtCurrentMonth = (TextView) itemView.findViewById(R.id.txt_current_month);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_name);
            mTxtGroup = (TextView) itemView.findViewById(R.id.txt_subtitle);
        }

        /**
         * After the first bind, later binds skip Glide entirely, so the avatar stays in whichever
         * ImageView first received it. With no URL, the default drawable is loaded with the same
         * circle crop. The name, group and date are refreshed on every bind.
         */
        void bindView(AttendanceRecordInfo statusModel) {
            if (!isLoadHeadImag) {
                if (!TextUtils.isEmpty(statusModel.getUserAvatarUrl())) {
                    Glide.with(itemView.getContext()).load(statusModel.getUserAvatarUrl())
                            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_heard))
                            .into(mImgHead);
                } else {
                    Glide.with(itemView.getContext()).load(R.drawable.icon_default_heard)
                            .apply(RequestOptions.circleCropTransform()).into(mImgHead);
                }
                isLoadHeadImag = true;
            }
            mTxtName.setText(statusModel.getUserName());
            mTxtGroup.setText(statusModel.getGroupName());
            mTxtCurrentMonth.setText(mShowDate);
        }
    }


    /**
     * One punch slot. Exactly one of three layouts is visible: the plain grey name line for rows
     * without data, layoutAttendance with the punch button for pending rows, or layoutResult for
     * recorded punches.
     */
    @SuppressLint("SetTextI18n")
    private class AttendanceViewHolder extends RecyclerView.ViewHolder {

        TextView txtTag;
        View viewLine;
        TextView txtName;
        TextView txtNameUp;
        View layoutAttendance;
        TextView txtWorkTime;
        TextView txtTime;
        TextView txtTimeStatus;
        TextView txtPlaceStatus;
        TextView txtPlace;
        TextView txtUpdate;
        View layoutResult;
        View mAttendance;
        View mAttendanceCheck;
        TextView mTxtCurrentStatus;
        TextView mTxtCurrentTime;
        TextView txtBackup;
        View mDivider;

        TextView mTvWifiName;

        private int blueColor;
        private int grayColor;
        private int greenColor;
        private int abnormalColor;

        AttendanceViewHolder(View itemView) {
            super(itemView);
            txtTag = (TextView) itemView.findViewById(R.id.txt_tag);
            viewLine = itemView.findViewById(R.id.view_line);
            txtName = (TextView) itemView.findViewById(R.id.txt_name);
            txtNameUp = (TextView) itemView.findViewById(R.id.txt_name_up);
            layoutAttendance = itemView.findViewById(R.id.layout_attendance);
            txtWorkTime = (TextView) itemView.findViewById(R.id.txt_work_time);
            txtTime = (TextView) itemView.findViewById(R.id.txt_time);
            txtTimeStatus = (TextView) itemView.findViewById(R.id.txt_time_status);
            txtPlaceStatus = (TextView) itemView.findViewById(R.id.txt_place_status);
            txtPlace = (TextView) itemView.findViewById(R.id.txt_place);
            txtUpdate = (TextView) itemView.findViewById(R.id.txt_update);
            layoutResult = itemView.findViewById(R.id.layout_result);
            mAttendance = itemView.findViewById(R.id.layout_click_attendance);
            mAttendanceCheck = itemView.findViewById(R.id.view_attendance_check);
            mTxtCurrentStatus = (TextView) itemView.findViewById(R.id.txt_current_status);
            mTxtCurrentTime = (TextView) itemView.findViewById(R.id.txt_current_time);
            txtBackup = (TextView) itemView.findViewById(R.id.txt_backup);
            mDivider = itemView.findViewById(R.id.view_divider);
            blueColor = ContextCompat.getColor(mTxtCurrentStatus.getContext(), R.color.attendance_status_normal);
            // Grey is a fixed value, while the other three colours come from resources and so
            // follow theme and resource overrides.
            grayColor = 0xffeeeeee;
            greenColor = ContextCompat.getColor(mTxtCurrentStatus.getContext(), R.color.attendance_status_fieldwork);
            abnormalColor = ContextCompat.getColor(mTxtCurrentStatus.getContext(), R.color.attendance_status_abnormal);

            mTvWifiName = (TextView) itemView.findViewById(R.id.tv_wifi_name);
        }

        /**
         * The time result selects the layout: "-1" shows only the greyed slot name, "5" shows the
         * live punch button, and every other code shows the recorded result. The up/down tag is
         * "上" only for attribute "1"; any other value shows "下".
         */
        void bindView(AttendanceRecordInfo statusModel, boolean isCanUpdate, boolean isCurrendDayLast) {
            if ("1".equals(statusModel.getAttAttribute())) {
                txtTag.setText("上");
            } else {
                txtTag.setText("下");
            }
            if ("-1".equals(statusModel.getAttTimeResult())) {
                txtName.setVisibility(View.VISIBLE);
                layoutAttendance.setVisibility(View.GONE);
                layoutResult.setVisibility(View.GONE);
                changeBackGroundColor(txtTag, grayColor);
                if ("1".equals(statusModel.getAttAttribute())) {
                    txtName.setText("上班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
                    changeBackGroundColor(txtName, grayColor);
                } else {
                    txtName.setText("下班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
                    changeBackGroundColor(txtName, grayColor);
                }
            } else if ("5".equals(statusModel.getAttTimeResult())) {
                prepareAttendance(statusModel);
            } else {
                showAttendanceResult(statusModel, isCanUpdate);
            }
            viewLine.setVisibility(isCurrendDayLast ? View.GONE : View.VISIBLE);
        }

        /**
         * Because holders are recycled, every view touched here is explicitly set visible or gone,
         * so nothing from an earlier row leaks into this one.
         */
        private void showAttendanceResult(AttendanceRecordInfo statusModel, boolean isCanUpdate) {
            txtName.setVisibility(View.GONE);
            layoutAttendance.setVisibility(View.GONE);
            layoutResult.setVisibility(View.VISIBLE);
            changeBackGroundColor(txtTag, grayColor);
            // The local time is treated as epoch milliseconds and shown as HH:mm.
            if (statusModel.getAttLocalTime() == null) {
                txtTime.setVisibility(View.GONE);
            } else {
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText("打卡时间" + DateTimeHelper.formatDateTimetoString(new Date(statusModel.getAttLocalTime())
                        , "HH:mm"));
            }
            //位置信息，为空时不显示
            if ("0".equals(statusModel.getAttWay())) {//定位打卡
                //隐藏掉WiFi名称
                mTvWifiName.setVisibility(View.GONE);

                if (TextUtils.isEmpty(statusModel.getLocationDesc())) {
                    txtPlace.setVisibility(View.GONE);
                } else {
                    txtPlace.setVisibility(View.VISIBLE);
                    txtPlace.setText(statusModel.getLocationDesc());
                }

            } else if ("1".equals(statusModel.getAttWay())) {//WiFi打卡，显示wifi名称
                txtPlace.setVisibility(View.GONE);
                mTvWifiName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(statusModel.getWifiSsid())) {
                    mTvWifiName.setVisibility(View.VISIBLE);
                    mTvWifiName.setText(statusModel.getWifiSsid());
                } else {
                    mTvWifiName.setVisibility(View.GONE);
                }
            } else {
                txtPlace.setVisibility(View.GONE);
                mTvWifiName.setVisibility(View.GONE);
            }

            //考勤状态
            showAttendStatus(statusModel);
            // isShowBackup is true when both the remark and the attachment path are empty, and in
            // that case the backup link is hidden.
            boolean isShowBackup;

            if (TextUtils.isEmpty(statusModel.getAttRemark()) && TextUtils.isEmpty(statusModel.getExtraPath())) {
                isShowBackup = true;
            } else {
                isShowBackup = false;
            }
            if (isShowBackup) {
                txtBackup.setVisibility(View.GONE);
            } else {
                txtBackup.setVisibility(View.VISIBLE);
            }
            changeBackGroundColor(txtName, grayColor);
            if ("1".equals(statusModel.getAttAttribute())) {
                txtWorkTime.setText("上班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
            } else {
                txtWorkTime.setText("下班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
            }
            txtUpdate.setVisibility(isCanUpdate ? View.VISIBLE : View.GONE);
            // The divider sits between the update link and the backup link, so it appears only
            // when both of them are visible.
            if (isCanUpdate && !isShowBackup) {
                mDivider.setVisibility(View.VISIBLE);
            } else {
                mDivider.setVisibility(View.GONE);
            }
        }

        /**
         * The button label is chosen in priority order: "定位中" while locating, then the field-work
         * label (green) when outside, then the Wi-Fi label when Wi-Fi punching is allowed,
         * otherwise the plain on/off-work label. The on-work and off-work branches differ only in
         * these label texts.
         */
        private void prepareAttendance(AttendanceRecordInfo statusModel) {
            txtName.setVisibility(View.GONE);
            layoutAttendance.setVisibility(View.VISIBLE);
            layoutResult.setVisibility(View.GONE);
            changeBackGroundColor(txtTag, blueColor);
            if ("1".equals(statusModel.getAttAttribute())) {
                changeBackGroundColor(txtName, blueColor);
                txtNameUp.setText("上班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
                if (isLocating) {
                    mTxtCurrentStatus.setText("定位中");
                    changeBackGroundColor(mAttendanceCheck, blueColor);

                } else {
                    if (isOutSide) {
                        mTxtCurrentStatus.setText("外勤打卡");
                        changeBackGroundColor(mAttendanceCheck, greenColor);
                    } else {
                        if (isWifiPunch) {
                            mTxtCurrentStatus.setText("WIFI打卡");
                        }else{
                            mTxtCurrentStatus.setText("上班打卡");
                        }
                        changeBackGroundColor(mAttendanceCheck, blueColor);
                    }
                }
                // Shows the last tick from setCurrentTime; before the first tick the value is
                // null, so the clock text is empty.
                mTxtCurrentTime.setText(mCurrentTime);
            } else {
                changeBackGroundColor(txtName, blueColor);
                txtNameUp.setText("下班时间" + (TextUtils.isEmpty(statusModel.getAttConfigTime()) ? "（暂无班次）" : statusModel.getAttConfigTime()));
                if (isLocating) {
                    mTxtCurrentStatus.setText("定位中");
                    changeBackGroundColor(mAttendanceCheck, blueColor);

                } else {
                    if (isOutSide ) {
                        mTxtCurrentStatus.setText("外勤打卡");
                        changeBackGroundColor(mAttendanceCheck, greenColor);
                    } else {
                        if (isWifiPunch) {
                            mTxtCurrentStatus.setText("WIFI打卡");
                        }else{
                            mTxtCurrentStatus.setText("下班打卡");
                        }
                        changeBackGroundColor(mAttendanceCheck, blueColor);
                    }
                }
                mTxtCurrentTime.setText(mCurrentTime);
            }
        }

        /**
         * The field-work badge and the time-status badge are set independently, so a row can show
         * both. The exception is code "4" (normal), which is hidden for field-work punches.
         */
        private void showAttendStatus(AttendanceRecordInfo statusModel) {
            if ("2".equals(statusModel.getAttLocationResult())) {
                txtPlaceStatus.setVisibility(View.VISIBLE);
                txtPlaceStatus.setText("外勤");
                changeBackGroundColor(txtPlaceStatus, greenColor);
            } else {
                txtPlaceStatus.setVisibility(View.GONE);
            }
            //如果为外勤,不显示正常

            if ("4".equals(statusModel.getAttTimeResult())) {
                // Normal status is suppressed when the punch was field work, leaving only the
                // green field-work badge.
                if ("2".equals(statusModel.getAttLocationResult())) {
                    txtTimeStatus.setVisibility(View.GONE);
                } else {
                    txtTimeStatus.setVisibility(View.VISIBLE);
                    txtTimeStatus.setText("正常");
                    changeBackGroundColor(txtTimeStatus, blueColor);
                }
            } else if ("5".equals(statusModel.getAttTimeResult())) {
                txtTimeStatus.setVisibility(View.GONE);
            } else if ("0".equals(statusModel.getAttTimeResult())) {
                //缺卡
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("缺卡");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("1".equals(statusModel.getAttTimeResult())) {
                //早退
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("早退");
                changeBackGroundColor(txtTimeStatus, abnormalColor);

            } else if ("2".equals(statusModel.getAttTimeResult())) {
                //迟到
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("迟到");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("3".equals(statusModel.getAttTimeResult())) {
                //旷工
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("旷工");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("6".equals(statusModel.getAttTimeResult())) {
                //严重迟到
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("严重迟到");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("7".equals(statusModel.getAttTimeResult())) {
                //早退旷工
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("早退旷工");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("8".equals(statusModel.getAttTimeResult())) {
                //迟到旷工
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("迟到旷工");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("10".equals(statusModel.getAttTimeResult())) {
                //病假
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("病假");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("9".equals(statusModel.getAttTimeResult())) {
                //事假
                txtTimeStatus.setVisibility(View.VISIBLE);
                txtTimeStatus.setText("事假");
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else if ("12".equals(statusModel.getAttTimeResult())) {
                //请假
                txtTimeStatus.setVisibility(View.VISIBLE);
                // Code "12" shows the leave type name supplied by the model instead of a fixed
                // label.
                txtTimeStatus.setText(statusModel.getLeaveAuditName());
                changeBackGroundColor(txtTimeStatus, abnormalColor);
            } else {
                txtTimeStatus.setVisibility(View.GONE);
            }
        }

        /**
         * Recolours the existing background drawable in place, so rounded shapes defined in the
         * layout keep their form. Backgrounds of any other drawable type, or no background, are
         * left unchanged.
         */
        private void changeBackGroundColor(View view, int color) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                GradientDrawable myGrad = (GradientDrawable) background;
                myGrad.setColor(color);
            } else if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                colorDrawable.setColor(color);
            }
        }
    }

    /**
     * Closing message row; its view is the TextView built in onCreateViewHolder, so the cast here
     * always holds.
     */
    private class WordsViewHolder extends RecyclerView.ViewHolder {
        private TextView wordsView;

        WordsViewHolder(View itemView) {
            super(itemView);
            wordsView = (TextView) itemView;
        }

        void bindView(String txt) {
            wordsView.setText(txt);
        }
    }

    /**
     * 无数据空白页viewholder
     */
    private class UnmanagedViewHolder extends RecyclerView.ViewHolder {
        /**
         * May be null when the inflated layout has no text_words view; bindView checks for this.
         */
        private TextView wordsView;

        /**
         * The item starts invisible and is resized only after layout, via post. Its height becomes
         * the screen height minus 200dp, so the placeholder fills most of the screen. The cast
         * needs the item's context to be an Activity.
         */
        UnmanagedViewHolder(View itemView, int height) {
            super(itemView);
            itemView.setVisibility(View.INVISIBLE);
            itemView.post(() -> {
                int trueHeight = itemView.getHeight();
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                int bottom = height - itemView.getBottom();
                lp.height = PhoneCompat.getPhoneHeight((Activity) itemView.getContext()) - PhoneCompat.dp2px(itemView.getContext(), 200);
                itemView.setLayoutParams(lp);
                itemView.setVisibility(View.VISIBLE);
            });
            wordsView = (TextView) itemView.findViewById(R.id.text_words);
        }

        void bindView(String txt) {
            if (wordsView != null) {
                wordsView.setText(txt);
            }
        }
    }

    /**
     * Builds the shift date that is passed to ClickAttendanceListener from mShowDate and the row's
     * configured time, as the click happens.
     */
    private class AttendWorkListener implements View.OnClickListener {

        private AttendanceRecordInfo model;
        private boolean isUpdate;
        private boolean isTomorrow;
        private Long nextLimitTime;

        AttendWorkListener(AttendanceRecordInfo model, boolean isUpdate, boolean isTomorrow, Long nextLimitTime) {
            this.model = model;
            this.isUpdate = isUpdate;
            this.isTomorrow = isTomorrow;
            this.nextLimitTime = nextLimitTime;
        }

        /**
         * Clicks that PhoneCompat.isFastDoubleClick(2000) flags are dropped, so a quick second tap
         * does not send a second punch. The first callback argument is true once locating has
         * finished.
         */
        @Override
        public void onClick(View v) {

            if (PhoneCompat.isFastDoubleClick(2000)) return;
            if (mClickAttendanceListener != null) {
                if (TextUtils.isEmpty(model.getAttConfigTime())) {  //无班次时间
                    // Without a configured shift time no date can be built, so the receiver gets
                    // null for the shift date.
                    mClickAttendanceListener.onClickAttendance(!isLocating, model, isUpdate, null,nextLimitTime);
                } else {
                    if (isTomorrow) {//跨天的班次，时间顺延一天
                        Date ss = DateTimeHelper.parseToDate(mShowDate + " " + model.getAttConfigTime());
                        // Adds 24 h (86,400,000 ms). For example, a 06:00 off-work shift that
                        // follows a 22:00 on-work shift is sent as 06:00 on the day after
                        // mShowDate.
                        Long l = ss.getTime() + 24 * 60 * 60 * 1000;


                        mClickAttendanceListener.onClickAttendance(!isLocating, model, isUpdate, new Date(l),nextLimitTime);
                    } else {
                        mClickAttendanceListener.onClickAttendance(!isLocating, model, isUpdate, DateTimeHelper.parseToDate(mShowDate + " " + model.getAttConfigTime()),nextLimitTime);
                    }
                }
            }
        }
    }

    /**
     * isConfirmDistance is the inverse of the adapter's locating flag. nextLimitTime is the
     * following row's limit time, in the same unit as StandardTimeUtil's current time, for on-work
     * rows; otherwise it is null.
     */
    public interface ClickAttendanceListener {
        /**
         * 点击打卡
         *
         * @param model        对应的考勤model
         * @param isUpdate     是否点击的是修改上下班打卡label
         * @param attendanceDate 对应的班次
         */
        void onClickAttendance(boolean isConfirmDistance, AttendanceRecordInfo model, boolean isUpdate,
                               Date attendanceDate,Long nextLimitTime);
    }

    public interface ClickBackupListener {
        /**
         * Fired from the backup link, which is shown only for recorded punches that have a remark
         * or an attachment path.
         */
        void onClickBackup(AttendanceRecordInfo statusModel);
    }

    public interface ClickChangeTimeListener {
        /**
         * Receives the current mShowDate when the header's date text is tapped.
         */
        void onClickTime(String showDate);
    }

    public interface NoNetListener {
        /**
         * Fired by tapping anywhere on the no-network placeholder row.
         */
        void onclick();
    }
}
