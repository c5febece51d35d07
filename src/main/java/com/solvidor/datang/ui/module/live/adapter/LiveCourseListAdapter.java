/*
 * Binds a list of LiveInfoModel to RecyclerView rows that show a live course's poster, property
 * details, status badge and action buttons, choosing a large or small row layout through
 * getItemViewType. Callers set the list and mode with setData, and also setActivity and
 * setShowLiveIncome, before rows are drawn. mCompanyParameterUtils must be injected, because every
 * bind reads the current user from it. onBindViewHolder first resets the status-dependent views
 * with hideBtn, then switches on the live status string to show the badge, counts and buttons for
 * that state. Taps never act directly: each pushes the row's model into one of eight
 * PublishSubjects that callers subscribe to through the getters.
 */
package com.solvidor.datang.ui.module.live.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.live.model.LiveInfoModel;
import com.solvidor.datang.ui.module.live.widget.LiveMorePopupWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LiveCourseListAdapter extends RecyclerView.Adapter<LiveCourseListAdapter.ViewHolder> {

    /**
     * Rows shown, held as the same list passed to setData. It is null until then, which
     * getItemCount treats as zero rows. updateItem edits its elements in place.
     */
    private List<LiveInfoModel> mModeList;
    /**
     * Read only when the more-actions popup is shown. It is set through setActivity.
     */
    private Activity mActivity;

    /**
     * Supplies the signed-in user's id, which is compared with each model's user id to decide
     * whether a row is the user's own live.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * One subject per user action. Each emits the tapped row's model, and every row shares the
     * same subjects, so subscribers tell rows apart only by the model.
     */
    PublishSubject<LiveInfoModel> itemPublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> sharePublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> appointmentPublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> moreDeletePublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> moreModificationPublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> moreCancelPublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> moreInvitationPublish = PublishSubject.create();
    PublishSubject<LiveInfoModel> continueLivePublish = PublishSubject.create();

    /**
     * 是否是我的直播
     */
    private boolean mOurList;

    /**
     * 直播类型
     */
    private String mLiveType;
    /**
     * Gates the income text on the user's own lives in statuses 1, 2 and 4. It is set by
     * setShowLiveIncome.
     */
    private boolean mShowIncome;

    @Inject
    public LiveCourseListAdapter() {
    }

    public PublishSubject<LiveInfoModel> getItemPublish() {
        return itemPublish;
    }

    public PublishSubject<LiveInfoModel> getSharePublish() {
        return sharePublish;
    }

    public PublishSubject<LiveInfoModel> getAppointmentPublish() {
        return appointmentPublish;
    }

    public PublishSubject<LiveInfoModel> getMoreDeletePublish() {
        return moreDeletePublish;
    }

    public PublishSubject<LiveInfoModel> getContinueLivePublish() {
        return continueLivePublish;
    }

    public PublishSubject<LiveInfoModel> getMoreModificationPublish() {
        return moreModificationPublish;
    }

    public PublishSubject<LiveInfoModel> getMoreCancelPublish() {
        return moreCancelPublish;
    }

    public PublishSubject<LiveInfoModel> getMoreInvitationPublish() {
        return moreInvitationPublish;
    }


    /**
     * Sets the list and both mode flags together, then redraws every row, because each row's view
     * type and visibility rules depend on all three.
     */
    public void setData(List<LiveInfoModel> list, boolean ourList, String liveType) {
        mOurList = ourList;
        mLiveType = liveType;
        mModeList = list;

        notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the large live layout and any other type the plain item layout. Both go
        // through the same ViewHolder, so both layouts need every bound id.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_course_list_item_live, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_course_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LiveInfoModel model = mModeList.get(position);

        // The large layout shows viewer count or start time in mTvTag over the image. The small
        // layout shows them in mTvWatcherNumber or mTvTime instead, so each case below flips these
        // pairs in opposite directions.
        boolean bigView = getItemViewType(position) == 1;

        boolean ourLive = false;
        // Both the archive model and its user correlation must exist. Otherwise ourLive stays
        // false and all owner-only controls stay hidden.
        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
            //是否是本人的直播
            ourLive = (mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() == StringUtil.getIntNumber(model.getUserId()));
        }
        // The more-actions menu needs all three conditions: my-list mode, live type "1", and the
        // row belonging to the current user.
        boolean showMore = mOurList && "1".equals(mLiveType) && ourLive;

        Glide.with(holder.mImgBackground.getContext())
                .load(model.getPosterAddr())
                .apply(new RequestOptions().placeholder(R.drawable.icon_live_bg_default).error(R.drawable.icon_live_bg_default)).into(holder.mImgBackground);
        holder.mTvBuildName.setText(model.getBuildName());
        holder.mTvBuildInfo.setText(model.getHouseInfo());
        holder.mTvPrice.setText(model.getHousePrice());
        holder.mTvTitle.setText(model.getLiveSubject());
        // Both branches set visibility explicitly, because a recycled holder would otherwise keep
        // the previous row's state.
        if (mOurList && "1".equals(mLiveType)) {
            holder.mImgHeader.setVisibility(View.GONE);
            holder.mTvTeacherName.setVisibility(View.GONE);
        } else {
            holder.mImgHeader.setVisibility(View.VISIBLE);
            holder.mTvTeacherName.setVisibility(View.VISIBLE);
        }
        // In my-list mode, only case type 6 shows the new-house label.
        if (mOurList && 6 == model.getCaseType()) {
            holder.mTvNewHouse.setVisibility(View.VISIBLE);
        } else {
            holder.mTvNewHouse.setVisibility(View.GONE);
        }
        // A null or empty status becomes "", which matches no case below. Such a row keeps
        // everything hideBtn hid, and the switch never sees a null string.
        String status = TextUtils.isEmpty(model.getLiveStatus()) ? "" : model.getLiveStatus();

        // A recycled holder keeps the visibility from the row it showed before. Everything
        // status-dependent is therefore hidden first, and each case turns on only what it needs.
        hideBtn(holder);
        switch (status) {
            case "1"://直播中
                holder.mTvImgTag.setText("直播中");
                if (bigView) {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_ff8400_to_f65631_lt_lb_radius_2dp);
                } else {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_ff8400_to_f65631_radius_2dp);
                }
                holder.mTvImgTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.mTvImgTag.getContext(), R.drawable.white_point), null, null, null);
                holder.mTvImgTag.setVisibility(View.VISIBLE);

                // Example: 35 viewers gives "35人观看" over the image in the large layout. The small
                // layout shows just "35" in mTvWatcherNumber.
                holder.mTvTag.setText(getWatcherNumber(model.getViewPeopleCount()));
                holder.mTvTag.setVisibility(bigView ? View.VISIBLE : View.GONE);

                holder.mTvShare.setVisibility(View.VISIBLE);

                holder.mTvCollect.setText(String.valueOf(model.getGetLikeCount()));
                holder.mTvCollect.setVisibility(View.VISIBLE);
                holder.mTvLiveIncome.setText(NumberUtil.formatData(Double.valueOf(model.getLiveEarnings())));
                // Income shows only on the user's own live, and only after
                // setShowLiveIncome(true).
                holder.mTvLiveIncome.setVisibility(ourLive && mShowIncome ? View.VISIBLE : View.GONE);
                holder.mTvWatcherNumber.setText(String.valueOf(model.getViewPeopleCount()));
                holder.mTvWatcherNumber.setVisibility(bigView ? View.GONE : View.VISIBLE);
                break;
            // Paused rows share the live badge and stats. In addition, the owner gets the
            // continue-live button.
            case "2"://暂停
                holder.mTvImgTag.setText("已暂停");
                if (bigView) {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_ff8400_to_f65631_lt_lb_radius_2dp);
                } else {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_ff8400_to_f65631_radius_2dp);
                }
                holder.mTvImgTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.mTvImgTag.getContext(), R.drawable.white_point), null, null, null);
                holder.mTvImgTag.setVisibility(View.VISIBLE);

                holder.mTvTag.setText(getWatcherNumber(model.getViewPeopleCount()));
                holder.mTvTag.setVisibility(bigView ? View.VISIBLE : View.GONE);

                holder.mTvShare.setVisibility(View.VISIBLE);

                holder.mTvContinueLive.setVisibility(ourLive ? View.VISIBLE : View.GONE);

                holder.mTvCollect.setText(String.valueOf(model.getGetLikeCount()));
                holder.mTvCollect.setVisibility(View.VISIBLE);
                holder.mTvLiveIncome.setText(NumberUtil.formatData(Double.valueOf(model.getLiveEarnings())));
                holder.mTvLiveIncome.setVisibility(ourLive && mShowIncome ? View.VISIBLE : View.GONE);
                holder.mTvWatcherNumber.setText(String.valueOf(model.getViewPeopleCount()));
                holder.mTvWatcherNumber.setVisibility(bigView ? View.GONE : View.VISIBLE);
                break;
            case "3"://预告
                holder.mTvImgTag.setText("预告");
                if (bigView) {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_4c7afe_lt_lb_radius_2dp);
                } else {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_4c7afe_radius_2dp);
                }
                holder.mTvImgTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.mTvImgTag.setVisibility(View.VISIBLE);

                // The start time text goes to mTvTag in the large layout and to mTvTime in the
                // small one, never to both.
                holder.mTvTag.setText(getTimeText(model.getStartTime(), bigView));
                holder.mTvTag.setVisibility(bigView ? View.VISIBLE : View.GONE);

                holder.mTvShare.setVisibility(View.VISIBLE);

                holder.mLinearContinueMore.setVisibility(showMore ? View.VISIBLE : View.GONE);

                holder.mTvAppointmentNumber.setText(String.valueOf(model.getAppointCount()));
                // Only the owner sees how many people have booked this preview.
                holder.mTvAppointmentNumber.setVisibility(ourLive ? View.VISIBLE : View.GONE);

                holder.mTvTime.setText(getTimeText(model.getStartTime(), bigView));
                holder.mTvTime.setVisibility(bigView ? View.GONE : View.VISIBLE);

                // A HaveAppointted value of "1" greys the button, swaps its icon and makes it
                // unclickable. Any other value restores the active look, since the holder may be
                // recycled.
                boolean appointted = "1".equals(model.getHaveAppointted());
                holder.mTvAppointmentBtn.setText(appointted ? "已预约" : "预约");
                if (appointted) {
                    holder.mTvAppointmentBtn.setTextColor(holder.mTvAppointmentBtn.getContext().getResources().getColor(R.color.color_bababa));
                    holder.mTvAppointmentBtn.setClickable(false);
                    holder.mTvAppointmentBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.mTvImgTag.getContext(), R.drawable.icon_live_appointmented_tag), null, null, null);
                } else {
                    holder.mTvAppointmentBtn.setClickable(true);
                    holder.mTvAppointmentBtn.setTextColor(holder.mTvAppointmentBtn.getContext().getResources().getColor(R.color.color_101d36));
                    holder.mTvAppointmentBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.mTvImgTag.getContext(), R.drawable.icon_live_appointment_tag), null, null, null);
                }
                //本人的直播，或我的列表类型不为1时，隐藏预约按钮

                boolean hideIntment = mOurList && !"1".equals(mLiveType);
                holder.mTvAppointmentBtn.setVisibility(ourLive || hideIntment ? View.GONE : View.VISIBLE);

                break;
            case "4"://回放
                holder.mTvImgTag.setText("回放");
                if (bigView) {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_80000000_lt_lb_radius_2dp);
                } else {
                    holder.mTvImgTag.setBackgroundResource(R.drawable.bg_80000000_radius_2dp);
                }
                holder.mTvImgTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.mTvImgTag.setVisibility(View.VISIBLE);

                // Replays count total view times rather than viewers, in both mTvTag and
                // mTvWatcherNumber.
                holder.mTvTag.setText(getWatcherNumber(model.getViewTimesCount()));
                holder.mTvTag.setVisibility(bigView ? View.VISIBLE : View.GONE);

                holder.mTvShare.setVisibility(View.VISIBLE);

                holder.mLinearContinueMore.setVisibility(showMore ? View.VISIBLE : View.GONE);

                holder.mTvCollect.setText(String.valueOf(model.getGetLikeCount()));
                holder.mTvCollect.setVisibility(View.VISIBLE);
                holder.mTvLiveIncome.setText(NumberUtil.formatData(Double.valueOf(model.getLiveEarnings())));
                holder.mTvLiveIncome.setVisibility(ourLive && mShowIncome ? View.VISIBLE : View.GONE);
                holder.mTvWatcherNumber.setText(String.valueOf(model.getViewTimesCount()));
                holder.mTvWatcherNumber.setVisibility(bigView ? View.GONE : View.VISIBLE);

                break;
        }


        // The avatar and organisation name are filled in even when the layout above hid those
        // views.
        Glide.with(holder.mImgHeader.getContext())
                .load(model.getUserPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_heard).error(R.drawable.icon_default_heard).circleCrop())
                .into(holder.mImgHeader);
        holder.mTvTeacherName.setText(model.getOrganizationName());

        //点击事件
        holder.mTvContinueLive.setOnClickListener(v -> continueLivePublish.onNext(model));
        holder.mLinearContinueMore.setOnClickListener(v -> {
            //这个更多是个 点击事件 PopupWindow
            LiveMorePopupWindow popupWindow = new LiveMorePopupWindow(holder.mTvContinueMore.getContext());
            // Any click inside the popup first dismisses it. The clicked view's id then picks
            // which subject receives the model, and any other id emits nothing.
            popupWindow.showPopupWindow(mActivity, holder.mTvContinueMore, model, v1 -> {
                popupWindow.dismiss();
                switch (v1.getId()) {
                    case R.id.linear_invitation:
                        moreInvitationPublish.onNext(model);
                        break;
                    case R.id.linaer_modification:
                        moreModificationPublish.onNext(model);
                        break;
                    case R.id.linaer_cancel:
                        moreCancelPublish.onNext(model);
                        break;
                    case R.id.linear_delete:
                        moreDeletePublish.onNext(model);
                        break;
                }
            });
            // Shown anchored under the "more" text of the row that was tapped.
            popupWindow.showAsDropDown(holder.mTvContinueMore, 0, 0);
        });
        holder.mTvAppointmentBtn.setOnClickListener(v -> appointmentPublish.onNext(model));
        // Setting an OnClickListener makes the view clickable again, so clickability is reapplied
        // afterwards. A row already booked ignores taps.
        holder.mTvAppointmentBtn.setClickable(!"1".equals(model.getHaveAppointted()));
        holder.mTvShare.setOnClickListener(v -> sharePublish.onNext(model));
        holder.mRealLive.setOnClickListener(v -> {
            itemPublish.onNext(model);
        });


    }

    /**
     * Parses the start time with DateUtils and appends "开播" to the text from TimeUtils. The result
     * is the same for both layouts.
     */
    private String getTimeText(String time, boolean bigView) {
        Date newDate = DateUtils.getDate("yyyyy-MM-dd HH:mm:ss", time);
        return TimeUtils.getTimeShowStringForLive(newDate.getTime()) + "开播";
    }

    /**
     * Example: 120 gives "120人观看".
     */
    private String getWatcherNumber(int number) {
        return number + "人观看";
    }

    /**
     * Hides only the views whose visibility depends on status. The header, teacher name and
     * new-house label are set both ways on every bind instead.
     */
    private void hideBtn(ViewHolder viewHolder) {
        viewHolder.mTvWatcherNumber.setVisibility(View.GONE);
        viewHolder.mTvCollect.setVisibility(View.GONE);
        viewHolder.mTvTime.setVisibility(View.GONE);
        viewHolder.mTvAppointmentNumber.setVisibility(View.GONE);
        viewHolder.mTvLiveIncome.setVisibility(View.GONE);
        viewHolder.mTvContinueLive.setVisibility(View.GONE);
        viewHolder.mLinearContinueMore.setVisibility(View.GONE);
        viewHolder.mTvAppointmentBtn.setVisibility(View.GONE);
        viewHolder.mTvShare.setVisibility(View.GONE);

        viewHolder.mTvTag.setVisibility(View.GONE);
        viewHolder.mTvImgTag.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return mModeList == null ? 0 : mModeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Outside my-list mode every row uses the large layout (type 1). In my-list mode, example:
        // with mLiveType "1", a row of status "2" gets type 1 and a row of status "3" gets type 2.
        // Any other live type gives type 2 for all rows.
        if (mOurList) {
            LiveInfoModel model = mModeList.get(position);
            if ("1".equals(mLiveType) && ("1".equals(model.getLiveStatus()) || "2".equals(model.getLiveStatus()))) {
                return 1;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Finds the first row with the same live video id and copies in its status and public flag. It
     * then redraws all rows, since a status change can switch the row's view type. An empty list
     * returns without redrawing.
     */
    public void updateItem(LiveInfoModel model) {
        if (mModeList.isEmpty()) {
            return;
        }
        for (LiveInfoModel liveInfoModel : mModeList) {
            if (liveInfoModel.getLiveVideoId().equals(model.getLiveVideoId())) {
                liveInfoModel.setLiveStatus(model.getLiveStatus());
                liveInfoModel.setProtectedOrPublic(model.getProtectedOrPublic());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list field, so changes made through it appear after the next
     * notify call.
     */
    public List<LiveInfoModel> getLiveList() {
        return mModeList;
    }

    /**
     * Fields are package-visible so the ButterKnife binding class can assign them. They are filled
     * in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_background)
        ImageView mImgBackground;
        @BindView(R.id.tv_img_tag)
        TextView mTvImgTag;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.img_header)
        ImageView mImgHeader;
        @BindView(R.id.tv_teacher_name)
        TextView mTvTeacherName;
        @BindView(R.id.tv_watcher_number)
        TextView mTvWatcherNumber;
        @BindView(R.id.tv_collect)
        TextView mTvCollect;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_appointment_number)
        TextView mTvAppointmentNumber;
        @BindView(R.id.tv_live_income)
        TextView mTvLiveIncome;
        @BindView(R.id.tv_continue_live)
        TextView mTvContinueLive;
        @BindView(R.id.tv_continue_more)
        TextView mTvContinueMore;
        @BindView(R.id.linear_continue_more)
        LinearLayout mLinearContinueMore;
        @BindView(R.id.tv_appointment_btn)
        TextView mTvAppointmentBtn;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.real_live)
        RelativeLayout mRealLive;
        @BindView(R.id.tv_new_house)
        TextView mTvNewHouse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 是否展示直播收益
     *
     * @param liveShowIncome true显示；false不显示
     */
    public void setShowLiveIncome(boolean liveShowIncome) {
        // Affects only rows bound afterwards, because no notify call is made here.
        mShowIncome = liveShowIncome;
    }
}
