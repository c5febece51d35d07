/*
 * Shows a chat message that carries a house entrustment as a card inside a NIM session message
 * list. On each bind it reads listing text and a photo from the message attachment. It also
 * decodes a HouseEntrustModel from JSON stored in the message's local extension map, together with
 * a cancel flag. The model's status fields then decide which status stamp, action button or
 * commission breakdown the card shows. The map, model and cancel flag stay in fields after
 * binding, where the click handlers read them. Button taps post an EntrustEvent on the default
 * EventBus, and tapping the card itself opens the entrustment detail screen.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseEntrustModel;
import com.solvidor.datang.model.event.EntrustEvent;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.im.extension.HouseEntrustMessageAttachment;
import com.solvidor.datang.ui.module.im.widge.TeamNormalDialog;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is reused across many messages, so every bind first resets the visibility of all
 * optional views before choosing which ones to show.
 */
public class MsgViewHolderEntrustHouse extends MsgViewHolderBase
        implements View.OnClickListener {

    /**
     * Cast from message.getAttachment() on each bind, so messages routed to this holder must carry
     * a HouseEntrustMessageAttachment or the cast throws.
     */
    private HouseEntrustMessageAttachment previewMessageAttachment;

    private TextView mTvtitle, mTvBuildInfo, mTvRoomInfo, mTvPrice, mTvPriceUnit, mTvStatus, mtvCommission,
            mTvTotalPrice, mTvOnlineCommission, mTvOfflineCommission;

    private TextView tvRewardRedpackmoney,tvRewardSubvention,tvRewardSettingInfo,mTvPrivilege;
    private LinearLayout linerRewardRedpackmoney,linerPaySettingLucky,linerPaySubvention;

    private ImageView mImgPicture, mImgStatus;
    private FrameLayout mFramBtn;
    private Button mBtnEvaluateLook;
    private Button mBtnRecall;
    private Button mBtnEvaluate;
    private Button mBtnGathering;

    private Button mBtnAgain;
    private LinearLayout mLineaPriceInfo;

    /**
     * Decoded from the JSON under "HOUSE_INFOS" in the local extension; the status chain in
     * bindContentView and the onClick handlers read it.
     */
    private HouseEntrustModel houseEntrustModel;
    /**
     * Raw local-extension map, assigned only in getRemoteInfo; onItemClick and onClick read
     * whatever the latest bind stored here.
     */
    private Map map;
    private String houseInfos;
    /**
     * True when the local extension holds "HOUSE_HAS_CANCEL" as true; in most status branches it
     * replaces the action button with the cancel stamp.
     */
    private boolean hasCancel;
    private boolean isHousePriceEmpty = true;
    private boolean isRewardMoneyEmpty = true;
    private boolean canSend = true;


    private ProgressDialog pDialog;

    public MsgViewHolderEntrustHouse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_entrust;
    }

    /**
     * Binds the view fields once the base class has inflated viewholder_entrust; bindContentView
     * depends on every field set here.
     */
    @Override
    protected void inflateContentView() {
        initView();

    }

    private void initView() {
        mImgPicture = findViewById(R.id.img_picture);
        mImgStatus = findViewById(R.id.img_status);
        mTvtitle = findViewById(R.id.tv_title);
        mTvBuildInfo = findViewById(R.id.tv_build_info);
        mTvRoomInfo = findViewById(R.id.tv_room_info);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPriceUnit = findViewById(R.id.tv_price_unit);
        mBtnEvaluateLook = findViewById(R.id.btn_evaluate_look);
        mBtnEvaluate = findViewById(R.id.btn_evaluate);
        mBtnGathering = findViewById(R.id.btn_gathering);
        mBtnRecall = findViewById(R.id.btn_recall);
        mBtnAgain = findViewById(R.id.btn_again);

        mTvStatus = findViewById(R.id.tv_status);
        mFramBtn = findViewById(R.id.fram_btn);

        tvRewardSettingInfo = findViewById(R.id.tv_reward_setting_info);

        mLineaPriceInfo = findViewById(R.id.linear_price_info);

        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mtvCommission = findViewById(R.id.tv_commission);
        mTvOnlineCommission = findViewById(R.id.tv_online_commission);
        mTvOfflineCommission = findViewById(R.id.tv_offline_commission);
        tvRewardRedpackmoney = findViewById(R.id.tv_reward_redpackmoney);
        mTvPrivilege = findViewById(R.id.tv_privilege);
        tvRewardSubvention = findViewById(R.id.tv_reward_subvention);

        linerRewardRedpackmoney = findViewById(R.id.liner_reward_redpackmoney);
        linerPaySettingLucky = findViewById(R.id.liner_pay_setting_lucky);
        linerPaySubvention = findViewById(R.id.liner_pay_subvention);
    }

    /**
     * Renders nothing when there is no attachment or no local extension, and then skips
     * recoverView, so views keep what the previous message set.
     */
    @Override
    protected void bindContentView() {
        previewMessageAttachment = (HouseEntrustMessageAttachment) message.getAttachment();
        if (previewMessageAttachment != null) {
            // getRemoteInfo returns false after loading the extension data, so the negation lets
            // rendering go ahead only when that data exists.
            if (!getRemoteInfo()) {
                mTvBuildInfo.setText(previewMessageAttachment.getHousereg() + "  " + previewMessageAttachment.getBuildname());
                // Builds the spec line piece by piece and skips empty parts; usage "U", room "3",
                // houseting "2", area "89" gives "U/3室2卫/89㎡".
                String buildInfo = "";
                String houseUse = previewMessageAttachment.getHouseUseage();
                if (HouseUsageUtils.isHousing(houseUse) || HouseUsageUtils.isVilla(houseUse)) {
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHouseUseage()))
                        buildInfo += previewMessageAttachment.getHouseUseage();
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHouseroom()) && !TextUtils.isEmpty(previewMessageAttachment.getHouseting())) {
                        buildInfo += "/" + previewMessageAttachment.getHouseroom() + "室" + previewMessageAttachment.getHouseting() + "卫";
                    }
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHousearea()))
                        buildInfo += "/" + previewMessageAttachment.getHousearea() + "㎡";
                } else {
                    // Other usages show area and then floor over total floors, e.g. "U/120㎡/5/20";
                    // the floor part appears only when both values are present.
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHouseUseage()))
                        buildInfo += previewMessageAttachment.getHouseUseage();
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHousearea()))
                        buildInfo += "/" + previewMessageAttachment.getHousearea() + "㎡";
                    if (!TextUtils.isEmpty(previewMessageAttachment.getHouseFloor()) && !TextUtils.isEmpty(previewMessageAttachment.getHouseFloors())) {
                        buildInfo += "/" + previewMessageAttachment.getHouseFloor() + "/" + previewMessageAttachment.getHouseFloors();
                    }
                }

                mTvRoomInfo.setText(buildInfo);
                mTvPrice.setText(previewMessageAttachment.getHouseprice());
                mTvPriceUnit.setText(previewMessageAttachment.getHousepriceunit());
                mTvtitle.setText(previewMessageAttachment.getTitle());
                // The same drawable serves as placeholder and as error image, so a failed load
                // looks the same as one still in progress.
                Glide.with(mImgPicture.getContext())
                        .load(previewMessageAttachment.getPhoto())
                        .apply(new RequestOptions().error(R.drawable.icon_default_sale).placeholder(R.drawable.icon_default_sale))
                        .into(mImgPicture);
                // Must come before the status chain, because each branch only turns views on or
                // sets icons and relies on this reset for everything else.
                recoverView();
                //从客户端传递过来
                if ("1".equals(map.get("isFromC"))) {
                    mBtnEvaluateLook.setVisibility(View.VISIBLE);
                } else {
                    // Branches are tested in order and the first match wins. For seeStatus "3",
                    // complainStatus > 0 is checked before delStatus, then brokerMoney, so the
                    // order of the else-ifs decides the result. A seeStatus with no matching
                    // branch shows only the reset state.
                    if ("0".equals(houseEntrustModel.getSeeStatus()) && !"1".equals(houseEntrustModel.getDelStatus())) {
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mBtnRecall.setVisibility(View.VISIBLE);
                        }
                    } else if ("1".equals(houseEntrustModel.getSeeStatus())) {
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mBtnEvaluate.setVisibility(View.VISIBLE);
                        }

                    } else if ("0".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus())) {
                        // This stamp is set whether or not hasCancel is true; the cancel flag only
                        // decides between hiding the buttons and showing the invite-again button.
                        mImgStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
                        if (hasCancel) {
                            mFramBtn.setVisibility(View.GONE);
                        } else {
                            mBtnAgain.setVisibility(View.VISIBLE);
                        }

                    } else if ("2".equals(houseEntrustModel.getSeeStatus())) {
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mFramBtn.setVisibility(View.VISIBLE);
                            mTvStatus.setVisibility(View.VISIBLE);
                            mTvStatus.setText("已邀请房源评价...");
                        }


                    } else if ("3".equals(houseEntrustModel.getSeeStatus()) && Integer.parseInt(houseEntrustModel.getComplainStatus()) > 0) {
                        // Integer.parseInt above throws NumberFormatException when complainStatus
                        // is null or not integer text, and this is reached for any seeStatus "3".
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mImgStatus.setVisibility(View.VISIBLE);
                            mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
                            mFramBtn.setVisibility(View.GONE);
                        }
                    } else if ("3".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus())) {
                        // Reached only when complainStatus is 0 or less, because the complaint
                        // branch is tested first.
                        mImgStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
                        mFramBtn.setVisibility(View.GONE);
                    } else if ("3".equals(houseEntrustModel.getSeeStatus()) && -1 == Double.parseDouble(houseEntrustModel.getBrokerMoney()) && !"1".equals(houseEntrustModel.getDelStatus())) {//待补充佣金
                        // An exact comparison with -1; a brokerMoney below -1 matches neither this
                        // nor the next branch, and non-numeric text makes Double.parseDouble
                        // throw.
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mBtnGathering.setVisibility(View.VISIBLE);
                        }

                    } else if ("3".equals(houseEntrustModel.getSeeStatus()) && -1 < Double.parseDouble(houseEntrustModel.getBrokerMoney()) && !"1".equals(houseEntrustModel.getDelStatus())) {//已补充佣金
                        // Settled commission: the button frame is hidden and the price panel is
                        // filled in; caseType "2" switches the amount label to monthly rent.
                        if (hasCancel) {
                            entrustCancel();
                        } else {
                            mFramBtn.setVisibility(View.GONE);
                            mLineaPriceInfo.setVisibility(View.VISIBLE);

                            if ("2".equals(houseEntrustModel.getCaseType())) {
                                tvRewardSettingInfo.setText("月租金额：");
                            } else {
                                tvRewardSettingInfo.setText("售价金额：");
                            }

                            // Amounts pass through NumberHelper.formatNumber with pattern "##0"
                            // before display; the offline figure below parses that same formatted
                            // text as an int.
                            mTvTotalPrice.setText(NumberHelper.formatNumber(houseEntrustModel.getHouseMoney(), "##0"));
                            mtvCommission.setText(NumberHelper.formatNumber(houseEntrustModel.getBrokerMoney(), "##0"));
                            mTvOnlineCommission.setText(NumberHelper.formatNumber(houseEntrustModel.getOnlinePayMoney(), "##0"));

                            //补贴与设定红包 布局显隐
                            if ("0".equals(houseEntrustModel.getBrokerMoney())
                                    ||  (TextUtils.isEmpty(houseEntrustModel.getRedMoney()) || "0".equals(houseEntrustModel.getRedMoney()))
                                    && (TextUtils.isEmpty(houseEntrustModel.getShareMoney()) || "0".equals(houseEntrustModel.getShareMoney()))
                                    && (TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney()) || "0".equals(houseEntrustModel.getBrokerBuTieMoney()))) {

                                //服务费为0，或专属红包、优惠券、设定补贴都为空或0时，隐藏设定红包布局
                                linerPaySettingLucky.setVisibility(View.GONE);
                            } else {
                                // Since && binds tighter than ||, a brokerMoney of exactly "0"
                                // alone hides the row, and otherwise all three other amounts must
                                // be empty or "0" to hide it.
                                linerPaySettingLucky.setVisibility(View.VISIBLE);
                            }

                            if (!TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney()) && !"0".equals(houseEntrustModel.getBrokerBuTieMoney())) {//设定补贴
                                linerPaySubvention.setVisibility(View.VISIBLE);
                                tvRewardSubvention.setText(houseEntrustModel.getBrokerBuTieMoney());
                            } else {
                                linerPaySubvention.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(houseEntrustModel.getRedMoney()) && !"0".equals(houseEntrustModel.getRedMoney())) {//专属红包
                                linerRewardRedpackmoney.setVisibility(View.VISIBLE);
                                mTvPrivilege.setText("专属红包：");
                                tvRewardRedpackmoney.setText(houseEntrustModel.getRedMoney());
                            } else {
                                linerRewardRedpackmoney.setVisibility(View.GONE);
                            }

                            // Runs after the red-packet block, so when both amounts are non-zero
                            // this one replaces the label and value in the shared row.
                            if (!TextUtils.isEmpty(houseEntrustModel.getShareMoney()) && !"0".equals(houseEntrustModel.getShareMoney())) {//优惠券抵扣
                                linerRewardRedpackmoney.setVisibility(View.VISIBLE);
                                mTvPrivilege.setText("优惠券抵扣：");
                                tvRewardRedpackmoney.setText(houseEntrustModel.getShareMoney());
                            } else if (TextUtils.isEmpty(houseEntrustModel.getRedMoney()) || "0".equals(houseEntrustModel.getRedMoney())) {
                                linerRewardRedpackmoney.setVisibility(View.GONE);
                            }

                            // Each empty field counts as 0 toward the offline figure; non-empty
                            // text that does not format to integer text makes parseInt throw.
                            int onlinePay = 0, brokerBuTie = 0, redMoney = 0, supplementary = 0;

                            if (!TextUtils.isEmpty(houseEntrustModel.getOnlinePayMoney())) {
                                onlinePay = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getOnlinePayMoney(), "##0"));
                            }
                            if (!TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney())) {
                                brokerBuTie = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getBrokerBuTieMoney(), "##0"));
                            }
                            if (!TextUtils.isEmpty(houseEntrustModel.getRedMoney())) {
                                redMoney = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getRedMoney(), "##0"));
                            }
                            if (!TextUtils.isEmpty(houseEntrustModel.getShareMoney())) {
                                supplementary = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getShareMoney(), "##0"));
                            }

                            // Offline share is the commission minus every other part; broker 1000,
                            // online 300, subsidy 100, red 50, share 0 gives 1000-300-100-50-0 =
                            // 550.
                            int offlineMoney = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getBrokerMoney(), "##0"))
                                    - onlinePay - brokerBuTie - redMoney - supplementary;

                            // Shows "0" when the deductions exceed the commission, e.g. broker 100
                            // with online 150 gives -50.
                            if (offlineMoney < 0) {
                                mTvOfflineCommission.setText("0");
                            } else {
                                mTvOfflineCommission.setText(offlineMoney + "");
                            }
                        }
                    } else if ("4".equals(houseEntrustModel.getSeeStatus())) {
                        mFramBtn.setVisibility(View.GONE);
                        mImgStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.drawable.icon_entrust_bargain);
                    } else if ("5".equals(houseEntrustModel.getSeeStatus()) || "6".equals(houseEntrustModel.getSeeStatus())) {//已下架

                        // Unlike most branches, these status stamps ignore hasCancel.
                        mImgStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.drawable.icon_entrust_sold_out);
                        mFramBtn.setVisibility(View.GONE);
                    }

                }
                // Listeners are attached on every successful bind; hidden buttons keep theirs but
                // cannot be tapped.
                setListener();
            }
        }
    }

    /**
     * Hides every action button and shows the cancel stamp; it is called from status branches
     * after recoverView has reset the views.
     */
    public void entrustCancel() {
        mFramBtn.setVisibility(View.GONE);
        mImgStatus.setVisibility(View.VISIBLE);
        mImgStatus.setImageResource(R.drawable.icon_entrust_cancel);
    }

    /**
     * Brings every optional view back to its default: stamp and buttons hidden, button frame
     * visible, price panel hidden.
     */
    private void recoverView() {


        mImgStatus.setVisibility(View.GONE);
        mFramBtn.setVisibility(View.VISIBLE);
        mBtnEvaluateLook.setVisibility(View.GONE);
        mBtnRecall.setVisibility(View.GONE);
        mBtnEvaluate.setVisibility(View.GONE);
        mBtnGathering.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);
        mLineaPriceInfo.setVisibility(View.GONE);
        mBtnAgain.setVisibility(View.GONE);
    }

    private void setListener() {

        mBtnEvaluate.setOnClickListener(this);
        mBtnGathering.setOnClickListener(this);
        mBtnEvaluateLook.setOnClickListener(this);
        mBtnRecall.setOnClickListener(this);
        mBtnAgain.setOnClickListener(this);

    }

    /**
     * Loads the map, model and cancel flag from the message's local extension and returns false
     * when it exists, true when it is absent.
     */
    private boolean getRemoteInfo() {
        if (message.getLocalExtension() != null) {
            map = message.getLocalExtension();
            houseInfos = String.valueOf(map.get("HOUSE_INFOS"));
            houseEntrustModel = new Gson().fromJson(houseInfos, HouseEntrustModel.class);
            // The stored value must be a Boolean; any other type makes the cast throw
            // ClassCastException.
            if (map.get("HOUSE_HAS_CANCEL") != null) {
                hasCancel = (boolean) map.get("HOUSE_HAS_CANCEL");
            } else {
                hasCancel = false;
            }
            return false;
        } else
            return true;

    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    /**
     * Does nothing unless all of CASE_ID, CASE_TYPE and reSource are present; the first two must
     * be integer text, or Integer.valueOf throws.
     */
    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (map == null || map.get("CASE_ID") == null || map.get("CASE_TYPE") == null || map.get("reSource") == null)
            return;
        int caseId = Integer.valueOf(map.get("CASE_ID").toString());
        int caseType = Integer.valueOf(map.get("CASE_TYPE").toString());
        String reSource = map.get("reSource").toString();
        Intent intent = HouseEntrustDetailActivity.navigateToHouseDetail(context, caseType, caseId, reSource);
        context.startActivity(intent);
    }


    /**
     * These four overrides lay the card out as a centred item with no avatar, no bubble and no
     * read receipt.
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Each button posts an EntrustEvent whose leading int or extra arguments tell the subscriber
     * which action was requested; this class itself performs no network work.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluate_look://跳转房源点击评价列表
                // The ids come from the map as String.valueOf, so an absent key is sent as the
                // text "null".
                EventBus.getDefault().post(new EntrustEvent(1, message.getSessionId(), String.valueOf(map.get("CASE_ID")), String.valueOf(map.get("CASE_TYPE"))));
                break;
            case R.id.btn_recall:
                // Recall needs confirmation: the event is posted only from the dialog's positive
                // listener, and only when recomInfoId is non-empty.
                final TeamNormalDialog centerTipsDialog = new TeamNormalDialog(context);
                centerTipsDialog.show();
                centerTipsDialog.setContent("确定要撤回该房源吗？");
                centerTipsDialog.setPositionListener(v -> {
                    centerTipsDialog.dismiss();
                    if (!TextUtils.isEmpty(houseEntrustModel.getRecomInfoId())) {
                        EventBus.getDefault().post(new EntrustEvent(4, houseEntrustModel.getRecomInfoId(), message));
                    }
                });
                break;
            case R.id.btn_evaluate://房源评价

                if (!TextUtils.isEmpty(houseEntrustModel.getRecomInfoId())) {
                    EventBus.getDefault().post(new EntrustEvent(2, houseEntrustModel.getRecomInfoId()));
                }
                break;
            case R.id.btn_gathering://待收款
                // Unlike evaluate and recall, this posts with no empty check on recomInfoId, and
                // passes the case type and push log id as well.
                EventBus.getDefault().post(new EntrustEvent(houseEntrustModel.getCaseType(), 3, houseEntrustModel.getRecomInfoId(), houseEntrustModel.getPushLogId()));
                break;
            case R.id.btn_again://重新邀请看房
                // Passes the message itself along with recomInfoId so that the subscriber can act
                // on this chat entry.
                EventBus.getDefault().post(new EntrustEvent(5, houseEntrustModel.getRecomInfoId(), message));
                break;
        }
    }

}
