package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.solvidor.datang.model.entity.VisitCustListItemModel;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.DateTimeHelper;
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

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Visitors of the agent's micro-store: who (photo, name, intention, price and area wanted), what
 * they looked at, when, and whether they wrote lately; chat, phone and detail taps are published.
 */
@ActivityScope
public class SmallStoreVisitorListAdapter extends RecyclerView.Adapter<SmallStoreVisitorListAdapter.ViewHolder> {
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();
    private SessionHelper mSessionHelper;
    public PublishSubject<VisitCustListItemModel> publishSubjectIm = PublishSubject.create();
    public PublishSubject<VisitCustListItemModel> publishSubjectTop = PublishSubject.create();
    public PublishSubject<VisitCustListItemModel> onPhoneClick = PublishSubject.create();

    @Inject
    public SmallStoreVisitorListAdapter(SessionHelper sessionHelper) {
        this.mSessionHelper = sessionHelper;
    }

    public void setVisitCustList(List<VisitCustListItemModel> visitCustList) {
        this.visitCustList = visitCustList;
        notifyDataSetChanged();
    }

    public PublishSubject<VisitCustListItemModel> getPublishSubjectIm() {
        return publishSubjectIm;
    }

    public PublishSubject<VisitCustListItemModel> getPublishSubjectTop() {
        return publishSubjectTop;
    }

    public PublishSubject<VisitCustListItemModel> getOnPhoneClick() {
        return onPhoneClick;
    }

    @NonNull
    @Override
    public SmallStoreVisitorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_visitor_list_adapter, parent, false);
        return new SmallStoreVisitorListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmallStoreVisitorListAdapter.ViewHolder holder, int position) {
        VisitCustListItemModel visitCustListItemModel = visitCustList.get(position);
        Glide.with(App.getInstance()).load(visitCustListItemModel.getUserPhoto())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard))
                .into(holder.mImgHead);

        // 姓名
        if (!TextUtils.isEmpty(visitCustListItemModel.getUserName())) {
            holder.mTvUserName.setText(visitCustListItemModel.getUserName());
        }
        // 租售
        if (1 == visitCustListItemModel.getCaseType()) {
            holder.mTvIntention.setText("买房意向");
        } else if (2 == visitCustListItemModel.getCaseType()) {
            holder.mTvIntention.setText("租房意向");
        }
        // 意向度
        if (!TextUtils.isEmpty(visitCustListItemModel.getIntentionalityScore())) {
            boolean ifBig30;
            if (StringUtil.parseInt(visitCustListItemModel.getIntentionalityScore(), 0) > 30) {
                ifBig30 = true;
            } else {
                ifBig30 = false;
            }
            holder.mTvExactCustomer.setVisibility(ifBig30 ? View.VISIBLE : View.GONE);
            holder.mTvPercent.setVisibility(View.GONE);
            holder.mTvIntention.setVisibility(View.GONE);
            holder.mTvPercent.setText(visitCustListItemModel.getIntentionalityScore() + "%");
        } else {
            holder.mTvPercent.setText("");
            holder.mTvIntention.setVisibility(View.GONE);
            holder.mTvExactCustomer.setVisibility(View.GONE);
        }
        // 意向商圈
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(visitCustListItemModel.getRegionName())) {
            stringBuilder.append(visitCustListItemModel.getRegionName()).append(" ");
        }
        // 意向价格
        if (!TextUtils.isEmpty(visitCustListItemModel.getPriceSection())) {
            stringBuilder.append(visitCustListItemModel.getPriceSection());
            if (2 == visitCustListItemModel.getIntentionalityCaseType()) {
                if (!TextUtils.isEmpty(visitCustListItemModel.getPriceUnitCn())) {
                    stringBuilder.append(visitCustListItemModel.getPriceUnitCn()).append(" ");
                }
            } else if (1 == visitCustListItemModel.getIntentionalityCaseType()) {
                stringBuilder.append("万").append(" ");
            }
        }
        // 意向户型
        if (!TextUtils.isEmpty(visitCustListItemModel.getIntentionalityRoom())) {
            stringBuilder.append(visitCustListItemModel.getIntentionalityRoom()).append("室");
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            holder.mTvRegAndPrice.setText(stringBuilder.toString());
        } else {
            holder.mTvRegAndPrice.setText("暂无意向数据");
        }
        // 浏览时间
        if (!TextUtils.isEmpty(visitCustListItemModel.getCreationTime())) {
            String time = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(visitCustListItemModel.getCreationTime()));
            holder.mTvTime.setText(time);
        }
        // cust前缀不包含的需要添加
        String sessionId = String.valueOf(visitCustListItemModel.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(visitCustListItemModel.getCustId()) : "uu_" + visitCustListItemModel.getCustId();
        showLastMessageForTime(sessionId, holder);

        // 浏览内容
        if (visitCustListItemModel.getBehaviorContentList() != null && !visitCustListItemModel.getBehaviorContentList().isEmpty()) {
            holder.mRclContent.setVisibility(View.VISIBLE);
            holder.mLinearList.setVisibility(View.VISIBLE);
            SmallStoreVisitorListDetalAdapter visitorListDetalAdapter = new SmallStoreVisitorListDetalAdapter();
            visitorListDetalAdapter.setDatas(visitCustListItemModel.getBehaviorContentList());
            holder.mRclContent.setLayoutManager(new LinearLayoutManager(holder.mRclContent.getContext()));
            holder.mRclContent.setAdapter(visitorListDetalAdapter);
        } else {
            holder.mRclContent.setVisibility(View.GONE);
            holder.mLinearList.setVisibility(View.GONE);
        }

        //IM未读数
        Integer unread = mSessionHelper.unReadUUMsgCount("uu_" + visitCustListItemModel.getCustId());
        if (unread == null || unread <= 0) {
            holder.mTvRedNum.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvRedNum.setVisibility(View.VISIBLE);
            holder.mTvRedNum.setText(String.valueOf(unread >= 99 ? 99 : unread));
        }

        holder.mTvIm.setOnClickListener(v -> {
            publishSubjectIm.onNext(visitCustListItemModel);
        });

        holder.mTvPhone.setOnClickListener(v -> {
            onPhoneClick.onNext(visitCustListItemModel);
        });
        holder.mRelTopInfo.setOnClickListener(v -> {
            publishSubjectTop.onNext(visitCustListItemModel);
        });
        holder.mLlContent.setOnClickListener(v -> {
            publishSubjectTop.onNext(visitCustListItemModel);
        });
        holder.mRclContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return holder.mLlContent.onTouchEvent(motionEvent);
            }
        });
        holder.mRclContent.setOnClickListener(v->{
            publishSubjectTop.onNext(visitCustListItemModel);
        });
    }

    public void showLastMessageForTime(String uuSessionId, final ViewHolder viewHolder) {

        NIMClient.getService(MsgService.class).pullMessageHistory(
                MessageBuilder.createEmptyMessage(uuSessionId, SessionTypeEnum.P2P, 0L),
                50, true
        ).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                IMMessage imMessage = null;
                if (param != null) {
                    for (IMMessage msg : param) {
                        if (msg.getDirect() == MsgDirectionEnum.In && msg.getMsgType() != MsgTypeEnum.custom) {
                            imMessage = msg;
                            break;
                        }
                    }
                }
                if (imMessage != null) {
                    long createTime = imMessage.getTime();
                    String lastTime = DateTimeHelper.parseLongToStr(createTime, "yyyy-MM-dd");
                    String showTime = DateTimeHelper.parseLongToStr(Calendar.getInstance().getTime().getTime(), "yyyy-MM-dd");
                    int differenceDays = TimeUtils.getTwoDateTimeForDay(showTime, lastTime);
                    if (differenceDays < 1) {
                        viewHolder.mTvHowLong.setText("刚刚联系过你");
                        viewHolder.mTvHowLong.setVisibility(View.VISIBLE);
                        viewHolder.mIgvSanJiaoXing.setVisibility(View.VISIBLE);
                    } else if (differenceDays > 10) {
                        viewHolder.mTvHowLong.setVisibility(View.GONE);
                        viewHolder.mIgvSanJiaoXing.setVisibility(View.GONE);
                    } else {
                        viewHolder.mTvHowLong.setText(differenceDays + "天前联系过你");
                        viewHolder.mTvHowLong.setVisibility(View.VISIBLE);
                        viewHolder.mIgvSanJiaoXing.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.mTvHowLong.setVisibility(View.GONE);
                    viewHolder.mIgvSanJiaoXing.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    @Override
    public int getItemCount() {
        return visitCustList != null ? visitCustList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_intention)
        TextView mTvIntention;
        @BindView(R.id.tv_percent)
        TextView mTvPercent;
        @BindView(R.id.lin_user_info)
        LinearLayout mLinUserInfo;
        @BindView(R.id.tv_reg_and_price)
        TextView mTvRegAndPrice;
        @BindView(R.id.tv_im)
        TextView mTvIm;
        @BindView(R.id.tv_red_num)
        TextView mTvRedNum;
        @BindView(R.id.rel_top_info)
        RelativeLayout mRelTopInfo;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_exact_customer)
        TextView mTvExactCustomer;
        @BindView(R.id.rcl_content)
        RecyclerView mRclContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_how_long)
        TextView mTvHowLong;
        @BindView(R.id.igv_sanjiaoxing)
        ImageView mIgvSanJiaoXing;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;
        @BindView(R.id.linear_list)
        LinearLayout mLinearList;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
