/*
 * Shows one audit task and lets its applicant or reviewer act on it. The presenter hands the
 * detail and the audit history to showTaskDetail, and setUIData turns them into the attachment
 * strip, the customer and house cards, broker lines, the explanation text, the deal or complaint
 * panels and the status labels. setUIData also derives the numeric type field from the audit type.
 * The review dialogs later read that type back, together with the calendar pick in
 * selectYear/selectMonth/selectDay and the key number from taskEditKeyNumDialog, and pass them to
 * the presenter's auditTask. The discuss, revoke and quick-audit screens are started for a result,
 * and onActivityResult reloads the detail when they return OK. When the page was opened from a
 * chat message, the message's local extension is rewritten with the latest audit status and an
 * IMRefreshEvent is posted so the chat views redraw.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.entity.Attachment;
import com.solvidor.datang.model.entity.AuditDealDetailModel;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.CustomerHouseInfoModel;
import com.solvidor.datang.model.entity.HorizontalModel;
import com.solvidor.datang.model.entity.KeyInfoModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.model.entity.TaskBrokerModel;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;
import com.solvidor.datang.model.entity.TaskExamineModel;
import com.solvidor.datang.model.entity.TaskInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.model.event.TaskDetialCheck;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.taskreview.adapter.AttachmentMessageAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.AuditTrackAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskDetailActivityContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskDetailActivityPresenter;
import com.solvidor.datang.ui.module.taskreview.viewholder.RotaryInfoViewHolder;
import com.solvidor.datang.ui.module.taskreview.viewholder.TaskKeyInfoViewHolder;
import com.solvidor.datang.ui.module.taskreview.widget.FunCanChoiceDialog;
import com.solvidor.datang.ui.module.taskreview.widget.RearFirstLinearlayout;
import com.solvidor.datang.ui.module.taskreview.widget.TaskDialog;
import com.solvidor.datang.ui.module.taskreview.widget.TaskDialogActivity;
import com.solvidor.datang.ui.module.taskreview.widget.TaskEditKeyNumDialog;
import com.solvidor.datang.ui.module.taskreview.widget.TaskRefuseDialog;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.ListViewForScrollView;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.html.Html;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：任务详情页
 */
public class TaskDetailActivity extends FrameActivity implements TaskDetailActivityContract.View {


    /**
     * Extra keys written by both navigateToTaskDetailActivity overloads; the message uuid key is
     * read back by the two-argument updateAtta to find the chat card to update.
     */
    public static final String INTENT_PARAM_AUDITID = "auditid";
    public static final String INTENT_PARAM_BOOLEAN_FROM_MYSELF = "intent_param_boolean_from_myself";
    public static final String INTENT_PARAM_BOOLEAN_ISFROMIM = "isfromim";
    public static final String INTENT_PARAM_MESSAGE_UUID = "intent_param_message_uuid";

    /**
     * Receives the key number confirmed in showEditKeyNumDialog as its target number; it is a
     * separate object from the parameter that the presenter passes into showFunCanDialog.
     */
    private NewExamineTaskParam newExamineTaskParam = new NewExamineTaskParam();


    /**
     * Presenter behind this view. The activity asks it for the audit id, the protection-day
     * settings and the chat permission check, and hands it every audit submission, reload and
     * customer click.
     */
    @Inject
    @Presenter
    TaskDetailActivityPresenter taskDetailActivityPresenter;

    /**
     * Views bound by ButterKnife from fragment_task_detail; setUIData only toggles visibility and
     * text on them, and the two ViewStubs further down are inflated on demand.
     */
    @BindView(R.id.linaer_build_info)
    RearFirstLinearlayout mLinaerBuildInfo;
    @BindView(R.id.btn_check)
    Button mBtnCheck;
    @BindView(R.id.img_pic)
    ImageView mImgPic;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_bargain)
    PlaceholderTextView mTvBargain;
    @BindView(R.id.tv_label_bargain)
    TextView mTvLabelBargain;
    @BindView(R.id.tv_follow_information)
    TextView mTvFollowInformation;
    @BindView(R.id.csb_discuss)
    Button mCsbDiscuss;
    @BindView(R.id.btn_revoke)
    Button mBtnRevoke;
    @BindView(R.id.rel_house_info)
    RelativeLayout mRelHouseInfo;
    @BindView(R.id.layout_track_type)
    LinearLayout mLayoutTrackType;
    @BindView(R.id.csb_check)
    CommonShapeButton mCsbCheck;
    @BindView(R.id.img_custom_type)
    ImageView mImgCustomType;
    @BindView(R.id.tv_custName)
    TextView mTvCustName;
    @BindView(R.id.tv_purchasing_intention_title)
    TextView mTvPurchasingIntentionTitle;
    @BindView(R.id.tv_purchasing_intention)
    TextView mTvPurchasingIntention;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_intention_community)
    TextView mTvIntentionCommunity;
    @BindView(R.id.tv_custom_agent_info)
    TextView mTvCustomAgentInfo;
    @BindView(R.id.img_auditor_photo)
    ImageView mImgAuditorPhoto;
    @BindView(R.id.tv_auditor_name)
    TextView mTvAuditorName;
    @BindView(R.id.tv_auditor_info)
    TextView mTvAuditorInfo;
    @BindView(R.id.listview_auditTrack)
    ListViewForScrollView mListviewAuditTrack;
    @BindView(R.id.tv_apply_instructions)
    TextView mTvApplyInstructions;
    @BindView(R.id.linaer_intention_area)
    LinearLayout mLinaerIntentionArea;
    @BindView(R.id.linear_intention_houseing)
    LinearLayout mLinaerIntentionHouseing;
    @BindView(R.id.lin_customer)
    LinearLayout mLinCustomer;
    @BindView(R.id.tv_agent_info)
    TextView mTvAgentInfo;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.img_check_pass)
    ImageView mImgCheckPass;
    @BindView(R.id.rel_top_info)
    RelativeLayout mRelTopInfo;
    /**
     * Bottom bar holding the revoke and check buttons; setUIData makes it visible only in branches
     * where the task status is "0".
     */
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @BindView(R.id.tv_complaint_cause)
    TextView mTvComplaintCause;
    @BindView(R.id.tv_complaint_reason)
    TextView mTvComplaintReason;
    @BindView(R.id.tv_bargain_info)
    PlaceholderTextView mTvBarfainInfo;
    @BindView(R.id.rela_task_subject)
    RelativeLayout mRelaTaskSubject;
    @BindView(R.id.linear_apply_instructions)
    LinearLayout mLinearApplyInstructions;
    @BindView(R.id.linear_complaint)
    LinearLayout mLinearComplaint;
    @BindView(R.id.tv_compat_build_name)
    TextView mTvCompatBuildName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_number_card)
    TextView mTvNumberCard;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_compat_owner_dept)
    TextView mTvCompatOwnerDept;
    @BindView(R.id.layout_compat_info)
    LinearLayout mLayoutCompatInfo;
    @BindView(R.id.tv_compat_desc)
    TextView mTvCompatDesc;
    @BindView(R.id.tv_compat_audit_type)
    TextView mTvCompatAuditType;
    @BindView(R.id.liear_item_info)
    LinearLayout mLinearItemInfo;
    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;
    @BindView(R.id.tv_owner_name)
    PlaceholderTextView mTvOwnerName;
    @BindView(R.id.tv_customer_name)
    PlaceholderTextView mTvCustomerName;
    @BindView(R.id.tv_flow_principal_name)
    PlaceholderTextView mTvFlowPrincipalName;
    @BindView(R.id.tv_compact_name)
    PlaceholderTextView mTvCompactName;
    @BindView(R.id.tv_transfer_ime)
    PlaceholderTextView mTvTransferIme;
    @BindView(R.id.tv_compact_timer)
    PlaceholderTextView mTvCompactTimer;
    @BindView(R.id.tv_label_owner_name)
    TextView mTvLabelOwnerName;
    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;
    @BindView(R.id.tv_label_flow_principal)
    TextView mTvLabelFlowPrincipal;
    @BindView(R.id.tv_label_compact_name)
    TextView mTvLabelCompactName;
    @BindView(R.id.tv_label_transfer_time)
    TextView mTvLabelTransferTime;
    @BindView(R.id.tv_label_compact_time)
    TextView mTvLabelCompactTime;
    @BindView(R.id.tv_bargain_rent)
    PlaceholderTextView mTvBargainRent;
    @BindView(R.id.tv_rent_ending_time)
    PlaceholderTextView mTvRentEndingTime;
    @BindView(R.id.tv_label_bargain_rent)
    TextView mTvLabelBargainRent;
    @BindView(R.id.tv_label_rent_ending_time)
    TextView mTvLabelRentEndingTime;
    @BindView(R.id.tv_target_time)
    PlaceholderTextView mTvTargetTime;
    @BindView(R.id.tv_label_target_time)
    TextView mTvLabelTargetTime;
    @BindView(R.id.layout_target_time)
    RelativeLayout mLayoutTargetTime;
    /**
     * Inflated on the first onProtectTime call and kept in viewRotary, because a ViewStub leaves
     * the hierarchy after it is inflated and cannot be inflated twice.
     */
    @BindView(R.id.view_stub_rotary_info)
    ViewStub mViewStubRotaryInfo;
    /**
     * Inflated on the first setKeyInfo call and kept in viewKey for the same reason as the rotary
     * stub.
     */
    @BindView(R.id.view_stub_key_info)
    ViewStub mViewStubKeyInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_build_name)
    LinearLayout mLinBuildName;
    @BindView(R.id.exrension_tab_layout)
    FlexboxLayout mExrensionTabLayout;
    @BindView(R.id.lin_attachment)
    LinearLayout mLinAttachment;
    @BindView(R.id.tv_no_text)
    TextView mTvNoText;
    /**
     * Set in setUIData to the sequence of the last audit-track entry, in list order, whose status
     * is "1".
     */
    private int auditSeq;
    /**
     * Request codes for the discuss, revoke and quick-audit screens; onActivityResult switches on
     * them to decide between a plain reload and reload-broadcast-finish.
     */
    private static final int RESULT_CODE_ADD_DISCUSS = 100;
    private static final int RESULT_CODE_REVOKE = 101;
    private static final int RESULT_CODE_HOUSE_AUDIT = 102;
    /**
     * Case type taken from the customer info and used to pick the customer broker. It starts at 0
     * and is left unchanged when the detail carries no customer info.
     */
    private int custType;
    /**
     * Audit category from 1 to 7 derived from the audit type in setUIData. It is the first
     * argument of every auditTask call and stays at its previous value, 0 on first load, when task
     * info is missing or the case type is 101 or 102.
     */
    private int type;
    private TaskRefuseDialog refuseDialog;
    private TaskEditKeyNumDialog taskEditKeyNumDialog;
    /**
     * Date picked in the calendar pop window, with a 1-based month. All three stay 0 until a pick,
     * and getFormatDate returns null while any of them is 0.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private TaskDialog taskDialog;
    /**
     * True only when the audit type is "32"; setKeyInfo combines it with a pending status and
     * review permission to decide whether the key number can be edited.
     */
    private boolean isEditKey;
    /**
     * Built and configured on the first initCalendarPopWindow call; every later call takes the
     * show branch instead.
     */
    private SelectCalendarPopWindow calendarPopWindow;
    /**
     * Cached inflated stub views, so repeated detail loads reuse the same key and rotary panels.
     */
    private View viewKey;
    private View viewRotary;
    /**
     * House card source picked in setUIData by case type; gotoHouseDetail reads its case type and
     * house id when the card is tapped.
     */
    private TaskDetailInfoModel.HouseInfoBean houseInfo;

    @Inject
    TaskRepository taskRepository;
    @Inject
    SessionHelper sessionHelper;

    /**
     * Launch intent without a message uuid; for such a launch the two-argument updateAtta finds no
     * uuid and leaves chat messages alone.
     */
    public static Intent navigateToTaskDetailActivity(Context context, String auditId, boolean isFromMyself, boolean isClickImCard) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        intent.putExtra(INTENT_PARAM_BOOLEAN_FROM_MYSELF, isFromMyself);
        intent.putExtra(INTENT_PARAM_BOOLEAN_ISFROMIM, isClickImCard);
        return intent;
    }

    /**
     * Same launch intent plus the uuid of the chat message whose card should mirror this task's
     * audit status.
     */
    public static Intent navigateToTaskDetailActivity(Context context, String auditId, boolean isFromMyself, boolean isClickImCard, String uuid) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        intent.putExtra(INTENT_PARAM_BOOLEAN_FROM_MYSELF, isFromMyself);
        intent.putExtra(INTENT_PARAM_BOOLEAN_ISFROMIM, isClickImCard);
        intent.putExtra(INTENT_PARAM_MESSAGE_UUID, uuid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the layout is set here; the page content arrives later through showTaskDetail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_task_detail);
    }

    @Override
    public void onDestroy() {

        // Each of the three dialogs this class creates is dismissed if still showing, so none is
        // left attached to the window being destroyed.
        if (refuseDialog != null && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }

        if (taskEditKeyNumDialog != null && taskEditKeyNumDialog.isShowing()) {
            taskEditKeyNumDialog.dismiss();
        }

        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }

        super.onDestroy();
    }

    //设置页面数据
    private void setUIData(NewTaskDetailInfoModel data, int currentUserId, final List<AuditTrackModel> auditOrCommentList) {

        // Builds one horizontal list with VR items first (model type 1), then videos (type 2),
        // then photos (type 3). The click handler below switches on the same three type codes.
        Attachment attachment = data.getAttachment();
        if (attachment != null) {
            final List<Attachment.VrUrlBean> vrUrls = attachment.getVrUrls();
            final List<Attachment.VideoUrlBean> videoUrls = attachment.getVideoUrls();
            final List<String> photoUrls = attachment.getPhotoUrls();

            List<HorizontalModel> urls = new ArrayList<>();
            if (vrUrls != null && vrUrls.size() > 0) {
                for (int i = 0; i < vrUrls.size(); i++) {
                    // A VR item keeps its cover image as the thumbnail and the panorama play URL,
                    // plus camera type and VR make status for the adapter.
                    HorizontalModel vrModel = new HorizontalModel(1, vrUrls.get(i).getPhotoAddr(), vrUrls.get(i).getPanoramaPlayUrl());
                    vrModel.setCameraType(vrUrls.get(i).getCameraType());
                    vrModel.setVrMakeStatus(vrUrls.get(i).getVrMakeStatus());
                    urls.add(vrModel);
                }
            }

            if (videoUrls != null && videoUrls.size() > 0) {
                for (int i = 0; i < videoUrls.size(); i++) {
                    // A video item carries its location and narrator and uploader users, which
                    // VideoPlayActivity receives on click.
                    HorizontalModel horizontalModel = new HorizontalModel(2, videoUrls.get(i).getPhotoAddr(), videoUrls.get(i).getVideoAddr());
                    horizontalModel.setLat(videoUrls.get(i).getLat());
                    horizontalModel.setLon(videoUrls.get(i).getLon());
                    horizontalModel.setLocation(videoUrls.get(i).getLocation());
                    horizontalModel.setNarratorUser(videoUrls.get(i).getNarratorUser());
                    horizontalModel.setUploadUser(videoUrls.get(i).getUploadUser());
                    urls.add(horizontalModel);
                }
            }

            if (photoUrls != null && photoUrls.size() > 0) {
                for (int i = 0; i < photoUrls.size(); i++) {
                    // Photos use their URL as the thumbnail and an empty play URL; the click
                    // handler finds their position by that thumbnail URL.
                    urls.add(new HorizontalModel(3, photoUrls.get(i), ""));
                }
            }

            // An attachment whose three lists are all null or empty falls to the no-attachment
            // text, the same as a null attachment.
            if (urls.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mTvNoText.setVisibility(View.GONE);
                final AttachmentMessageAdapter attachmentMessageAdapter = new AttachmentMessageAdapter(this, urls);
                // The strip's size does not depend on adapter contents, so RecyclerView can skip
                // relayout on item changes.
                mRecyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                //设置水平排列
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(attachmentMessageAdapter);
                attachmentMessageAdapter.setOnItemClickLitener(new AttachmentMessageAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(HorizontalModel bean) {
                        // VR and video items open only when their play URL is non-empty. A photo
                        // opens the big-picture viewer at its index in photoUrls, so the second
                        // photo opens at index 1. Because indexOf returns the first match, two
                        // identical URLs both open at the first copy.
                        if (1 == bean.getType() && !TextUtils.isEmpty(bean.getPlayUrl())) {
                            startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(TaskDetailActivity.this, bean.getPlayUrl()));
                        } else if (2 == bean.getType() && !TextUtils.isEmpty(bean.getPlayUrl())) {//标准视频
                            startActivity(VideoPlayActivity.navigateToVideoPlayActivity(TaskDetailActivity.this, bean.getPlayUrl(), bean.getLocation(), bean.getNarratorUser(), bean.getUploadUser()));
                        } else if (3 == bean.getType() && (photoUrls != null && photoUrls.size() > 0)) {//图片
                            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(TaskDetailActivity.this, false, photoUrls, photoUrls.indexOf(bean.getPhotoUrl()), "审核图片"));
                        }
                    }
                });

            } else {
                mTvNoText.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mTvNoText.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }


        /*
         * 客源信息
         */
        final CustomerHouseInfoModel custHouseInfo = data.getCustHouseInfo();
        // The customer's case type is also stored in the custType field, which the broker section
        // below uses.
        if (custHouseInfo != null) {
            custType = custHouseInfo.getCaseType();
            if (!TextUtils.isEmpty(custHouseInfo.getCustName())) {
                mTvCustName.setText(custHouseInfo.getCustName());
            }
            // 单位
            String priceUnit = "";
            // Case types 1 and 3 price in 万元 and 2 and 4 in 元; any other value leaves the unit
            // empty, the icon unchanged, and the intention title as laid out.
            switch (custHouseInfo.getCaseType()) {
                //出售
                case 1:
                    priceUnit = "万元";
                    mImgCustomType.setImageResource(R.drawable.icon_task_sale);
                    break;
                //出租
                case 2:
                    priceUnit = "元";
                    mImgCustomType.setImageResource(R.drawable.icon_task_rent);
                    break;
                //求购
                case 3:
                    priceUnit = "万元";
                    mTvPurchasingIntentionTitle.setText("求购意向:");
                    mImgCustomType.setImageResource(R.drawable.icon_task_buy_sale);
                    break;
                //求租
                case 4:
                    priceUnit = "元";
                    mTvPurchasingIntentionTitle.setText("求租意向:");
                    mImgCustomType.setImageResource(R.drawable.icon_task_buy_rent);
                    break;
            }
            //面积 - 面积
            StringBuilder sbCustomInfo = new StringBuilder();
            // Each range is added only when both of its ends are non-empty, followed by two spaces
            // as separator. With both ranges and a usage name on case type 1, the text reads area
            // range with ㎡, price range with 万元, then the usage; a single bound alone drops that
            // range.
            if (!TextUtils.isEmpty(custHouseInfo.getHouseAreaLow()) && !TextUtils.isEmpty(custHouseInfo.getHouseAreaHigh())) {
                sbCustomInfo.append(NumberUtil.rvZeroAndDot(custHouseInfo.getHouseAreaLow())).append("-")
                        .append(NumberUtil.rvZeroAndDot(custHouseInfo.getHouseAreaHigh()))
                        .append("㎡").append("  ");

            }
            //多少万 - 多少万
            if (!TextUtils.isEmpty(custHouseInfo.getHousePriceLow()) && !TextUtils.isEmpty(custHouseInfo.getHousePriceHigh())) {
                sbCustomInfo.append(NumberUtil.rvZeroAndDot(custHouseInfo.getHousePriceLow())).append("-")
                        .append(NumberUtil.rvZeroAndDot(custHouseInfo.getHousePriceHigh()))
                        .append(priceUnit);
                sbCustomInfo.append("  ");
            }

            //居住 商铺 物业等类型
            if (!TextUtils.isEmpty(custHouseInfo.getUsageCn())) {
                sbCustomInfo.append(custHouseInfo.getUsageCn());
            }
            // If no part was added, the intention text keeps whatever the layout shows.
            if (!TextUtils.isEmpty(sbCustomInfo.toString())) {
                mTvPurchasingIntention.setText(sbCustomInfo.toString());
            }
            // Region and section names are joined with no separator between them.
            StringBuilder sbIntentArea = new StringBuilder();
            if (!TextUtils.isEmpty(custHouseInfo.getRegionName())) {
                sbIntentArea.append(custHouseInfo.getRegionName());
            }
            if (!TextUtils.isEmpty(custHouseInfo.getSectionName())) {
                sbIntentArea.append(custHouseInfo.getSectionName());
            }
            if (!TextUtils.isEmpty(sbIntentArea.toString())) {
                mTvIntentionArea.setText(sbIntentArea.toString().trim());
            }
            // Without a community name the community row is hidden, and the area row is made
            // visible whenever it has text.
            if (!TextUtils.isEmpty(custHouseInfo.getBuildName())) {
                mTvIntentionCommunity.setText(custHouseInfo.getBuildName().trim());
            } else {
                mLinaerIntentionHouseing.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sbIntentArea.toString())) {
                    mLinaerIntentionArea.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without customer info the whole customer block is hidden and custType keeps its
            // previous value.
            mLinCustomer.setVisibility(View.GONE);
        }


        /*
         * 客源经纪人.
         */
        TaskBrokerModel houseOrCustBroker = null;
        // Case types 1, 2, 101 and 102 show the house broker, while 3 and 4 show the customer
        // broker. Any other custType, including 0 when no customer info came, leaves this line as
        // laid out.
        if (1 == custType || 2 == custType || 101 == custType || 102 == custType) {
            houseOrCustBroker = data.getHouseBroker();
        } else if (3 == custType || 4 == custType) {
            houseOrCustBroker = data.getCustBroker();
        }
        if (houseOrCustBroker != null) {
            StringBuilder houseAgentInfo = new StringBuilder();
            if (!TextUtils.isEmpty(houseOrCustBroker.getUserName())) {
                // A space follows the name so the phone reads after it; a name with no phone keeps
                // that trailing space.
                houseAgentInfo.append(houseOrCustBroker.getUserName() + " ");
            }
            if (!TextUtils.isEmpty(houseOrCustBroker.getUserPhone())) {
                houseAgentInfo.append(houseOrCustBroker.getUserPhone());
            }
            if (!TextUtils.isEmpty(houseAgentInfo.toString())) {
                mTvCustomAgentInfo.setText(houseAgentInfo.toString());
            }
        }

        /*
         * 房源经纪人
         */
        TaskBrokerModel houseBroker = data.getHouseBroker();
        // This line is always filled from the house broker, whatever the case type.
        if (houseBroker != null) {
            StringBuilder lookHouseAgentInfo = new StringBuilder();

            if (!TextUtils.isEmpty(houseBroker.getUserName())) {
                lookHouseAgentInfo.append(houseBroker.getUserName() + " ");
            }
            if (!TextUtils.isEmpty(houseBroker.getUserPhone())) {
                lookHouseAgentInfo.append(houseBroker.getUserPhone());
            }
            if (!TextUtils.isEmpty(lookHouseAgentInfo.toString())) {
                mTvAgentInfo.setText(lookHouseAgentInfo.toString());
            }
        }

        /*
         * 申请说明
         */
        TaskInfoModel taskInfo = data.getTaskInfo();
        if (taskInfo != null) {
            if (!TextUtils.isEmpty(taskInfo.getAuditTypeCn())) {
                mTvFollowInformation.setText(taskInfo.getAuditTypeCn());
            }
            // For reminder audits the target-time row appears and prefers lookTime over
            // targetTime. If formatting throws, the raw targetTime is shown even when lookTime was
            // the value being formatted.
            if (TrackTypeEnum.REMIND_TRACK.getType().equals(taskInfo.getAuditType())) {//跟进提醒时增加跟进时间
                mLayoutTargetTime.setVisibility(View.VISIBLE);
                String time;
                if (TextUtils.isEmpty(taskInfo.getLookTime())) {
                    time = taskInfo.getTargetTime();
                } else {
                    time = taskInfo.getLookTime();
                }
                try {
                    mTvTargetTime.setText(DateTimeHelper.formatDateTimetoString(time, "yyyy-MM-dd HH:mm"));
                } catch (Exception e) {
                    mTvTargetTime.setText(taskInfo.getTargetTime());
                }
            }
            // Audit types "28" and "29" replace the plain explanation block with the subject panel
            // that carries price and explanation.
            if ("28".equals(taskInfo.getAuditType()) || "29".equals(taskInfo.getAuditType())) {
                mLinearApplyInstructions.setVisibility(View.GONE);
                mRelaTaskSubject.setVisibility(View.VISIBLE);
                // 求购或求租不显示成交价
                if (3 == taskInfo.getCaseType() || 4 == taskInfo.getCaseType()) {
                    mTvLabelBargain.setVisibility(View.GONE);
                    mTvBargain.setVisibility(View.GONE);
                } else {
                    mTvLabelBargain.setVisibility(View.VISIBLE);
                    mTvBargain.setVisibility(View.VISIBLE);
                    // Case types 1 and 3 use 万元, others the server's unit name. A total price of 0
                    // or below leaves the placeholder text in place.
                    String s1 = taskInfo.getCaseType() == 1 || taskInfo.getCaseType() == 3 ? "万元" : taskInfo.getPriceUnitCn();
                    if (taskInfo.getTotalPrice() > 0) {
                        mTvBargain.setText(NumberHelper.formatNumber(taskInfo.getTotalPrice(), "##0.##") + s1);
                    }
                }


                if (!TextUtils.isEmpty(taskInfo.getAuditExplain())) {
                    // Newlines become <br/> before HTML parsing, since HTML treats raw line breaks
                    // as spaces.
                    mTvBarfainInfo.setText(new Html().fromHtml(taskInfo.getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
                }

                // Only "28" shows the commission row. The "##0.##" pattern, read as a
                // DecimalFormat pattern, shows 2000.0 as 2000 and 1500.456 as 1500.46, with 元
                // appended; a commission of 0 or below leaves the placeholder.
                if ("28".equals(taskInfo.getAuditType())) {
                    mTvLabelBargainRent.setVisibility(View.VISIBLE);
                    mTvBargainRent.setVisibility(View.VISIBLE);

                    if (taskInfo.getCommissionPrice() > 0) {
                        mTvBargainRent.setText(taskInfo.getCommissionPrice() + "元");
                        mTvBargainRent.setText(NumberHelper.formatNumber(taskInfo.getCommissionPrice(), "##0.##") + "元");
                    }
                    mTvLabelRentEndingTime.setVisibility(View.GONE);
                } else {
                    mTvLabelBargainRent.setVisibility(View.GONE);
                    mTvBargainRent.setVisibility(View.GONE);
                }
            } else {
                // Every other audit type shows the plain explanation block, with the same
                // newline-to-<br/> conversion.
                mLinearApplyInstructions.setVisibility(View.VISIBLE);
                mRelaTaskSubject.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(taskInfo.getAuditExplain())) {
                    mTvApplyInstructions.setText(new Html().fromHtml(taskInfo.getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
                }
            }
            /*
            房源信息
             */
            final int custType = taskInfo.getCaseType();
            // Case types 1, 2, 101 and 102 show the house itself, while 3 and 4 show the house
            // that was looked at. Any other value keeps whatever houseInfo held before, which is
            // null on the first load.
            if (1 == custType || 2 == custType || 101 == custType || 102 == custType) {
                houseInfo = data.getHouseInfo();
            } else if (3 == custType || 4 == custType) {
                houseInfo = data.getLookHouseInfo();
            }
            // A null house hides the card; a present one loads its thumbnail with the banner
            // drawable as both placeholder and error image.
            if (houseInfo != null) {
                String priceUnit = "";
                // 设置房源 - 图片.
                Glide.with(this)
                        .load(houseInfo.getThumbUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_house_detail_banner)
                                .placeholder(R.drawable.default_house_detail_banner))
                        .into(mImgPic);

                // Same unit rule as the customer card: 1 and 3 use 万元, 2 and 4 use 元, anything
                // else no unit and no icon change.
                switch (houseInfo.getCaseType()) {
                    case 1:
                        mImgType.setImageResource(R.drawable.icon_task_sale);
                        priceUnit = "万元";
                        break;

                    case 2:
                        mImgType.setImageResource(R.drawable.icon_task_rent);
                        priceUnit = "元";
                        break;
                    case 3:
                        mImgType.setImageResource(R.drawable.icon_task_buy_sale);
                        priceUnit = "万元";
                        break;

                    case 4:
                        mImgType.setImageResource(R.drawable.icon_task_buy_rent);
                        priceUnit = "元";
                        break;
                }
                if (!TextUtils.isEmpty(houseInfo.getBuildName())) {
                    mTvBuildName.setText(houseInfo.getBuildName());
                }
                StringBuilder sbHouseInfo = new StringBuilder();
                // Produces text such as 3室2厅1卫, then a space, the area with ㎡ and a space, then
                // the price and its unit. The space after the layout parts is added only if at
                // least one of room, hall or wei exists.
                if (!TextUtils.isEmpty(houseInfo.getRoom())) {
                    sbHouseInfo.append(houseInfo.getRoom() + "室");
                }
                if (!TextUtils.isEmpty(houseInfo.getHall())) {
                    sbHouseInfo.append(houseInfo.getHall() + "厅");
                }
                if (!TextUtils.isEmpty(houseInfo.getWei())) {
                    sbHouseInfo.append(houseInfo.getWei() + "卫");
                }
                if (!TextUtils.isEmpty(houseInfo.getRoom()) || !TextUtils.isEmpty(houseInfo.getHall()) || !TextUtils.isEmpty(houseInfo.getWei())) {
                    sbHouseInfo.append(" ");
                }
                if (!TextUtils.isEmpty(houseInfo.getArea())) {
                    sbHouseInfo.append(NumberUtil.rvZeroAndDot(houseInfo.getArea())).append("㎡").append(" ");
                }
                if (!TextUtils.isEmpty(houseInfo.getTotalPrice())) {
                    sbHouseInfo.append(NumberUtil.rvZeroAndDot(houseInfo.getTotalPrice()));
                }
                // The server's unit name wins over the case-type unit. A unit is appended even
                // with no price, so a house with no other fields still gets text.
                if (!TextUtils.isEmpty(houseInfo.getTotalPriceUnitCn())) {
                    sbHouseInfo.append(houseInfo.getTotalPriceUnitCn());
                } else {
                    sbHouseInfo.append(priceUnit);
                }
                if (!TextUtils.isEmpty(sbHouseInfo.toString())) {
                    mTvHouseInfo.setText(sbHouseInfo.toString());
                }
            } else {
                mRelHouseInfo.setVisibility(View.GONE);
            }

            // Discuss is hidden first and shown only in the branches that hide the bottom bar.
            mCsbDiscuss.setVisibility(View.GONE);
            // 申请人是不是自己.
            if (TextUtils.equals(taskInfo.getUserId(), String.valueOf(currentUserId))) {
                if ("0".equals(taskInfo.getAuditStatus())) {
                    mLlBottom.setVisibility(View.VISIBLE);
                    mBtnRevoke.setVisibility(View.VISIBLE);
                    // On their own pending task the applicant also gets the check button when the
                    // audit resource is 5 and they hold review permission.
                    if (data.getTaskInfo() != null && 5 == StringUtil.getIntNumber(data.getTaskInfo().getAuditResource()) && data.isHasReviewPermissions()) {
                        mBtnCheck.setVisibility(View.VISIBLE);
                    } else {
                        mBtnCheck.setVisibility(View.GONE);
                    }
                } else {
                    mLlBottom.setVisibility(View.GONE);
                    mCsbDiscuss.setVisibility(View.VISIBLE);
                }
                mTvAuditorInfo.setText("待审核");
                mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));
            } else if (!data.isHasReviewPermissions() || !"0".equals(taskInfo.getAuditStatus())) {
                mLlBottom.setVisibility(View.GONE);
                mCsbDiscuss.setVisibility(View.VISIBLE);
                mTvAuditorInfo.setText("待审核");
                mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));
            } else {
                mLlBottom.setVisibility(View.VISIBLE);
                mBtnRevoke.setVisibility(View.GONE);
                mBtnCheck.setVisibility(View.VISIBLE);
                mTvAuditorInfo.setText("待我审核");
                mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));
            }
            // Final statuses overwrite the pending label set above: "1" or "4" passed, "2"
            // refused, "5" lapsed, "3" revoked. Each of them shows the stamp image, and only 1 and
            // 4 keep the image from the layout.
            if ("1".equals(taskInfo.getAuditStatus()) || "4".equals(taskInfo.getAuditStatus())) {
                mImgCheckPass.setVisibility(View.VISIBLE);
                mTvAuditorInfo.setText("审核通过");
                mTvAuditorInfo.setTextColor(Color.parseColor("#19bc85"));
            } else if ("2".equals(taskInfo.getAuditStatus())) {
                mTvAuditorInfo.setText("审核未通过");
                mImgCheckPass.setVisibility(View.VISIBLE);
                mTvAuditorInfo.setTextColor(Color.parseColor("#f25542"));
                mImgCheckPass.setImageResource(R.drawable.img_task_check_refuse);
            } else if ("5".equals(taskInfo.getAuditStatus())) {
                mImgCheckPass.setVisibility(View.VISIBLE);
                mImgCheckPass.setImageResource(R.drawable.img_task_detail_lose_efficacy);
                mTvAuditorInfo.setText("审核已失效");
                mTvAuditorInfo.setTextColor(Color.parseColor("#999999"));
            } else if ("3".equals(taskInfo.getAuditStatus())) {
                mImgCheckPass.setVisibility(View.VISIBLE);
                mImgCheckPass.setImageResource(R.drawable.img_task_detail_revoke);
                mTvAuditorInfo.setText("已撤销");
                mTvAuditorInfo.setTextColor(Color.parseColor("#999999"));
            }
            // For case types other than 101 and 102, the audit type picks the category. "5" and
            // "32" to "35" give 2, which shows the key panel. "4" gives 3. "26", "27" and "25"
            // give 4, 5 and 6, which open the protection calendar. "28" or "29" on case type 2
            // give 7, and anything else gives 1. For example, audit type "27" gives type 5 and
            // calls onProtectTime with 5.
            if (101 != taskInfo.getCaseType() && 102 != taskInfo.getCaseType()) {
                String auditType = taskInfo.getAuditType();
                if ("5".equals(auditType) || "32".equals(auditType) || "33".equals(auditType) || "34".equals(auditType) || "35".equals(auditType)) {
                    type = 2;
                } else if ("4".equals(auditType)) {
                    type = 3;
                } else if ("26".equals(auditType)) {
                    type = 4;
                } else if ("27".equals(auditType)) {
                    type = 5;
                } else if ("25".equals(auditType)) {
                    type = 6;
                } else if (2 == taskInfo.getCaseType() && ("28".equals(auditType) || "29".equals(auditType))) {
                    type = 7;//租约截止
                } else {
                    type = 1;
                }

                isEditKey = "32".equals(auditType);
                if (type != -1) {
                    switch (type) {
                        case 1:
                            break;
                        case 2:
                            setKeyInfo(data);
                            break;
                        case 3:
                            break;
                        case 4:
                            onProtectTime(data, 4);
                            break;
                        case 5:
                            onProtectTime(data, 5);
                            break;
                        case 6:
                            onProtectTime(data, 6);
                            break;
                    }
                }
            }
        }
        //成交审核数据
        if (data.getAuditDealDetailModel() != null && data.getTaskInfo() != null && 4 == StringUtil.getIntNumber(data.getTaskInfo().getAuditResource())) {
            mLayoutCompatInfo.setVisibility(View.VISIBLE);
            mLinearApplyInstructions.setVisibility(View.GONE);
            mRelaTaskSubject.setVisibility(View.GONE);
            mLayoutTrackType.setVisibility(View.GONE);
            mLinAttachment.setVisibility(View.GONE);
            if (taskInfo != null) {
                mTvCompatAuditType.setText(taskInfo.getAuditTypeCn());
                if (!TextUtils.isEmpty(taskInfo.getAuditExplain())) {
                    mTvCompatDesc.setText(new Html().fromHtml(taskInfo.getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
                }

            }
            mTvCompatOwnerDept.setText(data.getAuditDealDetailModel().getSignUserDeptName());

            // setCompatInfo fills the contract card from the same deal model shown above.
            setCompatInfo(data);
        } else {
            mLayoutCompatInfo.setVisibility(View.GONE);
        }

        //投诉信息
        if (data.getTaskInfo() != null && 5 == StringUtil.getIntNumber(data.getTaskInfo().getAuditResource())) {
            mLayoutTrackType.setVisibility(View.GONE);
            mLinearApplyInstructions.setVisibility(View.GONE);
            mLinearComplaint.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getTaskInfo().getHouseComplainTypeCn())) {
                mTvComplaintCause.setText("#" + data.getTaskInfo().getHouseComplainTypeCn() + "#");
            }
            // taskInfo is the same object as data.getTaskInfo(), which is non-null in this branch.
            if (!TextUtils.isEmpty(taskInfo.getAuditExplain())) {
                mTvComplaintReason.setText(new Html().fromHtml(taskInfo.getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
            }
        }

        /*
        审核记录
         */
        if (auditOrCommentList != null && auditOrCommentList.size() > 0) {
            // The first track entry supplies the photo and name in the auditor header.
            AuditTrackModel auditTrackModel1 = auditOrCommentList.get(0);
            if (auditTrackModel1 != null) {
                Glide.with(this)
                        .load(auditTrackModel1.getUserPhoto())
                        .apply(new RequestOptions()
                                .circleCrop()
                                .error(R.drawable.icon_default_photo_new)
                                .placeholder(R.drawable.icon_default_photo_new))
                        .into(mImgAuditorPhoto);
                if (!TextUtils.isEmpty(auditTrackModel1.getUserName())) {
                    mTvAuditorName.setText(auditTrackModel1.getUserName());
                }
            }
            AuditTrackAdapter auditTrackAdapter = new AuditTrackAdapter(this, auditOrCommentList, currentUserId);
            // Tapping a user in the track list emits an archive id, and a chat opens only when the
            // presenter's check returns true.
            auditTrackAdapter.getOnClickSubject().subscribe(archiveId -> {
                if (taskDetailActivityPresenter.checkStartP2PSession(archiveId)) {
                    sessionHelper.startP2PSession(this, String.valueOf(archiveId));
                }
            });
            mListviewAuditTrack.setAdapter(auditTrackAdapter);
            // When the viewer owns this audit, is not its applicant, and it is not revoked, the
            // chat card follows the track entries. In every other case the card takes the task
            // status with no sequence.
            if (!data.getTaskInfo().getUserId().equals(String.valueOf(currentUserId)) && data.isOwn() && !"3".equals(data.getTaskInfo().getAuditStatus())) {
                // seq only rises, so updateAtta runs each time an entry with a higher sequence
                // carries a status other than empty, "0" or "-1". For sequences 1, 2, 3 with
                // statuses "1", "1", "0", it writes for 1 and then 2, so the card ends on entry 2.
                // Entry 3 still raises seq but is not written.
                int seq = -1;
                for (AuditTrackModel auditTrackModel : auditOrCommentList) {
                    if (auditTrackModel != null) {
                        if (data.isOwn()) {
                            if (seq < auditTrackModel.getAuditSeq()) {
                                seq = auditTrackModel.getAuditSeq();
                                if (!TextUtils.isEmpty(auditTrackModel.getAuditStatus()) && !"0".equals(auditTrackModel.getAuditStatus()) && !"-1".equals(auditTrackModel.getAuditStatus())) {
                                    updateAtta(auditTrackModel.getAuditStatus(), String.valueOf(auditTrackModel.getAuditSeq()));
                                }
                            }
                            // auditSeq tracks the last entry with status "1" in list order, not
                            // the highest one.
                            if ("1".equals(auditTrackModel.getAuditStatus())) {
                                auditSeq = auditTrackModel.getAuditSeq();
                            }
                        }
                    }
                }
            } else {
                updateAtta(data.getTaskInfo().getAuditStatus(), null);
            }
        } else {
            // With no track entries the list is hidden and the chat card is left unchanged.
            mListviewAuditTrack.setVisibility(View.GONE);
        }
    }

    //签约成交
    private void setCompatInfo(NewTaskDetailInfoModel data) {
        // convertVoCN runs on the bean before any of its fields are displayed below.
        AuditDealDetailModel bean = data.getAuditDealDetailModel();
        DicConverter.convertVoCN(bean);
        // Deal type 102 relabels the principal row as sign time and hides the transfer and
        // contract-time rows. Other types show the deal user, and show the transfer rows only when
        // a transfer date exists.
        if (102 == Integer.parseInt(bean.getDealType())) {
            mTvLabelFlowPrincipal.setText("签约时间:");
            if (!TextUtils.isEmpty(bean.getSignDate())) {
                // Only the part before the first space is kept and dashes become dots, so a
                // yyyy-MM-dd HH:mm:ss value shows as yyyy.MM.dd.
                String[] str = bean.getSignDate().split(" ");
                mTvFlowPrincipalName.setText(str[0].replace("-", "."));
            }
            mTvCompactTimer.setVisibility(View.GONE);
            mTvLabelCompactTime.setVisibility(View.GONE);
            mTvTransferIme.setVisibility(View.GONE);
            mTvLabelTransferTime.setVisibility(View.GONE);
        } else {
            mTvFlowPrincipalName.setText(bean.getDealUserName());
            if (TextUtils.isEmpty(bean.getTransferDate())) {
                mTvTransferIme.setVisibility(View.GONE);
                mTvLabelTransferTime.setVisibility(View.GONE);
            } else {
                mTvTransferIme.setVisibility(View.VISIBLE);
                mTvLabelTransferTime.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getTransferDate())) {
                String[] str = bean.getTransferDate().split(" ");
                mTvTransferIme.setText(str[0].replace("-", "."));
            }
        }
        // The money and its unit name are set only when a deal money exists; otherwise both keep
        // their previous text.
        if (!TextUtils.isEmpty(bean.getDealMoney())) {
            mTvPriceUnit.setText(bean.getDealMoneyCn());
            mTvPrice.setText(NumberHelper.formatNumber(bean.getDealMoney(), "##0.##"));
        }
        // The signer is shown as name-department only when both are present; otherwise the name
        // alone.
        if (!TextUtils.isEmpty(bean.getSignUserName()) && !TextUtils.isEmpty(bean.getSignUserDeptName())) {
            mTvCompactName.setText(bean.getSignUserName() + "-" + bean.getSignUserDeptName());
        } else {
            mTvCompactName.setText(bean.getSignUserName());
        }

        mTvCompatBuildName.setText(bean.getBuildName());
        // Area uses the same two-decimal pattern as the prices, followed by ㎡.
        mTvArea.setText(NumberHelper.formatNumber(bean.getArea(), "##0.##") + "㎡");
        mTvNumberCard.setText("· " + bean.getContractNo());
        mTvBuildAddress.setText(bean.getSellAddress());
        mTvOwnerName.setText(bean.getSellOwnerName());
        mTvCustomerName.setText(bean.getBuyOwnerName());
        if (!TextUtils.isEmpty(bean.getSignDate())) {
            String[] str = bean.getSignDate().split(" ");
            mTvCompactTimer.setText(str[0].replace("-", "."));
        }
        // getTag rebuilds the tag row from this bean's status, finance name and deal type.
        getTag(bean, mExrensionTabLayout);
        // Tapping the card opens the contract detail for this deal id.
        mLinearItemInfo.setOnClickListener(v -> startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(this, bean.getDealId(), null)));

    }

    // 设置标签
    private void getTag(AuditDealDetailModel model, final FlexboxLayout flexboxLayout) {
        // Clearing first keeps repeated loads from stacking tags. Status codes other than 0, 1, 2,
        // 3 and 7 add no status tag. The finance tag follows, then either the transfer state for
        // deal type 101 or the rent pay method for other types.
        flexboxLayout.removeAllViews();
        switch (model.getDealAuditStatus()) {
            case "0":
                addTag("未审核", flexboxLayout);
                break;
            case "1":
                addTag("初审", flexboxLayout);
                break;
            case "2":
                addTag("复审", flexboxLayout);
                break;
            case "3":
                addTag("作废", flexboxLayout);
                break;
            case "7":
                addTag("作废中", flexboxLayout);
                break;
        }
        addTag(model.getFinancName(), flexboxLayout);
        if (Integer.parseInt(model.getDealType()) == 101) {
            if (TextUtils.isEmpty(model.getTransferDate())) {
                addTag("未过户", flexboxLayout);
            } else {
                addTag("已过户", flexboxLayout);
            }
        } else {
            addTag(model.getRentPayMethodCn(), flexboxLayout);
        }
    }

    // 添加标签
    private void addTag(String tag, final FlexboxLayout flexboxLayout) {
        // Inflating against the flexbox with attachToRoot false gives the view the flexbox's
        // layout params without attaching it, so addView below does the attaching.
        TextView tvHouseTag = (TextView) LayoutInflater.from(flexboxLayout.getContext())
                .inflate(R.layout.item_house_tag_layout, flexboxLayout, false).findViewById(R.id.tv_house_tag);
        tvHouseTag.setText(tag);
        // The size is in sp, the default unit of setTextSize(float).
        tvHouseTag.setTextSize(10);
        tvHouseTag.setBackgroundResource(R.drawable.shape_bg_tg_grey);
        tvHouseTag.setTextColor(Color.parseColor("#849aae"));
        flexboxLayout.addView(tvHouseTag);
    }

    //设置保护期逻辑(封盘保护暂缓保护预定保护)

    private void onProtectTime(final NewTaskDetailInfoModel model, final int type) {
        if (viewRotary == null) {
            viewRotary = mViewStubRotaryInfo.inflate();
        }
        // A new holder is made on every call, but it always wraps the same inflated view.
        final RotaryInfoViewHolder rotaryInfoViewHolder = new RotaryInfoViewHolder(viewRotary);
        TaskInfoModel taskInfo = model.getTaskInfo();

        // Types 4 to 7 set the protection title; any other type leaves the layout's title.
        if (-1 != type) {
            switch (type) {
                case 4:
                    rotaryInfoViewHolder.mTvProtectTitle.setText("封盘保护");
                    break;
                case 5:
                    rotaryInfoViewHolder.mTvProtectTitle.setText("暂缓保护");
                    break;
                case 6:
                    rotaryInfoViewHolder.mTvProtectTitle.setText("预订保护");
                    break;
                case 7:
                    rotaryInfoViewHolder.mTvProtectTitle.setText("租期截止");
                    break;
            }
        }
        if (taskInfo != null) {
            try {
                // If the protect time cannot be formatted, the date text keeps its layout value;
                // the trace is printed and setup continues.
                rotaryInfoViewHolder.mTvDate.setText(DateTimeHelper.formatDatetoString(taskInfo.getProtectTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first call finds calendarPopWindow null and only builds it, so nothing is shown
            // on load. Later calls from the row's click listener take the show branch.
            initCalendarPopWindow(taskInfo.getCreationTime(), taskInfo.getProtectTime(), rotaryInfoViewHolder.mTvDate, type);

            // The protection date is editable only while the task is pending and the viewer may
            // review.
            if ("0".equals(taskInfo.getAuditStatus()) && model.isHasReviewPermissions()) {
                rotaryInfoViewHolder.mImgEditRotary.setVisibility(View.VISIBLE);
                rotaryInfoViewHolder.mRelRotary.setOnClickListener(v -> initCalendarPopWindow(taskInfo.getCreationTime(), taskInfo.getProtectTime(), rotaryInfoViewHolder.mTvDate, type));
            } else {
                rotaryInfoViewHolder.mImgEditRotary.setVisibility(View.GONE);
            }

        }
    }

    //初始化日历弹窗(封盘保护暂缓保护预定保护)
    private void initCalendarPopWindow(String createTime, String protectTime, final TextView tvDate, int type) {

        // All setup runs once, on the first call. The arguments of later calls are ignored, since
        // those calls only show the existing window.
        if (calendarPopWindow == null) {
            calendarPopWindow = new SelectCalendarPopWindow(this);
            int[] dateEnd = null;
            // The allowed protection days come from presenter settings for types 4, 5 and 6, and
            // from the fixed value 999999 for type 7. Any other type leaves it empty.
            String SPECIAL_PROTECT_DAYS = "";
            if (type != 0) {
                switch (type) {
                    case 4:
                        SPECIAL_PROTECT_DAYS = taskDetailActivityPresenter.getSpecial_protect_days();
                        break;
                    case 5:
                        SPECIAL_PROTECT_DAYS = taskDetailActivityPresenter.getRespite_protect_days();
                        break;
                    case 6:
                        SPECIAL_PROTECT_DAYS = taskDetailActivityPresenter.getSchedule_protect_days();
                        break;
                    case 7:
                        SPECIAL_PROTECT_DAYS = "999999";
                        break;
                }
            }
            // An empty day setting is passed as 0; the resulting array becomes the selectable end
            // date.
            dateEnd = CalendarUtil.getStartDate(createTime, TextUtils.isEmpty(SPECIAL_PROTECT_DAYS) ? 0 : Integer.parseInt(SPECIAL_PROTECT_DAYS));
            boolean isEnd = true;
            int[] startDate = null;
            // The range starts today, or at the creation date if that is later. A creation date of
            // yesterday starts today; one of tomorrow starts tomorrow. An unparsable creation time
            // leaves startDate null, so no start is set.
            if (!TextUtils.isEmpty(createTime)) {
                Date date1 = null;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    date1 = sdf.parse(createTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date1 != null) {
                    Date date = new Date();
                    if (date1.getTime() <= date.getTime()) {
                        startDate = CalendarUtil.getYMD(new Date());
                    } else {
                        startDate = CalendarUtil.getYMD(date1);
                    }
                }
            } else {
                startDate = CalendarUtil.getYMD(new Date());
            }
            int[] selectDate = null;
            // The existing protect time is preselected; without one, the range end is preselected;
            // an unparsable one preselects nothing.
            if (!TextUtils.isEmpty(protectTime)) {
                Date date1 = null;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    date1 = sdf.parse(protectTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date1 != null) {
                    selectDate = CalendarUtil.getYMD(date1);
                }
            } else {
                selectDate = dateEnd;
            }
            //设置开始时间
            if (startDate != null) {
                calendarPopWindow.setStartDate(startDate[0], startDate[1], startDate[2]);
            }
            // Dates before the start and after the end cannot be picked.
            calendarPopWindow.setStartBeforeDisable(true); //开始日期之前不能选中
            calendarPopWindow.setEndAfterDisable(isEnd);//结束日期之后禁用
            if (isEnd && dateEnd != null) {
                calendarPopWindow.setEndDate(dateEnd[0], dateEnd[1], dateEnd[2]);
            }
            //默认选择
            if (selectDate != null) {
                calendarPopWindow.initSelectDate(selectDate[0], selectDate[1], selectDate[2]);
            }
            //初始化
            calendarPopWindow.initData();
            // The picked month is treated as 1-based: it is shown as is, and getFormatDate
            // subtracts one for Calendar.
            calendarPopWindow.setSelectDateListener((year, month, day, selectDate1) -> {
                selectYear = year;
                selectMonth = month;
                selectDay = day;
                tvDate.setText(year + "年" + month + "月" + day + "日");

            });
        } else {
            // The window is shown only when the presenter's isFirstGetData() returns true,
            // anchored to the bottom of the content root.
            if (taskDetailActivityPresenter.isFirstGetData()) {
                calendarPopWindow.showAtLocation(this.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            }

        }
    }

    //得到保护期
    private String getFormatDate() {
        String formatDate = null;
        // Returns null until a full date is picked. A pick with month 3 and day 9 becomes Calendar
        // month 2 and formats as yyyy-03-09. The time of day from getInstance is dropped by the
        // date-only pattern.
        if (selectDay != 0 && selectMonth != 0 && selectYear != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, selectYear);
            calendar.set(Calendar.MONTH, selectMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, selectDay);
            formatDate = DateUtils.getDateString("yyyy-MM-dd", calendar.getTime().getTime());
        }
        return formatDate;
    }

    //设置钥匙信息
    private void setKeyInfo(NewTaskDetailInfoModel model) {
        if (viewKey == null) {
            viewKey = mViewStubKeyInfo.inflate();
        }
        final TaskKeyInfoViewHolder keyInfoViewHolder = new TaskKeyInfoViewHolder(viewKey);
        KeyInfoModel keyInfo = model.getKeyInfo();
        // Key number and store name keep their layout text when absent.
        if (keyInfo != null) {
            if (!TextUtils.isEmpty(keyInfo.getKeyNum())) {
                keyInfoViewHolder.mTvKeyNum.setText(keyInfo.getKeyNum());
            }
            if (!TextUtils.isEmpty(keyInfo.getKeyDeptName())) {
                keyInfoViewHolder.mTvStoreName.setText(keyInfo.getKeyDeptName());
            }
        }
        // The key number can be edited only for audit type "32" on a pending task with review
        // permission. getTaskInfo() is non-null here because setKeyInfo is called only from inside
        // the taskInfo branch.
        if (isEditKey && "0".equals(model.getTaskInfo().getAuditStatus()) && model.isHasReviewPermissions()) {
            keyInfoViewHolder.mImgEditKey.setVisibility(View.VISIBLE);
            keyInfoViewHolder.mRelKeyNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditKeyNumDialog(keyInfoViewHolder.mTvKeyNum);
                }
            });
        } else {
            keyInfoViewHolder.mImgEditKey.setVisibility(View.GONE);
        }
    }

    /**
     * Discuss and revoke go to their own screens; the check buttons and the customer row go
     * through the presenter; the house card opens the house detail.
     */
    @OnClick({R.id.rel_house_info, R.id.btn_revoke, R.id.btn_discuss, R.id.btn_check, R.id.csb_discuss, R.id.csb_check, R.id.lin_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_discuss:
            case R.id.csb_discuss://点击进入评论页面
                // Both screens report back in onActivityResult, which reloads the detail on
                // RESULT_OK.
                startActivityForResult(TaskAddDiscussActivity.navigateToTaskAddDiscussActivity(this, taskDetailActivityPresenter.getAuditId()), RESULT_CODE_ADD_DISCUSS);
                break;
            case R.id.btn_revoke://跳转撤回页面
                startActivityForResult(TaskRevokeActivity.navigateToTaskRevokeActivity(this, taskDetailActivityPresenter.getAuditId()), RESULT_CODE_REVOKE);
                break;
            case R.id.btn_check://弹出审核dialog
            case R.id.csb_check:
                // The presenter decides the dialog form and answers through showTaskDialog.
                taskDetailActivityPresenter.taskDialog();
                break;
            case R.id.lin_customer:
                taskDetailActivityPresenter.onClickCustomer();
                break;
            case R.id.rel_house_info:
                // rel_house_info is hidden by setUIData when houseInfo is null.
                gotoHouseDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTaskDialog(boolean showQuick, List<ReasonModel> list, String title, String editeHint) {
        // Quick mode opens TaskDialogActivity sliding up from the bottom, and its result is
        // handled in onActivityResult. Otherwise one reused TaskDialog collects text and chosen
        // reasons.
        if (showQuick) {
            startActivityForResult(TaskDialogActivity.navigateToTaskDialogActivity(this, taskDetailActivityPresenter.getAuditId()), RESULT_CODE_HOUSE_AUDIT);
            overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
        } else {
            if (taskDialog == null) {
                taskDialog = new TaskDialog(this);
            }
            // The dialog is shown first and then configured, and the title, hint and listeners are
            // set again on every call because the same instance is reused.
            taskDialog.show();
            if (!TextUtils.isEmpty(title)) {
                taskDialog.setTitle(title);
            }

            if (!TextUtils.isEmpty(editeHint)) {
                taskDialog.setEditeHint(editeHint);
            }
            taskDialog.showSoftInputFromWindow();

            // Refusing requires text and passes true as the third auditTask argument; agreeing
            // allows empty text and passes false. Both send type, the picked protection date or
            // null, the key number only if the key editor was ever created, and the selected
            // reasons.
            taskDialog.setBtnRefuseListener(view -> {
                if (TextUtils.isEmpty(taskDialog.getInputContent())) {
                    toast("请输入内容后提交");
                } else {
                    String keyNumText = null;
                    if (taskEditKeyNumDialog != null) {
                        //钥匙编号
                        keyNumText = taskEditKeyNumDialog.getKeyNumText();
                    }
                    taskDetailActivityPresenter.auditTask(type, taskDialog.getInputContent(), true, getFormatDate(), keyNumText, taskDialog.getSelectList());
                }
            });
            taskDialog.setBtnAgreeListener(view -> {
                String keyNumText = null;
                if (taskEditKeyNumDialog != null) {
                    keyNumText = taskEditKeyNumDialog.getKeyNumText();
                }
                taskDetailActivityPresenter.auditTask(type, taskDialog.getInputContent(), false, getFormatDate(), keyNumText, taskDialog.getSelectList());
            });
            // Choice data is set only for a non-empty list.
            if (list != null && list.size() > 0) {
                taskDialog.setChoiceData(list);
            }
        }

    }

    @Override
    public void showFunCanDialog(NewExamineTaskParam newExamineTaskParam, List<ReasonModel> list) {
        // A new dialog is created for each call. Submit dismisses it and hands the checked list,
        // together with the presenter's parameter, back to saveFunCanData.
        FunCanChoiceDialog dialog = new FunCanChoiceDialog(this);
        dialog.show();
        dialog.setTitle("请勾选撤销房勘时需要保留的视图资源");
        dialog.setChoiceData(list);
        dialog.setSubmitLisenter(list1 -> {
            dialog.dismiss();
            taskDetailActivityPresenter.saveFunCanData(list1, newExamineTaskParam);
        });

    }

    @Override
    public void goToCustomerDetail(int caseType, String custId) {

        // The customer id arrives as a string and is converted by StringUtil.parseInteger before
        // navigation.
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, caseType, StringUtil.parseInteger(custId)));

    }

    //跳转房源详情
    private void gotoHouseDetail() {
        // Uses the houseInfo chosen in setUIData, so the click opens the house shown on the card.
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, houseInfo.getCaseType(), houseInfo.getHouseId()));
    }

    /**
     * 展示dialog
     *
     * @param isNessesary 是否必须填写理由(不通过)
     */
    private void showRefuseDialog(boolean isNessesary) {
        // isNessesary selects the hint and whether empty text blocks submit. It is also the third
        // auditTask argument, the slot that TaskDialog's refuse button sets to true. This path
        // sends no reason list.
        if (refuseDialog == null) {
            refuseDialog = new TaskRefuseDialog(this);
        }
        refuseDialog.show();
        if (isNessesary) {
            refuseDialog.setmEditInputHint("请输入不通过的理由(必填)");
        } else {
            refuseDialog.setmEditInputHint("请输入通过的理由(选填)");
        }
        refuseDialog.setBtnCommitListener(v -> {
            if (isNessesary && TextUtils.isEmpty(refuseDialog.getInputContent())) {
                toast("请输入内容后提交");
            } else {
                String keyNumText = null;
                if (taskEditKeyNumDialog != null) {
                    //钥匙编号
                    keyNumText = taskEditKeyNumDialog.getKeyNumText();
                }
                taskDetailActivityPresenter.auditTask(type, refuseDialog.getInputContent(), isNessesary, getFormatDate(), keyNumText, null);
            }
        });
    }

    /**
     * 编辑钥匙编号
     *
     * @param mTvKeyNum 显示钥匙编号的控件
     */
    private void showEditKeyNumDialog(final TextView mTvKeyNum) {
        // An empty key number is rejected with a toast. A valid one closes the dialog, shows on
        // the key card and is stored in newExamineTaskParam. Later auditTask calls read it back
        // from this same dialog.
        if (taskEditKeyNumDialog == null) {
            taskEditKeyNumDialog = new TaskEditKeyNumDialog(this);
        }
        taskEditKeyNumDialog.show();
        taskEditKeyNumDialog.setCommitListener(view -> {
            if (TextUtils.isEmpty(taskEditKeyNumDialog.getKeyNumText())) {
                toast("请输入钥匙编号");
            } else {
                taskEditKeyNumDialog.hideKeyBoard();
                taskEditKeyNumDialog.dismiss();

                mTvKeyNum.setText(taskEditKeyNumDialog.getKeyNumText());
                newExamineTaskParam.setTargetNo(taskEditKeyNumDialog.getKeyNumText());
            }
        });
    }

    /**
     * Exposes the calendar window, which stays null until onProtectTime has run once.
     */
    public SelectCalendarPopWindow getCalendarPopWindow() {
        return calendarPopWindow;
    }

    private void updateAtta(String auditId, final String auditStatus, String auditSeq) {
        // Looks up stored examine records for the audit id and sequence. Only when exactly one
        // matches is its chat message rewritten; zero or several matches change nothing.
        taskRepository.queryAll(auditId, auditSeq).subscribe(new DefaultDisposableSingleObserver<List<TaskExamineModel>>() {
            @Override
            public void onSuccess(List<TaskExamineModel> taskExamineModels) {
                super.onSuccess(taskExamineModels);


                if (taskExamineModels != null && taskExamineModels.size() == 1) {
                    List<String> tipUuid = new ArrayList<>(1);
                    tipUuid.add(taskExamineModels.get(0).getMessageUuid());
                    // queryMessageListByUuidBlock is the blocking lookup of the NIM message
                    // service.
                    List<IMMessage> tipMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipUuid);
                    if (tipMessages != null && tipMessages.size() > 0) {
                        IMMessage oldMessage = tipMessages.get(0);
                        Map<String, Object> data = new HashMap<>();
                        data.put("auditStatus", auditStatus);
                        data.put("auditSeq", auditSeq);
                        // The whole local extension is replaced by this two-key map, and the
                        // update is written back through the message service.
                        oldMessage.setLocalExtension(data);
                        NIMClient.getService(MsgService.class).updateIMMessage(oldMessage);
                        // IMRefreshEvent lets chat views reload the changed card.
                        EventBus.getDefault().post(new IMRefreshEvent());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    //更新IM的显示卡片状态
    private void updateAtta(String auditStatus, String auditSeq) {
        // Uses the uuid from the launch intent, and does nothing if the page was opened without
        // one. auditSeq may be null, as in the non-owner branch of setUIData.
        String uuid = getIntent().getStringExtra(INTENT_PARAM_MESSAGE_UUID);
        if (!TextUtils.isEmpty(uuid)) {
            List<String> tipUuid = new ArrayList<>(1);
            tipUuid.add(uuid);
            List<IMMessage> tipMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipUuid);
            if (tipMessages != null && tipMessages.size() > 0) {
                IMMessage oldMessage = tipMessages.get(0);
                Map<String, Object> data = new HashMap<>();
                data.put("auditStatus", auditStatus);
                data.put("auditSeq", auditSeq);
                oldMessage.setLocalExtension(data);
                NIMClient.getService(MsgService.class).updateIMMessage(oldMessage);
                EventBus.getDefault().post(new IMRefreshEvent());
            }
        }
    }

    @Override
    public void showTaskDetail(NewTaskDetailInfoModel newTaskDetailInfoModel, int id, List<AuditTrackModel> auditOrCommentList) {
        // The presenter's callback for a loaded detail, passing the current user id on to
        // setUIData.
        setUIData(newTaskDetailInfoModel, id, auditOrCommentList);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void dismissDialog() {
        // Closes the review dialogs after a submission; the key-number dialog is not closed here.
        if (refuseDialog != null && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }
        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
    }

    @Override
    public void sendBroadcast() {
        // Posts TaskDetialCheck on the EventBus and also sends a system broadcast with the refresh
        // action. The inner sendBroadcast(intent) resolves to the Context overload that takes an
        // Intent, not to this method.
        EventBus.getDefault().post(new TaskDetialCheck());
        Intent intent = new Intent();
        intent.setAction("broadcast_refresh_task_view");
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves the page as it is. After the
        // quick audit the detail is reloaded, listeners are notified and the page closes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_ADD_DISCUSS://跳转评论点击完成
                case RESULT_CODE_REVOKE://跳转撤回点击完成

                    taskDetailActivityPresenter.getAuditDetail();
                    break;
                case RESULT_CODE_HOUSE_AUDIT://回调审核结果
                    taskDetailActivityPresenter.getAuditDetail();
                    sendBroadcast();
                    finishView();
                    break;
                default:
                    break;
            }
        }
    }
}
