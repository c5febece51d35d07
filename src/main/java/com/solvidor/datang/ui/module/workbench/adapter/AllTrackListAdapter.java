/*
 * Shows a day-grouped timeline of follow-up records in a RecyclerView and reports taps on them
 * through RxJava subjects. The constructor fills a table of display names keyed by track type and
 * case type. flushData stores the case type and replaces the list, and addData appends to it. Each
 * bind picks a branch by track type and uses regex helpers to pull pieces out of the record's
 * HTML-like content for display. It also compares each record's creation date with the previous
 * record's to decide whether a date header appears. Media labels, row taps and contract links
 * either emit the record on a matching subject or start an activity directly.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.TrackDetailExtraLabelEnum;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.entrust.widget.CustomerSeekBarForVoiceLog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is injected per activity scope. Its case type stays 0 until flushData is called, so
 * before that every name-table key ends in _0 and falls back to the dictionary.
 */
@ActivityScope
public class AllTrackListAdapter extends RecyclerView.Adapter<AllTrackListAdapter.ViewHolder> {

    /**
     * Each subject emits the tapped record. A PublishSubject delivers only to observers subscribed
     * when the tap happens, so callers must subscribe through the getters before rows can be
     * clicked.
     */
    private PublishSubject<TrackListModel> onPhotoClick = PublishSubject.create();

    private PublishSubject<TrackListModel> onPhotoEntrustClick = PublishSubject.create();

    private PublishSubject<TrackListModel> onVideoClick = PublishSubject.create();

    private PublishSubject<TrackListModel> onVrClick = PublishSubject.create();

    private PublishSubject<TrackListModel> onDeedClick = PublishSubject.create();

    private PublishSubject<TrackListModel> onEntrustClick = PublishSubject.create();

    /**
     * Emits on a tap anywhere on the row, except on HELP_SEE_TRACK rows, whose row listener is
     * replaced by direct navigation.
     */
    private PublishSubject<TrackListModel> onItemClick = PublishSubject.create();

    /**
     * Backing list, replaced by flushData and extended by addData. Each bind reads the current
     * entry and the one before it.
     */
    private List<TrackListModel> mTrackListModels = new ArrayList<>();
    /**
     * Maps trackType + "_" + caseType to a fixed type name that takes precedence over the
     * dictionary lookup in onBindViewHolder.
     */
    private Map<String, String> notChangeText = new LinkedHashMap<>();

    /**
     * Taken from the parent in onCreateViewHolder. Span colors and media labels read it, so it is
     * only valid once a holder has been created.
     */
    private Context mContext;
    /**
     * Case type of the whole list, set by flushData. It selects the name-table key, and the values
     * 3 and 4 send HELP_SEE_TRACK taps to the customer detail instead of the house detail.
     */
    private int mCaseType;
    private boolean isNewOrg;

    @Inject
    public AllTrackListAdapter(CompanyParameterUtils companyParameterUtils) {
        this.isNewOrg = companyParameterUtils.isNewOrganization();
        // Case types 3 and 4 share one set of names, and 1 and 2 share another. REMIND_TRACK,
        // HELP_SEE_TRACK and CUST_PRIVATE_TRANSFER only have entries for 3 and 4, so for case
        // types 1 and 2 they fall back to the dictionary. Example: ADD with case type 4 looks up
        // ADD.getType() + "_4".
        notChangeText.put(TrackTypeEnum.ADD.getType() + "_3", "客增");
        notChangeText.put(TrackTypeEnum.ADD.getType() + "_4", "客增");
        notChangeText.put(TrackTypeEnum.QUDIAN_FILTER.getType() + "_3", "客源去电");
        notChangeText.put(TrackTypeEnum.QUDIAN_FILTER.getType() + "_4", "客源去电");
        notChangeText.put(TrackTypeEnum.REMIND_TRACK.getType() + "_3", "客源约看");
        notChangeText.put(TrackTypeEnum.REMIND_TRACK.getType() + "_4", "客源约看");
        notChangeText.put(TrackTypeEnum.HELP_SEE_TRACK.getType() + "_3", "客源带看");
        notChangeText.put(TrackTypeEnum.HELP_SEE_TRACK.getType() + "_4", "客源带看");
        notChangeText.put(TrackTypeEnum.FACE_TRACK.getType() + "_3", "客源面谈");
        notChangeText.put(TrackTypeEnum.FACE_TRACK.getType() + "_4", "客源面谈");
        notChangeText.put(TrackTypeEnum.CORE_INFO.getType() + "_3", "取电");
        notChangeText.put(TrackTypeEnum.CORE_INFO.getType() + "_4", "取电");
        notChangeText.put(TrackTypeEnum.EDIT_INFO.getType() + "_3", "信息修改");
        notChangeText.put(TrackTypeEnum.EDIT_INFO.getType() + "_4", "信息修改");
        notChangeText.put(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType() + "_3", "公盘提醒");
        notChangeText.put(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType() + "_4", "公盘提醒");
        notChangeText.put(TrackTypeEnum.ROB_PLATE_PLACARD.getType() + "_3", "淘宝池提醒");
        notChangeText.put(TrackTypeEnum.ROB_PLATE_PLACARD.getType() + "_4", "淘宝池提醒");
        notChangeText.put(TrackTypeEnum.CUST_PRIVATE_TRANSFER.getType() + "_3", "客源转盘");
        notChangeText.put(TrackTypeEnum.CUST_PRIVATE_TRANSFER.getType() + "_4", "客源转盘");

        notChangeText.put(TrackTypeEnum.ADD.getType() + "_1", "房增");
        notChangeText.put(TrackTypeEnum.ADD.getType() + "_2", "房增");
        notChangeText.put(TrackTypeEnum.QUDIAN_FILTER.getType() + "_1", "房源去电");
        notChangeText.put(TrackTypeEnum.QUDIAN_FILTER.getType() + "_2", "房源去电");
        notChangeText.put(TrackTypeEnum.FACE_TRACK.getType() + "_1", "房源面谈");
        notChangeText.put(TrackTypeEnum.FACE_TRACK.getType() + "_2", "房源面谈");
        notChangeText.put(TrackTypeEnum.CORE_INFO.getType() + "_1", "取电");
        notChangeText.put(TrackTypeEnum.CORE_INFO.getType() + "_2", "取电");
        notChangeText.put(TrackTypeEnum.EDIT_INFO.getType() + "_1", "信息修改");
        notChangeText.put(TrackTypeEnum.EDIT_INFO.getType() + "_2", "信息修改");
        notChangeText.put(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType() + "_1", "公盘提醒");
        notChangeText.put(TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType() + "_2", "公盘提醒");
        notChangeText.put(TrackTypeEnum.ROB_PLATE_PLACARD.getType() + "_1", "淘宝池提醒");
        notChangeText.put(TrackTypeEnum.ROB_PLATE_PLACARD.getType() + "_2", "淘宝池提醒");
    }

    @NonNull
    @Override
    public AllTrackListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the context for later span and label work. Every holder uses the same
        // item_all_track layout, whatever the viewType.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_track, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllTrackListAdapter.ViewHolder holder, int position) {
        // Holders are reused, so each view that a branch below may show or change is first put
        // back to its default. Without this, a recycled row would keep, for example, the end text
        // or click listener left by a record of another track type.
        holder.mTvTrackContent.setVisibility(View.GONE);
        holder.mTvSecond.setVisibility(View.GONE);
        holder.mTvCheckCode.setVisibility(View.GONE);
        holder.mTvTrackNo.setVisibility(View.GONE);
        holder.mTvEnd.setVisibility(View.GONE);
        holder.mTvEnd.setVisibility(View.GONE);
        holder.mTvEnd.setOnClickListener(null);
        holder.mRecycler.setVisibility(View.GONE);
        holder.mViewLine.setVisibility(View.VISIBLE);
        holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
        holder.mLayoutTrackFunkan.setVisibility(View.GONE);
        TrackListModel model = mTrackListModels.get(position);
        // checkTime runs later and sets mViewSecond again, so its choice is the one shown.
        holder.mViewSecond.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        holder.mTvKeyNo.setVisibility(View.GONE);
        holder.mTvDept.setVisibility(View.GONE);

        // Tags become "#tag " pieces, so [A, B] gives "#A #B ". A null or empty list leaves the
        // builder empty, which hides the label.
        List<String> trackTagCns = model.getTrackTagCns();
        StringBuilder sbTrack = new StringBuilder();
        if (Lists.notEmpty(trackTagCns)) {
            for (String trackTagCn : trackTagCns) {
                sbTrack.append("#").append(trackTagCn).append(" ");
            }
        }
        holder.mTvLabel.setVisibility(TextUtils.isEmpty(sbTrack) ? View.GONE : View.VISIBLE);
        holder.mTvLabel.setText(sbTrack);
        // The previous record is passed so checkTime can hide the date header when both records
        // fall on the same day. The first row has no previous record.
        if (position >= 1) {
            TrackListModel beforeModel = mTrackListModels.get(position - 1);
            checkTime(holder, model, beforeModel);
        } else {
            checkTime(holder, model, null);
        }
        // Only the leading user name is removed. The result is written back into the model.
        if (!TextUtils.isEmpty(model.getTrackContent()) && !TextUtils.isEmpty(model.getUserName()) && model.getTrackContent().startsWith(model.getUserName())) {
            model.setTrackContent(model.getTrackContent().substring(model.getUserName().length()));
        }
        String typeCn = null;
        String tip = "门店";

        // Key example: track type T with mCaseType 3 gives "T_3". A miss falls back to the
        // TRACK_TYPE dictionary.
        if (notChangeText.containsKey(model.getTrackType() + "_" + mCaseType)) {
            typeCn = notChangeText.get(model.getTrackType() + "_" + mCaseType);
        } else {
            typeCn = DicConverter.getDicMsg2Cn("TRACK_TYPE", model.getTrackType());
        }
        // A missing case name leaves only the bracketed type name.
        holder.mTvTrackType.setText(String.format("【%s】%s", typeCn, TextUtils.isEmpty(model.getCaseName()) ? "" : model.getCaseName()));
        holder.mTvUserNameTop.setText(model.getUserName());
        holder.mTvInfo.setText(model.getCaseSummaryInfoForPhone());
        // The default avatar serves both while loading and on a failed or empty photo, and the
        // image is cropped to a circle.
        Glide.with(holder.itemView)
                .load(model.getUserPhoto())
                .apply(new RequestOptions().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar).circleCrop())
                .into(holder.mImgHeadTop);
        holder.mTvPositionTop.setText(model.getCreatorInfo());
        showMediaData(holder, model);
        // Default row tap. The HELP_SEE_TRACK branch below overwrites this listener.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(model));

        String track = "";
        // Turns plain line breaks into <br/> for the HTML helpers, dropping one trailing newline
        // first: a, newline, b, newline becomes a<br/>b. The result is stored in the model, so
        // later binds of the same record find no newline and the step changes nothing.
        if (!TextUtils.isEmpty(model.getTrackContent())) {
            String trackMsg = model.getTrackContent();
            if (trackMsg.endsWith("\n")) {
                trackMsg = model.getTrackContent().substring(0, model.getTrackContent().length() - 1);
            }
            trackMsg = trackMsg.replaceAll("\n", "<br/>");
            model.setTrackContent(trackMsg);
        }
        String content = "跟进内容：";
        // These rows list their detail entries in a nested list, fed by a new adapter on each
        // bind.
        if (TrackTypeEnum.HELP_SEE_TRACK.getType().equals(model.getTrackType()) || TrackTypeEnum.REMIND_TRACK.getType().equals(model.getTrackType())) { //带看、约看
            track = getTrack(holder, content, model.getTrackContent(), "");
            holder.mRecycler.setVisibility(View.VISIBLE);
            AllTrackLookListAdapter allTrackLookListAdapter = new AllTrackLookListAdapter(model, mCaseType);
            holder.mRecycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.mRecycler.setAdapter(allTrackLookListAdapter);
            if (TrackTypeEnum.HELP_SEE_TRACK.getType().equals(model.getTrackType())) {
                // Replaces the default tap. Case types 3 and 4 open the customer detail with the
                // record's caseId and its own caseType, which Integer.parseInt requires to be
                // numeric. Other case types keep the house-detail intent, built first with
                // targetId.
                holder.itemView.setOnClickListener(v -> {
                    int caseId = model.getTargetId();
                    Intent intent = HouseDetailActivity.navigateToHouseDetail(holder.itemView.getContext(), mCaseType, caseId);
                    if (mCaseType == 3 || mCaseType == 4) {
                        caseId = model.getCaseId();
                        intent = CustomerDetailActivity.navigateToCustomerDetail(holder.itemView.getContext(), Integer.parseInt(model.getCaseType()), caseId);
                    }
                    holder.itemView.getContext().startActivity(intent);
                });
            }
        } else if (TrackTypeEnum.ENTRUST_COMMON.getType().equals(model.getTrackType()) || TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getType().equals(model.getTrackType())
                || TrackTypeEnum.ENTRUST_ONE_TYPE.getType().equals(model.getTrackType()) || TrackTypeEnum.ENTRUST_RENT_TYPE.getType().equals(model.getTrackType())) {  //委托跟进
            // The entrust and check numbers show only when present. The end date is the text
            // between the entrust end marker and </span>, parsed as a date and shown as
            // year-month-day.
            if (!TextUtils.isEmpty(model.getTrackNo())) {
                holder.mTvTrackNo.setVisibility(View.VISIBLE);
                holder.mTvTrackNo.setText(String.format("委托编号：%s", model.getTrackNo()));
            }
            if (!TextUtils.isEmpty(model.getCheckCodeFun())) {
                holder.mTvCheckCode.setVisibility(View.VISIBLE);
                holder.mTvCheckCode.setText(String.format("核验编号：%s", model.getCheckCodeFun()));
            }
            track = getTrack(holder, content, model.getTrackContent(), "");
            String endTrack = getTrack(holder, "委托截止：", model.getTrackContent(), "</span>");
            if (!TextUtils.isEmpty(endTrack)) {
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(String.format("有效期：%s", DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(endTrack))));
            }
        } else if (TrackTypeEnum.HOUSE_KEY.getType().equals(model.getTrackType())) {   //钥匙跟进
            track = getTrack(holder, content, model.getTrackContent(), "");
            String keyNoTitle = "钥匙编号：";
            String deptNameTitle = String.format("存放%s：", tip);
            // The key number ends at the next store label, or else at the content label with or
            // without a <br/> in front. These end markers are tried in that order until one yields
            // text.
            String keyNo = getTrack(holder, keyNoTitle, model.getTrackContent(), "<br/>存放" + tip + "：");
            if (TextUtils.isEmpty(keyNo)) {
                keyNo = getTrack(holder, keyNoTitle, model.getTrackContent(), "<br/>跟进内容");
            }
            if (TextUtils.isEmpty(keyNo)) {
                keyNo = getTrack(holder, keyNoTitle, model.getTrackContent(), "跟进内容");
            }
            keyNo = String.format("%s%s", keyNoTitle, keyNo);
            // The store name is the text after the store label up to <br/>.
            String deptName = getTrack(holder, deptNameTitle, model.getTrackContent(), "<br/>");
            if (!TextUtils.isEmpty(keyNo)) {
                SpannableString spannableString = new SpannableString(keyNo);
                // Only the title part, from 0 to the title length, is grayed; the value keeps the
                // view's own color.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_999999)), 0, keyNoTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvKeyNo.setVisibility(View.VISIBLE);
                holder.mTvKeyNo.setText(spannableString);
            }
            if (!TextUtils.isEmpty(deptName)) {
                deptName = String.format("%s%s", deptNameTitle, deptName);
                SpannableString spannableString = new SpannableString(deptName);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_999999)), 0, deptNameTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvDept.setVisibility(View.VISIBLE);
                holder.mTvDept.setText(spannableString);
            }
        } else if (TrackTypeEnum.ADD.getType().equals(model.getTrackType())) {//新增
            // New-record rows show no content text and hide the divider under the header.
            holder.mViewLine.setVisibility(View.GONE);
        } else if (TrackTypeEnum.PHOTO.getType().equals(model.getTrackType())) {//图片
            track = "上传了图片";
        } else if (TrackTypeEnum.VR.getType().equals(model.getTrackType())) {//全景
            track = "上传了720°全景视频";
        } else if (TrackTypeEnum.VIDEO.getType().equals(model.getTrackType())) {//视频
            track = "上传了视频";
        } else if (TrackTypeEnum.CORE_INFO.getType().equals(model.getTrackType()) || TrackTypeEnum.ROB_PLATE_PLACARD.getType().equals(model.getTrackType())) {//取电、淘宝池提醒
            // Content goes to mTvEnd with its line breaks restored. track stays empty, so the HTML
            // content view stays hidden.
            if (!TextUtils.isEmpty(model.getTrackContent())) {
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(model.getTrackContent().replace("<br/>", "\n"));
            }
        } else if (TrackTypeEnum.PUBLIC_PLATE_PLACARD.getType().equals(model.getTrackType())) {//公盘提醒
            if (!TextUtils.isEmpty(model.getTrackContent())) {
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(model.getTrackContent().replace("<br/>", "\n"));
            }
        } else if (TrackTypeEnum.RESERVE_TRACK.getType().equals(model.getTrackType())) {  //预定保护
            // Reserve and postpone rows work like the entrust branch: the content label gives the
            // body, and the text after the row's own marker up to </span> is shown as the end
            // date.
            track = getTrack(holder, content, model.getTrackContent(), "");
            String endTrack = getTrack(holder, "预订保护：", model.getTrackContent(), "</span>");
            if (!TextUtils.isEmpty(endTrack)) {
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(String.format("有效期：%s", DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(endTrack))));
            }
        } else if (TrackTypeEnum.POSTPONE_TRACK.getType().equals(model.getTrackType())) {  //暂缓跟进
            track = getTrack(holder, content, model.getTrackContent(), "");
            String endTrack = getTrack(holder, "暂缓到期：", model.getTrackContent(), "</span>");
            if (!TextUtils.isEmpty(endTrack)) {
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(String.format("有效期：%s", DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(endTrack))));
            }
        } else if (TrackTypeEnum.FUB_CAN_TRACK.getType().equals(model.getTrackType())) {
            // These rows skip the content text and show the record's separate fields instead.
            setFunkanData(holder, model);
        } else if (TrackTypeEnum.INNER_BARGAIN_TRACK.getType().equals(model.getTrackType())) { // 内成交
            track = getTrack(holder, content, model.getTrackContent(), "");
            String company = "";
            // A link in the content decides the layout. With a link, the text between > and </a>
            // is the contract code, and the company is the text before the contract label. Without
            // a link, the company is the text after the deal word's closing span up to <br/>.
            String contractCode = StringUtil.getMatchText(">(.*)</a>", model.getTrackContent());
            if (TextUtils.isEmpty(contractCode)) {
                company = StringUtil.getMatchText("内成交</span>(.*)<br/>", model.getTrackContent());
            } else {
                company = StringUtil.getMatchText("(.*)合同编号：", model.getTrackContent());
                holder.mTvEnd.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(String.format("合同编号：%s", contractCode));
                // Colors only the code that follows the label.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), "合同编号：".length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Opens the contract screen only for an href with exactly three comma-separated
                // parts whose middle part is 101 or 102, passing the first part on. Example:
                // href="88,101,x" passes 88, while "88,103,x" or "88,101" does nothing.
                holder.mTvEnd.setOnClickListener(v -> {
                    if (TrackTypeEnum.INNER_BARGAIN_TRACK.getType().equals(model.getTrackType())) {
                        String targetHref = StringUtil.getMatchText("href=\"(.*?)\"", model.getTrackContent());
                        if (!TextUtils.isEmpty(targetHref)) {
                            String[] hrefs = targetHref.split(",");
                            if (hrefs.length == 3) {
                                if ("101".equals(hrefs[1]) || "102".equals(hrefs[1])) {
                                    holder.itemView.getContext().startActivity(CompactDetailInfoActivity
                                            .navigateToCompactDetailInfoActivity(holder.itemView
                                                    .getContext(), hrefs[0], null));
                                }
                            }
                        }
                    }
                });
                holder.mTvEnd.setText(spannableString);
            }
            // The company line shows only when one of the patterns produced text.
            if (!TextUtils.isEmpty(company)) {
                holder.mTvSecond.setVisibility(View.VISIBLE);
                holder.mTvSecond.setText(company);
            }
        } else {
            // Fallback chain: the content label with a full-width colon, then with an ASCII colon,
            // then the whole content as it stands.
            track = getTrack(holder, content, model.getTrackContent(), "");
            if (TextUtils.isEmpty(track)) {
                track = getTrack(holder, "跟进内容:", model.getTrackContent(), "");
            }
            if (TextUtils.isEmpty(track) && !TextUtils.isEmpty(model.getTrackContent())) {
                track = model.getTrackContent();
            }
        }
        // An empty track hides the HTML view. Otherwise one trailing <br/> is cut so the text does
        // not end on a blank line, and the rest is parsed in legacy HTML mode.
        if (TextUtils.isEmpty(track)) {
            holder.mTvTrackContent.setVisibility(View.GONE);
        } else {
            if (track.endsWith("<br/>")) {
                track = track.substring(0, track.length() - "<br/>".length());
            }
            holder.mTvTrackContent.setVisibility(View.VISIBLE);
            holder.mTvTrackContent.setText(new Html().fromHtmlA(track, android.text.Html.FROM_HTML_MODE_LEGACY, null, null));
        }
    }

    /**
     * Rebuilds the section list on each bind; clearing first keeps a recycled row from stacking
     * sections left by earlier records. Sections with empty values add nothing, so a record with
     * none shows a visible but empty container.
     */
    private void setFunkanData(ViewHolder holder, TrackListModel trackListModel) {
        holder.mLayoutTrackFunkan.setVisibility(View.VISIBLE);
        holder.mLayoutTrackFunkan.removeAllViews();
        addFunView(holder.mLayoutTrackFunkan, "核心卖点：", trackListModel.getCoreSellPoint());
        addFunView(holder.mLayoutTrackFunkan, "装修描述：", trackListModel.getFitmentDescribe());
        addFunView(holder.mLayoutTrackFunkan, "户型介绍：", trackListModel.getLayoutIntroduce());
        addFunView(holder.mLayoutTrackFunkan, "产权情况：", trackListModel.getPropertyRights());
        addFunView(holder.mLayoutTrackFunkan, "其他：", trackListModel.getOtherInfo());
    }

    /**
     * Builds title plus info and grays the part after the title, the reverse of the key and store
     * lines, which gray the title. The row is inflated without a parent, so it takes default
     * layout parameters from addView.
     */
    private void addFunView(LinearLayout linearLayout, String title, String info) {
        if (!TextUtils.isEmpty(info)) {
            View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_track_funkan_info, null, false);
            TextView tvInfo = view.findViewById(R.id.tv_info);
            SpannableString spannableString = new SpannableString(String.format("%s%s", title, info));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(linearLayout.getContext(), R.color.color_999999)),
                    title.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInfo.setText(spannableString);
            linearLayout.addView(tvInfo);
        }
    }

    private void setSeekBarClickable(boolean flag, CustomerSeekBarForVoiceLog customerSeekBarForVoiceLog) {
        customerSeekBarForVoiceLog.setClickable(flag);
        customerSeekBarForVoiceLog.setEnabled(flag);
        customerSeekBarForVoiceLog.setSelected(flag);
        customerSeekBarForVoiceLog.setFocusable(flag);
    }

    /**
     * Rebuilds the label strip from the record's label list on each bind, and hides it for a null
     * or empty list. Each label is inflated with the strip as parent only for layout parameters,
     * then added. Bounds are set to the drawable's minimum size because setCompoundDrawables draws
     * with the bounds it is given. A label value with no case here adds nothing.
     */
    private void showMediaData(ViewHolder holder, TrackListModel trackListModel) {
        if (null != trackListModel.getLabelEnumList() && trackListModel.getLabelEnumList().size() > 0) {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.VISIBLE);
            holder.mLayoutTrackListDetailLabel.removeAllViews();
            for (int i = 0; i < trackListModel.getLabelEnumList().size(); i++) {
                TextView mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_detail_label, holder.mLayoutTrackListDetailLabel, false);
                switch (trackListModel.getLabelEnumList().get(i)) {
                    case LABEL_PHOTO:
                        mMedia.setText("图片");
                        Drawable phohoDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_photo);
                        phohoDrawable.setBounds(0, 0, phohoDrawable.getMinimumWidth(), phohoDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(phohoDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> getOnPhotoClick().onNext(trackListModel));
                        break;
                    case LABEL_VIDEO:
                        mMedia.setText("视频");
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_video);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(drawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> getOnVideoClick().onNext(trackListModel));
                        break;
                    case LABEL_VR:
                        mMedia.setText("全景图");
                        Drawable vrDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_vr);
                        vrDrawable.setBounds(0, 0, vrDrawable.getMinimumWidth(), vrDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(vrDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> getOnVrClick().onNext(trackListModel));
                        break;
                    case LABEL_HOUSE_DEED:
                        mMedia.setText("房产证");
                        Drawable deedDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_deed);
                        deedDrawable.setBounds(0, 0, deedDrawable.getMinimumWidth(), deedDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(deedDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> getOnDeedClick().onNext(trackListModel));
                        break;
                    case LABEL_KEY:
                        mMedia.setText("钥匙凭证");
                        Drawable keyDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_key_tag);
                        keyDrawable.setBounds(0, 0, keyDrawable.getMinimumWidth(), keyDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(keyDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        // Key labels emit on the photo subject; there is no key-specific subject.
                        mMedia.setOnClickListener(view -> getOnPhotoClick().onNext(trackListModel));
                        break;
                    case LABEL_ENTRUST:
                        mMedia.setText("附件信息");
                        Drawable entrustDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_entrust_book);
                        entrustDrawable.setBounds(0, 0, entrustDrawable.getMinimumWidth(), entrustDrawable.getMinimumHeight());
                        mMedia.setCompoundDrawables(entrustDrawable, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        mMedia.setOnClickListener(view -> getOnEntrustClick().onNext(trackListModel));
                        break;
                    case LABEL_LOOK_BOOK:
                        mMedia.setText("确认书");
                        Drawable lookBook = ContextCompat.getDrawable(mContext, R.drawable.icon_track_list_look_book);
                        lookBook.setBounds(0, 0, lookBook.getMinimumWidth(), lookBook.getMinimumHeight());
                        mMedia.setCompoundDrawables(lookBook, null, null, null);
                        holder.mLayoutTrackListDetailLabel.addView(mMedia);
                        // Confirmation-book labels emit on onPhotoEntrustClick.
                        mMedia.setOnClickListener(view -> getOnPhotoEntrustClick().onNext(trackListModel));
                        break;
                    default:
                        break;
                }
            }
        } else {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the regex startWord(.*)endWord and returns what StringUtil.getMatchText gives for it,
     * or an empty string when the content is null or empty. Both words go into the pattern
     * unescaped, so any regex characters in them act as regex. An empty endWord makes the pattern
     * end with the group. Example: the key-number call builds 钥匙编号：(.*)<br/>存放门店：.
     */
    private String getTrack(ViewHolder holder, String startWord, String trackContent, String endWord) {
        String originAmt = "";
        if (!TextUtils.isEmpty(trackContent)) {
            originAmt = StringUtil.getMatchText(String.format("%s(.*)%s", startWord, endWord), trackContent);
        }
        return originAmt;
    }

    /**
     * Sets the time of day and the date on every row, then decides the date header from the
     * previous record. With no previous record (the first row), the header shows and the connector
     * above is invisible. On the same calendar day, the header and its spacer are hidden. On a
     * different day, both show along with the connector. This runs after the reset at the start of
     * binding, so its settings for mViewSecond and mTvHouseTrackTime are final.
     */
    private void checkTime(ViewHolder holder, TrackListModel trackListModel, @Nullable TrackListModel trackListModelLast) {
        holder.mTvTrackTime.setText(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        holder.mTvHouseTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        if (trackListModelLast == null) {//第一个
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
            holder.mViewFirstLine.setVisibility(View.INVISIBLE);
        } else if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModelLast.getCreationTime()), DateTimeHelper.parseToDate(trackListModel.getCreationTime()))) {//同一天
            holder.mViewSecond.setVisibility(View.GONE);
            holder.mTvHouseTrackTime.setVisibility(View.GONE);
            holder.mViewFirstLine.setVisibility(View.VISIBLE);
        } else {//不是同一天
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
            holder.mViewFirstLine.setVisibility(View.VISIBLE);
        }
    }

    public PublishSubject<TrackListModel> getOnPhotoClick() {
        return onPhotoClick;
    }

    public PublishSubject<TrackListModel> getOnPhotoEntrustClick() {
        return onPhotoEntrustClick;
    }

    public PublishSubject<TrackListModel> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<TrackListModel> getOnVrClick() {
        return onVrClick;
    }

    public PublishSubject<TrackListModel> getOnDeedClick() {
        return onDeedClick;
    }

    public PublishSubject<TrackListModel> getOnEntrustClick() {
        return onEntrustClick;
    }

    public PublishSubject<TrackListModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public int getItemCount() {
        // Counts 0 if the list is ever null.
        return mTrackListModels == null ? 0 : mTrackListModels.size();
    }

    /**
     * Appends and refreshes the whole list. A null argument adds nothing but still triggers a
     * refresh.
     */
    public void addData(List<TrackListModel> trackListModels) {
        if (trackListModels != null) {
            mTrackListModels.addAll(trackListModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and case type together. The case type is stored before addData notifies,
     * so the rebind already uses the new names and navigation.
     */
    public void flushData(List<TrackListModel> trackListModels, int caseType) {
        mTrackListModels.clear();
        mCaseType = caseType;
        addData(trackListModels);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields from the ids below, and they stay
     * null until then.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_first_line)
        View mViewFirstLine;
        @BindView(R.id.view_second)
        View mViewSecond;
        @BindView(R.id.view_line_second)
        View mViewLineSecond;
        @BindView(R.id.tv_house_track_time)
        TextView mTvHouseTrackTime;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.img_head_top)
        ImageView mImgHeadTop;
        @BindView(R.id.tv_user_name_top)
        TextView mTvUserNameTop;
        @BindView(R.id.tv_position_top)
        TextView mTvPositionTop;
        @BindView(R.id.rl_top_user_info)
        RelativeLayout mRlTopUserInfo;
        @BindView(R.id.tv_track_type)
        TextView mTvTrackType;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.tv_track_content)
        TextView mTvTrackContent;
        @BindView(R.id.tv_second)
        TextView mTvSecond;
        @BindView(R.id.tv_track_no)
        TextView mTvTrackNo;
        @BindView(R.id.tv_check_code)
        TextView mTvCheckCode;
        @BindView(R.id.tv_end)
        TextView mTvEnd;
        @BindView(R.id.tv_label)
        TextView mTvLabel;
        @BindView(R.id.layout_track_list_detail_label)
        LinearLayout mLayoutTrackListDetailLabel;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;
        @BindView(R.id.layout_track_container)
        LinearLayout mLayoutTrackContainer;
        @BindView(R.id.layout_track_funkan)
        LinearLayout mLayoutTrackFunkan;
        @BindView(R.id.ll_key)
        View mLlKey;
        @BindView(R.id.tv_key_no)
        TextView mTvKeyNo;
        @BindView(R.id.tv_dept)
        TextView mTvDept;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
