/*
 * Shows an expiry reminder card in the chat list: a title, an optional list of cases, and a tip
 * line that can open the full list. bindContentView reads the message's remote extension. It turns
 * the "json" entry into a RemindPushJsonModel and the "remindType" entry into a type code. These
 * then set the tip text, decide whether the tip is visible and fill a new WorkSheduleTypeAdapter.
 * Row taps arrive through the adapter's publish subject and open a house or customer detail
 * screen. Tapping the card itself does nothing.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.R;
import com.solvidor.datang.model.annotation.ExpireType;
import com.solvidor.datang.model.entity.RemindPushJsonModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.adapter.WorkSheduleTypeAdapter;
import com.solvidor.datang.ui.module.house.activity.ExpireHouseAndCustomerActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.extension.WorkSheduleTypeAttachment;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Date;
import java.util.Map;

public class WorkSheduleTypeViewHolder extends FrameMsgViewHolderBase {


    /**     * 标题     */
    private TextView mTvTitle;

    private RecyclerView mRecyclerView;

    private TextView mTvMoreTips;
    /**
     * The tip line is shown only when the reminder count is above this. With count 12 it shows;
     * with count 8 it is hidden.
     */
    private int maxSize = 8;

    public WorkSheduleTypeViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The empty body replaces the inherited click handling, so only the tip line and the list rows
     * react to taps.
     */
    @Override
    protected void onItemClick() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_work_shedule_type;
    }

    @Override
    protected void inflateContentView() {

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mTvMoreTips = (TextView) findViewById(R.id.tv_more_tips);

    }


    @Override
    protected void bindContentView() {
        WorkSheduleTypeAttachment workSheduleTypeAttachment = (WorkSheduleTypeAttachment) message.getAttachment();
        mTvTitle.setText(workSheduleTypeAttachment.getTitle());
        // A new layout manager and adapter are created on each bind. The adapter is attached only
        // when there are case rows to show.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        WorkSheduleTypeAdapter workSheduleTypeAdapter = new WorkSheduleTypeAdapter();
        Map<String, Object> map = message.getRemoteExtension();
        if (null != map) {
            // Lenient Gson accepts JSON that strict parsing would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            if (null != map.get(("json"))) {
                RemindPushJsonModel remindPushJsonModel = null;
                try {
                    // Whatever object is stored under "json" is written back to JSON text and read
                    // into the typed model. A parse failure is swallowed and leaves the model
                    // null, so none of the binding below runs.
                    remindPushJsonModel = gson.fromJson(gson.toJson(map.get(("json"))), RemindPushJsonModel.class);
                } catch (Exception e) {

                }
                if (null != remindPushJsonModel) {
                    // type stays 0 when remindType is absent, and that 0 is what a tap on the tip
                    // passes on.
                    int type = 0;
                    if (map.get("remindType") != null) {
                        // The text of the remindType value has to parse as an int, or parseInt
                        // throws NumberFormatException.
                        type = Integer.parseInt(map.get("remindType").toString());
                        String typeTips = "";
                        // A code that matches none of these leaves typeTips empty, so the sentence
                        // is built without a label.
                        if (ExpireType.RECOMMEND.getType() == type) {
                            typeTips = "推荐";
                        } else if (ExpireType.ENTRUST.getType() == type) {
                            typeTips = "委托";
                        } else if (ExpireType.RESERVATION.getType() == type) {
                            typeTips = "预订";
                        } else if (ExpireType.ENCRYPTION.getType() == type) {
                            typeTips = "加密";
                        } else if (ExpireType.ENTERTAINED.getType() == type) {
                            typeTips = "封盘";
                        } else if (ExpireType.POSTPONE.getType() == type) {
                            typeTips = "暂缓";
                        } else if (ExpireType.TRUN_POSTPONE.getType() == type) {
                            typeTips = "3天转暂缓";
                        }
                        // A non-empty bottomDesc replaces the built sentence. For example, count
                        // 12 with the ENTRUST code and no bottomDesc gives 等12条信息委托保护已到期,请及时跟进.
                        if (TextUtils.isEmpty(remindPushJsonModel.getBottomDesc())) {
                            mTvMoreTips.setText(String.format("等%s条信息%s保护已到期,请及时跟进", remindPushJsonModel.getCount(), typeTips));
                        } else {
                            mTvMoreTips.setText(remindPushJsonModel.getBottomDesc());
                        }
                    }
                    if (remindPushJsonModel.getCount() > maxSize) {
                        mTvMoreTips.setVisibility(View.VISIBLE);
                        // These copies are needed because type and remindPushJsonModel are
                        // reassigned above, and a lambda may only capture effectively final
                        // locals.
                        int finalType = type;
                        RemindPushJsonModel finalRemindPushJsonModel = remindPushJsonModel;
                        mTvMoreTips.setOnClickListener(v -> {
                            // The page counts as expired when DateTimeHelper reports more than one
                            // day between the server time and the message time, in either
                            // direction. In that case only a toast appears.
                            if (Math.abs(DateTimeHelper.getDaysOfTwoDate(DateTimeHelper.parseToDate(ReactivexCompat.serverTime), new Date(message.getTime()))) > 1) {
                                ToastUtils.show("因您超时未查看，页面已失效");
                            } else {
                                // Opens the expiry list with the type code and the buy, lease,
                                // rent and sale id lists. With no remindPushVo the tap does
                                // nothing.
                                if (null != finalRemindPushJsonModel.getRemindPushVo()) {
                                    context.startActivity(ExpireHouseAndCustomerActivity.navigateToExpireHouseAndCustomerActivity(context, finalType, finalRemindPushJsonModel.getRemindPushVo().getBuyIds(), finalRemindPushJsonModel.getRemindPushVo().getLeaseIds(), finalRemindPushJsonModel.getRemindPushVo().getRentIds(), finalRemindPushJsonModel.getRemindPushVo().getSaleIds()));
                                }
                            }
                        });

                    } else {
                        mTvMoreTips.setVisibility(View.GONE);
                    }

                    // The list is shown only when remindPushVo holds at least one case; otherwise
                    // the RecyclerView is hidden.
                    if (null != remindPushJsonModel.getRemindPushVo() && null != remindPushJsonModel.getRemindPushVo().getRemindPushCaseVos() && remindPushJsonModel.getRemindPushVo().getRemindPushCaseVos().size() > 0) {
                        workSheduleTypeAdapter.setRemindPushCaseVosBeanList(remindPushJsonModel.getRemindPushVo().getRemindPushCaseVos());
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mRecyclerView.setAdapter(workSheduleTypeAdapter);

                        // caseType 1 or 2 opens the house detail screen, and any other value opens
                        // the customer detail screen. Both are opened with the row's case id.
                        workSheduleTypeAdapter.getPublishSubject().subscribe(remindPushCaseVosBean -> {
                            if (1 == remindPushCaseVosBean.getCaseType() || 2 == remindPushCaseVosBean.getCaseType()) {
                                context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, remindPushCaseVosBean.getCaseType(), remindPushCaseVosBean.getCaseId()));

                            }else {
                                context.startActivity(CustomerDetailActivity.navigateToCustomerDetail(context, remindPushCaseVosBean.getCaseType(), remindPushCaseVosBean.getCaseId()));
                            }
                        });
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }

            }
        }

    }


    /**
     * This hook and shouldDisplayReceipt both return false, turning off the bubble and the receipt
     * for this card.
     */
    @Override
    protected boolean isShowBubble() {

        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
