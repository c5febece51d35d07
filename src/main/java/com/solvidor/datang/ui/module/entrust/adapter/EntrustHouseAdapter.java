/*
 * Fills a RecyclerView list of entrustment orders and reports row taps through RxJava
 * PublishSubjects. setModels and deleteOrderItem change the list and trigger a full rebind.
 * onBindViewHolder then writes house text and photos, the unread IM badge, a chat preview, the
 * StatusBar node, and icons and buttons chosen from pushStatus, wfStatus, isHelp, vipCaseType and
 * rewardStatus. The preview comes either from a NIM history query or from a message pushed in
 * through setImMessage. Holders are recycled, so each branch resets the views it does not use, and
 * later branches overwrite earlier ones.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped. SessionHelper is injected and here serves only unread counts. Subscribers take
 * the subjects from the getters and receive the row's OrderItemModel on each event.
 */
@ActivityScope
public class EntrustHouseAdapter extends RecyclerView.Adapter<EntrustHouseAdapter.ViewHolder> {
    /**
     * Live list shown by the adapter. setModels stores the caller's list itself, so outside
     * changes to it appear on the next rebind.
     */
    private List<OrderItemModel> models = new ArrayList<>();
    /**
     * Plain row tap, emitted only from item-view click listeners set in the branches that are
     * neither cancelled nor refused.
     */
    private PublishSubject<OrderItemModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mApplyLookHouseOnClickSubject = PublishSubject.create();
    /**
     * Emitted by the shift-house button in push statuses 2, 4 and 5.
     */
    private PublishSubject<OrderItemModel> mAgreeLookHouseOnClickSubject = PublishSubject.create();
    /**
     * Emitted by the same button when isHelp is "1" and the button reads 补充委托.
     */
    private PublishSubject<OrderItemModel> mReplenishEntrustOnClickSubject = PublishSubject.create();
    /**
     * Emitted on long press of rows whose normal tap is turned off by the rule at the end of
     * onBindViewHolder.
     */
    private PublishSubject<OrderItemModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * Emitted by tapping the IM area, which is visible only while the unread count is above zero.
     */
    private PublishSubject<OrderItemModel> mOnIMClickSubject = PublishSubject.create();
    /**
     * Number of messages requested per history query. It is shared by every row and raised by 50
     * each time a full page holds no incoming message, so later queries for any row ask for more.
     */
    private int imIndex = 50;
    private SessionHelper mSessionHelper;
    /**
     * When true, every bind queries history for its row; when false, a bind uses the single pushed
     * imMessage for the matching row. It is set together with imMessage by setImMessage.
     */
    private boolean isFromNetData = true;
    private IMMessage imMessage;

    @Inject
    public EntrustHouseAdapter(SessionHelper sessionHelper) {
        mSessionHelper = sessionHelper;
    }

    public PublishSubject<OrderItemModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<OrderItemModel> getOnIMClickSubject() {
        return mOnIMClickSubject;
    }

    public PublishSubject<OrderItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getApplyLookHouseOnClickSubject() {
        return mApplyLookHouseOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getAgreeLookHouseOnClickSubject() {
        return mAgreeLookHouseOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getReplenishEntrustOnClickSubject() {
        return mReplenishEntrustOnClickSubject;
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows zero rows through
     * getItemCount.
     */
    public void setModels(List<OrderItemModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Call with false to show a freshly received message in its sender's row without a history
     * query; calling with true sends all rows back to querying.
     */
    public void setImMessage(IMMessage imMessage, boolean isFromNetData) {
        this.imMessage = imMessage;
        this.isFromNetData = isFromNetData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself; the
        // ViewHolder constructor then binds its fields.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrust_house_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The body must set or reset every view it touches, since the holder may still carry state
        // from another order.
        final OrderItemModel model = models.get(position);
        //构建名称
        StringBuilder sbTitle = new StringBuilder();
        // The title is only the case subject; an empty or null subject leaves the text blank.
        if (!TextUtils.isEmpty(model.getCaseSubject())) {
            sbTitle.append(model.getCaseSubject());
        }

        holder.mTvCaseType.setText(model.getCaseTypeText());

        if (!TextUtils.isEmpty(sbTitle.toString())) {
            holder.mTvBuildName.setText(sbTitle.toString());
        } else {
            holder.mTvBuildName.setText("");
        }
        //基本信息
        StringBuilder sbBasicInfo = new StringBuilder();
        // Joins subjects 1, 2 and 4, each followed by a space: "A", "B", "C" gives "A B C ". Empty
        // parts are skipped without adding extra spaces.
        if (!TextUtils.isEmpty(model.getSubjectSeq1())) {
            sbBasicInfo.append(model.getSubjectSeq1()).append(" ");
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq2())) {
            sbBasicInfo.append(model.getSubjectSeq2()).append(" ");
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq4())) {
            sbBasicInfo.append(model.getSubjectSeq4()).append(" ");
        }
        if (!TextUtils.isEmpty(sbBasicInfo.toString())) {
            holder.mTvBuildInfo.setText(sbBasicInfo.toString());
        } else {
            holder.mTvBuildInfo.setText("");
        }
        //价格
        if (!TextUtils.isEmpty(model.getSubjectSeq6())) {
            // Subjects 6 and 7 fill the two price labels independently, and either may be blank.
            holder.mTvPrice.setText(model.getSubjectSeq6());
        } else {
            holder.mTvPrice.setText("");
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq7())) {
            holder.mTvPriceCn.setText(model.getSubjectSeq7());
        } else {
            holder.mTvPriceCn.setText("");
        }
        // Sets the StatusBar node before the branches below, which may hide the bar again.
        setHouseEntrustEndNode(holder.mStatusBar, model);
        //设置渠道头像
        Glide.with(App.getInstance()).load(model.getYouyouUserPhotoUrl()).apply(new RequestOptions()
                .circleCrop().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard)).into(holder.mImgHead);
        //加载图片
        Glide.with(App.getInstance())
                .load(model.getHousePhoto())
                .apply(new RequestOptions()
                        .error(R.drawable.icon_no_pic2)
                        .placeholder(R.drawable.icon_no_pic2))
                .into(holder.mImgHousePhoto);
        // The Glide loads above fall back to default drawables on error; the nickname line falls
        // back to empty text.
        if (!TextUtils.isEmpty(model.getYouyouUserNickName())) {
            holder.mTvUserName.setText(model.getYouyouUserNickName());
        } else {
            holder.mTvUserName.setText("");
        }
        //未读消息
        Integer imUnReadNum = mSessionHelper.unReadUUMsgCount(model.getImId());
        // The badge shows at most 99, so a count of 120 is shown as "99". The click listener is
        // attached only here, and the whole IM area is hidden when nothing is unread.
        if (imUnReadNum > 0) {
            holder.mRelIm.setVisibility(View.VISIBLE);
            holder.mTvRedNum.setVisibility(View.VISIBLE);
            holder.mImgImNews.setVisibility(View.GONE);
            holder.mTvRedNum.setText(String.valueOf(imUnReadNum >= 99 ? 99 : imUnReadNum));
            holder.mRelIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnIMClickSubject.onNext(model);
                }
            });

        } else {
            holder.mTvRedNum.setVisibility(View.GONE);
            holder.mRelIm.setVisibility(View.GONE);
            holder.mImgImNews.setVisibility(View.VISIBLE);
        }

        // Chooses between a history query for each row and the single pushed message; see
        // setImMessage.
        if (isFromNetData) {
            //首先查询本地的聊天记录
            getMessage(model.getImId(), holder.mTvImMessageNew);
        } else {
            // Only the row whose IM id matches the sender is updated. A holder last showing
            // another order queries this row's history; other rows keep the text they show.
            if (imMessage != null && imMessage.getFromAccount().equals(model.getImId())) {
                // Tagging the view with this row's id makes any still-pending getMessage callback
                // for another id drop its result.
                holder.mTvImMessageNew.setTag(R.id.tv_im_message_new, model.getImId());
                List<IMMessage> param = new ArrayList<>();
                param.add(imMessage);
                onImMessage(param, holder.mTvImMessageNew);
            } else if (!TextUtils.equals(model.getImId(), (String) holder.mTvImMessageNew.getTag(R.id.tv_im_message_new))) {
                // A matching tag means the view already shows this order's preview, so no query is
                // made in that case.
                getMessage(model.getImId(), holder.mTvImMessageNew);
            }
        }


        //推送状态 2,4,5,6,7
        if (2 == model.getPushStatus() || 4 == model.getPushStatus() || 5 == model.getPushStatus()
                || 6 == model.getPushStatus() || 7 == model.getPushStatus()) {
            //申请访客和被申请访客
            if (2 == model.getPushStatus() || 4 == model.getPushStatus()) {
                // In statuses 2 and 4 the shift button is always offered; the notice is hidden but
                // keeps its layout space.
                holder.mTvNotice.setVisibility(View.INVISIBLE);
                holder.mCsbShiftHouse.setVisibility(View.VISIBLE);
                holder.mCsbShiftHouse.setText("转入房源");
                holder.mCsbShiftHouse.setOnClickListener((v) -> mAgreeLookHouseOnClickSubject.onNext(model));
            } else {
                // In status 5 the button shows only until a shift time exists; after that the
                // consent notice replaces it.
                if (5 == model.getPushStatus()) {
                    //判断是否已过转入房源显示按钮
                    if (TextUtils.isEmpty(model.getShiftHouseTime())) {
                        holder.mCsbShiftHouse.setVisibility(View.VISIBLE);
                        holder.mCsbShiftHouse.setText("转入房源");
                        holder.mCsbShiftHouse.setOnClickListener((v) -> mAgreeLookHouseOnClickSubject.onNext(model));
                        holder.mTvNotice.setVisibility(View.INVISIBLE);
                        holder.mTvNotice.setText("");
                    } else {
                        holder.mCsbShiftHouse.setVisibility(View.GONE);
                        holder.mCsbShiftHouse.setOnClickListener(null);
                        holder.mTvNotice.setVisibility(View.VISIBLE);
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                    }
                } else if (6 == model.getPushStatus()) {
                    //已经转入房源
                    holder.mCsbShiftHouse.setVisibility(View.GONE);
                    // Statuses 6 and 7 remove the button, and the notice text depends on which of
                    // the two times is set.
                    holder.mCsbShiftHouse.setOnClickListener(null);
                    holder.mCsbShiftHouse.setText("");
                    holder.mTvNotice.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                            && !TextUtils.isEmpty(model.getShiftHouseTime())) {
                        // isShiftHouseBefore is true when the agree time parses later than the
                        // shift time, or when only the shift time parses. Shift 10:00 with agree
                        // 11:00 gives true and the consent text; equal times or an unparsed shift
                        // time give false and the shift text.
                        boolean isShiftHouseBefore = false;
                        Date shiftHouseDate = DateTimeHelper.parseToDate(model.getShiftHouseTime());
                        Date agreeFunKanDate = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
                        if (agreeFunKanDate == null && shiftHouseDate != null) {
                            isShiftHouseBefore = true;
                        } else if (shiftHouseDate != null && agreeFunKanDate.getTime() > shiftHouseDate.getTime()) {
                            isShiftHouseBefore = true;
                        }
                        if (isShiftHouseBefore) {
                            holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                        } else {
                            holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.shift_house_text));
                        }
                    } else if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                            && TextUtils.isEmpty(model.getShiftHouseTime())) {
                        //同意访客
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                    } else if (!TextUtils.isEmpty(model.getShiftHouseTime())
                            && TextUtils.isEmpty(model.getAgreeFunKanTime())) {
                        //已转入房源
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                    } else {
                        //已转入房源
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                    }
                } else if (7 == model.getPushStatus()) {
                    //已经转入房源
                    holder.mCsbShiftHouse.setVisibility(View.GONE);
                    // Repeats the status 6 branch line for line, so a change to one must be
                    // mirrored in the other.
                    holder.mCsbShiftHouse.setOnClickListener(null);
                    holder.mCsbShiftHouse.setText("");
                    holder.mTvNotice.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                            && !TextUtils.isEmpty(model.getShiftHouseTime())) {
                        boolean isShiftHouseBefore = false;
                        Date shiftHouseDate = DateTimeHelper.parseToDate(model.getShiftHouseTime());
                        Date agreeFunKanDate = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
                        if (agreeFunKanDate == null && shiftHouseDate != null) {
                            isShiftHouseBefore = true;
                        } else if (shiftHouseDate != null && agreeFunKanDate.getTime() > shiftHouseDate.getTime()) {
                            isShiftHouseBefore = true;
                        }
                        if (isShiftHouseBefore) {
                            holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                        } else {
                            holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.shift_house_text));
                        }
                    } else if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                            && TextUtils.isEmpty(model.getShiftHouseTime())) {
                        //同意访客
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                    } else if (!TextUtils.isEmpty(model.getShiftHouseTime())
                            && TextUtils.isEmpty(model.getAgreeFunKanTime())) {
                        //已转入房源
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                    } else {
                        //已转入房源
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                    }
                }
            }
        } else {
            // Any other push status clears the button and notice and shows the bargain icon 54dp
            // up. The isHelp and wfStatus branches below may replace that icon.
            holder.mCsbShiftHouse.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setText("");
            holder.mTvNotice.setVisibility(View.INVISIBLE);
            holder.mTvNotice.setText("");
            holder.mCsbShiftHouse.setOnClickListener(null);
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 54);
        }


        //补充委托
        String isHelp = model.getIsHelp();
        // isHelp "1" swaps the order info block for the warning block. The button, even if set
        // above, is repurposed to emit on the replenish subject.
        if (!TextUtils.isEmpty(isHelp) && "1".equals(isHelp)) {
            holder.mTvVipText.setText("委托需求未填写，请尽快联系客户！");
            holder.mLinearFillOut.setVisibility(View.VISIBLE);
            holder.mRelOrderinfo.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setVisibility(View.VISIBLE);
            holder.mCsbShiftHouse.setText("补充委托");

            holder.mCsbShiftHouse.setOnClickListener((v) -> mReplenishEntrustOnClickSubject.onNext(model));
            // The complaint tag is always cleared in this branch; rewardStatus is read only in the
            // other branch.
            holder.mStatusBar.setComplaints(false, null, 0, 0);
            // Returning false leaves the long press unconsumed, and no long-press event is
            // emitted.
            holder.itemView.setOnLongClickListener((v) -> false);
            {
                // A wfStatus at or below zero gives the cancelled look, with the IM area, status
                // bar and every click turned off.
                if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {
                    //状态隐藏
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mTvNotice.setVisibility(View.GONE);
                    holder.mCsbShiftHouse.setVisibility(View.GONE);
                    holder.mCsbShiftHouse.setOnClickListener(null);
                    holder.mRelIm.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    holder.mLinearFillOut.setVisibility(View.VISIBLE);
                    holder.mRelOrderinfo.setVisibility(View.GONE);
                    holder.mTvVipText.setText("委托需求未完善，委托已取消！");
                    holder.mImgOrderState.setVisibility(View.VISIBLE);
                    holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
                    setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                } else {
                    // A pushStatus of 0 gives the refused look; the order info block returns and
                    // the warning block is hidden.
                    if (model.getPushStatus() == 0) {
                        holder.mImgOrderState.setVisibility(View.VISIBLE);
                        holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
                        setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                        //状态隐藏
                        holder.mStatusBar.setVisibility(View.GONE);
                        holder.mTvNotice.setVisibility(View.GONE);
                        holder.mCsbShiftHouse.setVisibility(View.GONE);
                        holder.mCsbShiftHouse.setOnClickListener(null);
                        holder.mRelIm.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(null);
                        holder.mLinearFillOut.setVisibility(View.GONE);
                        holder.mRelOrderinfo.setVisibility(View.VISIBLE);
                    } else {
                        //状态隐藏
                        holder.mImgOrderState.setVisibility(View.GONE);
                        // Otherwise the status bar stays and a tap emits on the plain click
                        // subject. This branch has no status 10 icon.
                        holder.mStatusBar.setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener((v) -> mOnClickSubject.onNext(model));
                    }
                }
            }
        } else {

            // Orders not needing completion always show the order info block.
            holder.mLinearFillOut.setVisibility(View.GONE);
            holder.mRelOrderinfo.setVisibility(View.VISIBLE);

            // The same cancelled look as in the isHelp branch, but the warning block stays hidden.
            if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                //状态隐藏
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mTvNotice.setVisibility(View.GONE);
                holder.mCsbShiftHouse.setVisibility(View.GONE);
                holder.mCsbShiftHouse.setOnClickListener(null);
                holder.itemView.setOnClickListener(null);
                holder.mLinearFillOut.setVisibility(View.GONE);
                holder.mRelIm.setVisibility(View.GONE);
            } else {
                if (model.getPushStatus() == 0) {
                    holder.mImgOrderState.setVisibility(View.VISIBLE);
                    holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
                    setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                    //状态隐藏
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mTvNotice.setVisibility(View.GONE);
                    holder.mCsbShiftHouse.setVisibility(View.GONE);
                    holder.mCsbShiftHouse.setOnClickListener(null);
                    holder.mRelIm.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    holder.mLinearFillOut.setVisibility(View.GONE);
                } else {

                    // Status 10 gets the bargain icon at 54dp; every other status hides the icon.
                    if (10 == model.getPushStatus()) {
                        holder.mImgOrderState.setVisibility(View.VISIBLE);
                        holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
                        setImgOrderStateMarginBottom(holder.mImgOrderState, 54);
                    } else {
                        //状态隐藏
                        holder.mImgOrderState.setVisibility(View.GONE);
                    }
                    holder.mStatusBar.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener((v) -> mOnClickSubject.onNext(model));
                }
            }
            //成交状态 图标
            if ("2".equals(model.getWfStatus()) && 10 != model.getPushStatus()) {
                // wfStatus "2" with any push status except 10 shows the deal icon and turns off
                // tap, button and status bar, overriding the choices just made. The final click
                // rule below can still turn tapping back on.
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_others_deal);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                holder.itemView.setOnClickListener(null);
                holder.mCsbShiftHouse.setVisibility(View.GONE);
                holder.mCsbShiftHouse.setOnClickListener(null);
                holder.mLinearFillOut.setVisibility(View.GONE);
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mTvNotice.setVisibility(View.GONE);
            }
            // rewardStatus "2" and "3" add a complaint tag to the status bar, each with its own
            // text, color and icon; other values clear it.
            if ("2".equals(model.getRewardStatus())) {
                //投诉中
                holder.mStatusBar.setComplaints(true, "投诉中", 0xFFFF4E00, R.drawable.ic_status_complaint);
            } else if ("3".equals(model.getRewardStatus())) {
                //投诉结束
                holder.mStatusBar.setComplaints(true, "投诉结束", 0xFFB1FBFD, R.drawable.ic_status_makedeal_blue);
            } else {
                holder.mStatusBar.setComplaints(false, null, 0, 0);
            }
            // Tap is on when wfStatus > 0, pushStatus != 0, and neither deal rule matches:
            // vipCaseType 3 or 4 with wfStatus "2" unless pushStatus is 4, or vipCaseType 1 or 2
            // with wfStatus "2" unless pushStatus is 10. vipCaseType 3, wfStatus "2", pushStatus 5
            // falls to long press. vipCaseType 0 with the same values passes, so tap works again
            // despite the deal icon.
            if (StringUtil.parseInteger(model.getWfStatus()) > 0 && model.getPushStatus() != 0
                    && (!(4 == model.getVipCaseType() || 3 == model.getVipCaseType()) || !"2".equals(model.getWfStatus()) || 4 == model.getPushStatus())
                    && (!(2 == model.getVipCaseType() || 1 == model.getVipCaseType()) || !"2".equals(model.getWfStatus()) || 10 == model.getPushStatus())) {
                holder.itemView.setOnLongClickListener((v) -> false);
                holder.itemView.setOnClickListener((v) -> mOnClickSubject.onNext(model));
            } else {
                //给cardview 的父View设置长按事件
                holder.itemView.setOnLongClickListener((v) -> {
                    // Long press emits the model, and returning false does not consume the event.
                    mOnLongClickSubject.onNext(model);
                    return false;
                });
                // The empty listener replaces any earlier tap listener, so a tap does nothing.
                holder.itemView.setOnClickListener((v) -> {
                });
            }
        }
    }

    private void setImgOrderStateMarginBottom(ImageView imgOrderState, int marginBottom) {
        // The cast requires img_order_state's parent to be a FrameLayout. dp2px converts the given
        // value, 12 or 54 above, for the view's context.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgOrderState.getLayoutParams();
        layoutParams.bottomMargin = PhoneCompat.dp2px(imgOrderState.getContext(), marginBottom);
        imgOrderState.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not called for it.
        return models != null ? models.size() : 0;
    }

    /**
     * Picks the StatusBar text array flag and last reached node from pushStatus and the two time
     * strings. The checks run in order, and the first match wins.
     */
    private void setHouseEntrustEndNode(StatusBar statusBar, OrderItemModel model) {
        // Made visible first so that a recycled bar hidden by an earlier bind reappears;
        // onBindViewHolder may hide it again.
        statusBar.setVisibility(View.VISIBLE);
        Date shiftHouseDate;
        Date agreeFunKanDate;
        //申请访客和被申请访客 取 带看时间 转入时间
        //转入时间为空 且 带看时间不为空 我已同意带你看房
        //已转入房源  转入房源时间不为空 且 带看时间为空 已转入房源
        int pushStatus = model.getPushStatus();
        // Agree time only, with status 5, gives node 2 and the false text array.
        if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                && TextUtils.isEmpty(model.getShiftHouseTime())
                && 5 == pushStatus) {
            statusBar.setTextArray(false);
            statusBar.setEndNode(2);
        } else if (TextUtils.isEmpty(model.getAgreeFunKanTime())
                && !TextUtils.isEmpty(model.getShiftHouseTime())
                && (6 == pushStatus || 7 == pushStatus)) {
            // Shift time only, with status 6 or 7, gives node 2 and the true text array.
            statusBar.setTextArray(true);
            statusBar.setEndNode(2);
        } else if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                && !TextUtils.isEmpty(model.getShiftHouseTime())
                && 10 != pushStatus) {
            // Both times present and a status other than 10 give node 3. The text array is chosen
            // by the same time comparison as in onBindViewHolder.
            boolean isShiftHouseBefore = false;
            shiftHouseDate = DateTimeHelper.parseToDate(model.getShiftHouseTime());
            agreeFunKanDate = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
            if (agreeFunKanDate == null && shiftHouseDate != null) {
                isShiftHouseBefore = true;
            } else if (shiftHouseDate != null && agreeFunKanDate.getTime() > shiftHouseDate.getTime()) {
                isShiftHouseBefore = true;
            }
            if (isShiftHouseBefore) {
                statusBar.setTextArray(true);
            } else {
                statusBar.setTextArray(false);
            }
            statusBar.setEndNode(3);
        } else {
            // In the remaining cases, 2 and 4 give node 1, and 10 gives node 4, setting the text
            // array only when both times exist. Any other status leaves the bar's text array and
            // node as they were.
            switch (pushStatus) {
                case 2:
                case 4:
                    statusBar.setTextArray(false);
                    statusBar.setEndNode(1);
                    break;
                case 10:
                    if (!TextUtils.isEmpty(model.getAgreeFunKanTime())
                            && !TextUtils.isEmpty(model.getShiftHouseTime())) {
                        boolean isShiftHouseBefore = false;
                        shiftHouseDate = DateTimeHelper.parseToDate(model.getShiftHouseTime());
                        agreeFunKanDate = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
                        if (agreeFunKanDate == null && shiftHouseDate != null) {
                            isShiftHouseBefore = true;
                        } else if (shiftHouseDate != null && agreeFunKanDate.getTime() > shiftHouseDate.getTime()) {
                            isShiftHouseBefore = true;
                        }
                        if (isShiftHouseBefore) {
                            statusBar.setTextArray(true);
                        } else {
                            statusBar.setTextArray(false);
                        }
                    }
                    statusBar.setEndNode(4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The constructor binds every field through ButterKnife, and each stays non-null until unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //房源图片
        @BindView(R.id.img_house_photo)
        ImageView mImgHousePhoto;
        //房源名称
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        //房源基本信息
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        //房源价格
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_cn)
        TextView mTvPriceCn;
        //状态指示
        @BindView(R.id.status_bar)
        StatusBar mStatusBar;
        //渠道头像
        @BindView(R.id.img_head)
        ImageView mImgHead;
        //渠道名称
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        //公告
        @BindView(R.id.tv_notice)
        TextView mTvNotice;
        //转入房源
        @BindView(R.id.csb_shift_house)
        CommonShapeButton mCsbShiftHouse;
        @BindView(R.id.img_list_im_triangle)
        ImageView mImgListImTriangle;
        //会话的消息
        @BindView(R.id.tv_im_message_new)
        TextView mTvImMessageNew;
        @BindView(R.id.frame_im)
        FrameLayout mFrameIm;
        //红色未读消息
        @BindView(R.id.tv_red_num)
        TextView mTvRedNum;
        @BindView(R.id.img_im_news)
        ImageView mImgImNews;
        @BindView(R.id.fra_msg)
        FrameLayout mFraMsg;
        @BindView(R.id.rel_im)
        RelativeLayout mRelIm;
        @BindView(R.id.lin_content)
        LinearLayout mLinContent;
        @BindView(R.id.img_order_state)
        ImageView mImgOrderState;
        //委托异常
        @BindView(R.id.linear_fill_out)
        LinearLayout mLinearFillOut;
        //委托订单信息
        @BindView(R.id.rel_order_info)
        RelativeLayout mRelOrderinfo;
        //买卖出租
        @BindView(R.id.tv_case_type)
        TextView mTvCaseType;
        //异常文本
        @BindView(R.id.tv_vip_text)
        TextView mTvVipText;

        public ViewHolder(View view) {
            super(view);
            // Must run in the constructor so that onBindViewHolder never sees unbound fields.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows the newest qualifying incoming message of the P2P chat with brokerId in textView. The
     * query is asynchronous, so the view is tagged with brokerId first and the callback checks
     * that tag.
     */
    public void getMessage(String brokerId, TextView textView) {
        textView.setTag(R.id.tv_im_message_new, brokerId);
        // An empty P2P message with time 0 serves as the anchor, and QUERY_NEW asks for up to
        // imIndex messages from it.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(brokerId, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_NEW, imIndex, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // The holder was rebound to another id while the query ran, so this result is
                // dropped.
                if (!TextUtils.equals(brokerId, (String) textView.getTag(R.id.tv_im_message_new))) {
                    return;
                }
                if (null != param && param.size() > 0) {
                    boolean isGetData = false;
                    // The first incoming message of a supported kind fills the view and stops the
                    // loop; outgoing and null messages are skipped.
                    for (IMMessage imMessage : param) {
                        if (null == imMessage) {
                            continue;
                        }
                        StringBuilder sb = new StringBuilder();
                        if (imMessage.getDirect() != MsgDirectionEnum.In) {
                            continue;
                        }
                        // Set for every incoming message, even custom ones without a location
                        // attachment that produce no text, so such a page does not trigger a
                        // larger query.
                        isGetData = true;
                        if (MsgTypeEnum.text == imMessage.getMsgType()) {
                            String dateString = "";
                            if (imMessage.getTime() > 0) {
                                dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                sb.append(dateString).append(" ");
                            }
                            if (!TextUtils.isEmpty(imMessage.getContent())) {
                                sb.append(imMessage.getContent());
                            }
                            // Text messages show the date prefix and then the content; with time 0
                            // only the content remains.
                            setNotice(sb.toString(), dateString, textView);
                            break;
                        } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                            String dateString = "";
                            if (imMessage.getTime() > 0) {
                                dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                // For image, audio, video and location messages, the label is
                                // appended only when time is above zero. Otherwise the builder
                                // stays empty and setNotice leaves the view unchanged.
                                sb.append(dateString).append(" ").append("发来一张图片");
                            }
                            setNotice(sb.toString(), dateString, textView);
                            break;
                        } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                            String dateString = "";
                            if (imMessage.getTime() > 0) {
                                dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                sb.append(dateString).append(" ").append("发来一段语音");
                            }
                            setNotice(sb.toString(), dateString, textView);
                            break;
                        } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                            String dateString = "";
                            if (imMessage.getTime() > 0) {
                                dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                sb.append(dateString).append(" ").append("发来一段视频");
                            }
                            setNotice(sb.toString(), dateString, textView);
                            break;
                        } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                            // Custom messages without a location attachment fall through, and the
                            // loop goes on.
                            if (imMessage.getAttachment() instanceof LocationAttchment) {
                                String dateString = "";
                                if (imMessage.getTime() > 0) {
                                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append(dateString).append(" ").append("发来一个地理位置");
                                }
                                setNotice(sb.toString(), dateString, textView);
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                    // Only a full page with no incoming message widens the search. 50
                    // outgoing-only results make imIndex 100 and query again, then 150, and so on.
                    if (!isGetData && param.size() == imIndex) {
                        imIndex = imIndex + 50;
                        getMessage(brokerId, textView);
                    }
                } else {
                    // The empty-history text is written whenever the conversation has no messages.
                    textView.setText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
                }
            }

            // Failure codes are ignored, and the view keeps its previous text.
            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Applies the same message-to-text rules as getMessage to messages already in hand, without a
     * tag check, paging or an empty-history text.
     */
    public void onImMessage(List<IMMessage> param, TextView mTvImMessageNew) {
        for (IMMessage imMessage : param) {
            if (null == imMessage) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            if (imMessage.getDirect() != MsgDirectionEnum.In) {
                continue;
            }
            if (MsgTypeEnum.text == imMessage.getMsgType()) {
                String dateString = "";
                if (imMessage.getTime() > 0) {
                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                    sb.append(dateString).append(" ");
                }
                if (!TextUtils.isEmpty(imMessage.getContent())) {
                    sb.append(imMessage.getContent());
                }
                setNotice(sb.toString(), dateString, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                String dateString = "";
                if (imMessage.getTime() > 0) {
                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                    sb.append(dateString).append(" ").append("发来一张图片");
                }
                setNotice(sb.toString(), dateString, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                String dateString = "";
                if (imMessage.getTime() > 0) {
                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                    sb.append(dateString).append(" ").append("发来一段语音");
                }
                setNotice(sb.toString(), dateString, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                String dateString = "";
                if (imMessage.getTime() > 0) {
                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                    sb.append(dateString).append(" ").append("发来一段视频");
                }
                setNotice(sb.toString(), dateString, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                // As in getMessage, custom messages count only when they carry a location
                // attachment.
                if (imMessage.getAttachment() instanceof LocationAttchment) {
                    String dateString = "";
                    if (imMessage.getTime() > 0) {
                        dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(dateString).append(" ").append("发来一个地理位置");
                    }
                    setNotice(sb.toString(), dateString, mTvImMessageNew);
                    break;
                }
            } else {
                continue;
            }
        }
    }

    /**
     * Writes content to the view, coloring its first dateString.length() characters. Callers build
     * content starting with dateString, so a 5-character date colors characters 0 to 5 of "<date>
     * hi".
     */
    private void setNotice(String content, String dateString, TextView textView) {
        // Empty content leaves the current text untouched.
        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(dateString)) {
                SpannableString spannableString = new SpannableString(content);
                //文字颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                spannableString.setSpan(colorSpan, 0, dateString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(content);
            }
        }
    }

    /**
     * Removes the first element equal to itemModel and redraws all rows. If none matches, the list
     * is unchanged but rows still redraw.
     */
    public void deleteOrderItem(OrderItemModel itemModel) {
        models.remove(itemModel);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it show only after a notify call.
     */
    public List<OrderItemModel> getModels() {
        return models;
    }
}
