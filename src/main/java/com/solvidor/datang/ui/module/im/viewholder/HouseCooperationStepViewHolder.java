/*
 * Renders a chat card for a property cooperation and turns the message's remote extension map into
 * status text and action buttons. bindContentView binds the attachment's photo, title and info,
 * fills a HouseCooperationEvent from the map and makes the card open CooperationDetailsActivity.
 * coopereationStatus then routes to complaintFlow, to one of two build-out notices, or to
 * buttomBtn, which switches on the cooperation status and the other side's status. Each action
 * click sets a numeric status on that event and posts it on the default EventBus. Which side the
 * user is on comes from comparing archive ids in the map with NimUIKit's current account;
 * remoteMap and simplifyFlag are refreshed on each bind and read by the click lambdas when they
 * fire.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.html.Html;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 合作房源卡片及其状态消息
 */
public class HouseCooperationStepViewHolder extends FrameMsgViewHolderBase {
    /**
     * Both complaint keys must be present for the complaint flow to run; each side then reads only
     * its own key, as a String.
     */
    public static final String CUSTOMER_COMPLAINT_STATUS = "customerComplaintStatus";
    public static final String HOUSE_COMPLAINT_STATUS = "houseComplaintStatus";

    //房源建档ID
    public static final String HOUSE_ARCHIVEID = "houseArchiveid";
    /**
     * Read as a boolean only in status 2 for the customer side; true disables the re-apply action.
     */
    public static final String REJECTLIMIT = "rejectLimit";
    /**
     * Shown in the tips line only when its string form is non-empty; otherwise the tips line is
     * hidden.
     */
    public static final String TIPS = "tips";
    public static final String CUST_ID = "custId";
    public static final String HOUSE_CASE_TYPE = "houseCaseType";
    public static final String HOUSE_ID = "houseId";
    public static final String CUST_CASE_TYPE = "custCaseType";
    public static final String CUST_ARCHIVEID = "custArchiveId";
    public static final String COMMISSION_RATE = "commissionRate";
    public static final String CUSTCOMPNAME = "custCompName";
    public static final String HOUSECOMPNAME = "houseCompName";
    public static final String HOUSE_PRICE_UNITCN = "housePriceUnitCn";
    /**
     * buttomBtn falls back to the snake_case key "cooperation_cust_status" when this camelCase key
     * maps to null.
     */
    public static final String COOPERATION_CUST_STATUS = "cooperationCustStatus";
    /**
     * Parsed as an int and used as the main switch; a bind without this key shows no tips and no
     * actions at all.
     */
    public static final String COOPERATION_STATUS = "cooperationStatus";
    public static final String COOPERATION_HOUSE_STATUS = "cooperationHouseStatus";
    /**
     * Required together with the status; its string form opens the details screen and is carried
     * on every posted event.
     */
    public static final String COOPERATION_ID = "cooperationId";
    /**
     * Copied onto the event only when the appeal button of complaint status "1" is clicked.
     */
    public static final String COMPLAINTMSG = "complaintMsg";
    public static final String HOUSE_USAGE = "houseUsage";
    public static final String COOPERATE_TYPE = "cooperateType";
    /**
     * Both build-out flags are cast to boolean, so they must be stored as Boolean values when
     * present.
     */
    public static final String CUSTOMER_BUILD_OUT = "customerBuildOut";
    public static final String HOUSE_BUILD_OUT = "houseBuildOut";


    //价格
    public static final String HOUSEDEALPRICE = "houseDealPrice";
    public static final String CUSTDEALPRICE = "custDealPrice";
    //佣金
    public static final String HOUSEBROKERAGE = "houseBrokerage";
    public static final String CUSTBROKERAGE = "custBrokerage";

    /**
     * Compared with the current account in isOwnerApply to tell the side that started the deal
     * from the side that must answer.
     */
    public static final String DEALARCHIVEID = "dealArchiveId";
    /**
     * Only the string form "1" enables simplified mode, which replaces most action buttons with
     * plain text or nothing.
     */
    public static final String SIMPLIFYFLAG= "simplifyFlag";
    private LinearLayout mLayoutItemContent;
    private TextView mTvHouseInfo;
    private TextView mTvTitle;
    private TextView mTvOperation;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;
    private ImageView mImgHousePhoto;
    private LinearLayout mLayoutTwoOperation;
    private TextView mTvTips;
    /**
     * 合作详情id
     */
    private String mCooperationId;
    private LinearLayout mLinParentCooperation;
    private LinearLayout mLinBrokerage;
    private TextView mTvTotalBrokerage;
    private TextView mTvHouseBrokerage;
    private TextView mTvCustomerBrokerage;
    /**
     * Reassigned on every bind; helpers and click lambdas read this field, so a click sees the map
     * of the most recent bind.
     */
    Map<String,Object> remoteMap;
    /**
     * Index 0 is the grey used for passive notices and disabled text, index 1 the blue used for
     * single clickable actions.
     */
    private String[] textColors = new String []{"#bbbbbb","#2a98ff"};
    private DecimalFormat decimalFormat;
    /**
     * Recomputed at the start of each buttomBtn call and read later by the status 7 and status 5
     * confirm lambdas.
     */
    boolean simplifyFlag=false;

    public HouseCooperationStepViewHolder(BaseMultiItemFetchLoadAdapter adapter) {

        super(adapter);
        decimalFormat =new DecimalFormat("#.##");
    }

    @Override
    protected int getContentResId() {
        return R.layout.house_cooperation_step_viewholder;
    }

    @Override
    protected void inflateContentView() {
        // bindContentView and the status helpers dereference every one of these fields, so the
        // lookups must finish before any bind.
        mImgHousePhoto = findViewById(R.id.img_house_photo);
        mTvTitle = findViewById(R.id.tv_title);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvOperation = findViewById(R.id.tv_operation);
        mTvOperationLeft =findViewById(R.id.tv_operation_left);
        mTvOperationRight =findViewById(R.id.tv_operation_right);
        mLayoutTwoOperation =findViewById(R.id.layout_two_operation);
        mLayoutItemContent = findViewById(R.id.layout_item_content);
        mTvTips =findViewById(R.id.tv_tips_content);
        mLinParentCooperation =findViewById(R.id.lin_parent_cooperation);
        mLinBrokerage =findViewById(R.id.lin_brokerage);
        mTvTotalBrokerage =findViewById(R.id.tv_total_brokerage);
        mTvHouseBrokerage =findViewById(R.id.tv_house_brokerage);
        mTvCustomerBrokerage =findViewById(R.id.tv_customer_brokerage);
    }

    @Override
    protected void bindContentView() {

            // When the attachment is null nothing on the card is rebound.
            HouseCooperationStepAttachment cooperationStepAttachment= (HouseCooperationStepAttachment)message.getAttachment();
            if(cooperationStepAttachment!=null){
                remoteMap =  message.getRemoteExtension();

                // The same default drawable serves as placeholder while loading and as the error
                // image if loading fails.
                Glide.with(context).load(cooperationStepAttachment.getHousePhoto()).apply(new  RequestOptions().error(R.drawable.img_location_default).placeholder(R.drawable.img_location_default)).into(mImgHousePhoto);
                mTvTitle.setText(cooperationStepAttachment.getHouseTitle());
                // Hidden on every bind; only setBrokerageData, for status 3 or 7, shows it again.
                mLinBrokerage.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(cooperationStepAttachment.getHouseInfo())){
                    // Exactly two newline-separated parts get HTML styling: the first line dark
                    // and enlarged, the second below it after a line break. Example: "A\nB"
                    // becomes "<font color='#333333'><big>A</big></font><br/>B". One part, or
                    // three and more, is set as plain text.
                    String houseInfo[]= cooperationStepAttachment.getHouseInfo().split("\n");
                    if(2==houseInfo.length){
                        //含有HTML标的
                        String allHouseInfo="<font color='#333333'><big>"+houseInfo[0]+"</big></font><br/>"+houseInfo[1];
                        mTvHouseInfo.setText(new Html().fromHtml(allHouseInfo));

                    }else{
                        mTvHouseInfo.setText(cooperationStepAttachment.getHouseInfo());

                    }


                }

                // Without a status and a cooperation id, only the photo, title and info are bound.
                // The tips, the click listener and the action area are cleared.
                if(null==remoteMap||null==remoteMap.get(COOPERATION_STATUS)||null==remoteMap.get(COOPERATION_ID)){
                    mTvTips.setVisibility(View.GONE);
                    mLayoutItemContent.setOnClickListener(null);
                    mLayoutItemContent.setClickable(false);
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.GONE);
                    return;
                }
                // Must run before any branch below, because only some branches set a listener, an
                // icon or the enabled state.
                restoreView();
                if(remoteMap.get(TIPS)!=null&&!TextUtils.isEmpty(remoteMap.get(TIPS).toString())){
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText(remoteMap.get(TIPS).toString());
                }else{
                    mTvTips.setVisibility(View.GONE);
                }

                // One event object per bind; every click lambda below captures it and overwrites
                // its status before posting, so repeated clicks post the same object.
                HouseCooperationEvent houseCooperationEvent =new HouseCooperationEvent();
                mCooperationId=remoteMap.get(COOPERATION_ID).toString();
                if(null!=remoteMap.get(CUSTCOMPNAME)){
                    houseCooperationEvent.setCustCompName(remoteMap.get(CUSTCOMPNAME).toString());
                }

                if(null!=remoteMap.get(HOUSECOMPNAME)){
                    houseCooperationEvent.setHouseCompName(remoteMap.get(HOUSECOMPNAME).toString());
                }

                if(null!=remoteMap.get(HOUSE_PRICE_UNITCN)){
                    houseCooperationEvent.setHousePriceUnitCn(remoteMap.get(HOUSE_PRICE_UNITCN).toString());
                }

                houseCooperationEvent.setCooperationId(mCooperationId);
                // from is 1 when the current account owns the listing and 2 in every other case,
                // including when it matches neither side.
                houseCooperationEvent.setFrom(isHouseAccount()?1:2);
                if(null!=remoteMap.get(COMMISSION_RATE)){
                    // The rate is converted through StringUtil.getDoubleNumber1 from its string
                    // form before it goes on the event.
                    houseCooperationEvent.setCommissionRate(StringUtil.getDoubleNumber1(remoteMap.get(COMMISSION_RATE).toString()));
                }
                if(null!=remoteMap.get(HOUSE_USAGE)){
                    houseCooperationEvent.setHouseUsage(remoteMap.get(HOUSE_USAGE).toString());
                }

                if(null!=remoteMap.get(COOPERATE_TYPE)){
                    // The cast requires the value to be stored as an Integer.
                    houseCooperationEvent.setCooperateType((Integer)remoteMap.get(COOPERATE_TYPE));
                }
                // The lambda reads mCooperationId when clicked, so it opens the id set by the
                // latest bind.
                mLayoutItemContent.setOnClickListener(v -> context.startActivity(
                        CooperationDetailsActivity.navigateCooperationDetailsActivity(context,mCooperationId, true)));


                if(null != remoteMap.get(COOPERATION_STATUS)){
                     coopereationStatus(houseCooperationEvent);

                }


            }


    }
    /**
     * Picks the action area in a fixed order: a complaint whose own-side status is not "6" wins;
     * then the house build-out notice; then the customer build-out notice; else buttomBtn.
     * Example: status 1, both complaint keys present with own value "0", and HOUSE_BUILD_OUT true
     * shows the complaint notice, not the build-out one.
     */
    private void coopereationStatus(HouseCooperationEvent houseCooperationEvent){
        boolean cooperetionFinish=false;//合作是否完结
        boolean boolComplain =false;//是否申诉
        // Statuses 3, 4 and 6 set the flag that suppresses both build-out notices, so those
        // statuses reach buttomBtn even when a build-out flag is true.
        int cooperationStatus=Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString());
        if(cooperationStatus==3||cooperationStatus==4||cooperationStatus==6){
            cooperetionFinish=true;

        }

        String complaintStatus="";

        // The customer side reads the customer complaint status; any other account, including one
        // matching neither archive id, reads the house complaint status.
        if(remoteMap.containsKey(HOUSE_COMPLAINT_STATUS)&&remoteMap.containsKey(CUSTOMER_COMPLAINT_STATUS)){
            boolComplain=true;
            if(isCustAccount()){
                complaintStatus=(String)remoteMap.get(CUSTOMER_COMPLAINT_STATUS);
            }else{
                complaintStatus=(String)remoteMap.get(HOUSE_COMPLAINT_STATUS);
            }

        }


        // A complaint status of "6" skips complaintFlow and falls through to the build-out checks.
        if(boolComplain&&!"6".equals(complaintStatus)){
            complaintFlow(houseCooperationEvent);
        }
        else if(!cooperetionFinish&&remoteMap.containsKey(HOUSE_BUILD_OUT)&&(boolean)remoteMap.get(HOUSE_BUILD_OUT)){
            mLayoutTwoOperation.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.VISIBLE);
            mTvOperation.setText("房源已成交，合作自动终止");
            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
        }else if(!cooperetionFinish&&remoteMap.containsKey(CUSTOMER_BUILD_OUT)&&(boolean)remoteMap.get(CUSTOMER_BUILD_OUT)){
            mLayoutTwoOperation.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.VISIBLE);
            mTvOperation.setText("客户已成交，合作自动终止");
            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
        }
        else{
            buttomBtn(houseCooperationEvent);
        }

    }
    /**
     * Reads the same own-side complaint status as coopereationStatus and switches on its string
     * value; values outside "0" to "6" change no views.
     */
    private void complaintFlow(HouseCooperationEvent houseCooperationEvent){
        String complaintStatus = "";
        if(isCustAccount()){
            complaintStatus=(String)remoteMap.get(CUSTOMER_COMPLAINT_STATUS);
        }else{
            complaintStatus=(String)remoteMap.get(HOUSE_COMPLAINT_STATUS);
        }
        switch (complaintStatus){
            case "0":
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("您已提交投诉，请等待客服处理");
                mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                break;
            case "1":
                mLayoutTwoOperation.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.GONE);
                mTvOperationLeft.setText("不申述");
                mTvOperationRight.setText("  申述  ");
                // The left button posts status 6666 and the right one 7777; only the right one
                // attaches the complaint message, and only when the key is present.
                mTvOperationLeft.setOnClickListener(v -> {
                    houseCooperationEvent.setCooperationStatus(6666);
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                mTvOperationRight.setOnClickListener(v -> {
                    houseCooperationEvent.setCooperationStatus(7777);
                    if (remoteMap != null && remoteMap.containsKey(COMPLAINTMSG)) {
                        houseCooperationEvent.setComplaintMsg(remoteMap.get(COMPLAINTMSG).toString());
                    }
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                break;

            case "2":
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("您已提交申诉，请等待客服处理");
               mTvOperation.setTextColor(Color.parseColor(textColors[0]));

                break;
            // Statuses "3", "4" and "5" share one grey terminal notice.
            case "3":
            case "4":
            case "5":
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("投诉成功 合作终止");
                mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                break;
            case "6":
                buttomBtn(houseCooperationEvent);
                break;
            default:
                break;

        }


    }

    /**
     * Shows actions only when both side statuses are found under either key spelling; otherwise
     * both action areas are hidden. oppositeStatus comes from the customer status for the house
     * account and from the house status for anyone else. Example: house account with cust status
     * "1" and cooperation status 1 gives oppositeStatus 1 and shows the scan action.
     */
    private void buttomBtn(HouseCooperationEvent houseCooperationEvent){
        //客户方状态
        Object oppsiteCooperationStatus=null ;
        //房源方状态
        Object myCooperationStatus=null;
        //判断合作状态 true显示按钮,false不显示
        boolean boolCooperationBtn =false;
        if(remoteMap.get(COOPERATION_CUST_STATUS)==null){
            oppsiteCooperationStatus=remoteMap.get("cooperation_cust_status");
        }else{
            oppsiteCooperationStatus=remoteMap.get(COOPERATION_CUST_STATUS);
        }
        if(remoteMap.get(COOPERATION_HOUSE_STATUS)==null){
            myCooperationStatus=remoteMap.get("cooperation_house_status");
        }else{
            myCooperationStatus=remoteMap.get(COOPERATION_HOUSE_STATUS);
        }

        // Only the string "1" turns on simplified mode. Any other value sets it false, and
        // failures are swallowed. When the key is absent or null, the flag is false.
        simplifyFlag=false;
        if(remoteMap.containsKey(SIMPLIFYFLAG)&&remoteMap.get(SIMPLIFYFLAG)!=null){
            try {
                simplifyFlag = remoteMap.get(SIMPLIFYFLAG).toString().equals("1") ? true : false;
            }catch (Exception e){

            }
        }
        if(oppsiteCooperationStatus!=null&&myCooperationStatus!=null){
            boolCooperationBtn=true;
        }
        if(boolCooperationBtn){
            // Parsed again from the map; coopereationStatus has already parsed the same value.
            int cooperationStatus=Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString());
            //当前是我是否为房源
            boolean boolHouse=isHouseAccount();
            int oppositeStatus;

            if(boolHouse){
                oppositeStatus= StringUtil.getIntNumber(oppsiteCooperationStatus.toString())   ;
            }else {
                oppositeStatus= StringUtil.getIntNumber(myCooperationStatus.toString())   ;

            }

            switch (cooperationStatus){
                // The customer side sees a grey waiting notice; the house side gets reject (posts
                // 12) and agree (posts 11). An account matching neither id changes no views here.
                case 0:
                    //我为经纪人
                    if(isCustAccount()){
                        mLayoutTwoOperation.setVisibility(View.GONE);
                        mTvOperation.setVisibility(View.VISIBLE);
                        mTvOperation.setText("请等待对方同意合作");
                        mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    }else if(isHouseAccount()){
                        //我是房源
                        mLayoutTwoOperation.setVisibility(View.VISIBLE);
                        mTvOperation.setVisibility(View.GONE);
                        mTvOperationLeft.setText("拒绝");
                        mTvOperationRight.setText("同意");
                        mTvOperationLeft.setOnClickListener(v->{
                            //我方拒绝
                            houseCooperationEvent.setCooperationStatus(12);
                            EventBus.getDefault().post(houseCooperationEvent);
                        });
                        mTvOperationRight.setOnClickListener(v->{
                            //我方同意
                            houseCooperationEvent.setCooperationStatus(11);
                            EventBus.getDefault().post(houseCooperationEvent);
                        });
                    }

                    break;
                case 1:
                    // oppositeStatus 1 shows a QR or scan action, 4 shows a single
                    // agree-to-terminate action posting 15, and any other value hides both action
                    // areas.
                    boolean boolRecive=oppositeStatus ==1;
                    if(boolRecive){
                        Drawable drawable=null;
                        mLayoutTwoOperation.setVisibility(View.GONE);
                        mTvOperation.setVisibility(View.VISIBLE);
                        // Padding of 5dp between the icon set further down and the action text.
                        mTvOperation.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
                        mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                        //是否为经纪人
                        if(isCustAccount()){
                            mTvOperation.setText("出示二维码");

                            drawable =context.getResources().getDrawable(R.drawable.icon_cooperation_code);

                            mTvOperation.setOnClickListener(v->{
                                //出示二维码
                                houseCooperationEvent.setCooperationStatus(14);
                                // The QR event carries customer and house ids, case types and
                                // archive ids; each value must be stored as an Integer for the
                                // casts.
                                houseCooperationEvent.setCustId((Integer) remoteMap.get(CUST_ID));
                                houseCooperationEvent.setCustCaseType((Integer) remoteMap.get(CUST_CASE_TYPE));
                                houseCooperationEvent.setCustArchiveId((Integer) remoteMap.get(CUST_ARCHIVEID));
                                houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                                houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                                houseCooperationEvent.setHouseArchiveId((Integer) remoteMap.get(HOUSE_ARCHIVEID));
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }else if(isHouseAccount()){
                            mTvOperation.setText("扫码确认");
                            drawable =context.getResources().getDrawable(R.drawable.icon_cooperation_scan);
                            // The scan event carries only the house id, case type and archive id.
                            mTvOperation.setOnClickListener(v->{
                                //进入扫码确认
                                houseCooperationEvent.setCooperationStatus(13);
                                houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                                houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                                houseCooperationEvent.setHouseArchiveId((Integer) remoteMap.get(HOUSE_ARCHIVEID));
                                EventBus.getDefault().post(houseCooperationEvent);
                            });

                        }
                        if(null!=drawable){
                            // setCompoundDrawables draws with the drawable's own bounds, so
                            // without setBounds the icon would have zero size.
                            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                            mTvOperation.setCompoundDrawables(drawable,null,null,null);

                        }


                    }else if(oppositeStatus==4){
                        mLayoutTwoOperation.setVisibility(View.GONE);
                        mTvOperation.setVisibility(View.VISIBLE);
                        mTvOperation.setEnabled(true);
                        mTvOperation.setText("同意终止");
                        mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                        mTvOperation.setOnClickListener(v->{
                            houseCooperationEvent.setCooperationStatus(15);
                            EventBus.getDefault().post(houseCooperationEvent);
                        });

                    }else{
                        mLayoutTwoOperation.setVisibility(View.GONE);
                        mTvOperation.setVisibility(View.GONE);
                    }
                    break;
                // The customer side either gets a disabled grey notice when REJECTLIMIT is true or
                // a re-apply action posting 17 with customer and house ids but no archive ids; the
                // house side gets a disabled grey notice.
                case 2:
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.VISIBLE);
                    if(isCustAccount()){
                        //经纪人可以重新申请
                        boolean rejectLimit = (boolean) remoteMap.get(REJECTLIMIT);
                        if(rejectLimit){
                            //多次被拒绝，不可申请
                            mTvOperation.setEnabled(false);
                            mTvOperation.setText("多次被拒绝，不可再次发起合作申请");
                            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                        }else{
                            mTvOperation.setEnabled(true);
                            mTvOperation.setText("重新申请合作");
                            mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                            mTvOperation.setOnClickListener(v->{
                                houseCooperationEvent.setCustId((Integer) remoteMap.get(CUST_ID));
                                houseCooperationEvent.setCustCaseType((Integer) remoteMap.get(CUST_CASE_TYPE));
                                houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                                houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                                houseCooperationEvent.setCooperationStatus(17);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }
                    }else if(isHouseAccount()){
                        mTvOperation.setEnabled(false);
                        mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                        mTvOperation.setText("已拒绝");
                    }
                    break;
                // Simplified mode shows a plain success notice; otherwise oppositeStatus 3 shows a
                // confirmed notice that differs between the customer side and every other account,
                // and any other value shows a waiting notice. All three are disabled and grey.
                case 3:

                    mTvOperation.setEnabled(false);
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.VISIBLE);
                    if(simplifyFlag){
                        mTvOperation.setText("合作成功");
                        mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    }else if(oppositeStatus==3){
                        if(isCustAccount()){
                            mTvOperation.setText("对方已确认");
                            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                        }else {
                            mTvOperation.setText("您已确认成交");
                            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                        }
                    }else{
                        mTvOperation.setText("您发起合作成交，请等待对方确认");
                        mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    }

                // Status is 3 here, so the panel appears whenever both brokerages and the rate are
                // present.
                setBrokerageData(Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString()),remoteMap);
                    break;
                case 4:

                    mTvOperation.setEnabled(false);
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    // Either the other side also at 4 or simplified mode shows the final notice;
                    // otherwise the waiting notice appears.
                    if(oppositeStatus==4||simplifyFlag){
                        mTvOperation.setText("合作终止");
                    }else{
                        mTvOperation.setText("您发起了终止合作，等待对方确认");
                    }

                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));

                    break;
                case   6:
                    mTvOperation.setEnabled(false);
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvOperation.setText("已拒绝");
                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    break;
                // Deal prices and brokerages go on the event before the buttons are built, so both
                // confirm paths post them. The side named by DEALARCHIVEID sees a notice; the
                // other side gets disagree (19) and confirm (20), or nothing in simplified mode.
                case   7:
                    if(null!=remoteMap.get(HOUSEDEALPRICE)){
                        houseCooperationEvent.setHouseDealPrice(remoteMap.get(HOUSEDEALPRICE).toString());
                    }
                    if(null!=remoteMap.get(HOUSEBROKERAGE)){
                        houseCooperationEvent.setHouseBrokerage(remoteMap.get(HOUSEBROKERAGE).toString());
                    }
                    if(null!=remoteMap.get(CUSTDEALPRICE)){
                        houseCooperationEvent.setCustDealPrice(remoteMap.get(CUSTDEALPRICE).toString());
                    }
                    if(null!=remoteMap.get(CUSTBROKERAGE)){
                        houseCooperationEvent.setCustBrokerage(remoteMap.get(CUSTBROKERAGE).toString());
                    }
                    setBrokerageData(Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString()),remoteMap);
                    if(isOwnerApply()){
                        //等待对方确认
                            mLayoutTwoOperation.setVisibility(View.GONE);
                            mTvOperation.setVisibility(View.VISIBLE);
                            if(simplifyFlag){
                                mTvOperation.setText("合作成功");
                            }else{
                                mTvOperation.setText("等待对方确认");
                            }
                            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    }else{
                        if(simplifyFlag){
                            mLayoutTwoOperation.setVisibility(View.GONE);
                            mTvOperation.setVisibility(View.GONE);
                        }else {
                            mLayoutTwoOperation.setVisibility(View.VISIBLE);
                            mTvOperation.setVisibility(View.GONE);
                            mTvOperationLeft.setText("不同意");
                            mTvOperationRight.setText("确认成交");
                            mTvOperationLeft.setOnClickListener(v -> {
                                houseCooperationEvent.setCooperationStatus(19);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                            mTvOperationRight.setOnClickListener(v -> {
                                houseCooperationEvent.setCooperationStatus(20);
                                // The flag is read when the button is clicked and sent as "1" or
                                // an empty string.
                                houseCooperationEvent.setSimplifyFlag(simplifyFlag?"1":"");
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }
                    }
                    break;
                // oppositeStatus 5 offers terminate (15) and confirm (16) unless simplified.
                // Otherwise simplified mode hides both areas and returns; 7 offers disagree (19)
                // and confirm (20); 4 offers agree-to-terminate (15); any other value changes no
                // visibility.
                case   5:
                    if(oppositeStatus==5){
                        if(simplifyFlag){
                            mLayoutTwoOperation.setVisibility(View.GONE);
                            mTvOperation.setVisibility(View.GONE);
                        }else {
                            mLayoutTwoOperation.setVisibility(View.VISIBLE);
                            mTvOperation.setVisibility(View.GONE);
                            mTvOperationLeft.setText("终止合作");
                            mTvOperationRight.setText("确认成交");
                            mTvOperationLeft.setOnClickListener(v -> {
                                //终止合作
                                houseCooperationEvent.setCooperationStatus(15);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                            //确认成交
                            mTvOperationRight.setOnClickListener(v -> {
                                houseCooperationEvent.setCooperationStatus(16);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }
                    }else {
                        if(simplifyFlag){
                            mLayoutTwoOperation.setVisibility(View.GONE);
                            mTvOperation.setVisibility(View.GONE);
                            // Leaves buttomBtn at once; nothing after the switch would run in this
                            // path anyway.
                            return ;
                        }
                        if(oppositeStatus==7){
                            mLayoutTwoOperation.setVisibility(View.VISIBLE);
                            mTvOperation.setVisibility(View.GONE);
                            mTvOperationLeft.setText("不同意");
                            mTvOperationRight.setText("确认成交");
                            mTvOperationLeft.setOnClickListener(v -> {
                                houseCooperationEvent.setCooperationStatus(19);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                            mTvOperationRight.setOnClickListener(v -> {
                                houseCooperationEvent.setCooperationStatus(20);
                                houseCooperationEvent.setSimplifyFlag(simplifyFlag?"1":"");
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }else if(oppositeStatus==4){
                            mLayoutTwoOperation.setVisibility(View.GONE);
                            mTvOperation.setVisibility(View.VISIBLE);
                            mTvOperation.setEnabled(true);
                            mTvOperation.setText("同意终止");
                            mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                            mTvOperation.setOnClickListener(v->{
                                houseCooperationEvent.setCooperationStatus(15);
                                EventBus.getDefault().post(houseCooperationEvent);
                            });
                        }
                    }

                    break;
                default:
                    break;
            }

        }else{
            // Reached when either side status is missing under both key spellings.
            mLayoutTwoOperation.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.GONE);

        }
    }

    /**
     * 字段设置
     * @param status
     */
    private void setBrokerageData(int status,Map<String,Object> remoteMap){
        // Shown only for status 3 or 7 with both brokerages and the rate present. The house share
        // shows its brokerage with the rate, the customer share shows its brokerage with 100 minus
        // the rate, and the total is their sum. Example: 3000, 2000 and rate 60 give 3000元(60%),
        // 2000元(40%) and a total of 5000元, before NumberUtil.formatData shapes the numbers.
        if((3==status||7==status
        )&&remoteMap.get(HOUSEBROKERAGE)!=null&&remoteMap.get(CUSTBROKERAGE)!=null&&remoteMap.get(COMMISSION_RATE)!=null) {
            mLinBrokerage.setVisibility(View.VISIBLE);
            // The percent sign is appended after String.format, since a bare % inside the pattern
            // would be read as a format specifier.
            String houseBargain =String.format("%s元(%s",NumberUtil.formatData(remoteMap.get(HOUSEBROKERAGE).toString()),NumberUtil.formatData(remoteMap.get(COMMISSION_RATE).toString()))+ "%)";
            // The customer rate is 100 minus the formatted house rate parsed back to a double.
            String custBargain =String.format("%s元(%s",NumberUtil.formatData(remoteMap.get(CUSTBROKERAGE).toString()),NumberUtil.formatData(100- Double.parseDouble(NumberUtil.formatData(remoteMap.get(COMMISSION_RATE).toString())))) + "%)";


            // Both brokerages are converted to doubles and summed before formatting; the customer
            // value goes through formatData first.
            mTvTotalBrokerage.setText(String.format("%s元",NumberUtil.formatData(StringUtil.getDoubleNumber1(remoteMap.get(HOUSEBROKERAGE).toString())+StringUtil.getDoubleNumber1(NumberUtil.formatData(remoteMap.get(CUSTBROKERAGE).toString())))));

            mTvHouseBrokerage.setText(houseBargain);
            mTvCustomerBrokerage.setText(custBargain);


        }

    }

    /**
     * Resets the state that only some branches set, so each bind starts with no icon, no click
     * listener and an enabled action text.
     */
    private void restoreView(){
        mTvOperation.setCompoundDrawables(null,null,null,null);
        mTvOperation.setOnClickListener(null);
        mTvOperation.setEnabled(true);
    }

    /**
     * Compares the string form of the customer archive id with the current NimUIKit account, so a
     * numeric id 123 matches the account "123"; a null map or a missing key gives false.
     */
    private boolean isCustAccount(){
        if ((remoteMap != null && null != remoteMap.get(CUST_ARCHIVEID))
                && String.valueOf(remoteMap.get(CUST_ARCHIVEID)).equals(NimUIKit.getAccount())) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前经纪人account是否和房源相同
     * @return
     */
    private boolean isHouseAccount(){
        // Same comparison for the house archive id; when both ids equal the account, branches that
        // test the customer side first take the customer path.
        if ((remoteMap != null && null != remoteMap.get(HOUSE_ARCHIVEID))
                && String.valueOf(remoteMap.get(HOUSE_ARCHIVEID)).equals(NimUIKit.getAccount())) {
            return true;
        }
        return false;
    }
    /**
     * 判断当前账号是否为成交发起方
     * @return
     */
    private boolean isOwnerApply(){
        // Same comparison for the deal archive id; only status 7 uses it.
        if ((remoteMap != null && null != remoteMap.get(DEALARCHIVEID))
                && String.valueOf(remoteMap.get(DEALARCHIVEID)).equals(NimUIKit.getAccount())) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void setHeadImageView() {
        // Only incoming messages with an attachment get the custom avatar layout; all others use
        // the base class behaviour.
        HouseCooperationStepAttachment cooperationStepAttachment = (HouseCooperationStepAttachment)message.getAttachment();
        // The context is cast to Activity to read this intent extra; when true the sender's avatar
        // is loaded blurred from the user info provider instead of as a buddy avatar.
        boolean hiddenHead = ((Activity)context).getIntent().getBooleanExtra("intent_hind_head", false);
        if (cooperationStepAttachment!=null&&message.getDirect() == MsgDirectionEnum.In) {
            // middleHead is the avatar beside the sender, transformHead the one on the opposite
            // side, which is kept INVISIBLE so it still takes space.
            HeadImageView middleHead = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView transformHead = isReceivedMessage() ? avatarRight : avatarLeft;
            if (isMiddleItem()) {
                middleHead.setVisibility(View.GONE);
            } else {
                middleHead.setVisibility(View.VISIBLE);
                if (!hiddenHead) {
                    middleHead.loadBuddyAvatar(message.getFromAccount());
                } else {
                    UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
                    if (userInfo != null) {
                        middleHead.loadBlurAvatar(userInfo.getAvatar());
                    } else {
                        middleHead.loadBlurAvatar(null);
                    }
                }
                // For received messages the opposite avatar is narrowed to 22dp, so the reserved
                // space is smaller than a full avatar.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) transformHead.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    transformHead.setLayoutParams(layoutParams);
                }
                transformHead.setVisibility(View.INVISIBLE);
            }
            // When head images are off both avatars are removed from layout; otherwise the 22dp
            // width and invisibility are applied again, including for middle items.
            if (!isShowHeadImage()) {
                middleHead.setVisibility(View.GONE);
                transformHead.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) transformHead.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    transformHead.setLayoutParams(layoutParams);
                }
                transformHead.setVisibility(View.INVISIBLE);
            }
        } else {
            super.setHeadImageView();
        }

    }
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
