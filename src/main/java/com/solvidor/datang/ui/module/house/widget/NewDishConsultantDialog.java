/*
 * Shows a bottom sheet where the user bids for a consultant slot and hands the chosen price to a
 * host listener. The host calls showConsultantInfos to fill in the bid range, the current bid
 * state, up to three entered consultants and the account balance. The seek bar then sets
 * currentTotalPrice, which the offer button and the two listener callbacks submit through
 * NewDishConsultantOfferPrice. Results come back through showOfferPrice, which opens
 * BidPriceResultDialog. Its retry callback either resubmits the price or, when the combined
 * company and personal balance is too low, opens ChangeHouseBeansDialog and asks the host for
 * recharge options, which showRoomBeans then displays.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.EnteredConsultantModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.ui.module.house.adapter.ConsultantInforAdapter;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.widget.SeekBarIndicated;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the retry callback of BidPriceResultDialog and the no-VIP callback of
 * VipAuthenticationDialog, so those dialogs can trigger a resubmission of the current price.
 */
public class NewDishConsultantDialog extends BottomSheetDialog implements BidPriceResultDialog.RepetitionOfferListener,VipAuthenticationDialog.NoOpenVipOfferPriceListener{
    @BindView(R.id.consultant_bid_state_pic)
    ImageView consultantBidStatePic;
    @BindView(R.id.consultant_bid_state_content)
    TextView consultantBidStateContent;
    @BindView(R.id.si_consultant_last_offer_price)
    SeekBarIndicated consultantLastOfferPrice;
    @BindView(R.id.consultant_account_balance)
    TextView consultantAccountbalance;
    @BindView(R.id.rv_consultant_infors)
    RecyclerView showConsultantInfor;
    @BindView(R.id.expert_village_statue_change)
    TextView mStatueChange;
    @BindView(R.id.ll_only_personal_homebean)
    LinearLayout mLlOnlyPersonalHomebean;
    @BindView(R.id.tv_only_personal_beans)
    TextView mTvOnlyPersonalBeans;
    @BindView(R.id.tv_show_maxprice)
    TextView mShowMaxprice;
    @BindView(R.id.tv_show_minprice)
    TextView mTvShowMinPrice;
    @BindView(R.id.consultant_offer_price)
    Button mConsultantOfferPrice;
    @BindView(R.id.tv_show_new_dish_consultant)
    TextView mTvShowNewDishConsultant;
    @BindView(R.id.fl_original_price)
    FrameLayout mFlOriginalPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_vip_member)
    TextView mTvVipMember;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_money_name)
    TextView mTvMoneyName;

    /**
     * Company and personal balances, read as whole numbers in showGoldBalance. They stay 0 until
     * then, or when the model's amount is null.
     */
    private int firmCoin = 0;
    private int personCoin = 0;
    /**
     * Price of the user's previous bid. consultantCancel rejects offers below it.
     */
    private int lastBidPrice = 0;
    private ChangeHouseBeansDialog changeHouseBeansDialog;
    /**
     * Set in OnRepetitionOfferListener as balance minus price, so it is zero or negative, e.g. 50
     * - 80 = -30. showRoomBeans hands it to ChangeHouseBeansDialog.
     */
    private int lackRoomBean;
    /**
     * The pattern "#.#" prints the int increase without a fraction, e.g. 40 as "40".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    private NewDishConsultantInforModel newDishConsultantInforModel;
    private ConsultantInforAdapter consultantInforAdapter;
    private BidPriceResultDialog bidPriceResultDialog;
    private NewDishConsultantOfferPrice newDishConsultantOfferPrice;
    private List<EnteredConsultantModel> enteredList;
    private String newDishIntroduce;
    /**
     * Lower bound of the bid range; the seek bar progress is an offset from it.
     */
    private int bidMinValue;
    /**
     * Increase of currentTotalPrice over lastBidPrice, shown in mTvOnlyPersonalBeans.
     */
    private int addProgress;
    /**
     * Absolute price to submit. It stays 0 until the seek bar is released or the previous bid is
     * below 20.
     */
    private int currentTotalPrice;
    /**
     * 1 when the user has not bid and fewer than three consultants are entered, otherwise 2. It is
     * passed to the result dialog after a successful bid.
     */
    private int currentBidType;
    private Activity mactivity;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private ShowLoadWebpageDialog loadWebpageDialog;
    private CompanyParameterUtils mCompanyParameterUtils;
    private boolean isEliteVersion;
    private static final String NEW_DISH_CURRENTDAY_EXECUTION_MARK="new_dish_mark";
    private static final String NEW_DISH_CURRENT_DAY_TIME ="new_dish_current_day_time";
    private boolean isLowestPrice;

    public NewDishConsultantDialog(@NonNull Activity context, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        super(context);
        mCompanyParameterUtils=companyParameterUtils;
        mactivity=context;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        // Stretches the sheet's window to fill both directions; the step is skipped when there is
        // no window.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The content must be set before ButterKnife.bind, which finds views in the window's decor
        // view. The init calls that follow use bound views, so they must come after the bind.
        setContentView(R.layout.dialog_new_dish_consultant_layout);
        ButterKnife.bind(this);
        initRecycleView();
        offerPriceChangeListener();
        // Created once and reused for every bid result; this dialog receives its retry callback.
        bidPriceResultDialog = new BidPriceResultDialog(getContext());
        bidPriceResultDialog.setOnRepetitionOfferListener(this);
        enteredList = new ArrayList<>();
        mTvMoneyName.setText(AppNameUtils.getNewDouText("%s"));
    }

    private void offerPriceChangeListener() {
        consultantLastOfferPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is relative to bidMinValue, so a minimum of 20 and progress 15 give a
                // total of 35. The price updates only when the thumb is released, not on each drag
                // step.
                refreshResidualValue(seekBar.getProgress()+bidMinValue);
            }
        });
    }
    /**
     * Stores the absolute price and shows its increase over the last bid, e.g. a total of 35 after
     * a last bid of 30 shows 5. It also hides the original-price and VIP views.
     */
    private void refreshResidualValue(int currentValue ){
        currentTotalPrice =currentValue;
        addProgress = currentTotalPrice -lastBidPrice;
        mFlOriginalPrice.setVisibility(View.GONE);
        mTvVipMember.setVisibility(View.GONE);
        mTvOnlyPersonalBeans.setText(decimalFormat.format(addProgress));
    }
    private void initRecycleView(){
        consultantInforAdapter = new ConsultantInforAdapter();
        // Three columns match the three consultant cells that handleData pads the list to.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        showConsultantInfor.setLayoutManager(gridLayoutManager);
        showConsultantInfor.setAdapter(consultantInforAdapter);
    }
    @OnClick(R.id.consultant_cancel_dialog)
    void consultantCancelDialog(){
        cancel();
    }

    /**
     * The host must call this before the dialog is used. getEnteredList, getBidInfo and
     * getUserAccountModel must return non-null values, since each is dereferenced directly. It
     * sets the range labels and seek bar limits, then decides the bid state text from hasBid, the
     * entry count and bidStatus. It also pads and shows the entered consultants, shows the
     * balances and enables or disables the offer button by rank.
     */
    public void showConsultantInfos(NewDishConsultantInforModel newDishConsultantInforModel,int bidMaxValue,int bidMinValue,String newDishIntroduce,String buildName){
        this.newDishConsultantInforModel=newDishConsultantInforModel;
        this.bidMinValue=bidMinValue;
        mShowMaxprice.setText(String.valueOf(bidMaxValue));
        mTvBuildName.setText(buildName);
        mTvShowMinPrice.setText(String.valueOf(bidMinValue));
        consultantLastOfferPrice.setMin(bidMinValue);
        consultantLastOfferPrice.setMax(bidMaxValue);
        enteredList = newDishConsultantInforModel.getEnteredList();
        EnteredConsultantModel consultantModel = newDishConsultantInforModel.getBidInfo();
        lastBidPrice =consultantModel.getLastBidPrice();
        // A previous bid below 20 resets the price to the range minimum, e.g. a minimum of 50 and
        // a last bid of 10 give currentTotalPrice 50 and an increase of 40. Otherwise
        // currentTotalPrice keeps its earlier value.
        if(lastBidPrice<20){
            isLowestPrice=true;
            refreshResidualValue(bidMinValue);
        }
        consultantLastOfferPrice.setValue(lastBidPrice);
        String hasBid = consultantModel.getHasBidding();
        // Counted before handleData pads the list, so it is the real number of entered
        // consultants.
        int enterNum = enteredList.size();
        String bidStatus = consultantModel.getBidStatus();
        // With no bid and all three slots taken, or with a bid already placed, the type is 2. A
        // bidStatus of "2" then shows the last price and rank; any other status shows the booking
        // prompt. With no bid and a free slot, the type is 1.
        if("0".equals(hasBid)){
            if(enterNum==3){
                currentBidType=2;
                if("2".equals(bidStatus)){
                    consultantBidStateContent.setText(String.format(Locale.getDefault(),"您已出价%s，预约排名第%s",String.valueOf(consultantModel.getLastBidPrice()),
                            String.valueOf(consultantModel.getLastBidRank())));
                    consultantBidStatePic.setImageResource(R.drawable.expert_village_order_two_bg);
                    mStatueChange.setText("更新排名");
                }else{
                    consultantBidStateContent.setText("预约下期，坐拥海量客户来电");
                    consultantBidStatePic.setImageResource(R.drawable.expert_village_order_one_bg);
                    mStatueChange.setText("展示30天");
                }
            }else{
                currentBidType=1;
                consultantBidStateContent.setText("立即出价,成为新盘顾问");
                consultantBidStatePic.setImageResource(R.drawable.expert_village_order_one_bg);
                mStatueChange.setText("展示30天");
            }
        } else{
            currentBidType =2;
            if("2".equals(bidStatus)){
                consultantBidStateContent.setText(String.format(Locale.getDefault(),"您已出价%s，预约排名第%s",String.valueOf(consultantModel.getLastBidPrice()),
                        String.valueOf(consultantModel.getLastBidRank())));
                consultantBidStatePic.setImageResource(R.drawable.expert_village_order_two_bg);
                mStatueChange.setText("更新排名");
            }else{
                consultantBidStateContent.setText("预约下期，坐拥海量客户来电");
                consultantBidStatePic.setImageResource(R.drawable.expert_village_order_one_bg);
                mStatueChange.setText("展示30天");
            }
        }
        handleData(enteredList);
        consultantInforAdapter.flushData(enteredList);
        showGoldBalance(newDishConsultantInforModel.getUserAccountModel());
        bidRankHandle(consultantModel.getLastBidRank());
        // An empty introduction hides the link but keeps any earlier stored value. Otherwise the
        // value is stored for clickNewDishCOnsultant.
        if(TextUtils.isEmpty(newDishIntroduce)){
            mTvShowNewDishConsultant.setVisibility(View.GONE);
        }else{
            this.newDishIntroduce=newDishIntroduce;
            mTvShowNewDishConsultant.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_show_new_dish_consultant)
    void clickNewDishCOnsultant(){
        // The web page dialog is created on the first click and reused; newDishIntroduce is passed
        // to loadShowUrl.
        if(loadWebpageDialog==null)loadWebpageDialog = new ShowLoadWebpageDialog(getContext());
        loadWebpageDialog.loadShowUrl(newDishIntroduce);
        loadWebpageDialog.show();
    }
    /**
     * Rank 1 greys out the offer button and makes it unclickable; any other rank restores the blue
     * clickable button. The seek bar gets false for rank 1 and true otherwise.
     */
    private void bidRankHandle(int rank){
        if(rank==1){
            mConsultantOfferPrice.setBackground(getContext().getResources().getDrawable(R.drawable.mortgage_calculator_btn_grey));
            mConsultantOfferPrice.setClickable(false);
            consultantLastOfferPrice.setIsBanSlide(false);
        }else{
            mConsultantOfferPrice.setBackground(getContext().getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
            mConsultantOfferPrice.setClickable(true);
            consultantLastOfferPrice.setIsBanSlide(true);
        }
    }
    /**
     * Adds placeholder entries marked hasBidding "0" to the enteredList field until it holds
     * three, so the grid shows three cells. showConsultantInfos passes that same list in.
     */
    public void handleData(List<EnteredConsultantModel> datas){
        while(enteredList.size()!=3){
            EnteredConsultantModel consultantModel = new EnteredConsultantModel();
            consultantModel.setHasBidding("0");
            enteredList.add(consultantModel);
        }
    }
    @OnClick(R.id.consultant_offer_price)
    void consultantCancel() {
        // An offer below the previous bid shows a toast and keeps the dialog open. For example, a
        // last bid of 30 with an untouched slider leaves currentTotalPrice at 0, which is refused.
        // Otherwise the price is submitted if bid data is loaded, and the dialog closes either
        // way.
        if(currentTotalPrice<lastBidPrice){
            Toast.makeText(getContext(),"出价低于最后一次竞价",Toast.LENGTH_SHORT).show();
            return;
        }else{
            if(newDishConsultantInforModel!=null){
                newDishConsultantOfferPrice.offerPrice(currentTotalPrice);
            }
        }
        cancel();
    }
    /**
     * Valid only after OnRepetitionOfferListener has created changeHouseBeansDialog; it forwards
     * the shortfall computed there.
     */
    public void showRoomBeans(List<RechargeBeanModel> rechargeBeanModels){
        changeHouseBeansDialog.showRoomBeans(rechargeBeanModels,lackRoomBean);
    }
    /**
     * A bidResut of 0 keeps this dialog open and shows the result dialog with fixed arguments. Any
     * other value closes this dialog first, then passes the bid type and the returned rank.
     */
    public void showOfferPrice(int bidResut,int bidPriceRank){
        if(bidResut==0){
            bidPriceResultDialog.selectBidPriceDialogType(21,2,0,0);
        }else{
            cancel();
            bidPriceResultDialog.selectBidPriceDialogType(21,1,currentBidType,bidPriceRank);
        }
        bidPriceResultDialog.show();
    }
    /**
     * Null amounts count as 0, and intValue drops any fraction, e.g. 12.9 becomes 12. Elite
     * accounts see only the personal balance; all others see both company and personal.
     */
    private void showGoldBalance(UserAccountModel userAccountModel){
        isEliteVersion = userAccountModel.isEliteVersion();
        if(userAccountModel.getCompHaofangAmount()==null){
            firmCoin=0;
        } else{
            firmCoin = userAccountModel.getCompHaofangAmount().intValue();
        }
        if(userAccountModel.getHaofangAmount()==null){
            personCoin =0;
        } else{
            personCoin = userAccountModel.getHaofangAmount().intValue();
        }
        if(isEliteVersion){
            consultantAccountbalance.setText(String.format(Locale.getDefault(),"可用余额:个人%s",String.valueOf(personCoin))+AppNameUtils.getNewDouText("%s"));
        }else{
            consultantAccountbalance.setText(String.format(Locale.getDefault(),"可用余额:公司%s"+AppNameUtils.getNewDouText("%s")+" ，个人%s"+AppNameUtils.getNewDouText("%s"),String.valueOf(firmCoin),String.valueOf(personCoin)));
        }
    }
    @Override
    public void OnRepetitionOfferListener() {
        // Resubmits only when the price is strictly below the combined balance: with 30 + 20 = 50,
        // a price of 49 is sent but 50 is not. Otherwise it opens the recharge dialog, creating it
        // once and reusing it, and asks the host for recharge options.
        if(currentTotalPrice<firmCoin+personCoin){
            newDishConsultantOfferPrice.offerPrice(currentTotalPrice);
        }else{
            lackRoomBean =firmCoin+personCoin-currentTotalPrice;
            if(changeHouseBeansDialog==null) changeHouseBeansDialog = new ChangeHouseBeansDialog(getContext(),mCompanyParameterUtils);
            changeHouseBeansDialog.show();
            newDishConsultantOfferPrice.getRoomBeanCombo();
        }
    }

    @Override
    public void noOpenVipOfferPrice() {
        newDishConsultantOfferPrice.offerPrice(currentTotalPrice);
    }

    /**
     * Implemented by the host. offerPrice receives the absolute chosen price, and getRoomBeanCombo
     * is asked for recharge options when the balance falls short.
     */
    public interface NewDishConsultantOfferPrice{
        void offerPrice(int offerPrice);
        void getRoomBeanCombo();
    }
    /**
     * Must be set before any offer click or callback, since those call the listener directly.
     */
    public void setNewDishConsultantOfferPrice(NewDishConsultantOfferPrice newDishConsultantOfferPrice) {
        this.newDishConsultantOfferPrice = newDishConsultantOfferPrice;
    }
    private boolean isExecuteOperation(){
        boolean isExecute=true;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(NEW_DISH_CURRENTDAY_EXECUTION_MARK,Context.MODE_PRIVATE);
        if(sharedPreferences!=null){
            String currentTime = sharedPreferences.getString(NEW_DISH_CURRENT_DAY_TIME,"");
            if(!TextUtils.isEmpty(currentTime)){
                if(getCurrentTimeStr().equals(currentTime)) isExecute=false;
            }
        }
        return isExecute;
    }
    private void saveCurrentTime(){
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(NEW_DISH_CURRENTDAY_EXECUTION_MARK,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NEW_DISH_CURRENT_DAY_TIME,getCurrentTimeStr());
        editor.commit();
    }
    private String getCurrentTimeStr(){
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(currentTime);
    }
}
