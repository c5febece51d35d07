/*
 * Renders a chat message whose remote extension map carries a customer's wanted-property profile
 * next to one matched listing, and turns button clicks into cooperation events. bindContentView
 * copies the message's remote and local extension maps into fields, fills the customer and listing
 * views from the string keys declared here, then shows either one action button or two, depending
 * on the external flag. The click handlers read the same remoteMap field at click time and post a
 * HouseCooperationEvent on the default EventBus, with status 10 or 18. Entries in the local map
 * only decide whether each button is shown grey with no listener.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新找房 和 新找客绑定的ViewHolder
 */

public class HouseMatchViewHolder2 extends FrameMsgViewHolderBase {

    //房源几种状态 合作 物业 内外网
    public static final String EXTERNAL_FLAG="externalFlag";
    /**
     * isWuYeHouse treats the string value "1" under this key as a property listing; any other
     * value or a missing key does not count.
     */
    public static final String WUYE_FLAG="wuyeFlag";
    /**
     * Read only by applyCooperation, which passes the value on unchanged, or null when the key is
     * absent.
     */
    public static final String SIMPLIFYFLAG="simplifyFlag";

    //几个个operation
    private TextView mTvHouseInfo;
    private TextView mTvOperation;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;
    //新客户发送的提示
    private TextView mTvTips;

    /**
     * mLayoutOperation holds the single button used for inner listings, and mLayoutTwoOperation
     * holds the left and right buttons used for every other listing; bind shows one and hides the
     * other.
     */
    private LinearLayout mLayoutOperation;
    private LinearLayout mLayoutTwoOperation;
    private LinearLayout mLayoutItemContent;

    //客户描述
    private TextView mTvCustnameMatch;
    private TextView mTvCustWantHousPrief;
    private TextView mTvVustWantArea;
    private TextView mTvCustWantBuild;
    private ImageView imgIsCompany;
    private TextView tvUnit;

    //几种状态
    private TextView mTvSaleLean;
    private TextView mTvBuildName;
    private TextView mTvRegion;
    //房源价格 匹配度
    private TextView mTvPrice;
    private TextView mTvMatchingDegree;

    private LinearLayout mLinCooperate;
    private TextView mTvCentCommission;
    private TextView mTvCoopearOrTenement;

    //客户key
    public static final String CUST_ARCHIVEID="custArchiveId";
    /**
     * Keys starting with c describe the customer's request. Values are read through toString(), so
     * numeric fields may arrive as numbers or as strings.
     */
    public static final String CUST_BUILDNAME="cBuildName";
    public static final String CUST_CASE_TYPE="custCaseType";
    public static final String CUST_AREALOW="cAreaLow";
    public static final String CUST_AREAHIGH="cAreaHigh";
    public static final String CUST_REGIONNAME="cRegionName";
    public static final String CUST_NAME="cName";
    public static final String CUST_ROOM="cRoom";
    public static final String CUST_ROOM1="cRoom1";
    public static final String CUST_ID="custId";
    public static final String CUST_USEAGE="cUseage";
    /**
     * 3 shows the 求购 label and any other value shows 求租; 4 also switches the price unit from 万 to
     * the dictionary price unit.
     */
    private int custCaseType = 0;

    //房源相对应的key
    public static final String HOUSE_SUBJECT="houseSubject";
    /**
     * Keys starting with h, plus houseId, houseCaseType and houseArchiveid, describe the matched
     * listing.
     */
    public static final String HOUSE_ID="houseId";
    public static final String HOUSE_ROOM ="hRoom";
    public static final String HOUSE_FLOOR ="hFloor";
    public static final String HOUSE_FLOORS ="hFloors";
    public static final String HOUSE_WEI ="hWei";
    public static final String HOUSE_UNITPRICE="hUnitPrice";
    public static final String HOUSE_TOTALPRICE="hTotalPrice";
    public static final String HOUSE_THUMBURL="hThumbUrl";
    public static final String HOUSE_REGION="hRegionName";
    public static final String HOUSE_ARCHIVEID="houseArchiveid";
    public static final String HOUSE_AREA="hArea";
    public static final String HOUSE_BUILDNAME="hBuildName";
    public static final String HOUSE_USEAGE="hUseage";
    public static final String HOUSE_HALL="hHall";
    public static final String HOUSE_CASE_TYPE = "houseCaseType";
    public static final String HOUSE_PRICEUNIT="hPriceUnit";

    /**
     * Text shown in mTvTips only when the value is non-empty; otherwise that view is hidden.
     */
    public static final String TIPS = "tips";

    /**
     * Index 0 is the grey used for buttons already used and without a listener, and index 1 is the
     * blue used for clickable buttons.
     */
    private String[] textColors = {"#bbbbbb","#3396fb"};

    //公用key
    public static final String COOPERATERATIO="cooperateRatio";
    /**
     * SCORE is shown with a percent sign appended, so 85 displays as "85%".
     */
    public static final String SCORE ="score";
    public static final String COOPERATION_STATUS="cooperationStatus";
    /**
     * LINK_STATUS and COOPERATION_STATUS are looked up in the local extension map, and only
     * whether they are present matters, not their value.
     */
    public static final String LINK_STATUS="linkStatus";    //点击发送房源后的状态
    public static final String ANDROID_ROUTER_URL="android_router_url";

    /**
     * Both maps are replaced on every bind. The click lambdas read remoteMap when clicked, so they
     * act on the message bound at that moment.
     */
    Map<String, Object> remoteMap;
    Map<String, Object> loaclMap;

    /**
     * 小数点格式化
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    public HouseMatchViewHolder2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The layout must contain every id looked up in inflateContentView, with matching view
        // types, or the casts there fail.
        return R.layout.house_match_viewholder2;
    }

    @Override
    protected void inflateContentView() {
        mTvHouseInfo= (TextView) findViewById(R.id.tv_detail);
        mTvOperation= (TextView) findViewById(R.id.tv_operation);
        mTvOperationLeft= (TextView) findViewById(R.id.tv_operation_left);
        mTvOperationRight= (TextView) findViewById(R.id.tv_operation_right);
        mTvTips = (TextView) findViewById(R.id.tv_tips_content);
        mLayoutOperation= (LinearLayout) findViewById(R.id.layout_operation);
        mLayoutTwoOperation= (LinearLayout) findViewById(R.id.layout_two_operation);
        mLayoutItemContent= (LinearLayout) findViewById(R.id.layout_item_content);

        mTvCustnameMatch= (TextView) findViewById(R.id.tv_customer_name);
        mTvCustWantHousPrief= (TextView) findViewById(R.id.tv_customer_detail);
        mTvVustWantArea= (TextView) findViewById(R.id.tv_cust_hint_want_area);
        mTvCustWantBuild= (TextView) findViewById(R.id.hint_cust_want_build);

        mTvSaleLean= (TextView) findViewById(R.id.tv_customer_type);
        mTvPrice= (TextView) findViewById(R.id.tv_price);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        mTvMatchingDegree= (TextView) findViewById(R.id.tv_matching_degree);
        imgIsCompany= (ImageView) findViewById(R.id.img_is_company);
        mTvBuildName= (TextView) findViewById(R.id.tv_build_name);
        mTvRegion= (TextView) findViewById(R.id.tv_region);
        mTvCentCommission= (TextView) findViewById(R.id.tv_cent_commission);
        mLinCooperate= (LinearLayout) findViewById(R.id.lin_cooperate);
        mTvCoopearOrTenement= (TextView) findViewById(R.id.tv_coopear_or_tenement);
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected void bindContentView() {
         remoteMap = message.getRemoteExtension();
         loaclMap = message.getLocalExtension();
        // Returning here leaves every view as the previous bind left it.
        if (remoteMap==null){
            return;
        }

        if (remoteMap.get(HOUSE_THUMBURL)!=null){
            remoteMap.get(HOUSE_THUMBURL).toString();
        }
        if (remoteMap.get(CUST_NAME)!=null){
            mTvCustnameMatch.setText(remoteMap.get(CUST_NAME).toString());
        }
        // If parsing fails or the key is missing, custCaseType is 0. The field is reset on each
        // bind, so no value from an earlier message bound to this holder is kept.
        custCaseType = 0;
        try{
            if (remoteMap.get(CUST_CASE_TYPE)!=null){
                custCaseType = Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString());
            }
        }catch (Exception e){}
        // The buy or rent label follows custCaseType: 3 gives 求购, and everything else, including
        // the default 0, gives 求租.
        mTvSaleLean.setText(custCaseType==3?"求购":"求租");

        //客户意向的用途 和 面积
        String usageInfor="";
        // Usage codes are space-separated, so "1 3" becomes ["1","3"] and is converted to
        // dictionary names. An empty array is passed when the key is absent.
        String[] userUage = new String[0];
        if (remoteMap.get(CUST_USEAGE)!=null){
            userUage = remoteMap.get(CUST_USEAGE).toString().split(" ");
        }
        usageInfor = DicConverter.getDicCnValsStr("HOUSE_USEAGE",userUage);

        String houseInfo="";
        double cust_area_low = 0;
        double cust_area_hight = 0;
        if (remoteMap.get(CUST_AREALOW)!=null){
            cust_area_low = Double.parseDouble(remoteMap.get(CUST_AREALOW).toString());
        }

        if (remoteMap.get(CUST_AREAHIGH)!=null){
            cust_area_hight = Double.parseDouble(remoteMap.get(CUST_AREAHIGH).toString());
        }

        int cust_room = 0;
        int cust_room1 = 0;
        if (remoteMap.get(CUST_ROOM)!=null){
            cust_room = Integer.parseInt(remoteMap.get(CUST_ROOM).toString());
        }

        if(remoteMap.get(CUST_ROOM1)!=null){
            cust_room1 = Integer.parseInt(remoteMap.get(CUST_ROOM1).toString());
        }

        // Chooses the room and area text. With low 0 and high 100 it reads " 2室 100㎡以下 ". With
        // equal non-zero bounds, such as 80 and 80, it reads " 2室 80㎡以上 ". With low 60 and high
        // 90.5 it reads " 2室 60-90.5㎡ ". When both are 0, houseInfo stays "".
        if(cust_area_low == 0){
            if(cust_area_hight != 0){
                // cRoom1 becomes a range only when it exceeds cRoom, so room 2 with room1 3 gives
                // "2-3室", and room1 of 0 or 2 gives "2室". The "#.##" format drops trailing zeros,
                // so 90.0 prints as 90.
                houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以下 ", cust_room,cust_room1<= cust_room ? "" : "-" + cust_room1, mDecimalFormat.format(cust_area_hight));
            }
        }else if(cust_area_low == cust_area_hight){
            houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以上 ", cust_room,cust_room1<= cust_room ? "" : "-" + cust_room1, mDecimalFormat.format(cust_area_low));
        }else {
            houseInfo = String.format(Locale.getDefault(), " %s%s室 %s-%s㎡ ", cust_room,cust_room1<= cust_room ? "" : "-" + cust_room1, mDecimalFormat.format(cust_area_low), mDecimalFormat.format(cust_area_hight));
        }


        StringBuilder StringHousedetail=new StringBuilder();
        // The usage names come first, and houseInfo carries its own leading space as the
        // separator.
        StringHousedetail.append(usageInfor).append(houseInfo);
        mTvCustWantHousPrief.setText(StringHousedetail);

        // Both intent lines are cleared when their key is absent, so a reused holder never shows
        // the previous customer's region or building.
        if (remoteMap.get(CUST_REGIONNAME)!=null){
            mTvVustWantArea.setText("意向区域："+remoteMap.get(CUST_REGIONNAME));
        }else{
            mTvVustWantArea.setText("");
        }
        if (remoteMap.get(CUST_BUILDNAME)!=null){
            mTvCustWantBuild.setText("意向楼盘："+remoteMap.get(CUST_BUILDNAME));
        }else{
            mTvCustWantBuild.setText("");
        }

        if (remoteMap.get(HOUSE_SUBJECT)!=null){
        }
        StringBuilder houseIntro=new StringBuilder();
        String houseUsageCN = "";
        // houseUsageCN stays "" when the key is missing or has no dictionary name. The housing and
        // villa checks below then receive that empty string.
        if (remoteMap.get(HOUSE_USEAGE)!=null&&!TextUtils.isEmpty(DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString()))){
            houseUsageCN = DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString());
            houseIntro.append(DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString())).append(" | ");
        }
        //住宅 和别墅的情况 显示 户型
        if (HouseUsageUtils.isHousing(houseUsageCN)||HouseUsageUtils.isVilla(houseUsageCN)){
            if (remoteMap.get(HOUSE_ROOM)!=null&&!TextUtils.isEmpty(remoteMap.get(HOUSE_ROOM).toString())){
                houseIntro.append(remoteMap.get(HOUSE_ROOM)).append("室");
            }
            if (remoteMap.get(HOUSE_HALL)!=null&&!TextUtils.isEmpty(remoteMap.get(HOUSE_HALL).toString())){
                houseIntro.append(remoteMap.get(HOUSE_HALL)).append("厅");
            }
            if (remoteMap.get(HOUSE_WEI)!=null&&!TextUtils.isEmpty(remoteMap.get(HOUSE_WEI).toString())){
                houseIntro.append(remoteMap.get(HOUSE_WEI)).append("卫").append(" | ");
            }
        }

        if (remoteMap.get(HOUSE_AREA)!=null&&!TextUtils.isEmpty(remoteMap.get(HOUSE_AREA).toString())){
            // Any exception from formatting the area is swallowed, and the area part is then left
            // out of the summary.
            try{
                houseIntro.append(NumberUtil.formatData(remoteMap.get(HOUSE_AREA))).append("㎡");}catch (Exception e){}
        }


        //非拓展内网房源即为合作房源
        boolean isCooperationHouse = false;
        // Any listing not flagged inner, including one with no externalFlag at all, is treated as
        // a cooperation listing.
        if (!isInnerHouse()){
            isCooperationHouse = true;
        }

        mTvHouseInfo.setText(houseIntro);

        //楼盘名 镇区
        if (remoteMap.get(HOUSE_BUILDNAME)!=null){
            mTvBuildName.setText(remoteMap.get(HOUSE_BUILDNAME).toString());
        }
        if (remoteMap.get(HOUSE_REGION)!=null){
            mTvRegion.setText(String.format("[%s]",remoteMap.get(HOUSE_REGION).toString()));
        }

        if (remoteMap.get(TIPS) != null && !TextUtils.isEmpty(remoteMap.get(TIPS).toString())){
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(remoteMap.get(TIPS).toString());
        }else {
            mTvTips.setVisibility(View.GONE);
        }



        //房源价格
        String totalPrice="";
        // totalPrice stays "" when the key is absent, so the price view shows only the unit.
        if (remoteMap.get(HOUSE_TOTALPRICE)==null){
        }else{
            totalPrice=NumberUtil.formatData(remoteMap.get(HOUSE_TOTALPRICE));
        }
        if (remoteMap.get(HOUSE_UNITPRICE)!=null){
            NumberUtil.formatData(remoteMap.get(HOUSE_UNITPRICE));
        }

        String housePriceUnit = "";
        if (remoteMap.get(HOUSE_PRICEUNIT) != null){
            housePriceUnit = DicConverter.getDicCnVal("PRICE_UNIT",remoteMap.get(HOUSE_PRICEUNIT).toString());
        }
        // Rent requests (case type 4) use the listing's own price unit from the PRICE_UNIT
        // dictionary. All other case types use 万.
        if(4 == custCaseType){
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(housePriceUnit);
            mTvPrice.setText(totalPrice);
        }else {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("万");
            mTvPrice.setText(totalPrice);
        }


        //匹配度
        if (remoteMap.get(SCORE)!=null){
            mTvMatchingDegree.setVisibility(View.VISIBLE);
            mTvMatchingDegree.setText(remoteMap.get(SCORE).toString()+"%");
        }else{
            mTvMatchingDegree.setVisibility(View.GONE);
        }

        //合作房源和物业房源
        if (isCooperationHouse||isWuYeHouse()){
            mLinCooperate.setVisibility(View.VISIBLE);
            if (isCooperationHouse){
                mTvCoopearOrTenement.setText("合作房源");
            }
            if (isWuYeHouse()){
                mTvCoopearOrTenement.setText("物业房源");
            }
            imgIsCompany.setVisibility(View.GONE);

            // The commission text is updated only for a non-empty ratio.
            if (remoteMap.get(COOPERATERATIO)!=null&&!TextUtils.isEmpty(remoteMap.get(COOPERATERATIO).toString())){
                mTvCentCommission.setText(remoteMap.get(COOPERATERATIO).toString());
            }
        }else{
            imgIsCompany.setVisibility(View.VISIBLE);
            mLinCooperate.setVisibility(View.GONE);
        }

        //内外网情况
        if (isInnerHouse()){//内网
            mLayoutOperation.setVisibility(View.VISIBLE);
            mLayoutTwoOperation.setVisibility(View.GONE);
            if (loaclMap == null || loaclMap.get(LINK_STATUS) == null){
                mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                mTvOperation.setText("发送房源链接");
                mTvOperation.setOnClickListener(v -> sendHouseLink());
            }else {
                mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                mTvOperation.setText("已发送房源链接");
                mTvOperation.setOnClickListener(null);
            }
        }else {
            // Other listings get two buttons: send link on the left and apply for cooperation on
            // the right. Each is greyed and its listener cleared independently when its local-map
            // key is present.
            mTvOperationLeft.setVisibility(View.VISIBLE);
            mLayoutTwoOperation.setVisibility(View.VISIBLE);
            mLayoutOperation.setVisibility(View.GONE);

            mTvOperation.setTextColor(Color.parseColor(textColors[0]));
            mTvOperationLeft.setTextColor(Color.parseColor(textColors[0]));
            if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null) {
                mTvOperationRight.setText("已申请合作");
                mTvOperationRight.setTextColor(Color.parseColor(textColors[0]));
                mTvOperationRight.setOnClickListener(null);
            } else {
                mTvOperationRight.setText("申请合作");
                mTvOperationRight.setTextColor(Color.parseColor(textColors[1]));
                mTvOperationRight.setOnClickListener((View v) -> applyCooperation());
            }
            if (loaclMap != null && loaclMap.get(LINK_STATUS) != null) {
                mTvOperationLeft.setText("已发送房源链接");
                mTvOperationLeft.setTextColor(Color.parseColor(textColors[0]));
                mTvOperationLeft.setOnClickListener(null);
            } else {
                mTvOperationLeft.setText("发送房源链接");
                mTvOperationLeft.setTextColor(Color.parseColor(textColors[1]));
                mTvOperationLeft.setOnClickListener(v -> sendHouseLink());
            }
        }
    }

    /**
     * 申请合作点击事件
     */
    private void applyCooperation() {
        // Returns without posting when any of the four ids is missing. Each present value is
        // converted through toString() and Integer.parseInt.
        if (remoteMap == null
                || remoteMap.get(CUST_ID) == null
                || remoteMap.get(CUST_CASE_TYPE) == null
                || remoteMap.get(HOUSE_ID) == null
                || remoteMap.get(HOUSE_CASE_TYPE) == null
                ) return;
        HouseCooperationEvent houseCooperationEvent = new HouseCooperationEvent();
        houseCooperationEvent.setCustId(Integer.parseInt(remoteMap.get(CUST_ID).toString()));
        houseCooperationEvent.setCustCaseType(Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString()));
        houseCooperationEvent.setHouseId(Integer.parseInt(remoteMap.get(HOUSE_ID).toString()));
        houseCooperationEvent.setHouseCaseType(Integer.parseInt(remoteMap.get(HOUSE_CASE_TYPE).toString()));
        houseCooperationEvent.setMessage(message);
        houseCooperationEvent.setInnerHouse(isInnerHouse());
        // Status 10 marks an application for cooperation, as opposed to the 18 posted by
        // sendHouseLink for the same ids.
        houseCooperationEvent.setCooperationStatus(10);
        // Only this handler sets fromMatch and the simplify flag; sendHouseLink leaves both at the
        // event's defaults.
        houseCooperationEvent.setFromMatch(true);
        String simp = null;
        if(remoteMap.containsKey(SIMPLIFYFLAG)){
           // A key present with a null value also leaves simp null.
           simp = (String) remoteMap.get(SIMPLIFYFLAG);
        }
        houseCooperationEvent.setSimplifyFlag(simp);
        // This class never writes to loaclMap, so the button turns grey only on a later bind, once
        // COOPERATION_STATUS has been stored there.
        EventBus.getDefault().post(houseCooperationEvent);
    }

    /**
     * 发送房源链接
     */
    private void sendHouseLink() {
        // Builds the same id set as applyCooperation, but posts status 18 and carries no simplify
        // flag or match marker.
        if (remoteMap == null) return;
        HouseCooperationEvent houseCooperationEvent = new HouseCooperationEvent();
        if (remoteMap.get(CUST_ID) == null
                || remoteMap.get(CUST_CASE_TYPE) == null
                || remoteMap.get(HOUSE_ID) == null
                || remoteMap.get(HOUSE_CASE_TYPE) == null
                ) return;
        houseCooperationEvent.setCustId(Integer.parseInt(remoteMap.get(CUST_ID).toString()));
        houseCooperationEvent.setCustCaseType(Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString()));
        houseCooperationEvent.setHouseId(Integer.parseInt(remoteMap.get(HOUSE_ID).toString()));
        houseCooperationEvent.setHouseCaseType(Integer.parseInt(remoteMap.get(HOUSE_CASE_TYPE).toString()));
        houseCooperationEvent.setMessage(message);
        houseCooperationEvent.setInnerHouse(isInnerHouse());
        houseCooperationEvent.setCooperationStatus(18);
        EventBus.getDefault().post(houseCooperationEvent);
    }


    /**
     * 是否是拓展内网房源
     *
     * @return
     */
    private boolean isInnerHouse() {
        // A listing is inner only when externalFlag is the string "0". A missing flag or any other
        // value returns false, which bind then treats as a cooperation listing.
        return remoteMap != null && remoteMap.get(EXTERNAL_FLAG) != null
                && "0".equals(remoteMap.get(EXTERNAL_FLAG).toString());
    }
    /**
     * 是否是物业房源
     *
     * @return
     */
    private boolean isWuYeHouse() {
        // Only the string "1" counts. This is called twice during bind, and both calls read the
        // same remoteMap.
        return remoteMap != null && remoteMap.get(WUYE_FLAG) != null
                && "1".equals(remoteMap.get(WUYE_FLAG).toString());
    }

    @Override
    protected boolean isShowBubble() {
        // Together with the two overrides below, the card is drawn without a bubble, avatar or
        // read receipt.
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
