/*
 * Shows order items in a RecyclerView, filling each row with an avatar, name, case-type icon,
 * description or fill-out panel, progress bar, price or commission label, unread badge and the
 * latest incoming chat line. setOrderList replaces the data, and onBindViewHolder builds each row.
 * Taps are exposed only by pushing the row's model into one of three PublishSubjects that callers
 * subscribe to. isFromNetData picks where the chat line comes from: either getMessage runs a paged
 * query of the NIM message store, or onImMessage formats one pushed message given to setImMessage.
 * Both paths end in setNotice. getMessage keeps its page size in the shared imIndex field and uses
 * the text view's tag to ignore answers for a row that was rebound in the meantime.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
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

import javax.inject.Inject;

@ActivityScope
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    /**
     * Stays null until the first setOrderList call. getItemCount treats null as an empty list.
     */
    private List<OrderItemModel> orderItemModels;
    /**
     * Receives the bound model when a row in an active state is tapped.
     */
    private PublishSubject<OrderItemModel> mOnClickSubject = PublishSubject.create();
    /**
     * Receives the model when a cancelled, rejected or taken row is long-pressed.
     */
    private PublishSubject<OrderItemModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * Receives the model when the unread-message badge area is tapped.
     */
    private PublishSubject<OrderItemModel> mOnIMClickSubject = PublishSubject.create();
    private SessionHelper mSessionHelper;
    /**
     * Page size for message queries. It starts at 50 and grows by 50 each time a full page holds
     * no incoming message. It is one field for all rows, so a grown size carries into later
     * queries for other rows.
     */
    private int imIndex = 50;
    /**
     * Last message pushed through setImMessage. It is used only while isFromNetData is false.
     */
    private IMMessage imMessage;
    /**
     * When true, every bind queries the message store for its row. When false, only the row whose
     * IM id matches imMessage's sender is updated.
     */
    private boolean isFromNetData = true;


    @Inject
    public OrderListAdapter(SessionHelper mHelp) {
        mSessionHelper = mHelp;
    }


    public PublishSubject<OrderItemModel> getmOnLongClickSubject() {
        return mOnLongClickSubject;
    }


    public PublishSubject<OrderItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }


    public PublishSubject<OrderItemModel> getmOnIMClickSubject() {
        return mOnIMClickSubject;
    }

    /**
     * Copies the given items into the adapter's own list, reusing that list after the first call,
     * then redraws every row. Passing null throws on size() or addAll.
     */
    public void setOrderList(List<OrderItemModel> orderItemModelList) {
        if (orderItemModels == null) {
            orderItemModels = new ArrayList<>(orderItemModelList.size());
        } else {
            orderItemModels.clear();
        }
        orderItemModels.addAll(orderItemModelList);
        notifyDataSetChanged();
    }

    /**
     * Stores the message and the source flag together, then rebinds all rows so the chosen
     * chat-line path runs for each visible row.
     */
    public void setImMessage(IMMessage imMessage, boolean isFromNetData) {
        this.imMessage = imMessage;
        this.isFromNetData = isFromNetData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the row XML apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every branch below sets visibility, text and listeners again, because a recycled holder
        // still shows the previous row's state.
        OrderItemModel orderItemModel = orderItemModels.get(position);
        // With a photo URL, the default photo is the placeholder while loading. Without one, the
        // default photo is loaded directly. Both are circle-cropped.
        if (!TextUtils.isEmpty(orderItemModel.getYouyouUserPhotoUrl())) {
            Glide.with(holder.mImgHead.getContext())
                    .load(Uri.parse(orderItemModel.getYouyouUserPhotoUrl()))

                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.icon_member_default_photo))
                    .into(holder.mImgHead);
        } else {
            Glide.with(holder.mImgHead.getContext())
                    .load(R.drawable.icon_member_default_photo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.mImgHead);
        }

        // Only the exact string "1" shows the VIP icon. Any other value hides it.
        if (orderItemModel.getIsVip().equals("1")) {
            holder.mImgVip.setVisibility(View.VISIBLE);
        } else {
            holder.mImgVip.setVisibility(View.GONE);
        }

        // An empty nickname falls back to a fixed Chinese label.
        if (!TextUtils.isEmpty(orderItemModel.getYouyouUserNickName())) {
            holder.mTvName.setText(orderItemModel.getYouyouUserNickName());
        } else {
            holder.mTvName.setText("悠居客用户");
        }
        // The reward image shows only when a URL is present. Otherwise it is removed from layout
        // with GONE.
        if (!TextUtils.isEmpty(orderItemModel.getRewardMoneyUrl())) {
            holder.mImgReward.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(orderItemModel.getRewardMoneyUrl()).into(holder.mImgReward);
        } else {
            holder.mImgReward.setVisibility(View.GONE);
        }
        // Case types 1 to 4 each pick an icon. Other values make no setImageResource call, so the
        // icon keeps its previous image.
        Integer caseType = orderItemModel.getVipCaseType();
        if (caseType == 1) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_sale);
        } else if (caseType == 2) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_lease);
        } else if (caseType == 3) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_need_buy);
        } else if (caseType == 4) {
            holder.mImgCasetype.setImageResource(R.drawable.icon_entrust_list_need_rent);
        }
        // An isHelp value of "1" shows the fill-out panel in place of the info block, and the
        // row's state is decided here. Every other value goes to the full info branch.
        String isHelp = orderItemModel.getIsHelp();
        if (!TextUtils.isEmpty(isHelp) && "1".equals(isHelp)) {
            holder.mLinearFillOut.setVisibility(View.VISIBLE);
            holder.mLinearInfo.setVisibility(View.GONE);

            // wfStatus is numeric text parsed here, so non-numeric text throws
            // NumberFormatException. In both sub-branches the status bar is hidden, and this
            // sub-branch only sets its type and end node.
            if (Integer.valueOf(orderItemModel.getWfStatus()) > 0 && orderItemModel.getPushStatus() != 0) {
                holder.mBtnCancel.setVisibility(View.GONE);
                holder.mStatusBar.setVisibility(View.GONE);
                int status = orderItemModel.getPushStatus();
                // Types 1 and 2 use the "house" stages, where push status 2 maps to node 1, 4 and
                // 5 to node 2, 6 and 7 to node 3, and 10 to node 4. Statuses not listed make no
                // setEndNode call.
                if (2 == caseType || 1 == caseType) {
                    holder.mStatusBar.setType("house");
                    switch (status) {
                        case 2:
                            holder.mStatusBar.setEndNode(1);
                            break;
                        case 4:
                            holder.mStatusBar.setEndNode(2);
                            break;
                        case 5:
                            holder.mStatusBar.setEndNode(2);
                            break;
                        case 6:
                        case 7:
                            holder.mStatusBar.setEndNode(3);
                            break;
                        case 10:
                            holder.mStatusBar.setEndNode(4);
                            break;
                    }
                }
                // Types 3 and 4 use the "customer" stages with their own order: 2 maps to node 1,
                // 5 to node 2, 3 to node 3 and 4 to node 4.
                if (3 == caseType || 4 == caseType) {
                    holder.mStatusBar.setType("customer");
                    switch (status) {
                        case 2:
                            holder.mStatusBar.setEndNode(1);
                            break;
                        case 3:
                            holder.mStatusBar.setEndNode(3);
                            break;
                        case 4:
                            holder.mStatusBar.setEndNode(4);
                            break;
                        case 5:
                            holder.mStatusBar.setEndNode(2);
                            break;
                    }
                }
                // Both listeners are reassigned on every bind so a recycled row never keeps the
                // previous row's callback. This row only emits on tap.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(orderItemModel));
            } else {
                // 已经被拒绝
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setText("已拒绝");
                holder.mStatusBar.setVisibility(View.GONE);
                // INVISIBLE hides the fill-out panel but keeps its space in the row.
                holder.mLinearFillOut.setVisibility(View.INVISIBLE);
                // Returning false leaves the long press unconsumed. For a rejected row the click
                // listener is an empty lambda, so only the long-click subject fires.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnLongClickSubject.onNext(orderItemModel);
                        return false;
                    }
                });
                holder.itemView.setOnClickListener(v -> {
                });
            }

        } else {
            holder.mLinearFillOut.setVisibility(View.GONE);
            holder.mLinearInfo.setVisibility(View.VISIBLE);
            // An empty subject makes no setText call, so the first description line keeps whatever
            // text the view already had.
            if (!TextUtils.isEmpty(orderItemModel.getCaseSubject())) {
                holder.mTvDesc1.setText(orderItemModel.getCaseSubject());
            }
            // Customer types 3 and 4 join seq1, seq5 and seq4 with two spaces. The other types
            // join seq1, seq2 and seq4 with "/". For example, seq1 "A", empty seq2 and seq4 "C"
            // give "A/C", while empty seq1 with seq2 "B" gives "/B".
            StringBuilder desc2 = new StringBuilder();
            if (3 == orderItemModel.getVipCaseType() || 4 == orderItemModel.getVipCaseType()) { // 客源
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq1())) {
                    desc2.append(orderItemModel.getSubjectSeq1());
                }
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq5())) {

                    desc2.append("  ");
                    desc2.append(orderItemModel.getSubjectSeq5());
                }
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq4())) {
                    desc2.append("  ");
                    desc2.append(orderItemModel.getSubjectSeq4());
                }
            } else {
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq1())) {
                    desc2.append(orderItemModel.getSubjectSeq1());
                }
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq2())) {
                    desc2.append("/");
                    desc2.append(orderItemModel.getSubjectSeq2());
                }
                if (!TextUtils.isEmpty(orderItemModel.getSubjectSeq4())) {
                    desc2.append("/");
                    desc2.append(orderItemModel.getSubjectSeq4());
                }

            }

            holder.mTvDesc2.setText(desc2.toString());
            // 已经取消
            if (Integer.valueOf(orderItemModel.getWfStatus()) <= 0) {
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setText("已取消");
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mLinearFillOut.setVisibility(View.GONE);
            }
            // 已经被拒绝
            else if (orderItemModel.getPushStatus() == 0) {
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setText("已拒绝");
                holder.mStatusBar.setVisibility(View.GONE);
                holder.mLinearFillOut.setVisibility(View.GONE);
            } else {
                holder.mBtnCancel.setVisibility(View.GONE);
                holder.mStatusBar.setVisibility(View.VISIBLE);
            }
            int status = orderItemModel.getPushStatus();
            // For house types, wfStatus "2" with any push status other than 10 overrides the
            // earlier choice and labels the row as taken by someone else. The end-node mapping
            // matches the help branch.
            if (2 == caseType || 1 == caseType) {
                holder.mStatusBar.setType("house");
                if ("2".equals(orderItemModel.getWfStatus()) && 10 != orderItemModel.getPushStatus()) {
                    holder.mBtnCancel.setVisibility(View.VISIBLE);
                    holder.mBtnCancel.setText("订单已被他人成交");
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mLinearFillOut.setVisibility(View.GONE);

                }
                switch (status) {
                    case 2:
                        holder.mStatusBar.setEndNode(1);
                        break;
                    case 4:
                        holder.mStatusBar.setEndNode(2);
                        break;
                    case 5:
                        holder.mStatusBar.setEndNode(2);
                        break;
                    case 6:
                    case 7:
                        holder.mStatusBar.setEndNode(3);
                        break;
                    case 10:
                        holder.mStatusBar.setEndNode(4);
                        break;
                }
            }
            // For customer types, the "taken by someone else" override applies when wfStatus is
            // "2" and push status is not 4. Push status 4 is the final customer node.
            if (3 == caseType || 4 == caseType) {
                holder.mStatusBar.setType("customer");
                if ("2".equals(orderItemModel.getWfStatus()) && 4 != orderItemModel.getPushStatus()) {
                    holder.mBtnCancel.setVisibility(View.VISIBLE);
                    holder.mBtnCancel.setText("订单已被他人成交");
                    holder.mStatusBar.setVisibility(View.GONE);
                    holder.mLinearFillOut.setVisibility(View.GONE);
                }
                switch (status) {
                    case 2:
                        holder.mStatusBar.setEndNode(1);
                        break;
                    case 3:
                        holder.mStatusBar.setEndNode(3);
                        break;
                    case 4:
                        holder.mStatusBar.setEndNode(4);
                        break;
                    case 5:
                        holder.mStatusBar.setEndNode(2);
                        break;
                }
            }
            // 正在投诉
            if ("2".equals(orderItemModel.getRewardStatus())) {
                // Reward status "2" shows an orange complaint marker and "3" shows a blue marker
                // with a different label. Any other value clears the marker, so no recycled row
                // keeps one.
                holder.mStatusBar.setComplaints(true, "投诉中", 0xffff4e00, R.drawable.ic_status_complaint);
            } else if ("3".equals(orderItemModel.getRewardStatus())) {
                holder.mStatusBar.setComplaints(true, "投诉结束", 0xffb1fbfd, R.drawable.ic_status_makedeal_blue);
            } else {
                holder.mStatusBar.setComplaints(false, null, 0, 0);
            }
            // A row is tappable only when it reached the active branch and was not overridden as
            // taken by others. For example, a house row with wfStatus "2" and push status 10 is
            // tappable, while the same row with push status 6 only long-presses.
            if (Integer.valueOf(orderItemModel.getWfStatus()) > 0 && orderItemModel.getPushStatus() != 0
                    && !(((4 == caseType || 3 == caseType) && "2".equals(orderItemModel.getWfStatus()) && 4 != orderItemModel.getPushStatus())
                            || ((2 == caseType || 1 == caseType) && "2".equals(orderItemModel.getWfStatus()) && 10 != orderItemModel
                            .getPushStatus()))) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(orderItemModel));
            } else {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnLongClickSubject.onNext(orderItemModel);
                        return false;
                    }
                });
                holder.itemView.setOnClickListener(v -> {
                });
            }
        }

        // Customer types show the broker fee with its label. Other types show seq5 as a price,
        // labelled for sale when the type is 1 and for rent when it is 2. INVISIBLE keeps the
        // area's space when there is no value.
        if (3 == orderItemModel.getVipCaseType() || 4 == orderItemModel.getVipCaseType()) {
            if (!TextUtils.isEmpty(orderItemModel.getBrokerMoneyFee())) {
                holder.mLinCommission.setVisibility(View.VISIBLE);
                holder.mTvCommission.setText(orderItemModel.getBrokerMoneyFee());
                holder.mTvCommissionType.setText("愿付佣金");
            } else {
                holder.mLinCommission.setVisibility(View.INVISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(orderItemModel.getSubjectSeq5())) {
                holder.mLinCommission.setVisibility(View.INVISIBLE);
            } else {
                holder.mLinCommission.setVisibility(View.VISIBLE);
                holder.mTvCommission.setText(orderItemModel.getSubjectSeq5());
                if (1 == orderItemModel.getVipCaseType()) {
                    holder.mTvCommissionType.setText("出售价格");
                } else if (2 == orderItemModel.getVipCaseType()) {
                    holder.mTvCommissionType.setText("出租价格");
                }
            }
        }

        // The unread count is keyed by the row's IM id and unboxed at the comparison below.
        Integer imUnReadNum = mSessionHelper.unReadUUMsgCount(orderItemModel.getImId());

        // The badge text is capped at 99, so 150 unread shows "99". The badge click emits the
        // row's model.
        if (imUnReadNum > 0) {
            holder.mRelIm.setVisibility(View.VISIBLE);
            holder.mTvRedNum.setVisibility(View.VISIBLE);
            holder.mTvRedNum.setText(String.valueOf(imUnReadNum >= 99 ? 99 : imUnReadNum));
            holder.mRelIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnIMClickSubject.onNext(orderItemModel);
                }
            });
        } else {
            holder.mTvRedNum.setVisibility(View.GONE);
            holder.mRelIm.setVisibility(View.GONE);
        }

        //判断本地入库的消息和本地数据库查询的消息是否是同一条
        holder.mTvImMessageNew.setTag(orderItemModel.getImId());
        // Only one path runs per bind. In the pushed-message path, rows whose IM id differs from
        // the sender's keep their current chat text.
        if (isFromNetData) {
            getMessage(orderItemModel.getImId(), holder.mTvImMessageNew);
        } else if (imMessage != null && imMessage.getFromAccount().equals(orderItemModel.getImId())) {
            List<IMMessage> param = new ArrayList<>();
            param.add(imMessage);
            onImMessage(param, holder.mTvImMessageNew);
        }

    }

    /**
     * Asks the message store for up to imIndex messages of the P2P session with this id, in the
     * QUERY_NEW direction, starting from an empty anchor message with time 0. It then shows the
     * first incoming message of a supported type in the list order returned. The callback can run
     * after the row was rebound, so its result is checked against the view's tag.
     */
    public void getMessage(String mContainerId, TextView textView) {

        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(mContainerId, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_NEW, imIndex, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // A tag that no longer equals the queried id means the view now shows another row,
                // so this answer is dropped.
                Object tag = textView.getTag();
                if (tag != null && !tag.equals(mContainerId)) {
                    return;
                }
                if (null != param && param.size() > 0) {
                    boolean isGetData = false;
                    for (IMMessage imMessage : param) {
                        if (imMessage == null) {
                            continue;
                        }
                        // A fresh builder per message keeps one message's text from mixing with
                        // the next. The first supported incoming message sets the notice and ends
                        // the loop.
                        StringBuilder sb = new StringBuilder();
                        // Outgoing messages and unsupported incoming types are skipped. Any
                        // incoming message counts as found, even one whose type shows nothing.
                        if (imMessage.getDirect() == MsgDirectionEnum.In) {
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
                                setNotice(sb.toString(), dateString, textView);
                                break;

                            } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                                // When the time is 0 or less, nothing is appended for media types,
                                // so setNotice gets an empty string and leaves the view's text
                                // unchanged.
                                String dateString = "";
                                if (imMessage.getTime() > 0) {
                                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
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
                            } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
                                String dateString = "";
                                if (imMessage.getTime() > 0) {
                                    dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append(dateString).append(" ").append("发来一个地理位置");
                                }
                                setNotice(sb.toString(), dateString, textView);
                                break;
                            }

                        }
                    }
                    // 本页没有对方发来的消息且已取满，扩大查询数量继续查找
                    if (!isGetData && param.size() == imIndex) {
                        imIndex = imIndex + 50;
                        getMessage(mContainerId, textView);
                    }
                } else {
                    // The no-chat hint is written only when the page size is still at its starting
                    // value of 50.
                    if (imIndex == 50) {
                        textView.setText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
                    }
                }

            }

            // A failure code leaves the text view unchanged.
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
     * Formats the pushed message list the same way as getMessage's success path, but without the
     * tag check or paging. Only the first supported incoming message is shown.
     */
    public void onImMessage(List<IMMessage> param, TextView mTvImMessageNew) {

        for (IMMessage imMessage : param) {
            if (imMessage == null) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            if (imMessage.getDirect() == MsgDirectionEnum.In) {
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
                } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
                    String dateString = "";
                    if (imMessage.getTime() > 0) {
                        dateString = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(dateString).append(" ").append("发来一个地理位置");
                    }
                    setNotice(sb.toString(), dateString, mTvImMessageNew);
                    break;
                }

            }
        }

    }

    /**
     * Sets the text only when it is non-empty. When a date prefix exists, its characters are
     * colored blue. For example, a 5-character date in "12:30 hello" colors characters 0 to 5.
     * This relies on the date being the first part of the text.
     */
    private void setNotice(String mTvImMessageNew2, String mTvTime, TextView textView) {
        if (!TextUtils.isEmpty(mTvImMessageNew2)) {
            if (!TextUtils.isEmpty(mTvTime)) {
                SpannableString str = new SpannableString(mTvImMessageNew2);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                str.setSpan(span, 0, mTvTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(str);
            } else {
                textView.setText(mTvImMessageNew2);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any list is set, so the RecyclerView draws nothing without touching the
        // null list.
        return orderItemModels == null ? 0 : orderItemModels.size();
    }

    /**
     * Removes the first element equal to the given model by its equals. No match leaves the list
     * as it is, but all rows still rebind.
     */
    public void deleteOrderItem(OrderItemModel entrustListItemModel) {
        orderItemModels.remove(entrustListItemModel);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the generated
     * binding class, matching each field to the id in its annotation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_desc1)
        TextView mTvDesc1;
        @BindView(R.id.tv_desc2)
        TextView mTvDesc2;
        @BindView(R.id.img_reward)
        ImageView mImgReward;
        @BindView(R.id.linear_info)
        LinearLayout mLinearInfo;
        @BindView(R.id.linear_fill_out)
        LinearLayout mLinearFillOut;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        @BindView(R.id.status_bar)
        StatusBar mStatusBar;
        @BindView(R.id.btn_cancel)
        TextView mBtnCancel;
        @BindView(R.id.img_casetype)
        ImageView mImgCasetype;
        @BindView(R.id.img_vip)
        ImageView mImgVip;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.lin_commission)
        LinearLayout mLinCommission;

        @BindView(R.id.rel_im)
        RelativeLayout mRelIm;
        @BindView(R.id.tv_im_message_new)
        TextView mTvImMessageNew;
        @BindView(R.id.tv_red_num)
        TextView mTvRedNum;
        @BindView(R.id.tv_commission_type)
        TextView mTvCommissionType;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder at creation. Rebinding to new data reuses these same
            // view references.
            ButterKnife.bind(this, itemView);
        }
    }
}
