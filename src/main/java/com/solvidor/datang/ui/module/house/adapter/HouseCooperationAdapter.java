/*
 * Fills the rows of a cooperation list in which one party holds a customer record and the other
 * holds a house record. setData supplies a CooperationModel, which holds the rows plus broker and
 * department lists for lookup, and supplies the logged-in user's ArchiveModel. onBindViewHolder
 * then decides for each row whether the user is on the customer side and picks the compact or full
 * layout. It fills names and the commission split, draws status icons through setStatus and
 * coopereationStatusIcon, and shows the latest chat text from SessionHelper. Taps are pushed into
 * three PublishSubjects read through the getters, while notifyItem and refreshIm redraw single
 * rows after a status change or new chat activity.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CooperationModel;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ViewUtils;
import com.solvidor.datang.utils.html.Html;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Rows come from mData.getCooperateVOList(), and one item layout serves every row. mContext is
 * captured in onCreateViewHolder, so it is null until the first holder has been created.
 */
public class HouseCooperationAdapter extends RecyclerView.Adapter<HouseCooperationAdapter.ViewHolder> {
    /**
     * Holds the rows plus the broker and department lists that are looked up by id. It is null
     * until setData is called, and getItemCount returns 0 while it is null.
     */
    private CooperationModel mData;
    /**
     * When this is null, no row counts as the customer side, no status icons or phone handlers are
     * set, and the chat area only shows a notice.
     */
    private ArchiveModel mArchiveModel;      //登录人的archive
    /**
     * Taken from the parent in onCreateViewHolder; used to build the layout manager of each nested
     * dynamic list.
     */
    private Context mContext;
    /**
     * Emits the row bean on a tap on the whole row or on the dynamic header, and also when a
     * finger lifts inside the nested list.
     */
    private PublishSubject<CooperationModel.CooperateVOListBean> onItemClick = PublishSubject.create();
    /**
     * Emits String.valueOf of mTvVisitorAddress's tag, which holds the counterpart broker's phone;
     * a missing tag yields the text "null".
     */
    private PublishSubject<String> onClickPhoneNumber = PublishSubject.create();
    /**
     * Emits the counterpart's archive id as a string when the chat area of the user's own
     * cooperation is tapped.
     */
    private PublishSubject<String> onClickIm = PublishSubject.create();
    private CompanyParameterUtils mCompanyParameterUtils;
    private SessionHelper mSessionHelper;
    /**
     * The unread snapshot from SessionHelper. It is overwritten by each bind that reaches the
     * own-cooperation chat branch and is not tied to any row.
     */
    private Map<String, Object> map;

    /**
     * Injected; it only keeps the two helpers, and data arrives later through setData.
     */
    @Inject
    public HouseCooperationAdapter(CompanyParameterUtils companyParameterUtils, SessionHelper sessionHelper) {
        mCompanyParameterUtils = companyParameterUtils;
        mSessionHelper = sessionHelper;
    }

    /**
     * Inflates item_cooperation without attaching it to the parent. Both the compact and the full
     * layouts live in this one view and are switched by visibility.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cooperation, parent, false));
    }

    /**
     * Fills one row in stages: side detection, layout-specific content, row click, status, dynamic
     * list, chat preview, and touch forwarding. Listeners are set again on every bind because
     * holders are reused for other positions.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CooperationModel.CooperateVOListBean clientBean = this.mData.getCooperateVOList().get(position);
        boolean isCustomer = false;
        // The user counts as the customer side only when an archive is known.
        if (mArchiveModel != null) {
            //true代表自己是客源方，否则是房源方
            if (mCompanyParameterUtils.isElite()) {
                // In elite mode only the exact customer archive counts; otherwise a user from the
                // customer side's company counts as well. Example: user archive 5 in company 9,
                // row custArchiveId 7 with custCompId 9 gives false in elite mode and true
                // otherwise.
                isCustomer = mArchiveModel.getArchiveId() == clientBean.getCustArchiveId();
            } else {
                isCustomer = mArchiveModel.getArchiveId() == clientBean.getCustArchiveId() || mArchiveModel.getUserCorrelation().getCompId() == clientBean.getCustCompId();
            }
        }
        //判断合作范围类型 true  简单格式的合作范围
        if (clientBean.isSimplifyFlag()) {
            // Compact format: the compact block is shown and the full block is hidden.
            holder.mLinearSimpCoopereation.setVisibility(View.VISIBLE);
            holder.mLinearCooperation.setVisibility(View.GONE);
            // Looks up the counterpart: the house broker and department for a customer-side user,
            // otherwise the customer ones. A null result skips the matching setText calls.
            CooperationModel.BrokerVOListBean borker = this.mData.getBorkerById(isCustomer ? clientBean.getHouseArchiveId() : clientBean.getCustArchiveId());
            CooperationModel.DeptVOListBean deptBy = this.mData.getDeptById(isCustomer ? clientBean.getHouseDeptId() : clientBean.getCustDeptId());
            if (borker != null) {
                // The counterpart's photo is circle-cropped, and the default avatar is used while
                // loading and on error.
                Glide.with(holder.mImgSimpHeader.getContext()).load(borker.getBbsPhoto()).apply(new RequestOptions()
                        .circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar)).into(holder.mImgSimpHeader);
                holder.mTvSimpOwnerName.setText(borker.getUserName());
            }
            if (deptBy != null) {
                holder.mTvSimpOwnerStore.setText(deptBy.getDeptName());
            }
            // Labels the counterpart's role, so a customer-side user sees the house-side label and
            // the other side sees the customer-side label.
            holder.mTvPeopleType.setText(isCustomer ? "房源方" : "客源方");
            // Shows the counterpart's share: the raw rate for a customer-side user, otherwise 100
            // minus the formatted rate. Example: a rate of 30 shows 30% on the customer side and
            // 70% on the house side. The subtraction uses the parsed formatted value, so the two
            // shares add up as displayed.
            String rate = isCustomer ? "分佣" + NumberUtil.formatData(clientBean.getCommissionRate()) + "%" :
                    "分佣" + NumberUtil.formatData(100 - Double.parseDouble(NumberUtil.formatData(clientBean.getCommissionRate()))) + "%";
            holder.mTvSimpCooperarOwener.setText(rate);
            if (clientBean.getHouse() != null) {
                holder.mTvSimpBuildName.setText(clientBean.getHouse().getBuildName());
                // Cooperate type "1" is shown as a sale and any other value as a rental.
                String text = clientBean.getCooperateType().equals("1") ? "出售" : "出租";
                holder.mTvSimpHouseType.setText(text);
                holder.mTvSimpHousePrice.setText(clientBean.getHouse().getTotalPrice());
                // The house's own unit wins; only when it is empty does the unit default to 万 for
                // a sale or 元/月 for a rental.
                String priceCn = TextUtils.isEmpty(clientBean.getHouse().getPriceUnitCn()) ? clientBean.getCooperateType().equals("1") ? "万" :
                        "元/月" : clientBean.getHouse().getPriceUnitCn();
                holder.mTvSimpHouseUnit.setText(priceCn);
                //组装房源属性
                StringBuilder stringBuilder = new StringBuilder();
                // ㎡ is always appended after the area, and the room, hall and bath counts are
                // added only when present. Example: area 89, room 3, hall 2, wei 1 and usage 住宅
                // give "89㎡ 3室2厅1卫 住宅 ".
                stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getArea()) ? "" : clientBean.getHouse().getArea()).append("㎡ ");
                if (!TextUtils.isEmpty(clientBean.getHouse().getRoom())) {
                    stringBuilder.append(clientBean.getHouse().getRoom()).append("室");
                }
                if (!TextUtils.isEmpty(clientBean.getHouse().getHall())) {
                    stringBuilder.append(clientBean.getHouse().getHall()).append("厅");
                }
                if (!TextUtils.isEmpty(clientBean.getHouse().getWei())) {
                    stringBuilder.append(clientBean.getHouse().getWei()).append("卫 ");
                }
                stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getHouseUseageCn()) ? "" : clientBean.getHouse().getHouseUseageCn() + " ");
                holder.mTvSimpHouseInfo.setText(stringBuilder);
            }
        } else {
            // Full format: the full block is shown and the compact block is hidden.
            holder.mLinearSimpCoopereation.setVisibility(View.GONE);
            holder.mLinearCooperation.setVisibility(View.VISIBLE);
            //组装客源属性
            StringBuilder builder = new StringBuilder();
            // The customer summary is the intended rooms, a space, the intended area, and then the
            // usage appended with no separator.
            builder.append(clientBean.getCust().getIntentionRoom()).append(" ");
            builder.append(clientBean.getCust().getIntentionArea());
            builder.append(TextUtils.isEmpty(clientBean.getCust().getHouseusageCn()) ? "" : "" + clientBean.getCust().getHouseusageCn());
            holder.mTvVisitorDetail.setText(builder.toString());
            //组装房源属性
            StringBuilder stringBuilder = new StringBuilder();
            // Builds the same house summary as the compact layout; here the total price and unit
            // are then added to the same text.
            stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getArea()) ? "" : clientBean.getHouse().getArea()).append("㎡ ");
            if (!TextUtils.isEmpty(clientBean.getHouse().getRoom())) {
                stringBuilder.append(clientBean.getHouse().getRoom()).append("室");
            }
            if (!TextUtils.isEmpty(clientBean.getHouse().getHall())) {
                stringBuilder.append(clientBean.getHouse().getHall()).append("厅");
            }
            if (!TextUtils.isEmpty(clientBean.getHouse().getWei())) {
                stringBuilder.append(clientBean.getHouse().getWei()).append("卫 ");
            }
            stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getHouseUseageCn()) ? "" : clientBean.getHouse().getHouseUseageCn() + " ");
            stringBuilder.append(clientBean.getHouse().getTotalPrice());
            //设置出售  出租  客源  房源  分佣
            if (clientBean.getCooperateType().equals("1")) {
                stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getPriceUnitCn()) ? "万" : clientBean.getHouse().getPriceUnitCn());
                holder.mTvOwnerDetail.setText(stringBuilder.toString());
                holder.mTvVisitorType.setText("求购");
                holder.mTvOwnerType.setText("出售");
            } else {
                holder.mTvVisitorType.setText("求租");
                holder.mTvOwnerType.setText("出租");
                stringBuilder.append(TextUtils.isEmpty(clientBean.getHouse().getPriceUnitCn()) ? "元/月" : clientBean.getHouse().getPriceUnitCn());
                holder.mTvOwnerDetail.setText(stringBuilder.toString());
            }
            //组装 经纪人-门店   和  小区名称
            String mCustomArchiveName = "";
            String mHouseArchiveName = "";
            String mCustomArchivePlace = "";
            String mHouseArchivePlace = "";
            for (CooperationModel.BrokerVOListBean bean : this.mData.getBrokerVOList()) {
                if (bean.getArchiveId() == clientBean.getCustArchiveId()) {
                    if (TextUtils.isEmpty(bean.getUserName())) {
                        mCustomArchiveName = "";
                    } else {
                        mCustomArchiveName = bean.getUserName();
                    }
                }
                if (bean.getArchiveId() == clientBean.getHouseArchiveId()) {
                    if (TextUtils.isEmpty(bean.getUserName())) {
                        mHouseArchiveName = "";
                    } else {
                        mHouseArchiveName = bean.getUserName();
                    }
                }
                // Stores the counterpart broker's phone as the tag of mTvVisitorAddress; the phone
                // click handlers below read it back from there.
                if (isCustomer) {
                    if (clientBean.getHouseArchiveId() == bean.getArchiveId()) {
                        holder.mTvVisitorAddress.setTag(bean.getUserPhone());
                    }
                } else {
                    if (clientBean.getCustArchiveId() == bean.getArchiveId()) {
                        holder.mTvVisitorAddress.setTag(bean.getUserPhone());
                    }
                }
            }
            // Departments are matched by dept id, and each side's company name comes from its
            // department entry.
            for (CooperationModel.DeptVOListBean dptBean : this.mData.getDeptVOList()) {
                if (clientBean.getCustDeptId() == dptBean.getDeptId()) {
                    if (TextUtils.isEmpty(dptBean.getCompName())) {
                        mCustomArchivePlace = "";
                    } else {
                        mCustomArchivePlace = dptBean.getCompName();
                    }
                }
                if (clientBean.getHouseDeptId() == dptBean.getDeptId()) {
                    if (TextUtils.isEmpty(dptBean.getCompName())) {
                        mHouseArchivePlace = "";
                    } else {
                        mHouseArchivePlace = dptBean.getCompName();
                    }
                }
            }
            // Shows "name-company", and drops the dash when the company name is empty.
            holder.mTvVisitorAddress.setText(mCustomArchiveName + (TextUtils.isEmpty(mCustomArchivePlace) ? "" : "-" + mCustomArchivePlace));
            holder.mTvOwnerAddress.setText(mHouseArchiveName + (TextUtils.isEmpty(mHouseArchivePlace) ? "" : "-" + mHouseArchivePlace));
            //设置 房源名称 客源名称
            holder.mTvOwnerName.setText(clientBean.getHouse().getBuildName());
            // Shows the first character of the customer name followed by 先生 or 女士, depending on
            // isCustSex. An empty name leaves only the title.
            holder.mTvVisitorName.setText((TextUtils.isEmpty(clientBean.getCust().getCustName()) ? "" : clientBean.getCust()
                    .getCustName().substring(0, 1)) + (clientBean.getCust().isCustSex() ? "先生" : "女士"));
            //设置分佣
            holder.mLlDetailOk.setVisibility(View.GONE);
            // In the full layout mTvOwener shows the raw rate and mTvVisitor shows 100 minus it,
            // whichever side the user is on. Example: a rate of 40 gives 40% and 60%.
            holder.mTvOwener.setText("分佣" + NumberUtil.formatData(Double.valueOf(clientBean.getCommissionRate())) + "%");
            holder.mTvVisitor.setText("分佣" + NumberUtil.formatData(Double.valueOf(100 - Double.parseDouble(NumberUtil.formatData(Double.valueOf(clientBean.getCommissionRate()))))) + "%");
        }
        // Replaces any listener left by a previous row, so a tap emits this row's bean.
        holder.itemView.setOnClickListener(v -> this.onItemClick.onNext(clientBean));

        //状态显示
        if (mArchiveModel != null) {
            setStatus(isCustomer, holder, clientBean);
            if (isCustomer) {
                // A customer-side user gets the handler on the owner phone icon, and the house
                // side gets it on the visitor icon. Both emit the tag stored during the broker
                // scan; the icons' visibility is decided in setStatus.
                holder.mImgPhoneOwner.setOnClickListener(v -> this.onClickPhoneNumber.onNext(String.valueOf(holder.mTvVisitorAddress.getTag())));
            } else {
                holder.mImgPhoneVisitor.setOnClickListener(v -> this.onClickPhoneNumber.onNext(String.valueOf(holder.mTvVisitorAddress.getTag())));
            }
        }

        // The dynamic list is shown only in property mode and only when the list is non-empty. A
        // new layout manager and a new CooperationDynamicAdapter are created on every bind.
        if (mCompanyParameterUtils.isProperty() && clientBean.getDynamicList() != null && clientBean.getDynamicList().size() > 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            holder.mTvDynamic.setVisibility(View.VISIBLE);
            holder.mTvDynamic.setOnClickListener(view -> this.onItemClick.onNext(clientBean));
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            CooperationDynamicAdapter cooperationDynamicAdapter = new CooperationDynamicAdapter();
            holder.mRecyclerView.setAdapter(cooperationDynamicAdapter);
            cooperationDynamicAdapter.setData(clientBean.getDynamicList());
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.mTvDynamic.setVisibility(View.GONE);
        }

        // Repeats the side rule from the top of the method for the chat section.
        if (mArchiveModel == null) {
            isCustomer = false;
        } else if (mCompanyParameterUtils.isElite()) {
            isCustomer = mArchiveModel.getArchiveId() == clientBean.getCustArchiveId();
        } else {
            isCustomer = mArchiveModel.getArchiveId() == clientBean.getCustArchiveId() || mArchiveModel.getUserCorrelation().getCompId() == clientBean.getCustCompId();
        }
        // Chat is open only when the user's own archive is one of the two parties; a company-level
        // match that counts in isCustomer does not qualify here. Otherwise a fixed notice is
        // shown, and a tap only raises a toast.
        if (mArchiveModel == null || mArchiveModel.getArchiveId() != clientBean.getCustArchiveId() && mArchiveModel.getArchiveId() != clientBean.getHouseArchiveId()) {
            holder.mTvRecentMsg.setText("非本人合作，无法查看聊天信息");
            holder.mImgIm.setVisibility(View.VISIBLE);
            holder.mFrameIm.setOnClickListener(v -> ToastUtils.show("非本人合作不可进行聊天"));
        } else {
            holder.mImgIm.setVisibility(View.GONE);
            if (isCustomer) {
                // Unread data is keyed by the counterpart's archive id as a string.
                map = mSessionHelper.getUnRead(String.valueOf(clientBean.getHouseArchiveId()));
            } else {
                map = mSessionHelper.getUnRead(String.valueOf(clientBean.getCustArchiveId()));
            }
            // A cached unread message is used first. Its content is HTML-escaped and placed after
            // a blue time span, so message text cannot add markup to the styled output.
            if (map != null && map.containsKey("unRead_content") && !TextUtils.isEmpty(String.valueOf(map.get("unRead_content")))) {
                // unRead_time is read through its string form, so it must hold a decimal long.
                String messageTime = DateTimeHelper.getTimeShowString(Long.valueOf(String.valueOf(map.get("unRead_time"))));
                String messageContent = "<span style=\"color:#3396fb\">" + messageTime + "</span> " + TextUtils.htmlEncode(String.valueOf(map.get("unRead_content")));
                holder.mTvRecentMsg.setText(new Html().fromHtml(messageContent, android.text.Html.FROM_HTML_MODE_LEGACY));
                if (map != null && map.containsKey("unRead_count")) {
                    // The value is cast straight to int, so the map must store it as an Integer or
                    // the cast throws.
                    int unReadNum = (int) map.get("unRead_count");
                    if (unReadNum > 0) {
                        holder.mTvRedNum.setVisibility(View.VISIBLE);
                        // The badge appears only for a positive count, and the count is capped at
                        // 99.
                        holder.mTvRedNum.setText(unreadCountShowRule(unReadNum));
                    } else {
                        holder.mTvRedNum.setVisibility(View.GONE);
                    }
                    holder.mImgIm.setVisibility(View.GONE);
                } else {
                    holder.mTvRedNum.setVisibility(View.GONE);
                    holder.mImgIm.setVisibility(View.VISIBLE);
                }
            } else {
                // With no cached text, SessionHelper fetches the counterpart's latest message
                // asynchronously. The callback gets the position it was requested for and returns
                // early if the holder has since been bound to another position, so late replies do
                // not land on a reused row.
                boolean finalIsCustomer = isCustomer;
                mSessionHelper.getOtherMemberRecentMessage(position, String.valueOf(finalIsCustomer ? clientBean.getHouseArchiveId() : clientBean.getCustArchiveId()), new SessionHelper.OtherMemberRecentMessageListener() {
                    @Override
                    public void onSuccess(int position, IMMessage imMessage) {
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        // An empty content falls back to the same placeholder as a missing
                        // message.
                        if (TextUtils.isEmpty(imMessage.getContent())) {
                            showEmptyView(position);
                        } else {
                            // A fetched message shows the chat icon and no badge, because this
                            // path carries no unread count.
                            holder.mImgIm.setVisibility(View.VISIBLE);
                            holder.mTvRedNum.setVisibility(View.GONE);
                            String messageTime = DateTimeHelper.getTimeShowString(imMessage.getTime());
                            String messageContent = "<span style=\"color:#3396fb\">" + messageTime + "</span> " + TextUtils.htmlEncode(imMessage.getContent());
                            holder.mTvRecentMsg.setText(new Html().fromHtml(messageContent, android.text.Html.FROM_HTML_MODE_LEGACY));
                        }
                    }

                    @Override
                    public void empty(int position) {
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        showEmptyView(position);
                    }

                    // The placeholder names the counterpart's record type: house for a
                    // customer-side user, and customer otherwise.
                    private void showEmptyView(int position) {
                        holder.mImgIm.setVisibility(View.VISIBLE);
                        holder.mTvRedNum.setVisibility(View.GONE);
                        if (finalIsCustomer) {
                            holder.mTvRecentMsg.setText("暂无聊天消息，赶紧发送聊天，了解房源的详细需求");
                        } else {
                            holder.mTvRecentMsg.setText("暂无聊天消息，赶紧发送聊天，了解客源的详细需求");
                        }
                    }
                });
            }

            // Tapping the chat area of the user's own cooperation emits the counterpart's archive
            // id.
            if (isCustomer) {
                holder.mFrameIm.setOnClickListener(v -> this.onClickIm.onNext(String.valueOf(clientBean.getHouseArchiveId())));
            } else {
                holder.mFrameIm.setOnClickListener(v -> this.onClickIm.onNext(String.valueOf(clientBean.getCustArchiveId())));
            }
        }
        // Turns a finger lift inside the nested list into a row click. Returning false leaves the
        // touch unconsumed, so the list still handles it itself.
        holder.mRecyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    holder.itemView.performClick();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Caps the badge text at 99: 5 gives "5" and 150 gives "99".
     */
    private String unreadCountShowRule(int unread) {
        return String.valueOf(Math.min(unread, 99));
    }

    /**
     * 合作状态
     *
     * @param isCustomArchive
     * @param holder
     */

    private void setStatus(boolean isCustomArchive, ViewHolder holder, CooperationModel.CooperateVOListBean clientBean) {
        // Reads the user's own status: the customer status on the customer side, and the house
        // status otherwise. Checks run in priority order: a built-out house on an unfinished
        // cooperation, then a built-out customer, then complaint statuses when both sides have
        // one, and finally the plain cooperation status.
        String status;
        if (isCustomArchive) {
            status = clientBean.getCustCooperateStatus();
        } else {
            status = clientBean.getHouseCooperateStatus();
        }
        // Statuses 3, 4 and 6 count as finished, so a built-out house hides the status icons only
        // while the cooperation is still open.
        boolean cooperetionFinish = StringUtil.getIntNumber(status) == 3 || StringUtil.getIntNumber(status) == 4 || StringUtil.getIntNumber(status) == 6;
        //判断是否关闭成交
        if (!cooperetionFinish && clientBean.getHouse() != null && clientBean.getHouse().isHasBuildOut()) {
            holder.mImgStatus.setVisibility(View.INVISIBLE);
            holder.mRbStatus.setVisibility(View.INVISIBLE);
            setPhoneStatus(holder, isCustomArchive, false);
            if (!clientBean.isSimplifyFlag()) {
                // The blur is requested only while the pair has not yet cooperated, and isBlur
                // also requires the customer side. Compact rows skip it.
                isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
            }
        } else if (clientBean.getCust() != null && clientBean.getCust().isHasBuildOut()) {
            holder.mImgStatus.setVisibility(View.INVISIBLE);
            holder.mRbStatus.setVisibility(View.INVISIBLE);
            setPhoneStatus(holder, isCustomArchive, false);
            //简单格式不做处理
            if (!clientBean.isSimplifyFlag()) {
                isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
            }
        }
        //判断投诉状态是否为空，状态投诉状态显示
        else if (!TextUtils.isEmpty(clientBean.getCustComplaintStatus()) && !TextUtils.isEmpty(clientBean.getHouseComplaintStatus())) {
            String complianStatus;
            // Uses the user's own side's complaint code; both codes must be non-empty to reach
            // this point.
            complianStatus = isCustomArchive ? clientBean.getCustComplaintStatus() : clientBean.getHouseComplaintStatus();
            // Codes 0 to 2 show icon_complain_now and codes 3 to 5 show icon_complain_success.
            // Code 6 falls through to the normal status icon, and any other code leaves the icons
            // unchanged.
            switch (complianStatus) {
                case "0":
                case "1":
                case "2":
                    holder.mImgStatus.setVisibility(View.VISIBLE);
                    holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_complain_now));
                    holder.mRbStatus.setVisibility(View.INVISIBLE);
                    setPhoneStatus(holder, isCustomArchive, false);
                    if (!clientBean.isSimplifyFlag()) {
                        isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
                    }
                    break;
                case "3":
                case "4":
                case "5":
                    holder.mImgStatus.setVisibility(View.VISIBLE);
                    holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_complain_success));
                    holder.mRbStatus.setVisibility(View.INVISIBLE);
                    setPhoneStatus(holder, isCustomArchive, false);
                    if (!clientBean.isSimplifyFlag()) {
                        isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
                    }
                    break;
                case "6":
                    coopereationStatusIcon(isCustomArchive, holder, clientBean, status);
                    break;
            }
        } else {
            // No built-out record and no complete complaint pair: only the cooperation status
            // decides.
            coopereationStatusIcon(isCustomArchive, holder, clientBean, status);
        }

    }

    /**
     * Maps the numeric status to icons: mRbStatus shows ongoing states 0, 1 and 5, and mImgStatus
     * shows states 2, 3, 4 and 6. Compact rows use icon_cooperation_ing for both 0 and 5. A status
     * outside 0 to 7 leaves every view as it was.
     */
    private void coopereationStatusIcon(boolean isCustomArchive, ViewHolder holder, CooperationModel.CooperateVOListBean clientBean, String status) {
        switch (StringUtil.getIntNumber(status)) {
            case 0:
                holder.mImgStatus.setVisibility(View.INVISIBLE);
                holder.mRbStatus.setVisibility(View.VISIBLE);
                if (clientBean.isSimplifyFlag()) {
                    holder.mRbStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mRbStatus.getResources(), R.drawable.icon_cooperation_ing));
                } else {
                    holder.mRbStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mRbStatus.getResources(), R.drawable.icon_cooperation_wait));
                    setPhoneStatus(holder, isCustomArchive, false);
                }
                //简单格式不做处理
                if (!clientBean.isSimplifyFlag()) {
                    isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
                }
                break;
            case 1:
                holder.mImgStatus.setVisibility(View.INVISIBLE);
                holder.mRbStatus.setVisibility(View.VISIBLE);
                holder.mRbStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mRbStatus.getResources(), R.drawable.icon_cooperation_ok));
                setPhoneStatus(holder, isCustomArchive, false);
                isBlur(holder, isCustomArchive, false);
                break;
            case 2:
                holder.mImgStatus.setVisibility(View.VISIBLE);
                holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_reject_cooperation));
                holder.mRbStatus.setVisibility(View.INVISIBLE);
                setPhoneStatus(holder, isCustomArchive, false);
                //简单格式不做处理
                if (!clientBean.isSimplifyFlag()) {
                    isBlur(holder, isCustomArchive, clientBean.isCooperatedFlag() ? false : true);
                }
                break;
            case 3:
                setPhoneStatus(holder, isCustomArchive, false);
                // Status 3 also shows the viewing time, reformatted as yyyy.MM.dd HH:mm, and the
                // scan address; each is hidden when its value is empty.
                if (TextUtils.isEmpty(clientBean.getTakeLookTime())) {
                    holder.mTvTime.setVisibility(View.GONE);
                } else {
                    holder.mTvTime.setVisibility(View.VISIBLE);
                    holder.mTvTime.setText("带看时间：" + DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(clientBean.getTakeLookTime()), "yyyy.MM.dd HH:mm"));
                }
                if (TextUtils.isEmpty(clientBean.getScanCodeAddress())) {
                    holder.mTvAddress.setVisibility(View.GONE);
                } else {
                    holder.mTvAddress.setVisibility(View.VISIBLE);
                    holder.mTvAddress.setText("扫码确认地点：" + clientBean.getScanCodeAddress());
                }
                holder.mImgStatus.setVisibility(View.VISIBLE);
                holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_cooper_success));
                holder.mRbStatus.setVisibility(View.INVISIBLE);
                isBlur(holder, isCustomArchive, false);
                break;
            case 4:
                setPhoneStatus(holder, isCustomArchive, false);
                holder.mImgStatus.setVisibility(View.VISIBLE);
                holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_stop_cooperation));
                holder.mRbStatus.setVisibility(View.INVISIBLE);
                isBlur(holder, isCustomArchive, false);
                break;
            case 5:
                setPhoneStatus(holder, isCustomArchive, false);
                holder.mImgStatus.setVisibility(View.GONE);
                holder.mRbStatus.setVisibility(View.VISIBLE);
                if (clientBean.isSimplifyFlag()) {
                    holder.mRbStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mRbStatus.getResources(), R.drawable.icon_cooperation_ing));
                } else {
                    holder.mRbStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mRbStatus.getResources(), R.drawable.icon_cooperation_look));
                }
                isBlur(holder, isCustomArchive, false);
                break;
            case 6:
                setPhoneStatus(holder, isCustomArchive, false);
                holder.mImgStatus.setVisibility(View.VISIBLE);
                holder.mImgStatus.setImageBitmap(BitmapFactory.decodeResource(holder.mImgStatus.getResources(), R.drawable.icon_reject_cooperation));
                holder.mRbStatus.setVisibility(View.INVISIBLE);
                isBlur(holder, isCustomArchive, false);
                break;
            // Status 7 hides mImgStatus but does not change mRbStatus.
            case 7:
                setPhoneStatus(holder, isCustomArchive, false);
                holder.mImgStatus.setVisibility(View.GONE);
                isBlur(holder, isCustomArchive, false);
                break;
        }
    }

    /**
     * 房东  租客  电话显示设置
     *
     * @param holder
     * @param isCustom
     */
    private void setPhoneStatus(ViewHolder holder, boolean isCustom, boolean visible) {
        // Hides both phone icons first, then shows the one for the user's side only when visible
        // is true. Every call in this class passes false.
        holder.mImgPhoneOwner.setVisibility(View.GONE);
        holder.mImgPhoneVisitor.setVisibility(View.GONE);
        if (visible) {
            if (isCustom) {
                holder.mImgPhoneOwner.setVisibility(View.VISIBLE);
            } else {
                holder.mImgPhoneVisitor.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示模糊蒙板
     *
     * @param isCustom
     * @param visible
     */
    private void isBlur(ViewHolder holder, boolean isCustom, boolean visible) {
        // Only a customer-side user gets the blur: mTvOwnerAddress is drawn to a bitmap, blurred
        // by Glide with BlurTransformation (radius 25, sampling 1) into imgBlur, and the text is
        // then hidden. The snapshot is taken while the text is still visible, so this order of
        // steps matters.
        if (isCustom && visible) {
            holder.imgBlur.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(ViewUtils.getViewBitmap(holder.mTvOwnerAddress)).apply(new RequestOptions().transform(new BlurTransformation(25, 1))).into(holder.imgBlur);
            holder.mTvOwnerAddress.setVisibility(View.GONE);
        } else {
            // Any other case hides the blur and shows the plain address text.
            holder.imgBlur.setVisibility(View.GONE);
            holder.mTvOwnerAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a model.
        return mData == null ? 0 : mData.getCooperateVOList().size();
    }

    /**
     * Replaces both the model and the user archive, then redraws every row, since each bind reads
     * both of them.
     */
    public void setData(CooperationModel mCooperationModel, ArchiveModel archiveModel) {
        this.mData = mCooperationModel;
        this.mArchiveModel = archiveModel;
        this.notifyDataSetChanged();
    }

    /**
     * Created once per adapter, so subscriptions survive any number of setData calls.
     */
    public PublishSubject<CooperationModel.CooperateVOListBean> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<String> getOnClickPhoneNumber() {
        return onClickPhoneNumber;
    }

    public PublishSubject<String> getOnClickIm() {
        return onClickIm;
    }

    /**
     * 更新合作状态
     *
     * @param cooperateId
     */
    public void notifyItem(String cooperateId, int cooperateStatus) {
        // Returns early when there is no data or no id. Each comparison parses cooperateId as an
        // int, so a non-numeric id throws once a row is compared.
        if (mData == null || mData.getCooperateVOList() == null || TextUtils.isEmpty(cooperateId)) {
            return;
        }
        CooperationModel.CooperateVOListBean clientBean = null;
        for (CooperationModel.CooperateVOListBean cooperateVOListBean : mData.getCooperateVOList()) {
            if (cooperateVOListBean.getCooperateId() == Integer.parseInt(cooperateId)) {
                clientBean = cooperateVOListBean;
                break;
            }
        }
        if (clientBean != null) {
            // Updates the user's own side: the customer status when the user's archive exactly
            // equals the customer archive, and the house status otherwise. Example: id "12" with
            // status 3 on a row whose customer archive is the user's sets custCooperateStatus to
            // "3".
            if (mArchiveModel.getArchiveId() == clientBean.getCustArchiveId()) {
                clientBean.setCustCooperateStatus(String.valueOf(cooperateStatus));
            } else {
                clientBean.setHouseCooperateStatus(String.valueOf(cooperateStatus));
            }
            // Redraws only the matched row, which indexOf finds by the same object taken from the
            // loop.
            notifyItemChanged(mData.getCooperateVOList().indexOf(clientBean));
        }
    }

    /**
     * IM动态消息
     *
     * @param recentContacts
     */
    public void refreshIm(List<RecentContact> recentContacts) {
        // For each recent contact, this redraws every row whose counterpart archive matches the
        // contact id. The counterpart is read from the house or customer object, so one contact
        // can refresh several rows.
        if (recentContacts == null || mArchiveModel == null || mData == null || mData.getCooperateVOList() == null) {
            return;
        }
        for (RecentContact recentContact : recentContacts) {
            List<CooperationModel.CooperateVOListBean> beanList = mData.getCooperateVOList();
            for (int j = 0; j < beanList.size(); j++) {
                CooperationModel.CooperateVOListBean cooperateVOListBean = mData.getCooperateVOList().get(j);
                if (mArchiveModel.getArchiveId() == cooperateVOListBean.getCustArchiveId()) {
                    if (recentContact.getContactId().equals(String.valueOf(cooperateVOListBean.getHouse().getArchiveId()))) {
                        notifyItemChanged(j);
                    }
                } else {
                    if (recentContact.getContactId().equals(String.valueOf(cooperateVOListBean.getCust().getArchiveId()))) {
                        notifyItemChanged(j);
                    }
                }
            }
        }
    }

    /**
     * ButterKnife.bind fills these fields through HouseCooperationAdapter$ViewHolder_ViewBinding,
     * and every id must exist in item_cooperation. The fields are package-visible because that
     * binding writes to them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_simp_header)
        ImageView mImgSimpHeader;
        @BindView(R.id.tv_visitor)
        TextView mTvVisitor;
        @BindView(R.id.tv_owener)
        TextView mTvOwener;
        @BindView(R.id.linear_simp_coopereation)
        RelativeLayout mLinearSimpCoopereation;
        @BindView(R.id.tv_visitor_name)
        TextView mTvVisitorName;
        @BindView(R.id.tv_owner_name)
        TextView mTvOwnerName;
        @BindView(R.id.tv_simp_owner_name)
        TextView mTvSimpOwnerName;
        @BindView(R.id.tv_simp_cooperar_owener)
        TextView mTvSimpCooperarOwener;
        @BindView(R.id.tv_simp_owner_store)
        TextView mTvSimpOwnerStore;
        @BindView(R.id.tv_people_type)
        TextView mTvPeopleType;
        @BindView(R.id.tv_simp_house_type)
        TextView mTvSimpHouseType;
        @BindView(R.id.tv_simp_build_name)
        TextView mTvSimpBuildName;
        @BindView(R.id.tv_simp_house_price)
        TextView mTvSimpHousePrice;
        @BindView(R.id.tv_simp_house_info)
        TextView mTvSimpHouseInfo;
        @BindView(R.id.tv_simp_house_unit)
        TextView mTvSimpHouseUnit;
        @BindView(R.id.tv_visitor_detail)
        TextView mTvVisitorDetail;
        @BindView(R.id.tv_owner_detail)
        TextView mTvOwnerDetail;
        @BindView(R.id.tv_visitor_address)
        TextView mTvVisitorAddress;
        @BindView(R.id.tv_owner_address)
        TextView mTvOwnerAddress;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.rb_status)
        ImageView mRbStatus;
        @BindView(R.id.img_status)
        ImageView mImgStatus;
        @BindView(R.id.tv_visitor_type)
        TextView mTvVisitorType;
        @BindView(R.id.tv_owner_type)
        TextView mTvOwnerType;
        @BindView(R.id.ll_detail_ok)
        LinearLayout mLlDetailOk;
        @BindView(R.id.img_phone_visitor)
        ImageView mImgPhoneVisitor;
        @BindView(R.id.img_phone_owner)
        ImageView mImgPhoneOwner;
        @BindView(R.id.img_owner_blur)
        ImageView imgBlur;
        @BindView(R.id.layout_cooperate_dynamic)
        LinearLayout mTvDynamic;
        @BindView(R.id.recycler_cooperation_dynamic)
        RecyclerView mRecyclerView;
        @BindView(R.id.frame_im)
        FrameLayout mFrameIm;
        @BindView(R.id.tv_recent_message)
        TextView mTvRecentMsg;
        @BindView(R.id.tv_red_num)
        TextView mTvRedNum;
        @BindView(R.id.img_im)
        ImageView mImgIm;
        @BindView(R.id.linear_coopereation)
        LinearLayout mLinearCooperation;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs once per inflated item view, so the lookups happen once per holder and not on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
