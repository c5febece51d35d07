/*
 * Bottom sheet where a user picks a bid price for a building's slot on a slider bounded by a
 * minimum and a maximum. It also shows the current bidders in a three-column grid, the time left
 * until bidding ends, and the user's coin balances. setExpertInfor fills the sheet once the
 * logged-in archive arrives, storing the model, last bid and bid type that the slider listener and
 * refreshResidualValue later read. Submitting is a two-step exchange with the host through
 * ExpertVillageOfferPriceListener: getBidRank goes out first, the host returns the rank to
 * getBidRandResult, and that either sends offerPrice or shows BidPriceResultDialog.
 * offerPriceResult then shows the outcome, and the countdown Disposable is disposed whenever the
 * sheet is dismissed or cancelled.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BidUserModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.ui.module.house.adapter.ExpertVillageAdapter;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.widget.SeekBarIndicated;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both callback interfaces so the result dialog can reopen this sheet and the VIP
 * dialog can start a bid, and both routes reuse the price already chosen.
 */
public class ExpertVillageDialog extends BottomSheetDialog implements BidPriceResultDialog.RepetitionOfferListener,VipAuthenticationDialog.NoOpenVipOfferPriceListener {

    /**
     * Number of display days put into the status text when bidding has not opened or the
     * reservation rank is 0.
     */
    public static final int LIMIT_DAY = 30;
    @BindView(R.id.iv_expert_current_state_pic)
    ImageView expertCurrentStatePicView;
    @BindView(R.id.tv_expert_village_statue_change)
    TextView expertVillageStatueChange;
    @BindView(R.id.tv_expert_current_state_content)
    TextView expertCurrentStateContentView;
    @BindView(R.id.si_expert_last_offer_price)
    SeekBarIndicated expertProgressView;
    @BindView(R.id.tv_have_expert_village_title)
    LinearLayout haveExpertVillageTitle;
    @BindView(R.id.tv_show_bid_minprice)
    TextView mTvShowBidMinPrice;
    @BindView(R.id.tv_show_bid_maxprice)
    TextView mTvShowBidMaxprice;
    @BindView(R.id.tv_no_expert_village_title)
    TextView noExpertVillageTitle;
    @BindView(R.id.tv_expert_village_show_gold_balance)
    TextView showGoldBalance;
    @BindView(R.id.rv_consultant_infors)
    RecyclerView showConsultantInfor;
    @BindView(R.id.iv_expert_infor_name)
    TextView expertInforName;
    @BindView(R.id.iv_expert_infor_head_portrait)
    ImageView expertInforHeadPortrait;
    @BindView(R.id.iv_expert_infor_state)
    ImageView expertInforState;
    @BindView(R.id.tv_village_name)
    TextView villageNameTv;
    @BindView(R.id.cd_count_down_view)
    TextView countDownView;
    @BindView(R.id.tv_vip_member)
    TextView mTvVipMember;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.ll_only_personal_homebean)
    LinearLayout mLlOnlyPersonalHomebean;
    @BindView(R.id.tv_only_personal_beans)
    TextView mTvOnlyPersonalBeans;
    @BindView(R.id.fl_original_price)
    FrameLayout mFlOriginalPrice;
    @BindView(R.id.bt_expert_village_offer_price)
    Button mOfferPrice;
    @BindView(R.id.tv_hfd)
    TextView mTvHfd;

    /**
     * Price sent by both the rank query and the final submission; refreshResidualValue sets it,
     * or, for a rank of 2 or more, setExpertInfor sets it to the previous bid.
     */
    private int currentTotalPrice;
    /**
     * Amount shown in the personal-beans text: the full price, or, for an open bid with rank 2 or
     * more, only the increase over lastBidPrice.
     */
    private int addProgress;
    /**
     * The user's previous bid from the model; while bidding is open and the rank is 2 or more, the
     * slider listener keeps the price from going below it.
     */
    private int lastBidPrice;
    private int lackRoomBean;

    private int firmCoin = 0;//公司豪房豆
    private int personCoin = 0;//个人豪房豆
    private boolean isEliteVersion;
    //最小值
    private int bidMinValue;
    /**
     * Created on the first showRoomBeans call and reused afterwards.
     */
    private ChangeHouseBeansDialog changeHouseBeansDialog;

    private ExpertVillageAdapter consultantInforAdapter;
    private String buildName;
    private int buildId;
    private String bidEndTime;

    /**
     * Countdown subscription; dismiss and cancelExpertVillage dispose it so that later ticks stop
     * writing to views of a closed sheet.
     */
    private Disposable disposable;

    private ExpertVillageInforModel expertVillageInforModel;
    /**
     * 1 when bidding has not opened and there is a free entry the user is not in, 2 in every other
     * case; it is passed to BidPriceResultDialog after a successful offer.
     */
    private int currentBidPriceType;
    private int originalPrice;
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    private CompanyParameterUtils mCompanyParameterUtils;
    private Activity mactivity;
    private VipAuthenticationDialog vipAuthenticationDialog;
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    /**
     * The host performs the requests: this sheet calls getBidRank first and offerPrice only after
     * the host has passed a rank of 3 or better to getBidRandResult.
     */
    public interface ExpertVillageOfferPriceListener {

        void offerPrice(SubmitExpertVillageBody submitExpertVillageBody);

        void getRoomBeanCombo();

        void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody);
    }

    private BidPriceResultDialog bidPriceResultDialog;
    /**
     * Must be set through setExpertVillageOfferPriceListener before the offer button or the VIP
     * callback is used, because OfferImmediatelyMethod calls it directly.
     */
    private ExpertVillageOfferPriceListener expertVillageOfferPriceListener;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    /**
     * Builds and binds the views right away, so every bound field and the result dialog exist
     * before setExpertInfor or show is called.
     */
    public ExpertVillageDialog(@NonNull Activity context, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        super(context);
        mCompanyParameterUtils = companyParameterUtils;
        mactivity = context;
        mMemberRepository = memberRepository;
        mCommonRepository=commonRepository;
        if (getWindow() != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            getWindow().setLayout(-1, -1);
        }
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_expert_village_layout, null, false);
        setContentView(parentView);
        // Binding has to follow setContentView so that each @BindView field finds its view; every
        // line below relies on those fields.
        ButterKnife.bind(this);
        mTvHfd.setText(AppNameUtils.getNewDouText("%s"));
        initRecycleView();
        // The listener reads expertVillageInforModel, so setExpertInfor must have run before the
        // user drags the slider.
        expertProgressView.setOnSeekBarChangeListener(seekBarChangeListener);
        // The result dialog reports back through OnRepetitionOfferListener, which shows this sheet
        // again.
        bidPriceResultDialog = new BidPriceResultDialog(getContext());
        bidPriceResultDialog.setOnRepetitionOfferListener(this);

    }


    /**
     * Three columns match the padding in setExpertVillageRecycleView, which brings the bidder list
     * up to at least three entries.
     */
    private void initRecycleView() {
        consultantInforAdapter = new ExpertVillageAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        showConsultantInfor.setLayoutManager(gridLayoutManager);
        showConsultantInfor.setAdapter(consultantInforAdapter);
    }

    /**
     * Stores the chosen price and works out the displayed amount from the bid state. For example,
     * with bidding open, rank 3 and lastBidPrice 250, a price of 300 shows 50, while rank 0 or a
     * closed bid shows 300.
     */
    private void refreshResidualValue(int currentValue) {
        currentTotalPrice = currentValue;
        if ("2".equals(expertVillageInforModel.getBidStatus())) {
            int reservationRank = expertVillageInforModel.getReservationRank();
            if (reservationRank == 0) {
                addProgress = currentTotalPrice;
            } else if (1 != reservationRank) {
                addProgress = currentTotalPrice - lastBidPrice;
            }
        } else {
            addProgress = currentTotalPrice;
        }
        mFlOriginalPrice.setVisibility(View.GONE);
        mTvVipMember.setVisibility(View.GONE);
        mTvOnlyPersonalBeans.setText(String.valueOf(addProgress));
    }

    /**
     * 取消提交按钮
     */
    @OnClick(R.id.iv_expert_cancel_state)
    void cancelExpertVillage() {
        // Cancels first and then disposes the countdown; the countdown also ends up here when it
        // reaches zero.
        cancel();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //设置专家信息和排名
    public void setExpertInfor(ExpertVillageInforModel expertVillageInforModel, int buildId, String buildName, int bidMaxValue, int bidMinValue) {
        // All work waits for the logged-in archive, because the loop below compares each bidder's
        // archive id with it; the model and the bounds are stored only once the archive arrives.
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModelData){
                ExpertVillageDialog.this.expertVillageInforModel = expertVillageInforModel;
                // Pads the bidder list in place before the loop, so padded entries also take part
                // in the canEnter check.
                setExpertVillageRecycleView(ExpertVillageDialog.this.expertVillageInforModel);

                ExpertVillageDialog.this.bidMinValue = bidMinValue;
                mTvShowBidMinPrice.setText(String.valueOf(bidMinValue));
                mTvShowBidMaxprice.setText(String.valueOf(bidMaxValue));
                // The slider gets these bounds, while its listener treats progress as an offset
                // from bidMinValue.
                expertProgressView.setMin(bidMinValue);
                expertProgressView.setMax(bidMaxValue);
                boolean bidStatus = "2".equals(expertVillageInforModel.getBidStatus());//2为开启竞价
                //过去出价集合
                List<BidUserModel> bidUserList = ExpertVillageDialog.this.expertVillageInforModel.getBidUserList();
                boolean canEnter = false;
                boolean isContainsSelf = false;
                // canEnter becomes true if any entry has an empty archive id; isContainsSelf
                // becomes true if any entry's id equals the user's archive id compared as a
                // string.
                for (BidUserModel bidUserModel : bidUserList) {
                    if (TextUtils.isEmpty(bidUserModel.getArchiveId())) {
                        canEnter = true;
                    }
                    if (!TextUtils.isEmpty(bidUserModel.getArchiveId()) &&
                            bidUserModel.getArchiveId().equals(String.valueOf(archiveModelData.getArchiveId()))) {
                        isContainsSelf = true;
                    }
                }
                ExpertVillageDialog.this.buildId = buildId;
                ExpertVillageDialog.this.buildName = buildName;
                ExpertVillageDialog.this.lastBidPrice = expertVillageInforModel.getLastBidPrice();
                // The slider starts at the previous bid; the price fields are set separately in
                // each branch below.
                expertProgressView.setValue(lastBidPrice);
                if (!bidStatus) {//尚未开启竞价
                    expertInforState.setVisibility(View.GONE);
                    expertInforName.setVisibility(View.GONE);
                    villageNameTv.setText(buildName);
                    noExpertVillageTitle.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.expert_village_default_pic)
                            .apply(new RequestOptions().placeholder(R.drawable.icon_default_user_photo)
                                    .circleCrop()).into(expertInforHeadPortrait);
                    haveExpertVillageTitle.setVisibility(View.GONE);
                    expertCurrentStatePicView.setBackground(getContext().getResources().getDrawable(R.drawable.expert_village_order_one_bg));
                    //显示天数
                    expertVillageStatueChange.setText(String.format("展示%d天", LIMIT_DAY));

                    // A free entry that does not already contain the user gives type 1 and the
                    // join text; otherwise the sheet offers a reservation for the next period as
                    // type 2.
                    if (canEnter && !isContainsSelf) {
                        //尚未竞价
                        noExpertVillageTitle.setText("入驻小区专家，坐拥海量客户来电");
                        expertCurrentStateContentView.setText("立即出价，成为小区专家");
                        currentBidPriceType = 1;
                    } else {
                        noExpertVillageTitle.setVisibility(View.GONE);
                        expertCurrentStateContentView.setText("预约下期，坐拥海量客户来电");
                        currentBidPriceType = 2;
                    }
                    // Starts the price at the minimum, so both currentTotalPrice and the beans
                    // text show bidMinValue.
                    refreshResidualValue(bidMinValue);
                } else {
                    //已经开启竞价
                    currentBidPriceType = 2;
                    // The rank selects one of three layouts below: 0, 1, or anything else.
                    int reservationRank = expertVillageInforModel.getReservationRank();//排名
                    String userPhoto = expertVillageInforModel.getUserPhoto();
                    String expertName = expertVillageInforModel.getUserName();//专家名称
                    expertVillageInforModel.getBidFirstUserName();
                    bidEndTime = expertVillageInforModel.getBidEndTime();
                    haveExpertVillageTitle.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(userPhoto)) {
                        Glide.with(getContext()).load(Uri.parse(userPhoto))
                                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user_photo)
                                        .circleCrop()).into(expertInforHeadPortrait);
                    } else {
                        //默认头像
                        Glide.with(getContext()).load(R.drawable.expert_village_default_pic)
                                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user_photo)
                                        .circleCrop()).into(expertInforHeadPortrait);
                    }
                    expertInforState.setVisibility(View.VISIBLE);
                    expertInforName.setVisibility(View.VISIBLE);
                    expertInforName.setText(expertName);
                    villageNameTv.setText(buildName);
                    noExpertVillageTitle.setVisibility(View.GONE);
                    countDownView.setVisibility(View.VISIBLE);
                    // Milliseconds until bidEndTime, rounded up to a whole minute, or 0; no
                    // countdown starts when it is 0.
                    long allTime = getTimeDifference(bidEndTime);
                    if (allTime > 0) {
                        // Ticks are requested every 60,000 ms. A positive value is formatted as
                        // days, hours and minutes, and a non-positive one closes the sheet through
                        // cancelExpertVillage.
                        disposable = RxTimerUtil.countDowntimer(allTime, 60 * 1000, new RxTimerUtil.IRxNext() {
                            @Override
                            public void doNext(long number) {
                                if (number > 0) {
                                    if (null != countDownView) {
                                        countDownView.setText(convertSpannableString(getContext(), "", number));// 倒计时毫秒数目
                                    }
                                } else {
                                    cancelExpertVillage();
                                }
                            }
                        });
                    }
                    // Rank 0 shows the reservation text with the default days and starts from the
                    // minimum price, the same as a closed bid.
                    if (reservationRank == 0) {
                        expertCurrentStatePicView.setBackground(getContext().getResources().getDrawable(R.drawable.expert_village_order_two_bg));
                        expertCurrentStateContentView.setText("预约下期，坐拥海量客户来电");
                        //显示天数为默认天数
                        expertVillageStatueChange.setText(String.format("展示%d天", LIMIT_DAY));
                        refreshResidualValue(bidMinValue);
                    } else if (reservationRank == 1) {
                        // Rank 1 greys out the offer button and makes it unclickable;
                        // currentTotalPrice is not changed in this branch.
                        expertCurrentStatePicView.setBackground(getContext().getResources().getDrawable(R.drawable.expert_village_order_two_bg));
                        expertCurrentStateContentView.setText(String.format(Locale.getDefault(), "您已出价%s，预约排名第%s", String.valueOf(lastBidPrice), String.valueOf(reservationRank)));
                        expertVillageStatueChange.setText("刷新排名");
                        mOfferPrice.setBackground(getContext().getResources().getDrawable(R.drawable.mortgage_calculator_btn_grey));
                        mOfferPrice.setClickable(false);
                        expertProgressView.setIsBanSlide(false);
                    } else {
                        // Any other rank starts from the previous bid without calling
                        // refreshResidualValue, so the beans text stays unchanged until the slider
                        // is released.
                        expertCurrentStatePicView.setBackground(getContext().getResources().getDrawable(R.drawable.expert_village_order_two_bg));
                        expertCurrentStateContentView.setText(String.format(Locale.getDefault(), "您已出价%s，预约排名第%s", String.valueOf(lastBidPrice), String.valueOf(reservationRank)));
                        expertVillageStatueChange.setText("夺回小区专家");
                        currentTotalPrice = lastBidPrice;
                    }
                }
                // The balance is shown in every branch, taken from the account nested in the
                // model.
                showGoldBalance(expertVillageInforModel.getUserAccountModel());
            }
        });

    }

    /**
     * Pads the list so the grid fills a row: 1 entry gets 2 placeholders, 2 entries get 1, an
     * empty or null list gets 3, and 3 or more stay as they are. The padded list is written back
     * to this.expertVillageInforModel, so that field must already be assigned, as setExpertInfor
     * does.
     */
    private void setExpertVillageRecycleView(ExpertVillageInforModel expertVillageInforModel) {
        if (expertVillageInforModel != null) {
            List<BidUserModel> bidUserList = expertVillageInforModel.getBidUserList();//过去出价集合
            if (Lists.notEmpty(bidUserList)) {
                if (bidUserList.size() == 1) {
                    bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
                    bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
                } else if (bidUserList.size() == 2) {
                    bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
                }
            } else {
                // A null list is replaced by a new one before the placeholders are added.
                if (bidUserList == null) {
                    bidUserList = new ArrayList<>();
                }
                bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
                bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
                bidUserList.add(new BidUserModel(null, -1L, null, "立即入驻"));
            }
            this.expertVillageInforModel.setBidUserList(bidUserList);
            if (null != consultantInforAdapter) {
                consultantInforAdapter.flushData(bidUserList);
            }
        }
    }

    /**
     * 出价
     */
    @SuppressLint("StringFormatInvalid")
    @OnClick(R.id.bt_expert_village_offer_price)
    void expertVillageOfferPrice() {
        // Only the rank is queried here; the real submission follows when the host calls
        // getBidRandResult. The sheet is dismissed either way, which also stops the countdown.
        if (expertVillageInforModel != null) {
                OfferImmediatelyMethod();
        }
        dismiss();
    }

    @SuppressLint("StringFormatMatches")
    private void showMarketingDialog(String house, String url, boolean b) {
        if (mCompanyParameterUtils.isMarketing()){
            new MarketNoMemberDialogUtils().showNoVipCallDialog(mactivity,"","",mCommonRepository,getContext().getResources().getString(R.string.dialog_prefix_expert_village));
        }else {
            int id=b ? R.string.prestore_send_vip : R.string.prestore_property_send_vip;
            String str= house+String.format(getContext().getResources().getString(id),mCompanyParameterUtils.getMarketingMoney(),AppNameUtils.APP_MONEY_NAME);
            vipAuthenticationDialog.setViewContent(str,url);
            vipAuthenticationDialog.setNoOpenVipOfferPriceListener(this::noOpenVipOfferPrice);
            vipAuthenticationDialog.setOkText(AppNameUtils.getNewDouText("预存公司%s"),mCompanyParameterUtils.getMarketingMoney());
            vipAuthenticationDialog.show();
        }
    }

    /**
     * Disposing after super.dismiss stops countdown ticks for every way the sheet is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Clamps only while bidding is open and the rank is 2 or more. Progress is an offset
            // from bidMinValue, so with a minimum of 100 and lastBidPrice 250, any progress under
            // 150 is reset to 150, which is a price of 250.
            if ("2".equals(expertVillageInforModel.getBidStatus())) {//2为开启竞价
                int reservationRank = expertVillageInforModel.getReservationRank();
                if (reservationRank != 0 && reservationRank != 1) {
                    if (progress < (lastBidPrice - bidMinValue)) {
                        seekBar.setProgress(lastBidPrice - bidMinValue);
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The price is recomputed only when a drag ends, by converting the offset back:
            // progress 200 with a minimum of 100 gives 300.
            refreshResidualValue(seekBar.getProgress() + bidMinValue);
        }
    };

    /**
     * Measures against ReactivexCompat.serverTime rather than the device clock, with both times
     * parsed through DateTimeHelper.
     */
    private long getTimeDifference(String returnedDate) {
        long currentTime = DateTimeHelper.getTime(DateTimeHelper.parseToDate(
                ReactivexCompat.serverTime));
        long returnTime = DateTimeHelper.getTime(DateTimeHelper.parseToDate(
                returnedDate));
        long returnStr = returnTime - currentTime;
        if (returnStr > 0)
            returnStr = returnStr - returnStr % (60 * 1000) + 60 * 1000;//按分钟进一取整
        // An end time that is now or already past gives 0.
        if (returnStr <= 0)
            returnStr = 0;
        return returnStr;
    }


    private SpannableString convertSpannableString(Context context, String firstStr, long number) {
        // Splits milliseconds into whole days, hours and minutes: 93,720,000 ms is 1 day,
        // 7,320,000 ms left is 2 hours, 120,000 ms left is 2 minutes, giving "1天2时2分".
        long day = number / (1000 * 60 * 60 * 24);
        long hour = (number - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = (number - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        StringBuilder str = new StringBuilder(firstStr);
        // Negative parts are clamped to 0 before they are appended.
        if (day < 0) {
            day = 0;
        }
        str.append(String.valueOf(day) + "天");
        if (hour < 0) {
            hour = 0;
        }
        str.append(String.valueOf(hour) + "时");
        if (min < 0) {
            min = 0;
        }
        str.append(String.valueOf(min) + "分");
        SpannableString spannableString = new SpannableString(str);
        // Only non-zero parts get the colour span, which covers just the digits before each unit
        // character; indexOf finds the first such character, and that holds because the only
        // caller passes an empty firstStr.
        if (day > 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), str.indexOf("天") - String.valueOf(day).length(), str.indexOf("天"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (hour > 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), str.indexOf("时") - String.valueOf(hour).length(), str.indexOf("时"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (min > 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), str.indexOf("分") - String.valueOf(min).length(), str.indexOf("分"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Creates the bean dialog on first use, then fills it with the given packages and lackRoomBean
     * each time before showing it.
     */
    public void showRoomBeans(List<RechargeBeanModel> rechargeBeanModels) {
        if (changeHouseBeansDialog == null) changeHouseBeansDialog = new ChangeHouseBeansDialog(getContext(), mCompanyParameterUtils);
        changeHouseBeansDialog.showRoomBeans(rechargeBeanModels, lackRoomBean);
        changeHouseBeansDialog.show();
    }

    /**
     * 直接出价
     */
    private void OfferImmediatelyMethod() {
        // Price and building id are sent as strings; the host's answer arrives later through
        // getBidRandResult.
        GetBidRankExpertVillageBody getBidRankExpertVillageBody = new GetBidRankExpertVillageBody();
        getBidRankExpertVillageBody.setBidPrice(currentTotalPrice + "");
        getBidRankExpertVillageBody.setBuildId(buildId + "");
        expertVillageOfferPriceListener.getBidRank(getBidRankExpertVillageBody);
    }

    /**
     * Host callback with the rank the current price would reach. A rank of 3 or better goes on to
     * a submission with price, building id and name; a worse rank shows the result dialog and
     * submits nothing.
     */
    public void getBidRandResult(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
        if (getBidRankExpertVillageModel.getBidRank() <= 3) {
            SubmitExpertVillageBody submitExpertVillageBody = new SubmitExpertVillageBody();
            submitExpertVillageBody.setBidPrice(currentTotalPrice + "");
            submitExpertVillageBody.setBuildId(buildId + "");
            submitExpertVillageBody.setBuildName(buildName);
            expertVillageOfferPriceListener.offerPrice(submitExpertVillageBody);
        } else {
            bidPriceResultDialog.selectBidPriceDialogType(19, 2, 0, 0);
            bidPriceResultDialog.show();
        }
    }

    /**
     * 0 shows the same result dialog as a rank worse than 3; any other value cancels this sheet
     * and shows the result dialog with currentBidPriceType.
     */
    public void offerPriceResult(int markerNumber) {
        if (markerNumber == 0) {
            bidPriceResultDialog.selectBidPriceDialogType(19, 2, 0, 0);
            bidPriceResultDialog.show();
        } else {
            cancel();
            bidPriceResultDialog.selectBidPriceDialogType(19, 1, currentBidPriceType, 0);
            bidPriceResultDialog.show();
        }
    }

    /**
     * Null amounts count as 0, and intValue drops any fraction. Elite accounts see only the
     * personal amount, other accounts see both company and personal; a null model leaves the
     * fields and the text unchanged.
     */
    public void showGoldBalance(UserAccountModel userAccountModel) {
        if (null != userAccountModel) {
            isEliteVersion = userAccountModel.isEliteVersion();
            if (userAccountModel.getCompHaofangAmount() != null) {
                firmCoin = userAccountModel.getCompHaofangAmount().intValue();
            } else {
                firmCoin = 0;
            }
            if (userAccountModel.getHaofangAmount() != null) {
                personCoin = userAccountModel.getHaofangAmount().intValue();
            } else {
                personCoin = 0;
            }
            if (null != showGoldBalance) {
                if (isEliteVersion) {
                    showGoldBalance.setText(String.format(Locale.getDefault(), "可用余额:个人%d"+AppNameUtils.getNewDouText("%s"), personCoin));
                } else {
                    showGoldBalance.setText(String.format(Locale.getDefault(), "可用余额:公司%d"+AppNameUtils.getNewDouText("%s")+" ，个人%d"+AppNameUtils.getNewDouText("%s"), firmCoin, personCoin));
                }
            }
        }
    }

    /**
     * Called by BidPriceResultDialog to show this sheet again, with the price and state kept from
     * before.
     */
    @Override
    public void OnRepetitionOfferListener() {
        show();
    }

    /**
     * Starts the same rank query as the offer button, using the current price.
     */
    @Override
    public void noOpenVipOfferPrice() {
        OfferImmediatelyMethod();
    }


    /**
     * Has to be called before any offer, since both getBidRank and offerPrice go through this
     * listener.
     */
    public void setExpertVillageOfferPriceListener(ExpertVillageOfferPriceListener expertVillageOfferPriceListener) {
        this.expertVillageOfferPriceListener = expertVillageOfferPriceListener;
    }
}
