/*
 * Renders a list of OrderItemModel entrust orders as rows showing title, offered commission, basic
 * info, budget, avatar, unread IM count, the latest incoming chat message, a status bar and one
 * action button. Clicks are not handled here: each is pushed as the row's model into a
 * PublishSubject that a screen obtains through a getter and subscribes to. setModels replaces the
 * list and setImMessage switches how the chat line is filled: per-row history queries through
 * getMessage, or one pushed message through onImMessage. Both paths format through setNotice, and
 * getMessage answers arrive later, so the text view's tag records which account a row currently
 * shows and stale answers are dropped. onBindViewHolder sets visibility and listeners in stages,
 * so later blocks deliberately override what setCustomerEndNode and the button logic set earlier.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.solvidor.datang.model.entity.EntrustInfoItemModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.solvidor.datang.ui.widget.ExpandTextView;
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
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Built by injection with activity scope. The adapter-level state, namely the list, the pushed
 * message, the data-source flag and the query window, is shared by every row it binds.
 */
@ActivityScope
public class EntrustCustomerAdapter extends RecyclerView.Adapter<EntrustCustomerAdapter.ViewHolder> {

    /**
     * Message window for getMessage; each retry that finds no incoming message queries a window 50
     * larger, and the field returns to its value once that query is issued.
     */
    private int imIndex = 50;
    /**
     * True until setImMessage says otherwise, so every bind before the first push queries chat
     * history for its row.
     */
    private boolean isFromNetData = true;
    /**
     * Last message passed to setImMessage. It is only read when isFromNetData is false, and is
     * matched against each row's imId by sender account.
     */
    private IMMessage imMessage;

    /**
     * Each subject emits the model of the row that was touched. The subjects are created once and
     * never completed, so subscribers only see events raised after they subscribe.
     */
    private PublishSubject<OrderItemModel> mOnIMClickSubject = PublishSubject.create();//im消息
    private PublishSubject<OrderItemModel> mOnClickSubject = PublishSubject.create();//item点击
    private PublishSubject<OrderItemModel> mRecommendOnClickSubject = PublishSubject.create();//推荐房源点击
    private PublishSubject<OrderItemModel> mInvitationEvaluateOnClickSubject = PublishSubject.create();//邀请评价点击
    private PublishSubject<OrderItemModel> mSetCreditOnClickSubject = PublishSubject.create();//设置收款点击
    private PublishSubject<OrderItemModel> mShareOnClickSubject = PublishSubject.create();//分享点击
    private PublishSubject<OrderItemModel> mReplenishEntrustOnClickSubject = PublishSubject.create();//补充委托单击
    private PublishSubject<OrderItemModel> mOnLongClickSubject = PublishSubject.create();//item长按

    /**
     * getItemCount treats a null list as zero rows, since setModels accepts whatever the caller
     * passes.
     */
    private List<OrderItemModel> models = new ArrayList<>();
    private SessionHelper mSessionHelper;

    public PublishSubject<OrderItemModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<OrderItemModel> getOnIMClickSubject() {
        return mOnIMClickSubject;
    }

    public PublishSubject<OrderItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getRecommendOnClickSubject() {
        return mRecommendOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getInvitationEvaluateOnClickSubject() {
        return mInvitationEvaluateOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getSetCreditOnClickSubject() {
        return mSetCreditOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getShareOnClickSubject() {
        return mShareOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getReplenishEntrustOnClickSubject() {
        return mReplenishEntrustOnClickSubject;
    }

    @Inject
    public EntrustCustomerAdapter(SessionHelper sessionHelper) {
        // Used on every bind to read the unread count for the row's chat account.
        mSessionHelper = sessionHelper;
    }

    /**
     * Keeps the caller's list object as is. Later changes by the caller or by deleteOrderItem
     * therefore act on that same list, followed by a full refresh.
     */
    public void setModels(List<OrderItemModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row. With isFromNetData false, only the row whose imId equals the message
     * sender takes the new text.
     */
    public void setImMessage(IMMessage imMessage, boolean isFromNetData) {
        this.imMessage = imMessage;
        this.isFromNetData = isFromNetData;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OrderItemModel> getModels() {
        return models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, but attaching is
        // left to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_entrust_customer_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every view touched in any branch below must be set again on
        // each bind or it shows the previous row's state.
        OrderItemModel model = models.get(position);
        StringBuilder sbTitle = new StringBuilder();
        if (!TextUtils.isEmpty(model.getCaseSubject())) {
            sbTitle.append(model.getCaseSubject());
        }
        if (!TextUtils.isEmpty(model.getBrokerMoneyFee())) {
            // The prefix before the fee is five characters, so the span from index 5 colours only
            // the fee. For example, a fee of "3000" gives a 9-character string, and characters 5
            // to 9 turn red.
            String format = String.format(Locale.getDefault(), "愿付佣金：%s", model.getBrokerMoneyFee());
            SpannableString spannableString = new SpannableString(format);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f25542"));
            spannableString.setSpan(colorSpan, 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvCommission.setText(spannableString);
        } else {
            holder.mTvCommission.setText("");
        }
        //保证字行间隔一致
        RelativeLayout.LayoutParams layoutParamsBuildName = (RelativeLayout.LayoutParams) holder.mTvBuildName.getLayoutParams();
        layoutParamsBuildName.topMargin = PhoneCompat.dp2px(holder.mTvBuildName.getContext(), 8);
        holder.mTvBuildName.setLayoutParams(layoutParamsBuildName);
        RelativeLayout.LayoutParams layoutParamsCommission = (RelativeLayout.LayoutParams) holder.mTvCommission.getLayoutParams();
        layoutParamsCommission.topMargin = PhoneCompat.dp2px(holder.mTvCommission.getContext(), 10);
        holder.mTvCommission.setLayoutParams(layoutParamsCommission);

        if (!TextUtils.isEmpty(sbTitle.toString())) {
            // The leading space separates the title from the case icon that setCustomerCaseUi
            // later puts in front. On this branch that icon is added only inside the two
            // callbacks.
            holder.mTvBuildName.setText(" " + sbTitle.toString(), new ExpandTextView.Callback() {
                @Override
                public void onTwoLine() {
                    Context context = holder.mTvBuildName.getContext();
                    // Skips the update when the view's context is not an Activity or that Activity
                    // is already destroyed, so no layout change is applied to a dead screen.
                    if (context == null || !(context instanceof Activity)) {
                        return;
                    }
                    Activity activity = (Activity) context;
                    if (activity.isDestroyed()) {
                        return;
                    }
                    //保证字行间隔一致
                    RelativeLayout.LayoutParams layoutParamsBuildName = (RelativeLayout.LayoutParams) holder.mTvBuildName.getLayoutParams();
                    // Two-line layout: the title and commission move down to 14/16 dp.
                    layoutParamsBuildName.topMargin = PhoneCompat.dp2px(holder.mTvBuildName.getContext(), 14);
                    holder.mTvBuildName.setLayoutParams(layoutParamsBuildName);
                    RelativeLayout.LayoutParams layoutParamsCommission = (RelativeLayout.LayoutParams) holder.mTvCommission.getLayoutParams();
                    layoutParamsCommission.topMargin = PhoneCompat.dp2px(holder.mTvCommission.getContext(), 16);
                    holder.mTvCommission.setLayoutParams(layoutParamsCommission);

                    if (3 == model.getVipCaseType()) {
                        // setCustomerCaseUi prepends to the current text, so the icon lands in
                        // front of the title set above.
                        setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_sale);
                    } else if (4 == model.getVipCaseType()) {
                        setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_rent);
                    }
                }

                @Override
                public void onOneLine() {
                    Context context = holder.mTvBuildName.getContext();
                    if (context == null || !(context instanceof Activity)) {
                        return;
                    }
                    Activity activity = (Activity) context;
                    if (activity.isDestroyed()) {
                        return;
                    }
                    //保证字行间隔一致
                    RelativeLayout.LayoutParams layoutParamsBuildName = (RelativeLayout.LayoutParams) holder.mTvBuildName.getLayoutParams();
                    // One-line layout uses the largest gaps, 18/20 dp, so rows with short titles
                    // keep the same visual spacing.
                    layoutParamsBuildName.topMargin = PhoneCompat.dp2px(holder.mTvBuildName.getContext(), 18);
                    holder.mTvBuildName.setLayoutParams(layoutParamsBuildName);
                    RelativeLayout.LayoutParams layoutParamsCommission = (RelativeLayout.LayoutParams) holder.mTvCommission.getLayoutParams();
                    layoutParamsCommission.topMargin = PhoneCompat.dp2px(holder.mTvCommission.getContext(), 20);
                    holder.mTvCommission.setLayoutParams(layoutParamsCommission);

                    if (3 == model.getVipCaseType()) {
                        setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_sale);
                    } else if (4 == model.getVipCaseType()) {
                        setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_rent);
                    }
                }
            });
        } else {
            // Without a title, the icon is prefixed to empty text, so for case types 3 and 4 the
            // view shows only the icon.
            holder.mTvBuildName.setText("");
            if (3 == model.getVipCaseType()) {
                setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_sale);
            } else if (4 == model.getVipCaseType()) {
                setCustomerCaseUi(holder.mTvBuildName, R.drawable.icon_buy_rent);
            }
        }
        // Only subject items 1, 2 and 4 are joined, each followed by a space. For example, values
        // "A", empty and "B" give "A B ".
        StringBuilder sbBasicInfo = new StringBuilder();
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

        if (!TextUtils.isEmpty(model.getSubjectSeq5())) {
            holder.mTvBudget.setText(String.format(Locale.getDefault(), "预算为%s", model.getSubjectSeq5()));
        } else {
            holder.mTvBudget.setText("");
        }

        // Loading is tied to the application context, not the row's activity. The default head
        // image shows while loading and when the URL fails or is missing.
        Glide.with(App.getInstance())
                .load(model.getYouyouUserPhotoUrl())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard))
                .into(holder.mImgHead);
        if (!TextUtils.isEmpty(model.getYouyouUserNickName())) {
            holder.mTvUserName.setText(model.getYouyouUserNickName());
        } else {
            holder.mTvUserName.setText("");
        }

        //友友IM消息
        int imUnReadNum = mSessionHelper.unReadUUMsgCount(model.getImId());
        if (imUnReadNum > 0) {
            holder.mRelIm.setVisibility(View.VISIBLE);
            holder.mTvRedNum.setVisibility(View.VISIBLE);
            holder.mImgImNews.setVisibility(View.GONE);
            holder.mTvRedNum.setText(String.valueOf(imUnReadNum >= 99 ? 99 : imUnReadNum));
            holder.mRelIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener is set only while the badge is shown. With no unread
                    // messages the container is GONE and cannot be tapped.
                    mOnIMClickSubject.onNext(model);
                }
            });
        } else {
            holder.mTvRedNum.setVisibility(View.GONE);
            holder.mRelIm.setVisibility(View.GONE);
            holder.mImgImNews.setVisibility(View.VISIBLE);
        }

        // With network data, each bound row queries its own history. Otherwise only the row whose
        // imId equals the sender of the pushed message gets new text, and a holder last showing
        // another customer queries this row's history.
        if (isFromNetData) {
            getMessage(model.getImId(), holder.mTvImMessageNew);
        } else {
            // The tag is set before onImMessage so that any history query still in flight for
            // another account on this recycled view is discarded when it returns.
            if (imMessage != null && imMessage.getFromAccount().equals(model.getImId())) {
                holder.mTvImMessageNew.setTag(R.id.tv_im_message_new, model.getImId());
                List<IMMessage> messages = new ArrayList<>();
                messages.add(imMessage);
                onImMessage(messages, holder.mTvImMessageNew);
            } else if (!TextUtils.equals(model.getImId(), (CharSequence) holder.mTvImMessageNew.getTag(R.id.tv_im_message_new))) {
                getMessage(model.getImId(), holder.mTvImMessageNew);
            }
        }

        // This sets the status bar visible and, for push statuses 2 to 5, its end node and state
        // image. The isHelp and wfStatus blocks below may hide both again.
        setCustomerEndNode(holder.mStatusBar, holder.mImgOrderState, model.getPushStatus());
        EntrustInfoItemModel entrustInfoItemModel = model.getEntrustInfoItemModel();
        // The action button and the notice line are only decided here when the entrust info is
        // present. The blocks below may still override the button.
        if (entrustInfoItemModel != null) {
            // 已经否定了 邀请过 重新推荐房源
            boolean isNoPass = "1".equals(entrustInfoItemModel.getDelStatus())
                    && "0".equals(entrustInfoItemModel.getSeeStatus());
            // 已经确认 没有邀请过 重新推荐房源
            boolean isConfirm = 5 == model.getPushStatus()
                    && "0".equals(entrustInfoItemModel.getSeeStatus());

            // 未失效、没有被否定、没有被择优，
            boolean isNotEffective = "0".equals(entrustInfoItemModel.getSeeStatus()) && !"1".equals(entrustInfoItemModel.getDelStatus())
                    && !"2".equals(entrustInfoItemModel.getComplainStatus());
            // 失效、已否定、被择优、
            boolean isEffective = ("1".equals(entrustInfoItemModel.getDelStatus()) || "1".equals(entrustInfoItemModel.getComplainStatus()))
                    && ("0".equals(entrustInfoItemModel.getSeeStatus()) || "3".equals(entrustInfoItemModel.getSeeStatus()));
            // 签约、成交
            boolean contractAndDeal = "5".equals(entrustInfoItemModel.getSeeStatus())
                    || "6".equals(entrustInfoItemModel.getSeeStatus());

            // 显示按钮 推荐房源
            if (2 == model.getPushStatus()
                    || isNoPass
                    || isConfirm
                    || isNotEffective
                    || isEffective
                    || contractAndDeal
                    ) {
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setText("推荐房源");
                holder.mCsbOperate.setOnClickListener(v -> mRecommendOnClickSubject.onNext(model));
            } else if ("1".equals(entrustInfoItemModel.getSeeStatus())
                    && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setText("邀请评价");
                holder.mCsbOperate.setOnClickListener(v -> {
                    mInvitationEvaluateOnClickSubject.onNext(model);
                });
            } else if ("3".equals(entrustInfoItemModel.getSeeStatus())
                    && StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney()) < 0
                    && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                holder.mCsbOperate.setText("设置收款");
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setOnClickListener(v -> {
                    mSetCreditOnClickSubject.onNext(model);
                });
            } else if (4 == model.getPushStatus()) {
                holder.mCsbOperate.setText("分享");
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setOnClickListener(v -> {
                    mShareOnClickSubject.onNext(model);
                });
            } else {
                holder.mCsbOperate.setVisibility(View.GONE);
                holder.mCsbOperate.setOnClickListener(null);
            }

            // 若已邀请评价,则提示--已邀请房源评价,请耐心等待
            if ("2".equals(entrustInfoItemModel.getSeeStatus())) {
                holder.mTvNotice.setText("已邀请房源评价，请等待客户评价");
                holder.mTvNotice.setVisibility(View.VISIBLE);
            } else if ("3".equals(entrustInfoItemModel.getSeeStatus())
                    && StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney()) < 0
                    && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                holder.mTvNotice.setText("");
                holder.mTvNotice.setVisibility(View.INVISIBLE);
            } else if (StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney(), -1) >= 0 && "3".equals(entrustInfoItemModel.getSeeStatus())) {
                holder.mTvNotice.setText("已设置收款，请等待客户支付佣金");
                holder.mTvNotice.setVisibility(View.VISIBLE);
            } else {
                holder.mTvNotice.setText("");
                holder.mTvNotice.setVisibility(View.INVISIBLE);
            }
        }

        //是否是由于补充委托
        String isHelp = model.getIsHelp();
        // Rows still waiting for their entrust details show the fill-out panel instead of order
        // info. The button becomes "补充委托" whatever the earlier button logic chose.
        if (!TextUtils.isEmpty(isHelp) && "1".equals(isHelp)) {
            holder.mStatusBar.setComplaints(false, null, 0, 0);
            //设置样式
            holder.mTvVipText.setText("委托需求未填写，请尽快联系客户！");
            holder.mLinearFillOut.setVisibility(View.VISIBLE);
            holder.mLinOrderinfo.setVisibility(View.GONE);
            holder.mCsbOperate.setVisibility(View.VISIBLE);
            holder.mCsbOperate.setText("补充委托");
            holder.mCsbOperate.setOnClickListener(v -> {
                mReplenishEntrustOnClickSubject.onNext(model);
            });

            // A wfStatus of zero or below marks a cancelled entrust. Such rows hide the status
            // bar, notice, button and chat area, show the cancel stamp, and emit only on long
            // press.
            if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {
                //客户取消委托
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mTvNotice.setVisibility(View.GONE);
                holder.mCsbOperate.setVisibility(View.GONE);
                holder.mCsbOperate.setOnClickListener(null);
                holder.mRelIm.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                holder.mLinearFillOut.setVisibility(View.VISIBLE);
                holder.mLinOrderinfo.setVisibility(View.GONE);
                holder.mTvVipText.setText("委托需求未完善，委托已取消！");
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                // Returning false leaves the long press unconsumed. With the click listener
                // cleared, nothing further fires.
                holder.itemView.setOnLongClickListener(v -> {
                    mOnLongClickSubject.onNext(model);
                    return false;
                });
            } else {
                // Push status 0 marks a refused entrust, which gets the refuse stamp and long
                // press only.
                if (model.getPushStatus() == 0) {

                    holder.mImgOrderState.setVisibility(View.VISIBLE);
                    holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
                    setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mTvNotice.setVisibility(View.GONE);
                    holder.mCsbOperate.setVisibility(View.GONE);
                    holder.mCsbOperate.setOnClickListener(null);
                    holder.mRelIm.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    holder.mLinearFillOut.setVisibility(View.GONE);
                    holder.mLinOrderinfo.setVisibility(View.VISIBLE);
                    holder.itemView.setOnLongClickListener(v -> {
                        mOnLongClickSubject.onNext(model);
                        return false;
                    });
                } else {
                    holder.mImgOrderState.setVisibility(View.GONE);
                    holder.mStatusBar.setVisibility(View.VISIBLE);
                    // Replaces any emitting long-press listener a recycled holder may still carry,
                    // with one that does nothing.
                    holder.itemView.setOnLongClickListener(v -> false);
                    holder.itemView.setOnClickListener(v -> {
                        mOnClickSubject.onNext(model);
                    });
                }
            }
        } else {
            // Regular rows always show order info. Stamps and listeners set in this branch may be
            // overridden by the other-deal check and by the filter at its end.
            holder.mLinearFillOut.setVisibility(View.GONE);
            holder.mLinOrderinfo.setVisibility(View.VISIBLE);
            if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {//客户取消委托
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mTvNotice.setVisibility(View.GONE);
                holder.mCsbOperate.setVisibility(View.GONE);
                holder.mCsbOperate.setOnClickListener(null);
                holder.itemView.setOnClickListener(null);
                holder.mLinearFillOut.setVisibility(View.GONE);
                holder.mRelIm.setVisibility(View.GONE);
            } else {
                // 委托已拒绝  无法接单
                if (model.getPushStatus() == 0) {
                    //客户拒绝委托
                    holder.mImgOrderState.setVisibility(View.VISIBLE);
                    holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
                    // The stamp sits 12 dp from the bottom here. The bargain stamp for push status
                    // 4 uses 56 dp.
                    setImgOrderStateMarginBottom(holder.mImgOrderState,  12);
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mTvNotice.setVisibility(View.GONE);
                    holder.mCsbOperate.setVisibility(View.GONE);
                    holder.mCsbOperate.setOnClickListener(null);
                    holder.mRelIm.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    holder.mLinearFillOut.setVisibility(View.GONE);
                } else {
                    if(4 == model.getPushStatus()){
                        holder.mImgOrderState.setVisibility(View.VISIBLE);
                        holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
                        setImgOrderStateMarginBottom(holder.mImgOrderState, 56);
                    }else {
                        holder.mImgOrderState.setVisibility(View.GONE);
                    }
                    holder.mStatusBar.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(v -> {
                        mOnClickSubject.onNext(model);
                    });
                }
            }
            // 委托单已被别中介抢走且我未竞价过此委托
            if ("2".equals(model.getWfStatus()) && 4 != model.getPushStatus()) {
                // This overrides whatever stamp and controls were set just above: the row becomes
                // a read-only "others dealt" row.
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_others_deal);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
                holder.mStatusBar.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                holder.mLinearFillOut.setVisibility(View.GONE);
                holder.mTvNotice.setVisibility(View.GONE);
                holder.mRelIm.setVisibility(View.GONE);
                holder.mCsbOperate.setVisibility(View.GONE);
                holder.mCsbOperate.setOnClickListener(null);
            }

            // The complaint badge depends on reward status only: "2" in progress, "3" finished,
            // anything else cleared. Colours are ARGB ints.
            if ("2".equals(model.getRewardStatus())) {
                //投诉中
                holder.mStatusBar.setComplaints(true, "投诉中", 0xFFFF4E00, R.drawable.ic_status_complaint);
            } else if ("3".equals(model.getRewardStatus())) {
                //投诉结束
                holder.mStatusBar.setComplaints(true, "投诉结束", 0xFFB1FBFD, R.drawable.ic_status_makedeal_blue);
            } else {
                //去投诉
                holder.mStatusBar.setComplaints(false, null, 0, 0);
            }

            //wf_status成交状态  0已撤单  1未成交,2他人成交 push_status推送状态0拒绝，
            // 过滤掉 出租委托---谈预约中、签单中   出售委托---谈价格中、签单中
            if (StringUtil.parseInteger(model.getWfStatus()) <= 0 || (model.getPushStatus() == 0)
                    || ((4 == model.getVipCaseType()
                    || 3 == model.getVipCaseType())
                    && "2".equals(model.getWfStatus())
                    && (4 != model.getPushStatus()))
                    || ((2 == model.getVipCaseType()
                    || 1 == model.getVipCaseType()) && "2".equals(model.getWfStatus())
                    && 10 != model.getPushStatus())) {

                // Rows caught by this filter only emit long presses. For example, case type 1 with
                // wfStatus "2" and push status 3 is filtered, while case type 3 with wfStatus "2"
                // and push status 4 is not.
                holder.itemView.setOnLongClickListener(v -> {
                    mOnLongClickSubject.onNext(model);
                    return false;
                });
                // An empty listener rather than null keeps the row clickable while emitting
                // nothing. It also replaces the emitting click listener set a few branches above.
                holder.itemView.setOnClickListener(v -> {
                });
            } else {
                // Clickable rows drop the long-press subject and emit on tap only, replacing
                // listeners set earlier in this bind.
                holder.itemView.setOnLongClickListener(v -> false);
                holder.itemView.setOnClickListener(v -> {
                    mOnClickSubject.onNext(model);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    private void setCustomerCaseUi(TextView textView, int drawableId) {
        // Two placeholder characters are prefixed and then covered by the image span, so the icon
        // replaces them on screen. The current text is read, so this must run after the title is
        // set, and each call adds another icon.
        SpannableString spannableString = new SpannableString("图片" + textView.getText().toString());
        CustomImageSpan imageSpanBuySale = new CustomImageSpan(textView.getContext(), drawableId, 2);
        spannableString.setSpan(imageSpanBuySale, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 获取最近一条收到的IM消息
     *
     * @param account 需要获取最近会话消息的帐号
     */
    public void getMessage(String account, TextView textView) {
        // The window is captured before the asynchronous query so the callback compares the result
        // size with the window this request used, even after imIndex changes.
        final int window = imIndex;
        // Tagging before the query marks this account as the one the view wants. A later bind to
        // another account changes the tag, and this request's answer is then ignored.
        textView.setTag(R.id.tv_im_message_new, account);
        // The query is anchored on an empty P2P message for the account with time 0, asks for up
        // to `window` messages in the new direction, and reports back through the callback.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder
                        .createEmptyMessage(account, SessionTypeEnum.P2P,
                                0), QueryDirectionEnum.QUERY_NEW,
                window, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // Drops answers for a view that has since been rebound to another customer.
                if (!TextUtils.equals(account, (CharSequence) textView.getTag(R.id.tv_im_message_new))) {
                    return;
                }
                boolean isGetData = false;//获取真实有用的数据
                if (param != null && param.size() > 0) {
                    // Takes the first incoming message in the returned order that has a
                    // displayable type. Outgoing messages and custom messages without a location
                    // attachment are skipped.
                    for (IMMessage imMessage : param) {
                        if (imMessage == null) {
                            continue;
                        }
                        StringBuilder sbContent = new StringBuilder();

                        if (imMessage.getDirect() != MsgDirectionEnum.In) {
                            continue;
                        }
                        // Set for any incoming message, even one of a type not shown below, which
                        // is enough to stop the retry.
                        isGetData = true;//数据不为空
                        if (MsgTypeEnum.text == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage.getTime());
                                sbContent.append(time).append(" ");
                            }
                            if (!TextUtils.isEmpty(imMessage.getContent())) {
                                sbContent.append(imMessage.getContent());
                            }
                            setNotice(sbContent.toString(), time, textView);
                            break;
                        } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage.getTime());
                                // For image, audio, video and location messages, the label is
                                // added only together with the time. A message with time 0
                                // therefore yields an empty string, and setNotice leaves the view
                                // unchanged.
                                sbContent.append(time).append(" ").append("发来一张图片");
                            }
                            setNotice(sbContent.toString(), time, textView);
                            break;

                        } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage.getTime());
                                sbContent.append(time).append(" ").append("发来一段语音");
                            }
                            setNotice(sbContent.toString(), time, textView);
                            break;
                        } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage.getTime());
                                sbContent.append(time).append(" ").append("发来一段视频");
                            }
                            setNotice(sbContent.toString(), time, textView);
                            break;
                        } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                            if (imMessage.getAttachment() instanceof LocationAttchment) {
                                String time = "";
                                if (imMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sbContent.append(time).append(" ").append("发来一个地理位置");
                                }
                                setNotice(sbContent.toString(), time, textView);
                                break;
                            } else {
                                continue;
                            }
                        }
                    }
                    // A full page with no incoming message triggers a retry 50 larger. imIndex is
                    // raised only while the nested call reads it, then restored. For example, 50
                    // outgoing messages lead to a query of 100, then 150, until a page comes back
                    // short or contains an incoming message.
                    if (!isGetData && param.size() == window) {
                        int base = imIndex;
                        imIndex = window + 50;
                        getMessage(account, textView);
                        imIndex = base;
                    }
                } else {
                    // The empty-chat prompt appears only for the first window of 50, not on the
                    // result of a retry.
                    if (window == 50) {
                        textView.setText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
                    }
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Applies the same per-type formatting as the history callback to messages already in hand. It
     * runs synchronously, with no tag check and no retry, so the caller sets the tag first.
     */
    public void onImMessage(List<IMMessage> param, TextView mTvImMessageNew) {
        for (IMMessage imMessage : param) {
            if (imMessage == null) {
                continue;
            }
            StringBuilder sbContent = new StringBuilder();

            if (imMessage.getDirect() != MsgDirectionEnum.In) {
                continue;
            }
            if (MsgTypeEnum.text == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                    sbContent.append(time).append(" ");
                }
                if (!TextUtils.isEmpty(imMessage.getContent())) {
                    sbContent.append(imMessage.getContent());
                }

                setNotice(sbContent.toString(), time, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                    sbContent.append(time).append(" ").append("发来一张图片");
                }
                setNotice(sbContent.toString(), time, mTvImMessageNew);
                break;

            } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                    sbContent.append(time).append(" ").append("发来一段语音");
                }
                setNotice(sbContent.toString(), time, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                    sbContent.append(time).append(" ").append("发来一段视频");
                }
                setNotice(sbContent.toString(), time, mTvImMessageNew);
                break;
            } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                if (imMessage.getAttachment() instanceof LocationAttchment) {
                    String time = "";
                    if (imMessage.getTime() > 0) {
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                        sbContent.append(time).append(" ").append("发来一个地理位置");
                    }
                    setNotice(sbContent.toString(), time, mTvImMessageNew);
                    break;
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Does nothing for an empty string. The time is always at the start of s, so the span from 0
     * to its length colours just the time. For example, "10:30 hi" colours characters 0 to 5.
     */
    private void setNotice(String s, String time, TextView mTvImMessageNew) {
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(time)) {
                SpannableString spannableString = new SpannableString(s);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                spannableString.setSpan(colorSpan, 0, time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvImMessageNew.setText(spannableString);
            } else {
                mTvImMessageNew.setText(s);
            }
        }
    }


    /**
     * Maps push status to a status bar end node: 2 to 1, 5 to 2, 3 to 3, 4 to 4. Any other status
     * leaves the node and the state image as a recycled holder had them.
     */
    private void setCustomerEndNode(StatusBar statusBar, ImageView imgOrderState, int pushStatus) {
        statusBar.setVisibility(View.VISIBLE);
        switch (pushStatus) {
            case 2:
                statusBar.setEndNode(1);
                imgOrderState.setVisibility(View.GONE);
                break;
            case 3:
                //已成交
                statusBar.setEndNode(3);
                imgOrderState.setVisibility(View.GONE);
                break;
            case 4:
                //已锁定
                statusBar.setEndNode(4);
                imgOrderState.setVisibility(View.VISIBLE);
                imgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
                // Status 4 places the bargain stamp 56 dp above the bottom, clear of the lower row
                // content.
                setImgOrderStateMarginBottom(imgOrderState, 56);


                break;
            case 5:
                //已看房
                statusBar.setEndNode(2);
                imgOrderState.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void setImgOrderStateMarginBottom(ImageView imgOrderState, int marginBottom) {
        // The cast requires the image's parent to be a FrameLayout. The margin is given in dp and
        // converted to pixels for the device.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgOrderState.getLayoutParams();
        layoutParams.bottomMargin = PhoneCompat.dp2px(imgOrderState.getContext(), marginBottom);
        imgOrderState.setLayoutParams(layoutParams);
    }

    public void deleteOrderItem(OrderItemModel itemModel) {
        // Removal uses the model's equals, on the same list the caller passed in, followed by a
        // full refresh.
        models.remove(itemModel);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views. The fields are package-private so the generated binding class can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        ExpandTextView mTvBuildName;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_budget)
        TextView mTvBudget;
        @BindView(R.id.status_bar)
        StatusBar mStatusBar;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_notice)
        TextView mTvNotice;
        @BindView(R.id.csb_operate)
        CommonShapeButton mCsbOperate;
        @BindView(R.id.img_list_im_triangle)
        ImageView mImgListImTriangle;
        @BindView(R.id.tv_im_message_new)
        TextView mTvImMessageNew;
        @BindView(R.id.frame_im)
        FrameLayout mFrameIm;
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
        @BindView(R.id.linear_fill_out)
        LinearLayout mLinearFillOut;
        @BindView(R.id.tv_vip_text)
        TextView mTvVipText;
        @BindView(R.id.lin_order_info)
        LinearLayout mLinOrderinfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding at creation means a layout missing one of these ids fails when the holder is
            // built, before any bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
