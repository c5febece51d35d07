/*
 * Renders a house-cooperation card in an IM chat and routes taps on it. bindContentView reads the
 * message attachment and its remote and local extension maps. It caches both maps in fields that
 * the click handlers and isInnerHouse read later, so a bind must happen before any click. A titled
 * attachment supplies the photo and HTML body. Otherwise the card is built from remote-extension
 * keys such as usage, layout, area, floors, building name and prices. For houses not flagged
 * internal, the card adds an apply-for-cooperation action or a tips line depending on message
 * direction, and that action posts a HouseCooperationEvent on the default EventBus.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.html.Html;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源合作卡片消息
 * CooperationHouseP2PViewHolder
 */
public class CooperationHouseP2PViewHolder extends FrameMsgViewHolderBase {
    /**
     * Remote extension of the bound message, replaced on every bind; isInnerHouse, the operation
     * click and onItemClick all read it, and the remote-extension layout requires it to be
     * non-null.
     */
    Map<String, Object> remoteMap;
    /**
     * Local extension of the bound message; only its cooperationStatus entry is consulted, to
     * label outgoing cards as already applied.
     */
    Map<String, Object> loaclMap;

    public CooperationHouseP2PViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Keys into the remote extension map; values are read through toString, so numbers and strings
     * both work, and numeric ones are parsed with Integer.parseInt or Integer.valueOf.
     */
    public static final String CUST_ID = "custId";
    public static final String CUST_CASE_TYPE= "custCaseType";
    public static final String HOUSE_ID = "houseId";
    public static final String HOUSE_CASE_TYPE = "houseCaseType";
    public static final String HOUSE_THUMBURL = "hThumbUrl";
    public static final String HOUSE_SUBJECT = "houseSubject";
    public static final String HOUSE_USEAGE = "hUseage";
    public static final String HOUSE_ROOM = "hRoom";
    public static final String HOUSE_HALL = "hHall";
    public static final String HOUSE_WEI = "hWei";
    /**
     * 面积
     */
    public static final String HOUSE_AREA = "hArea";
    public static final String HOUSE_FLOOR = "hFloor";
    public static final String HOUSE_FLOORS = "hFloors";
    /**
     * 标识小区名称
     */
    public static final String HOUSE_BUILDNAME = "hBuildName";
    /**
     * 标识合作状态
     */
    public static final String COOPERATION_STATUS = "cooperationStatus";
    /**
     * 标识房源档案id
     */
    public static final String HOUSE_ARCHIVEID = "houseArchiveid";

    /**
     * 总价
     */
    public static final String HOUSE_TOTALPRICE = "hTotalPrice";
    /**
     * 单价
     */
    public static final String HOUSE_UNITPRICE = "hUnitPrice";
    /**
     * 单位
     */
    public static final String HOUSE_PRICEUNIT = "hPriceUnit";

    /**
     * 客源档案id
     */
    public static final String CUST_ARCHIVEID = "custArchiveId";
    /**
     * 外部房源标识：
     * 0 内部房源
     * 1外部房源
     */
    public static final String EXTERNAL_FLAG = "externalFlag";

    /**
     * Free text shown under incoming cards for non-internal houses when present.
     */
    public static final String TIPS = "tips";

    private ImageView mImgHousePhoto;
    private TextView mTvHouseInfo,mTvOperation,mTvTips,mTvBuildName,mTvPrice;
    private TextView mTvHouseUnitPrice;
    private TextView mTvMatchingDegree;
    private LinearLayout mLinParentCooperation;

    /**
     * Parsed from custCaseType during bind and not reset between binds, so when the key is absent
     * or unparsable the value from the previously bound message (or 0 at first) decides the price
     * unit.
     */
    private int custCaseType = 0;
    private TextView tvUnit;

    @Override
    protected int getContentResId() {
        return R.layout.cooperation_house_p2p_viewholder;
    }

    @Override
    protected void inflateContentView() {
        // Views are looked up once per holder and reused across every later bind.
        mImgHousePhoto = findViewById(R.id.img_house);
        mTvHouseInfo = findViewById(R.id.tv_detail);
        mTvOperation = findViewById(R.id.tv_operation);
        mTvTips = findViewById(R.id.tv_tips_content);
        mTvBuildName = findViewById(R.id.tv_build_name);
        mTvPrice = findViewById(R.id.tv_price);
        tvUnit =  findViewById(R.id.tv_unit);
        mTvHouseUnitPrice = findViewById(R.id.tv_house_unit_price);
        mTvMatchingDegree = findViewById(R.id.tv_matching_degree);
        mLinParentCooperation = findViewById(R.id.lin_parent_cooperation);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder only receives CooperationHouseP2PAttachment messages; any
        // other attachment type would throw ClassCastException here.
        CooperationHouseP2PAttachment attachment = (CooperationHouseP2PAttachment) message.getAttachment();
        remoteMap = message.getRemoteExtension();
        loaclMap = message.getLocalExtension();

        // Both views start hidden on every bind because holders are recycled; the tips line is
        // re-shown only for incoming non-internal cards that carry a tips value.
        mTvMatchingDegree.setVisibility(View.GONE);
        mTvTips.setVisibility(View.GONE);

        // A titled attachment takes priority: its photo and HTML content fill the card and the
        // remote-extension layout is skipped, though the external-house handling after this block
        // still runs.
        if(attachment != null&& !TextUtils.isEmpty(attachment.getTitle())){
            //头像
            Glide.with(context)
                    .load(attachment.getPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default))
                    .into(mImgHousePhoto);

            //处理图文混排
            String book_detail_html="";
            if(!TextUtils.isEmpty(attachment.getContent())) {
                // Plain newlines become <br/> so line breaks survive HTML parsing; when content is
                // empty the info text is left as it was.
                book_detail_html = attachment.getContent().replaceAll("\n", "<br/>");
                mTvHouseInfo.setText(new Html().fromHtml(book_detail_html, android.text.Html.FROM_HTML_MODE_LEGACY));
            }
        }else if(remoteMap==null){
            // With neither a titled attachment nor a remote extension there is nothing to show, so
            // the rest of binding, including the operation label, is skipped.
            return;
        }else{
            String hThumbUrl = "";
            if (remoteMap.get(HOUSE_THUMBURL) != null) {
                hThumbUrl = remoteMap.get(HOUSE_THUMBURL).toString();
            }
            //头像
            Glide.with(context)
                    .load(hThumbUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default))
                    .into(mImgHousePhoto);

            // Parse failures are swallowed, leaving custCaseType at its previous value.
            try {
                if (remoteMap.get(CUST_CASE_TYPE) != null) {
                    custCaseType = Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString());
                }
            } catch (Exception e) {
            }
            if (remoteMap.get(HOUSE_SUBJECT) != null) {
            }
            // Builds the info line piece by piece; for example a usage that passes isHousing, room
            // 3, hall 2, wei 1, floor 5 of 18 on an internal house yields 'usage | 3室2厅1卫 | area㎡
            // | 5/18层', where the area text comes from NumberUtil.formatData.
            StringBuilder houseDoorModel = new StringBuilder();
            String houseUseage = "";
            // The usage text is kept only when the HOUSE_USEAGE dictionary translates it to a
            // non-empty value; otherwise the usage checks below receive an empty string.
            if (remoteMap.get(HOUSE_USEAGE) != null &&
                    !TextUtils.isEmpty(DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString()))) {
                houseUseage = DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString());
                houseDoorModel.append(DicConverter.getDicCnVal("HOUSE_USEAGE", remoteMap.get(HOUSE_USEAGE).toString())).append(" | ");
            }
            // Room, hall and wei counts are appended only for housing or villa usage, and the
            // trailing ' | ' separator is added only after wei, so without a wei value the area
            // follows the hall text directly.
            if (HouseUsageUtils.isHousing(houseUseage) || HouseUsageUtils.isVilla(houseUseage)) {
                if (remoteMap.get(HOUSE_ROOM) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_ROOM).toString())) {
                    houseDoorModel.append(remoteMap.get(HOUSE_ROOM)).append("室");
                }
                if (remoteMap.get(HOUSE_HALL) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_HALL).toString())) {
                    houseDoorModel.append(remoteMap.get(HOUSE_HALL)).append("厅");
                }
                if (remoteMap.get(HOUSE_WEI) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_WEI).toString())) {
                    houseDoorModel.append(remoteMap.get(HOUSE_WEI)).append("卫").append(" | ");
                }
            }
            // Area formatting errors are ignored and the area is simply omitted.
            if (remoteMap.get(HOUSE_AREA) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_AREA).toString())) {
                try {
                    houseDoorModel.append(NumberUtil.formatData(remoteMap.get(HOUSE_AREA)))
                            .append("㎡");
                } catch (Exception e) {
                }
            }

            // True when the house is not flagged internal (externalFlag missing or not '0'); such
            // houses show the floor through HouseRuleUtils.getDivideFloor instead of the raw
            // number.
            boolean isInterior = !isInnerHouse();
            //车库，厂房，仓库 不显示楼层
            if (HouseUsageUtils.isGarage(houseUseage)
                    || HouseUsageUtils.isWorkshop(houseUseage)
                    || HouseUsageUtils.isWarehouse(houseUseage)) {
            } else {
                // Missing or unparsable floor values stay 0, so an internal non-villa card without
                // floor data shows '0/0层'.
                int maxFloor = 0, floor = 0;
                if (remoteMap.get(HOUSE_FLOORS) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_FLOORS).toString())) {
                    try{
                        maxFloor = Integer.parseInt(remoteMap.get(HOUSE_FLOORS).toString());
                    }catch (Exception e){
                    }
                }
                if (remoteMap.get(HOUSE_FLOOR) != null && !TextUtils.isEmpty(remoteMap.get(HOUSE_FLOOR).toString())) {
                    try{
                        floor = Integer.parseInt(remoteMap.get(HOUSE_FLOOR).toString());
                    }catch (Exception e){
                    }
                }
                // Villas show only the total floor count and only when it is positive; every other
                // usage reaching this branch always appends 'floor/total层'.
                if (HouseUsageUtils.isVilla(houseUseage)) {
                    if (maxFloor > 0) {
                        houseDoorModel.append(" | ").append("共").append(maxFloor)
                                .append("层");
                    }
                } else {
                    houseDoorModel.append(" | ").append(isInterior ? HouseRuleUtils.getDivideFloor(maxFloor, floor) : floor);
                    houseDoorModel.append("/").append(maxFloor).append("层");
                }
            }
            mTvHouseInfo.setText(houseDoorModel);
            //标题
            if(remoteMap.get(HOUSE_BUILDNAME) != null){
                mTvBuildName.setText(remoteMap.get(HOUSE_BUILDNAME).toString());
            }
            String hTotalPrice = "";
            if (remoteMap.get(HOUSE_TOTALPRICE) != null) {
                hTotalPrice = NumberUtil.formatData(remoteMap.get(HOUSE_TOTALPRICE));
            }
            String hUnitPrice = "";
            if (remoteMap.get(HOUSE_UNITPRICE) != null) {
                hUnitPrice = NumberUtil.formatData(remoteMap.get(HOUSE_UNITPRICE));
            }
            String hPriceUnit = "";
            if (remoteMap.get(HOUSE_PRICEUNIT) != null) {
                hPriceUnit = DicConverter.getDicCnVal("PRICE_UNIT",
                        remoteMap.get(HOUSE_PRICEUNIT).toString());
            }
            // Case type 4 shows the total price with the PRICE_UNIT dictionary text as its unit;
            // every other value shows the total with the fixed unit 万. The unit-price view ends up
            // hidden in both branches.
            if (4==custCaseType){
                mTvPrice.setText(hTotalPrice);
                mTvHouseUnitPrice.setVisibility(View.GONE);
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit.setText(hPriceUnit);
            } else {
                mTvHouseUnitPrice.setVisibility(View.GONE);
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit.setText("万");
                mTvPrice.setText(hTotalPrice);
                mTvHouseUnitPrice.setText(mTvHouseUnitPrice.getContext()
                        .getString(R.string.sale_house_unit_price_unit, hUnitPrice));
            }
        }
        //外部房源
        if(!isInnerHouse()){
            // 出去的
            if (MsgDirectionEnum.Out == message.getDirect()){
                // An outgoing card reads as already applied, in grey, only when the local
                // extension exists and holds a cooperationStatus entry; otherwise it offers the
                // blue apply action.
                if((loaclMap != null &&(loaclMap == null || loaclMap.get(COOPERATION_STATUS) != null))){
                    mTvOperation.setText("已申请合作");
                    mTvOperation.setTextColor(Color.parseColor("#bbbbbb"));
                }else{
                    mTvOperation.setText("申请合作");
                    mTvOperation.setTextColor(Color.parseColor("#3396fb"));
                }
                // in
            }else if (MsgDirectionEnum.In == message.getDirect()){
                // Incoming cards leave the operation label alone and show the remote tips text
                // when present.
                if((remoteMap != null && remoteMap.get(TIPS) != null)){
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText(remoteMap.get(TIPS).toString());
                }else{
                    mTvTips.setVisibility(View.GONE);
                }
            }
            // The listener is attached only for non-internal houses, in both directions.
            mTvOperation.setOnClickListener(v -> {
                // All four ids must be present; each is parsed with Integer.valueOf, which throws
                // NumberFormatException on non-numeric text.
                if (remoteMap != null && remoteMap.get(CUST_ID) != null
                        && remoteMap.get(CUST_CASE_TYPE) != null
                        && remoteMap.get(HOUSE_ID) != null
                        && remoteMap.get(HOUSE_CASE_TYPE) != null) {
                    HouseCooperationEvent houseCooperationEvent = new HouseCooperationEvent();
                    houseCooperationEvent.setCustId(Integer.valueOf(remoteMap.get(CUST_ID).toString()));
                    houseCooperationEvent.setCustCaseType(Integer.valueOf(remoteMap.get(CUST_CASE_TYPE).toString()));
                    houseCooperationEvent.setHouseId(Integer.valueOf(remoteMap.get(HOUSE_ID).toString()));
                    houseCooperationEvent.setHouseCaseType(Integer.valueOf(remoteMap.get(HOUSE_CASE_TYPE).toString()));
                    houseCooperationEvent.setMessage(message);
                    // Every tap posts the same fixed status 10 together with the message object.
                    houseCooperationEvent.setCooperationStatus(10);
                    EventBus.getDefault().post(houseCooperationEvent);
                }
            });
        }

    }

    /**
     * 是否是内部房源
     *
     * @return
     */
    private boolean isInnerHouse() {
        //房源是否为内部 0-内，1-外
        return remoteMap != null && remoteMap.get(EXTERNAL_FLAG) != null
                && "0".equals(remoteMap.get(EXTERNAL_FLAG).toString());
    }

    /**
     * 是否是客源经纪人
     */
    private boolean isCustAccount() {
        //当前账号是否是客源经纪人
        return remoteMap.get(CUST_ARCHIVEID) != null
                && String.valueOf(remoteMap.get(CUST_ARCHIVEID)).equals(NimUIKit.getAccount());
    }

    /**
     * 是否是房源经纪人
     */
    private boolean isHouseAccount() {
        //当前账号是否是房源经纪人
        return remoteMap.get(HOUSE_ARCHIVEID) != null
                && String.valueOf(remoteMap.get(HOUSE_ARCHIVEID)).equals(NimUIKit.getAccount());
    }

    /**
     * Needs houseId and houseCaseType; outgoing cards open HouseDetailActivity for internal houses
     * and HouseCooperationDetailActivity otherwise, while incoming cards always open
     * HouseDetailActivity. Both ids go through Integer.valueOf and throw on non-numeric text.
     */
    @Override
    protected void onItemClick() {
        if (remoteMap != null && remoteMap.get(HOUSE_ID) != null
                && remoteMap.get(HOUSE_CASE_TYPE) != null) {
            //自己发送的
            if(MsgDirectionEnum.Out == message.getDirect()){
                if (isInnerHouse()) {
                    context.startActivity(HouseDetailActivity.navigateToHouseDetail(context,
                            Integer.valueOf(remoteMap.get(HOUSE_CASE_TYPE).toString()),
                            Integer.valueOf(remoteMap.get(HOUSE_ID).toString())));
                } else {
                    context.startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(context,
                            Integer.valueOf(remoteMap.get(HOUSE_CASE_TYPE).toString()),
                            Integer.valueOf(remoteMap.get(HOUSE_ID).toString())));
                }
                //别人发送的
            }else{
                context.startActivity(HouseDetailActivity.navigateToHouseDetail(context,
                        Integer.valueOf(remoteMap.get(HOUSE_CASE_TYPE).toString()),
                        Integer.valueOf(remoteMap.get(HOUSE_ID).toString())));
            }
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Returns false in both directions but also resets the card container's layout params as a
     * side effect: full width, wrapped height, and a 15 dp margin on the left for outgoing
     * messages or on the right for incoming ones.
     */
    @Override
    protected boolean isShowLeftHeadImage() {
        if (message.getDirect() == MsgDirectionEnum.Out) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(PhoneCompat.dp2px(mLinParentCooperation.getContext(), 15), 0, 0, 0);
            mLinParentCooperation.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, PhoneCompat.dp2px(mLinParentCooperation.getContext(), 15), 0);
            mLinParentCooperation.setLayoutParams(layoutParams);
        }
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
