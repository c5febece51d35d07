/*
 * Renders a list of track records as a date-grouped timeline in a RecyclerView. setData or refresh
 * supplies the list, and onBindViewHolder then styles each row. The row's pin status and creation
 * date are compared with the server time and with the neighbouring rows to colour the timeline and
 * decide where a date header or separator appears. The row body is then dispatched by track type
 * to the take-look view, the remind view, or generic HTML content with media labels. Clicks are
 * not handled here; each one is pushed to a PublishSubject that callers obtain through a getter
 * and subscribe to. mContext is captured in onCreateViewHolder, which RecyclerView always calls
 * before binding the holder it creates.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TrackDetailExtraLabelEnum;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.customer.adapter.TrackRemindRecordAdapter;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源跟进记录
 */
@ActivityScope
public class TrackRecordAdapter extends RecyclerView.Adapter<TrackRecordAdapter.TrackContentViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder. It is used for colours, drawables, toasts and
     * inflating the media labels.
     */
    private Context mContext;
    /**
     * Holds the list passed in, not a copy. A null list makes getItemCount report 0, so no row is
     * bound.
     */
    private List<TrackListModel> mTrackListResultModel;
    /**
     * Set only by setData. When false, the pin icon is hidden for unpinned rows and tapping it
     * shows a toast instead of emitting.
     */
    private boolean mCanEdit;
    /**
     * Selects the take-look rendering: true shows the agent-with-customer sentence, false shows
     * the first house's summary.
     */
    private boolean isHouseTrack;
    /**
     * Read once at construction. When true, department and group names are left out of the
     * time/name line.
     */
    private boolean mIsDirectSelling;
    /**
     * Writes at most two decimals and drops trailing zeros. For example, 89.5 gives "89.5", 100.0
     * gives "100" and 66.666 gives "66.67".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Each subject is hot. Only observers subscribed at the moment of a click receive that record,
     * and nothing is replayed to later subscribers.
     */
    private PublishSubject<TrackListModel> onDetailClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onPhotoClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onPhotoEntrustClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onVideoClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onVrClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onHouseClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onCustomerClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onHouseTrackCustomerClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onDeedClick = PublishSubject.create();//点击查看房产证
    private PublishSubject<TrackListModel> onEntrustClick = PublishSubject.create();//附件信息
    private PublishSubject<TrackListModel> onTopClick = PublishSubject.create();
    private PublishSubject<TrackListModel> lookPrivateInfoClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onRemindShareClick = PublishSubject.create();
    private PublishSubject<TrackListModel> onRemindReEditClick = PublishSubject.create();

    /**
     * Injected within the activity scope. The company parameter is sampled once, so a later change
     * in that setting does not affect an existing adapter.
     */
    @Inject
    public TrackRecordAdapter(CompanyParameterUtils companyParameterUtils) {
        mIsDirectSelling = companyParameterUtils.isDirectSelling();
    }

    /**
     * Replaces the list and both flags together and then redraws every row. Call this before the
     * first bind so that mCanEdit and isHouseTrack are meaningful.
     */
    public void setData(List<TrackListModel> listModelList, boolean canEdit, boolean isHouseTrack) {
        this.mTrackListResultModel = listModelList;
        this.mCanEdit = canEdit;
        this.isHouseTrack = isHouseTrack;
        notifyDataSetChanged();
    }

    /**
     * Swaps only the list and keeps the edit and house-track flags from the last setData call.
     */
    public void refresh(List<TrackListModel> listModelList) {
        this.mTrackListResultModel = listModelList;
        notifyDataSetChanged();
    }

    public PublishSubject<TrackListModel> getOnDetailClick() {
        return onDetailClick;
    }

    public PublishSubject<TrackListModel> getOnPhotoClick() {
        return onPhotoClick;
    }

    /**
     * Emits for the confirmation-book label, which is separate from the plain photo subject.
     */
    public PublishSubject<TrackListModel> getonPhotoEntrustClick(){
        return onPhotoEntrustClick;
    }

    public PublishSubject<TrackListModel> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<TrackListModel> getOnVrClick() {
        return onVrClick;
    }

    /**
     * Fed by the house label, the take-look house label and nothing else. House-detail navigation
     * from the take-look icon starts activities directly instead.
     */
    public PublishSubject<TrackListModel> getOnHouseClick() {
        return onHouseClick;
    }

    public PublishSubject<TrackListModel> getOnCustomerClick() {
        return onCustomerClick;
    }

    public PublishSubject<TrackListModel> getOnHouseTrackCustomerClick() {
        return onHouseTrackCustomerClick;
    }

    public PublishSubject<TrackListModel> getOnEntrustClick() {
        return onEntrustClick;
    }

    public PublishSubject<TrackListModel> getOnDeedClick() {
        return onDeedClick;
    }

    public PublishSubject<TrackListModel> getOnTopClick() {
        return onTopClick;
    }

    /**
     * Receives the record whose private-info link was tapped in the HTML title, unless that record
     * is flagged as encrypted.
     */
    public PublishSubject<TrackListModel> getLookPrivateInfoClick() {
        return lookPrivateInfoClick;
    }

    public PublishSubject<TrackListModel> getOnRemindShareClick() {
        return onRemindShareClick;
    }

    public PublishSubject<TrackListModel> getOnRemindReEditClick() {
        return onRemindReEditClick;
    }

    /**
     * Every row uses the same layout regardless of viewType. Inflating with the parent and
     * attachToRoot false keeps the layout params without adding the view twice.
     */
    @Override
    public TrackContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the context for later binds, which read mContext without checking it.
        mContext = parent.getContext();
        return new TrackContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_track_record, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TrackContentViewHolder holder, int position) {
        // The record comes from the holder's adapter position, while the rest of the method works
        // with the position parameter.
        final TrackListModel trackListModel = mTrackListResultModel.get(holder.getAdapterPosition());
        // Row 0 has no row above it, so its upper timeline segment is invisible but still takes
        // space to keep the alignment.
        holder.mViewLineFirst.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        // The separator starts hidden on every bind and is switched on again only for others'
        // records whose next record shares the date.
        holder.mViewSplit.setVisibility(View.GONE);
        // The first row always opens a date group, so its date marker and date text are shown.
        // Later rows decide this in checkTime.
        if (position == 0) {
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
        }
        // Pin status "2" always gets the blue styling, whatever the date.
        if ("2".equals(trackListModel.getTopStatus())) {
            holder.mTvTop.setVisibility(View.VISIBLE);
            holder.mTvTop.setBackgroundResource(R.drawable.icon_toped);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.backgroundColorPrimary));
            holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record_blue));
            holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_5988aa));
            holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_5988aa));
        } else if ("1".equals(trackListModel.getTopStatus())) {
            holder.mTvTop.setVisibility(View.VISIBLE);
            holder.mTvTop.setBackgroundResource(R.drawable.icon_toped);
            if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModel.getCreationTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
                holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record_yellow));
                holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
                holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
                holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record));
                holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
                holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.labelTextColor));
            }
        } else if ("0".equals(trackListModel.getTopStatus())) {
            if (mCanEdit) {
                holder.mTvTop.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTop.setVisibility(View.GONE);
            }
            holder.mTvTop.setBackgroundResource(R.drawable.icon_top);
            if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModel.getCreationTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
                holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record_yellow));
                holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
                holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
                holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record));
                holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
                holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.labelTextColor));
            }
        }

        // The upper timeline segment takes the colour of the previous row: blue after a "2" row,
        // yellow after a row created on the server's current day, grey otherwise. checkTime then
        // decides whether this row starts a new date group.
        if (position >= 1) {
            TrackListModel beforeModel = mTrackListResultModel.get(position - 1);
            if ("2".equals(beforeModel.getTopStatus())) {
                holder.mViewLineFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_5988aa));
                checkTime(holder, trackListModel, beforeModel);
            } else if ("1".equals(beforeModel.getTopStatus())) {
                if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(beforeModel.getCreationTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
                    holder.mViewLineFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
                } else {
                    holder.mViewLineFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
                }
                checkTime(holder, trackListModel, beforeModel);
            } else if ("0".equals(beforeModel.getTopStatus())) {
                if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(beforeModel.getCreationTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
                    holder.mViewLineFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
                } else {
                    holder.mViewLineFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
                }
                checkTime(holder, trackListModel, beforeModel);
            }
        }

        // A new listener is set on each bind so that it captures this row's record. Without edit
        // rights the tap only shows a toast.
        holder.mTvTop.setOnClickListener(v -> {
            if (!mCanEdit) {
                ToastUtils.showToast(mContext, "您没权限对该房源进行编辑");
                return;
            }
            onTopClick.onNext(trackListModel);
        });

        // Both special layouts are hidden first, so a recycled holder does not keep the previous
        // row's take-look or remind block.
        holder.mLayoutTakeLook.setVisibility(View.GONE);
        holder.mLayoutRemindView.setVisibility(View.GONE);
        // A help-see record renders the take-look block and a remind record renders the remind
        // list. Both also hide the HTML title.
        if (TrackTypeEnum.HELP_SEE_TRACK.getType().equals(trackListModel.getTrackType())) {
            setTakeLookView(holder, trackListModel);
        } else if (TrackTypeEnum.REMIND_TRACK.getType().equals(trackListModel.getTrackType())) {
            setRemindView(holder, trackListModel);
        } else {
            holder.mLayoutTakeLook.setVisibility(View.GONE);
            holder.mLayoutRemindView.setVisibility(View.GONE);

            // Cleans the content for HTML display. It drops one trailing newline, turns each
            // newline into a br tag, and greys black text. For example, a leading label, a
            // newline, "A" and a newline becomes the label, a br tag and "A"; the label strip
            // below then leaves "A".
            String trackContent = "";
            if (!TextUtils.isEmpty(trackListModel.getTrackContent())) {
                trackContent = trackListModel.getTrackContent();
                if (trackContent.endsWith("\n")) {
                    trackContent = trackListModel.getTrackContent().substring(0, trackListModel.getTrackContent().length() - 1);

                }
                trackContent = trackContent.replaceAll("\n", "<br/>");
                trackContent = trackContent.replaceAll("#000000", "#666666");
            }
            // The br variant of the label is removed first. Otherwise the plain variant would
            // match and leave a stray line break at the start.
            if (trackContent.contains("跟进内容：<br/>")) {
                trackContent = trackContent.replaceFirst("跟进内容：<br/>", "");
            }
            if (trackContent.contains("跟进内容：")) {
                trackContent = trackContent.replaceFirst("跟进内容：", "");
            }

            // The position is kept on the view so the private-info link callback can look the
            // record up again when it is clicked.
            holder.mTvHouseTrackTitle.setTag(position);
            String prefixTrack1 = "";
            if (TrackTypeEnum.REPEAT_BUILD.getType().equals(trackListModel.getTrackType())) {
                prefixTrack1 = "【重盘提醒】";
            }
            // Builds the bracketed prefixes: the track class, then a marker for sale-lease type
            // "1" or "2". The repeat-build marker is placed after these when the text is
            // assembled.
            String prefixTrack = "";
            if (!TextUtils.isEmpty(trackListModel.getTrackClassic())) {
                prefixTrack = "【" + trackListModel.getTrackClassic() + "】";
            }
            if ("1".equals(trackListModel.getSaleLeaseType())) {
                prefixTrack += "【售】";
            } else if ("2".equals(trackListModel.getSaleLeaseType())) {
                prefixTrack += "【租】";
            }
            if (!TextUtils.isEmpty(trackContent)) {
                holder.mTvHouseTrackTitle.setVisibility(View.VISIBLE);
                trackContent = prefixTrack + prefixTrack1 + trackContent;
                // fromHtmlA takes two link callbacks. The first handles private-info links and the
                // second handles contract links.
                holder.mTvHouseTrackTitle.setText(new Html().fromHtmlA(trackContent, android.text.Html.FROM_HTML_MODE_LEGACY,
                        herf -> {
                            if (!mTrackListResultModel.get(position).isEncryptFlag()) {
                                int index = (int) holder.mTvHouseTrackTitle.getTag();
                                lookPrivateInfoClick.onNext(mTrackListResultModel.get(index));
                            } else {
                                ToastUtils.showToast(mContext, "你没有权限查看此加密信息");
                            }
                        }, herf -> {//合同链接点击
                            if (TrackTypeEnum.INNER_BARGAIN_TRACK.getType().equals(trackListModel.getTrackType())) {
                                if (!TextUtils.isEmpty(herf)) {
                                    String[] strs = herf.split(",");
                                    if (strs.length == 3) {
                                        if ("101".equals(strs[1]) || "102".equals(strs[1])) {
                                            holder.itemView.getContext().startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(holder.itemView.getContext(), strs[0], null));
                                        }
                                    }
                                }
                            }
                        }));
            } else {
                // With no content, the title shows just the prefixes as plain text, and it is
                // hidden when there are no prefixes either.
                String str = prefixTrack + prefixTrack1;
                if (TextUtils.isEmpty(str)) {
                    holder.mTvHouseTrackTitle.setVisibility(View.GONE);
                } else {
                    holder.mTvHouseTrackTitle.setVisibility(View.VISIBLE);
                    holder.mTvHouseTrackTitle.setText(str);
                }
            }

        }

        //跟进标签
        List<String> trackTagCns = trackListModel.getTrackTagCns();
        // Joins the tags as hash-prefixed words, each followed by a space. For example, tags A and
        // B give "#A #B ".
        StringBuilder sbTrack = new StringBuilder();
        if (Lists.notEmpty(trackTagCns)) {
            for (String trackTagCn : trackTagCns) {
                sbTrack.append("#").append(trackTagCn).append(" ");
            }
        }
        if (!TextUtils.isEmpty(sbTrack.toString())) {
            // Help-see tracks show the tags in the take-look block. Other types, except remind,
            // use the general label.
            if (TrackTypeEnum.HELP_SEE_TRACK.getType().equals(trackListModel.getTrackType())) {
                holder.mTvTakeLookLabel.setVisibility(View.VISIBLE);
                holder.mTvLabel.setVisibility(View.GONE);
                holder.mTvTakeLookLabel.setText(sbTrack.toString());
            } else if (!TrackTypeEnum.REMIND_TRACK.getType().equals(trackListModel.getTrackType())) {
                holder.mTvLabel.setVisibility(View.VISIBLE);
                holder.mTvTakeLookLabel.setVisibility(View.GONE);
                holder.mTvLabel.setText(sbTrack.toString());
            }
        } else {
            holder.mTvLabel.setVisibility(View.GONE);
            holder.mTvTakeLookLabel.setVisibility(View.GONE);
        }
        // Without LinkMovementMethod the spans produced by fromHtmlA would not receive taps, so
        // neither link callback would fire.
        holder.mTvHouseTrackTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // The date marker shows the creation date, and an empty creation time clears the text.
        if (!TextUtils.isEmpty(trackListModel.getCreationTime())) {
            holder.mTvHouseTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        } else {
            holder.mTvHouseTrackTime.setText("");
        }
        // Builds a line of time, user, department and group. For example, time "10:20:30", user U,
        // department D and group G give "10:20:30 U-D/G". The department and group are omitted in
        // direct-selling mode.
        StringBuilder sbTimeName = new StringBuilder();
        if (!TextUtils.isEmpty(DateTimeHelper.getSysTimeSecondHMS(DateTimeHelper.parseToDate(trackListModel.getCreationTime())))) {
            sbTimeName.append(DateTimeHelper.getSysTimeSecondHMS(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        }
        if (!TextUtils.isEmpty(trackListModel.getUserName())) {
            sbTimeName.append(" ").append(trackListModel.getUserName());
        }

        if (!mIsDirectSelling) {
            if (!TextUtils.isEmpty(trackListModel.getDeptName())) {
                sbTimeName.append("-").append(trackListModel.getDeptName());
            }
            if (!TextUtils.isEmpty(trackListModel.getGrName())) {
                sbTimeName.append("/").append(trackListModel.getGrName());
            }
        }

        if (!TextUtils.isEmpty(sbTimeName.toString())) {
            holder.mTvTimeName.setText(sbTimeName.toString());
        }
        if (!TextUtils.isEmpty(trackListModel.getTrackSource())) {
            holder.mTvTimeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.mTvTimeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Records flagged isMyTrack show a house or customer summary card instead of the separator
        // and media labels. caseType must be numeric, because Integer.parseInt throws on null or
        // other text.
        if (trackListModel.isMyTrack()) {
            holder.mViewSplit.setVisibility(View.GONE);
            holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
            // Case types 1 and 2 show the house card. Any other value shows the customer card.
            if (1 == Integer.parseInt(trackListModel.getCaseType()) || 2 == Integer.parseInt(trackListModel.getCaseType())) {
                holder.mLayoutExtraInfo.setVisibility(View.VISIBLE);
                holder.mLayoutCustomerExtraInfo.setVisibility(View.GONE);
                holder.mTvHouseBuildName.setText(TextUtils.isEmpty(trackListModel.getBuildName()) ? "" : trackListModel.getBuildName());
                holder.mTvHouseSubDesc.setText(TextUtils.isEmpty(trackListModel.getHouseSubDesc()) ? "" : trackListModel.getHouseSubDesc());
                holder.mTvLookDetail.setOnClickListener(view -> onDetailClick.onNext(trackListModel));
            } else {//客户类型
                holder.mLayoutCustomerExtraInfo.setVisibility(View.VISIBLE);
                holder.mLayoutExtraInfo.setVisibility(View.GONE);
                holder.mTvCustSubDesc.setText(TextUtils.isEmpty(trackListModel.getCustomerSubDesc()) ? "" : trackListModel.getCustomerSubDesc());
                holder.mTvCustNeedBuildName.setText("意向楼盘：" + (TextUtils.isEmpty(trackListModel.getBuildName()) ? "" : trackListModel.getBuildName()));
                holder.mTvCustLookDetail.setOnClickListener(view -> onDetailClick.onNext(trackListModel));
                // Type 3 appends the buy suffix to the customer name and type 4 the rent suffix.
                // An empty name sets empty text with no suffix.
                if (3 == Integer.parseInt(trackListModel.getCaseType())) {
                    holder.mTvCustName.setText(TextUtils.isEmpty(trackListModel.getCustName()) ? "" : trackListModel.getCustName() + " 求购");

                } else if (4 == Integer.parseInt(trackListModel.getCaseType())) {
                    holder.mTvCustName.setText(TextUtils.isEmpty(trackListModel.getCustName()) ? "" : trackListModel.getCustName() + " 求租");
                }
            }

        } else {
            // For others' records that have a following row, the separator is shown when the next
            // record was created on the same day, except when this row is pinned "2" and the next
            // is not. There it is hidden, because the next row starts a new date group. The last
            // row keeps the separator hidden.
            if ((position + 1) <= (mTrackListResultModel.size() - 1)) {
                TrackListModel afterModel = mTrackListResultModel.get(position + 1);
                if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModel.getCreationTime()), DateTimeHelper.parseToDate(afterModel.getCreationTime()))) {
                    if ("2".equals(trackListModel.getTopStatus()) && !"2".equals(afterModel.getTopStatus())) {
                        holder.mViewSplit.setVisibility(View.GONE);
                    } else {
                        holder.mViewSplit.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.mViewSplit.setVisibility(View.GONE);
                }
            }
            holder.mLayoutExtraInfo.setVisibility(View.GONE);
            holder.mLayoutCustomerExtraInfo.setVisibility(View.GONE);

            // The label row is cleared before it is refilled, because recycled holders would
            // otherwise pile up old labels. Records without labels hide the row, and the method
            // ends there.
            if (trackListModel.getLabelEnumList() != null && trackListModel.getLabelEnumList().size() > 0) {
                holder.mLayoutTrackListDetailLabel.setVisibility(View.VISIBLE);
                holder.mLayoutTrackListDetailLabel.removeAllViews();
            } else {
                holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
                return;
            }
            // Each label inflates its own TextView against the row container, without attaching
            // it.
            for (int i = 0; i < trackListModel.getLabelEnumList().size(); i++) {
                final TextView mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_detail_label, holder.mLayoutTrackListDetailLabel, false);
                Drawable videoDrawable;
                // Every case sets bounds from the drawable's minimum size because
                // setCompoundDrawables draws nothing when bounds are unset. Values not listed
                // under default add no view at all.
                switch (trackListModel.getLabelEnumList().get(i)) {
                    case LABEL_PHOTO:
                        mMedia.setText("图片");
                        Drawable photoDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_photo);
                        photoDrawable.setBounds(0, 0, photoDrawable.getMinimumWidth(), photoDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(photoDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onPhotoClick.onNext(trackListModel));
                        break;
                    case LABEL_LOOK_BOOK:
                        mMedia.setText("确认书");
                        Drawable lookBook = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_look_book);
                        lookBook.setBounds(0, 0, lookBook.getMinimumWidth(), lookBook.getMinimumHeight());
                        mMedia.setCompoundDrawables(lookBook, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onPhotoEntrustClick.onNext(trackListModel));
                        break;
                    case LABEL_VIDEO:
                        mMedia.setText("视频");
                        videoDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_video);
                        videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(videoDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onVideoClick.onNext(trackListModel));
                        break;
                    case LABEL_VR:
                        mMedia.setText("全景图");
                        Drawable menu_vr = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_vr);
                        menu_vr.setBounds(0, 0, menu_vr.getMinimumWidth(), menu_vr.getMinimumHeight());
                        mMedia.setCompoundDrawables(menu_vr, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onVrClick.onNext(trackListModel));
                        break;
                    case LABEL_HOUSE:
                        mMedia.setText("房源");
                        Drawable houseDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_house);
                        houseDrawable.setBounds(0, 0, houseDrawable.getMinimumWidth(), houseDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(houseDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onHouseClick.onNext(trackListModel));
                        break;
                    // Uses the same icon and subject as the plain house label; only the text
                    // differs.
                    case LABEL_HOUSE_LOOK:
                        mMedia.setText("带看房源");
                        Drawable houseLook = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_house);
                        houseLook.setBounds(0, 0, houseLook.getMinimumWidth(), houseLook.getMinimumHeight());
                        mMedia.setCompoundDrawables(houseLook, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onHouseClick.onNext(trackListModel));
                        break;
                    case LABEL_CUST:
                        mMedia.setText("带看客户");
                        Drawable customerDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_customer);
                        customerDrawable.setBounds(0, 0, customerDrawable.getMinimumWidth(), customerDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(customerDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onCustomerClick.onNext(trackListModel));
                        break;
                    case LABEL_HOUSE_DEED:
                        mMedia.setText("房产证");
                        Drawable deedDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_deed);
                        deedDrawable.setBounds(0, 0, deedDrawable.getMinimumWidth(), deedDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(deedDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onDeedClick.onNext(trackListModel));
                        break;
                    case LABEL_ENTRUST:
                        mMedia.setText("附件信息");
                        Drawable entrustDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_entrust_book);
                        entrustDrawable.setBounds(0, 0, entrustDrawable.getMinimumWidth(), entrustDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(entrustDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onEntrustClick.onNext(trackListModel));
                        break;
                    case LABEL_REMIND_SHARE:
                        mMedia.setText(TrackDetailExtraLabelEnum.LABEL_REMIND_SHARE.getName());
                        Drawable menu_remind_share = ContextCompat.getDrawable(mContext, R.drawable.icon_remind_share);
                        menu_remind_share.setBounds(0, 0, menu_remind_share.getMinimumWidth(), menu_remind_share.getMinimumHeight());
                        mMedia.setCompoundDrawables(menu_remind_share, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onRemindShareClick.onNext(trackListModel));
                        break;
                    case LABEL_REMIND_REEDIT:
                        mMedia.setText(TrackDetailExtraLabelEnum.LABEL_REMIND_REEDIT.getName());
                        Drawable menu_remind_reedit = ContextCompat.getDrawable(mContext, R.drawable.icon_remind_reedit);
                        menu_remind_reedit.setBounds(0, 0, menu_remind_reedit.getMinimumWidth(), menu_remind_reedit.getMinimumHeight());
                        mMedia.setCompoundDrawables(menu_remind_reedit, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onRemindReEditClick.onNext(trackListModel));
                        break;
                    // The key-voucher label emits on the photo subject, so subscribers receive it
                    // as a photo click.
                    case LABEL_KEY:
                        mMedia.setText("钥匙凭证");
                        Drawable keyDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_key_tag);
                        keyDrawable.setBounds(0, 0, keyDrawable.getMinimumWidth(), keyDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(keyDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> onPhotoClick.onNext(trackListModel));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the appointment time as "yyyy.MM.dd HH:mm", or "-" when it is missing, and lists the
     * record's houses in a nested list. A new layout manager and adapter are created on every
     * bind. lookType and caseType must be numeric, or parseInt throws.
     */
    private void setRemindView(TrackContentViewHolder holder, TrackListModel trackListModel) {
        holder.mLayoutRemindView.setVisibility(View.VISIBLE);
        holder.mTvHouseTrackTitle.setVisibility(View.GONE);
        String remindTime;
        if (!TextUtils.isEmpty(trackListModel.getLookTime())) {
            remindTime = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(trackListModel.getLookTime()), "yyyy.MM.dd HH:mm");
        } else {
            remindTime = "-";
        }
        holder.mRemindTime.setText("约看时间：" + (remindTime));
        holder.mRemindRecyclerView.setLayoutManager(new LinearLayoutManager(holder.mRemindRecyclerView.getContext()));
        TrackRemindRecordAdapter trackRemindRecordAdapter = new TrackRemindRecordAdapter();
        // Structured houses come first. Free-text house info, when present, is wrapped in a
        // HouseInfoModel and appended last, so a record with two houses and text yields three
        // rows.
        List<HouseInfoModel> houseInfoModels = new ArrayList<>();
        if (trackListModel.getHouseList() != null && trackListModel.getHouseList().size() > 0) {
            houseInfoModels.addAll(trackListModel.getHouseList());
        }
        if (!TextUtils.isEmpty(trackListModel.getHouseInfo())) {
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setOutHouseInfo(trackListModel.getHouseInfo());
            houseInfoModels.add(houseInfoModel);
        }
        trackRemindRecordAdapter.setData(houseInfoModels, Integer.parseInt(trackListModel.getLookType()), Integer.parseInt(trackListModel.getCaseType()));
        holder.mRemindRecyclerView.setAdapter(trackRemindRecordAdapter);
    }

    /**
     * Fills the take-look block. It builds the sentence or house summary, the visit-count badge,
     * the cooperation tag, the cooperating agent, the content, the take-look number and the
     * accompanying user.
     */
    private void setTakeLookView(TrackContentViewHolder holder, TrackListModel trackListModel) {
        holder.mLayoutTakeLook.setVisibility(View.VISIBLE);
        holder.mTvHouseTrackTitle.setVisibility(View.GONE);
        // On house tracks the row names the agent and a highlighted customer link. Tapping it
        // emits only for case types 3 and 4; other case types ignore the tap.
        if (isHouseTrack) {//房源轨迹-带看客户处理
            holder.mImgHouseIcon.setVisibility(View.GONE);
            StringBuilder custInfo = new StringBuilder();
            custInfo.append(trackListModel.getUserName()).append(" ")
                    .append("带 ").append("<span style='color:#3396fb;'>").append("客户").append("</span>").append(" 进行了现场看房");
            holder.mTvTakeHouseInfo.setText(new Html().fromHtml(custInfo.toString(), android.text.Html.FROM_HTML_MODE_COMPACT));
            holder.mTvTakeHouseInfo.setOnClickListener(v -> {
                if (3 == Integer.parseInt(trackListModel.getCaseType()) || 4 == Integer.parseInt(trackListModel.getCaseType())) {//求购，求租串才可以点击
                    onHouseTrackCustomerClick.onNext(trackListModel);
                }
            });
        } else {//客户轨迹-带看房源处理
            // On customer tracks only the first house is summarised. For example, building X, 3
            // rooms, 2 halls, 89.5 m² and price 120 on a non-rent case give "X 3室2厅 89.5m² 120万".
            StringBuilder houseDetail = new StringBuilder();
            if (trackListModel.getHouseList() != null && trackListModel.getHouseList().size() > 0) {
                final HouseInfoModel houseInfoModel = trackListModel.getHouseList().get(0);
                houseDetail.append(houseInfoModel.getBuildingName()).append(" ");
                // Room and hall counts are shown only for housing or villa usage; other usages go
                // straight to the area.
                if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
                    houseDetail.append(houseInfoModel.getHouseHall()).append("厅").append(" ");
                }
                houseDetail.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("m²").append(" ");
                // Case type 4 shows the price with the Chinese unit name when present and the
                // lease price unit otherwise. All other case types show the price in 万.
                if (4 == Integer.parseInt(trackListModel.getCaseType())) {//租赁的时候显示租赁价格
                    houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice())).append(TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getLeasePriceUnit() : houseInfoModel.getHousePriceUnitCn());
                } else {//买卖显示价格
                    houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + "万");
                }
                holder.mImgHouseIcon.setVisibility(View.VISIBLE);
                holder.mTvTakeHouseInfo.setText(houseDetail);
                holder.mImgHouseIcon.setOnClickListener(v -> onHouseClick(holder, trackListModel, houseInfoModel));
            } else {
                holder.mImgHouseIcon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(trackListModel.getHouseInfo())) {
                    holder.mTvTakeHouseInfo.setText(trackListModel.getHouseInfo());
                } else {
                    holder.mTvTakeHouseInfo.setText("");
                }
            }
        }

        // 带看次数标签：首看、二看、复看
        int color;
        final String prefixTrack;
        // A visit count of "1" gives the first-visit badge and "2" the second-visit badge. Any
        // value parsing to 3 or more gives the repeat badge. Anything else, including a value
        // parseInteger maps to its default of 0, falls back to the first-visit badge.
        if ("1".equals(trackListModel.getDaikanNum())) {
            prefixTrack = "首看";
            color = R.color.greenColorPrimary;
        } else if ("2".equals(trackListModel.getDaikanNum())) {
            prefixTrack = "二看";
            color = R.color.highlightColorPrimary;
        } else if (StringUtil.parseInteger(trackListModel.getDaikanNum(), 0) >= 3) {
            prefixTrack = "复看";
            color = R.color.colorPrimary;
        } else {
            prefixTrack = "首看";
            color = R.color.greenColorPrimary;
        }

        // The cooperation tag appears for a positive cooperate target id or whenever free-text
        // house info exists.
        holder.mTvTakeLookCooperate.setVisibility(isCooperateHouse(trackListModel) || !TextUtils.isEmpty(trackListModel.getHouseInfo()) ? View.VISIBLE : View.GONE);//协同标签
        holder.mTvTakeLookCount.setText(prefixTrack);//首看，二看
        holder.mTvTakeLookCount.setBackgroundColor(ContextCompat.getColor(holder.mTvTakeLookCount.getContext(), color));

        // The cooperating agent line is the resource prefix plus the name and an optional
        // "-department". It is hidden when there is no name.
        if (!TextUtils.isEmpty(trackListModel.getCooperateUserName())) {//协同经纪人展示
            StringBuilder cooperateUser = new StringBuilder();
            cooperateUser.append(holder.mTvTakeLookCooperateUser.getContext().getString(R.string.track_cooperate_user));
            cooperateUser.append(trackListModel.getCooperateUserName());
            if (!TextUtils.isEmpty(trackListModel.getCooperateDeptName())) {
                cooperateUser.append("-").append(trackListModel.getCooperateDeptName());
            }
            holder.mTvTakeLookCooperateUser.setText(cooperateUser);
            holder.mTvTakeLookCooperateUser.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTakeLookCooperateUser.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(trackListModel.getTrackContent())) {//带看内容
            holder.mTvTakeLookContent.setText(trackListModel.getTrackContent());
            holder.mTvTakeLookContent.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTakeLookContent.setVisibility(View.GONE);
        }

        // Missing take-look numbers and accompanying users are shown as "-" so the labels never
        // end blank.
        holder.mTvTakeLookNumber.setText(String.format("带看编号：%s", TextUtils.isEmpty(trackListModel.getTrackNo()) ? "-" : trackListModel.getTrackNo()));

        StringBuilder takeLookUser = new StringBuilder();
        takeLookUser.append(holder.mTvTakeLookUser.getContext().getString(R.string.track_user))
                .append(TextUtils.isEmpty(trackListModel.getPeiKanUser()) ? "-" : trackListModel.getPeiKanUser());
        holder.mTvTakeLookUser.setText(takeLookUser);
    }

    /**
     * Case type 3 maps to house case type 1 and every other value to 2. Cooperating records open
     * the cooperation detail screen, and the rest open the normal house detail, both by house id.
     */
    private void onHouseClick(TrackContentViewHolder holder, TrackListModel trackListModel, HouseInfoModel houseInfoModel) {
        final int houseCaseType;
        if (3 == Integer.parseInt(trackListModel.getCaseType())) {//买卖
            houseCaseType = 1;
        } else {
            houseCaseType = 2;
        }
        if (isCooperateHouse(trackListModel)) {
            holder.mTvTakeHouseInfo.getContext().startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(holder.mTvTakeHouseInfo.getContext(), houseCaseType, houseInfoModel.getHouseId()));
        } else {
            holder.mTvTakeHouseInfo.getContext().startActivity(HouseDetailActivity.navigateToHouseDetail(holder.mTvTakeHouseInfo.getContext(), houseCaseType, houseInfoModel.getHouseId()));
        }
    }

    /**
     * A positive cooperate target id marks the record as cooperating. Zero or a negative id does
     * not.
     */
    private boolean isCooperateHouse(TrackListModel trackListModel) {
        return trackListModel.getCooperateTargetId() > 0;
    }

    /**
     * Decides whether this row starts a new date group. Leaving the pinned "2" block always starts
     * one and hides the upper segment. Otherwise the same creation day as the previous row hides
     * the date marker, and a different day shows it.
     */
    private void checkTime(TrackContentViewHolder holder, TrackListModel trackListModel, TrackListModel beforeModel) {
        if ("2".equals(beforeModel.getTopStatus()) && !"2".equals(trackListModel.getTopStatus())) {
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
            holder.mViewLineFirst.setVisibility(View.INVISIBLE);
        } else {
            if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(beforeModel.getCreationTime()), DateTimeHelper.parseToDate(trackListModel.getCreationTime()))) {
                holder.mViewSecond.setVisibility(View.GONE);
                holder.mTvHouseTrackTime.setVisibility(View.GONE);
                holder.mViewLineFirst.setVisibility(View.VISIBLE);
            } else {
                holder.mViewSecond.setVisibility(View.VISIBLE);
                holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
                holder.mViewLineFirst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports whether any text remains after removing the content label. For example, the label
     * alone gives false, while the label followed by "A" gives true. Empty or null input gives
     * false.
     */
    private boolean checkTrackContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("跟进内容：<br/>")) {
                str = str.replaceFirst("跟进内容：<br/>", "");
            }
            if (str.contains("跟进内容：")) {
                str = str.replaceFirst("跟进内容：", "");
            }
        }
        return !TextUtils.isEmpty(str);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData or refresh supplies a non-null list.
        return mTrackListResultModel != null ? mTrackListResultModel.size() : 0;
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching generated _ViewBinding
     * class. Each id must exist in the row layout, or the holder's construction throws.
     */
    static class TrackContentViewHolder extends RecyclerView.ViewHolder {
        //房源、客户跟进列表中的标签
        @BindView(R.id.layout_track_list_detail_label)
        LinearLayout mLayoutTrackListDetailLabel;
        @BindView(R.id.view_first_line)
        View mViewLineFirst;
        @BindView(R.id.view_second)
        View mViewSecond;

        @BindView(R.id.tv_house_track_time)
        TextView mTvHouseTrackTime;
        @BindView(R.id.view_line_second)
        View mViewLineSecond;
        @BindView(R.id.tv_top)
        ImageView mTvTop;
        @BindView(R.id.tv_house_track_title)
        TextView mTvHouseTrackTitle;
        @BindView(R.id.layout_track_container)
        LinearLayout mLayoutTrackContainer;
        @BindView(R.id.tv_house_build_name)
        TextView mTvHouseBuildName;
        @BindView(R.id.tv_house_sub_desc)
        TextView mTvHouseSubDesc;
        @BindView(R.id.tv_look_detail)
        TextView mTvLookDetail;
        @BindView(R.id.layout_extra_info)
        LinearLayout mLayoutExtraInfo;
        @BindView(R.id.tv_cust_name)
        TextView mTvCustName;
        @BindView(R.id.tv_cust_sub_desc)
        TextView mTvCustSubDesc;
        @BindView(R.id.tv_cust_look_detail)
        TextView mTvCustLookDetail;
        @BindView(R.id.layout_customer_extra_info)
        LinearLayout mLayoutCustomerExtraInfo;
        @BindView(R.id.tv_time_name)
        TextView mTvTimeName;
        @BindView(R.id.tv_cust_need_build_name)
        TextView mTvCustNeedBuildName;
        @BindView(R.id.view_spilt)
        View mViewSplit;

        @BindView(R.id.tv_label)
        TextView mTvLabel;
        //带看
        @BindView(R.id.layout_take_look)
        LinearLayout mLayoutTakeLook;
        @BindView(R.id.tv_take_house_info)
        TextView mTvTakeHouseInfo;
        @BindView(R.id.img_house_icon)
        ImageView mImgHouseIcon;
        @BindView(R.id.tv_take_look_count)
        TextView mTvTakeLookCount;
        @BindView(R.id.tv_take_look_cooperate)
        TextView mTvTakeLookCooperate;
        @BindView(R.id.tv_take_look_content)
        TextView mTvTakeLookContent;
        @BindView(R.id.tv_take_look_label)
        TextView mTvTakeLookLabel;
        @BindView(R.id.tv_take_look_cooperate_user)
        TextView mTvTakeLookCooperateUser;
        @BindView(R.id.tv_take_look_number)
        TextView mTvTakeLookNumber;
        @BindView(R.id.tv_take_look_user)
        TextView mTvTakeLookUser;

        //温馨提醒
        @BindView(R.id.layout_remind_view)
        LinearLayout mLayoutRemindView;
        @BindView(R.id.remind_time)
        TextView mRemindTime;
        @BindView(R.id.remind_recycler_view)
        RecyclerView mRemindRecyclerView;

        public TrackContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
